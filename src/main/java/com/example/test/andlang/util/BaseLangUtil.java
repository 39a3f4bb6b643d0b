/*
 * Reports whether the installed app is debuggable by testing the FLAG_DEBUGGABLE bit of its
 * ApplicationInfo.
 */
package com.example.test.andlang.util;

import android.content.pm.ApplicationInfo;

import com.example.test.andlang.andlangutil.BaseLangApplication;

public class BaseLangUtil {
    public static boolean isApkInDebug() {
        return (BaseLangApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
