package com.gardevan.yyg.ui.activits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Part 20: settings and account jobs from the mine tab, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class AccountJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        host.launch();
        host.run("tap text:同意");
        host.run("wait 3000");
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("tap id:tab_five");
    }

    void assertShows(String... texts) throws Exception {
        List<String> shown = host.texts();
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.contains(text)));
        }
    }

    String top() {
        return host.top().getClass().getSimpleName();
    }

    @Test
    public void settingsKeepContactInfoAndLogOutEndsTheSession() throws Exception {
        host.run("tap id:iv_btn_setting");
        assertShows("yaodian01", "0571-88880001", "KN1001", "未绑定", "5.5.6", "发现新版本");
        host.run("type id:et_qq 88776655");
        host.run("tap id:ll_about");
        assertShows("隐私政策", "用户使用协议");
        host.run("back");
        host.run("back");
        host.run("wait 4000");
        host.run("tap id:iv_btn_setting");
        assertShows("88776655");
        host.run("tap id:tv_btn_logout");
        assertEquals("LoginActivity", top());
        assertEquals("注销成功", host.toasts.get(host.toasts.size() - 1));
    }

    @Test
    public void versionCheckPromptsTheNewerVersion() throws Exception {
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_version");
        assertEquals("DiaLogActivity", top());
        assertShows("新增消息中心未读提醒", "立即更新");
        host.run("tap id:btn_exit");
        assertEquals("SettingActivity", top());
    }

    @Test
    public void addressShowsTheDefaultAddress() throws Exception {
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_address");
        assertShows("张店长", "浙江省杭州市西湖区", "文三路100号康宁大药房");
    }

    @Test
    public void switchAccountMovesToAnotherAccountOfTheMobile() throws Exception {
        host.run("tap id:iv_btn_setting");
        host.run("tap id:tv_btn_account");
        assertShows("yaodian01", "康宁大药房二店");
        host.run("tap text:康宁大药房二店");
        assertEquals("切换成功", host.toasts.get(host.toasts.size() - 1));
        assertEquals("MainActivity", top());
        assertShows("康宁大药房二店");
    }
}
