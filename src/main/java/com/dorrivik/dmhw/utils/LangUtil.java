/*
 * Builds shared strings and navigation: an invite suffix from the stored user's extension id, a
 * jump to the goods detail screen that requires login, and a host rewrite. The rewrite acts only
 * in debug builds, where it swaps the production API host for another environment chosen by a tag
 * read from MMKV. The three static methods share no state.
 */
package com.dorrivik.dmhw.utils;

import android.app.Activity;
import android.content.Intent;

import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.dorrivik.dmhw.activity.CommodityActivityPJW;
import com.dorrivik.dmhw.activity.LoginActivity;
import com.dorrivik.dmhw.data.DateStorage;

public class LangUtil {

    // 获取口令
    public static String getInviteUrl(){
        // Returns a fragment for appending to a URL that already has a query, since it starts with
        // "&"; an extension id of 42 gives "&copyInviteCode=nnInvite42".
        return "&copyInviteCode=nnInvite"+ DateStorage.getInformation().getExtensionid();
    }

    public static void jumpCpsGoodDetail(Activity activity,String type,String goodsId) {
        // A logged-out user is sent to the login screen instead, and the detail screen is not
        // opened.
        if (!DateStorage.getLoginStatus()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }

        // Goods id and type go to the detail screen as the "GoodsId" and "type" extras.
        activity.startActivity(new Intent(activity, CommodityActivityPJW.class).putExtra("GoodsId", goodsId)
                .putExtra("type", type));


    }

    public static String changeHost(String url) {
        if (BaseLangUtil.isApkInDebug()) {
            // Tags are matched by substring in this order, so the first match wins; prerelease
            // gets its own host, the other four map to the test host, and a tag matching none
            // leaves the URL unchanged.
            String str = MMKVUtil.getString("TEST_HOST_TAG");
            LogUtil.e("启动环境：" + str);
            if (str.contains("SplashActivity_debug")) {
                return url.replace("https://api.shop.example", "http://test.shop.example");
            } else if (str.contains("SplashActivity_prere")) {
                return url.replace("https://api.shop.example", "https://prerelease.shop.example");
            } else if (str.contains("SplashActivity_local")) {
                return url.replace("https://api.shop.example", "http://test.shop.example");
            } else if (str.contains("SplashActivity_userlocal")) {// 用户线下体验
                return url.replace("https://api.shop.example", "http://test.shop.example");
            } else if (str.contains("SplashActivity_press")) {
                return url.replace("https://api.shop.example", "http://test.shop.example");
            }
        }

        // Release builds always reach here and get the URL back as given.
        return url;
    }
}
