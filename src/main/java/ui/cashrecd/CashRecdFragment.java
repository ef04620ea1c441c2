/*
 * Lists withdrawal records page by page, grouped under month headings. onPageLoaded fetches a page
 * of monthly groups, and groupByMonth flattens them into one list of month strings, each followed
 * by its CashRecd.Item records, which it then hands to setPageData. getItemSpan and onBindItem
 * tell the two row kinds apart. Item rows show the bank, the last four account digits, the time
 * and the amount, and any other row is bound as a month string.
 */
package ui.cashrecd;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CashRecd;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class CashRecdFragment extends RefreshListFragment {

    public static CashRecdFragment newInstance() {
        Bundle args = new Bundle();
        CashRecdFragment fragment = new CashRecdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int viewType) {
        // A view type of 1 is a record row; any other value uses the month heading layout.
        return viewType == 1 ? R.layout.item_cashrecd_item : R.layout.item_cashrecd_month;
    }

    @Override
    public int getItemSpan(int position) {
        // Returns 1 for a withdrawal record and 0 for a month heading string.
        return getItem(position) instanceof CashRecd.Item ? 1 : 0;
    }

    @Override
    public void onBindItem(ItemViewHolder helper, int position) {
        // A view type of 1 is bound as a record; anything else is cast to the month string.
        if (helper.getItemViewType() == 1) {
            CashRecd.Item item = (CashRecd.Item) getItem(position);
            String gloss;
            // A null account number is replaced on the item itself, so the length checks below and
            // any later rebind see an empty string.
            if (item.getAccountNumber() == null) {
                item.setAccountNumber("");
            }

            // 只显示账号后四位
            if (item.getAccountNumber().length() > 4) {
                // For example, "6222021234" yields "1234", while an account of four characters or
                // fewer, e.g. "123", is shown whole.
                gloss = item.getAccountNumber().substring(item.getAccountNumber().length() - 4);
            } else {
                gloss = item.getAccountNumber();
            }
            helper.setText2(R.id.tv_title, "余额提现-到" + item.getBankName() + "(" + gloss + ")");
            helper.setText2(R.id.tv_time, item.getCreateTime());
            helper.setText2(R.id.tv_price, PriceFormatter.formatYuan(item.getAmount()));
        } else {
            helper.setText2(R.id.tv_month, (String) getItem(position));
        }
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setListBackground(Color.parseColor("#f1f2f6"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean showRetry, Object retryTag) {
                super.bindEmptyView(emptyView, showRetry, retryTag);
                if (showRetry) {
                    ((TextView) emptyView.findViewById(R.id.tv_hint)).setText("暂无相关记录~");
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int page) {
        ApiRequests.createWithdrawRecordRequest(page).enqueue(new HttpCallback<ResponseData<PageResult<CashRecd>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // Failures still call setPageData with null, as non-success codes do.
                setPageData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<CashRecd>> response) {
                if (response.getCode().equals("000000")) {
                    // Only "000000" counts as success; the page's monthly groups are flattened
                    // before they reach the list.
                    groupByMonth(page, response.getContent().getResult());
                } else {
                    setPageData(page, null);
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }

    // 按月份分组：月份标题后跟该月的提现记录
    public final void groupByMonth(int page, List<CashRecd> list) {
        List<Object> data = new ArrayList<>();
        for (CashRecd item : list) {
            // Months whose record list is empty are dropped, so no heading appears without rows;
            // e.g. March with two records and April with none give [March, r1, r2].
            if (item.getRecordList().size() > 0) {
                data.add(item.getCreateMonth());
                data.addAll(item.getRecordList());
            }
        }
        setPageData(page, data);
    }
}
