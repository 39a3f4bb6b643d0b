package com.dorrivik.dmhw.defined;

import android.app.Activity;

import com.example.test.andlang.util.ToastUtil;

public class BaseActivity extends Activity {
    public void toast(String msg) {
        ToastUtil.show(this, msg);
    }
}
