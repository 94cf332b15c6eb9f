/*
 * Shows a short toast through the application context, so any caller can use it without an
 * activity.
 */
package com.cyriza.detection.base.utils;

import android.widget.Toast;

import com.cyriza.detection.base.BaseApplication;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
