/*
 * User record taken from the login reply's userInfo object and handed on by LoginModel on success.
 * It implements Serializable, so it can be written into a Bundle or Intent. It has no
 * serialVersionUID, so Java derives one from the class shape, and adding or removing fields makes
 * earlier serialized copies unreadable.
 */
package com.cyriza.detection.application.login.pojo;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Each field is a String and stays null when the reply leaves it out.
     */
    private String sID;
    private String sName;
    private String sUserName;
    /**
     * This holds whatever the server returns. It is separate from the password given to
     * LoginModel.login, which is sent only as an MD5 hash.
     */
    private String sPassword;
    private String sUsage;
    private String sGroup;
    private String sEmployee;
    private String sEmployeeName;
    private String sWeiXin;
    private String sOthers;
    private String sMarket;
    private String sSection;
    private String sSectionParent;
    /**
     * sLoginIP and sLoginIPLast are kept as two separate strings, and nothing here compares them.
     */
    private String sLoginIP;
    private String sLoginIPLast;
    private String sVersion;
    /**
     * sVersion and sPasswordVersion are opaque strings; no shown code reads them.
     */
    private String sPasswordVersion;

    /**
     * The getters and setters spell the field name after a capital letter, such as getSID for sID,
     * and do no checks or copies.
     */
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

    public String getSUserName() {
        return sUserName;
    }

    public void setSUserName(String sUserName) {
        this.sUserName = sUserName;
    }

    public String getSPassword() {
        return sPassword;
    }

    public void setSPassword(String sPassword) {
        this.sPassword = sPassword;
    }

    public String getSUsage() {
        return sUsage;
    }

    public void setSUsage(String sUsage) {
        this.sUsage = sUsage;
    }

    public String getSGroup() {
        return sGroup;
    }

    public void setSGroup(String sGroup) {
        this.sGroup = sGroup;
    }

    public String getSEmployee() {
        return sEmployee;
    }

    public void setSEmployee(String sEmployee) {
        this.sEmployee = sEmployee;
    }

    public String getSEmployeeName() {
        return sEmployeeName;
    }

    public void setSEmployeeName(String sEmployeeName) {
        this.sEmployeeName = sEmployeeName;
    }

    public String getSWeiXin() {
        return sWeiXin;
    }

    public void setSWeiXin(String sWeiXin) {
        this.sWeiXin = sWeiXin;
    }

    public String getSOthers() {
        return sOthers;
    }

    public void setSOthers(String sOthers) {
        this.sOthers = sOthers;
    }

    public String getSMarket() {
        return sMarket;
    }

    public void setSMarket(String sMarket) {
        this.sMarket = sMarket;
    }

    public String getSSection() {
        return sSection;
    }

    public void setSSection(String sSection) {
        this.sSection = sSection;
    }

    public String getSSectionParent() {
        return sSectionParent;
    }

    public void setSSectionParent(String sSectionParent) {
        this.sSectionParent = sSectionParent;
    }

    public String getSLoginIP() {
        return sLoginIP;
    }

    public void setSLoginIP(String sLoginIP) {
        this.sLoginIP = sLoginIP;
    }

    public String getSLoginIPLast() {
        return sLoginIPLast;
    }

    public void setSLoginIPLast(String sLoginIPLast) {
        this.sLoginIPLast = sLoginIPLast;
    }

    public String getSVersion() {
        return sVersion;
    }

    public void setSVersion(String sVersion) {
        this.sVersion = sVersion;
    }

    public String getSPasswordVersion() {
        return sPasswordVersion;
    }

    /**
     * Like the other setters, this replaces the value as given, null included.
     */
    public void setSPasswordVersion(String sPasswordVersion) {
        this.sPasswordVersion = sPasswordVersion;
    }
}
