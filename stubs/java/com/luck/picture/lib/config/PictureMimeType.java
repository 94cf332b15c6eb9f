package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's PictureMimeType: written from this app's calls. */
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
