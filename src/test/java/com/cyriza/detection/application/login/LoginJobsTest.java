package com.cyriza.detection.application.login;

import android.content.Intent;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.application.login.ui.activity.LoginActivity;
import com.cyriza.detection.application.login.ui.activity.SplashActivity;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends AppTest {

    /** Job 1: the splash stores the server's time offset and goes on to the login screen. */
    @Test
    public void splashStoresOffsetAndOpensLogin() throws Exception {
        reply(DateUtils.timestamps2String(System.currentTimeMillis() + 3600000L));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals("/api/datetime.ashx?method=now", request().getPath());
        long offset = SPUtils.getLong("diffence", 0L);
        assertTrue(String.valueOf(offset), Math.abs(offset - 3600000L) < 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
