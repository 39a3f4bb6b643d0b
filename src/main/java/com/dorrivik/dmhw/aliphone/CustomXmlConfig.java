/*
 * Configures the one-tap phone-number login page of the auth SDK. configAuthPage first registers a
 * click listener: the default back button closes both the auth page and the host activity, and
 * checkbox changes are stored in the inherited ifCheckXY flag. A tap on the login button while the
 * agreement is unchecked shows a toast, and taps on agreement links open a page with the link name
 * as a title parameter. It then removes earlier custom registrations and picks a layout and
 * vertical offsets from the screen-width check. Finally it registers the custom XML layout with
 * clickDelegate and applies the page's UI config.
 */
package com.dorrivik.dmhw.aliphone;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.example.test.andlang.util.LogUtil;
import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.defined.BaseActivity;
import com.dorrivik.dmhw.utils.NNUtil;
import com.dorrivik.dmhw.utils.SDJumpUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义授权页 xml 配置
 */
public class CustomXmlConfig extends BaseUIConfig {
    /**
     * Receives interaction callbacks for views inside the custom login layout registered below.
     */
    private AbstractPnsViewDelegate clickDelegate;

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper mAuthHelper, AbstractPnsViewDelegate clickDelegate) {
        super(activity, mAuthHelper);
        this.clickDelegate = clickDelegate;
    }

    @Override
    public void configAuthPage() {

        mAuthHelper.setUIClickListener(new AuthUIControlClickListener(){
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // jsonObj stays null for an empty payload; a payload that fails to parse becomes
                // an empty object, so optBoolean yields false and optString yields "".
                JSONObject jsonObj = null;
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }

                switch (code) {
                    case "700000":
                        LogUtil.d("0.0", "点击了授权页默认返回按钮");
                        // The auth page is closed before the host activity finishes, so no auth UI
                        // is left over the closing screen.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700001":
                        LogUtil.d("0.0", "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // This toast appears only while the agreement box is unchecked, and
                        // mActivity must be a BaseActivity for the cast to succeed.
                        if (!jsonObj.optBoolean("isChecked")) {
                            ((BaseActivity) mActivity).toast("您还未同意用户协议和隐私政策");
                        }
                        break;
                    case "700003":
                        LogUtil.d("0.0", "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        // Keeps the inherited flag in step with the checkbox so other code can
                        // read whether the user agreed.
                        ifCheckXY = jsonObj.optBoolean("isChecked");
                        break;
                    case "700004": {
                        LogUtil.d("0.0", "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        String name = jsonObj.optString("name");
                        String url = jsonObj.optString("url");
                        // Book-title marks are stripped for the title parameter: a name "《隐私政策》"
                        // with a URL ending "?isApp=0" becomes that URL plus "&title=隐私政策"; a URL
                        // without "?" gets "?title=" instead.
                        String title = name.replaceAll("《", "").replaceAll("》", "");
                        String jumpUrl = url.indexOf("?") != -1 ? url + "&title=" + title : url + "?title=" + title;
                        SDJumpUtil.goWhere(mActivity, jumpUrl);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        //移除所有自定义样式
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Clearing both kinds of earlier registration stops repeated calls from stacking custom
        // layouts or views on the page.
        mAuthHelper.removeAuthRegisterViewConfig();

        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // On API level 26 exactly, the page follows the orientation of the activity beneath it
        // instead of forcing sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }


        // Default offsets for the standard layout; when ifWidthPhone is true, activity_login2 is
        // used and both offsets move up by 50, from 290 to 240 and from 375 to 325.
        int numFieldOffsetY = 290;
        int layoutId = R.layout.activity_login;
        int logBtnOffsetY = 375;

        if (NNUtil.ifWidthPhone(mActivity)) {
            numFieldOffsetY = 240;
            layoutId = R.layout.activity_login2;
            logBtnOffsetY = 325;
        }

        /*添加授权页面自定义 xml*/
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(layoutId, clickDelegate)  //设置自定义 xml 及交互回调接口
                .build());


         /*设置授权页面 UI*/
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《示例服务协议》", "https://cps.example/userAgreement?isApp=0")
                .setAppPrivacyTwo("《隐私政策》", "https://cps.example/privacyAgreement?isApp=0")
                .setAppPrivacyColor(Color.parseColor("#8A8A8A"), Color.parseColor("#D5211F"))
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setProtocolGravity(Gravity.LEFT)
                .setCheckboxHidden(false)
                .setUncheckedImgPath("cb_normal")
                .setCheckedImgPath("cb_pressed")
                .setPrivacyTextSize(10)
                .setLightColor(true)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)//全屏模式
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setNumFieldOffsetY(numFieldOffsetY)
                .setNumberColor(Color.parseColor("#1A1A1A"))
                .setNumberSizeDp(28)
                .setLogBtnTextSizeDp(15)
                .setLogBtnBackgroundPath("bg_rect_red_1dp")
                .setLogBtnHeight(40)
                .setLogBtnText("本机号码一键登陆")
                .setLogBtnOffsetY(logBtnOffsetY)
                .setLogBtnToastHidden(true)
                .setLogBtnMarginLeftAndRight(35)
                .setScreenOrientation(orientation)
                .create());
    }


}
