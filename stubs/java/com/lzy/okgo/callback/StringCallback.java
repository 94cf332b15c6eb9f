package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Stand-in for OkGo's StringCallback: written from this app's calls. Called on the main thread. */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    /**
     * Abstract here; the library gives onError a default body.
     */
    public abstract void onError(Response<String> response);
}
