/*
 * Shows one coupon-center data set as a vertical list of coupon groups, with a horizontal tab
 * strip above it and an expandable three-column grid of the same tabs. newInstance stores the data
 * in the fragment arguments, and onCreate reads it back into couponData. initView wires the three
 * recyclers and the open/close buttons, then calls refreshData. refreshData fills the group list
 * and builds the tabs from groups whose topic item has a non-empty name. A tap in either tab
 * adapter comes back to onTabSelected, which maps the tab position to a group index, scrolls the
 * list there and syncs the highlighted tab in both adapters.
 */
package app.coupon.unit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.CouponCenterData;
import com.hz.purchase.R;

import app.base.BaseFragment;
import app.coupon.center.adapter.CouponGroupAdapter;
import app.coupon.center.adapter.CouponTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponUnitFragment extends BaseFragment implements CouponTabAdapter.OnTabSelectListener {

    /**
     * Collapsed header: a one-row tab strip inside screenLayout, which is hidden entirely when no
     * group has a named topic.
     */
    public RecyclerView screenRecycler;
    public RelativeLayout screenLayout;
    public CouponTabAdapter screenAdapter;
    /**
     * Expanded header: the same tabs in a grid, shown by openButton and hidden by closeButton or
     * by each refreshData call.
     */
    public ConstraintLayout openScreenLayout;
    public RecyclerView openScreenRecycler;
    public CouponTabAdapter openScreenAdapter;
    public TextView openButton, closeButton;
    public RecyclerView unitRecycler;
    public CouponGroupAdapter unitAdapter;
    /**
     * Set in onCreate from the arguments; refreshData and onTabSelected both read it, so it must
     * be present before either runs.
     */
    public CouponCenterData couponData;

    /***
     * Title下拉时处理
     * @param view
     */
    private void showOpenScreen(View view) {
        openScreenLayout.setVisibility(View.VISIBLE);
    }

    /***
     * Title收起时处理
     * @param view
     */
    private void hideOpenScreen(View view) {
        openScreenLayout.setVisibility(View.GONE);
    }

    /**
     * Stores the data as a Serializable under "couponData", the same key onCreate reads back.
     */
    public static CouponUnitFragment newInstance(CouponCenterData couponData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponData", couponData);
        CouponUnitFragment fragment = new CouponUnitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tab positions count only groups with a named topic, so the loop finds the group behind the
     * position-th tab. Example: groups [named, unnamed, named] with position 1 gives tabCount 0 at
     * i=0 and 1 at i=2, so the list scrolls to group 2. If no group matches, groupIndex stays
     * equal to position.
     */
    @Override
    public void onTabSelected(int position) {
        // 滚动到对应位置
        int groupIndex = position;
        // Starts at -1 so the pre-increment on the first named group yields tab 0.
        int tabCount = -1;
        List<CouponCenterData.CateGroup> groups = couponData.getList();
        for (int i = 0; i < groups.size(); i++) {
            CouponCenterData.CateGroup cateGroup = groups.get(i);
            // The && short-circuits, so tabCount advances only for groups that actually produced a
            // tab.
            if (cateGroup.getTopicItem() != null && !TextUtils.isEmpty(cateGroup.getTopicItem().name)
                    && ++tabCount == position) {
                groupIndex = i;
                break;
            }
        }
        unitRecycler.smoothScrollToPosition(groupIndex);
        // Passes the tab position, not the group index, because both adapters hold the filtered
        // tab list.
        updateSelection(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_center_unit;
    }

    @Override
    public void initView() {
        screenRecycler = (RecyclerView) findView(R.id.rv_screen_1);
        screenLayout = (RelativeLayout) findView(R.id.rl_screen_1);

        openScreenLayout = (ConstraintLayout) findView(R.id.cl_screen_open);
        openScreenRecycler = (RecyclerView) findView(R.id.rv_screen_open);

        openButton = (TextView) findView(R.id.tv_btn_open);
        closeButton = (TextView) findView(R.id.tv_btn_close);

        unitRecycler = (RecyclerView) findView(R.id.rv_coupon_unit);

        // Both tab adapters report taps to this fragment; the 1 and 2 passed in select each
        // adapter's mode.
        LinearLayoutManager screenLayoutManager = new LinearLayoutManager(context);
        screenLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        screenRecycler.setLayoutManager(screenLayoutManager);
        screenAdapter = new CouponTabAdapter(context, 1);
        screenAdapter.setListener(this);
        screenRecycler.setAdapter(screenAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(context, 3);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        openScreenRecycler.setLayoutManager(layoutManager2);
        openScreenAdapter = new CouponTabAdapter(context, 2);
        openScreenAdapter.setListener(this);
        openScreenRecycler.setAdapter(openScreenAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        unitRecycler.setLayoutManager(linearLayoutManager);
        unitAdapter = new CouponGroupAdapter(context);
        unitRecycler.setAdapter(unitAdapter);

        openButton.setOnClickListener(view -> showOpenScreen(view));
        closeButton.setOnClickListener(view -> hideOpenScreen(view));

        // The first fill happens here, once the views it touches have been looked up.
        refreshData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        couponData = (CouponCenterData) getArguments().getSerializable("couponData");
    }

    /**
     * Rebuilds the list, tabs and empty state from couponData. Whenever at least one tab exists,
     * it collapses the grid and resets the selection to the first tab.
     */
    public final void refreshData() {
        // 列表刷新
        unitAdapter.setGroups(couponData.getList());

        // 头部筛选刷新
        List<CouponCenterData.GroupTop> topList = new ArrayList<>();
        if (couponData.getList() != null) {
            for (CouponCenterData.CateGroup cateGroup : couponData.getList()) {
                if (cateGroup.getTopicItem() != null && !TextUtils.isEmpty(cateGroup.getTopicItem().name)) {
                    topList.add(cateGroup.getTopicItem());
                }
            }
        }
        // With no named topics both headers are hidden, and the tab adapters keep whatever they
        // held before.
        if (topList.size() == 0) {// 如果没有topic，就隐藏掉开关
            screenLayout.setVisibility(View.GONE);
            openScreenLayout.setVisibility(View.GONE);
        } else {
            screenLayout.setVisibility(View.VISIBLE);
            openScreenLayout.setVisibility(View.GONE);
            screenAdapter.setGroups(topList);
            openScreenAdapter.setGroups(topList);
            updateSelection(0);
        }
        // Up to three tabs need no expanding; four or more show the open button. Zero tabs also
        // land here, though the header is already hidden.
        if (topList.size() <= 3) {// 如果不超过三个，就隐藏展开按钮
            openButton.setVisibility(View.GONE);
        } else {
            openButton.setVisibility(View.VISIBLE);
        }
        // The empty state depends on the raw group list, not on tabs: groups without named topics
        // still show the data view.
        if (couponData.getList() == null || couponData.getList().size() == 0) {
            findView(R.id.ll_empty).setVisibility(View.VISIBLE);
            findView(R.id.cl_data).setVisibility(View.GONE);
        } else {
            findView(R.id.ll_empty).setVisibility(View.GONE);
            findView(R.id.cl_data).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the strip and the grid highlighting the same tab; position is a tab index.
     */
    public final void updateSelection(int position) {
        screenAdapter.setSelectedIndex(position);
        openScreenAdapter.setSelectedIndex(position);
    }
}
