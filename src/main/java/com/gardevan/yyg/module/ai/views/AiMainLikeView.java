/*
 * Fetches promotion entries, types a heading, and shows the entries in a horizontally
 * auto-scrolling list. requestLikes leads to showLikeSection, which finishes the heading text, and
 * then to layoutLikes, which picks a layout manager, fills the adapter, starts the timer and
 * notifies the listener. The touch listener and the timer ticks share lastTouchTime, so scrolling
 * pauses while the list is touched and for 800 ms after. The timer restarts itself when it runs
 * out and is cancelled on detach.
 */
package com.gardevan.yyg.module.ai.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gardevan.yyg.bean.ai.AiHomeLike;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.util2.DensityUtil;
import app.ui.binding.ListDisplayBinding;
import f.p.b.l.d.aiadapters.AiHomeLikeAdapter;
import f.p.b.l.d.callback.EventListener;
import app.shop.core.util.GoodsNavigator;
import app.api.request.ApiRequests;

import java.util.List;

public class AiMainLikeView extends BaseAiView {

    public ListDisplayBinding binding;
    public EventListener callback;

    /**
     * Assigned only from a non-empty response, just before the list is shown.
     */
    public List<AiHomeLike> likes;
    public AiHomeLikeAdapter adapter;
    // -1 while the list is being touched, which pauses the auto-scroll
    public long lastTouchTime;
    /**
     * At most one timer is kept running: startAutoScroll cancels the previous one before replacing
     * it.
     */
    public CountDownTimer timer;

    public AiMainLikeView(Context context) {
        super(context);
        initView(context);
    }

    public AiMainLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiMainLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onViewDetached() {
        // Stops the ticks so no scrollBy runs after detach. A later layoutLikes call would start a
        // new timer.
        if (timer != null) timer.cancel();
    }

    /**
     * Storing the listener also starts the request. Every exit from the request ends in
     * notifyFinished unless the view has detached.
     */
    public void setCallback(EventListener callback) {
        this.callback = callback;
        requestLikes();
    }

    /**
     * Visibility is set only after the attach check. The layout step runs once the heading text
     * has finished typing.
     */
    public final void showLikeSection() {
        if (!isAttached()) return;
        setVisibility(View.VISIBLE);
        binding.displayText.finishTyping(() -> {
            onLayoutReady();
        });
    }

    private void onLayoutReady() { layoutLikes(); }

    /**
     * Up to 5 entries use one horizontal row; more entries use a two-row horizontal staggered
     * grid. For example, 5 entries give one row and 6 give two rows. A null list also takes the
     * grid branch, because the null check fails. Both branches fix the height at 90 dp, and the
     * cast requires a LinearLayout parent.
     */
    public final void layoutLikes() {
        if (!isAttached()) return;

        android.widget.LinearLayout.LayoutParams params = 
            (android.widget.LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        if (likes != null && likes.size() <= 5) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setNestedScrollingEnabled(false);
            params.height = DensityUtil.dpToPx(context, 90.0F);
        } else {
            StaggeredGridLayoutManager manager = 
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setNestedScrollingEnabled(false);
            params.height = DensityUtil.dpToPx(context, 90.0F);
        }
        binding.recyclerView.setLayoutParams(params);
        binding.recyclerView.setVisibility(VISIBLE);
        adapter.setItems(likes);

        // The timer starts before the listener is told, so scrolling is already running when the
        // caller continues.
        startAutoScroll();
        notifyFinished();
    }

    public final void notifyFinished() { if (callback != null) callback.onEvent(); }

    // Scrolls the list by one pixel every 10 ms once 800 ms have passed since the last touch
    public final void startAutoScroll() {
        if (timer != null) timer.cancel();
        // The 600000 ms countdown is 10 minutes of 10 ms ticks. onFinish calls startAutoScroll
        // again, so scrolling continues until the timer is cancelled. When untouched, it scrolls
        // at most about 100 px per second.
        timer = new CountDownTimer(600000, 10) {
            @Override
            public void onFinish() {
                startAutoScroll();
            }
            @Override
            public void onTick(long millisUntilFinished) {
                // A value of -1 fails the first test, pausing the scroll during a touch. The
                // initial value 0 passes the 800 ms test at once, so scrolling starts on the first
                // tick.
                if (lastTouchTime > -1 && System.currentTimeMillis() - lastTouchTime > 800)
                    binding.recyclerView.scrollBy(1, 0);
            }
        };
        timer.start();
    }

    public final void initAdapter() {
        adapter = new AiHomeLikeAdapter();
        adapter.setOnLikeClickListener(like -> {
            openLink(like);
        });
        binding.recyclerView.setAdapter(adapter);
        // The listener returns false, so the RecyclerView still handles drags and clicks normally.
        binding.recyclerView.setOnTouchListener((view, event) -> {
            return onLikeTouch(view, event);
        });
    }

    private void openLink(AiHomeLike like) { GoodsNavigator.openUrl(context, like.url); }

    /**
     * ACTION_MOVE is ignored, so the pause marker stays at -1 for the whole gesture until UP or
     * CANCEL records the release time.
     */
    private boolean onLikeTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = -1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchTime = System.currentTimeMillis();
                break;
        }
        return false;
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ai_main_like, this, true);
        initAdapter();
    }

    /**
     * Any failure, a non-"000000" code, or null or empty content ends directly with
     * notifyFinished.
     */
    public final void requestLikes() {
        ApiRequests.aiPromotion().enqueue(
                new HttpCallback<ResponseData<List<AiHomeLike>>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) { notifyFinished(); }
                    @Override
                    public void onSuccess(ResponseData<List<AiHomeLike>> data) {
                        if (data.getCode().equals("000000") &&
                                data.getContent() != null &&
                                data.getContent().size() > 0) {
                            likes = data.getContent();
                            showLikeSection();
                        } else {
                            notifyFinished();
                        }
                    }
                }
        );
    }
}
