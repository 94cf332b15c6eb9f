package com.lqr.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** Stand-in for LQRRecyclerView: written from this app's calls. A RecyclerView laid out as a vertical list. */
public class LQRRecyclerView extends RecyclerView {
    public LQRRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's layout and divider attributes are not read.
        setLayoutManager(new LinearLayoutManager(context));
    }
}
