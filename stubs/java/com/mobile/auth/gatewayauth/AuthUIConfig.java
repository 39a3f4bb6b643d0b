// Stand-in for the one-click phone login SDK's look of the auth page (not served by any registry). It keeps each
// value under its setter's name (without "set"); a pair of values is kept as a two-element array.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * The SDK's AuthUIConfig reads each value back through its own typed getter; this stub has
     * only this lookup by setter name, which gives null for a setter never called and a boxed
     * value otherwise, so an int offset compares as an Integer.
     */
    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        private Builder put(String name, Object value) {
            config.values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("AppPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("AppPrivacyTwo", new String[]{name, url}); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("AppPrivacyColor", new int[]{baseColor, linkColor}); }
        public Builder setNavHidden(boolean hidden) { return put("NavHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return put("LogoHidden", hidden); }
        public Builder setSloganHidden(boolean hidden) { return put("SloganHidden", hidden); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("SwitchAccHidden", hidden); }
        public Builder setPrivacyState(boolean checked) { return put("PrivacyState", checked); }
        public Builder setProtocolGravity(int gravity) { return put("ProtocolGravity", gravity); }
        public Builder setCheckboxHidden(boolean hidden) { return put("CheckboxHidden", hidden); }
        public Builder setUncheckedImgPath(String drawable) { return put("UncheckedImgPath", drawable); }
        public Builder setCheckedImgPath(String drawable) { return put("CheckedImgPath", drawable); }
        public Builder setPrivacyTextSize(int size) { return put("PrivacyTextSize", size); }
        public Builder setLightColor(boolean light) { return put("LightColor", light); }
        public Builder setWebViewStatusBarColor(int color) { return put("WebViewStatusBarColor", color); }
        public Builder setStatusBarColor(int color) { return put("StatusBarColor", color); }
        public Builder setStatusBarUIFlag(int flag) { return put("StatusBarUIFlag", flag); }
        public Builder setWebNavTextSizeDp(int size) { return put("WebNavTextSizeDp", size); }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("AuthPageActIn", new String[]{enterAnim, exitAnim}); }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return put("AuthPageActOut", new String[]{enterAnim, exitAnim}); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("VendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("VendorPrivacySuffix", suffix); }
        public Builder setNumFieldOffsetY(int offsetY) { return put("NumFieldOffsetY", offsetY); }
        public Builder setNumberColor(int color) { return put("NumberColor", color); }
        public Builder setNumberSizeDp(int size) { return put("NumberSizeDp", size); }
        public Builder setLogBtnTextSizeDp(int size) { return put("LogBtnTextSizeDp", size); }
        public Builder setLogBtnBackgroundPath(String drawable) { return put("LogBtnBackgroundPath", drawable); }
        public Builder setLogBtnHeight(int height) { return put("LogBtnHeight", height); }
        public Builder setLogBtnText(String text) { return put("LogBtnText", text); }
        public Builder setLogBtnOffsetY(int offsetY) { return put("LogBtnOffsetY", offsetY); }
        public Builder setLogBtnToastHidden(boolean hidden) { return put("LogBtnToastHidden", hidden); }
        public Builder setLogBtnMarginLeftAndRight(int margin) { return put("LogBtnMarginLeftAndRight", margin); }
        public Builder setScreenOrientation(int orientation) { return put("ScreenOrientation", orientation); }

        public AuthUIConfig create() {
            return config;
        }
    }
}
