/*
 * Binds a list of PdpVariantOption items to RecyclerView rows and picks one of three row layouts
 * from variantViewType: image with title, image only, or text with an optional ppu line. Each bind
 * copies the adapter's variantType and enableSelection onto the item. If a listener is set, each
 * bind reports the titles of items marked selected. A tap on an unselected row reports the item
 * through onVariantOptionCLicked. When the adapter is used from a bottom sheet, that tap also
 * makes the tapped row the only selected one and rebinds every row. The list and enableSelection
 * are shared by the view holders, changeSelection and changeTheSelection, and the click handlers
 * can change both. The listener should be set before rows are bound, because callbacks are skipped
 * while it is null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVariantOptionNewV2Binding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.dates.CommonUtils
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.ArrayList

class PdpVariantOptionNewAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Items are changed in place: bindView writes variantType, enableSelection, position and
     * showPpu onto them, and changeTheSelection rewrites their selected values.
     */
    private var list = ArrayList<PdpVariantOption>()
    private var variantViewType: Int = 0
    private var variantType: String = ""
    /**
     * This flag starts from the constructor. It becomes true on a bottom-sheet tap or a
     * changeSelection call, and later binds then show selected states.
     */
    private var enableSelection: Boolean = false
    /**
     * Holds the view holder bound most recently. Because rows are recycled, it does not point to
     * any fixed row.
     */
    var holder: PdpSizePackNewViewHolderNew? = null
    var listener: PdpVariantNameListener? = null
    private var isFromBottomSheet = false
    private var showPpu : Boolean = false

    /**
     * The no-argument constructor leaves the list empty, so only this constructor gives the
     * adapter rows to show.
     */
    constructor(
        list: ArrayList<PdpVariantOption>,
        variantViewType: Int,
        variantType: String,
        enableSelection: Boolean,
        isFromBottomSheet: Boolean, showPpu : Boolean
    ) : this() {
        this.list = list
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
        this.showPpu = showPpu

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpSizePackNewViewHolderNew) {
            this.holder = holder
            // The adapter position is passed as both position and lastIndex.
            holder.bindView(list[position], position, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val binding = DataBindingUtil.inflate<ItemVariantOptionNewV2Binding>(LayoutInflater.from(parent.context), R.layout.item_variant_option_new_v2, parent, false)
        return PdpSizePackNewViewHolderNew(binding)
    }

    inner class PdpSizePackNewViewHolderNew(val binding: ItemVariantOptionNewV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        var isSelectedBanner = false
        var isSelectedText = false

        private fun setGlideData(imageView: AppCompatImageView?, imageUrl: String?) {
            Glide.with(imageView!!.context).load(imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .transform(
                    RoundedCorners(8)
                ).into(imageView)

        }


        fun bindView(variantOption: PdpVariantOption, position: Int, lastIndex: Int) {

            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection

            // The selected value is a string. "1" means selected, and toInt throws on text that is
            // not a number.
            if (variantOption.selected.toInt() == 1 && listener != null) {
                listener?.variantOptionName(variantOption.title)
            }

            // SessionManager2 supplies the screen width, which is used to work out the column
            // width in the image-with-title layout.
            val widthPixels =
                itemView.context.let { SessionManager2.getInstance(it).getScreenWidth(itemView.context) };
            // 3: image with title, 2: image only, 1: text option
            if (variantViewType == 3) {
                val dp_3left = itemView.resources.getDimension(R.dimen.value_3).toInt()
                val dp_10 = itemView.context.resources.getDimension(R.dimen.value_10).toInt()
                val dp_18 = itemView.resources.getDimension(R.dimen.value_18).toInt()

                val totalWidth = 15
                val columnSP = 10
                val itemCount = 4
                // The width is computed from the screen width and the constants above, using the
                // CommonHelpers offset helpers.
                val columnWidth = CommonHelpers.offsetDivide(totalWidth,
                    CommonHelpers.offsetRemainder(columnSP, itemCount, widthPixels), itemCount)
                val params =
                    RelativeLayout.LayoutParams(columnWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT)

                // The first row gets no left margin. Other rows get a value_3 left margin when
                // lastIndex equals position, and a value_18 margin otherwise.
                if (position == 0) {
                    params.setMargins(0, 0, 0, 0)
                } else if (lastIndex == position) {
                    params.setMargins(dp_3left, 0, 0, 0)
                } else {
                    params.setMargins(dp_18, 0, 0, 0)
                }

                binding.nestedBannerRl.layoutParams = params
                binding.bannerTextTv.text = variantOption.title
                setGlideData(binding.bannerIv, variantOption.image)
                CommonUtils.showView(binding.nestedBannerRl)
                CommonUtils.hideView(binding.nestedRlMain)
                // A row looks selected only when the item is marked "1" and selection is enabled.
                // Until selection is enabled, even a marked item looks unselected.
                binding.nestedBannerRl.isSelected =
                    variantOption.selected.toInt() == 1 && enableSelection
                binding.bannerTextTv.isSelected =
                    variantOption.selected.toInt() == 1 && enableSelection
                // Taps on a row that is already selected do nothing. This stops the listener from
                // firing again for the current choice.
                binding.nestedBannerRl.setOnClickListener {
                    val selectedOption = variantOption.selected.toInt()
                    if (selectedOption != 1) {
                        binding.nestedBannerRl.isSelected = true
                        binding.bannerTextTv.isSelected = true

                        // Outside a bottom sheet, the selected flags in the list are left alone.
                        // Only this row's views change here, and the caller is expected to call
                        // changeSelection.
                        if (isFromBottomSheet) {
                            enableSelection = true
                            // The position was captured when the row was bound. If the list
                            // changes without a rebind, a different item can be selected.
                            changeTheSelection(position)
                        }
                        // The captured position is stored on the item so that the listener knows
                        // which row was tapped.
                        variantOption.position = position
                        if (listener != null) {

                            listener?.onVariantOptionCLicked(variantOption)
                        }
                    }
                }
                return
            }

            if (variantViewType == 2) {
                CommonUtils.hideView(binding.bannerTextTv)
                setGlideData(binding.bannerIv, variantOption.image)
                CommonUtils.showView(binding.nestedBannerRl)
                binding.nestedBannerRl.isSelected =
                    variantOption.selected.toInt() == 1 && enableSelection
                // Only nestedBannerRl is shown here, so its tap runs the listener set just below
                binding.nestedBannerRl.setOnClickListener { binding.nestedTextRl.callOnClick() }
                // This handler runs the same selection steps as the image-with-title tap. The
                // difference is that it sets the text views' selected state from isSelectedBanner.
                binding.nestedTextRl.setOnClickListener {
                    val selectedOption = variantOption.selected.toInt()
                    if (selectedOption != 1) {
                        binding.nestedTextRl.isSelected = isSelectedBanner
                        binding.titleTv.isSelected = isSelectedBanner

                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }
                        variantOption.position = position
                        if (listener != null) {

                            listener?.onVariantOptionCLicked(variantOption)
                        }
                    }
                }
                return
            }

            if (variantViewType == 1) {
                binding.titleTv.text = variantOption.title
                CommonUtils.showView(binding.nestedTextRl)
                CommonUtils.showView(binding.nestedRlMain)
                CommonUtils.hideView(binding.nestedBannerRl)
                binding.nestedTextRl.isSelected =
                    variantOption.selected.toInt() == 1 && enableSelection
                binding.titleTv.isSelected =
                    variantOption.selected.toInt() == 1 && enableSelection

                // When showPpu is false, descTv is left as it was.
                if(showPpu){
                    // A null or empty ppu hides the line and clears the item's showPpu flag. A
                    // non-empty ppu, such as "₹5/unit", is shown and sets the flag.
                    if(!variantOption.ppu.isNullOrEmpty()){
                        binding.descTv.text= variantOption.ppu
                        CommonUtils.showView(binding.descTv)
                        variantOption.showPpu = true

                    }else{
                        CommonUtils.hideView(binding.descTv)
                        variantOption.showPpu = false
                    }
                }
                binding.nestedTextRl.setOnClickListener {
                    val selectedOption = variantOption.selected.toInt()
                    if (selectedOption != 1) {
                        binding.nestedTextRl.isSelected = isSelectedBanner
                        binding.titleTv.isSelected = isSelectedBanner

                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }
                        variantOption.position = position
                        if (listener != null) {

                            listener?.onVariantOptionCLicked(variantOption)
                        }
                    }
                }
            }

        }
    }

    fun setOptionListener(listener: PdpVariantNameListener) {
        this.listener = listener
    }

    /**
     * Matching is by title, and the first match wins. If no title matches, nothing is marked, but
     * enableSelection still becomes true.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption) {
        enableSelection = true
        val selectedIndex = list.indexOfFirst { it.title == selectVariantOption.title }
        if (selectedIndex > -1) {
            changeTheSelection(selectedIndex)
        }
    }

    /**
     * Marks the given index "1" and every other index "0". For a list of three items and index 1,
     * the values become "0", "1", "0". An index outside the list marks every item "0".
     * notifyDataSetChanged then rebinds all rows, so their looks match the new values.
     */
    fun changeTheSelection(selectedIndex: Int) {
        for (index in list.indices) {
            if (index == selectedIndex) {
                list[index].selected = "1"
            } else {
                list[index].selected = "0"
            }
        }
        notifyDataSetChanged()
    }

}
