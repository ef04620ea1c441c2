/*
 * A paged list of account-period repayment records. Each page number from the list goes straight
 * to getAccountPeriodOrders, and the PageResult's result list becomes that page. A row shows the
 * order number, payment text, creation time and the repayment amount formatted as yuan. Only the
 * code "000000" counts as success; a failed or rejected load still calls setPageData, with null.
 */
package ui.list;

import android.os.Bundle;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderPeriod;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.util2.PriceFormatter;

/**
 * 账期汇总订单: the paged repayment records of the account period (CommonListActivity type 4).
 */
public class OrderPeriodListFragment extends RefreshListFragment {

    public static OrderPeriodListFragment newInstance() {
        Bundle args = new Bundle();
        OrderPeriodListFragment fragment = new OrderPeriodListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int viewType) {
        return R.layout.item_order_period;
    }

    @Override
    public void onBindItem(ItemViewHolder helper, int position) {
        // The cast relies on onPageLoaded supplying only OrderPeriod items.
        OrderPeriod item = (OrderPeriod) getItem(position);
        helper.setText2(R.id.tv_title, "订单编号：" + item.getOrderNumber());
        helper.setText2(R.id.tv_type, item.getPayment());
        helper.setText2(R.id.tv_time, item.getCreateTime());
        // PriceFormatter.formatYuan formats the amount for display; the raw value is not shown.
        helper.setText2(R.id.tv_price, PriceFormatter.formatYuan(item.getRepaymentAmount()));
    }

    @Override
    public void onPageLoaded(int page) {
        // Load-more keeps the parent's default, so this runs for each page the list asks for.
        ApiRequests.getAccountPeriodOrders(page).enqueue(new HttpCallback<ResponseData<PageResult<OrderPeriod>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                setPageData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<OrderPeriod>> response) {
                if (response.getCode().equals("000000")) {
                    // Only the result list of the page is used; other PageResult fields are
                    // ignored here.
                    setPageData(page, response.getContent().getResult());
                } else {
                    // Null tells the list this page has no data, and the toast gives the server's
                    // reason.
                    setPageData(page, null);
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }
}
