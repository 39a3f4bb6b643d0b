package com.dorrivik.dmhw.adapter.self.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One row of an order list that builds its own view.
 */
public interface OrderContent {
    View getView(Context context, View convertView, LayoutInflater inflater);

    int getLayout();

    boolean isClickable();
}
