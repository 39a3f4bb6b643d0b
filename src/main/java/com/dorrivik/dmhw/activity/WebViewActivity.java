/*
 * Shows the page whose url arrives in the Variable.webUrl extra, in a WebView that fills the whole
 * activity.
 */
package com.dorrivik.dmhw.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dorrivik.dmhw.Variable;

public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(Variable.webUrl));
    }
}
