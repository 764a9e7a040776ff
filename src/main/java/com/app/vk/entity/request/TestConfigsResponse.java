/*
 * Gson-mapped node-test settings with local defaults used when the response omits a field;
 * converted into AccTestConfig for the rest of the app.
 */
package com.app.vk.entity.request;

import com.app.vk.model.AccTestConfig;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class TestConfigsResponse {


    @SerializedName("prority")
    private List<String> prority;
    @SerializedName("node_fails")
    private Integer nodeFails = 3;
    @SerializedName("node_timeout")
    private Integer nodeTimeout = 3;
    @SerializedName("method_fails")
    private Integer methodFails = 1;
    @SerializedName("method_timeout")
    private Integer methodTimeout = 1;
    @SerializedName("threads")
    private Integer threads = 1;

    public AccTestConfig toAccTestConfig(){
        // The constructor takes the values in a different order from the fields, with threads
        // first and method settings last.
        return new AccTestConfig(threads,prority,nodeTimeout,nodeFails,methodTimeout,methodFails);
    }

}
