/*
 * Mutable record with a private field and a public getter and setter for every value, and no
 * validation, derived values or cross-field logic. Most fields are String, alongside int and
 * double numbers, a few primitive booleans and a single java.util.Date. A caller fills an instance
 * through setters and reads it back through getters; nothing is computed in between, so every
 * getter returns exactly what was last set, or the Java default (null, 0, 0.0 or false) if never
 * set. Several fields have a separate ...Name field that is set independently of them.
 */
package com.cyriza.detection.application.scan.pojo;

import java.util.Date;

/**
 * No equals, hashCode or toString is declared, so instances compare and hash by identity, and
 * printing one shows only the class name and an identity hash.
 */
public class InfoBean {

    private String sID;
    private String sYuYue;
    /**
     * dDate is the only field held as java.util.Date; the other d-prefixed fields, such as dCreate
     * and dResult, are Strings, so moving a value between them needs an explicit conversion.
     */
    private Date dDate;
    private String sUsage;
    private String sStore;
    private String sMachine;
    private String sCheType;
    private String sCheID;
    private String sCheOil;
    private String sCheZhu;
    /**
     * Plain String: no parsing or format check is done, so any text is stored and returned as
     * given.
     */
    private String dCheJian;
    private String dBaoXian;
    private String dYingYun;
    private String sPhone;
    private String sCust;
    private String sCustInt;
    /**
     * nJianCi is an int while nListMoney and nPingjiaFen are doubles; arithmetic mixing them
     * promotes to double.
     */
    private int nJianCi;
    /**
     * The four fields nListMoney, nAgioMoney, nAddinMoney and nMoney are independent doubles; no
     * method here derives one from the others, so any relation between them is kept by the code
     * that sets them.
     */
    private double nListMoney;
    private double nAgioMoney;
    private double nAddinMoney;
    private String sPayMode;
    private double nMoney;
    private String sPayID;
    private String sAcctBill;
    private String sHandler;
    private String sKaiPiao;
    private String sShouKuan;
    private String sFuHeUser;
    private String sVerifyCode;
    /**
     * nEnable, nResult and nGaizhang are ints (0 when never set), whereas lFaPiao and lRed are
     * primitive booleans (false when never set); an unset value cannot be told apart from an
     * explicit 0 or false.
     */
    private int nEnable;
    private String dEnable;
    private String sEnableUser;
    private int nResult;
    private String dResult;
    private String sResultUser;
    private int nGaizhang;
    private String dGaizhang;
    private String sGaizhangUser;
    private boolean lFaPiao;
    private String dFaPiao;
    private String sFaPiaoUser;
    private String sComeFrom;
    private String sCardID;
    private double nPingjiaFen;
    private int nPingjiaCishu;
    private String sLinkID;
    private String sLinkUsage;
    private String sComment;
    /**
     * OutID starts with a capital, so setOutID assigns it without this.; the Introspector names
     * the property outID, which differs from the field name.
     */
    private String OutID;
    private boolean lRed;
    private int nPrintTimes;
    private String sBanCi;
    private String sUser;
    private String dCreate;
    /**
     * The ...Name fields from sRedName to sResultName sit beside fields such as sStore, sCheType
     * and sPayMode, but each has its own setter and none is filled or cleared when its partner
     * changes.
     */
    private String sRedName;
    private String sStoreName;
    private String sCheTypeName;
    private String sPayModeName;
    private String sCustName;
    private String sUserName;
    private String sKaiPiaoName;
    private String sShouKuanName;
    private String sFuHeUserName;
    private String sResultUserName;
    private String sResultName;
    private String sYuYueHandler;

    /**
     * Accessors keep the prefix letter capitalised; java.beans.Introspector leaves a name
     * unchanged when its first two letters are uppercase, so getSID yields property SID and
     * getNJianCi yields NJianCi.
     */
    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public String getSYuYue() {
        return sYuYue;
    }

    public void setSYuYue(String sYuYue) {
        this.sYuYue = sYuYue;
    }

