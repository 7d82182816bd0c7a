/*
 * Shows product variant cards in a RecyclerView. Each card shows a price, per-unit text, a strike
 * price, a discount, an optional best-value badge, feature lines and an image. Selection is kept
 * in each PdpVariantOption's selected string as "1" or "0", and a card is drawn as selected only
 * while enableSelection is true. changeSelection, changeTheSelection and changeTheSelectionNew
 * rewrite those flags and ask the RecyclerView to rebind. A tap runs through the holder's click
 * handler, which updates the selection and stores the product id in SharedPreferencesUtil, then
 * calls outOfStockListener and listener so the host screen can react.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.databinding.ItemVariantDisplayType14InnerBinding
import app.launch.AppEntryPoint
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.helpers.ServiceLocator
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil
import extensions.makeVisible
import extensions.makeInvisible
import extensions.setStrikeThrough
import app.comments.dpToPx

/**
 * The no-argument primary constructor leaves the list empty, so getItemCount is 0 unless the
 * secondary constructor is used.
 */
class VariantOptionDisplayType14Adapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener:PdpVariantCartListener?=null
    var outOfStockListener:OutOfStockNotifier?=null
    /**
     * The constructor stores the caller's list by reference, so the selection changes below also
     * change the caller's PdpVariantOption objects.
     */
    private var list: ArrayList<PdpVariantOption> = ArrayList()
    private var variantType: String = ""
    private var variantViewType: Int = 0
    /**
     * While false, no card is drawn as selected and no product id is saved on bind, even for an
     * option whose flag is "1". changeSelection sets it to true, and so does a tap inside a bottom
     * sheet.
     */
    private var enableSelection: Boolean = false
    private var isFromBottomSheet: Boolean = false
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var activityName: String? = null
    /**
     * When true, a tap on the card that is already selected calls onSameVariantAddToCart;
     * otherwise that tap does nothing.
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
        rageEnabled: Boolean = false
    ) : this() {
        this.list = list
        this.variantViewType = variantViewType
        this.variantType = variantType
        this.enableSelection = enableSelection
        this.isFromBottomSheet = isFromBottomSheet
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.activityName = activityName
        this.rageEnabled = rageEnabled
    }

    /**
     * Selects the first option whose title equals the given option's title. For example, titles
     * [250g, 500g] and "500g" select index 1. With no match, no flag changes, but enableSelection
     * still becomes true.
     */
    fun changeSelection(selectVariantOption: PdpVariantOption){
        enableSelection=true
        var position=-1
        for ((index, option) in list.withIndex()) {
            if (option.title == selectVariantOption.title) {
                position = index
                break
            }
        }
        if (position > -1) {
            changeTheSelection(position)
        }
    }
    /**
     * Sets the flag at position to "1" and every other flag to "0", then rebinds all rows. A
     * position outside the list leaves every flag at "0".
     */
    fun changeTheSelection(position: Int){
        for ((index, option) in list.withIndex()) {
            if(index==position){
                option.selected = "1"
            }else{
                option.selected = "0"
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Used by taps. It clears every "1" flag, marks position, and rebinds only the last cleared
     * row and the new row. position must be a valid index, or list[position] throws.
     */
    fun changeTheSelectionNew(position: Int){
        var prevRecent=-1
        for ((index, option) in list.withIndex()) {
            if(option.selected=="1"){
                option.selected = "0"
                prevRecent=index
            }
        }
        list[position].selected = "1"
        if(prevRecent!=-1){
            notifyItemChanged(prevRecent)
        }
        notifyItemChanged(position)

    }
    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VariantOptionDisplayType14innerViewHolder -> {
                // activityName is passed on so bindView can choose the card's right margin.
                holder.bindView(list[position], position,activityName)
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVariantDisplayType14InnerBinding>(
            LayoutInflater.from(parent.context), R.layout.item_variant_display_type_14_inner, parent, false, null
        ) as ItemVariantDisplayType14InnerBinding
        return VariantOptionDisplayType14innerViewHolder(binding)
    }

    /**
     * Calls destroy on the holder before it is recycled; bindView registers the holder as its own
     * destroy listener.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
        super.onViewRecycled(holder)
    }

    fun setOptionListener(listener: PdpVariantCartListener){
        this.listener=listener
    }
    inner class VariantOptionDisplayType14innerViewHolder(val binding: ItemVariantDisplayType14InnerBinding) : BaseViewHolder(binding.root),
        DestroyListener{

        fun bindView(variantOption: PdpVariantOption, position: Int,screenName:String?) {
            // Copies the adapter-wide settings into the option, so the option carries them when it
            // is handed to the listeners.
            variantOption.variantType = variantType
            variantOption.enableSelection = enableSelection
            setOnDestroyListener(this@VariantOptionDisplayType14innerViewHolder)
            val myloProviderEntryPoint: AppEntryPoint =
                ServiceLocator.getEntryPoint(MyloApplication.instance, AppEntryPoint::class.java)
            // The card width is 38% of the display width; for example, 1080 px gives 410 px. Only
            // the right margin differs: 8 dp for GeneralActivity, matched without regard to case,
            // and 16 dp otherwise, including when screenName is null.
            val w = ResourceUtil.displayMetricsOf(itemView).widthPixels
            if(screenName.equals("GeneralActivity",true)){
                val params = binding.momLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.width = (w * 0.38).toInt()
                val margins = dpToPx(8)
                params.setMargins(0, 0, margins, 0)
                binding.momLayout.setLayoutParams(params)
            }else{
                val params = binding.momLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.width = (w * 0.38).toInt()
                val margins = dpToPx(16)
                params.setMargins(0, 0, margins, 0)
                binding.momLayout.setLayoutParams(params)
            }


            val firebaseAnalyticsUtil = myloProviderEntryPoint.getCache()
            binding.nameText.text = variantOption.ppuText
            binding.ageText.text = variantOption.ppuTextPerUnit
            binding.noteText.text = variantOption.priceText

            // Adds the rupee sign in front of the price.
            binding.titleText.text = "\u20B9" + variantOption.app_price
            binding.weightText.text =variantOption.title
            // A null or empty discount text hides the discount line.
            if(variantOption.discountText!=null&&variantOption.discountText.length>0){
                binding.heightText.text=variantOption.discountText
                binding.heightText.makeVisible()
            }else{
                binding.heightText.makeInvisible()
            }
            // A null or zero strike price hides the old-price line.
            if(variantOption.strikeprice!=null&&variantOption.strikeprice>0){
                binding.dueDateText.text= "\u20B9" + variantOption.strikeprice
                binding.dueDateText.setStrikeThrough()
                binding.dueDateText.makeVisible()
            }else{
                binding.dueDateText.makeInvisible()
            }
            // The badge shows only when is_best_value is 1 and best_value_text is non-empty. In
            // both branches, weekLayout gets the selector drawable and is marked selected only
            // when the flag is "1" and selection is enabled.
            if(variantOption.is_best_value!=null&&variantOption.is_best_value==1&&variantOption.best_value_text!=null&&variantOption.best_value_text.length>0){
                binding.babyLayout.setBackground(null)
                binding.weekLayout.setBackground(ContextCompat.getDrawable(itemView.context,R.drawable.bg_pdp_selector_new))
                // selected.toInt() throws for a non-numeric string; this adapter itself only
                // writes "1" or "0".
                binding.weekLayout.setSelected(variantOption.selected.toInt()==1&&enableSelection)
                binding.subtitleText.text=variantOption.best_value_text
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, so best_value_text_color must be a valid colour such as #RRGGBB whenever
                // the badge shows.
                binding.subtitleText.setTextColor(Color.parseColor(variantOption.best_value_text_color))
                if(variantOption.best_value_bg_color!=null&&variantOption.best_value_bg_color.length>0){
                    val margins = dpToPx(8)
                    // The badge background has rounded bottom corners with an 8 dp radius.
                    val drawable= createRoundedCornerDrawable(margins.toFloat(),variantOption.best_value_bg_color)
                    binding.subtitleText.setBackground(drawable)
                }else{
                    binding.subtitleText.setBackground(null)
                }
                binding.subtitleText.makeVisible()
            }else{
                binding.subtitleText.makeInvisible()
                binding.subtitleText.setBackground(null)
                binding.weekLayout.setBackground(ContextCompat.getDrawable(itemView.context,R.drawable.bg_pdp_selector_new))
                binding.weekLayout.setSelected(variantOption.selected.toInt()==1&&enableSelection)
            }
            // Binding a selected card while selection is enabled also saves its product id in
            // preferences, unless the option is flagged to show the variant bottom sheet.
            if(variantOption.selected.toInt()==1&&enableSelection&&!variantOption.showVariantBottomSheet){
                sharedPreferencesUtil?.setVariantProductId(variantOption.productID)
            }


            // The divider stays visible in both cases; only its background tells selected from
            // unselected.
            if(variantOption.selected.toInt()==1&&enableSelection){
                binding.divider.makeVisible()
                binding.divider.setBackground(itemView.context.getDrawable(R.drawable.custom_bg_selected_variant_pdp))
            }else{
                binding.divider.makeVisible()
                binding.divider.setBackground(itemView.context.getDrawable(R.drawable.custom_bg_unselected_variant_pdp))
            }

            // This runs for each card as it is bound, so the listener hears the stock state of
            // every bound card in turn, not only the selected one.
            if(outOfStockListener!=null){
                outOfStockListener?.onOutOfStock(variantOption.isOutOfStock)
            }

            // A tap on the selected card matters only when rageEnabled is true. A tap on an
            // unselected card selects it and notifies the listeners. position is the index
            // captured when the card was bound.
            binding.babyLayout.setOnClickListener {
                if(variantOption.selected.toInt()==1&&enableSelection&&rageEnabled){
                    listener?.onSameVariantAddToCart(variantOption)
                }else{
                    if(variantOption.selected.toInt()!=1) {
                        // Inside a bottom sheet, a tap first turns selection on and rebinds every
                        // row, because until then no card was drawn as selected.
                        if (isFromBottomSheet) {
                            enableSelection = true
                            changeTheSelection(position)
                        }
                        sharedPreferencesUtil?.setVariantProductId(variantOption.productID)
                        val isExistK = sharedPreferencesUtil?.getVariantProductIdString()
                            ?.let { it1 -> it1.contains(variantOption.productID.toString(),false) }

                        if(!isExistK!!){
                            val isExists = sharedPreferencesUtil?.getVariantProductIdString()
                            if (isExists != null && isExists.length>0) {
                                sharedPreferencesUtil?.setVariantProductIdString(sharedPreferencesUtil?.getVariantProductIdString()+","+variantOption.productID.toString())
                            }else{
                                sharedPreferencesUtil?.setVariantProductIdString(variantOption.productID.toString())
                            }
                        }else{
                            sharedPreferencesUtil?.setVariantProductIdString(variantOption.productID.toString())
                        }

                        sharedPreferencesUtil?.setVariantProductIdString(variantOption.productID.toString())
                        // Records the tapped index on the option before the option is sent to
                        // listener.
                        variantOption.position = position
                        changeTheSelectionNew(position)
                        if (outOfStockListener != null) {
                            outOfStockListener?.onOutOfStock(variantOption.isOutOfStock)
                        }
                        if (listener != null) {
                            listener?.onVariantOptionCLicked(variantOption)
                        }
                    }
                }

            }


            // A recycled holder still holds the feature rows of the option it showed before;
            // clearing them first stops rows from piling up.
            binding.detailsLayout.removeAllViews()
            for (feature in variantOption.variant_features) {
                // The new local itemView shadows the holder's, but inside its own initializer
                // itemView.context still refers to the holder's view.
                val itemView = LayoutInflater.from(itemView.context).inflate(R.layout.item_dynamic_feature, binding.detailsLayout, false)
                val tvInclusive = itemView.findViewById<TextView>(R.id.tvInclusive)
                tvInclusive.text = feature.feature
                binding.detailsLayout.addView(itemView)
            }


            setGlideData(binding.iconImage,variantOption.image,firebaseAnalyticsUtil)
        }
        /**
         * Loads the variant image and keeps only the final resource in the disk cache. Load
         * failures are reported with the URL through PdpImageLoadErrorReporter. imageViewPrimary
         * must not be null.
         */
        private fun setGlideData(
            imageViewPrimary: AppCompatImageView?,
            url: String?,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil
        ) {
            Glide.with(imageViewPrimary!!.context).load(url).apply(
                RequestOptions()
                    .diskCacheStrategy(
                        DiskCacheStrategy.RESOURCE
                    )
            ).listener(PdpImageLoadErrorReporter(firebaseAnalyticsUtil, url)).into(imageViewPrimary)
        }

        /**
         * Empty; the holder implements DestroyListener only so that bindView can register it.
         */
        override fun onDestroyed() {

        }
    }


    /**
     * Builds the badge background: a solid rectangle filled with colorCode, with only the two
     * bottom corners rounded.
     */
    private fun createRoundedCornerDrawable(cornerRadiusPx: Float,colorCode:String): GradientDrawable {
        val colorBg = Color.parseColor(colorCode)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(colorBg)

        // Eight values given as x/y radius pairs, in the order top-left, top-right, bottom-right,
        // bottom-left.
        drawable.cornerRadii = floatArrayOf(
            0f,  // Top-left
            0f,
            0f,  // Top-right
            0f,
            cornerRadiusPx,  // Bottom-right
            cornerRadiusPx,
            cornerRadiusPx,  // Bottom-left
            cornerRadiusPx
        )

        return drawable
    }



}
