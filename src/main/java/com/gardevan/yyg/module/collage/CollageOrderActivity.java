/*
 * Shows the user's group-purchase orders in a paged list that can be refreshed and extended, and
 * lets each row act on its order. initView wires the list: the data helper's requestPage calls
 * loadPage, whose callbacks hand the page's orders, or null, back through setRequestData. bindItem
 * then sets each row's title, status text, thumbnails, price label and action buttons from the
 * OrderItem fields payment, orderStatus, paymentMethod, category and payOffFlag. Tapping a row
 * opens the order detail, while taps on its buttons go through onChildClick to buyAgain,
 * viewInvoice, queryLogistics, cancelOrder or other screens. Those four request methods share one
 * lazily created loadingDialog: it is shown before each request and dismissed in both its failure
 * and success callbacks.
 */
package com.gardevan.yyg.module.collage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseViewModel;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;
import app.ui.binding.ListContainerBinding2;
import app.pay.choice.PayChoiceDialog;
import app.util2.PriceFormatter;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderItem;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.gardevan.yyg.module.means.other.KybActivity;
import com.gardevan.yyg.module.order.LogicticsSearchActivity;
import com.gardevan.yyg.module.order.OrderDetailActivity;
import com.gardevan.yyg.module.waybill.FapiaoActivity;
import com.gardevan.yyg.module.waybill.WaybillDetailActivity;
import com.gardevan.yyg.module.waybill.bean.FapiaoBean;
import com.gardevan.yyg.ui.activits.ReceiptActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list container binding supplies the header (emptyState) and the paging list (listView); the
 * base view model is used as is.
 */
public class CollageOrderActivity extends BaseV2Activity<ListContainerBinding2, BaseViewModel> {

    /**
     * Null until the first of buyAgain, viewInvoice, queryLogistics or cancelOrder runs, which
     * creates it; the same instance is reused after that.
     */
    public LoadingDialog loadingDialog;

