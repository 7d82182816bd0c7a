/*
 * Fills the intro-offer price card of a product page from one PdpCardsData item. It also applies
 * remote-config text for the "inclusive of all taxes" label and the MRP label. bindView does the
 * work: it stores a context, sets the tag, prices and discount rows, and caches the remote-config
 * block in remoteData. Last, it calls handleInclusiveOfAllTaxesAndMRPText, which reads that cached
 * block, so the cache must be filled before that call. Visibility of the separator icon and the
 * coin row padding depend on visibility set earlier in the same bind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.bumptech.glide.Glide
import app.databinding.ItemPdpIntroOfferV2Binding
import app.dispatch9.TaskDispatcher
import extensions.makeGone
import extensions.makeVisible
import app.util2.CommonUtils.createDefaultRequest
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PDPInclusiveOfAllTaxes
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class ProductIntroPriceDetailsV2PdpViewHolder(val binding: ItemPdpIntroOfferV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
    /**
     * Set on every bind to the unwrapped context; Glide and the tax/MRP labels use it.
     */
    private var context: Context? = null

    /**
     * Remote-config block for the tax and MRP labels; it is only replaced when the config holds a
     * non-null value.
     */
    private var remoteData: PDPInclusiveOfAllTaxes? = null

    /**
     * Does nothing when remoteData is null. Each label uses its Hindi text when the session
     * language is Hindi and that text is non-empty; otherwise it uses the English text, which may
     * be null.
     */
    private fun handleInclusiveOfAllTaxesAndMRPText(context: Context, itemData: PdpCardsData) {
        remoteData?.let { it ->
            if (it.inclusive_of_all_taxes != null && it.inclusive_of_all_taxes!!.visible == true) {
                binding.tvIncOfTax.makeVisible()
            } else {
                binding.tvIncOfTax.makeGone()
            }

            if (SessionManager2.getInstance(context).langObj
                    .language_term == Language.HINDI
            ) {
                if (it.inclusive_of_all_taxes != null && it.inclusive_of_all_taxes!!.hi != null &&
                    it.inclusive_of_all_taxes!!.hi!!.text != null && it.inclusive_of_all_taxes!!.hi!!.text!!.isNotEmpty()
                ) {
                    binding.tvIncOfTax.text = it.inclusive_of_all_taxes!!.hi!!.text
                } else {
                    binding.tvIncOfTax.text = it.inclusive_of_all_taxes?.en?.text
                }
            } else {
                binding.tvIncOfTax.text = it.inclusive_of_all_taxes?.en?.text
            }

            // If the MRP block is missing or not marked visible, priceTv is hidden; otherwise only
            // its text is set here and its visibility is left as it is.
            if (it.mrp != null && it.mrp!!.visible == true) {
                if (SessionManager2.getInstance(context).langObj
                        .language_term == Language.HINDI
                ) {
                    if (it.mrp!!.hi != null && it.mrp!!.hi!!.text != null && it.mrp!!.hi!!.text!!.isNotEmpty()) {
                        binding.priceTv.text = it.mrp!!.hi!!.text
                    } else {
                        binding.priceTv.text = it.mrp?.en?.text
                    }
                } else {
                    binding.priceTv.text = it.mrp?.en?.text
                }
            } else {
                binding.priceTv.makeGone()
            }
        }
    }

    /**
     * Tints every non-null compound drawable (start, top, end, bottom) with SRC_IN; color is a
     * color resource ID, resolved through the view's own context.
     */
    private fun setTextViewDrawableColor(view: TextView, color: Int) {
        for (drawable in view.compoundDrawables) {
            drawable?.let {
                it.colorFilter =
                        PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    fun bindView(
        itemData: PdpCardsData,
        contexts: Context,
        fragmentManager: FragmentManager
    ) {
        // Unwraps Hilt's fragment context wrapper so the stored context is the underlying one.
        this.context = if (contexts is ViewComponentManager.FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }

        val data = itemData.data.priceDetails

        // The price row shimmers only for intro-UX offers.
        if (data.introTag.isIntroUx) {
            binding.llPriceInfo.startShimmer()
        } else {
            binding.llPriceInfo.stopShimmer()
        }
        // parseColor throws on an empty or malformed color string, which aborts the rest of this
        // bind.
        binding.cvIntroOffer.setCardBackgroundColor(Color.parseColor(data.introTag.bgColor))
        binding.baseDiscountTv.setTextColor(Color.parseColor(data.introTag.textColor))
        binding.baseDiscountTv.text = data.introTag.text

        binding.tvPricePerUnit.text = data.strikePrice
        // OR-ing the flag adds strike-through and keeps the existing paint flags.
        binding.tvPricePerUnit.paintFlags = binding.tvPricePerUnit.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.tvIntroOffer.text = data.currency
        binding.currencyTv.text = data.price

        //---Remote Data---/
        if ((TaskDispatcher.getInstance().target as FirebaseConfig).inclusiveOfAllTaxes != null) {
            remoteData = (TaskDispatcher.getInstance().target as FirebaseConfig).inclusiveOfAllTaxes
        }

        // The discount shows unless it is empty or exactly "0%". For example, "10%" shows, while
        // "0%" hides.
        if (!data.baseDiscount.isEmpty() && data.baseDiscount != "0%") {
            binding.strikedTv.text = data.baseDiscount
            binding.strikedTv.makeVisible()
        } else {
            binding.strikedTv.makeGone()
        }

        if (data.offerApplicable.isNotEmpty()) {
            binding.shimmerTv.text = data.offerApplicable
            binding.clOfferApplicable.makeVisible()
        } else {
            binding.clOfferApplicable.makeGone()
        }

        if (data.myloCoinsDiscount.isNotEmpty()) {
            binding.coinDiscountTv.text = data.myloCoinsDiscount
            binding.coinDiscountTv.makeVisible()
            // The coin icon loads only when a coin discount exists; the bundled coin drawable
            // covers loading and failure.
            if (data.myloCoinIcon.isNotEmpty()) {
                binding.basePlusIv.makeVisible()
                this.context?.let {
                    Glide.with(it).load(data.myloCoinIcon)
                            .apply(
                                    createDefaultRequest()
                                            .placeholder(R.drawable.ic_mylo_coin_new)
                                            .centerInside()
                                            .error(R.drawable.ic_mylo_coin_new)
                                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                            ).into(binding.basePlusIv)
                }
            } else {
                binding.basePlusIv.makeGone()
            }
        } else {
            binding.coinDiscountTv.makeGone()
            binding.basePlusIv.makeGone()
        }

        // This test does not exclude "0%". With baseDiscount "0%" and a coin discount, this icon
        // shows while strikedTv stays gone.
        if (data.baseDiscount.isNotEmpty() && data.myloCoinsDiscount.isNotEmpty()) {
            binding.coinDiscountIv.makeVisible()
        } else {
            binding.coinDiscountIv.makeGone()
        }

        // Reads visibility set above, so it must stay after those blocks; setPadding takes raw
        // pixels.
        if (binding.coinDiscountIv.visibility != View.VISIBLE && binding.strikedTv.visibility != View.VISIBLE) {
            binding.coinDiscountTv.setPadding(14, 0, 0, 0)
        }

        // Manual-entry items show loader placeholders in place of the discount and main rows.
        if (itemData.isFromManualEntry) {
            binding.coinDiscountTvLoader.makeVisible()
            binding.baseDiscountTvLoader.makeVisible()
            binding.mainLlLoader.makeVisible()
        } else {
            binding.coinDiscountTvLoader.makeGone()
            binding.baseDiscountTvLoader.makeGone()
            binding.mainLlLoader.makeGone()
        }
        // Runs last so remoteData is already cached; context is non-null here because it was
        // assigned at the start of this method.
        handleInclusiveOfAllTaxesAndMRPText(context!!, itemData)
    }
}
