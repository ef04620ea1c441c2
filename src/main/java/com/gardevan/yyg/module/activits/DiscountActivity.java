/*
 * Screen for discounted goods: a banner fragment above a DiscountGoodsFragment, with back and more
 * buttons in the title bar. initContentView sets the layout, binds views and builds the fragments,
 * and only then requests the ads for the "discount" page. The "discountPoster" unit from that
 * response goes to the banner fragment. The more button opens a ShortcutMenu created on first use,
 * and the BadgeHolder attached to that button is released in onDestroy.
 */
package com.gardevan.yyg.module.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.list.BadgeHolder;
import app.goods.promotion.DiscountGoodsFragment;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.popup.ShortcutMenu;

import app.framework.core.ui.toast.ToastUtils2;

import ui.banner.BannerFragment;

import java.util.HashMap;

public class DiscountActivity extends BaseActivity {
    
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    public BannerFragment posterFragment;
    public ShortcutMenu morePopup;
    
    public static void start(Context context){
        Intent intent = new Intent(context, DiscountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        
        setContentView(R.layout.activity_activits_discount);
        // Binding must follow setContentView so the views exist, and initViews must run before
        // loadDiscountPoster because its callback uses posterFragment.
        ButterKnife.bind(this);
        initViews();
        loadDiscountPoster();
    }

    public final void loadDiscountPoster() {
        ApiRequests.fetchAdsByPage("discount").subscribe(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {

            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> result) {
                // With any other code the server message is shown as a toast; a response without a
                // "discountPoster" entry is ignored.
                if (result.getCode().equals("000000")){
                    HomeUnit poster = result.getContent().get("discountPoster");
                    if (poster != null) {
                        posterFragment.setAdvItems(poster.getItems());
                    }
                }else {
                    ToastUtils2.show(DiscountActivity.this,result.getMessage());
                }
            }

            // Failures are ignored: no toast is shown and the banner keeps its current content.
            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    public final void initViews() {
        tvTitleCenter.setText("折扣专区");
        ivBtnMore.setVisibility(View.VISIBLE);
        // Stored in the inherited presenter field so onDestroy can release it.
        presenter=new BadgeHolder(this,findViewById(R.id.iv_btn_more));

        posterFragment = BannerFragment.newInstance();
        // One transaction puts the banner into fragment_adv and the goods list into
        // fragment_content; the posterFragment reference is kept for the ad callback.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_adv, posterFragment)
                .replace(R.id.fragment_content, DiscountGoodsFragment.newInstance()).replace(R.id.fragment_content, DiscountGoodsFragment.newInstance()).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initViews never ran and presenter was never set.
        if (presenter!=null){
            presenter.release();
        }
    }




    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                // Built on the first tap and reused for every later one.
                if (morePopup == null) {
                    morePopup = new ShortcutMenu(this);
                }
                morePopup.show();
                break;
        }
    }
}
