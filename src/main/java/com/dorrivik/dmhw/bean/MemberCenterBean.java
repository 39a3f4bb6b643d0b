/*
 * A read-only wrapper around one UserVipDto, returned by its getter.
 */
package com.dorrivik.dmhw.bean;

public class MemberCenterBean {
    private UserVipDto userVipDto;

    public UserVipDto getUserVipDto() {
        return userVipDto;
    }
}
