/*
 * Lists the request methods and body kinds that the HTTP helpers switch on.
 */
package com.cyriza.detection.base.http;

/**
 * 请求类型
 */
public enum HTTP {
    /**
     * Get请求
     */
    GET,
    /**
     * POST,PUT,PATCH请求
     */
    POST, PUT, PATCH,
    /**
     * HEAD请求
     */
    HEAD,
    /**
     * DELETE请求
     */
    DELETE,
    OBJECT, JSON, FILE;
}
