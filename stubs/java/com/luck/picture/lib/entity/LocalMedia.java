package com.luck.picture.lib.entity;

import java.io.Serializable;

/** Stand-in for PictureSelector's LocalMedia: written from this app's calls. */
public class LocalMedia implements Serializable {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed copy, or the plain copy when compress was not asked or failed. */
    public String getCompressPath() {
        return compressPath;
    }
}
