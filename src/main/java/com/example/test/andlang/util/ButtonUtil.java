/*
 * Detects a second tap on the same view id within one second of the previous tap.
 */
package com.example.test.andlang.util;

import android.os.SystemClock;

public class ButtonUtil {
    private static int lastId;
    private static long lastTime;

    public static boolean isFastDoubleClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        // Example: id 5 at 1000 ms and again at 1600 ms gives true; a tap on id 6 in between makes
        // it false.
        boolean fast = viewId == lastId && now - lastTime < 1000;
        lastId = viewId;
        lastTime = now;
        return fast;
    }
}
