/*
 * Holds one query-log record that fastjson builds while parsing the aaData list of QueryPojo,
 * using the no-argument constructor and these setters. QueryAdapter reads only the store name,
 * item name, count, handler name and creation date. The other fields are filled from the reply but
 * are not read by the query screens.
 */
package com.cyriza.detection.application.query.pojo;

import java.util.Date;

public class QueryBean {

    private String sStoreName;
    private String sItemName;
    private String sHandlerName;
    private String sID;
    private String sItemID;
    /**
     * Stored as a double, so a fractional count in the reply survives parsing, and the adapter
     * prints the value as it is.
     */
    private double nCount;
    private double nPrice;
    private double nRate;
    private double nAgio;
    private double nMoney;
    private double nEmpRate;
    private double nEmpBonus;
    private String sHandler;
    private String sComment;
    /**
     * Parsed into a java.util.Date by fastjson, and the adapter passes it to DateUtils.date2String
     * for display.
     */
    private Date dCreate;
    private int nID;
    private int rowNumber;

    public String getSStoreName() {
        return sStoreName;
    }

    public void setSStoreName(String sStoreName) {
        this.sStoreName = sStoreName;
    }

    public String getSItemName() {
        return sItemName;
    }

    public void setSItemName(String sItemName) {
        this.sItemName = sItemName;
    }

    public String getSHandlerName() {
        return sHandlerName;
    }

    public void setSHandlerName(String sHandlerName) {
        this.sHandlerName = sHandlerName;
    }

    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public String getSItemID() {
        return sItemID;
    }

    public void setSItemID(String sItemID) {
        this.sItemID = sItemID;
    }

    /**
     * Read by QueryAdapter for the count column.
     */
    public double getNCount() {
        return nCount;
    }

    public void setNCount(double nCount) {
        this.nCount = nCount;
    }

    public double getNPrice() {
        return nPrice;
    }

    public void setNPrice(double nPrice) {
        this.nPrice = nPrice;
    }

    public double getNRate() {
        return nRate;
    }

    public void setNRate(double nRate) {
        this.nRate = nRate;
    }

    public double getNAgio() {
        return nAgio;
    }

    public void setNAgio(double nAgio) {
        this.nAgio = nAgio;
    }

    public double getNMoney() {
        return nMoney;
    }

    public void setNMoney(double nMoney) {
        this.nMoney = nMoney;
    }

    public double getNEmpRate() {
        return nEmpRate;
    }

    public void setNEmpRate(double nEmpRate) {
        this.nEmpRate = nEmpRate;
    }

    public double getNEmpBonus() {
        return nEmpBonus;
    }

    public void setNEmpBonus(double nEmpBonus) {
        this.nEmpBonus = nEmpBonus;
    }

    public String getSHandler() {
        return sHandler;
    }

    public void setSHandler(String sHandler) {
        this.sHandler = sHandler;
    }

    public String getSComment() {
        return sComment;
    }

    public void setSComment(String sComment) {
        this.sComment = sComment;
    }

    /**
     * Read by QueryAdapter for the date column.
     */
    public Date getDCreate() {
        return dCreate;
    }

    public void setDCreate(Date dCreate) {
        this.dCreate = dCreate;
    }

    public int getNID() {
        return nID;
    }

    public void setNID(int nID) {
        this.nID = nID;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }
}
