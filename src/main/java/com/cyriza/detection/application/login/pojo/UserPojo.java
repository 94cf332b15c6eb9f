/*
 * Reply envelope for login: the inherited error and message fields decide success, and userInfo
 * carries the UserBean.
 */
package com.cyriza.detection.application.login.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

public class UserPojo extends BasePojo {
    private UserBean userInfo;

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }
}
