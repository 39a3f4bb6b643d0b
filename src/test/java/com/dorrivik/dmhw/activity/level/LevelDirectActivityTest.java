/*
 * Robolectric tests of the level upgrade page against a local shop API server started fresh for
 * each test. Answers arrive asynchronously, so waitUntil idles the main looper and polls until a
 * condition holds. open launches the page with an optional levelType and waits for every
 * server-fed part. spec, addToCart, alert and settled drive the SKU dialog, the confirmation
 * alerts and the hand-off to settlement. The tests cover titles and colours per level, paging,
 * teardown during loading, cart totals, buying, gift picking, sharing, the already-upgraded case
 * and the cart shortcuts.
 */
package com.dorrivik.dmhw.activity.level;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.activity.self.SettlementActivity;
import com.dorrivik.dmhw.bean.self.GiftSettingBean;
import com.dorrivik.dmhw.bean.self.GoodSku;
import com.example.test.andlang.util.ButtonUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopApiServer;

@RunWith(RobolectricTestRunner.class)
public class LevelDirectActivityTest {
    /**
     * Text of the page's gift rule; it appears as the buy confirmation message, as a toast and as
     * a cart intent extra.
     */
    private static final String GIFT_TIP = "直升礼包每单可选一份赠品";
    private ShopApiServer server;
    private LevelDirectActivity a;

    @Before
    public void startServer() throws Exception {
        server = ShopApiServer.start();
        // The server's base URL is published as the shop.api system property before any page
        // opens.
        System.setProperty("shop.api", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitUntil(Callable<Boolean> done) throws Exception {
        // Up to 250 polls 20 ms apart, about five seconds plus idling time; each pass first runs
        // pending main-looper work so replies can land.
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private void open(Integer levelType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelDirectActivity.class);
        // A null levelType leaves the extra out entirely, which tests the page's default.
        if (levelType != null) intent.putExtra("levelType", levelType);
        a = Robolectric.buildActivity(LevelDirectActivity.class, intent).setup().get();
        // Waits for the goods list, score, level tip, N value and gift icon, the parts filled from
        // the server.
        waitUntil(() -> a.rv_goodlist.getAdapter() != null && a.tv_score.length() > 0 && a.tv_level_tip.length() > 0
                && a.tv_vzhi_value.length() > 0 && a.iv_gift_good.getVisibility() == View.VISIBLE);
    }

    private static String s(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private Dialog spec(int row) throws Exception {
        // The row's cart icon opens the SKU dialog, which counts as ready only once its SKU group
        // exists.
        click(a.rv_goodlist.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_good_cart));
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.rg_sku) != null);
        return ShadowDialog.getLatestDialog();
    }

    private void addToCart(int row, int num) throws Exception {
        // Checks the radio button with id 1 in the SKU group, then taps the plus button num - 1
        // times before adding to the cart.
        Dialog d = spec(row);
        ((RadioGroup) d.findViewById(R.id.rg_sku)).check(1);
        for (int i = 1; i < num; i++) click(d.findViewById(R.id.btn_sku_add));
        click(d.findViewById(R.id.btn_sku_cart));
        // Adding to the cart closes the dialog.
        assertFalse(d.isShowing());
    }

