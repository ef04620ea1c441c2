/*
 * Pages through a caller-supplied list of fragments with FragmentPagerAdapter. Behavior flag 1 is
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. A page that leaves the pager is only hidden rather than
 * detached, and instantiateItem shows whatever fragment the superclass returns, so pages stay
 * attached and keep their views.
 */
package app.ui.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    public List<Fragment> fragments ;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, 1);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns null for a missing or empty list, a case in which getCount reports 0 pages.
        if(fragments==null||fragments.size()==0){
            return null;
        }
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments==null?0:fragments.size();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // commitAllowingStateLoss lets this run after state is saved, at the cost of losing the
        // change if that state is later restored.
        fragmentManager.beginTransaction()
                .hide(fragments.get(position))
                .commitAllowingStateLoss();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
        return fragment;
    }
}
