/*
 * Renders one selectable clinic package variant card: title, optional best-value badge, strike and
 * per-month prices, main price, book-now label and one inflated description row per variant
 * feature. bindView stores the option in pdpVariantOptions, fills every view from it and wires
 * header and item-list taps to PdpVariantCallbacks.onVariantSelected. onClickHandle, from
 * OnClickHandleListener, highlights the header and clicks it, so it ends in that same selection
 * callback once bindView has installed the listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import app.comments.dpToPx

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.OnClickHandleListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantCallbacks

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.ItemClinicSelectPackageViewBinding
import extensions.makeGone
import extensions.makeVisible
import extensions.setStrikeThrough

class ClinicPackagePlanViewHolder(val binding: ItemClinicSelectPackageViewBinding) : RecyclerView.ViewHolder(binding.root),
    OnClickHandleListener {
    /**
     * Holds the option from the latest bindView; the feature loop reads variant_features through
     * it with !!, so bindView assigns it first.
     */
    var pdpVariantOptions: PdpVariantOption? = null
    /**
     * The header view is captured at construction; onClickHandle styles and clicks this same view,
     * whose click listener bindView installs.
     */
    var mainCl = binding.headerLayout
    fun bindView(pdpVariantOption: PdpVariantOption, listener: PdpVariantCallbacks) {
        pdpVariantOptions = pdpVariantOption

        binding.apply {
            val tvClinicTitle = labelFour
            val tvClinicPrice = labelEight
            val tvClinicLess = labelSeven
            val tvClinicTitleFooter = footerLayout
            val mainCard = cardContainer

            val tvClinicPricePerMonth = labelSix
            val tvClinicStrikeDec = labelFive
            val tvClinicStrikePrice = labelOne
            val tvBestValue = labelThree

            tvClinicTitle.text = pdpVariantOption.title
            // The badge shows only when the flag equals 1 and the text is non-empty; e.g. flag 1
            // with empty text is hidden just like flag 0.
            if (
                pdpVariantOption.is_best_value == 1 &&
                pdpVariantOption.best_value_text.isNotEmpty()
            ) {
                tvBestValue.text = pdpVariantOption.best_value_text
                tvBestValue.makeVisible()
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, and nothing in bindView catches it.
                tvBestValue.background.setTint(Color.parseColor(pdpVariantOption.best_value_text_color))

                mainCard.cardElevation = 4f
            } else {
                tvBestValue?.makeGone()
                // Without the badge, the title gets fresh wrap-content params with a 10 px top
                // margin plus 15 dp top padding, replacing its existing layout params.
                val lastParams = ConstraintLayout.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                lastParams.setMargins(0, 10, 0, 0)
                tvClinicTitle.layoutParams = lastParams
                tvClinicTitle.setPadding(
                    0,
                    dpToPx(15),
                    0,
                    0
                )

                mainCard.cardElevation = 4f
            }
            // A positive strike price shows the struck-through old price and sets the footer's top
            // padding to 19 px; otherwise the footer gets 45 px.
            if ((pdpVariantOption.strikeprice) > 0) {
                tvClinicStrikePrice.makeVisible()
                tvClinicStrikePrice.setStrikeThrough()
                // Rupee symbol, strike price and per-month suffix run together with no spaces,
                // e.g. 1200 with suffix "/month" gives the symbol followed by "1200/month".
                tvClinicStrikePrice.text = "${root.context.getString(R.string.price_rupee_symbol)}${pdpVariantOption.strikeprice}${pdpVariantOption.perMonthPriceText}"
                tvClinicTitleFooter.setPadding(0, 19, 0, 0)

            } else {
                tvClinicStrikePrice.makeGone()
                tvClinicTitleFooter.setPadding(0, 45, 0, 0)
            }


            // Values of -1 or below hide both per-month views; zero counts as a price and is shown
            // as "0".
            if (pdpVariantOption.perMonthPrice > -1) {
                tvClinicPricePerMonth.text = pdpVariantOption.perMonthPrice.toString()
                tvClinicPricePerMonth.makeVisible()
                tvClinicLess.makeVisible()
            } else {
                tvClinicPricePerMonth.makeGone()
                tvClinicLess.makeGone()
            }


            // A null suffix is treated as empty, so the strike description is hidden.
            if ((pdpVariantOption.perMonthPriceText ?: "").isNotEmpty()) {
                tvClinicStrikeDec.text = pdpVariantOption.perMonthPriceText
                tvClinicStrikeDec.makeVisible()
            } else {
                tvClinicStrikeDec.makeGone()
            }
            // The digit count of a positive price decides the padding below; a price of zero or
            // less gives an empty string of length 0.
            val priceValue: String = if (pdpVariantOption.price > 0) pdpVariantOption.price.toString() else ""

            // E.g. price 1499 gives "1499", length 4, so no padding; price 999 gives length 3, so
            // three trailing spaces are appended. Zero still prints "0" because the text uses
            // price, not priceValue.
            if (priceValue.length > 3) {
                tvClinicPrice.text = pdpVariantOption.priceText.toString() + " " +
                        "${root.context.getString(R.string.price_rupee_symbol)} ${pdpVariantOption.price}"

            } else {
                tvClinicPrice.text = pdpVariantOption.priceText.toString() + " " +
                        "${root.context.getString(R.string.price_rupee_symbol)} ${pdpVariantOption.price}" + "   "
            }

            labelTwo.text = pdpVariantOption.bookNowCta

            (root.findViewById<View>(R.id.rvClinicPackageDescription) as? ViewGroup)?.removeAllViews()
            // Rows were cleared just above because a recycled holder still holds the previous
            // variant's rows; without that, rows would pile up on every bind.
            if ((pdpVariantOption.variant_features != null) && (pdpVariantOption.variant_features.isNotEmpty())) {
                val size: Int = pdpVariantOption.variant_features.size
                val inflater = LayoutInflater.from(root.context)
                // Unlike the clearing step, this cast is unchecked and requires the
                // rvClinicPackageDescription container to exist.
                val view = root.findViewById<View>(R.id.rvClinicPackageDescription) as ViewGroup
                // One description row per variant feature
                for (i in 0 until size) {
                    // attachToRoot is false so the row takes layout params from the container but
                    // is added explicitly on the next line.
                    val viewGroup = inflater.inflate(
                        R.layout.item_clinic_plan_description,
                        view,
                        false
                    )
                    view?.addView(viewGroup)
                    val tick_img = viewGroup.findViewById<ImageView>(R.id.ic_tick)
                    val tvClinicPlanFeatureTv = viewGroup.findViewById<TextView>(R.id.tvPlanFeatures)
                    when (i) {

                        // Each row shows the feature at the same index, read through
                        // pdpVariantOptions.
                        i -> {

                            tvClinicPlanFeatureTv.text =
                                pdpVariantOptions!!.variant_features[i].feature

                        }
                    }

                }


            }
            // Both the header and the item list select this variant; listener is non-null in the
            // signature, so the safe calls always invoke it.
            binding.headerLayout.setOnClickListener {
                listener?.onVariantSelected(pdpVariantOption)
            }
            binding.itemList.setOnClickListener {
                listener?.onVariantSelected(pdpVariantOption)
            }
        }
    }
    override fun onClickHandle() {
        // The selector foreground is set before the click, so the header is highlighted when its
        // listener runs onVariantSelected; nothing here clears it later.
        mainCl.foreground =
            binding.root.context.getDrawable(R.drawable.selector_mylo_bg)
        mainCl.performClick()

    }
}
