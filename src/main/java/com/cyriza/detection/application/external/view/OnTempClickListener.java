package com.cyriza.detection.application.external.view;

/**
 * Called with the path of the template entry that was clicked.
 */
public interface OnTempClickListener {
    void onClick(String path);

}
