/*
 * Routes a tap to one of twenty-nine handlers, chosen by an integer action code fixed at
 * construction, and passes up to four untyped arguments that each branch casts back to the types
 * it expects. The constructors only store values, and all the work happens in onClick, which
 * switches on actionId and casts the slots first to fourth. Each branch then either does the work
 * itself (copying coupon codes, logging analytics, building deeplink intents, dismissing dialogs)
 * or hands the cast values plus the tapped view to a handler on a view holder, adapter or manager.
 * Whoever builds a listener must pair the action code with arguments in the slot order that branch
 * reads, because a wrong type fails with ClassCastException only when the user taps. Codes 0 to 27
 * have their own branches, and every other value falls through to the expert-consultation branch.
 */
package app.selrotra

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView.Adapter

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.BannerCardData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CouponData
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.data.models.SpinnerOfferDetails
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.TopContributor
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.AddEditAddressViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.AvailableOfferOptionAdapterVariantNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSectionMarker
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BundlePackagePlanViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicUserAssesMentViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpBundleInnerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductInfoPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryInnerFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.VideoReelsItemAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeaturedTopicsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralArticleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleL2CategoriesGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ReferralCodeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicArticleVerticalViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicArticleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.AdHighlightViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.M1RepeatAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.topcontributor.TopContributorFollowViewHolder
import `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI
import `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import app.cart.BaseNotificationActivity
import app.callbacks5.NotificationPermissionManager
import app.dates.CommonUtils
import app.ui.general.GeneralTabFragment
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import app.util.EnumMappers

import kotlin.jvm.internal.Ref

import ll.j0_2

import androidx.media3.common.TrackGroup
import app.callbacks6.v0_2

import java.io.Serializable
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/** Shared click listener; [actionId] selects which handler runs with the four stored arguments. */
class ClickDispatcher2 : View.OnClickListener {
    /**
     * Picks the branch in onClick; it is a val set once per constructor, so one listener instance
     * runs the same action on every tap.
     */
    @JvmField val actionId: Int
    /**
     * The four slots are untyped and their meaning depends entirely on actionId, as each branch's
     * casts show. A Bundle stored here is written into by branches 0, 2, 23 and 24 on every tap,
     * so the caller's bundle object is changed in place.
     */
    @JvmField val fourth: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(bundle: Bundle?, serializable: Serializable?, layout: RelativeLayout?, data: TopStripData?, actionId: Int) {
        // The slot mapping differs from the parameter order: bundle goes to fourth, serializable
        // to first, layout to second and strip data to third. Any branch selected through this
        // constructor must read that layout.
        this.actionId = actionId
        fourth = bundle
        first = serializable
        second = layout
        third = data
    }

    /**
     * Fixes actionId at 2 and lays out the slots exactly as branch 2 casts them: activity in
     * first, CTA text in second, strip data in third, analytics bundle in fourth. The argument
     * named fragment must therefore be a BaseActivity.
     */
    constructor(fragment: BaseActivity?, bundle: Bundle?, cta: String?, data: TopStripData?) {
        actionId = 2
        first = fragment
        fourth = bundle
        second = cta
        third = data
    }

    /**
     * Puts the adapter in first and the offer in second, which matches the order branches 4 and 5
     * cast to: adapter, offer, holder, then the index box.
     */
    constructor(data: CouponOrOfferData?, adapter: Adapter<*>?, holder: BaseViewHolder?, ref: Ref.ObjectRef<*>?, actionId: Int) {
        this.actionId = actionId
        second = data
        first = adapter
        third = holder
        fourth = ref
    }

