/*
 * Reply beans extend it for these two fields. A reply with no error key leaves error at the int
 * default of 0, which reads as success.
 */
package com.cyriza.detection.base.pojo;

/**
 * Common reply fields: error 0 means success, message is the server's text.
 */
public class BasePojo {
    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
