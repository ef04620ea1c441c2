/*
 * Last registration step: shows a success page with the username from the Intent and four lists of
 * qualification texts, one per business type. Only the list for the checked radio button is
 * visible. initContentView binds views, sets up the header and name, attaches the radio listener,
 * then requests the lists, whose arrival fills the four LinearLayouts. showContentLayout is the
 * one place that switches visibility, used both for the first list and on each radio change. Two
 * buttons open MainActivity with 0 or 3.
 */
package com.gardevan.yyg.module.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.config.AppConfig;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * 注册页3
 */
public class Register3Activity extends BaseActivity {
    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rg_type)
    public RadioGroup rgType;
    @BindView(R.id.ll_content_zs)
    public LinearLayout llContentzs;
    @BindView(R.id.ll_content_yd)
    public LinearLayout llContentyd;
    @BindView(R.id.ll_content_ls)
    public LinearLayout llContentls;
    @BindView(R.id.ll_content_sy)
    public LinearLayout llContentsy;
    //数据
    public LoadingDialog loadingDialog;

    /**
     * The "userName" key must match the one initViews reads.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, Register3Activity.class);
        intent.putExtra("userName", name);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_register_3);
        ButterKnife.bind(this);

        // The first list is made visible and the radio listener attached before the request
        // starts, so a choice made while loading already switches layouts.
        initViews();
        bindRadioGroup();
        loadContentData();
    }

    //添加资质认证文字
    public void addItemViews(LinearLayout root, List<String> items) {
        // A type missing from the server map gives null here and leaves that layout empty; an
        // empty list likewise adds nothing.
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // Inflating with root but attachToRoot false gives the row layout params from root,
            // and addView then attaches it once; rows are appended, so a second call for the same
            // layout would add them after the existing ones.
            View rootView = LayoutInflater.from(this).inflate(R.layout.item_regist_zz, root, false);

            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            tvName.setText(items.get(i));

            root.addView(rootView);
        }
    }

    //获取资质认证数据
    public final void loadContentData() {
        // The dialog is created on first use and reused on any later call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(Register3Activity.this);
        }
        loadingDialog.show();

        ApiRequests.getQualifications().execute(new HttpCallback<ResponseData<HashMap<String, List<String>>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(Register3Activity.this, "失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseData<HashMap<String, List<String>>> model) {
                loadingDialog.dismiss();
                // With "000000", each list is read by its type name (clinic, pharmacy, chain
                // company, commercial company) and put into the matching layout.
                if (model.getCode().equals("000000")) {
                    addItemViews(llContentzs, model.getContent().get("诊所"));
                    addItemViews(llContentyd, model.getContent().get("药店"));
                    addItemViews(llContentls, model.getContent().get("连锁公司"));
                    addItemViews(llContentsy, model.getContent().get("商业公司"));
                } else {
                    ToastUtils2.show(Register3Activity.this, model.getMessage());
                }
            }
        });
    }

    //绑定类型选择事件
    public final void bindRadioGroup() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the four radios match no case and leave visibility unchanged.
                switch (checkedId) {
                    case R.id.radio_0:
                        showContentLayout(llContentzs);
                        break;
                    case R.id.radio_1:
                        showContentLayout(llContentyd);
                        break;
                    case R.id.radio_2:
                        showContentLayout(llContentls);
                        break;
                    case R.id.radio_3:
                        showContentLayout(llContentsy);
                        break;
                }
            }
        });
    }

    //初始化界面
    public final void initViews() {
        ivBtnBack.setVisibility(View.GONE);
        tvTitleCenter.setText("注册成功");
        tvInfo.setText("恭喜你成功注册为" + AppConfig.getAppName() + "会员...");

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, shown as empty text.
            String userName = intent.getStringExtra("userName");
            tvName.setText(userName);
        } else {
            finish();
        }

        //显示诊所资质
        showContentLayout(llContentzs);
    }

    /**
     * 只显示选中的资质布局
     */
    public final void showContentLayout(LinearLayout selectedLayout) {
        // Hiding all four before showing the chosen one leaves exactly one visible, whichever was
        // shown before.
        llContentzs.setVisibility(View.GONE);
        llContentyd.setVisibility(View.GONE);
        llContentls.setVisibility(View.GONE);
        llContentsy.setVisibility(View.GONE);
        selectedLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_btn_up, R.id.tv_btn_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_home:
                // Home passes 0 and tv_btn_up passes 3 to MainActivity.start; neither case
                // finishes this activity.
                MainActivity.start(Register3Activity.this, 0);
                break;
            case R.id.tv_btn_up:
                MainActivity.start(Register3Activity.this, 3);
                break;
        }
    }
}
