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
        host.logIn("yaodian01", "123456");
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
    public void settingsShowTheAccountKeepContactInfoPromptTheNewVersionSwitchAccountAndLogOut() throws Exception {
        host.run("tap id:iv_btn_setting");
        assertShows("yaodian01", "0571-88880001", "KN1001", "未绑定", "5.5.6", "发现新版本");
        host.run("type id:et_qq 88776655");
        host.run("tap id:ll_address");
        assertShows("张店长", "浙江省杭州市西湖区", "文三路100号康宁大药房");
        host.run("back");
        host.run("tap id:ll_version");
        assertEquals("DiaLogActivity", top());
        assertShows("新增消息中心未读提醒", "立即更新");
        host.run("tap id:btn_exit");
        host.run("tap id:ll_about");
        assertShows("隐私政策", "用户使用协议");
        host.run("back");
        host.run("back");
        host.run("tap id:iv_btn_setting");
        assertShows("88776655");
        host.run("tap id:tv_btn_account");
        assertShows("yaodian01", "康宁大药房二店");
        host.run("tap text:康宁大药房二店");
        assertEquals("切换成功", host.toasts.get(host.toasts.size() - 1));
        assertShows("康宁大药房二店");
        host.run("tap id:iv_btn_setting");
        assertShows("yaodian02");
        host.run("tap id:tv_btn_logout");
        assertEquals("LoginActivity", top());
        assertEquals("注销成功", host.toasts.get(host.toasts.size() - 1));
    }

    String lastToast() {
        return host.toasts.get(host.toasts.size() - 1);
    }

    @Test
    public void collectionAddsToTheCartAndRemovesThenFeedbackIsCheckedSentAndListedInTheMessageCentre() throws Exception {
        host.run("scroll id:refreshLayout");
        host.run("tap text:我的收藏");
        assertShows("电子血压计", "感冒灵颗粒");
        host.run("tap id:tv_btn_buy");
        assertEquals("请选择要加购的商品", lastToast());
        host.run("tap id:iv_btn_del"); // the newest first: the blood-pressure monitor
        assertEquals("删除成功", lastToast());
        assertTrue(host.texts().stream().noneMatch(t -> t.contains("电子血压计")));
        host.run("tap id:check_0");
        host.run("tap id:tv_btn_buy");
        assertEquals("购买成功", lastToast());
        host.run("back");
        host.run("tap id:tab_four");
        assertShows("43.00"); // 3 x 12.50 + 5.50: one more 感冒灵颗粒 in the selected lines
        host.run("tap id:tab_five");
        host.run("scroll id:refreshLayout");
        host.run("tap text:意见反馈");
        host.run("tap id:tv_btn_type");
        host.run("tap text:产品建议");
        host.run("type id:et_phone 13800000001");
        host.run("tap id:tv_btn_submit");
        assertEquals("请输入反馈内容", lastToast());
        host.run("type id:et_content 希望增加夜间配送");
        host.run("tap id:tv_btn_submit");
        assertEquals("提交成功", lastToast());
        host.run("pull id:refreshLayout");
        host.run("tap id:iv_btn_msg");
        assertShows("通知消息(2)", "求购消息(1)", "反馈消息(1)");
        host.run("tap id:tv_tab_feedback");
        assertShows("产品建议", "希望增加夜间配送", "上周订单物流较慢");
    }

    @Test
    public void newsOpensFromTheHomeCarouselWithATopicsList() throws Exception {
        host.run("tap id:tab_one");
        host.tapCarousel("行业资讯");
        assertEquals("NewsActivity", top());
        assertShows("行业资讯", "用药知识", "国家医保目录调整结果公布", "药店冬季备货指南");
        assertTrue(host.texts().stream().noneMatch(t -> t.contains("布洛芬的正确服用方法"))); // another topic's
        host.run("tap text:药店冬季备货指南");
        assertEquals("CommonWebActivity", top());
    }
}
