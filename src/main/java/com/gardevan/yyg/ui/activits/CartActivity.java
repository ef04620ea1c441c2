/*
 * Hosts a cart fragment and, when the screen is created, sends a cart-click report request whose
 * reply is ignored. The tab number given to the start methods travels as the "radioSearch" extra
 * and decides which page type the fragment is built with.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.cart.CartNewFragment;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;

public class CartActivity extends BaseActivity {

    public static void startCart(Context context) {
        startCartWithTab(context, 0);
    }

    /**
     * The tab value is read back in initContentView under the same "radioSearch" key, so both
     * places must use the same key.
     */
    public static void startCartWithTab(Context context, int tabType) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.putExtra("radioSearch", tabType);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_cart);
        int radioSearch = getIntent().getIntExtra("radioSearch", 0);
        // Only tab 1 maps to page type 3; any other value, such as the 0 sent by startCart, maps
        // to 2.
        int pageType = radioSearch == 1 ? 3 : 2;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, CartNewFragment.newInstanceWithSearch(pageType, radioSearch)).commit();
        loadCartData();
    }

    public final void loadCartData() {
        // Both callbacks are empty, so neither success nor failure changes the screen.
        ApiRequests.reportClickCartPush().execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
            }
        });
    }
}
