/*
 * Generic over the parsed type T. JsonUtils calls exactly one of onSuccess or onError per reply
 * and never onFail.
 */
package com.cyriza.detection.base.interfaces;

/**
 * Result of a request: onSuccess with the parsed data, onError with the server's message,
 * onFail when the request itself failed.
 */
public interface OnServerListener<T> {
    void onSuccess(T t);

    void onError(String error);

    void onFail(String fail);
}
