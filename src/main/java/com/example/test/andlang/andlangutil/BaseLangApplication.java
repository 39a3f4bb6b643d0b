/*
 * Keeps the running Application object in a static field, set in onCreate, for code that has no
 * Context at hand.
 */
package com.example.test.andlang.andlangutil;

import android.app.Application;

public class BaseLangApplication extends Application {
    private static BaseLangApplication instance;

    public static BaseLangApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
