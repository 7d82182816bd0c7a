/*
 * Binds a vertical product card from searchItem.getGeneralData(): image, name, price, strike
 * price, discount, rating and an optional tooltip strip. Hindi fields are used when the session
 * language is Hindi and a Hindi image exists. discountHandle decides from the prices whether the
 * strike price and discount stay visible. The card's own click and the companion
 * onProductCardClick follow the same path: parse the item id, track a "products" result click,
 * then open the product's deeplink, sending any exception to Crashlytics.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ViewShopProductFullBinding
import extensions.loadImage
import extensions.loadImage as loadImageWithGlide
import extensions.makeGone
import extensions.makeInvisible as makeInVisible
import extensions.makeVisible
import extensions.openDeeplink as navigateToDeeplink
import extensions.setGoldPriceText
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlin.jvm.internal.Ref

class SearchProductVerticalViewHolder(val binding: ViewShopProductFullBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(
        searchItem: SearchItem, context: Context, showDivider: Boolean, adapterPosition: Int, queryParam: String,
        tabName: String, isAutoSuggestion: Boolean, query: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        eventsData: EventsData
    ) {
        // getGeneralData() and its image must be non-null; both !! sit outside any try, so a null
        // throws out of the bind.
        searchItem.getGeneralData()!!.let {
            binding.detailText.setStrikeThrough()
            val profilePicPath = it.image!!
            try {
                profilePicPath.substring(profilePicPath.lastIndexOf(".") + 1)
            } catch (E: Exception) {
                FirebaseCrashlytics.getInstance().recordException(E)
            }
            // The rating header is made INVISIBLE, keeping its space, when starRating is "0",
            // empty or null; any other value shows it.
            if (it.starRating == "0" || it.starRating == "") {
                binding.headerLayout.makeInVisible()
            } else if (it.starRating == null) {
                binding.headerLayout.makeInVisible()
            } else {
                if (it.starRating?.isEmpty()!!) {
                    binding.headerLayout.makeInVisible()
                } else {
                    binding.headerLayout.makeVisible()
                }
            }

            try {
                val imageHINDI = it.imageHi

                // SessionManager2 is read inside the try, so a failure there is logged and the
                // text fields keep what they held before.
                if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI && imageHINDI != null && imageHINDI.isNotEmpty()) {
                    binding.iconImage.loadImage(it.imageHi)
                    binding.titleText.text = it.nameHi
                    binding.priceText.text = it.price
                    binding.detailText.text = it.strikePrice
                    // subtitleText gets discount text only when a discount exists; discountHandle
                    // then sets its visibility from the prices alone.
                    it.discountHi?.let {
                        setGoldPriceText(it, binding.subtitleText, context)
                    }

                    // Example: strike "499" with price "399" shows both views; strike "399" equal
                    // to the price, or strike "0", hides them.
                    discountHandle(it)
                    binding.counterText.text = it.starRating
                    binding.footerText.text=it.starRatingSubScriptHi

                } else {

                    binding.iconImage.loadImage(it.image)
                    it.discount?.let {
                        setGoldPriceText(it, binding.subtitleText, context)
                    }
                    discountHandle(it)
                    binding.titleText.text = it.name
                    binding.priceText.text = it.price
                    binding.detailText.text = it.strikePrice
                    binding.counterText.text = it.starRating
                    // footerText is only overwritten when a subscript is present.
                    if(it.starRatingSubScript!=null){
                        binding.footerText.text = it.starRatingSubScript
                    }
                }
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Only the first tooltip is used; the strip is gone when the list is null or empty or
            // its text is empty.
            it.toolTipData.let { toolTipDatas ->
                if (toolTipDatas != null) {
                    if (toolTipDatas.size > 0) {
                        val toolTipData = toolTipDatas[0]
                        val text = toolTipData.text
                        if (text.length > 0) {
                            binding.actionLayout.makeVisible()
                            binding.statusText.text = text
                            // Rows alternate the strip colour by the position passed in: even
                            // positions get the first colour, odd ones like 3 the second.
                            var color: String? = if (adapterPosition % 2 == 0) "#FDEAEA" else "#C9EEDA"
                            if (color != null && color.isNotEmpty()) {
                                // mutate() gives this view its own drawable state, so recolouring
                                // does not reach other views sharing the same background resource.
                                val drawable = binding.actionLayout.background?.mutate()
                                // Only these three drawable types are recoloured; any other
                                // background keeps its colour.
                                if (drawable is ShapeDrawable) {
                                    drawable.paint.color = Color.parseColor(color)
                                } else if (drawable is GradientDrawable) {
                                    drawable.setColor(Color.parseColor(color))
                                } else if (drawable is ColorDrawable) {
                                    drawable.color = Color.parseColor(color)
                                }
                            }
                            // An empty icon hides arrowImage, so a recycled row does not keep an
                            // earlier icon.
                            if (toolTipData.icon.length > 0) {
                                binding.arrowImage.loadImageWithGlide(toolTipData.icon)
                                binding.arrowImage.makeVisible()
                            }else{
                                binding.arrowImage.makeGone()
                            }

                        }else{
                            binding.actionLayout.makeGone()
                        }
                    }else{
                        binding.actionLayout.makeGone()
                    }
                }else{
                    binding.actionLayout.makeGone()
                }
            }
            // Inside the listener, this.adapterPosition is the holder's position at click time,
            // not the bind-time parameter of the same name.
            binding.contentLayout.setOnClickListener { _ ->
                try {

                    // A null or non-numeric id throws here and is logged, so neither tracking nor
                    // navigation happens.
                    val blogId = Integer.parseInt(searchItem.id!!)

                    firebaseAnalyticsUtil.trackSearchResultClick(
                        blogId,
                        this.adapterPosition,
                        eventsData.sectionPosition,
                        "products",
                        queryParam,
                        tabName,
                        it.name,
                        eventsData.sectionName,
                        isAutoSuggestion
                    )
                    // Missing deeplink fields fall back to 0 and empty strings.
                    navigateToDeeplink(context, it.deeplink ?: 0, it.deeplinkValue ?: "", it.queryParam ?: "")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        }

    }
    /**
     * Call this after the price texts are set; it compares the raw strings, so "399" and "399.0"
     * count as different prices.
     */
    private fun discountHandle(it: ResponseGeneralData) {
        if (it.strikePrice != it.price && it.strikePrice != "0") {
            binding.detailText.makeVisible()
            binding.subtitleText.makeVisible()
        } else {
            binding.detailText.makeGone()
            binding.subtitleText.makeGone()
        }
    }

    companion object {

        /**
         * The vertical product card's click as CardClickListener type 1 runs it: the same tracking
         * and navigation as the card's own click in bindDataView. extra holds the product
         * (ResponseGeneralData); hasFlag is the auto-suggestion flag and viewType the tab name, as
         * SearchProductViewHolder.onProductClick takes them from the same listener.
         */
        @JvmStatic
        fun onProductCardClick(
            analyticsUtil: FirebaseAnalyticsUtil, item: SearchItem, holder: SearchProductVerticalViewHolder,
            hasFlag: Boolean, viewType: String, queryParam: String, extra: Ref.ObjectRef<*>, flags: EventsData,
            context: Context, view: View
        ) {
            // A null element returns before tracking, and an element of another type makes the
            // cast throw outside the try.
            val data = extra.element as ResponseGeneralData? ?: return
            try {
                // This parse rule matches the card's own click: a bad id is logged and nothing is
                // tracked or opened.
                val blogId = Integer.parseInt(item.id!!)
                analyticsUtil.trackSearchResultClick(
                    blogId,
                    holder.adapterPosition,
                    flags.sectionPosition,
                    "products",
                    queryParam,
                    viewType,
                    data.name,
                    flags.sectionName,
                    hasFlag
                )
                // As in bindDataView, null deeplink fields become 0 and empty strings.
                navigateToDeeplink(context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
