/*
 * A plain bean with one text field and its accessors, which a JSON serializer writes under the
 * base64 key.
 */
package com.cyriza.detection.application.external.pojo;

/**
 * The photo sent for OCR, as {"base64":"..."}.
 */
public class DataBean {
    private String base64;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
