/*
 * Handles taps on the general screen's TabLayout. A selected tab records its name on eventsData
 * and logs an analytics event unless it is the first selection. It then moves viewPager to that
 * tab and restyles the tab texts. The isLoaded flag is set after every selection, and that is what
 * keeps the initial selection from being logged. Reselecting a tab scrolls the current page's list
 * to the top.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.general.GeneralTabFragment
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

class GeneralTabSelectedListener(private val fragment: GeneralFragment, private val tabLayout: TabLayout) : OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab!!.position
        val tabKey = fragment.tabs[position].key
        fragment.eventsData?.subTabScreenName = fragment.tabs[tab.getPosition()].tabName!!
        if (fragment.isLoaded) {
            // Category tabs on the general activity log a screen event that uses the English tab
            // name when it is non-empty and the tab name otherwise. Every other tab logs an event
            // named after tabEventName.
            if (fragment.isGeneralActivity && tabKey!!.startsWith("category")) {
                try {
                    val bundle = Bundle()
                    val subTabKey = fragment.tabs[position].key
                    bundle.putString("screen_name", "categ_" + fragment.tabs[position].term)
                    bundle.putString("subtab_screen_name", if (!fragment.tabNameEnglish!!.isEmpty()) fragment.tabNameEnglish else fragment.tabs[position].tabName)
                    bundle.putString("query_params", "s=app&m=" + fragment.medium + "&cm=" + fragment.campaign)
                    // In this branch the key already starts with category, so for example
                    // category_12 is always logged as categ_12.
                    bundle.putString("subtab_screen_key", if (subTabKey!!.startsWith("category")) subTabKey.replace("category_", "categ_") else subTabKey)
                    fragment.analytics!!.logEvent("clicked_subtab_in_general_screen", bundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                val subTabKey = fragment.tabs[position].key!!
                try {
                    val bundle = Bundle()
                    bundle.putString("subtab_name", subTabKey)
                    bundle.putInt("position", position)
                    fragment.analytics!!.logEvent("clicked_subtab_" + fragment.tabEventName, bundle)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        fragment.isLoaded = true
        fragment.binding.viewPager.setCurrentItem(tab.position)
        fragment.styleTabTexts(position, tabLayout)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Coins screens read the current page from viewPager and all others from viewPagerNew.
        if (fragment.tabKey == "coins" || fragment.tabEventName == "coins") {
            (fragment.tabPageAdapter?.getItem(fragment.binding.viewPager.currentItem)!! as GeneralTabFragment).scrollListToTop()
        } else {
            (fragment.tabPageAdapter?.getItem(fragment.binding.viewPagerNew.currentItem)!! as GeneralTabFragment).scrollListToTop()
        }
    }
}
