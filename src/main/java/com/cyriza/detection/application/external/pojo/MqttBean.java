/*
 * Carries one set of vehicle-record fields, all strings, for JSON conversion with fastjson. Each
 * getter except getsPhone carries a JSONField annotation. That annotation pins the serialised key
 * to the exact capitalised field name instead of one fastjson would derive from the getter.
 * getsPhone has no annotation, so its key comes from fastjson's default naming.
 */
package com.cyriza.detection.application.external.pojo;

import com.alibaba.fastjson.annotation.JSONField;

public class MqttBean {

    /**
     * The field names are the intended JSON keys; because they start with capitals, the getters'
     * annotations are what keep those keys unchanged in output.
     */
    private String DaYinMuBan;
    private String ChuChangRiQi;
    private String PlateNo;
    private String VehicleType;
    private String Owner;
    private String Address;
    private String Model;
    private String UseCharater;
    private String EngineNo;
    private String VIN;
    private String RegisterDate;
    private String IssueDate;
    private String sPhone;

    /**
     * Without this annotation fastjson would derive the key from the getter name, lower-casing its
     * first letter.
     */
    @JSONField(name = "DaYinMuBan")
    public String getDaYinMuBan() {
        return DaYinMuBan;
    }

    public void setDaYinMuBan(String DaYinMuBan) {
        this.DaYinMuBan = DaYinMuBan;
    }

    @JSONField(name = "ChuChangRiQi")
    public String getChuChangRiQi() {
        return ChuChangRiQi;
    }

    public void setChuChangRiQi(String ChuChangRiQi) {
        this.ChuChangRiQi = ChuChangRiQi;
    }

    @JSONField(name = "PlateNo")
    public String getPlateNo() {
        return PlateNo;
    }

    public void setPlateNo(String PlateNo) {
        this.PlateNo = PlateNo;
    }

    @JSONField(name = "VehicleType")
    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String VehicleType) {
        this.VehicleType = VehicleType;
    }

    @JSONField(name = "Owner")
    public String getOwner() {
        return Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    @JSONField(name = "Address")
    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    @JSONField(name = "Model")
    public String getModel() {
        return Model;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    @JSONField(name = "UseCharater")
    public String getUseCharater() {
        return UseCharater;
    }

    public void setUseCharater(String UseCharater) {
        this.UseCharater = UseCharater;
    }

    @JSONField(name = "EngineNo")
    public String getEngineNo() {
        return EngineNo;
    }

    public void setEngineNo(String EngineNo) {
        this.EngineNo = EngineNo;
    }

    @JSONField(name = "VIN")
    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    @JSONField(name = "RegisterDate")
    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String RegisterDate) {
        this.RegisterDate = RegisterDate;
    }

    @JSONField(name = "IssueDate")
    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String IssueDate) {
        this.IssueDate = IssueDate;
    }

    /**
     * This is the only getter without JSONField, so its serialised key follows fastjson's default
     * naming for getsPhone rather than a fixed name.
     */
    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }
}
