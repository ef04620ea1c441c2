/*
 * Shows purchase tasks as swipeable tabs, one TaskDetailFragment per TaskItem. initContentView
 * binds the views first, then registers pull-to-refresh, then calls handleIntent, because the
 * later steps use loadView. Tasks come from a non-empty "tasks" extra when present; otherwise they
 * are fetched with getH5SalesList, and a refresh fetches them again. showTasks rebuilds the title
 * and fragment lists, links a MagicIndicator to the ViewPager, and moves to the tab whose id
 * matches saleId.
 */
package com.gardevan.yyg.module.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.TaskItem;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.listener.OnRefreshListener;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.purchase.adapter.FragmentTabAdapter;
import app.task.detail.TaskDetailFragment;
import app.util2.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TaskDetailActivity extends BaseActivity {

    public LoadView loadView;
    public MagicIndicator magicIndicator ;
    public ViewPager viewPager ;
    /**
     * This list runs in parallel with fragments: index i in titles labels fragment i. showTasks
     * clears and refills both together to keep them aligned.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Used only to choose the initial tab after the tasks are shown; it is not sent with the
     * request.
     */
    public String saleId;

    public static void start(Context activity, String saleId) {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("saleId", saleId);
        activity.startActivity(intent);
    }


    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_detail);
        // Must run first, because setupRefresh and handleIntent both use loadView, which initViews
        // assigns.
        initViews();
        setupRefresh();
        handleIntent();
    }

    public final void loadTasks() {
        loadView.showLoading();
        // Each call shows the loading state, and every outcome replaces it with content, empty or
        // error.
        ApiRequests.getH5SalesList("").execute(new HttpCallback<ResponseData<List<TaskItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadView.showError();
            }

            @Override
            public void onSuccess(ResponseData<List<TaskItem>> data) {
                // Tabs are built only for code "000000" with a non-empty list. Any other outcome
                // leaves the load view in its empty or fail state instead.
                if("000000".equals(data.getCode())){
                    List<TaskItem> items = data.getContent();
                    if(items!=null&&items.size()>0){
                        loadView.hideAll();
                        showTasks(items);
                    }else {
                        loadView.showEmpty();
                    }
                }else {
                    loadView.showError();
                }
            }
        });
    }

    public final void handleIntent() {
        Intent intent = getIntent();
        saleId = intent.getStringExtra("saleId");
        // A non-empty list passed in by the caller skips the network request entirely.
        List<TaskItem> items = (List<TaskItem>) intent.getSerializableExtra("tasks");
        if(items!=null&&items.size()>0){
            loadView.hideAll();
            showTasks(items);
        }else {
            loadTasks();
        }
    }

    public final void setupRefresh() {
        // A refresh rebuilds every tab from the new response.
        loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTasks();
            }
        });
    }

    public final void showTasks(List<TaskItem> items){
        // Clearing first keeps a reload or refresh from appending duplicate tabs.
        titles.clear();
        fragments.clear();
        for (TaskItem item :
                items) {
            titles.add(item.name);
            fragments.add(TaskDetailFragment.newInstance(item));
        }
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Fewer than four tabs are stretched to fill the width, and four or more scroll. For
        // example, three tasks fill the bar, while five scroll.
        commonNavigator.setAdjustMode(titles.size()<4);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The 2dp line height is converted to pixels for the indicator.
                indicator.setLineHeight(DensityUtil.dpToPx(activityContext,2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(4);
                indicator.setColors(Color.parseColor("#FF6934"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#FF6934"));
                titleView.setMinWidth(DensityUtil.dpToPx(activityContext,60));
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so a tap jumps to the matching page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in sync with page swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // 定位到传入 saleId 对应的任务页
        int loc= 0;
        if(!TextUtils.isEmpty(saleId)){
            for (int i = 0; i < items.size(); i++) {
                if(saleId.equals(""+items.get(i).id)) {
                    loc = i;
                    break;
                }
            }
        }
        // A call is made only when loc is above 0, so index 0 leaves the pager on its current
        // page.
        if(loc>0&&loc<fragments.size())
            viewPager.setCurrentItem(loc);
        // A single task hides the tab bar; two or more show it.
        if(items.size()<2)
            magicIndicator.setVisibility(View.GONE);
        else
            magicIndicator.setVisibility(View.VISIBLE);
    }

    public final void initViews() {
        // The back icon just closes the screen.
        findViewById(R.id.iv_btn_back).setOnClickListener(this::onBackClick);
        ((TextView)findViewById(R.id.tv_title_center)).setText("购买任务");
        loadView = findViewById(R.id.load);
        loadView.setLoad(new LoadStateHelper());
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);
    }

    private void onBackClick(View view) {
        finish();
    }


}
