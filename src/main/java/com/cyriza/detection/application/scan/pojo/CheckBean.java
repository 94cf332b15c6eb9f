/*
 * Mutable holder: a private field plus a getter and setter per value, with no other logic.
 */
package com.cyriza.detection.application.scan.pojo;

public class CheckBean {

    private String sItemID;
    private String sName;
    /**
     * nCount is a double, unlike the int nID, so fractional values pass through unchanged.
     */
    private double nCount;
    private String sHandler;
    private String sHandlerName;
    private int nID;
    /**
     * The field is named isSelected but its accessors are isSelected() and setSelected(), so bean
     * introspection reports the property as selected while field-based access sees isSelected.
     */
    private boolean isSelected;

    public String getSItemID() {
        return sItemID;
    }

    public void setSItemID(String sItemID) {
        this.sItemID = sItemID;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public double getNCount() {
        return nCount;
    }

    public void setNCount(double nCount) {
        this.nCount = nCount;
    }

    public String getSHandlerName() {
        return sHandlerName;
    }

    public void setSHandlerName(String sHandlerName) {
        this.sHandlerName = sHandlerName;
    }

    public String getSHandler() {
        return sHandler;
    }

    public void setSHandler(String sHandler) {
        this.sHandler = sHandler;
    }

    public int getNID() {
        return nID;
    }

    public void setNID(int nID) {
        this.nID = nID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
