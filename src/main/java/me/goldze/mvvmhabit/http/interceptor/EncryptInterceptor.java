/*
 * Request interceptor that AES-encrypts every outgoing body unless BuildConfig.NO_ENCRPT is set.
 * It writes the layout that DecryptInterceptor reads: a fresh 16-character IV followed by the
 * ciphertext. The key is the lowercase MD5 hex of the stored uid, a bar and that IV, so both sides
 * must read the same uid. Requests without a body pass through unchanged.
 */
package me.goldze.mvvmhabit.http.interceptor;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.IOException;
import java.security.SecureRandom;

import me.goldze.mvvmhabit.BuildConfig;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EncryptInterceptor implements Interceptor {
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        try {
            if (requestBody != null && !BuildConfig.NO_ENCRPT) {
                okio.Buffer requestBuffer = new okio.Buffer();
                // The whole body is copied into memory before it is encrypted.
                requestBody.writeTo(requestBuffer);
                // Lowercase letters and digits take one byte each in UTF-8, Android's default
                // charset, so getBytes yields exactly the 16 bytes used as the IV and copied
                // below.
                String aesIvStr = generateRandomString(16).toLowerCase();
                String aesIVMd5 = EncryptUtils.encryptMD5ToString(SPUtils.getInstance().getInt("uid", 0) + "|" + aesIvStr);
                byte[] encryptBytes = EncryptUtils.encryptAES(requestBuffer.readByteArray(), aesIVMd5.toLowerCase().getBytes(), "AES/CBC/PKCS7Padding", aesIvStr.getBytes());
                // If encryption returns null, the original request is sent unencrypted.
                if (encryptBytes == null) return chain.proceed(request);
                byte[] allRequestBytes = new byte[encryptBytes.length + 16];
                System.arraycopy(aesIvStr.getBytes(), 0, allRequestBytes, 0, 16);
                System.arraycopy(encryptBytes, 0, allRequestBytes, 16, encryptBytes.length);
                RequestBody newRequestBody = RequestBody.create(MediaType.parse("text/plain"), allRequestBytes);
                // The method is kept and the body is swapped. The new body is typed text/plain.
                return chain.proceed(request.newBuilder().method(request.method(), newRequestBody).build());
            }
            return chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            // intercept can only declare IOException, so any other exception is wrapped and OkHttp
            // reports it to the caller as a failed call.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    /**
     * Each character is drawn uniformly from the 62 letters and digits using SecureRandom.
     */
    public static String generateRandomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return sb.toString();
    }
}
