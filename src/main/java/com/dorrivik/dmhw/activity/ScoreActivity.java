/*
 * Shows the score layout with its title set and a back button that closes the page. Views are
 * bound after setContentView and released in onDestroy.
 */
package com.dorrivik.dmhw.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorrivik.dmhw.R;

/**
 * The score page. The project has no score source, so the layout's no-data block stays shown.
 */
public class ScoreActivity extends Activity {

    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.score_recycler)
    RecyclerView scoreRecycler;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        // Binding must come after setContentView, since the title set on the next line is found in
        // that layout.
        unbinder = ButterKnife.bind(this);
        title.setText("积分");
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Back only closes this activity; no result is set for the caller.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound fields are null, so no later code may touch them.
        unbinder.unbind();
    }
}
