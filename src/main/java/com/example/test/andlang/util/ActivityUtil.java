/*
 * Singleton wrapper around an activity's own start, start-for-result and finish calls; each method
 * just forwards to the given activity.
 */
package com.example.test.andlang.util;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtil {
    private static final ActivityUtil instance = new ActivityUtil();

    public static ActivityUtil getInstance() {
        return instance;
    }

    public void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * requestCode comes back in onActivityResult of the same activity.
     */
    public void startResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void exit(Activity activity) {
        activity.finish();
    }
}
