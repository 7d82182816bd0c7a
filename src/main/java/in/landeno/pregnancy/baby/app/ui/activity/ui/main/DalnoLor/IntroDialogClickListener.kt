/*
 * Handles the two buttons of CalendarIntroDialogFragment. Type 0 moves the pager forward one page,
 * or dismisses the dialog on the last page, and then tracks a CTA. Any other type tracks a list
 * event and then dismisses. Both paths cast the current page's tab item to PeriodsTabsItem and
 * need a non-null title_en.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PeriodsTabsItem

class IntroDialogClickListener(val fragment: CalendarIntroDialogFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (type) {
                0 -> {
                    // With 3 tabs, currentItem 1 gives 2 < 3, so the pager moves to page 2; at
                    // currentItem 2, 3 is not < 3, so the dialog is dismissed instead.
                    if (binding.calendarPager.currentItem + 1 < getTablist().size) {
                        binding.calendarPager.setCurrentItem(
                            binding.calendarPager.currentItem + 1,
                            true
                        )
                    } else {
                        dialog?.dismiss()
                    }
                    // The tab title is read from currentItem after the move, and the cast and !!
                    // throw if that item is not a PeriodsTabsItem or its title_en is null.
                    firebaseAnalyticsUtil.trackScreenCtaWithTitle(
                        "Period Tracker",
                        previousScreen,
                        "calendar_introduction_popup",
                        binding.textView?.text.toString(),(getTablist().get(binding.calendarPager.currentItem) as PeriodsTabsItem).title_en!!
                    )
                }
                else ->  firebaseAnalyticsUtil.trackListEvent("Period Tracker", previousScreen, "calendar_introduction_popup", (getTablist().get(binding.calendarPager.currentItem) as PeriodsTabsItem).title_en!!).also { dialog?.dismiss() }
            }
        }
    }
}
