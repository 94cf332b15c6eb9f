/*
 * Callback passing the id string of the item whose action was tapped.
 */
package com.cyriza.detection.application.scan.view;

public interface OnUnqualifiedClickListener {

    void onClick(String id);
}
