package com.dorrivik.dmhw.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ObserveGridView extends GridView {

    public ObserveGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
