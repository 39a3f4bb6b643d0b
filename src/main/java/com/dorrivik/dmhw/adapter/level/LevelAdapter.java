/*
 * Shows goods in a RecyclerView and reports every user action to its owner through the handler
 * passed in, not by direct calls. bindRow fills one row and is shared with ZuheAdapter.
 * showGroupDialog builds a sku chooser from the product, keeps the quantity only in a text view,
 * and replaces any dialog it showed before.
 */
package com.dorrivik.dmhw.adapter.level;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.bean.self.GoodBean;
import com.dorrivik.dmhw.bean.self.GoodSku;
import com.dorrivik.dmhw.utils.BBCUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;

import java.util.List;

/**
 * The goods list of the level page. Binding the last row sends moreWhat (next page); a row's cart
 * button sends cartWhat. The spec dialog sends 97 (add to cart) or 98 (buy now) with the chosen
 * sku as obj and the quantity as arg1.
 */
public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<GoodBean> list;
    private final Handler handler;
    private final int moreWhat;
    private final int cartWhat;
    /**
     * The last dialog shown; cancelDialog dismisses it but leaves this field set.
     */
    private Dialog dialog;

    public LevelAdapter(Context context, List<GoodBean> list, Handler handler, int moreWhat, int cartWhat, int levelType) {
        this.context = context;
        this.list = list;
        this.handler = handler;
        this.moreWhat = moreWhat;
        this.cartWhat = cartWhat;
    }

    public GoodBean getItem(int i) {
        // Out-of-range positions give null instead of throwing: with 3 items, getItem(3) and
        // getItem(-1) both return null.
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is used; each row finds its views
        // by id in bindRow.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_level_good, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindRow(holder.itemView, list.get(position), handler, cartWhat, position);
        // This fires every time the last row is bound, including a rebind after scrolling back, so
        // the receiver may get several requests. With 10 items it fires at position 9, and an
        // empty list binds nothing and sends none.
        if (position == list.size() - 1) {
            handler.sendEmptyMessage(moreWhat);
        }
    }

    /**
     * Fills a goods row (also ZuheAdapter's); its cart button sends what with the row's index as
     * arg1 and arg2 and Boolean false as obj.
     */
    static void bindRow(View row, GoodBean bean, final Handler handler, final int what, final int position) {
        ImageLoadUtils.doLoadImageUrl((ImageView) row.findViewById(R.id.iv_good_img), bean.getImgUrl());
        ((TextView) row.findViewById(R.id.tv_good_name)).setText(bean.getGoodsName());
        ((TextView) row.findViewById(R.id.tv_good_price)).setText("¥" + BBCUtil.getDoubleFormat2(bean.getPrice()));
        ((TextView) row.findViewById(R.id.tv_good_kpi)).setText("N值 " + bean.getKpiAmount());
        // A new listener replaces the old one on each bind, so a recycled row always reports its
        // current position.
        row.findViewById(R.id.iv_good_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.obtainMessage(what, position, position, false).sendToTarget();
            }
        });
    }

    public void showGroupDialog(GoodBean product, int btnFlag, boolean ifSingleSku) {
        // Dismisses any earlier dialog first so that two never stack.
        cancelDialog();
        dialog = new Dialog(context, R.style.dialogStyle);
        dialog.setContentView(R.layout.dialog_level_sku);
        ((TextView) dialog.findViewById(R.id.tv_sku_good_name)).setText(product.getGoodsName());
        final List<GoodSku> skuList = product.getSkuList();
        final RadioGroup rgSku = dialog.findViewById(R.id.rg_sku);
        // Each option's id is its index + 1, as a RadioGroup needs ids other than 0 and -1.
        for (int i = 0; i < skuList.size(); i++) {
            RadioButton rb = new RadioButton(context);
            rb.setId(i + 1);
            rb.setText(skuList.get(i).getSkuName() + "  ¥" + BBCUtil.getDoubleFormat2(skuList.get(i).getPrice()));
            rgSku.addView(rb);
        }
        // With a single sku, id 1 (index 0) is preselected so the user can confirm at once.
        if (ifSingleSku) {
            rgSku.check(1);
        }
        final TextView tvNum = dialog.findViewById(R.id.tv_sku_num);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity lives only in this text view; it is read back and rewritten on each
                // tap.
                int num = Integer.parseInt(tvNum.getText().toString());
                if (v.getId() == R.id.btn_sku_sub) {
                    // Clamped at 1: at 1, minus leaves 1; at 3 it gives 2.
                    tvNum.setText(Math.max(1, num - 1) + "");
                } else if (v.getId() == R.id.btn_sku_add) {
                    tvNum.setText(num + 1 + "");
                } else if (rgSku.getCheckedRadioButtonId() == -1) {
                    ToastUtil.show(context, "请选择规格");
                } else {
                    // Maps the option id back to its list index, so id 3 selects skuList.get(2).
                    GoodSku sku = skuList.get(rgSku.getCheckedRadioButtonId() - 1);
                    // Only the cart and buy buttons reach this branch, so any id other than the
                    // cart button means buy.
                    handler.obtainMessage(v.getId() == R.id.btn_sku_cart ? 97 : 98, num, 0, sku).sendToTarget();
                }
            }
        };
        // One listener serves all four buttons and tells them apart by id.
        for (int id : new int[]{R.id.btn_sku_sub, R.id.btn_sku_add, R.id.btn_sku_cart, R.id.btn_sku_buy}) {
            dialog.findViewById(id).setOnClickListener(click);
        }
        dialog.show();
    }

    public void cancelDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
