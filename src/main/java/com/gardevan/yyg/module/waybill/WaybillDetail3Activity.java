/*
 * Shows a list of waybill goods for one group. launch packs the group number, keyword, type and
 * date into the intent; initViews reads them back, wires a goods adapter over goodsList to the
 * recycler and asks loadGoods for page 1. A successful response replaces goodsList's contents and
 * refreshes the adapter, or shows an empty view when the total is zero. For type 0 the count is
 * also posted on the default EventBus. Row buttons open either the problem feedback view or the
 * feedback form for that row's goods id.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.bean.wrapper.PayloadHolder;
import app.waybill.inspection.adapter.WaybillGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 出库单详情 3
 */
public class WaybillDetail3Activity extends BaseActivity {

    @BindView(R.id.rv_goods)
    public RecyclerView rv_goods;
    @BindView(R.id.fl_label)
    public FlowLayout fl_label;
    @BindView(R.id.tv_title_center)
    public TextView tv_title_center;
    /**
     * Handed to goodsAdapter at construction, then cleared and refilled in place by loadGoods
     * rather than reassigned; row clicks index into it by adapter position.
     */
    public List<WaybillGoods> goodsList = new ArrayList<>();
    public String groupNumber, keywords, date;
    /**
     * Read from the intent with 0 when absent, and passed to both the adapter and the request;
     * only type 0 posts the count event.
     */
    public int type;

    public WaybillGoodsAdapter goodsAdapter;

    /**
     * These extra keys must match the ones read in initViews; type is stored as an int, so it has
     * to be read back with getIntExtra.
     */
    public static void launch(Context context, String groupNumber, String keywords, int type, String date) {
        Intent intent = new Intent(context, WaybillDetail3Activity.class);
        intent.putExtra("groupNumber", groupNumber);
        intent.putExtra("keywords", keywords);
        intent.putExtra("type", type);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_detail_3);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            groupNumber = intent.getStringExtra("groupNumber");
            keywords = intent.getStringExtra("keywords");
            date = intent.getStringExtra("date");
            type = intent.getIntExtra("type", 0);
            tv_title_center.setText(keywords);
        }

        // Built after the extras are read so the adapter receives the intent's type rather than
        // the default 0.
        goodsAdapter = new WaybillGoodsAdapter(this, goodsList, type);
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_error_detail:
                    // position is the adapter position and is used directly as an index into
                    // goodsList.
                    WaybillErrorActivity.start(WaybillDetail3Activity.this, goodsList.get(position).getProblemFeedback());
                    break;
                case R.id.tv_commit_error:// 申请上报
                    // The goods id is turned into a string by concatenating it with an empty
                    // string before it is passed on.
                    FeedbackActivity.startFeedback(WaybillDetail3Activity.this,
                            goodsList.get(position).getId() + "");
                    break;
            }
        });
        rv_goods.setLayoutManager(new LinearLayoutManager(WaybillDetail3Activity.this));
        rv_goods.setAdapter(goodsAdapter);


        // Only page 1 is requested here, and each success replaces the list instead of appending
        // to it.
        loadGoods(1);
    }

    /**
     * 获取出库商品
     */
    public void loadGoods(int page) {
        // type, keywords, groupNumber and date come from the intent; the same date value fills two
        // argument positions, and page is the caller's page number.
        ApiRequests.deliveryRecords(type, 0, keywords, groupNumber, 0,
                date, date, "", page, "").execute(new HttpCallback<ResponseData<PageResult<WaybillGoods>>>() {

            @Override
            public void onFailure(ErrorCode error) {
                // A failure only shows a toast, and the list keeps whatever it showed before.
                ToastUtils2.show(WaybillDetail3Activity.this, "加载失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<WaybillGoods>> result) {
                // Any code other than "000000" leaves goodsList untouched and shows the server's
                // message instead.
                if (result.getCode().equals("000000")) {
                    // Cleared before total is checked, so a zero-total response also removes rows
                    // left from an earlier load.
                    goodsList.clear();
                    if (result.getContent().total > 0) {
                        goodsList.addAll(result.getContent().getResult());
                        goodsAdapter.notifyDataSetChanged();
                        if (type == 0) {
                            // Only for type 0: the response's count is wrapped in a PayloadHolder
                            // and posted on the default bus for any subscriber.
                            EventBus.getDefault().post(new PayloadHolder(15, 1, result.getContent().getCount()));
                        }
                    } else {
                        // Inflated without a parent, so match-parent layout params are set by hand
                        // before the view becomes the adapter's empty view.
                        View view = getLayoutInflater().inflate(R.layout.goods_empty, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        goodsAdapter.setEmptyView(view);
                        goodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils2.show(WaybillDetail3Activity.this, result.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.iv_btn_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_btn_back) {
            finish();
        }
    }
}
