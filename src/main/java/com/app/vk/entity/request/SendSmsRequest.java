/*
 * Request body for sending an SMS code, carrying a captcha result.
 */
package com.app.vk.entity.request;

import com.app.vk.entity.response.GeestResponse;

@lombok.Data
public class SendSmsRequest {

    String mobile;
    String type;
    GeestResponse captcha;

}
