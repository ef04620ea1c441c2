/*
 * Shows a points balance and a paged list of point changes. The fragment builds this in initView
 * on a RefreshListView, not through a list base class. The list gets a load-state helper for the
 * empty case and a data helper that supplies one row layout, binds each LogItem and forwards each
 * page request to loadPage. loadPage writes the returned points, truncated to a whole number, into
 * the header text and passes the page's log list, or null on failure, back to the list. Two
 * buttons open the points mall and a web page for signing in.
 */
package app.means.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.Means;
import com.gardevan.yyg.module.mag.MagnificationAreaActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.config.ApiConfig;

public class MeansCelebrationFragment extends BaseFragment {

    public TextView tvShowInk;
    public RefreshListView list_rv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_means_celebration;
    }

    public static MeansCelebrationFragment newInstance() {
        Bundle args = new Bundle();
        MeansCelebrationFragment fragment = new MeansCelebrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        // rootView is already inflated from getLayoutId when initView runs.
        tvShowInk = rootView.findViewById(R.id.tvValue);

        rootView.findViewById(R.id.tvBtnMall).setOnClickListener(this::onMallClick);
        rootView.findViewById(R.id.tvBtnSign).setOnClickListener(this::onSignClick);

        list_rv = rootView.findViewById(R.id.refresh_list);
        // The hint is set only when init is true, after the base empty-view binding.
        list_rv.setLoad(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View emptyView, boolean init, Object data) {
                super.bindEmptyView(emptyView, init, data);
                if (init) {
                    TextView tv_hint = emptyView.findViewById(R.id.tv_hint);
                    tv_hint.setText("暂无相关记录~");
                }
            }

            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }
        });

        list_rv.setEnableLoadMore(true);

        // All rows share one layout because getItemViewType always returns 0.
        list_rv.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_means_celebration;
            }

            @Override
            public void bindItem(ItemViewHolder h, int viewType, int position) {
                // Items are read back from the list view by position, so the cast relies on each
                // page's data being Means.LogItem.
                Means.LogItem item = (Means.LogItem) list_rv.getItem(position);

                if (!TextUtils.isEmpty(item.getRemark())) {
                    h.setText2(R.id.tv_title, item.getRemark());
                } else {
                    h.setText2(R.id.tv_title, "其他");
                }

                TextView tvMcNumber = (TextView) h.findView(R.id.tv_price);
                // A positive type shows a dark minus amount using the absolute value, and any
                // other type shows an orange plus amount. Both go through formatAmount, which
                // truncates, so 7.6 appears as "-7" or "+7".
                if (item.getType() > 0) {
                    tvMcNumber.setText("-" + formatAmount(Math.abs(item.getNumericalValue())));
                    tvMcNumber.setTextColor(Color.parseColor("#091229"));
                } else {
                    tvMcNumber.setTextColor(Color.parseColor("#DB810D"));
                    tvMcNumber.setText("+" + formatAmount(item.getNumericalValue()));
                }

                h.setText2(R.id.tv_time, item.getCreateTime());
                TextView tv_balance = (TextView) h.findView(R.id.tv_price_balance);
                // The balance field is set to empty text on every bind, so no row ever shows a
                // balance.
                tv_balance.setText("");
            }

            @Override
            public void onPageLoaded(int page) {
                // Each page the list asks for goes to loadPage, which reports back through
                // list_rv.setRequestData.
                loadPage(page);
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        });

        // This is called only after both helpers are attached, so whatever it triggers uses them.
        list_rv.showErrorAndReload();
    }

    /**
     * The cast drops the fraction toward zero: 120.9 becomes "120".
     */
    public final String formatAmount(double amount) {
        return "" + (int) amount;
    }

    public final void loadPage(int page) {
        ApiRequests.createCelebrationDetailsRequest(page).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onFailure(ErrorCode error) {
                list_rv.setRequestData(page, null);
                ToastUtils2.showToast(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Means> data) {
                if (data.getCode().equals("000000")) {
                    // The points header is rewritten on every successful page, using the same
                    // truncation as the rows.
                    tvShowInk.setText(formatAmount(data.getContent().getPoints()));
                    list_rv.setRequestData(page, data.getContent().getUseLogs());
                } else {
                    list_rv.setRequestData(page, null);
                    ToastUtils2.showToast(getContext(), data.getMessage());
                }
            }
        });
    }

    private void onMallClick(View view) {
        MagnificationAreaActivity.start(getContext());
    }

    private void onSignClick(View view) {
        // The sign-in page URL is ApiConfig.baseUrl followed by "/mySign", and it opens with a
        // fixed title.
        CommonWebActivity.start(getContext(), "签到", ApiConfig.baseUrl + "/mySign");
    }
}
