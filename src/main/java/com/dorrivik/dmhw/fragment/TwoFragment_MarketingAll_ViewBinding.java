/*
 * Binds a TwoFragment_MarketingAll's list, pull-to-refresh frame and empty-state views (container,
 * image and text) to views found under a root view, with no click handling. unbind nulls those
 * five fields, and calling it again throws.
 */
package com.dorrivik.dmhw.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.dmhw.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TwoFragment_MarketingAll_ViewBinding implements Unbinder {
  private TwoFragment_MarketingAll target;

  /**
   * Each lookup throws if its id is missing under source or the view has the wrong class, so the
   * layout must contain all five views.
   */
  @UiThread
  public TwoFragment_MarketingAll_ViewBinding(TwoFragment_MarketingAll target, View source) {
    this.target = target;

    target.fragmentTwoRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_two_recycler, "field 'fragmentTwoRecycler'", RecyclerView.class);
    target.loadMorePtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'", PtrClassicFrameLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment_MarketingAll target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any second call.
    this.target = null;

    target.fragmentTwoRecycler = null;
    target.loadMorePtrFrame = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
  }
}
