/*
 * Shows the chat of a live room in a vertical RecyclerView whose adapter wraps the message list of
 * the HorizontalPlayActivity's video view, so the host must be that activity. A caller reports new
 * messages through requestRefresh, which posts to a Handler built on the main thread; the handler
 * follows the newest message unless the reader has scrolled up, then tells the adapter to redraw.
 * A scroll listener keeps atBottom and the jump-to-latest button in step. Views are bound once in
 * onCreateView, in the order initViews, bindListeners, scrollToLatest, since the later steps use
 * the list and adapter made first. The muted flag can be set at any time, and the input hint
 * follows it.
 */
package f.p.b.l.live.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.live.HorizontalPlayActivity;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.hz.purchase.R;

import app.live.preview.HorizontalChatAdapter;
import app.live.widget.WordListUpdater;

public class ChatFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public RecyclerView chatList;
    public LinearLayout dmLayout;
    public TextView msgInput;
    public ImageView scrollToBottomButton;

    public HorizontalChatAdapter adapter;
    public Handler handler;
    public WordListUpdater chatHelper;

    // true while the latest messages are scrolled out of view
    public boolean atBottom;
    public String liveId;

    public boolean muted;

    /**
     * Animates to the last index (30 messages give position 29) and hides the button at once
     * rather than waiting for the scroll-state callback.
     */
    private void scrollToBottom(View v) {
        chatList.smoothScrollToPosition(adapter.getItemCount() - 1);
        scrollToBottomButton.setVisibility(View.GONE);
    }

    /**
     * The id is stored under the same "liveId" key that onCreate reads back.
     */
    public static ChatFragment newInstance(String liveId) {
        Bundle args = new Bundle();

        ChatFragment fragment = new ChatFragment();
        args.putString("liveId", liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_msg:
                // While muted, taps on the input are ignored.
                if(muted)return;
                if (getActivity() instanceof HorizontalPlayActivity) {
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are null only if the fragment was not made through newInstance, and then
        // liveId stays null.
        if (bundle != null) {
            liveId = bundle.getString("liveId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept, so a later onCreateView returns the same tree and never adds
        // a second set of listeners or a second handler.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_live_h, container, false);
            initViews();
            bindListeners();
            scrollToLatest();
            chatHelper = WordListUpdater.getInstance();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Locks on the fragment and hands the work to the handler, so callers on any thread never
     * touch the views themselves.
     */
    public synchronized void requestRefresh(){
        sendUpdateMessage();
    }

    /**
     * Jumps without animation to the newest message, used when the view first opens.
     */
    public final void scrollToLatest() {
        chatList.scrollToPosition(adapter.getItemCount() - 1);
    }

    public final void bindListeners() {
        msgInput.setOnClickListener(this);
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = chatList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Within two rows of the end still counts as the latest: with 50 items, last
                    // visible 47 gives 49 < 50 and shows the button, while last visible 48 gives
                    // 50 and hides it.
                    if ((((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 2) < adapter.getItemCount()) {
                        atBottom = true;
                        scrollToBottomButton.setVisibility(View.VISIBLE);
                    } else {
                        atBottom = false;
                        scrollToBottomButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This callback only ever sets the flag, and clearing it is left to
                // onScrollStateChanged once scrolling stops near the end.
                if (atBottom) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = chatList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    if ((((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 2) < adapter.getItemCount()) {
                        atBottom = true;
                    }
                }
            }
        });
        scrollToBottomButton.setOnClickListener(v->{
            scrollToBottom(v);
        });
    }

    public final void initViews() {
        chatList = rootView.findViewById(R.id.lv_chat);
        dmLayout = rootView.findViewById(R.id.ll_dm);
        scrollToBottomButton = rootView.findViewById(R.id.iv_btn_to_bottom);
        msgInput = rootView.findViewById(R.id.tv_msg);
        // The adapter shares the player's message list, so new messages appear once the adapter is
        // notified.
        LiveVideoView videoView = ((HorizontalPlayActivity) getActivity()).videoView; // the float's player, which the screen took over
        adapter = new HorizontalChatAdapter(getContext(), videoView.getMsgs());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(adapter);
        // The no-argument Handler binds to the looper of the creating thread, which here is the
        // main thread, so handleMessage may touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if(chatList.getLayoutManager() instanceof LinearLayoutManager){
                    // Auto-scroll happens only while the reader has not scrolled up.
                    if(!atBottom){
                        chatList.smoothScrollToPosition(adapter.getItemCount() - 1);
                    }
                }
                // The redraw runs whether or not the list scrolled.
                adapter.notifyDataSetChanged();
            }
        };

        // The initial hint follows the stored muted flag. This is the same hint setMuted(true)
        // shows.
        if(muted){
            msgInput.setHint("您当前已被管理员禁言");
        }else {
            msgInput.setHint("说点什么");
        }
    }

    /**
     * Callable before the view exists; the stored flag is then applied by initViews.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if(msgInput != null) {
            if(muted){
                msgInput.setHint("您当前已被管理员禁言");
            }else {
                msgInput.setHint("说点什么");
            }
        }
    }

    public final void sendUpdateMessage(){
        if(handler != null){
            // The handler never reads the what code, so any message triggers a refresh. Before
            // onCreateView the handler is null and requests are dropped.
            handler.sendEmptyMessage(1);
        }
    }
}
