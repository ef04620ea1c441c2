/*
 * Hosts two child fragments in one container and switches between them: a CA home page
 * (HomeFragment) and a HOT recommend page (HotFragment). The choice depends on whether
 * ActiveTimeManager reports an available activity, and it is re-made when IntValue events arrive.
 * Each resume re-fetches the active time, the CA certification status and the user info, and the
 * results toggle the two status entry views. A main-thread Handler posts one delayed re-fetch for
 * when the activity countdown ends. The boolean flags and the fragment fields are the shared state
 * that the tab and event methods use to avoid re-adding or re-switching fragments.
 */
package app.home.hot;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.ca.CaItem;
import com.gardevan.yyg.bean.home.MainUserInfo;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.ca.CaApplyActivity;
import com.gardevan.yyg.module.qualification.QualificationActivity;
import com.hz.purchase.R;

import app.activetime.ActiveTimeManager;
import app.api.request.ApiRequests;
import app.base.BaseMvvmFragment;
import app.bean.wrapper.IntValue;
import app.home.data.HomeViewModel;
import app.popup.CaHomeHintDialog;
import app.home.sale.TicketStatusViewModel;
import app.ui.binding.FrameBinding;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页配置
 *
 */
public class HomeFragment2 extends BaseMvvmFragment<FrameBinding, HomeViewModel> {
    /**
     * Created lazily by showSecondTab. switchFragment removes it and sets it to null when no
     * activity is available, so the next showSecondTab builds a fresh HotFragment.
     */
    public HotFragment recommendFragment;
    /**
     * Created lazily by showFirstTab. Once added, it is only hidden or shown, never removed.
     */
    public HomeFragment caFragment;
    /**
     * Created on the main looper by scheduleHotCheck. It exists whenever hotCheckTask exists,
     * which lets onDestroy remove the task through it.
     */
    public Handler handler;
    /**
     * Cached by getMainCallback. It stays null when the host activity is not a MainActivity, and
     * then onResume skips the status check.
     */
    public TicketStatusViewModel mainCallback;
    public CaHomeHintDialog loadingDialog;
    public Runnable hotCheckTask;
    /**
     * recommendShown is set only in initView, and it stops a value-0 event from re-showing the
     * recommend tab. goodsShowing records whether the recommend tab was the last one shown.
     * signatureChecked limits the e-signature dialog to once per fragment instance.
     */
    public boolean recommendShown = false, goodsShowing = false, signatureChecked = false;

    /**
     * 资质信息
     */
    private void onQualificationClick(View v) {
        // 打开资质信息
        QualificationActivity.start(activity);
    }

    private void onCaApplyClick(View v) {
        // ca申请
        CaApplyActivity.launch(activity);
    }

