package com.cyriza.detection;

import android.os.Looper;
import android.view.View;

import com.cyriza.detection.application.login.pojo.UserBean;
import com.cyriza.detection.base.utils.SPUtils;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up: a MockWebServer on 127.0.0.1 as the app's server (its address stored under
 * "url" as the login screen does), a logged-in user, and waits on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        SPUtils.setString("url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Stores the user, position and machine that a login and the login screen's pickers leave. */
    protected void login() {
        UserBean user = new UserBean();
        user.setSID("U001");
        SPUtils.setUserInfo(user);
        SPUtils.setString("jobs", "1");
        SPUtils.setString("equipment", "M01");
    }

    protected void reply(String body) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(body));
    }

    protected RecordedRequest request() throws InterruptedException {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as callbacks from OkGo arrive there. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A user's tap; ButterKnife drops a click that comes before the looper has run. */
    protected static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
