package com.dorrivik.dmhw.activity;

import android.os.Bundle;

import com.dorrivik.dmhw.aliphone.CustomXmlConfig;
import com.dorrivik.dmhw.defined.BaseActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/**
 * One-click login: the auth page shows the custom xml, so this activity has no layout of its own.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(this);
        new CustomXmlConfig(this, authHelper, new AbstractPnsViewDelegate() {
        }).configAuthPage();
    }
}
