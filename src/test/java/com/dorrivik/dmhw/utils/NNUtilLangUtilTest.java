/*
 * Exercises NNUtil and LangUtil helpers in a bare Robolectric activity. It covers the agreement
 * text's two links, the Alipay auth result relayed as a local broadcast, sign-in gating of the
 * goods detail jump, the invite url built from stored user info, and test-host switching that
 * depends on the debuggable flag and a stored tag.
 */
package com.dorrivik.dmhw.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.os.*;
import android.text.*;
import android.text.style.*;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.OpenAuthTask;
import com.dorrivik.dmhw.Variable;
import com.dorrivik.dmhw.activity.*;
import com.dorrivik.dmhw.bean.UserInfo;
import com.dorrivik.dmhw.data.DateStorage;
import com.example.test.andlang.util.MMKVUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NNUtilLangUtilTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void agreementLinksOpenWebPages() {
        TextView tv = new TextView(activity);
        NNUtil.getYszcYhxyStr(activity, tv);
        Spanned text = (Spanned) tv.getText();
        String[] urls = {Variable.protocl_Agreement_User, Variable.protocl_Agreement_Secret};
        // Character ranges of the two links are 7 to 14 and 17 to 21; each span must also end
        // exactly at its range end.
        int[] starts = {7, 17}, ends = {14, 21};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = text.getSpans(starts[i], ends[i], ClickableSpan.class)[0];
            assertEquals(ends[i], text.getSpanEnd(link));
            assertEquals(0xFFD5211F, text.getSpans(starts[i], ends[i], ForegroundColorSpan.class)[0].getForegroundColor());
            TextPaint paint = new TextPaint();
            link.updateDrawState(paint);
            // ClickableSpan turns underline on, so drawing the no-underline span after it into the
            // same paint must turn it off.
            text.getSpans(starts[i], ends[i], NNUtil.NoUnderlineSpan.class)[0].updateDrawState(paint);
            assertFalse(paint.isUnderlineText());
            link.onClick(tv);
            Intent web = shadowOf(activity).getNextStartedActivity();
            // Class name and url are compared joined, so one assertion checks both.
            assertEquals(WebViewActivity.class.getName() + urls[i], web.getComponent().getClassName() + web.getStringExtra(Variable.webUrl));
        }
    }

    @Test
    public void alipayAuthCodeIsBroadcast() {
        Intent[] got = new Intent[1];
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got[0] = intent;
            }
        }, new IntentFilter("AlipayActivity"));
        NNUtil.openAliAuthScheme(activity, "v1");
        // The SDK's queued reply (5000, no Bundle) carries the app's callback (alipaysdk 15.8.40 fields).
        Runnable reply = ((Message) ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages")).getCallback();
        OpenAuthTask task = ReflectionHelpers.getField(reply, "d");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(got[0]);
        Bundle ok = new Bundle();
        ok.putString("auth_code", "c1");
        // Calls the app's callback directly; the broadcast should carry the auth_code as result
        // together with the verify id passed to openAliAuthScheme.
        task.c.onResult(9000, "ok", ok);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c1", got[0].getStringExtra("result"));
        assertEquals("v1", got[0].getStringExtra("verifyId"));
    }

    @Test
    public void goodsDetailNeedsSignIn() {
        // Signed out, the jump is expected to open LoginActivity; after setLoginStatus(true), it
        // should open the goods page with the id and type extras.
        LangUtil.jumpCpsGoodDetail(activity, "2", "g9");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DateStorage.setLoginStatus(true);
        LangUtil.jumpCpsGoodDetail(activity, "2", "g9");
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityActivityPJW.class.getName() + "g92", i.getComponent().getClassName()
                + i.getStringExtra("GoodsId") + i.getStringExtra("type"));
    }

    @Test
    public void inviteUrlCarriesExtensionId() {
        DateStorage.setInformation(new Gson().fromJson("{\"extensionid\":\"42\"}", UserInfo.class));
        assertEquals("&copyInviteCode=nnInvite42", LangUtil.getInviteUrl());
    }

    @Test
    public void changeHostOnlyInDebugWithTag() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        String url = "https://api.shop.example/a";
        // The flag is set on the application's own ApplicationInfo object, and with no tag stored
        // yet the url stays unchanged.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(url, LangUtil.changeHost(url));
        for (String tag : new String[]{"debug", "local", "userlocal", "press", "prere"}) {
            MMKVUtil.putString("TEST_HOST_TAG", "SplashActivity_" + tag);
            // prere maps to the https prerelease host and the other four tags to the http test
            // host, keeping the path.
            assertEquals(tag, tag.equals("prere") ? "https://prerelease.shop.example/a" : "http://test.shop.example/a",
                    LangUtil.changeHost(url));
        }
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        // Once the flag is cleared, the url stays as given even though a tag is still stored.
        assertEquals(url, LangUtil.changeHost(url));
    }
}
