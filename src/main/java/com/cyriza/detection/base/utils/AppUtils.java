/*
 * Tries each source in turn and moves on whenever the result is null or empty. An exception from
 * the telephony call is logged and counts as no value. The last fallback stores its value under
 * device_id, so later calls return the same id.
 */
package com.cyriza.detection.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class AppUtils {
    /**
     * The phone's device id where granted, else ANDROID_ID, else an id made once and stored.
     */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            // Checked first because reading the phone id needs READ_PHONE_STATE; without it the
            // phone id is skipped.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
            L.showE("getDeviceId: " + e.getMessage());
        }
        if (TextUtils.isEmpty(id)) id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = SPUtils.getString("device_id", null);
            if (TextUtils.isEmpty(id)) {
                // A UUID's 32 hex digits lose their dashes and are cut to the first 16, giving a
                // 16-character hex id.
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                SPUtils.setString("device_id", id);
            }
        }
        return id;
    }
}
