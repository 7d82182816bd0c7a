/*
 * Binds one premium filler product card on the cart screen and handles its taps. bindDataView
 * fills text, images and a cart-value progress bar from a CartAndOrderSummaryProductItem and
 * styles the CTA as locked or unlocked. It also writes the toast text and the unlock flag into the
 * item's bottomSheetData, and stores the unwrapped context in the holder. The companion click
 * handlers read that stored context. A locked CTA opens a deeplink and logs clicked_cta. An
 * unlocked CTA calls Preconditions.addToCart, logs clicked_add_to_cart and scrolls the cart list
 * to the top. The card itself opens either a bottom sheet or a deeplink, and the action button
 * replays the CTA click.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutPremiumCartFillerProductBinding
import dagger.hilt.internal.Preconditions
import app.util2.CommonUtils
import androidx.core.content.ContextCompat
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.SharedPreferencesUtil

class PremiumCartFillerProductsViewHolder(val binding: LayoutPremiumCartFillerProductBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Set on every bind and read by the companion click handlers, which act only when it is a
     * CartAndOrderSummaryActivity.
     */
    var context: Context? = null

    fun bindDataView(
        contexts: Context,
        itemData: CartAndOrderSummaryProductItem,
        sectionData: CartAndOrderSummaryItem,
        position: Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
        cardWidth: Int,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        isProductListEmpty: Boolean
    ) {

        // Hilt's FragmentContextWrapper is unwrapped to its base context so that the activity type
        // checks in the click handlers can match.
        val context = if (contexts is FragmentContextWrapper) contexts.baseContext else contexts
        this.context = context


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.lockedTitleText.text = Html.fromHtml(itemData.lockedTitle, 63)
        } else {
            binding.lockedTitleText.text = Html.fromHtml(itemData.lockedTitle)
        }

        val premiumTitle = binding.premiumTitle
        val lockedLayout = binding.lockedLayout
        val imageView = binding.ctaBackground
        val lockIcon = binding.lockIcon
        val strikePrice = binding.strikePrice
        val lockCta = binding.lockCta
        premiumTitle?.text = itemData.premiumProductTitle
        binding.premiumBody?.text = itemData.premiumProductBody
        HomeCardUtils.loadImageAny(binding.icon, itemData.icon)
        binding.price?.text = itemData.price
        strikePrice?.text = itemData.strikePrice
        HomeCardUtils.setStrikeThrough(strikePrice!!)
        HomeCardUtils.loadImageAny(binding.image, itemData.image)

        // This is float division followed by truncation. With currentCartValue 300 and
        // requiredCartValue 500 the result is 0.6 × 100 = 60. A requiredCartValue of 0 gives
        // Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val progressPercent =
            ((itemData.currentCartValue.toFloat() / itemData.requiredCartValue.toFloat()) * 100).toInt()
        binding.progressBar.setProgress(progressPercent)

        lockCta?.text = itemData.lockCta
        // These lines change the model item itself. bottomSheetData receives lockedTitle as
        // toastText, and isUnlock is set to true for locked items and false otherwise.
        itemData.bottomSheetData?.toastText = itemData.lockedTitle
        if (itemData.locked) {
            lockCta?.setTextColor(Color.parseColor("#4A4A4A"))
            itemData.bottomSheetData?.isUnlock = true
            HomeCardUtils.makeVisible(lockIcon)
            imageView?.setBackground(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rect_round_corner_greg_bg
                )
            )

        } else {
            lockCta?.setTextColor(Color.WHITE)
            itemData.bottomSheetData?.isUnlock = false
            HomeCardUtils.makeGone(lockIcon)
            imageView?.setBackground(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.rectangle_round_pink_button
                )
            )
        }

        // Only an empty lockedTitle hides the locked layout; a null title still leaves it visible.
        if (itemData.lockedTitle!= null && itemData.lockedTitle!!.isEmpty())
        {
            HomeCardUtils.makeGone(lockedLayout)


        }else{

            HomeCardUtils.makeVisible(lockedLayout)
        }



        binding.cardView?.setOnClickListener { view ->
            onProductCardClick(
                itemData,
                this,
                sectionData,
                position,
                view
            )
        }
        // The action button replays the lock CTA's click, so both run onLockedProductClick with
        // the same arguments.
        binding.actionButton.setOnClickListener { view -> performBindingClick(binding, view) }

        // contexts is passed as given and used for startActivity, while the handler's type checks
        // use the unwrapped holder.context.
        lockCta?.setOnClickListener { view ->
            onLockedProductClick(
                itemData,
                this,
                position,
                contexts,
                sectionData,
                firebaseAnalyticsUtil,
                view
            )
        }

        // The card and container take 80% of cardWidth, truncated: a cardWidth of 401 gives 320.8,
        // which becomes 320.
        val calculatedWidth = (cardWidth * 0.8)
        val intValue = calculatedWidth.toInt()

        binding.cardView.layoutParams.width = intValue
        binding.container.layoutParams.width = intValue

    }


    companion object {
        fun performBindingClick(binding: LayoutPremiumCartFillerProductBinding, view: View?) {
            binding.lockCta.callOnClick()
        }

        fun onLockedProductClick(
            itemData: CartAndOrderSummaryProductItem,
            holder: PremiumCartFillerProductsViewHolder,
            position: Int,
            contexts: Context,
            sectionData: CartAndOrderSummaryItem,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            view: View
        ) {
            // Locked items navigate by deeplink and log clicked_cta with cta set to unlock;
            // unlocked items take the addToCart path.
            if (itemData.locked) {
                (holder.context as CartAndOrderSummaryActivity).premiumScrollPosition = position
                try {
                    val deeplink = ResponseListHomeBannerCardsDetails()
                    deeplink.deeplink = itemData.deeplink.toString()
                    deeplink.deeplink_value = itemData.deeplinkValue
                    val deeplinkHandler =
                        DeeplinkHandler(
                            holder.context
                        )
                    val intent = deeplinkHandler.getIntent(deeplink)
                    contexts.startActivity(intent)

                } catch (e: Exception) {
                    // A failure while building or starting the intent is recorded and swallowed,
                    // and the analytics below still run.
                    FirebaseCrashlytics.getInstance()
                        .recordException(e)
                }

                if (holder.context is CartAndOrderSummaryActivity) {
                    val act = holder.context as CartAndOrderSummaryActivity
                    try {
                        val eventProperties = Bundle()
                        eventProperties.putString("id", itemData.id)
                        // selling_price keeps only the digits of the price text, so "1,299"
                        // becomes 1299. Text with no digits makes toInt throw; the outer catch
                        // records it and the event is not sent.
                        eventProperties.putInt(
                            "selling_price",
                            itemData.price!!.filter { it.isDigit() }.toInt()
                        )
                        eventProperties.putString("section_name", sectionData.itemName)
                        eventProperties.putString("section_id", sectionData.id ?: "")
                        eventProperties.putString("card_name", itemData.nickname ?: "")
                        eventProperties.putString("source_logic", itemData.sourceLogic ?: "")
                        eventProperties.putString("sku_id", itemData.id ?: "")
                        eventProperties.putString("position", position.toString())



                        // dealPriceProduct is added only for deal items; for other items the key
                        // is absent rather than false.
                        if (itemData.itemType == "DEAL_PRICE_PRODUCT"|| itemData.dealPriceProduct) {
                            eventProperties.putString("dealPriceProduct", "true")
                        }
                        // support_variable is always set: PREMIUM_DEAL_SKU when
                        // dealPriceActivated, otherwise BASE_SKU.
                        if(itemData.dealPriceActivated) eventProperties.putString("support_variable", "PREMIUM_DEAL_SKU" )
                        else eventProperties.putString("support_variable", "BASE_SKU" )

                        eventProperties.putString("cta", "unlock" )


                        (act.currentActivity as CartAndOrderSummaryActivity).trackEvent(
                            "clicked_cta",
                            eventProperties,
                            true
                        )

                        // Add to cart
                        try {
                            // The nested try keeps a failure in trackAddToCart from propagating,
                            // and it receives the digit-only price string, not the parsed number.
                            val itemName = itemData.nickname ?: ""
                            val price = itemData.price!!.filter { char -> char.isDigit() }
                            firebaseAnalyticsUtil.trackAddToCart(itemName, price)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                        }

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                }
            } else {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val cartActivity = holder.context as CartAndOrderSummaryActivity
                    // The item id must parse as an Int. A null or non-numeric id throws here,
                    // outside the try below.
                    Preconditions.addToCart(
                        cartActivity, true, false, false,
                        true, itemData.id!!.toInt(), 0, null, null, null,
                        false,
                        "", false, itemData.dealPriceProduct,
                    )

                    try {
                        val eventProperties = Bundle()
                        eventProperties.putString("id", itemData.id)
                        eventProperties.putInt(
                            "selling_price",
                            itemData.price!!.filter { it.isDigit() }.toInt()
                        )
                        eventProperties.putString("section_name", sectionData.itemName)
                        eventProperties.putString("section_id", sectionData.id ?: "")
                        eventProperties.putString("card_name", itemData.nickname ?: "")
                        eventProperties.putString("source_logic", itemData.sourceLogic ?: "")
                        eventProperties.putString("sku_id", itemData.id ?: "")
                        eventProperties.putString("position", position.toString())

                        if (itemData.itemType == "DEAL_PRICE_PRODUCT"|| itemData.dealPriceProduct) {
                            eventProperties.putString("dealPriceProduct", "true")
                        }

                        if(itemData.dealPriceActivated) eventProperties.putString("support_variable", "PREMIUM_DEAL_SKU" )
                        else eventProperties.putString("support_variable", "BASE_SKU" )


                        (cartActivity.currentActivity as CartAndOrderSummaryActivity).trackEvent(
                            "clicked_add_to_cart",
                            eventProperties,
                            true
                        )

                        // Add to cart
                        try {
                            val itemName = itemData.nickname ?: ""
                            val price = itemData.price!!.filter { char -> char.isDigit() }
                            firebaseAnalyticsUtil.trackAddToCart(itemName, price)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                        }
                        cartActivity.cartRecyclerView
                        // Scrolls the cart list back to its first row. It comes after
                        // trackAddToCart's own try, so an analytics failure there does not skip
                        // the scroll.
                        cartActivity.cartRecyclerView.smoothScrollToPosition(0)

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                }

            }
        }

        private fun onProductCardClick(
            itemData: CartAndOrderSummaryProductItem,
            holder: PremiumCartFillerProductsViewHolder,
            sectionData: CartAndOrderSummaryItem,
            position: Int,
            view: View
        ) {
            // The bottom sheet opens only when showBottomSheet is true and bottomSheetData exists;
            // otherwise the card follows its deeplink. In either case nothing happens unless
            // holder.context is the cart activity.
            if (itemData.showBottomSheet && itemData.bottomSheetData != null) {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("section_name", sectionData.itemName)
                    bundle.putString("section_id", sectionData.id ?: "")
                    bundle.putString("card_name", itemData.nickname ?: "")
                    bundle.putString("source_logic", itemData.sourceLogic ?: "")
                    CommonUtils.putStringAndIntAsString(
                        bundle,
                        "sku_id",
                        itemData.id ?: "",
                        position,
                        "position"
                    )
                    // The string template turns a null deeplink into the text "null".
                    bundle.putString("deeplink", "${itemData.deeplink}")
                    bundle.putString("deeplinkValue", itemData.deeplinkValue)
                    if (itemData.itemType == "PREMIUM_DEAL_PRICE" || itemData.dealPriceProduct) {
                        bundle.putString("preimumdealPriceProduct", "true")
                    }


                    // The event name is clicked_card_in_ followed by the activity's screenType.
                    activity.trackEvent(
                        "clicked_card_in_" + activity.screenType,
                        bundle,
                        false
                    )
                    // The double-bang is covered by the null check on bottomSheetData above.
                    activity.openFeaturedModeration(itemData.bottomSheetData!!)
                }

            } else {
                if (holder.context is CartAndOrderSummaryActivity) {
                    val activity = holder.context as CartAndOrderSummaryActivity
                    val bundle = Bundle()
                    bundle.putString("section_name", sectionData.itemName)
                    bundle.putString("section_id", sectionData.id ?: "")
                    bundle.putString("card_name", itemData.nickname ?: "")
                    bundle.putString("source_logic", itemData.sourceLogic ?: "")
                    CommonUtils.putStringAndIntAsString(
                        bundle,
                        "sku_id",
                        itemData.id ?: "",
                        position,
                        "position"
                    )
                    bundle.putString("deeplink", "${itemData.deeplink}")
                    bundle.putString("deeplinkValue", itemData.deeplinkValue)
                    if (itemData.itemType == "PREMIUM_DEAL_PRICE" || itemData.dealPriceProduct) {
                        bundle.putString("premiumdealPriceProduct", "true")
                    }
                    activity.trackEvent(
                        "clicked_card_in_" + activity.screenType,
                        bundle,
                        false
                    )
                    // Passes the templated deeplink and its value to the activity, with null as
                    // the third argument.
                    activity.handleDeeplink("${itemData.deeplink}", itemData.deeplinkValue, null)
                }

            }
        }
    }

}
