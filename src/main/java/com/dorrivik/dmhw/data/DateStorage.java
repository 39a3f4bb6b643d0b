package com.dorrivik.dmhw.data;

import com.dorrivik.dmhw.bean.UserInfo;
import com.example.test.andlang.util.MMKVUtil;
import com.google.gson.Gson;

/**
 * The signed-in user, kept across starts.
 */
public class DateStorage {
    private static final String KEY_INFORMATION = "information";
    private static final String KEY_LOGIN_STATUS = "loginStatus";

    public static UserInfo getInformation() {
        return new Gson().fromJson(MMKVUtil.getString(KEY_INFORMATION), UserInfo.class);
    }

    public static void setInformation(UserInfo userInfo) {
        MMKVUtil.putString(KEY_INFORMATION, new Gson().toJson(userInfo));
    }

    public static boolean getLoginStatus() {
        return MMKVUtil.getBoolean(KEY_LOGIN_STATUS);
    }

    public static void setLoginStatus(boolean loginStatus) {
        MMKVUtil.putBoolean(KEY_LOGIN_STATUS, loginStatus);
    }
}
