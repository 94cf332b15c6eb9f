/*
 * checkPermission asks only for the permissions that are not yet granted. If none are missing, the
 * listener runs at once. Otherwise the listener and the rationale id are stored and the system
 * request goes out. onRequestPermissionsResult runs the stored listener only when every result is
 * granted. One request is pending at a time: a second call before the answer replaces the stored
 * listener and rationale.
 */
package com.cyriza.detection.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action once its runtime permissions are granted; a refusal shows the rationale with a
 * way to the app's settings.
 */
public abstract class PermissionActivity extends FragmentActivity {
    /**
     * Marks this class's request so that results for other request codes are ignored.
     */
    private static final int REQUEST_PERMISSION = 100;
    private CheckPermListener permListener;
    /**
     * String resource id used as the refusal dialog's message.
     */
    private int rationaleId;

    public interface CheckPermListener {
        void superPermission();
    }

    public void checkPermission(CheckPermListener listener, int rationaleId, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            // Collecting only the missing permissions keeps already granted ones from being asked
            // again.
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        if (denied.isEmpty()) {
            listener.superPermission();
            return;
        }
        permListener = listener;
        this.rationaleId = rationaleId;
        ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request comes back with no results and is ignored.
        if (requestCode != REQUEST_PERMISSION || grantResults.length == 0) return;
        for (int result : grantResults) {
            // One refusal is enough: the dialog opens and the listener does not run.
            if (result != PackageManager.PERMISSION_GRANTED) {
                // The positive button opens this app's details page in system settings, where the
                // user can grant the permission by hand; the action is not rerun on return.
                new AlertDialog.Builder(this)
                        .setMessage(rationaleId)
                        .setPositiveButton("去设置", (dialog, which) -> startActivity(new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null))))
                        .setNegativeButton("取消", null)
                        .show();
                return;
            }
        }
        permListener.superPermission();
    }
}
