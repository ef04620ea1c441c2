/*
 * Shows a paged, refreshable list of order groups matching a search keyword. search stores the
 * keyword and refreshes the list. Each page load then either sends the keyword to the search
 * request or, when the keyword is empty, reports an empty page without any request. The
 * empty-state view also reads the keyword, so it stays blank before a search and shows its icon
 * and hint after a search that finds nothing.
 */
package com.gardevan.yyg.module.order.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderGroup;
import com.gardevan.yyg.bean.common.OrderItem;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import app.api.request.ApiRequests;
import app.order.adapter.OrderGroupAdapter;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchItemFragment extends RefreshListFragment {
    /**
     * Stays null until search is called. It is read on every page load and every time the empty
     * view is bound.
     */
    public String keyword;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * remain.
     */
    public SearchItemFragment() {
    }

    public static SearchItemFragment newInstance() {
        Bundle args = new Bundle();
        SearchItemFragment fragment = new SearchItemFragment();
        // The bundle is empty, and this fragment reads no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public f.h.a.l.adapter.ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.item_order_group, parent, false));
    }

    @Override
    public void onBindItem(f.h.a.l.adapter.ItemViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindGroup((OrderGroup) getItem(position));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setListBackground(Color.parseColor("#F5F5F5"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean showLogin, Object arg) {
                TextView hint = emptyView.findViewById(R.id.tv_hint);
                ImageView icon = emptyView.findViewById(R.id.iv_icon);
                hint.setText("暂无相关订单~");
                // A null or empty keyword hides both the icon and the hint, so the list looks
                // blank before the first search. A search that returns nothing shows both.
                if (TextUtils.isEmpty(keyword)) {
                    icon.setVisibility(View.GONE);
                    hint.setVisibility(View.GONE);
                } else {
                    icon.setVisibility(View.VISIBLE);
                    hint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int page) {
        // Without a keyword no request is sent, and page 0 is reported with an empty list whatever
        // page was asked for.
        if (TextUtils.isEmpty(keyword)) {
            setPageData(0, new ArrayList<OrderGroup>());
            return;
        }
        ApiRequests.searchUserOrders(keyword, page).enqueue(new HttpCallback<ResponseData<PageResult<OrderGroup>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<OrderGroup>> responseData) {
                // "000000" is the success code. Other codes report the page with null data and
                // show the server's message.
                if (responseData.getCode().equals("000000")) {
                    setPageData(page, responseData.getContent().getResult());
                } else {
                    setPageData(page, null);
                    ToastUtils.showToast(SearchItemFragment.this.getContext(), responseData.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                setPageData(page, null);
                ToastUtils.showToast(SearchItemFragment.this.getContext(), "");
            }
        });
    }

    /**
     * The keyword has to be stored before refresh, because both onPageLoaded and the empty view
     * read it.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        refresh();
    }

    /**
     * A reduced copy of the order-list row holder that shows only the time and the inner order
     * list, with no title and no lucky-draw button.
     */
    public class ItemViewHolder extends f.h.a.l.adapter.ItemViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rv_content)
        public RecyclerView rvContent;

        public List<OrderItem> orderItems = new ArrayList<>();
        public OrderGroupAdapter adapter;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager llm = new LinearLayoutManager(SearchItemFragment.this.getContext());
            llm.setOrientation(RecyclerView.VERTICAL);
            rvContent.setLayoutManager(llm);
            adapter = new OrderGroupAdapter(SearchItemFragment.this.getActivity(), orderItems);
            rvContent.setAdapter(adapter);
        }

        /**
         * Shows the first order's creation time, or empty text if the group has no orders. It then
         * refills the adapter's list in place and notifies the adapter.
         */
        public void bindGroup(OrderGroup group) {
            //时间
            if (group.getOrders().size() > 0) {
                tvTime.setText("" + group.getOrders().get(0).getCreateTime());
            } else {
                tvTime.setText("");
            }

            orderItems.clear();
            orderItems.addAll(group.getOrders());
            adapter.notifyDataSetChanged();
        }
    }
}
