/*
 * Holds one history record as fastjson parses it from the aaData array of the server's JSON in
 * HistoryModel. Each of the fields is private and has a getter and a setter. Their names are the
 * field name with its first letter capitalised, so sCheID has getSCheID and nID has getNID.
 * HistoryAdapter displays sGangWei, sGangWeiName, sCheID, sCheTypeName, sHandlerName and dDate.
 */
package com.cyriza.detection.application.history.pojo;

import java.util.Date;

public class RecordBean {

    /**
     * rowNumber, nID and nResult are ints, so they stay 0 when the JSON omits them, while object
     * fields stay null.
     */
    private int rowNumber;
    private int nID;
    private String sID;
    /**
     * HistoryAdapter turns this value into text with DateUtils.date2String. How the JSON value
     * becomes a Date is left to fastjson.
     */
    private Date dDate;
    private Date dCreate;
    private String sCheID;
    private String sCheType;
    private String sHandler;
    private String sGangWei;
    private int nResult;
    private String sResultName;
    private String sStore;
    private String sMachine;
    private String sUser;
    private String sKey;
    private String sComment;
    private String sHandlerName;
    /**
     * The adapter shows sGangWei together with sGangWeiName. It shows sCheTypeName and
     * sHandlerName without sCheType or sHandler.
     */
    private String sGangWeiName;
    private String sCheTypeName;


    public String getSHandlerName() {
        return sHandlerName;
    }

    public void setSHandlerName(String sHandlerName) {
        this.sHandlerName = sHandlerName;
    }

    public String getSGangWeiName() {
        return sGangWeiName;
    }

    public void setSGangWeiName(String sGangWeiName) {
        this.sGangWeiName = sGangWeiName;
    }

    public String getSCheTypeName() {
        return sCheTypeName;
    }

    public void setSCheTypeName(String sCheTypeName) {
        this.sCheTypeName = sCheTypeName;
    }

    public String getSCheID() {
        return sCheID;
    }

    public void setSCheID(String sCheID) {
        this.sCheID = sCheID;
    }

    public String getSCheType() {
        return sCheType;
    }

    public void setSCheType(String sCheType) {
        this.sCheType = sCheType;
    }

    public String getSHandler() {
        return sHandler;
    }

    public void setSHandler(String sHandler) {
        this.sHandler = sHandler;
    }

    public String getSGangWei() {
        return sGangWei;
    }

    public void setSGangWei(String sGangWei) {
        this.sGangWei = sGangWei;
    }

    /**
     * Returns null when the parsed record carried no date. HistoryAdapter passes the value
     * straight to DateUtils.
     */
    public Date getDDate() {
        return dDate;
    }

    public void setDDate(Date dDate) {
        this.dDate = dDate;
    }

    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public int getNResult() {
        return nResult;
    }

    public void setNResult(int nResult) {
        this.nResult = nResult;
    }

    public String getSComment() {
        return sComment;
    }

    public void setSComment(String sComment) {
        this.sComment = sComment;
    }

    public String getSStore() {
        return sStore;
    }

    public void setSStore(String sStore) {
        this.sStore = sStore;
    }

    public String getSMachine() {
        return sMachine;
    }

    public void setSMachine(String sMachine) {
        this.sMachine = sMachine;
    }

    public String getSUser() {
        return sUser;
    }

    public void setSUser(String sUser) {
        this.sUser = sUser;
    }

    public String getSKey() {
        return sKey;
    }

    public void setSKey(String sKey) {
        this.sKey = sKey;
    }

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

    public String getSResultName() {
        return sResultName;
    }

    public void setSResultName(String sResultName) {
        this.sResultName = sResultName;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

}
