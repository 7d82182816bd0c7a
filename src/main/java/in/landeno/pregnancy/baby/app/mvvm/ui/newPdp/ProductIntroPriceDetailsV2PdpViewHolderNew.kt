/*
 * Fills one product-detail price card in a RecyclerView with its intro tag, struck price, price,
 * discounts, offer text, loaders and the tax and MRP captions. bindView reads PdpCardsData and
 * sets each view in turn. It then copies the remote config's tax block into remoteData and calls
 * handleInclusiveOfAllTaxesAndMRPText last, which reads that field and the session language.
 * remoteData is only overwritten when the config has a block, so a reused holder keeps the block
 * from an earlier bind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PDPInclusiveOfAllTaxes
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.databinding.ItemPdpIntroOfferV2NewBinding
import app.dispatch9.TaskDispatcher
import extensions.makeGone
import extensions.makeVisible
import app.util2.CommonUtils.createDefaultRequest

class ProductIntroPriceDetailsV2PdpViewHolderNew(val binding: ItemPdpIntroOfferV2NewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Last non-null tax and MRP config block seen by bindView; while it is null the caption helper
     * leaves both captions as they are.
     */
    private var remoteData: PDPInclusiveOfAllTaxes? = null

    /**
     * The tax caption follows its own visible flag and the MRP caption follows the mrp visible
     * flag. Hindi text is used when the session language is Hindi and the hi text is non-empty,
     * otherwise the English text, which may be null. itemData is not read here.
     */
    private fun handleInclusiveOfAllTaxesAndMRPText(itemData: PdpCardsData) {

        // 1) handle inclusive of all taxes
        // 1a) show this tag or not - toggled using remote flag
        // 1b) which text to use: English or Hindi

        if (remoteData != null) {
            val toShowInTaxText: Boolean = remoteData!!.inclusive_of_all_taxes != null &&
                    remoteData!!.inclusive_of_all_taxes!!.visible
            // The tax caption's text below is set even when the caption is hidden.
            if (toShowInTaxText) {
                binding.tvIncOfTax.makeVisible()
            } else {
                binding.tvIncOfTax.makeGone()
            }
            if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                if (remoteData!!.inclusive_of_all_taxes != null && remoteData!!.inclusive_of_all_taxes!!.hi != null &&
                        !remoteData!!.inclusive_of_all_taxes!!.hi!!.text.isNullOrEmpty()
                ) {
                    binding.tvIncOfTax.text =
                            remoteData!!.inclusive_of_all_taxes!!.hi!!.text!!
                } else {
                    binding.tvIncOfTax.text = remoteData!!.inclusive_of_all_taxes?.en?.text
                }
            } else {
                binding.tvIncOfTax.text = remoteData!!.inclusive_of_all_taxes?.en?.text
            }


            // When mrp is null or not visible, tvMRPText is hidden and its old text is kept,
            // unlike the tax caption.
            val toShowInTaxMRPText: Boolean = remoteData!!.mrp != null &&
                    remoteData!!.mrp!!.visible
            if (toShowInTaxMRPText) {
                if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                    if (remoteData!!.mrp != null && remoteData!!.mrp!!.hi != null &&
                            !remoteData!!.mrp!!.hi!!.text.isNullOrEmpty()
                    ) {
                        binding.tvMRPText.text =
                                remoteData!!.mrp!!.hi!!.text!!
                    } else {
                        binding.tvMRPText.text = remoteData!!.mrp?.en?.text
                    }
                } else {
                    binding.tvMRPText.text = remoteData!!.mrp?.en?.text
                }
                binding.tvMRPText.makeVisible()
            } else {
                binding.tvMRPText.makeGone()
            }
        }

    }

    /**
     * Tints each non-null compound drawable with the colour resource using SRC_IN, so the drawable
     * keeps its shape but its pixels take that colour.
     */
    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(textView.context, color),
                        PorterDuff.Mode.SRC_IN
                )
            }
        }
    }


    fun bindView(itemData: PdpCardsData, fragmentManager: FragmentManager) {
        // The stop branch matters for reused holders, where a shimmer started by an earlier
        // intro-UX bind would otherwise keep running.
        if (itemData.data.priceDetails.introTag.isIntroUx) {
            binding.shimmerTv.startShimmer()
        } else {
            binding.shimmerTv.stopShimmer()
        }
        // bgColor and textColor must be parseable colour strings such as "#FF0000", because
        // Color.parseColor throws IllegalArgumentException on anything else, including an empty
        // string.
        binding.cvIntroOffer.setCardBackgroundColor(Color.parseColor(itemData.data.priceDetails.introTag.bgColor))
        binding.tvIntroOffer.setTextColor(Color.parseColor(itemData.data.priceDetails.introTag.textColor))
        binding.tvIntroOffer.text = itemData.data.priceDetails.introTag.text
        binding.strikedTv.text = itemData.data.priceDetails.strikePrice
        // ORs the strike-through flag into the existing flags, so other paint flags stay set.
        binding.strikedTv.setPaintFlags(binding.strikedTv.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        binding.currencyTv.text = itemData.data.priceDetails.currency
        binding.priceTv.text = itemData.data.priceDetails.price

        // The config must be a FirebaseConfig, or the cast throws ClassCastException.
        if ((TaskDispatcher.getInstance().config as FirebaseConfig).inclusiveOfAllTaxes != null) {
            remoteData = (TaskDispatcher.getInstance().config as FirebaseConfig).inclusiveOfAllTaxes
        }

        // "0%" is treated like an empty string, so "0%" hides the label while "10%" shows it.
        if (itemData.data.priceDetails.baseDiscount.isEmpty() || itemData.data.priceDetails.baseDiscount == "0%") {
            binding.baseDiscountTv.makeGone()
        } else {
            binding.baseDiscountTv.text = itemData.data.priceDetails.baseDiscount
            binding.baseDiscountTv.makeVisible()
        }
        if (itemData.data.priceDetails.offerApplicable.isNotEmpty()) {
            binding.offerApplicable.text = itemData.data.priceDetails.offerApplicable
            binding.clOfferApplicable.makeVisible()
        } else {
            binding.clOfferApplicable.makeGone()
        }

        // The coin icon shows only when both the coin discount and the icon URL are non-empty.
        // Glide shows the bundled coin drawable while loading and on error, and caches the decoded
        // resource.
        if (itemData.data.priceDetails.myloCoinsDiscount.isEmpty()) {
            binding.coinDiscountTv.makeGone()
            binding.coinDiscountIv.makeGone()
        } else {
            binding.coinDiscountTv.text = itemData.data.priceDetails.myloCoinsDiscount
            binding.coinDiscountTv.makeVisible()
            if (itemData.data.priceDetails.myloCoinIcon.isNotEmpty()) {
                binding.coinDiscountIv.makeVisible()
                Glide.with(binding.coinDiscountIv.context).load(itemData.data.priceDetails.myloCoinIcon)
                        .apply(createDefaultRequest().placeholder(R.drawable.ic_mylo_coin_new).centerInside().error(R.drawable.ic_mylo_coin_new).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(binding.coinDiscountIv)
            } else {
                binding.coinDiscountIv.makeGone()
            }
        }
        // The plus icon between the two discounts depends on both strings being non-empty. It
        // checks the raw strings, not the base label's visibility.
        if (itemData.data.priceDetails.baseDiscount.isEmpty() || itemData.data.priceDetails.myloCoinsDiscount.isEmpty()) {
            binding.basePlusIv.makeGone()
        } else {
            binding.basePlusIv.makeVisible()
        }
        // When neither the plus icon nor the base discount shows, the coin text starts the row and
        // gets 14 pixels of left padding. setPadding takes pixels, not dp.
        if (binding.basePlusIv.visibility != View.VISIBLE && binding.baseDiscountTv.visibility != View.VISIBLE) {
            binding.coinDiscountTv.setPadding(14, 0, 0, 0)
        }
        // Manual-entry items show the three loader views and all other items hide them.
        if (itemData.isFromManualEntry) {
            binding.baseDiscountTvLoader.makeVisible()
            binding.coinDiscountTvLoader.makeVisible()
            binding.mainLlLoader.makeVisible()
        } else {
            binding.baseDiscountTvLoader.makeGone()
            binding.coinDiscountTvLoader.makeGone()
            binding.mainLlLoader.makeGone()
        }
        // Runs after remoteData was refreshed above, so the captions use this bind's config.
        handleInclusiveOfAllTaxesAndMRPText(itemData)
    }

}
