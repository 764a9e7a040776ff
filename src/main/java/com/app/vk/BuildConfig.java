package com.app.vk;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written stand-in for the class the Android Gradle plugin generates (no Gradle build here).
 * Only the fields the code reads are present.
 */
public final class BuildConfig {

    /**
     * API base URLs, each ending with '/'. Read once from the system property vk.server.urls, else
     * the environment variable VK_SERVER_URLS (comma separated), else the local stub server.
     */
    public static final String[] SERVER_URLS = readServerUrls();

    public static final boolean NeedIDCardVerify = true;

    private BuildConfig() {
    }

    private static String[] readServerUrls() {
        String value = System.getProperty("vk.server.urls");
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv("VK_SERVER_URLS");
        }
        List<String> urls = new ArrayList<>();
        if (value != null) {
            for (String url : value.split(",")) {
                url = url.trim();
                if (!url.isEmpty()) {
                    urls.add(url.endsWith("/") ? url : url + "/");
                }
            }
        }
        if (urls.isEmpty()) {
            urls.add("http://127.0.0.1:8866/");
        }
        return urls.toArray(new String[0]);
    }
}
