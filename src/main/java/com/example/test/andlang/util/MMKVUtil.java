/*
 * Stores strings and booleans in a private SharedPreferences file named mmkv, reached through the
 * application instance, so it works only after that application's onCreate has run.
 */
package com.example.test.andlang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.test.andlang.andlangutil.BaseLangApplication;

public class MMKVUtil {
    private static SharedPreferences prefs() {
        return BaseLangApplication.getInstance().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A key never written returns the empty default here, and false from getBoolean.
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
