/*
 * A fragment pager whose pages and titles sit in two parallel lists filled by addFragment, so
 * position n gets the nth fragment and nth title.
 */
package app.profile.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter : FragmentPagerAdapter {

    val variant: Int
    var fragments: ArrayList<Fragment>? = null
    var titles: ArrayList<String>? = null

    // Leaves the lists unset; getCount() treats that as an empty pager.
    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior) {
        variant = 4
    }

    /**
     * Creates empty lists so addFragment can work; the marker byte only selects this constructor.
     */
    constructor(fm: FragmentManager, variant: Int, marker: Byte) : super(fm, 0) {
        this.variant = variant
        fragments = ArrayList()
        titles = ArrayList()
    }

    override fun getItem(position: Int): Fragment = fragments!![position]

    fun addFragment(fragment: Fragment, title: String) {
        fragments!!.add(fragment)
        titles!!.add(title)
    }

    /**
     * Variant 4 counts missing lists as zero pages, while other variants need the lists to exist.
     */
    override fun getCount(): Int = when (variant) {
        4 -> fragments?.size ?: 0
        else -> fragments!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? = titles!![position]
}
