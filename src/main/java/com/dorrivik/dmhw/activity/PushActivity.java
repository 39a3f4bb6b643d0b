/*
 * Keeps a stored flag and a switch in step. onCreate binds the views and sets the switch from the
 * stored value, each click writes the switch's new state back, and onDestroy releases the
 * bindings.
 */
package com.dorrivik.dmhw.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorrivik.dmhw.R;
import com.example.test.andlang.util.MMKVUtil;

/**
 * The push setting: the switch's state is stored and shown again when the page reopens.
 */
public class PushActivity extends Activity {
    /**
     * The same key is used to read and to write the flag, so the two uses must stay identical.
     */
    private static final String KEY_PUSH = "push_switch";

    @BindView(R.id.push_switch)
    Switch pushSwitch;
    @BindView(R.id.push_one_text)
    TextView pushOneText;
    @BindView(R.id.push_two_text)
    TextView pushTwoText;
    @BindView(R.id.push_three_text)
    TextView pushThreeText;
    @BindView(R.id.push_four_text)
    TextView pushFourText;
    @BindView(R.id.push_five_text)
    TextView pushFiveText;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        // This must follow setContentView, because the bound views are looked up in that layout.
        unbinder = ButterKnife.bind(this);
        // setChecked does not fire the click listener, so restoring the state here writes nothing
        // back.
        pushSwitch.setChecked(MMKVUtil.getBoolean(KEY_PUSH));
    }

    // The switch has already toggled itself when its click listener runs.
    @OnClick(R.id.push_switch)
    public void onViewClicked(View view) {
        MMKVUtil.putBoolean(KEY_PUSH, pushSwitch.isChecked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
