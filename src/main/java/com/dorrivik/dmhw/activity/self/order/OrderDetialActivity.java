package com.dorrivik.dmhw.activity.self.order;

import android.app.Activity;

/**
 * The order detail page; opened with the extras orderType and tradeId.
 */
public class OrderDetialActivity extends Activity {
}
