/*
 * Loads a server-configured popup for a page and shows it as a full-screen layer on the activity's
 * decor view. PopupBuilder.load requests the popup for pageId and marks each requested page in
 * shared preferences. It passes either custom data to the CustomDataCallback or a popup
 * description to a new PagePopup. loadCover keeps that description, loads its cover with Glide
 * and, once ready, slides the content in from the left; after the slide an auto-close countdown
 * runs if a duration is set. Tapping the cover opens its target through GoodsNavigator and closes
 * the popup.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.PagePopupBean;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.util2.SpUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.shop.core.util.GoodsNavigator;

import java.util.Map;

public class PagePopup {

    public Activity activity;
    public LinearLayout contentLayout;
    public ImageView imageView;
    public TextView countdownText;

    /**
     * Set by loadCover before anything is shown. The click handler, the animation end and the
     * countdown all read it, so they need loadCover to have run.
     */
    public PagePopupBean.PopupWindowBean popupInfo;

    public View rootView;

    public PagePopup(Activity activity) {
        this.activity = activity;
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_page_popup, decorView, false);
        contentLayout = rootView.findViewById(R.id.ll_content);
        imageView = rootView.findViewById(R.id.iv_img);
        countdownText = rootView.findViewById(R.id.tv_time);
        rootView.findViewById(R.id.iv_btn_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeFromParent();
                    }
                });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().isRapidClick()) {
                    return;
                }
                // Only a targetType above 0 leads anywhere; with 0 or less the tap does nothing
                // and the popup stays open. Navigation runs before the popup is removed.
                if (popupInfo.getTargetType() > 0) {
                    GoodsNavigator.dispatchTarget(activity, popupInfo.getTargetType(), popupInfo.getName(), popupInfo.getUrl(), 0, popupInfo.getParams());
                    removeFromParent();
                }
            }
        });
    }

    /**
     * Detaches rootView if it has a parent. A second call, e.g. from the countdown after the close
     * button, does nothing.
     */
    public final void removeFromParent() {
        if (rootView.getParent() == null) {
            return;
        }
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        parent.removeView(rootView);
    }

    /**
     * Attaches the full-screen layer, blocks clicks and keys beneath it and slides contentLayout
     * in; loadCover calls it once the cover bitmap is set.
     */
    public void showWithAnimation() {
        if (activity == null) {
            return;
        }
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final ViewGroup.LayoutParams par = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) par).gravity = Gravity.CENTER;
        rootView.setLayoutParams(par);
        decorView.addView(rootView);
        // consume clicks and keys so they don't reach the views below
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return true;
            }
        });
        // Moves on x from one own-width left to its own position over 400 ms, with no y movement.
        // clearAnimation at the end leaves it drawn at its layout position.
        final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(400);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Making the content visible at the start means the slide is drawn from its first
                // frame.
                contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contentLayout.clearAnimation();
                contentLayout.setVisibility(View.VISIBLE);
                // A duration of 0 or less skips the countdown, so the popup stays until it is
                // closed or the cover is tapped.
                if (popupInfo.getDurationTime() > 0) {
                    runCountdown();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentLayout.startAnimation(translateAnimation);

    }

    public final void loadCover(PagePopupBean.PopupWindowBean info) {
        this.popupInfo = info;
        Glide.with(MyApp.getInstance())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(info.getCoverPhoto())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        showWithAnimation();
                    }
                });
    }

    /**
     * Counts down getDurationTime seconds, e.g. 5 becomes 5000 ms, with 800 as the tick interval
     * argument. Each tick shows the whole seconds left by integer division: 4500 ms shows 4 and
     * 900 ms shows 0. The finish removes the popup.
     */
    public final void runCountdown() {
        final CountDownHelper helper = new CountDownHelper();
        helper.start(popupInfo.getDurationTime() * 1000, 800, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText((millisUntilFinished / 1000) + "秒后自动关闭");
                countdownText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                removeFromParent();
            }
        });
    }

    /**
     * Clears the whole PagePopup preference store, which drops every page_ mark that load writes,
     * so any page loads again even without a callback.
     */
    public static void recordPopupShown() {
        SpUtils.clear(MyApp.getInstance(), "PagePopup");
    }

    /**
     * Chain withPageId, and optionally withParams, before load. Without a page id the stored key
     * becomes page_null and the request is sent with a null id.
     */
    public static class PopupBuilder {
        public Activity activity;
        public Map<String, String> params;
        public String pageId;
        public CustomDataCallback callback;

        public PopupBuilder(Activity activity) {
            this.activity = activity;
        }

        public void load(CustomDataCallback callback) {
            this.callback = callback;
            // without a callback, each page is requested only once
            if (callback == null) {
                // Reads this page's mark, with -1 as the default; a value above 0 means the page
                // was requested before, so the call ends without a request.
                final Integer times = (Integer) SpUtils.get(MyApp.getInstance(), "PagePopup", "page_" + pageId, -1);
                if (times > 0) {
                    return;
                }
            }
            // Written before the request is sent, so the page stays marked even when the request
            // fails or returns nothing to show.
            SpUtils.put(MyApp.getInstance(), "PagePopup", "page_" + pageId, 1);
            ApiRequests.getPopupDisplay(pageId, params)
                    .execute(new HttpCallback<ResponseData<PagePopupBean>>() {
                        @Override
                        public void onSuccess(ResponseData<PagePopupBean> data) {
                            // Only the success code with non-null content is used. Custom data
                            // takes priority over a popup window, and without a callback the
                            // custom data is dropped.
                            if (data.getCode().equals("000000")
                                    && data.getContent() != null) {
                                if (data.getContent().getCustomData() != null) {
                                    if(callback != null) {
                                        callback.onCustomData(data.getContent().getCustomData());
                                    }
                                } else if (data.getContent().getPopupWindow() != null) {
                                    showResult(data.getContent().getPopupWindow());
                                }
                            }
                        }

                        // Failures are ignored and no popup appears.
                        @Override
                        public void onFailure(ErrorCode errorCode) {

                        }
                    });
        }

        public PopupBuilder withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public PopupBuilder withPageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        /**
         * Each result gets a fresh PagePopup, which appears only after its cover image loads.
         */
        public final void showResult(PagePopupBean.PopupWindowBean popupBean) {
            final PagePopup popup = new PagePopup(activity);
            popup.loadCover(popupBean);
        }
    }

    public interface CustomDataCallback {
        void onCustomData(String data);
    }
}
