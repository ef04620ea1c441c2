/*
 * Shows the signed-in user's account page: profile, assets, order shortcuts, a credit block and a
 * grid of feature entries, and routes taps on them to other screens. On first view creation,
 * onCreateView binds the views, builds the grid and its click handling, shows placeholder items,
 * then calls loadAboutData. loadAboutData fetches the account data and, on success, hands it to
 * bindAboutData, which fills every section and may chain a fetchSurplusTreasure call whose result
 * updateSurplusTreasure shows. onResume reloads when the last load is older than four seconds.
 * Taps in the credit block either open pages or call requestKybStatus, whose result
 * dispatchKybStatus turns into one of four next steps.
 */
package com.gardevan.yyg.main.about;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AboutBean;
import com.gardevan.yyg.bean.common.KybStatus;
import com.gardevan.yyg.bean.common.SkipNaturalData;
import com.gardevan.yyg.bean.common.SurplusTreasure;
import com.gardevan.yyg.main.about.views.AboutYygBtView;
import com.gardevan.yyg.main.about.views.MemberRankView;
import com.gardevan.yyg.module.collage.CollageOrderActivity;
import com.gardevan.yyg.module.demand.DemandListActivity;
import com.gardevan.yyg.module.increment.IncrementOrderActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.gardevan.yyg.module.means.other.KybActivity;
import com.gardevan.yyg.module.msg.MsgActivity;
import com.gardevan.yyg.module.order.OrderMangerActivity;
import com.gardevan.yyg.module.qnr.QuestionnaireActivity;
import com.gardevan.yyg.module.qualification.QualificationActivity;
import com.gardevan.yyg.module.supermember.NewSuperMemberCenterActivity;
import com.gardevan.yyg.module.waybill.WaybillListActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.gardevan.yyg.ui.activits.ChangeAccountActivity;
import com.gardevan.yyg.ui.activits.CollectionActivity;
import com.gardevan.yyg.ui.activits.CommonListActivity;
import com.gardevan.yyg.ui.activits.FeedbackActivity;
import com.gardevan.yyg.ui.activits.KybAdActivity;
import com.gardevan.yyg.ui.activits.SettingActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.gardevan.yyg.web.three.DzfpWebActivity;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.dialog.LoadingDialog;
import lib.yyg.core.service.ApiService;
import app.api.request.ImageLoadUtils;
import lib.yyg.core.dialog.KybApplyDialog;
import lib.yyg.core.page.about.adapter.AboutItemAdapter;
import lib.yyg.core.page.about.model.AboutItem;
import lib.yyg.core.page.about.model.AboutItemFactory;
import lib.yyg.core.user.UserManager;
import lib.yyg.core.module.member.dialog.VipIconDialog;
import lib.yyg.core.module.info.dialog.InfoDialog;
import lib.yyg.core.util.ClipboardUtils;
import lib.yyg.core.util.KybUtils;
import lib.yyg.core.util.MoneyUtils;
import app.toast.ToastUtils;
import app.config.AppConfig;
import com.luck.picture.lib.tools.ScreenUtils;
import lib.base.common.http.error.ApiError;
import lib.base.common.http.callback.ApiCallback;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends Fragment {
    /**
     * Latest account data, set by bindAboutData; null until the first successful load, and read by
     * the click handlers afterwards.
     */
    public AboutBean aboutBean;
    /**
     * Result of the last fetchSurplusTreasure call; null until it succeeds, which makes the
     * balance and repayment taps fetch first instead of navigating.
     */
    public SurplusTreasure surplusTreasure;
    public VipIconDialog vipIconDialog;

    /**
     * Start time of the latest load in milliseconds; reset to 0 when a load fails so the next
     * onResume reloads without waiting out the four-second window.
     */
    public long lastRefreshTime;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads the
     * arguments back.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflated once and kept, so repeated onCreateView calls return the same view without binding
     * or loading again.
     */
    public View rootView;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_item)
    public RecyclerView rvItem;

    @BindView(R.id.iv_btn_msg)
    public ImageView ivBtnMsg;
    @BindView(R.id.iv_account_level)
    public ImageView ivAccountLevel;
    @BindView(R.id.iv_account_vip)
    public ImageView ivAccountVip;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_account_type)
    public TextView tvAccountType;
    @BindView(R.id.iv_account_change)
    public ImageView ivAccountChange;

    @BindView(R.id.tv_phone_kf)
    public TextView tvPhoneKf;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_red)
    public TextView tvRed;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_jjf)
    public TextView tvJjf;
    @BindView(R.id.tv_jf)
    public TextView tvJf;
    @BindView(R.id.tv_hzb)
    public TextView tvHzb;
    @BindView(R.id.tv_zq)
    public TextView tvZq;
    @BindView(R.id.ll_zq)
    public LinearLayout llZq;
    @BindView(R.id.v_zq_div)
    public View vZqDiv;

    @BindView(R.id.rank_view)
    public MemberRankView rankView;
    @BindView(R.id.yygBtView)
    public AboutYygBtView yygBtView;
    @BindView(R.id.tv_order_all)
    public TextView tvOrderAll;
    @BindView(R.id.tv_order_1)
    public TextView tvOrder1;
    @BindView(R.id.tv_order_2)
    public TextView tvOrder2;
    @BindView(R.id.tv_order_3)
    public TextView tvOrder3;

    @BindView(R.id.cl_kyb_status)
    public ConstraintLayout clKybStatus;
    @BindView(R.id.cl_kyb_apply)
    public ConstraintLayout clKybApply;

    @BindView(R.id.tv_kyb_amount_1)
    public TextView tvKybAmount1;
    @BindView(R.id.tv_kyb_amount_2)
    public TextView tvKybAmount2;
    @BindView(R.id.tv_kyb_amount_3)
    public TextView tvKybAmount3;
    @BindView(R.id.tv_kyb_amount_4)
    public TextView tvKybAmount4;
    @BindView(R.id.ll_kyb_remind)
    public LinearLayout llKybRemind;
    @BindView(R.id.tv_kyb_remind)
    public TextView tvKybRemind;
    @BindView(R.id.tv_kyb_amount_remind)
    public TextView tvKybAmountRemind;
    @BindView(R.id.tv_btn_repayment)
    public TextView tvBtnRepayment;

    @BindView(R.id.ll_tjm)
    public LinearLayout llTjm;
    @BindView(R.id.tv_tjm)
    public TextView tvTjm;

    public AboutItemAdapter adapter;
    /**
     * Grid entries, passed to the adapter when it is created and refilled in place by initData and
     * bindAboutData, each time followed by notifyDataSetChanged.
     */
    public List<AboutItem> items = new ArrayList<>();
    /**
     * Created lazily by requestKybStatus and reused for later requests.
     */
    public LoadingDialog loadingDialog;

    /**
     * Passed to the apply dialog so that closing it can refresh the whole page.
     */
    private void reloadAfterDialog() {
        loadAboutData();
    }

    /**
     * 加载 我的 数据
     */
    public final void loadAboutData() {
        // Stamped before the request is sent, so an onResume that arrives while the call is in
        // flight does not start a second load.
        lastRefreshTime = System.currentTimeMillis();
        yygBtView.refresh();
        ApiService.queryAboutInfo().execute(new ApiCallback<ResponseData<AboutBean>>() {
            @Override
            public void onError(ApiError error) {
                // Both callbacks end the pull-to-refresh animation, because a pull gesture also
                // leads here through the refresh listener.
                refreshLayout.finishRefresh();
                lastRefreshTime = 0;
                ToastUtil.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<AboutBean> response) {
                refreshLayout.finishRefresh();
                // Only code "000000" counts as success; any other code shows the server message
                // and clears lastRefreshTime, so the next resume retries.
                if (response.getCode().equals("000000")) {
                    bindAboutData(response.getContent());
                    // Binds the views first, then stores the same content in UserManager for use
                    // outside this fragment.
                    UserManager.getInstance().setAboutBean(response.getContent());
                } else {
                    lastRefreshTime = 0;
                    ToastUtil.show(getContext(), response.getMessage());
                }
            }
        });
    }

    /**
     * Chooses the first matching case, so the order of the checks decides the outcome: status -1
     * opens KybAdActivity in mode 0, an approval status accepted by KybUtils opens it in mode 1,
     * yyg == 1 opens the third-party application, and anything else shows the apply dialog.
     */
    public final void dispatchKybStatus(KybStatus bean) {
        if (bean.status == -1) {
            KybAdActivity.start(getContext(), 0);
            return;
        }
        if (KybUtils.checkApprovalStatus(bean.approvalStatus)) {
            KybAdActivity.start(getContext(), 1);
            return;
        }
        if (bean.yyg == 1) {
            KybUtils.openThirdApply(getActivity(), bean.thirdApplyNo, bean.channelCode);
            return;
        }
        // Needs aboutBean to be loaded, since the merchant name is passed to the dialog; it is empty
        // when there is no personal info. The dialog can trigger a reload of the page data through
        // the listener.
        String mercharName = aboutBean.getPersonalBasicInfo() != null ? aboutBean.getPersonalBasicInfo().mercharName : "";
        KybApplyDialog dialog = new KybApplyDialog(getActivity(), bean, mercharName);
        dialog.setOnReloadListener(() -> reloadAfterDialog());
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    public void bindAboutData(AboutBean aboutBean) {
        this.aboutBean = aboutBean;

        if (getContext() == null) {
            return;
        }
        if (this.aboutBean == null) {
            return;
        }
        if (rankView != null) {
            rankView.setUserData(aboutBean);
            // Each tap creates a new VipIconDialog for the tapped icon index, read from the bean
            // captured at bind time.
            rankView.setVipLogoClickListener(index -> {
                vipIconDialog = new VipIconDialog(getActivity());
                vipIconDialog.showVipIcon(aboutBean.levelCondition.vipIcons.get(index));
            });
        }
        // The level badge appears only when there is a level condition with a non-empty icon URL;
        // otherwise it is removed from layout.
        if (aboutBean.levelCondition != null && !TextUtils.isEmpty(aboutBean.levelCondition.icon)) {
            ImageLoadUtils.loadImage(ivAccountLevel, aboutBean.levelCondition.icon);
            ivAccountLevel.setVisibility(View.VISIBLE);
        } else {
            ivAccountLevel.setVisibility(View.GONE);
        }

        AboutBean.PersonalBasicInfoBean user = aboutBean.getPersonalBasicInfo();
        if (user != null) {
            // Names longer than 5 characters are cut to the first 5 plus an ellipsis, e.g.
            // "ABCDEFG" (7 characters) becomes "ABCDE..."; an empty name shows "-".
            if (TextUtils.isEmpty(aboutBean.getPersonalBasicInfo().getUsername())) {
                tvName.setText("-");
            } else if (aboutBean.getPersonalBasicInfo().getUsername().length() > 5) {
                tvName.setText(aboutBean.getPersonalBasicInfo().getUsername().substring(0, 5) + "...");
            } else {
                tvName.setText(aboutBean.getPersonalBasicInfo().getUsername());
            }
            // The merchant name follows the same rule with a 15-character limit, e.g. a
            // 20-character name shows its first 15 characters plus "...".
            if (TextUtils.isEmpty(aboutBean.getPersonalBasicInfo().getMercharName())) {
                tvCompany.setText("-");
            } else if (aboutBean.getPersonalBasicInfo().getMercharName().length() > 15) {
                tvCompany.setText(aboutBean.getPersonalBasicInfo().getMercharName().substring(0, 15) + "...");
            } else {
                tvCompany.setText(aboutBean.getPersonalBasicInfo().getMercharName());
            }
            ivAccountVip.setVisibility(user.getSuperVip() == 1 ? View.VISIBLE : View.GONE);
            // Types other than 1 to 4 match no case and leave the previous text in place.
            switch (user.getType()) {
                case 1:
                    tvAccountType.setText("药店");
                    break;
                case 2:
                    tvAccountType.setText("诊所");
                    break;
                case 3:
                    tvAccountType.setText("连锁公司");
                    break;
                case 4:
                    tvAccountType.setText("商业公司");
                    break;
            }
        } else {
            // Without personal info, masked placeholders replace the name, company and type, and
            // the VIP badge is hidden.
            tvName.setText("****");
            tvCompany.setText("****");
            ivAccountVip.setVisibility(View.GONE);
            tvAccountType.setText("****");
        }

        if (aboutBean.getMyAssets() != null) {
            tvBalance.setText(MoneyUtils.format(aboutBean.getMyAssets().balance));
            tvRed.setText(MoneyUtils.format(aboutBean.getMyAssets().redPacket));
            tvCoupon.setText("" + aboutBean.getMyAssets().userCoupon);
            tvJjf.setText("" + aboutBean.getMyAssets().qualityPoints);
            tvJf.setText("" + aboutBean.getMyAssets().point);

            tvHzb.setText("可用：" + aboutBean.getMyAssets().goldCoin);

            // A non-zero assets type shows the zq row and its divider with the available credit;
            // zero hides both.
            if (aboutBean.getMyAssets().type != 0) {
                llZq.setVisibility(View.VISIBLE);
                vZqDiv.setVisibility(View.VISIBLE);
                tvZq.setText(MoneyUtils.format(aboutBean.getMyAssets().availableCredit));
            } else {
                llZq.setVisibility(View.GONE);
                vZqDiv.setVisibility(View.GONE);
            }
        }

        // The credit block has three states: whitelisted and opened shows the status card,
        // whitelisted but not opened shows the apply card, and not whitelisted or no assets hides
        // both.
        if (aboutBean.getMyAssets() != null && aboutBean.getMyAssets().pingAnWhiteList == 1) {//平安白名单
            if (aboutBean.getMyAssets().pingAnAmountStatus == 1) {//平安已开通
                clKybApply.setVisibility(View.GONE);
                clKybStatus.setVisibility(View.VISIBLE);

                tvKybAmount1.setText("¥" + MoneyUtils.formatDisplay(MoneyUtils.format(aboutBean.getMyAssets().pingAnAvailableAmount)));
                tvKybAmount3.setText("¥" + MoneyUtils.formatDisplay(MoneyUtils.format(aboutBean.getMyAssets().unpaid)));
                // 可用余额
                tvKybAmount2.setText("¥" + MoneyUtils.formatDisplay(MoneyUtils.format(aboutBean.getMyAssets().pingAnBalance)));
                // A withdrawable amount under 0.01 is treated as zero and hides the status label.
                if (aboutBean.getMyAssets().pingAnWithdrawCashAmount < 0.01) {
                    rootView.findViewById(R.id.tv_kyb_amount_status).setVisibility(View.GONE);
                } else {
                    rootView.findViewById(R.id.tv_kyb_amount_status).setVisibility(View.VISIBLE);
                }

                // A positive overdue count is shown with a suffix, e.g. 2 becomes "2笔逾期"; zero or
                // less hides the label.
                if (aboutBean.getMyAssets().overdueNumber > 0) {
                    tvKybAmountRemind.setVisibility(View.VISIBLE);
                    tvKybAmountRemind.setText(aboutBean.getMyAssets().overdueNumber + "笔逾期");
                } else {
                    tvKybAmountRemind.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(aboutBean.getMyAssets().reminder)) {
                    llKybRemind.setVisibility(View.VISIBLE);
                    tvKybRemind.setText(aboutBean.getMyAssets().reminder);
                } else {
                    llKybRemind.setVisibility(View.GONE);
                }
                // The fourth amount and the repayment button come from a separate request, so they
                // are filled later by updateSurplusTreasure.
                fetchSurplusTreasure();
            } else {
                clKybApply.setVisibility(View.VISIBLE);
                clKybStatus.setVisibility(View.GONE);
            }
        } else {
            clKybApply.setVisibility(View.GONE);
            clKybStatus.setVisibility(View.GONE);
        }

        // The invite row, and with it the copy button, is shown only when a short code exists.
        if (TextUtils.isEmpty(aboutBean.getShortCode())) {
            llTjm.setVisibility(View.GONE);
        } else {
            llTjm.setVisibility(View.VISIBLE);

            tvTjm.setText("我的邀请码：" + aboutBean.getShortCode());
        }
        // Falls back to the bundled service number when no customer-service mobile is given.
        if (aboutBean.getCustomerService() != null && !TextUtils.isEmpty(aboutBean.getCustomerService().getMobile())) {
            tvPhoneKf.setText("" + aboutBean.getCustomerService().getMobile());
        } else {
            tvPhoneKf.setText(R.string.service_tel);
        }

        // Rebuilds the grid from the loaded bean, replacing the placeholder items that initData
        // added.
        items.clear();
        items.addAll(AboutItemFactory.create(aboutBean));
        adapter.notifyDataSetChanged();

        ivAccountChange.setVisibility(aboutBean.isMultipleMembers() ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls skip inflation and setup, so the fragment keeps its earlier data instead of
        // reloading on every view creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_about, container, false);
            // Order matters: binding fills rvItem and rootView for initRecyclerView, the adapter
            // it creates is needed by bindListeners, and initData needs both the adapter and the
            // bound refresh views.
            ButterKnife.bind(this, rootView);
            initRecyclerView();
            bindListeners();
            initData();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when more than 4000 ms have passed since the last load, e.g. a resume 3000
        // ms after a load is skipped and one after 5000 ms reloads.
        if (System.currentTimeMillis() - lastRefreshTime > 4000) {
            loadAboutData();
        }
        // Applied on each resume with dark status-bar text, a white navigation bar and
        // fitsSystemWindows off; the status-bar spacer sized in initRecyclerView keeps the content
        // below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true).fitsSystemWindows(false).navigationBarColor("#ffffff").init();
    }

    @OnClick({R.id.cl_kyb_apply, R.id.cl_phone, R.id.iv_account_change, R.id.iv_btn_msg, R.id.iv_btn_setting, R.id.iv_btn_sign, R.id.llHzb, R.id.ll_balance,
            R.id.ll_zq, R.id.ll_coupon, R.id.ll_kyb_remind, R.id.ll_jf, R.id.ll_red, R.id.ll_jjf, R.id.rank_view, R.id.tv_kyb_amount_1, R.id.tv_kyb_title_1,
            R.id.tv_kyb_title_2, R.id.tv_kyb_amount_3, R.id.tv_kyb_title_3, R.id.tv_kyb_amount_4, R.id.tv_kyb_title_4, R.id.tv_btn_tjm, R.id.tv_order_1, R.id.tv_order_2, R.id.tv_order_3, R.id.tv_order_all, R.id.tv_btn_repayment})
    public void onViewClicked(View view) {
        // All clicks are dispatched by view id, and each case only starts another screen or
        // request.
        switch (view.getId()) {
            case R.id.cl_kyb_apply://平安白名单-未申请 去申请
                CommonWebActivity.start(getContext(), "", "https://credit.mall.example/#/activityHome");
                break;
            case R.id.cl_phone:
                // Nothing happens until account data with customer-service info has loaded;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                if (aboutBean != null && aboutBean.getCustomerService() != null) {
                    if (TextUtils.isEmpty(aboutBean.getCustomerService().getMobile())) { //打客服电话
                        Uri uri = Uri.parse("tel:" + getResources().getString(R.string.service_tel));
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        getContext().startActivity(intent);
                    } else { //老客打客户经理电话
                        Uri uri = Uri.parse("tel:" + aboutBean.getCustomerService().getMobile());
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.iv_account_change://切换账号
                ChangeAccountActivity.start(getContext());
                break;
            case R.id.iv_btn_msg://消息
                MsgActivity.start(getContext());
                break;
            case R.id.iv_btn_setting://设置
                SettingActivity.start(getContext());
                break;
            case R.id.iv_btn_sign://签到
                // A celebration flag of 1 selects the alternate sign-in page, which is given the
                // hz_translucent_bar=1 parameter.
                if (UserManager.getInstance().getCelebrationFlag() == 1) {
                    CommonWebActivity.start(getContext(), "签到", AppConfig.webBaseUrl + "/celebrationSign?hz_translucent_bar=1");
                } else {
                    CommonWebActivity.start(getContext(), "签到", AppConfig.webBaseUrl + "/mySign");
                }

                break;
            case R.id.llHzb://金币
                // The integer passed to MeansActivity selects which asset page it opens; each
                // asset row passes its own value.
                MeansActivity.start(getContext(), 9);
                break;
            case R.id.ll_balance://余额
                MeansActivity.start(getContext(), 0);
                break;
            case R.id.ll_coupon://优惠券
                MyCouponActivity.start(getContext());
                break;
            case R.id.ll_jf://积分
                MeansActivity.start(getContext(), 2);
                break;
            case R.id.ll_jjf:
                MeansActivity.start(getContext(), 3);
                break;
            case R.id.ll_zq://账期
                MeansActivity.start(getContext(), 1);
                break;
            case R.id.ll_red://红包
                MeansActivity.start(getContext(), 5);
                break;
            case R.id.tv_order_all://全部
                // The order shortcuts pass tab indexes 0 to 3 to OrderMangerActivity, with 0 for
                // all orders.
                OrderMangerActivity.start(getContext(), 0);
                break;
            case R.id.tv_order_1://待付款
                OrderMangerActivity.start(getContext(), 1);
                break;
            case R.id.tv_order_2://待发货
                OrderMangerActivity.start(getContext(), 2);
                break;
            case R.id.tv_order_3://待收货
                OrderMangerActivity.start(getContext(), 3);
                break;
            case R.id.ll_kyb_remind://平安逾期提醒
            case R.id.tv_kyb_title_3:
            case R.id.tv_kyb_amount_3:
                // When the credit is opened, taps on overdue, unpaid or the reminder go to the
                // third-party page using the apply number and channel from the assets; otherwise
                // the status is queried again and handled by dispatchKybStatus.
                if (aboutBean.getMyAssets().pingAnAmountStatus == 1) {
                    KybUtils.openThirdApply(getActivity(), aboutBean.myAssets.thirdApplyNo, aboutBean.myAssets.channelCode);
                } else {
                    //申请额度重试
                    requestKybStatus();
                }
                break;
            case R.id.tv_kyb_title_1://平安额度
            case R.id.tv_kyb_amount_1:
                KybActivity.start(getContext());
                break;
            case R.id.tv_kyb_title_2://平安可提金额
            case R.id.tv_kyb_amount_2:
                MeansActivity.start(getContext(), 8);
                break;
            case R.id.tv_kyb_title_4:
            case R.id.tv_kyb_amount_4:
                // If the balance is not known yet, the tap only starts the fetch and the user must
                // tap again; a bound account (bindStatus "1") opens its URL, and an unbound one
                // shows errorInfo when present, otherwise the same URL.
                if (surplusTreasure == null) {
                    fetchSurplusTreasure();
                } else if ("1".equals(surplusTreasure.bindStatus)) {//已绑定
                    CommonWebActivity.start(getContext(), "", surplusTreasure.url);
                } else {
                    if (!TextUtils.isEmpty(surplusTreasure.errorInfo)) {
                        ToastUtils.show("" + surplusTreasure.errorInfo);
                    } else {
                        CommonWebActivity.start(getContext(), "", surplusTreasure.url);
                    }
                }
                break;
            case R.id.rank_view://跳转会员中心
                NewSuperMemberCenterActivity.Companion.start(getContext());
                break;
            case R.id.tv_btn_repayment://还款
                // The repayment page opens only for a bound account; before the first fetch the
                // tap just starts it, and an unbound account does nothing.
                if (surplusTreasure == null) {
                    fetchSurplusTreasure();
                } else if ("1".equals(surplusTreasure.bindStatus)) {//已绑定
                    CommonWebActivity.start(getContext(), "", surplusTreasure.repaymentUrl);
                }
                break;
            case R.id.tv_btn_tjm://复制邀请码
                // Copies only a non-empty code, so a tap before the data loads has no effect.
                if (aboutBean != null && !TextUtils.isEmpty(aboutBean.getShortCode())) {
                    ClipboardUtils.copy(getContext(), aboutBean.getShortCode());
                    ToastUtil.show(getContext(), "复制成功");
                }
                break;
        }
    }

    /**
     * Stores the result even when it is null, so a later balance tap fetches again; only
     * bindStatus "1" shows the formatted balance and the repayment button, and every other case
     * shows "待开通" and hides the button.
     */
    public final void updateSurplusTreasure(SurplusTreasure content) {
        surplusTreasure = content;
        if (content != null && "1".equals(content.bindStatus)) {
            tvKybAmount4.setText(MoneyUtils.formatBalance(content.subAcctAvailBal));
            tvBtnRepayment.setVisibility(View.VISIBLE);
        } else {
            tvKybAmount4.setText("待开通");
            tvBtnRepayment.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a blocking loading dialog during the query and dismisses it in both callbacks before
     * acting on the result.
     */
    public final void requestKybStatus() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
        ApiService.queryKybStatus().execute(new ApiCallback<ResponseData<KybStatus>>() {
            @Override
            public void onError(ApiError error) {
                loadingDialog.dismiss();
                ToastUtil.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<KybStatus> response) {
                loadingDialog.dismiss();
                if (response.getCode().equals("000000")) {
                    dispatchKybStatus(response.getContent());
                } else {
                    ToastUtil.show(getContext(), response.getMessage());
                }
            }
        });
    }


    /**
     * Runs without a loading dialog; it is started from bindAboutData and from the balance and
     * repayment taps, and a success hands the content to updateSurplusTreasure.
     */
    public final void fetchSurplusTreasure() {
        ApiService.querySurplusTreasure().execute(new ApiCallback<ResponseData<SurplusTreasure>>() {
            @Override
            public void onError(ApiError error) {
                ToastUtil.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<SurplusTreasure> response) {
                if (response.getCode().equals("000000")) {
                    updateSurplusTreasure(response.getContent());
                } else {
                    ToastUtil.show(getContext(), response.getMessage());
                }
            }
        });
    }

    /**
     * Shows the grid built from no data straight away, so the page has entries before
     * loadAboutData returns.
     */
    public final void initData() {
        items.clear();
        items.addAll(AboutItemFactory.create(null));
        adapter.notifyDataSetChanged();
        loadAboutData();
    }

    /**
     * Item clicks are dispatched by adapter position, so the case numbers must follow the order of
     * the list AboutItemFactory builds; positions without a case do nothing.
     */
    public final void bindListeners() {
        adapter.setOnItemClickListener(new AboutItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 1: // 积分商城
                        CommonListActivity.start(getContext(), 4, false);
                        break;
                    case 2:
                        CommonWebActivity.start(getContext(), "", AppConfig.webBaseUrl + "/PointsOrder");
                        break;
                    case 3: // 拼团订单
                        CollageOrderActivity.start(getContext());
                        break;
                    case 4:
                        IncrementOrderActivity.start(getContext());
                        break;
                    case 5: // 资质信息
                        // Passes the loaded licence data when it exists; otherwise the
                        // qualification screen opens without it.
                        if (aboutBean != null && aboutBean.getMyLicence() != null) {
                            QualificationActivity.startWithData(getContext(), new SkipNaturalData(aboutBean.getMyLicence()));
                        } else {
                            QualificationActivity.start(getContext());
                        }
                        break;
                    case 6: // 质检报告
                        // Report and invoice entries do nothing until the bean provides a
                        // non-empty URL for them.
                        if (aboutBean == null || TextUtils.isEmpty(aboutBean.getProcessData())) {
                            return;
                        }
                        DzfpWebActivity.start(getActivity(), "质检报告", aboutBean.getProcessData(), true);
                        break;
                    case 7: // 电子发票
                        if (aboutBean == null || TextUtils.isEmpty(aboutBean.getProcessReceipt())) {
                            return;
                        }
                        DzfpWebActivity.start(getActivity(), "电子发票", aboutBean.getProcessReceipt(), true);
                        break;
                    case 8: // 运单列表
                        WaybillListActivity.start(getContext(), new WaybillKeyBean());
                        break;
                    case 9:
                        InfoDialog dialog = new InfoDialog(getActivity());
                        dialog.setCancelable(true);
                        dialog.show();
                        break;
                    case 10: // 我的收藏
                        CollectionActivity.start(getContext());
                        break;
                    case 11: // 药品需求
                        DemandListActivity.start(getContext());
                        break;
                    case 12: // 帮助中心
                        CommonWebActivity.start(getContext(), "", AppConfig.webBaseUrl + "/help");
                        break;
                    case 13: // 意见反馈
                        FeedbackActivity.start(getContext(), "反馈");
                        break;
                    case 14: // 问卷调查
                        QuestionnaireActivity.start(getContext());
                        break;
                }
            }
        });
        // A pull-to-refresh runs the same loadAboutData as onResume, which also resets the
        // four-second window.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAboutData();
            }
        });

    }

    public final void initRecyclerView() {
        // Lays out the entries in a vertical grid of four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setReverseLayout(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rvItem.setLayoutManager(layoutManager);
        adapter = new AboutItemAdapter(getContext(), items);
        rvItem.setAdapter(adapter);
        // With nested scrolling off, the grid does not take part in nested scrolling itself.
        rvItem.setNestedScrollingEnabled(false);
        View statusBarView = rootView.findViewById(R.id.v_status_bar);
        // The status-bar spacer is optional in the layout; when present, its height is set from
        // ScreenUtils.d.
        if (statusBarView != null) {
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
            statusBarView.setLayoutParams(layoutParams);
        }
    }

}
