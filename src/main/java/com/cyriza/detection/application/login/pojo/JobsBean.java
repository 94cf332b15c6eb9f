/*
 * Row of the job list reply. JSON parsing fills it, JobsAdapter reads its sID and sName, and the
 * list code can toggle its selection.
 */
package com.cyriza.detection.application.login.pojo;

public class JobsBean {

    /**
     * Fields missing from the reply keep Java defaults: null for strings, 0 for ints, false for
     * booleans.
     */
    private String sBarcode;
    private String sID;
    private String sName;
    private String sShort;
    private boolean lEnable;
    /**
     * OutID starts with a capital letter, unlike its neighbours, and its accessors keep that
     * spelling.
     */
    private String OutID;
    private int nTongGuo;
    private String sComment;
    private String sParent;
    private String sParty3ID;
    private String sShare;
    private int nSyncState;
    private String dEdit;
    private String dCreate;
    private int rowNumber;
    /**
     * Nothing in the shown parsing sets this flag; it starts false and changes only through
     * setSelected.
     */
    private boolean isSelected;


    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSShort() {
        return sShort;
    }

    public void setSShort(String sShort) {
        this.sShort = sShort;
    }

    public boolean isLEnable() {
        return lEnable;
    }

    public void setLEnable(boolean lEnable) {
        this.lEnable = lEnable;
    }

    public int getNTongGuo() {
        return nTongGuo;
    }

    public void setNTongGuo(int nTongGuo) {
        this.nTongGuo = nTongGuo;
    }

    public String getSComment() {
        return sComment;
    }

    public void setSComment(String sComment) {
        this.sComment = sComment;
    }

    public String getSBarcode() {
        return sBarcode;
    }

    public void setSBarcode(String sBarcode) {
        this.sBarcode = sBarcode;
    }

    public String getOutID() {
        return OutID;
    }

    public void setOutID(String outID) {
        // The parameter is named outID, so the field is assigned without this.
        OutID = outID;
    }

    public String getSParent() {
        return sParent;
    }

    public void setSParent(String sParent) {
        this.sParent = sParent;
    }

    public String getSParty3ID() {
        return sParty3ID;
    }

    public void setSParty3ID(String sParty3ID) {
        this.sParty3ID = sParty3ID;
    }

    public String getSShare() {
        return sShare;
    }

    public void setSShare(String sShare) {
        this.sShare = sShare;
    }

    public int getNSyncState() {
        return nSyncState;
    }

    public void setNSyncState(int nSyncState) {
        this.nSyncState = nSyncState;
    }

    public String getDEdit() {
        return dEdit;
    }

    public void setDEdit(String dEdit) {
        this.dEdit = dEdit;
    }

    public String getDCreate() {
        return dCreate;
    }

    public void setDCreate(String dCreate) {
        this.dCreate = dCreate;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Accessors here store and return values as they are, with no checks or copies.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
