/*
 * Shows third-party carrier tracking. It receives a list of company trajectories from its
 * arguments and displays the first one's company, number and steps, plus the total count. close
 * listens for ItemSelectEvent and switches the display to another company in the same list, but
 * only when the event's tab index matches this fragment's selectedIndex. Tapping the count strip
 * opens LogicticsHuntActivity with the same list and selectedIndex. The check flags set on the
 * list items are shared with that activity.
 */
package com.gardevan.yyg.module.order.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.mall.core.widget.DividerDecoration;
import app.bean.wrapper.ItemSelectEvent;
import app.order.adapter.LogisticsTrajectoryAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.gardevan.yyg.module.order.LogicticsHuntActivity;
import com.hz.purchase.R;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogicticsThreeFragment extends BaseFragment {


    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_company_no)
    public TextView tvCompanyNo;
    @BindView(R.id.tv_copy)
    public MyTextView tvCopy;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.rv_wu_liu)
    public RecyclerView rvWuLiu;
    @BindView(R.id.llEmpty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_number)
    public MyTextView tvNumber;
    @BindView(R.id.wuliudan)
    public MyLinearLayout wuliudan;
    /**
     * Created only when the list is non-empty. close replaces its data in place rather than
     * creating a new adapter.
     */
    public LogisticsTrajectoryAdapter trajectoryAdapter;
    public ArrayList<LogisticsBean.CompanyTrajectoryVOSBean> trajectoryBeans;
    /**
     * The tab index from the arguments, compared against each event's tab index. It defaults to 0.
     */
    public int selectedIndex = 0;

    /**
     * The list must have a serializable runtime class, or the cast throws. initView reads it back
     * as an ArrayList.
     */
    public static LogicticsThreeFragment newInstance(List<LogisticsBean.CompanyTrajectoryVOSBean> CompanyTrajectoryVOSBeans, int index) {
        Bundle bundle = new Bundle();
        LogicticsThreeFragment logicticsFragment = new LogicticsThreeFragment();
        bundle.putSerializable("listBeans", (Serializable) CompanyTrajectoryVOSBeans);
        bundle.putInt("index", index);
        logicticsFragment.setArguments(bundle);
        return logicticsFragment;
    }

    // 选中某个物流单后，切换本页显示的公司、单号及轨迹
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(ItemSelectEvent itemSelectEvent) {
        // Events for a different tab are ignored. For example, an instance created with index 1
        // does nothing for an event whose tab index is 0.
        if (selectedIndex == itemSelectEvent.getTabIndex()) {
            // Assumes initView found a non-empty list, since both trajectoryBeans and
            // trajectoryAdapter are only set up in that case. The position must also be within the
            // list's bounds.
            tvCompanyName.setText(trajectoryBeans.get(itemSelectEvent.getPosition()).getShortName());
            tvCompanyNo.setText(trajectoryBeans.get(itemSelectEvent.getPosition()).getTrajectoryNo());
            // setData swaps in the chosen company's steps, and notifyDataSetChanged then redraws
            // every row.
            trajectoryAdapter.setData(trajectoryBeans.get(itemSelectEvent.getPosition()).getTrajectoryInTrajectories());
            trajectoryAdapter.notifyDataSetChanged();
            // Leaves exactly one item checked. For example, position 2 in a list of 4 gives the
            // flags false, false, true, false.
            for (int i = 0; i < trajectoryBeans.size(); i++) {
                if (i == itemSelectEvent.getPosition()) {
                    trajectoryBeans.get(i).setCheck(true);
                } else {
                    trajectoryBeans.get(i).setCheck(false);
                }

            }
        }
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            trajectoryBeans = (ArrayList<LogisticsBean.CompanyTrajectoryVOSBean>) arguments.getSerializable("listBeans");
            // getInt returns 0 when the key is absent.
            selectedIndex = arguments.getInt("index");
            if (trajectoryBeans != null && trajectoryBeans.size() > 0) {
                // The count strip only becomes visible when there is at least one trajectory.
                wuliudan.setVisibility(View.VISIBLE);
                tvNumber.setText(trajectoryBeans.size() + "");
                // The initial selection is always item 0, whatever index was passed in.
                trajectoryBeans.get(0).setCheck(true);
                tvCompanyName.setText(trajectoryBeans.get(0).getShortName());
                tvCompanyNo.setText(trajectoryBeans.get(0).getTrajectoryNo());
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            /*
               重写 canScrollVertically 返回 true
             */
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        if (trajectoryBeans != null && trajectoryBeans.size() > 0) {
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvWuLiu.setLayoutManager(linearLayoutManager);
            //第三方
            trajectoryAdapter = new LogisticsTrajectoryAdapter(trajectoryBeans.get(0).getTrajectoryInTrajectories(), context);
            rvWuLiu.addItemDecoration(new DividerDecoration(context, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1.0F), R.color.white));
            rvWuLiu.setAdapter(trajectoryAdapter);
            rvWuLiu.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            rvWuLiu.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_copy, R.id.wuliudan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tvCompanyNo.getText().toString());
                ToastUtils.showShort("复制成功");
                break;
            // This is the last case, so no break is needed.
            case R.id.wuliudan: {
                // Passes the same list object, with its current check flags, so the activity sees
                // which company is selected.
                LogicticsHuntActivity.start(getActivity(), trajectoryBeans, selectedIndex);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Returns true so the base class treats this fragment as an event subscriber, which close
        // relies on.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logicitics;
    }
}
