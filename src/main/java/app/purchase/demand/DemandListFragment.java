/*
 * Shows purchase request records in a refreshable, pageable list built on RefreshListFragment.
 * onPageLoaded fetches each page and passes the rows or null to setPageData, onBindItem fills one
 * row per DemandData including an optional seller reply, and onPostInit installs an empty view
 * with its own hint. A result for request code 22 switches the list to its empty view.
 */
package app.purchase.demand;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.DemandData;
import com.hz.purchase.R;

import f.h.a.l.fragment.RefreshListFragment;
import f.h.a.l.adapter.ItemViewHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.config.AppConfig;
import app.util2.PriceFormatter;

public class DemandListFragment extends RefreshListFragment {
    public static DemandListFragment newInstance() {
        Bundle args = new Bundle();
        DemandListFragment fragment = new DemandListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onPageLoaded(int page) {
        // Code "000000" counts as success; any other code passes null for the page and toasts the
        // server message, and a network failure does the same with a fixed message.
        ApiRequests.getProposal(page).enqueue(new HttpCallback<ResponseData<PageResult<DemandData>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<DemandData>> object) {
                if (object.getCode().equals("000000")) {
                    setPageData(page, object.getContent().getResult());
                } else {
                    setPageData(page, null);
                    ToastUtils2.show(getContext(), object.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode code) {
                setPageData(page, null);
                ToastUtils2.show(getContext(), "商品数据加载失败，请检查网络是否通畅");
            }
        });
    }

    @Override
    public int getItemType(int position) {
        // The layout id itself serves as the item type, since every row uses this one layout.
        return R.layout.item_demand_list;
    }

    @Override
    public void onBindItem(ItemViewHolder helper, int position) {
        DemandData data = (DemandData) getItem(position);
        helper.setText2(R.id.tv_name, data.getName());//商品名
        helper.setText2(R.id.tv_company, data.getManufacturer());//生产企业
        helper.setText2(R.id.tv_model, data.getSpecification());//商品规格
        // The quantity is joined with an empty string to turn the number into text.
        helper.setText2(R.id.tv_num, data.getQuantity()+"");//商品数量
        helper.setText2(R.id.tv_time, data.getExpirationTime());//效期
        helper.setText2(R.id.tv_price, PriceFormatter.formatYuan(data.getPrice()));//价格
        TextView replyView = (TextView) helper.findView(R.id.tv_reply);
        // The reply line appears only for a non-empty reply, prefixed with the seller name and a
        // full-width colon, e.g. name：reply; rows are recycled, so it must be hidden explicitly in
        // the other case.
        if (!TextUtils.isEmpty(data.getReply())) {//回复信息
            replyView.setVisibility(View.VISIBLE);
            replyView.setText(AppConfig.getSellerName()+"："+data.getReply());
        } else {
            replyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        // Runs after super.onPostInit, so this helper replaces whatever the base set, and empty
        // pages use the base empty layout.
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View view, boolean isEmpty, Object data) {
                super.bindEmptyView(view, isEmpty, data);
                // The hint text is changed only when the view is being shown as empty.
                if (isEmpty) {
                    TextView hint = view.findViewById(R.id.tv_hint);
                    hint.setText("暂无求购信息~");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 22 switches the list to its empty view whatever resultCode and data are.
        if (requestCode == 22) {
            if (requestCode == 22) {
                showEmpty();
            }
        }
    }
}
