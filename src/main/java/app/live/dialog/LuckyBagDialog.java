/*
 * Shows one lucky-bag offer, guides the viewer through its entry condition and then calls a join
 * endpoint. mode picks the path: mode 1 sends chat through ImManager, loads goods with
 * getLiveGoodsInfo and joins with joinLuckyBag, while mode 2 uses ShortVideoActivity,
 * getShortVideoGoods and joinShortVideoBag. involveCondition picks the main button's action: add
 * goods to the cart, send a barrage text, confirm in LuckyBagExchangeDialog, or start a watch
 * clock. refreshView lays out the views from luckyBag and starts a repeating one-second countdown
 * that runs until dismissal. Join responses set reachedState, close the dialog and report to the
 * TextListener.
 */
package app.live.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.bean.common.LuckyBagBean;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.BindingDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.live.callback.ActionListener;
import app.live.callback.TextListener;
import app.toast.ToastUtil;
import app.framework.core.ui.toast.ToastUtils2;
import app.ui.binding.LuckyBagDialogBinding;
import app.util2.InputMethodUtils;
import app.util2.ToastHelper;
import live.im.ImManager;
import live.im.callback.BarrageCallback;

import java.util.Arrays;
import java.util.List;

/**
 * 福袋弹窗
 */
public class LuckyBagDialog extends BindingDialog<LuckyBagDialogBinding> {

    /**
     * Host activity. Child dialogs are built on it, and mode 2 barrage sending only happens when
     * it is a ShortVideoActivity.
     */
    public Activity activity;
    /**
     * Expected to be 1 or 2. Any other value makes the action button only dismiss and leaves
     * priceLayout visibility untouched.
     */
    public int mode;
    public String liveId;
    /**
     * Shared, mutable bag state. liveGoods is cached here after a goods query, startWatchTime is
     * stamped on the first watch click, and reachedState is set to 1 after a join.
     */
    public LuckyBagBean luckyBag;
    /**
     * Optional. It receives user-facing messages through onText, or onEmpty after a plain
     * successful join, and every use checks it for null.
     */
    public TextListener listener;
    /**
     * At most one child dialog of each kind is kept here, because opening a new one dismisses the
     * previous instance first.
     */
    public LuckyBagGoodsDialog resultDialog;
    public LiveAddCartDialog goodsDialog;
    public LuckyBagExchangeDialog celebrationDialog;
    /**
     * Non-null only while a countdown runs. cancelCountdown resets it, so startCountdown never
     * leaves two timers ticking.
     */
    public CountDownTimer countdownTimer;

    public LuckyBagDialog(@NonNull Activity context, int mode, String liveId, LuckyBagBean luckyBagBean) {
        super(context, R.style.live_dialog_name);
        this.activity = context;
        this.mode = mode;
        this.liveId = liveId;
        this.luckyBag = luckyBagBean;
    }

    @Override
    public int getLayoutId() { return R.layout.dialog_layout_luckybag; }

    @Override
    public void initView() {
        // Prefetches the goods for an add-to-cart bag without auto-showing them, so a later click
        // can open the cart dialog at once. Failures here stay silent.
        if (luckyBag.involveCondition == 1 && luckyBag.type == 0 && luckyBag.liveGoods == null) {
            if (mode == 1) {
                queryGoods(false);
            } else if (mode == 2) {
                queryGoodsList(false);
            }
        }
        refreshView();
    }

