/*
 * Shows a chat list for a live stream and decides whether to follow new messages or offer a
 * jump-to-bottom button. Each constructor runs init, which inflates the layout and then wires the
 * list, the handler and the listeners. Callers give the list to the adapter with setMsgSrc and
 * later call refreshMessages. That call posts to a main-looper handler, which refreshes the list
 * and either scrolls to the newest message or shows the button. The scroll listener and the
 * button's click both hide the button again once the last message is reached.
 */
package com.gardevan.yyg.module.live.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.live.im.model.BarrageBean;
import com.hz.purchase.R;

import app.live.preview.VerticalChatAdapter;

import java.util.List;

public class LiveMsgView extends RelativeLayout {

    public Context context;
    public VerticalChatAdapter adapter;
    public RecyclerView recyclerView;
    public MyLinearLayout toBottomButton;

    public LiveMsgView(Context context) {
        super(context);
        this.init(context);
    }

    public LiveMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public LiveMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Must run after the layout is inflated, because both findViewById lookups return children of
     * view_live_msg.
     */
    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.lv_chat);
        toBottomButton = (MyLinearLayout) findViewById(R.id.ml_btn_to_bottom);

        adapter = new VerticalChatAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Bound to the main looper, so refreshMessages can be called from any thread while the
        // adapter and views are only touched on the UI thread. The message code is never checked,
        // so any message causes one refresh.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                adapter.notifyDataSetChanged();
                if(adapter.getItemCount() > 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The gap counts the unseen items below the last visible one. With 20 items
                    // and position 15 last visible, the gap is 5, so the button appears and the
                    // list stays put. With position 17 visible, the gap is 3 and the list scrolls
                    // to item 19.
                    if ((adapter.getItemCount() - linearLayoutManager.findLastVisibleItemPosition()) > 3) {
                        // 超过3条未显示，显示到底按钮
                        toBottomButton.setVisibility(View.VISIBLE);
                    } else {
                        // 否则滚到底部并隐藏到底按钮
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        toBottomButton.setVisibility(View.GONE);
                    }
                }
            }
        };

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) LiveMsgView.this.recyclerView.getLayoutManager();
                // A gap of 1 means the final item (count minus one) is on screen, so the button is
                // no longer needed. The same check runs while scrolling and again when scrolling
                // settles.
                if ((adapter.getItemCount() - linearLayoutManager.findLastVisibleItemPosition()) <= 1) {
                    toBottomButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) LiveMsgView.this.recyclerView.getLayoutManager();
                if((adapter.getItemCount() - linearLayoutManager.findLastVisibleItemPosition()) <= 1) {
                    toBottomButton.setVisibility(View.GONE);
                }
            }
        });

        toBottomButton.setOnClickListener(view -> onToBottomClick(view));
    }

    public final void init(Context context) {
        this.context = context;
        // Attaching the inflated layout to this view must happen before initViews, which looks up
        // children by id.
        RelativeLayout.inflate(context, R.layout.view_live_msg, this);
        initViews();
        scrollToLatest();
    }

    public final void scrollToLatest() {
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void onToBottomClick(View v){
        // 滑动到底部
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        // 隐藏按钮
        toBottomButton.setVisibility(View.GONE);
    }

    /**
     * Created in initViews; refreshMessages checks it for null, so a call that arrives before
     * setup does nothing.
     */
    public Handler handler;

    public void refreshMessages(){
        if(handler != null){
            // 通知列表更新
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Replaces the adapter's data and refreshes on the calling thread, without the
     * scroll-or-button decision that refreshMessages makes.
     */
    public void setMsgSrc(List<BarrageBean> bullets) {
        adapter.setMessages(bullets);
        adapter.notifyDataSetChanged();
    }

}
