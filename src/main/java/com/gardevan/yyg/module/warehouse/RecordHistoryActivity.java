/*
 * Shows the stock-in history screen. It hosts a WarehouseRecordFragment in fragment_content, and a
 * three-button radio group picks which page index that fragment shows. A header displays the order
 * count and total amount passed to showSummary. initContentView binds the views, creates and
 * attaches the fragment, then installs the radio listener; this order matters because the listener
 * calls into recordFragment.
 */
package com.gardevan.yyg.module.warehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.PriceFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.WhHistory;
import com.hz.purchase.R;

import warehouse.WarehouseRecordFragment;

public class RecordHistoryActivity extends BaseActivity {
    /**
     * Kept so that radio changes reach the same fragment instance that was committed.
     */
    public WarehouseRecordFragment recordFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, RecordHistoryActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.rg_time)
    public RadioGroup rgTime;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.tv_total_money)
    public TextView tvTotalMoney;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_warehouse_record);
        ButterKnife.bind(this);
        initFragment();
        initRadioGroup();
    }

    public final void initRadioGroup() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to a fixed index: rb_1 to 1, rb_2 to 2 and rb_3 to 3. Any other
                // id is ignored.
                switch (checkedId) {
                    case R.id.rb_1:
                        recordFragment.setPageIndex(1);
                        break;
                    case R.id.rb_2:
                        recordFragment.setPageIndex(2);
                        break;
                    case R.id.rb_3:
                        recordFragment.setPageIndex(3);
                        break;
                }
            }
        });
    }

    public final void initFragment() {
        recordFragment = WarehouseRecordFragment.newInstance();
        tvTitleCenter.setText("入库记录");
        // commit is asynchronous, so the fragment may not be attached yet when initContentView
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, recordFragment)
                .commit();
    }

    public void showSummary(WhHistory summary) {
        // A null summary shows masked placeholders instead of clearing the header.
        if (summary != null) {
            tvTotalNum.setText("单据数量：" + summary.getSummary() + "单");
            tvTotalMoney.setText(PriceFormatter.formatYuan(summary.getTotalAmount()));
        } else {
            tvTotalNum.setText("单据数量：**单");
            tvTotalMoney.setText("***");
        }
    }

    @OnClick(R.id.iv_btn_back)
    public void onViewClicked() {
        finish();
    }
}
