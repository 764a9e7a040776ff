/*
 * Assembles the app's DataRepository from a Retrofit-built RestService wrapped in the HTTP data
 * source, plus the local data source. Because DataRepository.getInstance ignores its arguments
 * once a repository exists, the sources built on later calls go unused.
 */
package com.app.vk.app;

import com.app.vk.data.DataRepository;
import com.app.vk.data.source.HttpDataSource;
import com.app.vk.data.source.LocalDataSource;
import com.app.vk.data.source.http.HttpDataSourceImpl;
import com.app.vk.data.source.http.service.RestService;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.utils.RetrofitClient;

public class Injection {
    public static DataRepository provideDemoRepository() {
        //网络API服务
        RestService apiService = RetrofitClient.getInstance().create(RestService.class);
        //网络数据源
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        //本地数据源
        LocalDataSource localDataSource = LocalDataSourceImpl.getInstance();

        return DataRepository.getInstance(httpDataSource, localDataSource);
    }
}
