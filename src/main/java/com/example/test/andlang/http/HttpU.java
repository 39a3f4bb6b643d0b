/*
 * Posts a Gson-serialised body to a URL on a new thread, reads the reply as a JSON object, and
 * hands the outcome back on the main thread. A reply with code 0 passes its data to the callback
 * and then notifies the model with the given name. Anything else, including a failed connection,
 * shows a toast and notifies the model. On success the callback runs before the model
 * notification, so observers see whatever the callback stored.
 */
package com.example.test.andlang.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpU {
    public interface Callback {
        void onSuccess(JsonElement data);
    }

    /**
     * Handler on the main looper; toasts, callbacks and observer updates must run there rather
     * than on the worker thread.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Answers other than {"code":0,"data":...} are toasted and notified as "fail", which no page handles.
     */
    public static void post(final Context context, final String url, final Object body,
                            final BaseLangViewModel model, final String name, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject answer = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Asking for output and writing a body makes HttpURLConnection send the
                    // request as a POST.
                    conn.setDoOutput(true);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(new Gson().toJson(body).getBytes("UTF-8"));
                    }
                    answer = JsonParser.parseReader(new InputStreamReader(conn.getInputStream(), "UTF-8")).getAsJsonObject();
                } catch (Exception e) {
                }
                // answer stays null when any step throws, and the main-thread branch then shows
                // the fixed network-failure message.
                final JsonObject result = answer;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && result.get("code").getAsInt() == 0) {
                            callback.onSuccess(result.get("data"));
                            model.notifyName(name);
                        } else {
                            ToastUtil.show(context, result != null ? result.get("message").getAsString() : "网络连接失败，请稍后重试");
                            model.notifyName("fail");
                        }
                    }
                });
            }
        }).start();
    }
}
