/*
 * Binds a cart card that offers a buy-one-get-one product, showing heading, body and CTA text,
 * plus an image and a description that are hidden when their strings are empty. binDataView stores
 * the context and data in fields, fills the views and gives three views the same click handler.
 * When one is tapped, handleClick reads those fields, logs an analytics event and passes the
 * card's deeplink, offer id and product id to the hosting activity. Clicks do nothing unless the
 * context is a CartAndOrderSummaryActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.databinding.ItemCartAddProductBinding
import `in`.landeno.pregnancy.baby.app.data.models.AddBogoProductData
import `in`.landeno.pregnancy.baby.app.data.models.CTA
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

class AddCartProductBogoViewHolder(val binding: ItemCartAddProductBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned on each bind. Click listeners are attached only after context and data are set, so
     * handleClick never reads them uninitialised.
     */
    private lateinit var context: Context
    private var cardType: Int = 0
    private lateinit var data: AddBogoProductData

    private fun handleClick() {
        // With any other host context the click does nothing: no event is logged and no navigation
        // happens.
        if (context is CartAndOrderSummaryActivity) {
            val activity = context as CartAndOrderSummaryActivity
            val bundle = Bundle()
            bundle.putString("deeplink", data.deeplink)
            bundle.putString("deeplinkValue", data.deeplinkValue)
            bundle.putString("section_name", "bogo_add_product")
            // The event name ends with the activity's screen type, so a screenType of "cart" gives
            // "clicked_card_in_cart".
            activity.trackEvent("clicked_card_in_" + activity.screenType, bundle, false)
            val cta = CTA()
            cta.offerId = data.offerId
            cta.prodId = data.productId
            activity.handleDeeplink(data.deeplink, data.deeplinkValue, cta)
        }
    }

    fun binDataView(context: Context, data: AddBogoProductData, cardType: Int) {
        this.context = context
        this.data = data
        this.cardType = cardType
        val sectionData = binding
        val regularFontTv = sectionData.subtitleText
        val iconImage = sectionData.iconImage
        val descriptionText = sectionData.descriptionText
        regularFontTv.text = data.heading
        sectionData.footerText.text = data.body
        sectionData.titleText.text = data.ctaText
        // An empty image string hides the icon. Visibility is set in both branches, so a recycled
        // holder does not keep the previous card's state.
        if (data.cardImage.length > 0) {
            HomeCardUtils.loadImageAny(iconImage, data.cardImage)
            HomeCardUtils.makeVisible(iconImage)
        } else {
            HomeCardUtils.makeGone(iconImage)
        }
        if (data.cardText.length > 0) {
            descriptionText.text = data.cardText
            HomeCardUtils.makeVisible(descriptionText)
        } else {
            HomeCardUtils.makeGone(descriptionText)
        }
        // The description, card and root all call the same handler, so a tap on any of them logs
        // one event and opens the same deeplink.
        descriptionText.setOnClickListener {
            handleClick()
        }
        binding.cardView.setOnClickListener {
            handleClick()
        }
        binding.root.setOnClickListener {
            handleClick()
        }
    }
}
