/*
 * Filters a list of logistics tracks passed in by intent and shows the matches in a
 * LogisticsTrackFragment. start serialises the list and an index into the intent; initData reads
 * them back, creates the fragment and registers the activity as the search box's text watcher.
 * Each edit filters by company name or tracking number and pushes the result to the fragment. An
 * ItemSelectEvent from the event bus closes the screen.
 */
package com.gardevan.yyg.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

import app.bean.wrapper.ItemSelectEvent;
import app.logistics.track.LogisticsTrackFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogicticsHuntActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_btn_hunt)
    public TextView tvBtnHunt;
    @BindView(R.id.et_hunt_in)
    public EditText etHuntIn;
    @BindView(R.id.fragment_content)
    public FrameLayout fragmentContent;

    /**
     * Full list from the intent; filtering reads it but never changes it.
     */
    public List<LogisticsBean.CompanyTrajectoryVOSBean> logisticsList = new ArrayList<>();
    /**
     * Reused buffer of matches, cleared on each edit and handed to the fragment.
     */
    public List<LogisticsBean.CompanyTrajectoryVOSBean> showLogisticsList = new ArrayList<>();
    public LogisticsTrackFragment fragment_zh;//启动默认的fragment
    /**
     * Passed unchanged to the fragment; defaults to 0.
     */
    public int index = 0;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_hunt_logictics);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so etHuntIn is set before the watcher is attached.
        initData();
    }

    public void initData() {
        logisticsList = (List<LogisticsBean.CompanyTrajectoryVOSBean>) getIntent().getSerializableExtra("listBeans");
        index = getIntent().getIntExtra("index", 0);
        fragment_zh = LogisticsTrackFragment.newInstance(logisticsList, index);
        etHuntIn.addTextChangedListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment_zh)
                .commit();
    }

    public static void start(Context context, List<LogisticsBean.CompanyTrajectoryVOSBean> listLogisti, int index) {
        Intent intent = new Intent(context, LogicticsHuntActivity.class);
        // NEW_TASK lets callers start this from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("listBeans", (Serializable) listLogisti);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Only the back button has a case; filtering is driven by afterTextChanged, not by a click.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_btn_hunt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(ItemSelectEvent itemSelectEventWapper) {
        finish();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Matching is a case-sensitive substring test, and an empty keyword keeps every entry
        // because contains of an empty string is true. Example: keyword "12" keeps an entry whose
        // tracking number is "A123".
        String keyword_zh = s.toString().trim();
        if (keyword_zh != null) {
            showLogisticsList.clear();
            for (int i = 0; i < logisticsList.size(); i++) {
                if (logisticsList.get(i).getCompanyName().contains(keyword_zh) || logisticsList.get(i).getTmsNo().contains(keyword_zh)) {
                    showLogisticsList.add(logisticsList.get(i));
                }
            }
            // The same buffer instance is handed over on every edit.
            fragment_zh.setData(showLogisticsList);
        } else {
            fragment_zh.setData(logisticsList);
        }
    }
}
