package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout: written from this app's calls. Around one scrolling child: a
 * drag down of at least 40dp while the child can't scroll up calls onRefresh, unless the last
 * refresh is not finished yet; a drag up of as much while it can't scroll down calls onLoadmore,
 * unless load-more is finished. One call per gesture; no header or footer is drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final float threshold;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean loadmoreFinished, fired, refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = 40 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    /**
     * Does nothing in this stub, which keeps no load-more state, so the next upward drag can call
     * onLoadmore again at once; the real SmartRefreshLayout ends its loading state and closes the
     * footer here.
     */
    @Override
    public void finishLoadmore() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Tracks one gesture; true once it has fired, so the rest of it stays here. */
    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            fired = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !fired) {
            float dy = event.getY() - downY;
            View child = getChildAt(0);
            if (dy >= threshold && (child == null || !child.canScrollVertically(-1))) {
                fired = true;
                if (!refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                }
            } else if (-dy >= threshold && (child == null || !child.canScrollVertically(1))) {
                fired = true;
                if (!loadmoreFinished && loadmoreListener != null) loadmoreListener.onLoadmore(this);
            }
        }
        return fired;
    }
}
