/*
 * Shows one bill. The header (period, total, due text, status colour and icon) comes from the
 * BillBean passed to start. Below it is a paged list of the bill's line items, fetched by bill
 * number and an item-type filter. The filter dialog stores the chosen type, refreshes the list and
 * relabels the filter text. List rows open a repayment/refund detail or an order detail by their
 * type code, and two buttons lead to the repayment choice and repayment check screens for the same
 * bill.
 */
package com.gardevan.yyg.module.yygbt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.bt.BillBean;
import com.gardevan.yyg.bean.bt.BillDetailLog;
import com.gardevan.yyg.module.order.OrderDetailActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.ui.binding.LoadListBinding;
import hunt.billtype.dialog.BillTypeDialog;
import app.util2.PriceFormatter;
import app.util2.TextDrawableUtils;
import app.util.TimeUtils;
import app.util2.ToastHelper;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.adapter.ItemViewHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

public class BillDetailActivity extends BaseV2Activity<LoadListBinding, BaseViewModel> {

    public BillBean billBean;

    public BillTypeDialog dialog;
    /**
     * Item-type filter sent with every page request: 0 means all, and 1 to 3 match the labels set
     * in setFilterType.
     */
    public int type = 0; //默认所有


    /**
     * Does nothing for a null bean, and shows a toast instead of opening when the bill number is
     * empty, because the item query and both buttons use billNumber.
     */
    public static void start(Context context, BillBean bean) {
        if (bean == null){
            return;
        }
        if (TextUtils.isEmpty(bean.billNumber)){
            ToastUtils2.show("账单编号为空");
            return;
        }
        Intent intent = new Intent(context, BillDetailActivity.class);
        // The BillBean travels as a Serializable extra and is read back with getSerializableExtra
        // in handleIntent.
        intent.putExtra("billBean", bean);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        billBean = (BillBean) intent.getSerializableExtra("billBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initListeners() {
        // Fills the header from billBean, so it depends on handleIntent having already stored the
        // bean.
        bindBill(billBean);
    }

    @Override
    public void initData() {
        //还款
        binding.fifthText.setOnClickListener(this::onRepaymentClick);
        //还款校验
        binding.seventhText.setOnClickListener(this::onCheckClick);
    }

    @Override
    public void initView() {
        // Lets content draw under a transparent status bar. The divider below is sized to the
        // status bar height so that the header starts beneath it.
        ImmersionBar.with(this).statusBarAlpha(0.0f).statusBarDarkFont(true).fitsSystemWindows(false).navigationBarColor("#ffffff").keyboardEnable(true).init();
        LinearLayout.LayoutParams statusBarHeight = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
        statusBarHeight.height = ScreenUtils.getStatusBarHeight(this);
        binding.divider.setLayoutParams(statusBarHeight);

        binding.includedLoading.imageFirst.setOnClickListener(this::onBackClick);
        binding.includedLoading.textTop.setText("账单明细");

        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        // Rows use item_bill_detail, and each page request goes to loadDetails, which reads the
        // current type filter.
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int position) {
                return R.layout.item_bill_detail;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                BillDetailLog item = (BillDetailLog)binding.listView.getItem(position);

                holder.setText2(R.id.tvType, "" + item.type);
                holder.setText2(R.id.tvOrder, item.itemNumber);
                holder.setText2(R.id.tvAmount, PriceFormatter.formatPrice(item.amount));
                holder.setText2(R.id.tvTime, TimeUtils.formatDate(item.time, "yyyy-MM-dd HH:mm:ss"));
            }

            @Override
            public void requestPage(int page) {
                loadDetails(page);
            }
        });
        binding.listView.showErrorAndReload();
        // Row clicks go to onLogItemClick, which looks up the row's BillDetailLog in the list
        // widget by position.
        binding.listView.getAdapter().setOnItemClickListener((adapter, view, position) -> onLogItemClick(adapter, view, position));

        TextDrawableUtils.setRightDrawable(binding.eighthText, R.drawable.grey_down_arrow, 12, 12);
        binding.eighthText.setOnClickListener(this::onFilterClick);
    }

    private void onRepaymentClick(View v) {
        //跳到还款选择页面
        RepaymentChooseActivity.start(this, billBean.billNumber, billBean.billStatus, billBean.repaymentDate);
    }

    private void onCheckClick(View v) {
        //跳到还款校验页
        RepaymentCheckActivity.start(this, billBean.billNumber);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * typeCode 1 or 2 opens the repayment/refund detail by item number, and 3 opens the order
     * detail; other codes are ignored.
     */
    private void onLogItemClick(RecyclerView.Adapter adapter, View v, int position) {
        BillDetailLog log = (BillDetailLog)binding.listView.getItem(position);
        if (log.typeCode == 1 || log.typeCode == 2) {
            //还款/退款，跳转详情页
            RepaymentDetailActivity.startWithNumber(this, log.typeCode, log.itemNumber);
        } else if (log.typeCode == 3) {
            //消费，跳转订单详情
            OrderDetailActivity.launch(this, log.itemNumber, 1);
        }
    }

    private void onFilterClick(View v) {
        //筛选
        showFilterDialog();
    }

    /**
     * The due line and pending amount are set only for billStatus 0 (bill date followed by "出账")
     * or 1 (last repayment date); other statuses leave those views untouched. The badge colour,
     * icon and contentLayout visibility follow repaymentStatus: 0 and 1 use #F2B53F when
     * billRepaymentStatus is 1 and #3DBB2B otherwise, 2 uses #CDCECF and hides contentLayout, and
     * 3 uses #FF7875. Any other value changes none of them.
     */
    @SuppressLint("SetTextI18n")
    public final void bindBill(BillBean billBean) {
        binding.sixthText.setText(TimeUtils.formatDate(billBean.billStartDate, "MM.dd")
                + "-" + TimeUtils.formatDate(billBean.billEndDate, "MM.dd"));
        binding.firstText.setText(PriceFormatter.formatPrice(billBean.totalAmount));

        if (billBean.billStatus == 0) {
            binding.fourthText.setText(TimeUtils.formatDate(billBean.billDate, "MM月dd日") + "出账");
            binding.ninthText.setText("待还：" + PriceFormatter.formatYuan(billBean.unpaidAmount));
        } else if (billBean.billStatus == 1) {
            binding.fourthText.setText("最后还款日" + TimeUtils.formatDate(billBean.repaymentDate, "MM月dd日"));
            binding.ninthText.setText("待还：" + PriceFormatter.formatYuan(billBean.unpaidAmount));
        }

        switch (billBean.repaymentStatus) {
            case 0:
                if (billBean.billRepaymentStatus == 1) {
                    binding.secondText.setSolidColor(Color.parseColor("#F2B53F"));
                } else {
                    binding.secondText.setSolidColor(Color.parseColor("#3DBB2B"));
                }
                binding.secondText.applyBackground();
                binding.icon.setImageResource(R.mipmap.icon_bill_detail_status_1);
                binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (billBean.billRepaymentStatus == 1) {
                    binding.secondText.setSolidColor(Color.parseColor("#F2B53F"));
                } else {
                    binding.secondText.setSolidColor(Color.parseColor("#3DBB2B"));
                }
                binding.secondText.applyBackground();
                binding.icon.setImageResource(R.mipmap.icon_bill_detail_status_2);
                binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.secondText.setSolidColor(Color.parseColor("#CDCECF"));
                binding.secondText.applyBackground();
                binding.icon.setImageResource(R.mipmap.icon_bill_detail_status_4);
                binding.contentLayout.setVisibility(View.GONE);
                break;
            case 3:
                binding.secondText.setSolidColor(Color.parseColor("#FF7875"));
                binding.secondText.applyBackground();
                binding.icon.setImageResource(R.mipmap.icon_bill_detail_status_3);
                binding.contentLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the page, the filter type and the bill number. Code "000000" passes the page's results
     * straight to the list, other codes show the server message, and a failure shows a network
     * hint.
     */
    public void loadDetails(int page){
        ApiRequests.getIouBillItem(page, type, billBean.billNumber).execute(new HttpCallback<ResponseData<PageResult<BillDetailLog>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<BillDetailLog>> response) {
                if (response.getCode().equals("000000")) {
                    binding.listView.setRequestData(page, response.getContent().getResult());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * Builds a new dialog on each open with the current type preselected. The callback's parameter
     * shadows the field and is passed to setFilterType.
     */
    public final void showFilterDialog() {
        dialog = new BillTypeDialog(this, type);
        dialog.setListener(type -> {
            setFilterType(type);
        });
        dialog.show();
    }

    /**
     * The field is updated before refresh so that loadDetails reads the new filter when the list
     * reloads. A value outside 0 to 3 is still stored and sent, but leaves the label unchanged.
     */
    private void setFilterType(int type) {
        this.type = type;
        binding.listView.refresh();

        //刷新样式
        switch (this.type) {
            case 0:
                binding.thirdText.setText("全部");
                break;
            case 1:
                binding.thirdText.setText("还款");
                break;
            case 2:
                binding.thirdText.setText("退款");
                break;
            case 3:
                binding.thirdText.setText("消费");
                break;
        }
    }
}
