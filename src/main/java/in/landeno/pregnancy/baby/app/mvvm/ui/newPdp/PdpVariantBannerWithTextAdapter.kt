/*
 * Binds product variant options to banner cards showing an image, colour title, price, strike
 * price and an items-left note, and reports taps on unselected cards to a
 * PdpVariantSelectListener2. Selection state is each option's selected string ("1" or "0").
 * changeSelection and changeTheSelection rewrite it and redraw every card through
 * notifyDataSetChanged. bindView highlights a card only when its flag is "1" and enableSelection
 * is true. When isFashionReady is set and isVariantOptionClicked is not, prices are hidden and the
 * banner uses a shorter minimum height.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpVariantBannerWithTextBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import app.helpers.ServiceLocator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import extensions.makeGone
import extensions.makeVisible
import extensions.setStrikeThrough

class PdpVariantBannerWithTextAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: ArrayList<PdpVariantOption> = ArrayList()
    private var variantType: String = ""
    private var variantViewType = 0
    /**
     * While this is false, no banner draws as selected whatever its flag says; changeSelection and
     * bottom-sheet taps switch it on.
     */
    private var enableSelection = false
    var listener: PdpVariantSelectListener2? = null
    private var isFromBottomSheet = false
    private var isFashionReady = false
    private var isVariantOptionClicked = false
    /**
     * Holds whichever holder was bound most recently and is overwritten on every bind.
     */
    var holder: PdpVariantbannerWithTextInnerViewHolder? = null

    constructor(
        list: ArrayList<PdpVariantOption>,
        variantViewType: Int,
        variantType: String,
        enableSelection: Boolean,
        isFromBottomSheet: Boolean,
        isFashionReady: Boolean,
        isVariantOptionClicked: Boolean
    ) : this() {
        this.list = list
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
        this.isFashionReady = isFashionReady
        this.isVariantOptionClicked = isVariantOptionClicked
    }

    /**
     * Looks the option up by title, so the first option with an equal title is selected. With no
     * match the flags stay as they were, though enableSelection is still set.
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
     * Leaves exactly one option flagged "1" when position is in range, for example position 0 of
     * two gives "1", "0"; an out-of-range position clears them all. The full rebind that follows
     * redraws every banner.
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
     * Holders of any other type are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpVariantbannerWithTextInnerViewHolder) {

            this.holder = holder
            holder.bindView(list[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: ItemPdpVariantBannerWithTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pdp_variant_banner_with_text,
            parent,
            false
        )

        return PdpVariantbannerWithTextInnerViewHolder(view)
    }

    fun setOptionListener(listener: PdpVariantSelectListener2) {
        this.listener = listener

    }

    inner class PdpVariantbannerWithTextInnerViewHolder(val binding: ItemPdpVariantBannerWithTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var isSelectedBanner: Boolean = false
        var isSelectedText: Boolean = false

        private fun onBannerOptionClick(
            option: PdpVariantOption,
            holder: PdpVariantbannerWithTextInnerViewHolder,
            adapter: PdpVariantBannerWithTextAdapter,
            position: Int,
            view: View

        ) {
            // Taps on the already selected banner are ignored. A selected value that is not
            // numeric makes toInt throw NumberFormatException.
            if (option.selected.toInt() != 1) {

                // Highlights the tapped banner and its title at once, ahead of any rebind.
                holder.binding.bannerBackground.isSelected = true
                holder.binding.tvColor.isSelected = true
                // Outside a bottom sheet, the adapter's flags stay untouched and only the listener
                // is told.
                if (adapter.isFromBottomSheet) {
                    adapter.enableSelection = true
                    adapter.changeTheSelection(position)
                }

                // Stores the bind-time position on the option before handing it to the listener.
                option.position = position
                if (adapter.listener != null) {
                    adapter.listener?.onVariantOptionCLicked(option)
                }
            }

        }

        /**
         * Loads the image with disk caching of the transformed resource and 8-pixel rounded
         * corners, and attaches a PdpImageLoadHandler built from cache and the image URL.
         */
        private fun setGlideData(
            view: AppCompatImageView,
            image: String,
            cache: FirebaseAnalyticsUtil
        ) {
            (Glide.with(view.context).load(image)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(PdpImageLoadHandler(cache, image))
                .transform(RoundedCorners(8)) as RequestBuilder<*>).into(view)

        }

        /**
         * Copies the adapter's variantType and enableSelection onto the option model before
         * drawing, so the listener gets them with the option.
         */
        fun bindView(variantOption: PdpVariantOption, position: Int) {
            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection
            val cache =
                ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java)
                    .getCache()

            binding.tvColor.text = variantOption.title
            binding.tvPrice.text = "₹${variantOption.app_price}"
            // The strike price text is set for every option whatever its value; the branch below
            // decides whether it is visible.
            binding.tvStrikedPrice.text = "₹${variantOption.strikeprice}"
            setStrikeThrough(binding.tvStrikedPrice)
            setGlideData(binding.ivProd, variantOption.image, cache)
            // In this mode both prices are hidden and the banner's minimum height comes from
            // height_140_dp instead of height_170_dp.
            if (isFashionReady && !isVariantOptionClicked) {
                makeGone(binding.tvPrice)
                makeGone(binding.tvStrikedPrice)
                binding.clBanner.minHeight =
                    itemView.context?.resources?.getDimensionPixelSize(R.dimen.height_140_dp)!!
                val params = binding.cvMain.layoutParams as ConstraintLayout.LayoutParams
                // A height of 0 in ConstraintLayout means match constraints, so cvMain is sized by
                // its constraints in both branches.
                params.height = 0
                binding.cvMain.layoutParams = params
            } else {
                makeVisible(binding.tvPrice)
                makeVisible(binding.tvStrikedPrice)
                binding.clBanner.minHeight =
                    itemView.context?.resources?.getDimensionPixelSize(R.dimen.height_170_dp)!!
                val params = binding.cvMain.layoutParams as ConstraintLayout.LayoutParams
                params.height = 0
                binding.cvMain.layoutParams = params
            }


            // The banner and its title are highlighted only when the flag is "1" and
            // enableSelection is true.
            binding.clBanner.isSelected = if (variantOption.selected.toInt() == 1) {
                enableSelection
            } else {
                false
            }
            binding.tvColor.isSelected = if (variantOption.selected.toInt() == 1) {
                enableSelection
            } else {
                false
            }


            // The items-left note shows only for non-empty text. Its colour changes only when
            // itemLeftTextColor is non-empty and must then be parseable; otherwise the text keeps
            // its current colour.
            if (!variantOption.itemLeft.isNullOrEmpty()) {
                makeVisible(binding.tvItemsLeft)
                binding.tvItemsLeft.text = variantOption.itemLeft
                if (variantOption.itemLeftTextColor.isNullOrEmpty().not()) {
                    binding.tvItemsLeft.setTextColor(Color.parseColor(variantOption.itemLeftTextColor!!))
                }
            } else {
                makeGone(binding.tvItemsLeft)
            }

            // The listener is replaced on each bind, so the captured option and position match the
            // current binding.
            binding.cvMain.setOnClickListener { view ->
                onBannerOptionClick(
                    variantOption,
                    this,
                    this@PdpVariantBannerWithTextAdapter,
                    position,
                    view
                )
            }
            // Out-of-stock banners are dimmed to 30% opacity, but their tap handling is unchanged.
            if (variantOption.isOutOfStock) {
                binding.cvMain.setAlpha(0.3f)
            } else {

                binding.cvMain.setAlpha(1f)
            }
        }


    }

}