    /**
     * Returns the stored Date itself; java.util.Date is mutable, so calling setTime on the result
     * changes this bean's value too.
     */
    public Date getDDate() {
        return dDate;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date object
     * show through getDDate; null is accepted.
     */
    public void setDDate(Date dDate) {
        this.dDate = dDate;
    }

    public String getSUsage() {
        return sUsage;
    }

    public void setSUsage(String sUsage) {
        this.sUsage = sUsage;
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

    public String getSCheType() {
        return sCheType;
    }

    public void setSCheType(String sCheType) {
        this.sCheType = sCheType;
    }

    public String getSCheID() {
        return sCheID;
    }

    public void setSCheID(String sCheID) {
        this.sCheID = sCheID;
    }

    public String getSCheOil() {
        return sCheOil;
    }

    public void setSCheOil(String sCheOil) {
        this.sCheOil = sCheOil;
    }

    public String getSCheZhu() {
        return sCheZhu;
    }

    public void setSCheZhu(String sCheZhu) {
        this.sCheZhu = sCheZhu;
    }

    public String getDCheJian() {
        return dCheJian;
    }

    public void setDCheJian(String dCheJian) {
        this.dCheJian = dCheJian;
    }

    public String getDBaoXian() {
        return dBaoXian;
    }

    public void setDBaoXian(String dBaoXian) {
        this.dBaoXian = dBaoXian;
    }

    public String getDYingYun() {
        return dYingYun;
    }

    public void setDYingYun(String dYingYun) {
        this.dYingYun = dYingYun;
    }

    public String getSPhone() {
        return sPhone;
    }

    /**
     * Stored as a String, so leading zeros and any symbols are kept exactly as given.
     */
    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSCust() {
        return sCust;
    }

    public void setSCust(String sCust) {
        this.sCust = sCust;
    }

    public String getSCustInt() {
        return sCustInt;
    }

    public void setSCustInt(String sCustInt) {
        this.sCustInt = sCustInt;
    }

    public int getNJianCi() {
        return nJianCi;
    }

    public void setNJianCi(int nJianCi) {
        this.nJianCi = nJianCi;
    }

    public double getNListMoney() {
        return nListMoney;
    }

    /**
     * Any double is accepted, including negatives and NaN; nothing here rejects a value.
     */
    public void setNListMoney(double nListMoney) {
        this.nListMoney = nListMoney;
    }

    public double getNAgioMoney() {
        return nAgioMoney;
    }

    public void setNAgioMoney(double nAgioMoney) {
        this.nAgioMoney = nAgioMoney;
    }

    public double getNAddinMoney() {
        return nAddinMoney;
    }

    public void setNAddinMoney(double nAddinMoney) {
        this.nAddinMoney = nAddinMoney;
    }

    public String getSPayMode() {
        return sPayMode;
    }

    public void setSPayMode(String sPayMode) {
        this.sPayMode = sPayMode;
    }

    public double getNMoney() {
        return nMoney;
    }

    public void setNMoney(double nMoney) {
        this.nMoney = nMoney;
    }

    public String getSPayID() {
        return sPayID;
    }

    public void setSPayID(String sPayID) {
        this.sPayID = sPayID;
    }

    public String getSAcctBill() {
        return sAcctBill;
    }

    public void setSAcctBill(String sAcctBill) {
        this.sAcctBill = sAcctBill;
    }

    public String getSHandler() {
        return sHandler;
    }

    public void setSHandler(String sHandler) {
        this.sHandler = sHandler;
    }

    public String getSKaiPiao() {
        return sKaiPiao;
    }

    public void setSKaiPiao(String sKaiPiao) {
        this.sKaiPiao = sKaiPiao;
    }

    public String getSShouKuan() {
        return sShouKuan;
    }

    public void setSShouKuan(String sShouKuan) {
        this.sShouKuan = sShouKuan;
    }

    public String getSFuHeUser() {
        return sFuHeUser;
    }

    public void setSFuHeUser(String sFuHeUser) {
        this.sFuHeUser = sFuHeUser;
    }

    public String getSVerifyCode() {
        return sVerifyCode;
    }

    public void setSVerifyCode(String sVerifyCode) {
        this.sVerifyCode = sVerifyCode;
    }

    public int getNEnable() {
        return nEnable;
    }

    public void setNEnable(int nEnable) {
        this.nEnable = nEnable;
    }

    public String getDEnable() {
        return dEnable;
    }

    public void setDEnable(String dEnable) {
        this.dEnable = dEnable;
    }

    public String getSEnableUser() {
        return sEnableUser;
    }

    public void setSEnableUser(String sEnableUser) {
        this.sEnableUser = sEnableUser;
    }

    public int getNResult() {
        return nResult;
    }

    /**
     * Any int is accepted; no range of allowed values is enforced here.
     */
    public void setNResult(int nResult) {
        this.nResult = nResult;
    }

    public String getDResult() {
        return dResult;
    }

    public void setDResult(String dResult) {
        this.dResult = dResult;
    }

    public String getSResultUser() {
        return sResultUser;
    }

    public void setSResultUser(String sResultUser) {
        this.sResultUser = sResultUser;
    }

    public int getNGaizhang() {
        return nGaizhang;
    }

    public void setNGaizhang(int nGaizhang) {
        this.nGaizhang = nGaizhang;
    }

    public String getDGaizhang() {
        return dGaizhang;
    }

    public void setDGaizhang(String dGaizhang) {
        this.dGaizhang = dGaizhang;
    }

    public String getSGaizhangUser() {
        return sGaizhangUser;
    }

    public void setSGaizhangUser(String sGaizhangUser) {
        this.sGaizhangUser = sGaizhangUser;
    }

    /**
     * Boolean accessors use the is prefix, giving Introspector property names LFaPiao and LRed.
     */
    public boolean isLFaPiao() {
        return lFaPiao;
    }

    public void setLFaPiao(boolean lFaPiao) {
        this.lFaPiao = lFaPiao;
    }

    public String getDFaPiao() {
        return dFaPiao;
    }

    public void setDFaPiao(String dFaPiao) {
        this.dFaPiao = dFaPiao;
    }

    public String getSFaPiaoUser() {
        return sFaPiaoUser;
    }

    public void setSFaPiaoUser(String sFaPiaoUser) {
        this.sFaPiaoUser = sFaPiaoUser;
    }

    public String getSComeFrom() {
        return sComeFrom;
    }

    public void setSComeFrom(String sComeFrom) {
        this.sComeFrom = sComeFrom;
    }

    public String getSCardID() {
        return sCardID;
    }

    public void setSCardID(String sCardID) {
        this.sCardID = sCardID;
    }

    /**
     * nPingjiaFen is a double and nPingjiaCishu an int; neither is updated from the other.
     */
    public double getNPingjiaFen() {
        return nPingjiaFen;
    }

    public void setNPingjiaFen(double nPingjiaFen) {
        this.nPingjiaFen = nPingjiaFen;
    }

    public int getNPingjiaCishu() {
        return nPingjiaCishu;
    }

    public void setNPingjiaCishu(int nPingjiaCishu) {
        this.nPingjiaCishu = nPingjiaCishu;
    }

    public String getSLinkID() {
        return sLinkID;
    }

    public void setSLinkID(String sLinkID) {
        this.sLinkID = sLinkID;
    }

    public String getSLinkUsage() {
        return sLinkUsage;
    }

    public void setSLinkUsage(String sLinkUsage) {
        this.sLinkUsage = sLinkUsage;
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

    public void setOutID(String outID) {
        OutID = outID;
    }

    public boolean isLRed() {
        return lRed;
    }

    public void setLRed(boolean lRed) {
        this.lRed = lRed;
    }

    /**
     * Only the setter changes nPrintTimes; there is no increment method, so a read-modify-write by
     * a caller takes two separate calls.
     */
    public int getNPrintTimes() {
        return nPrintTimes;
    }

    public void setNPrintTimes(int nPrintTimes) {
        this.nPrintTimes = nPrintTimes;
    }

    public String getSBanCi() {
        return sBanCi;
    }

    public void setSBanCi(String sBanCi) {
        this.sBanCi = sBanCi;
    }

    public String getSUser() {
        return sUser;
    }

    public void setSUser(String sUser) {
        this.sUser = sUser;
    }

    public String getDCreate() {
        return dCreate;
    }

    public void setDCreate(String dCreate) {
        this.dCreate = dCreate;
    }

    public String getSRedName() {
        return sRedName;
    }

    public void setSRedName(String sRedName) {
        this.sRedName = sRedName;
    }

    public String getSStoreName() {
        return sStoreName;
    }

    public void setSStoreName(String sStoreName) {
        this.sStoreName = sStoreName;
    }

    public String getSCheTypeName() {
        return sCheTypeName;
    }

    public void setSCheTypeName(String sCheTypeName) {
        this.sCheTypeName = sCheTypeName;
    }

    public String getSPayModeName() {
        return sPayModeName;
    }

    public void setSPayModeName(String sPayModeName) {
        this.sPayModeName = sPayModeName;
    }

    public String getSCustName() {
        return sCustName;
    }

    public void setSCustName(String sCustName) {
        this.sCustName = sCustName;
    }

    public String getSUserName() {
        return sUserName;
    }

    public void setSUserName(String sUserName) {
        this.sUserName = sUserName;
    }

    public String getSKaiPiaoName() {
        return sKaiPiaoName;
    }

    public void setSKaiPiaoName(String sKaiPiaoName) {
        this.sKaiPiaoName = sKaiPiaoName;
    }

    public String getSShouKuanName() {
        return sShouKuanName;
    }

    public void setSShouKuanName(String sShouKuanName) {
        this.sShouKuanName = sShouKuanName;
    }

    public String getSFuHeUserName() {
        return sFuHeUserName;
    }

    public void setSFuHeUserName(String sFuHeUserName) {
        this.sFuHeUserName = sFuHeUserName;
    }

    public String getSResultUserName() {
        return sResultUserName;
    }

    public void setSResultUserName(String sResultUserName) {
        this.sResultUserName = sResultUserName;
    }

    public String getSResultName() {
        return sResultName;
    }

    public void setSResultName(String sResultName) {
        this.sResultName = sResultName;
    }

    public String getSYuYueHandler() {
        return sYuYueHandler;
    }

    /**
     * Like every setter here, it overwrites the previous value and accepts null.
     */
    public void setSYuYueHandler(String sYuYueHandler) {
        this.sYuYueHandler = sYuYueHandler;
    }
}
