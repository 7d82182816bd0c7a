/*
 * Fills one expert-service row inside a bundle with name, qualification, price, struck-through
 * strike price, avatar and bottom text. A Hilt FragmentContextWrapper is unwrapped to its base
 * context before being stored in context.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ViewExpertServiceInbundleItemBinding
import extensions.loadImage
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem

class ExpertServiceItemViewHolder(val binding : ViewExpertServiceInbundleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var context: Context? = null
    fun bindDataView(contexts: Context, product: CartAndOrderSummaryProductItem) {
        context = if (contexts is FragmentContextWrapper) {
            (contexts).getBaseContext()
        } else {
            contexts
        }
        with(binding){
            fourthText.text = product.name
            secondText.text = product.qualification
            firstText.text = product.price
            thirdText.text = product.strikePrice
            thirdText.setStrikeThrough()
            // The avatar is loaded only for a non-empty image URL. Otherwise the view keeps the
            // image from an earlier bind.
            if (product.image?.isNotEmpty() == true) {
                binding.avatarView.loadImage(product.image)
            }
            binding.nameView.text = product.bottomText

        }
    }

}
