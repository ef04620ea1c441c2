/*
 * Drives the settings, favourites, feedback, news, message-centre, notification-settings and
 * WeChat-binding screens through Host, with one scripted user journey per test. JUnit builds a new
 * test instance for each method, so each test gets its own Host from the field initializer. The
 * @Before step signs in and opens the fifth tab before any commands run. Host.run takes command
 * strings such as tap, type, scroll, pull, back, wait and open, aimed at a view id or a visible
 * text. The checks read the screen through assertShows, texts(), the top activity and the recorded
 * toasts.
 */
package com.gardevan.yyg.ui.activits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.gardevan.yyg.Host;
import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings and account jobs from the mine tab, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class AccountJobsTest {
    Host host = new Host(System.out, null);

    /**
     * Runs before every test, so each journey's first command starts from the signed-in fifth tab.
     */
    @Before
    public void logIn() throws Exception {
        host.logIn("yaodian01", "123456");
        host.run("tap id:tab_five");
    }

    /**
     * Returns the simple class name, so the assertions below name activities without their
     * package, e.g. "DiaLogActivity".
     */
    String top() {
        return host.top().getClass().getSimpleName();
    }

    @Test
    public void settingsShowTheAccountKeepContactInfoPromptTheNewVersionSwitchAccountAndLogOut() throws Exception {
        host.run("tap id:iv_btn_setting");
        // The settings page shows the seeded account's details, its unbound WeChat, the current
        // version and a prompt that a newer one exists.
        host.assertShows("yaodian01", "0571-88880001", "KN1001", "未绑定", "5.5.6", "发现新版本");
        // The number typed here is checked again after settings is closed and reopened, which
        // shows the field is kept beyond the page.
        host.run("type id:et_qq 88776655");
        host.run("tap id:ll_address");
        host.assertShows("张店长", "浙江省杭州市西湖区", "文三路100号康宁大药房");
        host.run("back");
        host.run("tap id:ll_version");
        assertEquals("DiaLogActivity", top());
        host.assertShows("新增消息中心未读提醒", "立即更新");
        host.run("tap text:立即更新");
        // The dialog's downloader exposes the path it saved to, so the check reads the bytes on
        // disk. ISO-8859-1 maps each byte to one char, so the first two bytes compare directly
        // with the zip signature "PK".
        File saved = new File(((DiaLogActivity) host.top()).downloader.getPath());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("PK")); // the package, no error reply
        host.run("tap id:btn_exit");
        host.run("tap id:ll_about");
        host.assertShows("隐私政策", "用户使用协议");
        host.run("tap text:隐私政策");
        host.assertShows("您可在设置中修改个人信息，或申请注销账号。", "如有疑问，请联系客服王敏：400-800-1234");
        // The three backs leave the privacy page, the about page and settings in turn, returning
        // to the mine tab before settings is reopened.
        host.run("back");
        host.run("back");
        host.run("back");
        host.run("tap id:iv_btn_setting");
        host.assertShows("88776655");
        // Account switching lists the stores of the signed-in user. Picking the second one makes
        // yaodian02 current, as the reopened settings show.
        host.run("tap id:tv_btn_account");
        host.assertShows("yaodian01", "康宁大药房二店");
        host.run("tap text:康宁大药房二店");
        assertEquals("切换成功", host.toasts.get(host.toasts.size() - 1));
        host.assertShows("康宁大药房二店");
        host.run("tap id:iv_btn_setting");
        host.assertShows("yaodian02");
        // Logging out lands on the login screen with a confirming toast.
        host.run("tap id:tv_btn_logout");
        assertEquals("LoginActivity", top());
        assertEquals("注销成功", host.toasts.get(host.toasts.size() - 1));
    }

    /**
     * Reads the newest recorded toast. It indexes size() - 1, so at least one toast must have been
     * recorded before it is called.
     */
    String lastToast() {
        return host.toasts.get(host.toasts.size() - 1);
    }

    @Test
    public void collectionAddsToTheCartAndRemovesThenFeedbackIsCheckedSentAndListedInTheMessageCentre() throws Exception {
        host.run("scroll id:refreshLayout");
        host.run("tap text:我的收藏");
        host.assertShows("电子血压计", "感冒灵颗粒");
        // Buying with nothing checked is refused by a toast before anything is deleted or checked.
        host.run("tap id:tv_btn_buy");
        assertEquals("请选择要加购的商品", lastToast());
        host.run("tap id:iv_btn_del"); // the newest first: the blood-pressure monitor
        assertEquals("删除成功", lastToast());
        assertTrue(host.texts().stream().noneMatch(t -> t.contains("电子血压计")));
        // After the deletion one favourite remains, so check_0 selects it.
        host.run("tap id:check_0");
        host.run("tap id:tv_btn_buy");
        assertEquals("购买成功", lastToast());
        host.run("back");
        host.run("tap id:tab_four");
        host.assertShows("43.00"); // 3 x 12.50 + 5.50: one more 感冒灵颗粒 in the selected lines
        host.run("tap id:tab_five");
        host.run("scroll id:refreshLayout");
        host.run("tap text:意见反馈");
        // The type and phone are filled but the content is left empty, so the first submit is
        // refused; the same form is then completed and sent.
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
        host.assertShows("通知消息(2)", "求购消息(1)", "反馈消息(1)");
        host.run("tap id:tv_tab_feedback");
        // The feedback tab lists the new entry under its chosen type, next to an older entry
        // already in the data.
        host.assertShows("产品建议", "希望增加夜间配送", "上周订单物流较慢");
    }

    @Test
    public void newsOpensFromTheHomeCarouselWithATopicsList() throws Exception {
        host.run("tap id:tab_one");
        host.tapCarousel("行业资讯");
        assertEquals("NewsActivity", top());
        // The news page shows both topic tabs but lists only the first topic's articles.
        host.assertShows("行业资讯", "用药知识", "国家医保目录调整结果公布", "药店冬季备货指南");
        assertTrue(host.texts().stream().noneMatch(t -> t.contains("布洛芬的正确服用方法"))); // another topic's
        host.run("tap text:药店冬季备货指南");
        assertEquals("CommonWebActivity", top());
        host.assertShows("感冒、止咳类药品需求上升。");
    }

    @Test
    public void readingAMessageLowersItsTabsUnreadCount() throws Exception {
        host.run("tap id:iv_btn_msg");
        host.assertShows("通知消息(2)", "求购消息(1)");
        // Opening a notice marks it read: back on the list, the notice count drops from 2 to 1
        // while the demand count stays at 1.
        host.run("tap text:元旦期间");
        assertEquals("NoticeDetailActivity", top());
        host.run("back");
        host.assertShows("通知消息(1)", "求购消息(1)");
        host.run("tap id:tv_tab_demand");
        host.run("tap text:阿莫西林胶囊");
        host.run("back");
        // With its one message read, the demand tab's label loses its count. contains checks for
        // the exact string, so "求购消息(0)" would fail.
        assertTrue(host.texts().contains("求购消息"));
    }

    @Test
    public void feedbackSendsItsPhotoFromTheGallery() throws Exception {
        host.run("scroll id:refreshLayout");
        host.run("tap text:意见反馈");
        host.run("photo code:feedback");
        host.run("tap id:fiv"); // the add cell
        // The confirmation offers a choice of source; the album path is taken and one picture is
        // checked.
        host.run("tap text:确定");
        host.run("tap text:从相册选择");
        host.run("tap id:btnCheck");
        host.run("tap text:Please Select"); // the album's done button, with one picked
        assertEquals(2, ((RecyclerView) host.top().findViewById(R.id.recycler)).getChildCount()); // the photo and the add cell
        host.run("tap id:tv_btn_type");
        host.run("tap text:物流状况");
        host.run("type id:et_phone 13800000001");
        host.run("type id:et_content 外箱破损，见照片");
        host.run("tap id:tv_btn_submit");
        assertEquals("提交成功", lastToast());
        host.run("pull id:refreshLayout");
        host.run("tap id:iv_btn_msg");
        host.run("tap id:tv_tab_feedback");
        host.run("tap text:外箱破损");
        assertEquals("FeedbackDetailActivity", top());
        // The detail view shows the single uploaded image, without the add cell the form had.
        assertEquals(1, ((RecyclerView) host.top().findViewById(R.id.rv_img)).getChildCount());
    }

    @Test
    public void notificationSettingsKeepTheSwitchesAndTheReceiveChoice() throws Exception {
        host.run("open ui.activits.MessageSettingActivity"); // nothing in the app starts it
        host.run("tap id:sb_voice_notification");
        host.run("tap id:ll_receive_manage");
        // Only the voice switch and the first receive type are turned off. Vibration and the
        // second type are left alone, so the reopened screen must show both the changed and the
        // unchanged values.
        host.run("tap id:sb_type_1");
        host.run("back");
        host.run("back");
        // A new instance of the activity reads back the saved switches, which shows they outlive
        // the first instance.
        host.run("open ui.activits.MessageSettingActivity");
        assertFalse(((Switch) host.top().findViewById(R.id.sb_voice_notification)).isChecked());
        assertTrue(((Switch) host.top().findViewById(R.id.sb_vibra_notification)).isChecked());
        host.run("tap id:ll_receive_manage");
        assertFalse(((Switch) host.top().findViewById(R.id.sb_type_1)).isChecked());
        assertTrue(((Switch) host.top().findViewById(R.id.sb_type_2)).isChecked());
    }

    @Test
    public void weChatIsBoundFromTheSettingsThroughWeChatAndUnbound() throws Exception {
        host.run("tap id:iv_btn_setting");
        host.run("tap id:tv_weixin");
        assertEquals("WXBindActivity", top());
        host.run("tap id:tv_btn_bind"); // WeChat's stand-in hands back a code for its user
        host.assertShows("已绑定微信", "解除绑定");
        host.run("wait 3000"); // the settings reload on return after 4 seconds
        host.run("back");
        host.assertShows("微信用户0001");
        host.run("tap id:tv_weixin");
        host.run("tap id:tv_btn_unbind");
        // Unbinding asks for confirmation, and the dialog's 解绑 button completes it.
        host.run("tap text:解绑");
        assertEquals("解绑成功", lastToast());
        host.run("wait 3000");
        host.run("back");
        // After the reload, settings show the account as unbound again.
        host.assertShows("未绑定");
    }
}
