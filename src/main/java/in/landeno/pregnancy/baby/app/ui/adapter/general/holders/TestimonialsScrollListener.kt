/*
 * Keeps a testimonials carousel's dot indicator in step with scrolling and reports which cards are
 * really on screen. On every scroll-state change it maps the last visible position to a banner
 * index, highlights that dot and notifies the holder's adapter. When scrolling settles, it
 * collects the cards that are at least 60% visible and passes them, with the analytics tracker and
 * screen name, to the adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import java.util.ArrayList

import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TestimonialsScrollListener(private val holder: GeneralTestimonialsViewHolder, private val bannerCount: Int?, private val testimonialData: ResponseGeneralData, private val analyticsUtil: FirebaseAnalyticsUtil, private val screenName: String) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val holder1 = holder
        try {
            val currentPosition = (holder1.binding.listView.layoutManager as WrapContentLinearLayoutManager).findLastVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION } ?: 0
            // A null bannerCount, or a zero count in the modulo below, throws and is recorded by
            // the catch, which leaves the dots unchanged.
            val bannerCountSafe = bannerCount!!
            // The index lags the last visible item by one and wraps around. With 4 banners,
            // position 5 gives 0, position 4 gives -1 and wraps to 3, and position 0 gives 0.
            holder1.currentBannerPosition = if (currentPosition > 0) {
                (currentPosition % bannerCountSafe - 1).takeIf { it != -1 } ?: bannerCountSafe - 1
            } else {
                currentPosition % bannerCountSafe
            }
            holder1.ivArrayDotsPager?.let { dots ->
                dots.forEach { it.setImageResource(R.drawable.ic_cat_indicator_unselected) }
                // Every dot is first reset to unselected; only an index within the dots' range is
                // then highlighted and passed to the adapter.
                if (dots.size > holder1.currentBannerPosition && holder1.currentBannerPosition > -1) {
                    dots[holder1.currentBannerPosition].setImageResource(R.drawable.ic_cat_indicator_selected)
                    holder1.adapter?.handleTextView(holder1.currentBannerPosition)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If no item is visible, the visibility report is skipped entirely.
            val firstVisibleItem = (holder1.binding.listView.layoutManager as WrapContentLinearLayoutManager).findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION } ?: return
            val lastVisibleItem = (holder1.binding.listView.layoutManager as WrapContentLinearLayoutManager).findLastVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION } ?: return
            val visibleItems = ArrayList<Int>()
            // Collect cards that are at least 60% visible horizontally
            for (index in firstVisibleItem..lastVisibleItem) {
                val view = (holder1.binding.listView.layoutManager as WrapContentLinearLayoutManager).findViewByPosition(index)!!
                val bounds = Rect()
                view.getGlobalVisibleRect(bounds)
                if (bounds.width().toDouble() / view.width.toDouble() >= 0.6) {
                    // Positions are reduced modulo the item count so repeated copies of a card
                    // report the same index; with no items, every index becomes 0.
                    visibleItems.add(index % (testimonialData.items?.size ?: 1))
                }
            }
            if (visibleItems.isNotEmpty()) {
                // The adapter is called only when at least one card passed the 60% test.
                holder1.adapter?.handleVisibleCard(visibleItems, analyticsUtil, screenName)
            }
        }
    }
}
