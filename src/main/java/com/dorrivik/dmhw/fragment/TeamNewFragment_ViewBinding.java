/*
 * Binds a TeamNewFragment's fields to views found under a root view and routes their clicks to its
 * onViewClicked handler. The constructor looks up each required view by id and casts it to the
 * field's type. It gives the three title rows, the search view and the fourth title row a
 * debouncing click listener and keeps those views in fields. unbind clears the fragment's view
 * fields, detaches each stored listener and drops the references; a second call throws.
 */
package com.dorrivik.dmhw.fragment;

import android.view.View;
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TeamNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private TeamNewFragment target;

  /**
   * Click-bound views are kept only so unbind can remove their listeners; for search and the
   * fourth title row these are the sole references.
   */
  private View titleOneView;
  private View titleTwoView;
  private View titleThreeView;
  private View searchView;
  private View titleFourView;

  @UiThread
  public TeamNewFragment_ViewBinding(final TeamNewFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up without a type check, cast into the fragment
    // field where one exists, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class; the quoted string names the member in that error.
    target.fragmentTeamRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_team_recycler, "field 'fragmentTeamRecycler'", RecyclerView.class);
    target.fragmentTeamTitleOneImage = Utils.findRequiredViewAsType(source, R.id.fragment_team_title_one_image, "field 'fragmentTeamTitleOneImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_team_title_one, "field 'fragmentTeamTitleOne' and method 'onViewClicked'");
    target.fragmentTeamTitleOne = Utils.castView(view, R.id.fragment_team_title_one, "field 'fragmentTeamTitleOne'", LinearLayout.class);
    titleOneView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one. Every listener passes the clicked view, so the handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentTeamTitleTwoImage = Utils.findRequiredViewAsType(source, R.id.fragment_team_title_two_image, "field 'fragmentTeamTitleTwoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_team_title_two, "field 'fragmentTeamTitleTwo' and method 'onViewClicked'");
    target.fragmentTeamTitleTwo = Utils.castView(view, R.id.fragment_team_title_two, "field 'fragmentTeamTitleTwo'", LinearLayout.class);
    titleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentTeamTitleThreeImage = Utils.findRequiredViewAsType(source, R.id.fragment_team_title_three_image, "field 'fragmentTeamTitleThreeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_team_title_three, "field 'fragmentTeamTitleThree' and method 'onViewClicked'");
    target.fragmentTeamTitleThree = Utils.castView(view, R.id.fragment_team_title_three, "field 'fragmentTeamTitleThree'", LinearLayout.class);
    titleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.top_split_01 = Utils.findRequiredViewAsType(source, R.id.top_split_01, "field 'top_split_01'", TextView.class);
    target.top_split_02 = Utils.findRequiredViewAsType(source, R.id.top_split_02, "field 'top_split_02'", TextView.class);
    target.top_split_03 = Utils.findRequiredViewAsType(source, R.id.top_split_03, "field 'top_split_03'", TextView.class);
    target.loadMorePtrFrame = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'loadMorePtrFrame'", PtrClassicFrameLayout.class);
    target.fragment_team_title_four_image = Utils.findRequiredViewAsType(source, R.id.fragment_team_title_four_image, "field 'fragment_team_title_four_image'", ImageView.class);
    target.top_split_04 = Utils.findRequiredViewAsType(source, R.id.top_split_04, "field 'top_split_04'", TextView.class);
    // Only a listener is attached here, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.fragment_team_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_team_title_four, "method 'onViewClicked'");
    titleFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNewFragment target = this.target;
    // The field is read into a local and nulled before clearing, so a repeated call fails here
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTeamRecycler = null;
    target.fragmentTeamTitleOneImage = null;
    target.fragmentTeamTitleOne = null;
    target.fragmentTeamTitleTwoImage = null;
    target.fragmentTeamTitleTwo = null;
    target.fragmentTeamTitleThreeImage = null;
    target.fragmentTeamTitleThree = null;
    target.top_split_01 = null;
    target.top_split_02 = null;
    target.top_split_03 = null;
    target.loadMorePtrFrame = null;
    target.fragment_team_title_four_image = null;
    target.top_split_04 = null;

    // Nulling the listeners removes the views' links to the anonymous listeners, which reach the
    // fragment.
    titleOneView.setOnClickListener(null);
    titleOneView = null;
    titleTwoView.setOnClickListener(null);
    titleTwoView = null;
    titleThreeView.setOnClickListener(null);
    titleThreeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    titleFourView.setOnClickListener(null);
    titleFourView = null;
  }
}
