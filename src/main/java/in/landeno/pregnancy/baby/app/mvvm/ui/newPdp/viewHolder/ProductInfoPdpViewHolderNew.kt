/*
 * Binds the product info card on the product page: brand, product name, feature line and a share
 * icon. Long names are clipped through a ReadMoreLayoutListener on the view tree, and ReadMoreSpan
 * makes the "...Read More" text clickable. bindViewOnClick posts the full name on EventBus as a
 * TextHolder for whoever subscribes.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.bumptech.glide.Glide

import app.util2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpProductInfoNewBinding
import app.payload.TextHolder
import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ReadMoreLayoutListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ReadMoreSpan
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ServiceLocationClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener


import org.greenrobot.eventbus.EventBus

class ProductInfoPdpViewHolderNew(val binding: ItemPdpProductInfoNewBinding) : BaseViewHolder(binding.root),
    DestroyListener {

    fun bindView(
        itemData: PdpCardsData,
        productID: String,
        pdpData: PdpBasicData?,
        flagData: ProdFlagData?
    ) {
        setOnDestroyListener(this)
        // An empty brand shows the loading placeholder in place of the brand text.
        if (itemData.data.brand.isNotEmpty()) {
            binding.tvBrandName.text = itemData.data.brand
            binding.tvBrandName?.let { makeVisible(it) }
            binding.tvBrandNameloading?.let { makeGone(it) }
        } else {
            binding.tvBrandNameloading?.let { makeVisible(it) }
            binding.tvBrandName.visibility = View.GONE
        }
        binding.productName.text = itemData.data.text
        // Only names over 130 characters get the three-line "...Read More" treatment.
        if (itemData.data.text.length > 130) {
            makeTextViewResizable(
                binding.productName,
                3,
                "...Read More",
                true,
                this
            )
        }
        if (itemData.data.productFeature != null && itemData.data.productFeature.length > 0) {
            binding.prdFeature.text = itemData.data.productFeature
            makeVisible(binding.prdFeature)
        } else {
            makeGone(binding.prdFeature)
        }
        // The share icon is loaded and made clickable only when an icon URL is present. Otherwise,
        // the view keeps whatever an earlier bind set.
        if (itemData.data?.rightIcon?.icon != null && itemData.data?.rightIcon?.icon?.isNotEmpty()!!) {
            val context = binding.shareImage.context
            Glide.with(context)
                .load(itemData.data.rightIcon.icon)
                .apply(CommonUtils.createDefaultRequest().centerInside().error(R.drawable.ic_pdp_share).placeholder(R.drawable.ic_pdp_share)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(binding.shareImage)
            binding.shareImage.setOnClickListener(ServiceLocationClickListener(itemData, 1))
        }

    }

    /**
     * Wraps the first match of spanableText in a ReadMoreSpan over exactly its length. If the text
     * has no match, the spans are returned unchanged.
     */
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean,
        holder: ProductInfoPdpViewHolderNew
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText, false)
        ) {
            ssb.setSpan(
                ReadMoreSpan(tv, viewMore, this@ProductInfoPdpViewHolderNew, holder, 1),
                str.indexOf(spanableText, 0), str.indexOf(
                    spanableText, 0
                ) + spanableText.length, 0
            )
        }

        return ssb
    }

    /**
     * Nothing is released on destroy for this card.
     */
    override fun onDestroyed() {

    }

    /**
     * Attaches a global layout listener that runs once the TextView is laid out and its line count
     * is known. Exceptions are recorded to Crashlytics.
     */
    fun makeTextViewResizable(
        tv: TextView, maxLine: Int, expandText: String,
        viewMore: Boolean, holder: ProductInfoPdpViewHolderNew
    ) {
        try {
            // The tag keeps the text from the first call only, so later calls don't overwrite it
            // with clipped text.
            if (tv.tag == null) {
                tv.tag = tv.text
            }
            val vto: ViewTreeObserver = tv.viewTreeObserver
            vto.addOnGlobalLayoutListener(ReadMoreLayoutListener(
                tv,
                maxLine,
                expandText,
                this,
                viewMore,
                holder,
                3
            ))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    companion object {
        @JvmStatic
        fun bindViewOnClick(
            data: PdpCardsData,
            view: View?
        ) {
            // The event carries the full untruncated name, whatever the TextView currently shows.
            val text = data.data.text
            val event = TextHolder()
            event.text = text
            EventBus.getDefault().post(event)
        }
    }
}
