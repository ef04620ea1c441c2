/*
 * Runs the home "hot" page: a pull-to-refresh layout with a two-level header around a WebView,
 * plus header buttons and two advertised goods slots. initView wires the clicks, the refresh and
 * two-level listeners and the WebView, then loads the page from the current ActiveTime and
 * requests the ads. A pull refresh asks the main activity for popups, requests the ads again,
 * calls fetchActiveTime and has the main view model check its status. An IntValue of 0 arriving on
 * the event bus reloads the page and the header from ActiveTime. topLeftGoods and secondFloorGoods
 * are written only by the two show methods and are read later by the click and second-floor
 * handlers.
 */
package app.home.hot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ActiveTime;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.msg.MsgActivity;
import com.gardevan.yyg.module.qr.CaptureActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.activetime.ActiveTimeManager;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseMvvmFragment;
import app.base.BaseViewModel;
import app.base.list.BadgeHolder;
import app.bean.wrapper.IntValue;
import app.event.EventMessage;
import app.event.EventPoster;
import app.home.sale.TicketStatusViewModel;
import app.ui.binding.WebRefreshBinding;
import app.util2.DensityUtils;
import app.util2.PermissionRequester;
import app.shop.core.util.GoodsNavigator;
import app.web.bridge.JsBridge;
import app.web.support.CookieHelper;
import app.web.support.WebUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotFragment extends BaseMvvmFragment<WebRefreshBinding, BaseViewModel> {

    /**
     * Only the camera permission is requested before the scanner opens.
     */
    public static String[] cameraPermissions = {"android.permission.CAMERA"};

    /**
     * Created in initView and unregistered in onDestroy; the null check there covers a fragment
     * whose view was never set up.
     */
    public BadgeHolder bannerController;
    /**
     * Null while no top-left ad item is shown; onGoodsClick then does nothing.
     */
    public GoodsItem topLeftGoods;
    /**
     * Read two seconds after the second floor opens, so it reflects the latest ad result at that
     * moment.
     */
    public GoodsItem secondFloorGoods;

    private void onHuntClick(View view) {
        HuntActivity.startHunt(getContext());
    }

    private void onMsgClick(View view) {
        MsgActivity.start(activity);
    }

    private void onScanClick(View view) {
        // The scanner does not open directly; CaptureActivity starts only after the camera
        // permission is granted.
        requestCameraPermission();
    }

    private void onGoodsClick(View view) {
        if (topLeftGoods != null) {
            GoodsNavigator.dispatchGoodsItem(activity, topLeftGoods);
        }
    }

    public class HotChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Every URL the page itself navigates to opens in CommonWebActivity, so the hot WebView keeps
     * showing the ActiveTime page.
     */
    public class HotWebViewClient extends WebViewClient {

        public Context context;

        public HotWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            request.isForMainFrame();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the request, so a page with a certificate problem is not
            // shown.
            handler.cancel();
        }


        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return super.onRenderProcessGone(view, detail);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL in place.
            CommonWebActivity.start(context, "", url);
            return true;
        }
    }

    public static HotFragment newInstance() {
        Bundle args = new Bundle();
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Both positions go in one request. On code "000000" with non-null content, each slot shows
     * the first item of its unit or is hidden if that unit is missing or empty. Any other code, or
     * null content, hides both slots. onFailure leaves the slots as they were.
     */
    public final void loadAdvertisements() {
        List<String> positions = new ArrayList<>();
        positions.add("appTopLeftSide");
        positions.add("appSecondFloor");

        HashMap<String, Object> params = new HashMap<>();
        params.put("positions", positions);

        ApiRequests.getAdByPage("2024119ActivityMain", params).subscribe(new HttpCallback<ResponseData<Map<String, AdvUnit>>>() {
            @Override
            public void onSuccess(ResponseData<Map<String, AdvUnit>> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        AdvUnit left = data.getContent().get("appTopLeftSide");
                        if (left != null && left.getItems() != null && left.getItems().size() > 0) {
                            showTopLeftGoods(left.getItems().get(0));
                        } else {
                            showTopLeftGoods(null);
                        }
                        AdvUnit floor = data.getContent().get("appSecondFloor");
                        if (floor != null && floor.getItems() != null && floor.getItems().size() > 0) {
                            showSecondFloorGoods(floor.getItems().get(0));
                        } else {
                            showSecondFloorGoods(null);
                        }
                        return;
                    }
                }
                // Reached for a non-success code or null content; clears both slots and their
                // stored items.
                showTopLeftGoods(null);
                showSecondFloorGoods(null);
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    /**
     * Null when the fragment is detached or its host is not MainActivity, so callers must check
     * before use.
     */
    public final TicketStatusViewModel getMainCallback() {
        TicketStatusViewModel callback = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            callback = ((MainActivity) activity).getHomeViewModel();
        }
        return callback;
    }

    /**
     * A null item hides the avatar and turns off the two-level pull, so the second floor can only
     * open while there is an item to open.
     */
    public final void showSecondFloorGoods(GoodsItem goods) {
        secondFloorGoods = goods;
        if (goods != null) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.avatarImage, goods.getImg());
            binding.twoLevelHeader.setEnableTwoLevel(true);
        } else {
            binding.avatarImage.setVisibility(View.GONE);
            binding.twoLevelHeader.setEnableTwoLevel(false);
        }
    }

    /**
     * A null item hides the image, and onGoodsClick then has nothing to open.
     */
    public final void showTopLeftGoods(GoodsItem goods) {
        topLeftGoods = goods;
        if (goods != null) {
            binding.fourthImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.fourthImage, goods.getImg());
        } else {
            binding.fourthImage.setVisibility(View.GONE);
        }
    }

    public final void requestCameraPermission() {
        PermissionRequester requester = new PermissionRequester(activity);
        // The rationale dialog is shown before the system prompt; a denial is ignored and the user
        // stays on this page.
        requester.setRationale(true, new com.github.dfqin.grantor.PermissionsUtil.TipInfo("温馨提示", "\"相机权限使用说明：用于拍照，扫描条形码场景\"", "取消", "确定")).requestPermissions(new com.github.dfqin.grantor.PermissionListener() {
                    @Override
                    public void permissionDenied(@NonNull String[] deniedPermissions) {
                    }

                    @Override
                    public void permissionGranted(@NonNull String[] grantedPermissions) {
                        CaptureActivity.start(activity);
                    }
                },
                cameraPermissions,
                "相机权限和存储权限使用说明：用于拍照，本地图片保存上传场景");
    }

    /**
     * Does nothing when no active time is held. A bad backgroundColor makes Color.parseColor
     * throw, which skips only the color updates; the text updates and the page load still run.
     */
    public final void refreshActiveTime() {
        ActiveTime at = ActiveTimeManager.getInstance().getActiveTime();
        if (at != null) {
            try {
                // Every color call parses the same string, so a bad value fails on this first line
                // and leaves all colors unchanged.
                binding.bottomLayout.setBackgroundColor(Color.parseColor(at.backgroundColor));
                binding.menuLayout.setBorderColor(Color.parseColor(at.backgroundColor));
                binding.menuLayout.applyBackground();
                binding.nicknameText.setSolidColor(Color.parseColor(at.backgroundColor));
                binding.nicknameText.applyBackground();
                binding.titleText.setTextColor(Color.parseColor(at.backgroundColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The same title goes into three text views.
                binding.countText.setText(at.title);
                binding.priceText.setText(at.title);
                binding.titleText.setText(at.title);
                // A null or empty h5 skips both the cookie sync and the page load, so the page
                // already shown stays.
                if (!TextUtils.isEmpty(at.h5)) {
                    try {
                        URL url = new URL(at.h5);

                        // Cookies for the h5 host are set with the app token before the load
                        // below, so the request carries them. A malformed URL skips only this sync
                        // and the load is still tried.
                        CookieHelper.syncCookies(getActivity(), url.getHost(), MyApp.getInstance().getAppToken());

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    // Only code 0 loads the URL into this WebView; any other code leaves the
                    // WebView untouched here.
                    int code = WebUtils.resolveUrlCode(getActivity(), at.h5);
                    if (code == 0) {
                        // If the same URL is already shown it is reloaded. Otherwise it is loaded
                        // with Cache-Control max-age=0, so a cached copy must be revalidated with
                        // the server.
                        if (at.h5.equals(binding.webView.getUrl())) {
                            binding.webView.reload();
                        } else {
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("Cache-Control", "max-age=0");
                            binding.webView.loadUrl(at.h5, extraHeaders);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the fragment is destroyed before initView ran.
        if (bannerController != null) {
            bannerController.unregisterBus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotDataMessage(IntValue w) {
        // Only value 0 acts; the IntValue(2) this fragment posts from statusText is ignored here.
        if (w.value == 0) {
            refreshActiveTime();
        }
    }

    @Override
    public void initView() {
        bannerController = new BadgeHolder(activity, binding.rootLayout);

        binding.menuLayout.setOnClickListener(this::onHuntClick);
        binding.thirdImage.setOnClickListener(this::onMsgClick);
        binding.firstImage.setOnClickListener(this::onScanClick);
        binding.fourthImage.setOnClickListener(this::onGoodsClick);
        // Back-to-top button: scrolls the WebView to the top and posts event code 1002.
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.scrollTo(0, 0);
                EventPoster.post2(EventMessage.ofCode(1002));
            }
        });

        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new IntValue(2));
            }
        });

        // Load-more is off, so only the pull-down header is used.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiListener(new com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            @Override
            public void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(refreshHeader, isDragging, percent, offset, headerHeight, extendHeight);
                // The avatar follows the header's drag offset but is capped so its bottom stays
                // inside the layout. For example, offset 200, avatar height 100 and 130 dp equal
                // to 260 px give 200 - 100 + 260 = 360; with a layout height of 1000 the cap is
                // 900, so the avatar moves 360.
                binding.avatarImage.setTranslationY(Math.min(offset - binding.avatarImage.getHeight() + DensityUtils.dpToPx(activity, 130.0F), binding.refreshLayout.getLayout().getHeight() - binding.avatarImage.getHeight()));
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                super.onRefresh(layout);
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).loadPopup(false, false);
                }
                loadAdvertisements();
                ActiveTimeManager.getInstance().fetchActiveTime();
                // The spinner closes after two seconds whether or not the ad and ActiveTime
                // requests have finished.
                binding.refreshLayout.finishRefresh(2000);

                TicketStatusViewModel callback = getMainCallback();
                if (callback != null) {
                    callback.checkStatus();
                }
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                super.onLoadMore(layout);
                // Only closes the footer, since load-more is disabled above.
                binding.refreshLayout.finishLoadMore(2000);
            }
        });
        binding.twoLevelHeader.setFloorRate(1.6f);
        // The second floor stays off until showSecondFloorGoods gets an item.
        binding.twoLevelHeader.setEnableTwoLevel(false);
        binding.twoLevelHeader.setOnTwoLevelListener(new com.scwang.smart.refresh.header.listener.OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // Returning true lets the second floor open. After two seconds it closes, and the
                // stored item opens only if one is still set.
                binding.twoLevelHeader.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.twoLevelHeader.finishTwoLevel();
                        if (secondFloorGoods != null) {
                            GoodsNavigator.dispatchGoodsItem(context, secondFloorGoods);
                        }
                    }
                }, 2000);
                return true;
            }
        });

        WebUtils.configureWebView(binding.webView);

        //设置 Web 视图
        binding.webView.requestFocusFromTouch();
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setWebViewClient(new HotWebViewClient(this.getActivity()));
        binding.webView.setWebChromeClient(new HotChromeClient());

        // Page scripts reach JsBridge under the name "japp".
        binding.webView.addJavascriptInterface(new JsBridge(activity, binding.webView), "japp");

        // The scroll listener needs API 23. On older versions this code never shows secondImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The back-to-top button shows once the page is scrolled more than 1000 px and
                    // hides again at or above the top of that range.
                    if (scrollY > 1000) {
                        // 显示组件
                        binding.secondImage.setVisibility(View.VISIBLE);
                    } else if (scrollY <= 1000){
                        // 隐藏组件
                        binding.secondImage.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Loads the page and the ads once when the view is created; later updates come from a pull
        // refresh or the event bus.
        refreshActiveTime();
        loadAdvertisements();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_hot;
    }
}
