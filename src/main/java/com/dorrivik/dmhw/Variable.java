package com.dorrivik.dmhw;

public class Variable {
    // Intent extra holding the url that WebViewActivity loads.
    public static final String webUrl = "webUrl";
    public static final String protocl_Agreement_User = "https://cps.example/userAgreement?isApp=0";
    public static final String protocl_Agreement_Secret = "https://cps.example/privacyAgreement?isApp=0";
}
