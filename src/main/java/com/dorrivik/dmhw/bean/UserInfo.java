/*
 * A read-only user record of three Strings: userpicurl, userLeverStr and extensionid.
 */
package com.dorrivik.dmhw.bean;

public class UserInfo {
    private String userpicurl;
    private String userLeverStr;
    private String extensionid;

    public String getUserpicurl() {
        return userpicurl;
    }

    public String getUserLeverStr() {
        return userLeverStr;
    }

    public String getExtensionid() {
        return extensionid;
    }
}
