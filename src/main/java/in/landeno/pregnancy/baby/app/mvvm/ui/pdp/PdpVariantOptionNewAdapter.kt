/*
 * Shows product variant options in one of three row layouts, chosen by variantViewType. It keeps
 * one selected option by writing "1" or "0" into each option's selected field. The constructor
 * keeps the caller's list by reference, so changeTheSelection changes the caller's objects and
 * then rebinds every row, and bindView reads those flags back to mark the views. A tap on an
 * already selected option is ignored; any other tap records its position on the option and reports
 * it through PdpVariantOptionCallback, and only in bottom-sheet mode does the adapter move the
 * selection itself. Outside code can select an option by title through changeSelection.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.databinding.ItemVariantOptionNewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import androidx.databinding.DataBindingUtil
import extensions.makeGone
import extensions.makeVisible

public class PdpVariantOptionNewAdapter () : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional, and every call into it is null-checked, so rows still bind and react to taps
     * without a listener but report nothing.
     */
    var listener: PdpVariantOptionCallback? = null
    private var list = ArrayList<PdpVariantOption>()
    /**
     * Set only by the full constructor, yet onBindViewHolder reads it, so an adapter built with
     * the no-arg constructor throws on its first bind unless this is assigned first.
     */
    lateinit var context: Context
    /**
     * Overwritten on every bind, so it holds whichever row was bound last, not the selected row.
     */
    var holder: PdpSizePackNewViewHolder? = null
    /**
     * 1, 2 or 3 picks the row layout in bindView; any other value leaves rows unfilled.
     */
    private var variantViewType = 0
    private var variantType: String = ""
    /**
     * Selected styling is shown only while this is true; changeSelection and bottom-sheet taps
     * turn it on, and nothing in this adapter turns it off.
     */
    private var enableSelection = false
    private var isFromBottomSheet = false
    var widthOfScreen = 0
    private var showPpu = false

    public constructor(
        list: ArrayList<PdpVariantOption>,
        context: Context,
        variantViewType: Int,
        variantType: String,
        enableSelection: Boolean,
        isFromBottomSheet: Boolean,
        widthOfScreen: Int,
        showPpu: Boolean,
    ) : this() {
        this.list = list
        this.context = context
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
        this.widthOfScreen = widthOfScreen
        this.showPpu = showPpu
    }

    /**
     * Matches by title, so with duplicate titles the first match wins, and an unknown title
     * changes no flags although enableSelection is still turned on. Example: titles [S, M, L] and
     * an argument titled M select index 1.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption) {
        enableSelection = true
        var selectedPos = -1
        for (i in list.indices) {
            val option = list[i]
            if (option.title == selectVariantOption.title) {
                selectedPos = i
                break
            }
        }
        if (selectedPos > -1) {
            changeTheSelection(selectedPos)
        }
    }

    /**
     * When pos is in range exactly one option ends up with "1"; a pos outside the list clears
     * every flag. The full notifyDataSetChanged lets the previously selected row, wherever it
     * sits, lose its styling as well.
     */
    fun changeTheSelection(pos: Int) {
        for (i in list.indices) {
            if (i == pos) {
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

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Every holder comes from onCreateViewHolder, so this check only guards the cast.
        if (holder is PdpSizePackNewViewHolder) {
            this.holder = holder
            val option = list[position]
            // The position goes in as both position and lastPosition, so in layout 3 every row
            // after the first gets the gap15 margin.
            holder.bindView(option, context, position, widthOfScreen, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemVariantOptionNewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_variant_option_new,
                parent,
                false,
            )
        return PdpSizePackNewViewHolder(binding)
    }

    fun setOptionListener(listener: PdpVariantOptionCallback) {
        this.listener = listener
    }

    inner class PdpSizePackNewViewHolder(val binding: ItemVariantOptionNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isSelectedBanner = false
        var isSelectedText = false

        fun bindView(
            variantOption: PdpVariantOption,
            context: Context,
            position: Int,
            widthOfScreen: Int,
            lastPosition: Int,
        ) {
            // Copies adapter-wide settings onto the option so the listener gets them with the
            // clicked object. selected must parse as an integer or toInt throws; only 1 counts as
            // selected, and the name callback fires again each time the selected row rebinds.
            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection
            if (variantOption.selected.toInt() == 1 && listener != null) {
                listener!!.variantOptionName(variantOption.title)
            }
            when (variantViewType) {
                3 -> {
                    val width = widthOfScreen
                    val gap15 =
                        context.resources.getDimension(R.dimen.value_3).toInt()
                    val gap10 =
                        context.resources.getDimension(R.dimen.value_10)
                    val gap18 =
                        context.resources.getDimension(R.dimen.value_18).toInt()
                    // Splits the screen width into four columns: a width of 1080 gives 1080 - 40 =
                    // 1040, then (1040 - 15) / 4 = 256 after integer division.
                    val remainderWidth = width - 10 * 4
                    val reducedWidth = (remainderWidth - 15) / 4
                    val params = RelativeLayout.LayoutParams(reducedWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    // The first row starts with no margin; later rows are spaced by a dimension
                    // resource.
                    if (position == 0) {
                        params.setMargins(0, 0, 0, 0)
                    } else if (lastPosition == position) {
                        params.setMargins(gap15, 0, 0, 0)
                    } else {
                        params.setMargins(gap18, 0, 0, 0)
                    }
                    binding!!.contentLayout.layoutParams = params
                    binding!!.titleText.text = variantOption.title
                    setGlideData(
                        binding!!.iconImage,
                        variantOption.image,
                        context,
                    )
                    binding.contentLayout.makeVisible()
                    binding!!.headerLayout.makeGone()
                    binding!!.contentLayout.isSelected =
                        variantOption.selected.toInt() == 1 && enableSelection
                    binding!!.titleText.isSelected =
                        variantOption.selected.toInt() == 1 && enableSelection
                    binding!!.contentLayout.setOnClickListener(
                        View.OnClickListener {
                            // The views are marked selected at once, but outside the bottom sheet
                            // the list flags are not changed here, so on the next rebind selected
                            // resolves to false and the styling is cleared.
                            if (variantOption.selected.toInt() == 1) {
                                return@OnClickListener
                            }
                            binding!!.contentLayout.isSelected = true
                            binding!!.titleText.isSelected = true
                            if (isFromBottomSheet) {
                                enableSelection = true
                                changeTheSelection(position)
                            }
                            // Stored on the option so whoever receives the callback knows which
                            // row was tapped.
                            variantOption.position = position
                            if (listener != null) {
                                listener!!.onVariantOptionCLicked(variantOption)
                            }
                        },
                    )
                }

                // Image-only layout: the title is hidden, and unlike layout 3 there is no width or
                // margin override.
                2 -> {
                    binding!!.titleText.makeGone()
                    setGlideData(
                        binding!!.iconImage,
                        variantOption.image,
                        context,
                    )
                    binding.contentLayout.makeVisible()
                    binding!!.contentLayout.isSelected =
                        variantOption.selected.toInt() == 1 && enableSelection
                    binding!!.contentLayout.setOnClickListener(
                        View.OnClickListener {
                            if (variantOption.selected.toInt() == 1) {
                                return@OnClickListener
                            }
                            binding!!.footerLayout.isSelected = isSelectedBanner
                            binding!!.priceText.isSelected = isSelectedBanner
                            if (isFromBottomSheet) {
                                enableSelection = true
                                changeTheSelection(position)
                            }
                            variantOption.position = position
                            if (listener != null) {
                                listener!!.onVariantOptionCLicked(variantOption)
                            }
                        },
                    )
                }

                // Text layout: the title goes into priceText, the header and footer are shown, and
                // the image content is hidden.
                1 -> {
                    binding!!.priceText.text = variantOption.title
                    binding!!.footerLayout.makeVisible()
                    binding!!.headerLayout.makeVisible()
                    binding!!.contentLayout.makeGone()
                    binding!!.footerLayout.isSelected =
                        variantOption.selected.toInt() == 1 && enableSelection
                    binding!!.priceText.isSelected =
                        variantOption.selected.toInt() == 1 && enableSelection
                    // When showPpu is false, both the subtitle's visibility and the option's
                    // showPpu flag keep their previous values.
                    if (showPpu) {
                        // An empty ppu hides the subtitle just as a null one does, and the flag
                        // written back to the option records which case applied.
                        if (variantOption.ppu != null && variantOption.ppu.length > 0) {
                            binding!!.subtitleText.text = variantOption.ppu
                            binding!!.subtitleText.makeVisible()
                            variantOption.showPpu = true
                        } else {
                            binding!!.subtitleText.makeGone()
                            variantOption.showPpu = false
                        }
                    }
                    binding!!.footerLayout.setOnClickListener(
                        View.OnClickListener {
                            if (variantOption.selected.toInt() == 1) {
                                return@OnClickListener
                            }
                            binding!!.footerLayout.isSelected = isSelectedBanner
                            binding!!.priceText.isSelected = isSelectedBanner
                            if (isFromBottomSheet) {
                                enableSelection = true
                                changeTheSelection(position)
                            }
                            variantOption.position = position
                            if (listener != null) {
                                listener!!.onVariantOptionCLicked(variantOption)
                            }
                        },
                    )
                }
                else -> {}
            }
        }

        /**
         * Skips the load when context is null. DiskCacheStrategy.RESOURCE caches the decoded,
         * transformed image, and RoundedCorners(8) rounds the corners by 8 pixels.
         */
        private fun setGlideData(
            image_view: AppCompatImageView?,
            imagefirst: String?,
            context: Context?,
        ) {
            if (context != null) {
                Glide.with(context!!)
                    .load(imagefirst)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .transform(RoundedCorners(8))
                    .into(image_view!!)
            }
        }
    }
}
