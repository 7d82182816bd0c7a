/*
 * Turns LiveData emissions from the product detail screen's view models into updates on a
 * PdpInfoGraphicActivity, using one Observer class whose handling is picked by an integer fixed at
 * construction. Branch 0 takes the product response and applies it to the activity: offer fields,
 * the bottom call-to-action bar, the toolbar icons and the card list. It then registers new
 * instances of this same class with branches 1, 2 and 3 for the service form, discussions and
 * reviews. The other branches write smaller results into the activity's fields, preferences or
 * views. All state lives on the activity (its fields, binding and adapter), and branches 2 and 3
 * rely on branch 0 having already called setupAdapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.tooltip.Tooltip
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipPosition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ImageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import app.ads.gam.DispatchRunnable
import app.analytics.params.HomeCardUtils

/**
 * The branch value sets which type each emission is cast to. Values 0 to 6 have their own cases,
 * and any other value falls through to the feed-data case, so an emission of the wrong type throws
 * ClassCastException.
 */
class PdpLiveDataObserver(val activity: PdpInfoGraphicActivity, val branch: Int) : Observer<Any?> {
    /**
     * Every case casts to a non-null type, so a null emission throws in every branch.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val t = value as PdpItemResponse
                val adapterItem = t
                // offerData and popupData are only overwritten when present, so a later response
                // without them keeps the earlier values, and hasOffer is never set back to false
                // here.
                if(adapterItem.offerDetails != null) {
                    activity.offerData = adapterItem.offerDetails
                }
                if(adapterItem.bogoPopup != null) {
                    activity.hasOffer = true
                    activity.popupData = adapterItem.bogoPopup
                }
                // Unlike the offer fields, analyticsData is assigned even when the response
                // carries null.
                activity.analyticsData = adapterItem.analyticsData
                // currentList is the activity's own list object; it is compared with the new cards
                // at the rebuild check further down.
                val currentList = activity.cards
                val bottomctas = adapterItem.bottomCtas
                // Three exclusive bottom-bar modes: service forms win over out-of-stock, and
                // out-of-stock wins over the cart buttons.
                if (bottomctas.servicesForms != null) {
                    val pdpServiceCtaInner = activity.binding.clServiceCTAS
                    HomeCardUtils.makeVisible(pdpServiceCtaInner)
                    val pdpAddCartLl = activity.binding.pdpAddCartLl
                    HomeCardUtils.makeGone(pdpAddCartLl)
                    // A null icon throws here; an empty string falls back to the grey chat
                    // drawable.
                    if (bottomctas.servicesForms.icon!!.length > 0) {
                        HomeCardUtils.loadImageAny(activity.binding.chatIcon, bottomctas.servicesForms.icon)
                    } else {
                        activity.binding.chatIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_chat_icon_grey))
                    }
                    // With empty or missing text the service CTA keeps whatever text it already
                    // had.
                    if (bottomctas.servicesForms?.text?.length != null && bottomctas.servicesForms?.text?.length!! > 0) {
                        activity.binding.tvServiceCta.setText(bottomctas.servicesForms?.text)
                    }
                    // The chat CTA is shown only when its text is non-empty; otherwise it is
                    // hidden in the else branch below.
                    if (bottomctas.chatIcon?.text != null && bottomctas.chatIcon?.text!!.length > 0) {
                        val pdpChatCtaInner = activity.binding.clChatCTA
                        HomeCardUtils.makeVisible(pdpChatCtaInner)
                        activity.binding.clChatCTA.setOnClickListener(
                            PdpInfoGraphicBottomCtaListener(
                                bottomctas,
                                activity,
                                0
                            )
                        )
                        // A tooltip is built and shown on each emission that has non-empty tooltip
                        // text, because nothing here records that one was already shown.
                        if (bottomctas.chatIcon?.toolTipText != null && bottomctas.chatIcon?.toolTipText?.length!! > 0) {
                            val builder = TooltipBuilder(26)
                            builder.ensureNotBuilt()
                            builder.ensureNotBuilt()
                            builder.offset = 10
                            builder.duration = 90000L
                            builder.ensureNotBuilt()
                            builder.text = bottomctas.chatIcon?.toolTipText
                            builder.applyText()
                            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                            builder.ensureNotBuilt()
                            builder.position = TooltipPosition.DEFAULT
                            builder.ensureNotBuilt()
                            // The activity itself receives the tooltip callbacks, so it must
                            // implement the builder's listener type.
                            builder.listener = activity
                            builder.ensureNotBuilt()
                            builder.cancelable = false
                            builder.attachTo(
                                activity.binding.clChatCTA,
                                TooltipGravity.TOP
                            )
                            // The builder is finished before Tooltip.make uses it, and only then
                            // is the tooltip shown.
                            builder.build()
                            val tooltip = Tooltip.make(
                                activity, builder
                            )
                            tooltip.show()
                        }
                    } else {
                        val pdpChatCtaInner = activity.binding.clChatCTA
                        HomeCardUtils.makeGone(pdpChatCtaInner)
                    }
                    // The service form is requested only while serviceFormData is still null;
                    // branch 1 fills that field, which stops later emissions from requesting it
                    // again. The cast throws if summaryViewModel is not a PdpViewModel2.
                    if (bottomctas.servicesForms!!.type == "open_service_form" && activity.serviceFormData == null) {
                        (activity.summaryViewModel as PdpViewModel2).getServiceForm(bottomctas.servicesForms?.deeplinkValue,activity.productId)?.observe(activity,
                            PdpLiveDataObserver(activity,1)
                        )
                    }
                    activity.binding.clServiceCTA.setOnClickListener(
                        PdpInfoGraphicBottomCtaListener(
                            bottomctas,
                            activity,
                            1
                        )
                    )


                } else if (bottomctas.outOfStock != null) {

                    // Out-of-stock mode swaps the add-to-cart row for the out-of-stock row and
                    // leaves the service CTA views as they are.
                    activity.binding.tvOutStock.setText(bottomctas.outOfStock.text)
                    val pdpAddCartLl = activity.binding.pdpAddCartLl
                    HomeCardUtils.makeGone(pdpAddCartLl)
                    val pdpOutStockRl = activity.binding.pdpOutStockRl
                    HomeCardUtils.makeVisible(pdpOutStockRl)
                } else {
                    // Default mode reads addToCart, buyNow and goToCart without null checks, so
                    // all three must be present when neither servicesForms nor outOfStock is set.
                    activity.binding.addToCartTv.setText(bottomctas.addToCart.text)
                    activity.binding.buyNowTv.setText(bottomctas.buyNow.text)
                    activity.binding.goToCartTv.setText(bottomctas.goToCart.text)
                    val pdpOutStockRl = activity.binding.pdpOutStockRl
                    HomeCardUtils.makeGone(pdpOutStockRl)
                    val pdpAddCartLl = activity.binding.pdpAddCartLl
                    HomeCardUtils.makeVisible(pdpAddCartLl)
                    // This listener uses the (activity, bottomctas) constructor, not the
                    // mode-number form used for the service and chat CTAs.
                    activity.binding.pdpAddCartBt.setOnClickListener(
                        PdpInfoGraphicBottomCtaListener(
                            activity,
                            bottomctas
                        )
                    )
                    activity.binding.goToCartTv.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            1
                        )
                    )
                    activity.binding.pdpBuyNowBt.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            2
                        )
                    )
                }
                val bottomCtas = adapterItem.bottomCtas
                val iconData = adapterItem.pdpTopIconsData
                val rlToolbar = activity.binding.options.optionLayout4
                // optionLayout4 is hidden on every product emission, whatever the icon flags say.
                HomeCardUtils.makeGone(rlToolbar)
                // The cast throws if cartViewModel is not an ExpertDetailViewModel.
                val expertDetail = (activity.cartViewModel as ExpertDetailViewModel).getExpertDetail()
                // The view model returns the same LiveData each time, so the observer added for an
                // earlier emission is removed first; the new one carries the latest bottomCtas.
                expertDetail?.removeObservers(activity)
                expertDetail?.observe(activity, ChangeObserver(activity, bottomCtas, 0))
                // Each icon flag shows or hides a pair of views together: one rlPdp view and its
                // matching options layout, each with its own click code.
                if (iconData.showBackIcon) {
                    val rlPdpBack = activity.binding.rlPdpBack
                    HomeCardUtils.makeVisible(rlPdpBack)
                    val rlPdpBackInner = activity.binding.options.optionLayout1
                    HomeCardUtils.makeVisible(rlPdpBackInner)
                    activity.binding.rlPdpBack.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            6
                        )
                    )
                    activity.binding.options.optionLayout1.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            7
                        )
                    )
                } else {
                    val rlPdpBack = activity.binding.rlPdpBack
                    HomeCardUtils.makeGone(rlPdpBack)
                    val rlPdpBackInner = activity.binding.options.optionLayout1
                    HomeCardUtils.makeGone(rlPdpBackInner)

                }
                if (iconData.showSearchIcon) {
                    val rlPdpSearch = activity.binding.rlPdpSearch
                    HomeCardUtils.makeVisible(rlPdpSearch)
                    val rlPdpSearchInner = activity.binding.options.optionLayout3
                    HomeCardUtils.makeVisible(rlPdpSearchInner)
                    activity.binding.rlPdpSearch.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            8
                        )
                    )
                    activity.binding.options.optionLayout3.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            9
                        )
                    )
                } else {
                    val rlPdpSearch = activity.binding.rlPdpSearch
                    HomeCardUtils.makeGone(rlPdpSearch)
                    val rlPdpSearchInner = activity.binding.options.optionLayout3
                    HomeCardUtils.makeGone(rlPdpSearchInner)

                }
                // Here the options layout gets click code 10 and rlPdpCart gets 0, the reverse of
                // the order used for the back and search pairs.
                if (iconData.showCartIcon) {
                    val rlPdpCart = activity.binding.options.optionLayout2
                    HomeCardUtils.makeVisible(rlPdpCart)
                    val rlPdpCartInner = activity.binding.rlPdpCart
                    HomeCardUtils.makeVisible(rlPdpCartInner)
                    activity.binding.options.optionLayout2.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            10
                        )
                    )
                    activity.binding.rlPdpCart.setOnClickListener(
                        PdpInfoGraphicClickListener(
                            activity,
                            0
                        )
                    )
                } else {
                    val rlPdpCart = activity.binding.options.optionLayout2
                    HomeCardUtils.makeGone(rlPdpCart)
                    val rlPdpCartInner = activity.binding.rlPdpCart
                    HomeCardUtils.makeGone(rlPdpCartInner)

                }
                // The card list, adapter, header cards and the discussion and review requests are
                // rebuilt only when the new cards differ (by equals) from the activity's list.
                if (currentList != adapterItem.cards) {
                    currentList.clear()
                    // currentList gets the full list before the A+ filtering below, so the next
                    // emission's comparison runs against the unfiltered cards.
                    currentList.addAll(adapterItem.cards)
                    // items is the response's own list, so the iterator removals below change it
                    // in place.
                    var items = adapterItem.cards

                    // Keep only the first A+ widget card in the list; all A+ cards are collected to be merged into it
                    val reviewCards = ArrayList<PdpCardsData>()
                    // index works only as a "first A+ card seen" flag; its value 1 is never read.
                    var index = -1

                    val cardIterator = items.iterator()
                    while (cardIterator.hasNext()) {
                        val card = cardIterator.next()
                        // Example: types [HEADER, A+, TEXT, A+, A+] leave items as [HEADER, A+,
                        // TEXT], with three cards in reviewCards.
                        if (card.itemType == "PDP_A_PLUS_WIDGETS") {
                            // variant becomes "aplus" as soon as any A+ card appears and is not
                            // reset when none do.
                            activity.variant = "aplus"
                            reviewCards.add(card)
                            if (index == -1) {
                                index = 1
                            } else {
                                cardIterator.remove()
                            }
                        }

                    }

                    val cards = items
                    var position = -1

                    // The duplicates are gone by now, so the first A+ match is the kept card.
                    // Position stays -1 when the list has none. In the example it is 1.
                    for(i in cards.indices) {
                        val card = cards[i]
                        if (card.itemType == "PDP_A_PLUS_WIDGETS") {
                            position = i
                            break
                        }

                    }
                    activity.aPlusPosition =  position
                    // reviewOffset counts every A+ card, the kept one included; that gives 3 in
                    // the example.
                    activity.reviewOffset = reviewCards.size
                    if (position > -1 && reviewCards.size > 0) {
                        // The kept card's listWidgetData receives all collected A+ cards, itself
                        // included.
                        cards[position].listWidgetData.addAll(reviewCards)
                    }
                    // reviewCards is given the whole filtered card list, not only the A+ cards.
                    activity.reviewCards = cards
                    // The adapter must exist before the discussion and review observers are added,
                    // because branches 2 and 3 dereference activity.adapter with !!.
                    activity.setupAdapter(items, false)
                    activity.bindHeaderCards(items)
                    val reviews_r = activity.infographicViewModel.getPdpDiscussions()
                    reviews_r?.observe(activity, PdpLiveDataObserver(activity,2))
                    val ratings_r = activity.infographicViewModel.getPdpReviews()
                    ratings_r?.observe(activity, PdpLiveDataObserver(activity,3))

                }
                // isLoaded makes the landing-page event fire only on the first product emission
                // this activity handles.
                if (!activity.isLoaded) {
                    activity.isLoaded = true
                    activity.sendAnalyticsEvent("viewed_landing_page", null)
                }
            }
            1 -> {
                val t = value as ServiceFormData
                val adaptPositionItem = t
                // Setting this field closes the guard that requests the service form in branch 0.
                activity.serviceFormData = adaptPositionItem
            }
            2 -> {
                val t = value as PDPDiscussionResponse
                val t1 = t
                // Throws if the adapter has not been set up yet.
                activity.adapter!!.setPDPDiscussions(t1)
            }
            3 -> {
                val t = value as PDPReviewResponse
                val t1 = t
                activity.adapter!!.setPDPReviews(t1)
            }
            4 -> {
                val t = value as Boolean
                val t1 = t
                // Only true acts: the buy-now flag and product id are saved to preferences before
                // the deeplink opens with the activity's query params. False does nothing.
                if (t1) {
                    activity.preferenceManager.setBuyNowClicked("true")
                    activity.preferenceManager.setBuyNowProductIds(activity.productId)
                    activity.openDeeplink(
                        "81",
                        activity.queryParams,
                        ""
                    )
                }
            }
            5 -> {
                val t = value as Boolean
                val t1 = t
                (activity.cartViewModel as ExpertDetailViewModel).refreshExpertDetail()
                if (t1) {
                    val lnrCouponSuccess = activity.binding.pdpBottomCart
                    HomeCardUtils.makeVisible(lnrCouponSuccess)
                    // The bottom cart view is shown, and DispatchRunnable with code 18 is posted
                    // on the main looper to run after 3000 ms.
                    Handler(Looper.getMainLooper()).postDelayed(
                        DispatchRunnable(
                            activity,
                            18
                        ), 3000)
                }
            }
            6 -> {
                val t = value as Boolean
                val t1 = t
                // Mirrors a loading flag: true shows the progress bar, false hides it.
                if (t1) {
                    activity.showProgressBar()
                } else {
                    activity.hideProgressBar()
                }
            }
            else -> {
                // Reached for any branch value outside 0–6.
                val t = value as ResponseListFeedData
                val feedData = t
                // A feed item whose post or content is null throws here.
                val content = feedData.post?.content!!
                var url: String? = null
                var mimetype: String? = ""
                // WebP images take precedence over files, and only the first entry of either list
                // is used.
                if (content.webpImages != null && content.webpImages?.size!! > 0) {
                    url = content.webpImages?.get(0) as String?
                    try {
                        // The type is the text after the last dot: "x/photo.webp" gives "webp".
                        // With no dot, lastIndexOf returns -1, so the whole url is used. A null
                        // first entry throws inside the try and is reported, and mimetype stays
                        // "".
                        mimetype = url!!.substring(
                            url.lastIndexOf(".") + 1
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    if (content.files != null && content.files?.size!! > 0) {
                        // Neither cast in this files path is guarded, so a first element that is
                        // not a CommonFileV2 throws.
                        url = (content.files?.get(0) as CommonFileV2).imageUrl
                        mimetype = (content.files?.get(0) as CommonFileV2).mime_type
                    }
                }

                // When neither source yields a url, no header card is set and no product load
                // starts.
                if (url != null) {
                    var uiCard = PdpCardsData()
                    uiCard.infoImageData = ImageData()
                    uiCard.itemType = "PDP_IMAGE_GIF"
                    uiCard.infoImageData!!.infoImage = url
                    // Throws if the files path supplied a null mime type.
                    uiCard.infoImageData!!.fileMemeType = mimetype!!
                     activity.headerCard = uiCard
                     // The header card is set before the product load, and productId must parse as
                     // an Int or toInt throws NumberFormatException.
                     activity.loadProduct(activity.productId!!.toInt(), false)
                }
            }
        }
    }
}
