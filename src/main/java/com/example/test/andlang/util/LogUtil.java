/*
 * Thin wrappers over android.util.Log: debug messages with a caller tag, errors under a fixed tag.
 */
package com.example.test.andlang.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "andlang";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
