/*
 * Builds the account home screen: a four-column menu grid plus profile, asset, VIP, invite-code
 * and service-hotline views, all filled from one home-page request. initView sets up the grid and
 * adapter, wires the listeners, then calls refreshItems, which shows a menu built without data and
 * starts loadAboutData. That load also runs on pull-to-refresh, from the kybView refresh callback,
 * and in onResume when the last request started more than 4 seconds ago. A successful response
 * goes through bindAboutData, which stores it in aboutData for the click handlers and rebuilds the
 * menu; a failure or non-success code resets lastRefreshTime to 0 so the next resume retries.
 */
package app.ui.about;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AboutBean;
import com.gardevan.yyg.bean.common.SkipNaturalData;
import com.gardevan.yyg.main.about.views.MemberRankView;
import com.gardevan.yyg.module.ca.CaApplyActivity;
import com.gardevan.yyg.module.collage.CollageOrderActivity;
import com.gardevan.yyg.module.demand.DemandListActivity;
import com.gardevan.yyg.module.increment.IncrementOrderActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.module.order.OrderMangerActivity;
import com.gardevan.yyg.module.qnr.QuestionnaireActivity;
import com.gardevan.yyg.module.qualification.QualificationActivity;
import com.gardevan.yyg.module.supermember.NewSuperMemberCenterActivity;
import com.gardevan.yyg.module.waybill.WaybillListActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.gardevan.yyg.ui.activits.CollectionActivity;
import com.gardevan.yyg.ui.activits.CommonListActivity;
import com.gardevan.yyg.ui.activits.FeedbackActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.gardevan.yyg.web.three.DzfpWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseMvvmFragment;
import app.config.ApiConfig;
import app.core.UserStateManager;
import app.ui.binding.AboutMainBinding;
import app.home.viewmodel.HomeViewModel;
import app.vip.popup.VipDetailPopup;
import app.waybill.dialog.DownloadDialog;
import app.aboutmenu.adapter.AboutMenuAdapter;
import app.aboutmenu.model.AboutMenuFactory;
import app.aboutmenu.model.AboutMenuItem;
import app.util2.ClipboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseMvvmFragment<AboutMainBinding, HomeViewModel> {
    /**
     * Millisecond time when the last load started; reset to 0 after a failed load so the 4000 ms
     * check in onResume passes and the next resume reloads.
     */
    public long lastRefreshTime;
    /**
     * Cleared and refilled in place, after which the adapter, built with this list in initView, is
     * notified of the change.
     */
    public List<AboutMenuItem> items = new ArrayList<>();
    public AboutMenuAdapter adapter;
    /**
     * Last home-page content; null until a load succeeds, and set by bindAboutData even when the
     * content is null, so every handler that reads it checks for null first.
     */
    public AboutBean aboutData;
    /**
     * Replaced by a new popup on each VIP logo click.
     */
    public VipDetailPopup vipDialog;

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();

        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onMeansClick(View v) {
        MeansActivity.startWithTab(context, 9);
    }

    private void onVipClick(View v) {
        NewSuperMemberCenterActivity.Companion.start(context);
    }

    /**
     * The four order views each open OrderMangerActivity on their own tab, 0 to 3; bindListeners
     * decides which view maps to which tab.
     */
    private void onOrderTab0Click(View v) {
        OrderMangerActivity.start(context, 0);
    }

    private void onOrderTab1Click(View v) {
        OrderMangerActivity.start(context, 1);
    }

    private void onOrderTab2Click(View v) {
        OrderMangerActivity.start(context, 2);
    }

    private void onOrderTab3Click(View v) {
        OrderMangerActivity.start(context, 3);
    }

    /**
     * Does nothing until loaded data holds a customer-service object; then it dials the server's
     * mobile, or the service_tel string resource when that mobile is empty. ACTION_DIAL only opens
     * the dialer with the number filled in and places no call.
     */
    private void onCallServiceClick(View v) {
        if (aboutData != null && aboutData.getCustomerService() != null) {
            if (TextUtils.isEmpty(aboutData.getCustomerService().getMobile())) {
                Uri telUri = Uri.parse("tel:" + getResources().getString(R.string.service_tel));
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(telUri);
                startActivity(intent);
            } else {
                Uri telUri = Uri.parse("tel:" + aboutData.getCustomerService().getMobile());
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(telUri);
                startActivity(intent);
            }
        }
    }

    /**
     * Copies the invite short code and shows a 复制成功 (copied) toast; it does nothing before data
     * loads or when the code is empty.
     */
    private void onCopyShortCodeClick(View v) {
        if (aboutData != null && !TextUtils.isEmpty(aboutData.getShortCode())) {
            ClipboardUtils.copyToClipboard(context, aboutData.getShortCode());
            ToastUtils2.show(context,"复制成功");
        }
    }

    /**
     * Shows the menu built from null data at once so the grid is not empty during the fetch;
     * bindAboutData later replaces it with the menu built from the response. It needs adapter, so
     * it can only run after initView has created it.
     */
    public final void refreshItems() {
        items.clear();
        items.addAll(AboutMenuFactory.buildMenus(null));
        adapter.notifyDataSetChanged();

        loadAboutData(); // 刷新

    }
    public final void bindListeners() {
        // Menu types 1 to 15 each open one screen or dialog, and any other type is ignored; types
        // 5 to 7 read aboutData and so depend on a completed load.
        adapter.setOnMenuItemClickListener(type -> {
            switch (type) {
                case 1:
                    CommonListActivity.start(context, CommonListActivity.PERIOD_ORDERS_LIST, false);
                    break;
                case 2:
                    CommonWebActivity.start(context,"",ApiConfig.webBaseUrl + "/PointsOrder");
                    break;
                case 3:
                    CollageOrderActivity.start(context);
                    break;
                case 4:

                    IncrementOrderActivity.start(context);
                    break;


                case 5:
                    // Passes the loaded licence when there is one; before data arrives, or without
                    // a licence, it opens the qualification screen empty.
                    if (aboutData != null && aboutData.getMyLicence()!=null ) {
                        QualificationActivity.startWithData(context, new SkipNaturalData(aboutData.getMyLicence()));
                    } else {
                        QualificationActivity.start(context);
                    }
                    break;
                case 6:
                    // The quality-report (6) and invoice (7) entries do nothing until aboutData
                    // holds a non-empty value for them.
                    if (aboutData != null && !TextUtils.isEmpty(aboutData.getProcessData())) {
                        DzfpWebActivity.start(getActivity(),"质检报告",aboutData.getProcessData(),
                                true);
                    }
                    break;
                case 7:
                    if (aboutData != null && !TextUtils.isEmpty(aboutData.getProcessReceipt())) {
                        DzfpWebActivity.start(getActivity(),"电子发票",aboutData.getProcessReceipt(),true);
                    }
                    break;
                case 8:
                    WaybillListActivity.start(context, new WaybillKeyBean());
                    break;
                case 9:
                    Dialog dialog = new DownloadDialog(getActivity());
                    dialog.setCancelable(true);
                    dialog.show();
                    break;
                case 10:
                    CollectionActivity.start(context);
                    break;
                case 11:
                    DemandListActivity.start(context);
                    break;
                case 12:
                    CommonWebActivity.start(context, "", ApiConfig.webBaseUrl + "/help");
                    break;
                case 13:
                    FeedbackActivity.start(context,"反馈");
                    break;
                case 14:
                    QuestionnaireActivity.start(context);
                    break;
                case 15:
                    CaApplyActivity.launch(context);
                    break;
            }
        });
        // Pull-to-refresh reloads; both callbacks in loadAboutData call finishRefresh, so the
        // spinner stops on success and on failure.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAboutData();
            }
        });

        // The click targets follow the binding IDs as they are: for example countText opens order
        // tab 0, rootLayout dials the service line and titleText copies the invite code.
        binding.layoutTop.setOnClickListener(this::onMeansClick);
        binding.rankView.setOnClickListener(this::onVipClick);
        binding.countText.setOnClickListener(this::onOrderTab0Click);
        binding.incomeText.setOnClickListener(this::onOrderTab1Click);
        binding.expenseText.setOnClickListener(this::onOrderTab2Click);
        binding.tipText.setOnClickListener(this::onOrderTab3Click);
        binding.rootLayout.setOnClickListener(this::onCallServiceClick);
        binding.titleText.setOnClickListener(this::onCopyShortCodeClick);
    }

    @Override
    public void onResume() {
        // initView has just loaded and stamped lastRefreshTime, so the first resume right after
        // creation usually skips a second request; coming back after more than 4000 ms reloads.
        super.onResume();
        // 如果距离上次刷新超过4s，则刷新
        if (System.currentTimeMillis() - lastRefreshTime > 4000) {
            loadAboutData();
        }
        // Applies dark status-bar icons, no system-window fitting and a white navigation bar on
        // every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff").init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_about;
    }

    @Override
    public void initView() {
        // Vertical grid of 4 columns, with auto-measure so its height can follow its content.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setReverseLayout(false);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        // + 设置adapter
        binding.recyclerView.setLayoutManager(manager);
        // The adapter must exist before bindListeners and refreshItems run, since both call it.
        adapter=new AboutMenuAdapter(context,items);
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the grid moves with its scrolling parent instead of scrolling
        // on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // A refresh request from kybView reloads the whole page, not just that view.
        binding.kybView.setRefreshListener(() -> loadAboutData());
        bindListeners();
        refreshItems();


    }

    public final void loadAboutData() {
        // Stamped before the request, so a resume while the request is still running does not
        // start a duplicate.
        lastRefreshTime = System.currentTimeMillis();
        // balanceView loads its own info separately; this request does not feed it.
        binding.balanceView.loadInfo();

        ApiRequests.getMyHomePage()
                .execute(new HttpCallback<ResponseData<AboutBean>>() {

                    @Override
                    public void onFailure(ErrorCode code) {
                        binding.refreshLayout.finishRefresh();
                        lastRefreshTime = 0;
                        ToastUtils2.show(context,"网络错误,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<AboutBean> data) {
                        binding.refreshLayout.finishRefresh();

                        // Only code "000000" counts as success: the content is bound to the views
                        // and passed to UserStateManager. Any other code shows the server's
                        // message and resets the timestamp.
                        if (data.getCode().equals("000000")) {
                            bindAboutData(data.getContent());
                            UserStateManager.getInstance().applyAbout(data.getContent());
                        } else {
                            lastRefreshTime = 0;
                           ToastUtils2.show(context,data.getMessage());
                        }

                    }
                });



    }

    /**
     * Stores about before the context and null checks, so handlers see even a null result; with no
     * context or no data it returns without touching any view.
     */
    public void bindAboutData(AboutBean about) {
        this.aboutData = about;
        if (context == null) {
            return;
        }
        if (about == null) {
            return;
        }
        if (binding.rankView != null) {
            binding.rankView.setUserData(about);
            // Each VIP logo click creates a new popup and binds the icon at the clicked index of
            // this about's levelCondition.vipIcons.
            binding.rankView.setVipLogoClickListener(new MemberRankView.VipLogoClickListener() {
                @Override
                public void onVipLogoClick(int index) {
                    vipDialog = new VipDetailPopup(getActivity());
                    vipDialog.bindIcon(about.levelCondition.vipIcons.get(index));
                }
            });
        }

        binding.topView.bindUserInfo(about);
        binding.assetView.showAssets(about);


        // Shows the gold-coin balance after 可用 (available).
        binding.subtitleText.setText("可用："+about.getMyAssets().goldCoin);

        binding.kybView.bindAboutBean(about);

        //邀请码
        if (!TextUtils.isEmpty(about.getShortCode())) {
            // The bottom invite-code row appears only when the code is non-empty, and is GONE
            // otherwise.
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.moneyText.setText("我的邀请码："+ about.getShortCode());
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
        }


        //客服热线
        if (about.getCustomerService() != null && !TextUtils.isEmpty(about.getCustomerService().getMobile())) {
            // Concatenating with the empty string turns the mobile into text; without a mobile the
            // service_tel resource is shown.
            binding.timeText.setText(""+about.getCustomerService().getMobile());
        } else {
            binding.timeText.setText(R.string.service_tel);
        }
        // Replaces the placeholder menu from refreshItems with the menu built from the loaded
        // data.
        items.clear();
        items.addAll(AboutMenuFactory.buildMenus(about));
        adapter.notifyDataSetChanged();
    }
}