    /**
     * No extras are put on the intent, which matches handleIntent reading nothing.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CollageOrderActivity.class));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collage_order;
    }

    @Override
    public void initView() {
        // The header's first text is the screen title, and its first image acts as the back
        // button, which finishes the activity.
        binding.emptyState.textFirst.setText("拼团订单");
        binding.emptyState.imageFirst.setOnClickListener(this::onBackClick);
        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        // Once the list has no rows, it inflates layout_base_empty and fills in the hint; when the
        // list is not empty, bindEmptyView changes nothing.
        binding.listView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View view, boolean isEmpty, Object result) {
                if(isEmpty){
                    ((TextView)view.findViewById(R.id.tv_hint)).setText("暂无相关订单~");
                }
            }
        });
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int page) {
                return R.layout.item_order_manger;
            }

            @Override
            public void requestPage(int page) {
                // The list asks for a page here and waits until loadPage reports back for the same
                // page through setRequestData.
                loadPage(page);
            }

            @Override
            public void bindItem(ItemViewHolder holder, int page, int position) {
                // The cast holds because loadPage only ever hands the list OrderItem results.
                OrderItem item = (OrderItem) binding.listView.getItem(position);
                int category = item.getCategory();
                // Only categories 0, 1, 2 and 1000 have a title; any other category clears it.
                switch (category) {
                    case 1:
                        holder.setText2(R.id.tv_order_title, "麻黄碱订单：");
                        break;

                    case 1000:
                        holder.setText2(R.id.tv_order_title, "非药品订单：");
                        break;

                    case 0:
                        holder.setText2(R.id.tv_order_title, "普药订单：");
                        break;

                    case 2:
                        holder.setText2(R.id.tv_order_title, "血液制品订单：");
                        break;

                    default:
                        holder.setText2(R.id.tv_order_title, "");
                        break;
                }
                holder.setText2(R.id.tv_order, item.getOrderNumber());
                TextView tv_time = (TextView) holder.findView(R.id.tv_time);
                // The null check lets the row layout leave out the time view without a crash.
                if(tv_time!=null){
                    tv_time.setText(item.getCreateTime());
                }
                //描述状态
                if (isPaidOrder(item)) {
                    // Status bands for orders counted as paid: negative is cancelled, 0 is
                    // pending, 1–3 await shipping, 4–5 have left the warehouse, and 6 is
                    // completed. A status of 7 or more clears the text.
                    if (item.getOrderStatus() < 0) {
                        // The status checks run in order, so each branch handles only the values
                        // that earlier branches did not catch. For example, orderStatus 5 fails
                        // the checks for below 0, 0 and below 4, then passes below 6.
                        holder.setText2(R.id.tv_status, "已取消");
                    } else if (item.getOrderStatus() == 0) {
                        holder.setText2(R.id.tv_status, "待处理");
                    } else if (item.getOrderStatus() < 4) {
                        holder.setText2(R.id.tv_status, "待出货");
                    } else if (item.getOrderStatus() < 6) {
                        holder.setText2(R.id.tv_status, "已出库");
                    } else if (item.getOrderStatus() < 7) {
                        holder.setText2(R.id.tv_status, "已完成");
                    } else {
                        holder.setText2(R.id.tv_status, "");
                    }


                } else {
                    // For orders not counted as paid, only payment 0 and payment -1 have a status
                    // text; other values clear it. Any negative orderStatus reads as cancelled.
                    if (item.getPayment() == 0) {
                        if (item.getOrderStatus() < 0) {
                            holder.setText2(R.id.tv_status, "已取消");
                        } else {
                            holder.setText2(R.id.tv_status, "待付款");
                        }
                    } else if (item.getPayment() == -1) {
                        if (item.getOrderStatus() < 0) {
                            holder.setText2(R.id.tv_status, "已取消");
                        } else {
                            holder.setText2(R.id.tv_status, "已退款");
                        }
                    } else {
                        holder.setText2(R.id.tv_status, "");
                    }
                }

                // The item count comes from goodsIds, not goodsPictures, so the number can be
                // larger than the up to three thumbnails shown.
                holder.setText2(R.id.tv_num, "共" + item.getGoodsIds().size() + "件");
                ImageView iv_img3 = (ImageView) holder.findView(R.id.iv_img_3);
                ImageView iv_img2 = (ImageView) holder.findView(R.id.iv_img_2);
                ImageView iv_img1 = (ImageView) holder.findView(R.id.iv_img_1);
                // Up to three thumbnails come from goodsPictures indexes 0 to 2. For example, two
                // pictures show img1 and img2 and hide img3. When there are no pictures, img1
                // becomes INVISIBLE rather than GONE, so the row keeps its space.
                if (item.getGoodsPictures().size() > 2) {
                    ImageLoadUtils.loadGoodsImage(iv_img3, item.getGoodsPictures().get(2));
                    iv_img3.setVisibility(View.VISIBLE);
                } else {
                    iv_img3.setVisibility(View.GONE);
                }

                if (item.getGoodsPictures().size() > 1) {
                    ImageLoadUtils.loadGoodsImage(iv_img2, item.getGoodsPictures().get(1));
                    iv_img2.setVisibility(View.VISIBLE);
                } else {
                    iv_img2.setVisibility(View.GONE);
                }

                if (item.getGoodsPictures().size() > 0) {
                    ImageLoadUtils.loadGoodsImage(iv_img1, item.getGoodsPictures().get(0));
                    iv_img1.setVisibility(View.VISIBLE);
                } else {
                    iv_img1.setVisibility(View.INVISIBLE);
                }

                // Only payment 0 is labelled as payable; any other value, including -1, is
                // labelled as paid. Both branches show payableAmount formatted in yuan.
                if (item.getPayment() == 0) {
                    holder.setText2(R.id.tv_price_title, "应付款：");
                    holder.setText2(R.id.tv_price, PriceFormatter.formatYuan( item.getPayableAmount()));

                } else {
                    holder.setText2(R.id.tv_price_title, "已付款：");
                    holder.setText2(R.id.tv_price, PriceFormatter.formatYuan(item.getPayableAmount()));
                }
                // Counts the visible action buttons among 0, 8, 1, 3, 5 and 6; the total decides
                // at the end whether the detail button tv_btn_4 appears.
                int btnCount = 0;
                //状态
                if (item.getPayment() == 0 && item.getOrderStatus() == 0) {
                    // The buy-again button is hidden only when payment is 0 and orderStatus is
                    // exactly 0. An unpaid order that was cancelled (status -1) still shows it.
                    holder.findView(R.id.tv_btn_0).setVisibility(View.GONE);

                } else {
                    btnCount++;
                    holder.findView(R.id.tv_btn_0).setVisibility(View.VISIBLE);
                }
                // Since orderStatus is an int, the invoice button appears only when it is exactly
                // 5.
                if (item.getOrderStatus() > 4 && item.getOrderStatus() < 6) {
                    holder.findView(R.id.tv_btn_8).setVisibility(View.VISIBLE);// 发票
                    btnCount++;
                } else {
                    holder.findView(R.id.tv_btn_8).setVisibility(View.GONE);
                }

                // The pay button needs an order that is not cancelled (status 0 or above), payment
                // 0, and a paymentMethod other than 4.
                if (item.getOrderStatus() > -1 && item.getPayment() == 0) {
                    //应付款
                    if (item.getPaymentMethod() != 4) {
                        holder.findView(R.id.tv_btn_1).setVisibility(View.VISIBLE);// 立即付款
                        btnCount++;
                    } else {
                        holder.findView(R.id.tv_btn_1).setVisibility(View.GONE);// 立即付款
                    }

                } else {
                    holder.findView(R.id.tv_btn_1).setVisibility(View.GONE);// 立即付款
                }

                if (item.getOrderStatus() > -1 && item.getOrderStatus() < 2 && item.getPayment() == 0
                        && item.getPaymentMethod() != 3 && item.getPaymentMethod() != 4) {
                    holder.findView(R.id.tv_btn_2).setVisibility(View.GONE);// 订单取消

                } else {
                    holder.findView(R.id.tv_btn_2).setVisibility(View.GONE);
                }
                //已发货 麻黄碱
                if (item.getOrderStatus() > -1 && item.getCategory() == 1 && item.getOrderStatus() > 4 && item.getPayment() != -1) {
                    holder.findView(R.id.tv_btn_3).setVisibility(View.VISIBLE);
                    btnCount++;
                } else {
                    holder.findView(R.id.tv_btn_3).setVisibility(View.GONE);
                }

                //已发货 就显示物流信息
                if (isPaidOrder(item) && item.getOrderStatus() >= 4 && item.getOrderStatus() < 7) {
                    holder.findView(R.id.tv_btn_5).setVisibility(View.VISIBLE);
                    btnCount++;
                } else {
                    holder.findView(R.id.tv_btn_5).setVisibility(View.GONE);
                }
                // tv_btn_6 appears when payOffFlag is 0; onChildClick opens KybActivity for it.
                if (item.getPayOffFlag() == 0) {
                    holder.findView(R.id.tv_btn_6).setVisibility(View.VISIBLE);
                    btnCount++;
                } else {
                    holder.findView(R.id.tv_btn_6).setVisibility(View.GONE);
                }

                // The detail button fills in when fewer than three other buttons are visible. For
                // example, a paid category 1 order with status 5 and payOffFlag 0 shows buttons 0,
                // 8, 3, 5 and 6, which makes five, so tv_btn_4 is hidden. The detail stays
                // reachable by tapping the row or v_btn_scan.
                if (btnCount < 3) {
                    holder.findView(R.id.tv_btn_4).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tv_btn_4).setVisibility(View.GONE);
                }

                // Each label badge follows hasLabel for its own label text, independently of the
                // other.
                if(item.hasLabel("兑")){
                    holder.findView(R.id.tvLabelDui).setVisibility(View.VISIBLE);
                }else {
                    holder.findView(R.id.tvLabelDui).setVisibility(View.GONE);
                }

                if(item.hasLabel("福")){
                    holder.findView(R.id.tvLabelFu).setVisibility(View.VISIBLE);
                }else {
                    holder.findView(R.id.tvLabelFu).setVisibility(View.GONE);
                }

                // The iv_btn_ch marker appears only when refund is exactly 1.
                if(item.getRefund() == 1) {
                    holder.findView(R.id.iv_btn_ch).setVisibility(View.VISIBLE);
                }else {
                    holder.findView(R.id.iv_btn_ch).setVisibility(View.GONE);
                }


                // Only the views registered here send taps to onChildClick; they are registered
                // again each time a row is bound.
                holder.addChildClickListeners(R.id.tv_btn_0, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3, R.id.tv_btn_4, R.id.tv_btn_5, R.id.tv_btn_6, R.id.tv_btn_8, R.id.v_btn_scan);

            }
        });
        // The first page is requested only after the data helper is set, because requestPage goes
        // through that helper.
        binding.listView.requestFirstPage();

        binding.listView.getAdapter().setOnItemClickListener(this::onItemClick);
        binding.listView.getAdapter().setOnItemChildClickListener(this::onChildClick);

    }

    private void onItemClick(RecyclerView.Adapter adapter, View view, int i) {
        // Opens the order detail with mode 2, the same call made for v_btn_scan and tv_btn_4.
        OrderDetailActivity.launch(this, ((OrderItem) binding.listView.getItem(i)).getOrderNumber(),2);
    }

    /**
     * Picks the action from the tapped view's id, for the order at that adapter position.
     */
    private void onChildClick(RecyclerView.Adapter adapter, View view, int i) {
        OrderItem item = (OrderItem) binding.listView.getItem(i);
        int viewId = view.getId();
        if (viewId == R.id.v_btn_scan || viewId == R.id.tv_btn_4){  //订单详情
            OrderDetailActivity.launch(this, item.getOrderNumber(), 2);
        } else if (viewId == R.id.tv_btn_8) {  //发票
            viewInvoice(item);
        } else if (viewId == R.id.tv_btn_shd) {
            WaybillDetailActivity.launchWaybillDetail(this, item.getId(), item.getShipmentNumber());
        } else if (viewId == R.id.tv_btn_0) {  //再次购买
            buyAgain(item);
        } else if (viewId == R.id.tv_btn_1) {   //立即付款
            // For category 2, the payment dialog offers only option 3; every other category offers
            // options 0 to 4. The order id is passed as a string built by concatenation.
            if(item.getCategory() == 2) {
                new PayChoiceDialog(this, 1, item.getId() + "", item.getOrderNumber(), item.getPayableAmount(), Arrays.asList(3)).show();

            }else {
                new PayChoiceDialog(this, 1, item.getId() + "", item.getOrderNumber(), item.getPayableAmount(), Arrays.asList(0, 1, 2, 3, 4)).show();

            }
        } else if (viewId == R.id.tv_btn_2) {     //取消订单
            cancelOrder(item);
        } else if (viewId == R.id.tv_btn_3) {
            ReceiptActivity.start(this, item.getOrderNumber());
        } else if (viewId == R.id.tv_btn_5) {   //物流信息
            queryLogistics(item.getOrderNumber());
        } else if (viewId == R.id.tv_btn_6) {
            KybActivity.start(this);
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 再次购买
     */

    public final void buyAgain(OrderItem item) {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }

        loadingDialog.show();
        // Sends the order number. A success only shows a toast and does not reload the list.
        ApiRequests.createAddBuyAgainGoodsRequest(item.getOrderNumber()).execute(new HttpCallback<ResponseData<String>>() {

            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.showToast(CollageOrderActivity.this, "再次购买失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> stringResponseData) {
                loadingDialog.dismiss();
                // A response code of 000000 is treated as success; any other code shows the
                // server's message instead.
                if (stringResponseData.getCode().equals("000000")) {
                    ToastUtils2.showToast(CollageOrderActivity.this, "再次购买成功");
                } else {
                    ToastUtils2.showToast(CollageOrderActivity.this, stringResponseData.getMessage());
                }
            }
        });
    }

    public final void loadPage(final int page) {
        // The first argument is fixed at 1, and only the page varies. A network failure and a
        // non-success code both report null for the page, so the list can still finish its refresh
        // or load-more state.
        ApiRequests.fetchGroupPurchaseOrders(1,page).execute(new HttpCallback<ResponseData<PageResult<OrderItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                binding.listView.setRequestData(page, null);
                ToastUtils2.showToast(CollageOrderActivity.this, "切换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<OrderItem>> listResponseData) {
                if (listResponseData.getCode().equals("000000")) {
                    // The list receives the page's result entries from the PageResult content.
                    binding.listView.setRequestData(page, listResponseData.getContent().getResult());

                } else {
                    binding.listView.setRequestData(page, null);
                    ToastUtils2.showToast(CollageOrderActivity.this, listResponseData.getMessage());
                }
            }
        });

    }

