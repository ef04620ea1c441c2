/*
 * Shows upcoming live previews as a horizontal strip of title tabs above one content area. On
 * creation, loadPreviewList fetches the list; applyPreviewItems copies it into items, builds one
 * LivePreviewFragment per entry at the same index, and shows the first. A tab tap replaces the
 * content with the fragment at that index and scrolls the strip so that its neighbours stay
 * visible. A failed or rejected request closes the screen with a toast.
 */
package com.gardevan.yyg.module.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.PreviewLiveItem;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.live.goods.LivePreviewFragment;
import app.live.preview.PreviewTitleAdapter;
import app.common.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsPreviewActivity extends BaseActivity {

    /**
     * This same list object is handed to PreviewTitleAdapter in initViews, and fragments is kept
     * index-aligned with it.
     */
    public List<PreviewLiveItem> items = new ArrayList();
    public LinearLayoutManager layoutManager;
    public PreviewTitleAdapter adapter;
    public List<Fragment> fragments = new ArrayList();
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.rv_item)
    public RecyclerView rvTitle;
    @BindView(R.id.v_load)
    public LoadView loadView;

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsPreviewActivity.class);
        context.startActivity(intent);
    }

    /**
     * A null list is treated as empty. When it is empty, the strip is hidden and the empty state
     * is shown. Otherwise tab 0 is selected, shown and scrolled into view.
     */
    public final void applyPreviewItems(List<PreviewLiveItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        fragments.clear();
        for (int i = 0; i < items.size(); i++) {
            PreviewLiveItem item = items.get(i);
            fragments.add(LivePreviewFragment.newInstance("" + item.id, item.liveStatus));
        }
        if (items.size() > 0) {
            rvTitle.setVisibility(View.VISIBLE);
            loadView.hideAll();
            adapter.selectItem(0);
            showFragment(fragments.get(0));
            scrollTabTo(0);
        } else {
            rvTitle.setVisibility(View.GONE);
            loadView.showEmpty();
        }
    }

    /**
     * Positions past the end of fragments are ignored rather than throwing.
     */
    private void showFragmentAt(int pos) {
        if (pos < fragments.size()) {
            showFragment(fragments.get(pos));
            scrollTabTo(pos);
        }
    }

    private void reloadItems() {
        loadPreviewList();
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#ffffff"));
        StatusBarHelper.setTitleBarColor(this, Color.parseColor("#FC4040"));
        StatusBarHelper.setLightStatusBar(this, false);

        setContentView(R.layout.activity_live_goods_preview);
        ButterKnife.bind(this);
        initViews();
        loadPreviewList();
    }

    public final void initViews() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTitle.setLayoutManager(layoutManager);
        adapter = new PreviewTitleAdapter(this, items);
        rvTitle.setAdapter(adapter);
        adapter.setListener((pos) -> {
            showFragmentAt(pos);
        });
        loadView.setLoad(new LoadStateHelper());
        loadView.setLoadRefresh(() -> {
            reloadItems();
        });

    }

    /**
     * showNoNet is called before the request and stays up until applyPreviewItems hides it. Both a
     * network failure and a code other than "000000" finish the activity.
     */
    public final void loadPreviewList() {
        loadView.showNoNet();
        ApiRequests.getLiveRoomPreview().execute(
            new HttpCallback<ResponseData<List<PreviewLiveItem>>>() {

                @Override
                public void onFailure(ErrorCode errorCode) {
                    ToastUtils2.show(GoodsPreviewActivity.this, "数据加载失败,请检查网络是否通畅");
                    finish();
                }

                @Override
                public void onSuccess(ResponseData<List<PreviewLiveItem>> data) {
                    if (data.getCode().equals("000000")) {
                        applyPreviewItems(data.getContent());
                    } else {
                        ToastUtils2.show(GoodsPreviewActivity.this, data.getMessage());
                        finish();
                    }
                }
            }
        );
    }

    /**
     * Keeps one neighbour of the selected tab on screen. For example, position 7 with the first
     * visible tab at 7 scrolls to 6. With tabs 3 to 7 visible, it scrolls to 8, clamped to the
     * last tab when fewer than 9 exist. Positions under 3 always scroll to the start, and any
     * exception is ignored.
     */
    public final void scrollTabTo(int position) {
        try {
            if (position < 3) {
                rvTitle.scrollToPosition(0);
            } else {
                int previous = position - 1;
                if (previous < layoutManager.findFirstVisibleItemPosition()) {
                    rvTitle.scrollToPosition(previous);
                } else {
                    int next = position + 1;
                    if (next > layoutManager.findLastVisibleItemPosition()) {
                        if (next >= adapter.getItemCount()) {
                            rvTitle.scrollToPosition(adapter.getItemCount() - 1);
                        } else {
                            rvTitle.scrollToPosition(next);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }
    /**
     * replace drops whatever fragment was in fragment_content, so only one preview is attached at
     * a time.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commit();
    }

    @OnClick({
        R.id.iv_btn_back
    })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_btn_back) {
            finish();
        }
    }

    @Override
    public boolean useImmersiveStatusBar() {
        return (false);
    }
    
    
}
