/*
 * Connects each view field of KPIPermissionDialog to its layout view by id, and clears those
 * fields again on unbind. ButterKnife.bind(dialog) creates this binder. It searches the dialog
 * window's decor view, so the content view must already be set.
 */
package com.dorrivik.dmhw.KPI;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.dmhw.R;

public class KPIPermissionDialog_ViewBinding implements Unbinder {
  private KPIPermissionDialog target;

  @UiThread
  public KPIPermissionDialog_ViewBinding(KPIPermissionDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KPIPermissionDialog_ViewBinding(KPIPermissionDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field type, failing at bind time if the
    // id is absent.
    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.dismiss, "field 'tvDismiss'", TextView.class);
    target.ivUserLevelTask = Utils.findRequiredViewAsType(source, R.id.iv_user_level_task, "field 'ivUserLevelTask'", ImageView.class);
    target.tvUserLevelTask = Utils.findRequiredViewAsType(source, R.id.tv_user_level_task, "field 'tvUserLevelTask'", TextView.class);
    target.tvMarketTask = Utils.findRequiredViewAsType(source, R.id.tv_market_task, "field 'tvMarketTask'", TextView.class);
    target.ivMarketTask = Utils.findRequiredViewAsType(source, R.id.iv_market_task, "field 'ivMarketTask'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.personal_num, "field 'tvNum'", TextView.class);
  }

  /**
   * After this the dialog's view fields are null, so setKpiState skips every view update.
   */
  @Override
  @CallSuper
  public void unbind() {
    KPIPermissionDialog target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDismiss = null;
    target.ivUserLevelTask = null;
    target.tvUserLevelTask = null;
    target.tvMarketTask = null;
    target.ivMarketTask = null;
    target.tvNum = null;
  }
}
