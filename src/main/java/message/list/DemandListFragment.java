/*
 * Shows a paged, refreshable list of purchase-request messages fetched from the server. For each
 * page number passed to onPageLoaded, the HTTP callback picks one of four static helpers, and each
 * helper hands that page and a list (the server's list, an empty list or null) to setPageData.
 * onBindItem fills every row from a DemandData, and the click listener set up in onPostInit opens
 * the detail screen and marks the item read in memory. onResume calls refresh, so the list loads
 * again each time the fragment returns to the foreground.
 */
package message.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.DemandData;
import com.gardevan.yyg.module.msg.detail.DemandDetailActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.list.RefreshListFragment;
import app.config.AppConfig;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 求购消息
 */
public class DemandListFragment extends RefreshListFragment {
    /**
     * Used on a success response, with the list that the server returned for this page.
     */
    public static void showPage(DemandListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Used when the server answers with code "200949"; the caller passes a new empty list instead
     * of null.
     */
    public static void showEmpty(DemandListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    /**
     * Used when the request itself fails; the caller passes null as the list.
     */
    public static void showServerError(DemandListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }

    public static void showFailure(DemandListFragment fragment, int page,List result) {
        fragment.setPageData(page, result);
    }


    /**
     * The arguments bundle is empty, but setting it means getArguments() returns a bundle rather
     * than null.
     */
    public static DemandListFragment newInstance() {
        Bundle args = new Bundle();
        DemandListFragment fragment = new DemandListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, int position) {
        // The cast holds because this fragment only ever loads DemandData lists.
        DemandData demandData = (DemandData) getItem(position);
        viewHolder.setText2(R.id.tv_time,demandData.getCreateTime());
        viewHolder.setText2(R.id.tv_name,demandData.getName());
        // 0 未读 1 已读
        if (demandData.getReadMessage() == 1) {
            viewHolder.findView(R.id.v_pot).setVisibility(View.GONE);
        } else {
            viewHolder.findView(R.id.v_pot).setVisibility(View.VISIBLE);
        }
        viewHolder.setText2(R.id.tv_price, PriceFormatter.formatYuan(demandData.getPrice()));
        viewHolder.setText2(R.id.tv_company,demandData.getManufacturer());
        viewHolder.setText2(R.id.tv_model,demandData.getSpecification());
        viewHolder.setText2(R.id.tv_num,"求购数量："+ demandData.getQuantity());
        // Concatenating with an empty string turns the expiration time into text for setText2.
        viewHolder.setText2(R.id.tv_date,""+ demandData.getExpirationTime());

        // An empty or null reply still writes the label and colon, so a recycled row never shows
        // the previous item's reply.
        if(TextUtils.isEmpty(demandData.getReply())) {
            viewHolder.setText2(R.id.tv_btn_scan, AppConfig.getReplyLabel()+ "：");
        }else {
            viewHolder.setText2(R.id.tv_btn_scan, AppConfig.getReplyLabel()+ "："+ demandData.getReply());
        }
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        getAdapter().setItemClickListener(new ClickableAdapter.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                DemandData demandData = (DemandData) getItem(position);
                DemandDetailActivity.start(getContext(), demandData);
                // Only the local object changes, and no adapter notify is called. The dot
                // disappears on the next bind of this row, and onResume calls refresh after the
                // detail screen closes.
                if(demandData.getReadMessage() == 0) {
                    demandData.setReadMessage(1);
                }
            }
        });
    }

    @Override
    public void onPageLoaded(final int page) {
        // page is final so that the anonymous callback can report the result under the page that
        // was requested.
        ApiRequests.getProposalMessage(page).execute(new HttpCallback<ResponseData<PageResult<DemandData>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A transport failure passes a null list and shows a fixed toast asking the user
                // to check the network.
                showServerError(DemandListFragment.this, page, null);
                ToastUtils2.show(getContext(), "数据加载失败,"+"请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<DemandData>> response) {
                // "000000" means success. "200949" is handled as an empty page without a toast.
                // Any other code passes null and toasts the server's message.
                if (response.getCode().equals("000000")) {
                    showPage(DemandListFragment.this, page, response.getContent().getResult());
                }else if("200949".equals(response.getCode())){
                    showEmpty(DemandListFragment.this, page, new ArrayList());
                } else {
                    showFailure(DemandListFragment.this, page, null);
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from the detail screen
        // triggers a new load.
        refresh();

    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_msg_demand;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }
}
