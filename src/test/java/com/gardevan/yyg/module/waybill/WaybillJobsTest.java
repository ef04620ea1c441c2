package com.gardevan.yyg.module.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The waybill jobs from the mine menu, against the server replacement's seeded waybills. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class WaybillJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logInAndOpenWaybills() throws Exception {
        host.launch();
        for (String step : new String[]{"tap text:同意", "wait 3000", "type id:et_account yaodian01", "type id:et_psd 123456",
                "tap id:checkbox", "tap id:tv_btn_login", "wait 2000", "tap id:tab_five", "tap text:随货同行单"}) {
            host.run(step);
        }
        assertEquals(WaybillListActivity.class, host.top().getClass());
    }

    void assertShows(String... texts) throws Exception {
        List<String> shown = host.texts();
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.contains(text)));
        }
    }

    String lastToast() {
        return host.toasts.get(host.toasts.size() - 1);
    }

    @Test
    public void listShowsEachTabsWaybills() throws Exception {
        assertShows("CK2026120101", "CK2026120102", "待签收", "感冒灵颗粒", "¥418.00");
        host.run("tap id:rb_type_2");
        assertShows("CK2026112501", "张敏");
        host.run("tap id:rb_type_3");
        assertShows("CK2026112001", "李强");
    }
}
