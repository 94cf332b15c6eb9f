/*
 * Each public entry chooses a parser for the data text and hands it to read. read does the parsing
 * and then calls the listener exactly once.
 */
package com.cyriza.detection.base.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyriza.detection.R;
import com.cyriza.detection.base.interfaces.OnServerListener;

import java.util.List;

/**
 * Reads a reply {error, message, data}: error 0 hands on data, else the server's message; an
 * unreadable reply gives do_fail.
 */
public class JsonUtils {
    private interface Parser<T> {
        T parse(String data);
    }

    public static <T> void jsonArray(String json, final Class<T> clazz, OnServerListener<List<T>> listener) {
        read(json, listener, data -> JSON.parseArray(data, clazz));
    }

    public static <T> void jsonObject(String json, final Class<T> clazz, OnServerListener<T> listener) {
        read(json, listener, data -> JSON.parseObject(data, clazz));
    }

    /**
     * Hands on data as text, e.g. the template id that pipeiCheckType matched.
     */
    public static void jsonSimple(String json, OnServerListener<String> listener) {
        read(json, listener, data -> data);
    }

    private static <T> void read(String json, OnServerListener<T> listener, Parser<T> parser) {
        JSONObject object;
        T data = null;
        try {
            object = JSON.parseObject(json);
            // The data parser runs only when error is 0, since fastjson's getIntValue also gives 0
            // for a missing key. A reply such as {"error":2,"message":"busy"} skips parsing and
            // leads to onError("busy").
            if (object != null && object.getIntValue("error") == 0) data = parser.parse(object.getString("data"));
        } catch (Exception e) {
            L.showE("JsonUtils: " + e.getMessage());
            // A data parser that throws also ends up here, so a malformed data field gives do_fail
            // even when error was 0.
            object = null;
        }
        // The listener is called outside the try, so an exception thrown inside it propagates
        // instead of turning into do_fail.
        if (object == null) listener.onError(CommonUtils.getString(R.string.do_fail));
        else if (object.getIntValue("error") != 0) listener.onError(object.getString("message"));
        else listener.onSuccess(data);
    }
}
