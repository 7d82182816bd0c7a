/*
 * Shows a product page's variant sections as RecyclerView rows and picks one of several row
 * layouts for each PdpVariant from its display style string and UI flags. getItemViewType picks a
 * view-type constant, onCreateViewHolder inflates the matching data-binding layout and holder, and
 * onBindViewHolder passes each holder the shared selectedMap, the cart and rage flags, and this
 * adapter as its listener. Holders report back through the adapter, which forwards option clicks
 * and same-variant add-to-cart to `listener` and out-of-stock changes to `outOfStockListener`. The
 * adapter passes maps and flags to holders only at bind time, so a change reaches a row only once
 * that row is bound again.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpVariantBannerWithTextOuterBinding
import app.databinding.ItemPdpUnitCountOuterBinding
import app.databinding.ItemPdpVariantMultipleNewV2Binding
import app.databinding.ItemSelectSizeOuterNewBinding
import app.databinding.ItemPdpVariantMultipleV3Binding
import app.databinding.ItemVariantDisplayType14OuterBinding
import app.databinding.ItemBannerNewTextVariantOuterBinding
import app.databinding.ItemPdpPlanVariantBinding
import app.databinding.ItemSelectPackageViewBinding
import app.databinding.ItemSelectBundleViewBinding
import app.payload.BundleWithKey
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.TopRightCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantCallbacks
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BundlePdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPdpPlanDataViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpEventListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpVariantPlanDataViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.VariantOptionPickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import androidx.databinding.DataBindingUtil
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil

/**
 * Implements many callback interfaces so that each holder can take this adapter as its listener.
 * The no-arg constructor leaves mainList empty and the collaborators unset, so the secondary
 * constructor is the one that supplies data.
 */
class  PdpMainVariantOptionAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PdpVariantSelectionListener, VariantOptionPickListener, PdpEventListener,PdpVariantSelectAction,PdpVariantSelectCallback,PdpVariantSelectHandler,PdpVariantSelectListener,PdpVariantCartHandler,PdpVariantCartActions,VariantOptionClickListener,OutOfStockCallback,OutOfStockReceiver,PdpVariantActionListener,StockStatusListener{
    /**
     * Source of every row; most holders get the whole list along with their position, not just
     * their own item.
     */
    private var mainList: ArrayList<PdpVariant> = ArrayList()

    constructor(
        list: ArrayList<PdpVariant>,
        topRightCta: TopRightCta,
        fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil,
        activityName: String?
    ) : this() {
        // Keeps the caller's list by reference, so changes the caller makes show up after it calls
        // a notify method.
        this.mainList = list
        this.topRightCta = topRightCta
        this.fragmentManager = fragmentManager
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.activityName = activityName
    }

