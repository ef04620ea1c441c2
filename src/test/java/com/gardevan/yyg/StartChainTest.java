/*
 * Each test starts from launchAndConsent, which launches the app through Host, checks that the
 * first screen shows the consent text, taps 同意 and waits until the login screen is on top. The
 * tests then type an account and password, tick the checkbox and tap login. They check the top
 * screen's class name, the shown texts, the last toast, or MainActivity's fields. JUnit builds a
 * new instance for each test method, so each test gets its own Host.
 */
package com.gardevan.yyg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gardevan.yyg.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start chain as the launcher runs it, against the server replacement's data file. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class StartChainTest {
    static final String LOGIN = "com.gardevan.yyg.module.login.LoginActivity";
    static final String MAIN = "com.gardevan.yyg.main.MainActivity";
    Host host = new Host(System.out, null);

    @Before
    public void launchAndConsent() throws Exception {
        host.launch();
        assertTrue(host.texts().contains("用户协议与隐私政策"));
        host.run("tap text:同意");
        // The login screen has to be reached before the class-name check, so this wait gives the
        // start chain its time.
        host.run("wait 3000");
        assertEquals(LOGIN, host.top().getClass().getName());
    }

    @Test
    public void seededAccountLogsInAndEachTabLoadsFromTheServer() throws Exception {
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("wait 2000");
        // The two-second wait lets the login request answer and MainActivity come on top before
        // the tabs are checked.
        assertEquals(MAIN, host.top().getClass().getName());
        host.assertShows("热销推荐", "感冒灵颗粒");
        host.run("tap id:tab_two");
        host.assertShows("中西成药", "感冒发烧");
        host.run("tap id:tab_four");
        host.assertShows("医用外科口罩");
        host.run("tap id:tab_five");
        host.assertShows("康宁大药房");
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        host.run("type id:et_psd 123456");
        host.run("tap id:tv_btn_login");
        assertEquals(LOGIN, host.top().getClass().getName());
        // With no account typed, login stays on top, and the refusal is the most recent entry in
        // host.toasts.
        assertEquals("请输入账号", host.toasts.get(host.toasts.size() - 1));
    }

    /** A new intent that brings the main screen back with only a link (no tab) leaves the shown tab as it is. */
    @Test
    public void aNewIntentWithoutATabKeepsTheShownTab() throws Exception {
        for (String step : new String[]{"type id:et_account yaodian01", "type id:et_psd 123456", "tap id:checkbox",
                "tap id:tv_btn_login", "wait 2000", "tap id:tab_four"}) {
            host.run(step);
        }
        MainActivity main = (MainActivity) host.top();
        // The tab index is read before the new intent arrives, so the comparison after the wait
        // shows whether it moved.
        int tab = main.currentTabIndex;
        // The intent goes to the controller at the end of host.stack, the top screen, and carries
        // only a url extra.
        host.stack.get(host.stack.size() - 1).newIntent(new Intent(main, MainActivity.class).putExtra("url", "/nativeApp/home"));
        host.run("wait 500");
        assertEquals(tab, main.currentTabIndex);
        // The pager's item is checked as well as the field, so the field and the shown page must
        // agree.
        assertEquals(tab, main.binding.viewPager.getCurrentItem());
        host.assertShows("医用外科口罩");
    }
}
