/*
 * Shows a horizontal strip of variant options as selectable cards, each with its title, price,
 * price per unit, strike price, best-value tag and items-left note, and reports picks back through
 * a PdpVariantNameCallback. The owner builds it with the secondary constructor, attaches a
 * listener with setOptionListener, and may later call changeSelection to move the selection by
 * title. Selection lives in each option's selected string, "1" for the chosen option and "0" for
 * the rest, and changeTheSelection rewrites all of them and then redraws every row. The inner view
 * holder reads that string together with the adapter's enableSelection flag to decide the
 * highlight, and its click handler either selects the row locally (bottom-sheet mode) or only
 * forwards the click.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpUnitCountBindingImpl
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import app.dates.CommonUtils
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import app.analytics.FirebaseAnalyticsUtil as ImageLoadCallback
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption

class PdpVariantUnitCountAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor stores the caller's list reference itself, so selection changes made here
     * write into the caller's option objects.
     */
    private var list: ArrayList<PdpVariantOption> = arrayListOf()
    private var variantType = ""
    private var variantViewType: Int = 0
    var listener: PdpVariantNameCallback? = null
    /**
     * Gates every highlight: while it is false, rows whose selected is "1" are still drawn
     * unhighlighted. changeSelection and a bottom-sheet click both switch it on.
     */
    private var enableSelection: Boolean = false
    /**
     * Holds whichever view holder was bound most recently, not any particular row.
     */
    var holder: PdpUnitCountInnerViewHolder? = null
    private var isFromBottomSheet : Boolean = false
    var maxHight: Int = 0


    /**
     * Selects the first option whose title equals the given option's title. If no title matches,
     * the selection stays as it was, although enableSelection has already been switched on.
     * Example: with titles [S, M, L] and M passed in, position becomes 1.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption){
        enableSelection = true
        var position : Int = -1
        for (i in 0 until list.size ){
            if(list[i].title==selectVariantOption.title){
                position = i
                break
            }
        }
        if(position>-1) {
            changeTheSelection(position)
        }
    }

    /**
     * Marks only the given index "1" and every other index "0", so an out-of-range position clears
     * all selections. The full data-set refresh rebinds each row so that its highlight follows the
     * new flags.
     */
    fun changeTheSelection(position: Int) {
        for (i in 0 until list.size) {
            if (i == position) {
                list[i].selected = "1"
            } else {
                list[i].selected = "0"
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Secondary constructor used by callers; the primary constructor leaves an empty list with
     * selection off.
     */
    constructor(
        list: ArrayList<PdpVariantOption>,
        variantViewType: Int,
        variantType: String,
        enableSelection: Boolean,
        isFromBottomSheet : Boolean
    ) : this() {
        this.list = list
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only PdpUnitCountInnerViewHolder rows are bound, and onCreateViewHolder creates only that
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpUnitCountInnerViewHolder) {
            this.holder = holder
            holder.bindView(list[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PdpUnitCountInnerViewHolder(
            DataBindingUtil.inflate<ItemPdpUnitCountBindingImpl>(LayoutInflater.from(parent.context), R.layout.item_pdp_unit_count, parent, false)
        )
    }

    fun setOptionListener(listener: PdpVariantNameCallback) {
        this.listener = listener
    }

    inner class PdpUnitCountInnerViewHolder(val binding: ItemPdpUnitCountBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        var isSelectedText: Boolean = false
        var isSelectedBanner: Boolean = false
        /**
         * Layout defaults are captured once at creation, so a recycled holder can undo the
         * out-of-stock dimming and enlarged minimum sizes when it later shows an in-stock option.
         */
        private val defaultOuterAlpha: Float = binding.clOuter.alpha
        private val defaultOuterMinHeight: Int = binding.clOuter.minHeight
        private val defaultMainMinWidth: Int = binding.clMain.minWidth

        /**
         * Loads url into view with RoundedCorners(8), caches the transformed resource on disk, and
         * passes load results to ImageLoadFailureHandler with the callback and url. Nothing is
         * loaded when context is null.
         */
        private fun setGlideData(view: AppCompatImageView?, url: String?, context: Context?, callback: ImageLoadCallback?) {
            if (context != null) {
                Glide.with(context).load(url)
                    .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .listener(ImageLoadFailureHandler(callback, url))
                    .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                    .into(view!!)
            }
        }

        /**
         * Copies the adapter's variantType and enableSelection into the option, then sets every
         * view from the option's fields. Each branch resets what another branch may have changed,
         * because holders are recycled between options.
         */
        fun bindView(variantOption: PdpVariantOption, position: Int) {

            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection

            // Reports the selected option's title on every bind, so the callback can fire again on
            // each rebind, for example after notifyDataSetChanged.
            if (variantOption.selected.toInt() == 1 && listener != null) {
                listener!!.variantOptionName(variantOption.title)
            }


            var priceData: AppEntryPoint =
                ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint::class.java) as AppEntryPoint
            priceData.getStringPreferences()

            binding.tvAmount.text = "₹"+variantOption.app_price


            binding.tvCount.text = variantOption.title

            binding.tvPricePerUnit.text = variantOption.ppu

            // The strike price appears only when it is above zero; zero or a negative value hides
            // the view through makeInvisible.
            if(variantOption.strikeprice>0)
            {
                binding.tvStrikedPrice.text = "₹"+variantOption.strikeprice
                HomeCardUtils.setStrikeThrough(binding.tvStrikedPrice)
                HomeCardUtils.makeVisible(binding.tvStrikedPrice)
            }else{
                HomeCardUtils.makeInvisible(binding.tvStrikedPrice)
            }

            // The tag card appears only when is_best_value is 1 and the text is non-empty. The
            // background colour is applied only when its string is non-empty; otherwise the card
            // background is left as it was.
            if(variantOption.is_best_value==1 && variantOption.best_value_text!=null && variantOption.best_value_text.length>0){
                CommonUtils.showView(binding.cvTags)
                binding.clOuter.background =
                    androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.bg_pdp_selector_new)
                binding.clOuter.isSelected = variantOption.selected.toInt()==1 && enableSelection
                binding.tvBestValue.text = variantOption.best_value_text
                binding.tvBestValue.setTextColor(Color.parseColor(variantOption.best_value_text_color))

                if(variantOption.best_value_bg_color!=null && variantOption.best_value_bg_color.length>0) {
                    binding.cvTags.setCardBackgroundColor(Color.parseColor(variantOption.best_value_bg_color))
                }
            }else{
                CommonUtils.hideView(binding.cvTags)
                binding.clOuter.background =
                    androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.bg_pdp_selector_new)
                binding.clOuter.isSelected = variantOption.selected.toInt()==1 && enableSelection
            }

            // The selector view shows under the same condition that sets clOuter's selected state
            // above: the option is selected and selection is enabled.
            if(variantOption.selected.toInt()==1 && enableSelection){
                CommonUtils.showView(binding.viewSelector)
            }
            else CommonUtils.hideView(binding.viewSelector)

            // Out-of-stock options are dimmed to 0.4 alpha, lose their amount and tag, replace the
            // price-per-unit text with "sold out", and take fixed minimum sizes from dimension
            // resources.
            if(variantOption.isOutOfStock){
                binding.clOuter.alpha = 0.4f
                CommonUtils.hideView(binding.tvAmount)

                binding.clOuter.minHeight = itemView.context?.resources?.getDimensionPixelSize(R.dimen.height_110_dp)!!
                binding.clMain.minWidth = itemView.context?.resources?.getDimensionPixelSize(R.dimen.width_130_dp)!!

                binding.tvPricePerUnit.text="sold out"
                HomeCardUtils.makeInvisible(binding.tvStrikedPrice)
                CommonUtils.hideView(binding.cvTags)
                binding.clOuter.background =
                    androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.bg_pdp_selector_new)
                binding.clOuter.isSelected = variantOption.selected.toInt()==1 && enableSelection
            } else {
                binding.clOuter.alpha = defaultOuterAlpha
                CommonUtils.showView(binding.tvAmount)
                binding.clOuter.minHeight = defaultOuterMinHeight
                binding.clMain.minWidth = defaultMainMinWidth
            }

            // The items-left note shows only when its text is non-empty, and its colour changes
            // only when a non-empty colour string is given.
            if(variantOption.itemLeft!=null && variantOption.itemLeft.length >0 ) {
                CommonUtils.showView(binding.tvItemsLeft)
                binding.tvItemsLeft.text = variantOption.itemLeft
                if(variantOption.itemLeftTextColor!= null && variantOption.itemLeftTextColor!!.length > 0) {
                    binding.tvItemsLeft.setTextColor(Color.parseColor(variantOption.itemLeftTextColor))
                }
            }
            else{
                CommonUtils.hideView(binding.tvItemsLeft)
            }



            // Tapping an out-of-stock option shows the sold-out toast, and the rest of the handler
            // still runs. Tapping the option that is already selected does nothing beyond that
            // toast.
            binding.clOuter.setOnClickListener {
                if(variantOption.isOutOfStock) Toast.makeText(
                    this.itemView.context,
                    this.itemView.context.resources.getString(R.string.prd_sold_out).let { string->   String.format(
                        string, variantOption.title
                    )},
                    Toast.LENGTH_SHORT
                ).show()
                if (variantOption.selected.toInt() != 1) {
                    binding.clMain.isSelected = isSelectedBanner
                    binding.clOuter.isSelected = isSelectedBanner
                    // Only in bottom-sheet mode does the adapter select the tapped row itself;
                    // otherwise the selection flags are left unchanged here and the click is only
                    // reported.
                    if(isFromBottomSheet){
                        enableSelection = true
                        changeTheSelection(position)
                    }

                    // Stores the position captured when this row was bound, so the listener
                    // receives the row index along with the option.
                    variantOption.position = position
                    listener?.let { listener ->
                        listener.onVariantOptionCLicked(variantOption)
                    }
                }
            }

        }

    }
}
