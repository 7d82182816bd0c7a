/*
 * Updates page indicators and tab visuals whenever a ViewPager settles on a new page, for one of
 * three hosts picked by kind: a calendar intro dialog (0), an exit nudge dialog (1) or, for any
 * other value, the contest screen. The dialogs reset every indicator to the unselected image and
 * then mark the one at the new position; the calendar intro also swaps its button text on the last
 * page. The contest branch swaps icon states between its two custom tabs and sends a tab-click
 * analytics event.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.FirebaseAnalyticsUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.dialog.ExitNudgeDialog
import app.ui.general.ContestFragment
import `in`.landeno.pregnancy.baby.app.R

/**
 * Page change listener shared by several screens; [kind] selects which screen [fragment] is.
 * Only page selection is handled.
 */
class PageChangeListener(
    val fragment: Fragment,
    val kind: Int,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val frag = fragment as CalendarIntroDialogFragment
                // With no indicator list the calendar intro does nothing, not even the button text
                // update.
                val indicators = frag.pageIndicators ?: return
                for (i in indicators.indices) {
                    (frag.pageIndicators!![i] as ImageView).setImageResource(R.drawable.pdp_page_indicator_unselector)
                }
                // The size check keeps a position past the indicators from throwing; all
                // indicators then stay unselected.
                if (frag.pageIndicators!!.size > position) {
                    (frag.pageIndicators!![position] as ImageView).setImageResource(R.drawable.pdp_page_indicator_selector)
                }
                // With three indicators, position 2 equals 3 - 1 and shows OK, while positions 0
                // and 1 show the localized next text.
                if (frag.pageIndicators!!.size - 1 == position) {
                    frag.binding.textView.setText("OK")
                } else {
                    frag.binding.textView.setText(frag.resources.getString(R.string.text_next))
                }
            }
            1 -> {
                val frag = fragment as ExitNudgeDialog
                // This follows the same reset-then-select pattern as the calendar branch, with no
                // label change.
                val dots = frag.indicatorDots
                for (j in dots.indices) {
                    dots[j].setImageResource(R.drawable.page_indicator_unselector)
                }
                if (dots.size > position) {
                    dots[position].setImageResource(R.drawable.page_indicator_selector)
                }
            }
            else -> {
                val frag = fragment as ContestFragment
                // Only position 0 styles the first tab as active; every other position, even
                // beyond 1, styles tab 1 as active. Both tabs must exist with custom views, or the
                // !! calls throw.
                if (position == 0) {
                    val activeView = frag.binding.tabLayout.getTabAt(0)!!.customView!!
                    val inactiveView = frag.binding.tabLayout.getTabAt(1)!!.customView!!
                    val activeImageView = activeView.findViewById<AppCompatImageView>(R.id.ivCustomTab)
                    val activeTextView = activeView.findViewById<TextView>(R.id.tvCustomTab)
                    val inactiveImageView = inactiveView.findViewById<AppCompatImageView>(R.id.ivCustomTab)
                    val inactiveTextView = inactiveView.findViewById<TextView>(R.id.tvCustomTab)
                    activeImageView.setImageResource(R.drawable.ic_trophy_state_enabled)
                    inactiveImageView.setImageResource(R.drawable.ic_users_group_disabled)
                    activeTextView.isEnabled = true
                    inactiveTextView.isEnabled = false
                } else {
                    val activeView = frag.binding.tabLayout.getTabAt(1)!!.customView!!
                    val inactiveView = frag.binding.tabLayout.getTabAt(0)!!.customView!!
                    val activeImageView = activeView.findViewById<AppCompatImageView>(R.id.ivCustomTab)
                    val activeTextView = activeView.findViewById<TextView>(R.id.tvCustomTab)
                    val inactiveImageView = inactiveView.findViewById<AppCompatImageView>(R.id.ivCustomTab)
                    val inactiveTextView = inactiveView.findViewById<TextView>(R.id.tvCustomTab)
                    activeImageView.setImageResource(R.drawable.ic_users_group_enabled)
                    inactiveImageView.setImageResource(R.drawable.ic_trophy_state_disabled)
                    activeTextView.isEnabled = false
                    inactiveTextView.isEnabled = true
                }
                // Only positions 0 and 1 send an event. Selecting the entries page also calls
                // setSelected(false) on the pager adapter's entriesPage.
                when (position) {
                    0 -> {
                        (frag.analyticsTracker as FirebaseAnalyticsUtil).trackContestTabClick("all_contests_listing")
                    }
                    1 -> {
                        (frag.analyticsTracker as FirebaseAnalyticsUtil).trackContestTabClick("entries_listing")
                        frag.contestPagerAdapter.entriesPage.setSelected(false)
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
