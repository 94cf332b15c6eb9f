/*
 * Each model reads the stored address once, when it is constructed; a change made later reaches it
 * only through reSetIP. httpUtils comes from HttpUtils.instance() at the same moment.
 */
package com.cyriza.detection.base.mvp;

import com.cyriza.detection.base.http.HttpUtils;
import com.cyriza.detection.base.utils.SPUtils;

/**
 * Base of the models: the server address set on the login screen and the shared HttpUtils.
 */
public class BaseModel {
    protected String baseUrl;
    protected HttpUtils httpUtils = HttpUtils.instance();

    public BaseModel() {
        reSetIP();
    }

    /**
     * Reads the stored address again, e.g. "http://host/"; a placeholder host until one is set.
     */
    public void reSetIP() {
        // Read from the SPUtils key "url" and used as given, so a stored address should end with a
        // slash, like the default.
        baseUrl = SPUtils.getString("url", "http://detection.server/");
    }
}
