/*
 * Adds nothing but toString, so it carries the same id and name fields as EquipmentBean, and a
 * list that shows its items by toString shows the name.
 */
package com.cyriza.detection.application.external.pojo;

import com.cyriza.detection.application.login.pojo.EquipmentBean;

/**
 * A machine row of getMachineList, as EquipmentBean; the spinners show toString(), its name.
 */
public class MachinesBean extends EquipmentBean {
    @Override
    public String toString() {
        return getSName();
    }
}
