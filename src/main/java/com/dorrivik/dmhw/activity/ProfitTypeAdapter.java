/*
 * Lists income types, each with a label and its real amount, and highlights the row at the
 * selected position. setmPosition changes the selection and redraws every row. convert compares
 * each row's layout position with the selection to pick the highlight or normal colors.
 */
package com.dorrivik.dmhw.activity;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.bean.IncomeData;

import java.util.List;

/**
 * 收益类型 adapter
 */
public class ProfitTypeAdapter extends BaseQuickAdapter<IncomeData, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is selected until
     * setmPosition is called.
     */
    private int mPosition = 0;

    public ProfitTypeAdapter(int layoutResId, @Nullable List<IncomeData> data) {
        super(layoutResId, data);

    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        // A full refresh is needed because both the old and the new selected rows must change
        // colors.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeData item) {
        String strName = "";
        //根据position给item设置相应的属性
        helper.setBackgroundColor(R.id.ll_content,Color.parseColor((mPosition == helper.getLayoutPosition()) ? "#F5D6D5" : "#00242424"));
        helper.setTextColor(R.id.value,Color.parseColor((mPosition == helper.getLayoutPosition()) ? "#D5211F" : "#1A1A1A"));
        helper.setTextColor(R.id.name,Color.parseColor((mPosition == helper.getLayoutPosition()) ? "#E26968" : "#5A5A5A"));

        // preType 1 to 4 map to the four labels; any other value leaves the name blank.
        switch (item.getPreType()) {
            case 1:
                strName = "A类收益";
                break;
            case 2:
                strName = "B类收益";
                break;
            case 3:
                strName = "C类收益";
                break;
            case 4:
                strName = "D类收益";
                break;

        }


        helper.setText(R.id.name,strName);
        helper.setText(R.id.value,item.getRealAmount().toString());
    }
}
