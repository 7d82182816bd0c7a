/*
 * Shows a product's variant options as rows in a RecyclerView and lets the user pick one. Each row
 * comes from one data-binding layout, and the view holder fills it by the view type the adapter
 * was built with. Selection lives on each option as the string "1" or "0". Binding a row tells the
 * listener the title of a selected option and sets a click handler that forwards the tapped
 * option. For bottom sheet use, the click also moves the selection inside the adapter and redraws
 * every row, and so every row's bind runs again.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ItemVariantOptionBindingImpl
import app.launch.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import app.dates.CommonUtils

class PdpVariantOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var list = ArrayList<PdpVariantOption>()
    /**
     * Picks the branch in bindView; a value other than 1, 2, 3 or 10 matches no branch, so the row
     * gets no text, image or click handler.
     */
    private var variantViewType = 0
    lateinit var context: Context
    var listener: PdpVariantOptionListener? = null
    /**
     * Overwritten on every onBindViewHolder call, so it holds the most recently bound holder, not
     * any particular row.
     */
    var holder: PdpSizePackViewHolder? = null
    /**
     * Copied onto every option as it is bound.
     */
    private var variantType = ""
    /**
     * While false, rows draw unselected even if their option holds "1". It is set true by
     * changeSelection and by bottom-sheet clicks, and nothing here sets it back to false.
     */
    private var enableSelection = false
    /**
     * When true, a click moves the selection inside the adapter at once instead of leaving that to
     * the listener.
     */
    private var isFromBottomSheet = false


    /**
     * Leaves the list empty and context uninitialized, so context must be assigned before any row
     * is bound or the lateinit read throws.
     */
    constructor() : super()
    constructor(
        list: ArrayList<PdpVariantOption>, context: Context, variantViewType: Int, variantType: String, enableSelection: Boolean,
        isFromBottomSheet: Boolean
    )  : this() {
        this.list = list
        this.context = context
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
    }

    /**
     * Finds the first option whose title matches. For example, with titles S, M, L and M passed
     * in, it selects index 1. With no match nothing changes, but selection is still switched on.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption) {
        enableSelection = true
        var selectedPosition = list.indexOfFirst {
            it.title == selectVariantOption.title
        }
        if (selectedPosition > -1) {
            changeTheSelection(selectedPosition)
        }
    }

    /**
     * The List builder only runs its lambda once per index, and the built list is thrown away.
     * With size 3 and index 1, the options become "0", "1", "0". An index outside the list marks
     * every option "0". notifyDataSetChanged then rebinds all rows.
     */
    fun changeTheSelection(selectedPosition: Int) {
        List(list.size) { index ->
            if (index == selectedPosition) {
                list[index].selected = "1"
            } else {
                list[index].selected = "0"
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpSizePackViewHolder) {
            this.holder = holder
            holder.bindView(list[position], context, position)
        }
    }

    /**
     * viewType is not used: every row inflates the same layout, and bindView decides what shows
     * from variantViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemVariantOptionBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_variant_option, parent, false)
        return PdpSizePackViewHolder(binding)
    }

    inner class PdpSizePackViewHolder(val binding: ItemVariantOptionBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * selected is parsed with toInt, so a non-numeric value throws NumberFormatException here.
         * The listener hears a selected title on every bind, so the full rebind after a selection
         * change reports the new title again.
         */
        fun bindView(variantOption: PdpVariantOption, context: Context, position: Int) {
            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection
            if (variantOption.selected.toInt() == 1 && listener != null) {
                listener!!.variantOptionName(variantOption.title)
            }
            // Looked up through the Hilt entry point on each bind and handed to the Glide load
            // listener.
            val firebaseAnalyticsUtil: FirebaseAnalyticsUtil =
                EntryPointAccessors.fromApplication(
                    MyloApplication.getAppContext(),
                    AppEntryPoint::class.java
                ).getCache()
            // 3: image with title, 2: image only, 1 and 10: text only
            when (variantViewType) {
                3 -> {
                    binding.bannerTextTv.text = variantOption.title
                    setGlideData(
                        binding.bannerIv,
                        variantOption.image,
                        context,
                        firebaseAnalyticsUtil
                    )
                    CommonUtils.showView(binding.nestedBannerRl)
                    // The selected look needs both the option's "1" and enableSelection.
                    binding.nestedBannerRl.isSelected = if (variantOption.selected.toInt() == 1 && enableSelection) true else false
                    binding.bannerTextTv.isSelected = if (variantOption.selected.toInt() == 1 && enableSelection) true else false
                    // A tap on the row that is already selected does nothing. Otherwise the row
                    // shows as selected at once. position is the one captured at bind time.
                    binding.nestedBannerRl.setOnClickListener {
                        if (variantOption.selected.toInt() != 1) {
                            binding.nestedBannerRl.isSelected = true
                            binding.bannerTextTv.isSelected = true
                            if (isFromBottomSheet) {
                                enableSelection = true
                                changeTheSelection(position)
                            }
                            // Stored on the option so the listener receives the tapped index with
                            // it.
                            variantOption.position = position
                            if (listener != null) {
                                listener!!.onVariantOptionCLicked(variantOption)
                            }
                        }
                    }
                }
                2 -> {
                    // Image only: the banner title is hidden and only the picture shows.
                    CommonUtils.hideView(binding.bannerTextTv)
                    setGlideData(
                        binding.bannerIv,
                        variantOption.image,
                        context,
                        firebaseAnalyticsUtil
                    )
                    CommonUtils.showView(binding.nestedBannerRl)
                    binding.nestedBannerRl.isSelected = if (variantOption.selected.toInt() == 1 && enableSelection) true else false
                    binding.nestedTextRl.setOnClickListener {
                        if (variantOption.selected.toInt() != 1) {
                            binding.nestedTextRl.isSelected = isSelectedBanner
                            binding.titleTv.isSelected = isSelectedBanner
                            if (isFromBottomSheet) {
                                enableSelection = true
                                changeTheSelection(position)
                            }
                            variantOption.position = position
                            if (listener != null) {
                                listener!!.onVariantOptionCLicked(variantOption)
                            }
                        }
                    }
                    // Only the banner is shown for this type, so its taps run the listener above.
                    binding.nestedBannerRl.setOnClickListener { binding.nestedTextRl.callOnClick() }
                }
                1,
                10 -> {
                    // Text only: the title row is used and the banner is left as inflated.
                    binding.titleTv.text = variantOption.title
                    CommonUtils.showView(binding.nestedTextRl)
                    binding.nestedTextRl.isSelected = if (variantOption.selected.toInt() == 1 && enableSelection) true else false
                    binding.titleTv.isSelected = if (variantOption.selected.toInt() == 1 && enableSelection) true else false
                    binding.nestedTextRl.setOnClickListener {
                        if (variantOption.selected.toInt() != 1) {
                            binding.nestedTextRl.isSelected = isSelectedBanner
                            binding.titleTv.isSelected = isSelectedBanner
                            if (isFromBottomSheet) {
                                enableSelection = true
                                changeTheSelection(position)
                            }
                            variantOption.position = position
                            if (listener != null) {
                                listener!!.onVariantOptionCLicked(variantOption)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Does nothing when context is null. Otherwise view must not be null, or the !! throws.
         * The RESOURCE disk strategy caches the decoded and transformed image rather than the
         * source bytes. RoundedCorners(8) rounds corners by 8 pixels.
         */
        private fun setGlideData(
            view: AppCompatImageView?,
            imageUrl: String?,
            context: Context?,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil
        ) {
            if (context != null) {
                Glide.with(context)
                    .load(imageUrl)
                    .apply(
                        RequestOptions().diskCacheStrategy(
                            com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
                        )
                    )
                    .listener(GlideLoadListener(firebaseAnalyticsUtil, imageUrl))
                    .transform(
                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)
                    )
                    .into(view!!)
            }
        }

        var isSelectedBanner = false
        var isSelectedText = false
    }

    /**
     * Same as assigning the listener property. Without a listener, binds and clicks still update
     * the views but report nothing.
     */
    fun setOptionListener(listener: PdpVariantOptionListener) {
        this.listener = listener
    }
}
