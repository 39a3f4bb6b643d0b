/*
 * Provides UI and auth helpers with no shared state. The first helper turns the agreement and
 * privacy string resource into a TextView with two red, tappable, non-underlined ranges, each
 * opening WebViewActivity with its agreement URL. The second reports whether the display's
 * width-to-height ratio is at least one half. The third starts an Alipay OpenAuthTask for identity
 * verification and forwards a non-empty auth code to the rest of the app by local broadcast.
 */
package com.dorrivik.dmhw.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.OpenAuthTask;
import com.example.test.andlang.util.LogUtil;
import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.Variable;
import com.dorrivik.dmhw.activity.WebViewActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class NNUtil {


    public static void getYszcYhxyStr(Context context, TextView textView) {
        // Spans use fixed character offsets 7–14 and 17–21 into this text, so changing its wording
        // or a translation's length moves the tappable ranges; text shorter than 21 characters
        // makes setSpan throw.
        String yszc_yhxy_str = context.getResources().getString(R.string.yszc_yhxy_str);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(yszc_yhxy_str);
        // Characters 7–13 open the user agreement page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(Variable.webUrl, Variable.protocl_Agreement_User);
                context.startActivity(intent);
            }
        }, 7, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 17–20 open the privacy policy page.
        spannableString.setSpan(new ClickableSpan() {
           @Override
           public void onClick(@NonNull View view) {
               Intent intent = new Intent(context, WebViewActivity.class);
               intent.putExtra(Variable.webUrl, Variable.protocl_Agreement_Secret);
               context.startActivity(intent);
           }
       }, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Added over the same two ranges so the links are drawn without an underline.
        spannableString.setSpan(new NoUnderlineSpan(), 7, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineSpan(), 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colors both link ranges red (#D5211F).
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D5211F")), 7, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D5211F")), 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // A transparent highlight stops the tapped range from showing a background color.
        textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent)); // 设置点击后的颜色
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
    }

    // 无下划线的 Span
    static class NoUnderlineSpan extends UnderlineSpan {
        /**
         * Keeps the paint's link color and turns the underline off, so this span draws no
         * underline at all.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor); // 设置文字颜色
            ds.setUnderlineText(false); // 去除下划线
        }
    }


    /**
     * For example, 1080×2160 gives exactly 0.5 and returns true, while 1080×2340 gives about 0.46
     * and returns false.
     */
    public static boolean ifWidthPhone(Activity activity) {
        int width = BBCUtil.getDisplayWidth(activity);
        int height = BBCUtil.getDisplayHeight(activity);
        double ep = width / (height * 1.0);
        if (ep >= 0.5){
            return true;
        }else{
            return false;
        }
    }

    public static void openAliAuthScheme(Activity activity, String cert_verify_id) {
         // The verify id is appended unencoded, and the whole auth page URL is passed to the SDK
         // as the "url" query parameter.
         String weburl = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=id_verify&state=init&cert_verify_id="+cert_verify_id;
        Map<String, String> params = new HashMap<>();
        params.put("url", weburl);

        final WeakReference<Context> ctxRef = new WeakReference<Context>(activity);

        OpenAuthTask task = new OpenAuthTask( /* context */activity);
        task.execute("nnshop", /* appScheme */
                OpenAuthTask.BizType.AccountAuth, /* bizType */
                params, /* queryParameter */
                new OpenAuthTask.Callback() {//Callback为授权结果回调
                    @Override
                    public void onResult(int code, String msg,Bundle bundle) {
                        Context context = ctxRef.get();
                        // A null bundle yields a null auth code, which the empty check below
                        // treats like a failure.
                        String auth_code = bundle == null ? null : bundle.getString("auth_code");
                        LogUtil.d("0.0",
                                "结果码: "+code + "\n"+"结果信息: "+msg + "\n"+"auth_code结果数据: "+auth_code);
                        // Cancelled or failed authorizations end here, so listeners only ever hear
                        // about a non-empty code.
                        if (BBCUtil.isEmpty(auth_code)){
                            return;
                        }
                        // Receivers registered for the "AlipayActivity" action read the code from
                        // "result" and the id from "verifyId"; LocalBroadcastManager delivers only
                        // within this process.
                        Intent intent = new Intent("AlipayActivity");
                        intent.putExtra("result",auth_code);
                        intent.putExtra("verifyId",cert_verify_id);
                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    }
                },
                true /* showProgressDialog 授权过程中，是否自行加载持续框 */ );
    }

    public static void closeAliYjdl(Context context) {
    }
}
