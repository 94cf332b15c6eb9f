/*
 * Wraps one private preferences file named "config" with typed getters and setters, and keeps the
 * logged-in user in it as a fastjson string under USER_INFO. Writes go through apply, so they
 * reach memory at once and disk later, and a read straight after a write already sees the new
 * value.
 */
package com.cyriza.detection.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.application.login.pojo.UserBean;
import com.cyriza.detection.base.BaseApplication;

/**
 * The app's stored settings. Setting a string to null removes it.
 */
public class SPUtils {
    private static final String USER_INFO = "userInfo";

    /**
     * Looked up on every call; the platform returns the same instance for the same name, so every
     * method works on one shared store.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setBoolen(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * The logged-in user, null before a login.
     */
    public static UserBean getUserInfo() {
        String json = getString(USER_INFO, null);
        // A missing key returns null without parsing; otherwise the JSON written by setUserInfo is
        // read back into a UserBean.
        return json == null ? null : JSON.parseObject(json, UserBean.class);
    }

    public static void setUserInfo(UserBean user) {
        setString(USER_INFO, JSON.toJSONString(user));
    }
}
