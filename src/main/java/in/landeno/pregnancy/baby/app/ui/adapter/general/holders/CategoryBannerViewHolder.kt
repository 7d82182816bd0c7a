/*
 * Shows up to five banner images from a section's item list in five fixed image views, and makes
 * each view open its own item when tapped. bindView loads the image at index n into slot n+1 and
 * attaches a click listener that captures the section arguments. A click passes through a
 * companion on...Click function to an open...Banner function, which reads that same index from
 * data.items again and hands the item's deeplink fields to openSectionCardDefaults. onDestroyed
 * clears the Glide requests on all five views. Clicks can only arrive after bindView, since the
 * listeners are attached there.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import databinding.ViewCategoryShopBindingImpl
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import com.bumptech.glide.Glide

/**
 * View holder that also implements DestroyListener, so its owner can release image loads through
 * onDestroyed.
 */
class CategoryBannerViewHolder : BaseViewHolder, DestroyListener {

    /**
     * Generated binding whose five sectionNImageView views are fixed slots, matched to indices 0
     * to 4 of data.items.
     */
    var binding: ViewCategoryShopBindingImpl

    /**
     * Hands the binding's root to BaseViewHolder as the item view and keeps the binding for the
     * slot views.
     */
    constructor(binding: ViewCategoryShopBindingImpl) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Fills the slots from data.items. The other parameters are not read here; each click listener
     * captures them and forwards them unchanged to openSectionCardDefaults.
     */
    fun bindView(
        data: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        hasHeader: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey : String
    ) {
        // A null items list skips everything, leaving all five slots as they were.
        data.items?.let { it1 ->
            if (it1.size > 0) {
                // When the item at this index is null, the image passed to loadImageAny is null
                // too.
                HomeCardUtils.loadImageAny(binding.section1ImageView,
                    it1.get(0)?.image
                )
                // The listener passes this holder, so the click path reads the context and
                // position when the tap happens rather than at bind time.
                binding.section1ImageView.setOnClickListener {
                    onFirstBannerClick(this,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey, it)
                }
            }
            if (it1.size > 1) {
                HomeCardUtils.loadImageAny(binding.section2ImageView,
                    it1.get(1)?.image
                )
                binding.section2ImageView.setOnClickListener {
                    onSecondBannerClick(this,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey, it)
                }
            }
            if (it1.size > 2) {
                HomeCardUtils.loadImageAny(binding.section3ImageView,
                    it1.get(2)?.image
                )
                binding.section3ImageView.setOnClickListener {
                    onThirdBannerClick(this,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey, it)
                }
            }
            if (it1.size > 3) {
                HomeCardUtils.loadImageAny(binding.section4ImageView,
                    it1.get(3)?.image
                )
                binding.section4ImageView.setOnClickListener {
                    onFourthBannerClick(this,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey, it)
                }
            }
            // The fifth slot is the last one, so a list needs at least five entries for this
            // branch to run.
            if (it1.size > 4) {
                HomeCardUtils.loadImageAny(binding.section5ImageView,
                    it1.get(4)?.image
                )
                binding.section5ImageView.setOnClickListener {
                    onFifthBannerClick(this,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey, it)
                }
            }
        }
    }
    /**
     * Clears all five views no matter how many bindView filled. This cancels any pending Glide
     * load on each view and releases the image it holds.
     */
    override fun onDestroyed() {
        Glide.with(itemView).clear(binding.section1ImageView)
        Glide.with(itemView).clear(binding.section2ImageView)
        Glide.with(itemView).clear(binding.section3ImageView)
        Glide.with(itemView).clear(binding.section4ImageView)
        Glide.with(itemView).clear(binding.section5ImageView)
    }

    /**
     * Click handling lives in the companion, so each handler receives the holder and every section
     * argument explicitly instead of reading them from the instance.
     */
    companion object{

        /**
         * Forwards to openFirstBanner with identical arguments. The other four on...Click
         * functions pair with their open...Banner functions the same way.
         */
        private fun onFirstBannerClick(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View){
            openFirstBanner(holder,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey,view)
        }

        private fun onSecondBannerClick(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View){
            openSecondBanner(holder,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey,view)
        }

        private fun onThirdBannerClick(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View){
            openThirdBanner(holder,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey,view)
        }

        private fun onFourthBannerClick(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View){
            openFourthBanner(holder,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey,view)
        }

        private fun onFifthBannerClick(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View){
            openFifthBanner(holder,data,screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey,view)
        }

        private fun openFirstBanner(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View) {
            // Reads item 0 from data.items again at click time. A missing deeplink becomes 0, and
            // a missing deeplinkValue or queryParam becomes an empty string. The item itself is
            // forced non-null, so a null entry at index 0 throws a NullPointerException here.
            // holder.position supplies the holder's position at the moment of the click.
            openSectionCardDefaults(holder.itemView.context,data.items?.get(0)?.deeplink?:0, data.items?.get(0)?.deeplinkValue?:"", data.items?.get(0)?.queryParam?:"", data.items?.get(0)!!, holder.position, screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey)
        }

        private fun openSecondBanner(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View) {
            // Same path as the first banner, but for index 1, the second slot.
            openSectionCardDefaults(holder.itemView.context,data.items?.get(1)?.deeplink?:0, data.items?.get(1)?.deeplinkValue?:"", data.items?.get(1)?.queryParam?:"", data.items?.get(1)!!, holder.position, screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey)
        }

        private fun openThirdBanner(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View) {
            // Same path for index 2, the third slot. Because the index is fixed, this is only
            // reachable when the list held at least three entries at bind time.
            openSectionCardDefaults(holder.itemView.context,data.items?.get(2)?.deeplink?:0, data.items?.get(2)?.deeplinkValue?:"", data.items?.get(2)?.queryParam?:"", data.items?.get(2)!!, holder.position, screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey)
        }

        private fun openFourthBanner(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View) {
            // Same path for index 3, the fourth slot.
            openSectionCardDefaults(holder.itemView.context,data.items?.get(3)?.deeplink?:0, data.items?.get(3)?.deeplinkValue?:"", data.items?.get(3)?.queryParam?:"", data.items?.get(3)!!, holder.position, screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey)
        }

        private fun openFifthBanner(holder: CategoryBannerViewHolder, data: ResponseGeneralData, screenName: String, sectionName: String, sectionId: String, sectionPosition: Int, hasHeader: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey: String, view: View) {
            // Same path for index 4, the fifth and last slot. Its listener exists only if
            // data.items held five or more entries when bindView ran.
            openSectionCardDefaults(holder.itemView.context,data.items?.get(4)?.deeplink?:0, data.items?.get(4)?.deeplinkValue?:"", data.items?.get(4)?.queryParam?:"", data.items?.get(4)!!, holder.position, screenName,sectionName,sectionId,sectionPosition,hasHeader,eventsData,viewPagerListener,parentKey)
        }
    }
}
