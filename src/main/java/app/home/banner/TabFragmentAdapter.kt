/*
 * Supplies a tab pager with fragments and their tab titles, both registered in the same order
 * through addFragment.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabFragmentAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(
        // behavior 1: only the current fragment is resumed
        fragmentManager, 1
    ) {
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * addFragment keeps this list parallel to fragments, so the title at position n belongs to the
     * fragment at position n.
     */
    private val titles: MutableList<String?> = ArrayList()
    /**
     * The page count comes from fragments alone, so titles must hold at least as many entries for
     * getPageTitle to succeed.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

}
