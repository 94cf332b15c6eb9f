/*
 * Hands out the broker login from one lazily created shared instance: callers read the fixed user
 * name, then pass a client id and user name to get the password hashed from their concatenation.
 */
package com.cyriza.detection.base.utils;

/**
 * The broker login: a fixed user name, and the MD5 of client id and user name as password.
 */
public class MQTTutils {
    private static final String USER_NAME = "detection";
    private static MQTTutils mqttUtils;

    /**
     * Synchronized so two threads calling at once cannot each build their own instance.
     */
    public static synchronized MQTTutils instance() {
        if (mqttUtils == null) mqttUtils = new MQTTutils();
        return mqttUtils;
    }

    public String getUserName() {
        return USER_NAME;
    }

    public String getPassword(String clientId, String userName) {
        return MD5Util.getMD5(clientId + userName);
    }
}
