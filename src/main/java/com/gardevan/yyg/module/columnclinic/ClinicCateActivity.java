/*
 * Shows clinic categories: a horizontal row of radio buttons, one per top-level category fetched
 * by the clinic menu request, above a vertical list driven by CategoryAdapter. initContentView
 * binds the views, builds the list and adapter, and installs listeners, and only then loads. This
 * order lets the automatic check of the first category reach the adapter. loadCates moves the
 * LoadView through its loading, error and hidden states, and its retry calls loadCates again.
 * Checking a radio button maps its id back to cateList and hands that CateItem to the adapter.
 */
package com.gardevan.yyg.module.columnclinic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CateItem;
import com.hz.purchase.R;

import f.h.a.l.listener.OnRefreshListener;
import app.popup.ShortcutMenu;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import home.adapter.CategoryAdapter;
import app.util2.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ClinicCateActivity extends BaseActivity{

    //----------------------------------------------- 变量

    public static void refreshCates(ClinicCateActivity _this) {
        // Static forwarder used by the anonymous refresh listener; it calls loadCates on the given
        // instance.
        _this.loadCates();
    }

    /**
     * Returns the live list, not a copy, as a raw List; callers cast the entries back to CateItem.
     */
    public static List getCateList(ClinicCateActivity _this) {
        return _this.cateList;
    }

    public static CategoryAdapter getCateAdapter(ClinicCateActivity _this) {
        return _this.cateAdapter;
    }
    //当前一级分类
    public List<CateItem> cateList = new ArrayList<>();
    //分类适配
    public CategoryAdapter cateAdapter;

    //外部调用
    public static void start(Context context) {
        Intent intent = new Intent(context, ClinicCateActivity.class);
        context.startActivity(intent);
    }

    //----------------------------------------------- 加载态

    @BindView(R.id.v_load)
    public LoadView vLoad;

    @BindView(R.id.scrollview_h)
    public HorizontalScrollView scrollviewH;
    //类型
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;

    //----------------------------------------------- 操作栏
    //标题
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    //更多
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    public ShortcutMenu moreMenu;

    //----------------------------------------------- 内容
    //分类列表
    @BindView(R.id.rv_cate)
    public RecyclerView rvContent;

    //----------------------------------------------- 初始化

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_clinic_cate);
        ButterKnife.bind(this);
        setupViews();
        setupListeners();
        initData();
    }

    public final void initData() {
        //处理一级分类
        loadCates();
    }
    public final void setupListeners() {
        // Retry on the load view reloads the categories from scratch, which rebuilds the radio
        // buttons.
        vLoad.setLoad(new LoadStateHelper());
        vLoad.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCates(ClinicCateActivity.this);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids are the list index plus one, so valid ids run from 1 to
                // cateList.size(). A -1 from a cleared check, or any id outside that range, is
                // ignored. For example, with three categories, checkedId 2 selects
                // cateList.get(1).
                if (checkedId <= 0 || checkedId > getCateList(ClinicCateActivity.this).size()) {
                    return;
                }
                getCateAdapter(ClinicCateActivity.this).setCategory((CateItem) getCateList(ClinicCateActivity.this).get(checkedId - 1));
            }
        });
    }

    /**
     * Must run before setupListeners and initData. The checked-change listener calls
     * getCateAdapter, which would return null if a category were checked before the adapter
     * existed.
     */
    public final void setupViews() {
        tvTitleCenter.setText("诊所分类");
        ivBtnMore.setVisibility(View.VISIBLE);

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(mgr);

        cateAdapter = new CategoryAdapter(this);
        rvContent.setAdapter(cateAdapter);
    }




    /**
     * Only back and more are wired here, and the more menu is created once and then reused.
     */
    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                if (moreMenu == null){
                    moreMenu = new ShortcutMenu(this);
                }
                moreMenu.show();
                break;
        }
    }

    //----------------------------------------------- 加载数据
    /***
     * 功能：加载类型数据
     ***/
    public final void loadCates() {
        // Shows the loading state before the request. Every path of the callback then ends with
        // either showError or hideAll.
        vLoad.showLoading();
        ApiRequests.fetchClinicMenu().execute(new HttpCallback<ResponseData<List<CateItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(ClinicCateActivity.this, "查询失败,请检查网络是否通畅");
                vLoad.showError();
            }

            @Override
            public void onSuccess(ResponseData<List<CateItem>> data) {
                // Only the code "000000" counts as success. Any other code shows the server's
                // message and the error state, even though the request itself returned.
                if (data.getCode().equals("000000")){
                    // showCates runs before hideAll, so the button row is rebuilt before the load
                    // view is hidden.
                    showCates(data.getContent());
                    vLoad.hideAll();
                }else{
                    ToastUtils2.show(ClinicCateActivity.this, data.getMessage());
                    vLoad.showError();
                }
            }
        });

    }

    /***
     * 功能：展示分类
     ***/
    public void showCates(List<CateItem> cates) {
        // Clearing first makes a reload replace the list instead of appending to it. A null list
        // leaves cateList empty, which produces no buttons and no adapter update.
        cateList.clear();
        if (cates != null) {
            cateList.addAll(cates);
        }
        // Old buttons are removed because the ids restart at 1 on each load and would otherwise
        // clash with the new ones.
        radioGroup.removeAllViews();
        for (int i = 0; i < cateList.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            // Ids start at 1 because the listener treats values up to 0 as no selection; for
            // example, index 0 gets id 1.
            radioButton.setId(i + 1);
            // With the button drawable removed, only the text and the background drawable show.
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(cateList.get(i).getCategoryName());
            radioButton.setTextColor(getResources().getColor(R.color.color_radio_goods_type));
            radioButton.setBackground(getResources().getDrawable(R.drawable.bg_radio_home_week));
            // The horizontal padding is 2dp converted to pixels, while the bottom padding is a raw
            // 1 pixel that is not converted.
            radioButton.setPadding(DensityUtil.dipToPxTyped(this, 2.0f), 0, DensityUtil.dipToPxTyped(this, 2.0f), 1);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = DensityUtil.dipToPxTyped(this, 5.0f);
            params.rightMargin = DensityUtil.dipToPxTyped(this, 5.0f);
            radioButton.setLayoutParams(params);
            // The first button is checked before it is added. RadioGroup.addView then records it
            // as the checked id and calls the change listener, which passes cateList.get(0) to the
            // adapter.
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
    }



}
