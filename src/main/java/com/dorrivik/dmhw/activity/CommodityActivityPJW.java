package com.dorrivik.dmhw.activity;

import android.app.Activity;

/**
 * Goods detail; opened with the extras "GoodsId" and "type".
 */
public class CommodityActivityPJW extends Activity {
}
