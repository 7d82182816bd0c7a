/*
 * Sends each click from a single listener class to one of many behaviours, chosen by the integer
 * `type` fixed when the listener is built. Each branch casts `target` and `payload` to the exact
 * types it expects. It then either forwards the clicked view to a handler on a view holder,
 * adapter or sheet, or does the work inline: logging analytics, dismissing dialogs, hiding layouts
 * or opening deep links and screens. The code that builds the listener must pair each type with
 * matching objects; a mismatch surfaces only as a ClassCastException when the view is tapped. Any
 * type outside 0 to 28 falls through to the proceed-to-pay branch.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView.Adapter
import app.lorrefen.LorreFenBottomSheet
import com.google.protobuf.StaticHelpers
import com.inmobi.media.D7
import com.inmobi.media.d8_2
import app.helpers3.CommonHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.hdodenhof.circleimageview.CircleImageView
import app.util3.AppHelpers
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryBottomStrip
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.GeneralHeader
import `in`.landeno.pregnancy.baby.app.data.models.RecommendedProductData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.UserLevel
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.EarnGiftPlusCoinsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ExpertServiceV2ViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemExpertInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemsInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailApplyMyloCashItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.TrustStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native.SpinNWinActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WebActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.search.SearchResultAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.emoji.EmojiRecycler
import `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesNewAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage.ChooseImageRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.v2.util.ImageDataModel
import navigation.ActivityIntents
import app.prefs.SharedPreferencesUtil
import app.ui.general.GeneralTabFragment
import app.ui.general.ProfileFragment
import app.bogo.BogoPopupSheet
import app.bogo.ProductSelectionSheet
import app.helpers2.SharedHelpers
import java.lang.ref.WeakReference

/**
 * Shared click listener; [type] selects which handler runs with [target] and [payload].
 */
