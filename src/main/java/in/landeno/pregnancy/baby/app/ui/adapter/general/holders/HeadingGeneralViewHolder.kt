/*
 * Binds a section heading row: a title and subtitle chosen by app language, an optional right icon
 * loaded as an image, and a click handler on that icon. bindDataView fills the views and wires the
 * icon click to the companion's onHeadingClick. That handler either opens product search or passes
 * the item's deeplink to openSectionCardDefaults. The holder registers itself as its own destroy
 * listener so that onDestroyed can clear the icon's image load.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.os.Bundle
import android.util.Log
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewSectionTitleBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import app.helpers3.CommonHelpers
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class HeadingGeneralViewHolder(val binding: ViewSectionTitleBinding) :
    BaseViewHolder(binding.root), DestroyListener {
    /**
     * Each bind rewrites the text, the visibility and the click listener, and the listener
     * captures this call's arguments. A recycled holder therefore acts on the newest item.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        index: Int,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        isBabyAvailable: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String
    ) {
        // The right icon is loaded only when headingRightIcon is non-null. A null leaves the view
        // holding whatever image it already had.
        responseGeneralData.headingRightIcon?.let {
            binding.icon.loadImageAny(it)
        }
        // Passes this holder to setOnDestroyListener, so onDestroyed below is the cleanup
        // registered for it.
        setOnDestroyListener(this)
        binding.icon.setOnClickListener {
            onHeadingClick(
                responseGeneralData,
                firebaseAnalyticsUtil,
                this,
                position,
                screenName,
                sectionName,
                sectionId,
                index,
                isBabyAvailable,
                eventsData,
                viewPagerListener,
                parentKey
            )
        }

        // Hindi reads headingHi and subHeadingHi, turning null into empty text. Any other language
        // reads heading and subHeading. The title block shows only when the chosen heading is
        // non-empty.
        if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
            binding.tvTitle.text = responseGeneralData.headingHi ?: ""
            binding.tvDescription.text = responseGeneralData.subHeadingHi ?: ""
            if (responseGeneralData.headingHi?.isNotEmpty() == true) {
                // titleCl is nullable in the binding, so the safe call does nothing when the
                // layout lacks that view.
                binding.titleCl?.makeVisible()
            } else {
                binding.titleCl?.makeGone()
            }
        } else {
            binding.tvTitle.text = responseGeneralData.heading ?: ""
            binding.tvDescription.text = responseGeneralData.subHeading
            if (responseGeneralData.heading?.isNotEmpty() == true) {
                binding.titleCl?.makeVisible()
            } else {
                binding.titleCl?.makeGone()
            }
        }

        // A null subHeading keeps the description visible. Only a non-null empty string hides it,
        // whatever language was used above.
        if (responseGeneralData.subHeading != null && responseGeneralData.subHeading?.isEmpty()!!) {
            binding.tvDescription.makeGone()
        } else {
            binding.tvDescription.makeVisible()
        }

        // The same rule applies to the item's icon field: null shows the icon view, and an empty
        // string hides it.
        if (responseGeneralData.icon != null && responseGeneralData.icon?.isEmpty()!!) {
            binding.icon.makeGone()
        } else {
            binding.icon.makeVisible()
        }
    }

    /**
     * Glide's clear cancels any pending load into the icon and releases its image, so no request
     * outlives the view.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + this::class.java.name)
        Glide.with(itemView).clear(binding.icon)
    }

    companion object {
        private fun onHeadingClick(
            data: ResponseGeneralData,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
            holder: HeadingGeneralViewHolder,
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
            // Deeplink 70 alone takes this path: it logs a tracking event, then opens
            // SearchActivity on the "Products" tab with an empty query. Every other value,
            // including null, goes to openSectionCardDefaults.
            if (data.deeplink != null && data.deeplink == 70) {
                try {
                    val bundle = Bundle()
                    bundle.putString("support_variable", "pfy")
                    // The !! throws when no analytics helper was passed. The catch records that to
                    // Crashlytics, and the search still opens because that call sits after the
                    // try.
                    firebaseAnalyticsUtil!!.trackWithPageType(bundle, "clicked_search_shop")

                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                SearchActivity.startSearchWithTab(holder.itemView.context, "Products", "")
            } else try {
                openSectionCardDefaults(
                    holder.itemView.context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "", data, position,
                    screenName, sectionName, sectionId, index, isBabyAvailable, eventsData, viewPagerListener, parentKey)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
