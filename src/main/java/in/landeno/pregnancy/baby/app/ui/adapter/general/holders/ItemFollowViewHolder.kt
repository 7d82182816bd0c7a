/*
 * Builds a follow card of up to four tappable images from a ResponseGeneralData section. bindView
 * sets the heading, loads the images of items 0 to 3 into four fixed image views through
 * HomeCardUtils, and attaches to each a FollowClickListener that carries that slot's index. The
 * companion's openItem0 to openItem3 read the deeplink, deeplinkValue and queryParam of the item
 * at the same index, fill in defaults for nulls, and hand them to openSectionCardDefaults together
 * with the item and this holder's adapter position. onDestroyed clears Glide's requests on the
 * image views.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemFollowBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import com.bumptech.glide.Glide

/**
 * The binding is a var, so every method reads its views through whichever binding the holder holds
 * at call time. onDestroyed fulfils the DestroyListener contract.
 */
class ItemFollowViewHolder(var binding: ItemFollowBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    /**
     * Only data, the section fields, i, z, eventsData, viewPagerListener and parentKey are passed
     * on to the click listeners. Each listener also receives this holder, so the holder's position
     * can be read later from it.
     */
    public fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        sectionName: String,
        sectionId: String,
        i: Int,
        z: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String
    ) {
        var list = data.items
        // A null items list leaves the whole card untouched, heading included. An empty list sets
        // only the heading.
        if (list != null) {
            binding.tvSectionTitle.text = data.heading
            // Each size check guards one fixed slot. With a list of size 2, the first two image
            // views are filled and the third and fourth keep whatever image and listener they last
            // had. Entries past index 3 are never shown.
            if (list.size > 0) {
                HomeCardUtils.loadImageAny(binding.ivFollow, list?.get(0)?.image)
                // The final argument is the item index that this listener carries. It is 0 here
                // and rises by one in each slot below, matching the get index used to load that
                // slot's image.
                binding.ivFollow?.setOnClickListener(
                    FollowClickListener(
                        this,
                        data,
                        screenName,
                        sectionName,
                        sectionId,
                        i,
                        z,
                        eventsData,
                        viewPagerListener,
                        parentKey, 0
                    )
                )
            }
            if (list.size > 1) {
                // This is the second slot. It is reached only when the list has at least two
                // entries, and its listener carries index 1.
                HomeCardUtils.loadImageAny(binding.ivYoutubeChannel, list?.get(1)?.image)
                binding.ivYoutubeChannel?.setOnClickListener(
                    FollowClickListener(
                        this,
                        data,
                        screenName,
                        sectionName,
                        sectionId,
                        i,
                        z,
                        eventsData,
                        viewPagerListener,
                        parentKey, 1
                    )
                )
            }
            if (list.size > 2) {
                // This is the third slot, which needs three or more entries, and its listener
                // carries index 2.
                HomeCardUtils.loadImageAny(binding?.ivTwitter, list?.get(2)?.image)
                binding?.ivTwitter?.setOnClickListener(
                    FollowClickListener(
                        this,
                        data,
                        screenName,
                        sectionName,
                        sectionId,
                        i,
                        z,
                        eventsData,
                        viewPagerListener,
                        parentKey, 2
                    )
                )
            }
            if (list.size > 3) {
                // This is the fourth and last slot, which needs four or more entries, and its
                // listener carries index 3.
                HomeCardUtils.loadImageAny(binding?.ivPinterest, list?.get(3)?.image)
                binding?.ivPinterest?.setOnClickListener(
                    FollowClickListener(
                        this,
                        data,
                        screenName,
                        sectionName,
                        sectionId,
                        i,
                        z,
                        eventsData,
                        viewPagerListener,
                        parentKey, 3
                    )
                )
            }
        }
    }

    /**
     * The four openItem and bindViewItem pairs are identical except for the item index they read.
     * To change how an item opens, change all four pairs alike.
     */
    companion object {
        /**
         * Entry point for the item at index 0. It forwards every argument unchanged to
         * bindViewItem0.
         */
        fun openItem0(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            bindViewItem0(
                itemFollowViewHolder, responseGeneralData, dashboard, sliderFeedSection,
                paymentSection, i, b, eventsData, viewPagerListener, parentKey, section
            )
        }

        /**
         * Collects item 0's deeplink fields with null defaults, then opens the item through
         * openSectionCardDefaults using the context of the holder's itemView.
         */
        private fun bindViewItem0(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            var context = itemFollowViewHolder.itemView.context
            // A null deeplink is replaced by the Int 0, so screen is never null when the !! below
            // runs. When items is null, the ?. chain yields null and the 0 default is taken as
            // well.
            var screen =
                if (responseGeneralData.items?.get(0)?.deeplink != null) responseGeneralData.items?.get(
                    0
                )?.deeplink
                else 0
            // A null deeplinkValue falls back to an empty string in the same way. The query param
            // below follows the same rule.
            var string =
                if (responseGeneralData.items?.get(0)?.deeplinkValue != null) responseGeneralData.items?.get(
                    0
                )?.deeplinkValue
                else ""
            var deeplinkQueryParam =
                if (responseGeneralData.items?.get(0)?.queryParam != null) responseGeneralData.items?.get(
                    0
                )?.queryParam
                else ""

            // Only the item argument can fail its !!. A null items list throws
            // NullPointerException, and an items list without an entry at this index throws from
            // get before any of these lines runs. For example, items of size 1 whose deeplink and
            // deeplinkValue are null give screen 0, an empty string, and item 0 passed as is.
            openSectionCardDefaults(
                context,
                screen!!,
                string!!,
                deeplinkQueryParam!!,
                responseGeneralData.items?.get(0)!!,
                itemFollowViewHolder.position,
                dashboard,
                sliderFeedSection,
                paymentSection,
                i,
                b, eventsData,
                viewPagerListener,
                parentKey,
            )
        }

        /**
         * Entry point for the item at index 1, forwarding to bindViewItem1.
         */
        fun openItem1(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            bindViewItem1(
                itemFollowViewHolder, responseGeneralData, dashboard, sliderFeedSection,
                paymentSection, i, b, eventsData, viewPagerListener, parentKey, section
            )
        }

        /**
         * Same steps as bindViewItem0, but it reads the entry at index 1. The items list therefore
         * needs at least two entries, or the get calls throw.
         */
        private fun bindViewItem1(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            var context = itemFollowViewHolder.itemView.context
            var screen =
                if (responseGeneralData.items?.get(1)?.deeplink != null) responseGeneralData.items?.get(
                    1
                )?.deeplink
                else 0
            var string =
                if (responseGeneralData.items?.get(1)?.deeplinkValue != null) responseGeneralData.items?.get(
                    1
                )?.deeplinkValue
                else ""
            var deeplinkQueryParam =
                if (responseGeneralData.items?.get(1)?.queryParam != null) responseGeneralData.items?.get(
                    1
                )?.queryParam
                else ""
            openSectionCardDefaults(
                context,
                screen!!,
                string!!,
                deeplinkQueryParam!!,
                responseGeneralData.items?.get(1)!!,
                itemFollowViewHolder.position,
                dashboard,
                sliderFeedSection,
                paymentSection,
                i,
                b, eventsData,
                viewPagerListener,
                parentKey,
            )
        }

        /**
         * Entry point for the item at index 2, forwarding to bindViewItem2.
         */
        fun openItem2(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            bindViewItem2(
                itemFollowViewHolder, responseGeneralData, dashboard, sliderFeedSection,
                paymentSection, i, b, eventsData, viewPagerListener, parentKey, section
            )
        }

        /**
         * Same steps as bindViewItem0 for the entry at index 2. It needs an items list of size 3
         * or more.
         */
        private fun bindViewItem2(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            var context = itemFollowViewHolder.itemView.context
            var screen =
                if (responseGeneralData.items?.get(2)?.deeplink != null) responseGeneralData.items?.get(
                    2
                )?.deeplink
                else 0
            var string =
                if (responseGeneralData.items?.get(2)?.deeplinkValue != null) responseGeneralData.items?.get(
                    2
                )?.deeplinkValue
                else ""
            var deeplinkQueryParam =
                if (responseGeneralData.items?.get(2)?.queryParam != null) responseGeneralData.items?.get(
                    2
                )?.queryParam
                else ""
            openSectionCardDefaults(
                context,
                screen!!,
                string!!,
                deeplinkQueryParam!!,
                responseGeneralData.items?.get(2)!!,
                itemFollowViewHolder.position,
                dashboard,
                sliderFeedSection,
                paymentSection,
                i,
                b, eventsData,
                viewPagerListener,
                parentKey,
            )
        }

        /**
         * Entry point for the item at index 3, forwarding to bindViewItem3.
         */
        fun openItem3(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            bindViewItem3(
                itemFollowViewHolder, responseGeneralData, dashboard, sliderFeedSection,
                paymentSection, i, b, eventsData, viewPagerListener, parentKey, section
            )
        }

        /**
         * Same steps as bindViewItem0 for the entry at index 3. It needs an items list of size 4
         * or more.
         */
        private fun bindViewItem3(
            itemFollowViewHolder: ItemFollowViewHolder,
            responseGeneralData: ResponseGeneralData,
            dashboard: String,
            sliderFeedSection: String,
            paymentSection: String,
            i: Int,
            b: Boolean,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            section: View
        ) {
            var context = itemFollowViewHolder.itemView.context
            var screen =
                if (responseGeneralData.items?.get(3)?.deeplink != null) responseGeneralData.items?.get(
                    3
                )?.deeplink
                else 0
            var string =
                if (responseGeneralData.items?.get(3)?.deeplinkValue != null) responseGeneralData.items?.get(
                    3
                )?.deeplinkValue
                else ""
            var deeplinkQueryParam =
                if (responseGeneralData.items?.get(3)?.queryParam != null) responseGeneralData.items?.get(
                    3
                )?.queryParam
                else ""
            openSectionCardDefaults(
                context,
                screen!!,
                string!!,
                deeplinkQueryParam!!,
                responseGeneralData.items?.get(3)!!,
                itemFollowViewHolder.position,
                dashboard,
                sliderFeedSection,
                paymentSection,
                i,
                b, eventsData,
                viewPagerListener,
                parentKey,
            )
        }
    }

    /**
     * Glide's clear cancels any pending load on each view and releases the image it set. Calling
     * it on the holder's own itemView ties the requests to that view's context.
     */
    override fun onDestroyed() {
        Glide.with(itemView).clear(binding.ivFollow)
        Glide.with(itemView).clear(binding.ivYoutubeChannel)
        Glide.with(itemView).clear(binding.ivTwitter)
        Glide.with(itemView).clear(binding.ivPinterest)
        // This fifth view is cleared as well, although bindView never loads an image into it.
        Glide.with(itemView).clear(binding.ivInstagram)
    }

}
