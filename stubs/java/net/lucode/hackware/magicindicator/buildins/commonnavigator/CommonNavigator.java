// Stand-in for MagicIndicator's CommonNavigator: a row of titles from its adapter with the adapter's indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private static final int WRAP = LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter adapter;
    /** Titles share the width instead of scrolling. */
    private boolean adjustMode;
    private boolean attached;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private int current;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            notifyDataSetChanged();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        positions.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                row.addView((View) title, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f)
                        : new LinearLayout.LayoutParams(WRAP, MATCH));
            }
        }
        FrameLayout content = new FrameLayout(context);
        content.addView(row, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        }
        if (adjustMode) {
            addView(content, new LayoutParams(MATCH, MATCH));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(WRAP, MATCH));
            addView(scrollView, new LayoutParams(MATCH, MATCH));
        }
        current = Math.max(0, Math.min(current, count - 1));
        onPageSelected(current);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (IPagerTitleView title : titles) {
            PositionData data = new PositionData();
            if (title instanceof View) {
                View view = (View) title;
                data.mLeft = view.getLeft();
                data.mTop = view.getTop();
                data.mRight = view.getRight();
                data.mBottom = view.getBottom();
                // Content bounds come from measuring a TextView's text, and the content top and
                // bottom stay unset; the library's CommonNavigator takes all four from titles that
                // implement IMeasurablePagerTitleView.
                int content = view.getWidth();
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    content = Math.min(content, (int) text.getPaint().measureText(text.getText().toString()));
                }
                data.mContentLeft = data.mLeft + (view.getWidth() - content) / 2;
                data.mContentRight = data.mContentLeft + content;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageSelected(current);
        }
        centerOn(current, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (position >= 0 && position < count) {
            // leftToRight is always passed as true here; the library's CommonNavigator works out
            // the direction from the scroll and can also skim over the titles between.
            titles.get(position).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) {
                titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        centerOn(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        centerOn(position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /** Keeps the title of the shown page in the middle of a scrolling row. */
    private void centerOn(int position, float offset) {
        if (scrollView == null || position < 0 || position >= positions.size()) {
            return;
        }
        PositionData from = positions.get(position);
        PositionData to = positions.get(Math.min(position + 1, positions.size() - 1));
        float center = (from.mLeft + from.mRight) / 2f;
        center += ((to.mLeft + to.mRight) / 2f - center) * offset;
        // Jumps straight to the spot that centres the title; the library's CommonNavigator places
        // it at a settable pivot and smooth-scrolls on a page change.
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }
}
