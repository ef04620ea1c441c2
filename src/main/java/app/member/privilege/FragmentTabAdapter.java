/*
 * Pager adapter backed by caller-supplied fragment and title lists; getCount and getItem read the
 * fragment list, and getPageTitle reads the title list at the same index. clearFragments removes
 * the fragments the pager added to the FragmentManager by rebuilding the tags the base adapter
 * gave them, then commits the removals at once.
 */
package app.member.privilege;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    /**
     * Matches the tag FragmentPagerAdapter gives the fragments it adds; for example, container id
     * 100 and item id 2 give android:switcher:100:2.
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public List<String> titles = new ArrayList<>();

    public List<Fragment> fragments = new ArrayList<>();

    public  FragmentManager fragmentManager;

    //当前的Fragment事务
    public FragmentTransaction curTransaction;



    /**
     * Both lists are kept by reference. titles needs at least as many entries as fragments, or
     * getPageTitle fails for the later positions.
     */
    public FragmentTabAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Fragments with no match for their tag are skipped. curTransaction is reused when already set
     * and is cleared once it has been committed.
     */
    public void clearFragments(ViewGroup container) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        for (int i=0; i<fragments.size(); i++) {
            // getItemId is not overridden, so it returns the position and the tags follow page
            // order.
            long itemId = getItemId(i);
            // Do we already have this fragment?
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                curTransaction.remove(fragment);
            }
        }
        // Runs the removals right away instead of queuing them, and does not throw if the activity
        // state was already saved.
        curTransaction.commitNowAllowingStateLoss();
        curTransaction = null;
    }
}