    /**
     * Posts a bundle keyed "impression_on_variant_type" on the default EventBus. "cta" is added
     * only when showPpu is true. The only caller is the PdpVariantDataNewViewHolderNew bind, so
     * the event is posted again each time such a row is rebound, for example when it scrolls back
     * into view.
     */
    private fun fireImpressionSectionOfVaraint(variant: PdpVariant) {
        val bundle = Bundle()
        if (variant.showPpu) {
            bundle.putString("cta", "ppu")
        }
        bundle.putString("section_name", variant.variantType)
        bundle.putString("screen_name", "PDP")
        val bundleWithKey = BundleWithKey(bundle, "impression_on_variant_type")
        EventBus.getDefault().post(bundleWithKey)
    }
    /**
     * Shared by reference with every selection holder at bind time; it is replaced only through
     * setSelectedHashMap.
     */
    var selectedMap: HashMap<String, String> = HashMap()
    /**
     * Passed on only to PdpVariantDataNewViewHolderNew, together with selectedMap.
     */
    var outOfStockMap = HashMap<String,ArrayList<String>>()
    /**
     * Most recently bound PRODUCT_VARIANT holder, used by notifyInnerData; it stays null until
     * such a row is bound.
     */
    private var pdpVariantDataViewHolderNewV2: PdpVariantDataViewHolderNewV2? = null
    /**
     * Most recently bound clinic holder, used by shakePackageOption; null until a clinic row is
     * bound.
     */
    private var cliniPdpPlanHolder: ClinicPdpPlanDataViewHolder? = null
    private var variant14ViewHolder: ItemVariantDisplayType14OuterViewHolder? = null
    /**
     * Applied to a clinic holder only while that holder is bound, so a listener set later reaches
     * an already-bound row only after a rebind.
     */
    private var clinicListener: PdpVariantCallbacks? = null
    /**
     * These numbers only link getItemViewType to onCreateViewHolder and must stay distinct; they
     * are not the display-style strings, since style "9" maps to MONTHLY_VARIANTS (10).
     */
    private val HEALTH_PLAN: Int = 1
    private val PRODUCT_VARIANT: Int = 2
    private val CLINIC_PLAN: Int = 3
    private val BUNDLE_PLAN: Int = 4
    private val PRODUCT_VARIANT_NEW: Int = 5
    private val UNIT_COUNT: Int = 8
    private val VARIANT_WITH_BANNER: Int = 9
    private val MONTHLY_VARIANTS: Int = 10
    private val SIZE_VARIANT_NEW: Int = 11
    private val BANNER_VARIANT_NEW: Int = 12
    private val SIZE_SELECT_NEW: Int = 13
    private val DISPLAY_TYPE_14: Int = 14
    /**
     * This field and sharedPreferencesUtil are force-unwrapped during bind, so rows that use them
     * need the secondary constructor.
     */
    private var fragmentManager: FragmentManager? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private lateinit var topRightCta: TopRightCta
    private var activityName: String? = null
    /**
     * The four flags below are read at bind time and copied into holders; only some holder types
     * take rageEnabled or isVariantOptionClicked.
     */
    var isFashionReady: Boolean = false
    var listener: PdpVariantOptionListener2? = null
    var isGoToCartVisible: Boolean = false
    var isVariantOptionClicked: Boolean = false
    var rageEnabled: Boolean = false

    // Maps the variant's display style to a view type; unknown styles fall back to the UI flags
    override fun getItemViewType(position: Int): Int {
        // Example: style "7" with showVariantWithImages true gives BANNER_VARIANT_NEW (12), and
        // any other value gives UNIT_COUNT (8). Style "3" with showPdpV2Ux not true and
        // showSizeNewUI true gives SIZE_SELECT_NEW (13).
        return when (mainList[position].dispalyStyle) {
            "4" -> HEALTH_PLAN
            "5" -> CLINIC_PLAN
            "6" -> BUNDLE_PLAN
            "7" -> when (mainList[position].showVariantWithImages) {
                true -> BANNER_VARIANT_NEW
                else -> UNIT_COUNT
            }
            "8" -> VARIANT_WITH_BANNER
            "9" -> MONTHLY_VARIANTS
            "10" -> SIZE_VARIANT_NEW
            "14"->DISPLAY_TYPE_14
            else -> when (mainList[position].showPdpV2Ux) {
                true -> PRODUCT_VARIANT_NEW
                else -> when(mainList[position].showSizeNewUI) {
                    true->SIZE_SELECT_NEW
                    else->PRODUCT_VARIANT
                }

            }
        }
    }
    /**
     * Passed only to PdpVariantDataNewViewHolderNew; it stays "0" until the caller sets it.
     */
    var productId : String="0"
    /**
     * Reaches only the last PRODUCT_VARIANT holder that was bound; it does nothing when none has
     * been bound.
     */
    fun notifyInnerData(){
       pdpVariantDataViewHolderNewV2?.notyData()
    }
    override fun getItemCount(): Int {
        return mainList.size
    }

