package app.purchase.banner2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.p.a.q;

import java.util.ArrayList;

/**
 * fragments and titles are matched by index, so titles must have at least as many entries as
 * fragments.
 */
public class TabPagerAdapter extends q {
    public ArrayList<Fragment> fragments;

    public String[] titles;


    public TabPagerAdapter(FragmentManager fm, ArrayList fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int e() {
        return fragments.size();
    }


    @Override
    public CharSequence g(int position) {
        // If position is past the end of titles, this throws ArrayIndexOutOfBoundsException.
        return titles[position];

    }


    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }

    //返回 POSITION_NONE(-2)，刷新时重建所有页面
    @Override
    public int f(@NonNull Object object) {
        return -2;
    }

}
