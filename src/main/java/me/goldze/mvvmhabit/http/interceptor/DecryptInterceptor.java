/*
 * Response interceptor that undoes the body encoding named in the data-encoding header. intercept
 * forwards the call and passes only a 200 response with a body to getResponse. getResponse reads
 * the comma-separated tokens, AES-decrypts with a key derived from the stored uid and the body's
 * leading 16 bytes, then gunzips. It returns a copy of the response with a text/plain body. An
 * exception in that work is printed and the original response is returned.
 */
package me.goldze.mvvmhabit.http.interceptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptInterceptor implements Interceptor {

    @Nullable
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) return response;
        if (response.code() != 200) return response;
        try {
            return getResponse(response, body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 按 data-encoding 解密并解压gzip
     */
    public static Response getResponse(Response originResponse, ResponseBody responseBody) throws IOException {
        String dataEncoding = originResponse.header("data-encoding");
        if (ObjectUtils.isEmpty(dataEncoding)) return originResponse;
        boolean auth = false;
        boolean aes = false;
        boolean gzip = false;
        // Tokens must match exactly and unknown ones are ignored. With the header "gzip, aes", the
        // second token " aes" does not set aes.
        String[] encodingArry = dataEncoding.split(",");
        for (String s : encodingArry) {
            if ("gzip".equals(s)) {
                gzip = true;
            } else if ("aes".equals(s)) {
                aes = true;
            } else if ("auth".equals(s)) {
                auth = true;
            }
        }
        // Without the auth token uid stays 0, so the key is derived from "0|" plus the IV.
        int uid = 0;
        if (auth) {
            uid = SPUtils.getInstance().getInt("uid", 0);
        }
        byte[] decodeByteArray;
        if (aes) {
            // The body is laid out as a 16-byte IV followed by the ciphertext. A 48-byte body
            // gives a 16-byte IV and 32 bytes to decrypt.
            byte[] aesIvByte = new byte[16];
            byte[] allBytes = responseBody.bytes();
            // A body shorter than an IV is returned undecrypted. A new body is built because
            // bytes() has already consumed the original stream.
            if (allBytes.length < 16) return originResponse.newBuilder().body(ResponseBody.create(responseBody.contentType(), allBytes)).build();
            byte[] aesByte = new byte[allBytes.length - 16];
            System.arraycopy(allBytes, 0, aesIvByte, 0, 16);
            System.arraycopy(allBytes, 16, aesByte, 0, allBytes.length - 16);
            // The key is the lowercase MD5 hex of "uid|iv", which is 32 ASCII bytes. The IV bytes
            // become a string in the platform charset.
            decodeByteArray = EncryptUtils.decryptAES(aesByte, EncryptUtils.encryptMD5ToString(uid + "|" + new String(aesIvByte)).toLowerCase().getBytes(), "AES/CBC/PKCS7Padding", aesIvByte);
            // When decryptAES returns null, the raw bytes are kept and no exception is raised.
            if (decodeByteArray == null) return originResponse.newBuilder().body(ResponseBody.create(responseBody.contentType(), allBytes)).build();
        } else {
            decodeByteArray = responseBody.bytes();
        }
        byte[] result = decodeByteArray;
        if (gzip) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(decodeByteArray);
            GZIPInputStream gunzip = null;
            try {
                gunzip = new GZIPInputStream(in);
                byte[] buffer = new byte[256];
                int n;
                // read returns -1 at end of stream. Each chunk of up to 256 bytes is appended to
                // out.
                while ((n = gunzip.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = out.toByteArray();
        }
        // The content type is always replaced with text/plain.
        return originResponse.newBuilder()
                .body(ResponseBody.create(MediaType.parse("text/plain"), result))
                .build();
    }
}
