/*
 * Pages a vertical pager through live rooms, creating one LiveView per created page and switching
 * its live state off when the page is destroyed. With more than one room it exposes 1000 pages and
 * starts at 500, mapping each page onto the room list modulo its size so scrolling wraps in both
 * directions. With one room there is a single page. The listener, if set, is told once per
 * setRooms call when the start page is created.
 */
package app.live.preview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.live.LiveActivity;
import com.gardevan.yyg.module.live.views.LiveView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private LiveActivity activity;
    private RoomPageListener listener;
    /**
     * Views are keyed by the page position as a string, so getViewAt and destroyItem find the view
     * made for that page.
     */
    private HashMap<String, LiveView> liveViews = new HashMap<>();
    public List<RoomItem> rooms = new ArrayList<>();
    private int startIndex = 500;
    private boolean isFirstPending = true;
    public interface RoomPageListener {
        void onFirstRoomShown(int position); // position = VP index
    }


    public RoomPagerAdapter(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view != null && view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LiveView toRemove = liveViews.get("" + position);
        if (toRemove != null) {
            container.removeView(toRemove);
            // The view is detached and its live state switched off before its map entry is
            // dropped.
            toRemove.updateLiveState(false);
        }
        liveViews.remove("" + position);
    }


    // ---- helpers ----
    public int wrapIndex(int position, int size) {
        if (size <= 0) return -1; // 暂未拿到房间列表时，禁止访问
        // Example with 3 rooms and start 500: page 500 maps to room 0 and page 502 to room 2. Page
        // 499 gives raw -1 and remainder -1, which is corrected to room 2.
        int raw = position - startIndex;
        int mod = raw % size;
        if (mod < 0) mod += size;
        return mod;
    }

    public LiveView getViewAt(int position) {
        return liveViews.get("" + position);
    }


    private RoomItem getRoomAt(int position) {
        int real = wrapIndex(position, rooms.size());
        if (real < 0 || real >= rooms.size()) return null;
        return rooms.get(real);
    }


    public void setOnFirstRoomListener(RoomPageListener l) {
        this.listener = l;
    }


    /**
     * Appends the given rooms to the existing list and resets the first-room flag. It then jumps
     * without animation to the start page once the count has been refreshed.
     */
    public void setRooms(VerticalViewPager vp, List<RoomItem> list) {
        rooms.addAll(list);
        if(rooms.size() > 1) {
            startIndex = 500;
            isFirstPending = true;
            notifyDataSetChanged();
            vp.setCurrentItem(startIndex, false);
        }else{
            startIndex = 0;
            isFirstPending = true;
            notifyDataSetChanged();
            vp.setCurrentItem(startIndex, false);
        }
    }

    @Override
    public int getCount() {
        // An empty list gives no pages.
        return rooms.size() > 1 ? 1000 : rooms.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The room list can change under existing pages, so every page is rebuilt on a data change.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RoomItem room = getRoomAt(position);

        new StringBuilder().append("创建").append(position).append("_isFirst_").append(isFirstPending ? 1 : 0).append("_").append(room != null ? 1 : 0).toString();

        if (room != null) {
            LiveView liveView = new LiveView(activity, room);
            liveView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(liveView);

            liveViews.put("" + position, liveView);

            // ✅ 仅在第一次“真正有房间”的时候抛出第一个房间事件
            if (listener != null && isFirstPending && position == startIndex) { // also the start page of several rooms, whose selection may come before its view
                isFirstPending = false;
                listener.onFirstRoomShown(position);
            }

            return liveView;
        }

        return null;
    }
}
