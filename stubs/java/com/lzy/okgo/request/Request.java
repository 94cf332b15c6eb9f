package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo's request base: written from this app's calls. Keeps the parameters in order
 * (a key set again replaces its value) and delivers the callback on the main thread; a non-2xx
 * answer goes to onError.
 */
public abstract class Request<T, R extends Request<T, R>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    R put(String key, Object value) {
        params.put(key, value);
        return (R) this;
    }

    /**
     * isReplace is ignored and a key always keeps one value; in the library, false adds another
     * value under the same key.
     */
    public R params(String key, String value, boolean... isReplace) { return put(key, value); }

    public R params(String key, Integer value, boolean... isReplace) { return put(key, value); }

    public R params(String key, Long value, boolean... isReplace) { return put(key, value); }

    public R params(String key, Float value, boolean... isReplace) { return put(key, value); }

    public R params(String key, Double value, boolean... isReplace) { return put(key, value); }

    public R params(String key, Boolean value, boolean... isReplace) { return put(key, value); }

    abstract okhttp3.Request build();

    public void execute(final StringCallback callback) {
        Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(build());
        } catch (IllegalArgumentException e) {
            deliver(callback, null, e);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    deliver(callback, text, response.isSuccessful() ? null
                            : new IOException("HTTP " + response.code() + " " + response.message()));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final String body, final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Response<String> response = new Response<>(body, error);
                if (error == null) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
