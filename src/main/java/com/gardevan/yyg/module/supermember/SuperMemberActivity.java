/*
 * Shows the super-member status screen and hosts a goods list below it. On creation it binds
 * views, places a goods fragment in the fragment_goods container, wraps the scroll view in a load
 * view and requests the membership fee data. A reply with code "000000" hides the load state and
 * hands the content to showSuperMemberInfo, which switches between a non-member layout and a
 * member layout. Any other code, or a network failure, shows an error state whose retry reloads
 * both the goods fragment and the member data. The last loaded bean is kept so the purchase row's
 * click can decide whether to open the cannot-buy dialog.
 */
package com.gardevan.yyg.module.supermember;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gyf.immersionbar.ImmersionBar;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.SuperMemberBean;
import com.gardevan.yyg.dialog.SupermemebrCannotbuyDialog;
import com.hz.purchase.R;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.ui.goods.SuperMemberGoodsFragment;
import app.util2.PriceFormatter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.listener.OnRefreshListener;
import app.framework.core.ui.toast.ToastUtils2;

public class SuperMemberActivity extends BaseActivity {

    @BindView(R.id.iv_btn_back)
    ImageView ivBtnBack;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.iv_12service1)
    ImageView iv12service1;
    @BindView(R.id.iv_12service2)
    ImageView iv12service2;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.layout_title_white)
    RelativeLayout layoutTitleWhite;
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_top_money)
    LinearLayout llTopMoney;


    /**
     * Replaced on each successful load and null until the first reply arrives, which is why the
     * ll_vip_buy click checks it before reading getRestrict.
     */
    private SuperMemberBean superMemberBean;
    /**
     * Created once in initContentView around llNest; the null check there keeps a repeated call
     * from wrapping the scroll view a second time.
     */
    private LoadView           loadView;
    /**
     * Built with the arguments 0 and "12"; the load view's retry calls reload on this same
     * instance.
     */
    private SuperMemberGoodsFragment goodsFragment;

    /**
     * Starts this screen with no extras, because it fetches everything it shows by itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SuperMemberActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.tv_lijikaitong)
    TextView tvLijikaitong;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.ll_vip_buy)
    LinearLayout llVipBuy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_species)
    TextView tvSpecies;
    @BindView(R.id.tv_save_amount)
    TextView tvSaveAmount;
    @BindView(R.id.ll_goods_acount)
    LinearLayout llGoodsAcount;
    @BindView(R.id.ll_goods_save_amount)
    LinearLayout llGoodsSaveAmount;
    @BindView(R.id.tv_total_save_amount)
    TextView tvTotalSaveAmount;
    @BindView(R.id.fragment_goods)
    FrameLayout fragmentGoods;
    @BindView(R.id.ll_validity)
    LinearLayout llValidity;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    @BindView(R.id.ll_nest)
    NestedScrollView llNest;
    @BindView(R.id.ll_novip_show)
    LinearLayout llNovipShow;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the @BindView fields resolve, and
        // the binding must come before ImmersionBar because titleBar reads the bound toolbar.
        setContentView(R.layout.activity_supermember);
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(toolbar).init();
        //展示商品的Fragment
        goodsFragment = SuperMemberGoodsFragment.newInstance(0, "12");
        // Uses replace, so the container holds only this fragment; commit is asynchronous, so the
        // fragment's views exist only after the transaction runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_goods, goodsFragment).commit();
        if (loadView == null) {
            loadView = LoadView.wrapWithLoadView(llNest);
            loadView.setLoad(new LoadStateHelper());
            // A retry from the error state restarts both loads together, so the goods list and the
            // member info recover in the same step.
            loadView.setLoadRefresh(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadView.showLoading();
                    goodsFragment.reload();
                    loadSuperMemberData();
                }
            });
        }
        // The spinner is shown before the first request so the unfilled member views stay covered
        // until a reply arrives.
        loadView.showLoading();
        loadSuperMemberData();

    }


    /**
     * 查询超级会员信息
     */
    private void loadSuperMemberData() {
        // The callback treats a delivered reply and a transport failure differently: a reply with
        // any code other than "000000" counts as a server-side error and shows the server's
        // message both in the load view and as a toast.
        ApiRequests.getMemberShipFee().enqueue(new HttpCallback<ResponseData<SuperMemberBean>>() {
            @Override
            public void onSuccess(ResponseData<SuperMemberBean> data) {
                if (data.getCode().equals("000000")) {
                    // hideAll uncovers the content before showSuperMemberInfo fills it, so both
                    // run in the same callback and no stale values show between them.
                    loadView.hideAll();
                    showSuperMemberInfo(data.getContent());
                } else {
                    loadView.showErrorState(data.getMessage());
                    ToastUtils2.show(SuperMemberActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // Transport failures carry no server message, so the same fixed text is used for
                // the error state and for the toast.
                loadView.showErrorState("查询失败,请检查网络是否通畅");
                ToastUtils2.show(SuperMemberActivity.this, "查询失败,请检查网络是否通畅");
            }
        });
    }


    /**
     * Stores the bean for the click handler, then picks a layout by getSuperVip: 0 selects the
     * non-member views with the goods count and the expected saving, and any other value selects
     * the member views with the total saving and the validity. Each branch sets only the views it
     * lists, so any visibility it leaves alone keeps its layout default or an earlier value.
     */
    @SuppressLint("SetTextI18n")
    private void showSuperMemberInfo(SuperMemberBean content) {
        superMemberBean = content;
        if (content.getSuperVip() == 0) {//未开通超级会员
            llTopMoney.setVisibility(View.GONE);
            iv12service1.setVisibility(View.GONE);
            iv12service2.setVisibility(View.VISIBLE);
            tvLijikaitong.setText("立即开通");
            tvShengyu.setVisibility(View.GONE);
            llValidity.setVisibility(View.GONE);
            tvSpecies.setText(content.getTotalCount() + "个");
            // Appending "" yields a String for setText whatever the formatter returns; this branch
            // uses formatOptionalDecimals, while the member branch formats the saving with
            // formatTwoDecimals.
            tvSaveAmount.setText(PriceFormatter.formatOptionalDecimals(content.getExpectSaving()) + "");
            llNovipShow.setVisibility(View.VISIBLE);
        } else {
            llTopMoney.setVisibility(View.VISIBLE);
            iv12service1.setVisibility(View.VISIBLE);
            iv12service2.setVisibility(View.GONE);
            llGoodsAcount.setVisibility(View.GONE);
            llGoodsSaveAmount.setVisibility(View.GONE);
            llNovipShow.setVisibility(View.GONE);
            tvTotalSaveAmount.setText(PriceFormatter.formatTwoDecimals(content.getSaving()) + "");
            // A getThirtyDays of 30 or less shows the renew label with the remaining days, so 12
            // gives "剩余12天"; a value of 31 or more hides the whole llVipBuy purchase row.
            if (content.getThirtyDays() <= 30 || content.getThirtyDays() == 0) {
                tvLijikaitong.setText("立即续费");
                tvShengyu.setText("剩余" + content.getThirtyDays() + "天");
                tvShengyu.setVisibility(View.VISIBLE);
            } else {
                llVipBuy.setVisibility(View.GONE);
            }
            // With no expiration date the validity row is hidden and the label is left without a
            // date; otherwise the date's string form goes between the label and a trailing space.
            if (content.getExpirationDate() == null) {
                tvValidity.setText(" 超级会员有效期： ");
                llValidity.setVisibility(View.GONE);
            } else {
                tvValidity.setText(" 超级会员有效期：" + content.getExpirationDate() + " ");
            }


        }


    }


    /**
     * A single handler serves all four clickable views; the switch tells them apart by the clicked
     * view's id.
     */
    @OnClick({R.id.iv_btn_back, R.id.iv_ad, R.id.tv_go_buy, R.id.ll_vip_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_ad://会员权益
                // Opens the same zones screen as tv_go_buy, but through startShowingRight with
                // true instead of the plain start.
                SuperMemberZonesActivity.startShowingRight(SuperMemberActivity.this, true);
                break;
            case R.id.tv_go_buy://会员专区
                SuperMemberZonesActivity.start(this);
                break;
            case R.id.ll_vip_buy://开通弹窗
                // The dialog opens only after data has loaded and getRestrict is 0; before the
                // first reply, or for any other restrict value, tapping the row does nothing.
                if (superMemberBean != null && superMemberBean.getRestrict() == 0) {
                    new SupermemebrCannotbuyDialog(SuperMemberActivity.this).show();
                }
                break;
        }
    }
}
