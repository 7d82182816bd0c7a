/*
 * Renders one variant section of a product page: a header with the variant type and the chosen
 * title, an optional size chart tag, an optional callback card and a horizontal row of options.
 * The caller hands in the shared selection and stock maps through setSelectedHashMap and then
 * calls bindView. bindView filters and marks the options in getFinalList and passes them to
 * PdpVariantOptionNewAdapterNew through initRecyclerview. Option clicks return through
 * onVariantOptionCLicked, which refreshes the header and forwards the click to listener.
 * onDestroyed drops the listener, the adapter and the RecyclerView wiring.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.databinding.DataBindingUtil
import android.app.Dialog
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
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemPdpVariantMultipleNewV2Binding
import app.databinding.DialogSizeChartBinding as ItemPdpVariantMultipleV3BindingImpl
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.jobs.ResourceUtil
import app.payload.BundleWithKey
import events.OpenSizeChartEvent
import org.greenrobot.eventbus.EventBus
import app.dates.CommonUtils

/**
 * The holder is its own DestroyListener, so the base holder can release the list wiring, and its
 * own PdpVariantNameListener, so the adapter reports option clicks back to it.
 */
class PdpVariantDataNewViewHolderNew(val binding: ItemPdpVariantMultipleNewV2Binding) : BaseViewHolder(binding.root), DestroyListener,
    PdpVariantNameListener {
    /**
     * Copied into the callback popup data when the talk-to-expert card is tapped.
     */
    var productID = "0"
    /**
     * Set by bindView. 0 means the first section, whose options are not filtered by stock; the
     * last index drops the card's bottom margin.
     */
    var sectionPosition = -1
    /**
     * Only the "prodId" key is read; its list holds the product IDs that sections after the first
     * may show.
     */
    var outOfStockMap = HashMap<String, java.util.ArrayList<String>>()
    var adapter: PdpVariantOptionNewAdapterNew? = null
    lateinit var itemData: PdpVariant
    var listener: PdpVariantSelectAction? = null
    /**
     * Its values are the titles currently chosen across sections; getFinalList marks options whose
     * title appears among them.
     */
    var selectedMap = HashMap<String, String>()
    /**
     * Index in the final list of the option marked selected, or -1 when none is; initRecyclerview
     * scrolls to it.
     */
    private var selectedPosition = -1
    /**
     * Captured once at construction so a recycled holder can restore the margin after being bound
     * as the last section, which sets it to 0.
     */
    private val defaultBottomMargin =
        (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    /**
     * When true, bindView forces enableSelection on the bound PdpVariant itself, not on a copy.
     */
    var isGotoCartVisible = false
    var isFashionReady = false

    private fun checkForSameProductId(position: Int): Boolean {
        return true
    }

    // Keeps one option per title and marks the ones found in the selected map
    private fun getFinalList(
        list: java.util.ArrayList<PdpVariantOption>,
        displayStyle: Int
    ): ArrayList<PdpVariantOption> {
        var finalList = java.util.ArrayList<PdpVariantOption>()
        var mapProductIdTOne = LinkedHashMap<String?, PdpVariantOption>()
        var selectedFeatureProdId = ArrayList<String>()
        // Reset on every build so a stale index from an earlier bind never drives the scroll.
        selectedPosition = -1

        val prodId =
            if (outOfStockMap["prodId"] != null) outOfStockMap["prodId"] else ArrayList<String>()

        // In the first section the first option of each title wins and the LinkedHashMap keeps
        // input order, so S(id 1), S(id 2), M(id 3) becomes S(1), M(3).
        if (sectionPosition == 0) {
            for (option in list) {
                if (!mapProductIdTOne.containsKey(option.title)) {
                    mapProductIdTOne[option.title] = option
                }
            }
        } else {
            // In later sections an option survives only if its product ID is in the "prodId" list;
            // with the list ["2","3"] the input above becomes S(2), M(3). Without that key the
            // result is empty.
            for (option in list) {
                if (outOfStockMap.containsKey("prodId")) {
                    if (prodId!!.contains(option.productID.toString())) {
                        if (!selectedFeatureProdId.contains(option.productID.toString())) {
                            if (!mapProductIdTOne.containsKey(option.title)) {
                                mapProductIdTOne[option.title] = option
                            }
                            // Records the product ID so a second option carrying the same ID is
                            // skipped even if its title differs.
                            selectedFeatureProdId.add(option.productID.toString())
                        }
                    }
                }


            }
        }
        val firstMyMutableList: MutableList<PdpVariantOption> = mapProductIdTOne.values.toMutableList()
        var selectedTitleList = selectedMap.values

        // A single remaining option is always marked selected and shown in the header, whatever
        // selectedMap or enableSelection say.
        if (firstMyMutableList.size == 1) {
            firstMyMutableList[0].selected = "1"
            binding.actionTextOne.text = itemData.variantType
            binding.titleText.text = firstMyMutableList[0].title
            if (firstMyMutableList[0].feature_text != null && firstMyMutableList[0].feature_text!!.length > 0) {
                CommonUtils.showView(binding.detailText)
                CommonUtils.hideView(binding.titleText)
                binding.detailText.text =
                    Html.fromHtml(firstMyMutableList[0].feature_text)
            } else {
                CommonUtils.showView(binding.titleText)
                CommonUtils.hideView(binding.detailText)
            }
        } else {
            // With several options, each one whose title is in selectedMap is marked "1" only when
            // selection is enabled. If several match, the header and selectedPosition end up on
            // the last match.
            for (i in firstMyMutableList.indices) {
                if (selectedTitleList.contains(firstMyMutableList[i].title)) {
                    firstMyMutableList[i].selected = if (itemData.enableSelection) "1" else "0"
                    binding.actionTextOne.text = itemData.variantType
                    binding.titleText.text = firstMyMutableList[i].title
                    if (firstMyMutableList[i].feature_text != null && firstMyMutableList[i].feature_text!!.length > 0) {
                        CommonUtils.hideView(binding.titleText)
                        CommonUtils.showView(binding.detailText)
                        binding.detailText.text =
                            Html.fromHtml(firstMyMutableList[i].feature_text)
                    } else {
                        CommonUtils.showView(binding.titleText)
                        CommonUtils.hideView(binding.detailText)
                    }
                } else {
                    firstMyMutableList[i].selected = "0"
                }
                if (firstMyMutableList[i].selected == "1") {
                    selectedPosition = i
                }

                // Only this branch copies enableSelection onto the options; a single option keeps
                // its own value.
                firstMyMutableList[i].enableSelection = itemData.enableSelection
            }
        }


        return firstMyMutableList as ArrayList<PdpVariantOption>
    }

    private fun getIsContainsName(name: String, list: ArrayList<String>): Boolean {
        var isContains = false
        for (listName in list) {
            isContains = name.contains(listName, false)
        }
        return isContains
    }

    private val listOfSelectedTitle: ArrayList<String>
        private get() {
            val getValue = selectedMap
            getValue.remove(itemData.variantType)
            return getValue.values as java.util.ArrayList<String>
        }

    private fun initRecyclerview(
        list: ArrayList<PdpVariantOption>,
        displayStyle: Int,
        variantType: String,
        enableSelection: Boolean,
        showDivider: Boolean
    ) {
        // Span count 1 with horizontal orientation lays the options out as a single scrolling row.
        binding.recyclerView.setLayoutManager(
            GridLayoutManager(
                itemView.context, 1, RecyclerView.HORIZONTAL, false
            )
        )
        binding.recyclerView.setHasFixedSize(true)

        // A new adapter is built on every bind, so no option state is carried over from the
        // previous item.
        adapter = PdpVariantOptionNewAdapterNew(
            list, displayStyle, variantType, enableSelection, false,
            showDivider
        )
        adapter?.let { mAdapter->
            mAdapter.setOptionListener(this)
            binding.recyclerView.setAdapter(mAdapter)
            mAdapter.notifyDataSetChanged()
            try {
                selectedPosition?.let {
                    if (it > -1)
                        // Scrolls toward the item just after the selected one. Any exception from
                        // the scroll is sent to Crashlytics rather than failing the bind.
                        binding.recyclerView.smoothScrollToPosition(it + 1)
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            CommonUtils.showView(binding.recyclerView)
        }

    }

    private fun setTitleWithVariant(title: String?, featureText: String) {
        binding.actionTextOne.text = itemData.variantType
        binding.titleText.text = title
        // When feature text is present it is rendered as HTML in place of the plain title; when it
        // is empty the plain title is shown.
        if (featureText.length > 0) {
            CommonUtils.hideView(binding.titleText)
            CommonUtils.showView(binding.detailText)
            binding.detailText.text = Html.fromHtml(featureText)
        } else {
            CommonUtils.showView(binding.titleText)
            CommonUtils.hideView(binding.detailText)
        }
    }

    fun bindView(
        itemData: PdpVariant,
        hasImageChart: Boolean,
        sectionPosition: Int,
        mainList: java.util.ArrayList<PdpVariant>,
        showDivider: Boolean
    ) {
        // Registers this holder so that onDestroyed runs when the base holder is torn down.
        setOnDestroyListener(this)
        this.sectionPosition = sectionPosition
        // Only the last section in mainList loses its bottom margin and top divider; the others
        // get the captured default back. A negative position or an empty list leaves the layout
        // untouched.
        if (sectionPosition >= 0 && mainList.size > 0) {
            val params = binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams
            if (sectionPosition == mainList.size - 1) {
                params?.bottomMargin = 0
                CommonUtils.hideView(binding.dividerTop)
            } else {
                params?.bottomMargin = defaultBottomMargin
                CommonUtils.showView(binding.dividerTop)
            }
        }
        binding.actionTextOne.text = itemData.variantType
        if (isGotoCartVisible) {
            itemData.enableSelection = true
        }
        this.itemData = itemData
        // The image chart takes priority: with hasImageChart and at least one image, the tag posts
        // an event. Otherwise a non-empty sizeChart opens the chart dialog, and with neither the
        // tag is hidden.
        if (hasImageChart && itemData.sizeChartImagesArr.size > 0) {
            CommonUtils.showView(binding.tagsLayout)
            binding.tagsLayout.setOnClickListener { view -> trackSizeChartClick(view) }
        } else if (itemData.sizeChart.length > 0) {
            CommonUtils.showView(binding.tagsLayout)
            binding.tagsLayout.setOnClickListener { view -> onSizeChartClicked(this, itemData, view) }
        } else {
            CommonUtils.hideView(binding.tagsLayout)
        }


        // The callback card is shown only when sizeCallBackItemData exists, yet its click handler
        // is attached in every case.
        if (itemData.sizeCallBackItemData != null) {
            HomeCardUtils.loadImageAny(binding.iconView, itemData.sizeCallBackItemData?.icon)
            binding.actionTextTwo.text = itemData.sizeCallBackItemData?.text
            binding.subtitleText.text = itemData.sizeCallBackItemData?.description
            CommonUtils.showView(binding.contentLayout)
        } else {
            CommonUtils.hideView(binding.contentLayout)
        }
        binding.contentLayout.setOnClickListener { view -> onTalkToExpertClicked(this, itemData, view) }

        // Options are built only when data is non-empty. dispalyStyle is converted with toInt, so
        // it must be a numeric string.
        if (itemData.data != null && itemData.data?.size!! > 0) {
            initRecyclerview(
                getFinalList(
                    itemData.data!!, itemData.dispalyStyle?.toInt()!!
                ), itemData.dispalyStyle?.toInt()!!, itemData.variantType, itemData.enableSelection,
                showDivider
            )
        } else {
            CommonUtils.hideView(binding.recyclerView)
        }
    }

    /**
     * Clears every reference the holder gives out or holds, so a destroyed view keeps neither the
     * listener nor the adapter alive.
     */
    override fun onDestroyed() {
        listener = null
        adapter = null
        binding.recyclerView.setAdapter(null)
        binding.recyclerView.setLayoutManager(null)
    }

    /**
     * Updates the header at once, with a null feature_text passed as an empty string so the plain
     * title shows, and then forwards the click.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        if (option.feature_text != null) {
            setTitleWithVariant(option.title, option.feature_text.toString())
        } else {
            setTitleWithVariant(option.title, "")
        }
        listener?.onVariantOptionCLicked(option)
    }

    fun setSelectedHashMap(
        selectedMap: java.util.HashMap<String, String>,
        outOfStockHaspMap: HashMap<String, java.util.ArrayList<String>>
    ) {
        // Both maps are stored by reference, so later changes the caller makes are seen by the
        // next getFinalList.
        this.selectedMap = selectedMap
        this.outOfStockMap = outOfStockHaspMap

    }

    fun setVariantViewHolderListener(listener: PdpVariantSelectAction) {
        this.listener = listener
    }

    override fun variantOptionName(title: String) {

    }

    companion object {
        /**
         * Posts OpenSizeChartEvent for the page to handle, then an analytics bundle with cta,
         * cta_type and parent under the key "clicked_cta".
         */
        private fun trackSizeChartClick(view: View) {
            val clickedCtaEvent = OpenSizeChartEvent()
            EventBus.getDefault().post(clickedCtaEvent)
            val bundle = Bundle().apply {
                putString(
                    "cta", "size_chart"
                )
                putString("cta_type", "primary")
            }
            EventBus.getDefault()
                .post(run { bundle.putString("parent", "size_chart"); BundleWithKey(bundle, "clicked_cta") })
        }

        private fun onSizeChartClicked(
            holder: PdpVariantDataNewViewHolderNew,
            variant: PdpVariant,
            view: View
        ) {
            val dialog: Dialog
            // Records the same analytics payload as the image-chart path before the dialog opens.
            val bundle = ResourceUtil.bundleTwoStrings("cta", "size_chart", "cta_type", "primary")
            EventBus.getDefault().post(
                run { bundle.putString("parent", "size_chart"); BundleWithKey(bundle, "clicked_cta") }
            )
            val sizeChartBinding: ItemPdpVariantMultipleV3BindingImpl = ItemPdpVariantMultipleV3BindingImpl.inflate(LayoutInflater.from(
                    holder.itemView.context
                ))
            // The size-chart binding is inflated first so the dialog receives it and its root
            // becomes the dialog content.
            dialog = ImageZoomDialog(
                holder.itemView.context,
                variant.sizeChart,
                sizeChartBinding
            )
            // The window feature must be requested before setContentView, which Android rejects
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            ResourceUtil.setWindowBackgroundColor(0, dialog.window!!)
            dialog.setContentView(sizeChartBinding.getRoot())
            dialog.show()
            val window: Window? = dialog.window
            // The layout is set after show so the dialog fills the whole screen.
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        private fun onTalkToExpertClicked(
            holder: PdpVariantDataNewViewHolderNew,
            variant: PdpVariant,
            view: View
        ) {
            try {
                // Offline taps only show a toast. Any exception on the online path is sent to
                // Crashlytics instead of crashing the page.
                if (app.util.CommonUtils.isNetworkConnected(holder.itemView.context)) {
                    val event = ResponseListHomeBannerCardsDetails().apply {
                        // The deeplink is set to "137" just above, so the check that follows
                        // always passes.
                        deeplink="137"
                        deeplink_value=variant.deeplink_value
                    }
                    if (event.deeplink.toInt() == 137) {
                        // Writes the holder's productID into the variant's own popup object, then
                        // replaces deeplink_value with that object serialized as JSON.
                        if (variant.callbackPopPup != null) {
                            val value: CallbackPopPupData? = variant.callbackPopPup
                            value?.productId = holder.productID
                            event.setDeeplink_value(Gson().toJson(variant.callbackPopPup))
                        }
                        event.setPreviousScreenName("pdp")
                    }
                    val intent: Intent? =
                        DeeplinkHandler(holder.itemView.context).getDeeplinkIntent(event)
                    // The activity starts only if DeeplinkHandler resolves an intent, but the
                    // analytics event is posted either way.
                    if (intent != null) {
                        holder.itemView.context.startActivity(intent)
                    }
                    EventBus.getDefault().post(BundleWithKey(Bundle().apply {
                        putString("deeplink", event.getDeeplink())
                        putString("section_name", "talk to expert")
                        putString("card_name", "talk to expert")
                        putString("display_type", "rectangle")
                    }, "clicked_card_in_pdp"))
                } else {
                    Toast.makeText(holder.itemView.context, R.string.noInternet, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
