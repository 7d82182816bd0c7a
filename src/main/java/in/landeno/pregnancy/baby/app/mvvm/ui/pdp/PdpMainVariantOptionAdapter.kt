/*
 * Builds the variant section of a product page as a RecyclerView list with one row per PdpVariant,
 * choosing a row layout and holder from each item's dispalyStyle and showPdpV2Ux. The full
 * constructor supplies the list, context and helpers that binding reads. The selection and
 * out-of-stock maps, productId, screen width and the two flags are handed to holders only at bind
 * time, so changes to them reach only rows bound afterwards. Option clicks from holders come back
 * to this adapter and are forwarded to listener. The last bound clinic holder is kept so that
 * shakePackageOption can reach it from outside.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpVariantMultipleBinding as ImageDashBannerBinding
import app.databinding.ItemPdpPlanVariantBinding
import app.databinding.ItemPdpVariantMultipleNewBinding
import app.databinding.ItemSelectPackageViewBinding as LayoutCardHeader_LinearLayoutBinding
import app.databinding.ItemSelectBundleViewBinding as LayoutOnboardEventBinding
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantCallbacks as ClinicPlanPackageListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionListener2 as VariantOptionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.TopRightCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BundlePdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPdpPlanDataViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpEventListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpVariantDataNewViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpVariantDataViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpVariantPlanDataViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.VariantOptionChangeListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.VariantOptionClickCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.VariantOptionPickListener

/**
 * The empty primary constructor leaves context and topRightCta uninitialised and fragmentManager
 * and sharedPreferencesUtil null; binding any row reads context, so rows can only be bound after
 * the full secondary constructor has run.
 */
class PdpMainVariantOptionAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    VariantOptionChangeListener,
    VariantOptionPickListener,
    PdpEventListener, VariantOptionClickCallback {

    private var mainList: ArrayList<PdpVariant> = ArrayList<PdpVariant>()
    /**
     * Passed to holders on each bind; setSelectedHashMap swaps in a new object, so holders receive
     * the new map only when they are bound again.
     */
    var selectedMap = HashMap<String, String>()
    var outOfStockMap = HashMap<String, ArrayList<String>>()
    /**
     * View type ids returned by getItemViewType and matched again in onCreateViewHolder; the five
     * values must stay distinct or two row kinds would share one layout.
     */
    private val HEALTH_PLAN: Int = 1
    private val PRODUCT_VARIANT: Int = 2
    private val CLINIC_PLAN: Int = 3
    private val BUNDLE_PLAN: Int = 4
    private val PRODUCT_VARIANT_NEW: Int = 5
    /**
     * Handed to new-style variant holders as productID on every bind, so set it before the rows
     * are bound.
     */
    var productId: String = "0"

    public var listener: VariantOptionListener? = null
    private var clinicListener: ClinicPlanPackageListener? = null
    private var bundleListener: BundlePlanListener? = null
    /**
     * Overwritten on each clinic-row bind, so it points at the most recently bound clinic holder;
     * it stays null until one is bound.
     */
    private var cliniPdpPlanHolder: ClinicPdpPlanDataViewHolder? = null
    private lateinit var topRightCta: TopRightCta
    private lateinit var context: Context
    private var fragmentManager: FragmentManager? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    var isGoToCartVisible: Boolean = false
    var isFashionReady: Boolean = false
    var widthOfScreen: Int = 0;

    constructor(
        list: ArrayList<PdpVariant>,
        topRightCta: TopRightCta,
        context: Context,
        fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil,
        widthOfScreen: Int
    ) : this() {
        mainList = list
        this.topRightCta = topRightCta
        this.context = context
        this.fragmentManager = fragmentManager
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.widthOfScreen = widthOfScreen;
    }

    /**
     * Sends impression_on_variant_type only when the context is a PdpActivityNew, and other hosts
     * get no event. It runs on every bind of a new-style variant row, so a row scrolled back into
     * view or rebound after a data change sends the event again.
     */
    fun fireImpressionSectionOfVaraint(itemData: PdpVariant) {
        if (context is PdpActivityNew) {
            val activity = context as PdpActivityNew
            var bundle = Bundle();
            // The cta key is added only for items with showPpu; otherwise the bundle carries just
            // section_name and screen_name.
            if (itemData.showPpu) {
                bundle.putString("cta", "ppu")
            }
            bundle.putString("section_name", itemData.variantType)
            bundle.putString("screen_name", "PDP")
            activity.trackEvent("impression_on_variant_type", bundle)
        }
    }


    override fun getItemCount(): Int {
        return mainList.size
    }

    /**
     * Maps dispalyStyle to a view type: "4" gives health plan, "5" clinic plan and "6" bundle, and
     * any other value picks the new or old product variant layout by showPdpV2Ux. For example,
     * dispalyStyle "2" with showPdpV2Ux true returns 5, which onCreateViewHolder inflates as
     * item_pdp_variant_multiple_new.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mainList.get(position).dispalyStyle) {
            "4" -> {
                HEALTH_PLAN
            }

            "5" -> {
                CLINIC_PLAN
            }

            "6" -> {
                BUNDLE_PLAN
            }

            else -> {
                if (mainList.get(position).showPdpV2Ux) {
                    PRODUCT_VARIANT_NEW
                } else {
                    PRODUCT_VARIANT
                }
            }
        }
    }

    /**
     * Dispatches on the holder's class, not the view type, so each branch must match the holder
     * that onCreateViewHolder made for that type; each branch hands over this adapter, the maps
     * and the current flag values before calling bindView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpVariantDataViewHolder) {
            holder.setVariantViewHolderListener(this)
            holder.setSelectedHashMap(selectedMap)
            holder.isGotoCartVisible = isGoToCartVisible
            holder.bindView(
                mainList.get(position),
                context,
                isFashionReady,
                position,
                mainList
            )
        } else if (holder is PdpVariantDataNewViewHolder) {
            holder.setVariantViewHolderListener(this)
            holder.setSelectedHashMap(selectedMap, outOfStockMap)
            holder.isGotoCartVisible = isGoToCartVisible
            holder.productID = productId
            holder.bindView(
                mainList.get(position),
                context,
                isFashionReady,
                position,
                mainList,
                widthOfScreen,
                mainList.get(position).showPpu,
            )
            fireImpressionSectionOfVaraint(mainList.get(position))
        } else if (holder is PdpVariantPlanDataViewHolder) {
            holder.setVariantViewHolderListener(this)
            holder.setSelectedHashMap(selectedMap)
            holder.bindView(
                mainList.get(position)
            )
        } else if (holder is ClinicPdpPlanDataViewHolder) {
            // Remember this holder for shakePackageOption. The clinic listener reaches the holder
            // only if it was set before this bind; a later setClinicListener is not passed on
            // until the row is bound again.
            cliniPdpPlanHolder = holder
            clinicListener?.let {
                holder.setClinicListeners(it)
            }
            holder.bindView(
                mainList.get(position), topRightCta
            )
        } else if (holder is BundlePdpViewHolder) {
            // Needs fragmentManager and sharedPreferencesUtil from the full constructor; with the
            // empty constructor they are null and the !! throws.
            holder.bindView(
                mainList.get(position), fragmentManager!!, sharedPreferencesUtil!!
            )
        }
    }

    /**
     * Inflates each layout through data binding without attaching it to parent, since RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEALTH_PLAN) {
            val binding: ItemPdpPlanVariantBinding =
                androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_plan_variant,
                    parent,
                    false
                )
            return PdpVariantPlanDataViewHolder(binding)
        } else if (viewType == PRODUCT_VARIANT) {
            val binding: ImageDashBannerBinding =
                androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_variant_multiple,
                    parent,
                    false
                )
            return PdpVariantDataViewHolder(binding)
        } else if (viewType == CLINIC_PLAN) {
            val binding: LayoutCardHeader_LinearLayoutBinding =
                androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_select_package_view,
                    parent,
                    false
                )
            return ClinicPdpPlanDataViewHolder(binding)
        } else if (viewType == BUNDLE_PLAN) {
            val binding: LayoutOnboardEventBinding =
                androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_select_bundle_view,
                    parent,
                    false
                )
            return BundlePdpViewHolder(binding)
        } else if (viewType == PRODUCT_VARIANT_NEW) {
            val binding: ItemPdpVariantMultipleNewBinding =
                androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdp_variant_multiple_new,
                    parent,
                    false
                )
            return PdpVariantDataNewViewHolder(binding)
        } else {
            // Any view type id not listed above gets the item_pdp_default layout.
            return DefaultPdpViewHolder(
                ResourceUtil.inflateLayout(
                    parent, R.layout.item_pdp_default, parent, false
                )
            );
        }
    }


    /**
     * Forwards option clicks from holders to listener; if no listener is set, the click is
     * dropped.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        listener?.onVariantOptionCLicked(option);
    }

    fun setClinicListener(clinicPlanPackageListener: ClinicPlanPackageListener) {
        this.clinicListener = clinicPlanPackageListener
    }

    /**
     * Replaces both maps at once. Call it before binding, or notify the adapter afterwards,
     * because holders receive the maps only in onBindViewHolder.
     */
    fun setSelectedHashMap(
        selectedMap: HashMap<String, String>,
        outOfStockHashMap: HashMap<String, ArrayList<String>>
    ) {
        this.selectedMap = selectedMap;
        this.outOfStockMap = outOfStockHashMap;
    }

    /**
     * Does nothing until a clinic row has been bound; after that it acts on the latest bound
     * clinic holder, even if that row has since scrolled off screen.
     */
    fun shakePackageOption() {
        cliniPdpPlanHolder?.shakePackageOption()
    }

}
