package com.dorrivik.dmhw.utils;

import android.app.Activity;
import android.content.Intent;

import com.dorrivik.dmhw.Variable;
import com.dorrivik.dmhw.activity.WebViewActivity;

public class SDJumpUtil {
    public static void goWhere(Activity activity, String url) {
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra(Variable.webUrl, url));
    }
}
