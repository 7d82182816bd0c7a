/*
 * Shows each product variant as a row with title, features, prices, image and a cart button, for
 * the variant selection bottom sheet. The button label comes from two comma-separated product id
 * strings in SharedPreferencesUtil: cartProductIds and variantProductIdString. A click stores the
 * variant id in those preferences, then does one of two things. If the id is already among the
 * cart ids, it opens the cart through loadDeeplink and dismisses the sheet; otherwise it launches
 * the product deeplink and relabels the row. Both paths set the "RefreshVarinatSection" flag.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import callbacks.VariantSelectionListener
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpVariantBottomSheetInnerBinding
import app.dialog.VariantSelectionBottomSheet
import app.util.CommonUtils
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

/**
 * The preferences object is shared with the rest of the app and written on every click, so rows
 * read whatever the last click stored. Replacing or changing items needs a notify call, because
 * the count and binding read the list directly.
 */
class PdpVariantSelectionInnerAdapter(
        private val context: Context,
        private val sharedPreferencesUtil: SharedPreferencesUtil,
        private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        var items: ArrayList<PdpVariantOption>,
        var listener: VariantSelectionListener,
        var screenName: String
) : RecyclerView.Adapter<PdpVariantSelectionInnerAdapter.VariantViewHolder>()
{

    override fun getItemCount(): Int = items.size


    /**
     * The row binding is inflated against parent without attaching, which is what RecyclerView
     * requires of a new view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder
    {
        val inflater = LayoutInflater.from(context)
        val binding = ItemPdpVariantBottomSheetInnerBinding.inflate(inflater, parent, false)
        return VariantViewHolder(binding = binding)
    }

    /**
     * Builds a ResponseListHomeBannerCardsDetails and lets DeeplinkHandler turn it into an Intent
     * to start. Any exception inside is reported to Crashlytics and swallowed, so a failed click
     * just does nothing on screen.
     */
    fun loadDeeplink(
            context: Context,
            deeplink: Int,
            deeplinkUrl: String,
            ctatext: String,
            screenName: String,
            queryParams: String = ""
                    )
    {
        try
        {
            val bundle = Bundle()
            bundle.putString("cta", ctatext)
            bundle.putInt("deeplink", deeplink)
            bundle.putString("deeplink_value", deeplinkUrl)
            bundle.putString("screen_name", screenName)
            bundle.putString("product_id", sharedPreferencesUtil.variantProductId.toString())
            bundle.putString("parent", "PdpVariantSelectionPopup")
            // The click is logged before the network check, so it is tracked even when offline and
            // no screen opens. Both click paths log it under "clicked_add_to_cart", including the
            // one that opens the cart.
            firebaseAnalyticsUtil.trackWithPageType(bundle, "clicked_add_to_cart")
            if (CommonUtils.isNetworkConnected(context))
            {
                val homeBannerCardsDetail = ResponseListHomeBannerCardsDetails()
                homeBannerCardsDetail.deeplink = deeplink.toString()
                homeBannerCardsDetail.deeplink_value = deeplinkUrl
                // With no query params, the extra value falls back to the deeplink url itself. For
                // example, a call with value "57" and default queryParams sends "57" in both
                // fields.
                if (queryParams.isNotEmpty())
                {
                    homeBannerCardsDetail.deeplinkExtraValue = queryParams
                }
                else
                {
                    homeBannerCardsDetail.deeplinkExtraValue = deeplinkUrl
                }
                if (screenName.isNotEmpty())
                {
                    homeBannerCardsDetail.screenName = screenName
                }

                // For these two codes the url must be a number. A value such as "" throws
                // NumberFormatException, which the catch below records, and no activity starts.
                if (deeplink == 108 || deeplink == 109)
                {
                    homeBannerCardsDetail.id = deeplinkUrl.toInt()
                }

                val intent: Intent? =
                        DeeplinkHandler(context).getDeeplinkIntent(homeBannerCardsDetail)
                // A null Intent means the handler had nothing for this detail, and the click ends
                // silently.
                if (intent != null)
                {
                    context.startActivity(intent)
                }
            }
        }
        catch (exp: Exception)
        {
            FirebaseCrashlytics.getInstance().recordException(exp)
        }

    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int)
    {
        val item = items[position]
        holder.bind(item)

    }

    inner class VariantViewHolder(private val binding: ItemPdpVariantBottomSheetInnerBinding) :
            RecyclerView.ViewHolder(binding.root)
    {

        @SuppressLint("SetTextI18n")
        fun bind(variantOption: PdpVariantOption)
        {
            binding.tvPackTitle.text = variantOption.title
            // Needs at least two entries in variant_features. The description shows the first two
            // joined by " | ", for example "60 tablets | 2 months".
            binding.tvPackDescription.text = variantOption.variant_features[0].feature.plus(" | ")
                    .plus(variantOption.variant_features[1].feature)
            binding.tvStrikePrice.text = "₹" + variantOption.strikeprice
            binding.tvOriginalPrice.text = "₹" + variantOption.price
            binding.tvDiscountPercentage.text = variantOption.discountText
            HomeCardUtils.setStrikeThrough(binding.tvStrikePrice)
            HomeCardUtils.loadImageAny(binding.imgProduct, variantOption.image)
            // Splitting gives whole ids, so contains below matches only an exact element. With
            // "12,45", id 45 matches but 4 does not.
            val cartData: List<String> =
                    if (sharedPreferencesUtil.cartProductIds != null) (sharedPreferencesUtil.cartProductIds!!.split(
                            ","
                                                                                                                   ))
                    else emptyList()
            val variantData: List<String> =
                    if (sharedPreferencesUtil.variantProductIdString != null) (sharedPreferencesUtil.variantProductIdString!!.split(
                            ","
                                                                                                                                  ))
                    else emptyList()
            // A variant counts as added if it is in the cart ids or was clicked earlier in this
            // sheet. The out-of-stock check below overrides this label.
            if (cartData.contains(variantOption.productID.toString()) || variantData.contains(
                        variantOption.productID.toString()
                                                                                             ))
            {
                binding.btnBuyNow.text = "GO TO CART"
            }
            else
            {
                binding.btnBuyNow.text = "ADD TO CART"
            }

            // Out of stock disables the button, so its click listener cannot fire for that row.
            if (!variantOption.isOutOfStock)
            {
                binding.btnBuyNow.isEnabled = true
                binding.btnBuyNow.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            else
            {
                binding.btnBuyNow.isEnabled = false
                binding.btnBuyNow.text = "OUT OF STOCK"
                binding.btnBuyNow.setBackgroundColor(ContextCompat.getColor(context, R.color.tag_unselected))
            }

            binding.btnBuyNow.setOnClickListener {
                // This write is what the checks further down read back, so it must come before
                // them.
                sharedPreferencesUtil.variantProductId = variantOption.productID
                val cartListVarient = sharedPreferencesUtil.variantProductIdString
                val cartListIsAvail: Boolean? = if (cartListVarient != null)
                {
                    cartListVarient.contains(variantOption.productID.toString())
                }
                else
                {
                    null
                }
                // When the id is already in the stored string, the string is reset to just this
                // id. Otherwise the id is appended, for example "12" becomes "12,45".
                if (!cartListIsAvail!!)
                {
                    if (!sharedPreferencesUtil.variantProductIdString.isNullOrEmpty())
                    {
                        val cartstring = sharedPreferencesUtil.variantProductIdString +
                                         "," + variantOption.productID.toString()
                        sharedPreferencesUtil.variantProductIdString = cartstring


                    }
                    else
                    {
                        val cartstring = "${variantOption.productID}"
                        sharedPreferencesUtil.variantProductIdString = cartstring
                    }
                }
                else
                {
                    val cartstring = "${variantOption.productID}"

                    sharedPreferencesUtil.variantProductIdString = cartstring
                }
                // The selected variant is already in the cart: open the cart instead
                if (sharedPreferencesUtil.cartProductIds != null)
                {
                    // The cart path below needs a non-empty cart id string and a non-negative
                    // product id. Only then is the id string-searched in it.
                    if (sharedPreferencesUtil.cartProductIds!!.isNotEmpty())
                    {
                        if (sharedPreferencesUtil.variantProductId > -1)
                        {
                            if (sharedPreferencesUtil.cartProductIds?.contains(
                                        sharedPreferencesUtil.variantProductId.toString()
                                                                               ) == true)
                            {
                                // Passes code 80 with an empty value and the current button label
                                // as the cta.
                                loadDeeplink(
                                        context,
                                        80,
                                        "",
                                        binding.btnBuyNow.text.toString(),
                                        this@PdpVariantSelectionInnerAdapter.screenName
                                            )
                                val bundle = Bundle().apply {
                                    putString("currency", "INR")
                                    putString(
                                            "screen_name",
                                            this@PdpVariantSelectionInnerAdapter.screenName
                                             )
                                    putString("parent", "PdpVariantSelectionPopup")
                                }
                                firebaseAnalyticsUtil.logEvent("go_to_cart", bundle)
                                (listener as VariantSelectionBottomSheet).dismiss()
                                // The refresh flag is saved here too, because the return below
                                // skips the save at the end of the listener.
                                sharedPreferencesUtil.saveBoolean("RefreshVarinatSection", true)
                                return@setOnClickListener
                            }
                        }
                    }
                }
                if (sharedPreferencesUtil.variantProductId > -1)
                {
                    // Opens the deeplink with code 133, passing the variant's id as its value.
                    loadDeeplink(
                            context,
                            133,
                            sharedPreferencesUtil.variantProductId.toString(),
                            binding.btnBuyNow.text.toString(),
                            this@PdpVariantSelectionInnerAdapter.screenName
                                )

                    binding.btnBuyNow.text = "GO TO CART"
                    // Rebinding reads preferences again, and the id was just stored in
                    // variantProductIdString. So the row keeps "GO TO CART" unless it is out of
                    // stock.
                    notifyItemChanged(position)
                }
                val manager = sharedPreferencesUtil
                // Set on every click that did not take the cart path, including ones that launched
                // nothing.
                manager.saveBoolean("RefreshVarinatSection", true)
            }
        }
    }
}
