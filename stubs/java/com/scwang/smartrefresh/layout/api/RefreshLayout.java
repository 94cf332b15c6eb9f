package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's RefreshLayout interface: written from this app's calls. */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadmore();

    void setLoadmoreFinished(boolean finished);
}
