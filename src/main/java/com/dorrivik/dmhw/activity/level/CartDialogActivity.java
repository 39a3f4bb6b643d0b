/*
 * An Activity subclass that adds nothing to Activity's own behaviour.
 */
package com.dorrivik.dmhw.activity.level;

import android.app.Activity;

public class CartDialogActivity extends Activity {
}
