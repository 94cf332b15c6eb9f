/*
 * Base class for the Robolectric tests. A test queues replies first, then starts its screen, then
 * takes the recorded requests in the order they were sent. Each test gets a fresh server, which is
 * shut down afterwards, and its settings are written before any activity exists. Replies arrive
 * through background threads, so the helpers pump the main looper until the effects show. Other
 * helpers imitate taps, drags, date picks and scanner results.
 */
package com.cyriza.detection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import com.cyriza.detection.application.login.pojo.UserBean;
import com.cyriza.detection.base.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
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
        // Port 0 lets the system choose a free port, and the stored URL carries whichever port was
        // picked.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Written before any activity is built, so the app's very first request already goes to
        // this server.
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
        // Replies are served one per request, in the order they were queued; the header declares
        // JSON in UTF-8.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(body));
    }

    protected RecordedRequest request() throws InterruptedException {
        // Waits up to ten seconds, then fails with a message instead of blocking forever when the
        // app sent nothing.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    protected static void idle() {
        // Runs every task already due on the paused main looper; it does not move the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as callbacks from OkGo arrive there. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Each pass drains the looper, then sleeps 10 ms of real time so that HTTP threads can
            // post their results.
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

    /** The path and query of the next request, decoded. */
    protected String get() throws Exception {
        // The recorded path includes the query, and decoding turns escaped text back into readable
        // characters for comparison.
        return URLDecoder.decode(request().getPath(), "UTF-8");
    }

    /** Waits until no call is open and its callback has run. */
    protected static void settle() {
        // Polls until the OkHttp dispatcher has no running call, then drains the looper once more
        // so that the last posted callback also runs.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    protected static View shown(Activity a, String text) {
        ArrayList<View> out = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    /** Picks a day of January 2024 in the date dialog that a tap on the label opens. */
    protected static void pick(View label, int day) {
        click(label);
        // The cast holds only if the tap opened an AlertDialog that has a DatePicker under
        // android.R.id.input.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(android.R.id.input)).updateDate(2024, 0, day);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** A finger drag by dy px over the view: down pulls to refresh, up loads more. */
    protected static void pull(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts at (100, 400) and moves in five even steps 10 ms apart; with dy = -300
        // the moves reach y = 340, 280, 220, 160 and 100.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 5; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        idle();
    }

    /** Taps the scan button and hands the scanner's result back with the code. */
    protected static void scan(Activity activity, String code) {
        click(activity.findViewById(R.id.scan_btn));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // The reply carries the extras a finished scan gives, type 1 and the code, as if the
        // scanner had returned them.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", code));
    }
}
