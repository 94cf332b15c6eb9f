package com.cyriza.detection.application.external.view;

/**
 * Called with the name of the template entry that was clicked.
 */
public interface OnTempClickListener {
    void onClick(String name);

}
