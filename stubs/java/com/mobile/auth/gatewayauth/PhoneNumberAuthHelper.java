// Stand-in for the one-click phone login SDK's entry point (not served by any registry). It reaches no sign-in
// service and shows no page: it keeps what the app hands it so a run can read it back.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private AuthUIControlClickListener uiClickListener;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private AuthUIConfig authUIConfig;

    public static PhoneNumberAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        return instance;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    // The stand-in takes no custom view configs, so there are none to remove.
    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public AuthUIControlClickListener getUIClickListener() {
        return uiClickListener;
    }

    public List<AuthRegisterXmlConfig> getXmlConfigs() {
        return xmlConfigs;
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }
}
