/*
 * Carries no fields or methods, so an instance holds no response data.
 */
package com.app.vk.entity.response;

public class SendSmsResponse {
}