    @Override
    public void initData() {
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.priceText.setOnClickListener(this::handleActionClick);
        binding.countText.setOnClickListener(this::sendBarrage);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Dispatches the main button by mode and involveCondition. Both modes share the goods and
     * confirmation branches. They differ in which barrage sender runs and, through it, which join
     * endpoint is called.
     */
    private void handleActionClick(View v) {
        if (mode == 1) {
            int condition = luckyBag.involveCondition;
            if (condition == 1) {
                if (luckyBag.type == 0) {
                    if (luckyBag.liveGoods == null) {
                        // The goods are not cached yet, because the prefetch failed or is still
                        // pending. Query again and open the cart dialog when the goods arrive.
                        queryGoods(true);
                    } else {
                        showGoodsDialog();
                    }
                } else {
                    showResultDialog();
                }
            } else if (condition == 2) {
                sendBarrageRemote();
            } else if (condition == 3) {
                showCelebration();
            } else if (condition == 4) {
                // Only the first click starts the watch clock, because a startWatchTime below 100
                // is treated as not started and later clicks keep the original stamp. In mode 1
                // the dialog also closes; in mode 2 it stays open and shows the elapsed time.
                if (luckyBag.startWatchTime < 100) {
                    luckyBag.startWatchTime = System.currentTimeMillis();
                    updateCountdownText();
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (mode == 2) {
            int condition = luckyBag.involveCondition;
            if (condition == 1) {
                if (luckyBag.type == 0) {
                    if (luckyBag.liveGoods == null) {
                        queryGoodsList(true);
                    } else {
                        showGoodsDialog();
                    }
                } else {
                    showResultDialog();
                }
            } else if (condition == 2) {
                sendBarrageShortVideo();
            } else if (condition == 3) {
                showCelebration();
            } else if (condition == 4) {
                if (luckyBag.startWatchTime < 100) {
                    luckyBag.startWatchTime = System.currentTimeMillis();
                    updateCountdownText();
                }
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Redraws the timer fields once per tick. In mode 1, confirmText and cancelText hold the
     * minutes and seconds left. On expiry it stops the timer and calls refreshView, which takes
     * its expired branch and does not restart the countdown, so the two calls do not loop.
     */
    public final void updateCountdownText() {
        if (mode == 1) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            long t1 = luckyBag.endTime;
            long t2 = System.currentTimeMillis();
            // remaining seconds, corrected by the offset between local and server time
            int seconds = (int) (t1 - ((t2 - luckyBag.localTime + luckyBag.currentTime) / 1000));
            if (seconds < 0) {
                cancelCountdown();
                binding.confirmText.setText("00");
                binding.cancelText.setText("00");
                refreshView();
            } else {
                // Minutes are not capped at 59, so 3700 seconds shows as 61 and 40.
                int minutes = seconds / 60;
                int secondsLeft = (seconds % 60);
                binding.confirmText.setText(String.format("%02d", minutes));
                binding.cancelText.setText(String.format("%02d", secondsLeft));
            }
        } else if (mode == 2) {
            binding.priceLayout.setVisibility(View.GONE);
        }
        // For a watch bag whose clock has started, the button text shows the elapsed watch time.
        // For example, 125000 ms watched gives 02:05.
        if (luckyBag.involveCondition == 4 && luckyBag.startWatchTime > 0) {
            long watchTime = System.currentTimeMillis() - luckyBag.startWatchTime;
            int totalSeconds = (int) (watchTime / 1000);
            int minutes = totalSeconds / 60;
            int secs = totalSeconds % 60;
            binding.priceText.setText(String.format("立即观看 (已观看%02d:%02d)", minutes, secs));
        }
    }

    /**
     * Redraws once immediately so the text is right before the first tick. It then runs a 7200000
     * ms timer with one-second ticks. onFinish starts a new timer, so ticks continue until
     * cancelCountdown is called, which the dismiss listener does.
     */
    public final void startCountdown() {
        if (countdownTimer != null) {
            cancelCountdown();
        }
        updateCountdownText();
        countdownTimer = new CountDownTimer(7200000, 1000) {
            @Override
            public void onTick(long l) {
                updateCountdownText();
            }

            @Override
            public void onFinish() {
                startCountdown();
            }
        };
        countdownTimer.start();
    }

    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Sets every action view to GONE first and then shows at most one of them from the bag state,
     * so repeated calls after a join or expiry do not stack views.
     */
    public final void refreshView() {
        ImageLoadUtils.loadGoodsImage(binding.avatarImage, luckyBag.giftPictureUrl);
        if (luckyBag.countDay > 0) {
            binding.timeText.setText("(领取后" + luckyBag.countDay + "日内有效)" + luckyBag.giftShow);
        } else {
            binding.timeText.setText(luckyBag.giftShow);
        }
        binding.statusText.setText("数量: " + luckyBag.giftNum);
        binding.luckyBagCard.setCardData(mode, luckyBag);
        binding.countLayout.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        long t1 = luckyBag.endTime;
        long t2 = System.currentTimeMillis();
        // Uses the same server-corrected remaining-seconds calculation as updateCountdownText.
        // Only mode 1 ever treats the bag as expired here.
        int remainingSeconds = (int) (t1 - ((t2 - luckyBag.localTime + luckyBag.currentTime) / 1000));
        if (remainingSeconds < 0 && mode == 1) {
            // For an expired bag, an involveCondition 2, type 3 bag shows footerLayout, and every
            // other bag shows titleText.
            if (luckyBag.involveCondition == 2 && luckyBag.type == 3) {
                binding.footerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
            }
            binding.confirmText.setText("00");
            binding.cancelText.setText("00");
            cancelCountdown();
        } else {
            // reachedState 1 is set after a join, so bottomLayout replaces the action button.
            if (luckyBag.reachedState == 1) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                int condition = luckyBag.involveCondition;
                if (condition == 1) {
                    if (luckyBag.type == 0) {
                        binding.priceText.setVisibility(View.VISIBLE);
                        binding.priceText.setText("一键加购商品");
                    } else if (luckyBag.type == 1) {
                        binding.priceText.setVisibility(View.VISIBLE);
                        binding.priceText.setText("前往加购商品");
                    } else {
                        // A condition and type combination with no known action closes the dialog.
                        dismiss();
                    }
                } else if (condition == 2) {
                    if (luckyBag.type == 2) {
                        binding.priceText.setVisibility(View.VISIBLE);
                        binding.priceText.setText("一键发送弹幕");
                    } else {
                        // Condition 2 bags whose type is not 2 show countLayout instead of the
                        // one-tap button. countText's click handler, sendBarrage, reads the typed
                        // text from inputEdit.
                        binding.countLayout.setVisibility(View.VISIBLE);
                    }
                } else if (condition == 3) {
                    binding.priceText.setVisibility(View.VISIBLE);
                    binding.priceText.setText("立即参与");
                } else if (condition == 4) {
                    binding.priceText.setVisibility(View.VISIBLE);
                    binding.priceText.setText("立即观看");
                } else {
                    dismiss();
                }
            }
            // The countdown starts for every non-expired state, including after a join. The
            // dismiss listener set below stops it.
            startCountdown();
        }
        if (mode == 1) {
            binding.priceLayout.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            binding.priceLayout.setVisibility(View.GONE);
        }
        // The listener is re-registered on every refresh and replaces the previous one, so closing
        // the dialog cancels the countdown.
        setOnDismissListener(this::onDismissed);
    }

    public final void showResultDialog() {
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
        resultDialog = new LuckyBagGoodsDialog(activity, mode, liveId, luckyBag);
        resultDialog.show();
    }

    private void onDismissed(DialogInterface dialog) {
        cancelCountdown();
    }

    /**
     * Accepts the typed text only when, after trimming, it equals luckyBag.barrage exactly. The
     * field is cleared and the keyboard hidden before sending, and on a send failure the text is
     * put back so the user can retry. Mode 1 sends through ImManager and then joins with
     * claimLuckyBagPrize. Otherwise only a ShortVideoActivity host can send, and its result code
     * goes to onBarrageSent.
     */
    private void sendBarrage(View v) {
        String inputText = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            ToastUtil.show("弹幕不能为空");
            return;
        }
        binding.inputEdit.setText("");
        InputMethodUtils.hideSoftInput(activity);
        if (luckyBag.barrage.equals(inputText)) {
            if (mode == 1) {
                ImManager.getInstance().sendChatMessage(inputText, new BarrageCallback() {
                    @Override
                    public void onFail(int code, String message) {
                        binding.inputEdit.setText(inputText);
                    }

                    @Override
                    public void onSuccess(String message) {
                        claimLuckyBagPrize();
                    }
                });
            } else if (activity instanceof ShortVideoActivity) {
                ((ShortVideoActivity) activity).setVideoSource(luckyBag.barrage, code -> {
                    onBarrageSent(inputText, code);
                });
            }
        } else {
            ToastUtil.show("弹幕内容不正确，请在粉丝群中向主播索取");
        }
    }

    /**
     * One-tap barrage for mode 1. It sends the bag's own barrage text as a chat message and joins
     * only after the send succeeds.
     */
    public final void sendBarrageRemote() {
        ImManager.getInstance().sendChatMessage(luckyBag.barrage, new BarrageCallback() {
            @Override
            public void onFail(int code, String message) {
                ToastHelper.showShortMessage("发送失败,请稍后重试");
            }

            @Override
            public void onSuccess(String message) {
                claimLuckyBagPrize();
            }
        });
    }

    /**
     * One-tap barrage for mode 2. It does nothing when the host is not a ShortVideoActivity.
     */
    public final void sendBarrageShortVideo() {
        if (activity instanceof ShortVideoActivity) {
            ((ShortVideoActivity) activity).setVideoSource(luckyBag.barrage, code -> {
                onShortVideoSent(code);
            });
        }
    }

    public void setListener(TextListener listener) {
        this.listener = listener;
    }

    /**
     * Opens LiveAddCartDialog for the cached goods, and returns quietly if they are not loaded. In
     * mode 2, goods with shortVideoGoodsPriceType 1 are refused with a message and the dialog
     * closes. A successful add-to-cart closes this dialog and sends a message through the
     * listener; a failure leaves it open.
     */
    public final void showGoodsDialog() {
        if (luckyBag.liveGoods == null) return;
        if (mode == 2 && luckyBag.liveGoods.shortVideoGoodsPriceType == 1) {
            if (listener != null) {
                listener.onText("您无法参与本次抽奖，如有疑问请联系客服");
            }
            dismiss();
            return;
        }
        if (goodsDialog != null) {
            goodsDialog.dismiss();
        }
        goodsDialog = new LiveAddCartDialog(activity, mode, liveId, luckyBag.liveGoods);
        goodsDialog.setCallback(new ActionListener() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                if (listener != null) {
                    listener.onText("当前福袋活动已结束。");
                }
            }
        });
        goodsDialog.show();
    }

    public final void dismissDialog() {
        this.dismiss();
    }

    /**
     * Closes the result child and this dialog, each only if it is showing. goodsDialog and
     * celebrationDialog are left as they are.
     */
    public void dismissIfShowing() {
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * autoShow is true for a button click and false for the initView prefetch. With autoShow
     * false, results only fill luckyBag.liveGoods and every failure is silent. With autoShow true,
     * a network failure or unusable response dismisses the dialog with a message. Only code 000000
     * with content counts as success.
     */
    public final void queryGoods(boolean autoShow) {
        ApiRequests.getLiveGoodsInfo(liveId, luckyBag.addPurchaseGoods).enqueue(new HttpCallback<ResponseData<LiveGoods>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                if (autoShow) {
                    ToastUtil.show("操作失败，你检查网络是否通畅");
                    LuckyBagDialog.this.dismiss();
                }
            }

            @Override
            public void onSuccess(ResponseData<LiveGoods> responseData) {
                if (responseData.getCode().equals("000000") && responseData.getContent() != null) {
                    LuckyBagDialog.this.luckyBag.liveGoods = responseData.getContent();
                    if (autoShow) {
                        LuckyBagDialog.this.showGoodsDialog();
                    }
                } else if (autoShow) {
                    if (LuckyBagDialog.this.listener != null) {
                        LuckyBagDialog.this.listener.onText("您无法参与本次抽奖，如有疑问请联系客服");
                    }
                    LuckyBagDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Mode 2 counterpart of queryGoods. It asks for a one-element list holding addPurchaseGoods as
     * a string and caches the first entry returned. An empty list is handled like a failed
     * response.
     */
    public final void queryGoodsList(boolean autoShow) {
        ApiRequests.getShortVideoGoods(liveId, null, 1, Arrays.asList(luckyBag.addPurchaseGoods + ""))
            .enqueue(new HttpCallback<ResponseData<List<LiveGoods>>>() {

                @Override
                public void onFailure(ErrorCode errorCode) {
                    if (autoShow) {
                        ToastUtil.show("操作失败，你检查网络是否通畅");
                        LuckyBagDialog.this.dismiss();
                    }
                }

                @Override
                public void onSuccess(ResponseData<List<LiveGoods>> responseData) {
                    if (responseData.getCode().equals("000000") && responseData.getContent() != null && responseData.getContent().size() > 0) {
                        LuckyBagDialog.this.luckyBag.liveGoods = responseData.getContent().get(0);
                        if (autoShow) {
                            LuckyBagDialog.this.showGoodsDialog();
                        }
                    } else if (autoShow) {
                        if (LuckyBagDialog.this.listener != null) {
                            LuckyBagDialog.this.listener.onText("您无法参与本次抽奖，如有疑问请联系客服");
                        }
                        LuckyBagDialog.this.dismiss();
                    }
                }
            });
    }

    /**
     * Result code 0 from ShortVideoActivity counts as sent and triggers the mode 2 join. Any other
     * code shows a toast and restores the typed text.
     */
    private void onBarrageSent(String input, int code) {
        if (code == 0) {
            claimLuckyBagPrizeAlt();
        } else {
            ToastUtils2.show("发送失败,请稍后重试");
            binding.inputEdit.setText(input);
        }
    }

    private void onShortVideoSent(int code) {
        if (code == 0) {
            claimLuckyBagPrizeAlt();
        } else {
            ToastUtils2.show("发送失败,请稍后重试");
        }
    }

    /**
     * Shows a confirmation built from celebrationValue. Confirming joins through the endpoint for
     * the current mode, and other modes do nothing.
     */
    public final void showCelebration() {
        if (celebrationDialog != null) {
            celebrationDialog.dismiss();
        }
        celebrationDialog = new LuckyBagExchangeDialog(this.activity, luckyBag.celebrationValue);
        celebrationDialog.setListener(new LuckyBagExchangeDialog.ExchangeListener() {

            @Override
            public void onConfirm() {
                if (mode == 1) {
                    claimLuckyBagPrize();
                } else if (mode == 2) {
                    claimLuckyBagPrizeAlt();
                }
            }
        });
        celebrationDialog.show();
    }

    /**
     * Joins through joinLuckyBag. Code 000000 with true content marks the bag reached, redraws,
     * closes the dialog and calls onEmpty. Code 200968 also marks the bag reached, but re-runs
     * initView, which may query goods again, and then forwards the server message. Any other
     * response closes the dialog and forwards the message. A network failure only shows a toast
     * and keeps the dialog open.
     */
    public final void claimLuckyBagPrize() {
        ApiRequests.joinLuckyBag(liveId, luckyBag.luckyBagGiveId).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("参与失败,请稍后重试");
            }

            @Override
            public void onSuccess(ResponseData<Boolean> responseData) {
                if (responseData.getCode().equals("000000") && responseData.getContent()) {
                    luckyBag.reachedState = 1;
                    refreshView();
                    dismissDialog();
                    if (listener != null) {
                        listener.onEmpty();
                    }
                } else if (responseData.getCode().equals("200968")) {
                    luckyBag.reachedState = 1;
                    initView();
                    dismissDialog();
                    if (listener != null) {
                        listener.onText(responseData.getMessage());
                    }
                } else {
                    dismissDialog();
                    if (listener != null) {
                        listener.onText(responseData.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Handles outcomes the same way as claimLuckyBagPrize, but calls joinShortVideoBag. It runs
     * after mode 2 barrage sends and after confirmations in mode 2.
     */
    public final void claimLuckyBagPrizeAlt() {
        ApiRequests.joinShortVideoBag(liveId, luckyBag.luckyBagGiveId).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("参与失败,请稍后重试");
            }

            @Override
            public void onSuccess(ResponseData<Boolean> responseData) {
                if (responseData.getCode().equals("000000") && responseData.getContent()) {
                    luckyBag.reachedState = 1;
                    refreshView();
                    dismissDialog();
                    if (listener != null) {
                        listener.onEmpty();
                    }
                } else if (responseData.getCode().equals("200968")) {
                    luckyBag.reachedState = 1;
                    initView();
                    dismissDialog();
                    if (listener != null) {
                        listener.onText(responseData.getMessage());
                    }
                } else {
                    dismissDialog();
                    if (listener != null) {
                        listener.onText(responseData.getMessage());
                    }
                }
            }
        });
    }
}
