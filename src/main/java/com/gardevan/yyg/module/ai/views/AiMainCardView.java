/*
 * Runs a chain of typing animations on one card and then reveals four tappable sections. bind
 * stores the listener, shows the view, loads a GIF and types the greeting. The chain then finishes
 * textFour, reveals the four layouts, finishes textOne and textTwo, and finally calls the
 * listener. Each step after the greeting checks isAttached, so a detached view stops the chain and
 * the listener is not called. Taps on the layouts open one of three dialogs or start AiInActivity.
 */
package com.gardevan.yyg.module.ai.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gardevan.yyg.module.ai.AiInActivity;
import com.hz.purchase.R;

import app.config.AppConfig;
import app.ui.binding.AiActionBaseBinding;
import f.p.b.l.d.callback.EventListener;
import f.p.b.l.d.dialog.OftenTypeDialog;
import f.p.b.l.d.dialog.OrderNumberDialog;
import f.p.b.l.d.dialog.StatisticsTypeDialog;

public class AiMainCardView extends BaseAiView {

    /**
     * Set in initView, which every constructor calls, so it is non-null once construction returns.
     */
    public AiActionBaseBinding binding;
    /**
     * The construction context, kept so the dialog methods can cast it to Activity and
     * AiInActivity can be started from it.
     */
    public Context hostContext;

    public OrderNumberDialog guideDialog;
    public StatisticsTypeDialog serviceDialog;
    public OftenTypeDialog tipDialog;

    /**
     * Set by bind. notifyCardReady calls it with no null check, so bind must run before any chain
     * step is started.
     */
    public EventListener data;

    public AiMainCardView(Context context) {
        super(context);
        initView(context);
    }

    public AiMainCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiMainCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Finishes textOne's typing, then moves on to the like section. If the view is detached it
     * returns at once and the chain ends here.
     */
    public final void showTopSection() {
        if (!isAttached()) return;
        binding.textOne.finishTyping(() -> {
            updateLikeCard();
        });
    }

    private void updateLikeCard() {
        showLikeSection();
    }

    /**
     * Last typing step: once textTwo finishes, the card reports itself ready.
     */
    public final void showLikeSection() {
        if (!isAttached()) return;
        binding.textTwo.finishTyping(() -> {
            notifyCardReady();
        });
    }

    private void notifyCardReady() {
        data.onEvent();
    }

    /**
     * Makes the four layouts tappable and visible before the rest of the text finishes. The price
     * argument is not read here.
     */
    public final void showActionButtons(int price) {
        binding.layoutTop.setVisibility(VISIBLE);
        binding.layoutMiddle.setVisibility(VISIBLE);
        binding.layoutStart.setVisibility(VISIBLE);
        binding.layoutEnd.setVisibility(VISIBLE);
        showTopSection();
    }

    /**
     * No attach check here because bind already made one before calling. When the typing
     * completes, the chain continues with the delivery text.
     */
    public final void showGreeting() {
        String appName = AppConfig.getAppName();
        String greeting = "Hi，我是" + appName + "AI智采助手";
        binding.textThree.typeString(greeting, () -> {
            updateDeliverySection();
        });
    }

    private void updateDeliverySection() {
        showDeliverySection();
    }

    /**
     * Finishes textFour, then reveals the action layouts. A detached view stops here.
     */
    public final void showDeliverySection() {
        if (!isAttached()) return;
        binding.textFour.finishTyping(() -> {
            showPromoSection();
        });
    }

    private void showPromoSection() {
        showActionButtons(1);
    }

    /**
     * Inflates the card layout into this view, then maps each layout to a handler: top to the
     * order-number dialog, middle to AiInActivity, start to the often-type dialog, and end to the
     * statistics dialog.
     */
    public final void initView(Context context) {
        hostContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ai_main_card, this, true);
        binding.layoutTop.setOnClickListener(view -> {
            onGuideClick(view);
        });

        binding.layoutMiddle.setOnClickListener(view -> {
            onStartAiClick(view);
        });
        binding.layoutStart.setOnClickListener(view -> {
            onTipClick(view);
        });
        binding.layoutEnd.setOnClickListener(view -> {
            onServiceClick(view);
        });
    }

    private void onGuideClick(View view) {
        showGuideDialog();
    }

    private void onStartAiClick(View view) {
        AiInActivity.start(hostContext);
    }

    private void onTipClick(View view) {
        showTipDialog();
    }

    private void onServiceClick(View view) {
        showServiceDialog();
    }

    /**
     * hostContext must be an Activity or the cast throws. The earlier dialog is dismissed first, so
     * at most one of each kind is held by the field.
     */
    public final void showServiceDialog() {
        if (serviceDialog != null) serviceDialog.dismiss();
        serviceDialog = new StatisticsTypeDialog((Activity) hostContext);
        serviceDialog.show();
    }

    /**
     * Same replace-then-show pattern as showServiceDialog, with the same Activity cast on
     * hostContext.
     */
    public final void showTipDialog() {
        if (tipDialog != null) tipDialog.dismiss();
        tipDialog = new OftenTypeDialog((Activity) hostContext);
        tipDialog.show();
    }

    public final void showGuideDialog() {
        if (guideDialog != null) guideDialog.dismiss();
        guideDialog = new OrderNumberDialog((Activity) hostContext);
        guideDialog.show();
    }

    /**
     * The listener and visibility are set before the attach check. A detached view therefore
     * becomes visible and keeps the listener, but gets no GIF and no greeting, so the listener is
     * not called from this call.
     */
    public void bind(EventListener listener) {
        data = listener;
        setVisibility(VISIBLE);

        if (!isAttached()) return;
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.ic_ai_gif_1)
                .into(binding.imageView);

        showGreeting();
    }

    /**
     * Nothing is released on detach; the chain relies on its isAttached checks instead.
     */
    @Override
    public void onViewDetached() {

    }
}
