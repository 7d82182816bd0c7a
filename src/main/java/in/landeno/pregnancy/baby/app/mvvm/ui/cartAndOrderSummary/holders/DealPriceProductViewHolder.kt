/*
 * Binds one deal price product card: name, image, price with a struck-through old price, two
 * optional discount labels in server-given colours, a language-dependent badge and a background
 * gradient. Two click handlers go through CartAndOrderSummaryActivity. Tapping the card logs
 * clicked_product and opens the product deeplink; tapping the product container logs
 * update_quantity and calls updateCartItem for the product's cart entry. Both event bundles carry
 * dealPriceProduct set to "true". Inside with(itemView), context means the item view's context,
 * not the contexts parameter, and that view context is what must be the activity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cartupdates.updateCartItem
import app.databinding.ItemDealPriceProductViewBinding
import extensions.loadDrawable
import extensions.createTopToBottomGradient
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.setStrikeThrough
import app.helpers3.CommonHelpers.getAppComponentFor
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.utils.Language as AppLanguage
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class DealPriceProductViewHolder(val binding: ItemDealPriceProductViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(contexts: Context, product: CartAndOrderSummaryProductItem) {
        with(itemView) {
            binding.apply {
                productName.text = product.name
                productImage.loadImageAny(product.image)
                price.text = product.price
                strikePrice.text = product.strikePrice
                strikePrice.setStrikeThrough()
                // A null or empty label hides the view, so a recycled card does not keep an old
                // discount. An empty colour string falls back to #63b0a8; a non-empty one goes to
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                if (!product.discountText.isNullOrEmpty()) {
                    discountText.text = product.discountText
                    discountText.makeVisible()
                    if (product.discountTextColor.isNotEmpty()) {
                        discountText.setTextColor(Color.parseColor(product.discountTextColor))
                    } else {
                        discountText.setTextColor(Color.parseColor("#63b0a8"))
                    }
                } else {
                    discountText.makeGone()
                }

                // Follows the same rules as the left label, using its own text and colour fields.
                if (!product.discountTextRight.isNullOrEmpty()) {
                    discountTextRight.text = product.discountTextRight
                    discountTextRight.makeVisible()
                    if (product.discountTextRightColor.isNotEmpty()) {
                        discountTextRight.setTextColor(Color.parseColor(product.discountTextRightColor))
                    } else {
                        discountTextRight.setTextColor(Color.parseColor("#63b0a8"))
                    }
                } else {
                    discountTextRight.makeGone()
                }

                // this@with is the item view. The returned language picks the Hindi badge
                // drawable, and every other value gets the English one.
                val appLanguage = getAppComponentFor(this@with, SessionManager2.PreferenceHolderInstance)
                if (appLanguage == AppLanguage.HINDI) {
                    dealPriceBadge.background = loadDrawable(context, R.drawable.deal_price_hi)
                } else {
                    dealPriceBadge.background = loadDrawable(context, R.drawable.deal_price_en)
                }

                // Product click
                container.setOnClickListener {
                    if (context is CartAndOrderSummaryActivity) {
                        (context as CartAndOrderSummaryActivity).apply {
                            val bundle = Bundle()
                            bundle.putString("deeplink", product.deeplink.toString())
                            bundle.putString("deeplinkValue", product.deeplinkValue)
                            bundle.putString("dealPriceProduct", "true")
                            trackEvent("clicked_product", bundle, false)
                            handleDeeplink(product.deeplink.toString(), product.deeplinkValue, null)
                        }
                    }
                }
                // Decrement quantity
                productContainer.setOnClickListener {
                    if (context is CartAndOrderSummaryActivity) {
                        (context as CartAndOrderSummaryActivity).apply {
                            val bundle = Bundle()
                            bundle.putString("id", product.id)
                            bundle.putString("cta", "-")
                            // The logged value is the quantity after the decrement, so quantity 3
                            // logs "2". The cart update converts product.id with toInt, which
                            // throws NumberFormatException if the id is not a decimal number.
                            bundle.putString("value", (product.quantity - 1).toString())
                            bundle.putString("dealPriceProduct", "true")
                            trackEvent("update_quantity", bundle, false)
                            updateCartItem(this, false, true, true, false, product.id.toInt(), product.cartId, 0,
                                false, null, false, "", false)
                        }
                    }
                }

                // This two-colour default is used unless the product sends a non-empty gradient
                // list, which then replaces it whole.
                var gradients: ArrayList<String>? = arrayListOf("#fbf4cd", "#ffffff")
                if (!product.bgGradient.isNullOrEmpty()) {
                    gradients = product.bgGradient
                }
                container.background = gradients?.createTopToBottomGradient()
            }
        }
    }
}
