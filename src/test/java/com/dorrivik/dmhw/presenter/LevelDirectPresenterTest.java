/*
 * Runs the level page against a local ShopApiServer. openPage starts the server, points the
 * shop.api property at it, builds the level-10 activity, takes its presenter by reflection and
 * records every model notification before starting, then waits for the page's first loads. Each
 * test then calls a presenter method and awaits the notification names it should produce, checking
 * toasts, started activities and model state.
 */
package com.dorrivik.dmhw.presenter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorrivik.dmhw.activity.level.LevelDirectActivity;
import com.dorrivik.dmhw.bean.self.GoodSku;
import com.example.test.andlang.andlangutil.BaseLangActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopApiServer;

@RunWith(RobolectricTestRunner.class)
public class LevelDirectPresenterTest {
    private ShopApiServer server;
    private LevelDirectActivity activity;
    private LevelDirectPresenter presenter;
    private final List<Object> names = new ArrayList<>();

    /** Opens the level-10 page; it loads both goods pages by itself (the adapter asks on its last row). */
    @Before
    public void openPage() throws Exception {
        server = ShopApiServer.start();
        // Set before the activity is built, so the address is in place for the page's first
        // request.
        System.setProperty("shop.api", server.getBaseUrl());
        ActivityController<LevelDirectActivity> controller = Robolectric.buildActivity(LevelDirectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LevelDirectActivity.class).putExtra("levelType", 10)).create();
        activity = controller.get();
        // The presenter is a private field of the base activity, read after create and before
        // start.
        Field field = BaseLangActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        presenter = (LevelDirectPresenter) field.get(activity);
        presenter.model.addObserver((o, arg) -> names.add(arg));
        controller.start().postCreate(null).resume().visible();
        // reqSolrByParam is listed twice, once per goods page.
        await("reqSolrByParam", "reqSolrByParam", "reqSolrByZH", "reqUserInfo", "reqScoreValue", "reqParCodeBanner",
                "getCartCount", "reqCartList", "findParentUserIsAuth");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until every name was notified (as often as listed), then forgets the names. */
    private void await(String... expected) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, since replies arrive off the main thread and only
        // reach observers as the main looper is idled.
        for (int i = 0; i < 250 && !notified(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(names + " lacks " + Arrays.toString(expected), notified(expected));
        names.clear();
    }

    private boolean notified(String... expected) {
        // Removes one occurrence per expected name from a copy, so a repeated name must appear as
        // often as listed and extra names are ignored.
        List<Object> left = new ArrayList<>(names);
        for (String name : expected) {
            if (!left.remove(name)) return false;
        }
        return true;
    }

    private GoodSku sku(String id, int num) {
        GoodSku sku = new GoodSku();
        sku.setSkuId(id);
        sku.setNum(num);
        return sku;
    }

    @Test
    public void stockCheckRefusesMoreThanTheStock() throws Exception {
        // 4 exceeds the stock of 3 that the toast names, so the server answers code 1 and no page
        // should open.
        presenter.reqCheckStock(new ArrayList<>(Arrays.asList(sku("100301", 4))), "");
        await("fail");
        assertEquals("礼盒装 库存不足，仅剩3件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        presenter.reqCheckStock(new ArrayList<>(Arrays.asList(sku("100301", 3))), "");
        await("reqCheckStock");
        assertEquals(3, presenter.model.getGoodSkuList().get(0).getNum());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noServerToastsAndKeepsTheModel() throws Exception {
        server.stop();
        presenter.reqSolrByParam(Map.of("planType", 1, "level", 10), "zh", "", false);
        await("fail");
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The 12 goods loaded in openPage stay after the failed request.
        assertEquals(12, presenter.model.getGoodBeanList().size());
        assertFalse(presenter.haveMore);
    }
}
