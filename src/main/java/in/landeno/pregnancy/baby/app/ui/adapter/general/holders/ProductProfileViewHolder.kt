/*
 * Binds one product card in a RecyclerView list: name, image, a star-rating text and a
 * parenthesised rating count taken from a free-text subscript. Binding happens in two steps. The
 * view is filled first, then a click listener is attached that may log a "select_item" analytics
 * event and opens the card's deeplink through openSectionCardDefaults. Both the rating parsing and
 * the click handling catch exceptions and report them to Crashlytics rather than failing the bind
 * or the tap.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import databinding.ViewItemNewProductBindingImpl
import extensions.loadImageAny
import extensions.openSectionCardDefaults
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil

class ProductProfileViewHolder(val binding: ViewItemNewProductBindingImpl) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun handleUi(
        data: ResponseGeneralData,
        screenName: String,
        sectionName: String,
        sectionId: String,
        position: Int,
        sectionPosition: Int,
        isMainRecyclerView: Boolean,
        eventsData: EventsData,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        viewPagerListener: TabPositionListener,
    ) {
        // Views are filled before the listener is set, and neither step depends on the other's
        // result.
        initialise(data)
        handleClickListeners(
            data,
            firebaseAnalyticsUtil,
            screenName,
            sectionName,
            sectionId,
            position,
            sectionPosition,
            isMainRecyclerView,
            eventsData,
            viewPagerListener,
        )
    }

    /**
     * The data is nullable here, so a missing name shows as empty text and a missing image is
     * passed to loadImageAny as null.
     */
    private fun initialise(data: ResponseGeneralData?) {
        binding.nameText.text = data?.name ?: ""
        loadImageAny(binding.iconView, data?.image)
        binding.priceText.text = data?.starRating
        var rating = 0
        try {
            // Every non-digit character is dropped before parsing, so "1,234 reviews" becomes
            // "1234". Text with no digits gives "" and makes toInt throw.
            if (!data?.starRatingSubScript.isNullOrEmpty()) {
                val heading: String = data?.starRatingSubScript!!.filter { it.isDigit() }
                // A digit run too large for Int, such as eleven digits, throws
                // NumberFormatException.
                rating = heading.toInt()
            }
        } catch (e: Exception) {
            // After any parse failure the exception is recorded and rating stays 0, so the label
            // still renders as "(0 …)".
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Always set, even without a subscript, giving "(<count> <text_rating string>)".
        binding.strikePriceText.text = "($rating ${itemView.context.getString(R.string.text_rating)})"
    }

    private fun handleClickListeners(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        sectionName: String,
        sectionId: String,
        itemPosition: Int,
        sectionPosition: Int,
        isMainRecyclerView: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
    ) {
        // setOnClickListener replaces the listener from any earlier bind, so a recycled holder
        // acts on the data of its latest bind only.
        binding.rootLayout.setOnClickListener {
            try {
                // Only cards whose deeplink equals 92 log the "select_item" event before
                // navigating; all others navigate without it.
                if (data.deeplink == 92) {
                    val bundle = Bundle().apply {
                        putString("item_list_id", data.deeplinkValue ?: "")
                        putString("item_list_name", data.name ?: "")
                    }
                    firebaseAnalyticsUtil.logEvent("select_item", bundle)
                }
                // Null deeplink fields are defaulted to 0 or "". The parentKey comes from
                // eventsData, not from the parentKey argument of handleUi.
                itemView.context.openSectionCardDefaults(
                    deeplink = data.deeplink ?: 0,
                    deeplinkValue = data.deeplinkValue ?: "",
                    queryParam = data.queryParam ?: "",
                    data = data,
                    sectionPosition = sectionPosition,
                    screenName = screenName,
                    sectionName = sectionName,
                    sectionSlug = sectionId,
                    itemPosition = itemPosition,
                    isSearchResultCard = false,
                    eventsData = eventsData,
                    viewPagerListener = viewPagerListener,
                    parentKey = eventsData.parentKey,
                )
            } catch (e: Exception) {
                // A failure in logging or navigation is only recorded, so the tap then has no
                // visible effect.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
