/*
 * Robolectric tests for list row adapters, plus shared helpers that other tests import statically.
 * Rows are hosted in a real RecyclerView or ListView laid out at 1000 by 9000 pixels so that every
 * row binds. dump flattens a row's visible texts into one pipe-separated string, so each row needs
 * only one equality check. The tests cover income detail rows by type and status, income type tabs
 * with a highlighted selection, and stock change rows that open an order detail screen.
 */
package com.dorrivik.dmhw;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.dorrivik.dmhw.activity.*;
import com.dorrivik.dmhw.activity.self.order.OrderDetialActivity;
import com.dorrivik.dmhw.adapter.self.cart.OrderContent;
import com.dorrivik.dmhw.adapter.self.order.OrderItemGoods2;
import com.dorrivik.dmhw.bean.IncomeData;
import com.dorrivik.dmhw.bean.self.*;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {
    /**
     * Shared Gson instance; its fromJson accepts the relaxed JSON used throughout these tests.
     */
    public static final Gson GSON = new Gson();

    public static Activity activity() {
        // setup runs the activity through create, start and resume, so views attached to it can
        // lay out.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lays the list out in its activity, tall enough for every row to bind. */
    public static <V extends ViewGroup> V host(V list) {
        // A list already in a window is only laid out again, which lets a test call host a second
        // time after changing the adapter's selection.
        if (list.getParent() == null) ((Activity) list.getContext()).setContentView(list);
        // The tall exact height is what lets every row in these tests bind.
        list.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(9000, EXACTLY));
        list.layout(0, 0, 1000, 9000);
        return list;
    }

    public static RecyclerView host(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        return host(rv);
    }

    /** The texts of the visible TextViews, in layout order. */
    public static String dump(View v) {
        String s = "";
        // Hidden subtrees, INVISIBLE or GONE, add nothing, while an empty visible TextView still
        // adds a lone separator, as in the run of bars for the type 4 row.
        if (v.getVisibility() != View.VISIBLE) return s;
        // Subclasses of TextView such as Button also count as text.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += dump(((ViewGroup) v).getChildAt(i));
        return s;
    }

    private static List<IncomeData> incomes(String json) {
        // Each D token expands into fixed date, invite code and trade number fields; e.g.
        // {preType:4,D} becomes {preType:4,date:'D',randomCode:'R',tradeNo:'T'}. None of the field
        // names used here contains a capital D.
        return Arrays.asList(GSON.fromJson("[" + json.replace("D", "date:'D',randomCode:'R',tradeNo:'T'") + "]", IncomeData[].class));
    }

    @Test
    public void incomeRowsFollowPreTypeAndStatus() {
        // Seven rows: type 1 paid, type 4, type 3 pending and cancelled, and type 2 pending, paid
        // with a score, and paid without amounts.
        List<IncomeData> rows = incomes("{preType:1,status:2,D,realAmount:12.5,estimatedAmount:13,typeStr:'X'},{preType:4,D},"
                + "{preType:3,status:0,D,estimatedAmount:9},{preType:3,status:3,D,estimatedAmount:9},{preType:2,status:0,D},{preType:2,status:2,D,score:'5',realAmount:2.5,estimatedAmount:3},{preType:2,status:2,D}");
        ProfitInfoAdapter adapter = new ProfitInfoAdapter(R.layout.item_profit_info, rows);
        int[] clicked = {-1};
        // clicked stays -1 until a child click arrives, and becomes -2 if the click came from a
        // view other than the detail link.
        adapter.setOnItemChildClickListener((a, view, position) -> clicked[0] = view.getId() == R.id.tv_profit_detail ? position : -2);
        RecyclerView rv = host(adapter);
        String head = "收益产生时间:\t\tD|邀请码:\t\tR|", time = "收益产生时间:\t\tD|状态|", end = "收益明细|", order = "|预估金额|9|订单号|T|" + end;
        // Type 1 shows typeStr and its amounts as given (12.5, 13), with the invite code header
        // and the order number.
        assertEquals(head + "X|状态|已到账|已到账金额|12.5|订单号|T|预估金额|13|" + end, dump(rv.getChildAt(0)));
        // Type 4 keeps only the time header, the status label and the detail link; its five value
        // fields are empty.
        assertEquals(time + "|||||" + end, dump(rv.getChildAt(1)));
        assertEquals(head + "状态|待到账" + order, dump(rv.getChildAt(2)));
        assertEquals(head + "状态|已取消" + order, dump(rv.getChildAt(3)));
        // Type 2 formats amounts and scores to two decimals and fills in 0.00 where the JSON has
        // none, while a score given as text ('5') is shown unchanged.
        assertEquals(time + "待到账|预估金额|0.00|预估得分|0.00|" + end, dump(rv.getChildAt(4)));
        assertEquals(time + "已到账|已到账金额|2.50|预估得分|5|实际得分|0.00|预估金额|3.00|" + end, dump(rv.getChildAt(5)));
        assertEquals(time + "已到账|已到账金额|0.00|预估得分|0.00|实际得分|0.00|预估金额|0.00|" + end, dump(rv.getChildAt(6)));
        // Rebinding position 5 with status 1 must hide the score view, so a rebound row does not
        // keep the paid layout.
        rows.set(5, incomes("{preType:2,status:1,D}").get(0));
        adapter.onBindViewHolder((com.chad.library.adapter.base.BaseViewHolder) rv.getChildViewHolder(rv.getChildAt(5)), 5);
        assertEquals(View.GONE, rv.getChildAt(5).findViewById(R.id.score).getVisibility());
        // The detail link on row 1 reports position 1 through the item child listener.
        rv.getChildAt(1).findViewById(R.id.tv_profit_detail).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void typeTabsNameByPreTypeAndHighlightSelected() {
        // The last entry has no preType, so its tab name is empty. Amounts keep their JSON form:
        // 1.50 stays 1.50 and 2 stays 2.
        ProfitTypeAdapter adapter = new ProfitTypeAdapter(R.layout.item_profit_type, incomes("{preType:1,realAmount:1.50},{preType:2,realAmount:2},{preType:3,realAmount:3},{preType:4,realAmount:4},{realAmount:0}"));
        RecyclerView rv = host(adapter);
        assertEquals("A类收益|1.50|B类收益|2|C类收益|3|D类收益|4||0|", dump(rv));
        // Selects tab 0, then tab 2. Each pass also checks the opposite tab, so the earlier
        // selection must lose its highlight.
        for (int on = 0; on <= 2; on += 2) {
            adapter.setmPosition(on);
            // host lays the list out again so the new selection is drawn.
            View sel = host(rv).getChildAt(on), other = rv.getChildAt(2 - on);
            assertEquals(Color.parseColor("#F5D6D5"), ((ColorDrawable) sel.getBackground()).getColor());
            assertEquals(Color.parseColor("#E26968"), ((TextView) sel.findViewById(R.id.name)).getCurrentTextColor());
            // An unselected tab keeps a ColorDrawable with alpha 0.
            assertEquals(0, ((ColorDrawable) other.getBackground()).getAlpha());
        }
    }

    private static OrderItemGoods2 stock(String record, String goods) {
        // createTime is in seconds: 1600000000 appears in the row as the time for 1600000000000
        // ms.
        return new OrderItemGoods2(GSON.fromJson("{createTime:1600000000," + record + "}", CloudWarehouseBean.class), GSON.fromJson(goods, OrderGoodBean.class));
    }

    @Test
    public void stockRowsShowChangeAndOpenTheirTrade() {
        Activity a = activity();
        OrderItemGoods2 last = stock("specialShoppeGoodsMaxBuyAmount:'0.00',stock:3,addStock:-3", "{tradeName:'米',unit:'',goodsTax:0.06}");
        last.setLast(true);
        ListView lv = new ListView(a);
        // The ArrayAdapter is given layout 0 and never inflates it; getView hands each
        // OrderContent the activity and inflater so it builds its own row.
        lv.setAdapter(new ArrayAdapter<OrderContent>(a, 0, Arrays.asList(stock("specialShoppeGoodsMaxBuyAmount:'2.5',stock:8,addStock:5,tradeId:77,ifSelf:1",
                "{tradeName:'茶',unit:'盒',goodsTax:0.13}"), stock("stock:1,tradeId:5", "{tradeName:'面',unit:'袋'}"), last)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getItem(position).getView(a, convertView, a.getLayoutInflater());
            }
        });
        host(lv);
        // Uses the default zone and locale, matching how the rows are expected to render.
        String time = "发生时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1600000000000L)) + "|";
        // Row 0: tax 0.13 shows as 13%, the N value 2.5 is shown, and addStock 5 gets a plus sign.
        assertEquals("茶|盒  税率：13%|剩余库存：8|" + time + "2.5 N值|+5|", dump(lv.getChildAt(0)));
        // Row 1 has no tax, no N value and no addStock, which shows as 0.
        assertEquals("面|袋|剩余库存：1|" + time + "0|", dump(lv.getChildAt(1)));
        // Row 2 has an empty unit, so only the tax shows; an N value of 0.00 is hidden and -3
        // keeps its sign.
        assertEquals("米|税率：6%|剩余库存：3|" + time + "-3|", dump(lv.getChildAt(2)));
        assertEquals(View.VISIBLE, lv.getChildAt(0).findViewById(R.id.view_line).getVisibility());
        // Only the row marked last hides its divider.
        assertEquals(View.GONE, lv.getChildAt(2).findViewById(R.id.view_line).getVisibility());

        ShadowActivity shadow = shadowOf(a);
        lv.getChildAt(2).performClick();
        // The last row has no tradeId, so clicking it starts nothing.
        assertNull(shadow.getNextStartedActivity());
        lv.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        Intent i = started.intent;
        // A row with ifSelf 1 opens the order detail for a result, with request code 300 and
        // orderType 2; without ifSelf, as in row 1, orderType is 1.
        assertEquals("300 " + OrderDetialActivity.class.getName() + " 2 77", started.requestCode + " " + i.getComponent().getClassName() + " " + i.getIntExtra("orderType", 0) + " " + i.getLongExtra("tradeId", 0));
        lv.getChildAt(1).performClick();
        assertEquals(1, shadow.getNextStartedActivity().getIntExtra("orderType", 0));
    }
}
