/*
 * Feeds a ViewPager with pages and tab titles taken from two parallel collections indexed by
 * position: each page is the fragment at that index, and its title is the string at the same
 * index.
 */
package app.purchase.banner2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments;

    public String[] titles;


    public TabPagerAdapter(FragmentManager fm, ArrayList fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws for the later
        // positions.
        return titles[position];

    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //返回 POSITION_NONE(-2)，刷新时重建所有页面
    @Override
    public int getItemPosition(@NonNull Object object) {
        return -2;
    }

}
