/*
 * Holds an id and a name as strings, with accessors named getSID and getSName. MachinesBean
 * extends it and prints only the name.
 */
package com.cyriza.detection.application.login.pojo;

public class EquipmentBean {

    private String sID;
    private String sName;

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
}
