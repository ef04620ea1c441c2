/*
 * Shows the saved AI chat sessions as a paged list with refresh and load-more, and reopens a
 * session when its button is tapped. The list asks the data helper for each page, loadHistoryPage
 * fetches it and returns the rows with the same page number, and bindItem reads those rows back
 * from the list to fill each card. A tapped session restarts the chat screen with its stored type
 * and parameters.
 */
package com.gardevan.yyg.module.ai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.ai.AiHistoryBean;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.ui.binding.ListWithTitleBinding;
import app.util2.DensityUtils;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.adapter.ItemViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;

/**
 * 历史记录
 */
public class AiHistoryActivity extends BaseV2Activity<ListWithTitleBinding, BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AiHistoryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_history;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarAlpha(0.0F).statusBarDarkFont(true).fitsSystemWindows(false).keyboardEnable(true).init();
        LinearLayout.LayoutParams toolbarParams = (LinearLayout.LayoutParams) binding.aiTitle.rootLayout.getLayoutParams();
        toolbarParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.aiTitle.rootLayout.setLayoutParams(toolbarParams);
        initToolbar();
        initList();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Only the back icon stays; the history, new-chat and main icons are hidden here.
     */
    private void initToolbar() {
        binding.aiTitle.imageA.setOnClickListener(this::onBackClick);
        binding.aiTitle.imageC.setVisibility(View.GONE);
        binding.aiTitle.imageD.setVisibility(View.GONE);
        binding.aiTitle.imageB.setVisibility(View.GONE);
        binding.aiTitle.textView.setText("历史会话");
    }

    private void initList() {
        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        // Every row uses one layout and pages are loaded on request; requestFirstPage right after
        // wiring starts the first load.
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_ai_history;
            }

            @Override
            public void bindItem(ItemViewHolder vh, int viewType, int position) {
                AiHistoryBean bean = (AiHistoryBean) binding.listView.getItem(position);
                vh.setText(R.id.tvName, bean.content);
                vh.setText(R.id.tvTime, bean.createTime);
                // Only the button on each card reacts to taps, reaching onItemChildClick through
                // the adapter's child click listener.
                vh.addChildClickListeners(R.id.ivBtnScan);
            }

            @Override
            public void requestPage(int page) {
                loadHistoryPage(page);
            }
        });
        binding.listView.requestFirstPage();
        // Adds 10dp above the first card only and 8dp below every card, so cards sit 8dp apart
        // under a wider top gap.
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = DensityUtils.dpToPx(AiHistoryActivity.this, 10);
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = DensityUtils.dpToPx(AiHistoryActivity.this, 8);
            }
        });

        binding.listView.getAdapter().setChildClickListener(this::onItemChildClick);
    }

    private void loadHistoryPage(int page) {
        // page is echoed back to setRequestData so the list knows which page the rows belong to.
        ApiRequests.historySession(page).execute(new HttpCallback<ResponseData<PageResult<AiHistoryBean>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A failed request passes null for the page, while a reply whose code is not
                // "000000" passes an empty list.
                binding.listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageResult<AiHistoryBean>> res) {
                if (res.getCode().equals("000000")) {
                    binding.listView.setRequestData(page, res.getContent().getResult());
                } else {
                    binding.listView.setRequestData(page, new ArrayList<>());
                }
            }
        });
    }

    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int pos) {
        if (view.getId() == R.id.ivBtnScan) {
            AiHistoryBean bean = (AiHistoryBean) binding.listView.getItem(pos);
            // Reopens the chat with the stored type and params, the same values AiChatActivity
            // reports when a session opens.
            AiChatActivity.start(this, bean.type, bean.params);
        }
    }


}
