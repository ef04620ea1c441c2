/*
 * Shows the detail of one problem feedback on a waybill item. start passes the bean as an extra,
 * and bindData runs once from initContentView after ButterKnife has bound the views, copying the
 * bean's fields into the layout. The type of the first label picks which mismatch row is filled.
 * The solve code picks the status text and whether the voided block replaces tv_zuofei. Pictures
 * feed a nine-grid whose taps open DragImgActivity at the tapped position, and tv_zuofei opens
 * WaybilCancelDialog for this feedback's id, closing the screen when the dialog reports a result.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.goods.DragImgActivity;
import com.gardevan.yyg.module.waybill.dialog.WaybilCancelDialog;
import com.gardevan.yyg.views.FlowLayout;
import com.gardevan.yyg.views.NineGridView;
import com.hz.purchase.R;

import app.waybill.inspection.adapter.ImageGridAdapter;
import app.util2.LabelViews;

/**
 * Description ：异常详情
 */
public class WaybillErrorActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.tv_status)
    public TextView tv_status;
    @BindView(R.id.multi_image)
    public NineGridView multi_image;
    @BindView(R.id.tv_title_center)
    public TextView tv_title_center;
    @BindView(R.id.tv_zhanwei)
    public TextView tv_zhanwei;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_zuofeishijian)
    public TextView tv_zuofeishijian;
    @BindView(R.id.tv_zuofeiren)
    public TextView tv_zuofeiren;
    @BindView(R.id.tv_zuofeiyuanyin)
    public TextView tv_zuofeiyuanyin;
    @BindView(R.id.tv_title_detail)
    public TextView tv_title_detail;
    @BindView(R.id.ll_yichang)
    public LinearLayout ll_yichang;
    @BindView(R.id.ll_zuofei)
    public LinearLayout ll_zuofei;
    @BindView(R.id.tv_zuofei)
    public LinearLayout tv_zuofei;
    @BindView(R.id.fl_label)
    public FlowLayout fl_label;
    /**
     * Set from the intent in bindData, and read again later by the picture click and the tv_zuofei
     * handler, so it has to stay assigned for the life of the screen.
     */
    public WaybillGoods.ProblemFeedbackBean problemFeedbackBean;
    /**
     * bindData reads the bean back with getSerializableExtra under the same "problemFeedbackBean"
     * key, so the two key strings must stay equal.
     */
    public static void start(Context context, WaybillGoods.ProblemFeedbackBean problemFeedbackBean) {
        Intent intent = new Intent(context, WaybillErrorActivity.class);
        intent.putExtra("problemFeedbackBean", problemFeedbackBean);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_waybill_error_detail);
        // Binding has to come before bindData, which writes to the bound views and would otherwise
        // find them null.
        ButterKnife.bind(this);
        bindData();
    }

    public final void bindData() {
        tv_title_center.setText("异常详情");
        Intent intent = getIntent();
        if (intent != null) {
            problemFeedbackBean = (WaybillGoods.ProblemFeedbackBean) intent.getSerializableExtra("problemFeedbackBean");
        }
        tv_time.setText(problemFeedbackBean.getCreateTime());
        // The description is written only when it is non-null and non-empty; otherwise tv_detail
        // keeps whatever text the layout gives it.
        if (problemFeedbackBean.getDescription() != null&&problemFeedbackBean.getDescription().length()>0) {
            tv_detail.setText(problemFeedbackBean.getDescription());
        }
        tv_name.setText(problemFeedbackBean.getFeedbackPerson());
        // Appending "" hands setText text whatever the quantity's type; an int passed alone would
        // go to the overload that looks up a string resource id.
        tv_num.setText(problemFeedbackBean.getDifferenceQuantity() + "");
        // the first label decides which kind of mismatch is shown
        WaybillGoods.ProblemFeedbackBean.ListBean listBean = null;
        // A null or empty label list leaves listBean null, so none of the branches below run and
        // ll_yichang is not touched.
        if (problemFeedbackBean.getList() != null && problemFeedbackBean.getList().size() > 0) {
            listBean = problemFeedbackBean.getList().get(0);
        }

        if (listBean != null) {
            // Types 6 and 4 show getContent, and types 2 and 3 show getDate; any other type leaves
            // ll_yichang as the layout set it. For example, a first label of type 3 makes the row
            // visible with the expiry title and the feedback's date.
            if(listBean.getType()==6){
                //异常厂家
                ll_yichang.setVisibility(View.VISIBLE);
                tv_title.setText("异常厂家: ");
                tv_title_detail.setText(problemFeedbackBean.getContent() + "");
            }else
            if(listBean.getType()==2){
                //生产日期不符
                ll_yichang.setVisibility(View.VISIBLE);
                tv_title.setText("生产日期不符: ");
                tv_title_detail.setText(problemFeedbackBean.getDate() + "");
            }else
            if(listBean.getType()==3){
                //有效期不符
                ll_yichang.setVisibility(View.VISIBLE);
                tv_title.setText("有效期不符: ");
                tv_title_detail.setText(problemFeedbackBean.getDate() + "");
            }else
            if(listBean.getType()==4){
                //批号有误
                ll_yichang.setVisibility(View.VISIBLE);
                tv_title.setText("批号有误: ");
                tv_title_detail.setText(problemFeedbackBean.getContent() + "");
            }
        }

        if (problemFeedbackBean.getList() != null && problemFeedbackBean.getList().size() > 0) {
            // All labels are drawn into fl_label, not only the first one used above; with no
            // labels, tv_zhanwei shows a dash instead.
            LabelViews.fillProblemDetailLabels(fl_label, problemFeedbackBean.getList(), WaybillErrorActivity.this);
        } else {
            tv_zhanwei.setText(" - ");
        }
        // Solve -1 shows ll_zuofei and hides tv_zuofei, whose click opens the cancel dialog, so a
        // voided feedback offers no way to void it again. Values 0 and 1 only set the status text,
        // and any other value shows a dash.
        if (problemFeedbackBean.getSolve() == -1) {
            //已作废
            tv_status.setText("已作废");
            ll_zuofei.setVisibility(View.VISIBLE);
            tv_zuofei.setVisibility(View.GONE);
        } else if (problemFeedbackBean.getSolve() == 0) {
            //待处理
            tv_status.setText("待处理");
        } else if (problemFeedbackBean.getSolve() == 1) {
            //已处理
            tv_status.setText("已处理");
        }else{
            tv_status.setText("处理状态：-");
        }
        // The grid is hidden when the picture list is empty, but the adapter below is still built
        // and set with that empty list.
        if (problemFeedbackBean.getPictures().size() == 0) {
            multi_image.setVisibility(View.GONE);
        }
        // These three fields are filled for every solve value, although ll_zuofei is only made
        // visible here for -1.
        tv_zuofeishijian.setText(problemFeedbackBean.getProcessingTime());
        tv_zuofeiren.setText(problemFeedbackBean.getNullifier());
        tv_zuofeiyuanyin.setText(problemFeedbackBean.getCancellationReason());


        // Each tap passes the whole picture list and the tapped index to DragImgActivity, so it
        // opens on the picture that was touched.
        ImageGridAdapter apadter = new ImageGridAdapter(this, problemFeedbackBean.getPictures(), new ImageGridAdapter.OnImageClickListener() {
            @Override
            public void onItemClick(int position) {
                DragImgActivity.startWithUrls(WaybillErrorActivity.this, problemFeedbackBean.getPictures(), position);
            }
        }, false);
        multi_image.setNineGridAdapter(apadter);

    }

    /**
     * Both ids reach this method through the listeners that WaybillErrorActivity_ViewBinding
     * attaches.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_zuofei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_zuofei:
                // The feedback id is passed as text. The listener is attached after show, and
                // whatever result type is reported, the screen finishes.
                WaybilCancelDialog waybilCancelDialog = new WaybilCancelDialog(this, problemFeedbackBean.getId() + "");
                waybilCancelDialog.setCancelable(true);
                waybilCancelDialog.show();
                waybilCancelDialog.setListener(new WaybilCancelDialog.OnCancelListener() {
                    @Override
                    public void onResult(int type) {
                        WaybillErrorActivity.this.finish();
                    }
                });
                break;
        }
    }
}
