/*
 * Response interceptor that gunzips the body when the data-encoding header lists gzip together
 * with at least one other token. The decompressed bytes replace the body, and Content-Encoding and
 * Content-Length are removed because they describe the compressed form. Any failure prints the
 * trace and returns the original response.
 */
package me.goldze.mvvmhabit.http.interceptor;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public class GUnzipInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        if (body == null) return response;
        try {
            String dataEncoding = response.header("data-encoding");
            // A header without a comma passes through unchanged. For example, "gzip,aes" is
            // processed but "gzip" alone is not.
            if (ObjectUtils.isEmpty(dataEncoding) || !dataEncoding.contains(",")) {
                return response;
            }
            boolean gzip = false;
            for (String s : dataEncoding.split(",")) {
                if ("gzip".equals(s)) {
                    gzip = true;
                    break;
                }
            }
            // The response is rebuilt with the request attached even when gzip is absent.
            Response.Builder builder = response.newBuilder().request(request);
            if (gzip) {
                GzipSource gzipSource = new GzipSource(body.source());
                //移除Content-Encoding和Content-Length两个Header
                Headers headers = response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
                builder.headers(headers);
                String contentType = response.header("Content-Type");
                BufferedSource bodySource = Okio.buffer(gzipSource);
                // The whole decompressed body is read into memory, then logged and rewrapped.
                byte[] bodyBytes = bodySource.readByteArray();
                LogUtils.i(new String(bodyBytes));
                // A length of -1 marks the size as unknown. The original Content-Type header is
                // kept.
                builder.body(new RealResponseBody(contentType, -1L, new Buffer().write(bodyBytes)));
            }
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
