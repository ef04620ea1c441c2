/*
 * Exercises VideoPagerAdapter's bookkeeping directly, with no pages drawn: a fresh adapter on a
 * new activity and VerticalViewPager before each test, then lists set and appended and the
 * positions read back. Worked positions check the looping arithmetic around page 5000 and the
 * padding of a short list once its end is reached.
 */
package app.shop.core.ui.video.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gardevan.yyg.bean.video.VideoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

/** The short-video pager's rules: when it loops, which video a page shows, how a short list is padded at its end. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class ShortVideoPagerRulesTest {
    VideoPagerAdapter adapter;

    @Before
    public void pager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new VideoPagerAdapter(activity, new VerticalViewPager(activity));
    }

    /**
     * Beans differ only in id, so the duplicate check and every position asserted below rest on
     * ids alone.
     */
    static List<VideoBean> videos(int... ids) {
        List<VideoBean> list = new ArrayList<>();
        for (int id : ids) {
            VideoBean v = new VideoBean();
            v.id = id;
            list.add(v);
        }
        return list;
    }

    @Test
    public void twoVideosDontLoopAndThreeLoopAroundPage5000() {
        adapter.setVideos(videos(1, 2));
        assertFalse(adapter.isLooping());
        assertEquals(2, adapter.getCount());
        // Without looping there are only two pages, so page 2 is past the end and maps to -1.
        assertEquals(-1, adapter.getRealPosition(2));
        adapter.appendVideos(videos(2, 3)); // the repeated one is left out
        assertTrue(adapter.isLooping());
        assertEquals(3, adapter.getDataSize());
        assertEquals(10000, adapter.getCount());
        assertEquals(0, adapter.getRealPosition(5000));
        // Page 5000 holds item 0, so 4999 wraps back to item 2, and 5004 is 4 past it, 4 mod 3
        // being item 1.
        assertEquals(2, adapter.getRealPosition(4999));
        assertEquals(1, adapter.getRealPosition(5004));
        assertEquals(5001, adapter.computeNearestPosition(1, 5002, 3)); // the item's page nearest the shown one
        // Item 2 could sit on 4999 or on 5002; 4999 is one page from 5000 and 5002 is two, so 4999
        // wins.
        assertEquals(4999, adapter.computeNearestPosition(2, 5000, 3));
    }

    @Test
    public void aShortListAtItsEndIsRepeatedUntilItLoops() {
        adapter.setVideos(videos(7));
        VideoBean only = adapter.items.get(0).videoBean;
        adapter.appendVideos(Collections.emptyList());
        assertTrue(adapter.isReachedEnd());
        assertEquals(3, adapter.getDataSize()); // 1, then 2, then 3 copies: looping from 3 on
        assertTrue(adapter.isLooping());
        // The padding repeats the same bean object rather than copies of it.
        assertSame(only, adapter.items.get(2).videoBean);

        adapter.setVideos(videos(1, 2, 3, 4));
        adapter.appendVideos(null);
        assertEquals(4, adapter.getDataSize()); // long enough: only the end is marked
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(adapter.items.get(0).videoBean.id, adapter.items.get(1).videoBean.id,
                adapter.items.get(2).videoBean.id, adapter.items.get(3).videoBean.id));
    }
}
