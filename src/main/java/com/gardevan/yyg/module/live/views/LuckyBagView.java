/*
 * Shows a lucky-bag card for a live room or a short video. It loads the bag from the server, plays
 * an intro animation and then counts down to the draw. setLiveId or setVideoId records the source
 * and schedules refreshBag, and that load hands a new bag to startBag. A chain of animators and
 * handler posts then ends in slideInBag, which starts a one-second countdown; each tick recomputes
 * the remaining time from the bag's server clock, checks watch-time participation and, for a
 * video, queries the result on expiry. Add-to-cart and barrage events from the host drive the
 * participation reports, whose outcome shows a toast or an error dialog.
 */
package com.gardevan.yyg.module.live.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LuckyBagBean;
import com.gardevan.yyg.bean.live.LuckyBagResult;
import com.gardevan.yyg.module.shortvideo.view.ShortPlayView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtil;
import app.util2.DensityUtil;
import app.api.request.ApiRequests;
import app.ui.binding.CardItemBinding;
import app.live.dialog.LuckyBagDialog;
import app.live.dialog.LuckyBagExchangeFailDialog;
import app.live.dialog.LuckyBagFailDialog;
import app.live.dialog.LuckyBagResultDialog;
import app.live.callback.TextListener;
import app.util2.ToastHelper;

/**
 * Implements TextListener so the LuckyBagDialog it opens can call back into onEmpty and onText.
 */
public class LuckyBagView extends RelativeLayout implements TextListener {

    public CardItemBinding binding;
    public Context context;

    public String sourceId;//来源id(直播id/视频id)
    public int sourceType;//来源类型 1:直播 2:短视频

    /**
     * Built on the main looper, so every posted animation step, refresh and result retry touches
     * views on the UI thread; release clears them all at once with
     * removeCallbacksAndMessages(null).
     */
    public Handler handler;
    /**
     * Kept as one instance so setLiveId and setVideoId can remove a refresh that is still pending
     * before posting a new one.
     */
    private final Runnable refreshTask = this::refreshBag;
    /**
     * Holds the intro step that is running now; each step replaces it, so release cancels only the
     * latest step.
     */
    public ValueAnimator animator;
    /**
     * Replaced on each load; reachedState is the participation flag: 0 not yet reported, 1
     * reported or request in flight, -1 rejected by the live server.
     */
    public LuckyBagBean bag;
    public CountDownTimer countdownTimer;
    /**
     * Set by startBag and cleared when the slide-in ends or on release, so a load that arrives
     * during the intro does not restart it.
     */
    public boolean started = false;

    /**
     * Each dialog field holds the last one shown, so a new one first dismisses its predecessor.
     */
    public LuckyBagDialog bagDialog;
    public LuckyBagResultDialog resultDialog;
    public LuckyBagFailDialog emptyDialog;
    public LuckyBagExchangeFailDialog errorDialog;

    public ShortPlayView videoView;

    public LuckyBagView(Context context) {
        super(context);

        initView(context);
    }

    public LuckyBagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public LuckyBagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        // attachToRoot is true, so the layout is inflated straight into this view and a tap on the
        // card opens the bag dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_lucky_bag, this, true);
        binding.cardLayout.setOnClickListener(v -> onBagClicked(v));

