// Stands in for PullRefreshLayout of the pull-to-refresh library com.yan.pullrefreshlayout, which no
// registry serves: only the pull-up-to-load part the app calls.
package com.yan.pullrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private float downY;
    private boolean loading;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * Fires onLoading once the finger moves up 48dp while the content is already at its bottom.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !loading && listener != null
                && downY - ev.getY() > 48 * getResources().getDisplayMetrics().density
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(1)) {
            loading = true;
            listener.onLoading();
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoading();
    }
}
