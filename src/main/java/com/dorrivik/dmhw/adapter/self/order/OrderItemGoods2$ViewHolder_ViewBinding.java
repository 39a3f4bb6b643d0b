/*
 * Connects the fifteen view fields of an order-goods row holder to views in that row, and
 * disconnects them. The constructor must receive the inflated row as source. Every lookup is
 * required, so a layout lacking any of these ids fails at bind time with the field named in the
 * message. No listeners are set, so unbind only nulls fields and may be called once.
 */
package com.dorrivik.dmhw.adapter.self.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.dmhw.R;

/**
 * Assigns the row holder's view fields by id; unbind clears them. ButterKnife finds this class by
 * the holder's binary name, OrderItemGoods2$ViewHolder.
 */
public class OrderItemGoods2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private OrderItemGoods2.ViewHolder target;

  @UiThread
  public OrderItemGoods2$ViewHolder_ViewBinding(OrderItemGoods2.ViewHolder target, View source) {
    this.target = target;

    // Typed fields are checked by class, so a view of another class with the same id throws.
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tv_group_tag = Utils.findRequiredViewAsType(source, R.id.tv_group_tag, "field 'tv_group_tag'", TextView.class);
    target.tv_orderitemitem_allnum = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_allnum, "field 'tv_orderitemitem_allnum'", TextView.class);
    target.tv_orderitemitem_name = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_name, "field 'tv_orderitemitem_name'", TextView.class);
    target.tv_orderitemitem_nametip = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_nametip, "field 'tv_orderitemitem_nametip'", TextView.class);
    target.tv_ysprice = Utils.findRequiredViewAsType(source, R.id.tv_ysprice, "field 'tv_ysprice'", TextView.class);
    target.tv_orderitemitem_num = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_num, "field 'tv_orderitemitem_num'", TextView.class);
    target.order_item_time = Utils.findRequiredViewAsType(source, R.id.order_item_time, "field 'order_item_time'", TextView.class);
    // Found without a type, so viewLine accepts a view of any class with this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tv_refund_state = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tv_refund_state'", TextView.class);
    target.ll_order_good = Utils.findRequiredViewAsType(source, R.id.ll_order_good, "field 'll_order_good'", LinearLayout.class);
    // The field name differs from the id, and the description uses the field name, so errors point
    // at tvNValue.
    target.tvNValue = Utils.findRequiredViewAsType(source, R.id.tv_n_value, "field 'tvNValue'", TextView.class);
    target.ll_order_hidegood = Utils.findRequiredViewAsType(source, R.id.ll_order_hidegood, "field 'll_order_hidegood'", LinearLayout.class);
    target.tv_goodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tv_goodprice'", TextView.class);
    target.tv_goods_hidenum = Utils.findRequiredViewAsType(source, R.id.tv_goods_hidenum, "field 'tv_goods_hidenum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemGoods2.ViewHolder target = this.target;
    // Throws rather than returning quietly, so a double unbind is caught; the field is cleared
    // before the views so the check still holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields leaves it holding none of this row's views.
    target.iv_goods_image = null;
    target.tv_group_tag = null;
    target.tv_orderitemitem_allnum = null;
    target.tv_orderitemitem_name = null;
    target.tv_orderitemitem_nametip = null;
    target.tv_ysprice = null;
    target.tv_orderitemitem_num = null;
    target.order_item_time = null;
    target.viewLine = null;
    target.tv_refund_state = null;
    target.ll_order_good = null;
    target.tvNValue = null;
    target.ll_order_hidegood = null;
    target.tv_goodprice = null;
    target.tv_goods_hidenum = null;
  }
}
