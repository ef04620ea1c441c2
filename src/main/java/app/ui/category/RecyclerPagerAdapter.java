/*
 * Pages through a caller-supplied list of RecyclerViews, using each view itself as the page
 * object.
 */
package app.ui.category;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 加载多个RecyclerView
 */
public class RecyclerPagerAdapter extends PagerAdapter {

    /**
     * Held by reference; after changing it, notifyDataSetChanged must be called for the pager to
     * see the new count.
     */
    public ArrayList<RecyclerView> views;

    public RecyclerPagerAdapter(ArrayList<RecyclerView> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching the view lets instantiateItem add it again later, since a view can have only
        // one parent.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.isEmpty() ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