    public static HomeFragment2 newInstance() {
        Bundle args = new Bundle();
        HomeFragment2 fragment = new HomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    // 刷新ca状态
    public final void refreshCaStatus() {
        // Only a "000000" code with non-null content changes anything. Status 3 or 4 hides the CA
        // entry, and any other status shows it. Failures and other codes leave the current
        // visibility as it is.
        ApiRequests.createMyCertificationRequest().execute(new HttpCallback<ResponseData<CaItem>>() {
            @Override
            public void onSuccess(ResponseData<CaItem> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        // 结束
                        if (data.getContent().status == 3 || data.getContent().status == 4 ) {
                            binding.includeStatus.llCaStatus.setVisibility(View.GONE);
                        } else {
                            // 显示申请按钮
                            binding.includeStatus.llCaStatus.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode error) {

            }
        });
    }

    public final void queryUserInfo() {
        ApiRequests.userInfo().execute(new HttpCallback<ResponseData<MainUserInfo>>() {
            @Override
            public void onSuccess(ResponseData<MainUserInfo> data) {
                if (data.getCode().equals("000000")) {
                    // A value of 1 hides the qualification entry. It also stores true under
                    // "shouprice", and any other value stores false.
                    if (data.getContent().getReview() == 1) {
                        binding.includeStatus.llGoQualification.setVisibility(View.GONE);
                        SPUtils.getInstance().put("shouprice", true);
                    } else {
                        binding.includeStatus.llGoQualification.setVisibility(View.VISIBLE);
                        SPUtils.getInstance().put("shouprice", false);
                    }

                    // 电子签名双向改变
                    if (data.getContent().agreeChangeESignature == 0 && !signatureChecked) {
                        signatureChecked = true;
                        showLoadingDialog();
                    }
                } else {
                    ToastUtils2.show(activity, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                // 提示
                ToastUtils2.show(activity, "资质信息查询失败,请稍微再试");

            }
        });
    }

    /**
     * Looks up the view model only once. A null result is retried on the next call.
     */
    public final TicketStatusViewModel getMainCallback() {
        if (mainCallback == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                mainCallback = ((MainActivity) activity).getHomeViewModel();
            }
        }
        return mainCallback;
    }

    /**
     * Hides the fragment of the tab being left before the caller shows its own. A true argument
     * comes from showFirstTab and hides the recommend fragment, or removes it when no activity is
     * available. A false argument hides the CA fragment.
     */
    public final void switchFragment(boolean showRecommend) {
        if (showRecommend) {
            if (recommendFragment != null) {
                if (ActiveTimeManager.getInstance().isActivityAvailable()) {
                    getChildFragmentManager().beginTransaction().hide(recommendFragment).commit();
                } else {
                    getChildFragmentManager().beginTransaction().remove(recommendFragment).commit();
                    // 销毁
                    recommendFragment = null;
                }

            }
        } else {
            if (caFragment != null) {
                getChildFragmentManager().beginTransaction().hide(caFragment).commit();
            }
        }
    }

    /**
     * Dismisses any earlier dialog first, so at most one CaHomeHintDialog is open and the field
     * always refers to the visible one.
     */
    public final void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new CaHomeHintDialog(activity);
        loadingDialog.show();
    }

    public void showFirstTab() {
        goodsShowing = false;
        switchFragment(true);
        if (caFragment == null) {
            // The first call adds the fragment to fragment_content. Later calls only show the
            // existing instance, so it is never added twice.
            caFragment = HomeFragment.Companion.newInstance2();
            getChildFragmentManager().beginTransaction().add(R.id.fragment_content, caFragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().show(caFragment).commit();
        }
    }

    public void showSecondTab() {
        // 跳转到推荐
        goodsShowing = true;
        switchFragment(false);
        if (recommendFragment == null) {
            recommendFragment = HotFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.fragment_content, recommendFragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().show(recommendFragment).commit();
        }
    }

    /**
     * Keeps at most one pending re-fetch: any earlier post is removed before a new one is posted.
     * The delay is the countdown plus a random 1000–2999 ms. For example, a countdown of 60000
     * fires between 61000 and 62999 ms. Nothing is posted when no activity is available or the
     * countdown is not positive.
     */
    public final void scheduleHotCheck() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (hotCheckTask == null) {
            hotCheckTask = () -> {
                ActiveTimeManager.getInstance().fetchActiveTime();
            };
        }

        if (hotCheckTask != null) {
            handler.removeCallbacks(hotCheckTask);
        }
        // 获取间隔
        if (ActiveTimeManager.getInstance().isActivityAvailable()) {
            long delay = ActiveTimeManager.getInstance().getCountdownMillis();
            if (delay > 0) {
                int firstDelay = 1000 + new Random().nextInt(2000);
                handler.postDelayed(hotCheckTask, delay + firstDelay);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removing the posted task stops a re-fetch from firing after the fragment is gone. The
        // dialog is dismissed and cleared so it does not outlive the fragment.
        super.onDestroy();
        if (hotCheckTask != null) {
            handler.removeCallbacks(hotCheckTask);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Runs on the main thread. Value 0 re-evaluates availability: it moves to the recommend tab
     * unless initView already showed it, or back to the first tab if the recommend tab is showing
     * and no activity is available. Values 1 and 2 force the recommend tab and the first tab. Any
     * other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotDataMessage(IntValue message) {
        if (message.value == 0) {
            // 获取最新HOT活动
            if (ActiveTimeManager.getInstance().isActivityAvailable()) {
                // 请求是否加载过
                if (!recommendShown) {
                    showSecondTab();
                }
            } else {
                if (goodsShowing) {
                    showFirstTab();
                }

            }
        } else if (message.value == 1) {
            // 显示推荐
            showSecondTab();
        } else if (message.value == 2) {
            // 显示首页
            showFirstTab();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 获取HOT活动信息开始
        ActiveTimeManager.getInstance().fetchActiveTime();

        // 请求
        if (mainCallback != null) {
            long current = System.currentTimeMillis();
            // Throttles the status check to at most one per 15 seconds. For example, a
            // lastCheckTime 10000 ms ago is skipped, and one 20000 ms ago triggers checkStatus.
            if (current - mainCallback.lastCheckTime > 15000) {
                mainCallback.checkStatus();
            }
        }

        // ca状态
        refreshCaStatus();
        // 获取用户信息
        queryUserInfo();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // hide state bar
        getMainCallback();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor("#ffffff").init();

        // 请求活动信息

        if (ActiveTimeManager.getInstance().isActivityAvailable()) {
            recommendShown = true;
            showSecondTab();
            scheduleHotCheck();
        } else {
            showFirstTab();
        }
        binding.includeStatus.llGoQualification.setOnClickListener(v -> onQualificationClick(v));
        binding.includeStatus.llCaStatus.setOnClickListener(v -> onCaApplyClick(v));
    }

}
