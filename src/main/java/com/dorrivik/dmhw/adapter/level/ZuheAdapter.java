/*
 * Adapts a list of goods for a ListView, using the same row layout as LevelAdapter and filling it
 * through LevelAdapter.bindRow, so both lists look and report alike. Rows are inflated only when
 * no recycled view is given, and the levelType styling is applied at that point.
 */
package com.dorrivik.dmhw.adapter.level;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.bean.self.GoodBean;

import java.util.List;

/**
 * The combo list of the level page, in LevelAdapter's rows; a row's cart button sends what.
 */
public class ZuheAdapter extends BaseAdapter {
    private final Context context;
    private final List<GoodBean> list;
    /**
     * Read only when a row is inflated; since it never changes, recycled rows keep the right
     * colours.
     */
    private final int levelType;
    private final Handler handler;
    private final int what;

    public ZuheAdapter(Context context, List<GoodBean> list, int levelType, Handler handler, int what) {
        this.context = context;
        this.list = list;
        this.levelType = levelType;
        this.handler = handler;
        this.what = what;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Same bounds rule as LevelAdapter.getItem: null outside 0 to count-1.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_level_good, parent, false);
            // Level 30 puts the combos on black.
            if (levelType == 30) {
                ((TextView) convertView.findViewById(R.id.tv_good_name)).setTextColor(context.getResources().getColor(R.color.white));
                ((TextView) convertView.findViewById(R.id.tv_good_kpi)).setTextColor(context.getResources().getColor(R.color.white));
            }
        }
        // Runs for new and recycled rows alike, so each row's cart button carries its current
        // position.
        LevelAdapter.bindRow(convertView, list.get(position), handler, what, position);
        return convertView;
    }
}
