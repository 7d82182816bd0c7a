/*
 * Binds one bundle plan option. It shows the price, a struck-through strike price, savings with
 * any discount, the first product image, an optional consultation image and one inflated row per
 * included product. A click on either card depends on selection. An unselected option opens its
 * own deeplink and posts a click event on the default EventBus. A selected option either starts
 * buy-now through a fixed deeplink, when its bundle id is already in the stored cart ids, or opens
 * a bottom sheet with the plan's details. Selection also sets the border drawable, and the last
 * index gets extra bottom padding.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemSelectRegimeViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.BundleWithKey
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleBottomSheet
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils

class BundlePackagePlanViewHolder(val binding: ItemSelectRegimeViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindView(
        pdpVariantOption: BundleData,
        fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil,
        index: Int,
        lastIndex: Int
    ) {
        // Short local names for the bound views, used in the rest of bindView.
        val labelOne = binding.thirdTextView
        val layoutSecondary = binding.layoutSecondary
        val tvLabel3 = binding.fifthTextView
        val iv_clinic = binding.imageView

        // Show data for this item
        labelOne.text = pdpVariantOption.price

        // Strike through the text for "Product Strike Price"
        val labelTwo = binding.fourthTextView
        labelTwo.text = pdpVariantOption.strikePrice
        HomeCardUtils.setStrikeThrough(labelTwo)
        // For example, savings "Save 200" with discount "10%" shows "Save 200 (10%)". An empty
        // discount shows the savings text alone.
        if (pdpVariantOption.discount.length > 0) {
            tvLabel3.text = pdpVariantOption.savings + " (" + pdpVariantOption.discount + ")"
        } else {
            tvLabel3.text = pdpVariantOption.savings
        }
        // Only the last row gets 30 px of bottom padding. The others are reset to 0 because
        // holders are recycled across positions.
        if (index == lastIndex) {
            binding.layoutMain.setPadding(0, 0, 0, 30)
        } else {
            binding.layoutMain.setPadding(0, 0, 0, 0)
        }
        // Only the first image is loaded. An empty list skips the load.
        if (pdpVariantOption.image.size > 0) {
            HomeCardUtils.loadImageAny(binding.shapeableImageView, pdpVariantOption.image[0])
        }
        binding.firstTextView.text = pdpVariantOption.name
        if (pdpVariantOption.consultationImage.length > 0) {
            HomeCardUtils.loadImageAny(iv_clinic, pdpVariantOption.consultationImage)
            HomeCardUtils.makeVisible( iv_clinic)
        } else {
            HomeCardUtils.makeGone( iv_clinic)
        }
        // All click handling runs inside try, so an exception is recorded to Crashlytics and does
        // not reach the click dispatcher.
        binding.firstCardView.setOnClickListener {
            try {
                // Unselected option: navigate to its deeplink, then post a bundle with section
                // "Select Regime" and this bundleId as card_id, under the key clicked_card_in_pdp.
                if (!pdpVariantOption.isSelected) {
                    val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails.setDeeplink(pdpVariantOption.deeplink.toString())
                    responseListHomeBannerCardsDetails.setDeeplink_value(pdpVariantOption.deeplinkValue)
                    val intent =
                        DeeplinkHandler(itemView!!.context).getIntent(
                            responseListHomeBannerCardsDetails
                        )
                    itemView.context.startActivity(intent)
                    val bundle = Bundle().apply {
                        putString(
                            "section_name",
                            "Select Regime"
                        )
                        putInt("card_id", pdpVariantOption.bundleId)
                    }
                    org.greenrobot.eventbus.EventBus.getDefault()
                        .post(BundleWithKey(bundle, "clicked_card_in_pdp"))
                } else {
                    val sharePref = sharedPreferencesUtil as AppPreferences
                    val cartProductIds = sharePref.cartProductIds
                    // This is a case-sensitive substring search of the stored cart id text for the
                    // bundle id's digits.
                    if (cartProductIds.contains(
                            pdpVariantOption.bundleId.toString(),
                            false
                        )
                    ) {
                        // Marks buy-now and stores this bundle id before leaving through the fixed
                        // deeplink, so the opened screen can read both from preferences.
                        sharePref.setBuyNowClicked("true")
                        sharePref.buyNowProductIds = pdpVariantOption.bundleId.toString()
                        handleDeeplink("81", "", itemView.context)
                    } else {
                        openBottomSheetDialog(pdpVariantOption, fragmentManager)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The selected state picks the red border and every other state the grey one, so a
        // recycled holder always gets the matching border.
        if (pdpVariantOption.isSelected) {
            layoutSecondary.background =
                itemView!!.context.resources.getDrawable(R.drawable.ic_rect_round_border_red_selected)
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            layoutSecondary.background =
                itemView!!.context.resources.getDrawable(R.drawable.ic_rect_round_border_grey_unselected)
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Forwards to the first card's listener, so both cards share one click path and its
        // try/catch.
        binding.secondCardView.setOnClickListener {
            binding.firstCardView.performClick()
        }
        binding.secondTextView.text = pdpVariantOption.bundleCta
        // Clears the rows from the previous bind before inflating new ones, so recycling never
        // duplicates them.
        binding.linearLayout.removeAllViews()
        if (pdpVariantOption.bundleProduct != null && pdpVariantOption.bundleProduct.size > 0) {
            val inflater =
                LayoutInflater.from(itemView?.context)
            val container = binding.linearLayout
            // Each product gets a row. Rows flagged not visible are still added, with both the
            // text and the container set to GONE.
            for (i in 0 until pdpVariantOption.bundleProduct.size) {
                val itemView =
                    inflater.inflate(R.layout.item_bundle_plan_description, container, false)
                container.addView(itemView)
                val tvPlanFeatures =
                    itemView.findViewById<TextView>(R.id.tvPlanFeatures)
                val tvPlanQuantity =
                    itemView.findViewById<TextView>(R.id.tvPlanQuantity)
                val mainItemCl =
                    itemView.findViewById<ConstraintLayout>(R.id.mainItemCl)
                if (pdpVariantOption.bundleProduct[i].visibility) {
                    tvPlanFeatures.visibility  = View.VISIBLE
                    tvPlanFeatures.text = pdpVariantOption.bundleProduct[i].description
                    mainItemCl.visibility = View.VISIBLE
                    // For example, quantity 2 with type "Bottles" shows "2  Bottles" with two
                    // spaces. A quantity below 0 leaves the freshly inflated layout's own text.
                    if (pdpVariantOption.bundleProduct[i].quantity > -1) {
                        tvPlanQuantity.text =
                            pdpVariantOption.bundleProduct[i]
                                .quantity.toString() + "  " + pdpVariantOption.bundleProduct[i]
                                .quantityType
                    }
                } else {
                    tvPlanFeatures.visibility = View.GONE
                    mainItemCl.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds a deeplink intent the same way as the unselected click path and starts it from the
     * given context.
     */
    private fun handleDeeplink(deeplink: String, deeplinkValue: String, context: Context) {
        val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
        responseListHomeBannerCardsDetails.setDeeplink(deeplink.toString())
        responseListHomeBannerCardsDetails.setDeeplink_value(deeplinkValue)
        val intent = DeeplinkHandler(context).getIntent(
            responseListHomeBannerCardsDetails
        )
        context.startActivity(intent)
    }

    /**
     * An empty cta opens nothing. Otherwise the sheet gets the serialized plan, the cta and
     * isBundlePdpPage false, and is shown with the tag bundle_data.
     */
    private fun openBottomSheetDialog(data: BundleData, fmg: FragmentManager) {
        if (data.cta.length > 0) {
            val cta: String = data.cta
            val simpleDialogFragment = PopUpBundleBottomSheet()
            simpleDialogFragment.arguments = Bundle().apply {
                putSerializable("popup_data", data)
                putString("cta", cta)
                putBoolean("isBundlePdpPage", false)
            }
            simpleDialogFragment.show(fmg, "bundle_data")
        }
    }
}
