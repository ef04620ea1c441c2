package app.ui.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.p.a.n_2;

import java.util.List;

public class FragmentListPagerAdapter extends n_2 {
    public FragmentManager fragmentManager;
    public List<Fragment> fragments ;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, 1);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment v(int i) {
        // A null or empty list yields null instead of throwing. Otherwise i must be within the
        // list's range.
        if(fragments==null||fragments.size()==0){
            return null;
        }
        return fragments.get(i);
    }

    @Override
    public int e() {
        // A null list counts as zero pages.
        return fragments==null?0:fragments.size();
    }
    @Override
    public void b(ViewGroup container, int position, Object object) {
        // This looks the fragment up by position, so the list must be non-null and still hold that
        // position.
        fragmentManager.m()
                .o(fragments.get(position))
                .i();
    }
    @Override
    public Object j(ViewGroup container, int position) {
        // The cast throws ClassCastException if the superclass returns anything other than a
        // Fragment.
        Fragment fragment = (Fragment) super.j(container, position);
        fragmentManager.m()
                .x(fragment)
                .i();
        return fragment;
    }
}
