package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import androidx.fragment.app.f0_2
import androidx.fragment.app.f1_2
import androidx.fragment.app.p1_2
import java.util.ArrayList

/**
 * Pager adapter over fragments with tab titles. With [kind] 2 every page is reported as
 * changed (-2) so the pager rebuilds its pages; otherwise the default position is used.
 */
class TabFragmentPagerAdapter(
    fm: f1_2,
    val kind: Int,
) : p1_2(fm, 0) {

    val fragments: ArrayList<f0_2> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    override fun a(position: Int): f0_2 = fragments[position]

    /**
     * fragments and titles must stay the same length and in the same order. Add only through this
     * method so that getPageTitle(n) matches a(n).
     */
    fun addFragment(fragment: f0_2, title: String) {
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
