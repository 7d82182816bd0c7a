/*
 * Runs one of several callbacks, picked by the integer kind, each time it is invoked with a value.
 * Kind 0 inserts a collection into a list, kind 1 hands a product-page response to
 * NativePdpFragment, kind 2 applies a product-page response to a PdpClinicFragment, kind 3 calls a
 * two-argument function, and every other kind updates the congratulation list of NorleTixActivity.
 * target, index and kind are fixed when the object is built, so one instance can be handed out as
 * a callback and runs the same branch every time. The kind-2 path is by far the largest: it
 * regroups the cards, records section positions on the fragment, builds the list adapter on the
 * first pass, then sets up the bottom bar, strips and popups. Every cast is unchecked, so a target
 * or value of the wrong type for its kind throws ClassCastException.
 */
package app.callbacks

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import community.ImageLoadListener2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.WinnerData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpClickHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AnimationListenerHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDeferredRunnable
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpResultHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpScrollListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.prefs.AppPreferences
import app.selrotra.FunctionObserverAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util2.CommonUtils
import java.lang.ref.WeakReference

/**
 * Runs one of several callbacks, chosen by [kind], against [target] with [index].
 */
class ResponseDispatcher(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind-0 dispatcher, with the collection to insert held as target. The argument
     * order differs from the primary constructor, with index first here.
     */
    constructor(index: Int, collection: Collection<*>?) : this(collection, index, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch returns Unit except kind 0, which returns the Boolean result of addAll.
        return when (kind) {
            // Inserts every element of target into the incoming list, starting at position index.
            // The list's own addAll throws IndexOutOfBoundsException when index is negative or
            // larger than the list size.
            0 -> (value as MutableList<Any?>).addAll(index, target as Collection<Any?>)
            1 -> {
                NativePdpFragment.applyPdpResponse(
                    target as NativePdpFragment,
                    index,
                    value as PdpItemResponse,
                )
                // The branch returns Unit explicitly so that the when expression gives the
                // function a value.
                Unit
            }
            2 -> {
                val fragment = target as PdpClinicFragment
                // A null response skips the whole kind-2 body, and the branch then just returns
                // Unit.
                val response = value as PdpItemResponse?
                if (response != null) {
                    for (item in response.cards) {
                        // Only the first A+ widget card with a non-empty widget type sets the
                        // fragment's variant. Later cards never replace it, because the loop
                        // breaks.
                        if (item.itemType == "PDP_A_PLUS_WIDGETS" && item.aPlusWidget.pdpWidgetType.isNotEmpty()) {
                            fragment.variant = item.aPlusWidget.pdpWidgetType
                            break
                        }
                    }

                    fragment.analyticsData = response.analyticsData
                    // Only partnership SKUs log viewed_general_screen. The bundle helper receives
                    // the nickname, the index, and the two key names.
                    if (fragment.analyticsData?.skuType == "partnership") {
                        val customVps550Param = Bundle()
                        CommonUtils.putStringAndIntAsString(
                            customVps550Param,
                            "screen_name",
                            fragment.analyticsData?.nickName,
                            index,
                            "screen_id",
                        )
                        (fragment.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_general_screen", customVps550Param)
                    }

                    // Everything up to the bottom CTAs runs only when the response brings a
                    // different card list. If the lists are equal, the recycler view, adapter and
                    // observers are left as they are.
                    if (fragment.cards != response.cards) {
                        fragment.cards.clear()
                        fragment.cards.addAll(response.cards)
                        // reorderedCards is the response's own list, not a copy, so the removals
                        // below change response.cards. fragment.cards was filled just before, so
                        // it still holds every card.
                        val reorderedCards = response.cards
                        val aPlusWidgetList = ArrayList<PdpCardsData>()
                        val iterator = reorderedCards.iterator()
                        // Until the next loop, -1 means no A+ card has been seen yet. Setting it
                        // to 1 is only a seen marker, and the real position is found afterwards.
                        var aPlusOffset = -1

                        // Keep only the first A+ widget card in place; later ones are collected and removed.
                        while (iterator.hasNext()) {
                            val pdpCardsData = iterator.next()
                            if (pdpCardsData.itemType == "PDP_A_PLUS_WIDGETS") {
                                aPlusWidgetList.add(pdpCardsData)
                                if (aPlusOffset == -1) {
                                    aPlusOffset = 1
                                } else {
                                    // Example: [X, A1, Y, A2] becomes [X, A1, Y], while
                                    // aPlusWidgetList collects both A1 and A2.
                                    iterator.remove()
                                }
                            }
                        }

                        // Finds the index of the A+ card that remains. In the example above that
                        // is 1, so aPlusOffset becomes 1.
                        for (index in reorderedCards.indices) {
                            if (reorderedCards[index].itemType == "PDP_A_PLUS_WIDGETS") {
                                aPlusOffset = index
                                break
                            }
                        }

                        fragment.aPlusOffset = aPlusOffset
                        // itemOffset counts every A+ card, the kept one included. In the example
                        // above it is 2.
                        fragment.itemOffset = aPlusWidgetList.size
                        if (aPlusOffset > -1 && aPlusWidgetList.size > 0) {
                            // The kept A+ card receives all collected A+ cards in its
                            // listWidgetData, itself included. The adapter can then render them as
                            // one section.
                            reorderedCards[aPlusOffset].listWidgetData.addAll(aPlusWidgetList)
                        }

                        fragment.filteredCards = reorderedCards
                        // Counts card sections recognised by the checks below. The fragment stores
                        // the list positions of the variant, callback-option and assessment
                        // sections for later scrolling and lookup.
                        var matchedSections = 0
                        for (item in reorderedCards.indices) {
                            val itemData = reorderedCards[item]
                            if (itemData.itemType == "CLINIC_PACKAGE_INFO" || itemData.itemType == "CLINIC_PACKAGE_INFO_NEW") {
                                matchedSections++
                                if (itemData.clinicInfoItems.size > 0) {
                                    // Checking context first keeps requireContext from throwing
                                    // when the fragment is detached. With no context or an empty
                                    // image URL, the badge is hidden.
                                    if (fragment.context != null && itemData.clinicInfoItems[0].image.isNotEmpty()) {
                                        fragment.sourceScreen = itemData.clinicInfoItems[0].image
                                        // Loads the image of the first clinic info item into the
                                        // badge. It keeps the decoded resource in Glide's disk
                                        // cache and rounds the corners with an 8-pixel radius.
                                        val avatarRequest = Glide.with(fragment.requireContext())
                                            .load(itemData.clinicInfoItems[0].image)
                                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                            .listener(
                                                ImageLoadListener2(
                                                    6,
                                                    fragment,
                                                    itemData,
                                                ) as RequestListener<Drawable>,
                                            )
                                            .transform(RoundedCorners(8))
                                        avatarRequest.into(fragment.binding.badgeImage)
                                        HomeCardUtils.makeVisible(fragment.binding.badgeImage)
                                    } else {
                                        HomeCardUtils.makeGone(fragment.binding.badgeImage)
                                    }

                                    if (itemData.clinicInfoItems[0].productName.isNotEmpty()) {
                                        // A non-empty product name replaces both the basic data
                                        // name and the caption text.
                                        fragment.basicData?.name = itemData.clinicInfoItems[0].productName
                                        fragment.binding.captionText.text = itemData.clinicInfoItems[0].productName
                                    }
                                }
                            }

                            if (itemData.itemType == "CLINIC_CALLBACK_STRIP") {
                                matchedSections++
                                val defaultPopupData = itemData.callbackPopPupData
                                fragment.defaultPopupData = defaultPopupData
                            }

                            if (itemData.itemType == "PDP_VARIANT_OPTIONS") {
                                matchedSections++
                                fragment.variantOptionsPosition = item
                                // Only display style "5" records the first variant's data as
                                // pendingSections and its heading as deeplinkValue.
                                // pendingSections is read again when the sticky CTA text is
                                // chosen.
                                if (itemData.pdpVariantData[0].dispalyStyle == "5") {
                                    fragment.pendingSections = itemData.pdpVariantData[0].data
                                    fragment.deeplinkValue = itemData.pdpVariantData[0].heading
                                }
                            }

                            if (itemData.itemType == "CLINIC_CALLBACK_OPTIONS") {
                                matchedSections++
                                fragment.callbackOptionsPosition = item
                            }

                            if (itemData.itemType == "CLINIC_USER_ASSESMENT") {
                                matchedSections++
                                fragment.assessmentPosition = item
                            }

                            if (itemData.itemType == "CLINIC_HOSPITALS") {
                                matchedSections++
                            }

                            if (itemData.itemType == "PDP_IMAGES_CAROUSEL") {
                                // An images carousel marks the custom toolbar as shown. This
                                // suppresses the 8-second deferred runnable posted below.
                                fragment.isCustomToolbarShown = true
                                matchedSections++
                            }

                            // Stop scanning once eight matching sections have been counted.
                            if (matchedSections == 8) {
                                // Cards after the eighth match are never examined, so positions
                                // and flags for later sections stay at their previous values.
                                break
                            }
                        }

                        // The layout manager and adapter are built once per fragment. The fragment
                        // is registered as every adapter listener, and the flag is cleared so
                        // later responses reuse the adapter.
                        if (fragment.isFirstScroll) {
                            val layoutManager = LinearLayoutManager(fragment.context)
                            fragment.layoutManager = layoutManager
                            fragment.binding.recyclerView.layoutManager = layoutManager
                            val adapterx =
                                    PdpViewAdapter(
                                        fragment.requireContext(),
                                        fragment.sharedPreferencesUtil,
                                        fragment.productId,
                                        fragment.dataManager,
                                        fragment.basicData!!,
                                        WeakReference(fragment.activity),
                                        fragment.firebaseAnalyticsUtil,
                                        false,
                                        fragment.requireActivity().javaClass.simpleName,
                                    )

                            fragment.adapter = adapterx
                            adapterx.fragmentManager = fragment.requireActivity().getSupportFragmentManager()
                            adapterx.setListener(fragment)
                            adapterx.setClinicListener(fragment)
                            adapterx.setRequestCallbackOptionListeners(fragment)
                            adapterx.setShowCallBackPopuplListener(fragment)
                            adapterx.setFireEventForClickSeeReviewListenr(fragment)
                            adapterx.setSmoothScrollToCallbackOptionListener(fragment)
                            adapterx.setCheckIsAssesmentDoneListener(fragment)
                            fragment.binding.recyclerView.adapter = adapterx
                            val itemAnimator = fragment.binding.recyclerView.itemAnimator
                            // A change duration of 0 makes item change updates redraw at once,
                            // with no cross-fade animation.
                            itemAnimator!!.changeDuration = 0L
                            fragment.binding.recyclerView.isNestedScrollingEnabled = false
                            fragment.isFirstScroll = false
                        }

                        // After the block above has run, the flag is always false here, so any
                        // existing adapter gets its clinic resources reset before new items are
                        // added.
                        if (fragment.isFirstScroll.not()) {
                            val adapterx = fragment.adapter
                            if (adapterx != null) {
                                adapterx.resetClinicResources()
                            }
                        }

                        // Sets the view cache size to the card count, so every card's view can be
                        // kept off-screen instead of being rebound.
                        fragment.binding.recyclerView.setItemViewCacheSize(reorderedCards.size)
                        fragment.binding.recyclerView.invalidateItemDecorations()
                        fragment.adapter!!.addItems(reorderedCards)
                        fragment.binding.recyclerView.addOnScrollListener(PdpScrollListener(fragment, 1))
                        if (fragment.isCustomToolbarShown.not()) {
                            // Looper.myLooper() is non-null only on a thread with a looper, such
                            // as the main thread. The deferred runnable fires after 8000 ms.
                            Handler(Looper.myLooper()!!).postDelayed(
                                PdpDeferredRunnable(fragment, 0),
                                8000L,
                            )
                        }

                        // Each live data gets its own result handler, 0 for the first and 1 for
                        // the second, tied to the fragment's view lifecycle.
                        val firstLiveData = fragment.viewModel.firstLiveData
                        if (firstLiveData != null) {
                            firstLiveData.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserverAdapter(PdpResultHandler(fragment, 0)::invoke, 13),
                            )
                        }

                        val secondLiveData = fragment.viewModel.secondLiveData
                        if (secondLiveData != null) {
                            secondLiveData.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserverAdapter(PdpResultHandler(fragment, 1)::invoke, 13),
                            )
                        }
                    }

                    val bottomCtas = response.bottomCtas
                    val healthStripData = bottomCtas.scrollUpIcon
                    val scrollUpText = if (healthStripData != null) healthStripData.text else null
                    // The health strip is shown only when the scroll-up icon exists and its text
                    // is non-empty. Otherwise the card is hidden and the visibility flag is
                    // cleared.
                    if (healthStripData != null && scrollUpText != null && scrollUpText.isNotEmpty()) {
                        HomeCardUtils.loadImageAny(fragment.binding.thumbImage, healthStripData.icon)
                        fragment.binding.valueText.text = healthStripData.text
                        try {
                            // Color.parseColor throws IllegalArgumentException for an unknown
                            // color string. The error is recorded to Crashlytics, and the text and
                            // icon already set stay in place.
                            if (healthStripData.textColor.isNotEmpty()) {
                                fragment.binding.valueText.setTextColor(android.graphics.Color.parseColor(healthStripData.textColor))
                            }

                            if (healthStripData.bgColor.isNotEmpty()) {
                                fragment.binding.footerLayout.setBackgroundColor(android.graphics.Color.parseColor(healthStripData.bgColor))
                            }
                        } catch (e: java.lang.Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }

                        fragment.binding.primaryCard.setOnClickListener(
                            PdpClickListener(
                                fragment,
                                1,
                            ),
                        )
                        fragment.isHealthStripVisible = true
                    } else {
                        fragment.isHealthStripVisible = false
                        HomeCardUtils.makeGone(fragment.binding.primaryCard)
                    }

                    (fragment.sharedPreferencesUtil as AppPreferences).setClinicCheckoutFlowPopup(false)
                    // When back-press popups are present, the form-submitted preference follows
                    // the server's callback-request flag. The popup data is also kept for later
                    // use.
                    val backPressPopPups = response.backPressPopPups
                    if (backPressPopPups != null) {
                        (fragment.sharedPreferencesUtil as AppPreferences).setUserSubmittedClinicForm(backPressPopPups.callbackPopPup.isCallbackRequestSubmitted)
                        fragment.popupData = backPressPopPups.callbackPopPup
                    }

                    // The flag makes viewed_landing_page log only once per fragment, however many
                    // responses arrive.
                    if (!fragment.isPopupShown) {
                        fragment.isPopupShown = true
                        fragment.trackEvent("viewed_landing_page", null)
                    }

                    // The footer click handler gets the whole response, so it acts on the data
                    // from the latest call.
                    fragment.binding.footerLayout.setOnClickListener(PdpClickHandler(19, response, fragment))
                    if (bottomCtas != null && bottomCtas.stickyCta != null) {
                        fragment.binding.titleText.text = bottomCtas.stickyCta.text
                        // When exactly one pending section came from a style-"5" variant, the
                        // book-now text replaces the regular sticky CTA text.
                        if (fragment.pendingSections.size == 1) {
                            fragment.binding.titleText.text = bottomCtas.stickyCta.bookNowText
                        }

                        // A deeplink value of 124 puts the icon in secondaryImage, even when the
                        // icon is empty. Any other value shows the icon in primaryImage only if it
                        // is non-empty.
                        if (bottomCtas.stickyCta.deeplink == 124) {
                            HomeCardUtils.makeVisible(fragment.binding.secondaryImage)
                            HomeCardUtils.loadImageAny(fragment.binding.secondaryImage, bottomCtas.stickyCta.icon)
                        } else if (bottomCtas.stickyCta.icon.isNotEmpty()) {
                            HomeCardUtils.makeVisible(fragment.binding.primaryImage)
                            HomeCardUtils.loadImageAny(fragment.binding.primaryImage, bottomCtas.stickyCta.icon)
                        }

                        HomeCardUtils.makeVisible(fragment.binding.footerLayout)
                    } else {
                        HomeCardUtils.makeGone(fragment.binding.footerLayout)
                    }

                    if (bottomCtas.stickySection != null) {
                        HomeCardUtils.makeVisible(fragment.binding.contentLayout)
                        fragment.isBottomCtaVisible = true
                        HomeCardUtils.loadImageAny(fragment.binding.avatarImage, bottomCtas.stickySection.image)
                        // Both calendars keep the current milliseconds, because only hour, minute
                        // and second are overwritten.
                        val clockTime = java.util.Calendar.getInstance()
                        clockTime[java.util.Calendar.HOUR_OF_DAY] = 20
                        clockTime[java.util.Calendar.MINUTE] = 0
                        clockTime[java.util.Calendar.SECOND] = 0
                        val clockTime2 = java.util.Calendar.getInstance()
                        clockTime2.add(java.util.Calendar.DATE, 1)
                        clockTime2[java.util.Calendar.HOUR_OF_DAY] = 7
                        clockTime2[java.util.Calendar.MINUTE] = 0
                        clockTime2[java.util.Calendar.SECOND] = 0
                        val nowCal = java.util.Calendar.getInstance()
                        // Night texts between 20:00 today and 07:00 tomorrow.
                        if (nowCal.after(clockTime) && nowCal.before(clockTime2)) {
                            fragment.binding.statusText.text = bottomCtas.stickySection.expertsOnlineNightText
                            fragment.binding.hintText.text = bottomCtas.stickySection.ctaNightText
                        } else {
                            fragment.binding.statusText.text = bottomCtas.stickySection.expertsOnlineText
                            fragment.binding.hintText.text = bottomCtas.stickySection.ctaText
                        }

                        HomeCardUtils.makeVisible(fragment.binding.actionLayout)
                        fragment.binding.hintText.setOnClickListener(
                            PdpClickListener(
                                fragment,
                                0,
                            ),
                        )

                        val anim = AnimationUtils.loadAnimation(fragment.context, R.anim.overlay_fade_in)
                        val anim2 = AnimationUtils.loadAnimation(fragment.context, R.anim.overlay_fade_out)
                        // Passing false lets each fade keep its own interpolator. The fade-out
                        // starts 2000 ms in, so the check image fades in and then out.
                        val animationSet = AnimationSet(false)
                        animationSet.addAnimation(anim)
                        animationSet.addAnimation(anim2)
                        anim2.startOffset = 2000L
                        // A duration set on an AnimationSet is pushed down to its child
                        // animations, so both fades last 2000 ms.
                        animationSet.duration = 2000L
                        animationSet.repeatCount = 30
                        fragment.binding.checkImage.startAnimation(animationSet)
                        // The listener holder gets the set itself, so it can act on the same
                        // animation instance when the callbacks fire.
                        animationSet.setAnimationListener(AnimationListenerHolder(fragment, animationSet))
                    } else {
                        HomeCardUtils.makeGone(fragment.binding.contentLayout)
                        fragment.isBottomCtaVisible = false
                        HomeCardUtils.makeGone(fragment.binding.actionLayout)
                    }

                    if (bottomCtas.ctaTopStrip != null) {
                        fragment.binding.subtitleLabel.text = bottomCtas.ctaTopStrip.title
                        fragment.binding.titleLabel.text = bottomCtas.ctaTopStrip.body
                        if (bottomCtas.ctaTopStrip.icon.isNotEmpty()) {
                            HomeCardUtils.loadImageAny(fragment.binding.iconImage, bottomCtas.ctaTopStrip.icon)
                        }

                        fragment.topStrip = bottomCtas.ctaTopStrip
                        // isFirstLoad takes the server's already-took-assessment flag directly.
                        fragment.isFirstLoad = bottomCtas.ctaTopStrip.haveAlreadyTookAssesment
                        if (bottomCtas.ctaTopStrip.deeplinkValue.isNotEmpty()) {
                            // A non-empty deeplink value marks the partner as tracked. An empty
                            // one leaves the flag unchanged.
                            fragment.isPartnerTracked = true
                        }
                    } else {
                        // With no top strip, the body layout is hidden, and topStrip and
                        // isFirstLoad keep their previous values.
                        HomeCardUtils.makeGone(fragment.binding.bodyLayout)
                    }
                }
                Unit
            }
            3 -> {
                val consumer = target as Function2<Any?, Any?, Any?>
                val value = value as String
                // The index is boxed and passed as the first argument, and the string as the
                // second. The consumer's result is discarded.
                consumer.invoke(index, value)
                Unit
            }
            else -> {
                // Any kind other than 0 to 3 lands here, including negative values.
                val activity = target as NorleTixActivity
                val userData = value as APICommonResponse<*>?
                val defaultTabIndex = NorleTixActivity.defaultTabIndex
                // Non-null data counts as success and is cast to WinnerData. The adapter marks the
                // entry at index as won.
                if (userData != null && userData.data != null) {
                    val adapter = activity.adapter
                    if (adapter != null) {
                        adapter.changeCongratulationList(index, true, userData.data as WinnerData)
                    }
                } else {
                    // With no data, a non-empty server message is shown as a toast. Otherwise a
                    // fixed fallback text is shown. Either way the entry at index is marked as
                    // failed.
                    if (userData != null && userData.message != null && userData.message.isNotEmpty()) {
                        val adapter = activity.adapter
                        if (adapter != null) {
                            adapter.changeCongratulationList(index, false, null)
                        }

                        // The toast still shows when the adapter is null. Only the list update is
                        // skipped.
                        Toast.makeText(activity, userData.message, Toast.LENGTH_LONG).show()
                    } else {
                        val adapter = activity.adapter
                        if (adapter != null) {
                            adapter.changeCongratulationList(index, false, null)
                        }

                        Toast.makeText(activity, "Something Went Wrong. Please Try Again Later", Toast.LENGTH_LONG).show()
                    }
                }
                Unit
            }
        }
    }
}
