/*
 * Wires LevelDirectActivity's layout to its fields and click methods, and undoes that wiring. The
 * constructor looks up each view by id and writes it into the activity's field. For four views it
 * also installs a debounced listener that calls the matching activity method, and two of those
 * views both call clickCart. It must run after the activity's layout is set, because every lookup
 * is required and throws if a view is absent or of the wrong type. unbind clears the fields and
 * listeners and may run only once.
 */
package com.dorrivik.dmhw.activity.level;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.view.CircleImageView;
import com.dorrivik.dmhw.widget.MyListView;
import com.yan.pullrefreshlayout.PullRefreshLayout;

/**
 * ButterKnife binding for LevelDirectActivity: its view fields, the two cart views, the gift icon
 * and the buy button.
 */
public class LevelDirectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private LevelDirectActivity target;

    /**
     * The clickable views, kept so unbind can remove their listeners.
     */
    private View viewCartLevel;
    private View viewCarLev;
    private View viewGiftGood;
    private View viewLevelNext;

    @UiThread
    public LevelDirectActivity_ViewBinding(LevelDirectActivity target) {
        // Searches the whole window, starting at the decor view, so any view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LevelDirectActivity_ViewBinding(final LevelDirectActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so it can be cast and stored before the next lookup
        // replaces it.
        View view;
        // Each required lookup throws, with the quoted description in the message, if the id is
        // missing or the view is not of the given type.
        target.rv_goodlist = Utils.findRequiredViewAsType(source, R.id.rv_goodlist, "field 'rv_goodlist'", RecyclerView.class);
        target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", CircleImageView.class);
        target.tv_sum_price_level = Utils.findRequiredViewAsType(source, R.id.tv_sum_price_level, "field 'tv_sum_price_level'", TextView.class);
        target.tv_market_price = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tv_market_price'", TextView.class);
        target.tv_vzhi_value = Utils.findRequiredViewAsType(source, R.id.tv_vzhi_value, "field 'tv_vzhi_value'", TextView.class);
        // Found as a plain View first because it serves both as a field and as a click target; the
        // description names both uses so a failure shows which one needed it.
        view = Utils.findRequiredView(source, R.id.btn_level_next, "field 'btn_level_next' and method 'clickLevelNext'");
        target.btn_level_next = Utils.castView(view, R.id.btn_level_next, "field 'btn_level_next'", Button.class);
        viewLevelNext = view;
        // The anonymous listener holds the final target, so this view keeps the activity reachable
        // until unbind detaches the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLevelNext();
            }
        });
        target.tv_center_viptip = Utils.findRequiredViewAsType(source, R.id.tv_center_viptip, "field 'tv_center_viptip'", TextView.class);
        target.tv_level_tip = Utils.findRequiredViewAsType(source, R.id.tv_level_tip, "field 'tv_level_tip'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
        target.pr_refreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_refreshLayout, "field 'pr_refreshLayout'", PullRefreshLayout.class);
        target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
        target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
        target.tv_ziying_title = Utils.findRequiredViewAsType(source, R.id.tv_ziying_title, "field 'tv_ziying_title'", TextView.class);
        target.ll_zuhe = Utils.findRequiredViewAsType(source, R.id.ll_zuhe, "field 'll_zuhe'", LinearLayout.class);
        // lv_zuhe is typed as MyListView, so the view with this id must be that class or a
        // subclass of it.
        target.lv_zuhe = Utils.findRequiredViewAsType(source, R.id.lv_zuhe, "field 'lv_zuhe'", MyListView.class);
        target.ll_leveltip_bottom = Utils.findRequiredViewAsType(source, R.id.ll_leveltip_bottom, "field 'll_leveltip_bottom'", LinearLayout.class);
        target.tv_leveltip_bottom = Utils.findRequiredViewAsType(source, R.id.tv_leveltip_bottom, "field 'tv_leveltip_bottom'", TextView.class);
        target.ll_levelprice_bottom = Utils.findRequiredViewAsType(source, R.id.ll_levelprice_bottom, "field 'll_levelprice_bottom'", LinearLayout.class);
        target.tv_level_bottom = Utils.findRequiredViewAsType(source, R.id.tv_level_bottom, "field 'tv_level_bottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_gift_good, "field 'iv_gift_good' and method 'clickGiftGood'");
        target.iv_gift_good = Utils.castView(view, R.id.iv_gift_good, "field 'iv_gift_good'", ImageView.class);
        viewGiftGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickGiftGood();
            }
        });
        target.iv_tanhao_level = Utils.findRequiredViewAsType(source, R.id.iv_tanhao_level, "field 'iv_tanhao_level'", ImageView.class);
        target.tv_tanhao_level = Utils.findRequiredViewAsType(source, R.id.tv_tanhao_level, "field 'tv_tanhao_level'", TextView.class);
        target.iv_bg_top = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'iv_bg_top'", ImageView.class);
        target.ll_tip_top = Utils.findRequiredViewAsType(source, R.id.ll_tip_top, "field 'll_tip_top'", LinearLayout.class);
        // rl_cart_level has no field in the activity; only its click is bound, so this binding is
        // the only holder of the view.
        view = Utils.findRequiredView(source, R.id.rl_cart_level, "method 'clickCart'");
        viewCartLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCart();
            }
        });
        // A second view with the same handler, so tapping either cart view calls clickCart.
        view = Utils.findRequiredView(source, R.id.iv_car_lev, "method 'clickCart'");
        viewCarLev = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCart();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the field before anything else, so a second call
        // throws instead of nulling the fields again.
        LevelDirectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference leaves the activity holding no views from the torn-down
        // layout.
        target.rv_goodlist = null;
        target.iv_head_img = null;
        target.tv_sum_price_level = null;
        target.tv_market_price = null;
        target.tv_vzhi_value = null;
        target.btn_level_next = null;
        target.tv_center_viptip = null;
        target.tv_level_tip = null;
        target.tv_score = null;
        target.tv_cart_count = null;
        target.pr_refreshLayout = null;
        target.tv_bottom_tip = null;
        target.iv_bottom_tip = null;
        target.tv_ziying_title = null;
        target.ll_zuhe = null;
        target.lv_zuhe = null;
        target.ll_leveltip_bottom = null;
        target.tv_leveltip_bottom = null;
        target.ll_levelprice_bottom = null;
        target.tv_level_bottom = null;
        target.iv_gift_good = null;
        target.iv_tanhao_level = null;
        target.tv_tanhao_level = null;
        target.iv_bg_top = null;
        target.ll_tip_top = null;

        // Removing the listeners breaks the view-to-activity link that the anonymous listeners
        // created; nulling the four fields then leaves this binding holding no views either.
        viewLevelNext.setOnClickListener(null);
        viewLevelNext = null;
        viewGiftGood.setOnClickListener(null);
        viewGiftGood = null;
        viewCartLevel.setOnClickListener(null);
        viewCartLevel = null;
        viewCarLev.setOnClickListener(null);
        viewCarLev = null;
    }
}
