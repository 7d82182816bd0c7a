/*
 * Flattens a product card's sections into one list and shows it in a two-column grid inside a
 * recycler row. bindView hands the card's items to gridToListElements, which does three things: it
 * splits each MULTIPLE_ITEMS/GRID section into chunks of gridSize children, each a cloned copy of
 * the section carrying shading bounds; it expands each MULTIPLE_ITEMS/LINEAR section into a header
 * copy followed by its children; and it passes other entries through. The flattened list feeds a
 * PdpMultipleGeneralProductGridAdapter. The holder registers itself as its own destroy listener,
 * so onDestroyed can drop the layout manager and adapter it keeps in its fields.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.ViewItemMultipleProductsBinding

import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpMultipleGeneralProductGridAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener

import com.google.firebase.crashlytics.FirebaseCrashlytics

class PdpMultipleGeneralGRidProductViewHolder(val binding: ViewItemMultipleProductsBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    /**
     * Kept in fields so onDestroyed can detach and null them; both are replaced on every bind that
     * has items.
     */
    @JvmField
    var layoutManager: GridLayoutManager? = null
    var adapter: PdpMultipleGeneralProductGridAdapter? = null
    @JvmField
    var lastVisibleCard = -1
    private var isScrollListenerSet = false
    /**
     * Mutates entries of the input list as it goes (gridSize, isSingleSection, multipleItemsSize
     * and child fields) and returns a new flattened list. Any exception is recorded to Crashlytics
     * and the partly built list is returned, so the sections after it are dropped; a GRID section
     * whose items is null reaches the !! on itemDataList and ends up this way.
     */
    private fun gridToListElements(list: ArrayList<ResponseGeneralData>): ArrayList<ResponseGeneralData> {
        val arrayList = ArrayList<ResponseGeneralData>()
        try {
            for (i in list.indices) {
                if ((list[i].itemType ?: "") == "MULTIPLE_ITEMS" && (list[i].viewType ?: "") == "GRID") {
                    if (list[i].gridSize != null) {
                        // A missing or zero gridSize becomes 2, which also keeps the division by
                        // gridSize below from being a division by zero.
                        if (list[i].gridSize == 0)
                            list[i].gridSize = 2
                    } else {
                        list[i].gridSize = 2
                    }

                    // A section holding exactly one grid's worth of children is flagged as a
                    // single section.
                    if (list[i].items?.size == list[i].gridSize) {
                        list[i].isSingleSection = true
                    }

                    // An empty section is added here as it is; it then falls to the else branch,
                    // whose loop does nothing, so it appears exactly once.
                    if (list[i].items != null && list[i].items!!.size == 0) {
                        list[i].isSingleSection = true
                        arrayList.add(list[i])
                    }

                    val bigCardData = list[i]
                    // Null and empty values both become empty strings; these are copied onto
                    // CLINIC children below.
                    var tempModel =
                        list[i].expertCardViewType?.let {
                            if (it.isNotEmpty())
                                it
                            else
                                ""
                        } ?: ""
                    val sectionId =
                        list[i].id?.let { if (it.isNotEmpty()) it else "" } ?: ""
                    var mainData: ResponseGeneralData? = null

                    // With a positive gridSize, items.size >= gridSize makes n at least 1.
                    if (bigCardData.items != null &&
                        bigCardData.items!!.size >= (bigCardData.gridSize ?: 0)
                    ) {

                        //To set grid dynamically
                        val n = bigCardData.items!!.size / bigCardData.gridSize!!

                        // e starts at SHADE_MAX and drops by SHADE_MAX / n per chunk. Example: 4
                        // children with gridSize 2 give n 2 and a step of 128. The j == 0 values
                        // (256 and 128) are overwritten when the first chunk closes at j 1 with
                        // max 128 and min 126 (e - n). The second chunk closes at j 3 with max 0
                        // and min -2.
                        var e = SHADE_MAX
                        var j = 0
                        while (j < bigCardData.items!!.size) {
                            val subData = bigCardData.items!![j]
                            val itemType =
                                bigCardData.items!![j].itemType?.let { if (it.isNotEmpty()) it else "" }
                                    ?: ""
                            if (itemType == "CLINIC") {
                                subData.expertCardViewType = tempModel
                                subData.sectionId = sectionId
                            }

                            // Only the first child starts a chunk here; every later chunk starts
                            // from the fresh clone made when the previous chunk closes.
                            if (j == 0) {
                                mainData = bigCardData.cloneData()
                                mainData.maxGradientValue = e
                                mainData.minGradientValue = e - SHADE_MAX / n
                                e -= SHADE_MAX / n
                                mainData.items = arrayListOf()
                            }
                            mainData!!.items!!.add(subData)

                            if (j == bigCardData.items!!.size - 1) {
                                mainData.isBottomItem = true
                            }
                            // Children of the first chunk have indices below gridSize, so only the
                            // chunks after it end up marked as self-created.
                            mainData.isSelfCreatedSection = j >= (bigCardData.gridSize ?: 0)
                            mainData.multipleItemsSize = bigCardData.gridSize ?: 0
                            // A chunk closes when it holds gridSize children or at the last child,
                            // so 5 children with gridSize 2 give chunks of 2, 2 and 1, and only
                            // the last chunk is marked isBottomItem.
                            if (mainData.items!!.size == bigCardData.gridSize ?: 0 ||
                                j == bigCardData.items!!.size - 1
                            ) {
                                arrayList.add(mainData)
                                mainData.maxGradientValue = e
                                mainData.minGradientValue = e - n
                                e -= SHADE_MAX / n
                                mainData = bigCardData.cloneData()
                                mainData.items = arrayListOf()
                            }
                            j++
                        }
                    } else {
                        // Fewer items than the grid size: all of them go into one section
                        val itemDataList = bigCardData.items
                        // shade drops by the whole SHADE_MAX, so the one section closes with max 0
                        // and min -1 once the j == 0 values 256 and 0 are overwritten.
                        var shade = SHADE_MAX

                        for (i in itemDataList!!.indices) {
                            val itemData = itemDataList[i]

                            if (i == 0) {
                                mainData = bigCardData.cloneData()
                                mainData.maxGradientValue = shade
                                mainData.minGradientValue = shade - SHADE_MAX
                                shade -= SHADE_MAX
                                mainData.items = arrayListOf()
                            }

                            mainData!!.items?.add(itemData)

                            if (i == itemDataList.size - 1) {
                                mainData.isBottomItem = true
                            }

                            // Every index here is below gridSize because items.size < gridSize in
                            // this branch, so this stays false.
                            mainData.isSelfCreatedSection = i >= (bigCardData.gridSize ?: 0)
                            mainData.multipleItemsSize = bigCardData.gridSize ?: 0

                            if (i == itemDataList.size - 1) {
                                arrayList.add(mainData)
                                mainData.maxGradientValue = shade
                                mainData.minGradientValue = shade - 1
                                shade -= SHADE_MAX
                                mainData = bigCardData.cloneData()
                                mainData.items = arrayListOf()
                            }
                        }
                    }
                } else if ((list[i].itemType
                        ?: "") == "MULTIPLE_ITEMS" &&
                    (list[i].viewType ?: "") == "LINEAR"
                ) {
                    // The children are read from this clone, while the original entry is emptied
                    // into a header that records the child count in multipleItemsSize.
                    val itemsSub = list[i].cloneData()
                    list[i].isSingleSection = true
                    if (list[i].items != null)
                        list[i].multipleItemsSize = list[i].items?.size
                    list[i].items = arrayListOf()
                    arrayList.add(list[i])

                    if (itemsSub.items != null && itemsSub.items!!.size > 0) {
                        val tempModel =
                            itemsSub.expertCardViewType?.let {
                                if (it.isNotEmpty())
                                    it
                                else
                                    ""
                            } ?: ""
                        val sectionId =
                            itemsSub.id?.let { if (it.isNotEmpty()) it else "" } ?: ""
                        // Each child is added flat after the header and tagged with the section's
                        // itemName and sectionId; CLINIC children also get its expertCardViewType.
                        var j = 0
                        while (j < itemsSub.items!!.size) {
                            val subData = itemsSub.items!![j]
                            val itemType =
                                itemsSub.items!![j].itemType?.let { if (it.isNotEmpty()) it else "" }
                                    ?: ""
                            if (itemType == "CLINIC") {
                                subData.expertCardViewType = tempModel
                            }
                            subData.itemName = itemsSub.itemName ?: ""
                            subData.sectionId = sectionId
                            arrayList.add(subData)
                            j++
                        }
                    }
                } else {
                    // Other entries pass through unchanged, except that multipleItemsSize takes
                    // their child count.
                    if (list[i].items != null)
                        list[i].multipleItemsSize = list[i].items?.size
                    arrayList.add(list[i])
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return arrayList
    }

    /**
     * Releases the grid's adapter and layout manager from both the RecyclerView and this holder's
     * fields.
     */
    override fun onDestroyed() {
        layoutManager = null
        adapter = null
        binding.listView.adapter = null
        binding.listView.layoutManager = null
    }

    /**
     * generalItemData.items must be non-null, or the !! throws. With an empty list nothing is
     * rebuilt, so a recycled holder keeps the adapter from its previous bind.
     */
    fun bindView(
        pdpCardsData: PdpCardsData,
        position: Int,
        fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        className: String
    ) {
        setOnDestroyListener(this)
        val context = itemView.context

        binding.titleView.text = pdpCardsData.generalItemData.heading
        if (pdpCardsData.generalItemData.items!!.size > 0) {
            layoutManager = GridLayoutManager(context, 2)

            binding.listView.layoutManager = layoutManager
            val arrayList =
                gridToListElements(pdpCardsData.generalItemData.items!!)
            adapter = PdpMultipleGeneralProductGridAdapter(
                arrayList, sharedPreferencesUtil,
                "pdp",
                pdpCardsData.id,
                firebaseAnalyticsUtil,
                className
            )

            binding.listView.adapter = adapter
            // Nested scrolling is off so the inner grid does not take scroll gestures from the
            // enclosing list.
            binding.listView.isNestedScrollingEnabled = false

            // The cache size follows the unflattened item count, not the size of the flattened
            // list given to the adapter.
            binding.listView.setItemViewCacheSize(pdpCardsData.generalItemData.items?.size!!)

            setScrollListener()
        }
    }

    private fun setScrollListener() {
        // The listener keeps no bind state, so one per holder serves every bind.
        if (isScrollListenerSet) return
        isScrollListenerSet = true
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    companion object {
        /**
         * Top of the shading range from which gridToListElements derives the gradient bounds.
         */
        private const val SHADE_MAX = 256
    }
}
