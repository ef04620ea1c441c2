/*
 * Runs the waybill jobs through Host against seeded waybills: tabs and searches in the list,
 * signing and rejecting, drug write-off, recording received quantities, exporting check lists,
 * reporting and voiding problems, the PDF and invoice views, downloads opened in a viewer, and
 * barcode entry and scanning. Every test starts logged in on the fifth tab; openWaybills scrolls
 * that menu, opens the list and checks its class. Assertions read the last toast, the shown texts
 * or a view's own text. Several steps count on earlier steps in the same test having changed
 * server state, such as goods already written off or a waybill already signed.
 */
package com.gardevan.yyg.module.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import android.widget.TextView;

import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The waybill jobs from the mine menu, against the server replacement's seeded waybills. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class WaybillJobsTest {
    /**
     * A new Host for each test, since JUnit creates a new instance per method, so the toasts list
     * starts out empty.
     */
    Host host = new Host(System.out, null);

    @Before
    public void logInAndOpenMine() throws Exception {
        host.logIn("yaodian01", "123456");
        // Leaves every test on the fifth tab, which openWaybills scrolls; tests that start
        // somewhere else tap their own entry from here.
        host.run("tap id:tab_five");
    }

    void openWaybills() throws Exception {
        // The entry sits low in the menu, so the menu is first scrolled to the hotline text.
        host.run("scroll text:客服热线");
        host.run("tap text:随货同行单");
        // Checking the exact class makes a test fail here if the tap opened some other screen.
        assertEquals(WaybillListActivity.class, host.top().getClass());
    }

    String lastToast() {
        // With no toast shown yet, the index is -1 and get throws.
        return host.toasts.get(host.toasts.size() - 1);
    }

    @Test
    public void listShowsEachTabsWaybillsAndSearchKeepsTheMatchingOnes() throws Exception {
        openWaybills();
        host.assertShows("CK2026120101", "CK2026120102", "待签收", "感冒灵颗粒", "¥418.00");
        // Each of the three radio buttons switches to a tab, and each tab shows its own seeded
        // waybill with its receiver.
        host.run("tap id:rb_type_2");
        host.assertShows("CK2026112501", "张敏");
        host.run("tap id:rb_type_3");
        host.assertShows("CK2026112001", "李强");
        host.run("tap id:rb_type_1");
        host.run("tap id:iv_btn_more");
        host.run("tap id:iv_btn_time_dell");
        // After iv_btn_time_dell, no condition is filled in, so the search is refused with a
        // toast.
        host.run("tap id:tv_btn_submit");
        assertEquals("请输入或选择查询条件", lastToast());
        host.run("type id:et_in_name 健胃");
        host.run("tap id:tv_btn_submit");
        host.assertShows("名称：健胃", "CK2026120102");
        // A name search shows its condition and keeps only the waybill whose goods match.
        assertTrue(host.texts().stream().noneMatch(s -> s.contains("CK2026120101")));
    }

    @Test
    public void aShipmentNumberAloneSearchesTheAllAndTheSignedTabs() throws Exception {
        openWaybills();
        host.run("tap id:iv_btn_more");
        host.run("tap id:iv_btn_time_dell");
        host.run("type id:et_in_chukudan CK2026120102");
        host.run("tap id:tv_btn_submit");
        // A shipment number alone still leaves the list on top rather than opening a waybill; the
        // signed tab's filter uses a field with another id.
        assertEquals(WaybillListActivity.class, host.top().getClass());
        host.assertShows("CK2026120102");
        assertTrue(host.texts().stream().noneMatch(s -> s.contains("CK2026120101")));
        host.run("tap id:rb_type_2");
        host.run("tap id:iv_btn_more");
        host.run("tap id:iv_btn_time_dell");
        host.run("type id:et_chukudan CK2026112501");
        host.run("tap id:tv_btn_submit");
        assertEquals(WaybillListActivity.class, host.top().getClass());
        host.assertShows("出库单：CK2026112501", "YD880002");
    }

    @Test
    public void signOneShipmentAndRejectAnother() throws Exception {
        openWaybills();
        host.run("tap text:签收");
        host.run("tap id:tv_qianshou");
        // Signing needs the receiver's name; with the field empty, the toast asks for it.
        assertEquals("请输入收货人姓名", lastToast());
        host.run("type id:et_name 张敏");
        host.run("tap id:tv_qianshou");
        assertEquals("签收成功", lastToast());
        host.run("tap text:更多");
        host.run("tap text:整单拒收");
        host.run("tap text:确认拒收");
        // Rejecting the whole waybill needs a problem type, and it succeeds once one is chosen and
        // a name is typed.
        assertEquals("请选择问题类型", lastToast());
        host.run("tap text:外箱破损");
        host.run("type id:et_name 李强");
        host.run("tap text:确认拒收");
        assertEquals("提交成功", lastToast());
        host.run("tap id:rb_type_2");
        // The signed tab now holds the waybill just signed beside the seeded one, and the rejected
        // tab's detail gives the chosen reason.
        host.assertShows("CK2026120101", "CK2026112501");
        host.run("tap id:rb_type_3");
        host.run("tap text:拒收详情");
        host.assertShows("CK2026120102", "外箱破损");
    }

    @Test
    public void aDrugIsWrittenOffOnceFromItsScreen() throws Exception {
        host.run("open module.waybill.WriteOffActivity 101"); // nothing in the app starts it: opened as a shell would
        host.run("wait 1000");
        // The screen is opened with goods 101 and shows its name, batch, approval number and
        // quantity before it is confirmed.
        host.assertShows("药品核销", "感冒灵颗粒", "B2611A", "国药准字Z44021940", "20");
        host.run("tap text:确定");
        openWaybills();
        host.run("tap text:CK2026120101");
        host.assertShows("已完成", "待验收"); // goods 101 written off, 102 not yet
        host.run("tap text:筛选");
        host.run("tap id:et_status"); // 验收状态's sheet: a tap reaches its choice
        host.run("tap text:部分验收");
        host.run("tap text:继续提交");
        // The status chosen in the sheet is read back from the field's own text.
        assertEquals("部分验收", ((TextView) host.top().findViewById(R.id.et_status)).getText().toString());
        host.run("open module.waybill.WriteOffActivity 101");
        host.run("wait 1000");
        host.run("tap text:确定");
        // Goods 101 was already written off earlier in this test, so a second confirmation is
        // refused.
        assertEquals("该商品已核销", lastToast());
    }

    @Test
    public void goodsOfAWaybillShowTheirCheckedCountsAndAReceivedQuantityIsRecorded() throws Exception {
        openWaybills();
        host.run("tap text:CK2026120102");
        assertEquals(WaybillGoodsListActivity.class, host.top().getClass());
        // The waybill holds one goods line, and it is partly checked.
        host.assertShows("商品列表(1)", "健胃消食片", "B2611J", "部分验收");
        host.run("tap text:简洁");
        host.assertShows("批号：", "有效/失效日期：", "查看更多");
        host.run("tap text:查看更多");
        host.assertShows("药品69码：", "6901234500035", "件装量：", "收起");
        host.run("tap text:收起");
        host.run("type id:iv_in_num 25");
        host.run("tap text:确认收货");
        // 25 is more than the quantity still waiting to be checked; the error is read from the
        // latest toast's custom view, and 20 then passes.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_custom_tv);
        assertEquals("验收数量不能大于待验收数量", shown.getText().toString());
        host.run("type id:iv_in_num 20");
        host.run("tap text:确认收货");
        host.run("type id:et_name 张敏");
        host.run("tap id:tv_continue_commit");
        // Confirming the receipt needs a receiver name; afterwards the signed tab shows the
        // receiver and 已验收.
        assertEquals("确认收货成功", lastToast());
        host.assertShows("已完成");
        host.run("tap id:rb_type_2");
        host.assertShows("收货人:张敏", "已验收");
    }

    /** The cells of the exported check list's sheet. */
    static String checkListCells(String path) throws Exception {
        // The exported workbook is a zip, and its first sheet's XML is read whole as UTF-8 so that
        // goods names can be searched in it; try-with-resources closes the zip.
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(path)) {
            return new String(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void theCheckListExportedAgainAfterTheCheckboxChangesHoldsTheNewList() throws Exception {
        openWaybills();
        host.run("tap text:CK2026120102");
        host.run("tap text:核验清单");
        assertEquals("下载完成", lastToast());
        // The path is read only once, so the second check opens the same file and passes only if
        // the new export has replaced its content.
        String path = ((WaybillGoodsListActivity) host.top()).exportFilePath;
        assertTrue(checkListCells(path).contains("健胃消食片"));
        // Ticking chbox limits the list to goods with a reported problem, so the healthy goods
        // must be gone from the second export.
        host.run("tap id:chbox"); // only goods with a reported problem
        host.run("tap text:核验清单");
        String cells = checkListCells(path);
        assertTrue(cells, cells.contains("维生素C咀嚼片") && !cells.contains("健胃消食片"));
    }

    @Test
    public void aDevicesCardShowsItsRegistrationNumber() throws Exception {
        openWaybills();
        host.run("tap id:iv_btn_more");
        host.run("type id:et_in_name 电子血压计");
        host.run("tap id:tv_btn_submit");
        host.run("tap text:CK2026120601");
        host.assertShows("注册证/备案号：", "粤械注准20172070001");
        // A device shows 注册证/备案号 with its number, and no approval-number label anywhere.
        assertTrue(host.texts().stream().noneMatch(s -> s.contains("批准文号")));
    }

    @Test
    public void logisticsOfAnOrderShowATrackPerWaybill() throws Exception {
        // Starts from the mine tab's 待收货 entry, finds the order by its number and opens its
        // logistics.
        host.run("tap text:待收货");
        host.run("tap text:搜索商品名称/订单号");
        host.run("type id:et_hunt_in YYG20261201001");
        host.run("tap id:tv_btn_hunt");
        host.run("tap text:查看物流");
        assertEquals("com.gardevan.yyg.module.order.LogicticsSearchActivity", host.top().getClass().getName());
        // The order was shipped under two waybills, and each has its own track.
        host.assertShows("运单1", "运单2", "YD880001", "已送达，待签收", "CK2026120101");
    }

    @Test
    public void reportAGoodsProblemThenVoidIt() throws Exception {
        openWaybills();
        host.run("tap text:CK2026120101");
        host.run("tap text:提交异常");
        host.run("tap id:tv_btn_submit");
        // The problem type is checked first; a batch number is then typed and added before the
        // name.
        assertEquals("请选择问题类型", lastToast());
        host.run("tap text:批号不符");
        host.run("type id:et_pihao B2611X");
        host.run("tap id:iv_btn_add");
        host.run("type id:et_name 张敏");
        host.run("tap id:tv_btn_submit");
        assertEquals("提交成功", lastToast());
        host.run("tap text:查看详情");
        assertEquals(WaybillErrorActivity.class, host.top().getClass());
        host.assertShows("待处理", "批号不符", "B2611X", "张敏");
        host.run("tap text:作废");
        host.run("type id:et_name 张敏");
        host.run("tap id:tv_continue_commit");
        // Voiding needs a reason as well as the name; once it is typed, the void succeeds and
        // shows under the third tab.
        assertEquals("请输入作废原因", lastToast());
        host.run("type id:et_mark 批号核对无误");
        host.run("tap id:tv_continue_commit");
        assertEquals("作废操作成功", lastToast());
        host.run("tap id:rb_type_3");
        host.run("tap text:查看详情");
        host.assertShows("已作废", "批号核对无误");
    }

    @Test
    public void aWaybillsPdfItsInvoiceAndItsExport() throws Exception {
        openWaybills();
        host.run("tap text:随货同行单");
        assertEquals(WaybillDetailActivity.class, host.top().getClass());
        // The detail lists the order's other shipments and the scanned delivery note.
        host.assertShows("同一订单的其他出库单", "出货单扫描");
        host.run("tap text:查看");
        // The popup's content view is kept so its layout can be measured and, once closed, its
        // detachment checked.
        android.view.View popup = ((WaybillDetailActivity) host.top()).popup.contentView;
        android.graphics.Rect close = new android.graphics.Rect(), pdf = new android.graphics.Rect();
        popup.findViewById(R.id.iv_btn_close).getGlobalVisibleRect(close);
        popup.findViewById(R.id.pdf_view).getGlobalVisibleRect(pdf);
        // The ✕ must lie below the popup's top eighth, and the PDF below it must end at the
        // popup's bottom; with a popup height of 1200 px, the ✕ top must be over 150.
        assertTrue("a panel at the bottom: ✕ on its top, the PDF below it to the screen's end: " + close + pdf,
                close.top > popup.getHeight() / 8 && pdf.top >= close.bottom && pdf.bottom == popup.getHeight());
        host.run("tap id:iv_btn_close");
        // Closing removes the content view from its parent.
        assertTrue(popup.getParent() == null);
        host.run("back");
        host.run("tap text:发票");
        assertEquals(FapiaoActivity.class, host.top().getClass());
        host.assertShows("FP20261201", "发票数量：", "1");
        host.run("tap text:OFD");
        // The invoice has no OFD file, so that format is refused with a toast that points to PDF
        // or XML.
        assertEquals("暂无OFD格式的发票，请下载PDF或XML格式", lastToast());
        host.run("back");
        host.run("tap text:更多");
        host.run("tap text:下载同行单");
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_custom_tv);
        // Downloading the delivery note reports completion through the custom toast view.
        assertEquals("下载完成", shown.getText().toString());
    }

    /** A viewer reads the file that the button shown with this text hands it (the file is there now: opened at once). */
    void assertAViewerReads(String button) throws Exception {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the button text, ignoring case,
        // so the filter keeps the visible view whose text is equal; get throws if there is none.
        host.top().getWindow().getDecorView().findViewsWithText(found, button, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(button)).findFirst().get().performClick();
        // peekNextStartedActivity reads the intent the click started without removing it.
        android.content.Intent view = org.robolectric.Shadows.shadowOf(host.top()).peekNextStartedActivity();
        try (java.io.InputStream in = host.top().getContentResolver().openInputStream(view.getData())) {
            // read returns -1 on an empty stream, so a byte at or above 0 proves the URI leads to
            // a file with content.
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void aDownloadedDeliveryListOpensInAViewer() throws Exception {
        openWaybills();
        host.run("tap text:签收"); // a signed row has 下载
        host.run("type id:et_name 张敏");
        host.run("tap id:tv_qianshou");
        host.run("tap text:下载");
        assertEquals("下载完成", lastToast());
        // The file is opened straight after the download reports completion.
        assertAViewerReads("下载");
    }

    @Test
    public void enterADrugsCodeByHandScanABoxCodeThenItsGoods() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap id:btn_search");
        host.run("tap id:iv_btn_qr");
        host.run("tap text:确认");
        // Confirming the prompt opens the scanner, where tv_btn_code switches to typing a code.
        assertEquals("com.gardevan.yyg.module.qr.CaptureActivity", host.top().getClass().getName());
        host.run("tap id:tv_btn_code");
        host.run("type id:et_code 12345");
        host.run("tap id:tv_btn_sure");
        // 12345 has five digits, neither 8 nor 13, so it is refused; the 13-digit code that
        // follows finds its goods.
        assertEquals("请输入正确的8位或13位条形码", lastToast());
        host.run("type id:et_code 6901234500059");
        host.run("tap id:tv_btn_sure");
        host.assertShows("医用外科口罩");
        host.run("back");
        host.run("tap id:rb_2");
        host.run("photo code:8800010100019");
        // rb_2 switches to carton mode, where a box code gives its tracking number and carton
        // count.
        host.assertShows("纸箱运单号: YD880001", "3箱");
        host.run("tap text:扫码核验");
        host.run("photo code:6901234500035");
        host.run("tap text:确定");
        // Scanning a goods code inside the carton shows that goods with its waybill and a receipt
        // button.
        host.assertShows("商品条码：6901234500035", "健胃消食片", "CK2026120102", "确认收货");
    }

    @Test
    public void aDrugsCodeInCartonModeListsItsWaybillsGoods() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap id:btn_search");
        host.run("tap id:iv_btn_qr");
        host.run("tap text:确认");
        host.run("tap id:rb_2");
        host.run("tap id:ll_scan_yao");
        host.run("photo code:6901234500042");
        // The drug code here leads to a device waybill's goods, with its shipment number and 查看更多.
        host.assertShows("商品条码：6901234500042", "出库单号：CK2026120601", "查看更多");
    }
}
