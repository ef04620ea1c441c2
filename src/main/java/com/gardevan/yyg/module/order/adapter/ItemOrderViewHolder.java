/*
 * Fills one order row in an order list and handles the actions offered on it. bindData is the
 * entry point: it stores the order, then sets the labels, status text, up to three goods pictures
 * and price, and decides which action buttons are visible from the order's status, payment state,
 * payment method and flags. Clicks on the buttons arrive through onViewClicked, which either opens
 * another screen or starts a server request. Each request shows the shared loadingDialog,
 * dismisses it when the callback runs, and reports the result with a toast or a new screen.
 */
package com.gardevan.yyg.module.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import lib.core.base.http.error.ApiError;
import lib.core.base.http.callback.ResponseCallback;
import app.toast.ToastUtils;
import lib.core.base.list.holder.BaseViewHolder;
import app.base.dialog.LoadingDialog;
import app.api.request.ImageLoadUtils;
import lib.app.common.data.OrderApi;
import lib.app.common.view.pay.PayDialog;
import app.util2.DensityUtils;
import lib.app.common.util.PriceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemOrderViewHolder extends BaseViewHolder {
	@BindView(R.id.tv_order_title)
	public TextView tvOrderType;
	@BindView(R.id.tv_order)
	public TextView tvOrder;
	public TextView tvTime;
	@BindView(R.id.tv_status)
	public TextView tvStatus;
	@BindView(R.id.iv_img_1)
	public ImageView ivImg1;
	@BindView(R.id.iv_img_2)
	public ImageView ivImg2;
	@BindView(R.id.iv_img_3)
	public ImageView ivImg3;
	@BindView(R.id.tv_num)
	public TextView tvNum;
	@BindView(R.id.tv_price_title)
	public TextView tvPriceTitle;
	@BindView(R.id.tv_price)
	public TextView tvPrice;
	@BindView(R.id.tv_btn_0)
	public TextView tvBtn0;
	@BindView(R.id.tv_btn_1)
	public TextView tvBtn1;
	@BindView(R.id.tv_btn_2)
	public TextView tvBtn2;
	@BindView(R.id.tv_btn_3)
	public TextView tvBtn3;
	@BindView(R.id.tv_btn_4)
	public TextView tvBtn4;
	@BindView(R.id.tv_btn_5)
	public TextView tvBtn5;
	@BindView(R.id.tv_btn_6)
	public TextView tvBtn6;


	@BindView(R.id.tv_btn_8)
	public TextView tvBtn8;
	@BindView(R.id.tvLabelDui)
	public TextView tvLabelDui;
	@BindView(R.id.tvLabelFu)
	public TextView tvLabelFu;
	@BindView(R.id.iv_btn_ch)
	public ImageView ivTagCh;

	@BindView(R.id.tv_btn_shd)
	public TextView tvBtnShd;

	public Activity activity;
	/**
	 * Kept from the last bindData call so that cancelOrder can redraw the row with the same flag.
	 */
	public boolean shipEnabled;
	/**
	 * The order last passed to bindData; every click handler and request reads it, so bindData
	 * must run before any click.
	 */
	public OrderItem orderItem;
	/**
	 * Created on first use and then reused by every request started from this row.
	 */
	public LoadingDialog loadingDialog;

	public ItemOrderViewHolder(Activity activity, @NonNull View itemView) {
		super(itemView);
		this.activity = activity;
		// The label fields are null until bind runs, so the listeners below can only be attached
		// after it.
		ButterKnife.bind(this, itemView);
		tvTime = itemView.findViewById(R.id.tv_time);
		tvLabelDui.setOnClickListener(view -> showDuiTips(view));
		tvLabelFu.setOnClickListener(view -> showFuTips(view));
	}

	/**
	 * Gives the anonymous response callbacks below the host activity.
	 */
	public static Activity getActivity(ItemOrderViewHolder holder) {
		return holder.activity;
	}

	private void showDuiTips(View view) {
		showTipPopup(tvLabelDui, R.mipmap.icon_order_dui_tips);
	}

	private void showFuTips(View view) {
		showTipPopup(tvLabelFu, R.mipmap.icon_order_dui_tips_fu);
	}

	/**
	 * Call on every bind. Each view it touches is set in both branches of its condition, except
	 * the order title for categories with no case and the status text for combinations with no
	 * branch.
	 */
	public void bindData(boolean shipmentEnabled, OrderItem rdsOrder) {
		shipEnabled = shipmentEnabled;
		orderItem = rdsOrder;
		// Maps category 0, 1, 2 and 1000 to a title; the order-type check below runs afterwards,
		// so type 102 replaces whatever was set here.
		switch (rdsOrder.getCategory()) {
			case 0:
				tvOrderType.setText("普药订单：");
				break;
			case 1:
				tvOrderType.setText("麻黄碱订单：");
				break;
			case 2:
				tvOrderType.setText("血液制品订单：");
				break;
			case 1000:
				tvOrderType.setText("非药品订单：");
				break;
		}

		if (rdsOrder.getOrderType() == 102) {
			tvOrderType.setText("组合包订单：");
		}
		tvOrder.setText(rdsOrder.getOrderNumber());
		if (tvTime != null) {
			tvTime.setText(rdsOrder.getCreateTime());
		}
		// For online-paid orders the status text comes from orderStatus ranges: below 0, exactly
		// 0, 1 to 3, 4 to 5, and 6. Any status of 7 or more sets no text here.
		if (isPaidOnline(rdsOrder)) {
			if (rdsOrder.getOrderStatus() < 0) {
				tvStatus.setText("已取消");
			} else if (rdsOrder.getOrderStatus() == 0) {
				tvStatus.setText("待处理");
			} else if (rdsOrder.getOrderStatus() < 4) {
				tvStatus.setText("待出货");
			} else if (rdsOrder.getOrderStatus() < 6) {
				tvStatus.setText("已出库");
			} else if (rdsOrder.getOrderStatus() < 7) {
				tvStatus.setText("已完成");
			}
		} else {
			if (rdsOrder.getPayment() == 0) {
				if (rdsOrder.getOrderStatus() < 0) {
					tvStatus.setText("已取消");
				} else {
					tvStatus.setText("待付款");
				}
			} else if (rdsOrder.getPayment() == -1) {
				if (rdsOrder.getOrderStatus() < 0) {
					tvStatus.setText("已取消");
				} else {
					tvStatus.setText("已退款");
				}
			}


		}

		// The waybill button needs all three: status 4 or higher, shipping enabled by the caller,
		// and a non-empty shipment number.
		if (rdsOrder.getOrderStatus() >= 4 && shipmentEnabled && !TextUtils.isEmpty(rdsOrder.getShipmentNumber())) {
			tvBtnShd.setVisibility(View.VISIBLE);
		} else {
			tvBtnShd.setVisibility(View.GONE);
		}
		// The item count is taken from the goods id list, not from the picture list.
		tvNum.setText("共" + rdsOrder.getGoodsIds().size() + "件");
		// Pictures are filled from the third down to the first; a picture list of size 2 shows
		// images 1 and 2 and hides image 3.
		if (rdsOrder.getGoodsPictures().size() > 2) {
			ImageLoadUtils.loadImage(ivImg3, rdsOrder.getGoodsPictures().get(2));
			ivImg3.setVisibility(View.VISIBLE);
		} else {
			ivImg3.setVisibility(View.GONE);
		}
		if (rdsOrder.getGoodsPictures().size() > 1) {
			ImageLoadUtils.loadImage(ivImg2, rdsOrder.getGoodsPictures().get(1));
			ivImg2.setVisibility(View.VISIBLE);
		} else {
			ivImg2.setVisibility(View.GONE);
		}
		if (rdsOrder.getGoodsPictures().size() > 0) {
			ImageLoadUtils.loadImage(ivImg1, rdsOrder.getGoodsPictures().get(0));
			ivImg1.setVisibility(View.VISIBLE);
		} else {
			// The first image becomes INVISIBLE rather than GONE, so the row keeps its space when
			// there are no pictures.
			ivImg1.setVisibility(View.INVISIBLE);
		}
		// Both branches show the payable amount; only the title differs.
		if (rdsOrder.getPayment() == 0) {//未支付 显示应付款
			tvPriceTitle.setText("应付款：");
			tvPrice.setText(PriceUtils.formatPrice(rdsOrder.getPayableAmount()));
		} else {
			tvPriceTitle.setText("已付款：");
			tvPrice.setText(PriceUtils.formatPrice(rdsOrder.getPayableAmount()));
		}

		// Counts how many of buttons 0, 8, 1, 3, 5 and 6 are visible; button 4 is shown only when
		// fewer than three are.
		int count = 0;
		if (rdsOrder.getPayment() == 0 && rdsOrder.getOrderStatus() == 0) {//未支付
			tvBtn0.setVisibility(View.GONE);
		} else {
			tvBtn0.setVisibility(View.VISIBLE);
			count++;
		}
		// For whole-number statuses this is true only for status 5.
		if (rdsOrder.getOrderStatus() > 4 && rdsOrder.getOrderStatus() < 6) {
			tvBtn8.setVisibility(View.VISIBLE);
			count++;
		} else {
			tvBtn8.setVisibility(View.GONE);
		}
		// Payment buttons need a non-negative status and payment 0, and are hidden for payment
		// method 4.
		if (rdsOrder.getOrderStatus() > -1 && rdsOrder.getPayment() == 0) {
			if (rdsOrder.getPaymentMethod() != 4) {
				tvBtn1.setVisibility(View.VISIBLE);
				count++;
			} else {
				tvBtn1.setVisibility(View.GONE);
			}
		} else {
			tvBtn1.setVisibility(View.GONE);
		}
		if ((rdsOrder.getOrderStatus() < 2 && rdsOrder.getOrderStatus() > -1)
				&& (rdsOrder.getPayment() == 0 && rdsOrder.getPaymentMethod() != 3 && rdsOrder.getPaymentMethod() != 4)) {
			tvBtn2.setVisibility(View.GONE);
		} else {
			tvBtn2.setVisibility(View.GONE);
		}
		// Applies to category 1 only, and needs status 5 or higher with a payment other than -1.
		if (rdsOrder.getOrderStatus() > -1 && rdsOrder.getCategory() == 1) {//麻黄碱订单
			if (rdsOrder.getOrderStatus() > 4 && rdsOrder.getPayment() != -1) {
				tvBtn3.setVisibility(View.VISIBLE);
				count++;
			} else {
				tvBtn3.setVisibility(View.GONE);
			}

		} else {
			tvBtn3.setVisibility(View.GONE);
		}
		// Shown for online-paid orders with a status from 4 to 6.
		if (isPaidOnline(rdsOrder) && (rdsOrder.getOrderStatus() >= 4 && rdsOrder.getOrderStatus() < 7)) {
			tvBtn5.setVisibility(View.VISIBLE);
			count++;
		} else {
			tvBtn5.setVisibility(View.GONE);
		}
		if (rdsOrder.getPayOffFlag() == 0) {
			tvBtn6.setVisibility(View.VISIBLE);
			count++;
		} else {
			tvBtn6.setVisibility(View.GONE);
		}
		// Example: status 0, payment 0, method 1, payOffFlag 1 makes only button 1 visible, so
		// count is 1 and button 4 is shown.
		if (count < 3) {
			tvBtn4.setVisibility(View.VISIBLE);
		} else {
			tvBtn4.setVisibility(View.GONE);
		}


		// Each label is shown when the order carries that label; tapping it opens the matching tip
		// popup.
		if (rdsOrder.hasLabel("兑")) {
			tvLabelDui.setVisibility(View.VISIBLE);
		} else {
			tvLabelDui.setVisibility(View.GONE);
		}
		if (rdsOrder.hasLabel("福")) {
			tvLabelFu.setVisibility(View.VISIBLE);
		} else {
			tvLabelFu.setVisibility(View.GONE);
		}

		if (rdsOrder.getRefund() == 1) {
			ivTagCh.setVisibility(View.VISIBLE);
		} else {
			ivTagCh.setVisibility(View.GONE);
		}
	}

	/**
	 * True for payment 1, or for payment 0 combined with payment method 3 or 4.
	 */
	public boolean isPaidOnline(OrderItem rdsOrder) {
		return rdsOrder.getPayment() == 1
				|| (rdsOrder.getPayment() == 0 && rdsOrder.getPaymentMethod() == 3)
				|| (rdsOrder.getPayment() == 0 && rdsOrder.getPaymentMethod() == 4);
	}

	/**
	 * Every id listed here gets its click listener from ItemOrderViewHolder_ViewBinding, which
	 * forwards to this method; tv_btn_4 and v_btn_scan both open the order detail screen.
	 */
	@OnClick({R.id.tv_btn_0, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3, R.id.tv_btn_4, R.id.tv_btn_5, R.id.tv_btn_6, R.id.v_btn_scan, R.id.tv_btn_8, R.id.tv_btn_shd})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_btn_0://重新购买
				repurchase();
				break;
			case R.id.tv_btn_1://立即支付
				// Category 2 orders open the pay dialog with the list holding only 3; all other
				// orders pass 0 to 4.
				if (orderItem.getCategory() == 2) {
					new PayDialog(activity, 1, orderItem.getId() + "", orderItem.getOrderNumber(), orderItem.getPayableAmount(), Arrays.asList(3)).show();
				} else {
					new PayDialog(activity, 1, orderItem.getId() + "", orderItem.getOrderNumber(), orderItem.getPayableAmount(), Arrays.asList(0, 1, 2, 3, 4)).show();
				}
				break;
			case R.id.tv_btn_2://取消订单
				cancelOrder();
				break;
			case R.id.tv_btn_3:
				ReceiptActivity.start(activity, orderItem.getOrderNumber());
				break;
			case R.id.tv_btn_4:
				OrderDetailActivity.start(activity, orderItem.getOrderNumber(), 1);
				break;
			case R.id.tv_btn_5://查看物流
				queryLogistics(orderItem.getOrderNumber());
				break;
			case R.id.v_btn_scan://查看详情
				OrderDetailActivity.start(activity, orderItem.getOrderNumber(), 1);
				break;
			case R.id.tv_btn_6:
				KybActivity.start(activity);
				break;

			case R.id.tv_btn_8://查看发票
				// The invoice query follows the same dialog pattern as the request methods below.
				if (loadingDialog == null) {
					loadingDialog = new LoadingDialog(activity);
				}
				loadingDialog.show();
				List<String> queryInvoiceOrderCodes = new ArrayList<>();
				queryInvoiceOrderCodes.add(orderItem.getOrderNumber());
				OrderApi.queryInvoices(queryInvoiceOrderCodes, "PDF").subscribe(new ResponseCallback<ResponseData<List<FapiaoBean>>>() {
					@Override
					public void onError(ApiError error) {
						loadingDialog.dismiss();
						ToastUtils.show(getActivity(ItemOrderViewHolder.this), "查询失败,请检查网络是否通畅");
					}

					@Override
					public void onSuccess(ResponseData<List<FapiaoBean>> data) {
						loadingDialog.dismiss();
						// Each callback in this class treats code "000000" as success and
						// otherwise shows the server message.
						if (data.getCode().equals("000000")) {
							// A successful but empty invoice list shows a toast instead of opening
							// the invoice screen.
							if (data.getContent().size() == 0) {
								ToastUtils.show(getActivity(ItemOrderViewHolder.this), "当前订单尚未开具发票，请耐心等等。");
							} else {
								FapiaoActivity.start(getActivity(ItemOrderViewHolder.this), "2", orderItem.getOrderNumber(), orderItem.getPaymentMethod(), orderItem.getOrderType(), orderItem.getCreateTime(), orderItem.getRemark());
							}
						} else {
							ToastUtils.show(getActivity(ItemOrderViewHolder.this), data.getMessage());
						}
					}
				});

				break;
			case R.id.tv_btn_shd://物流配送单（查看运单）
				WaybillDetailActivity.start(activity, orderItem.getId(), orderItem.getShipmentNumber());
				break;
		}
	}

	/**
	 * Asks the server to cancel the bound order; on success the row is redrawn in place instead of
	 * reloading the list.
	 */
	public final void cancelOrder() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		OrderApi.cancelOrder(orderItem.getOrderNumber()).subscribe(new ResponseCallback<ResponseData<String>>() {
			@Override
			public void onError(ApiError error) {
				loadingDialog.dismiss();
				ToastUtils.show(getActivity(ItemOrderViewHolder.this), "订单取消失败，请检查网络是否通畅");
			}

			@Override
			public void onSuccess(ResponseData<String> data) {
				loadingDialog.dismiss();
				if (data.getCode().equals("000000")) {
					ToastUtils.show(getActivity(ItemOrderViewHolder.this), "取消成功");
					// Status -1 makes the next bindData show the cancelled text and hide the
					// payment button; with payment 0, button 0 becomes visible because the status
					// is no longer 0.
					orderItem.setOrderStatus(-1);
					bindData(shipEnabled, orderItem);
				} else {
					ToastUtils.show(getActivity(ItemOrderViewHolder.this), data.getMessage());
				}
			}
		});
	}

	/**
	 * Fetches the logistics records for the order number and hands the list to the logistics
	 * screen on success.
	 */
	public final void queryLogistics(String orderNumber) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		OrderApi.queryLogistics(orderNumber).subscribe(new ResponseCallback<ResponseData<ArrayList<LogisticsBean>>>() {
			@Override
			public void onError(ApiError error) {
				loadingDialog.dismiss();
				ToastUtils.show(getActivity(ItemOrderViewHolder.this), "请求失败，请检查网络是否通畅");
			}

			@Override
			public void onSuccess(ResponseData<ArrayList<LogisticsBean>> data) {
				loadingDialog.dismiss();
				if (data.getCode().equals("000000")) {
					LogicticsSearchActivity.start(getActivity(ItemOrderViewHolder.this), data.getContent());
				} else {
					ToastUtils.show(getActivity(ItemOrderViewHolder.this), data.getMessage());
				}
			}
		});
	}

	/**
	 * Sends a repurchase request for the bound order; success only shows a toast and leaves the
	 * row unchanged.
	 */
	public final void repurchase() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		OrderApi.repurchase(orderItem.getOrderNumber()).subscribe(new ResponseCallback<ResponseData<String>>() {
			@Override
			public void onError(ApiError error) {
				loadingDialog.dismiss();
				ToastUtils.show(getActivity(ItemOrderViewHolder.this), "再次购买失败，请检查网络是否通畅");
			}

			@Override
			public void onSuccess(ResponseData<String> data) {
				loadingDialog.dismiss();
				if (data.getCode().equals("000000")) {
					ToastUtils.show(getActivity(ItemOrderViewHolder.this), "再次购买成功");
				} else {
					ToastUtils.show(getActivity(ItemOrderViewHolder.this), data.getMessage());
				}
			}
		});
	}

	/**
	 * Shows the image resId in a focusable popup 27 dp tall below the anchor view; tapping the
	 * image or outside the popup closes it.
	 */
	public final void showTipPopup(View view, int resId) {
		ImageView imageView = new ImageView(activity);
		imageView.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(activity, 27.0F)));
		imageView.setAdjustViewBounds(true);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(resId);
		PopupWindow pw = new PopupWindow(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(activity, 27.0F), true);
		pw.setOutsideTouchable(true);
		imageView.setOnClickListener(v -> pw.dismiss());
		// Moves the popup 4 dp to the left of the anchor's left edge.
		pw.showAsDropDown(view, -DensityUtils.dpToPx(activity, 4.0F), 0);
	}
}
