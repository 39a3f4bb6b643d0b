package com.example.test.andlang.andlangutil;

import android.app.Application;

/**
 * The app's Application; the andlang utilities take their Context from it.
 */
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
