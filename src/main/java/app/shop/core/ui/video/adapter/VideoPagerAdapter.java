/*
 * A PagerAdapter for a vertical pager of short videos that fakes endless scrolling. With three or
 * more items it reports 10000 pages and maps page p to item (p - 5000) mod size; with fewer items,
 * pages equal items. Each VideoItem holds its bean and a ShortVideoView created lazily in
 * instantiateItem and released in destroyItem. setVideos replaces the data and appendVideos adds
 * unseen ids or pads a short list and marks the end. selectPosition jumps without animation and
 * posts this Runnable three times, so the PageListener hears the current page once the pager has
 * settled.
 */
package app.shop.core.ui.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gardevan.yyg.bean.video.VideoBean;
import com.gardevan.yyg.bean.video.VideoItem;
import com.gardevan.yyg.module.shortvideo.view.ShortVideoView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放适配器
 */
public class VideoPagerAdapter extends PagerAdapter implements Runnable {

    public Context context;
    public VerticalViewPager viewPager;
    public List<VideoItem> items = new ArrayList<>();

    /**
     * Set to true only by appendVideos when it receives an empty or null list.
     */
    public boolean reachedEnd = false; // 到底

    public VideoPagerAdapter(Context context, VerticalViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }

    /**
     * Maps a pager page to an index in items, or -1 when there is none. Looping example with 4
     * items: page 4998 gives (-2) % 4 = -2, plus 4 gives 2; page 5000 gives 0.
     */
    public int getRealPosition(int position) {
        if (items.isEmpty()) {
            return -1;
        }
        if (isLooping()) {
            int realPosition = (position - 5000) % items.size();
            if (realPosition < 0) realPosition += items.size();
            return realPosition;
        } else {
            // Not looping: fewer items than the loop threshold
            return position < items.size() && position >= 0 ? position : -1;
        }
    }

    public final VideoItem getVideoItem(int position) {
        if (items.isEmpty()) {
            return null;
        }
        int realPos = getRealPosition(position);
        if (realPos >= 0 && realPos < items.size()) {
            return items.get(realPos);
        }
        return null;
    }