    /**
     * 查看发票
     */
    public final void viewInvoice(OrderItem item) {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // The invoice lookup takes a list of order numbers, here with only this order's number in
        // it, and asks for the PDF format.
        List<String> orders = new ArrayList<>();
        orders.add(item.getOrderNumber());
        ApiRequests.findInvoicesByOrderNumber(orders, "PDF").execute(new HttpCallback<ResponseData<List<FapiaoBean>>>() {

            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.showToast(CollageOrderActivity.this, "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<FapiaoBean>> listResponseData) {
                loadingDialog.dismiss();
                if (listResponseData.getCode().equals("000000")) {
                    // An empty result means no invoice has been issued yet. A non-empty result
                    // opens FapiaoActivity with this order's fields; the returned invoices
                    // themselves are not passed on.
                    if (listResponseData.getContent().size() == 0) {
                        ToastUtils2.showToast(CollageOrderActivity.this, "当前订单尚未开具发票，请耐心等等。");
                    } else {
                        FapiaoActivity.startWithOrder(CollageOrderActivity.this, "2", item.getOrderNumber(), item.getPaymentMethod(), item.getOrderType(),item.getCreateTime(),item.getRemark());

                    }
                } else {
                    ToastUtils2.showToast(CollageOrderActivity.this, listResponseData.getMessage());
                }

            }
        });

    }

