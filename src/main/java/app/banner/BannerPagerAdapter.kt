/*
 * Serves a ViewPager from a plain list of fragments that callers fill through the public fragments
 * field, and only the current fragment is resumed.
 */
package app.banner

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class BannerPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentManager: FragmentManager = fm
    val fragments: ArrayList<Fragment> = ArrayList()
    var keptPosition = -1//store keptPosition for destroyItem

    override fun getItem(position: Int): Fragment {
        // An index outside the list returns the fragment at index 1.
        return if(position in fragments.indices) fragments[position] else fragments.elementAt(1)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every item as unchanged keeps existing pages in place when the data set is
        // notified.
        return POSITION_UNCHANGED
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page at keptPosition is never destroyed; the default of -1 keeps no page.
        if (position != keptPosition)
            super.destroyItem(container, position, obj)
    }

}
