/*
 * Fills one list row per UserKPIEntity, showing its name, amount rounded to two places, code,
 * level image and a qualified-market marker. BaseQuickAdapter calls convert for each visible row,
 * and the views are reused across rows.
 */
package com.dorrivik.dmhw.KPI;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrivik.dmhw.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class KpiUserAdapter extends BaseQuickAdapter<UserKPIEntity, BaseViewHolder> {
    public KpiUserAdapter(int layoutResId, @Nullable List<UserKPIEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserKPIEntity item) {
        helper.setText(R.id.name, item.nickname);
        // Half-up rounding to two places. BigDecimal(double) keeps the exact binary
        // value, so 2.675 shows as 2.67.
        helper.setText(R.id.amount, String.valueOf(new BigDecimal(item.amount).setScale(2, RoundingMode.HALF_UP)));
        helper.setText(R.id.code, item.extensionid);
        ImageView img = helper.getView(R.id.user_header_img);
        // Levels with no image give resource 0, which clears any background left from a reused
        // row.
        img.setBackgroundResource(VipLevel.getLevelRes(item.ifBillVip));
        ImageView  iv_hege = helper.getView(R.id.iv_hege);
        // Both branches set visibility explicitly, because a recycled view may still hold the
        // previous row's state.
        if (item.ifQualifiedMarket){
            iv_hege.setVisibility(View.VISIBLE);
        } else {
            iv_hege.setVisibility(View.GONE);
        }
    }
}
