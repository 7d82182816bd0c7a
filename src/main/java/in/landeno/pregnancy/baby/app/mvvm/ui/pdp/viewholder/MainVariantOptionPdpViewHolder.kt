/*
 * Shows a product's variant groups as a nested list and turns a tapped option into a product id.
 * setHashMapData fills selectedMap from options whose selected flag is 1. It also stores the
 * product ids of the first group's chosen option in outOfStockMap under "prodId". bindView hands
 * both maps to PdpMainVariantOptionAdapter and registers this holder as its option listener. A
 * click updates selectedMap and keeps only the ids that agree with every other group's selection.
 * The resulting id goes to listener, and an analytics event is logged when the context is
 * PdpActivityNew or PdpInfoGraphicActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.ItemPdpVariantOptionMainBinding
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.TopRightCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpMainVariantOptionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantCallbacks
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionListener2

class MainVariantOptionPdpViewHolder : RecyclerView.ViewHolder ,
    PdpVariantOptionListener2 {
    var binding: ItemPdpVariantOptionMainBinding
    var itemData: PdpCardsData
    private var adapter: PdpMainVariantOptionAdapter? = null
    var context: Context? = null
    var listener: VariantOptionSelectListener? = null
    var clinicListener: PdpVariantCallbacks? = null
    /**
     * Maps variant type to the chosen option title. It is never cleared, only overwritten per key,
     * so entries from an earlier bind stay unless the same type is set again.
     */
    var selectedMap: HashMap<String, String> = java.util.HashMap()
    /**
     * Copied into the adapter only inside bindView, so a later change takes effect on the next
     * bind.
     */
    var isGoToCartVisible = false
    var isFashionReady: Boolean = false
    var productId: String = "0"
    /**
     * The only key written by this class is "prodId". The map is cleared at the start of each
     * setHashMapData call.
     */
    var outOfStockMap: HashMap<String, ArrayList<String>> = java.util.HashMap()

    constructor(binding: ItemPdpVariantOptionMainBinding) : super(binding.root) {
        this.binding = binding
        // Placeholder card until bindView replaces it.
        itemData = PdpCardsData()
    }

    private fun setHashMapData(list: ArrayList<PdpVariant>) {
            outOfStockMap.clear()
            val sizes = list.size
            for (i in 0 until sizes) {
                val selectedVariant = list[i]
                val size2 = selectedVariant.data.size
                for (j in 0 until size2) {
                    val selectedVariantOption = selectedVariant.data[j]
                    // selected must be a numeric string. This parseInt is outside the try below,
                    // so a non-numeric value throws out of bindView. If several options in one
                    // group are flagged, the last one wins.
                    if (Integer.parseInt(selectedVariantOption.selected) == 1) {
                        selectedMap[selectedVariant.variantType] = selectedVariantOption.title
                    }
                }
            }
            // When the first group has no selected option but selectedMap has other entries, the
            // lookup below returns null and the !! throws. The catch records that to Crashlytics
            // and leaves outOfStockMap partly filled.
            try {
                // Collects the product ids of the selected option of the first variant
                if (list.size > 0) {
                    val tempPdpPackageCard = list[0]
                    for (option in tempPdpPackageCard.data) {
                        if (selectedMap.size > 0 && option.title == selectedMap[tempPdpPackageCard.variantType]!!) {
                            // Every branch ends with the id stored under "prodId". The first match
                            // creates the list, and later options with the same title append to
                            // it.
                            if (outOfStockMap.containsKey("prodId")) {
                                if (outOfStockMap["prodId"] != null && outOfStockMap["prodId"]!!.size > 0) {
                                    outOfStockMap["prodId"]!!.add(option.productID.toString())
                                } else {
                                    val prodIDs: java.util.ArrayList<String> =
                                        java.util.ArrayList()
                                    prodIDs.add(option.productID.toString())
                                    outOfStockMap["prodId"] = prodIDs
                                }
                            } else {
                                val prodIDs: java.util.ArrayList<String> = java.util.ArrayList()
                                prodIDs.add(option.productID.toString())
                                outOfStockMap["prodId"] = prodIDs
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
    }

    fun bindView(
        itemData: PdpCardsData, contexts: Context, fashionReady: Boolean,
        fragmentManager: FragmentManager, sharedPreferencesUtil: SharedPreferencesUtil,index:Int
    ) {
        this.itemData = itemData
        // Hilt fragment views carry a FragmentContextWrapper. Unwrapping it lets the activity type
        // checks here and in onVariantOptionCLicked see the hosting activity.
        if (contexts is ViewComponentManager.FragmentContextWrapper) this.context =
            contexts.baseContext else this.context = contexts
        if (this.context is PdpClinicActivity) {
            binding.rlMainVariant.elevation = 0f
        }
        val recyclerView: RecyclerView = binding.mainVariantOptionRv
        recyclerView.layoutManager = LinearLayoutManager(contexts)
        recyclerView.setHasFixedSize(true)
        setHashMapData(itemData.pdpVariantData)
        val data: ArrayList<PdpVariant> = itemData.pdpVariantData
        val topRightCta: TopRightCta? = itemData.topRightCta
        // Throws if the card has no topRightCta. context is non-null here because it was just
        // assigned.
        adapter = PdpMainVariantOptionAdapter(
            data,
            topRightCta!!,
            context!!,
            fragmentManager,
            sharedPreferencesUtil,index
        )
        // The clinic listener reaches the adapter only if setclinicListener was called before
        // bindView.
        clinicListener?.let { adapter?.setClinicListener(it) }
        adapter?.setSelectedHashMap(selectedMap, outOfStockMap)
        adapter?.listener = this
        adapter?.isGoToCartVisible = isGoToCartVisible
        adapter?.isFashionReady = fashionReady
        adapter?.productId = productId
        recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Example: two "Size" groups each contain "M", with ids 12 and 22, so prodIds starts as [12,
     * 22]. If Colour's selected title is "Red" and its "Blue" option carries id 22, then 22 is
     * removed and 12 is sent. If zero or several ids remain, the tapped option's own productID is
     * sent instead.
     */
    override fun onVariantOptionCLicked(selectedVariantOption: PdpVariantOption) {
        selectedMap[selectedVariantOption.variantType] =
            selectedVariantOption.title
        val variantType = selectedVariantOption.variantType
        val data = itemData.pdpVariantData
        val title = selectedVariantOption.title
        val prodIds = java.util.ArrayList<Int>()
        var variantCount = data.size
        var i: Int
        // This for loop declares its own i, shadowing the var above; the while loop below uses the
        // outer one, reset to 0.
        for (i in 0 until variantCount) {
            if (variantType == data[i].variantType) {
                var k: Int
                val optionCount: Int = data[i].data.size
                k = 0
                while (k < optionCount) {
                    if (data[i].data[k].title == title) {
                        prodIds.add(data[i].data[k].productID)
                    }
                    ++k
                }
            }
        }

        variantCount = data.size
        i = 0

        // The nested infinite loops amount to one pass over data. The only exit is the return once
        // i reaches variantCount.
        while (true) {
            while (true) {
                if (i >= variantCount) {
                    if (listener != null) {
                        if (prodIds.size == 1) {
                            listener!!.onVariantOptionCLicked(prodIds[0], selectedVariantOption)
                        } else {
                            listener!!.onVariantOptionCLicked(
                                selectedVariantOption.productID,
                                selectedVariantOption
                            )
                        }
                    }

                    // Analytics are sent only for these two activities. "cta" set to "ppu" is
                    // added only on PdpActivityNew, and only when showPpu is set.
                    if (context is PdpActivityNew) {
                        val mActivityContext = context as PdpActivityNew?
                        val bundle = ResourceUtil.bundleTwoStrings(
                            "attribute",
                            variantType,
                            "option",
                            title
                        )
                        bundle.putString("screen_name", "PDP")
                        if (selectedVariantOption.showPpu) {
                            bundle.putString("cta", "ppu")
                        }
                        mActivityContext!!.sendAnalyticsEvent("clicked_option", bundle)
                    } else if (context is PdpInfoGraphicActivity) {
                        val mActivityContext = context as PdpInfoGraphicActivity?
                        val params = ResourceUtil.bundleTwoStrings("attribute", variantType, "option", title)
                        mActivityContext!!.sendAnalyticsEvent("clicked_option", params)
                    }
                    return
                }

                // Drops product ids whose option in another variant is not the selected one
                if (variantType != data[i].variantType) {
                    // If nothing is selected in that group, selectedValue is null. Every non-null
                    // title then mismatches, so all of that group's ids are dropped.
                    val selectedValue = selectedMap[data[i].variantType]
                    var j: Int
                    val optionCount = data[i].data.size
                    j = 0
                    while (true) {
                        if (j >= optionCount) {
                            break
                        }

                        if (data[i].data[j].title != selectedValue) {
                            // prodIds holds Int, so remove takes the element, not an index. It
                            // deletes only the first occurrence, so an id collected twice keeps
                            // one copy.
                            if (prodIds.contains(data[i].data[j].productID)) {
                                prodIds.remove(data[i].data[j].productID)
                            }
                        }

                        ++j
                    }
                }

                ++i
            }
        }
    }

    /**
     * Must be called before bindView to reach the adapter.
     */
    fun setclinicListener(clinicPlanPackageListener: PdpVariantCallbacks) {
        this.clinicListener = clinicPlanPackageListener
    }

    /**
     * Copied into the adapter only during bindView.
     */
    fun setProductData(productID: String) {
        this.productId = productID
    }

    /**
     * Does nothing until bindView has created the adapter.
     */
    fun shakePackageOption() {
        if (adapter != null) adapter!!.shakePackageOption()
    }
}
