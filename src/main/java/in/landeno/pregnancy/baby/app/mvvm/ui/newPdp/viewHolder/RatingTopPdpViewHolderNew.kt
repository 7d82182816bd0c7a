/*
 * Binds the average rating header on the product page: score, summary, underlined review count and
 * a star bar. A tap on the root goes through ActionClickListener to bindViewOnClick. It posts an
 * analytics event on EventBus and asks the holder's listener to scroll to the reviews position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.graphics.Paint
import android.view.View

import androidx.core.os.bundleOf

import app.ui.actions.ActionClickListener
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpRatingTopNewBinding
import app.payload.BundleWithKey
import app.banner.PositionScrollable

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

import org.greenrobot.eventbus.EventBus

class RatingTopPdpViewHolderNew(val binding: ItemPdpRatingTopNewBinding) :
    BaseViewHolder(binding.root),
    DestroyListener {
    fun bindView(itemData: PdpCardsData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        setOnDestroyListener(this)
        binding.titleText.text = itemData.avgRating.rating
        binding.subtitleText.text = itemData.avgRating.text
        binding.captionText.text = itemData.avgRating.reviews
        // The underline flag is OR-ed in, so existing paint flags are kept.
        binding.captionText.paintFlags =
            binding.captionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.ratingRoot.setOnClickListener(ActionClickListener(10, itemData, this))
        try {
            // An empty rating leaves the bar untouched, and a value that isn't numeric throws
            // inside toFloat and is recorded to Crashlytics.
            if (itemData.avgRating.rating.isNotEmpty()) {
                binding.ratingBar.setScore(itemData.avgRating.rating.toFloat())
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Dropping the listener on destroy stops later taps from scrolling a list that is gone.
     */
    override fun onDestroyed() {
        listener = null
    }

    /**
     * Set from outside this holder; while null, a tap only posts the event.
     */
    var listener: PositionScrollable? = null

    companion object {
        @JvmStatic
        fun bindViewOnClick(
            data: PdpCardsData?,
            holder: RatingTopPdpViewHolderNew,
            view: View?
        ) {
            val parameters = bundleOf("item_name" to "reveiws")
            val event = BundleWithKey(
                parameters,
                "clicked_top_section_in_pdp"
            )
            EventBus.getDefault().post(event)
            // data must be non-null or the !! throws. A position of -1 means no target, so no
            // scroll happens.
            if (data!!.avgRating.position > -1 && holder.listener != null) {
                holder.listener!!.scrollToPosition(data.avgRating.position)
            }
        }
    }
}
