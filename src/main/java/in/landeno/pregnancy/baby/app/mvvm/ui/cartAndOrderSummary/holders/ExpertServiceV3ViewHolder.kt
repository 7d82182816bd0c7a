/*
 * Binds one expert consultation product in the cart and order summary list and turns taps into
 * cart updates. bindDataView fills the labels and icon, then uses showAddToCart to pick one of two
 * states. In the add state, a tap logs an increment, records the product id in the stored expert
 * id list and adds one unit. In the remove state, a tap logs a decrement, drops the id, logs the
 * removal and sends a quantity of zero. Both click handlers read the context field saved during
 * binding and run trackEvent and updateCart only when that context is a
 * CartAndOrderSummaryActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import cart.updateCart
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemExpertViewV3Binding
import extensions.setStrikeThrough
import app.util3.AppHelpers
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

class ExpertServiceV3ViewHolder(val binding: ItemExpertViewV3Binding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind; the click listeners read this field when tapped rather than capturing the
     * bind argument.
     */
    var context: Context? = null

    fun bindDataView(contexts: Context, product: CartAndOrderSummaryProductItem, pos: Int, premiumFlag: Boolean, sharedPreferencesUtil: SharedPreferencesUtil) {
        // Hilt wraps fragment contexts in FragmentContextWrapper, and unwrapping to baseContext
        // lets the later CartAndOrderSummaryActivity type checks match when the holder is bound
        // with a fragment context.
        this.context = if (contexts is FragmentContextWrapper) contexts.baseContext else contexts

        val titleView = binding.labelView
        val priceBtn = binding.primaryContainer
        val counterView = binding.statusView
        val shadowBtn = binding.shadowCard

        titleView.text = product.callbackHeading
        binding.subLabelView.text = product.name
        // Drop <div> wrappers from the qualification before rendering it as HTML
        binding.noteView.text = AppHelpers.fromHtmlCompat(0, product.qualification?.replace(Regex("</?div[^>]*>"), "")?.trim() ?: "")
        // The icon is requested only for a non-null, non-empty URL; otherwise categoryIcon is left
        // as it is.
        product.image?.takeIf { it.isNotEmpty() }?.let {
            binding.categoryIcon.let { shimmerImageView ->
                with(Glide.with(binding.root)) { load(it).into(shimmerImageView) }
            }
        }

        // Add state: the shadow card is hidden and the primary container shown, with the price,
        // the struck-through original price, the call to action text and a running shimmer.
        if (product.showAddToCart) {
            shadowBtn.visibility = View.GONE
            binding.counterView.text = product.price
            counterView.text = product.strikePrice
            counterView.setStrikeThrough()
            binding.titleView.text = product.cta
            binding.shimmerLayout.startShimmer()
            binding.cardView.setOnClickListener {
                val ctx = context
                if (ctx is CartAndOrderSummaryActivity) {
                    ctx.run {
                        // Logged as a one-unit increase, matching the quantity of one sent to
                        // updateCart below.
                        val params = Bundle()
                        params.putString("id", product.id)
                        params.putString("cta", "+")
                        params.putString("value", "1")
                        trackEvent("update_quantity", params, false)

                        //Track Consultation Added
                        val id = product.id
                        // The cast requires the preferences object to be an AppPreferences; the
                        // list is read, changed and assigned back so the property setter stores
                        // it.
                        val ids = (sharedPreferencesUtil as AppPreferences).expertProductIdList
                        // The contains check keeps each id in the list at most once, so repeated
                        // taps do not duplicate it.
                        if(!ids.contains(id)) ids.add(id)
                        sharedPreferencesUtil.expertProductIdList = ids

                        // product.id must be a numeric string, for example "1042" becomes sku
                        // 1042; the quantity string "1" is parsed to 1 for the add call in order
                        // summary mode.
                        val skuId = product.id.toInt()
                        val quantityToBeUpdated = "1"
                        updateCart(isOrderSummary = true, isReviewSummary = false, isRemove = false, isAdd = true, skuId = skuId, cartId = product.cartId, quantity = quantityToBeUpdated.toInt(), isFrom = premiumFlag, isBundle = product.isBundle)
                    }
                }
            }
            priceBtn.visibility = View.VISIBLE
        } else {
            // Remove state: only the shadow card is shown, and tapping it removes the
            // consultation.
            priceBtn.visibility = View.GONE
            shadowBtn.visibility = View.VISIBLE
            binding.shadowCard.setOnClickListener {
                // Any exception in the removal path, such as a failed cast or a non-numeric id, is
                // recorded to Crashlytics instead of escaping the click handler.
                try {
                    val ctx = context
                    if (ctx is CartAndOrderSummaryActivity) {
                        ctx.run {
                            val params = Bundle()
                            params.putString("id", product.id)
                            params.putString("cta", "-")
                            // The logged value is the quantity after one decrement, so quantity 2
                            // logs "1", even though the cart call below sends zero.
                            params.putString("value", "${(product.quantity) - 1}")
                            trackEvent("update_quantity", params, false)

                            //Track Consultation Remove
                            val id = product.id
                            val ids = (sharedPreferencesUtil as AppPreferences).expertProductIdList
                            // remove drops only the first match, which is enough because the add
                            // path stores each id once.
                            ids.remove(id)
                            sharedPreferencesUtil.expertProductIdList = ids
                            trackEvent("consultation_removed", Bundle().apply {
                                putString("consultation_sku_id", product.id)
                            }, false)

                            val quantity = 0
                            // Sends quantity zero with the remove and consultation-removed flags
                            // set, in review summary mode rather than order summary mode.
                            updateCart(isOrderSummary = false, isReviewSummary = true, isRemove = true, isAdd = false, skuId = product.id.toInt(), cartId = product.cartId, quantity = quantity, isFrom = premiumFlag, isBundle = product.isBundle, isConsultationRemoved = true)
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
