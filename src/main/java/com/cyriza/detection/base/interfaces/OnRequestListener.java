/*
 * Implementers override onSucess, spelled as here, and receive the body text unparsed.
 */
package com.cyriza.detection.base.interfaces;

/**
 * Receives the raw body of a successful request.
 */
public interface OnRequestListener {
    void onSucess(String result);
}
