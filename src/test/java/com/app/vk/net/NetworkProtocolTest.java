/*
 * Adds a network interceptor to the app's own OkHttp client to capture the bytes on the wire, and
 * decrypts them with the scheme both ends share: 16 ASCII IV characters followed by AES-256-CBC
 * ciphertext under a key derived from the uid and IV. The first test checks an anonymous login
 * with uid 0 and then an authenticated upload under the user's uid, along with the data-encoding
 * header. The second sets an unknown token and waits for the server's expiry message as a toast.
 */
package com.app.vk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.vk.AppTestBase;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.utils.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import me.goldze.mvvmhabit.utils.HashUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/** The app's interceptors against the server: encrypted bodies both ways, and a server error shown to the user. */
public class NetworkProtocolTest extends AppTestBase {
    private static final String BASE = "http://127.0.0.1:" + Integer.getInteger("vk.test.port") + "/";
    /**
     * Overwritten by every post, so these always hold the latest exchange only.
     */
    private byte[] sent, received;
    private String encoding;

    @Test
    public void bodiesAreEncryptedOnTheWireBothWaysWithTheAnonymousThenTheUsersKey() throws Exception {
        server.setPassword("13800000081", HashUtil.getMD5String("reyo" + "pw"));
        // Built by hand so the decrypted request can be compared as exactly this string.
        String login = "{\"mobile\":\"+86.13800000081\",\"password\":\"" + HashUtil.getMD5String("reyo" + "pw") + "\"}";
        JSONObject answer = post("user/login", login);
        // With no session, the key is derived with uid 0.
        assertEquals(login, decrypt(sent, 0));
        assertEquals("aes", encoding);
        assertEquals(200, answer.getIntValue("code"));
        // Both sides are re-serialised through fastjson, so formatting differences cannot fail the
        // comparison.
        assertEquals(JSON.toJSONString(answer), JSON.toJSONString(JSON.parseObject(decrypt(received, 0))));

        GetUserInfoBean user = answer.getObject("result", GetUserInfoBean.class);
        // With a token and uid saved, the app's interceptors add auth and switch the key to this
        // uid, as the encoding and the decrypt below show.
        LocalDataSourceImpl.getInstance().saveToken(user.getToken());
        LocalDataSourceImpl.getInstance().saveUid(user.getUid());
        String upload = "{\"category\":\"cloud\",\"filename\":\"android.json\"}";
        answer = post("user/upload", upload);
        assertEquals(upload, decrypt(sent, user.getUid()));
        assertEquals("aes,auth", encoding);
        assertEquals(BASE + "files/" + user.getUid() + "/android.json", answer.getString("result"));
        assertEquals(answer.getString("result"), JSON.parseObject(decrypt(received, user.getUid())).getString("result"));
    }

    @Test
    public void anExpiredSessionReachesTheUserAsTheServersMessage() {
        loginAs("13800000091");
        // A well-formed token that the server does not know, so any call that needs a session
        // fails.
        LocalDataSourceImpl.getInstance().saveToken("0123456789abcdef0123456789abcdef");
        startHome(); // the catalogue needs no session; the cloud restore after it does
        waitFor("server's message", () -> ShadowToast.showedToast("登录已失效，请重新登录"), 10000);
    }

    /** A POST through the app's client, recording what went over the wire. */
    private JSONObject post(String path, String json) throws Exception {
        // Network interceptors run after the app's application interceptors, so this one sees the
        // encrypted request and the still-encrypted response.
        OkHttpClient tapped = RetrofitClient.getInstance().getOkHttpClient().newBuilder().addNetworkInterceptor(chain -> {
            Buffer out = new Buffer();
            chain.request().body().writeTo(out);
            sent = out.readByteArray();
            Response r = chain.proceed(chain.request());
            // peekBody copies the body without consuming it, so the caller can still read it
            // decrypted; Long.MAX_VALUE sets no size limit.
            received = r.peekBody(Long.MAX_VALUE).bytes();
            encoding = r.header("data-encoding");
            return r;
        }).build();
        Request request = new Request.Builder().url(BASE + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response r = tapped.newCall(request).execute()) {
            // The app's interceptors have already decrypted this body, so plain JSON is parsed
            // here.
            return JSON.parseObject(r.body().string());
        }
    }

    /** iv(16 ASCII) || AES-256-CBC(key = ASCII of md5hex(uid|iv)), the scheme both ends agree on. */
    private static String decrypt(byte[] wire, int uid) throws Exception {
        String iv = new String(wire, 0, 16, StandardCharsets.US_ASCII);
        // The IV must be 16 lowercase letters or digits.
        assertTrue(iv, iv.matches("[a-z0-9]{16}"));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is the ASCII bytes of the lowercase 32-character MD5 hex of uid, "|" and IV,
        // which makes 32 bytes and so AES-256. For example, uid 0 hashes "0|" plus the IV. The IV
        // bytes are those same 16 characters.
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(HashUtil.getMD5String(uid + "|" + iv).toLowerCase().getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.US_ASCII)));
        // The ciphertext starts at byte 16; doFinal strips the PKCS5 padding and throws if the key
        // or data do not match.
        byte[] plain = c.doFinal(Arrays.copyOfRange(wire, 16, wire.length));
        // the plain body is nowhere on the wire
        assertFalse(new String(wire, StandardCharsets.ISO_8859_1).contains(new String(plain, StandardCharsets.ISO_8859_1)));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