        handler = new Handler(Looper.getMainLooper());
    }

    private void onBagClicked(View v) {
        showBagDialog();
    }

    /**
     * Posted 2.5 s after a video countdown ends; passing 3 allows up to three result queries.
     */
    private void claimAfterEnd() {
        if (bag != null) {
            claimBag(bag.luckyBagGiveId, 3);
        }
    }

    /**
     * 查询短视频福袋开奖结果
     */
    public final void claimBag(String id, int retry) {
        ApiRequests.getShortVideoWinningResult(id).execute(new HttpCallback<ResponseData<LuckyBagResult>>() {
            @Override
            public void onSuccess(ResponseData<LuckyBagResult> data) {
                // Only code "000000" is acted on: status 2 opens the result dialog, status 1 the
                // empty-result dialog, and any other status or code shows nothing.
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        if (data.getContent().status == 2) {
                            showResultDialog(data.getContent());
                        } else if (data.getContent().status == 1) {
                            showEmptyDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                if (TextUtils.isEmpty(sourceId)) {
                    return;
                }

                // An empty sourceId means release() ran, so retries stop there. Each retry waits
                // 2.5 s, so retry 3 allows at most three queries in all. Retries use the id
                // passed in.
                if (retry > 1) {
                    handler.postDelayed(() -> claimBag(id, retry - 1), 2500);
                }
            }
        });
    }

    /**
     * Only leaves full screen for a short video and does not stop playback; it runs before each
     * dialog is shown.
     */
    public final void pauseVideo() {
        if (sourceType == 2 && videoView != null && videoView.isFullScreen()) {
            videoView.setFullScreen(false);
        }
    }

    /**
     * 短视频福袋参与上报
     */
    public final void reportDmForVideo() {
        // A value of 1 means reported or in flight, so repeated triggers from countdown ticks and
        // barrages send only one request.
        if (bag.reachedState == 1) {
            return;
        }

        // Set before the request, so ticks that arrive while it is in flight already see 1.
        bag.reachedState = 1;
        ApiRequests.joinShortVideoBag(sourceId, bag.luckyBagGiveId).execute(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                // Kept at 1 even when the server rejects, so a rejected video report is not sent
                // again; the live version sets -1 instead.
                bag.reachedState = 1;
                if (data.getCode().equals("000000") && data.getContent()) {
                    dismissBagDialog();
                    onEmpty();
                } else {
                    onText(data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // Going back to 0 lets the next tick or matching barrage send the report again.
                bag.reachedState = 0;
            }
        });
    }

    /**
     * 上报短视频购物车
     */
    public final void reportBuyCartForVideo(int goodsId, int goodsNo) {
        // A positive result marks the bag reached and shows the success toast, -1 asks the user to
        // adjust the quantity, and 0 or other negatives do nothing; on failure reachedState stays
        // 0, so the next add-to-cart tries again.
        ApiRequests.checkVideoLuckyBagThreshold(sourceId, goodsId, goodsNo).execute(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onSuccess(ResponseData<Integer> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        if (data.getContent() > 0) {
                            bag.reachedState = 1;
                            onEmpty();
                        } else if (data.getContent() == -1) {
                            ToastUtil.show("加购成功，请调整商品数量达到活动要求");
                        }
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    /**
     * 直播福袋参与上报
     */
    public final void reportDmForLive() {
        if (bag.reachedState == 1) {
            return;
        }

        bag.reachedState = 1;
        ApiRequests.joinLuckyBag(sourceId, bag.luckyBagGiveId).execute(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                if (data.getCode().equals("000000") && data.getContent()) {
                    bag.reachedState = 1;
                    dismissBagDialog();
                    onEmpty();
                } else {
                    // -1 stops the watch-time check, which needs 0, but setDmSuccess only rejects
                    // 1, so a matching barrage can still try again.
                    bag.reachedState = -1;
                    onText(data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                bag.reachedState = 0;
            }
        });
    }

    /**
     * 上报直播购物车
     */
    public final void reportBuyCartForLive(int goodsId, int goodsNo) {
        // Same rules as the video version: positive marks reached, -1 prompts for a quantity
        // change, failures are ignored.
        ApiRequests.checkLiveLuckyBagThreshold(sourceId, goodsId, goodsNo).execute(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onSuccess(ResponseData<Integer> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        if (data.getContent() > 0) {
                            bag.reachedState = 1;
                            onEmpty();
                        } else if (data.getContent() == -1) {
                            ToastUtil.show("加购成功，请调整商品数量达到活动要求");
                        }
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    /**
     * 查询直播福袋开奖结果
     */
    public final void fetchLiveResult(String id) {
        // A single query with no retry, unlike claimBag.
        ApiRequests.createWinningResultRequest(id).execute(new HttpCallback<ResponseData<LuckyBagResult>>() {
            @Override
            public void onSuccess(ResponseData<LuckyBagResult> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        if (data.getContent().status == 2) {
                            showResultDialog(data.getContent());
                        } else if (data.getContent().status == 1) {
                            showEmptyDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    /**
     * 查询开奖结果
     */
    public void showWinningResult(String id) {
        // Passing 1 to claimBag allows exactly one query, since retries need retry > 1; a
        // sourceType other than 1 or 2 does nothing.
        if (sourceType == 1) {
            fetchLiveResult(id);
        } else if (sourceType == 2) {
            claimBag(id, 1);
        }
    }

    public void release() {
        // Stops the intro animation, the pending refresh and any posted step. The -1 below
        // disables the watch-time check, and the empty sourceId below stops result retries.
        if (animator != null) {
            animator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        started = false;

        if (bag != null) {
            bag.startWatchTime = -1;
        }
        cancelCountdown();

        if (bagDialog != null) {
            bagDialog.dismiss();
        }

        if (resultDialog != null) {
            resultDialog.dismiss();
        }

        if (emptyDialog != null) {
            emptyDialog.dismiss();
        }

        if (errorDialog != null) {
            errorDialog.dismiss();
        }

        sourceId = "";
        videoView = null;
    }

    /** The room's bag is let go when its room is left or its page goes (release); setLiveId loads it again. */
    public void refreshState() {
        release();
    }

    public void dismissBagDialog() {
        if (bagDialog != null) {
            bagDialog.dismissIfShowing();
        }
    }

    public void setLiveId(String id) {
        this.sourceId = id;
        this.sourceType = 1;
        binding.cardLayout.setVisibility(GONE);

        // Several calls within 5 s leave only the last refresh pending; the card stays hidden
        // until that load shows it.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 5000);
    }

    /**
     * True when no bag is held or the luckyBagId differs; loadVideoBag uses it so a reload of the
     * same bag leaves the running card alone.
     */
    public final boolean isOtherBag(LuckyBagBean bag) {
        if (this.bag == null) {
            return true;
        }
        return this.bag.luckyBagId != bag.luckyBagId;
    }

    public void setVideoId(String id, ShortPlayView view) {
        this.sourceId = id;
        this.sourceType = 2;
        this.videoView = view;

        binding.cardLayout.setVisibility(GONE);

        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 5000);
    }

    public void refreshBag() {
        // Before setLiveId or setVideoId, sourceType is 0 and nothing is loaded.
        if (sourceType == 1) {
            loadLiveBag(sourceId);
        } else if (sourceType == 2) {
            loadVideoBag(sourceId);
        }
    }

    /**
     * 加载短视频福袋
     */
    public final void loadVideoBag(String id) {
        ApiRequests.getShortVideoBag(id).execute(new HttpCallback<ResponseData<LuckyBagBean>>() {
            @Override
            public void onSuccess(ResponseData<LuckyBagBean> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null && isOtherBag(data.getContent())) {
                        // A new bag first hides the card, stops the countdown and closes the old
                        // dialog, so no tick runs against the old bag.
                        binding.cardLayout.setVisibility(GONE);
                        cancelCountdown();
                        dismissBagDialog();

                        bag = data.getContent();
                        startBag();
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // A failed load drops the bag and hides the card; nothing reloads until a later
                // setVideoId or setLiveId.
                ToastHelper.showShortMessage("福袋信息加载失败");
                binding.cardLayout.setVisibility(GONE);
                cancelCountdown();
                bag = null;
            }
        });
    }

    /**
     * 加载直播福袋
     */
    public final void loadLiveBag(String id) {
        ApiRequests.createLuckyBagRequest(id).execute(new HttpCallback<ResponseData<LuckyBagBean>>() {
            @Override
            public void onSuccess(ResponseData<LuckyBagBean> data) {
                if (data.getCode().equals("000000")) {
                    // Unlike the video path, any non-null bag goes to startBag, which replays the
                    // intro unless one is already running.
                    bag = data.getContent();
                    if (bag != null) {
                        startBag();
                    } else {
                        binding.cardLayout.setVisibility(GONE);
                        cancelCountdown();
                        dismissBagDialog();
                        bag = null;
                    }
                } else {
                    binding.cardLayout.setVisibility(GONE);
                    cancelCountdown();
                    dismissBagDialog();
                    bag = null;
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("福袋信息加载失败");
                binding.cardLayout.setVisibility(GONE);
                cancelCountdown();
                bag = null;
            }
        });
    }

    public void startBag() {
        // The started guard drops bags that arrive mid-intro; the newly stored bag is still used
        // by the later countdown.
        if (started) {
            return;
        }
        if (bag == null) {
            return;
        }
        started = true;

        cancelCountdown();
        showBagIcon();
    }

    public final void showBagIcon() {
        // The intro shows the bag at 72 dp; slideInBag shrinks it to 52 dp for the card.
        resizeBag(72);
        // Gift types 1 and 2 have their own image; any other value uses the type-3 image.
        if (bag.giftType == 1) {
            binding.rightImage.setImageResource(R.drawable.ic_live_lucky_bag_type_1);
        } else if (bag.giftType == 2) {
            binding.rightImage.setImageResource(R.drawable.ic_live_lucky_bag_type_2);
        } else {
            binding.rightImage.setImageResource(R.drawable.ic_live_lucky_bag_type_3);
        }
        binding.cardLayout.setVisibility(VISIBLE);
        binding.rightImage.setVisibility(GONE);
        binding.cardText.setVisibility(GONE);
        binding.leftImage.setVisibility(GONE);

        // Whole chain, in ms: grow 300, bounce 100, hold 300, shrink 300, hold 2000, slide-out
        // 500, hold 2000, slide-in 500, so the countdown starts about 6000 ms after startBag.
        animator = ObjectAnimator.ofFloat(1, 1.3f);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        // The animator only produces a value; this listener applies it to leftImage's scale.
        animator.addUpdateListener((animation) -> {
            float v = (float) animation.getAnimatedValue();
            binding.leftImage.setScaleX(v);
            binding.leftImage.setScaleY(v);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.leftImage.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showBounceAnim();
            }
        });
        animator.start();
    }

    public final void showBounceAnim() {
        binding.rightImage.setVisibility(GONE);
        binding.cardText.setVisibility(GONE);
        binding.leftImage.setVisibility(VISIBLE);

        animator = ObjectAnimator.ofFloat(1.3f, 1.2f);
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener((animation) -> {
            float v = (float) animation.getAnimatedValue();
            binding.leftImage.setScaleX(v);
            binding.leftImage.setScaleY(v);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Holds the bag at scale 1.2 for 300 ms before it shrinks.
                handler.postDelayed(() -> hideBagAnim(), 300);
            }
        });
        animator.start();
    }

    public final void hideBagAnim() {
        animator = ObjectAnimator.ofFloat(1.2f, 0.1f);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener((animation) -> {
            float v = (float) animation.getAnimatedValue();
            binding.leftImage.setScaleX(v);
            binding.leftImage.setScaleY(v);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.leftImage.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.leftImage.setVisibility(GONE);
                binding.rightImage.setVisibility(GONE);
                // Scale goes back to 1 so the later steps and the 52 dp card image start at
                // natural size.
                binding.leftImage.setScaleX(1);
                binding.leftImage.setScaleY(1);
                handler.postDelayed(() -> slideOutBag(), 2000);
            }
        });
        animator.start();
    }

    public final void slideOutBag() {
        animator = ObjectAnimator.ofFloat(0.7f, 0f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener((animation) -> {
            float v = (float) animation.getAnimatedValue();
            // v falls from 0.7 to 0, so rightImage starts 0.7 of its height above and leftImage
            // 0.7 below, and both meet at their resting place.
            binding.rightImage.setTranslationY(-v * binding.rightImage.getHeight());
            binding.leftImage.setTranslationY(v * binding.leftImage.getHeight());
            if (v > 0.5f) {
                // Fades in while v is above 0.5: v 0.7 gives alpha 0, v 0.6 gives 0.5, v 0.5 gives
                // 1, which is the first 0.2 of 0.7, about 143 ms of the 500 ms.
                binding.rightImage.setAlpha((0.7f - v) / 0.2f);
                binding.leftImage.setAlpha((0.7f - v) / 0.2f);
            } else {
                binding.rightImage.setAlpha(1f);
                binding.leftImage.setAlpha(1f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Alpha starts at 0 so both images stay invisible until the first update sets
                // their fade value.
                binding.rightImage.setAlpha(0f);
                binding.leftImage.setAlpha(0f);
                binding.leftImage.setVisibility(VISIBLE);
                binding.rightImage.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                handler.postDelayed(() -> hideAndSlideIn(), 2000);
            }
        });
        animator.start();
    }

    private void hideAndSlideIn() {
        // Both images are hidden before the card slides in; slideInBag's start listener then shows
        // leftImage with the countdown text.
        binding.leftImage.setVisibility(GONE);
        binding.rightImage.setVisibility(GONE);

        slideInBag();
    }

    public final void slideInBag() {
        resizeBag(52);
        // The countdown starts as the card begins to slide, so its text is filled before the card
        // is fully in view.
        startCountdownTimer();

        // Kept in a local variable, so this step is not stored in the animator field.
        ValueAnimator animator = ObjectAnimator.ofFloat(1f, 0f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener((animation) -> {
            float v = (float) animation.getAnimatedValue();
            // Offset goes from minus the card's width to 0, so the card slides in from the left.
            binding.cardLayout.setTranslationX(-v * binding.cardLayout.getWidth());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.leftImage.setVisibility(VISIBLE);
                binding.cardText.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing started lets a later load replay the intro.
                started = false;
            }
        });
        animator.start();
    }

    public final void resizeBag(int dp) {
        // The cast requires leftImage's layout params to be ConstraintLayout params, so it must
        // sit directly in a ConstraintLayout.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.leftImage.getLayoutParams();
        params.width = DensityUtil.dp2px(context, dp);
        params.height = DensityUtil.dp2px(context, dp);
        binding.leftImage.setLayoutParams(params);
    }

    public final void startCountdownTimer() {
        if (countdownTimer != null) {
            cancelCountdown();
        }

        updateCountdown();

        // A fixed two-hour timer ticking each second; onFinish hides the card at that point
        // whatever the bag's end time.
        countdownTimer = new CountDownTimer(2 * 60 * 60 * 1000, 1000) {

            @Override
            public void onFinish() {
                binding.cardLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long leftTime) {
                updateCountdown();
            }
        }.start();
    }

    public final void updateCountdown() {
        // With no bag, a tick asks the server to load one instead of updating the text.
        if (bag == null) {
            refreshBag();
            return;
        }
        long endTime = bag.endTime;
        // Estimates server time in ms: the server's currentTime plus the local time elapsed since
        // localTime was recorded.
        long currentTime = System.currentTimeMillis() - bag.localTime + bag.currentTime;
        // endTime is compared in seconds: endTime 220 with an estimated 100,000 ms gives 220 - 100
        // = 120, shown as "02:00".
        int timeInt = (int) (endTime - currentTime / 1000);

        if (timeInt < 0) {
            cancelCountdown();
            binding.cardLayout.setVisibility(View.GONE);

            // Only a video queries its result when time runs out; a live bag just hides the card.
            if (sourceType == 2) {
                handler.postDelayed(() -> claimAfterEnd(), 2500);
            }

            dismissBagDialog();
        } else {
            int s = timeInt % 60;
            // Minutes are not capped at 59, so 3725 seconds shows "62:05".
            int m = timeInt / 60;
            binding.cardText.setText(String.format("%02d:%02d", m, s));
        }

        // Runs after the expiry branch as well, so a watch-time report can still go out on the
        // tick that ends the countdown.
        if (bag.involveCondition == 4 && bag.startWatchTime > 0 && bag.reachedState == 0) {
            int time = (int) ((System.currentTimeMillis() - bag.startWatchTime) / 1000);//已观看时间（秒）
            // watchTime is in minutes: a value of 3 needs more than 180 seconds since
            // startWatchTime; release sets startWatchTime to -1, which fails the > 0 check.
            if (time > bag.watchTime * 60) {
                if (sourceType == 1) {
                    reportDmForLive();
                } else if (sourceType == 2) {
                    reportDmForVideo();
                }
            }
        }
    }

    public final void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public void setBuyCartSuccess(int goodsId, int goodsNo) {
        // Add-to-cart counts only while the card is shown, for an involveCondition 1 bag that has
        // not yet been reported.
        if (binding.cardLayout.getVisibility() != VISIBLE) {
            return;
        }
        if (bag == null) {
            return;
        }
        if (bag.involveCondition == 1 && bag.reachedState == 0) {
            if (sourceType == 1) {
                reportBuyCartForLive(goodsId, goodsNo);
            } else if (sourceType == 2) {
                reportBuyCartForVideo(goodsId, goodsNo);
            }
        }
    }

    public void setDmSuccess(String barrage) {
        if (TextUtils.isEmpty(barrage)) {
            return;
        }
        if (binding.cardLayout.getVisibility() != VISIBLE) {
            return;
        }
        if (bag == null) {
            return;
        }
        // Only an involveCondition 2 bag counts, and the barrage must equal bag.barrage exactly;
        // state -1 is allowed to try again.
        if (bag.involveCondition == 2 && bag.reachedState != 1) {
            if (barrage.equals(bag.barrage)) {
                if (sourceType == 1) {
                    reportDmForLive();
                } else if (sourceType == 2) {
                    reportDmForVideo();
                }
            }
        }
    }

    public final void showBagDialog() {
        // The old dialog is closed even when there is no bag; a new one opens only if the context
        // is an Activity.
        if (bagDialog != null) {
            bagDialog.dismiss();
        }
        if (bag == null) {
            return;
        }
        pauseVideo();
        if (context instanceof Activity) {
            bagDialog = new LuckyBagDialog((Activity) context, sourceType, sourceId, bag);
            bagDialog.setListener(this);
            bagDialog.show();
        }
    }

    public final void showResultDialog(LuckyBagResult bean) {
        // Closes the bag, result and empty dialogs first, so only one draw dialog is on screen.
        dismissBagDialog();
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
        if (emptyDialog != null) {
            emptyDialog.dismiss();
        }
        pauseVideo();

        resultDialog = new LuckyBagResultDialog((Activity) context, bean);
        resultDialog.show();
    }

    public final void showEmptyDialog() {
        // Same clean-up as showResultDialog before showing the empty-result dialog.
        dismissBagDialog();
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
        if (emptyDialog != null) {
            emptyDialog.dismiss();
        }
        pauseVideo();

        emptyDialog = new LuckyBagFailDialog((Activity) context);
        emptyDialog.show();
    }

    @Override
    public void onEmpty() {
        //参与成功
        if (sourceType == 1) {
            ToastUtil.show("参与成功,等待开奖");
        } else if (sourceType == 2) {
            ToastUtil.show("参与成功,等待开奖");
        }


        dismissBagDialog();
    }

    @Override
    public void onText(String text) {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        pauseVideo();

        errorDialog = new LuckyBagExchangeFailDialog((Activity) context, text);
        errorDialog.show();
    }
}
