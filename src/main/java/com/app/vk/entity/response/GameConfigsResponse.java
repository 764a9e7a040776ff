/*
 * Empty response type with no fields, so Gson binding JSON to it keeps no data.
 */
package com.app.vk.entity.response;

public class GameConfigsResponse {
}