    /**
     * General form: each argument lands in the slot of the same name with no type check, so a
     * wrong argument shows up only as a cast failure in onClick.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, actionId: Int) {
        this.actionId = actionId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The tapped view v goes unchanged to the delegated handlers. The branches that do their own
     * work (0, 2, 3, 20 and 22 to 27) ignore it.
     */
    override fun onClick(v: View?) {
        // A cast to a non-null type throws NullPointerException when its slot holds null. Only
        // casts written with a trailing ? accept null, as in branches 14, 15, 20, 21 and 26.
        when (actionId) {

            // Coupon copy from the order result screen. The offer dialog is dismissed first, then
            // the code goes to the clipboard, a toast confirms it, and clicked_cta is logged with
            // the caller's bundle.
            0 -> {

                val activity = first as OrderSuccessOrFailureActivity
                val couponOrOfferData = second as CouponOrOfferData
                val clipboard = third as ClipboardManager
                val map = fourth as Bundle

                // The !! makes a missing offerDialog throw before anything is copied; a null
                // coupon code throws the same way at the next call.
                activity.offerDialog!!.dismiss()

                val clip = ClipData.newPlainText(
                    "TEXT",
                    couponOrOfferData.code!!
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    activity,
                    activity.getString(R.string.text_coupon_copied_toast),
                    Toast.LENGTH_SHORT
                ).show()
                // Writes into the stored bundle itself, so repeated taps reuse one instance and
                // overwrite the cta key each time.
                map.putString("cta", "TAP TO COPY")
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", map)
            }
            1 -> {

                // The follow-button work lives in the holder's static handler. This branch only
                // unpacks the contributor, holder, analytics helper and screen name.
                val top = first as TopContributor
                val topContributorFollowViewHolder =
                    second as TopContributorFollowViewHolder

                val firebaseAnalyticsUtil = third as FirebaseAnalyticsUtil

                val parentScreen = fourth as String
                TopContributorFollowViewHolder.onFollowButtonClicked(
                    top,
                    topContributorFollowViewHolder,
                    firebaseAnalyticsUtil,
                    parentScreen,
                    v
                )
            }
            // Strip tap: logs clicked_strip with the CTA, copies the strip's deeplink fields into
            // a banner-details object and asks DeeplinkHandler for an intent.
            2 -> {
                val context = first as BaseActivity
                val map = fourth as Bundle
                val cta = second as String?
                val data = third as TopStripData

                // cta is a nullable cast, and Bundle.putString stores a null under the cta key
                // when no text was given.
                map.putString("cta", cta)
                (context.chatClient as AnalyticsTracker).logEvent("clicked_strip", map)
                val deeplinkData = ResponseListHomeBannerCardsDetails()
                deeplinkData.deeplink = data.deeplink
                deeplinkData.deeplink_value = data.deeplink_value

                // The extra value is copied only when it is non-null and non-empty, so an empty
                // string leaves deeplinkExtraValue at whatever the new object already holds.
                if (data.deeplink_extra_value != null && data.deeplink_extra_value.isNotEmpty()) {
                    deeplinkData.deeplinkExtraValue = data.deeplink_extra_value
                }
                val intent = DeeplinkHandler(context.context).getDeeplinkIntent(deeplinkData)
                // When the handler returns no intent, nothing is started, but the click has
                // already been logged.
                intent?.let {
                    context.startActivity(intent)
                }
            }
            // Coupon copy from the product page bottom sheet. It has the same dismiss, copy and
            // toast sequence as branch 0, but it builds its own event bundle.
            3 -> {
                val fragment = first as NativePdpFragment
                val couponOrOfferData = second as CouponOrOfferData
                val clipboard = third as ClipboardManager
                val parentScreen = fourth as String

                // The !! requires the bottom sheet to exist; if bottomSheetDialog is null, the
                // branch throws and nothing after it runs.
                fragment.bottomSheetDialog!!.dismiss()
                val clip = ClipData.newPlainText(
                    "TEXT",
                    couponOrOfferData.code!!
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    fragment.context,
                    fragment.context?.getString(R.string.text_coupon_copied_toast),
                    Toast.LENGTH_SHORT
                ).show()
                // A fresh bundle is built on each tap, unlike branch 0, so no keys carry over
                // between taps. putTermId receives the offer together with the term_id, parent and
                // offer_details keys.
                val bundle = Bundle()
                EnumMappers.putTermId(
                    couponOrOfferData,
                    bundle,
                    "term_id",
                    "parent",
                    "offer_details"
                )
                bundle.putString("cta", "TAP TO COPY")

                // display_type is added only for a non-empty parent screen. For "" the event
                // carries the term data and cta only; for any other text it also carries
                // display_type=large.
                if (parentScreen.isNotEmpty()) {
                    bundle.putString("display_type", "large")
                }
                fragment.trackEvent("clicked_cta",bundle)
            }
            // Tap-to-copy on the variant offer list, delegated with the adapter, offer, holder and
            // index box.
            4 -> {

                val couponOrOfferData = second as CouponOrOfferData
                val viewHolder =
                    first as AvailableOfferOptionAdapterVariantNew
                val holder =
                    third as AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder
                // The Ref.ObjectRef is passed as the box, not its element, so the handler sees
                // whatever the element holds at tap time rather than at construction.
                val idxPos = fourth as Ref.ObjectRef<*>


                AvailableOfferOptionAdapterVariantNew.ShopOfferNewV2ItemViewHolder.onTapToCopyClick(
                    couponOrOfferData,
                    viewHolder,
                    holder,
                   idxPos,
                    v
                )
            }
            // Same slot layout as branch 4, but it works on AvailableOfferOptionAdapterNew and
            // calls its apply-code handler instead of tap-to-copy.
            5 -> {

                val couponOrOfferData = second as CouponOrOfferData
                val viewHolder =
                    first as AvailableOfferOptionAdapterNew
                val holder =
                    third as AvailableOfferOptionAdapterNew.ShopOfferNewV2ItemViewHolder
                val idxPos = fourth as Ref.ObjectRef<*>

                AvailableOfferOptionAdapterNew.ShopOfferNewV2ItemViewHolder.onApplyCodeClick(
                    couponOrOfferData,
                    viewHolder,
                    holder,
                    idxPos,
                    v
                )

            }
            // Bundle card tap. The slot order here is bundle data, holder, preferences, fragment
            // manager.
            6 -> {

               val  feature = first as BundleData
                val  viewHolder = second as BundlePackagePlanViewHolder
                val  holder = third as SharedPreferencesUtil
                // Branch 8 stores the same kinds of value in a different order, with preferences
                // first and the holder third, so codes 6 and 8 cannot be swapped without
                // reordering the arguments.
                val  data = fourth as FragmentManager
                BundlePackagePlanViewHolder.onBundleCardClick(
                    feature ,
                    viewHolder,
                    holder,
                    data,
                   v
                )
            }
            // Second CTA on the clinic assessment card. The activity goes in third and the holder
            // in fourth, the reverse of most delegating branches.
            7 -> {
                val pdpSectionMarker = first as PdpSectionMarker
                val pdpCardsData = second as PdpCardsData

                val activity = third as Activity
                val clinicUserAssesMentViewHolder =
                    fourth as ClinicUserAssesMentViewHolder

                ClinicUserAssesMentViewHolder.onCta2Click(
                    pdpSectionMarker,
                    pdpCardsData,
                    activity,
                    clinicUserAssesMentViewHolder,
                   v
                )
            }
            // The local names here don't follow the casts; go by the casts: preferences first,
            // bundle data second, holder third, fragment manager fourth.
            8 -> {

                val  viewModel = first as SharedPreferencesUtil
                val  feature = second as BundleData
                val  adapter = third as PdpBundleInnerViewHolder
                val  constraintLayout = fourth as FragmentManager
                PdpBundleInnerViewHolder.onCartButtonClick(
                    viewModel,feature,adapter,constraintLayout,
                    v
                )
            }

            // Share tap on the product info card. The fourth slot is a String key that the share
            // handler receives along with the product and card data.
            9 -> {
                val  holder = first as ProductInfoPdpViewHolder
                val  basic = second as PdpBasicData
                val  cards = third as PdpCardsData
                val  probChecklistKey = fourth as String


                ProductInfoPdpViewHolder.onShareClick(
                    holder,basic, cards,probChecklistKey,
                    v
                )
            }
            // Category filter chip tap. The Context sits in second, between the tag and the
            // adapter.
            10 -> {

                val tag = first as TagsWithID
                val context = second as Context
                val adapter = third as CategoryInnerFilterAdapter
                val holder = fourth as CategoryInnerFilterAdapter.CategoryInnerFilterViewHolder
                CategoryInnerFilterAdapter.CategoryInnerFilterViewHolder.onCategoryClick(
                    tag,
                    context,
                    adapter,
                    holder,
                   v
                )
            }
            // Video reel item tap. The section name must be a non-null String, so a null in fourth
            // throws before the handler runs.
            11 -> {
                val data = first as ResponseListFeedData
                val adapter = second as VideoReelsItemAdapter
                val holder = third as VideoReelsItemAdapter.VideoItemViewHolderNew
                val sectionName = fourth as String

                VideoReelsItemAdapter.VideoItemViewHolderNew.onItemClick(
                    data,
                    adapter,
                    holder,
                    sectionName,
                    v
                )
            }
            // View-all tap on featured topics, forwarding the data, holder, analytics helper and
            // section name in that order.
            12 -> {

                val data = first as ResponseGeneralData
                val holder = second as FeaturedTopicsViewHolder
                val firebaseAnalyticsUtil = third as FirebaseAnalyticsUtil
                val sectionName = fourth as String
                FeaturedTopicsViewHolder.onViewAllClick(
                    data,
                    holder,
                    firebaseAnalyticsUtil,
                    sectionName,
                    v
                )
            }
            // Here first holds a Ref.ObjectRef box rather than an adapter, and the box is
            // forwarded whole to the WhatsApp share helper.
            13 -> {
                val adapter = first as Ref.ObjectRef<*>
                val data = second as ResponseGeneralData
                val context = third as Context
                val firebaseAnalyticsUtil = fourth as FirebaseAnalyticsUtil
                GeneralArticleViewHolder.shareOnWhatsapp(
                    adapter,
                    data,
                    context,
                    firebaseAnalyticsUtil,
                    v
                )
            }
            // The banner data and collection name are nullable casts, so null slots pass through
            // to the handler. The analytics helper and holder must be present.
            14 -> {
                val feed = first as BannerCardData?
                val context = second as FirebaseAnalyticsUtil
                val holder = third as MultipleItemsGeneralViewHolder
                val collectioName = fourth as String?
                MultipleItemsGeneralViewHolder.onCardClick(
                    feed,
                    context,
                    holder,
                    collectioName,
                    v
                )
            }
            // Category card tap. The collection name and item may be null; only the analytics
            // helper and holder are required.
            15 -> {
                val collectionName = first as String?
                val item = second as ResponseGeneralData?
                val context = third as FirebaseAnalyticsUtil
                val holder = fourth as MultipleL2CategoriesGeneralViewHolder
                MultipleL2CategoriesGeneralViewHolder.invokeBindViewCardClick(
                    collectionName, item,context,holder,
                    v
                )
            }
            // Referral code copy, delegated to the holder. Here the collection name comes third
            // and the analytics helper fourth.
            16 -> {

                val holder = first as ReferralCodeViewHolder
                val item = second as ResponseGeneralData
                val collectionName = third as String
                val firebaseAnalyticsUtil = fourth as FirebaseAnalyticsUtil

                ReferralCodeViewHolder.onCopyClick(
                    holder,
                    item,
                    collectionName,
                    firebaseAnalyticsUtil,
                    v
                )
            }
            // Branches 17 and 18 take the same slot layout (holder, outer feed, feed, section
            // name) but call video handlers on different holder types.
            17 -> {
                val holder = first as TopicArticleVerticalViewHolder
                val item = second as CommonFeedV2Outer
                val feed = third as CommonFeedV2
                val sectionName = fourth as String
                TopicArticleVerticalViewHolder.onVideoClick(
                    holder, item,feed,sectionName,
                    v
                )
            }
            // Uses the same layout as branch 17, with TopicArticleViewHolder's handleVideoClick as
            // the target.
            18 -> {
                val holder = first as TopicArticleViewHolder
                val item = second as CommonFeedV2Outer
                val feed = third as CommonFeedV2
                val sectionName = fourth as String
                TopicArticleViewHolder.handleVideoClick(
                    holder,
                    item,
                    feed,
                    sectionName,
                    v
                )
            }
            // Holds the same four kinds of value as branches 17 and 18 but in a different order:
            // collection name second, outer feed fourth.
            19 -> {
                val holder = first as AdHighlightViewHolder
                val collectionName = second as String
                val feed = third as CommonFeedV2
                val item = fourth as CommonFeedV2Outer
               AdHighlightViewHolder.onVideoCardClick(
                   holder, collectionName,feed,item,
                   v
               )
            }
            // The outer feed and adapter are cast as nullable and then asserted with !!, so a null
            // in either throws. openArticle is called on the holder itself, which also receives
            // the holder again as an argument.
            20 -> {

                val item = first as CommonFeedV2Outer?
                val feed = second as CommonFeedV2
                val holder = third as M1RepeatAdapter.CardViewHolder
                val data = fourth as M1RepeatAdapter?
                holder.openArticle(
                    feed, item!!, holder, data!!
                )
            }
            // Address tap in the cart summary. screenId is a nullable Int, so the handler can
            // receive null when no screen id was stored.
            21 -> {

                val holder = first as AddEditAddressViewHolder
                val feed = second as CartAndOrderSummaryItem
                val apiService = third as ApiService
                val screenId = fourth as Int?

                AddEditAddressViewHolder.onAddressClick(
                    holder, feed, apiService,screenId,
                    v
                )
            }
            // "Yes, allow" on the notification permission popup. It needs the manager, the
            // activity, the screen name and the popup dialog.
            22 -> {
                val manager = first as NotificationPermissionManager
                val activity = second as BaseNotificationActivity
                val parentScreen = third as String
                val dialog = fourth as Dialog

                // The permission request runs first, then the tap is logged with the screen name,
                // and the dialog is dismissed only after both calls return.
                manager.requestNotificationPermission(activity, parentScreen)

                val map = Bundle()
                map.putString("parent", "notification_permission_popup")
                map.putString("screen_name", parentScreen)
                map.putString("cta", "yes_allow_notification")
                (manager.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_cta", map)

                dialog.dismiss()
            }
            // Bottom strip tap. It logs like branch 2 but may blank the deeplink code depending on
            // the user's state before building the intent.
            23 -> {
                val map = fourth as Bundle
                val cta = first as String?
                val context = second as BottomStripUI
                val data = third as TopStripData
                map.putString("cta", cta)
                (context.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_strip", map)
                val deeplinkData = ResponseListHomeBannerCardsDetails()
                // Concatenating with "" turns a null deeplink into the text "null" rather than
                // leaving it null.
                deeplinkData.deeplink = "" + data.deeplink
                // Applies only to a non-empty code. For pregnant users code 60 is blanked; for
                // mothers, checked only when the user is not pregnant, code 12 is blanked. For
                // example, "12" for a mother becomes "", while "60" for a mother passes through
                // unchanged.
                if (data.deeplink != null && data.deeplink.isNotEmpty()) {
                        val appUtils = SessionManager2.cache
                        if (appUtils.getHelperInstance(context.context).isPregnant()) {
                            // parseInt throws NumberFormatException for non-numeric deeplink text,
                            // so this path expects numeric codes.
                            if (Integer.parseInt(data.deeplink) == 60) {
                                deeplinkData.deeplink = ""
                            }
                        }else if (appUtils.getHelperInstance(context.context).isMother()) {
                            if (Integer.parseInt(data.deeplink) == 12) {
                                deeplinkData.deeplink = ""
                            }
                        }
                    }
                // The extra value is copied only when it is non-empty; a null or empty value
                // leaves the default in place.
                deeplinkData.deeplink_value = data.deeplink_value
                if (data.deeplink_extra_value?.isNotEmpty() == true) {
                    deeplinkData.deeplinkExtraValue = data.deeplink_extra_value
                }
                            // The intent is built and started from the strip view's own context
                            // rather than from an activity reference.
                            val intent = DeeplinkHandler(context.context).getDeeplinkIntent(deeplinkData)
                            context.context.startActivity(intent)

            }
            // Top strip tap. The CTA arrives boxed in a Ref.ObjectRef and is read at tap time, so
            // a change to the box after the listener is built is picked up.
            24 -> {
                val map = fourth as Bundle
                val cta = first as Ref.ObjectRef<*>
                val context = second as TopStripUI
                val data = third as TopStripData

                // The box's element must be a String or null; any other type throws here, before
                // the event is logged.
                map.putString("cta", cta.element as String?)
                (context.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_strip", map)
                val deeplinkData = ResponseListHomeBannerCardsDetails()
                // There is no per-user blanking here, unlike branch 23, but the deeplink is
                // concatenated the same way, so null becomes "null".
                deeplinkData.deeplink = "" + data.deeplink
                deeplinkData.deeplink_value = data.deeplink_value

                if (data.deeplink_extra_value?.isNotEmpty() == true) {
                    deeplinkData.deeplinkExtraValue = data.deeplink_extra_value
                }
                val intent = DeeplinkHandler(context.context).getDeeplinkIntent(deeplinkData)
                context.context.startActivity(intent)
            }
            // Coupon copy from the general tab dialog: dismiss, copy, toast, then log clicked_cta.
            25 -> {


                val fragment = first as GeneralTabFragment
                val couponOrOfferData = second as CouponOrOfferData
                val clipboard = third as ClipboardManager
                val map = fourth as Bundle
                // Dismissal is null-safe here, and a null coupon code copies an empty string
                // instead of throwing, unlike branches 0 and 3.
                fragment.dialog?.dismiss()
                val sb = ClipData.newPlainText(
                    "TEXT", couponOrOfferData.code ?: "")
                clipboard.setPrimaryClip(sb)
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // toast is shown through the application context.
                Toast.makeText(
                    fragment.requireContext().applicationContext, fragment.requireContext()
                        .getString(R.string.text_coupon_copied_toast),
                    Toast.LENGTH_SHORT
                ).show()

                // The cta key goes into the caller's bundle in place. Logging is skipped without
                // error when firebaseAnalyticsUtil is null, because of the nullable cast and safe
                // call.
                map.putString("cta", "TAP TO COPY")

                (fragment.firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent(
                    "clicked_cta",
                    map
                )
            }
            // "Start shopping" on the spin result popup. It resolves a landing deeplink with
            // fallbacks, logs the choice, closes the popup and navigates.
            26 -> {
                val spinPageData = first as SpinPageData?
                val fragment = second as GeneralTabFragment
                val couponData = third as CouponData
                val dialog = fourth as Dialog

                val deeplinkData = ResponseListHomeBannerCardsDetails()

                // The landing deeplink is used only when present and greater than zero. For
                // example, 7 gives "7", while a null landing, a null code, 0 or -3 all fall back
                // to "36".
                deeplinkData.deeplink = if (spinPageData?.landing != null && (spinPageData.landing!!.deeplink != null) && ((spinPageData.landing!!.deeplink ?: 0) > 0)) spinPageData.landing!!.deeplink.toString() else "36"
                // The deeplink value is used when present and non-empty; otherwise it becomes "",
                // including when spinPageData or its landing is null.
                deeplinkData.deeplink_value = if (spinPageData?.landing != null && (spinPageData.landing!!.deeplinkValue != null) && (spinPageData.landing!!.deeplinkValue
                        ?: ""
                ).isNotEmpty()
                ) spinPageData.landing!!.deeplinkValue else ""


                // The intent is built from the fragment's context before the dialog closes, using
                // the resolved fields.
                val intent =
                    DeeplinkHandler(fragment.context).getDeeplinkIntent(deeplinkData)

                val map = Bundle()

                // Reads the first offer three times. A null offer list throws
                // NullPointerException, an empty one IndexOutOfBoundsException, and a first
                // element that is not SpinnerOfferDetails a ClassCastException.
                map.putString(
                    "term_id",
                    (couponData.offer!![0] as SpinnerOfferDetails).term_id.toString()
                )
                map.putString(
                    "offer_id",
                    (couponData.offer!![0] as SpinnerOfferDetails).offer_id.toString()
                )
                map.putString(
                    "coupon_id",
                    couponData.coupon_id.toString()
                )

                map.putString(
                    "support_variable",
                    (couponData.offer!![0] as SpinnerOfferDetails).name
                )
                map.putString("name", "popup_after_spin")
                // The logged deeplink and value are the resolved ones, so a click that took the
                // fallbacks logs "36" and "".
                map.putString(
                    "deeplink",
                    deeplinkData.deeplink.toString()
                )
                map.putString(
                    "deeplink_value",
                    deeplinkData.deeplink_value
                )
                map.putString("parent", "spin_popup")

                // Logs clicked_started_shopping as a screen view through the fragment's analytics
                // helper, preferences and parent screen, with the bundle built above.
                CommonUtils.logScreenView(
                    fragment.requireContext(),
                    fragment.firebaseAnalyticsUtil,
                    fragment.sharedPreferencesUtil,
                    fragment.parentScreen,
                    "clicked_started_shopping",
                    "",
                    map
                )

                // The popup is dismissed before the new activity starts.
                dialog.dismiss()
                fragment.startActivity(intent)

            }
            // All four slots are cast to types known here only by short names. The body runs only
            // when the check called on the second slot with 29 returns true; otherwise the tap
            // does nothing.
            27 -> {
                val host = first as s7.l
                val target = second as v0_2
                val group = third as TrackGroup
                val item = fourth as s7.k_2

                // The second slot is cast to two further types below, so the stored object must
                // satisfy each of these casts.
                val checkedTarget = target as n5.h_2
                if (checkedTarget.b(29)) {

                    val controller = checkedTarget as x5.a0_2
                    val currentConfig = controller.D()
                    val currentConfigBuilder = j6.g_2(currentConfig)

                    // Combines the stored media3 TrackGroup with a value built from the fourth
                    // slot into an entry, and that entry's own group is used as its key in the
                    // builder.
                    val resultEntry = n5.f1_2(
                        group,
                        j0_2.v(item.b)
                    )
                    val resultGroup = resultEntry.a
                    currentConfigBuilder.a(resultGroup.c)
                    currentConfigBuilder.z.put(resultGroup, resultEntry)
                    currentConfigBuilder.e(item.a.b.c)

                    // The rebuilt configuration is applied to the same object it was read from,
                    // and the host's dismiss call comes only after that.
                    controller.S(j6.h_2(currentConfigBuilder))

                    host.d(item.c)
                    host.e0.k.dismiss()
                }



            }

            else -> {

                // Fallback for every actionId outside 0 to 27, including negatives. It expects
                // consultation data, a String, the analytics helper and the consultation holder,
                // and any other arguments fail their casts here.
                val fragment = first as ResponseGeneralData
                val calendarService = second as String
                val context = third as FirebaseAnalyticsUtil
                val holder = fourth as PdpExpertConsultationCardViewHolder
                PdpExpertConsultationCardViewHolder.onExpertConsultationClick(
                    fragment,
                    calendarService,
                    context,
                    holder,
                    v
                )

            }
        }
    }
}
