/*
 * Binds a list of product variant options to cards that show an image, title, price, strike price,
 * discount, per-unit cost, a best-value tag and a sold-out state, and turns card taps into
 * PdpVariantCartCallback calls. Selection lives in each option's selected string ("1" or "0").
 * changeSelection and changeTheSelection rewrite those flags across the whole list and rebind
 * every card. bindView reads the flags back, together with enableSelection, to draw the selection
 * border. A tap on an unselected card reports that option, and a tap on the already selected card
 * asks for add-to-cart only when both enableSelection and rageEnabled are true.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpVariantImageNewInnerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import dimension.dpToPx
import app.jobs.ResourceUtil
import com.bumptech.glide.request.RequestOptions
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import app.helpers.ServiceLocator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import extensions.setStrikeThrough

/**
 * The no-arg constructor leaves an empty list and every flag false, so the adapter shows nothing
 * until it is built through the secondary constructor.
 */
class PdpVariantBannerNewInnerWithTextAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: ArrayList<PdpVariantOption> = ArrayList()
    private var variantType: String = ""
    private var variantViewType = 0
    /**
     * While this is false, no card draws as selected even if its option has selected "1";
     * changeSelection and bottom-sheet taps switch it on.
     */
    private var enableSelection = false
    var listener: PdpVariantCartCallback? = null
    private var isFromBottomSheet = false
    private var isFashionReady = false
    private var isVariantOptionClicked = false
    /**
     * Holds whichever holder was bound most recently and is overwritten on every onBindViewHolder
     * call.
     */
    var holder: PdpVariantbannerWithTextInnerViewHolder? = null
    /**
     * Together with enableSelection, makes a tap on the already selected card call
     * onSameVariantAddToCart instead of doing nothing.
     */
    private var rageEnabled: Boolean = false

    constructor(
        list: ArrayList<PdpVariantOption>,
        variantViewType: Int,
        variantType: String,
        enableSelection: Boolean,
        isFromBottomSheet: Boolean,
        isFashionReady: Boolean,
        isVariantOptionClicked: Boolean,
        rageEnabled: Boolean = false
    ) : this() {
        this.list = list
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
        this.isFashionReady = isFashionReady
        this.isVariantOptionClicked = isVariantOptionClicked
        this.rageEnabled = rageEnabled
    }

    /**
     * Fills a rectangle with colorHex and rounds only its top two corners; cornerRadii takes an x
     * and y radius pair for each corner in top-left, top-right, bottom-right, bottom-left order.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private fun createRoundedCornerDrawable(
        cornerRadius: Float,
        colorHex: String
    ): GradientDrawable {
        val color: Int = Color.parseColor(colorHex)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(color)
        shape.cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, // Top-left
            cornerRadius, cornerRadius, // Top-right
            0f, 0f, // Bottom-right
            0f, 0f  // Bottom-left
        )
        return shape
    }

    /**
     * Matches by title, not by identity, so the first option whose title equals the given one
     * becomes selected. When nothing matches, the list is left unchanged but enableSelection still
     * stays on.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption) {
        enableSelection = true
        val selectedPosition =
            list.indexOfFirst { option -> option.title == selectVariantOption.title }
        if (selectedPosition > -1) {
            changeTheSelection(selectedPosition)
        }

    }

    /**
     * Makes position the single selected option: with three options and position 1, the flags
     * become "0", "1", "0", and a position outside the list clears every flag.
     * notifyDataSetChanged rebinds all cards so their borders follow the new flags.
     */
    fun changeTheSelection(position: Int) {
        for (i in 0..<list.size) {
            if (i == position) {
                list[i].selected = "1"
            } else {
                list[i].selected = "0"
            }

        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only holders of this adapter's own type are bound; any other holder is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpVariantbannerWithTextInnerViewHolder) {

            this.holder = holder
            holder.bindView(list[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: ItemPdpVariantImageNewInnerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pdp_variant_image_new_inner,
            parent,
            false
        )

        return PdpVariantbannerWithTextInnerViewHolder(view)
    }

    fun setOptionListener(listener: PdpVariantCartCallback) {
        this.listener = listener

    }

    inner class PdpVariantbannerWithTextInnerViewHolder(val binding: ItemPdpVariantImageNewInnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var isSelectedBanner: Boolean = false
        var isSelectedText: Boolean = false

        // Tapping the already selected option adds it to the cart when rage mode is on
        private fun onNewInnerOptionClick(
            option: PdpVariantOption,
            adapter: PdpVariantBannerNewInnerWithTextAdapter,
            holder: PdpVariantbannerWithTextInnerViewHolder,
            position: Int,
            view: View

        ) {
            // selected is parsed with toInt, so a value that is not a number throws
            // NumberFormatException here and in bindView.
            if (option.selected.toInt() == 1 && adapter.enableSelection && adapter.rageEnabled) {
                adapter.listener?.onSameVariantAddToCart(option)
            } else {
                // A tap on the selected card while either flag is off falls through to here and
                // does nothing.
                if (option.selected.toInt() != 1) {

                    // Marks the tapped card at once, before any rebind.
                    holder.binding.variantContainer.isSelected = true
                    // Only inside a bottom sheet does the adapter move the selection itself;
                    // elsewhere the flags stay as they are and only the listener hears of the tap.
                    if (adapter.isFromBottomSheet) {
                        adapter.enableSelection = true
                        adapter.changeTheSelection(position)
                    }

                    // Copies the position captured when the card was bound onto the option, so the
                    // listener receives it.
                    option.position = position
                    if (adapter.listener != null) {
                        adapter.listener?.onVariantOptionCLicked(option)
                    }
                }
            }

        }

        /**
         * Loads the image with disk caching of the transformed resource and 8-pixel rounded
         * corners, and attaches a PdpImageLoadListener built from cache and the image URL.
         */
        private fun setGlideData(
            view: AppCompatImageView,
            image: String,
            cache: FirebaseAnalyticsUtil
        ) {
            (Glide.with(view.context).load(image)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(PdpImageLoadListener(cache, image))
                .transform(RoundedCorners(8)) as RequestBuilder<*>).into(view)

        }

        /**
         * Writes the adapter's variantType and enableSelection onto the option model itself before
         * drawing, so the listener later finds them on the option it receives.
         */
        fun bindView(variantOption: PdpVariantOption, position: Int) {
            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection
            val cache =
                ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java)
                    .getCache()


            // The image is a square 34% of the display width; for example, a 1080 px display gives
            // 367 px per side.
            val screenWidth = ResourceUtil.displayMetricsOf(itemView).widthPixels

            val newImageWidth = (screenWidth * 0.34).toInt()

            binding.ivProd.layoutParams.width = newImageWidth
            binding.ivProd.layoutParams.height = newImageWidth

            binding.title.text = variantOption.title
            binding.tvPrice.text = "₹" + variantOption.app_price

            // Show/hide cut price based on strikeprice value
            if (variantOption.strikeprice > 0) {
                binding.tvStrikedPrice.text = "₹" + variantOption.strikeprice
                setStrikeThrough(binding.tvStrikedPrice)
                makeVisible(binding.tvStrikedPrice)
            } else {
                // Hide cut price if strikeprice is 0 or less
                makeInvisible(binding.tvStrikedPrice)
            }
            binding.tvPriceText.text = variantOption.priceText

            // Show/hide discount badge based on discountText value
            if (variantOption.discountText.isNotEmpty()) {
                binding.discountTVNew.text = variantOption.discountText
                makeVisible(binding.discountTVNew)
            } else {
                // Hide discount badge if discountText is empty
                makeInvisible(binding.discountTVNew)
            }

            binding.tvPpuCost.text = variantOption.ppuCostText
            binding.tvPricePerItemUnit.text = variantOption.pricePerItemUnitText

            // Hide best_value if empty, show if it has a value
            if (variantOption.best_value_text.isNotEmpty()) {
                makeVisible(binding.cvTags)
                binding.bestValueTv.text = variantOption.best_value_text
                makeVisible(binding.bestValueTv)
                binding.bestValueTv.text = variantOption.best_value_text
                binding.bestValueTv.setTextColor(Color.parseColor(variantOption.best_value_text_color))
                if (variantOption.best_value_bg_color.isNullOrEmpty().not()) {
                    val radiusValue = 8.dpToPx()
                    val rect = createRoundedCornerDrawable(
                        radiusValue.toFloat(), variantOption.best_value_bg_color!!
                    )
                    binding.cvTags.background = rect
                }
            } else {
                // Hide best value text if it's empty
                makeInvisible(binding.cvTags)
                makeInvisible(binding.bestValueTv)
            }

            setGlideData(binding.ivProd, variantOption.image, cache)
            // A card shows as selected only when its flag is "1" and enableSelection is true; with
            // selection off, every border is cleared.
            var selected = if (variantOption.selected.toInt() == 1) {
                enableSelection
            } else {
                false
            }
            binding.selectionBorder.isSelected = selected

            // A new listener is set on each bind, so the captured option and position always match
            // the current binding.
            binding.variantCard.setOnClickListener { view: View ->
                onNewInnerOptionClick(
                    variantOption,
                    this@PdpVariantBannerNewInnerWithTextAdapter,
                    this,
                    position,
                    view
                )
            }
            // Out-of-stock cards are dimmed to 30% opacity and show the sold-out label, but they
            // still accept taps.
            if (variantOption.isOutOfStock) {
                binding.variantCard.setAlpha(0.3f)
                makeVisible(binding.soldOutTv)
            } else {

                binding.variantCard.setAlpha(1f)
                makeGone(binding.soldOutTv)
            }
        }


    }

}
