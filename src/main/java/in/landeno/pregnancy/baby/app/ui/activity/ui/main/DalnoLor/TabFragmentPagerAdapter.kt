package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

/**
 * Pager adapter over fragments with tab titles. With [kind] 2 every page is reported as
 * changed (-2) so the pager rebuilds its pages; otherwise the default position is used.
 */
class TabFragmentPagerAdapter(
    fm: FragmentManager,
    val kind: Int,
) : FragmentStatePagerAdapter(fm, 0) {

    val fragments: ArrayList<Fragment> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * fragments and titles must stay the same length and in the same order. Add only through this
     * method so that getPageTitle(n) matches a(n).
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getCount(): Int = fragments.size

    /**
     * A position past the end of titles throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItemPosition(obj: Any): Int = when (kind) {
        2 -> -2
        else -> super.getItemPosition(obj)
    }
}