    private AlertDialog alert() throws Exception {
        // ProgressDialog extends AlertDialog, so a loading spinner would otherwise be taken for
        // the wanted alert.
        waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private List<GoodSku> settled() throws Exception {
        Intent[] next = new Intent[1];
        // Polls the started-activity queue and keeps the intent it pops so it can be checked
        // afterwards.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(SettlementActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(10, next[0].getIntExtra("levelType", 0));
        // Unchecked cast: the extra is read as a list of GoodSku.
        return (List<GoodSku>) next[0].getSerializableExtra("skuList");
    }

    @Test
    public void pageShowsTheLevelUserAndLists() throws Exception {
        open(10);
        // Images and the combination list may arrive after the fields open() waits for.
        waitUntil(() -> a.iv_bg_top.getDrawable() != null && a.iv_head_img.getDrawable() != null && a.lv_zuhe.getAdapter() != null);
        assertEquals("直升会员", s(a.findViewById(R.id.title)));
        // Level 10 shows level_str0 and the zhisheng1 colour on the combination panel; level 30
        // shows level_str2 and a black top tip bar.
        assertEquals(a.getString(R.string.level_str0), s(a.tv_center_viptip));
        assertEquals(a.getColor(R.color.zhisheng1), ((ColorDrawable) a.ll_zuhe.getBackground()).getColor());
        assertEquals(2, a.lv_zuhe.getAdapter().getCount());
        assertEquals("保湿柔肤水", s(a.rv_goodlist.getChildAt(0).findViewById(R.id.tv_good_name)));
        assertEquals("普通用户", s(a.tv_level_tip));
        // The score and level tip come from the test server's user data.
        assertEquals("当前N值：120N", s(a.tv_score));

        // Reopening replaces a with a fresh activity for level 30.
        open(30);
        assertEquals("直升全品牌经销商", s(a.findViewById(R.id.title)));
        assertEquals(a.getString(R.string.level_str2), s(a.tv_center_viptip));
        assertEquals(a.getColor(R.color.black), ((ColorDrawable) a.ll_tip_top.getBackground()).getColor());
        assertEquals(2, a.rv_goodlist.getAdapter().getItemCount());

        // Without a level, the title is empty and the combination panel is GONE.
        open(null);
        assertEquals("", s(a.findViewById(R.id.title)));
        assertEquals(View.GONE, a.ll_zuhe.getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void lastRowLoadsTheNextPageAndPullUpAtTheEndSaysSo() throws Exception {
        open(10);
        // The tall screen set by the Config qualifier lets all 12 rows be children at once, so the
        // final row has been bound.
        waitUntil(() -> a.rv_goodlist.getAdapter().getItemCount() == 12 && a.rv_goodlist.getChildCount() == 12);
        // Scrolls the content to its end, then feeds a drag from y 400 up to y 100, a 300-pixel
        // pull-up past the end.
        a.pr_refreshLayout.getChildAt(0).scrollTo(0, 100000);
        a.pr_refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 400, 0));
        a.pr_refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 100, 0));
        shadowOf(getMainLooper()).idle();
        // At the end, the bottom tip says there is nothing more and its icon is GONE.
        assertEquals("别拉了，已经到底咯", s(a.tv_bottom_tip));
        assertEquals(View.GONE, a.iv_bottom_tip.getVisibility());
    }

    @Test
    public void leavingWhileItLoadsDoesNotCrash() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelDirectActivity.class).putExtra("levelType", 10);
        // The activity is destroyed straight after create, while its first requests are still in
        // flight.
        Robolectric.buildActivity(LevelDirectActivity.class, intent).create().destroy();
        // About one second of looper idling lets late replies arrive after destroy; the test
        // passes if none of them throws.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void specDialogAddsToCartAndUpdatesTheBar() throws Exception {
        open(10);
        addToCart(0, 2);
        // Two units of row 0 take the N value to 180; a shortfall still shows and the next button
        // stays disabled.
        waitUntil(() -> "N值 180".equals(s(a.tv_vzhi_value)) && a.tv_cart_count.length() > 0);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", s(a.tv_cart_count));
        // Level and market totals for two units; the market price is struck through.
        assertEquals("¥178.00", s(a.tv_sum_price_level));
        assertEquals("¥258.00", s(a.tv_market_price));
        assertTrue((a.tv_market_price.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, a.ll_levelprice_bottom.getVisibility());
        assertEquals("还差219N值", s(a.btn_level_next));
        assertFalse(a.btn_level_next.isEnabled());

        // 98 more makes 100 in the cart, shown capped as 99+, and the next button becomes an
        // enabled buy-now button.
        addToCart(0, 98);
        waitUntil(() -> "99+".equals(s(a.tv_cart_count)) && a.btn_level_next.isEnabled());
        assertEquals("立即购买", s(a.btn_level_next));
    }

    @Test
    public void buyNowAndBuyTheCartGoToSettlement() throws Exception {
        open(10);
        // With an empty cart, the confirmation still shows the gift rule, but confirming only
        // shows a toast and starts nothing.
        click(a.btn_level_next);
        AlertDialog confirm = alert();
        assertEquals(GIFT_TIP, shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(BUTTON_POSITIVE));
        assertEquals("请选择要购买的商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // The dialog's buy button on row 2 goes straight to settlement with that row's SKU and a
        // quantity of 1.
        click(spec(2).findViewById(R.id.btn_sku_buy));
        List<GoodSku> skus = settled();
        assertEquals("100301", skus.get(0).getSkuId());
        assertEquals(1, skus.get(0).getNum());

        // Buying the cart sends its contents: two units of row 1's SKU.
        addToCart(1, 2);
        waitUntil(() -> a.btn_level_next.isEnabled());
        click(a.btn_level_next);
        click(alert().getButton(BUTTON_POSITIVE));
        skus = settled();
        assertEquals("100201", skus.get(0).getSkuId());
        assertEquals(2, skus.get(0).getNum());
    }

    @Test
    public void giftIconListsGiftsAndAPickGoesToTheCart() throws Exception {
        open(10);
        ButtonUtil.isFastDoubleClick(0); // forget earlier tests' clicks
        // The clock does not move between these two taps, so they fall inside ButtonUtil's
        // one-second window: the first opens the gift list and the second only shows the fast-tap
        // toast.
        click(a.iv_gift_good);
        click(a.iv_gift_good);
        assertEquals(a.getString(R.string.tip_btn_fast), ShadowToast.getTextOfLatestToast());
        AlertDialog gifts = alert();
        assertEquals(2, gifts.getListView().getCount());
        // Picking the first gift adds it to the cart and marks the gift setting as reached.
        shadowOf(gifts).clickOnItem(0);
        Field setting = LevelDirectActivity.class.getDeclaredField("giftSettingBean");
        setting.setAccessible(true);
        waitUntil(() -> ((GiftSettingBean) setting.get(a)).isIfReachSelection() && "1".equals(s(a.tv_cart_count)));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        // Moving the clock two seconds ahead leaves the double-tap window, so the next tap is
        // handled normally.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(a.iv_gift_good);
        // Once a gift is chosen, the icon only repeats the rule as a toast and opens no list.
        assertEquals(GIFT_TIP, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareIconOpensTheShareChooser() throws Exception {
        open(10);
        click(a.findViewById(R.id.iv_right));
        // The share icon asks for confirmation first; confirming wraps a text send intent, ending
        // with the level page link, in a chooser.
        click(alert().getButton(BUTTON_POSITIVE));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://m.shop.example/level"));
    }

    @Test
    public void userAlreadyAtTheLevelCanOnlyLeave() throws Exception {
        // With the server reporting grade 1, opening level 10 brings up a notice with only a
        // dismiss button, which closes the page.
        server.setUserGrade(1);
        open(10);
        AlertDialog dialog = alert();
        assertEquals("已达到当前直升等级", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(BUTTON_POSITIVE).getVisibility());
        assertEquals("我知道了", s(dialog.getButton(BUTTON_NEGATIVE)));
        click(dialog.getButton(BUTTON_NEGATIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void bothCartIconsOpenTheCart() throws Exception {
        open(10);
        // Both cart entries open the same cart screen, passing type 1, the page's level and the
        // gift rule.
        for (int id : new int[]{R.id.rl_cart_level, R.id.iv_car_lev}) {
            click(a.findViewById(id));
            Intent cart = shadowOf(a).getNextStartedActivity();
            assertEquals(CartDialogActivity.class.getName(), cart.getComponent().getClassName());
            assertEquals(1, cart.getIntExtra("type", 0));
            assertEquals(10, cart.getIntExtra("level", 0));
            assertEquals(GIFT_TIP, cart.getStringExtra("showContent"));
        }
    }
}
