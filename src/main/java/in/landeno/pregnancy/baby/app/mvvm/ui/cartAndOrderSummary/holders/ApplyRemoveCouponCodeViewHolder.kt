/*
 * Renders one cart strip for coupon codes and sends its taps to the hosting cart activity.
 * bindDataView fills the texts, badge and error line from the item's data. It then switches the
 * strip between an available-coupons look and a coupon-applied look by item type, and builds a
 * horizontal list of the item's user coupons with the stored coupon first. The unwrapped context
 * and the preferences object are kept in fields for the companion click handlers, so bindDataView
 * must run before any tap. showToolTip and hideTooltip share one tooltip id.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutApplyRemoveCouponCodeStripBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.HorizontalOffersAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil
import app.tooltip.Tooltip
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipPosition
import app.analytics.params.HomeCardUtils

class ApplyRemoveCouponCodeViewHolder(val binding: LayoutApplyRemoveCouponCodeStripBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Both are replaced on each bind that has user coupons and are left unchanged when a later
     * bind has none.
     */
    var layoutManager: WrapContentLinearLayoutManager? = null
    var adapter: HorizontalOffersAdapter? = null
    /**
     * Assigned in bindDataView and read by onRemoveCouponClicked, so a tap before the first bind
     * would hit an uninitialised lateinit property.
     */
    private lateinit var sharedPreferencesUtilLocal: SharedPreferencesUtil
    /**
     * Null until bindDataView runs; the companion handlers act only when it is a
     * CartAndOrderSummaryActivity.
     */
    var context: Context? = null

    fun bindDataView(
        contexts: Context, sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // A Hilt fragment context wrapper is unwrapped to its base context so that the later `is
        // CartAndOrderSummaryActivity` checks can match when the holder comes from a fragment.
        if (contexts is FragmentContextWrapper) {
            context = contexts.baseContext
        } else {
            context = contexts
        }
        sharedPreferencesUtilLocal = sharedPreferencesUtil
        binding.avatarImage.setOnClickListener { onRemoveCouponClicked(this, it) }
        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the one-argument fromHtml;
        // sectionData.data must be non-null here, as every later data!! relies on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleText.text = Html.fromHtml(
                sectionData.data!!.heading,
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.countText.text = Html.fromHtml(
                sectionData.data!!.subHeading,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.titleText.text = Html.fromHtml(sectionData.data!!.heading)
            binding.countText.text = Html.fromHtml(sectionData.data!!.subHeading)
        }
        // Written on each bind, so the stored applied code follows the item bound last, including
        // null when its data has no code.
        sharedPreferencesUtil.appliedCouponCode = sectionData.data?.code
        // An empty offerError hides the error line just like null.
        if (sectionData.data!!.offerError != null && sectionData.data!!.offerError!!.length > 0) {
            HomeCardUtils.makeVisible(binding.subtitleText)
            binding.subtitleText.text = sectionData.data!!.offerError
        } else {
            HomeCardUtils.makeGone(binding.subtitleText)
        }
        binding.captionText.text = sectionData.data!!.topHeading
        if (sectionData.data!!.icon != null && sectionData.data!!.icon!!.length > 0) {
            HomeCardUtils.loadImageAny(
                binding.badgeImage,
                sectionData.data!!.icon
            )
        } else {
            binding.badgeImage.visibility = View.GONE
        }
        // The type match is case-sensitive; for any item type other than these two, neither branch
        // runs and these views keep the state from the holder's previous bind.
        if (sectionData.itemType.equals("AVAILABLE_COUPON_CODES", false)) {
            binding.titleText.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            binding.countText.setTextColor(ContextCompat.getColor(context!!, R.color.grey_shade))
            binding.avatarImage.visibility = View.GONE
            binding.thumbImage.visibility = View.VISIBLE
            binding.cardView.setOnClickListener { onAvailableCouponsClicked(this, it) }
            binding.dateText.visibility = View.GONE
            binding.cardView.isClickable = true
            binding.cardView.isFocusable = true
        } else if (sectionData.itemType.equals("COUPON_CODE_APPLIED", false)) {
            // A non-empty headingColor such as "#1A1A1A" goes through Color.parseColor, which
            // throws IllegalArgumentException on a value it cannot parse; an empty one falls back
            // to black.
            if (sectionData.data!!.headingColor.length > 0) {
                binding.titleText.setTextColor(
                    Color.parseColor(
                        sectionData.data!!.headingColor
                    )
                )
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            }
            if (sectionData.data!!.subHeadingColor.length > 0) {
                binding.countText.setTextColor(
                    Color.parseColor(
                        sectionData.data!!.subHeadingColor
                    )
                )
            } else {
                binding.countText.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            }
            if (sectionData.data!!.removeable == true) {
                binding.avatarImage.visibility = View.VISIBLE
            } else {
                binding.avatarImage.visibility = View.GONE
            }
            binding.dateText.visibility = View.VISIBLE
            binding.avatarImage.isClickable = true
            binding.avatarImage.isFocusable = true
            binding.thumbImage.visibility = View.GONE
            // Clearing the card listener stops a holder recycled from the available-coupons look
            // from still opening the offers list on card taps.
            binding.cardView.setOnClickListener(null)
            binding.cardView.isClickable = false
            binding.cardView.isFocusable = false
        }
        binding.dateText.setOnClickListener { onOffersClicked(this, it) }
        if (sectionData.userCoupons != null && sectionData.userCoupons?.size!! > 0) {
            val newClubs: java.util.ArrayList<CouponOrOfferData> = java.util.ArrayList()
            // The coupon stored in preferences is moved to the front of the list
            if (sharedPreferencesUtilLocal.coupon.length > 0) {
                // Example: coupons A, B, C with stored coupon "B" become B, A, C; if several share
                // that code, the last one found ends up first.
                for (data: CouponOrOfferData in sectionData.userCoupons!!) {
                    if (data.code == sharedPreferencesUtilLocal.coupon) {
                        newClubs.add(0, data)
                    } else {
                        newClubs.add(data)
                    }
                }
            } else {
                newClubs.addAll(sectionData.userCoupons!!)
            }

            HomeCardUtils.makeVisible(binding.recyclerView)
            // A new layout manager and adapter are built on each such bind instead of updating the
            // previous adapter.
            layoutManager = WrapContentLinearLayoutManager(
                RecyclerView.HORIZONTAL
            )
            binding.recyclerView.layoutManager = layoutManager
            adapter = HorizontalOffersAdapter(
                context!!,
                newClubs,
                sharedPreferencesUtilLocal,
                firebaseAnalyticsUtil
            )
            binding.recyclerView.adapter = adapter
        } else {
            HomeCardUtils.makeGone(binding.recyclerView)
        }
    }

    /**
     * Shows a non-cancelable tooltip below the remove icon with tooltip id 36, offset 10, duration
     * 10000L and max width 650; the builder is configured and built inside apply before
     * Tooltip.make receives it.
     */
    fun showToolTip(toolTipText: String) {
        Tooltip.make(
            context,
            TooltipBuilder(36).apply {
                attachTo(binding.avatarImage, TooltipGravity.BOTTOM)
                ensureNotBuilt()
                offset = 10
                duration = 10000L
                ensureNotBuilt()
                text = toolTipText
                applyText()
                style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                ensureNotBuilt()
                maxWidth = 650
                ensureNotBuilt()
                position = TooltipPosition.DEFAULT
                ensureNotBuilt()
                cancelable = false
                build()
            }
        ).show()
    }

    fun hideTooltip() {
        // Same tooltip id as used in showToolTip
        Tooltip.remove(context, 36)
    }

    companion object {
        /**
         * Runs only when the bound context is the cart activity. It logs the removal with the
         * applied offer's term_id when there is one, stores "true" in both popup flags and asks
         * the activity to remove the offer. A stored free sample id triggers a cart reload and is
         * then cleared, so the reload happens once per stored id. The remove icon is hidden
         * whatever the context.
         */
        private fun onRemoveCouponClicked(
            holder: ApplyRemoveCouponCodeViewHolder,
            v: View
        ) {
            if (holder.context is CartAndOrderSummaryActivity) {
                val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                val cartParams = Bundle()
                if (activity.appliedOffer != null) {
                    cartParams.putString(
                        "term_id",
                        activity.appliedOffer?.term_id.toString()
                    )
                }
                activity.trackEvent("clicked_remove_coupon_code", cartParams, false)
                holder.sharedPreferencesUtilLocal.showOfferAppliedUnsuccessfulPopup = "true"
                holder.sharedPreferencesUtilLocal.showOfferAppliedSuccessPopup = "true"
                activity.removeOffer(false)
                if (!holder.sharedPreferencesUtilLocal.freeSampleProductId.isNullOrEmpty()) {
                    activity.reloadCartData()
                    holder.sharedPreferencesUtilLocal.freeSampleProductId = ""
                }
                activity.scrollToCoupon = true
            }
            holder.binding.avatarImage.visibility = View.GONE
        }

        /**
         * Opens the same deep link as onAvailableCouponsClicked and ignores the tap when the
         * context is not the cart activity.
         */
        private fun onOffersClicked(
            holder: ApplyRemoveCouponCodeViewHolder,
            v: View
        ) {
            if (holder.context is CartAndOrderSummaryActivity) {
                val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                activity.handleDeeplink("82", "", null)
            }
        }

        private fun onAvailableCouponsClicked(
            holder: ApplyRemoveCouponCodeViewHolder,
            v: View
        ) {
            if (holder.context is CartAndOrderSummaryActivity) {
                val activity: CartAndOrderSummaryActivity = holder.context as CartAndOrderSummaryActivity
                activity.handleDeeplink("82", "", null)
            }
        }
    }

}
