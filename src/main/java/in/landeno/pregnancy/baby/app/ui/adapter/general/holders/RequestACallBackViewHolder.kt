/*
 * Binds a request-a-callback card with heading and subheading text, a call-to-action label and an
 * optional background colour. A tap on the action button hands the item's deeplink, query
 * parameters and tracking values to openSectionCardDefaults, which handles navigation. The click
 * listener is set again on each bind, so it always uses the current item's data and position.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemRequestACallbackViewBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.prefs.SharedPreferencesUtil

/**
 * bindView reads binding, which only the binding-taking constructor assigns, so bindView needs a
 * holder built that way.
 */
class RequestACallBackViewHolder : RecyclerView.ViewHolder {
    lateinit var binding: ItemRequestACallbackViewBinding

    constructor(binding: ItemRequestACallbackViewBinding) : super(binding.root) {
        this.binding = binding
    }

    constructor(itemView: View) : super(itemView)

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        cardDisabled: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        tabLayoutPosition: Int,
        sectionId: String
    ) {
        val ds = binding
        val textView = ds.actionButton
        // The heading goes into subtitleText and the subheading into titleText.
        ds.subtitleText.text = data.heading.orEmpty()
        ds.titleText.text = data.subHeading.orEmpty()
        textView.text = data.ctaText
        // The colour is applied only when the value is non-null and non-empty. Otherwise the
        // layout keeps whatever background it already has, which on a recycled holder can be the
        // previous item's colour. Color.parseColor throws IllegalArgumentException for a string it
        // cannot parse.
        if (data.sectionBgColorStart != null) {
            if (data.sectionBgColorStart?.isNotEmpty() == true) {
                ds.contentLayout.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
            }
        }
        textView.setOnClickListener {
            // A null deeplink is passed as 0 and other null strings as empty. The parent key comes
            // from eventsData.parentKey.
            openSectionCardDefaults(
                itemView.context,
                data.deeplink ?: 0,
                data.deeplinkValue.orEmpty(),
                data.queryParam.orEmpty(),
                data,
                position,
                screenName,
                data.itemName.orEmpty(),
                sectionId,
                tabLayoutPosition,
                cardDisabled,
                eventsData,
                viewPagerListener,
                eventsData.parentKey
            )
        }
    }

}
