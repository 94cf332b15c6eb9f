/*
 * Callback that hands the tapped EquipmentBean row to the list's owner.
 */
package com.cyriza.detection.application.login.view;

import com.cyriza.detection.application.login.pojo.EquipmentBean;

public interface OnEquipmentListener {

    void onClick(EquipmentBean equipmentBean);
}
