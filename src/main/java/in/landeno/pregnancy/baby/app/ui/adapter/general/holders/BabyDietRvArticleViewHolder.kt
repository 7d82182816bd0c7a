/*
 * Binds one diet article banner. The title and image URL are chosen by the resolved language, and
 * the image is loaded with Glide using rounded corners, resource disk caching and the same
 * drawable for placeholder and error. A DietImageRequestListener is attached to each load,
 * receiving the item, the analytics helper and 0 for the Hindi path or 1 for the other. A tap on
 * the overlay goes through onArticleClick, which records analytics, stores the full item list in
 * preferences and opens the item's deeplink. Any exception during that is recorded to Crashlytics.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemBannerTextBinding
import app.helpers3.openSectionCardDefaults
import com.bumptech.glide.request.RequestOptions
import app.helpers3.CommonHelpers.getAppComponentFor
import app.prefs.SharedPreferencesUtil
import app.transform.RoundedCornersTransform
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class BabyDietRvArticleViewHolder(
    val binding: ItemBannerTextBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at the start of bindView; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: ResponseGeneralData

    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        firebaseConfig: FirebaseConfig?,
        analyticsUtil: FirebaseAnalyticsUtil?,
        isSingleRecord: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        itemList: ArrayList<ResponseGeneralData>,
        sharedPreferencesUtil: SharedPreferencesUtil?,
    ) {
        this.data = data
        val cornerRadius = RoundedCornersTransform(14)
        // The options are rebuilt on every bind. The placeholder shows while loading, and the same
        // drawable replaces a failed or missing image.
        var options = RequestOptions()
            .transform(cornerRadius, true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.reduce_size_baby_diet)
            .error(R.drawable.reduce_size_baby_diet)
        // Hindi reads headingHi and imageHi; every other language reads heading and image.
        if (getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
            // A null heading becomes an empty string, so a recycled holder never keeps the
            // previous item's title.
            binding.titleText.text = data.headingHi ?: ""
            Glide.with(binding.bannerImage.context)
                .load(data.imageHi)
                .apply(options)
                .listener(DietImageRequestListener(data, analyticsUtil, 0))
                .into(binding.bannerImage)
        } else {

            binding.titleText.text = data.heading ?: ""
            Glide.with(binding.bannerImage.context)
                .load(data.image)
                .apply(options)
                .listener(DietImageRequestListener(data, analyticsUtil, 1))
                .into(binding.bannerImage)
        }
        // The click lambda captures this bind's data, position and list, so each rebind replaces
        // it with current values.
        binding.overlayLayout.setOnClickListener {
            onArticleClick(
                eventsData,
                analyticsUtil,
                sharedPreferencesUtil,
                itemList,
                this,
                data,
                position,
                screenName,
                viewPagerListener,
                it
            )

        }
    }

    companion object {

        /**
         * Static, so callers can pass the holder explicitly; the holder is used only for its
         * itemView context.
         */
        @JvmStatic
        fun onArticleClick(
            eventsData: EventsData,
            analyticsUtil: FirebaseAnalyticsUtil?,
            sharedPreferencesUtil: SharedPreferencesUtil?,
            dietItemList: ArrayList<ResponseGeneralData>,
            holder: BabyDietRvArticleViewHolder,
            data: ResponseGeneralData,
            position: Int,
            fromScreenName: String,
            viewPagerListener: TabPositionListener,
            it: View
        ) {
            try {
                // Tool-use analytics is sent only when the events data names the baby_diet_chart
                // screen; analyticsUtil may be null, which skips it.
                if (eventsData.screenName == "baby_diet_chart") {
                    analyticsUtil?.trackToolFeatureUse("Baby Diet Chart", "clicked_content")
                }
                // The whole list is written to preferences before navigation starts, not just the
                // tapped item.
                sharedPreferencesUtil?.dietArticleItems = dietItemList
                // Missing fields fall back to deeplink 0 and empty strings. A null data.id throws
                // NullPointerException at the !! operator, which is caught below, so nothing opens
                // and the error is recorded.
                openSectionCardDefaults(
                    holder.itemView.context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position,
                    fromScreenName,
                    data.itemName ?: "",
                    data.id!!,
                    0,
                    false,
                    eventsData,
                    viewPagerListener,
                    "",
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
