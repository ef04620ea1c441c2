/*
 * Renders the credit and stored-balance section of the profile page and runs the network checks
 * behind its taps. bindAboutBean uses the asset flags to choose between showing the account panel,
 * fetching an ad banner, or hiding both. In the panel case it also fetches the stored-balance
 * state into surplusTreasure. Taps on the panel either open activities directly or go through
 * openKybAuth, which requests the account-opening status and lets showKybStatus choose a screen or
 * a signing dialog. Several handlers read aboutBean, so bindAboutBean must run before they can be
 * tapped, and the view's context must be an Activity where it is cast.
 */
package com.gardevan.yyg.main.about.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AboutBean;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.KybStatus;
import com.gardevan.yyg.bean.common.SurplusTreasure;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.module.means.other.KybActivity;
import com.gardevan.yyg.ui.activits.KybAdActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.popup.SignDialog;
import app.framework.core.ui.toast.ToastUtils2;
import app.ui.binding.ProfileHeaderBinding3;
import app.util2.AuditStatusUtils;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

public class AboutKybView extends RelativeLayout {

    public ProfileHeaderBinding3 binding;
    public Context context;
    /**
     * Last stored-balance state passed to showSurplusTreasure. It is null until a fetch succeeds,
     * and the tap handlers treat null as a signal to fetch instead of navigating.
     */
    public SurplusTreasure surplusTreasure;
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Optional; notifyRefresh does nothing while it is null. It fires after the signing dialog
     * reports completion so the host can reload.
     */
    public RefreshListener refreshListener;
    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public AboutKybView(Context context) {
        super(context);
        init(context);
    }

    public AboutKybView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AboutKybView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(final Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate( LayoutInflater.from(context),R.layout.view_about_kyb,this,true);

        viewClick();
    }

    /**
     * Several views share one action. mTvTagWealth and mTvInstruction open KybActivity, and mTvVip
     * and mTvUserLv open MeansActivity on tab 8. mTvTagCharm, mTvCharmLv and mTvWealthLv go
     * through openKybAuth, and mTvWarn and mTvInService go through openSurplusPage.
     */
    private void viewClick() {
        // 广告
        binding.rivAvatar.setOnClickListener( v -> onAdvClick(v) );
        binding.mTvTagWealth.setOnClickListener( v -> onOpenKybClick(v) );
        binding.mTvInstruction.setOnClickListener( v -> onKybClick(v) );
        binding.mTvVip.setOnClickListener( v -> onMeansClick(v) );
        binding.mTvUserLv.setOnClickListener( v -> onMeansDetailClick(v) );
        binding.mTvTagCharm.setOnClickListener( v -> onPingAnCheckClick(v) );
        binding.mTvCharmLv.setOnClickListener( v -> onPingAnBadgeClick(v) );
        binding.mTvWealthLv.setOnClickListener( v -> onApplyClick(v) );
        binding.mTvWarn.setOnClickListener( v -> onTreasureClick(v) );
        binding.mTvInService.setOnClickListener( v -> onTreasureDetailClick(v) );

        binding.mTvLevel.setOnClickListener(v -> onSurplusRowClick(v));
    }

    private void onApplyClick(View v) {
        openKybAuth();
    }

    private void onTreasureClick(View v) {
        openSurplusPage();
    }

    private void onTreasureDetailClick(View v) {
        openSurplusPage();
    }

    private void notifyRefresh(){
        if (null != refreshListener)refreshListener.onRefresh();
    }


