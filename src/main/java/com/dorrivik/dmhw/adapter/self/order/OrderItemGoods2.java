/*
 * Builds one list row for a stock-change record of a warehouse item, drawing goods details from
 * goodSku and stock, change amount, time and trade id from orderBean. getView reuses a recycled
 * row through the ViewHolder stored in its tag and resets every visibility it touches before
 * filling text. Callers should call setLast before getView so the last row drops its divider.
 * Tapping a row with a positive trade id opens the order detail screen for a result with request
 * code 300.
 */
package com.dorrivik.dmhw.adapter.self.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.activity.self.order.OrderDetialActivity;
import com.dorrivik.dmhw.adapter.self.cart.OrderContent;
import com.dorrivik.dmhw.bean.self.CloudWarehouseBean;
import com.dorrivik.dmhw.bean.self.OrderGoodBean;
import com.dorrivik.dmhw.utils.BBCUtil;

public class OrderItemGoods2 implements OrderContent {

    /**
     * Source of image, name, unit and tax rate; orderBean supplies everything else shown in the
     * row.
     */
    private OrderGoodBean goodSku;
    private CloudWarehouseBean orderBean;

    public OrderItemGoods2(CloudWarehouseBean orderBean, OrderGoodBean goodSku) {
        this.goodSku = goodSku;
        this.orderBean = orderBean;
    }

    /**
     * Defaults to false, so a row for which setLast is never called keeps its divider.
     */
    private boolean isLast;

    public void setLast(boolean last) {
        isLast = last;
    }

    @Override
    public View getView(Context context, View convertView, LayoutInflater inflater) {
        // A recycled row already carries its bound holder in its tag, so ButterKnife binding runs
        // only once per inflated view.
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(getLayout(), null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Recycled rows can keep visibility from an earlier bind, so the refund label, normal
        // block and hidden-goods block are reset on every call.
        holder.tv_refund_state.setVisibility(View.GONE);
        holder.ll_order_good.setVisibility(View.VISIBLE);
        holder.ll_order_hidegood.setVisibility(View.GONE);

        // The badge appears only for a non-empty value that is not numerically zero: "5" shows "5
        // N值", while "0" or "0.0" hides it; text that is not a number makes parseDouble throw.
        if (!TextUtils.isEmpty(orderBean.getSpecialShoppeGoodsMaxBuyAmount()) && Double.parseDouble(orderBean.getSpecialShoppeGoodsMaxBuyAmount()) != 0) {
            holder.tvNValue.setVisibility(View.VISIBLE);
            holder.tvNValue.setText(orderBean.getSpecialShoppeGoodsMaxBuyAmount() + " N值");
        } else {
            holder.tvNValue.setVisibility(View.GONE);
        }
        ImageLoadUtils.doLoadImageUrl(holder.iv_goods_image, goodSku.getGoodsImgUrl());
        holder.tv_orderitemitem_allnum.setText("剩余库存：" + orderBean.getStock());
        holder.tv_orderitemitem_name.setText(goodSku.getTradeName());
        // Unit and tax are joined with two spaces only when both exist: a unit plus a positive tax
        // gives unit, two spaces, then "税率：" and the getBFB text; with no unit the tax text stands
        // alone.
        String str = goodSku.getUnit() == null ? "" : goodSku.getUnit();
        if (goodSku.getGoodsTax() > 0) {
            if (!BBCUtil.isEmpty(str)) {
                str += "  ";
            }
            str += "税率：" + BBCUtil.getBFB(goodSku.getGoodsTax());
        }
        holder.tv_orderitemitem_nametip.setText(str);
        holder.tv_ysprice.setVisibility(View.GONE);
        // Only positive changes get an explicit plus sign: 3 shows "+3", -2 shows "-2" and 0 shows
        // "0".
        holder.tv_orderitemitem_num .setText((orderBean.getAddStock()>0? "+":"")+orderBean.getAddStock() + "");
        // The create time is in seconds, and appending "000" turns it into a millisecond string
        // before it is formatted to minutes.
        holder.order_item_time.setText("发生时间：" + DateUtil.timeStamp2Date(orderBean.getCreateTime() + "000", "yyyy-MM-dd HH:mm"));
        //用于隐藏或显示分隔线
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.viewLine.getLayoutParams();
        // The last row hides its divider and removes its left indent; other rows indent the
        // divider by the fab_margin dimension.
        if (isLast) {
            holder.viewLine.setVisibility(View.GONE);
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.fab_margin), 0, 0, 0);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A trade id of zero or less means there is no order to open, so the tap is
                // ignored.
                if (orderBean.getTradeId() <= 0) return;
                // ifSelf equal to 1 maps to order type 2; any other value maps to 1.
                int orderType = orderBean.getIfSelf() == 1 ? 2 : 1;
                Intent intent = new Intent(context, OrderDetialActivity.class);
                intent.putExtra("orderType", orderType);
                intent.putExtra("tradeId", orderBean.getTradeId());
                // The context must be an Activity, or this cast throws; the detail screen's result
                // comes back with request code 300.
                ActivityUtil.getInstance().startResult((Activity) context, intent, 300);
            }
        });

        return convertView;
    }

    @Override
    public int getLayout() {
        return R.layout.listview_order_item_item2;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods_image)
        ImageView iv_goods_image;
        @BindView(R.id.tv_group_tag)
        TextView tv_group_tag;
        @BindView(R.id.tv_orderitemitem_allnum)
        TextView tv_orderitemitem_allnum;
        @BindView(R.id.tv_orderitemitem_name)
        TextView tv_orderitemitem_name;
        @BindView(R.id.tv_orderitemitem_nametip)
        TextView tv_orderitemitem_nametip;
        @BindView(R.id.tv_ysprice)
        TextView tv_ysprice;
        @BindView(R.id.tv_orderitemitem_num)
        TextView tv_orderitemitem_num;
        @BindView(R.id.order_item_time)
        TextView order_item_time;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_refund_state)
        TextView tv_refund_state;
        //正常商品
        @BindView(R.id.ll_order_good)
        LinearLayout ll_order_good;
        @BindView(R.id.tv_n_value)
        TextView tvNValue;
        //隐藏商品
        @BindView(R.id.ll_order_hidegood)
        LinearLayout ll_order_hidegood;
        @BindView(R.id.tv_goodprice)
        TextView tv_goodprice;
        @BindView(R.id.tv_goods_hidenum)
        TextView tv_goods_hidenum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
