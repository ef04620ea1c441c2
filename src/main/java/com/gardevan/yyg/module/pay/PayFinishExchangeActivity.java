/*
 * Shows the exchange goods found after payment. start passes the order id and a serializable
 * ExchangeBean. onCreate sets up the status bar, layout and view binding, gives the pager an empty
 * adapter, and then loads the intent data. If the bean or its goods list is missing or empty, the
 * activity finishes. Otherwise it shows the content, a points message and a pager of goods whose
 * page changes move the strip indicator.
 */
package com.gardevan.yyg.module.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.pay.choice.GiftPagerAdapter;

import com.lornelio.xbase.view.StripSlide;
import com.gardevan.yyg.bean.common.ExchangeBean;
import com.hz.purchase.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

//精品换购页
public class PayFinishExchangeActivity extends AppCompatActivity {
    @BindView(R.id.strip_slide)
    public StripSlide stripSlide;
    @BindView(R.id.tv_num_1)
    public TextView tvNum;
    @BindView(R.id.viewpager_goods)
    public ViewPager viewpagerGoods;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    public String orderId;
    /**
     * Read from the intent in loadExchangeData. It travels as a Serializable extra, so
     * ExchangeBean must implement Serializable.
     */
    public ExchangeBean exchangeBean;

    public static void start(Context context, String orderId, ExchangeBean exchangeBean) {
        Intent intent = new Intent(context, PayFinishExchangeActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("exchangeData", exchangeBean);
        context.startActivity(intent);
    }

    public final void loadExchangeData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            exchangeBean = (ExchangeBean) intent.getSerializableExtra("exchangeData");
        }
        // With no bean there is nothing to show, so the screen closes at once.
        if (exchangeBean == null) {
            finish();
            return;
        }
        if (exchangeBean.getGoodsList() == null || exchangeBean.getGoodsList().size() <= 0) {
            finish();
        } else {
            flContent.setVisibility(View.VISIBLE);
            tvNum.setText("恭喜你购买精品商品获得" + exchangeBean.getPoints() + "");
            viewpagerGoods.setAdapter(new GiftPagerAdapter(this, orderId, exchangeBean.getGoodsList()));
            // The indicator is sized from the pager adapter's page count, which was set on the
            // line above.
            stripSlide.setIcount(viewpagerGoods.getAdapter().getCount());
        }
    }

    public final void initViewPager() {
        // An empty adapter is set first so the pager has one before loadExchangeData installs the
        // real one. The page listener added here is attached to the pager, so it stays in place
        // across that swap.
        viewpagerGoods.setAdapter(new GiftPagerAdapter(this, orderId, new ArrayList<>()));
        viewpagerGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                stripSlide.setOffset(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor("").statusBarDarkFont(false).fitsSystemWindows(false).init();
        setContentView(R.layout.activity_pay_finish_exchange);
        // bind must follow setContentView so the @BindView fields find their views. Both must come
        // before initViewPager and loadExchangeData, which use those fields.
        ButterKnife.bind(this);
        initViewPager();
        loadExchangeData();
    }

    @OnClick({R.id.iv_btn_close, R.id.tv_btn_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same finish call.
            case R.id.tv_btn_in:
            case R.id.iv_btn_close:
                finish();
                break;
        }
    }
}
