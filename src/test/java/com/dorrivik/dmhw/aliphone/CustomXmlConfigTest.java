/*
 * Checks the one-click login page setup through the stub helper, which only keeps what it is
 * handed: the page tests read the layout and UI values left on the shared helper once the activity
 * is set up at two screen shapes, and clickCodes drives the registered click listener code by
 * code.
 */
package com.dorrivik.dmhw.aliphone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;

import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.Variable;
import com.dorrivik.dmhw.activity.LoginActivity;
import com.mobile.auth.gatewayauth.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// The BEHIND orientation (sdk 26 only) is not tested: that sdk's jar is not in ~/.m2.
@RunWith(RobolectricTestRunner.class)
public class CustomXmlConfigTest {
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private final PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(activity);

    private void assertPage(int layout, int numY, int btnY) {
        assertEquals(layout, helper.getXmlConfigs().get(0).getLayoutId());
        AuthUIConfig ui = helper.getAuthUIConfig();
        assertEquals(numY, ui.get("NumFieldOffsetY"));
        assertEquals(btnY, ui.get("LogBtnOffsetY"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, ui.get("ScreenOrientation"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void tallPhoneGetsActivityLogin() {
        // 360 by 800 dp is about 2.22 tall per wide; the 400 by 800 dp case is exactly 2.0 and
        // expects the second layout, with both offsets 50 lower.
        assertPage(R.layout.activity_login, 290, 375);
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void twoToOnePhoneGetsActivityLogin2() {
        assertPage(R.layout.activity_login2, 240, 325);
    }

    @Test
    public void clickCodes() {
        CustomXmlConfig config = new CustomXmlConfig(activity, helper, null);
        config.configAuthPage();
        // The helper is one shared instance, so this expects configAuthPage to leave exactly one
        // layout config in it.
        assertEquals(1, helper.getXmlConfigs().size());
        AuthUIControlClickListener l = helper.getUIClickListener();
        l.onClick("700002", activity, "{\"isChecked\":true}");
        assertNull(ShadowToast.getTextOfLatestToast());
        // Text that is not JSON counts as unchecked and toasts the agreement notice.
        l.onClick("700002", activity, "not json");
        assertEquals("您还未同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        l.onClick("700003", activity, "{\"isChecked\":true}");
        assertTrue(config.ifCheckXY);
        l.onClick("700003", activity, "{bad");
        assertFalse(config.ifCheckXY);
        // The name loses its 《》 marks and is joined with & when the url already has a query, else
        // with ?.
        l.onClick("700004", activity, "{\"name\":\"《隐私政策》\",\"url\":\"u?a=0\"}");
        assertEquals("u?a=0&title=隐私政策", shadowOf(activity).getNextStartedActivity().getStringExtra(Variable.webUrl));
        l.onClick("700004", activity, "{\"name\":\"《协议》\",\"url\":\"u\"}");
        assertEquals("u?title=协议", shadowOf(activity).getNextStartedActivity().getStringExtra(Variable.webUrl));
        l.onClick("700000", activity, null);
        assertTrue(activity.isFinishing());
    }
}
