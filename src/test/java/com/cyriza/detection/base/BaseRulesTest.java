/*
 * Tests HttpUtils' request signing against a local mock server: a "{}" reply is queued, a request
 * is fired with a no-op callback, and the request the server recorded is checked. Paths are
 * matched by regex, so the query keys must keep a fixed order: the caller's parameters, then user
 * when one is stored, then t (14 digits), then encryptKey (32 word characters).
 */
package com.cyriza.detection.base;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.application.login.pojo.UserBean;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.http.HttpUtils;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.MD5Util;
import com.cyriza.detection.base.utils.SPUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BaseRulesTest extends AppTest {
    private final HttpUtils http = HttpUtils.instance();

    /**
     * Returns the recorded path with its query; the reply is queued before the call so that the
     * call finds an answer waiting.
     */
    private String get(String method) throws Exception {
        reply("{}");
        http.setParameter("method", method);
        http.getRequest(HTTP.GET, server.url("/").toString() + "api/x.ashx?", null, r -> { });
        return request().getPath();
    }

    /** A GET is signed: caller's keys, user, t, then encryptKey, each sent as it was signed (encoded); both maps are emptied; POST puts the same in the URL and sends the body as form. */
    @Test
    public void signedGetAndPost() throws Exception {
        login();
        http.setParameter("code", "a&b c");
        http.setBody("old", "1");
        String path = get("list");
        // Worked example: "a&b c" goes out as a%26b+c, so both the & and the space are escaped and
        // the caller's & cannot split the pair.
        Matcher m = Pattern.compile("/api/x\\.ashx\\?code=a%26b\\+c&method=list&user=U001&t=(\\d{14})&encryptKey=(\\w{32})").matcher(path);
        assertTrue(path, m.matches());
        // The expected key is recomputed from the query exactly as sent, minus encryptKey, with
        // the salt appended and the whole string upper-cased before MD5.
        assertEquals(MD5Util.getMD5(("code=a%26b+c&method=list&user=U001&t=" + m.group(1) + "YOUR_SIGN_SALT").toUpperCase()), m.group(2));
        reply("{}");
        http.setParameter("method", "save");
        http.setBody("data", "{}");
        http.postRequest(server.url("/").toString() + "api/x.ashx?", null, r -> { });
        RecordedRequest post = request();
        // Neither code nor old appears here, which shows that the GET emptied both maps.
        assertTrue(post.getPath(), post.getPath().matches("/api/x\\.ashx\\?method=save&user=U001&t=\\d{14}&encryptKey=\\w{32}"));
        assertEquals("data=%7B%7D", post.getBody().readUtf8());
    }

    /** The offset stored under "diffence" shifts t. */
    @Test
    public void offsetShiftsT() throws Exception {
        SPUtils.setLong("diffence", -86400000L);
        Matcher m = Pattern.compile(".*&t=(\\d{14})&.*").matcher(get("now"));
        assertTrue(m.matches());
        long shift = DateUtils.string2Timestamps(m.group(1)) - System.currentTimeMillis();
        // -86400000 ms is one day; e.g. a t parsed 86,401,500 ms behind now gives shift + 86400000
        // = -1500, which is inside the 5000 ms allowed for run time.
        assertTrue(String.valueOf(shift), Math.abs(shift + 86400000L) < 5000);
    }

    /** No user before a login, so none is sent; a stored user reads back. */
    @Test
    public void userRoundTrip() throws Exception {
        assertNull(SPUtils.getUserInfo());
        assertTrue(get("a").startsWith("/api/x.ashx?method=a&t="));
        UserBean user = new UserBean();
        user.setSID("U002");
        user.setSName("张三");
        SPUtils.setUserInfo(user);
        assertEquals("张三", SPUtils.getUserInfo().getSName());
        assertTrue(get("a").startsWith("/api/x.ashx?method=a&user=U002&t="));
    }
}
