/*
 * Routes one click to one of many handlers, chosen by the integer caseId. The click is routed by
 * view adapters, view holders and a few screens, each with its own handler. Each instance carries
 * two untyped payloads, src and otherData, plus an int index, and onClick casts them to the types
 * the chosen case expects. Most cases forward everything to a static or instance handler. Cases
 * 15, 16 and 17 do their work inline: showing a bottom sheet, loading a web page with an analytics
 * event, and starting a deeplink intent. The creator of the listener must pair each caseId with
 * payloads of the matching types, or the cast throws at click time.
 */
package com.landeno.dalnolor.calendar.ui.logDetail

import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import app.analytics.AnalyticsTracker

import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.NpsScreenData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.UserLevel
import `in`.landeno.pregnancy.baby.app.data.models.WinnerData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpTrustFactor
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.DoctorProfileBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ProductVariantSizeAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.CommonTopicsAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantOptionAdapterV3
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.VariantOptionDisplayType14Adapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpTrustFactorItemAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpTrustFactorItemNewAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.VideoItemViewAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductRatingFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SmartCategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeCategoriesAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeCategoriesItemAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeHelpfultoolsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryCardsHorizontalAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FestFilterWinnerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralOfferFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralStickyCategoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.HorizontalCategoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.StaggeredCategoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ToolsTrackerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.BabyDietArticleViewHolder
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Click listener shared by many screens; [caseId] selects which handler runs.
 */
