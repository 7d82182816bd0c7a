/*
 * Shows a product page card listing variant attributes (such as size or colour), each with its
 * options, in a nested list run by PdpMainVariantOptionAdapterNew. It also keeps the chosen option
 * for each attribute and reports clicks outward. bindView rebuilds the selection and "prodId" maps
 * from the card data, then creates a new adapter and hands it those maps, the flags and this
 * holder as its click and out-of-stock listener. Clicks come back through onVariantOptionCLicked,
 * which updates the selection, resolves a product ID for listener and posts an analytics event on
 * EventBus. isGoToCartVisible, productId and rageEnabled are read only inside bindView, so set
 * them before binding.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.jobs.ResourceUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpVariantOptionMainNewBinding
import app.payload.BundleWithKey
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantCallbacks
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.prefs.SharedPreferencesUtil

class MainVariantOptionPdpViewHolderNew(val binding: ItemPdpVariantOptionMainNewBinding) :
    BaseViewHolder(binding.root), DestroyListener, PdpVariantOptionListener2, OutOfStockListener {

    /**
     * A new adapter is built on every bindView and this is set to null in onDestroyed, so each use
     * of it goes through a null check.
     */
    private var adapter: PdpMainVariantOptionAdapterNew? = null

    /**
     * Maps each variantType to the title of its chosen option; it is passed to the adapter in
     * bindView and updated on each option click.
     */
    var selectedMap: HashMap<String, String> = HashMap()
    /**
     * Only ever keyed by "prodId", which holds the product IDs, as strings, of the chosen option
     * of the first attribute row.
     */
    private var outOfStockMap: HashMap<String, ArrayList<String>> = HashMap()

    var listener: PdpVariantIndexedListener? = null //optional listener if nothing add null
    private var clinicListener: PdpVariantCallbacks? = null
    var itemData: PdpCardsData = PdpCardsData()
    var isGoToCartVisible: Boolean = false
    var isFashionReady = false
    var outOfStockListener: OutOfStockObserver? = null
    var isVariantOptionClicked: Boolean = false
    var productId: String = "0"

    fun bindView(
        itemData: PdpCardsData, isFashionReady: Boolean, fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil, isVariantOptionClicked: Boolean, source: String?
    ) {
        this.itemData = itemData
        this.isVariantOptionClicked = isVariantOptionClicked
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.setHasFixedSize(true)
        // Cleared so that choices from a previously bound card cannot carry over; setHashMapData
        // then refills it from the options flagged as selected.
        selectedMap.clear()
        setHashMapData(itemData.pdpVariantData)

        // topRightCta must be non-null here, or the !! throws before the adapter exists.
        adapter = PdpMainVariantOptionAdapterNew(
            itemData.pdpVariantData,
            itemData.topRightCta!!,
            fragmentManager,
            sharedPreferencesUtil,
            source
        )
        clinicListener?.let {
            adapter?.setClinicListener(it)
        }
        // Runs after setHashMapData, so the adapter receives maps that are already filled for this
        // card.
        adapter?.setSelectedHashMap(selectedMap, outOfStockMap)
        adapter?.listener = this
        adapter?.outOfStockListener = this
        adapter?.isGoToCartVisible = isGoToCartVisible
        adapter?.isFashionReady = isFashionReady
        adapter?.isVariantOptionClicked = isVariantOptionClicked
        adapter?.productId = productId
        adapter?.rageEnabled = rageEnabled
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    var rageEnabled = false

    override fun onVariantOptionCLicked(selectedVariantOption: PdpVariantOption) {
        //resolving the product id: the options matching every selected attribute,
        //else the clicked option's own product id

        selectedMap[selectedVariantOption.variantType] = selectedVariantOption.title
        // Example: rows of type Size hold "M" with IDs 102 and 104, and the Colour row has Red→102
        // and Blue→104 with Red chosen. The first loop collects [102, 104]. The second removes 104
        // because Blue is not chosen, which leaves [102] to send.
        val selectedOptionType = selectedVariantOption.variantType
        val variantData = itemData.pdpVariantData
        val selectedOptionTitle = selectedVariantOption.title
        val selectedProductId = ArrayList<Int>()
        for (k in variantData.indices) {
            if (selectedOptionType.equals(variantData[k].variantType)) {
                for (l in variantData[k].data.indices) {
                    if (variantData[k].data[l].title.equals(selectedOptionTitle)) {
                        selectedProductId.add(variantData[k].data[l].productID)
                    }
                }
            }
        }
        for (k in variantData.indices) { // each row
            if (!selectedOptionType.equals(variantData[k].variantType)) { //if not selected option type
                for (l in variantData[k].data.indices) {
                    // If no option is chosen for that attribute, the lookup gives null, the equals
                    // is false and every option ID of that row is removed.
                    if (!selectedMap[variantData[k].variantType].equals(variantData[k].data[l].title)) {
                        if (selectedProductId.contains(variantData[k].data[l].productID)) {
                            selectedProductId.remove(variantData[k].data[l].productID)
                        }
                    }
                }
            }
        }

        if (listener != null) {
            // Only a single remaining candidate is trusted; with zero or several left, the clicked
            // option's own productID is sent instead.
            if (selectedProductId.size == 1) {
                listener!!.onVariantOptionCLicked(selectedProductId[0], selectedVariantOption)
            } else {
                listener!!.onVariantOptionCLicked(selectedVariantOption.productID, selectedVariantOption)
            }
        }


        // An analytics payload of attribute, option and screen_name; "cta"="ppu" is added only for
        // options with showPpu. It is posted under the key "clicked_option".
        val bundle = ResourceUtil.bundleTwoStrings(
            "attribute", selectedOptionType, "option",
            selectedOptionTitle
        )
        bundle.putString("screen_name", "PDP")
        if (selectedVariantOption.showPpu) {
            bundle.putString("cta", "ppu")
        }
        val bundleWithKey = BundleWithKey(bundle, "clicked_option")
        EventBus.getDefault().post(bundleWithKey)
    }


    /**
     * Passes the event straight through to listener; it does nothing when no listener is set.
     */
    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        listener?.onSameVariantAddToCart(option)
    }

    override fun onOutOfStock(isOutOfStock: Boolean) {
        outOfStockListener?.let {
            it.onOutOfStock(isOutOfStock)
        }
    }

    /**
     * Any option with selected == 1 fills selectedMap; if several in one row are flagged, the last
     * one wins.
     */
    private fun setHashMapData(pdpVariantData: ArrayList<PdpVariant>) {
        outOfStockMap.clear()
        for (i in pdpVariantData.indices) {
            for (j in pdpVariantData[i].data.indices) {
                if (pdpVariantData[i].data[j].selected.toInt() == 1) {
                    selectedMap[pdpVariantData[i].variantType] = pdpVariantData[i].data[j].title
                }
            }
        }
        try {
            if (pdpVariantData.size > 0) {
                // Only the first attribute row feeds outOfStockMap, collecting the product IDs of
                // every option in it whose title matches that row's chosen title.
                val outOfStockData = pdpVariantData[0]
                for (j in outOfStockData.data.indices) {
                    // If the first row has no chosen title while other rows do, the !! throws. The
                    // exception is caught below and recorded to Crashlytics, and the IDs gathered
                    // so far are kept.
                    if (selectedMap != null && selectedMap.size > 0 && outOfStockData.data[j].title.equals(
                            selectedMap[outOfStockData.variantType]!!)
                    ) {
                        // Adds to the existing "prodId" list when there is one, otherwise starts a
                        // new one-item list.
                        if (outOfStockMap.containsKey("prodId") && outOfStockMap["prodId"] != null && (outOfStockMap["prodId"]?.size
                                ?: 0) > 0) {
                            val tempArr = outOfStockMap["prodId"]!!
                            tempArr.add(outOfStockData.data[j].productID.toString())
                            outOfStockMap["prodId"] = tempArr
                        } else {
                            val tempArr = ArrayList<String>()
                            tempArr.add(outOfStockData.data[j].productID.toString())
                            outOfStockMap["prodId"] = tempArr
                        }
                    }
                }
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun notifyAdapter() {
        adapter?.notifyDataSetChanged()
        // Refreshes the attribute rows and then asks the adapter to refresh their inner option
        // data; it does nothing before bindView or after onDestroyed.
        adapter?.notifyInnerData()
    }

    /**
     * Resets state to its defaults for reuse. It clears the pdpVariantData list of the card object
     * last given to bindView itself, since itemData holds that same object.
     */
    override fun onDestroyed() {
        listener = null
        adapter = null
        selectedMap.clear()
        outOfStockMap.clear()
        itemData.pdpVariantData.clear()
        isGoToCartVisible = false
        isFashionReady = false
        isVariantOptionClicked = false
        productId = "0"
        clinicListener = null
    }

    /**
     * Shares the given view pool with the variant option list.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        // Turning off nested scrolling leaves touch scrolling to the enclosing scroll container,
        // and sharing the pool lets the holders of several such lists be reused across them.
        binding.recyclerView.setRecycledViewPool(sharedViewPool); binding.recyclerView.setNestedScrollingEnabled(false); binding.recyclerView.setHasFixedSize(true)
    }
}
