/*
 * showD logs at debug level and showE at error level, both under the one fixed tag.
 */
package com.cyriza.detection.base.utils;

import android.util.Log;

/**
 * Logging under one tag; a null message is logged as "null".
 */
public class L {
    private static final String TAG = "detection";

    public static void showD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void showE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
