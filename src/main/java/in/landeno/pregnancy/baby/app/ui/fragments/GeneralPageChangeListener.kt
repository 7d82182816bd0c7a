/*
 * Drives lazy loading and tab sync for the general screen's ViewPager2: a settled page other than
 * position 0 loads its tab fragment's data, and a selected page is mirrored into the fragment's
 * tab selection.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import androidx.viewpager2.widget.ViewPager2
import app.ui.general.GeneralTabFragment

class GeneralPageChangeListener(private val fragment: GeneralFragment, private val viewPager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    /**
     * Position 0 is excluded by the check below, so the first page never loads from here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Lazy load data when page becomes visible (offset == 0 means fully settled)
        if (positionOffset == 0f && positionOffsetPixels == 0 && position > 0) {
            val scrollFragment = fragment.tabPageAdapter!!.mFragmentList[position] as GeneralTabFragment
            if (scrollFragment.hasProfile) {
                // Only load when the list is still empty
                val items = scrollFragment.items
                // A null list skips loading, so a profile tab loads only when its list exists and
                // is still empty.
                if (items != null && items.size == 0) {
                    scrollFragment.loadData()
                }
            } else {
                scrollFragment.loadData()
            }
            if (fragment.tabKey == "coins") {
                // Subtab in screen
                fragment.trackSubtabInScreen(scrollFragment.tabKey)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        viewPager.setCurrentItem(position)
        // Relies on tabs being indexed the same way as the adapter's pages.
        fragment.applyTabSelection(fragment.tabs[position].key!!)
    }
}
