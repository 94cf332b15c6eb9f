package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for NiceSpinner: written from this app's calls. Shows the chosen item's toString(); a
 * tap lists the items in an AlertDialog, and a pick shows that item and tells the listener (view is
 * the spinner, id the position).
 */
public class NiceSpinner extends TextView {
    private List<?> items;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showList());
    }

    public <T> void attachDataSource(List<T> list) {
        items = list;
        setText(list.isEmpty() ? "" : String.valueOf(list.get(0)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showList() {
        if (items == null) return;
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(getContext()).setItems(labels, (d, which) -> {
            setText(labels[which]);
            if (listener != null) listener.onItemSelected(this, this, which, which);
        }).show();
    }
}
