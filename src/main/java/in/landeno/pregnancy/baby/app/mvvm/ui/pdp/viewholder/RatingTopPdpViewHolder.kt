/*
 * Binds the top rating card of a product page: the rating value, its text, a call-to-action line
 * and a rating bar. A click sends an analytics event through the host activity, when that activity
 * is one of two product page screens, then scrolls to the reviews position through the optional
 * listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpRatingTopBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity

class RatingTopPdpViewHolder(val binding: ItemPdpRatingTopBinding) : RecyclerView.ViewHolder(binding.root) {
    private var context: Context? = null

    var listener: ScrollPositionListener? = null
    fun bindView(
        itemData: PdpCardsData,
        contexts: Context,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // Unwraps Hilt's fragment wrapper; without this the activity type checks in the click
        // handler would not match.
        this.context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        binding.titleView.text = itemData.avgRating.rating
        binding.subtitleView.text = itemData.avgRating.text
        binding.footerView.text = itemData.avgRating.ctaText

        binding.container.setOnClickListener {
            // Any other context sends no analytics, but the scroll below still runs.
            if (context is PdpActivityNew) {
                (context as PdpActivityNew).sendAnalyticsEvent(
                    "clicked_top_section_in_pdp", Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_NAME, "reveiws")
                    }
                )
            } else if (context is PdpInfoGraphicActivity) {
                (context as PdpInfoGraphicActivity).sendAnalyticsEvent(
                    "clicked_top_section_in_pdp", Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_NAME, "reveiws")
                    }
                )
            }
            if (itemData.avgRating.position > -1) {
                listener?.scrollToPosition(itemData.avgRating.position)
            }
        }

        // The rating string is parsed as a float, so "4.5" gives 4.5f. A non-numeric value such as
        // "4,5" throws; it is recorded to Crashlytics and the bar keeps its previous score. An
        // empty string skips the parse.
        try {
            if (itemData.avgRating.rating.isNotEmpty()) {
                binding.ratingBar.setScore(itemData.avgRating.rating.toFloat())
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
