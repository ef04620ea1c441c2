/*
 * A two-pane category browser: a vertical list of top-level titles on the left and a three-column
 * grid of the selected title's sub-items on the right. loadCategories fetches every title and
 * hands the result to applyTitles, which replaces titleItems and selects the first entry.
 * selectTitle copies that entry's sub list into contentItems and refreshes the grid. The lists are
 * mutated in place because the adapters hold the same instances, and title taps come back through
 * onSelect. initView relies on the annotated views already being bound, and onDestroy releases the
 * message badge.
 */
package com.gardevan.yyg.main.category;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CategoryTitle;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.msg.MsgActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.listener.OnRefreshListener;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import category.CategorySubAdapter;
import category.CategoryTitleAdapter;
import app.base.list.BadgeHolder;
import app.mall.core.widget.DividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类主页
 */
public class CategoryFragment extends BaseFragment implements CategoryTitleAdapter.OnTitleSelectListener {
    /**
     * A placeholder whose height initView sets to the status bar height. With
     * fitsSystemWindows(false) the content draws under the status bar, so this space is needed.
     */
    @BindView(R.id.v_status_bar)
    public View vStatusBar;

    @BindView(R.id.iv_msg)
    public ImageView ivMsg;

    @BindView(R.id.btn_msg)
    public LinearLayout btnMsg;

    /**
     * Attached to the message button. It is created in initView and unregistered in onDestroy.
     */
    public BadgeHolder badgeView;

    @BindView(R.id.rv_title)
    public RecyclerView rvTitle;
    public CategoryTitleAdapter titleAdapter;
    /**
     * The same list instance is passed to titleAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    public List<CategoryTitle> titleItems = new ArrayList<>();

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    public CategorySubAdapter contentAdapter;
    /**
     * Shared with contentAdapter. selectTitle replaces its contents and then notifies the adapter.
     */
    public List<CategoryTitle.SubListBean> contentItems = new ArrayList<>();

    @BindView(R.id.view_load)
    public LoadView loadingView;


    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only on first creation: dark status-bar text, content under
        // the status bar, white navigation bar.
        super.onResume();
        //设置状态栏样式
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .init();
    }


    @Override
    public void initView() {
        if (vStatusBar != null) {
            //动态改变状态栏占位View的高度
            ViewGroup.LayoutParams layoutParams = vStatusBar.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
            vStatusBar.setLayoutParams(layoutParams);
        }

        badgeView = new BadgeHolder(getContext(), btnMsg, 0, 10);

        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(getContext());
        titleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTitle.setLayoutManager(titleLayoutManager);
        rvTitle.setHasFixedSize(true);
        titleAdapter = new CategoryTitleAdapter(getContext(), titleItems, this);
        rvTitle.setAdapter(titleAdapter);

        contentAdapter = new CategorySubAdapter(contentItems, context);
        rvContent.setLayoutManager(new GridLayoutManager(context, 3));
        // Divides grid cells with 1dp lines in colour f8.
        rvContent.addItemDecoration(new DividerDecoration(context,
                1,
                ConvertUtils.dp2px(1.0F),
                R.color.f8));
        rvContent.setAdapter(contentAdapter);

        loadingView.setLoad(new LoadStateHelper());
        // The retry shows loading itself because loadCategories does not.
        loadingView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingView.showLoading();
                loadCategories();
            }
        });

        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the badge.
        if (badgeView != null) {
            badgeView.unregisterBus();
        }
    }

    @OnClick({R.id.btn_msg, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_msg:
                MsgActivity.start(getContext());
                break;
            case R.id.btn_search:
                HuntActivity.startHunt(getContext());
                break;
            default:

                break;
        }
    }

    /**
     * Both arguments are fixed at -1. On failure or a non-"000000" code a toast always appears,
     * but the error page shows only when no titles exist yet. So a failed retry keeps titles that
     * were already loaded.
     */
    public final void loadCategories() {
        ApiRequests.createGoodsCateLabelRequest(-1,-1)
                .execute(new HttpCallback<ResponseData<List<CategoryTitle>>>() {


                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
                        if (titleItems.size() == 0) {
                            loadingView.showError();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData<List<CategoryTitle>> indexBannerListResponse) {
                        if (indexBannerListResponse.getCode().equals("000000")) {
                            loadingView.hideAll();
                            applyTitles(indexBannerListResponse.getContent());
                        } else {
                            if (titleItems.size() == 0) {
                                loadingView.showError();
                            }
                            ToastUtils2.show(getContext(), indexBannerListResponse.getMessage());
                        }

                    }
                });


    }


    public final void loadData() {
        loadingView.showLoading();
        loadCategories();
    }

    /**
     * Replaces the title list and selects the first title, or none when empty.
     */
    public final void applyTitles(List<CategoryTitle> resultTitles) {
        // A null result is treated like an empty list.
        titleItems.clear();
        if (resultTitles != null) {
            titleItems.addAll(resultTitles);
        }


        if (resultTitles != null && resultTitles.size() > 0) {
            selectTitle(0);
        } else {
            contentItems.clear();
            selectTitle(-1);
        }
    }

    /**
     * For example, position 2 replaces the grid with titleItems.get(2).getSubList(). Position -1
     * skips the copy and only redraws, which after applyTitles cleared contentItems gives an empty
     * grid. A call made before initView created the adapters changes nothing.
     */
    public void selectTitle(int position) {

        if (titleAdapter != null) {
            //highlight the selected title item
            titleAdapter.setSelectedPosition(position);
        }
        if (contentAdapter != null) {
            //clear exits data
            if (position >= 0) {
                contentItems.clear();
                contentItems.addAll(titleItems.get(position).getSubList());
            }
            //refresh and replace
            contentAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onSelect(int position) {

        selectTitle(position);

    }
}
