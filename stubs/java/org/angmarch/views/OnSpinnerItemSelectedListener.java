package org.angmarch.views;

import android.view.View;

/** Stand-in for NiceSpinner's OnSpinnerItemSelectedListener: written from this app's calls. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
