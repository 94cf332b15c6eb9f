/*
 * Reads the display width and height in pixels from the application context's display metrics, not
 * from any one window or view.
 */
package com.cyriza.detection.base.utils;

import com.cyriza.detection.base.BaseApplication;

/**
 * Screen size in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return BaseApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return BaseApplication.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
