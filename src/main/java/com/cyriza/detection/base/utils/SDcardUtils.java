/*
 * Writes a bitmap into the app's own storage through the application context, so callers need no
 * activity.
 */
package com.cyriza.detection.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.cyriza.detection.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SDcardUtils {
    /**
     * Saves the bitmap as JPEG in the app's external files dir (the cache dir without one);
     * returns its absolute path, null when it can't be written.
     */
    public static String saveBitmapToSDCard(Bitmap bitmap, String fileName) {
        Context context = BaseApplication.getContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, which is why the
        // internal cache dir is the fallback.
        if (dir == null) dir = context.getCacheDir();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on the 0 to 100 JPEG scale; try-with-resources closes the stream before
            // the path is handed back.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // An IOException from opening, writing or closing the stream all end here, and the
            // caller gets null.
            L.showE("saveBitmapToSDCard: " + e.getMessage());
            return null;
        }
    }
}
