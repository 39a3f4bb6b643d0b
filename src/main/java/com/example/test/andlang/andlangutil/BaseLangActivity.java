/*
 * Gives activities a fixed start-up order: onCreate sets the layout from getLayoutId, binds views
 * with ButterKnife, then calls initPresenter, initView and initData in that order, so the last two
 * can use both the bound views and the presenter. On destroy it dismisses any wait dialog, removes
 * itself as an observer of the presenter's model when the presenter is a BaseLangPresenter, and
 * unbinds the views. It also offers a title-bar helper that expects the layout ids back, title and
 * iv_right.
 */
package com.example.test.andlang.andlangutil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.dmhw.R;

import java.util.Observer;

public abstract class BaseLangActivity<P> extends Activity implements Observer {
    protected P presenter;
    private Unbinder unbinder;
    /**
     * Stays null until initLoading runs, so showWaitDialog and dismissWaitDialog do nothing before
     * that.
     */
    private ProgressDialog waitDialog;

    public abstract void initView();

    public abstract void initPresenter();

    public abstract void initData();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, because the views are bound from the content that was just
        // set.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Done before super.onDestroy so the dialog is not still showing when the activity goes
        // away.
        dismissWaitDialog();
        if (presenter instanceof BaseLangPresenter) {
            ((BaseLangPresenter<?>) presenter).model.deleteObserver(this);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public void initTitleBar(boolean showBack, String title, int rightIcon, View.OnClickListener rightClick) {
        // The layout must contain R.id.back, or setVisibility fails on null.
        View back = findViewById(R.id.back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(title);
        ImageView right = findViewById(R.id.iv_right);
        // A rightIcon of 0 means no icon, so the right view keeps its layout state and rightClick
        // is not attached.
        if (rightIcon != 0) {
            right.setImageResource(rightIcon);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(rightClick);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tvTitle = findViewById(R.id.title);
        // Layouts without a title view still work here, since super.setTitle has already set the
        // activity title.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void initLoading() {
        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage("加载中...");
        waitDialog.setCancelable(true);
    }

    public void showWaitDialog() {
        if (waitDialog != null && !waitDialog.isShowing() && !isFinishing()) {
            waitDialog.show();
        }
    }

    public void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
