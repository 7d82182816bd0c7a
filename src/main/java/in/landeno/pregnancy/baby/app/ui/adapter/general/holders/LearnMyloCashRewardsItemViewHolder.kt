/*
 * Binds one row of the learn-mylo-cash strip. It sets an HTML label and an icon from a
 * MyloCashLearnData item. Taps on the content area go to extensions.openSectionCardDefaults, along
 * with the section and analytics context that the parent adapter passes in.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardStripBinding
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashLearnData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil

class LearnMyloCashRewardsItemViewHolder(var binding: CardStripBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    fun bindDataView(
        myloCashLearnData: MyloCashLearnData,
        position: Int,
        screenName: String,
        sectionName : String,
        sectionId : String,
        sectionPosition: Int,
        parentKey: String,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        data: ResponseGeneralData
    ) {
        HomeCardUtils.setHtmlText(binding.labelText,myloCashLearnData.text)
        HomeCardUtils.loadImageAny(binding.iconImage,myloCashLearnData.icon)
        // The click handler captures this bind call's arguments, so each rebind replaces it with
        // one for the new item. Missing deeplink fields fall back to 0 and empty strings. Any
        // exception thrown while opening the target is recorded in Crashlytics instead of crashing
        // the tap.
        binding.contentLayout.setOnClickListener {
            try {
                extensions.openSectionCardDefaults(itemView.context,myloCashLearnData.deeplink ?: 0,myloCashLearnData.deeplinkValue ?: "",myloCashLearnData.queryParam ?: "",data,position,screenName,sectionName,sectionId,sectionPosition,false,eventsData,viewPagerListener,parentKey,true)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }


}
