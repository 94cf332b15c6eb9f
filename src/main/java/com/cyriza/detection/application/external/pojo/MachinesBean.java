package com.cyriza.detection.application.external.pojo;

/**
 * A machine row of getMachineList; the spinners show toString(), its name.
 */
public class MachinesBean {
    private String sID;
    private String sName;

    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    @Override
    public String toString() {
        return sName;
    }
}
