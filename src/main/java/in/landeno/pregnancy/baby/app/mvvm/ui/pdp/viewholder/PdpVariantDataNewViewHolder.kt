/*
 * Renders one variant-type row of a product detail list: a header showing the chosen option as
 * plain text or HTML feature text, a horizontal list of options, a size chart link and an optional
 * talk-to-expert card. The caller sets selectedMap and outOfStockMap through setSelectedHashMap,
 * and the listener, before bindView, because bindView builds the option list from those maps.
 * bindView resolves the context, adjusts margins and dividers, filters and marks the options with
 * getFinalList, then hands them to a new adapter with this holder as its callback. Option taps
 * return through onVariantOptionCLicked, which rewrites the header and forwards the option to
 * listener. The companion handlers for size chart and talk-to-expert taps read the holder's
 * context, so they work only after bindView has run.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpVariantMultipleNewBinding
import app.databinding.DialogSizeChartBinding
import app.jobs.ResourceUtil
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantOptionNewAdapter
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.util.CommonUtils
import extensions.makeGone
import extensions.makeVisible

class PdpVariantDataNewViewHolder(val binding: ItemPdpVariantMultipleNewBinding) : RecyclerView.ViewHolder(binding.root),
    PdpVariantOptionCallback {
    /**
     * Replaced by a fresh adapter on every bind in initRecyclerview.
     */
    var adapter: PdpVariantOptionNewAdapter? = null
    /**
     * Set in bindView. A Hilt FragmentContextWrapper is unwrapped to its base context so the
     * companion's PdpActivityNew and PdpInfoGraphicActivity checks can match the activity.
     */
    lateinit var context: Context
    var isFashionReady: Boolean = false
    /**
     * When true, bindView forces itemData.enableSelection on before the options are built, so a
     * matching option is marked selected.
     */
    var isGotoCartVisible: Boolean = false
    lateinit var itemData: PdpVariant
    var listener: VariantOptionClickCallback? = null
    /**
     * Index in the filtered list of the option marked "1", or -1 for none. getFinalList resets it
     * and initRecyclerview reads it to scroll.
     */
    private var selectedPosition = -1
    /**
     * Its values are selected option titles, which getFinalList matches against option titles.
     * setSelectedHashMap stores the caller's map object itself, not a copy.
     */
    var selectedMap = HashMap<String, String>()
    /**
     * Written into the callback popup payload by openTalkToExpert.
     */
    var productID: String = "0"
    /**
     * Only the "prodId" key is read. Its list holds product ids as strings, and outside the first
     * section only options with those ids are shown. With no such key, those sections get no
     * options.
     */
    var outOfStockMap: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * Stays -1 until bindView runs. getFinalList uses 0 to skip stock filtering.
     */
    var sectionPosition: Int = -1
    /**
     * Captured once from the inflated layout so bindView can restore it for recycled holders after
     * the last-section case has set it to zero. Falls back to 0 when the params carry no margins.
     */
    private val defaultBottomMargin =
        (binding.featureText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    private fun checkForSameProductId(index: Int): Boolean {
        return true
    }


    // Keeps one option per title; outside the first section only options whose product id is listed under "prodId" count.
    private fun getFinalList(
        list: ArrayList<PdpVariantOption>, displayStyle: Int
    ): ArrayList<PdpVariantOption> {
        val mList = ArrayList<PdpVariantOption>()
        // Reset so an index left from an earlier bind is not used to scroll.
        selectedPosition = -1
        // Insertion order keeps the first option seen for each title. For example, in section 0,
        // [S(id 1), M(id 2), S(id 3)] becomes [S(1), M(2)].
        val mainHashMap = LinkedHashMap<String, PdpVariantOption>()
        // Product ids already taken. A later option with a repeated id is skipped even when its
        // title is new.
        val productIds = ArrayList<String>()
        val sMap = if (outOfStockMap.get("prodId") != null) {
            outOfStockMap.get("prodId")
        } else {
            ArrayList()
        }

        // The first section takes every distinct title, with no stock filter.
        if (sectionPosition == 0) {
            for (variant in list) {
                if (!mainHashMap.containsKey(variant.title)) {
                    mainHashMap.put(variant.title, variant)

                }
            }
        } else {
            // For example, with prodId ["2","3"] and [S(1), M(2), L(3), M(3)]: S is not listed,
            // M(2) and L(3) are added, and M(3) is dropped because id 3 is already used. The
            // result is [M(2), L(3)].
            for (k in list.indices) {
                if (outOfStockMap.containsKey("prodId")) {
                    val isSellable = sMap?.contains(list[k].productID.toString())!!

                    if (isSellable) {
                        if (!productIds.contains(list[k].productID.toString()) && isSellable) {
                            if (!mainHashMap.containsKey(list[k].title)) {
                                mainHashMap.put(list[k].title, list[k])
                            }
                            productIds.add(list[k].productID.toString())
                        }
                    }
                }
            }
        }

        // The list holds the same option objects as itemData.data, so the selected and
        // enableSelection writes below change those entries too.
        val mainList = ArrayList(mainHashMap.values)

        val selectedMapList = selectedMap.values

        // A lone option is always marked "1" and shown in the header, whatever selectedMap and
        // enableSelection hold. selectedPosition stays -1, so no scroll happens.
        if (mainList.size == 1) {
            mainList[0].selected = "1"
            binding.titleTv.text = itemData.variantType
            binding.bodyTv.text = mainList[0].title
            if (mainList[0].feature_text != null && (mainList[0].feature_text.isNotEmpty())) {
                binding.featureText.makeVisible()
                binding.bodyTv.makeGone()
                binding.featureText.text = Html.fromHtml(mainList[0].feature_text)
            } else {
                binding.featureText.makeGone()
                binding.bodyTv.makeVisible()
            }

        } else {
            // Any option whose title is among the selectedMap values goes into the header. It is
            // marked "1" only when selection is enabled. If several match, the last one sets the
            // header.
            for (k in mainList.indices) {
                if (selectedMapList.contains(mainList[k].title)) {
                    if (itemData.enableSelection) {
                        mainList[k].selected = "1"
                    } else {
                        mainList[k].selected = "0"
                    }
                    binding.titleTv.text = itemData.variantType
                    binding.bodyTv.text = mainList[k].title
                    if (mainList[k].feature_text != null && (mainList[k].feature_text.isNotEmpty())) {
                        binding.bodyTv.makeGone()
                        binding.featureText.makeVisible()
                        binding.featureText.text = Html.fromHtml(mainList[k].feature_text)
                    } else {
                        binding.featureText.makeGone()
                        binding.bodyTv.makeVisible()
                    }
                } else {
                    mainList[k].selected = "0"

                }
                // Only options marked "1" move the scroll target, so with selection disabled it
                // stays -1.
                if (mainList[k].selected == "1") {
                    selectedPosition = k

                }
                // Copied onto each option so the adapter can read the row's selection mode per
                // item.
                mainList[k].enableSelection = itemData.enableSelection
            }
        }
        return mainList
    }

    private fun getIsContainsName(name: String, list: ArrayList<String>): Boolean {
        var isContain = false
        list.forEach {
            isContain = name.contains(it, false)
        }
        return isContain
    }

    private fun getListOfSelectedTitle(): ArrayList<String> {
        selectedMap.remove(itemData.variantType)
        val list = ArrayList<String>()
        val itr: Iterator<*> = selectedMap.values.iterator()
        while (itr.hasNext()) {
            list.add(itr.next().toString())
        }
        return list
    }

    private fun initRecyclerview(
        mList: ArrayList<PdpVariantOption>, context: Context,
        displayStyle: Int, variantType: String,
        enableSelection: Boolean, id: Int, isDispCompact: Boolean
    ) {
        // A one-span horizontal grid lays the options out as a single scrolling row.
        val layoutManager =
            GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        binding.sizeNestedRv.layoutManager = layoutManager
        binding.sizeNestedRv.setHasFixedSize(true)
        // This holder is registered as the option listener, so taps inside the adapter reach
        // onVariantOptionCLicked.
        adapter = PdpVariantOptionNewAdapter(mList, context, displayStyle, variantType,
            enableSelection, false, id, isDispCompact)
        adapter?.setOptionListener(this)
        binding.sizeNestedRv.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // Scrolls one position past the selected index. Any exception is recorded to Crashlytics
        // instead of failing the bind.
        try {
            if (selectedPosition > -1) {
                binding.sizeNestedRv.smoothScrollToPosition(selectedPosition + 1)
            }


        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        binding.sizeNestedRv.makeVisible()

    }

    /**
     * Applies the same header rule as getFinalList. An empty featureText shows the plain title,
     * otherwise the HTML text replaces it.
     */
    private fun setTitleWithVariant(title: String, featureText: String) {
        binding.titleTv.text = itemData.variantType
        binding.bodyTv.text = title
        if (featureText.isNotEmpty()) {
            binding.bodyTv.makeGone()
            binding.featureText.makeVisible()
            binding.featureText.text = Html.fromHtml(featureText)
        } else {
            binding.featureText.makeGone()
            binding.bodyTv.makeVisible()
        }
    }

    /**
     * Expects setSelectedHashMap, and any isGotoCartVisible change, to be done first. mainList is
     * used only for its size, to find the last section.
     */
    fun bindView(
        itemData: PdpVariant, contexts: Context, isFashionReady: Boolean,
        sectionPosition: Int, mainList: ArrayList<PdpVariant>,
        id: Int, isDispCompact: Boolean
    ) {
        this.sectionPosition = sectionPosition
        // The last section gets no bottom margin under the feature text and no divider. Every
        // other section gets the captured default back, so a recycled holder does not keep the
        // zero.
        if (sectionPosition >= 0 && mainList.size > 0 && (sectionPosition == mainList.size - 1)) {
            val params = binding.featureText.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.bottomMargin = 0
            }
            binding.view.makeGone()
        } else {
            val params = binding.featureText.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.bottomMargin = defaultBottomMargin
            }
            binding.view.makeVisible()
        }
        // The separator appears only on the first section.
        if (sectionPosition == 0) {
            binding.viewSeparation.makeVisible()
        } else {
            binding.viewSeparation.makeGone()
        }
        binding.titleTv.text = itemData.variantType
        this.context = if (contexts is ViewComponentManager.FragmentContextWrapper) {
            (contexts as ViewComponentManager.FragmentContextWrapper).baseContext
        } else {
            contexts
        }

        // Changes the item's own flag, so it stays on for later binds of the same PdpVariant.
        if (isGotoCartVisible) {
            itemData.enableSelection = true
        }
        this.itemData = itemData
        // Size chart precedence: a fashion-ready item with chart images opens the size chart
        // screen. Otherwise a non-empty sizeChart opens the zoomable image dialog. Otherwise the
        // link is hidden.
        if (isFashionReady && itemData.sizeChartImagesArr.size > 0) {
            binding.llSizeChartNew.makeVisible()
            binding.llSizeChartNew.setOnClickListener { view -> onSizeChartCtaClicked(this, view) }
        } else if (itemData.sizeChart.isNotEmpty()) {
            binding.llSizeChartNew.makeVisible()
            binding.llSizeChartNew.setOnClickListener { view -> showSizeChartDialog(this, itemData, view) }
        } else {
            binding.llSizeChartNew.makeGone()
        }

        // The card shows only when sizeCallBackItemData is present, with its icon, text and
        // description.
        if (itemData.sizeCallBackItemData != null) {
            HomeCardUtils.loadImageAny(binding.iconView, itemData.sizeCallBackItemData?.icon)
            binding.tvViewSizeChart.text = itemData.sizeCallBackItemData?.text
            binding.description.text = itemData.sizeCallBackItemData?.description
            binding.talkToCl.makeVisible()
        } else {
            binding.talkToCl.makeGone()
        }

        // The click listener is attached even when the card is hidden.
        binding.talkToCl.setOnClickListener { view -> openTalkToExpert(this, itemData, view) }

        // With null or empty data the option list is hidden and the header shows only the variant
        // type.
        if (itemData.data != null && itemData.data.size > 0) {
            val mList =
                getFinalList(itemData.data, itemData.dispalyStyle.toInt())
            initRecyclerview(
                mList,
                this.context,
                itemData.dispalyStyle.toInt(),
                itemData.variantType,
                itemData.enableSelection,
                id = id,
                isDispCompact
            )
        } else {
            binding.sizeNestedRv.makeGone()
        }


    }

    /**
     * A null feature_text is passed as "" so the header falls back to the plain title. The option
     * is then forwarded to the outer listener, if one is set.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {

        if (option.feature_text != null) {
            setTitleWithVariant(option.title, option.feature_text)
        } else {
            setTitleWithVariant(option.title, "")
        }

        listener?.onVariantOptionCLicked(option)

    }

    override fun variantOptionName(title: String) {

    }

    /**
     * Stores both maps by reference, so later changes the caller makes to them are seen on the
     * next bind.
     */
    fun setSelectedHashMap(
        selectedMap: HashMap<String, String>,
        outOfStockHaspMap: HashMap<String, ArrayList<String>>,
    ) {
        this.selectedMap = selectedMap
        outOfStockMap = outOfStockHaspMap
    }

    fun setVariantViewHolderListener(listener: VariantOptionClickCallback) {
        this.listener = listener
    }

    companion object {
        /**
         * When the device is online, builds a deeplink card from the variant's deeplink_value and,
         * when callbackPopPup is present, replaces the value with that popup as JSON stamped with
         * the holder's productID. It then starts whatever intent DeeplinkHandler returns and logs
         * an analytics event on PdpActivityNew.
         */
        private fun openTalkToExpert(
            holder: PdpVariantDataNewViewHolder,
            variantData: PdpVariant,
            view: View,
        ) {
            try {
                if (CommonUtils.isNetworkConnected(holder.context)) {
                    val homeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                    homeBannerCardsDetails.deeplink = "137"
                    homeBannerCardsDetails.deeplink_value = variantData.deeplink_value
                    // The deeplink was set just above, so this branch always runs and
                    // previousScreenName is always "pdp".
                    if (homeBannerCardsDetails.deeplink.toInt() == 137) {
                        if (variantData.callbackPopPup != null) {
                            variantData.callbackPopPup?.productId = holder.productID
                            homeBannerCardsDetails.deeplink_value =
                                Gson().toJson(variantData.callbackPopPup)
                        }
                        homeBannerCardsDetails.previousScreenName = "pdp"
                    }
                    var intent: Intent? = null
                    intent = DeeplinkHandler(holder.itemView.context).getDeeplinkIntent(
                        homeBannerCardsDetails
                    )
                    // DeeplinkHandler can return null, in which case nothing is started but
                    // analytics still fire.
                    if (intent != null) {
                        holder.itemView.context.startActivity(intent)
                    }

                    // The event is sent only from PdpActivityNew, and is skipped when its
                    // nativePdpFragment is null.
                    if (holder.context is PdpActivityNew) {
                        val bundle = Bundle()
                        bundle.putString("deeplink",
                            homeBannerCardsDetails.deeplink)
                        bundle.putString("section_name",
                            "talk to expert")
                        bundle.putString("card_name",
                            "talk to expert")
                        bundle.putString("display_type",
                            "rectangle")

                        (holder.context as PdpActivityNew).nativePdpFragment?.trackEvent(
                            "clicked_card_in_pdp",
                            bundle
                        )
                    }
                } else {
                    // When offline, a toast is shown and no navigation or analytics happen.
                    Toast.makeText(holder.context, R.string.noInternet, Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                // Any exception, including a failed toInt or start, is recorded to Crashlytics
                // rather than thrown from the click.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }


        /**
         * Logs a size-chart CTA event on whichever of the two PDP activities hosts the row, then
         * shows sizeChart in a full-screen ImageZoomDialog.
         */
        private fun showSizeChartDialog(
            holder: PdpVariantDataNewViewHolder,
            variantData: PdpVariant,
            view: View,
        ) {

            if (holder.context is PdpActivityNew) {
                val bundle = ResourceUtil.bundleTwoStrings(
                    "cta",
                    "size_chart",
                    "cta_type", "primary"
                )
                bundle.putString("parent", "size_chart")
                (holder.context as PdpActivityNew).sendAnalyticsEvent(
                    "clicked_cta",
                    bundle
                )
            } else if (holder.context is PdpInfoGraphicActivity) {
                val bundle = ResourceUtil.bundleTwoStrings(
                    "cta",
                    "size_chart",
                    "cta_type", "primary"
                )
                bundle.putString("parent", "size_chart")
                (holder.context as PdpInfoGraphicActivity).sendAnalyticsEvent(
                    "clicked_cta",
                    bundle
                )
            }


            val dialogBinding = DialogSizeChartBinding.inflate(
                LayoutInflater.from(holder.context)
            )
            var dialog: Dialog? = null
            dialog = ImageZoomDialog(
                holder.context, variantData.sizeChart, dialogBinding
            )

            // Android requires window features to be requested before content is set, so this must
            // stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            ResourceUtil.setWindowBackgroundColor(0, dialog.window!!)
            dialog.setContentView(dialogBinding.root)

            dialog.show()

            // The window is stretched to fill the screen once the dialog is showing.
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )


        }
        /**
         * Logs the same CTA event as showSizeChartDialog. Only PdpActivityNew then opens the size
         * chart screen, which throws if its nativePdpFragment is null. PdpInfoGraphicActivity only
         * logs.
         */
        private fun onSizeChartCtaClicked(holder: PdpVariantDataNewViewHolder, view: View) {
            if (holder.context is PdpActivityNew) {
                val bundle = ResourceUtil.bundleTwoStrings(
                    "cta",
                    "size_chart",
                    "cta_type", "primary"
                )
                bundle.putString("parent", "size_chart")
                (holder.context as PdpActivityNew).sendAnalyticsEvent(
                    "clicked_cta",
                    bundle
                )
            } else if (holder.context is PdpInfoGraphicActivity) {
                val bundle = ResourceUtil.bundleTwoStrings(
                    "cta",
                    "size_chart",
                    "cta_type", "primary"
                )
                bundle.putString("parent", "size_chart")
                (holder.context as PdpInfoGraphicActivity).sendAnalyticsEvent(
                    "clicked_cta",
                    bundle
                )
            }
            if (holder.context is PdpActivityNew) {
                (holder.context as PdpActivityNew).nativePdpFragment!!.openSizeChartActivity()
            }
        }
    }
}
