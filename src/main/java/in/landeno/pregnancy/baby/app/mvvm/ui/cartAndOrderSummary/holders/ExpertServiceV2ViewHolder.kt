/*
 * Binds an expert-service product card in the cart and order summary. The layout variant depends
 * on showAddToCart, and a coloured top strip is built from string colours. The context is
 * unwrapped at bind time and stored in a field. The card's click handlers read it back and act
 * only when it is a CartAndOrderSummaryActivity: they log analytics events through trackEvent and
 * change the cart through updateCartQuantity. bindDataView must therefore run before any click,
 * since it sets context and attaches the listeners.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import cart.updateCartQuantity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemExpertViewNewBinding
import extensions.loadImage
import extensions.makeGone
import extensions.makeVisible
import extensions.setStrikeThrough
import app.prefs.SharedPreferencesUtil
import app.util3.AppHelpers
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

class ExpertServiceV2ViewHolder (
    val binding : ItemExpertViewNewBinding
): RecyclerView.ViewHolder(binding.root){
    var context: Context? = null
    fun bindDataView(
        contexts: Context, product: CartAndOrderSummaryProductItem,
        position: Int, isPremium: Boolean, sharedPreferencesUtil: SharedPreferencesUtil
    ) {
            // Hilt hands fragment views a FragmentContextWrapper. Unwrapping it gives the base
            // context, so the click handlers' instance check against CartAndOrderSummaryActivity
            // can succeed.
            context = if (contexts is FragmentContextWrapper) {
                (contexts).getBaseContext()
            } else {
                contexts
            }
        with(binding){
            eighthLabel.text = product.name
            seventhLabel.text = product.strikePrice
            seventhLabel.setStrikeThrough()
            ninthLabel.text = product.name
            // Name, price, strike price and qualification are each written to two labels on every
            // bind, whichever variant showAddToCart selects. A null qualification becomes an empty
            // string, and surrounding whitespace is trimmed before HTML rendering.
            val qualifications = product.qualification?.trim() ?: ""
            fourthLabel.text = AppHelpers.fromHtmlCompat(0, qualifications)
            val qualification = product.qualification?.trim() ?: ""
            fifthLabel.text = AppHelpers.fromHtmlCompat(0, qualification)
            secondLabel.text = product.price
            thirdLabel.text = product.price
            sixthLabel.text = product.strikePrice
            sixthLabel.setStrikeThrough()
            val stripView = product.topStrip
            // The background is cleared first, so a recycled card does not keep the previous
            // product's strip colour. This matters when bgColor is null or fails to parse. For
            // example, "#FFEEDD" parses, while a malformed string throws IllegalArgumentException
            // and leaves no background.
            binding.thirdLayout.setBackground(null)
            stripView?.bgColor?.let {bgColor ->
                try{
                    binding.thirdLayout.setBackground(ColorDrawable(Color.parseColor(bgColor)))
                }catch (e:IllegalArgumentException){
                    binding.thirdLayout.setBackground(null)
                }

            }
            // Below API 24, the strip text is set as-is, so any HTML tags appear literally. A
            // missing strip gives empty text.
            firstLabel.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(stripView?.text ?: "", Html.FROM_HTML_MODE_COMPACT)
            } else {
                stripView?.text ?: ""
            }
            // The strip text colour falls back to black when the strip, its textColor, or a
            // parsable value is missing.
            firstLabel.setTextColor(stripView?.textColor?.let {
                try {
                   Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    Color.BLACK
                }
            } ?: Color.BLACK)
            textView.text = product.cta
            // Only an explicit false selects the second and third layouts with thirdImage, and
            // firstImage is shown only for free products. A null or true showAddToCart takes the
            // else branch instead: first and third layouts, with the images going to fourthImage
            // and secondImage.
            if (product.showAddToCart == false) {
                makeVisible(thirdLayout)
                makeVisible(secondLayout)
                makeGone(firstLayout)
                if (product.image?.isNotEmpty() == true) {
                    thirdImage.loadImage(product.image)
                }
                if (product.freeProduct) {
                    makeVisible(firstImage)
                } else {
                    makeGone(firstImage)
                }
                if (product.stripImage?.isNotEmpty() == true){
                    firstImage.loadImage(product.stripImage)
                }
            } else {
                if (product.image?.isNotEmpty() == true) {
                    fourthImage.loadImage(product.image)
                }
                if (product.stripImage?.isNotEmpty() == true){
                    secondImage.loadImage(product.stripImage)

                }
                makeGone(secondLayout)
                makeVisible(firstLayout)
                makeVisible(thirdLayout)
            }
            // The shimmer is started on every bind; nothing here stops it.
            shimmerLayout.startShimmer()
            // Tapping firstCard only logs "clicked_card" with the product id and leaves the cart
            // unchanged.
            binding.firstCard.setOnClickListener {
                val activity = this@ExpertServiceV2ViewHolder.context
                if (activity is CartAndOrderSummaryActivity) {
                    val cartAndOrderSummaryActivity = activity
                    val bundle = Bundle()
                    bundle.putString("id",product.id)
                    cartAndOrderSummaryActivity.trackEvent("clicked_card",bundle,false)

                }
            }
            // The increment handler logs "update_quantity" with cta "+" and value "1", then asks
            // the activity to update the cart with quantity 1. The product id is parsed with
            // toInt() and passed along with cartId, isPremium and isBundle.
            secondCard.setOnClickListener {
                val activity = this@ExpertServiceV2ViewHolder.context
                if (activity is CartAndOrderSummaryActivity) {
                    val cartAndOrderSummaryActivity = activity
                    val bundle = Bundle()
                    bundle.putString("id",product.id)
                    bundle.putString("cta","+")
                    bundle.putString("value","1")
                    val afterSeventhText = "update_quantity"
                    cartAndOrderSummaryActivity.trackEvent(afterSeventhText, bundle, false)
                    cartAndOrderSummaryActivity.updateCartQuantity(
                        true, false, false, true,
                        product.id.toInt(), product.cartId, "1".toInt(), isPremium, product.isBundle
                    )

                }
            }
            thirdCard.setOnClickListener {
                try {
                    val activity = this@ExpertServiceV2ViewHolder.context
                    if (activity is CartAndOrderSummaryActivity) {
                        val cartAndOrderSummaryActivity = activity
                        val bundle = Bundle()
                        bundle.putString("id",product.id)
                        bundle.putString("cta","-")
                        // The logged value is the quantity after one removal; for example,
                        // quantity 3 logs "2". The update call itself passes 0 together with
                        // isDecrement = true.
                        bundle.putString("value",(product.quantity -1).toString())
                        val afterSeventhText = "update_quantity"
                        cartAndOrderSummaryActivity.trackEvent(afterSeventhText, bundle, false)
                        cartAndOrderSummaryActivity.updateCartQuantity(
                            false,
                            true,
                            true,
                            false,
                            product.id.toInt(),
                            product.cartId,
                            0,
                            isPremium,
                            product.isBundle,
                            isDecrement = true
                        )

                    }
                } catch (e: Exception) {
                    // Any exception in the decrement path is sent to Crashlytics instead of
                    // crashing the click, for example a NumberFormatException from a non-numeric
                    // product.id.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
