/*
 * Renders a locked buy-X-get-Y freebie card in the cart, with heading, body and CTA text and an
 * optional lock image. bindView keeps the context, the card data and the related popup JSON in
 * nullable fields. When any of four views is tapped, handleClick reads those fields, logs a click
 * event and sends the card deeplink, with a CTA built from the popup JSON, to the activity's offer
 * deeplink handler. Only a CartAndOrderSummaryActivity host reacts to clicks.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.databinding.ItemCartAddProductBogoNewBinding
import `in`.landeno.pregnancy.baby.app.data.models.BxGyAsFreebieeLockedCard
import `in`.landeno.pregnancy.baby.app.data.models.CTA
import `in`.landeno.pregnancy.baby.app.data.models.JsonForBxGyAsFreeBiePopPup
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

class AddCartProductBogoViewHolderNew(val binding: ItemCartAddProductBogoNewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var cardType: Int = 0
    /**
     * These fields are nullable rather than lateinit, so handleClick reads them with ?. calls.
     * Where such a call gives null, toString() turns it into the text "null" instead of throwing.
     */
    private var context: Context? = null
    private var data: BxGyAsFreebieeLockedCard? = null
    private var jsonData: JsonForBxGyAsFreeBiePopPup? = null

    private fun handleClick() {
        if (context is CartAndOrderSummaryActivity) {
            val activity = context as CartAndOrderSummaryActivity
            val bundle = Bundle()
            // toString() makes the deeplink non-null for the bundle, while deeplinkValue is stored
            // as it is and may be null.
            bundle.putString("deeplink", data?.deeplink.toString())
            bundle.putString("deeplinkValue", data?.deeplinkValue)
            bundle.putString("section_name", "bogo_new")
            bundle.putString("card_name", "add_product_bogo_new")
            activity.trackEvent("clicked_card_in_" + activity.screenType, bundle, false)
            val cta = CTA()
            // Both CTA ids come from the popup JSON, not from the card data. A null JSON value
            // becomes the string "null".
            cta.offerId = jsonData?.offerId.toString()
            cta.prodId = jsonData?.mostExpensiveProductPrice.toString()
            // This goes through handleOfferDeeplink with a trailing false, not through
            // handleDeeplink.
            activity.handleOfferDeeplink(
                data?.deeplink.toString(),
                data?.deeplinkValue,
                cta,
                false
            )
        }
    }

    fun bindView(
        context: Context,
        data: BxGyAsFreebieeLockedCard,
        jsonData: JsonForBxGyAsFreeBiePopPup,
        cardType: Int
    ) {
        this.context = context
        this.data = data
        this.cardType = cardType
        this.jsonData = jsonData
        val sectionData = binding
        val regularFontTv = sectionData.subtitleView
        val imageView = sectionData.ivLockProd


        regularFontTv.text = data.heading
        sectionData.footerTextView.text = data.body
        val titleView = sectionData.titleView

        titleView.text = data.ctaText


        // An empty image string hides the lock image. Visibility is set in both branches, so a
        // recycled holder does not keep a stale image.
        if (data.image.length > 0) {
            HomeCardUtils.loadImageAny(imageView, data.image)
            HomeCardUtils.makeVisible(imageView)
        } else {
            HomeCardUtils.makeGone(imageView)
        }

        // Price, secondary card, root layout and title all share one handler, so a tap on any of
        // them gives one event and one navigation.
        binding.priceView.setOnClickListener {
            handleClick()
        }
        binding.secondaryCard.setOnClickListener {
            handleClick()
        }
        binding.rootLayout.setOnClickListener {
            handleClick()
        }
        titleView.setOnClickListener {
            handleClick()
        }
    }
}
