/*
 * Shows the shop's own delivery record for an order, with a fixed company label, a tracking number
 * and a list of delivery steps. newInstance packs the steps and the number into the arguments, and
 * initView later reads them back. initView uses view fields that LogicticsSelfFragment_ViewBinding
 * assigns, so binding must happen before initView runs. The copy button copies whatever number is
 * currently on screen.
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
import app.order.adapter.LogisticsAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogicticsSelfFragment extends BaseFragment {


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
    public LogisticsAdapter logisticsAdapter;
    /**
     * Stays null when the fragment has no arguments, which sends initView into the empty-state
     * branch.
     */
    public ArrayList<LogisticsBean.ListBean> logisticsBeans;

    /**
     * The Serializable cast needs a list whose runtime class is serializable, otherwise it throws
     * ClassCastException here. initView reads the list back as an ArrayList.
     */
    public static LogicticsSelfFragment newInstance(List<LogisticsBean.ListBean> listBeans, String TmsNo) {
        Bundle bundle = new Bundle();
        LogicticsSelfFragment logicticsFragment = new LogicticsSelfFragment();
        bundle.putSerializable("listBeans", (Serializable) listBeans);
        bundle.putString("TmsNo", TmsNo);
        logicticsFragment.setArguments(bundle);
        return logicticsFragment;
    }


    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // The strip that shows the number of waybills is always hidden on this page, since the
        // page only ever shows one record.
        wuliudan.setVisibility(View.GONE);
        if (arguments != null) {
            // Without arguments this block is skipped, so the list stays null and both text views
            // keep their layout text.
            logisticsBeans = (ArrayList<LogisticsBean.ListBean>) arguments.getSerializable("listBeans");
            tvCompanyName.setText("示例直配");
            tvCompanyNo.setText(arguments.getString("TmsNo"));
        }

        // An anonymous subclass that forces canScrollVertically to true, so the list scrolls
        // regardless of the default behaviour.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            /*
               重写 canScrollVertically 返回 true
             */
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // A null or empty list hides the recycler and shows llEmpty. For example, with 0 steps the
        // result is rvWuLiu GONE and llEmpty VISIBLE.
        if (logisticsBeans != null && logisticsBeans.size() > 0) {
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvWuLiu.setLayoutManager(linearLayoutManager);
            logisticsAdapter = new LogisticsAdapter(logisticsBeans, context);
            // Adds a 1dp divider between rows, using the white colour resource.
            rvWuLiu.addItemDecoration(new DividerDecoration(context, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1.0F), R.color.white));
            rvWuLiu.setAdapter(logisticsAdapter);
            rvWuLiu.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            rvWuLiu.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_copy})
    public void onViewClicked(View view) {
        // Only tv_copy is routed here by the binding, so this switch has a single case.
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed text, so the result is empty if no number was set.
                cm.setText(tvCompanyNo.getText().toString());
                ToastUtils.showShort("复制成功");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logicitics;
    }
}
