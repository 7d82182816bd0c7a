/*
 * Binds one category tile of a general section. It sizes and spaces the tile's root by whether the
 * section scrolls horizontally, loads the icon through several image loaders, picks the Hindi or
 * default label from the app language, and sets a click that opens the card's deeplink.
 * bindDataView must run before any tap, because the click listener captures its arguments.
 * onDestroyed, reached through DestroyListener, clears the Glide request left on the icon view.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewCategoryShopBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers3.CommonHelpers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

class CategoryGeneralViewHolder constructor(val binding: ViewCategoryShopBinding) : BaseViewHolder(binding.root),
    DestroyListener {
    /**
     * The section and event arguments are captured by the click lambda and passed unchanged to
     * onItemClick, while firebaseAnalyticsUtil goes only to the Glide load listener.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        cardIndex: Int,
        fromLocalSource: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // The extension is the text after the last dot of the icon URL, so "a/b/icon.webp" gives
        // "webp". With no dot, lastIndexOf returns -1 and the whole string is kept. It stays empty
        // when icon is null, and any exception goes to Crashlytics while binding continues.
        var extension = ""
        if (responseGeneralData.icon != null) {
            try {
                extension = responseGeneralData.icon!!.substring(
                    responseGeneralData.icon!!.lastIndexOf(".") + 1
                )
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Horizontal sections get a wrap-width, parent-height tile sized from the screen; vertical
        // ones stretch to full width with content height.
        if (responseGeneralData.isInHorizontalSection == true) {

            // This is the whole display width, not the parent's. On a 1080 px screen the tile
            // spans 216 to 270 px.
            val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val margin: Int = itemView.resources.getDimension(R.dimen.value_12).toInt()

            // Only the first tile gets a left margin, so the row starts inset from the edge while
            // every tile shares the same top gap.
            if (position == 0) {
                layoutParams.setMargins(margin, margin, 0, 0)
            } else {
                layoutParams.setMargins(0, margin, 0, 0)
            }

            binding.clRoot.setLayoutParams(layoutParams)

            // Set minWidth and maxWidth based on the screen width
            binding.clRoot.setMinWidth(screenWidth / 5) // 1/5 of screen width
            binding.clRoot.setMaxWidth(screenWidth / 4) // 1/4 of screen width
            // label may be at most the container's max width less value_8
            binding.tvLabel.setMaxWidth(
                binding.clRoot.maxWidth - itemView.resources.getDimension(R.dimen.value_8).toInt()
            )
        } else {
            // Self-created sections keep whatever layout parameters clRoot already has; only other
            // vertical sections are reset to full width with a value_12 top margin.
            if(responseGeneralData.isSelfCreatedSection != true) {
                val layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val margin: Int = itemView.resources.getDimension(R.dimen.value_12).toInt()
                layoutParams.setMargins(0, margin, 0, 0)
                binding.clRoot.setLayoutParams(layoutParams)
            }
        }
        // ivIcon is targeted three times in a row: loadRoundedImage with the extension above, a
        // Glide request with disk caching and a load listener, then loadImageAny below.
        if (responseGeneralData?.icon != null) {
            HomeCardUtils.loadRoundedImage(binding.ivIcon.context, binding.ivIcon, responseGeneralData.icon.toString(),extension)
        }
        // PdpUtils' default instance is cast to Glide RequestOptions, and AUTOMATIC lets Glide
        // choose per source what to keep on disk.
        val requestOptions =
            (PdpUtils.createDefaultInstance() as RequestOptions).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(binding.ivIcon.context).load(responseGeneralData.icon)
            .override(binding.ivIcon.width, binding.ivIcon.height)
            .apply(
                requestOptions
            ).addListener(
                ImageLoadListener(
                    responseGeneralData,
                    firebaseAnalyticsUtil,
                    2
                )
            ).into(binding.ivIcon)
        // The label comes from nameHi when the language resolved from the session cache is Hindi,
        // otherwise from name.
        if (CommonHelpers.getAppComponentFor(itemView,SessionManager2.cache) == Language.HINDI) {
            HomeCardUtils.loadImageAny(binding.ivIcon, responseGeneralData.icon)
            binding.tvLabel.text = responseGeneralData.nameHi
        } else {
            HomeCardUtils.loadImageAny(binding.ivIcon, responseGeneralData.icon)
            binding.tvLabel.text = responseGeneralData.name
        }
        // The listener is replaced on every bind, so a recycled tile opens the card it was last
        // bound to.
        binding.clRoot.setOnClickListener { view ->
            onItemClick(
                responseGeneralData,
                position,
                screenName,
                sectionName,
                sectionId,
                cardIndex,
                fromLocalSource,
                eventsData,
                viewPagerListener,
                parentKey,
                view
            )
        }
    }

    /**
     * A missing deeplink becomes 0, and missing deeplinkValue and queryParam become empty strings.
     * Any exception from openSectionCardDefaults is recorded to Crashlytics instead of crashing
     * the tap.
     */
    private fun onItemClick(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String, sectionName: String, sectionId: String,
        cardIndex: Int, fromLocalSource: Boolean, eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        view: View
    ) {
        try {
            openSectionCardDefaults(
                binding.root.context,
                responseGeneralData.deeplink ?: 0,
                responseGeneralData.deeplinkValue ?: "",
                responseGeneralData.queryParam ?: "",
                responseGeneralData,
                position,
                screenName, sectionName, sectionId, cardIndex, fromLocalSource,
                eventsData, viewPagerListener, parentKey
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Cancels any Glide load still bound to ivIcon and releases its image when the destroy
     * callback fires.
     */
    override fun onDestroyed() {
        Glide.with(itemView).clear(binding.ivIcon)
    }

}
