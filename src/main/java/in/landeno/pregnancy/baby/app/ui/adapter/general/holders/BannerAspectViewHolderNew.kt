/*
 * Binds a banner card whose image height follows an aspect ratio from the data, and routes taps on
 * it. bindDataView sizes the image, picks the Hindi or default image URL, loads it, and installs a
 * click handler that calls the companion's onBannerClick. onBannerClick chooses one of three
 * routes: the PDP popup callback, EventBus posts for two PDP screens keyed by the source class
 * name, or openSectionCardDefaults for every other screen. Exceptions in the click path are
 * recorded to Crashlytics instead of propagating, and onDestroyed cancels the Glide load on the
 * image.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import org.greenrobot.eventbus.EventBus
import app.databinding.ViewBannerAspectRatioBinding
import app.payload.BundleWithKey
import app.payload.IndexedText
import app.prefs.SharedPreferencesUtil
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide

class BannerAspectViewHolderNew : BaseViewHolder, DestroyListener {

    /**
     * Set only by the binding constructor; the View-only constructor leaves it uninitialized, so
     * bindDataView and onDestroyed depend on the binding constructor having been used.
     */
    lateinit var binding: ViewBannerAspectRatioBinding

    constructor(itemView: View) : super(itemView)
    /**
     * Receives PDP popup data on click; while it is null, taps fall through to the source-based
     * routing even if the card carries pdpPopUpData.
     */
    var listener: PopUpClickListener? = null

    constructor(binding: ViewBannerAspectRatioBinding) : super(binding.root) {
        this.binding = binding
        // Registers this holder so onDestroyed runs for it; the View-only constructor does not
        // register.
        setOnDestroyListener(this)
    }

    companion object {
        /**
         * Handles one tap, checking in order: popup data plus listener first, then the source
         * name, which selects a PDP branch or the default navigation.
         */
        private fun onBannerClick(
            responseGeneralData: ResponseGeneralData,
            bannerAspectViewHolderNew: BannerAspectViewHolderNew,
            source: String,
            sectionName: String,
            position: Int,
            pageType: String,
            sectionId: String,
            index: Int,
            enable: Boolean,
            eventListener: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            view: View?
        ) {
            try {
                // Both conditions must hold; the analytics event goes out before the listener
                // runs, and the early return skips all other routing.
                if (responseGeneralData.extra?.pdpPopUpData != null && bannerAspectViewHolderNew.listener != null) {
                    val params = Bundle()
                    EventBus.getDefault().post(
                        BundleWithKey(params, "clicked_earn_coin_banner_pdp")
                    )
                    bannerAspectViewHolderNew.listener!!.onPopUpDataClicked(responseGeneralData.extra?.pdpPopUpData!!)
                    return
                }
                // Matched against the className passed to bindDataView. Example: deeplink 90 with
                // deeplinkValue "abc" posts a bundle with card_id, section_name, deeplink 90,
                // card_name and post_id "abc", then IndexedText(90, "abc").
                if (source == "PdpActivityNew") {
                    try {
                        val params = Bundle()
                        params.putString("card_id", responseGeneralData.id)
                        params.putString("section_name", sectionName)
                        params.putInt(
                            "deeplink", responseGeneralData.deeplink ?: 0
                        )
                        params.putString("card_name", responseGeneralData.itemName)
                        // deeplink 90 carries a post id as its value
                        if (responseGeneralData.deeplink != null && responseGeneralData.deeplink == 90) {
                            params.putString(
                                "post_id", responseGeneralData.deeplinkValue ?: ""
                            )
                        }
                        EventBus.getDefault()
                            .post(BundleWithKey(params, "clicked_card_in_pdp"))

                        // Overwrites deeplinkValue on the shared model with the popup JSON, so the
                        // posted IndexedText and any later tap on the same item carry that JSON
                        // instead of the original value.
                        if (responseGeneralData.popUpData != null) {
                            responseGeneralData.deeplinkValue =
                                Gson().toJson(responseGeneralData.popUpData)
                        }
                        // A null deeplink makes the !! throw here, after the analytics bundle was
                        // already posted; the inner catch records it and only the navigation event
                        // is skipped.
                        EventBus.getDefault().post(
                            IndexedText(
                                responseGeneralData.deeplink!!,
                                responseGeneralData.deeplinkValue ?: ""
                            )
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                } else if (source == "PdpInfoGraphicActivity") {
                    // Unlike the PdpActivityNew branch, no card_name is sent and popUpData is not
                    // serialized, while deeplink 90 also adds deeplink_value.
                    try {
                        val params = Bundle()
                        params.putString("card_id", responseGeneralData.id)
                        params.putString("section_name", sectionName)
                        params.putInt(
                            "deeplink", responseGeneralData.deeplink ?: 0
                        )
                        // deeplink 90 carries a post id as its value
                        if (responseGeneralData.deeplink != null && responseGeneralData.deeplink == 90) {
                            params.putString(
                                "deeplink_value", responseGeneralData.deeplinkValue ?: ""
                            )
                            params.putString(
                                "post_id", responseGeneralData.deeplinkValue ?: ""
                            )
                        }
                        EventBus.getDefault()
                            .post(BundleWithKey(params, "clicked_card_in_pdp"))
                        EventBus.getDefault().post(
                            IndexedText(
                                responseGeneralData.deeplink!!,
                                responseGeneralData.deeplinkValue ?: ""
                            )
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    return
                } else {
                    // Same popup-to-JSON overwrite as the PdpActivityNew branch, done before the
                    // value is read for navigation.
                    if (responseGeneralData.popUpData != null) {
                        responseGeneralData.deeplinkValue =
                            Gson().toJson(responseGeneralData.popUpData)
                    }
                    // Null deeplink, deeplinkValue and queryParam are replaced by 0 and empty
                    // strings, so missing routing fields reach the navigation helper as defaults
                    // rather than nulls.
                    openSectionCardDefaults(
                        bannerAspectViewHolderNew.itemView.context,
                        responseGeneralData.deeplink ?: 0,
                        responseGeneralData.deeplinkValue ?: "",
                        responseGeneralData.queryParam ?: "",
                        responseGeneralData,
                        position,
                        pageType,
                        sectionName,
                        sectionId,
                        index,
                        enable,
                        eventListener,
                        viewPagerListener,
                        parentKey,
                    )
                }

            } catch (e: Exception) {
                // Catches exceptions outside the inner blocks, such as from the popup callback or
                // openSectionCardDefaults, so they are recorded rather than thrown from the click.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        index: Int,
        colmCount: Int,
        top: Boolean,
        payloadBundle: FirebaseAnalyticsUtil?,
        grouped: Boolean,
        enable: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) {
        Log.d("BannerAspectViewHolderNew$position", "url" + responseGeneralData.image)
        // The ratio is reapplied on every bind so a recycled holder takes this card's imageRatio
        // instead of the previous card's; a null imageRatio leaves the image with no ratio
        // constraint.
        val params1 = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        params1.dimensionRatio = null
        params1.dimensionRatio = responseGeneralData.imageRatio
        binding.imageView.layoutParams = params1
        // The Hindi image is used only for a Hindi session with a non-empty imageHi; otherwise
        // image must be non-null, since a null image throws here outside any catch.
        var data = if (SessionManager2.getInstance(itemView.context.applicationContext)
                .isHindi() && responseGeneralData.imageHi != null && responseGeneralData.imageHi!!.isNotEmpty()
        ) responseGeneralData.imageHi!! else responseGeneralData.image!!
        HomeCardUtils.loadImageWithPlaceholder(binding.cardView, binding.imageView, data)

        // The lambda captures this bind's arguments, so each rebind replaces the listener with one
        // for the new item; className decides the routing branch in onBannerClick.
        binding.container.setOnClickListener { v ->
            onBannerClick(
                responseGeneralData,
                this,
                className,
                sectionName,
                position,
                screenName,
                sectionId,
                index,
                enable,
                eventsData,
                viewPagerListener,
                parentKey,
                v,
            )
        }
    }

    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + BannerAspectViewHolderNew::class.java.name)
        // Clearing the Glide request on the image cancels any pending load, so it cannot land in
        // this view after release.
        val requestManager = Glide.with(itemView)
        requestManager.clear(binding.imageView)
    }


}
