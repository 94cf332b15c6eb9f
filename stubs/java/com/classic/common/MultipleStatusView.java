package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MultipleStatusView: written from this app's calls. The children inflated from XML
 * are the content; the loading, empty, error and no-network views are built here on first use.
 * One state shows at a time; error and no-network call the retry listener when tapped.
 */
public class MultipleStatusView extends RelativeLayout {
    private final List<View> content = new ArrayList<>();
    private View loading, empty, error, noNetwork;
    private OnClickListener retry;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) content.add(getChildAt(i));
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retry = listener;
    }

    public void showLoading() {
        if (loading == null) loading = state("加载中…", true, false);
        show(loading);
    }

    public void showEmpty() {
        if (empty == null) empty = state("暂无数据", false, false);
        show(empty);
    }

    public void showError() {
        if (error == null) error = state("加载失败，点击重试", false, true);
        show(error);
    }

    public void showNoNetwork() {
        if (noNetwork == null) noNetwork = state("网络异常，点击重试", false, true);
        show(noNetwork);
    }

    public void showContent() {
        show(null);
    }

    private void show(View state) {
        for (View v : content) v.setVisibility(state == null ? VISIBLE : GONE);
        for (View v : new View[]{loading, empty, error, noNetwork})
            if (v != null) v.setVisibility(v == state ? VISIBLE : GONE);
    }

    /**
     * Builds each state view in code with fixed texts; the library inflates layouts, which XML
     * attributes can replace.
     */
    private View state(String text, boolean progress, boolean retryable) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (progress) layout.addView(new ProgressBar(getContext()));
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        layout.addView(tv);
        if (retryable) layout.setOnClickListener(v -> {
            if (retry != null) retry.onClick(v);
        });
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }
}