    /**
     * 物流信息
     */
    public final void queryLogistics(String orderNumber) {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }

        loadingDialog.show();
        // On success, the returned trajectory list goes straight to LogicticsSearchActivity; any
        // other code only shows a toast.
        ApiRequests.queryTrajectory(orderNumber).execute(new HttpCallback<ResponseData<ArrayList<LogisticsBean>>>() {

            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.showToast(CollageOrderActivity.this, "请求失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<ArrayList<LogisticsBean>> stringResponseData) {
                loadingDialog.dismiss();
                if (stringResponseData.getCode().equals("000000")) {
                    LogicticsSearchActivity.start(CollageOrderActivity.this, stringResponseData.getContent());
                } else {
                    ToastUtils2.showToast(CollageOrderActivity.this, stringResponseData.getMessage());
                }
            }
        });

    }

    /**
     * 判断是否为已付款的订单
     *
     * @return true:已付款的订单；false:未付款的订单
     */
    public boolean isPaidOrder(OrderItem item) {
        // Returns true when payment is 1, or when payment is 0 with paymentMethod 3 or 4. For
        // example, payment 0 with method 3 counts as paid and gets the status bands, while payment
        // -1 always counts as unpaid.
        if (item.getPayment() == 1 ||
                (item.getPayment() == 0 && item.getPaymentMethod() == 3) ||
                (item.getPayment() == 0 && item.getPaymentMethod() == 4)
        ) {
            return true;
        }
        return false;
    }


    /**
     * 取消订单
     */

    public final void cancelOrder(OrderItem item) {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }

        loadingDialog.show();
        // On success, the row is changed in place to orderStatus -1 and the adapter is refreshed,
        // with no reload. The rebound row then reads as cancelled, and the pay button is hidden
        // because the status is no longer above -1.
        ApiRequests.createCancelOrderRequest(item.getOrderNumber()).execute(new HttpCallback<ResponseData<String>>() {

            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.showToast(CollageOrderActivity.this, "订单取消失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> stringResponseData) {
                loadingDialog.dismiss();
                if (stringResponseData.getCode().equals("000000")) {
                    ToastUtils2.showToast(CollageOrderActivity.this, "取消成功");
                    item.setOrderStatus(-1);
                    binding.listView.refreshAdapter();
                } else {
                    ToastUtils2.showToast(CollageOrderActivity.this, stringResponseData.getMessage());
                }

            }
        });

    }
}
