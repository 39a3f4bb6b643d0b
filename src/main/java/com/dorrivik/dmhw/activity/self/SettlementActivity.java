package com.dorrivik.dmhw.activity.self;

import android.app.Activity;

public class SettlementActivity extends Activity {
}