    /**
     * Fetches the stored-balance state. Only response code "000000" counts as success and goes to
     * showSurplusTreasure; any other code toasts the server message. A transport failure shows a
     * fixed network-error toast and leaves the current state untouched.
     */
    private void getYuQianBaoState(){
        ApiRequests.getYuQianBaoState().subscribe(new HttpCallback<ResponseData<SurplusTreasure>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(getContext(),"网络错误,请检查网络是否通畅");

            }

            @Override
            public void onSuccess(ResponseData<SurplusTreasure> responseData) {
                if (responseData.getCode().equals("000000")) {

                    SurplusTreasure surplusTreasure = responseData.getContent();
                    showSurplusTreasure(surplusTreasure);

                }else{
                    ToastUtils2.show(getContext(),responseData.getMessage());
                }
            }
        });
    }

    /**
     * Stores the argument even when it is null, so a later tap triggers a new fetch. Only
     * bindStatus "1" counts as bound: the balance is shown in yuan and the mTvLevel row appears. A
     * null state or any other status shows the not-yet-opened text and hides that row.
     */
    public final void showSurplusTreasure(SurplusTreasure surplusTreasure){
        this.surplusTreasure = surplusTreasure;
        if (null != surplusTreasure && "1".equals(surplusTreasure.bindStatus)) {
            binding.mTvWarn.setText(PriceFormatter.formatYuan(surplusTreasure.subAcctAvailBal));
            binding.mTvLevel.setVisibility(VISIBLE);
        } else {
            binding.mTvWarn.setText("待开通");
            binding.mTvLevel.setVisibility(GONE);
        }
    }

    /**
     * Handles response codes the same way as getYuQianBaoState, but a successful status goes to
     * showKybStatus, which may launch a screen or a dialog.
     */
    private void getKybStatus(){
        ApiRequests.getOpenAccountResult().subscribe(new HttpCallback<ResponseData<KybStatus>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(getContext(),"网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<KybStatus> data) {
                if (data.getCode().equals("000000")) {
                    showKybStatus( data.getContent() );

                }else{
                    ToastUtils2.show(getContext(),data.getMessage());
                }
            }
        });
    }


    // 聚力白条广告
    public GoodsItem kybAdvItem;


    /**
     * Loads the banner for a fixed ad code and keeps only the first item of the first group in
     * kybAdvItem. The banner area is shown only when that item exists. A failure, a non-success
     * code, an empty list or an empty first group all hide it. For example, [[a, b], [c]] shows a.
     */
    private void getKybAdv() {
        String adCode = "个人中心药聚力白条";
        ApiRequests.fetchAdConfig( adCode ).subscribe(new HttpCallback<ResponseData< List<GoodsItem> >>() {
            @Override
            public void onFailure(ErrorCode error) {
                binding.cLayoutArcArea.setVisibility(GONE);
            }

            @Override
            public void onSuccess( ResponseData< List<GoodsItem> > responseData) {
                if (responseData.getCode().equals("000000")) {
                    List<GoodsItem> list = responseData.getContent();

                    if (list.size() > 0 && list.get(0).getItems().size() > 0 ) {
                        kybAdvItem = list.get(0).getItems().get(0);
                        binding.cLayoutArcArea.setVisibility(VISIBLE);
                        ImageLoadUtils.loadImage( binding.rivAvatar,kybAdvItem.getImg() );
                    } else {
                        binding.cLayoutArcArea.setVisibility(GONE);
                    }
                } else {
                    binding.cLayoutArcArea.setVisibility(GONE);
                }
            }

        });
    }

    /**
     * Does nothing until getKybAdv has stored an item, so a tap before the banner loads is
     * ignored.
     */
    private void onAdvClick(View v) {
        if (kybAdvItem != null) {
            GoodsNavigator.dispatchGoodsItem(getContext(),kybAdvItem);
        }
    }

    private void onOpenKybClick(View v) {
        KybActivity.start(context);
    }

    /**
     * With no state yet, the tap only triggers a fetch and the user must tap again. Once bound, it
     * opens repaymentUrl; an unbound state does nothing.
     */
    private void onSurplusRowClick(View v) {
        if (null != surplusTreasure) {
            if ("1".equals(surplusTreasure.bindStatus)) {
                CommonWebActivity.start(getContext(),"", surplusTreasure.repaymentUrl );
            }
        } else {
            getYuQianBaoState();
        }
    }

    private void onKybClick(View v) {
        KybActivity.start(context);
    }

    private void onMeansClick(View v) {
        MeansActivity.startWithTab(context,8);
    }

    private void onMeansDetailClick(View v) {
        MeansActivity.startWithTab(context,8);
    }

    private void onPingAnCheckClick(View v) {
        openKybAuth();
    }

    private void onPingAnBadgeClick(View v) {
        openKybAuth();
    }

    /**
     * When pingAnAmountStatus is 1, shows the unavailable toast with the apply number and channel
     * code from the bean. Otherwise it requests the account-opening status so showKybStatus can
     * decide. aboutBean must already be set.
     */
    public final void openKybAuth() {
        if (aboutBean.getMyAssets().pingAnAmountStatus == 1 ) {
            AuditStatusUtils.showUnavailableToast((Activity)context, aboutBean.myAssets.thirdApplyNo, aboutBean.myAssets.channelCode  );
        } else {
            getKybStatus();
        }
    }

    /**
     * Unlike onSurplusRowClick, this opens url rather than repaymentUrl. An unbound state still
     * opens that url unless errorInfo is non-empty, in which case the message is toasted instead.
     */
    public final void openSurplusPage(){
        if (null != surplusTreasure) {
            if ("1".equals(surplusTreasure.bindStatus)) {
                CommonWebActivity.start(getContext(),"", surplusTreasure.url );
            } else {
                if (!TextUtils.isEmpty(surplusTreasure.errorInfo)) {
                    ToastHelper.showShortMessage(""+surplusTreasure.errorInfo);
                } else {
                    CommonWebActivity.start(getContext(),"", surplusTreasure.url );
                }
            }
        } else {

            getYuQianBaoState();
        }

    }

    public AboutBean aboutBean;


    /**
     * Branches on two asset flags. Whitelist 1 with amount status 1 shows and fills the info
     * panel. Whitelist 1 with any other status hides the panel and loads the ad banner. Anything
     * else, including null assets, hides both.
     */
    public void bindAboutBean(AboutBean aboutBean) {
        this.aboutBean = aboutBean;

        if (aboutBean.getMyAssets() != null && aboutBean.getMyAssets().pingAnWhiteList == 1 ) {

            if (aboutBean.getMyAssets().pingAnAmountStatus == 1) {
                binding.cLayoutArcArea.setVisibility(GONE);
                binding.layoutInfo.setVisibility(VISIBLE);

                // Each amount goes through formatPrice, then formatWithThousands, and gets a yuan
                // sign in front.
                binding.mTvTagWealth.setText("¥"+PriceFormatter.formatWithThousands(PriceFormatter.formatPrice(aboutBean.getMyAssets().pingAnAvailableAmount)) );
                binding.mTvTagCharm.setText("¥"+PriceFormatter.formatWithThousands(PriceFormatter.formatPrice(aboutBean.getMyAssets().unpaid)) );
                binding.mTvVip.setText("¥"+PriceFormatter.formatWithThousands( PriceFormatter.formatPrice(aboutBean.getMyAssets().pingAnBalance )) );


                // The cash badge shows from one cent up: 0.009 hides it and 0.01 shows it.
                if (aboutBean.getMyAssets().pingAnWithdrawCashAmount < 0.01) {
                    binding.mTvId.setVisibility(GONE);
                } else {
                    binding.mTvId.setVisibility(VISIBLE);
                }

                // For example, overdueNumber 3 shows "3笔逾期"; zero or a negative value hides the
                // tag.
                if (aboutBean.getMyAssets().overdueNumber > 0) {
                    binding.mTvFollow.setVisibility(VISIBLE);
                    binding.mTvFollow.setText(aboutBean.getMyAssets().overdueNumber + "笔逾期" );
                } else {
                    binding.mTvFollow.setVisibility(GONE);
                }
                // The reminder text is written to mTvWealthLv, while visibility is toggled on
                // mTvActionTop.
                if (!TextUtils.isEmpty( aboutBean.getMyAssets().reminder )) {
                    binding.mTvActionTop.setVisibility(VISIBLE);
                    binding.mTvWealthLv.setText(aboutBean.getMyAssets().reminder);
                } else {
                    binding.mTvActionTop.setVisibility(GONE);
                }
                // Panel mode also fetches the stored-balance state, so surplusTreasure becomes
                // available to the balance taps.
                getYuQianBaoState();
            } else {
                binding.layoutInfo.setVisibility(GONE);
                getKybAdv();
            }
        } else {
            binding.cLayoutArcArea.setVisibility(GONE);
            binding.layoutInfo.setVisibility(GONE);
        }
    }

    /**
     * Checks run in this order. Status -1 launches the ad screen with 0, and a denied approval
     * status launches it with 1. Otherwise, yyg not equal to 1 opens the signing dialog, and yyg
     * equal to 1 shows the unavailable toast. The dialog reads the merchant name from aboutBean,
     * so bindAboutBean must have run.
     */
    public final void showKybStatus(KybStatus kybStatus) {
        if (kybStatus.status == -1) {
            KybAdActivity.launch(getContext(),0);
        } else {
            if (AuditStatusUtils.isDenyStatus( kybStatus.approvalStatus )) {
                KybAdActivity.launch(getContext(),1);
            } else {
                if (kybStatus.yyg != 1) {
                    // Casts context to Activity, so this view must be inflated with an Activity
                    // context.
                    SignDialog signDialog = new SignDialog((Activity) context, kybStatus, aboutBean.getPersonalBasicInfo().mercharName);
                    // When it completes, the dialog calls notifyRefresh so the host can reload the
                    // page.
                    signDialog.setCallback(() -> {
                        // 本界面刷新数据。
                        notifyRefresh();
                    });
                    signDialog.show();
                } else {
                    AuditStatusUtils.showUnavailableToast( (Activity) context , kybStatus.thirdApplyNo , kybStatus.channelCode );
                }
            }
        }
    }

}
