/*
 * Binds one item of a horizontal category grid with up to two cards, each built from its own
 * nullable data item. Both cards get the same width, a fixed fraction of the display width that
 * depends on whether the grid is on the home screen. A present item sets its card's icon, text and
 * click listener, and a null item hides that card. Clicks go through the companion's two helpers,
 * which both forward the item's deeplink fields to openSectionCardDefaults.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewHorizontalCategoryGridBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class HorizontalCategoryGridViewHolder(var binding: ViewHorizontalCategoryGridBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        firstData: ResponseGeneralData?,
        secondData: ResponseGeneralData?,
        context: Context,
        screenName: String,
        sectionName: String,
        sectionId: String,
        position: Int,
        firebaseConfig: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        index: Int,
        isBabyAvailable: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        isHomeScreen: Boolean
    ) {
        // A smaller divisor gives wider cards. On a 1080 px wide display, home gives 1080 / 4.65 =
        // 232 px, and other screens give 1080 / 4.45 = 242 px.
        val cardWidthfactor = if (isHomeScreen) 4.65 else 4.45
        // Resources.getSystem() measures the whole display, not the parent list, and toInt
        // truncates the fraction.
        val cardWidth = (Resources.getSystem().displayMetrics.widthPixels / cardWidthfactor).toInt()
        // The elvis runs only when firstData is null, because the let block ends with
        // setOnClickListener, which returns Unit. If the block ever ended in a null-returning
        // call, the card would also be hidden.
        firstData?.let {
            // Language changes only the title (nameHi or name). Both branches load the same icon.
            if (SessionManager2.cache.getHelperInstance(context).getLanguage() == Language.HINDI) {
                binding.primaryImage.loadImageAny(firstData.icon)
                binding.titleText.text = it.nameHi
            } else {
                binding.primaryImage.loadImageAny(firstData.icon)
                binding.titleText.text = it.name
            }
            // Setting the width inside bind, before layout, makes the card use the computed size
            // on its next layout pass.
            binding.contentLayout.layoutParams.width = cardWidth
            binding.firstCard.makeVisible()
            // Each bind replaces the listener, so the click always uses the data from the latest
            // bind.
            binding.contentLayout.setOnClickListener {
                onFirstCardClick(
                    context,
                    firstData,
                    index,
                    screenName,
                    sectionName,
                    sectionId,
                    position,
                    isBabyAvailable,
                    eventsData,
                    viewPagerListener,
                    parentKey
                )
            }
        } ?: binding.firstCard.makeGone()

        // The second card always shows name, whatever the app language.
        secondData?.let {
            binding.secondaryImage.loadImageAny(it.icon)
            binding.subtitleText.text = it.name
            binding.footerLayout.layoutParams.width = cardWidth
            binding.secondCard.makeVisible()
            binding.footerLayout.setOnClickListener {
                onSecondCardClick(
                    context,
                    secondData,
                    index,
                    screenName,
                    sectionName,
                    sectionId,
                    position,
                    isBabyAvailable,
                    eventsData,
                    viewPagerListener,
                    parentKey
                )
            }
        } ?: binding.secondCard.makeGone()

    }

    companion object {
        /**
         * Null deeplink becomes 0, and null deeplinkValue or queryParam become empty strings,
         * before the call.
         */
        private fun onFirstCardClick(
            context: Context,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            index: Int,
            isBabyAvailable: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String
        ) {
            openSectionCardDefaults(
                context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, position,
                screenName, sectionName, sectionId, index, isBabyAvailable, eventsData, viewPagerListener,  parentKey )
        }

        /**
         * Same forwarding as onFirstCardClick, kept as a separate entry point for the second card.
         */
        private fun onSecondCardClick(
            context: Context,
            data: ResponseGeneralData,
            position: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            index: Int,
            isBabyAvailable: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String
        ) {
            openSectionCardDefaults(
                context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, position,
                screenName, sectionName, sectionId, index, isBabyAvailable, eventsData, viewPagerListener,  parentKey )
        }
    }

}
