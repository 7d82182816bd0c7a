/*
 * Binds one product card in a RecyclerView from a ResponseGeneralData item, choosing between a
 * legacy layout and a newer one through showNewProductUI. bindDataView first sizes the card from
 * the style flags and the screen width. It then fills the new-UI views through setNewProductData
 * on most screens, or through setNewProductBottomSheet on the order_summary and cart screens.
 * Last, it settles on one of three end states: an image-only card, loader views while the price is
 * an empty string, or the full text content. Every step writes into the one shared
 * DetailContentBinding, and the holder is reused for other items, so each bind must set every view
 * it relies on. The CTA click handlers mutate the bound item itself, swapping its deeplink only
 * for the length of one openSectionCardDefaults call.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.utils.Language

import animation.AnimationEndListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.helpers3.CommonHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.DetailContentBinding
import extensions.createLeftRightGradient
import extensions.makeGone
import extensions.loadImageAny
import extensions.loadImageSized
import extensions.makeInvisible
import extensions.openSectionCardDefaults
import extensions.setGoldPriceText
import extensions.setStrikeThrough
import extensions.show
import app.comments.dpToPx

/**
 * Keeps a single DetailContentBinding for its whole life while bindDataView is called many times
 * with different items, so state kept in fields, such as the layout-listener flag, carries over
 * from one bind to the next.
 */
class ShopProductsViewHolder(val binding: DetailContentBinding) : RecyclerView.ViewHolder(binding.root) {

    var activity: Activity? = null

    private var cardPrevHeight: Int = 0

    // The square-image layout listener is added once per holder, not once per bind.
    private var squareImageListenerAdded: Boolean = false

    fun getCardHeight(): Int {
        return cardPrevHeight
    }

    /**
     * Entry point for each bind. cardWidth is computed here for fixed-style cards and handed to
     * the new-UI setters for LARGE sizing and variant width caps; widthPx is read only by the
     * image-only branch. The image-only and loader branches return early, so the final
     * full-content step runs only when price is null or non-empty.
     */
    fun bindDataView(responseGeneralData: ResponseGeneralData, position: Int, screenName: String, sectionName: String, sectionId: String, link: Int,
                     reviewRootScreen: Boolean, bottomSheetScreen: Boolean, fixedCardStyle: Boolean, isfree: Boolean,
                     eventsData: EventsData, openPopUpListener: GeoPopupLoader, viewPagerListener: TabPositionListener, parentKey: String, cardStyle: Boolean, widthPx: Int) {
        // Shown by default on every bind; setNewProductData hides it again when exactly one
        // variant is present.
        binding.dividerSeven.show()
        // Only the daily_tip screen recolours closeIcon and rlProduct; no other branch in this
        // class sets these backgrounds.
        if (screenName == "daily_tip") {
            binding.closeIcon.setBackgroundColor(Color.parseColor("#f6f6f6"))
            binding.rlProduct.setBackgroundColor(Color.parseColor("#f6f6f6"))
        }
        // Stays 0 unless the fixed-style branch sets it. The new-UI setters treat 0 as no known
        // width and then skip the variant maxWidth cap.
        var cardWidth = 0
        // Left margin of the card: value_6 by default, value_3 for fixed cards with the new UI and
        // value_4 for cardStyle cards. The image-only branch reuses it for cvProduct.
        var cardMargin = itemView.resources.getDimension(R.dimen.value_6).toInt()
        if (fixedCardStyle) {
            cardMargin = itemView.resources.getDimension(R.dimen.value_6).toInt()
            val screenWidth = SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)
            // Base width for fixed cards, derived from the screen width through CommonHelpers; the
            // two checks below can replace it.
            var sizeOfCard = CommonHelpers.offsetDivide(25, CommonHelpers.offsetRemainder(6, 7, screenWidth), 2)
            if (responseGeneralData.showNewProductUI ?: false) {
                sizeOfCard = CommonHelpers.offsetDivide(25, screenWidth - dpToPx(6), 2)
                cardMargin = itemView.resources.getDimension(R.dimen.value_3).toInt()
            }
            // LARGE items take a fixed fraction of the screen width and override both earlier
            // sizes. For example, a 1080 px screen gives (1080 * 0.7777778f).toInt() = 840 px.
            if (responseGeneralData.itemSize != null && responseGeneralData.itemSize == "LARGE") {
                sizeOfCard = (screenWidth * 0.7777778f).toInt()
            }
            // The card gets the computed width with a left margin, and the image (shareIcon) fills
            // it across with wrap-content height.
            val layoutFooter = RelativeLayout.LayoutParams(sizeOfCard, RelativeLayout.LayoutParams.WRAP_CONTENT)
            cardWidth = sizeOfCard
            layoutFooter.setMargins(cardMargin, 0, 0, 0)
            binding.rlProduct.layoutParams = layoutFooter
            binding.shareIcon.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        } else {
            // Without fixed style, the card and its image both fill the parent width, and one
            // LayoutParams object is assigned to both views.
            val layoutFooter = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            binding.rlProduct.layoutParams = layoutFooter
            binding.shareIcon.layoutParams = layoutFooter
        }

