/*
 * Fakes an endless ViewPager by reporting twice startPosition as the page count, 100000 by
 * default, and mapping each page position onto the real item range relative to startPosition.
 * Subclasses supply getRealCount and create the pages.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 无限循环的PagerAdapter，支持全页面刷新
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    public static int startPosition=50000;

    public static int wrapIndex(int position, int count) {
        if (count <= 0) {
            return -1;
        } else if ((position = (position - startPosition) % count) < 0) {
            position += count;
        }
        return position;
    }

    public int toRealPosition(int position) {
        final int count = getRealCount();
        if (count <= 0) {
            return -1;
        } else if ((position = (position - startPosition) % count) < 0) {
            position += count;
        }
        return position;
    }

    /**
     * 返回真实的Count
     *
     * @return 真实Count
     */
    public abstract int getRealCount();

    /**
     * 固定返回起始位置的两倍，使页面可向两侧循环滑动
     */
    @Override
    public final int getCount() {
        return startPosition * 2;
    }

    public int getStartPosition() {
        return startPosition;
    }

    /**
     * 返回POSITION_NONE，数据刷新时重建所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
