package com.example.test.andlang.util;

import android.content.pm.ApplicationInfo;

import com.example.test.andlang.andlangutil.BaseLangApplication;

public class BaseLangUtil {
    /**
     * True when the app is built debuggable.
     */
    public static boolean isApkInDebug() {
        return (BaseLangApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
