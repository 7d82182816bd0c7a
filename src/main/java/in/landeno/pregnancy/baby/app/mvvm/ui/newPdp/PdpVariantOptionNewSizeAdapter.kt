/*
 * Shows a row of selectable product variant options in a RecyclerView. Each option is drawn as an
 * image tile with a title, an image-only tile, or a text chip with an optional age subtitle,
 * chosen by variantViewType. Selection lives on the options themselves as the string "1" or "0" in
 * selected, and enableSelection decides whether that state is highlighted. A tap on an unselected
 * row goes to one of the companion click handlers, which may rewrite the list's selection and then
 * report the option to listener. For text chips, the handler also reports the stock flag to
 * outOfStockListener. Callers can pick an option by title through changeSelection.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemSelectSizeInnerNewBindingImpl
import app.launch.AppEntryPoint as StatUtils
import dagger.hilt.EntryPoints
import app.dates.CommonUtils

import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption

import java.util.ArrayList

/**
 * Build it with the secondary constructor, or set context and activityName before binding. context
 * is lateinit and onBindViewHolder dereferences activityName with !!, so the no-argument form
 * throws on the first bind otherwise.
 */
class PdpVariantOptionNewSizeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context:Context
    private var list=ArrayList<PdpVariantOption>()
    /**
     * Layout mode: 3 shows image plus title, 2 shows image only, and 1, 10 and 12 show a text
     * chip. Any other value binds nothing into the row.
     */
    private var variantViewType = 0
    /**
     * Refers to the most recently bound holder, which need not be the selected or a visible one.
     */
    var holder: PdpSizePackViewHolderNewV3? = null
    private var variantType = ""
    /**
     * When false, rows never look selected even if their flag is "1". Tapping inside a bottom
     * sheet, or calling changeSelection, turns it on.
     */
    private var enableSelection = false
    /**
     * Only when true does a tap rewrite the whole list's selection through changeTheSelection.
     */
    private var isFromBottomSheet = false
    var listener: PdpVariantNameListener2? = null
    var outOfStockListener : OutOfStockCallback2? = null
    var activityName:String? = null

    constructor(list: ArrayList<PdpVariantOption>,context: Context,variantViewType:Int,variantType:String,enableSelection:Boolean,isFromBottomSheet:Boolean,activityName:String):this(){
        this.list=list
        this.context=context
        this.variantViewType=variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
        this.activityName = activityName
    }


    /**
     * Matches on title, so the first option with an equal title wins; for example, selecting "M"
     * in [S, M, L] marks index 1. If no title matches, no option is re-marked, but enableSelection
     * still becomes true.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption) {
        enableSelection = true
        var foundedPosition = -1
        for (i in list.indices) {
            val variantOption: PdpVariantOption = list.get(i)
            if (variantOption.title == selectVariantOption.title) {
                foundedPosition = i
                break
            }
        }
        if (foundedPosition > -1) {
            changeTheSelection(foundedPosition)
        }
    }

    /**
     * Leaves exactly one option marked "1" and redraws every row, so bindView runs again for each
     * visible row.
     */
    fun changeTheSelection(foundedPosition: Int) {
        for (i in list.indices) {
            if (i == foundedPosition) list[i].selected = "1" else list[i].selected = "0"
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpSizePackViewHolderNewV3) {
            this.holder = holder
            // activityName!! throws if the adapter was made without a name.
            holder.bindView(list.get(position), context,position , activityName!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PdpSizePackViewHolderNewV3(DataBindingUtil.inflate<ItemSelectSizeInnerNewBindingImpl>(inflater, R.layout.item_select_size_inner_new, parent, false))
    }

    inner class PdpSizePackViewHolderNewV3(val binding: ItemSelectSizeInnerNewBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        var isSelectedText = false
        var isSelectedBanner = false

        /**
         * Skips the load when context is null, and image!! throws if the view is absent. Both
         * source and transformed images are cached on disk and rounded with an 8-pixel radius.
         * Load failures go to ImageLoadFailureHandler together with the URL.
         */
        private fun setGlideData(image:AppCompatImageView?,url:String,context: Context?, analyticsUtil: FirebaseAnalyticsUtil){
            if( context!= null) {
                Glide.with(context)
                    .load(url)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .addListener(ImageLoadFailureHandler(analyticsUtil, url))
                    .transform(RoundedCorners(8))
                    .into(image!!)
            }
        }

        /**
         * Copies the adapter's current variantType and enableSelection onto the option each time
         * it is bound.
         */
        fun bindView(variantOption: PdpVariantOption, context: Context,position:Int,activityName:String) {
            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection
            // Fires on every bind of a selected row, so listener can hear the same title many
            // times, for example after each notifyDataSetChanged. parseInt throws if selected is
            // not numeric.
            if (Integer.parseInt(variantOption.selected) == 1 && listener != null) {
                listener!!.variantOptionName(variantOption.title)
            }

            // Resolved through the Hilt entry point on the application instance on every bind.
            val analyticsUtil = (EntryPoints.get(
                MyloApplication.Companion.instance,
                StatUtils::class.java
            ) as StatUtils).analyticsUtil()


            if (variantViewType == 3) {
                binding.title.text = variantOption.title
                setGlideData(binding.icon,variantOption.image,context,analyticsUtil)
                CommonUtils.showView(binding.container)
                // A row is highlighted only when its flag is "1" and enableSelection is true.
                binding.container.setSelected(
                    Integer.parseInt(variantOption.selected) == 1 && enableSelection)
                binding.title.setSelected(
                    Integer.parseInt(variantOption.selected) == 1 && enableSelection)
                // The position captured from this bind is what the handler stores on the option.
                binding.container.setOnClickListener { v ->
                    bannerRowClick(
                        variantOption,
                        this,
                        this@PdpVariantOptionNewSizeAdapter,
                        position,
                        v
                    )
                }
            } else if (variantViewType == 2) {
                CommonUtils.hideView(binding.title)
                setGlideData(binding.icon,variantOption.image,context,analyticsUtil)
                CommonUtils.showView(binding.container)
                binding.container.setSelected(
                    Integer.parseInt(variantOption.selected) == 1 && enableSelection)
                binding.container.setOnClickListener { v ->
                    textRowClick(
                        variantOption, this,
                        this@PdpVariantOptionNewSizeAdapter, position, v
                    )
                }
            } else if (variantViewType == 1 || variantViewType == 10 ||variantViewType == 12) {
                binding.actionText.text = variantOption.title
                binding.subtitle.text = variantOption.product_age
                // A null or empty age hides the subtitle, so the chip shows only its title.
                if (variantOption.product_age.isNullOrEmpty()) {
                    CommonUtils.hideView(binding.subtitle)
                } else {
                    CommonUtils.showView(binding.subtitle)
                }
                val width = itemView.context.resources.displayMetrics.widthPixels
                    CommonUtils.showView(binding.footerLayout)
                    binding.footerLayout.setSelected(
                        Integer.parseInt(variantOption.selected) == 1 && enableSelection
                    )
                    binding.actionText.setSelected(
                        Integer.parseInt(variantOption.selected) == 1 && enableSelection
                    )
                    // Text chips route taps through the handler that also reports the stock flag.
                    binding.footerLayout.setOnClickListener { v ->
                        outOfStockRowClick(
                            variantOption, this,
                            this@PdpVariantOptionNewSizeAdapter, position, v
                        )
                    }
            }
        }

        /**
         * Unmarks every option flagged "1", remembering the last such index, then marks position.
         * Only the old and new rows are refreshed; for example, moving from index 0 to 2 notifies
         * items 0 and 2.
         */
        fun changeTheSelectionNew(position: Int) {
            var previousPost  = -1
            for (i in list.indices) {
                if (list.get(i).selected.equals("1")) {
                    list.get(i).selected = "0"
                    previousPost = i
                }
            }
            list.get(position).selected = "1"
            if (previousPost !=-1) {
                notifyItemChanged(previousPost)
            }
            notifyItemChanged(position)
        }
    }

    companion object {
        private fun bannerRowClick(
            variantOption: PdpVariantOption,
            pack: PdpSizePackViewHolderNewV3,
            adapter: PdpVariantOptionNewSizeAdapter,
            position: Int,
            v: View?
        ) {
            // Taps on an already selected option do nothing. The tile is highlighted directly, so
            // the choice shows even when the list is not rewritten outside a bottom sheet.
            if (variantOption.selected.toInt() != 1) {
                pack.binding.container.setSelected(true)
                pack.binding.title.setSelected(true)
                // Inside a bottom sheet, the adapter itself moves the mark and redraws all rows
                // before the listener is told.
                if (adapter.isFromBottomSheet) {
                    adapter.enableSelection = true
                    adapter.changeTheSelection(position)
                }
                // Stores the tapped index on the option so the listener knows where it came from.
                variantOption.position = position
                if (adapter.listener != null) {
                    adapter.listener!!.onVariantOptionCLicked(variantOption)
                }
            }
        }

        private fun textRowClick(
            variantOption: PdpVariantOption,
            pack: PdpSizePackViewHolderNewV3,
            adapter: PdpVariantOptionNewSizeAdapter,
            position: Int,
            v: View?
        ) {
            // Same flow as bannerRowClick, but the text chip's views take the holder's
            // isSelectedBanner value instead of true.
            if (variantOption.selected.toInt() != 1) {
                pack.binding.footerLayout.setSelected(pack.isSelectedBanner)
                pack.binding.actionText.setSelected(pack.isSelectedBanner)
                if (adapter.isFromBottomSheet) {
                    adapter.enableSelection = true
                    adapter.changeTheSelection(position)
                }
                variantOption.position = position
                if (adapter.listener != null) {
                    adapter.listener!!.onVariantOptionCLicked(variantOption)
                }
            }
        }

        private fun outOfStockRowClick(
            variantOption: PdpVariantOption,
            pack: PdpSizePackViewHolderNewV3,
            adapter: PdpVariantOptionNewSizeAdapter,
            position: Int,
            v: View?
        ) {
            // Runs the bottom-sheet path and then changeTheSelectionNew. Inside a bottom sheet the
            // list ends up marked the same way twice; outside one, changeTheSelectionNew alone
            // moves the mark.
            if (variantOption.selected.toInt() != 1) {
                pack.binding.footerLayout.setSelected(pack.isSelectedBanner)
                pack.binding.actionText.setSelected(pack.isSelectedBanner)
                if (adapter.isFromBottomSheet) {
                    adapter.enableSelection = true
                    adapter.changeTheSelection(position)
                }
                variantOption.position = position
                pack.changeTheSelectionNew(position)
                // The stock flag is reported before listener hears about the click.
                if (adapter.outOfStockListener != null) {
                    adapter.outOfStockListener?.onOutOfStock(variantOption.isOutOfStock)
                }
                variantOption.position = position
                if(adapter.listener!=null) {
                    adapter.listener!!.onVariantOptionCLicked(variantOption)
                }
            }
        }
    }


    /**
     * Has the same effect as assigning listener directly.
     */
    fun setOptionListener(listener: PdpVariantNameListener2) {
        this.listener = listener
    }
}
