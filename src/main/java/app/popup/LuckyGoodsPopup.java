/*
 * Shows a full-screen prize image over the activity's decor view and lets the user claim it with
 * one request. showWithImage stores the goods id and loads the image with Glide; once the bitmap
 * arrives, show attaches rootView and makes the content visible. Tapping the image sends the grab
 * request for that id. The result reaches LuckyGoodsCallback as code 1 with the goods on success,
 * or as code 0 with null when the close button is used.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LuckyGoods;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.common.StatusBarHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.ToastHelper;

public class LuckyGoodsPopup {
    public Activity activity;
    public LuckyGoodsCallback callback;
    public LinearLayout contentLayout;
    public ImageView imageView;
    public View rootView;
    /**
     * Sent with the grab request and set only by showWithImage, so calling show on its own keeps
     * whatever value was stored last (0 if none).
     */
    public int luckyGoodsId;

    public LuckyGoodsPopup(Activity activity, LuckyGoodsCallback callback) {
        this.activity = activity;
        this.callback = callback;
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_119_rain, decorView, false);
        contentLayout = rootView.findViewById(R.id.ll_content);
        imageView = rootView.findViewById(R.id.iv_img);
        // Closing counts as a decline: the popup is removed and the callback gets code 0 with no
        // goods.
        rootView.findViewById(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onResult(0, null);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any request is sent.
                if (MyApp.getInstance().isRapidClick()) {
                    return;
                }
                requestLuckyGoods();
            }
        });
    }

    /**
     * Removes rootView from whatever parent holds it; when it is not attached, nothing happens.
     */
    public void dismiss() {
        if (rootView.getParent() == null) {
            return;
        }
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        parent.removeView(rootView);
    }

    /**
     * On the response code this method treats as success, the popup closes and the callback gets
     * code 1 with the returned goods. Any other code shows the server message as a toast and
     * closes the popup without calling the callback. A network failure does nothing, so the popup
     * stays open for another tap.
     */
    public final void requestLuckyGoods() {
        ApiRequests.createGrabRedEnvelopeRequest(luckyGoodsId)
                .execute(new HttpCallback<ResponseData<LuckyGoods>>() {
                    @Override
                    public void onSuccess(ResponseData<LuckyGoods> data) {
                        if (data.getCode().equals("000000")) {
                            dismiss();
                            if (callback != null) {
                                callback.onResult(1, data.getContent());
                            }
                        } else {
                            ToastHelper.showShortMessage(data.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    public final void show() {
        if (activity == null) {
            return;
        }

        // Alpha is 0 while MainActivity's home tab is selected and 1 otherwise; other activities
        // leave the status bar unchanged.
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).isHomeTabSelected()) {
                StatusBarHelper.getInstance().setAlpha(rootView, 0);
            } else {
                StatusBarHelper.getInstance().setAlpha(rootView, 1);
            }
        }

        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final ViewGroup.LayoutParams par = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) par).gravity = Gravity.CENTER;
        rootView.setLayoutParams(par);
        // Detaching from any earlier parent first lets show run again on a popup already on
        // screen. A view that still has a parent cannot be added to another ViewGroup.
        if (rootView.getParent() != null) {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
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
        contentLayout.setVisibility(View.VISIBLE);
    }

    public void showWithImage(int luckyGoodsId, String url) {
        this.luckyGoodsId = luckyGoodsId;
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).isHomeTabSelected()) {
                StatusBarHelper.getInstance().setAlpha(rootView, 0);
            } else {
                StatusBarHelper.getInstance().setAlpha(rootView, 1);
            }
        }
        // Loads through the application context with every disk cache strategy. The popup is shown
        // only once the bitmap is ready, so a failed load leaves it off screen.
        Glide.with(MyApp.getInstance())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        show();
                    }
                });
    }

    /**
     * code is 0 when the popup is closed, with goods null, and 1 when a prize was claimed.
     */
    public interface LuckyGoodsCallback {
        void onResult(int code, LuckyGoods goods);
    }
}