class ClickRouter(val type: Int, val target: Any?, val payload: Any?) :
    View.OnClickListener {

    /**
     * Nothing is stored between clicks; every branch reads only the three constructor values and
     * the clicked view, so repeated taps repeat the same routing.
     */
    override fun onClick(v: View) {
        // Casts to non-null types throw on a null payload, while branches that cast to a nullable
        // type pass null straight on to their handler.
        when (type) {
            // The holder's own itemView is passed instead of `v`, so the handler works from the
            // row root even when the listener sits on a child view.
            0 -> (target as ProductAdsViewHolder).showViewAll(
                payload as RecommendedProductData?, target.itemView
            )

            // Here the payload is an adapter, handed to the static handler together with the
            // holder and the clicked view.
            1 -> UpdateAvailableViewHolder.onLaterClick(
                target as UpdateAvailableViewHolder,
                payload as Adapter<*>, v
            )

            // The holder cast is nullable, so a null target reaches the handler instead of failing
            // here.
            2 -> SearchResultAdapter.ToolViewResultHolder.handleUseThisClick(
                target as SearchResultAdapter.ToolViewResultHolder?,
                payload as SearchItem?, v
            )

            3 -> EmojiRecycler.EmojiViewHolder.onEmojiClicked(
                target as EmojiRecycler, payload as String?, v
            )

            // A tag click records the tag name for analytics first, then picks a destination from
            // the tag's eligibility flag.
            4 -> {
                val img = target as CircleImageView
                val item = payload as TagsWithID
                val context = img.getContext()
                val name = item.getName()
                val term_id = item.getTerm_id()
                val is_general_tab_eligible = item.getIs_general_tab_eligible()
                val tracker = AnalyticsTracker(context)
                tracker.trackPrimaryTagClick(name)
                // The `!!` throws if the flag is null; by then the analytics call has already run
                // but no navigation has happened. A flag of true opens topic detail for term_id,
                // and false opens the Q&A tab with the same id.
                if (is_general_tab_eligible!!) {
                    SharedHelpers.startTopicDetail(context, term_id)
                } else {
                    QnATabActivity.openWithId(context, term_id)
                }
            }

            // In this branch and branch 7 the target is a holder; branches 6 and 8 pass the
            // adapter itself as target.
            5 -> MemoriesNewAdapter.InnerMemoryViewHolder.onSingleDotsClick(
                target as MemoriesNewAdapter.InnerMemoryViewHolder,
                payload as MemoryImages?,
                v
            )

            // The target is the adapter even though the handler sits on the holder class.
            6 -> MemoriesNewAdapter.InnerMemoryViewHolderNew.onGridDetailClick(
                target as MemoriesNewAdapter,
                payload as MemoryImages?, v
            )

            7 -> MemoriesNewAdapter.InnerMemoryViewHolderNew.onGridMenuClick(
                target as MemoriesNewAdapter.InnerMemoryViewHolderNew,
                payload as MemoryImages?,
                v
            )

            8 -> MemoriesNewAdapter.TagMemoryViewHolder.onTagClick(
                target as MemoriesNewAdapter,
                payload as Frame?, v
            )

            9 -> ChooseImageRecyclerAdapter.ImageViewHolder.onImageClick(
                target as ChooseImageRecyclerAdapter?,
                payload as ImageDataModel?, v
            )

            10 -> d8_2.a(target as d8_2, payload as D7, v)

            // Logs the after-spin popup click with a name parameter, starts the wheel, and only
            // then dismisses the banner dialog.
            11 -> {
                val activity = target as SpinNWinActivity
                val bannerDialog = payload as Dialog
                val bundle = Bundle()
                bundle.putString("name", "popup_after_spin")
                activity.logEvent(
                    bundle,
                    "clicked_spin_n_win"
                )
                activity.spinWheel()
                bannerDialog.dismiss()
            }

            12 -> {
                val bogoPopupSheet = target as BogoPopupSheet
                val generalHeader = payload as GeneralHeader
                // The click does anything only when the sheet's host is the cart summary screen;
                // any other host makes it a no-op. requireActivity throws if the sheet is no
                // longer attached.
                if (bogoPopupSheet.requireActivity() is CartAndOrderSummaryActivity) {
                    val cartActivity = bogoPopupSheet.requireActivity() as CartAndOrderSummaryActivity
                    cartActivity.trackEvent(
                        "clicked_cta", StaticHelpers.bundleWithString("parent", "bogo_popup"), false
                    )
                    // The header's deep link and value go to the cart activity's handler with null
                    // as the third argument.
                    cartActivity.handleDeeplink(
                        generalHeader.deeplink,
                        generalHeader.deeplinkValue,
                        null
                    )
                }
            }

            // Same flow as branch 12, but the analytics parent is the premium popup rather than
            // the bogo popup.
            13 -> {
                val productSelectionSheet = target as ProductSelectionSheet
                val generalHeader2 = payload as GeneralHeader
                if (productSelectionSheet.requireActivity() is CartAndOrderSummaryActivity) {
                    val cartActivity2 =
                        productSelectionSheet.requireActivity() as CartAndOrderSummaryActivity
                    cartActivity2.trackEvent(
                        "clicked_cta",
                        StaticHelpers.bundleWithString("parent", "premium_popup"),
                        false
                    )
                    cartActivity2.handleDeeplink(
                        generalHeader2.deeplink,
                        generalHeader2.deeplinkValue,
                        null
                    )
                }
            }

            // The payload is a WeakReference, so its referent may already have been collected by
            // the time the click arrives.
            14 -> EarnGiftPlusCoinsViewHolder.openDeeplink(
                target as CartAndOrderSummaryItem, payload as WeakReference<*>, v
            )

            15 -> ExpertServiceV2ViewHolder.onCardClick(
                target as ExpertServiceV2ViewHolder,
                payload as CartAndOrderSummaryProductItem, v
            )

            16 -> ItemExpertInCartViewHolder.onExpertSlotClick(
                target as ItemExpertInCartViewHolder,
                payload as CartAndOrderSummaryProductItem, v
            )

            17 -> ItemsInCartViewHolder.onOfferCtaClick(
                target as ItemsInCartViewHolder, payload as CartAndOrderSummaryItem, v
            )

            // The argument roles are swapped compared with most branches: the target is the
            // preferences helper and the payload is the view holder.
            18 -> PriceDetailApplyMyloCashItemViewHolder.applyMyloCashClick(
                target as SharedPreferencesUtil, payload as PriceDetailApplyMyloCashItemViewHolder, v
            )

            // The data object is the target and the holder is the payload, the same swapped order
            // used by branches 18 and 20.
            19 -> TrustStripViewHolder.onBannerClick(
                target as ResponseGeneralData, payload as TrustStripViewHolder, v
            )

            20 -> TrustStripViewHolder.onDataClick(
                target as CartAndOrderSummaryItem, payload as TrustStripViewHolder, v
            )

            // Opens the repost first, then logs a product-snippet click describing what was shown.
            21 -> {
                val activity = target as QandAFeedDetailActivity
                val commonFeedV2Outer = payload as CommonFeedV2Outer
                AppHelpers.openRepostFromCommunity(
                    activity, commonFeedV2Outer.generic_repost, activity.firebaseAnalyticsUtil as AnalyticsTracker,
                    commonFeedV2Outer.feedId
                )
                // The intro text is sent only when a text flag exists and is marked as intro UX;
                // otherwise an empty string is logged.
                val text3 =
                    if (commonFeedV2Outer.generic_repost.textFlag != null && commonFeedV2Outer.generic_repost.textFlag.isIntroUx) commonFeedV2Outer.generic_repost.textFlag.text else ""
                (activity.firebaseAnalyticsUtil as AnalyticsTracker).trackProductSnippetClick(
                    commonFeedV2Outer.generic_repost.deeplink_value,
                    if (commonFeedV2Outer.generic_repost.image_url != null && commonFeedV2Outer.generic_repost.image_url.endsWith(".gif", false)
                    ) "gif" else "image",
                    CommonHelpers.appendOuterFeedId(
                        commonFeedV2Outer, StringBuilder("")
                    ),
                    text3,
                    commonFeedV2Outer.generic_repost.deeplink_value,
                    commonFeedV2Outer.content.feedId,
                    commonFeedV2Outer.generic_repost.productType
                )
            }

            // Logs the discard using the bundle the strip supplied. It then sets the header to
            // GONE, so the header also stops taking layout space.
            22 -> {
                val stripUi = target as BottomStripUI
                val bundle = payload as Bundle
                (stripUi.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("discard_strip", bundle)
                stripUi.binding.headerLayout.visibility = View.GONE
            }

            // The branch does nothing when the response is null, so no analytics are logged in
            // that case.
            23 -> {
                val fragment = target as GeneralFragment
                val response = payload as APICommonResponse<*>?
                if (response != null) {
                    try {
                        // On the home screen this switches to the shop for the fragment's tab key.
                        // Elsewhere it opens the floating button's deep link taken from the
                        // response data.
                        if (fragment.activity is HomeActivity) {
                            (fragment.activity as HomeActivity).openShop(fragment.tabKey)
                        } else {
                            // The response data is cast to ResponseGeneralList and eventsData is
                            // forced non-null here; either failure is caught below.
                            extensions.openSectionCardDefaults(
                                fragment.requireContext(),
                                (response.data as ResponseGeneralList).fabDeeplink,
                                (response.data as ResponseGeneralList).fabDeeplinkValue,
                                (response.data as ResponseGeneralList).fabDeeplinkValue, null, 0,
                                "natve_screen",
                                "", "", 0, fragment.isGeneralActivity, fragment.eventsData!!,
                                fragment.tabStateObserver, fragment.tabKey, false, null
                            )
                        }
                    } catch (e: Exception) {
                        // A failure is recorded and then swallowed, so the cart-button analytics
                        // call after the try still runs.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    (fragment.analytics as AnalyticsTracker).trackWithPageType(
                        StaticHelpers.bundleWithString("support_variable", "pfy"), "clicked_cart_fab"
                    )
                }
            }

            // Dismisses the popup dialog if one is showing, then logs the discard only when an
            // analytics helper exists; either step may be skipped on its own.
            24 -> {
                val fragment = target as GeneralTabFragment
                val bundle = payload as Bundle
                if (fragment.dialog != null) {
                    fragment.dialog!!.dismiss()
                }
                if (fragment.firebaseAnalyticsUtil != null) {
                    (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("discard_popup", bundle)
                }
            }

            25 -> {
                val fragment = target as GeneralTabFragment
                val data = payload as CouponOrOfferData
                if (fragment.dialog != null) {
                    fragment.dialog!!.dismiss()
                }
                // If cta or its deeplink is null, the string concatenation yields the text "null"
                // rather than null; deeplinkValue is passed as is and may be null.
                fragment.openDeeplink("" + data.cta?.deeplink, data.cta?.deeplinkValue)
            }

            26 -> {
                val fragment = target as GeneralTabFragment
                val data = payload as ResponseGeneralData
                // Hides the consultation layout and clears the list's touch listener before
                // logging the dismissal.
                fragment.binding.middleLayout.visibility = View.GONE
                fragment.binding.listOne.setOnTouchListener(null)
                val params = Bundle()
                params.putString("screen", "PDP")
                // A null SKU id becomes the text "null" through the concatenation.
                params.putString("consultation_sku_id", "" + data.consultationSkuId)
                if (fragment.firebaseAnalyticsUtil != null) {
                    (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                        "consultation_popup_dismissed",
                        params
                    )
                }
            }

            27 -> {
                val profileFragment = target as ProfileFragment
                var link_ = payload as String
                v!!.context
                // Prefix a scheme only when the link has none
                if (!link_.contains("http://") && !link_.contains("https://")) {
                    link_ = "http://$link_"
                }
                // Links containing the store link from resources open through a generic VIEW
                // intent, leaving the choice of app to the system.
                if (link_.contains(profileFragment.resources.getString(R.string.play_store_link))) {
                    profileFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link_)))
                } else if (link_.contains("https://deeplinks.example/") || link_.contains("https://deeplinks-test.example/")) {
                    // Links on the two deep-link hosts are handled inside the app, with the
                    // fragment's notification repository passed along.
                    ActivityIntents.handleDeepLink(profileFragment.requireActivity(), link_, profileFragment.notificationRepository)
                } else {
                    // Every other link opens in the in-app web screen, with the URL and an article
                    // type passed as extras.
                    val webintent = Intent(
                        profileFragment.activity, WebActivity::class.java
                    )
                    webintent.putExtra("url", link_)
                    webintent.putExtra("article_type", "Mylo")
                    profileFragment.startActivity(webintent)
                }
            }

            // Copies the user level's deep link into a new banner model so the deep-link handler
            // can build the intent from it.
            28 -> {
                val profileFragment = target as ProfileFragment
                val userLevel = payload as UserLevel
                val bannerModel = ResponseListHomeBannerCardsDetails()
                // The concatenation turns a null deep link into the text "null"; the deep-link
                // value is copied unchanged.
                bannerModel.deeplink = "" + userLevel.deeplink
                bannerModel.deeplink_value = userLevel.deeplink_value
                profileFragment.startActivity(DeeplinkHandler(profileFragment.activity).getDeeplinkIntent(bannerModel))
            }

            else -> (target as LorreFenBottomSheet).onProceedToPay(payload as CartAndOrderSummaryBottomStrip)
        }
    }
}
