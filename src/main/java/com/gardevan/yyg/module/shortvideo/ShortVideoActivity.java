/*
 * Plays short videos full screen in a swipeable pager, one video per page. There are two entry
 * points: one with a preloaded list and a start position, and one that fetches a single video by
 * id. In both cases, further feed pages are appended as the user nears the end. Switching pages
 * goes through enterVideo, which pauses the previous video, starts the new one, refreshes the
 * counters and may request more data. Two bottom fragments for comments and goods slide over the
 * video; back presses and mask touches close them before anything else. Activity lifecycle events
 * are forwarded to the video that is playing.
 */
package com.gardevan.yyg.module.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.video.VideoBean;
import com.gardevan.yyg.bean.video.VideoSkip;
import com.gardevan.yyg.module.shortvideo.view.ShortVideoView;
import com.hz.purchase.R;

import com.gyf.immersionbar.BarHide;
import com.luck.picture.lib.tools.ScreenUtils;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.shop.core.ui.video.adapter.VideoPagerAdapter;
import app.goods.GoodsSearchFragment;
import app.goods.VideoGoodsFragment;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.live.callback.IndexListener;
import app.ui.binding.ViewPagerPageBinding;
import app.util2.ClipboardUtils;

import java.util.Arrays;

/**
 * 短视频有两种进入方式：1.视频集合 2.单个视频
 */
public class ShortVideoActivity extends BaseV2Activity<ViewPagerPageBinding, BaseViewModel> {

    /**
     * Values of the "type" extra. Any other value, including the -1 default when the extra is
     * absent, finishes the screen.
     */
    private static final int TYPE_VIDEO_ALL = 1;
    private static final int TYPE_VIDEO_CURRENT = 2;

    public int type;

    public VideoSkip videoSkip;

    public int videoId;

    /**
     * The last feed page requested. It starts at -1, so the first request asks for page 0, and
     * failures step it back so the same page is tried again.
     */
    public int pageNumber = -1;
    /**
     * Stops a second page request from starting while one is in flight; both callbacks clear it.
     */
    public boolean loading = false;
    /**
     * The video now playing; enterVideo switches it, and the overlays, counters and lifecycle
     * methods act on it.
     */
    public ShortVideoView currentVideoView;

    public VideoGoodsFragment commentFragment;
    public GoodsSearchFragment goodsFragment;

    public VideoPagerAdapter adapter;

