/*
 * Stand-in for the captcha step of Geetest's captcha SDK (com.geetest.captcha.GTCaptcha4Client,
 * not served by any registry here), with the contract the project's stub server checks: a fresh
 * random captchaId and lotNumber, genTime = epoch seconds, passToken = md5hex(lotNumber + genTime),
 * captchaOutput = md5hex(captchaId + lotNumber). No person has to solve anything: verify()
 * answers onSuccess on the main thread, after it returns.
 */
package com.geetest.captcha;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class GTCaptcha4Client {
    private static final SecureRandom RANDOM = new SecureRandom();

    private GTCaptcha4Client() {
    }

    public interface Callback {
        void onSuccess(String captchaId, String lotNumber, String passToken, String genTime, String captchaOutput);

        void onFailure(String error);
    }

    public static void verify(Activity activity, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String captchaId;
            String lotNumber;
            String genTime;
            String passToken;
            String captchaOutput;
            try {
                captchaId = randomHex(16);
                lotNumber = randomHex(16);
                genTime = String.valueOf(System.currentTimeMillis() / 1000L);
                passToken = md5Hex(lotNumber + genTime);
                captchaOutput = md5Hex(captchaId + lotNumber);
            } catch (NoSuchAlgorithmException e) {
                callback.onFailure(e.toString());
                return;
            }
            callback.onSuccess(captchaId, lotNumber, passToken, genTime, captchaOutput);
        });
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String md5Hex(String s) throws NoSuchAlgorithmException {
        return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