        // Runs only for cards that are not fixed-width, and it takes precedence over cardStyle: a
        // bottom-sheet bind of a non-fixed card never reaches the cardStyle branch.
        if (bottomSheetScreen && !fixedCardStyle) {
            val productLayout = binding.rlProduct
            var newWidth = 0
            // Square image: height follows the measured card width
            if (!squareImageListenerAdded) {
            squareImageListenerAdded = true
            // Runs on every layout pass of rlProduct for the rest of the holder's life. Example: a
            // measured width of 800 gives shareIcon MATCH_PARENT x 800, while a width of 0 (not
            // measured yet) gives wrap-content height instead.
            productLayout.viewTreeObserver.addOnGlobalLayoutListener {
                // Setting the params lays the card out again, so they are set only when they change.
                val squareHeight = if (productLayout.measuredWidth != 0) productLayout.measuredWidth else RelativeLayout.LayoutParams.WRAP_CONTENT
                if (binding.shareIcon.layoutParams.height == squareHeight) return@addOnGlobalLayoutListener
                newWidth = productLayout.measuredWidth
                productLayout.measuredHeight
                if (newWidth != 0) {
                    val layoutFooter = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, newWidth)
                    binding.shareIcon.layoutParams = layoutFooter
                } else {
                    val layoutFooter = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    binding.shareIcon.layoutParams = layoutFooter
                }
                cardWidth = newWidth
            }
            }
        } else if (cardStyle) {
            cardMargin = itemView.resources.getDimension(R.dimen.value_4).toInt()
            val sizeOfCard = CommonHelpers.offsetDivide(25, SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context) - dpToPx(6), 2)
            val layoutFooter = RelativeLayout.LayoutParams(sizeOfCard, RelativeLayout.LayoutParams.WRAP_CONTENT)
            layoutFooter.setMargins(cardMargin, 0, 0, 0)
            binding.rlProduct.layoutParams = layoutFooter
            binding.shareIcon.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        }
        // All three containers are hidden first, so exactly one of contentLayout or cardLayout
        // ends up visible. The choice follows the screen: order_summary and cart use cardLayout
        // through setNewProductBottomSheet, and every other screen uses contentLayout.
        if (responseGeneralData.showNewProductUI ?: false) {
            binding.rightRow.makeGone()
            binding.cardLayout.makeGone()
            binding.contentLayout.makeGone()
            if (screenName != "order_summary" && screenName != "cart") {
                binding.contentLayout.show()
                binding.cardLayout.makeGone()
                setNewProductData(responseGeneralData, position, screenName, sectionName, sectionId, link, isfree, eventsData, openPopUpListener, viewPagerListener, parentKey, cardWidth)
            } else {
                binding.cardLayout.show()
                binding.contentLayout.makeGone()
                setNewProductBottomSheet(responseGeneralData, position, screenName, sectionName, sectionId, link, isfree, eventsData, openPopUpListener, viewPagerListener, parentKey, cardWidth)
            }
        } else {
            // In the legacy layout rightRow holds the content, and contentLayout is hidden so
            // new-UI views from an earlier bind of this holder do not show.
            binding.rightRow.show()
            binding.contentLayout.makeGone()
            // titleText carries the strike price in this layout, so it gets the strike-through
            // style before its text is set.
            binding.titleText.setStrikeThrough()
            // The rating row shows only for a non-empty rating other than "0"; otherwise it is
            // made invisible rather than gone, so it keeps its space in the card.
            if (responseGeneralData.starRating != "0" && responseGeneralData.starRating != "" && !responseGeneralData.starRating?.isEmpty()!!) {
                binding.replyRow.show()
            } else {
                binding.replyRow.makeInvisible()
            }

            // All assignments in this block share one guard. If any call throws, the exception
            // goes to Crashlytics and the assignments after it in the block are skipped for this
            // bind.
            try {
                if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                    // shareIcon holds the product image in both layouts; here tvProdName gets the
                    // name, discountText the price and titleText the strike price.
                    binding.shareIcon.loadImageSized(responseGeneralData.imageHi)
                    binding.tvProdName.text = responseGeneralData.nameHi
                    binding.discountText.text = responseGeneralData.price
                    binding.titleText.text = responseGeneralData.strikePrice
                    responseGeneralData.discountHi?.let {
                        // setGoldPriceText writes the discount into reviewText; discountHandle
                        // then decides whether reviewText and titleText are visible at all.
                        setGoldPriceText(it, binding.reviewText, itemView.context)
                    }
                    discountHandle(responseGeneralData)
                    binding.tagSix.text = responseGeneralData.starRating
                    binding.tvRatingSubscript.text = responseGeneralData.starRatingSubScriptHi
                } else {
                    binding.shareIcon.loadImageSized(responseGeneralData.image)
                    responseGeneralData.discount?.let {
                        setGoldPriceText(it, binding.reviewText, itemView.context)
                    }
                    discountHandle(responseGeneralData)
                    binding.tvProdName.text = responseGeneralData.name
                    binding.discountText.text = responseGeneralData.price
                    binding.titleText.text = responseGeneralData.strikePrice
                    binding.tagSix.text = responseGeneralData.starRating
                    responseGeneralData.starRatingSubScript?.let {
                        binding.tvRatingSubscript.text = responseGeneralData.starRatingSubScript
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // The flag text is chosen by language, and a null or empty text hides the tag. bgColor
            // and textColor must be strings Color.parseColor accepts, such as "#RRGGBB", because
            // this block sits outside the try above.
            responseGeneralData.textFlag?.let { flagData ->
                val flagText: String? = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                    flagData.textHi
                } else {
                    flagData.text
                }
                if (!flagText.isNullOrEmpty()) {
                    binding.tagTwo.text = flagText
                    if (flagData.bgColor.isNotEmpty()) {
                        // The colour is applied by mutating the tag's existing background drawable
                        // in place, with one setter per drawable type; a background of any other
                        // type keeps its colour.
                        val background = binding.tagTwo.background
                        if (background is ShapeDrawable) {
                            background.paint.color = Color.parseColor(flagData.bgColor)
                        } else if (background is GradientDrawable) {
                            background.setColor(Color.parseColor(flagData.bgColor))
                        } else if (background is ColorDrawable) {
                            background.color = Color.parseColor(flagData.bgColor)
                        }
                    }
                    if (flagData.textColor.isNotEmpty()) {
                        binding.tagTwo.setTextColor(Color.parseColor(flagData.textColor))
                    }
                    binding.tagTwo.show()
                    // In the legacy layout shimmerFooter is shown together with the flag, and it
                    // is hidden when the item has no textFlag at all.
                    binding.shimmerFooter.show()
                } else {
                    binding.tagTwo.makeGone()
                }
            } ?: run {
                binding.tagTwo.makeGone()
                binding.shimmerFooter.makeGone()
            }

            // Each bind replaces the previous click listener, and the lambda captures this bind's
            // item and arguments. Missing deeplink fields are passed as 0 and empty strings, and
            // exceptions from the navigation call are recorded instead of propagating.
            binding.rlProduct.setOnClickListener {
                try {
                    openSectionCardDefaults(
                        itemView.context,
                        responseGeneralData.deeplink ?: 0, responseGeneralData.deeplinkValue ?: "", responseGeneralData.queryParam ?: "",
                        responseGeneralData, position, screenName, sectionName, sectionId, link, isfree, eventsData, viewPagerListener, parentKey)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // Image-only card when both name and price are empty
        if (responseGeneralData.name?.isEmpty()!! && responseGeneralData.price != null && responseGeneralData.price?.isEmpty()!!) {
            binding.headerRow.makeGone()
            // In this mode closeIcon carries the whole card image, loaded from the
            // language-specific URL, and headerRow with the text is hidden.
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.closeIcon.loadImageAny(responseGeneralData.imageHi)
            } else {
                binding.closeIcon.loadImageAny(responseGeneralData.image)
            }
            binding.closeIcon.show()
            // Explicit sizing applies only with a positive widthPx and the new UI: cvProduct
            // becomes cardWidth x widthPx (for example 840 x 600), the image frame becomes widthPx
            // tall, and closeIcon is centred in the card. With the legacy UI the sizes from the
            // layout stay as they are.
            if (widthPx > 0) {
                if (responseGeneralData.showNewProductUI ?: false) {
                    val layoutFooter = RelativeLayout.LayoutParams(cardWidth, widthPx)
                    layoutFooter.setMargins(cardMargin, 0, 0, 0)
                    binding.cvProduct.layoutParams = layoutFooter
                    val layoutImage = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, widthPx)
                    binding.flProdImg.layoutParams = layoutImage
                    val layoutClose = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    layoutClose.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    binding.closeIcon.layoutParams = layoutClose
                }
            }
            // Elevation depends on cardView only here. Both exits return, so the loader and
            // full-content steps never run for image-only cards.
            if (responseGeneralData.cardView ?: false) {
                binding.cvProduct.cardElevation = dpToPx(2).toFloat()
                return
            }
            binding.cvProduct.cardElevation = dpToPx(0).toFloat()
            return
        }
        // Price still loading: show the loader placeholders
        if (responseGeneralData.price != null && responseGeneralData.price?.isEmpty()!!) {
            binding.headerRow.show()
            binding.closeIcon.makeGone()
            binding.discountText.makeGone()
            binding.reviewText.makeGone()
            binding.titleText.makeGone()
            binding.labelText.makeGone()
            binding.subtitleText.makeGone()
            binding.dateText.makeGone()
            binding.loaderLabel.show()
            binding.loaderSubtitle.show()
            binding.loaderDate.show()
            binding.loaderPrice.show()
            binding.loaderReview.show()
            binding.loaderTitle.show()
            binding.cvProduct.cardElevation = dpToPx(2).toFloat()
            return
        }
        // Final state for a null or non-empty price: headerRow and the text views are shown and
        // every loader view is hidden. These calls run after the content setters above, so they
        // decide the final visibility of the views they touch.
        binding.headerRow.show()
        binding.closeIcon.makeGone()
        binding.discountText.show()
        binding.reviewText.show()
        binding.titleText.show()
        binding.labelText.show()
        binding.subtitleText.show()
        binding.dateText.show()
        binding.loaderLabel.makeGone()
        binding.loaderSubtitle.makeGone()
        binding.loaderDate.makeGone()
        binding.loaderPrice.makeGone()
        binding.loaderReview.makeGone()
        binding.loaderTitle.makeGone()
        binding.cvProduct.cardElevation = dpToPx(2).toFloat()
    }

    /**
     * Fills the new-UI contentLayout in this order: smart-liner banner, rating row, localized
     * image, name and prices, variant chips, free-shipping row, CTA label, flag, click handlers,
     * then divider and LARGE-size adjustments. The divider step reads thankYouLayout's visibility,
     * so it must stay after the variant block that sets it. The LARGE block must stay last because
     * it hides dividers chosen earlier. bindDataView calls this method only for screens other than
     * order_summary and cart.
     */
    private fun setNewProductData(responseGeneralData: ResponseGeneralData, position: Int, screenName: String, sectionName: String, sectionId: String, link: Int,
                                  isfree: Boolean, eventsData: EventsData, openPopUpListener: GeoPopupLoader, viewPagerListener: TabPositionListener, parentKey: String, cardWidth: Int) {
        binding.subtitleText.setStrikeThrough()

        // Banner background: a one-colour gradientList gives a solid colour, two or more colours
        // give a left-to-right gradient, and a null or empty list falls back to the two colours in
        // defaultGrad. smartLinerTextColor must be present and parsable whenever smartLiner is
        // set, because both headings read it through !! outside any try.
        if (responseGeneralData.smartLiner != null) {
            val smartLinerText = responseGeneralData.smartLiner
            var defaultGrad = ArrayList<String>()
            defaultGrad.add("#63b0a8")
            defaultGrad.add("#abc9c6")
            if (smartLinerText?.gradientList != null && smartLinerText.gradientList!!.size == 1) {
                binding.smartLinerBackground.setBackgroundColor(Color.parseColor(smartLinerText.gradientList!![0]))
            } else {
                binding.smartLinerBackground.background = (if (smartLinerText?.gradientList != null && smartLinerText.gradientList!!.size > 0) smartLinerText.gradientList!! else defaultGrad).createLeftRightGradient()
            }
            binding.tvSmartLinerHeading.text = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) { smartLinerText?.smartLinerHeadingHi } else { smartLinerText?.smartLinerHeading }
            binding.tvSmartLinerSubHeading.text = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) { smartLinerText?.smartLinerSubHeadingHi } else { smartLinerText?.smartLinerSubHeading }
            binding.tvSmartLinerHeading.setTextColor(Color.parseColor(smartLinerText?.smartLinerTextColor!!))
            binding.tvSmartLinerSubHeading.setTextColor(Color.parseColor(smartLinerText?.smartLinerTextColor!!))
            binding.shimmerMain.show()
        } else {
            binding.shimmerMain.makeGone()
        }
        // With a rating, the rating row replaces the dividers. Without one, the divider depends on
        // the screen; since only screens other than order_summary and cart reach this method,
        // dividerThree is the one shown.
        if (responseGeneralData.starRating != "0" && responseGeneralData.starRating != "" && !responseGeneralData.starRating?.isEmpty()!!) {
            binding.starsRowFour.show()
            binding.dividerThree.makeGone()
            binding.dividerFour.makeGone()
        } else {
            binding.starsRowFour.makeGone()
            if (screenName != "order_summary" && screenName != "cart")
                binding.dividerThree.show()
            else
                binding.dividerFour.show()
        }

        // A non-numeric starRating makes toFloat throw. The catch records it, and the assignments
        // after the failing line, such as the rating subscript, are skipped for this bind.
        try {
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.shareIcon.loadImageSized(responseGeneralData.imageHi)
                responseGeneralData.discountHi?.let {
                    // The discount goes into dateText; discountHandleNew then decides whether
                    // dateText, subtitleText and dividerEight show.
                    setGoldPriceText(it, binding.dateText, itemView.context)
                }
                discountHandleNew(responseGeneralData)
                // In this layout tvProdNameNew gets the name, labelText the price and subtitleText
                // the strike price, which was struck through at the top of the method.
                binding.tvProdNameNew.text = responseGeneralData.nameHi
                binding.labelText.text = responseGeneralData.price
                binding.subtitleText.text = responseGeneralData.strikePrice
                binding.ratingBarNew.setScore(responseGeneralData.starRating?.toFloat()!!)
                binding.tvRatingSubscriptNew.text = responseGeneralData.starRatingSubScriptHi
            } else {
                binding.shareIcon.loadImageSized(responseGeneralData.image)
                responseGeneralData.discount?.let {
                    setGoldPriceText(it, binding.dateText, itemView.context)
                }
                discountHandleNew(responseGeneralData)
                binding.tvProdNameNew.text = responseGeneralData.name
                binding.labelText.text = responseGeneralData.price
                binding.subtitleText.text = responseGeneralData.strikePrice
                binding.ratingBarNew.setScore(responseGeneralData.starRating?.toFloat()!!)
                responseGeneralData.starRatingSubScript?.let {
                    binding.tvRatingSubscriptNew.text = responseGeneralData.starRatingSubScript
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Variant chips by count: exactly 1 shows the first chip without dividerSeven, and exactly
        // 2 shows both with dividerSeven between them. Three or more, an empty list or null hide
        // thankYouLayout entirely. PdpUtils.getProductVariant must return a CTAData here, or the
        // cast throws outside any try.
        responseGeneralData.productSnipitVariants?.let { snippetVariants ->
            if (snippetVariants.isNotEmpty()) {
                when (responseGeneralData.productSnipitVariants!!.size) {
                    1 -> {
                        binding.thankYouLayout.show()
                        if (responseGeneralData.productSnipitVariants!!.get(0).icon.isNotEmpty()) {
                            binding.iconFour.loadImageAny(responseGeneralData.productSnipitVariants!!.get(0).icon)
                            binding.iconFour.show()
                        } else {
                            binding.iconFour.makeGone()
                        }
                        binding.tvVariant.text = (PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData).text
                        binding.dividerSeven.makeGone()
                    }

                    2 -> {
                        binding.thankYouLayout.show()
                        if (responseGeneralData.productSnipitVariants!!.get(0).icon.isNotEmpty()) {
                            binding.iconFour.loadImageAny(responseGeneralData.productSnipitVariants!!.get(0).icon)
                            binding.iconFour.show()
                        } else {
                            binding.iconFour.makeGone()
                        }
                        binding.tvVariant.text = (PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData).text
                        binding.dividerSeven.show()

                        if (responseGeneralData.productSnipitVariants!!.get(1).icon.isNotEmpty()) {
                            binding.iconTwo.loadImageAny(
                                responseGeneralData.productSnipitVariants!!.get(
                                    1
                                ).icon
                            )
                            binding.iconTwo.show()
                        } else {
                            binding.iconTwo.makeGone()
                        }
                        binding.tagEight.text = (PdpUtils.getProductVariant(responseGeneralData, 1) as CTAData).text
                        // Caps the first chip so two chips fit side by side, only for a known
                        // width and a non-null itemSize other than LARGE. Example: cardWidth 400
                        // with dpToPx(19) = 57 gives a maxWidth of 200 - 57 = 143.
                        if (cardWidth > 0 && responseGeneralData.itemSize != null && responseGeneralData.itemSize != "LARGE") { binding.tvVariant.maxWidth = (cardWidth / 2) - dpToPx(19) }
                    }
                    else -> {
                        binding.thankYouLayout.makeGone()
                    }
                }
            } else {
                binding.thankYouLayout.makeGone()
            }
        } ?: run {
            binding.thankYouLayout.makeGone()
        }

        // Without freeShippingData the delivery row is made invisible rather than gone, so the
        // card keeps that row's height.
        if (responseGeneralData.freeShippingData != null) {
            binding.starsRowOne.show()
            binding.iconOne.loadImageAny(responseGeneralData.freeShippingData?.icon)
            binding.tvDelivery.text = responseGeneralData.freeShippingData?.text
        } else {
            binding.starsRowOne.makeInvisible()
        }

        // CTA label: outside cart and order_summary, fashion-first items ask for a size and other
        // items offer add to cart. On those two screens the label follows isSelected, showing
        // added or add.
        if (screenName != "order_summary" && screenName != "cart") {
            if (responseGeneralData.isFashionFirst ?: false)
                binding.tagThree.setText(itemView.context.getText(R.string.text_select_size))
            else binding.tagThree.setText(itemView.context.getText(R.string.text_prod_add_to_cart))
        } else {
            if (responseGeneralData.isSelected ?: false)
                binding.tagThree.setText(itemView.context.getText(R.string.added))
            else
                binding.tagThree.setText(itemView.context.getText(R.string.add))
        }

        // Same flag handling as the legacy path, except that shimmerFooter is not touched here.
        responseGeneralData.textFlag?.let { flagData ->
            val flagText: String? = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                flagData.textHi
            } else {
                flagData.text
            }
            if (!flagText.isNullOrEmpty()) {
                binding.tagTwo.text = flagText
                if (flagData.bgColor.isNotEmpty()) {
                    val background = binding.tagTwo.background
                    if (background is ShapeDrawable) {
                        background.paint.color = Color.parseColor(flagData.bgColor)
                    } else if (background is GradientDrawable) {
                        background.setColor(Color.parseColor(flagData.bgColor))
                    } else if (background is ColorDrawable) {
                        background.color = Color.parseColor(flagData.bgColor)
                    }
                }
                if (flagData.textColor.isNotEmpty()) {
                    binding.tagTwo.setTextColor(Color.parseColor(flagData.textColor))
                }
                binding.tagTwo.show()
            } else {
                binding.tagTwo.makeGone()
            }
        } ?: run {
            binding.tagTwo.makeGone()
        }

        // The CTA area shows when showCta is true or on cart and order_summary, is made invisible
        // for out-of-stock items (keeping its space), and is gone otherwise.
        if ((responseGeneralData.showCta != null && responseGeneralData.showCta!!) || screenName == "order_summary" || screenName == "cart") {
            if (responseGeneralData.isProductOutOfStock != null && responseGeneralData.isProductOutOfStock!!) {
                binding.answerLayout.makeInvisible()
            } else {
                binding.answerLayout.show()
            }
        } else {
            binding.answerLayout.makeGone()
        }

        binding.rlProduct.setOnClickListener {
            openSectionCardDefaults(
                itemView.context,
                responseGeneralData.deeplink ?: 0, responseGeneralData.deeplinkValue ?: "", responseGeneralData.queryParam ?: "",
                responseGeneralData, position, screenName, sectionName, sectionId, link, isfree, eventsData, viewPagerListener, parentKey)
        }

        // Marks the item as CTA-clicked on every tap. For non-fashion items the deeplink is set to
        // 133 for the single openSectionCardDefaults call and restored right after, so later card
        // taps still use the item's own deeplink. Fashion-first items navigate with their own
        // deeplink and play no tick animation.
        binding.answerLayout.setOnClickListener {
            responseGeneralData.isSizeChartCtaClicked = true
            val prevDeeplink = responseGeneralData.deeplink
            if (!(responseGeneralData.isFashionFirst ?: false)) {
                // Temporarily switch to the add-to-cart deeplink
                responseGeneralData.deeplink = 133
                if (screenName != "order_summary" && screenName != "cart") {
                    animationForTick()
                }
            }
            if (screenName == "order_summary" || screenName == "cart") {
                // On cart and order_summary the label switches to added before navigation starts,
                // without waiting for any result.
                PdpUtils.setTextFromResource(itemView, R.string.added, binding.tagThree)
            }
            // Set before openSectionCardDefaults receives the item, so the flag is already on the
            // item during that call.
            if (responseGeneralData.isBundle == true) {
                responseGeneralData.isBundleAddtoCartCtaClicked = true
            }
            openSectionCardDefaults(
                itemView.context,
                responseGeneralData.deeplink ?: 0, responseGeneralData.deeplinkValue ?: "", responseGeneralData.queryParam ?: "",
                responseGeneralData, position, screenName, sectionName, sectionId, link, isfree, eventsData, viewPagerListener, parentKey)
            responseGeneralData.deeplink = prevDeeplink
        }
        binding.tvProdNameNew.viewTreeObserver.addOnGlobalLayoutListener { }

        // Runs after the variant block because it reads the visibility that block set: when there
        // are no variant chips, a bottom divider is shown in their place.
        if (binding.thankYouLayout.visibility == View.GONE) {
            if (screenName != "order_summary" && screenName != "cart")
                binding.dividerFive.show()
            else
                binding.dividerSix.show()
        } else {
            binding.dividerFive.makeGone()
            binding.dividerSix.makeGone()
        }

        // LARGE items: the rating row gets half the card width (cardWidth 840 gives 420) with a
        // dpToPx(8) bottom margin, text sizes come from larger dimens, and all six dividers are
        // hidden, overriding the divider choices made earlier in this method.
        if (responseGeneralData.itemSize != null && responseGeneralData.itemSize == "LARGE") {
            val layoutFooter = LinearLayout.LayoutParams(cardWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutFooter.setMargins(0, 0, 0, dpToPx(8))
            binding.starsRowFour.layoutParams = layoutFooter
            binding.tvProdNameNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_16))
            binding.tvVariant.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_13))
            binding.tagEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_13))
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_18))
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_14))
            binding.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_14))
            binding.dividerOne.makeGone()
            binding.dividerThree.makeGone()
            binding.dividerFive.makeGone()
            binding.dividerTwo.makeGone()
            binding.dividerFour.makeGone()
            binding.dividerSix.makeGone()
        }
        binding.cvProduct.viewTreeObserver.addOnGlobalLayoutListener { }
    }

    /**
     * Mirrors setNewProductData for the order_summary and cart screens, writing into the
     * cardLayout views: the Sh-suffixed name, rating and variant views, footerText and priceText
     * for prices, feedbackLayout for variants and questionLayout for the CTA. starsRowTwo is
     * hidden on every call. A CTA tap sets the label to added and also updates
     * eventsData.selectedAddedBogoProd. As in the other setter, the divider step depends on
     * feedbackLayout's visibility from the variant block, and the LARGE block runs last.
     */
    private fun setNewProductBottomSheet(responseGeneralData: ResponseGeneralData, position: Int, screenName: String, sectionName: String, sectionId: String, link: Int,
                                         isfree: Boolean, eventsData: EventsData, openPopUpListener: GeoPopupLoader, viewPagerListener: TabPositionListener, parentKey: String, cardWidth: Int) {
        binding.priceText.setStrikeThrough()

        // Same banner rules as setNewProductData: one colour gives a solid fill, several give a
        // gradient, and none falls back to defaultGrad.
        if (responseGeneralData.smartLiner != null) {
            val smartLinerText = responseGeneralData.smartLiner
            var defaultGrad = ArrayList<String>()
            defaultGrad.add("#63b0a8")
            defaultGrad.add("#abc9c6")
            if (smartLinerText?.gradientList != null && smartLinerText.gradientList!!.size == 1) {
                binding.smartLinerBackground.setBackgroundColor(Color.parseColor(smartLinerText.gradientList!![0]))
            } else {
                binding.smartLinerBackground.background = (if (smartLinerText?.gradientList != null && smartLinerText.gradientList!!.size > 0) smartLinerText.gradientList!! else defaultGrad).createLeftRightGradient()
            }
            binding.tvSmartLinerHeading.text = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) { smartLinerText?.smartLinerHeadingHi } else { smartLinerText?.smartLinerHeading }
            binding.tvSmartLinerSubHeading.text = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) { smartLinerText?.smartLinerSubHeadingHi } else { smartLinerText?.smartLinerSubHeading }
            binding.tvSmartLinerHeading.setTextColor(Color.parseColor(smartLinerText?.smartLinerTextColor!!))
            binding.tvSmartLinerSubHeading.setTextColor(Color.parseColor(smartLinerText?.smartLinerTextColor!!))
            binding.shimmerMain.show()
        } else {
            binding.shimmerMain.makeGone()
        }

        // The rating row and dividerFour exclude each other here; no screen check is needed, since
        // only cart and order_summary reach this method.
        if (responseGeneralData.starRating != "0" && responseGeneralData.starRating != "" && !responseGeneralData.starRating?.isEmpty()!!) {
            binding.starsRowFive.show()
            binding.dividerFour.makeGone()
        } else {
            binding.starsRowFive.makeGone()
            binding.dividerFour.show()
        }

        // footerText shows the price, priceText the strike price and ratingText the discount. As
        // in the other setter, a non-numeric rating skips the rest of this block.
        try {
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                binding.shareIcon.loadImageSized(responseGeneralData.imageHi)
                responseGeneralData.discountHi?.let {
                    setGoldPriceText(it, binding.ratingText, itemView.context)
                }
                discountHandleNewSheet(responseGeneralData)
                binding.tvProdNameSh.text = responseGeneralData.nameHi
                binding.footerText.text = responseGeneralData.price
                binding.priceText.text = responseGeneralData.strikePrice
                binding.ratingBarSh.setScore(responseGeneralData.starRating?.toFloat()!!)
                binding.tvRatingSubscriptSh.text = responseGeneralData.starRatingSubScriptHi
            } else {
                binding.shareIcon.loadImageSized(responseGeneralData.image)
                responseGeneralData.discount?.let {
                    setGoldPriceText(it, binding.ratingText, itemView.context)
                }
                discountHandleNewSheet(responseGeneralData)
                binding.tvProdNameSh.text = responseGeneralData.name
                binding.footerText.text = responseGeneralData.price
                binding.priceText.text = responseGeneralData.strikePrice
                binding.ratingBarSh.setScore(responseGeneralData.starRating?.toFloat()!!)
                responseGeneralData.starRatingSubScript?.let {
                    binding.tvRatingSubscriptSh.text = responseGeneralData.starRatingSubScript
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Same variant-count rules as setNewProductData, using feedbackLayout, iconFive,
        // iconThree, tagNine and dividerTen.
        responseGeneralData.productSnipitVariants?.let { snippetVariants ->
            if (snippetVariants.isNotEmpty()) {
                when (responseGeneralData.productSnipitVariants!!.size) {
                    1 -> {
                        binding.feedbackLayout.show()
                        if (responseGeneralData.productSnipitVariants!!.get(0).icon.isNotEmpty()) {
                            binding.iconFive.loadImageAny(responseGeneralData.productSnipitVariants!!.get(0).icon)
                            binding.iconFive.show()
                        } else {
                            binding.iconFive.makeGone()
                        }
                        binding.tvVariantSh.text = (PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData).text
                        binding.dividerTen.makeGone()
                    }

                    2 -> {
                        binding.feedbackLayout.show()
                        if (responseGeneralData.productSnipitVariants!!.get(0).icon.isNotEmpty()) {
                            binding.iconFive.loadImageAny(
                                responseGeneralData.productSnipitVariants!!.get(
                                    0
                                ).icon
                            )
                            binding.iconFive.show()
                        } else {
                            binding.iconFive.makeGone()
                        }
                        binding.tvVariantSh.text = (PdpUtils.getProductVariant(responseGeneralData, 0) as CTAData).text
                        binding.dividerTen.show()

                        if (responseGeneralData.productSnipitVariants!!.get(1).icon.isNotEmpty()) {
                            binding.iconThree.loadImageAny(responseGeneralData.productSnipitVariants!!.get(1).icon)
                            binding.iconThree.show()
                        } else {
                            binding.iconThree.makeGone()
                        }
                        binding.tagNine.text = (PdpUtils.getProductVariant(responseGeneralData, 1) as CTAData).text
                        // Same two-chip cap: cardWidth 300 with dpToPx(19) = 57 gives a maxWidth
                        // of 150 - 57 = 93.
                        if (cardWidth > 0 && responseGeneralData.itemSize != null && responseGeneralData.itemSize != "LARGE") { binding.tvVariantSh.maxWidth = (cardWidth / 2) - dpToPx(19) }
                    }
                    else -> {
                        binding.feedbackLayout.makeGone()
                    }
                }
            } else {
                binding.feedbackLayout.makeGone()
            }
        } ?: run {
            binding.feedbackLayout.makeGone()
        }
        binding.starsRowTwo.makeGone()

        // Both screens that call this method take the else branch, so the label shows added or add
        // according to isSelected.
        if (screenName != "order_summary" && screenName != "cart") {
            if (responseGeneralData.isFashionFirst ?: false)
                binding.tagFour.setText(itemView.context.getText(R.string.text_select_size))
            else binding.tagFour.setText(itemView.context.getText(R.string.text_prod_add_to_cart))
        } else {
            if (responseGeneralData.isSelected ?: false)
                binding.tagFour.setText(itemView.context.getText(R.string.added))
            else
                binding.tagFour.setText(itemView.context.getText(R.string.add))
        }

        responseGeneralData.textFlag?.let { flagData ->
            val flagText: String? = if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                flagData.textHi
            } else {
                flagData.text
            }
            if (!flagText.isNullOrEmpty()) {
                binding.tagTwo.text = flagText
                if (flagData.bgColor.isNotEmpty()) {
                    val background = binding.tagTwo.background
                    if (background is ShapeDrawable) {
                        background.paint.color = Color.parseColor(flagData.bgColor)
                    } else if (background is GradientDrawable) {
                        background.setColor(Color.parseColor(flagData.bgColor))
                    } else if (background is ColorDrawable) {
                        background.color = Color.parseColor(flagData.bgColor)
                    }
                }
                if (flagData.textColor.isNotEmpty()) {
                    binding.tagTwo.setTextColor(Color.parseColor(flagData.textColor))
                }
                binding.tagTwo.show()
            } else {
                binding.tagTwo.makeGone()
            }
        } ?: run {
            binding.tagTwo.makeGone()
        }

        // On cart and order_summary this condition always holds, so stock status alone decides
        // between shown and invisible.
        if ((responseGeneralData.showCta != null && responseGeneralData.showCta!!) || screenName == "order_summary" || screenName == "cart") {
            if (responseGeneralData.isProductOutOfStock != null && responseGeneralData.isProductOutOfStock!!) {
                binding.questionLayout.makeInvisible()
            } else {
                binding.questionLayout.show()
            }
        } else {
            binding.questionLayout.makeGone()
        }
        binding.rlProduct.setOnClickListener {
            openSectionCardDefaults(
                itemView.context,
                responseGeneralData.deeplink ?: 0, responseGeneralData.deeplinkValue ?: "", responseGeneralData.queryParam ?: "",
                responseGeneralData, position, screenName, sectionName, sectionId, link, isfree, eventsData, viewPagerListener, parentKey)
        }

        // Besides the deeplink swap also done in the content layout, this handler sets the label
        // to added on every tap, before navigation.
        binding.questionLayout.setOnClickListener {
            responseGeneralData.isSizeChartCtaClicked = true
            val prevDeeplink = responseGeneralData.deeplink
            if (!(responseGeneralData.isFashionFirst ?: false)) {
                // Temporarily switch to the add-to-cart deeplink
                responseGeneralData.deeplink = 133
                if (screenName != "order_summary" && screenName != "cart") {
                    animationForTick()
                }
            }
            binding.tagFour.text = itemView.context.getString(R.string.added)
            if (responseGeneralData.isBundle == true) {
                responseGeneralData.isBundleAddtoCartCtaClicked = true
            }
            // BOGO selection: on cart or order_summary, a non-empty existing selection is replaced
            // with this item's deeplinkValue, and in every other case it is cleared. For example,
            // a previous value "A" with deeplinkValue "B" leaves "B", while an empty value stays
            // empty.
            if ((screenName == "order_summary" || screenName == "cart") && eventsData.selectedAddedBogoProd.length > 0) {
                eventsData.selectedAddedBogoProd = responseGeneralData.deeplinkValue ?: ""
            } else {
                eventsData.selectedAddedBogoProd = ""
            }
            openSectionCardDefaults(
                itemView.context,
                responseGeneralData.deeplink ?: 0, responseGeneralData.deeplinkValue ?: "", responseGeneralData.queryParam ?: "",
                responseGeneralData, position, screenName, sectionName, sectionId, link, isfree, eventsData, viewPagerListener, parentKey)
            // Restored after the call, so the item keeps its own deeplink for card taps and later
            // binds.
            responseGeneralData.deeplink = prevDeeplink
        }
        binding.tvProdNameSh.viewTreeObserver.addOnGlobalLayoutListener { }

        // Depends on the feedbackLayout visibility set by the variant block above.
        if (binding.feedbackLayout.visibility == View.GONE) {
            binding.dividerSix.show()
        } else {
            binding.dividerSix.makeGone()
        }

        // LARGE items get the same half-width rating row and larger dimens as in
        // setNewProductData, and dividers two, four and six are hidden last.
        if (responseGeneralData.itemSize != null && responseGeneralData.itemSize == "LARGE") {
            val layoutFooter = LinearLayout.LayoutParams(cardWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutFooter.setMargins(0, 0, 0, dpToPx(8))
            binding.starsRowFive.layoutParams = layoutFooter
            binding.tvProdNameSh.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_16))
            binding.tvVariantSh.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_13))
            binding.tagNine.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_13))
            binding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_18))
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_14))
            binding.ratingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.text_14))
            binding.dividerTwo.makeGone()
            binding.dividerFour.makeGone()
            binding.dividerSix.makeGone()
        }

        binding.cvProduct.viewTreeObserver.addOnGlobalLayoutListener { }
    }

    /**
     * Shows the strike price, the discount text and dividerEight only when strikePrice is
     * non-empty, differs from price and is not "0". For example, price "499" with strike "599"
     * shows them, while a strike of "499" or "0" hides all three. strikePrice must not be null
     * because of the !! on its emptiness check.
     */
    private fun discountHandleNew(responseGeneralData: ResponseGeneralData) {
        if (!responseGeneralData.strikePrice?.isEmpty()!! && responseGeneralData.strikePrice != responseGeneralData.price && responseGeneralData.strikePrice != "0") {
            binding.subtitleText.show()
            binding.dateText.show()
            binding.dividerEight.show()
        } else {
            binding.subtitleText.makeGone()
            binding.dateText.makeGone()
            binding.dividerEight.makeGone()
        }
    }

    /**
     * Same strike-price rule as discountHandleNew, applied to priceText, ratingText and
     * dividerNine of the bottom-sheet layout.
     */
    private fun discountHandleNewSheet(responseGeneralData: ResponseGeneralData) {
        if (!responseGeneralData.strikePrice?.isEmpty()!! && responseGeneralData.strikePrice != responseGeneralData.price && responseGeneralData.strikePrice != "0") {
            binding.priceText.show()
            binding.ratingText.show()
            binding.dividerNine.show()
        } else {
            binding.priceText.makeGone()
            binding.ratingText.makeGone()
            binding.dividerNine.makeGone()
        }
        binding.dividerNine.makeGone()
    }

    /**
     * Legacy-layout form of the strike-price rule, toggling titleText (strike price) and
     * reviewText (discount); it is public, unlike the two new-UI versions.
     */
    fun discountHandle(responseGeneralData: ResponseGeneralData) {
        if (!responseGeneralData.strikePrice?.isEmpty()!! && responseGeneralData.strikePrice != responseGeneralData.price && responseGeneralData.strikePrice != "0") {
            binding.titleText.show()
            binding.reviewText.show()
        } else {
            binding.titleText.makeGone()
            binding.reviewText.makeGone()
        }
    }

    /**
     * Plays the success animation over the add-to-cart label. The label is made invisible rather
     * than gone so the card keeps its size, and nothing in this class shows it again. An
     * AnimationEndListener holding this holder is attached after playAnimation is called.
     */
    private fun animationForTick() {
        binding.successAnimation.show()
        binding.tagThree.makeInvisible()
        binding.successAnimation.playAnimation()
        binding.successAnimation.addAnimatorListener(AnimationEndListener(this, 2))
    }
}
