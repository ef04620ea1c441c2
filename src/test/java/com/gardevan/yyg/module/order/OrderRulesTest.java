/*
 * Checks which buttons and which status text OrderViewHolder shows for an order, built from three
 * numbers: payment, payment method and order status. A single holder, inflated on a Robolectric
 * activity, is bound again for every case. Each assertRow call reads back the labels the holder
 * collected and the tvStatus text. Cases change one input at a time: unpaid or paid, the method
 * code, the status code, the whitelisted flag passed to bind, and a shipment number set between
 * two binds of the same order.
 */
package com.gardevan.yyg.module.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gardevan.yyg.bean.common.OrderItem;
import com.hz.purchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.order.adapter.OrderViewHolder;

/** The order row's rules: which actions and which state an order's payment and status give. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class OrderRulesTest {
    /**
     * These are instance fields, so JUnit builds a fresh activity and holder for each test method;
     * within one method every assertRow rebinds the same views.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final OrderViewHolder holder = new OrderViewHolder(activity,
            LayoutInflater.from(activity).inflate(R.layout.item_order_group_child, null), true);

    /**
     * Only payment, method and status vary between cases. The order number and the two goods ids
     * are fixed, and the picture list is set to an empty list rather than left unset.
     */
    OrderItem order(int payment, int method, int status) {
        OrderItem o = new OrderItem();
        o.setOrderNumber("YYG1");
        o.setPayment(payment);
        o.setPaymentMethod(method);
        o.setOrderStatus(status);
        o.setGoodsIds(new ArrayList<>(Arrays.asList(1, 2)));
        o.setGoodsPictures(new ArrayList<>());
        return o;
    }

    /**
     * The labels are compared as an ordered list, so the right buttons in a different order still
     * fail.
     */
    void assertRow(String state, List<String> buttons, boolean whitelisted, OrderItem o) {
        holder.bind(whitelisted, o);
        assertEquals(buttons, holder.buttonLabels);
        assertEquals(state, ((TextView) holder.itemView.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void actionsFollowPaymentAndStatus() {
        assertRow("待付款", Arrays.asList("立即支付", "再来一单", "查看详情"), false, order(0, 1, 0));
        // credit-term orders are fulfilled unpaid and are never paid from the row
        assertRow("待出货", Arrays.asList("再来一单", "查看详情"), false, order(0, 4, 1));
        assertRow("已取消", Arrays.asList("再来一单", "查看详情"), false, order(0, 1, -1));
        // Of the paid orders here, only status 5 lists 电子发票; statuses 4 and 6 give their buttons
        // without it.
        assertRow("已出库", Arrays.asList("再来一单", "查看详情", "查看物流", "电子发票"), false, order(1, 1, 5));
        OrderItem shipped = order(1, 1, 4);
        assertRow("已出库", Arrays.asList("再来一单", "查看详情", "查看物流"), true, shipped);
        // The order is already bound; setting its shipment number and binding it again adds 同行单
        // only while whitelisted is true, as the next two rows compare.
        shipped.setShipmentNumber("CK1");
        assertRow("已出库", Arrays.asList("再来一单", "查看详情", "查看物流", "同行单"), true, shipped);
        assertRow("已出库", Arrays.asList("再来一单", "查看详情", "查看物流"), false, shipped);
        assertRow("已完成", Arrays.asList("再来一单", "查看详情", "查看物流"), false, order(1, 1, 6));
    }

    @Test
    public void creditOrdersOfferRepayment() {
        // Method 6 with iouOrder 1 and pay-off flag 0 adds 白条还款 ahead of 去还款; setting
        // iouRepaymentStatus to 2 on the same order drops it and keeps the rest.
        OrderItem iou = order(0, 6, 0);
        iou.iouOrder = 1;
        iou.setPayOffFlag(0);
        assertRow("待付款", Arrays.asList("白条还款", "去还款", "再来一单", "查看详情"), false, iou);
        iou.iouRepaymentStatus = 2;
        assertRow("待付款", Arrays.asList("去还款", "再来一单", "查看详情"), false, iou);
    }
}