    public final VideoItem findItemByView(ShortVideoView videoView) {
        for (VideoItem item : items) {
            if (item.videoView != null) {
                if (item.videoView == videoView) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 获取View的位置
     */
    public final int indexOfView(ShortVideoView videoView) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).videoView != null) {
                if (items.get(i).videoView == videoView) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取ShortVideoView对象
     */
    public ShortVideoView getVideoViewAt(int position) {
        int realPos = getRealPosition(position);
        if (realPos >= 0 && realPos < items.size()) {
            return items.get(realPos).videoView;
        }
        return null;
    }


    public interface PageListener {
        void onPageSelected(int position);
    }

    public PageListener listener;

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    /**
     * 是否包含数据
     */
    public final boolean containsVideo(VideoBean videoBean) {
        // Duplicates are detected by videoBean id, so appendVideos skips any video whose id is
        // already listed.
        for (int i = 0; i < items.size(); i++) {
            if (videoBean.id == items.get(i).videoBean.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否到底
     */

    public boolean isReachedEnd() {
        return reachedEnd;
    }

    public void removeItemAt(int pos) {
        if (items.isEmpty()) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        // The selected index is resolved before removal, because getRealPosition depends on the
        // current size.
        int sel = getRealPosition(viewPager.getCurrentItem());
        pos = getRealPosition(pos);
        ShortVideoView videoView = items.get(pos).videoView;
        if (videoView != null) {
            // Playback is suspended before the item leaves the list, since destroyItem can no
            // longer find this view's item afterwards.
            videoView.suspendPlayback();
        }
        items.remove(pos);
        notifyDataSetChanged();
        // 计算选中的位置
        int i = pos < sel ? sel - 1 : sel;
        if (items.size() > 0) {
            // 越界时选中最后一个
            if (i < 0) {
                i = items.size() - 1;
            } else if (i >= items.size()) {
                i = items.size() - 1;
            }
            // 选中i
            selectPosition(i);
        }
    }

    /**
     * Out-of-range indexes are ignored. In looping mode, index i maps to page i + 5000, the middle
     * cycle, leaving room to scroll both ways.
     */
    public void selectPosition(int startPos) {
        if (startPos >= 0 && startPos < items.size()) {
            if (isLooping()) {
                viewPager.setCurrentItem(startPos + 5000, false);
            } else {
                viewPager.setCurrentItem(startPos, false);
            }
            // Notify selected
            viewPager.postDelayed(this, 100);
            // run reports viewPager.getCurrentItem(), a pager page rather than an item index;
            // listeners must pass it through getRealPosition.
            viewPager.postDelayed(this, 600);
            viewPager.postDelayed(this, 1200);
        }
    }

    /**
     * 设置数据
     */
    public void setVideos(List<VideoBean> videos) {
        // Rebuilds items with beans only; views are created later by instantiateItem.
        items.clear();
        for (VideoBean videoBean : videos) {
            VideoItem item = new VideoItem();
            item.videoBean = videoBean;
            items.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);
            if (view instanceof ShortVideoView) {
                ShortVideoView videoView = (ShortVideoView) view;
                // Paused and suspended, and the item's reference cleared, so the next
                // instantiateItem for that item builds a fresh view.
                videoView.pausePlayback();
                videoView.suspendPlayback();
                VideoItem item = findItemByView(videoView);
                if (item != null) {
                    item.videoView = null;
                }
            }
        }
    }

    @Override
    public int getCount() {
        if (items.isEmpty()) {
            return 0;
        }
        if (isLooping()) {
            // The 10000 pages give 5000 on each side of the starting page used by selectPosition.
            return 10000;
        } else {
            return items.size();
        }
    }

    /**
     * @see PagerAdapter#POSITION_NONE
     * @see PagerAdapter#POSITION_UNCHANGED
     */
    @Override
    public int getItemPosition(Object object) {
        // Placeholders and views whose item has been removed return POSITION_NONE, so the pager
        // destroys them after notifyDataSetChanged; other views move to the page nearest the
        // current one.
        if (!(object instanceof ShortVideoView)) {
            return POSITION_NONE;
        }
        int position = indexOfView((ShortVideoView) object);
        if (position < 0) {
            return POSITION_NONE;
        }
        return computeNearestPosition(position, viewPager.getCurrentItem(), items.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VideoItem item = getVideoItem(position);
        if (item == null) {
            // Returned when the list is empty or a non-looping page is out of range, so the pager
            // always gets a view.
            return createPlaceholder(container);
        } else {
            // An existing view is reused only while detached; if it still has a parent, a new view
            // is built and the item then points to the newest one.
            if (item.videoView != null && item.videoView.getParent() == null) {
                container.addView(item.videoView);
                return item.videoView;
            } else {
                // The context must be an Activity, or this cast throws.
                item.videoView = new ShortVideoView((Activity) context, item.videoBean);
                item.videoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(item.videoView);
            }
            return item.videoView;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void run() {
        if (listener != null)
            listener.onPageSelected(viewPager.getCurrentItem());
    }

    public void appendVideos(List<VideoBean> videoList) {
        // The loop state and current item are captured before the list changes, because both
        // depend on items.size().
        boolean oldLoop = isLooping();
        int curPos = viewPager.getCurrentItem();
        int curRealPos = getRealPosition(curPos);
        if (videoList == null || videoList.isEmpty()) {
            if (!items.isEmpty()) {
                int count = items.size();
                // If the list is short, add items until we reach the threshold
                if (items.size() < 3) {
                    for (int i = 0; i < count; i++) {
                        VideoItem newItem = new VideoItem();
                        newItem.videoBean = items.get(i).videoBean;
                        items.add(newItem);
                    }
                }
                if (items.size() < 3) {
                    for (int i = 0; i < count; i++) {
                        VideoItem newItem = new VideoItem();
                        newItem.videoBean = items.get(i).videoBean;
                        items.add(newItem);
                    }
                }
                if (items.size() < 3) {
                    for (int i = 0; i < count; i++) {
                        VideoItem newItem = new VideoItem();
                        newItem.videoBean = items.get(i).videoBean;
                        items.add(newItem);
                    }
                }
            }
            // An empty page of results marks the end and, by padding, pushes a short list into
            // looping mode.
            reachedEnd = true;
            notifyDataSetChanged();
        } else {
            for (VideoBean video : videoList) {
                // Videos repeated within videoList are also skipped, since items grows while the
                // list is scanned.
                if (!containsVideo(video)) {
                    VideoItem item = new VideoItem();
                    item.videoBean = video;
                    items.add(item);
                }
            }
            notifyDataSetChanged();
        }
        // Items only grow here, so the switch is from fixed pages to looping. Example: 2 items,
        // page 1, one video appended: curRealPos is 1, so the pager jumps to 5001.
        if (oldLoop != isLooping()) {
            // If looping property changed
            if (curPos < 1000) {
                // Adjust to new looping mode
                selectPosition(curRealPos);
            }
        }
    }

    /**
     * 是否循环
     */
    public final boolean isLooping() {
        return items.size() >= 3;
    }

    public final View createPlaceholder(ViewGroup container) {
        // Placeholder view for positions without an item
        View placeholder = new View(container.getContext());
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(placeholder);
        return placeholder;
    }

    /**
     * Compute nearest position (using position distance as a measure of distance)
     * given item position, selected position, and data size
     */
    public int computeNearestPosition(int itemPos, int selectedPos, int dataSize) {
        if (itemPos < 0 || itemPos >= dataSize) {
            // Invalid item
            return -1;
        }

        if (!isLooping()) {
            return itemPos;
        } else {
            // Compute the nearest based on circular position distance,
            // between current selected position and this item's position.
            // For example, current selected position is 0, item position is 1, data size is 5
            // Then the nearest position to current selected is 1 (not 6 or 11... etc)
            int currentCycle = (selectedPos - 5000) / dataSize;
            int minPosition = Integer.MAX_VALUE;
            int nearestPosition = -1;
            // Try previous, current, and next cycles
            int[] tries = new int[]{
                itemPos + 5000 + currentCycle * dataSize - dataSize,
                itemPos + 5000 + currentCycle * dataSize,
                itemPos + 5000 + currentCycle * dataSize + dataSize};
            for (int i = 0; i < tries.length; ++i) {
                int nearby = tries[i];
                // Check if valid index
                if (nearby >= 0 && nearby < 10000) {
                    int dist = Math.abs(nearby - selectedPos);
                    if (dist < minPosition) {
                        minPosition = dist;
                        nearestPosition = nearby;
                    }
                }
            }
            return nearestPosition;
        }
    }

    /**
     * Returns the number of items, not the pager's page count.
     */
    public int getDataSize() {
        return items.size();
    }
}
