/*
 * Shows a scrolling, paged list of goods for the menu id and group label passed in the arguments,
 * with pull-to-refresh and load-more on a SmartRefreshLayout. initView reads the arguments,
 * requests page 1, then builds the adapter and installs the listeners. Every later request goes
 * through loadGoodsList, and its callback uses the shared refresh flag to decide whether to
 * replace goodsList or append to it. The refresh listener resets pageIndex to 1, the load-more
 * listener advances it, and a failed load-more steps it back.
 */
package com.gardevan.yyg.module.Join.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.home.adapter.GoodsAdapter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JoinChildFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_goods_list)
    public RecyclerView rvGoodsList;


    public GoodsAdapter adapter;
    /**
     * Passed to GoodsAdapter in initView; the callbacks only clear and append to this same
     * instance and then notify the adapter.
     */
    public List<GoodsItem> goodsList = new ArrayList<>();
    /**
     * Gets -1 when the bundle has no "menuId" entry, and stays 0 when there are no arguments at
     * all.
     */
    public int menuId;
    public String customGroupLabel;

    // true: reload from the first page, false: append the next page
    public Boolean refresh=true;
    /**
     * Number of the page last requested; starts at 1 to match the first load in initView.
     */
    public int pageIndex = 1;

    /**
     * The values go into the argument bundle so they survive the system recreating the fragment;
     * initView reads them back under the same keys.
     */
    public static JoinChildFragment newInstance(int menuId, String customGroupLabel) {
        Bundle bundle = new Bundle();
        bundle.putInt("menuId", menuId);
        bundle.putString("customGroupLabel", customGroupLabel);
        JoinChildFragment fragment = new JoinChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_join_child;
    }
    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments, menuId and customGroupLabel keep their defaults (0 and null) and are
        // still sent with the request.
        if (bundle != null) {
            menuId = bundle.getInt("menuId",-1);
            customGroupLabel=bundle.getString("customGroupLabel");
        }
        // refresh is still true from its initializer here, so this first response replaces
        // goodsList.
        loadGoodsList(1,menuId,customGroupLabel);
        adapter = new GoodsAdapter(getActivity(), goodsList);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(context));
        rvGoodsList.setAdapter(adapter);
        smartRefreshLayout.setRefreshFooter(new YygRefreshFooter(getContext()));
        // Turns on both gestures and installs the listeners that drive every later call to
        // loadGoodsList.
        setupRefreshListeners();
    }
    /**
     * index is only the page sent to the server; whether the result replaces or extends the list
     * is decided by the refresh field when the response arrives.
     */
    public void loadGoodsList(int index, int menuId, String customGroupLabel) {
        ApiRequests.customGroupList(index, menuId, customGroupLabel).subscribe(new HttpCallback<ResponseData<List<GoodsItem>>>() {

            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> data) {
                // Runs on every success, whatever the mode or code, so a pull-to-refresh indicator
                // never stays open.
                smartRefreshLayout.finishRefresh();
                // Only a response with this exact code changes the list; any other code in append
                // mode just closes the load-more indicator.
                if (data.getCode().equals("000000")) {
                    if (refresh){
                        goodsList.clear();
                        // An empty first page shows the goods_empty layout, sized to fill its
                        // parent, as the adapter's custom footer instead of items.
                        if (data.getContent().size()>0){
                            goodsList.addAll(data.getContent());
                            adapter.notifyDataSetChanged();
                        }else {
                            View view =getLayoutInflater().inflate(R.layout.goods_empty, null);
                            view.setLayoutParams(
                                    new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT));
                            adapter.setCustomFooter(view);
                            adapter.notifyDataSetChanged();
                        }
                        smartRefreshLayout.finishRefresh();
                        // Clears a no-more-data state left by an earlier exhausted append, so
                        // load-more works again after a refresh.
                        smartRefreshLayout.setNoMoreData(false);
                        smartRefreshLayout.setEnableLoadMore(true);
                        ((ViewGroup) adapter.getFooterLayout()).removeAllViews();
                    }else {
                        // A non-empty page is appended after the items already shown, and the
                        // load-more indicator is closed.
                        if (data.getContent().size()>0){
                            goodsList.addAll(data.getContent());
                            adapter.notifyDataSetChanged();
                            smartRefreshLayout.finishLoadMore();
                        }else {
                            // An empty page ends paging: a layout_custom_item_foot footer is added
                            // and load-more is switched off until the next refresh turns it back
                            // on.
                            if (data.getContent().size()<10){
                                View view =getLayoutInflater().inflate(R.layout.layout_custom_item_foot, null);
                                view.setLayoutParams(
                                        new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                                adapter.addFooterView(view);
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                } else if (!refresh) {
                    // Only closes the indicator; pageIndex keeps the value onLoadMore gave it.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                smartRefreshLayout.finishRefresh();
                if (!refresh) {
                    smartRefreshLayout.finishLoadMore();
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again; e.g. a failure fetching page 3 sets pageIndex back to 2,
                    // and the next load-more requests 3.
                    pageIndex = pageIndex - 1;
                }
            }
        });
    }

    public final void setupRefreshListeners() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh=true;
                // Example: after pages 1 to 3 have loaded, a pull sets pageIndex to 1 and the
                // response replaces all items shown.
                pageIndex=1;
                loadGoodsList(pageIndex, menuId, customGroupLabel);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so pageIndex names the page being fetched;
                // onFailure relies on this to roll it back.
                pageIndex = pageIndex + 1;
                refresh=false;
                loadGoodsList(pageIndex,menuId,customGroupLabel);
            }
        });
    }
}
