// Stands in for the SuperTextView library's view (no registry serves it): a row with a left and a right text.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView left;
    private final TextView right;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = new TextView(context);
        right = new TextView(context);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    public void setLeftString(CharSequence text) {
        left.setText(text);
    }

    public void setRightString(CharSequence text) {
        right.setText(text);
    }
}
