/*
 * Shows a searchable goods list for one coupon. start packs a hint, a coupon entity id and a scope
 * into the Intent. initContentView reads them, shows or hides the hint banner, and hosts a
 * GoodsFragment built from the id and scope in fragment_content. A search, started from the
 * keyboard's search action or the tv_btn_hunt button, goes through searchGoods, which hands the
 * trimmed text to that fragment. The activity closes itself when no coupon entity id arrives.
 */
package com.gardevan.yyg.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import goods.GoodsFragment;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 *
 * "商品寻找"
 */

public class CouponGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;

    @BindView(R.id.et_in)
    public EditText etIn;
    @BindView(R.id.ll_hint)
    public LinearLayout llHint;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    /**
     * Created in initContentView only after the id check passes; searchGoods needs it to be set.
     */
    public GoodsFragment goodsFragment;
    public String couponEntityId;
    public String scope;


    /**
     * The extra keys here must match the getStringExtra keys read in initContentView. A null hint
     * or scope is allowed and is handled there.
     */
    public static void start(Context context,String hint,String couponEntityId,String scope){
        Intent intent=new Intent(context,CouponGoodsActivity.class);
        intent.putExtra("hint",hint);
        intent.putExtra("couponEntityId",couponEntityId);
        intent.putExtra("scope",scope);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_goods);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // layout that was just set.
        ButterKnife.bind(this);

        Intent intent=getIntent();
        if(intent!=null){
            couponEntityId=intent.getStringExtra("couponEntityId");
            scope=intent.getStringExtra("scope");

            String hint=intent.getStringExtra("hint");
            // TextUtils.isEmpty treats both null and "" as empty, so a missing hint extra hides
            // the hint banner.
            if(TextUtils.isEmpty(hint)){
                llHint.setVisibility(View.GONE);
            }else{
                llHint.setVisibility(View.VISIBLE);
                tvHint.setText(hint);

            }
        }

        // This also covers a null Intent, where couponEntityId was never assigned. Returning here
        // skips creating the fragment and the search listener.
        if(TextUtils.isEmpty(couponEntityId)){
            finish();
            return;
        }

        ivBtnMore.setImageResource(R.drawable.icon_good_detail_cart);
        ivBtnMore.setVisibility(View.VISIBLE);

        goodsFragment = GoodsFragment.newInstance(couponEntityId,scope);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, goodsFragment).commit();

        etIn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes only the search action. Other actions return false, so
                // the EditText keeps its default handling.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    searchGoods();
                    return true;
                }
                return false;
            }
        });
    }



    public final void searchGoods(){
        // Leading and trailing spaces are dropped, so "  tea " becomes "tea". An entry of only
        // spaces is passed on as an empty string.
        String keyWord = etIn.getText().toString().trim();
        goodsFragment.setKeyword(keyWord);
        KeyboardUtils.hideSoftInput(this);
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_hunt, R.id.iv_hint_btn_close, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                CartActivity.startCart(this);
                break;
            case R.id.tv_btn_hunt:
                searchGoods();
                break;
            case R.id.iv_hint_btn_close:
                llHint.setVisibility(View.GONE);
                break;
        }
    }
}
