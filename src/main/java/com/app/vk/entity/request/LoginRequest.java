/*
 * Login payload holding a mobile number, code, password, login token and oauth ticket.
 */
package com.app.vk.entity.request;

import lombok.Data;

@Data
public class LoginRequest {
    String mobile;
    String code;
    String password;
    String loginToken;
    String oauth_ticket;

}
