/*
 * Turns text into the 32-character lowercase hex form of its MD5 digest.
 */
package com.cyriza.detection.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * Lowercase hex MD5 of the UTF-8 bytes of s.
     */
    public static String getMD5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // Masking gives 0..255 and %02x pads to two digits: byte 10 gives "0a" and byte -1
                // gives "ff". Each of the 16 digest bytes therefore adds exactly two characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this path is not expected to run; it
            // is rethrown unchecked so that callers need no try.
            throw new IllegalStateException(e);
        }
    }
}