    /**
     * Dispatches on the holder's runtime class. Each branch sets listener, maps and flags before
     * calling bindView, so those values are in place while bindView runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PdpVariantDataViewHolderNewV2 -> {
                // Overwritten on every bind, so with several PRODUCT_VARIANT rows only the latest
                // one is kept.
                pdpVariantDataViewHolderNewV2=holder
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.outOfStockListener = this
                holder.rageEnabled = rageEnabled

                    // Requires sharedPreferencesUtil to be set, which only the secondary
                    // constructor does.
                    holder.bindView(
                        mainList[position],
                            isFashionReady,
                            position,
                            mainList,
                            sharedPreferencesUtil!!,
                            activityName
                    )

            }
            is PdpVariantSizeNewViewHolder->{
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.bindView(
                    mainList[position],
                    isFashionReady,
                    position,
                    mainList,
                    sharedPreferencesUtil!!,
                    activityName
                )
            }


            is PdpVariantUnitCountViewHolder -> {
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.bindView(mainList[position], isFashionReady, position, mainList)
            }
            is PdpVariantBannerWithTextOuterViewHolder -> {
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.bindView(
                    mainList[position],
                    isFashionReady,
                    position,
                    mainList,
                    isVariantOptionClicked
                )

            }
            is PdpVariantMonthlyPacksViewHolder -> {
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.rageEnabled = rageEnabled
                holder.bindView(mainList[position], isFashionReady, position, mainList)

            }
            is PdpVariantDataNewViewHolderNew -> {
                holder.setVariantViewHolderListener(this)
                // Only this branch passes outOfStockMap and productId.
                holder.setSelectedHashMap(selectedMap,outOfStockMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.productID = productId
                holder.bindView(
                    mainList[position],
                    isFashionReady,
                    position,
                    mainList,
                    mainList[position].showPpu
                )
                // Posted after bindView, once per bind of this row type.
                fireImpressionSectionOfVaraint(mainList[position])
            }
            is PdpVariantPlanDataViewHolder -> {
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.bindView(mainList[position])
            }
            is ClinicPdpPlanDataViewHolder -> {
                // Kept so that shakePackageOption can reach this row later.
                cliniPdpPlanHolder = holder
                // Skipped when no clinic listener has been set yet.
                clinicListener?.let { holder.setClinicListeners(it) }
                // topRightCta is lateinit, so binding a clinic row needs the secondary
                // constructor.
                holder.bindView(
                    mainList[position],
                    topRightCta
                )
            }
            is BundlePdpViewHolder -> {
                // Needs both the fragment manager and the preferences util from the secondary
                // constructor.
                holder.bindView(
                    mainList[position],
                    fragmentManager!!,
                    sharedPreferencesUtil!!
                )
            }
            is PdpVarianntBannerNewWithTextOuterViewHolder -> {
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.rageEnabled = rageEnabled
                holder.bindView(
                    mainList[position],
                    isFashionReady,
                    position,
                    mainList,
                    isVariantOptionClicked,
                    mainList[position].showVariantWithImages
                )
            }
            is PdpVariantNewSelectSizeOuterViewHolder->{
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.outOfStockListener = this
                holder.isGotoCartVisible = isGoToCartVisible
                // activityName is nullable in the constructor, but this row type requires a
                // non-null value.
                holder.bindView(
                    mainList[position],
                    isFashionReady,
                    position,
                    mainList,
                    activityName!!
                )

            }
            is ItemVariantDisplayType14OuterViewHolder->{
                // Kept like the other remembered holders, overwritten on each bind of this type.
                variant14ViewHolder=holder
                holder.setVariantViewHolderListener(this)
                holder.setSelectedHashMap(selectedMap)
                holder.isGotoCartVisible = isGoToCartVisible
                holder.outOfStockListener = this
                holder.rageEnabled = rageEnabled
                holder.bindView(
                    mainList[position],
                    isFashionReady,
                    position,
                    mainList,
                    sharedPreferencesUtil!!,
                    activityName
                )


            }
        }
    }

    /**
     * Every branch inflates with attachToParent false because RecyclerView attaches the view
     * itself. Some view types share a layout and differ only in holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == HEALTH_PLAN -> {
                val binding = DataBindingUtil.inflate<ItemPdpPlanVariantBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_plan_variant, parent, false
                )
                PdpVariantPlanDataViewHolder(binding)
            }
            viewType == PRODUCT_VARIANT -> {
                val binding = DataBindingUtil.inflate<ItemPdpVariantMultipleV3Binding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_variant_multiple_v3, parent, false
                )
                PdpVariantDataViewHolderNewV2(binding)
            }
            viewType == CLINIC_PLAN -> {
                val binding = DataBindingUtil.inflate<ItemSelectPackageViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_select_package_view, parent, false
                )
                ClinicPdpPlanDataViewHolder(binding)
            }
            viewType == BUNDLE_PLAN -> {
                val binding = DataBindingUtil.inflate<ItemSelectBundleViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_select_bundle_view, parent, false
                )
                BundlePdpViewHolder(binding)
            }
            viewType == PRODUCT_VARIANT_NEW -> {
                val binding = DataBindingUtil.inflate<ItemPdpVariantMultipleNewV2Binding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_variant_multiple_new_v2, parent, false
                )
                PdpVariantDataNewViewHolderNew(binding)
            }
            viewType == UNIT_COUNT -> {
                val binding = DataBindingUtil.inflate<ItemPdpUnitCountOuterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_unit_count_outer, parent, false
                )
                PdpVariantUnitCountViewHolder(binding)
            }
            viewType == VARIANT_WITH_BANNER -> {
                val binding = DataBindingUtil.inflate<ItemPdpVariantBannerWithTextOuterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_variant_banner_with_text_outer, parent, false
                )
                PdpVariantBannerWithTextOuterViewHolder(binding)
            }
            viewType == MONTHLY_VARIANTS -> {
                // Same layout as VARIANT_WITH_BANNER; the monthly-pack behaviour comes from the
                // holder class.
                val binding = DataBindingUtil.inflate<ItemPdpVariantBannerWithTextOuterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_variant_banner_with_text_outer, parent, false
                )
                PdpVariantMonthlyPacksViewHolder(binding)
            }
            viewType ==SIZE_VARIANT_NEW->{
                // Same layout as PRODUCT_VARIANT, paired with a size-specific holder.
                val binding = DataBindingUtil.inflate<ItemPdpVariantMultipleV3Binding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_variant_multiple_v3, parent, false
                )
                PdpVariantSizeNewViewHolder(binding)
            }
            viewType ==BANNER_VARIANT_NEW->{
                val binding = DataBindingUtil.inflate<ItemBannerNewTextVariantOuterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_banner_new_text_variant_outer, parent, false
                )
                PdpVarianntBannerNewWithTextOuterViewHolder(binding)
            }
            viewType==SIZE_SELECT_NEW->{
                val binding = DataBindingUtil.inflate<ItemSelectSizeOuterNewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_select_size_outer_new, parent, false
                )
                PdpVariantNewSelectSizeOuterViewHolder(binding)
            }
            viewType==DISPLAY_TYPE_14->{
                val binding = DataBindingUtil.inflate<ItemVariantDisplayType14OuterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_variant_display_type_14_outer, parent, false
                )
                ItemVariantDisplayType14OuterViewHolder(binding)
            }
            else -> {
                // Fallback for any view type not matched above, using a plain inflated view rather
                // than data binding.
                val view: View =
                    ResourceUtil.inflateLayout(
                        parent,
                        R.layout.item_pdp_default,
                        parent,
                        false
                    )
                DefaultPdpViewHolder(view)
            }
        }
    }


    /**
     * Passes holder stock changes on to the outer listener; nothing happens if none is set.
     */
    override fun onOutOfStock(stockAvialibility: Boolean) {
        outOfStockListener?.onOutOfStock(stockAvialibility)
    }

    /**
     * Set by the caller; it receives the out-of-stock events that onOutOfStock relays.
     */
    var outOfStockListener: OutOfStockListener?=null
    /**
     * Forwards to `listener` and does nothing when it is null.
     */
    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        listener?.onSameVariantAddToCart(option)
    }

    /**
     * Forwards a holder's option click to `listener` and does nothing when it is null.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        listener?.onVariantOptionCLicked(option)
    }

    /**
     * Lets BaseViewHolder subclasses tear down before the holder goes back to the recycled pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Must be called before the clinic row binds to take effect without a rebind.
     */
    fun setClinicListener(clinicPlanPackageListener: PdpVariantCallbacks) {
        this.clinicListener = clinicPlanPackageListener
    }

    /**
     * Does nothing until a clinic row has been bound.
     */
    fun shakePackageOption() {
        cliniPdpPlanHolder?.shakePackageOption()
    }
    /**
     * Replaces both map references without notifying, so bound rows still hold the old maps until
     * they are rebound.
     */
    fun setSelectedHashMap(
        selectedMap: HashMap<String, String>,
        outOfStockHashMap: HashMap<String, ArrayList<String>>
    ) {
        this.selectedMap = selectedMap
        outOfStockMap = outOfStockHashMap
    }

}
