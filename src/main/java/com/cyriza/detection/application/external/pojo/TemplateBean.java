/*
 * Holds one template record, parsed from the getCheckType response by ExternalModel and listed by
 * name in TempPopup. Most fields are strings. lEnable and isSelect are booleans, and nSyncState,
 * nChuChangBegin and nChuChangEnd are ints. Every field has a plain getter and setter. Primitive
 * fields read false or 0 and strings read null when nothing sets them.
 */
package com.cyriza.detection.application.external.pojo;

public class TemplateBean {
    private String sID;
    private String sName;
    private String sShort;
    private String sPrintFile;
    /**
     * Primitive boolean: a record without this value reads false rather than null.
     */
    private boolean lEnable;
    private String sComment;
    private String OutID;
    private String sParent;
    private String sParty3ID;
    private String sShare;
    /**
     * Primitive int: a record without this value reads 0, so 0 cannot be told apart from a missing
     * value.
     */
    private int nSyncState;
    private String dEdit;
    private String dCreate;
    private String sName2;
    private String sOil;
    private String sPaiYanSe;
    private String sZhouShu;
    private String sZuoWeiShu;
    private String sShiYongXingZhi;
    /**
     * nChuChangBegin and nChuChangEnd are both ints that default to 0 when unset.
     */
    private int nChuChangBegin;
    private int nChuChangEnd;
    private String sPrintFileWai;
    /**
     * Its accessors are isSelect and setSelect, so bean-style mapping sees a property named
     * select, not isSelect.
     */
    private boolean isSelect;

    /**
     * Accessors capitalise the letter after the prefix (getSID for sID), unlike ConfigBean's
     * getsServer style.
     */
    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    /**
     * getSName is the value TempPopup displays and passes to its click listener.
     */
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

    public String getSPrintFile() {
        return sPrintFile;
    }

    public void setSPrintFile(String sPrintFile) {
        this.sPrintFile = sPrintFile;
    }

    /**
     * The boolean getter uses the is prefix, giving isLEnable.
     */
    public boolean isLEnable() {
        return lEnable;
    }

    public void setLEnable(boolean lEnable) {
        this.lEnable = lEnable;
    }

    public String getSComment() {
        return sComment;
    }

    public void setSComment(String sComment) {
        this.sComment = sComment;
    }

    public String getOutID() {
        return OutID;
    }

    public void setOutID(String OutID) {
        this.OutID = OutID;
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

    public String getSName2() {
        return sName2;
    }

    public void setSName2(String sName2) {
        this.sName2 = sName2;
    }

    public String getSOil() {
        return sOil;
    }

    public void setSOil(String sOil) {
        this.sOil = sOil;
    }

    public String getSPaiYanSe() {
        return sPaiYanSe;
    }

    public void setSPaiYanSe(String sPaiYanSe) {
        this.sPaiYanSe = sPaiYanSe;
    }

    public String getSZhouShu() {
        return sZhouShu;
    }

    public void setSZhouShu(String sZhouShu) {
        this.sZhouShu = sZhouShu;
    }

    public String getSZuoWeiShu() {
        return sZuoWeiShu;
    }

    public void setSZuoWeiShu(String sZuoWeiShu) {
        this.sZuoWeiShu = sZuoWeiShu;
    }

    public String getSShiYongXingZhi() {
        return sShiYongXingZhi;
    }

    public void setSShiYongXingZhi(String sShiYongXingZhi) {
        this.sShiYongXingZhi = sShiYongXingZhi;
    }

    public int getNChuChangBegin() {
        return nChuChangBegin;
    }

    public void setNChuChangBegin(int nChuChangBegin) {
        this.nChuChangBegin = nChuChangBegin;
    }

    public int getNChuChangEnd() {
        return nChuChangEnd;
    }

    public void setNChuChangEnd(int nChuChangEnd) {
        this.nChuChangEnd = nChuChangEnd;
    }

    public String getSPrintFileWai() {
        return sPrintFileWai;
    }

    public void setSPrintFileWai(String sPrintFileWai) {
        this.sPrintFileWai = sPrintFileWai;
    }

    /**
     * The boolean getter reads the flag; it defaults to false and is changed only through
     * setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
