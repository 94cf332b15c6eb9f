/*
 * Both calls go through BaseApplication.getContext, so they work only after the application's
 * onCreate has stored the context.
 */
package com.cyriza.detection.base.utils;

import android.support.v4.content.ContextCompat;

import com.cyriza.detection.base.BaseApplication;

/**
 * Resource look-ups without a context at hand.
 */
public class CommonUtils {
    public static String getString(int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getContext(), resId);
    }
}
