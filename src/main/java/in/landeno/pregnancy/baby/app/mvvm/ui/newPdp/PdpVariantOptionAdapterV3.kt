/*
 * Displays a product's variant options in a RecyclerView, using one of three row layouts, and
 * keeps one option marked as selected. getItemViewType picks a layout for each option from its
 * showPrice and pack-size flags, and onCreateViewHolder inflates the matching binding. Each
 * holder's bindView copies the adapter's variantType and enableSelection onto the option before
 * drawing it. The options' selected strings ("1" or "0") are the shared selection state: holders
 * read them on bind, and the selection methods rewrite them and trigger rebinds. A tap either
 * re-taps the current option, which calls onSameVariantAddToCart when rageEnabled, or picks a new
 * one and calls onVariantOptionCLicked.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.launch.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dimension.dpToPx
import app.ext.formatPrice
import extensions.makeVisible as visiable
import extensions.hide
import extensions.makeVisible
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import extensions.makeGone
import extensions.show
import app.databinding.ItemPackSizeVariantNewBinding
import app.databinding.ItemVariantOptionV3Binding
import app.databinding.ItemShowPriceSizeBinding
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

/**
 * The empty primary constructor leaves an empty list, an empty variantType, selection disabled and
 * no preferences helper, so getItemCount returns 0 until the secondary constructor is used.
 */
