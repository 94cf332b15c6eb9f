/*
 * Gathers query and body values in one shared singleton, adds common fields and a signature, hands
 * them to Okgo, then empties both maps. Callers fill parameter or body with the setter overloads
 * and then call one request method, so values never carry over to the next call.
 * setCommonParameter adds the user token and timestamp; for GET it also signs the encoded values
 * and turns the whole map into a query string joined to the URL.
 */
package com.cyriza.detection.base.http;

import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.MD5Util;
import com.cyriza.detection.base.utils.SPUtils;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpUtils {
    private static HttpUtils             httpUtils;
    private        String                secretKey;
    private        String                appKey;
    /**
     * Insertion order fixes the order of fields in both the signed string and the query string.
     */
    private        LinkedHashMap<String,Object> parameter;
    /**
     * Sent as form fields only by postRequest; the other request methods clear it without reading
     * it.
     */
    private        LinkedHashMap<String,Object> body;

    private HttpUtils() {
        secretKey = "YOUR_SECRET_KEY";
        appKey = "YOUR_APP_KEY";
        parameter = new LinkedHashMap<String, Object>();
        body = new LinkedHashMap<String, Object>();
    }

    /**
     * Creates the single instance on first use, checking again inside the lock so two threads
     * passing the first null check build only one.
     */
    public static HttpUtils instance() {
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                if (httpUtils == null) httpUtils = new HttpUtils();
            }
        }
        return httpUtils;
    }

    /**
     * 设置请求的参数 重载方法
     */
    public void setParameter(String key, String v) {
        parameter.put(key, v);
    }

    public void setParameter(String key, int v) {
        parameter.put(key, v);
    }

    public void setParameter(String key, long v) {
        parameter.put(key, v);
    }

    public void setParameter(String key, float v) {
        parameter.put(key, v);
    }

    public void setParameter(String key, double v) {
        parameter.put(key, v);
    }

    public void setParameter(String key, boolean v) {
        parameter.put(key, v);
    }

    public void setParameter(String key, File file) {
        parameter.put(key, file);
    }

    /**
     * 清空全部参数
     */
    public void clearParameter() {
        parameter.clear();
    }

    /**
     * 设置请求的body参数
     */
    public void setBody(String key, String v) {
        body.put(key, v);
    }

    public void setBody(String key, int v) {
        body.put(key, v);
    }

    public void setBody(String key, long v) {
        body.put(key, v);
    }

    public void setBody(String key, float v) {
        body.put(key, v);
    }

    public void setBody(String key, double v) {
        body.put(key, v);
    }

    public void setBody(String key, boolean v) {
        body.put(key, v);
    }

    public void setBody(String key, File file) {
        body.put(key, file);
    }

    /**
     * 清空全部body数据
     */
    public void clearBody() {
        body.clear();
    }

    /**
     * 使用GET方式提交参数
     */
    public void getRequest(String url, OnServerListener serverListener,OnRequestListener requestListener) {
        // With GET, setCommonParameter moves every value into the URL and empties parameter, so
        // Okgo receives an empty map.
        url = setCommonParameter(HTTP.GET, url);
        new Okgo().getRequest(HTTP.GET, url, parameter, requestListener,serverListener);
        // Okgo has already copied each value into its request before returning, so clearing now
        // only readies the maps for the next call.
        clearParameter();
        clearBody();
    }

    /**
     * 使用指定方式提交参数
     */
    public void getRequest(HTTP http, String url, OnServerListener serverListener,OnRequestListener requestListener) {
        // For POST the map keeps user, t and an encryptKey made from the URL's MD5, and Okgo sends
        // them as form fields.
        url = setCommonParameter(http, url);
        new Okgo().getRequest(http, url, parameter, requestListener,serverListener);
        clearParameter();
        clearBody();
    }

    /**
     * 使用指定方式提交参数   不带公共的参数
     */
    public void getRequestNoParam(HTTP http, String url, OnServerListener serverListener,OnRequestListener requestListener) {
        // No user, t or encryptKey is added here; only the caller's own values are sent.
        new Okgo().getRequest(http, url, parameter, requestListener,serverListener);
        clearParameter();
        clearBody();
    }

    /**
     * 使用POST方式提交参数
     */
    public void postRequest(String url, OnServerListener serverListener,OnRequestListener requestListener) {
        // Passing GET puts user, t and the signature into the URL query, while the body map
        // travels as form fields.
        url = setCommonParameter(HTTP.GET, url);
        new Okgo().postRequest( url, body, requestListener,serverListener);
        clearParameter();
        clearBody();
    }

    /**
     * 设置请求参数
     */
    private String setCommonParameter(HTTP http, String url) {
        // Added only when user info is stored; otherwise the request goes out without a token.
        if (SPUtils.getUserInfo()!=null){
            parameter.put("user", SPUtils.getUserInfo().getSID());//设置公共参数(用户令牌)
        }
        Long   currentStamps = DateUtils.getCurrentStamps();
        String t = null;
        try {
            // Current stamp plus an offset stored under "diffence" (0 if absent); if formatting
            // throws, the plain value from getCurrentTimeLong is used instead.
            t = DateUtils.timestamps2String(currentStamps + SPUtils.getLong("diffence", 0L));
        } catch (Exception e) {
            t = String.valueOf(DateUtils.getCurrentTimeLong());
            e.printStackTrace();
        }
        parameter.put("t", t);//设置公共参数(请求时间)
        if (http == HTTP.GET) {
            StringBuilder buffer = new StringBuilder("");
            //第一步  应该先迭代出map中的参数
            for (Map.Entry<String, Object> entry : this.parameter.entrySet()) {
                String key   = entry.getKey();
                // Values are turned into text by concatenation, so a File enters as its path.
                String value = entry.getValue() + "";
                try {
                    value = URLEncoder.encode(value, "utf8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                buffer.append("&").append(key).append("=").append(value);
            }
            //签名: 编码后的参数串加盐, 去掉开头的"&", 转大写后取MD5
            String s = buffer.toString();
            // Example: user=ab and t=x give "&user=ab&t=x"; the salt is appended, the leading "&"
            // dropped and the text uppercased before MD5. A leading "&" always exists because t is
            // always set.
            s = s + "YOUR_SIGN_SALT";
            s = s.substring(1, s.length());
            s = s.toUpperCase();
            String md5 = MD5Util.getMD5(s);
            // Put in after hashing, so encryptKey comes last in the query and is not part of its
            // own hash.
            parameter.put("encryptKey", md5);
            String para = "";
            for (Map.Entry<String, Object> entry : this.parameter.entrySet()) {
                String key   = entry.getKey();
                String value = entry.getValue()+"";
                try {
                    value = URLEncoder.encode(value, "utf8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                para = para + "&" + key + "=" + value;
            }
            // Drops the leading "&"; no "?" is added, so the URL passed in has to end with the
            // separator the query needs.
            para = para.substring(1);
            // Everything now lives in the returned URL, so the map is emptied before Okgo reads
            // it.
            parameter.clear();
            return url + para;
        }else if (http==HTTP.POST) {
            // For POST the signature covers only the URL, not the form values.
            String s = MD5Util.getMD5(url);
            parameter.put("encryptKey", s);
        }
        return url;
    }

    /**
     * 取消掉全部的网络请求
     */
    public void cancelAll() {
        OkGo.getInstance().cancelAll();
    }
}
