/*
 * Binds a ThreeFragment's search bar, list, grid, grid caption, network mask, content layout and a
 * plain bar view to views found under a root view. Taps on the search view go to the fragment's
 * no-argument onViewClicked. unbind clears these fields and removes the one click listener, and it
 * may run only once.
 */
package com.dorrivik.dmhw.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.defined.ObserveGridView;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View threeSearchView;

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    View view;
    // bar is bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    view = Utils.findRequiredView(source, R.id.fragment_three_search, "field 'fragmentThreeSearch' and method 'onViewClicked'");
    target.fragmentThreeSearch = Utils.castView(view, R.id.fragment_three_search, "field 'fragmentThreeSearch'", LinearLayout.class);
    threeSearchView = view;
    // The handler takes no view argument because this is the only view wired to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.fragmentThreeRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_three_recycler, "field 'fragmentThreeRecycler'", RecyclerView.class);
    target.fragmentThreeGridText = Utils.findRequiredViewAsType(source, R.id.fragment_three_grid_text, "field 'fragmentThreeGridText'", TextView.class);
    target.fragmentThreeGrid = Utils.findRequiredViewAsType(source, R.id.fragment_three_grid, "field 'fragmentThreeGrid'", ObserveGridView.class);
    // The field name differs from the layout id network_mask; any lookup error names the field.
    target.rl_network_mask = Utils.findRequiredViewAsType(source, R.id.network_mask, "field 'rl_network_mask'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    // A second unbind call throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.fragmentThreeSearch = null;
    target.fragmentThreeRecycler = null;
    target.fragmentThreeGridText = null;
    target.fragmentThreeGrid = null;
    target.rl_network_mask = null;
    target.content_layout = null;

    threeSearchView.setOnClickListener(null);
    threeSearchView = null;
  }
}
