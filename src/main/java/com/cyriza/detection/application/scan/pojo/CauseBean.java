/*
 * Mutable data holder: each value sits in a private field with a public getter and setter, and no
 * method validates, derives or links values. The letter prefix matches the Java type throughout: s
 * and d fields are String, n fields int, l fields boolean, o fields Object. A fresh instance holds
 * null in every String and Object field, 0 in every int and false in every boolean until a setter
 * runs, and each getter returns exactly what was last set. Instances are collected in the list
 * that CausePojo carries.
 */
package com.cyriza.detection.application.scan.pojo;

/**
 * No equals, hashCode or toString is declared, so two instances with the same field values are
 * unequal and hash by identity.
 */
public class CauseBean {

    private String sID;
    private String sProperty1;
    private String sProperty2;
    private String sProperty3;
    /**
     * Although prefixed d, these are plain Strings: nothing parses or checks their text.
     */
    private String dProperty1;
    private String dProperty2;
    private String dProperty3;
    /**
     * Primitive booleans cannot hold null, so an unset flag reads as false and cannot be told
     * apart from an explicit false.
     */
    private boolean lProperty1;
    private boolean lProperty2;
    private boolean lProperty3;
    /**
     * Typed Object, so any value or null fits; whoever calls the getter must cast to the type that
     * was stored, and a wrong cast throws ClassCastException in the caller, not here.
     */
    private Object oProperty1;
    private Object oProperty2;
    private Object oProperty3;
    /**
     * Primitive ints: an unset value reads as 0, and passing a null Integer to a setter throws
     * NullPointerException while unboxing, before the setter body runs.
     */
    private int nProperty1;
    private int nProperty2;
    private int nProperty3;
    private String sOwner;
    private String sParent;
    private String sParty3ID;
    /**
     * The only field here starting with a capital letter; setOutID assigns it without this.
     * because its parameter outID differs in case and does not shadow it.
     */
    private String OutID;
    private String sName;
    private String sShort;
    private String sUsage;
    private String sUsageName;
    private String sType;
    private int nTimes;
    private int nIndex;
    private String sComment;
    private String sShare;
    private boolean lSysFlag;
    private boolean lEnable;
    private int nSyncState;
    private String dCreate;
    private String dEdit;

    /**
     * Accessor names keep the prefix letter capitalised, so java.beans.Introspector, which leaves
     * a name unchanged when its first two letters are uppercase, reports this property as
     * SUsageName rather than sUsageName.
     */
    public String getSUsageName() {
        return sUsageName;
    }

    public void setSUsageName(String sUsageName) {
        this.sUsageName = sUsageName;
    }

    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public String getSOwner() {
        return sOwner;
    }

    public void setSOwner(String sOwner) {
        this.sOwner = sOwner;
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

    /**
     * Here the Introspector property name is outID, since only the first letter is uppercase,
     * while the field is OutID, so field-based and accessor-based tools see different names.
     */
    public String getOutID() {
        return OutID;
    }

    public void setOutID(String outID) {
        OutID = outID;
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

    public String getSUsage() {
        return sUsage;
    }

    public void setSUsage(String sUsage) {
        this.sUsage = sUsage;
    }

    public String getSType() {
        return sType;
    }

    public void setSType(String sType) {
        this.sType = sType;
    }

    public int getNTimes() {
        return nTimes;
    }

    public void setNTimes(int nTimes) {
        this.nTimes = nTimes;
    }

    public String getSProperty1() {
        return sProperty1;
    }

    public void setSProperty1(String sProperty1) {
        this.sProperty1 = sProperty1;
    }

    public String getSProperty2() {
        return sProperty2;
    }

    public void setSProperty2(String sProperty2) {
        this.sProperty2 = sProperty2;
    }

    public String getSProperty3() {
        return sProperty3;
    }

    public void setSProperty3(String sProperty3) {
        this.sProperty3 = sProperty3;
    }

    public int getNProperty1() {
        return nProperty1;
    }

    public void setNProperty1(int nProperty1) {
        this.nProperty1 = nProperty1;
    }

    public int getNProperty2() {
        return nProperty2;
    }

    public void setNProperty2(int nProperty2) {
        this.nProperty2 = nProperty2;
    }

    public int getNProperty3() {
        return nProperty3;
    }

    public void setNProperty3(int nProperty3) {
        this.nProperty3 = nProperty3;
    }

    public String getDProperty1() {
        return dProperty1;
    }

    public void setDProperty1(String dProperty1) {
        this.dProperty1 = dProperty1;
    }

    public String getDProperty2() {
        return dProperty2;
    }

    public void setDProperty2(String dProperty2) {
        this.dProperty2 = dProperty2;
    }

    public String getDProperty3() {
        return dProperty3;
    }

    public void setDProperty3(String dProperty3) {
        this.dProperty3 = dProperty3;
    }

    public boolean isLProperty1() {
        return lProperty1;
    }

    public void setLProperty1(boolean lProperty1) {
        this.lProperty1 = lProperty1;
    }

    public boolean isLProperty2() {
        return lProperty2;
    }

    public void setLProperty2(boolean lProperty2) {
        this.lProperty2 = lProperty2;
    }

    public boolean isLProperty3() {
        return lProperty3;
    }

    public void setLProperty3(boolean lProperty3) {
        this.lProperty3 = lProperty3;
    }

    /**
     * Returns the held reference, not a copy, so changes the caller makes to a mutable object show
     * up in this bean.
     */
    public Object getOProperty1() {
        return oProperty1;
    }

    public void setOProperty1(Object oProperty1) {
        this.oProperty1 = oProperty1;
    }

    public Object getOProperty2() {
        return oProperty2;
    }

    public void setOProperty2(Object oProperty2) {
        this.oProperty2 = oProperty2;
    }

    public Object getOProperty3() {
        return oProperty3;
    }

    public void setOProperty3(Object oProperty3) {
        this.oProperty3 = oProperty3;
    }

    public int getNIndex() {
        return nIndex;
    }

    public void setNIndex(int nIndex) {
        this.nIndex = nIndex;
    }

    public String getSComment() {
        return sComment;
    }

    public void setSComment(String sComment) {
        this.sComment = sComment;
    }

    public String getSShare() {
        return sShare;
    }

    public void setSShare(String sShare) {
        this.sShare = sShare;
    }

    public boolean isLSysFlag() {
        return lSysFlag;
    }

    public void setLSysFlag(boolean lSysFlag) {
        this.lSysFlag = lSysFlag;
    }

    public boolean isLEnable() {
        return lEnable;
    }

    public void setLEnable(boolean lEnable) {
        this.lEnable = lEnable;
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
}
