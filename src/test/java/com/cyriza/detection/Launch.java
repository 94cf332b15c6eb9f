/*
 * Drives the real start-up against a live server. The splash screen runs on a looper pumped in
 * real time until it finishes or 15 seconds pass. The first activity it started is then rebuilt
 * from the same intent, laid out, drawn into a bitmap and written as PNG.
 */
package com.cyriza.detection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cyriza.detection.application.login.ui.activity.SplashActivity;
import com.cyriza.detection.base.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as it runs here: SplashActivity under Robolectric, with the server address
 * setting ("url") pointed at -Dapp.url. Prints the screen that it reaches and the stored time
 * offset, and saves a screenshot of that screen to target/screen.png. Not part of the test run:
 * mvn -B test -Dtest=Launch -Dapp.url=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        SPUtils.setString("url", System.getProperty("app.url", "http://127.0.0.1:8080/"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long end = System.currentTimeMillis() + 15000;
        // The 20 ms sleeps let server replies arrive on other threads; if the splash never
        // finishes, the splash itself is drawn and reported.
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Only the first started activity is followed, and it is built and set up fresh from its
        // intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = next == null ? splash : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = screen.getWindow().getDecorView();
        // The size comes from the real layout, which NATIVE graphics mode provides; a zero width
        // or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        // Creates the target directory when it is missing, so the PNG can be written even on a
        // clean checkout.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getName() + "; time offset stored: "
                + SPUtils.getLong("diffence", 0L) + " ms; screenshot: " + file.getAbsolutePath());
    }
}