class PdpVariantOptionAdapterV3() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives tap results through onVariantOptionCLicked and onSameVariantAddToCart, and the
     * selected option's title through variantOptionName; each of these calls is skipped while it
     * is null.
     */
    var listener: PdpVariantSelectionListener2? = null
    /**
     * Receives the isOutOfStock flag of the selected pack-size option, both on bind and after a
     * new selection there.
     */
    var outOfStockListener: OutOfStockCallback2? = null
    private var list: ArrayList<PdpVariantOption> = ArrayList()
    private var variantType: String = ""
    /**
     * View type codes are 0 for price rows, 2 for pack-size rows and 1 for the default layout;
     * getItemViewType and onCreateViewHolder must agree on these values.
     */
    private var SHOWPRICE: Int = 0
    private val PACKSIZEVIEW = 2
    private val DEFAULTVIEW = 1

    /**
     * Chooses which branch the price and default holders draw (3, 2, or 1 and 10). Any other value
     * leaves their views untouched apart from the model fields and the name callback.
     */
    private var variantViewType = 0
    /**
     * Selected styling and the selected-id write only apply while this is true. changeSelection
     * and bottom-sheet taps switch it on.
     */
    private var enableSelection = false
    /**
     * When true, a tap on an unselected row also rewrites the whole list's selection at once
     * through changeTheSelection.
     */
    private var isFromBottomSheet = false
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var activityName: String? = null
    /**
     * Turns on the second-tap path: tapping the row that is already selected calls
     * onSameVariantAddToCart instead of doing nothing.
     */
    private var rageEnabled: Boolean = false

    constructor(
        list: ArrayList<PdpVariantOption>,
        variantViewType: Int,
        variantType: String,
        enableSelection: Boolean,
        isFromBottomSheet: Boolean,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        activityName: String?,
        rageEnabled: Boolean = false,
    ) : this() {
        // The list is kept by reference, so the selected flags this adapter writes change the same
        // option objects the caller holds.
        this.list = list
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.activityName = activityName
        this.rageEnabled = rageEnabled
    }

    private var isListInitiallized: Boolean = false

    /**
     * Builds a filled rectangle with square top corners and rounded bottom corners. colorString
     * must be something Color.parseColor accepts, such as "#FF8800", otherwise parseColor throws
     * IllegalArgumentException.
     */
    private fun createRoundedCornerDrawable(radius: Float, colorString: String): GradientDrawable {
        val color = Color.parseColor(colorString)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)

        // Corner radii come in x/y pairs per corner
        val cornerRadii = floatArrayOf(
            0f, 0f, 0f, 0f,  // Top-left and top-right stay square
            radius, radius, radius, radius // Bottom-right and bottom-left are rounded
        )
        // With radius 24f the array is [0,0,0,0,24,24,24,24]; the pairs run top-left, top-right,
        // bottom-right, bottom-left.
        drawable.cornerRadii = cornerRadii

        return drawable
    }

    /**
     * Selects the first option whose title equals the given one, comparing titles only. If no
     * title matches, nothing is redrawn, but enableSelection has already been switched on.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption) {
        enableSelection = true
        var position = -1
        for (index in list.indices) {
            if (list[index].title == selectVariantOption.title) {
                position = index
                break
            }
        }
        if (position > -1) changeTheSelection(position)
    }

    /**
     * Marks index i as "1" and every other option as "0", then redraws all rows. An i outside the
     * list leaves every option at "0" without throwing.
     */
    fun changeTheSelection(i: Int) {
        list.forEachIndexed { index, variantOption1 ->
            if (index == i) variantOption1.selected = "1"
            else variantOption1.selected = "0"
        }
        // A full refresh is used because any number of rows may have changed their flag.
        notifyDataSetChanged()
    }

    /**
     * Holds the last PdpSizePackViewHolderNewV3 passed to onBindViewHolder; because rows are
     * recycled, this is just the most recently bound row.
     */
    var holder: PdpSizePackViewHolderNewV3? = null

    /**
     * Moves the selection to index i and redraws only the rows that changed. Example: with option
     * 2 selected, a tap on 5 clears 2, sets 5, then notifies rows 2 and 5. If several options were
     * "1", all are cleared, but only the last one found is notified. i must be a valid index, or
     * list[i] throws.
     */
    fun changeTheSelectionNew(i: Int) {
        var pos = -1
        list.forEachIndexed { index, variantOption1 ->
            if (variantOption1.selected == "1") {
                pos = index
                variantOption1.selected = "0"
            }
        }
        list[i].selected = "1"
        // pos stays -1 when nothing was selected, so only row i is refreshed.
        if (pos != -1) {
            notifyItemChanged(pos)
        }
        notifyItemChanged(i)
    }

    fun setOptionListener(listener: PdpVariantSelectionListener2) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * showPrice is checked first, so an option with both flags gets the price row. Example:
     * showPrice false with the pack-size flag true gives 2; both false gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].showPrice)
            SHOWPRICE
        else if (list[position].showNewLactomamaPdpUx)
            PACKSIZEVIEW
        else DEFAULTVIEW
    }

    /**
     * Dispatches on the holder's class rather than the view type. Only the pack-size holder
     * receives the screen name, which sets its margin.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpSizePackViewHolderNewV3) {
            this.holder = holder
            holder.bindView(list[position], position)
        } else if (holder is PdpSizePriceViewHolder) {
            holder.bindView(list[position], position)
        } else if (holder is PdpSizePackViewHolderNew) {
            holder.bindView(list[position], position, activityName)
        }
    }

    /**
     * Any view type other than 0 or 2 falls back to the default layout, the same one DEFAULTVIEW
     * uses.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DEFAULTVIEW) {
            val dynamicPdpBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_variant_option_v3,
                parent,
                false
            ) as ItemVariantOptionV3Binding
            return PdpSizePackViewHolderNewV3(
                dynamicPdpBinding
            )
        } else if (viewType == SHOWPRICE) {
            val dynamicPdpBindingShow = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_show_price_size,
                parent,
                false
            ) as ItemShowPriceSizeBinding
            return PdpSizePriceViewHolder(
                dynamicPdpBindingShow
            )
        } else if (viewType == PACKSIZEVIEW) {
            val pdpSizePackBinding =
                androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    R.layout.item_pack_size_variant_new,
                    parent,
                    false
                ) as ItemPackSizeVariantNewBinding
            return PdpSizePackViewHolderNew(pdpSizePackBinding)
        } else {
            val dynamicPdpBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_variant_option_v3,
                parent,
                false
            ) as ItemVariantOptionV3Binding
            return PdpSizePackViewHolderNewV3(
                dynamicPdpBinding
            )
        }
    }

    /**
     * Holders that extend BaseViewHolder, here only the pack-size row, get destroy() before the
     * framework recycles them; the other two holders extend RecyclerView.ViewHolder directly and
     * are skipped.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
        super.onViewRecycled(holder)
    }


    // ViewHolder for the item_pack_size_variant_new layout
    inner class PdpSizePackViewHolderNew(val binding: ItemPackSizeVariantNewBinding) :
        BaseViewHolder(binding.root), DestroyListener {

        // Binds the variant option to the pack size card
        fun bindView(option: PdpVariantOption, position: Int, screenName: String?) {
            // Set the variant type and enable selection state for the option
            option.variantType = variantType
            // These values are written onto the model object itself, so they stay with the option
            // outside the adapter as well.
            option.enableSelection = enableSelection
            // Registers this holder as its own destroy listener; its onDestroyed below is empty.
            this.setOnDestroyListener(this)

            // Obtain the image cache from the entry point and the screen width for the card size
            val imageLoader = EntryPointAccessors.fromApplication(
                MyloApplication.getInstance(),
                AppEntryPoint::class.java
            ).getCache()

            // The card width is 38% of the display width in both branches; on a 1080-pixel-wide
            // screen that is (1080 * 0.38).toInt() = 410 pixels.
            val screenWidth = ResourceUtil.displayMetricsOf(itemView).widthPixels

            // The two branches differ only in the right margin: 8dp when screenName is
            // "GeneralActivity" (ignoring case) and 16dp otherwise. A null screenName takes the
            // 16dp branch.
            if (screenName.equals("GeneralActivity", true)) {
                val layoutParams = binding.clMain.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = (screenWidth * 0.38).toInt()
                layoutParams.setMargins(
                    0,  // left margin
                    0,   // top margin
                    8.dpToPx(),  // right margin
                    0   // bottom margin
                )
                // Reassigning layoutParams makes the view apply the changed width and margins.
                binding.clMain.layoutParams = layoutParams

            } else {
                val layoutParams = binding.clMain.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = (screenWidth * 0.38).toInt()
                layoutParams.setMargins(
                    0,  // left margin
                    0,   // top margin
                    16.dpToPx(),  // right margin
                    0   // bottom margin
                )
                binding.clMain.layoutParams = layoutParams

            }

            // Set the application price, title, and discount information to the corresponding UI elements
            binding.tvAmount.setText("₹" + option.app_price)
            binding.tvCount.setText(option.title)
            // A null or empty discount hides the label, so a recycled row does not keep showing
            // the previous option's text.
            if (option.discountText != null && option.discountText.length > 0) {
                binding.tvDiscount.setText(option.discountText)
                binding.tvDiscount.show()
            } else {
                binding.tvDiscount.hide()
            }

            // Only a strike price above zero is shown; zero or a negative value hides the field.
            if (option.strikeprice > 0) {
                binding.tvStrikedPrice.setText("₹" + option.strikeprice)
                binding.tvStrikedPrice.visiable()
            } else {
                binding.tvStrikedPrice.hide()
            }

            // All three branches give clOuter the same selector background and selected state;
            // they differ only in how the best-value label is handled.
            if (option.is_best_value == 1) {
                if (option.best_value_text != null && option.best_value_text.length > 0) {
                    binding.itemLayout.background = null
                    // Load the drawable from resources
                    val backgroundDrawable =
                        androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.bg_pdp_selector_new)
                    // Set the loaded drawable as the background
                    binding.clOuter.background = backgroundDrawable

                    // Integer.parseInt needs selected to be a numeric string, or it throws
                    // NumberFormatException. The card counts as selected only when the value is 1
                    // and enableSelection is true.
                    binding.clOuter.isSelected = Integer.parseInt(option.selected) == 1
                            && enableSelection
                    binding.tvBestValue.setText(option.best_value_text)
                    // best_value_text_color must parse as a color, or parseColor throws.
                    binding.tvBestValue.setTextColor(Color.parseColor(option.best_value_text_color))
                    // When no background color is given, the label's current background is left as
                    // it is.
                    if (option.best_value_bg_color != null && option.best_value_bg_color.length > 0) {
                        // dpToPx gives the radius in pixels; createRoundedCornerDrawable rounds
                        // only the label's bottom corners.
                        val radius = 8.dpToPx()
                        val roundedCornerDrawable = createRoundedCornerDrawable(
                            radius.toFloat(),
                            option.best_value_bg_color
                        )
                        binding.tvBestValue.background = roundedCornerDrawable
                    }
                    binding.tvBestValue.show()
                } else {
                    binding.tvBestValue.hide()
                    // Clearing the background matters for recycled rows that last showed a
                    // best-value label with a rounded background.
                    binding.tvBestValue.background = null
                    // Load the drawable from resources
                    val backgroundDrawable =
                        androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.bg_pdp_selector_new)
                    // Set the loaded drawable as the background
                    binding.clOuter.background = backgroundDrawable

                    binding.clOuter.isSelected = Integer.parseInt(option.selected) == 1
                            && enableSelection
                }

            } else {
                binding.tvBestValue.hide()
                binding.tvBestValue.background = null

                // Load the drawable from resources
                val backgroundDrawable = androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.bg_pdp_selector_new)
                // Set the loaded drawable as the background
                binding.clOuter.background = backgroundDrawable

                binding.clOuter.isSelected = Integer.parseInt(option.selected) == 1
                        && enableSelection
            }

            // Store the product id if the variant is selected and not shown in the bottom sheet
            if (Integer.parseInt(option.selected) == 1 && enableSelection &&
                !option.showVariantBottomSheet
            ) {
                sharedPreferencesUtil?.setVariantProductId(
                    option.productID
                )
            }

            // Both branches show viewSelector; only its drawable changes between the selected and
            // unselected states.
            if (Integer.parseInt(option.selected) == 1 && enableSelection) {
                binding.viewSelector.show()
                binding.viewSelector.background =
                    itemView.context.getDrawable(R.drawable.custom_bg_selected_variant_pdp)
            } else {
                binding.viewSelector.show()
                binding.viewSelector.background =
                    itemView.context.getDrawable(R.drawable.custom_bg_unselected_variant_pdp)
            }

            // Report the stock state of the option
            if (Integer.parseInt(option.selected) == 1)
                if (outOfStockListener != null) {
                    outOfStockListener?.onOutOfStock(option.isOutOfStock)
                }

            // Add click listener to the item layout
            binding.itemLayout.setOnClickListener {

                // The flags are read when the tap happens, not when the row was bound. Example:
                // with selected "1", enableSelection true and rageEnabled false, neither branch
                // runs, so tapping the current option does nothing.
                if (Integer.parseInt(option.selected) == 1 && enableSelection && rageEnabled) {
                    if (listener != null) {
                        listener?.onSameVariantAddToCart(option)
                    }
                } else {
                    // Check if the variant is not already selected
                    if (Integer.parseInt(option.selected) != 1) {

                        // If opened from the bottom sheet, mark the variant as selected
                        if (isFromBottomSheet) {
                            // Bottom-sheet rows switch selection on and redraw the whole list
                            // before the narrower update made by changeTheSelectionNew below.
                            enableSelection = true
                            changeTheSelection(position)
                        }

                        sharedPreferencesUtil?.setVariantProductId(option.productID)

                        // isStored is a substring test on the stored string, so an id of 12 counts
                        // as present inside "112,7".
                        val isStored = sharedPreferencesUtil?.getVariantProductIdString()
                            ?.contains(option.productID.toString())
                        if (!isStored!!) {
                            if (!sharedPreferencesUtil?.getVariantProductIdString().isNullOrEmpty()) {
                                // Example: a stored "5,9" and a tapped id of 12 give "5,9,12".
                                val productIds = sharedPreferencesUtil?.getVariantProductIdString() + "," +
                                        option.productID.toString()
                                sharedPreferencesUtil?.setVariantProductIdString(productIds)
                            } else {
                                sharedPreferencesUtil?.setVariantProductIdString(option.productID.toString())
                            }
                        } else {
                            sharedPreferencesUtil?.setVariantProductIdString(option.productID.toString())
                        }
                        // The stored ids end up holding only this product id
                        sharedPreferencesUtil?.setVariantProductIdString(option.productID.toString())

                        // Set the position of the selected option
                        option.position = position
                        // The position is set on the option before the listener runs, so the
                        // listener can read the index. changeTheSelectionNew then moves the "1"
                        // flag here and refreshes both the old and the new row.
                        changeTheSelectionNew(position)

                        // The stock state of the newly chosen option is reported right after its
                        // flag is set.
                        if (outOfStockListener != null) {
                            outOfStockListener?.onOutOfStock(option.isOutOfStock)
                        }

                        // If the listener is not null, call the listener's onVariantOptionCLicked method
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(option)
                        }
                    }
                }

            }

            // Rows are reused, so old feature views are removed first; otherwise each bind would
            // add another copy of the features.
            binding.llFeatures.removeAllViews() // Remove existing views from the container
            // One item_dynamic_feature row is inflated per entry, in list order; an empty list
            // leaves the container empty.
            for (header_feature in option.variant_features) {
                val featureView = LayoutInflater.from(itemView.context).inflate(
                    R.layout.item_dynamic_feature, binding.llFeatures, false
                )

                // Set the feature text
                val tvIncludedHeader = featureView.findViewById<TextView>(R.id.tvInclusive)
                tvIncludedHeader.text = header_feature.feature

                binding.llFeatures.addView(featureView) // Add the feature view to the container
            }

            // Load the image of the option
            setGlideData(binding.ivImage, option.image, imageLoader)
        }

        /**
         * Loads the image with RESOURCE disk caching, which stores the decoded result, and passes
         * the cache object and URL to PdpImageLoadErrorHandler as the request listener. view must
         * be non-null; unlike the other holders, no corner rounding is applied.
         */
        private fun setGlideData(view: AppCompatImageView?, image: String, cache: FirebaseAnalyticsUtil) {
            Glide.with(view!!.context)
                .load(image)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
                    )
                )
                .listener(PdpImageLoadErrorHandler(cache, image))
                .into(view)
        }

        override fun onDestroyed() {}
    }

    /**
     * Row for options with showPrice. Its variantViewType branch decides which parts of
     * item_show_price_size are filled and which view takes taps.
     */
    inner class PdpSizePriceViewHolder(val binding: ItemShowPriceSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isSelectedBanner: Boolean = false
        var isSelectedText: Boolean = false

        /**
         * Reports the title of a selected option through variantOptionName on each bind, whether
         * or not selection is enabled.
         */
        fun bindView(t: PdpVariantOption, position: Int) {
            t.variantType = variantType
            t.enableSelection = enableSelection
            if (Integer.parseInt(t.selected) == 1) {
                if (listener != null) listener?.variantOptionName(t.title)
            }
            // The entry point is looked up on every bind; its getCache() result is only passed on
            // to the image request listener.
            val imageLoader = EntryPointAccessors.fromApplication(
                MyloApplication.getInstance(),
                AppEntryPoint::class.java
            ).getCache()
            // The icon is square at 19% of the display width: 1080 pixels gives (1080 *
            // 0.19).toInt() = 205 pixels per side.
            if (variantViewType == 3) {

                val screenWidth = ResourceUtil.displayMetricsOf(itemView).widthPixels
                binding.iconImage.layoutParams.width = (screenWidth * 0.19).toInt()
                binding.iconImage.layoutParams.height = (screenWidth * 0.19).toInt()


                // Options reach this holder because their showPrice was true, so the price branch
                // is the one normally taken; the price goes through formatPrice after the rupee
                // string resource.
                if (t.showPrice) {
                    binding.titleText.setText(itemView.context.resources.getString(R.string.price_rupee_symbol) + t.price
                        .formatPrice())
                } else {
                    binding.titleText.setText(t.title)
                }

                setGlideData(binding.iconImage, t.image, imageLoader)

                binding.contentLayout.show()

                binding.contentLayout.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                binding.titleText.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                // A tap on an unselected option highlights this row at once. Outside the bottom
                // sheet, the list flags stay unchanged and the listener is left to update the
                // selection.
                binding.contentLayout.setOnClickListener {
                    if (Integer.parseInt(t.selected) == 1 && enableSelection && rageEnabled) {
                        if (listener != null) listener?.onSameVariantAddToCart(t)
                    } else if (Integer.parseInt(t.selected) != 1) {
                        binding.contentLayout.isSelected = true
                        binding.titleText.isSelected = true
                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }
                        t.position = position
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(t)
                        }
                    }
                }

            } else if (variantViewType == 2) {

                // This type shows only the image: the title is hidden and the icon is loaded.
                binding.titleText.makeGone()

                setGlideData(binding.iconImage, t.image, imageLoader)

                binding.contentLayout.show()

                binding.contentLayout.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                binding.imageLayout.setOnClickListener {
                    if (Integer.parseInt(t.selected) == 1 && enableSelection && rageEnabled) {
                        if (listener != null) listener?.onSameVariantAddToCart(t)
                    } else if (Integer.parseInt(t.selected) != 1) {
                        binding.imageLayout.isSelected = isSelectedBanner
                        binding.subtitleText.isSelected = isSelectedBanner
                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }
                        t.position = position
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(t)
                        }
                    }

                }

            } else if (variantViewType == 1 || variantViewType == 10) {


                // These types show the title in subtitleText, with no image loaded.
                binding.subtitleText.setText(t.title)

                binding.imageLayout.show()

                binding.imageLayout.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                binding.subtitleText.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection


                binding.imageLayout.setOnClickListener {
                    if (Integer.parseInt(t.selected) == 1 && enableSelection && rageEnabled) {
                        if (listener != null) listener?.onSameVariantAddToCart(t)
                    } else if (Integer.parseInt(t.selected) != 1) {
                        binding.imageLayout.isSelected = isSelectedBanner
                        binding.subtitleText.isSelected = isSelectedBanner
                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }
                        t.position = position
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(t)
                        }
                    }

                }

            }

        }

        /**
         * Loads the same way as the pack-size row, but with ImageLoadFailureNotifier as the
         * listener and RoundedCorners(8), which rounds by 8 pixels rather than 8dp.
         */
        private fun setGlideData(view: AppCompatImageView?, image: String, cache: FirebaseAnalyticsUtil) {
            Glide.with(view!!.context)
                .load(image)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
                    )
                )
                .listener(ImageLoadFailureNotifier(cache, image))
                .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                .into(view)
        }
    }

    /**
     * Default row using item_variant_option_v3. It follows the price holder's three
     * variantViewType branches, with labelView, iconView, badgeLayout and valueView in place of
     * that layout's views.
     */
    inner class PdpSizePackViewHolderNewV3(val binding: ItemVariantOptionV3Binding) :
        RecyclerView.ViewHolder(binding.root) {
        var isSelectedBanner: Boolean = false
        var isSelectedText: Boolean = false


        // Binds the variant option to the views of the chosen variant view type
        fun bindView(t: PdpVariantOption, position: Int) {
            t.variantType = variantType
            t.enableSelection = enableSelection
            // As in the price holder, a selected option's title goes to variantOptionName on every
            // bind.
            if (Integer.parseInt(t.selected) == 1) {
                if (listener != null) listener?.variantOptionName(t.title)
            }
            val imageLoader = EntryPointAccessors.fromApplication(
                MyloApplication.getInstance(),
                AppEntryPoint::class.java
            ).getCache()
            if (variantViewType == 3) {
                if (t.showPrice) {
                    // Unlike the price holder, app_price is appended as it is, without
                    // formatPrice.
                    binding.labelView.setText(itemView.context.resources.getString(R.string.price_rupee_symbol) + t.app_price)
                } else {
                    binding.labelView.setText(t.title)
                }

                setGlideData(binding.iconView, t.image, imageLoader)

                binding.contentLayout.show()

                binding.contentLayout.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                binding.labelView.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                // Same tap rule as the other rows: a second tap goes to onSameVariantAddToCart
                // only with rageEnabled, and a first tap highlights the row and notifies the
                // listener.
                binding.contentLayout.setOnClickListener {
                    if (Integer.parseInt(t.selected) == 1 && enableSelection && rageEnabled) {
                        if (listener != null) listener?.onSameVariantAddToCart(t)
                    } else if (Integer.parseInt(t.selected) != 1) {
                        binding.contentLayout.isSelected = true
                        binding.labelView.isSelected = true
                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }

                        t.position = position
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(t)
                        }
                    }
                }

            } else if (variantViewType == 2) {

                // This type shows only the icon; labelView is hidden.
                binding.labelView.makeGone()

                setGlideData(binding.iconView, t.image, imageLoader)

                binding.contentLayout.show()

                binding.contentLayout.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                binding.badgeLayout.setOnClickListener {
                    if (Integer.parseInt(t.selected) == 1 && enableSelection && rageEnabled) {
                        if (listener != null) listener?.onSameVariantAddToCart(t)
                    } else if (Integer.parseInt(t.selected) != 1) {
                        binding.badgeLayout.isSelected = isSelectedBanner
                        binding.valueView.isSelected = isSelectedBanner
                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }

                        t.position = position
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(t)
                        }
                    }

                }

            } else if (variantViewType == 1 || variantViewType == 10) {


                // These types show the title in valueView, with no icon loaded.
                binding.valueView.setText(t.title)

                binding.badgeLayout.show()

                binding.badgeLayout.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection

                binding.valueView.isSelected =
                    Integer.parseInt(t.selected) == 1 && enableSelection


                binding.badgeLayout.setOnClickListener {
                    if (Integer.parseInt(t.selected) == 1 && enableSelection && rageEnabled) {
                        if (listener != null) listener?.onSameVariantAddToCart(t)
                    } else if (Integer.parseInt(t.selected) != 1) {
                        binding.badgeLayout.isSelected = isSelectedBanner
                        binding.valueView.isSelected = isSelectedBanner
                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }

                        t.position = position
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(t)
                        }
                    }

                }

            }

        }

        /**
         * Differs from the price holder's loader only in its listener class,
         * ImageLoadFailureReporter; the rounding is the same 8 pixels.
         */
        private fun setGlideData(view: AppCompatImageView?, image: String, cache: FirebaseAnalyticsUtil) {
            Glide.with(view!!.context)
                .load(image)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
                    )
                )
                .listener(ImageLoadFailureReporter(cache, image))
                .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                .into(view)
        }
    }
}
