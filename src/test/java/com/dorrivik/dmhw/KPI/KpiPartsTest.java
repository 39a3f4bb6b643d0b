/*
 * Robolectric checks for the KPI permission dialog and the team KPI list rows. The dialog test
 * shows that a state set before show is the one drawn, and that setting a new state while the
 * dialog is showing redraws both checks. It also shows that the view fields survive unbinding
 * without errors. The row test covers texts, the level badge, the qualified marker and the
 * level-name table.
 */
package com.dorrivik.dmhw.KPI;

import static com.dorrivik.dmhw.RowAdaptersTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.*;

import com.dorrivik.dmhw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KpiPartsTest {

    /**
     * Gson accepts this relaxed JSON with bare names and single quotes. Only the two flags vary;
     * the progress text and 1 of 4 markets stay fixed.
     */
    private static KPIState state(boolean vip, boolean market) {
        return GSON.fromJson("{billVipFlagStr:'进度',reachQualifiedMarketNum:1,qualifiedMarketNum:4,ifBillVipFlag:" + vip + ",ifQualifiedMarketNum:" + market + "}", KPIState.class);
    }

    private static int res(Drawable d) {
        // Robolectric records the resource a drawable was created from; 0 stands for no drawable.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** Each check's text, colour, style (1 = bold) and met icon, then the count while shown. */
    private static String drawn(KPIPermissionDialog d) {
        String s = "";
        for (TextView t : new TextView[]{d.tvUserLevelTask, d.tvMarketTask}) {
            ImageView i = t == d.tvMarketTask ? d.ivMarketTask : d.ivUserLevelTask;
            s += t.getText() + " " + Integer.toHexString(t.getCurrentTextColor()) + " " + t.getTypeface().getStyle() + " " + (res(i.getDrawable()) == R.mipmap.ic_task_complete) + "; ";
        }
        return s + (d.tvNum.getVisibility() == View.VISIBLE ? d.tvNum.getText() : "");
    }

    @Test
    public void dialogDrawsStoredStateRedrawsDismissesAndUnbindsOnce() {
        // The constructor's state is replaced before show, so the first expectation comes from
        // state(true, false): the met check is black (ff000000) and bold (1), the unmet one grey
        // and plain, and the (1/4) count shows only while markets are unmet.
        KPIPermissionDialog d = new KPIPermissionDialog(activity(), state(false, true));
        d.setKpiState(state(true, false));
        d.show();
        assertEquals("您是全品牌经销商 ff000000 1 true; 您的合格市场未达标 ff666666 0 false; (1/4)", drawn(d));
        d.setKpiState(state(false, true));
        assertEquals("进度 ff666666 0 false; 您的合格市场已达标 ff000000 1 true; ", drawn(d));
        d.tvDismiss.performClick();
        assertFalse(d.isShowing());
        // A second binding returns a new Unbinder. Unbinding it nulls the fields, after which
        // setKpiState must not throw, and a repeat unbind throws IllegalStateException.
        Unbinder unbinder = ButterKnife.bind(d);
        unbinder.unbind();
        assertNull(d.tvNum);
        d.setKpiState(state(true, true));
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void teamRowsShowUserLevelAndQualifiedMarker() {
        RecyclerView rv = host(new KpiUserAdapter(R.layout.item_kpi_user, Arrays.asList(GSON.fromJson(
                "[{nickname:'甲',amount:2.675,extensionid:'C1',ifBillVip:20,ifQualifiedMarket:true},{nickname:'乙',amount:3,extensionid:'C2',ifBillVip:5}]", UserKPIEntity[].class))));
        String rows = "";
        for (int i = 0; i < 2; i++) {
            View row = rv.getChildAt(i);
            // The amount view must lie to the right of the code view.
            assertTrue(row.findViewById(R.id.amount).getLeft() > row.findViewById(R.id.code).getRight());
            rows += dump(row) + res(row.findViewById(R.id.user_header_img).getBackground()) + "," + row.findViewById(R.id.iv_hege).getVisibility() + ";";
        }
        // Amount 2.675 shows as 2.67 and 3 as 3.00. Level 20 gets the round_lianchuang background
        // and level 5 none. The marker is VISIBLE (0) when qualified and GONE (8) otherwise.
        assertEquals("甲|C1|2.67|" + R.mipmap.round_lianchuang + ",0;乙|C2|3.00|0,8;", rows);
        String names = "";
        // Level 7 has no name and maps to an empty string.
        for (int level : new int[]{0, 10, 20, 30, 1, 2, 3, 4, 5, 6, 7}) names += VipLevel.getLevelStr(level) + ",";
        assertEquals("注册用户,VIP,联创,发起人,会员,绿卡,超级会员,金卡I,全品牌经销商,城市合伙人,,", names);
    }
}
