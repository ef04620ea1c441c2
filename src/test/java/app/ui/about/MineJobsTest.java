package app.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The mine tab's jobs (part 21), each from the start: login, the mine tab, then its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class MineJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logInToTheMineTab() throws Exception {
        host.launch();
        host.run("tap text:同意");
        host.run("wait 3000");
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("wait 1000");
        host.run("tap id:tab_five");
    }

    void assertShows(String... texts) throws Exception {
        List<String> shown = host.texts();
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.contains(text)));
        }
    }

    String screen() {
        return host.top().getClass().getSimpleName();
    }

    String lastToast() {
        return host.toasts.get(host.toasts.size() - 1);
    }

    @Test
    public void mineTabShowsTheAccountAndCopiesTheInviteCode() throws Exception {
        assertShows("康宁大药房", "差178.0可升Lv2", "1000.00", "我的邀请码：KN1001");
        host.run("tap text:复制");
        assertEquals("复制成功", lastToast());
    }

    @Test
    public void memberCentreShowsTheLevelAndABalancePaidCardBecomesTheUsersWithItsOrder() throws Exception {
        host.run("tap text:会员中心");
        assertEquals("NewSuperMemberCenterActivity", screen());
        assertShows("尊敬的【康宁大药房】", "差178.0可升Lv2", "金卡会员尊享3大权益", "立即开通");
        host.run("tap text:立即开通");
        host.run("tap id:tv_pay");
        assertShows("余额抵扣", "-¥99.00");
        host.run("tap id:tv_pay");
        assertEquals("购买成功", lastToast());
        host.run("tap text:我的会员");
        assertEquals("MySuperMemberActivity", screen());
        assertShows("金卡会员", "开通后每月领取满减券");
        host.run("back");
        host.run("back");
        assertShows("901.00");
        host.run("tap text:增值服务订单");
        host.run("tap text:购卡订单");
        assertShows("金卡会员 30天", "钻石会员 90天", "已取消");
        host.run("tap text:金卡会员");
        assertEquals("CardOrderActivity", screen());
        assertShows("余额", "实付金额", "¥99.00");
    }

    @Test
    public void creditLineShowsTheBillsAndTheirLogsFromTheMineTab() throws Exception {
        assertShows("本期待还", "¥1400.00", "12月20日前还款", "总待还金额：2050.00");
        host.run("tap id:ivYYGBt");
        assertEquals("YYGBTActivity", screen());
        assertShows("12月20日待还", "已出账", "¥17950.00");
        host.run("tap id:tvRepaymentTitle");
        assertEquals("BillDetailActivity", screen());
        assertShows("待还：¥1400.00", "HK2026120501", "TK2026112001", "YYG20261112001");
        host.run("back");
        host.run("tap text:还款记录");
        assertShows("HK2026120501", "HK2026111501");
        host.run("back");
        host.run("tap id:tvUseAmount");
        assertEquals("BillMainActivity", screen());
        host.run("tap text:立即还款");
        assertEquals("RepaymentCheckActivity", screen());
        assertShows("当前账单已还款¥500.00，剩余待还金额:¥1400.00");
    }
}
