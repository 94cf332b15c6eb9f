/*
 * Thin wrappers that start an activity by its class with an otherwise empty intent.
 */
package com.cyriza.detection.base.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * finish comes after startActivity, so the caller leaves the back stack and Back from the new
     * screen skips it.
     */
    public static void startActivityAndFinish(Activity activity, Class<?> cls) {
        startActivity(activity, cls);
        activity.finish();
    }

    /**
     * The result arrives in the caller's onActivityResult under the given requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }
}
