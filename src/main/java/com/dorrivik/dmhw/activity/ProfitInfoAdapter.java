/*
 * Fills one income list row from an IncomeData item, choosing which label/value rows appear by the
 * item's preType and then by its status. Each bind first hides the optional parts (header block,
 * tag, score rows) and shows the plain creation time, so a recycled row does not keep the previous
 * item's layout. The preType switch then shows again what that kind of item needs. preType 1 and 3
 * get a header with avatar, invite code and order number, preType 2 gets score rows, and any other
 * preType only gets a blank status.
 */
package com.dorrivik.dmhw.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.bean.IncomeData;
import com.dorrivik.dmhw.utils.BBCUtil;

import java.util.List;

public class ProfitInfoAdapter extends BaseQuickAdapter<IncomeData, BaseViewHolder> {
    /**
     * Hands the row layout id and the initial item list to BaseQuickAdapter, which inflates the
     * layout and calls convert for each bound position.
     */
    public ProfitInfoAdapter(int layoutResId, @Nullable List<IncomeData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeData item) {
        RelativeLayout rl_head_info = helper.getView(R.id.rl_head_info);
        TextView tv_shouyi_tag =  helper.getView(R.id.tv_shouyi_tag);
        rl_head_info.setVisibility(View.GONE);
        // setGone with true makes the plain creation-time line visible; the preType 1/3 branch
        // hides it again and writes the time into create_time2 instead.
        helper.setGone(R.id.create_time,true);
        helper.setText(R.id.create_time,"收益产生时间:\t\t"+item.getDate());
        // Stays empty unless a status case below matches, so an unknown status shows a blank value
        // on the status row.
        String status = "";
        SuperTextView stvStatus =  helper.getView(R.id.status);
        stvStatus.setLeftString("状态");
        SuperTextView stvAmount = helper.getView(R.id.amount);
        SuperTextView stvOrderNo = helper.getView(R.id.order_no);
        SuperTextView stvScore = helper.getView(R.id.score);
        SuperTextView stvRealScore = helper.getView(R.id.tv_realscore);
        SuperTextView stvRealAmount = helper.getView(R.id.tv_estimatedamount);

        Drawable draMonth = ContextCompat.getDrawable(mContext, R.mipmap.ic_month);
        Drawable draJiang = ContextCompat.getDrawable(mContext, R.mipmap.ic_jiang);
        Drawable draShenYe = ContextCompat.getDrawable(mContext, R.mipmap.ic_shiye);
        Drawable draZhiTui = ContextCompat.getDrawable(mContext, R.mipmap.ic_zhitui);
        draMonth.setBounds(0, 0, draMonth.getMinimumWidth(), draMonth.getMinimumHeight());
        draJiang.setBounds(0, 0, draJiang.getMinimumWidth(), draJiang.getMinimumHeight());
        draShenYe.setBounds(0, 0, draShenYe.getMinimumWidth(), draShenYe.getMinimumHeight());
        draZhiTui.setBounds(0, 0, draZhiTui.getMinimumWidth(), draZhiTui.getMinimumHeight());

        // Registers the detail button for BaseQuickAdapter's item-child click callback, which
        // receives this row's position.
        helper.addOnClickListener(R.id.tv_profit_detail);
        // Reset for recycled rows: these rows stay hidden unless the matching preType/status
        // branch below makes them visible again.
        stvScore.setVisibility(View.GONE);
        stvRealScore.setVisibility(View.GONE);
        stvRealAmount.setVisibility(View.GONE);
        tv_shouyi_tag.setBackgroundResource(R.mipmap.icon_ycdd_tag);
        tv_shouyi_tag.setVisibility(View.GONE);
        // The tag shows only when typeStr is non-empty; otherwise it stays hidden from the reset
        // above.
        if(!BBCUtil.isEmpty(item.getTypeStr())){
            tv_shouyi_tag.setText(item.getTypeStr());
            tv_shouyi_tag.setVisibility(View.VISIBLE);
        }
        // 0.待到账 2.已到账 3.已取消
        switch (item.getPreType()) {
            // preType 1 and 3 share one layout: a header with avatar and invite code, an order
            // number row, and an amount row.
            case 1:
            case 3:
                rl_head_info.setVisibility(View.VISIBLE);
                helper.setGone(R.id.create_time,false);
                ImageView iv_head_img = helper.getView(R.id.iv_head_img);
                ImageLoadUtils.doLoadImageUrl(iv_head_img,item.getHeaderUrl());
                helper.setText(R.id.create_time2,"收益产生时间:\t\t"+item.getDate());
                helper.setText(R.id.tv_invite_code,"邀请码:\t\t"+item.getRandomCode());
                stvScore.setVisibility(View.GONE);
                // Status 2 puts the real amount in the main amount row; every other status puts
                // the estimated amount there.
                if(item.getStatus() == 2){
                    stvAmount.setRightString(""+item.getRealAmount());
                }else{
                    stvAmount.setRightString(""+item.getEstimatedAmount());
                }
                // Transparent clears any background on the detail button.
                helper.setBackgroundColor(R.id.tv_profit_detail, Color.TRANSPARENT);
                stvOrderNo.setVisibility(View.VISIBLE);
                stvOrderNo.setLeftString("订单号");
                stvOrderNo.setRightString(item.getTradeNo());
                switch (item.getStatus()) {
                    case 0:
                        status = "待到账";
                        stvAmount.setLeftString("预估金额");
                        break;
                    case 2:
                        status = "已到账";
                        stvAmount.setLeftString("已到账金额");
                        // For arrived income the score row is reused to show the estimated amount
                        // beside the real one, e.g. estimated 12.5 and real 10 appear as two
                        // separate rows.
                        stvScore.setVisibility(View.VISIBLE);
                        stvScore.setLeftString("预估金额");
                        stvScore.setRightString(""+item.getEstimatedAmount());
                        break;
                    case 3:
                        status = "已取消";
                        stvAmount.setLeftString("预估金额");
                        break;
                }
                stvStatus.setRightString(status);
                break;
            // preType 2 has no order number and shows the estimated score, plus the real score
            // once arrived; empty scores and null amounts display "0.00".
            case 2:
                stvOrderNo.setVisibility(View.GONE);
                switch (item.getStatus()) {
                    case 0:
                        status = "待到账";
                        stvScore.setVisibility(View.VISIBLE);
                        stvScore.setLeftString("预估得分");
                        String score = item.getScore();
                        if(!BBCUtil.isEmpty(score)){
                            stvScore.setRightString(score);
                        }else{
                            stvScore.setRightString("0.00");
                        }
                        stvAmount.setVisibility(View.VISIBLE);
                        stvAmount.setLeftString("预估金额");
                        // A null estimated amount falls back to "0.00"; otherwise the value is
                        // formatted by BBCUtil.getDoubleFormat2.
                        if(item.getEstimatedAmount() != null)
                            stvAmount.setRightString(BBCUtil.getDoubleFormat2(item.getEstimatedAmount().doubleValue()));
                        else
                            stvAmount.setRightString("0.00");
                        break;
                    // Arrived shows four rows: stvRealAmount holds the estimated amount and
                    // stvAmount holds the real amount, e.g. estimated 8 and real 7.5 appear under
                    // 预估金额 and 已到账金额 after formatting.
                    case 2:

                        status = "已到账";
                        stvAmount.setVisibility(View.VISIBLE);
                        stvRealAmount.setVisibility(View.VISIBLE);
                        stvRealScore.setVisibility(View.VISIBLE);
                        stvScore.setVisibility(View.VISIBLE);
                        stvScore.setLeftString("预估得分");
                        if(!BBCUtil.isEmpty(item.getScore())){
                            stvScore.setRightString(item.getScore());
                        }else{
                            stvScore.setRightString("0.00");
                        }
                        stvRealScore.setLeftString("实际得分");
                        if(!BBCUtil.isEmpty(item.getRealScore())){
                            stvRealScore.setRightString(item.getRealScore());
                        }else{
                            stvRealScore.setRightString("0.00");
                        }

                        stvRealAmount.setLeftString("预估金额");
                        stvRealAmount.setRightString(item.getEstimatedAmount() != null ? BBCUtil.getDoubleFormat2(item.getEstimatedAmount().doubleValue()) : "0.00");
                        stvAmount.setLeftString("已到账金额");
                        stvAmount.setRightString(item.getRealAmount() != null ? BBCUtil.getDoubleFormat2(item.getRealAmount().doubleValue()) : "0.00");
                        break;
                }
                stvStatus.setRightString(status);
                break;
            // Any other preType sets only the status row, which is blank here because status is
            // still empty.
            default:
                stvStatus.setRightString(status);
                break;
        }
    }
}
