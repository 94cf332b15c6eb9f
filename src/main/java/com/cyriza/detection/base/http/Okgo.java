/*
 * Builds OkGo requests from a map of values and reports the string response through two listeners:
 * onSucess on success, onFail on error or rejection. getRequest handles GET and POST, adding each
 * typed value as a param; postRequest always posts. The POST paths accept a response only when it
 * looks like a JSON object and report anything else as a failure, while GET passes every body
 * through. Requests run asynchronously, so both methods return before any listener is called.
 */
package com.cyriza.detection.base.http;

import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.utils.L;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public class Okgo {
    /**
     * 发送GET或POST请求
     */
    public void getRequest(HTTP http, String url, Map<String,Object> parameter, final
                           OnRequestListener onRequestListener, final OnServerListener serverListener) {

        // These are two separate ifs and any other HTTP value matches neither, so nothing is sent
        // and no listener is called.
        if (http == HTTP.POST) {

            PostRequest<String> request = OkGo.post(url);

            //循环取出map中的参数，放入OkGo请求中
            Iterator<String> it = parameter.keySet().iterator();
            // Values are copied into the request here, before execute, so the caller may clear the
            // map once this method returns.
            while (it.hasNext()) {
                String key   = it.next();
                Object      value = parameter.get(key);
                if (value != null) {
                    // A value that is not a String or boxed primitive is cast to File, so the map
                    // may hold only the types HttpUtils puts in; anything else throws
                    // ClassCastException. No isReplace flag is passed, leaving OkGo's default.
                    if (value instanceof String)
                        request.params(key, (String) value);
                    else if (value instanceof Integer)
                        request.params(key, (Integer) value);
                    else if (value instanceof Long)
                        request.params(key, (Long) value);
                    else if (value instanceof Float)
                        request.params(key, (Float) value);
                    else if (value instanceof Double)
                        request.params(key, (Double) value);
                    else if (value instanceof Boolean)
                        request.params(key, (Boolean) value);
                    else
                        request.params(key, (File) value);
                } else
                    L.showE(key + "===>这货的值竟然是null");
            }

            // The callbacks run after the response arrives and call both listeners without null
            // checks, so both have to be non-null.
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    // Only the first and last characters are checked: "{}" passes, while a JSON
                    // array or a body with surrounding whitespace goes to onFail.
                    if (body.startsWith("{") && body.endsWith("}"))
                        onRequestListener.onSucess(body);
                    else {
                        L.showE("==================这货不是json格式===================");
                        serverListener.onFail("这货不是json格式");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // The same exception message is logged and passed to onFail; it is null when
                    // the exception carries no message.
                    L.showD(response.getException().getMessage());
                    serverListener.onFail(response.getException().getMessage());
                }
            });
        }
        // From HttpUtils.getRequest the map arrives empty because its values are already in the
        // URL; from getRequestNoParam it still holds the caller's values.
        if (http == HTTP.GET) {

            GetRequest<String> request = OkGo.get(url);

            //循环取出map中的参数，放入OkGo请求中
            Iterator<String> it = parameter.keySet().iterator();
            while (it.hasNext()) {
                String key   = it.next();
                Object      value = parameter.get(key);
                // Unlike the POST branch there is no File case and no null log: nulls and Files
                // are skipped silently.
                if (value instanceof String)
                    request.params(key, (String) value);
                else if (value instanceof Integer)
                    request.params(key, (Integer) value);
                else if (value instanceof Long)
                    request.params(key, (Long) value);
                else if (value instanceof Float)
                    request.params(key, (Float) value);
                else if (value instanceof Double)
                    request.params(key, (Double) value);
                else if (value instanceof Boolean)
                    request.params(key, (Boolean) value);

            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // No JSON check on GET: any body, even an empty one, goes to onSucess.
                    onRequestListener.onSucess(response.body());
                }

                @Override
                public void onError(Response<String> response) {
                    L.showD(response.getException().getMessage());
                    serverListener.onFail(response.getException().getMessage());
                }
            });
        }
    }

    /**
     * 发送POST请求
     */
    public void postRequest(String url, Map<String,Object> parameter,  final
    OnRequestListener onRequestListener, final OnServerListener serverListener) {
        // Always posts; HttpUtils calls this with the body map, not the parameter map.
        PostRequest<String> request = OkGo.post(url);
        //循环取出map中的参数，放入OkGo请求中
        Iterator<String> it = parameter.keySet().iterator();
        while (it.hasNext()) {
            String key   = it.next();
            Object      value = parameter.get(key);
            if (value != null) {
                if (value instanceof String)
                    request.params(key, (String) value);
                else if (value instanceof Integer)
                    request.params(key, (Integer) value);
                else if (value instanceof Long)
                    request.params(key, (Long) value);
                else if (value instanceof Float)
                    request.params(key, (Float) value);
                else if (value instanceof Double)
                    request.params(key, (Double) value);
                else if (value instanceof Boolean)
                    request.params(key, (Boolean) value);
                else
                    request.params(key, (File) value);
            } else
                L.showE(key + "===>这货的值竟然是null");
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // Same first/last character test as in getRequest, so both POST paths accept and
                // reject the same bodies.
                if (body.startsWith("{") && body.endsWith("}"))
                    onRequestListener.onSucess(body);
                else {
                    L.showE("==================这货不是json格式===================");
                    serverListener.onFail("这货不是json格式");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Logged at debug level, whereas a non-JSON body above is logged as an error.
                L.showD(response.getException().getMessage());
                serverListener.onFail(response.getException().getMessage());
            }
        });
    }
}
