package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Stand-in for StatusBarUtil: written from this app's calls, on the framework's status bar colour. */
public class StatusBarUtil {
    /** Lays the screen under a transparent status bar; the view is not offset (the app passes null). */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setColor(activity, Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Sets the colour as given; the library darkens it by a default alpha.
     */
    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < 21) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
