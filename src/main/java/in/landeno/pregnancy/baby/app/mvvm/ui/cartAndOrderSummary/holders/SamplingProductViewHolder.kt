/*
 * Binds one free sample product card in the cart's sample row and handles its two kinds of tap.
 * bindDataView stores an unwrapped context, attaches two listener objects that carry this holder,
 * and styles the add button in one of four states: sold out, offer disabled, already added, or
 * addable. The companion's static functions are the entry points into the private handlers:
 * freeProductClick adds the sample, shows a toast, logs analytics and reloads the cart, and
 * cardClick logs the tap and opens a detail sheet. Both handlers read the context field, so
 * nothing happens on a tap until bindDataView has run with a CartAndOrderSummaryActivity context.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.bogo.FreebieDetailSheet
import app.cart.listeners.CategoryItemClickListener
import app.helpers3.CommonHelpers
import app.prefs.SharedPreferencesUtil
import app.ui.expandabletext.SamplingProductClickListener
import app.databinding.LayoutCartFillerProductBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SampleProductData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx

class SamplingProductViewHolder(val binding: LayoutCartFillerProductBinding) : RecyclerView.ViewHolder(binding.root){
    /**
     * sampleSize only feeds the card width, and isDisabled selects the grey style here and the
     * shake path in freeProductClick.
     */
    fun bindDataView(
        contexts: Context,
        itemData: SampleProductData,
        position:Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
        sampleSize:Int,
        onFreeProductAdd: (Int) -> Unit,
        isDisabled: Boolean,
        shakeAnimation: (Int) -> Unit,
    ) {
        // Hilt wraps fragment contexts in FragmentContextWrapper; taking its baseContext lets the
        // later 'is CartAndOrderSummaryActivity' checks match the hosting activity instead of
        // failing on the wrapper.
        this.context = if (contexts is FragmentContextWrapper) (contexts as FragmentContextWrapper).baseContext else contexts
        binding.cardOne.visibility = View.VISIBLE
        // Writing the flag into the item lets it travel with the item data, including the
        // item_data argument handed to the detail sheet in cardClick.
        itemData.isDisabled = isDisabled
        // Both listeners receive this holder plus this bind's flag and position, and a later bind
        // replaces them with new ones.
        binding.cardTwo.setOnClickListener(
            CategoryItemClickListener(
                this@SamplingProductViewHolder,
                itemData,
                isDisabled,
                shakeAnimation,
                position,
                sharedPreferencesUtil,
                onFreeProductAdd
            ))
        binding.rowTwo.setOnClickListener(SamplingProductClickListener(itemData,this@SamplingProductViewHolder, position,isDisabled))
        // The branches are checked in order, so an out-of-stock item with CTA text shows that text
        // even when the offer is also disabled or already added; a null inventoryAvailable counts
        // as in stock because only an explicit false matches.
        if (itemData.inventoryAvailable == false && !itemData.inventoryCtaText.isNullOrEmpty()) {
            binding.detailText.text = itemData.inventoryCtaText
            binding.cardOne.background = ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_radius_4dp_grey)
            binding.detailText.setTextColor(context!!.resources.getColor(R.color.actualBlack_38))
            binding.detailText.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null)
        } else if(isDisabled){
            binding.cardOne.background = ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_grey_radius_4dp)
            binding.detailText.setTextColor(context!!.resources.getColor(R.color.actualBlack_38))
            binding.detailText.text = context!!.getString(R.string.add)
            binding.detailText.setCompoundDrawablesWithIntrinsicBounds(context!!.resources.getDrawable(R.drawable.ic_plus_grey),null, null, null)
        } else if(sharedPreferencesUtil.freeSampleProductId.contains(itemData.id.toString(), true)){
            binding.cardOne.background = ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_radius_4dp_grey)
            binding.detailText.setTextColor(context!!.resources.getColor(R.color.actualBlack_38))
            binding.detailText.text = context!!.getString(R.string.added)
            binding.detailText.setCompoundDrawablesWithIntrinsicBounds(context!!.resources.getDrawable(R.drawable.ic_plus_grey),null, null, null)
        }  else {
            binding.cardOne.background = ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_radius_4dp)
            binding.detailText.setTextColor(context!!.resources.getColor(R.color.vermilion))
            binding.detailText.text = context!!.getString(R.string.add)
            binding.detailText.setCompoundDrawablesWithIntrinsicBounds(context!!.resources.getDrawable(R.drawable.ic_plus_red),null, null, null)
        }
        // Only the enabled case sets rowFour clickable and focusable; the disabled case leaves
        // both flags as they were.
        if(isDisabled==false){
            binding.rowFour.isClickable = true
            binding.rowFour.isFocusable = true
        }
        // getDimension returns pixels as a float, and toInt truncates it; the result is used only
        // as the left margin.
        val horizontalOffset = context!!.resources.getDimension(R.dimen.value_6).toInt()
        // The pixel width comes from sampleSize through the two CommonHelpers functions with the
        // constants shown, and is applied to rowFour below.
        val width = CommonHelpers.offsetDivide(50, CommonHelpers.offsetRemainder(6, 3, sampleSize), 2)
        val layoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                horizontalOffset, // left
                0, // top
                0, // right
                0  // bottom
            )
        }
        binding.wideCard.setCardElevation(dpToPx(1).toFloat())
        binding.rowFour.layoutParams = layoutParams
        binding.prodImg.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        binding.prodImg.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        HomeCardUtils.setStrikeThrough(binding.actualTv)
        HomeCardUtils.makeGone(binding.ratingCl)
        extensions.loadImageGlide(binding.prodImg,itemData.image)
        binding.noteText.setText(itemData.name)
        binding.dateText.setText(itemData.price)
        binding.actualTv.setText(itemData.strikePrice)
        binding.labelOne.setText(itemData.discount)
        HomeCardUtils.makeGone(binding.newAbRl)
        HomeCardUtils.makeVisible(binding.amountCl)
        // The sold-out overlay needs both an explicit false stock flag and non-empty text;
        // otherwise its three views are hidden, which also clears them on a recycled holder.
        if(itemData.inventoryAvailable==false && !itemData.inventoryAvailableText.isNullOrEmpty()){
            binding.soldOutTv.text = itemData.inventoryAvailableText
            HomeCardUtils.makeVisible(binding.soldOutTv)
            HomeCardUtils.makeVisible(binding.lockImg)
            HomeCardUtils.makeVisible(binding.prodImgCl)
            binding.prodImgCl.background = ContextCompat.getDrawable(context!!, R.drawable.ic_less_trans)
        }else{
            HomeCardUtils.makeGone(binding.soldOutTv)
            HomeCardUtils.makeGone(binding.lockImg)
            HomeCardUtils.makeGone(binding.prodImgCl)
        }
        // The else branch makes the count invisible rather than gone, so the view keeps its space
        // in the layout.
        if (itemData.countLeft.isNullOrEmpty().not()) {
            binding.leftCountTv.setText(itemData.countLeft)
            HomeCardUtils.makeVisible(binding.leftCountTv)
        }else{
            HomeCardUtils.makeInvisible(binding.leftCountTv)
        }
    }
    /**
     * Acts only when the stored context is CartAndOrderSummaryActivity, ignores sold-out items,
     * and shakes the item at its position when the offer is disabled. Otherwise onFreeProductAdd
     * runs; when no free sample id was stored yet, the cart is also reloaded at once through
     * currentActivity.
     */
    private fun freeProductClick(itemData: SampleProductData,
                                 isDisabled: Boolean,
                                 shakeAnimation: (Int) -> Unit,
                                 position:Int,
                                 sharedPreferencesUtil: SharedPreferencesUtil,
                                 onFreeProductAdd: (Int) -> Unit,
                                 it: View) {

        if (context is CartAndOrderSummaryActivity) {
            if(itemData.inventoryAvailable !=null && itemData.inventoryAvailable==false){
                return
            }
            if(isDisabled){
                shakeAnimation(position)
                return
            }
            val activityContext = (context as CartAndOrderSummaryActivity)
            // Unlike the styling check in bindDataView, this compares the whole stored id for
            // equality rather than as a substring; a match only shows a toast.
            if (sharedPreferencesUtil.freeSampleProductId == itemData.id.toString()) {
                Toast.makeText(activityContext, itemData.name + " already exist in your cart", Toast.LENGTH_SHORT).show()
            } else {
                val freeProductId = sharedPreferencesUtil.freeSampleProductId
                if (freeProductId != null && freeProductId.isNotEmpty()) {
                    onFreeProductAdd(position)
                } else {
                    //  add free product hit here
                    onFreeProductAdd(position)
                    (activityContext.currentActivity as CartAndOrderSummaryActivity).reloadCartData()
                }
                Toast.makeText(activityContext, "Free " + itemData.name + " Added", Toast.LENGTH_SHORT).show()
                try {
                    // The strike price is followed by fixed fields, for example strikePrice "499"
                    // gives "499, 0, 0, NA"; if either price is null all four fields are NA.
                    val conversionParam = if(itemData.strikePrice != null && itemData.price != null){
                        "" + itemData.strikePrice +", 0, 0, NA"
                    }else{
                        "NA, NA, NA, NA"
                    }
                    // This string goes out under the conversion_param key, while conversionParam
                    // above goes under pricing_param.
                    val nodeParam = "0, 0, " + itemData.price
                    val clickedItemBundle = Bundle()
                    clickedItemBundle.putString("section_name", "add_free_products")
                    clickedItemBundle.putString("sku_id", itemData.id.toString())
                    clickedItemBundle.putString("sku_name", itemData.name)
                    clickedItemBundle.putString("pricing_param", conversionParam)
                    clickedItemBundle.putString("conversion_param", nodeParam)
                    clickedItemBundle.putInt("position", position)
                    clickedItemBundle.putString("auto", "0")
                    (activityContext.currentActivity as CartAndOrderSummaryActivity)
                        .trackEvent("clicked_add_to_cart", clickedItemBundle, false)
                    // The inner try lets a failure in the chat client's tracking be recorded
                    // without undoing the event already sent; either catch falls through to the
                    // reload below.
                    try {
                        val itemName = itemData.name
                        val priceAmount = itemData.price
                        // Keeps only digit characters, so a price of "₹1,299" becomes "1299", and
                        // a price with no digits gives an empty string.
                        val price= StringBuilder()
                        for (char in priceAmount) {
                            if (char.isDigit()) {
                                price.append(char)
                            }
                        }
                        activityContext.chatClient.trackAddToCart(itemName,price.toString())
                    }catch (e:Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }catch (e:Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Runs even after a logging failure, because both catches end before it.
                activityContext.reloadCartData()
            }
        }
    }
    /**
     * Sold-out items are ignored before any logging; otherwise the tap is logged with the disabled
     * flag and a FreebieDetailSheet opens with the item under item_data and its position under
     * prod_position.
     */
    private fun cardClick(itemData: SampleProductData, position: Int, isDisabled: Boolean, it: View) {
        if(itemData.inventoryAvailable !=null && itemData.inventoryAvailable==false){
            return
        }
        if (context is CartAndOrderSummaryActivity) {
            val activityContext = (context as CartAndOrderSummaryActivity)
            val clickedItemBundle = Bundle()
            clickedItemBundle.putString("section_name", "add_free_products")
            clickedItemBundle.putString("sku_id", itemData.id)
            clickedItemBundle.putInt("position", position)
            clickedItemBundle.putBoolean("is_offer_disabled", isDisabled)
            activityContext.trackEvent("clicked_card_free_product", clickedItemBundle, true)
            val productDetailSheet= FreebieDetailSheet()
            val bundle = Bundle()
            bundle.putSerializable("item_data", itemData)
            bundle.putInt("prod_position",position)
            productDetailSheet.arguments = bundle
            productDetailSheet.show(activityContext.supportFragmentManager, "featured_moderation")
        }
    }

    /**
     * Set by every bindDataView call; before the first bind it is null, so the 'is' checks in both
     * handlers fail and taps do nothing.
     */
    var context: Context? = null
    companion object {
        @JvmStatic
        fun onFreeProductClick(
            samplingProductViewHolder: SamplingProductViewHolder,
            itemData: SampleProductData,
            isDisabled: Boolean,
            shakeAnimation: (Int) -> Unit,
            position: Int,
            sharedPreferencesUtil: SharedPreferencesUtil,
            onFreeProductAdd: (Int) -> Unit,
            it: View
        ) {
            samplingProductViewHolder.freeProductClick(itemData,isDisabled, shakeAnimation, position, sharedPreferencesUtil, onFreeProductAdd, it)

        }


        @JvmStatic
        fun onCardClick(itemData: SampleProductData, samplingProductViewHolder: SamplingProductViewHolder, position: Int, isDisabled: Boolean, it: View) {
            samplingProductViewHolder.cardClick(itemData, position, isDisabled, it)
        }
    }
}
