/*
 * Drives the expandable price-details card in the cart and order summary list. bindDataView fills
 * the header and may fade in a highlighted background. For a non-empty section it builds a nested
 * list of price rows, copies the first total-payable row into the collapsed summary, and wires the
 * arrow area to toggleSection. The starting state comes from showExpandedView; each tap then flips
 * it and logs an analytics event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import app.callbacks8.SectionScrollable
import app.databinding.ClinicCardBinding
import extensions.loadDrawable
import app.util3.AppHelpers.Companion.fromHtmlCompat
import app.prefs.SharedPreferencesUtil
import androidx.core.content.ContextCompat
import extensions.makeGone
import extensions.makeVisible
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.PriceDetailAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class PriceDetailViewHolder(
    val binding: ClinicCardBinding
) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Supplied through setSmoothListener and null until then, in which case expanding skips the
     * scroll request.
     */
    private var smoothScrollToListener: SectionScrollable? = null
    private var priceDetailAdapter: PriceDetailAdapter? = null
    private var totalPriceData: CartAndOrderSummaryPriceDetailItem? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Collapsed look: nested list hidden; summary price block, separator and description shown;
     * expand-arrow icon. Mirrors the collapse branch of toggleSection, which also decides the
     * description's visibility from savingsText.
     */
    private fun setCardCollapsed() {
        binding.featureRecycler.visibility = View.GONE
        binding.priceLayout.visibility = View.VISIBLE
        binding.separatorView.visibility = View.VISIBLE
        binding.descriptionText.visibility = View.VISIBLE
        binding.clinicImage.setImageDrawable(
            itemView.context.loadDrawable(
                R.drawable.ic_expand_arrow_black
            )
        )
    }

    /**
     * The inverse of setCardCollapsed: among these views only the nested list is visible, and the
     * icon switches to the up arrow.
     */
    private fun setCardExpanded() {
        binding.featureRecycler.visibility = View.VISIBLE
        binding.priceLayout.visibility = View.GONE
        binding.descriptionText.visibility = View.GONE
        binding.separatorView.visibility = View.GONE
        binding.clinicImage.setImageDrawable(
            itemView.context.loadDrawable(
                R.drawable.ic_up_arrow_topics
            )
        )
    }

    /**
     * Scans in list order and stops at the first match, so with two TOTAL_PRICE_DETAIL rows only
     * the earlier one feeds the collapsed summary. Null entries are skipped by the safe call.
     */
    private fun setCollapsedView(item: List<CartAndOrderSummaryPriceDetailItem?>) {
        for (i in item.indices) {
            if ("TOTAL_PRICE_DETAIL" == item[i]?.itemType) {
                totalPriceData = item[i]
                break
            }
        }
        totalPriceData?.let {
            setDataOfTotalPayable(
                it
            )
        }
    }

    private fun setDataOfTotalPayable(item: CartAndOrderSummaryPriceDetailItem) {
        // detail and price are required here and throw through !! when null. strikePrice and tax
        // are optional, and their views are hidden when those are null or empty. strikePrice is
        // shown as plain text with a strike-through, while the others are parsed as HTML.
        binding.strikePriceText.text = fromHtmlCompat(63, item.detail!!)
        if (null != item.strikePrice && item.strikePrice!!.isNotEmpty()) {
            binding.priceMonthText.text = item.strikePrice
            binding.priceMonthText.setStrikeThrough()
            binding.priceMonthText.makeVisible()
        } else {
            binding.priceMonthText.makeGone()
        }
        if (null != item.tax && item.tax!!.isNotEmpty()) {
            binding.addressText.makeVisible()
            binding.addressText.text = fromHtmlCompat(63, item.tax!!)
        } else {
            binding.addressText.makeGone()
        }
        binding.startingText.text = fromHtmlCompat(63, item.price!!)
    }

    fun bindDataView(
        context: Context,
        cartSection: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String
    ) {
        binding.priceText.text = cartSection.heading
        binding.clinicName.text = cartSection.subHeading
        // The highlight starts fully transparent and fades to opaque over 1000 ms. Clearing the
        // listener stops one left from an earlier animation on this view from firing.
        if (cartSection.priceDetailsHighlighted) {
            binding.rootLayout.background =
                ContextCompat.getDrawable(context, R.drawable.gradient_price_detail)
            binding.rootLayout.alpha = 0f
            binding.rootLayout.visibility = View.VISIBLE
            binding.rootLayout.animate().alpha(1f)
                .setDuration(1000L)
                .setListener(null)
        }
        // The nested adapter, click handler and expand state are set up only for a non-null,
        // non-empty priceDetails list.
        if (null != cartSection.priceDetails
            && cartSection.priceDetails!!.size > 0
        ) {
            val rvCommonFeatures = binding.featureRecycler
            // A new adapter and layout manager are built on every bind, so a recycled holder shows
            // this section's rows.
            priceDetailAdapter = PriceDetailAdapter(
                1,
                cartSection.priceDetails,
                sharedPreferencesUtil,
                firebaseAnalyticsUtil, screenName
            )
            binding.featureRecycler.adapter = priceDetailAdapter
            layoutManager = WrapContentLinearLayoutManager()
            // The prefetch count and view cache size only tune how the nested list creates and
            // keeps row views; they do not change which rows appear.
            layoutManager!!.initialPrefetchItemCount = 11
            rvCommonFeatures.layoutManager = layoutManager
            rvCommonFeatures.setItemViewCacheSize(5)
            setCollapsedView(cartSection.priceDetails!!)
            binding.imageLayout.setOnClickListener { view ->
                toggleSection(
                    rvCommonFeatures, this,
                    cartSection, screenName, firebaseAnalyticsUtil, view
                )
            }
            // The data sets the expand state only at bind time; later taps go by the nested list's
            // current visibility instead.
            if (cartSection.showExpandedView) {
                setCardExpanded()
            } else {
                setCardCollapsed()
            }
            // Runs after setCardExpanded or setCardCollapsed, so the savings text decides the
            // description's final visibility in both states.
            if (null != cartSection.savingsText
                && cartSection.savingsText!!.isNotEmpty()
            ) {
                binding.descriptionText.text = cartSection.savingsText
                binding.descriptionText.makeVisible()
            } else {
                binding.descriptionText.makeGone()
            }
        }
    }

    /**
     * Stores the host callback that toggleSection uses when a tap expands the card; the last call
     * wins.
     */
    fun setSmoothListener(smoothScrollToListeners: SectionScrollable) {
        smoothScrollToListener = smoothScrollToListeners
    }

    companion object {
        private fun toggleSection(
            children: RecyclerView,
            viewHolder: PriceDetailViewHolder,
            dataItem: CartAndOrderSummaryItem,
            screenName: String?,
            analyticsUtil: FirebaseAnalyticsUtil?,
            view: View
        ) {
            val bundle = Bundle()
            // The nested list's visibility decides the action: if it is VISIBLE the tap collapses
            // the card, and if it is GONE or INVISIBLE the tap expands it.
            val isExpanded = children.visibility == View.VISIBLE
            if (isExpanded) {
                children.visibility = View.GONE
                viewHolder.binding.priceLayout.visibility = View.VISIBLE
                viewHolder.binding.separatorView.visibility = View.VISIBLE
                if (null != dataItem.savingsText
                    && dataItem.savingsText!!.isNotEmpty()
                ) {
                    viewHolder.binding.descriptionText.text = dataItem.savingsText
                    viewHolder.binding.descriptionText.makeVisible()
                } else {
                    viewHolder.binding.descriptionText.makeGone()
                }
                viewHolder.binding.clinicImage.setImageDrawable(
                    viewHolder.itemView.context.loadDrawable(
                        R.drawable.ic_expand_arrow_black
                    )
                )
                // Both branches log the same four keys and differ only in state and event name.
                // With screenName "cart" this logs collapse_card_in_cart, while a null screenName
                // yields collapse_card_in_null through string concatenation.
                bundle.putString("card_name", dataItem.subHeading)
                bundle.putString("screen_name", screenName)
                bundle.putString("state", "collapse")
                bundle.putString("section_name", dataItem.heading)
                analyticsUtil?.logEvent(
                    "collapse_card_in_" + screenName, bundle
                )
            } else {
                children.visibility = View.VISIBLE
                viewHolder.binding.priceLayout.visibility = View.GONE
                viewHolder.binding.descriptionText.visibility = View.GONE
                viewHolder.binding.separatorView.visibility = View.GONE
                viewHolder.binding.clinicImage.setImageDrawable(
                    viewHolder.itemView.context.loadDrawable(
                        R.drawable.ic_up_arrow_topics
                    )
                )
                TransitionManager.beginDelayedTransition(
                    viewHolder.binding.rootLayout, AutoTransition()
                )
                // Scrolling is requested only on expand, and only if setSmoothListener was called
                // on this holder.
                if (null != viewHolder.smoothScrollToListener) {
                    viewHolder.smoothScrollToListener!!.smoothScrollToSection()
                }
                bundle.putString("card_name", dataItem.subHeading)
                bundle.putString("screen_name", screenName)
                bundle.putString("state", "expand")
                bundle.putString("section_name", dataItem.heading)
                analyticsUtil?.logEvent(
                    "expand_card_in_" + screenName, bundle
                )
            }
        }

        /** The imageLayout click as SwitchClickListener kind 12 calls it, with the casts' nullable types. */
        fun handleSectionClick(
            children: RecyclerView?,
            viewHolder: PriceDetailViewHolder?,
            dataItem: CartAndOrderSummaryItem?,
            screenName: String?,
            analyticsUtil: FirebaseAnalyticsUtil?,
            view: View
        ) {
            toggleSection(children!!, viewHolder!!, dataItem!!, screenName, analyticsUtil, view)
        }
    }
}