    /**
     * videoId is read back with a default of -1, so a negative id leads initListeners to finish.
     */
    public static void startWithVideoId(Context context, int videoId) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtra("type", TYPE_VIDEO_CURRENT);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    public static void startWithSkip(Context context, VideoSkip videoSkip) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtra("type", TYPE_VIDEO_ALL);
        intent.putExtra("videoSkip", videoSkip);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Relies on type from handleIntent and on the adapter built in initView, so both must have
        // run first; a null skip or an unknown type closes the screen.
        if (type == TYPE_VIDEO_ALL) {
            if (videoSkip != null) {
                adapter.setVideos(videoSkip.videoBeans);
                adapter.selectPosition(videoSkip.position);
                loadMoreIfNeeded();
            } else {
                finish();
            }
        } else if (type == TYPE_VIDEO_CURRENT) {
            if (videoId < 0) {
                finish();
            } else {
                loadVideoById(videoId);
            }
        } else {
            finish();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", -1);
        if (type == TYPE_VIDEO_ALL) {
            videoSkip = (VideoSkip) intent.getSerializableExtra("videoSkip");
        } else if (type == TYPE_VIDEO_CURRENT) {
            videoId = intent.getIntExtra("videoId", -1);
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        // Keeps the display awake during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        com.gyf.immersionbar.ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).statusBarDarkFont(false).fitsSystemWindows(false).init();
        // 全沉浸，自己管理边距
        binding.badgeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The bars are hidden and the window does not fit them, so the close button is pushed down
        // by the status bar height by hand. The cast requires a ConstraintLayout parent.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.badgeImage.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.badgeImage.setLayoutParams(layoutParams);
        // Keeps one page on each side alive, so a neighbouring video is ready when swiped.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                enterVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter = new VideoPagerAdapter(this, binding.pager);
        // Positions the adapter reports go through the same enterVideo path as a swipe.
        adapter.setListener(this::onAdapterPosition);
        binding.pager.setAdapter(adapter);
        commentFragment = VideoGoodsFragment.newInstance("");
        goodsFragment = GoodsSearchFragment.newInstance("");
        // Both fragments share one container and start hidden; toggleFragment shows or hides them
        // later.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_goods, commentFragment).add(R.id.fragment_goods, goodsFragment).hide(commentFragment).hide(goodsFragment).commit();
        findViewById(R.id.v_mask).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The mask consumes a touch only when that touch closed an overlay; otherwise the
                // touch passes through.
                if (hideOverlays()) {
                    return true;
                }
                return false;
            }
        });
    }

    private void onAdapterPosition(int position) {
        enterVideo(position);
    }

    public void loadMoreIfNeeded() {
        if (adapter.isReachedEnd()) {
            return;
        }
        // Converts the pager index to a data index. With 20 loaded, index 15 triggers a load
        // because 20 >= 20, while index 14 does not because 19 < 20.
        int posision = adapter.getRealPosition(binding.pager.getCurrentItem());
        if (posision + 5 >= adapter.getDataSize()) {
            loadVideoPage();
        }
    }

    public void updateCounters() {
        // Reads the view back from the pager rather than trusting the field, and assumes its bean
        // is non-null.
        currentVideoView = adapter.getVideoViewAt(binding.pager.getCurrentItem());
        if (currentVideoView != null) {
            VideoBean videoBean = currentVideoView.getVideoBean();
            binding.subtitleText.setText(ClipboardUtils.formatCount(videoBean.bulletCount));
            binding.countText.setText(ClipboardUtils.formatCount(videoBean.playNumber));
        }
    }

    public void stopCurrentVideo() {
        if (currentVideoView != null) {
            currentVideoView.pauseVideo();
        }
    }

    public final void loadVideoById(int videoId) {
        ApiRequests.getShortVideoDetail(videoId).execute(
                new HttpCallback<ResponseData<VideoBean>>() {

                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show("");
                        finish();
                    }

                    @Override
                    public void onSuccess(ResponseData<VideoBean> response) {
                        // Only code "000000" counts as success; any other code, or a failed
                        // request, shows a toast and closes.
                        if (response.getCode().equals("000000")) {
                            VideoBean videoBean = response.getContent();
                            showSingleVideo(videoBean);
                        } else {
                            ToastUtils2.show(response.getMessage());
                            finish();
                        }
                    }
                }
        );
    }

    public final void showSingleVideo(VideoBean videoBean) {
        // The single video becomes a one-item list. With size 1, position 0 passes the five-item
        // check, so feed pages are appended after it unless the adapter has already reached the
        // end.
        adapter.setVideos(Arrays.asList(videoBean));
        adapter.selectPosition(0);
        loadMoreIfNeeded();
    }

    public final void loadVideoPage() {
        if (loading) {
            return;
        }
        loading = true;
        // The page number is raised before the request; both failure paths undo it.
        pageNumber += 1;
        ApiRequests.getNonTopShortVideos(pageNumber, 0, "").execute(
                new HttpCallback<ResponseData<PageList<VideoBean>>>() {

                    @Override
                    public void onFailure(ErrorCode error) {
                        loading = false;
                        pageNumber -= 1;
                    }

                    @Override
                    public void onSuccess(ResponseData<PageList<VideoBean>> response) {
                        loading = false;
                        if (response.getCode().equals("000000")) {
                            adapter.appendVideos(response.getContent().getList());
                        } else {
                            pageNumber -= 1;
                        }
                    }
                }
        );
    }

    public void playNextVideo() {
        int size = adapter.getDataSize();
        // With no data left, the screen closes. Otherwise it scrolls to the next page first and
        // only then removes the page that was current.
        if (size < 1) {
            finish();
        } else {
            int currentPage = binding.pager.getCurrentItem();
            binding.pager.setCurrentItem(currentPage + 1, true);
            adapter.removeItemAt(currentPage);
        }
    }

    public void updateProgress(int current, int duration) {
        if (currentVideoView != null) {
            currentVideoView.updateVideoSize(current, duration);
        }
    }

    public void setVideoSource(String playUrl, IndexListener callback) {
        if (currentVideoView != null) {
            currentVideoView.setPlaySource(playUrl, callback);
        } else if (callback != null) {
            // With no current video, the callback is answered at once with onSelect(1).
            callback.onSelect(1);
        }
    }

    public final void toggleFragment(Fragment fragment, boolean show) {
        FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
        // The fragments slide in from the bottom and out to it.
        fts.setCustomAnimations(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
        if (show) {
            fts.show(fragment);
        } else {
            fts.hide(fragment);
        }
        fts.commit();
    }

    public boolean showCommentFragment() {
        // Returns true whenever the fragment was hidden and a current video exists, even if its
        // bean is null and nothing is shown; returns false if the fragment is already visible or
        // no video is playing.
        if (!commentFragment.isVisible()) {
            if (currentVideoView != null) {
                VideoBean videoBean = currentVideoView.getVideoBean();
                if (videoBean != null) {
                    commentFragment.setVideoId("" + videoBean.id);
                    toggleFragment(commentFragment, true);
                }
                return true;
            }
        }
        return false;
    }

    public boolean showGoodsFragment() {
        if (!goodsFragment.isVisible()) {
            if (currentVideoView != null) {
                VideoBean videoBean = currentVideoView.getVideoBean();
                if (videoBean != null) {
                    goodsFragment.resetVideo("" + videoBean.id);
                    toggleFragment(goodsFragment, true);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized because both the page-change listener and the adapter callback enter here.
     * Selecting the same view again does not restart it, but the counters still refresh and more
     * data may load.
     */
    public final synchronized void enterVideo(int position) {
        ShortVideoView videoView = adapter.getVideoViewAt(position);
        if (videoView != null) {
            if (videoView != currentVideoView) {
                if (currentVideoView != null) {
                    currentVideoView.onHostPause();
                }
                currentVideoView = videoView;
                currentVideoView.startPlayback();
            }
        }
        updateCounters();
        loadMoreIfNeeded();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an overlay, then leaves full screen, and only then finishes.
        if (hideOverlays()) {
            return;
        }
        if (currentVideoView != null && currentVideoView.isFullScreen()) {
            currentVideoView.exitFullScreen();
        } else {
            finish();
        }
    }

    public boolean hideOverlays() {
        // The comment fragment is checked before the goods fragment, and only one is closed per
        // call.
        if (commentFragment.isVisible()) {
            toggleFragment(commentFragment, false);
            return true;
        }
        if (hideGoodsFragment()) {
            return true;
        }
        return false;
    }

    public boolean hideGoodsFragment() {
        if (goodsFragment.isVisible()) {
            toggleFragment(goodsFragment, false);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, the current video is paused and then suspended.
        if (currentVideoView != null) {
            currentVideoView.onHostPause();
            currentVideoView.suspendPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentVideoView != null) {
            // Playback pauses and resumes together with the activity.
            currentVideoView.pausePlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentVideoView != null) {
            currentVideoView.resumePlayback();
        }
    }
}
