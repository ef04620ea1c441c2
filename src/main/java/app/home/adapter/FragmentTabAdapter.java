/*
 * Feeds a FragmentPagerAdapter from parallel lists that setData replaces together: fragments give
 * the pages and the count, titles give tab labels by the same index. Per-fragment ids plus
 * POSITION_NONE let a new set of fragment instances replace the old pages rather than reuse cached
 * ones.
 */
package app.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<Integer> ids = new ArrayList<>();
    public FragmentManager fragmentManager;

    public FragmentTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must hold at least as many entries as fragments; if the titles list is shorter,
        // the later tabs throw IndexOutOfBoundsException here.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags stored fragments by this id, so a new instance at the same
        // position gets a new tag and is not swapped for the old one.
        return fragments.get(position).hashCode();
    }

    public void setData(List<Fragment> fragments, List<String> titles, List<Integer> colorIds) {
        this.fragments.clear();
        this.titles.clear();
        this.ids.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        if (titles != null) {
            this.titles.addAll(titles);
        }
        if (colorIds != null) {
            this.ids.addAll(colorIds);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {//notifyDataSetChange后不更新问题
        return POSITION_NONE;
    }

}