class DispatchingClickListener(
    val src: Any,
    val index: Int,
    val otherData: Any?,
    val caseId: Int
) : View.OnClickListener {
    /**
     * Same fields as the primary constructor, but it takes otherData before index, so a caller can
     * use either argument order; both build identical listeners.
     */
    constructor(
        src: Any,
        otherData: Any?,
        index: Int,
        caseId: Int
    ) : this(src, index, otherData, caseId)

    /**
     * Each branch casts src and otherData with unchecked `as`. A caseId paired with the wrong
     * payload types throws ClassCastException here, not when the listener is built. The roles swap
     * between cases: sometimes src is the adapter and otherData the item, sometimes the reverse,
     * and the argument order of index differs per target method.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            // src is the owning LogDetailViewAdapter and otherData is the holder that was clicked.
            0 -> {
                LogDetailViewAdapter.onItemClick(
                    src as LogDetailViewAdapter,
                    index,
                    otherData as LogDetailViewAdapter.LogDetailViewHolder,
                    view
                )
            }

            // src is the adapter and otherData is the item data bound to the clicked size row.
            1 -> {
                ProductVariantSizeAdapter.ProductVariantSizeViewHolder.onItemClick(
                    src as ProductVariantSizeAdapter,
                    index,
                    otherData as ResponseGeneralData,
                    view
                )
            }

            // Plain string tags use this case; tags that carry an id use case 3. The two cases
            // pass index and the tag in opposite argument orders.
            2 -> {
                CommonTopicsAdapter.CommonTagsViewHolder.onStringTagClick(
                    src as CommonTopicsAdapter,
                    index,
                    otherData as String,
                    view
                )
            }

            3 -> {
                CommonTopicsAdapter.CommonTagsViewHolder.onTagClick(
                    src as CommonTopicsAdapter,
                    otherData as TagsWithID,
                    index,
                    view
                )
            }

            // In cases 4 and 5, src is the clicked variant option and otherData is the adapter
            // that owns it.
            4 -> {
                PdpVariantOptionAdapterV3.PdpSizePackViewHolderNew.onOptionClick(
                    src as PdpVariantOption, otherData as PdpVariantOptionAdapterV3,
                    index, view
                )
            }

            5 -> {
                VariantOptionDisplayType14Adapter.VariantOptionDisplayType14innerViewHolder.onOptionClicked(
                    src as PdpVariantOption, otherData as VariantOptionDisplayType14Adapter,
                    index, view
                )
            }

            // otherData holds the screen data the CTA acts on; index is forwarded as the third
            // argument.
            6 -> {
                NeedHelpAdapter.RecentOrderSectionOuterViewHolder.handleCtaClick(
                    src as NeedHelpAdapter,
                    otherData as NpsScreenData,
                    index,
                    view
                )
            }

            // In cases 7 through 9, the item is in src and the adapter in otherData.
            7 -> {
                AvailableOfferOptionAdapter.ShopOfferItemViewHolder.onShopOfferClicked(
                    src as CouponOrOfferData,
                    otherData as AvailableOfferOptionAdapter,
                    index,
                    view
                )
            }

            8 -> {
                PdpTrustFactorItemAdapter.PdpTrustFactorItemViewHolder.onClickTrustFactor(
                    src as PdpTrustFactor,
                    otherData as PdpTrustFactorItemAdapter,
                    index,
                    view
                )
            }

            9 -> {
                PdpTrustFactorItemNewAdapter.PdpTrustFactorItemNewViewHolder.onClickTrustFactor(
                    src as PdpTrustFactor,
                    otherData as PdpTrustFactorItemNewAdapter,
                    index,
                    view
                )
            }

            // index is passed second here, between the data item and the adapter.
            10 -> {
                VideoItemViewAdapter.VideoItemViewHolder.handleCardClick(
                    src as ResponseGeneralData, index,
                    otherData as VideoItemViewAdapter, view
                )
            }

            // src is the adapter and otherData is the holder, matching the pattern of case 0.
            11 -> {
                ProductRatingFilterAdapter.onFilterClick(
                    src as ProductRatingFilterAdapter,
                    index,
                    otherData as ProductRatingFilterAdapter.ProductRatingFilterHolder,
                    view
                )
            }

            // src is the data item and otherData is the adapter, the reverse of case 11.
            12 -> {
                SmartCategoryFilterAdapter.SmartCategoryFilterViewHolder.onCardClick(
                    src as ResponseGeneralData,
                    otherData as SmartCategoryFilterAdapter,
                    index,
                    view
                )
            }

            // Cases 13 and 14 take the same payload types but go to the old and new topic filter
            // adapters respectively.
            13 -> {
                TopicFilterAdapter.TopicFilterViewHolder.handleClick(
                    src as TagsWithID,
                    otherData as TopicFilterAdapter, index,
                    view
                )
            }

            14 -> {
                TopicFilterAdapterNew.TopicFilterViewHolderNew.onTabClicked(
                    src as TagsWithID,
                    otherData as TopicFilterAdapterNew, index,
                    view
                )
            }

            // Opens the expert profile sheet from the daily tip screen. Here index is not a list
            // position: it is stored under "window_height" for the sheet, and otherData is the
            // profile data string.
            15 -> {
                val tipActivity = src as DailyTipDetailActivity
                val data = otherData as String
                // The sheet receives its arguments, analytics helper and host activity before
                // show() is called.
                val sheet = DoctorProfileBottomSheet()
                val bundle = Bundle()
                bundle.putInt("window_height", index)
                bundle.putString("data", data)
                sheet.arguments = bundle
                // The same chatClient object is later cast to AnalyticsTracker to log the click,
                // so it must be of that type or the cast fails after the sheet is already shown.
                sheet.firebaseAnalyticsUtil = tipActivity.chatClient
                sheet.hostActivity = tipActivity.currentActivity
                // Lets the user dismiss the sheet by back press or outside touch.
                sheet.isCancelable = true
                sheet.show(tipActivity.supportFragmentManager, "doctor_daily_tip_profile")
                // This event bundle is separate from the sheet's arguments and only identifies the
                // screen and the card for the click event.
                val eventBundle = Bundle()
                eventBundle.putString("screen_name", "daily_tip")
                eventBundle.putString("card_name", "expert_detail")
                (tipActivity.chatClient as AnalyticsTracker).logEvent("clicked_expert_profile_section", eventBundle)
            }

            // Cart icon click in the web screen: src is the activity, otherData the URL to load,
            // and index the item count. The `!!` on mainWebView, jsBridge and cartBadge throws
            // NullPointerException if any of them is not yet set.
            16 -> {
                val webActivity = src as GeneralWebActivity
                val url = otherData as String
                webActivity.mainWebView!!.loadUrl(url)
                val map = HashMap<String, Any?>()
                // The profile field is looked up through SessionManager2 at click time, so it
                // reflects the current session.
                map["user_id"] = SessionManager2.getInstance(webActivity.context).getProfileField(AppConfigKeys.USER_ID)
                // The count is sent as text; for example, index 3 becomes "3".
                map["items_count"] = "" + index
                // The map is serialized to JSON with Gson and sent through the JS bridge rather
                // than logged directly.
                webActivity.jsBridge!!.logFirebaseEvent("clicked_cart_icon", Gson().toJson(map))
                // The badge is hidden after the click has been logged, so the count is reported
                // before it disappears.
                webActivity.binding.header.cartBadge!!.visibility = View.GONE
            }

            // Builds a banner card detail from the user level so DeeplinkHandler can turn it into
            // an intent; index is stored as user_id.
            17 -> {
                val profileView = src as UserProfileView
                val level = otherData as UserLevel
                val details = ResponseListHomeBannerCardsDetails()
                // String concatenation turns a null deeplink into the text "null" instead of
                // passing null on.
                details.deeplink = "" + level.deeplink
                details.deeplink_value = level.deeplink_value
                details.user_id = index
                profileView.startActivity(DeeplinkHandler(profileView.currentActivity).createIntent(details))
            }

            // In cases 18, 21, 22, 26 and 27 the handler receives the adapter and the data item;
            // here src is the item and otherData the adapter.
            18 -> {
                AppHomeCategoriesAdapter.AppHomeCategoriesInnerViewHolder.handleCtaClick(
                    src as ResponseGeneralData,
                    otherData as AppHomeCategoriesAdapter, index,
                    view
                )
            }

            // Here src is the adapter and otherData the item, the reverse of case 18.
            19 -> {
                AppHomeCategoriesItemAdapter.CategoryCardsItemViewHolder.onCardClick(
                    src as AppHomeCategoriesItemAdapter,
                    otherData as ResponseGeneralData, index,
                    view
                )
            }

            // Calls an instance method on the view holder itself; the clicked view is not passed
            // on.
            20 -> {
                (src as AppHomeHelpfultoolsAdapter.AppHomeToolsInnerViewHolder).handleClick(
                    otherData as ResponseGeneralData, index,
                )
            }

            21 -> {
                CategoryCardsHorizontalAdapter.CategoryCardsViewHolder.onCardClick(
                    src as CategoryCardsHorizontalAdapter,
                    otherData as ResponseGeneralData, index,
                    view
                )
            }

            22 -> {
                CategoryFilterAdapter.CategoryViewHolder.onCategoryClick(
                    src as CategoryFilterAdapter,
                    otherData as ResponseGeneralData, index,
                    view
                )
            }

            // otherData is WinnerData, not the general response type used by the other card cases.
            23 -> {
                FestFilterWinnerAdapter.WinnerFestViewHolder.onCardClick(
                    src as FestFilterWinnerAdapter,
                    otherData as WinnerData, index,
                    view
                )
            }

            // Cases 24 and 25 use the same call shape, adapter, index and holder, on two different
            // adapters.
            24 -> {
                GeneralOfferFilterAdapter.handleItemClick(
                    src as GeneralOfferFilterAdapter,
                    index,
                    otherData as GeneralOfferFilterAdapter.OfferViewHolder,
                    view
                )
            }

            25 -> {
                GeneralStickyCategoryAdapter.handleItemClick(
                    src as GeneralStickyCategoryAdapter,
                    index,
                    otherData as GeneralStickyCategoryAdapter.OfferViewHolder,
                    view
                )
            }

            26 -> {
                HorizontalCategoryAdapter.CategoryViewHolder.onCategoryClick(
                    src as HorizontalCategoryAdapter,
                    otherData as ResponseGeneralData, index,
                    view
                )
            }

            27 -> {
                StaggeredCategoryAdapter.CategoryViewHolder.handleDeeplinkClick(
                    src as StaggeredCategoryAdapter,
                    otherData as ResponseGeneralData, index,
                    view
                )
            }

            // Like case 20, it calls the holder's own method and drops the view.
            28 -> {
                (src as ToolsTrackerAdapter.ToolsTrackerNewInnerViewHolder).handleClick(
                    otherData as ResponseGeneralData, index,
                )
            }

            else -> {
                // Every caseId outside 0 to 28, including negative ones, lands here. Such ids must
                // carry a BabyDietArticleViewHolder and a GeneralMainAdapter.
                BabyDietArticleViewHolder.onExpandClick(
                    src as BabyDietArticleViewHolder,
                    index,
                    otherData as GeneralMainAdapter,
                    view
                )
            }

        }
    }


}
