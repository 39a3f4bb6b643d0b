/*
 * Connects PushActivity's push switch and five text views to the inflated layout and clears them
 * again on unbind. The constructor looks up each view by id, stores it in the activity's fields
 * and routes switch clicks to onViewClicked. unbind nulls those fields and detaches the click
 * listener, and it may be called only once per binding.
 */
package com.dorrivik.dmhw.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrivik.dmhw.R;

public class PushActivity_ViewBinding implements Unbinder {
    private PushActivity target;

    private View pushSwitchView;

    @UiThread
    public PushActivity_ViewBinding(PushActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushActivity_ViewBinding(final PushActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a wrong type makes Butterknife throw, and the quoted text names the
        // field in the error message.
        view = Utils.findRequiredView(source, R.id.push_switch, "field 'pushSwitch' and method 'onViewClicked'");
        target.pushSwitch = Utils.castView(view, R.id.push_switch, "field 'pushSwitch'", Switch.class);
        // Kept so unbind can remove the listener from this same view.
        pushSwitchView = view;
        // The debouncing listener ignores repeat clicks until the main thread has processed the
        // first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pushOneText = Utils.findRequiredViewAsType(source, R.id.push_one_text, "field 'pushOneText'", TextView.class);
        target.pushTwoText = Utils.findRequiredViewAsType(source, R.id.push_two_text, "field 'pushTwoText'", TextView.class);
        target.pushThreeText = Utils.findRequiredViewAsType(source, R.id.push_three_text, "field 'pushThreeText'", TextView.class);
        target.pushFourText = Utils.findRequiredViewAsType(source, R.id.push_four_text, "field 'pushFourText'", TextView.class);
        target.pushFiveText = Utils.findRequiredViewAsType(source, R.id.push_five_text, "field 'pushFiveText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pushSwitch = null;
        target.pushOneText = null;
        target.pushTwoText = null;
        target.pushThreeText = null;
        target.pushFourText = null;
        target.pushFiveText = null;

        pushSwitchView.setOnClickListener(null);
        pushSwitchView = null;
    }
}
