/*
 * Connects ScoreActivity's title bar views, back button, score list and empty-state views to the
 * layout, and releases them on unbind. The constructor finds each view by id, assigns the
 * activity's fields and sends back-button clicks to onViewClicked. unbind clears the fields and
 * removes that listener, and a second call throws.
 */
package com.dorrivik.dmhw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrivik.dmhw.R;

public class ScoreActivity_ViewBinding implements Unbinder {
    private ScoreActivity target;

    private View backView;

    @UiThread
    public ScoreActivity_ViewBinding(ScoreActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
        this.target = target;

        View view;
        // bar is bound as a plain View, so no type check is made for it.
        target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Requires the back view to be a LinearLayout; a different type or a missing id throws,
        // with the quoted field name in the message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        // Held so unbind can detach the click listener from this same view.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scoreRecycler = Utils.findRequiredViewAsType(source, R.id.score_recycler, "field 'scoreRecycler'", RecyclerView.class);
        // All three empty-state views must exist in the layout, or binding fails.
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above.
        this.target = null;

        target.bar = null;
        target.title = null;
        target.back = null;
        target.scoreRecycler = null;
        target.rl_nodata = null;
        target.iv_no_data = null;
        target.tv_no_data = null;

        // Removing the listener stops clicks from reaching the activity after its fields are
        // nulled.
        backView.setOnClickListener(null);
        backView = null;
    }
}
