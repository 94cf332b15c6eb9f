/*
 * Loads a whole file into memory and encodes it in one go. Callers must handle the null result.
 */
package com.cyriza.detection.base.utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class Base64Utils {
    /**
     * The file's bytes as Base64 without line breaks; null when it is missing or unreadable.
     */
    public static String imageToBase64(String path) {
        // Rejects a null path, a missing path and a directory before any file is opened.
        if (path == null || !new File(path).isFile()) return null;
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] bytes = new byte[(int) file.length()];
            // readFully fills the whole array or throws, so a short read becomes the null result
            // below.
            file.readFully(bytes);
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            L.showE("imageToBase64: " + e.getMessage());
            return null;
        }
    }
}
