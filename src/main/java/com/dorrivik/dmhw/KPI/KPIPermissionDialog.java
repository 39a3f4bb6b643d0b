/*
 * Shows a centered dialog with two qualification checks, the full-brand dealer status and the
 * qualified-market target, and marks each as met or unmet using an icon, text color and weight.
 * The KPIState passed to the constructor is read in onCreate once the views are bound. setKpiState
 * can replace it later and refreshes whichever views are already bound. ButterKnife.bind fills the
 * view fields from the inflated layout, so the views exist only after onCreate.
 */
package com.dorrivik.dmhw.KPI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.dmhw.R;

public class KPIPermissionDialog extends Dialog {

    @BindView(R.id.dismiss)
    TextView tvDismiss;
    @BindView(R.id.personal_num)
    TextView tvNum;
    //资格判定信息
    @BindView(R.id.iv_user_level_task)
    ImageView ivUserLevelTask;
    @BindView(R.id.tv_user_level_task)
    TextView tvUserLevelTask;
    @BindView(R.id.tv_market_task)
    TextView tvMarketTask;
    @BindView(R.id.iv_market_task)
    ImageView ivMarketTask;
    /**
     * Must be non-null by the time onCreate runs, because every view value is read from it without
     * a check.
     */
    private KPIState kpiState;

    public KPIPermissionDialog(@NonNull Context context, KPIState kpiState) {
        super(context, R.style.dialogStyle);
        this.kpiState = kpiState;
    }

    /**
     * The layout must be set before ButterKnife.bind, because binding looks the views up in the
     * window content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kpi_permission);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        ivUserLevelTask.setImageResource(kpiState.ifBillVipFlag ? R.mipmap.ic_task_complete : R.mipmap.ic_task_error);
        tvUserLevelTask.setTextColor(kpiState.ifBillVipFlag ? ContextCompat.getColor(getContext(), R.color.black) : ContextCompat.getColor(getContext(), R.color.color_666666));
        // The user-level text is fixed here from the flag, while setKpiState shows billVipFlagStr
        // instead.
        tvUserLevelTask.setText(kpiState.ifBillVipFlag ? "您是全品牌经销商" : "您不是全品牌经销商");
        tvUserLevelTask.setTypeface(Typeface.SANS_SERIF, kpiState.ifBillVipFlag ? Typeface.BOLD : Typeface.NORMAL);
        // The window attributes are changed in place and only take effect once setAttributes is
        // called further down.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        tvMarketTask.setText(kpiState.ifQualifiedMarketNum ? "您的合格市场已达标" : "您的合格市场未达标");
        tvMarketTask.setTypeface(Typeface.SANS_SERIF, kpiState.ifQualifiedMarketNum ? Typeface.BOLD : Typeface.NORMAL);
        tvMarketTask.setTextColor(kpiState.ifQualifiedMarketNum ? ContextCompat.getColor(getContext(), R.color.black) : ContextCompat.getColor(getContext(), R.color.color_666666));
        ivMarketTask.setImageResource(kpiState.ifQualifiedMarketNum ? R.mipmap.ic_task_complete : R.mipmap.ic_task_error);
        params.gravity = Gravity.CENTER;
        // Shows reached over total qualified markets, e.g. reach 2 and total 4 give "(2/4)".
        tvNum.setText("(" + kpiState.reachQualifiedMarketNum + "/" + kpiState.qualifiedMarketNum + ")");
        // INVISIBLE rather than GONE hides the count once the target is met but keeps its space in
        // the layout.
        tvNum.setVisibility(kpiState.ifQualifiedMarketNum ? View.INVISIBLE : View.VISIBLE);
        getWindow().setAttributes(params);
        tvDismiss.setOnClickListener(v -> dismiss());
    }

    /**
     * May be called before onCreate or after unbinding, when the bound fields are null. Each view
     * is then skipped, and the stored state is still used by a later onCreate.
     */
    public void setKpiState(KPIState kpiState) {
        this.kpiState = kpiState;
        /**
         * 用户等级
         */
        if (ivUserLevelTask != null) {
            ivUserLevelTask.setImageResource(kpiState.ifBillVipFlag ? R.mipmap.ic_task_complete : R.mipmap.ic_task_error);
        }
        if (tvUserLevelTask != null) {
            tvUserLevelTask.setTextColor(kpiState.ifBillVipFlag ? ContextCompat.getColor(getContext(), R.color.black) : ContextCompat.getColor(getContext(), R.color.color_666666));
            tvUserLevelTask.setText(kpiState.billVipFlagStr);
            tvUserLevelTask.setTypeface(Typeface.SANS_SERIF, kpiState.ifBillVipFlag ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (tvMarketTask != null) {
            tvMarketTask.setText(kpiState.ifQualifiedMarketNum ? "您的合格市场已达标" : "您的合格市场未达标");
            tvMarketTask.setTextColor(kpiState.ifQualifiedMarketNum ? ContextCompat.getColor(getContext(), R.color.black) : ContextCompat.getColor(getContext(), R.color.color_666666));
            tvMarketTask.setTypeface(Typeface.SANS_SERIF, kpiState.ifQualifiedMarketNum ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (ivMarketTask != null) {
            ivMarketTask.setImageResource(kpiState.ifQualifiedMarketNum ? R.mipmap.ic_task_complete : R.mipmap.ic_task_error);
        }
        if (tvNum != null) {
            tvNum.setText("(" + kpiState.reachQualifiedMarketNum + "/" + kpiState.qualifiedMarketNum + ")");
            tvNum.setVisibility(kpiState.ifQualifiedMarketNum ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
