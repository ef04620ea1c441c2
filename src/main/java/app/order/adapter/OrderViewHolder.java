/*
 * Binds one order summary card. bind fills in the title, number, time and status text, the item
 * count, up to three goods pictures, the amount, the tag labels and the refund and credit badges.
 * It then builds a list of action labels and spreads it over nine buttons. Each visible action
 * button shares onButtonClick, which chooses what to do from the button's visible text, so the
 * label strings added in bind must match the strings tested there. The cancel, buy-again, invoice
 * and logistics requests reuse one lazily created loading dialog and read the order last passed to
 * bind, so bind must run before any of them.
 */
package app.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderItem;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.gardevan.yyg.module.means.other.KybActivity;
import com.gardevan.yyg.module.order.LogicticsSearchActivity;
import com.gardevan.yyg.module.order.OrderDetailActivity;
import com.gardevan.yyg.module.waybill.FapiaoActivity;
import com.gardevan.yyg.module.waybill.WaybillDetailActivity;
import com.gardevan.yyg.module.waybill.bean.FapiaoBean;
import com.gardevan.yyg.module.yygbt.RepaymentCheckActivity;
import com.gardevan.yyg.ui.activits.ReceiptActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.LoadingDialog;
import app.pay.choice.PayChoiceDialog;
import app.util2.DensityUtils;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderViewHolder extends ItemViewHolder {

    /**
     * The order last passed to bind. The click handlers and requests read it, and cancelOrder
     * changes its status in place.
     */
    public OrderItem order;
    public TextView timeView;
    public Activity activity;
    /**
     * Created by whichever request method runs first, then reused by all four, so each card has at
     * most one dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Action labels for the current order, in display order. They are cleared and refilled on each
     * bind, and their count decides whether the more button and its panel can appear.
     */
    public List<String> buttonLabels = new ArrayList<>();
    /**
     * Kept so that cancelOrder can rebind with the same flag. It also gates the waybill label.
     */
    public boolean allowCompanyOrder;

    /**
     * hideTime removes the time view from the layout rather than just blanking it. The tag and
     * more-button listeners are attached once here because they read state through fields, not
     * through a captured order.
     */
    public OrderViewHolder(Activity activity,@NonNull View view, boolean hideTime) {
        super(view);
        this.activity = activity;
        timeView = view.findViewById(R.id.tv_time);
        if (hideTime) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.VISIBLE);
        }

        findView(R.id.tvLabelDui).setOnClickListener(this::onDuiClick);
        findView(R.id.tvLabelFu).setOnClickListener(this::onFuClick);

        findView(R.id.tvBtnMore).setOnClickListener(this::onMoreClick);
    }

    /**
     * Opens the same detail screen as the view-details button, for the order captured when bind
     * attached the scan listener.
     */
    private void onScanClick(OrderItem order, View view) {
        //扫码按钮
        OrderDetailActivity.launch(activity, order.getOrderNumber(), 1);
    }

    /**
     * 点击兑
     */
    private void onDuiClick(View v) {
        showTipPopup(v, R.mipmap.icon_order_dui_tips);
    }

    /**
     * 点击福
     */
    private void onFuClick(View v) {
        showTipPopup(v, R.mipmap.icon_order_dui_tips_fu);
    }

    /**
     * 点击更多
     */
    private void onMoreClick(View v) {
        // Toggles the more panel. It only opens when there are more than three labels, because the
        // first three already fit in tvBtn1 to tvBtn3.
        if (findView(R.id.llMorePup).getVisibility() == View.VISIBLE) {
            findView(R.id.llMorePup).setVisibility(View.GONE);
        } else {
           if (buttonLabels.size()>3){
               findView(R.id.llMorePup).setVisibility(View.VISIBLE);
           }
        }
    }

    /**
     * 订单是否已支付, 或未支付但支付方式为3或4
     */
    public boolean isPayable(OrderItem order) {
        // Example: payment 0 with method 3 counts as payable, while payment 0 with method 1, or
        // payment -1, does not. bind uses this to choose between the fulfilment status ladder and
        // the unpaid or refunded branch.
        return order.getPayment() == 1
                || (order.getPayment() == 0 && (order.getPaymentMethod() == 3 || order.getPaymentMethod() == 4));
    }

    /**
     * 取消订单
     */
    public final void cancelOrder() {
        // On success the order is marked -1 locally and rebound. That shows the cancelled status
        // and rebuilds the buttons, which drops pay-now because that label needs a status above
        // -1. On failure, or on any other code, the order is left unchanged.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        ApiRequests.createCancelOrderRequest(order.getOrderNumber()).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.show(activity, "订单取消失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> model) {
                loadingDialog.dismiss();
                // Only the code "000000" counts as success. Any other code shows the server's
                // message instead.
                if (model.getCode().equals("000000")) {
                    ToastUtils2.show(activity, "取消成功");
                    order.setOrderStatus(-1);
                    bind(allowCompanyOrder, order);
                } else {
                    ToastUtils2.show(activity, model.getMessage());
                }
            }
        });
    }


    public final void showTipPopup(View v, int imgResId) {
        ImageView imageView = new ImageView(activity);
        // The image is fixed at 27dp tall, with its width following the picture, to match the
        // popup size set below.
        imageView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, DensityUtils.dipToPxTyped(activity, 27)));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(imgResId);
        // The popup is focusable and closes on an outside touch or on a tap on the image itself.
        final PopupWindow popupWindow = new PopupWindow(imageView, WindowManager.LayoutParams.WRAP_CONTENT, DensityUtils.dipToPxTyped(activity, 27), true);
        popupWindow.setOutsideTouchable(true);
        imageView.setOnClickListener(v1 -> popupWindow.dismiss() );
        // Placed under the tapped label and shifted 4dp to the left.
        popupWindow.showAsDropDown(v, -DensityUtils.dipToPxTyped(activity, 4), 0);
    }

    public final void bindButton(TextView button, List<String> items, int position) {
        // position is 1-based: position n shows items.get(n-1), and any n greater than the list
        // size hides the button. With 4 labels, tvBtn1 to tvBtn3 and tvBtn11 are shown and the
        // other five are hidden.
        if (position > items.size()) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(items.get(position-1));
            button.setOnClickListener(this::onButtonClick);
        }
    }

    public void bind(boolean allowCompanyOrder, OrderItem order) {
        this.allowCompanyOrder = allowCompanyOrder;
        this.order = order;

        // A category other than 0, 1, 2 or 1000 leaves the title text as it was. Order type 102
        // then overrides whichever title the category set.
        switch (order.getCategory()) {
            case 0:
                setText2(R.id.tv_order_title, "普药订单：");
                break;
            case 1:
                setText2(R.id.tv_order_title, "麻黄碱订单：");
                break;
            case 2:
                setText2(R.id.tv_order_title, "血液制品订单：");
                break;
            case 1000:
                setText2(R.id.tv_order_title, "非药品订单：");
                break;
        }

        if (order.getOrderType() == 102) {
            setText2(R.id.tv_order_title, "组合包订单：");
        }

        setText2(R.id.tv_order, order.getOrderNumber());

        if (timeView != null) {
            timeView.setText(order.getCreateTime());
        }

        //设置订单状态
        if (isPayable(order)) {
            // For payable orders the status ranges map as follows: below 0 is cancelled, 0 is
            // pending, 1 to 3 is awaiting shipment, 4 to 5 is shipped out and 6 is completed. A
            // status of 7 or more sets no text.
            if (order.getOrderStatus() < 0) {
                setText2(R.id.tvStatus, "已取消");
            } else if (order.getOrderStatus() == 0) {
                setText2(R.id.tvStatus, "待处理");
            } else if (order.getOrderStatus() < 4) {
                setText2(R.id.tvStatus, "待出货");
            } else if (order.getOrderStatus() < 6) {
                setText2(R.id.tvStatus, "已出库");
            } else if (order.getOrderStatus() < 7) {
                setText2(R.id.tvStatus, "已完成");
            }
        } else {
            // Orders that are not payable only separate unpaid (payment 0) from refunded (payment
            // -1), and each shows cancelled when the status is negative.
            if (order.getPayment() == 0) {
                if (order.getOrderStatus() < 0) {
                    setText2(R.id.tvStatus, "已取消");
                } else {
                    setText2(R.id.tvStatus, "待付款");
                }
            } else if (order.getPayment() == -1) {
                if (order.getOrderStatus() < 0) {
                    setText2(R.id.tvStatus, "已取消");
                } else {
                    setText2(R.id.tvStatus, "已退款");
                }
            }
        }

        //设置商品总数
        setText2(R.id.tv_num, "共" + order.getGoodsIds().size() + "件");

        //设置商品图片, 最多3张
        ImageView img3 = itemView.findViewById(R.id.iv_img_3);
        // Slots are filled from the third picture down. With two pictures, slot 3 is gone and
        // slots 1 and 2 are shown.
        if (order.getGoodsPictures().size() > 2) {
            ImageLoadUtils.loadGoodsImage(img3, order.getGoodsPictures().get(2));
            img3.setVisibility(View.VISIBLE);
        } else {
            img3.setVisibility(View.GONE);
        }
        ImageView img2 = itemView.findViewById(R.id.iv_img_2);
        if (order.getGoodsPictures().size() > 1) {
            ImageLoadUtils.loadGoodsImage(img2, order.getGoodsPictures().get(1));
            img2.setVisibility(View.VISIBLE);
        } else {
            img2.setVisibility(View.GONE);
        }
        ImageView img1 = itemView.findViewById(R.id.iv_img_1);
        if (!order.getGoodsPictures().isEmpty()) {
            ImageLoadUtils.loadGoodsImage(img1, order.getGoodsPictures().get(0));
            img1.setVisibility(View.VISIBLE);
        } else {
            // With no pictures, slot 1 becomes INVISIBLE rather than GONE, so it still takes up
            // its space in the row.
            img1.setVisibility(View.INVISIBLE);
        }

        // Both branches show the payable amount. Only the caption changes, between amount due and
        // amount paid, depending on whether payment is 0.
        if (order.getPayment() == 0) {
            setText2(R.id.tv_price_title, "应付款：");
            setText2(R.id.tv_price, PriceFormatter.formatYuan(order.getPayableAmount()));
        } else {
            setText2(R.id.tv_price_title, "已付款：");
            setText2(R.id.tv_price, PriceFormatter.formatYuan(order.getPayableAmount()));
        }

        //设置标签显示
        if (order.hasLabel("兑")) {
            // A tag label is visible only when the order carries the matching tag. Its listener,
            // set in the constructor, shows that tag's tip image.
            findView(R.id.tvLabelDui).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.tvLabelDui).setVisibility(View.GONE);
        }

        if (order.hasLabel("福")) {
            findView(R.id.tvLabelFu).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.tvLabelFu).setVisibility(View.GONE);
        }

        //退款订单显示标识
        if (order.getRefund() == 1) {
            findView(R.id.iv_btn_ch).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.iv_btn_ch).setVisibility(View.GONE);
        }
        MyTextView tvBtStatus = (MyTextView) findView(R.id.tvBtStatus);
        // The credit badge appears only for credit orders with iouStatus 2 or 1, each with its own
        // text, text colour and fill. Every other case hides it.
        if (order.iouOrder == 1) {
            if (order.iouStatus == 2) {
                tvBtStatus.setVisibility(View.VISIBLE);
                tvBtStatus.setText("已逾期");
                tvBtStatus.setTextColor(Color.parseColor("#FF0000"));
                tvBtStatus.setSolidColor(Color.parseColor("#FFE8E8"));
                tvBtStatus.applyBackground();
            } else if (order.iouStatus == 1) {
                tvBtStatus.setVisibility(View.VISIBLE);
                tvBtStatus.setText("即将到期");
                tvBtStatus.setTextColor(Color.parseColor("#FD6100"));
                tvBtStatus.setSolidColor(Color.parseColor("#FFEFE5"));
                tvBtStatus.applyBackground();
            } else {
                tvBtStatus.setVisibility(View.GONE);
            }
        } else {
            findView(R.id.tvBtStatus).setVisibility(View.GONE);
        }

        //填充订单按钮
        buttonLabels.clear();
        // Credit orders offer credit repayment unless iouRepaymentStatus is 2. Other orders offer
        // pay-now when they are not cancelled, are unpaid, and their payment method is not 4.
        if (order.iouOrder == 1) { //白条订单
            if (order.iouRepaymentStatus != 2) {
                buttonLabels.add("白条还款");
            }
        } else {
            if (order.getOrderStatus() > -1
                    && order.getPayment() == 0
                    && order.getPaymentMethod() != 4) {
                buttonLabels.add("立即支付");
            }
        }
        if (order.getPayOffFlag() == 0) {
            buttonLabels.add("去还款");
        }
        buttonLabels.add("再来一单");
        buttonLabels.add("查看详情");

        // Example: a paid order (payment 1) with status 5, payOffFlag 0, allowCompanyOrder true
        // and a shipment number gives six labels: repay, buy again, view details, logistics,
        // invoice and waybill. These fill tvBtn1 to tvBtn3 and tvBtn11 to tvBtn13, and the more
        // button is shown.
        if (isPayable(order) && order.getOrderStatus() >= 4 && order.getOrderStatus() < 7) {
            buttonLabels.add("查看物流");
        }

        // The invoice label needs a status above 4 and below 6.
        if (order.getOrderStatus() > 4 && order.getOrderStatus() < 6) {
            buttonLabels.add("电子发票");
        }
        if (order.getOrderStatus() >= 4 && allowCompanyOrder && !TextUtils.isEmpty(order.getShipmentNumber())) {
            buttonLabels.add("同行单");
        }


        // The order of these calls fixes where each label goes. Labels 1 to 3 go to tvBtn1 to
        // tvBtn3 and labels 4 to 9 go to tvBtn11 to tvBtn16. A tenth or later label gets no
        // button.
        bindButton((TextView) findView(R.id.tvBtn1), buttonLabels, 1);
        bindButton((TextView) findView(R.id.tvBtn2), buttonLabels, 2);
        bindButton((TextView) findView(R.id.tvBtn3), buttonLabels, 3);
        bindButton((TextView) findView(R.id.tvBtn11), buttonLabels, 4);
        bindButton((TextView) findView(R.id.tvBtn12), buttonLabels, 5);
        bindButton((TextView) findView(R.id.tvBtn13), buttonLabels, 6);
        bindButton((TextView) findView(R.id.tvBtn14), buttonLabels, 7);
        bindButton((TextView) findView(R.id.tvBtn15), buttonLabels, 8);
        bindButton((TextView) findView(R.id.tvBtn16), buttonLabels, 9);

        //更多按钮
        if (buttonLabels.size()>3){
            findView(R.id.tvBtnMore).setVisibility(View.VISIBLE);
        }else{
            findView(R.id.tvBtnMore).setVisibility(View.GONE);
        }
        // The more panel is closed on every bind, so a card that is bound again never starts out
        // expanded.
        findView(R.id.llMorePup).setVisibility(View.GONE);

        //扫码按钮
        findView(R.id.v_btn_scan).setOnClickListener(v -> {
            // The lambda captures the order passed to this bind call.
            onScanClick(order, v);
        });
    }

    /**
     * 再来一单
     */
    public final void buyAgain() {
        // Asks the server to add this order's goods again. The card is not rebound whatever the
        // result.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        ApiRequests.createAddBuyAgainGoodsRequest(order.getOrderNumber()).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.show(activity, "再次购买失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> model) {
                loadingDialog.dismiss();
                if (model.getCode().equals("000000")) {
                    ToastUtils2.show(activity, "再次购买成功");
                } else {
                    ToastUtils2.show(activity, model.getMessage());
                }
            }
        });
    }

    public final void onButtonClick(View view) {
        // The action is chosen by the button's displayed text, so renaming a label in bind without
        // changing it here leaves that button doing nothing.
        if (view instanceof TextView) {
            String btnText = ((TextView) view).getText().toString();
            if ("白条还款".equals(btnText)){
                RepaymentCheckActivity.start(activity,order.getId(),order.getOrderNumber());
            }else if ("立即支付".equals(btnText)){
                // Category 2 orders get a payment choice list that holds only 3. Every other
                // category gets 0 to 4.
                if (order.getCategory() == 2) {
                    new PayChoiceDialog(activity, 1, ""+order.getId(), order.getOrderNumber(), order.getPayableAmount(), Arrays.asList(3)).show();
                } else {
                    new PayChoiceDialog(activity, 1, ""+order.getId(), order.getOrderNumber(), order.getPayableAmount(), Arrays.asList(0, 1, 2, 3, 4)).show();
                }
            } else if ("查看详情".equals(btnText)) {
                OrderDetailActivity.launch(activity, order.getOrderNumber(), 1);
            } else if ("再来一单".equals(btnText)) {
                buyAgain();
            } else if ("取消订单".equals(btnText)) {
                cancelOrder();
            } else if ("查看物流".equals(btnText)) {
                queryLogistics(order.getOrderNumber());
            } else if ("电子发票".equals(btnText)) {
                requestInvoice();
            } else if ("同行单".equals(btnText)) {
                WaybillDetailActivity.launchWaybillDetail(activity, order.getId(), order.getShipmentNumber());
            } else if ("上传回执".equals(btnText)) {
                ReceiptActivity.start(activity, order.getOrderNumber());
            } else if ("去还款".equals(btnText)) {
                KybActivity.start(activity);
            }
        }
    }

    /**
     * 发票
     */
    public final void requestInvoice() {
        // The lookup sends a one-element list of order numbers with format "PDF". An empty result
        // only shows a not-yet-issued message. When invoices are found, the invoice screen opens
        // for this order, and the returned list itself is not passed on.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        List<String> postBody = new ArrayList<String>();
        postBody.add(order.getOrderNumber());
        ApiRequests.findInvoicesByOrderNumber(postBody, "PDF").enqueue(new HttpCallback<ResponseData<List<FapiaoBean>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.show(activity, "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<FapiaoBean>> model) {
                loadingDialog.dismiss();
                if (model.getCode().equals("000000")) {
                    if (model.getContent().size() == 0) {
                        ToastUtils2.show(activity, "当前订单尚未开具发票，请耐心等等。");
                    } else {
                        FapiaoActivity.startWithOrder(activity, "2", order.getOrderNumber(), order.getPaymentMethod(), order.getOrderType(), order.getCreateTime(), order.getRemark());
                    }
                } else {
                    ToastUtils2.show(activity, model.getMessage());
                }
            }
        });
    }

    /**
     * 查询物流信息
     */
    public final void queryLogistics(String pOrderNumber) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        // On success the returned trajectory list, empty or not, is handed to the search screen.
        ApiRequests.queryTrajectory(pOrderNumber).enqueue(new HttpCallback<ResponseData<ArrayList<LogisticsBean>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.show(activity, "请求失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<ArrayList<LogisticsBean>> model) {
                loadingDialog.dismiss();
                if (model.getCode().equals("000000")) {
                    LogicticsSearchActivity.start(activity, model.getContent());
                } else {
                    ToastUtils2.show(activity, model.getMessage());
                }
            }
        });
    }

}
