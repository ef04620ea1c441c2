/*
 * Drives whole user jobs through Host, whose run commands (tap, type, scroll, pull, wait, photo,
 * open, back) act on the top activity, while its toasts and texts collect what a user would see.
 * Every test begins logged in on the fifth tab with the refresh layout scrolled, then walks one
 * job: qualification photos and their agreement, a CA certificate resubmission, the credit-period
 * contract, a questionnaire, a delivery-note stock-in, or a demand. Each form is first submitted
 * incomplete, and the toast for the first missing item is checked before that item is filled, so
 * the step order follows the order of the form's checks. Any step that picks a picture comes after
 * a photo command.
 */
package com.gardevan.yyg.module.qualification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.Host;
import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Qualifications, CA certificate, contract, photo stock-in, questionnaires and demands, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class QualificationJobsTest {
    /**
     * A new Host for each test, since JUnit creates a new instance per method, so toasts from one
     * test never reach another.
     */
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        // Runs before every test: it logs in and then opens the fifth tab and scrolls it, which is
        // where the later text taps begin.
        host.logIn("yaodian01", "123456");
        host.run("tap id:tab_five");
        host.run("scroll id:refreshLayout");
    }

    String lastToast() {
        // With no toast shown yet, the index is -1 and get throws, so this is only called right
        // after a step that is expected to toast.
        return host.toasts.get(host.toasts.size() - 1);
    }

    /** The add cell (the last one) of a licence row's photo grid, the gallery's first picture picked. */
    void addPhoto(int list, int row) throws Exception {
        RecyclerView rows = host.top().findViewById(list);
        // getChildAt counts children that are laid out, not adapter positions, so row must be a
        // row that is on screen.
        RecyclerView grid = rows.getChildAt(row).findViewById(R.id.rv_grid_view);
        // The grid's last child is the add cell; clicking its tv_img opens the picker.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.tv_img).performClick();
        // The wait gives the picker time to appear, then btnCheck ticks the first picture and
        // Completed closes the picker.
        host.run("wait 500");
        host.run("tap id:btnCheck");
        host.run("tap text:Completed");
    }

    @Test
    public void qualificationPhotosAreUploadedAndSubmittedForReview() throws Exception {
        host.run("tap text:我的资质");
        host.run("photo code:licence");
        addPhoto(R.id.rv_user, 0);
        host.run("tap text:提交");
        // One photo in the first legal-person row is not enough; only after a second one does the
        // check move on to the licence list.
        assertEquals("请上传完整法人身份信息", lastToast());
        addPhoto(R.id.rv_user, 0);
        host.run("tap text:提交");
        assertEquals("请完善 “医疗机构执业许可证(必填)”信息", lastToast());
        addPhoto(R.id.rv_item, 0);
        host.run("tap text:提交");
        // The agreement panel is measured in screen pixels. On the 740dp xhdpi screen, h is about
        // 1480, so the text must start below 370, 同意 must sit under the text, and its bottom must
        // be above 1110.
        android.graphics.Rect text = new android.graphics.Rect(), agree = new android.graphics.Rect();
        host.top().findViewById(R.id.tv_content).getGlobalVisibleRect(text);
        host.top().findViewById(R.id.tv_btn_agree).getGlobalVisibleRect(agree);
        int h = host.top().getWindow().getDecorView().getHeight();
        assertTrue("the agreement in a panel mid-screen, 同意 below its text: " + text + agree, text.top > h / 4 && agree.top >= text.bottom && agree.bottom < h * 3 / 4);
        host.run("tap text:取消");
        // 取消 must close the panel, so none of the shown texts may still begin with the agreement's
        // opening words.
        assertTrue(host.texts().stream().noneMatch(t -> t.startsWith("为办理首营资质")));
        host.run("tap text:提交");
        // Submitting again brings the agreement back, and only 同意 lets the submission go through.
        host.run("tap text:同意");
        assertEquals("提交成功", lastToast());
        host.assertShows("待审核", "法人申请", "诊所", "医疗机构执业许可证(必填)");
    }

    @Test
    public void caCertificateIsResubmittedForReviewAndListedInTheRecords() throws Exception {
        host.run("tap text:CA认证申请");
        host.assertShows("已认证 未建盖章", "康宁大药房", "李药师");
        RecyclerView licence = host.top().findViewById(R.id.imgView2).findViewById(R.id.rvItem1);
        // Deleting the licence's first picture makes 更新提交 fail until a new picture is put into
        // that same first cell.
        licence.getChildAt(0).findViewById(R.id.iv_btn_del).performClick();
        host.run("tap text:更新提交");
        assertEquals("请上传医疗机构执业许可证/营业执照", lastToast());
        host.run("photo code:licence");
        licence.getChildAt(0).findViewById(R.id.tv_img).performClick();
        host.run("wait 500");
        host.run("tap id:btnCheck");
        host.run("tap text:Completed");
        android.widget.EditText operator = host.top().findViewById(R.id.inputView5).findViewById(R.id.etValue);
        // With the operator ID cleared, the ID toast comes up; the 18-digit number typed
        // afterwards passes.
        operator.setText("");
        host.run("tap text:更新提交");
        assertEquals("请输入经办人身份证号", lastToast());
        operator.setText("330102199202023456");
        host.run("tap text:更新提交");
        assertEquals("提交成功", lastToast());
        host.assertShows("审核中", "330102199202023456");
        host.run("tap text:认证记录");
        // The records list shows the new entry under review beside the earlier certified and
        // rejected ones, and opening the rejected one shows its reason.
        host.assertShows("审核中", "已认证 未建盖章", "已驳回");
        host.run("tap text:已驳回");
        host.assertShows("授权书未盖公章", "2026-09-01 10:00:00");
    }

    /** The home carousel's 账期电子合同 ad, tapped. */
    void openContract() throws Exception {
        // The carousel is on the first tab, and @Before leaves tests on the fifth, so each opening
        // switches tabs first.
        host.run("tap id:tab_one");
        host.tapCarousel("账期电子合同");
    }

    @Test
    public void creditPeriodContractGetsTheGuarantorsIdAndHandSignatureAndGoesToReview() throws Exception {
        openContract();
        assertEquals("com.gardevan.yyg.module.zqht.PeriodAgreementActivity", host.top().getClass().getName());
        host.run("tap text:确认签署");
        // Signing is refused until an attachment is added, and then again until the guarantor has
        // signed.
        assertEquals("请在上传合同附件", lastToast());
        host.run("tap text:上传附件");
        host.run("photo code:idcard");
        host.run("tap id:tv_img");
        host.run("tap text:从相册选择");
        host.run("tap id:btnCheck");
        host.run("tap text:Completed");
        host.run("tap text:提交");
        host.run("tap text:确认签署");
        assertEquals("请完成担保人签名", lastToast());
        host.run("tap text:担保人签名");
        host.run("tap text:确定");
        // Confirming an empty pad is refused; the scroll that follows draws the stroke that counts
        // as a signature.
        assertEquals("请签名", lastToast());
        host.run("scroll id:sign_pad"); // a finger drawn down the pad
        host.run("tap text:确定");
        host.run("tap text:确认签署");
        host.assertShows("签署成功", "提交成功");
        host.run("back");
        openContract();
        // Once submitted, the contract reopens as under review and no longer offers 确认签署.
        host.assertShows("合同资料审核中，审核通过后可签署");
        assertTrue(host.texts().stream().noneMatch(t -> t.equals("确认签署")));
    }

    @Test
    public void questionnaireIsAnsweredOnceWithItsRequiredQuestions() throws Exception {
        host.run("tap text:有奖问卷");
        host.run("tap text:开始答卷");
        host.run("scroll id:rvItem");
        // Submitting with nothing answered gives the incomplete toast. The pull returns to the top
        // so the two required answers can be chosen before scrolling back down to 提交.
        host.run("tap text:提交");
        assertEquals("请检查题目是否填写完整。", lastToast());
        host.run("pull id:rvItem");
        host.run("tap text:2-4次");
        host.run("tap text:中西成药");
        host.run("scroll id:rvItem");
        host.run("tap text:提交");
        // A complete answer leads to the finish screen, whose 立即参与 opens the draw with one chance.
        assertEquals("com.gardevan.yyg.module.qnr.QuestionnaireFinishActivity", host.top().getClass().getName());
        host.assertShows("您可以参与抽奖活动");
        host.run("tap text:立即参与");
        host.assertShows("有奖问卷：药店采购习惯调查", "康宁大药房，感谢您的填写，您有1次抽奖机会");
        host.run("back");
        host.run("back");
        // After backing out twice, the entry shows 抽奖 and 查看 for the questionnaire that has now
        // been answered.
        host.assertShows("抽奖", "查看");
    }

    @Test
    public void deliveryNotePhotoIsFilledInAndStockedIn() throws Exception {
        host.run("photo code:6901234567892");
        // The guide is opened by its class name and skipped, and the camera tap then gives a
        // recognised note with no delivery number.
        host.run("open module.warehouse.WhGuideActivity");
        host.run("tap id:tv_btn_skip");
        host.run("tap id:iv_camera_take");
        host.run("wait 1000");
        host.assertShows("识别结果", "随货单：无");
        host.run("tap text:提交");
        // The supplier name is checked first; the delivery number is typed before the second
        // submit.
        assertEquals("供应商名不能为空", lastToast());
        host.run("tap text:供应商");
        host.run("type id:et_name 华东医药供应链");
        host.run("type id:et_order SH20261216001");
        host.run("tap text:提交");
        // Tapping the goods line's zero quantity opens its editor, where each value has its label.
        host.run("tap text:数量：0");
        host.assertShows("数量：", "单价（元）：", "效期："); // each value with its label
        host.run("type id:et_goods_name 感冒灵颗粒");
        host.run("type id:et_goods_model 10g*9袋");
        host.run("type id:et_goods_company 华南制药有限公司");
        host.run("type id:et_batch_code B20261201");
        host.run("type id:et_batch_number 20");
        host.run("type id:et_batch_price 8.5");
        host.run("tap id:et_batch_time");
        // The year is read at run time rather than fixed, so the wheel item the scroll targets
        // carries the current year.
        host.run("scroll text:" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)); // the year wheel, flung on
        host.run("tap text:确定");
        host.run("tap text:提交");
        // The total is quantity times price: 20 × 8.5 = 170.00.
        host.assertShows("华东医药供应链", "随货单：SH20261216001", "感冒灵颗粒", "商品数：20", "总金额 170.00元");
        // Counting exact matches catches the goods being listed twice once the editor returns.
        assertEquals(1, host.texts().stream().filter("感冒灵颗粒"::equals).count()); // each edit's return shows the goods once
        host.run("tap text:提交");
        host.assertShows("入库成功");
        host.run("tap text:再来一单");
        host.run("tap id:iv_camera_take");
        // 再来一单 and a second camera tap lead to 入库记录, where the stocked-in note is listed by
        // supplier and delivery number.
        host.run("tap text:入库记录");
        host.assertShows("华东医药供应链", "SH20261216001");
        host.run("tap text:展开");
        host.assertShows("收起"); // redrawn open, not reloaded closed
        host.run("tap text:收起");
        // After collapsing, only 展开 may be on screen, with no 收起 left over.
        assertTrue(host.texts().contains("展开") && !host.texts().contains("收起"));
    }

    @Test
    public void demandWithAPhotoIsPublishedAndListed() throws Exception {
        host.run("tap text:我的求购");
        host.run("tap text:添加");
        host.run("type id:et_name 布洛芬混悬液");
        host.run("type id:et_company 中美制药");
        com.gardevan.yyg.module.demand.AddDemandActivity form = (com.gardevan.yyg.module.demand.AddDemandActivity) host.top();
        int[] field = new int[2], tips = new int[2];
        form.etCompany.getLocationOnScreen(field);
        form.edtTips.recyclerView.getLocationOnScreen(tips);
        // Both points are in screen coordinates: the list's top y must be at or below the field's
        // top y plus the field's height.
        assertTrue(tips[1] >= field[1] + form.etCompany.getHeight()); // the makers' list under the field
        host.run("tap text:中美制药有限公司");
        // Picking the suggestion replaces the typed prefix with the full name.
        assertEquals("中美制药有限公司", form.etCompany.getText().toString());
        host.run("type id:et_model 100ml");
        host.run("type id:et_num 30");
        host.run("type id:et_price 18");
        host.run("tap text:提交");
        // The expiry check comes before the photo, so the date is picked first, then a demand
        // photo is added from the gallery.
        assertEquals("请选择效期", lastToast());
        host.run("tap text:请选择效期");
        host.run("scroll text:" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        host.run("tap text:确定");
        host.run("photo code:demand");
        host.run("tap id:fiv");
        host.run("tap text:从相册选择");
        host.run("tap id:btnCheck");
        host.run("tap text:Please Select");
        host.run("tap text:提交");
        // A complete form leads to the finish screen, and going back shows the new demand in the
        // list.
        assertEquals("com.gardevan.yyg.module.demand.DemandFinishActivity", host.top().getClass().getName());
        host.run("back");
        host.assertShows("布洛芬混悬液", "中美制药", "100ml");
        host.run("back");
        // The mine tab is refreshed before its message icon is opened.
        host.run("pull id:refreshLayout");
        host.run("tap id:iv_btn_msg");
        host.assertShows("求购消息(1)"); // the seeded reply still unread; the new demand has none yet
    }

    @Test
    public void demandWithAQuantityBeyondIntAsksForTheQuantity() throws Exception {
        host.run("tap text:我的求购");
        host.run("tap text:添加");
        host.run("type id:et_name 布洛芬混悬液");
        host.run("type id:et_company 中美制药");
        host.run("type id:et_model 100ml");
        ((com.gardevan.yyg.module.demand.AddDemandActivity) host.top()).tvTime.setText("2030-01-01");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647); the test expects this
        // quantity to be handled as missing. The expiry is set straight on tvTime, so the quantity
        // is the only item left to fail.
        host.run("type id:et_num 99999999999");
        host.run("type id:et_price 18");
        host.run("tap text:提交");
        assertEquals("请输入求购数量", lastToast());
    }
}
