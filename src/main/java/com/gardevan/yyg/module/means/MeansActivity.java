/*
 * Shows the user's asset screen as a row of tabs, each of which swaps a fragment into one content
 * container. startWithTab turns a caller index into a "firstPosition" extra, and handleIntent
 * stores it in tabIndex. loadMeansStatus fetches the account status, whose flags decide which
 * optional tabs exist. buildTabs then fills the parallel titles and fragments lists, shifts
 * tabIndex down for each absent tab, adds the tabs and selects one. The tab listener registered in
 * initData shows the fragment at the selected position, and the refresh listener reruns the fetch.
 */
package com.gardevan.yyg.module.means;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.MeansStatus;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.listener.OnRefreshListener;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.TabBinding;
import app.core.UserStateManager;
import app.means.ui.CashLogFragment;
import app.means.ui.CreditLogFragment;
import app.means.ui.GoldCoinFragment;
import app.means.ui.KybBalanceFragment;
import app.means.ui.MeansCelebrationFragment;
import app.means.ui.MeansRedFragment;
import app.means.ui.PointsFragment;
import app.means.ui.PointsLogFragment;
import app.means.ui.RechargeFragment;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class MeansActivity extends BaseV2Activity<TabBinding, BaseViewModel> {

    /**
     * Parallel to titles: the tab at position i shows fragments.get(i), so both lists must be
     * appended together and in the same order.
     */
    public List<Fragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList();
    /**
     * Requested starting tab, counted as if every optional tab were present; it is -1 when no
     * extra was given, and buildTabs shifts it to the real position.
     */
    public int tabIndex = -1;

    /**
     * Maps a caller's index to a firstPosition value; for example index 0 stores 2, and any index
     * outside 0 to 9 falls back to 3.
     */
    public static void startWithTab(Context ctx, int index) {
        Intent intent = new Intent(ctx, MeansActivity.class);
        switch (index) {
            case 0:
                intent.putExtra("firstPosition", 2);
                break;
            case 1:
                intent.putExtra("firstPosition", 3);
                break;
            case 2:
                intent.putExtra("firstPosition", 4);
                break;
            case 3:
                intent.putExtra("firstPosition", 5);
                break;
            case 4:
                intent.putExtra("firstPosition", 6);
                break;
            case 5:
                intent.putExtra("firstPosition", 7);
                break;
            case 6:
                intent.putExtra("firstPosition", 9);
                break;
            case 7:
                intent.putExtra("firstPosition", 10);
                break;
            case 8:
                intent.putExtra("firstPosition", 1);
                break;
            case 9:
                intent.putExtra("firstPosition", 0);
                break;
            default:
                intent.putExtra("firstPosition", 3);
        }
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_means;
    }

    @Override
    public void initData() {

        // Tabs carry only titles, so this listener is what puts content on screen: selecting
        // position p replaces the container with fragments.get(p).
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MeansActivity.this.showFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // A refresh from the load view repeats the status request.
        this.binding.loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                MeansActivity.this.loadMeansStatus();
            }
        });
    }

    @Override
    public void initView() {
        this.binding.includedTitle.imageFirst.setOnClickListener(view -> {
            onBackClicked(view);
        });
        this.binding.includedTitle.textFirst.setText("我的资产");
        this.binding.loadView.setLoad(new LoadStateHelper());
    }

    @Override
    public void initListeners() {
        loadMeansStatus();
    }

    /**
     * Without the extra, tabIndex becomes -1, and buildTabs later turns that into a selection of
     * the first tab.
     */
    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            this.tabIndex = intent.getIntExtra("firstPosition", -1);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * commitAllowingStateLoss lets the replace run even after the activity state has been saved,
     * where commit would throw; such a change may be dropped if that state is restored.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commitAllowingStateLoss();
    }

    /**
     * Only a successful response with code "000000" and non-null content builds tabs. Any other
     * successful response shows the server message and closes the screen, while a failure leaves
     * the tabs unbuilt until a refresh.
     */
    public final void loadMeansStatus() {
        this.binding.loadView.showEmpty();

        ApiRequests.findCreditTypes().execute(new HttpCallback<ResponseData<MeansStatus>>() {
            @Override
            public void onFailure(ErrorCode errCode) {
                MeansActivity.this.binding.loadView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<MeansStatus> response) {
                MeansActivity.this.binding.loadView.showContent();

                if (response.getCode().equals("000000") && response.getContent() != null) {
                    MeansActivity.this.buildTabs(response.getContent());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                    MeansActivity.this.finish();
                }
            }
        });
    }

    /**
     * Each optional tab that is left out shifts later target positions down by one. Trace
     * firstPosition 2 with celebration off and finance set: tabIndex drops to 1 and the balance
     * tab lands at position 1, so it is selected. With celebration on but finance zero, tabIndex 2
     * exceeds the last index 0 and drops to 1, and the balance tab is again at position 1.
     */
    public final void buildTabs(MeansStatus statuses) {
        if (UserStateManager.getInstance().getCelebrationValue() == 1) {
            titles.add("爆品金");
            fragments.add(MeansCelebrationFragment.newInstance());
        } else {
            // Without the celebration tab every position moves down by one; a target of 0 or -1 is
            // clamped to 0.
            if (tabIndex > 0) tabIndex -= 1;
            else tabIndex = 0;
        }

        if (statuses.finance != 0) {
            titles.add("金融账户余额");
            fragments.add(KybBalanceFragment.newInstance());
        } else {
            // Comparing against the tabs added so far detects a target that lay beyond the missing
            // finance tab.
            if (tabIndex > fragments.size() - 1) tabIndex -= 1;
        }

        titles.add("余额");
        fragments.add(CashLogFragment.newInstance());

        if (statuses.creditType != 0) {
            //账期
            titles.add("账期");
            fragments.add(CreditLogFragment.newInstance());
        } else {
            if (tabIndex > fragments.size() - 1) tabIndex -= 1;
        }

        titles.add("积分");
        fragments.add(PointsFragment.newInstance());

        titles.add("精选积分");
        fragments.add(PointsLogFragment.newInstance());

        // Pulls tabIndex back by one if it points past the tabs added so far, before the
        // red-packet tab is appended.
        if (tabIndex > fragments.size() - 1) tabIndex -= 1;
        titles.add("红包");
        fragments.add(MeansRedFragment.newInstance());

        if (statuses.debitType != 0) {
            titles.add("充值余额");
            fragments.add(RechargeFragment.newInstance());
        } else {
            if (tabIndex > fragments.size() - 1) tabIndex -= 1;
        }

        titles.add("积分金币");
        fragments.add(GoldCoinFragment.newInstance());


        // On an empty TabLayout the first addTab also selects that tab and fires onTabSelected, so
        // fragment 0 is already shown during this loop.
        for (String title : titles) {
            this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(title));
        }
        // Position 0 and any out-of-range target fall to the else branch; selecting the already
        // selected first tab only reaches the empty onTabReselected.
        if (tabIndex > 0 && tabIndex < fragments.size()) {
            this.binding.tabLayout.getTabAt(tabIndex).select();
        } else {
            this.binding.tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
