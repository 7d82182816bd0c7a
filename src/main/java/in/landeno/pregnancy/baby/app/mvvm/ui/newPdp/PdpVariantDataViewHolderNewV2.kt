/*
 * Binds one product variant group into a card: its header text, start paddings, bottom margin,
 * size-chart button and a single horizontal row of options. bindView stores the screen name and
 * item, lays out the card, wires the size chart, then passes the variant data through getFinalList
 * and initRecyclerview to build PdpVariantOptionAdapterV3. The adapter reports clicks and stock
 * changes back to this holder, which updates the header and forwards them to listener and
 * outOfStockListener. setSelectedHashMap must run before bindView for preselection to apply, and
 * onDestroyed detaches the adapter and layout manager.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DialogSizeChartBinding
import app.databinding.ItemPdpVariantMultipleV3Binding
import org.greenrobot.eventbus.EventBus
import helpers.ViewHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import events.OpenSizeChartEvent
import app.prefs.SharedPreferencesUtil
import app.dates.CommonUtils
import java.util.Locale

class PdpVariantDataViewHolderNewV2(
    val binding: ItemPdpVariantMultipleV3Binding
) : BaseViewHolder(binding.root), DestroyListener, PdpVariantSelectionListener2, OutOfStockCallback2 {

    /**
     * Index of the last option that getFinalList marked "1", or -1 when none. Only the
     * multi-option branch sets it, so a one-option list stays at -1 and is never scrolled.
     */
    private var selectedPosition = -1
    /**
     * Read once from the inflated layout, so bindView can restore it on a recycled holder whose
     * margin an earlier last-row bind set to 0.
     */
    private val defaultBottomMargin =
        (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    lateinit var itemData: PdpVariant
    var adapter: PdpVariantOptionAdapterV3? = null
    var listener: PdpVariantSelectionListener? = null
    var outOfStockListener: OutOfStockCallback? = null
    /**
     * Only the values are read: they are option titles, matched against each option title in
     * getFinalList. The keys are not used here.
     */
    var selectedMap: HashMap<String, String> = HashMap()
    var isFashionReady = false
    private var activityName: String? = null
    /**
     * When true, bindView forces enableSelection on the bound PdpVariant itself, so the model
     * object is changed, not just this view.
     */
    var isGotoCartVisible = false
    /**
     * Passed unchanged to each adapter that initRecyclerview creates.
     */
    var rageEnabled: Boolean = false

    private fun checkForSameProductId(productId: Int): Boolean {
        return true
    }


    /**
     * Removes options with a repeated title, keeping the first one and the input order. For
     * example, titles S, M, S, L become S, M, L. It sets selected and enableSelection on the
     * option objects themselves, which are the same objects held in itemData.data.
     */
    private fun getFinalList(
        list: ArrayList<PdpVariantOption>,
        activityName: String?
    ): ArrayList<PdpVariantOption> {
        this.selectedPosition = -1
        val finalList = java.util.ArrayList<PdpVariantOption>()
        val mapList = LinkedHashMap<String, PdpVariantOption>()

        val size: Int = list.size
        var pos = 0
        while (pos < size) {
            if (!mapList.containsKey(list.get(pos).title)) {
                mapList.put(list.get(pos).title, list.get(pos))
            }
            pos++
        }

        finalList.addAll(mapList.values)
        // A title counts as selected when it is one of selectedMap's values.
        val selectedCollection = selectedMap.values as Collection<String?>
        pos = 0
        // A lone option is always marked selected, whatever enableSelection and selectedMap say.
        if (finalList.size == 1) {
            finalList.get(0).selected = "1"

            if (activityName.equals("GeneralActivity", ignoreCase = true)) {
                CommonUtils.showView(binding.titleTv)
                binding.titleTv.text = " " + finalList.get(pos).title
                binding.titleSubTv.text = (itemData.variantType).uppercase(Locale.getDefault())
            } else {
                CommonUtils.hideView(binding.titleTv)
                // For variantType "size" with the single option "M", this gives "SIZE (1): M".
                binding.titleSubTv.text =
                    (itemData.variantType + " (" + finalList.size.toString() + ")").uppercase(Locale.getDefault()) + ": " + finalList.get(
                        pos
                    ).title
            }
        } else {
            val len: Int = finalList.size
            var index = 0
            while (index < len) {
                // When several titles match, each one overwrites the header, so the last match's
                // title is the one shown.
                if (selectedCollection.contains(finalList.get(index).title)) {
                    finalList.get(index).selected = if (itemData.enableSelection) "1" else "0"

                    if (activityName.equals("GeneralActivity", ignoreCase = true)) {
                        CommonUtils.showView(binding.titleTv)
                        binding.titleTv.text =
                            if (itemData.enableSelection) " " + finalList.get(index).title else ""
                        binding.titleSubTv.text = (itemData.variantType).uppercase(Locale.getDefault())
                    } else {
                        CommonUtils.hideView(binding.titleTv)
                        binding.titleSubTv.text = StringBuilder()
                            .append((itemData.variantType + " (" + finalList.size.toString() + ")").uppercase(Locale.getDefault()))
                            .append(if (itemData.enableSelection) ": " + finalList.get(index).title else "")
                    }
                } else {
                    finalList.get(index).selected = "0";
                }
                // The index moves first, so index - 1 below still points at the option just
                // handled.
                index += 1
                if (finalList.get(index - 1).selected.equals("1")) {
                    this.selectedPosition = index - 1
                }
                // Copies the group-level flag onto each option for the adapter to read.
                finalList.get(index - 1).enableSelection = itemData.enableSelection
            }
        }
        return finalList
    }

    private fun initRecyclerview(
        optionList: ArrayList<PdpVariantOption>?,
        displayStyle: Int,
        variantType: String,
        enableSelection: Boolean,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        activityName: String?
    ) {
        // A horizontal grid with span count 1 lays the options out as one scrolling row.
        binding.recyclerCommentView.layoutManager =
            GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)

        binding.recyclerCommentView.setHasFixedSize(true)

        when {
            // Cart-based preselection applies only on the GeneralActivity screen with a non-empty
            // list. Other screens keep what getFinalList set.
            activityName.equals("GeneralActivity", ignoreCase = true) && optionList != null && optionList.size > 0 -> {
                // Collect the ids of bottom-sheet variants that are already in the cart
                for (variantOption in optionList) {
                    if (variantOption.showNewLactomamaPdpUx && variantOption.showVariantBottomSheet == true) {
                        sharedPreferencesUtil?.setVariantProductIdString("")
                        if (sharedPreferencesUtil != null) {
                            val cartProductIds = sharedPreferencesUtil.getCartProductIds()
                            if (cartProductIds != null && cartProductIds.contains(variantOption.productID.toString())) {
                                sharedPreferencesUtil.setVariantProductId(variantOption.productID)
                                val productIds = sharedPreferencesUtil.getVariantProductIdString()
                                if (productIds == null || productIds.isEmpty()) {
                                    sharedPreferencesUtil.setVariantProductIdString(variantOption.productID.toString())
                                } else {
                                    sharedPreferencesUtil.setVariantProductIdString("$productIds,${variantOption.productID}")
                                }
                            }
                        }
                        // Each bottom-sheet option is cleared here, so the next loop alone picks
                        // which one ends up selected.
                        variantOption.selected = "0"
                    }
                }

                // Select the first bottom-sheet variant found in the cart
                for (variantOption in optionList) {
                    if (variantOption.showNewLactomamaPdpUx && variantOption.showVariantBottomSheet == true) {
                        // Reset before each check, so if no bottom-sheet option is in the cart,
                        // the stored id ends at -1. The break keeps the first match's id and its
                        // "1".
                        sharedPreferencesUtil?.setVariantProductId(-1)
                        if (sharedPreferencesUtil != null) {
                            val cartProductIds = sharedPreferencesUtil.getCartProductIds()
                            if (cartProductIds != null && cartProductIds.contains(variantOption.productID.toString())) {
                                variantOption.selected = "1"
                                sharedPreferencesUtil.setVariantProductId(variantOption.productID)
                                break
                            }
                        }
                        variantOption.selected = "0"
                    }
                }
            }
        }

        // bindView calls this only with the list from getFinalList, which is non-null on that
        // path.
        adapter = PdpVariantOptionAdapterV3(
            optionList!!,
            displayStyle,
            variantType,
            enableSelection,
            false,
            sharedPreferencesUtil,
            activityName,
            rageEnabled
        )

        // This holder is both the selection listener and the stock listener, so adapter events
        // reach onVariantOptionCLicked and onOutOfStock before going further.
        adapter!!.setOptionListener(this)
        adapter?.outOfStockListener = this
        binding.recyclerCommentView.adapter = adapter
        adapter!!.notifyDataSetChanged()

        // Uses the position from getFinalList. Selection changes made by the cart loops above do
        // not move the scroll.
        if (selectedPosition > -1) {
            binding.recyclerCommentView.smoothScrollToPosition(selectedPosition)
        }
        CommonUtils.showView(binding.recyclerCommentView)
    }

    /**
     * Shows the variant type and the chosen option. Outside GeneralActivity it joins them into one
     * line, for example "COLOR: Red". On GeneralActivity the option title goes in titleTv with a
     * leading space.
     */
    private fun setTitleWithVariant(title: String) {
        when {
            activityName.equals("GeneralActivity", ignoreCase = true) -> {
                binding.titleTv.text = " " + title
                CommonUtils.showView(binding.titleTv)
                binding.titleSubTv.text = (itemData.variantType.uppercase(Locale.getDefault()))
            }

            else -> {
                CommonUtils.hideView(binding.titleTv)
                binding.titleSubTv.text = StringBuilder()
                    .append(itemData.variantType.uppercase(Locale.getDefault())).append(": ")
                    .append(title)
            }
        }
    }

    /**
     * The order of steps matters: activityName is stored before anything reads it in
     * setTitleWithVariant, and itemData is assigned before getFinalList reads variantType and
     * enableSelection from it.
     */
    fun bindView(
        itemData: PdpVariant,
        showSizeGuide: Boolean,
        position: Int,
        mainList: ArrayList<PdpVariant>,
        sharedPreferencesUtil: SharedPreferencesUtil,
        activityName: String?
    ) {
        this.activityName = activityName

        // The last item gets no bottom margin
        if (position >= 0 && mainList.size > 0 && position == mainList.size - 1) {
            (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
        } else {
            (binding.cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = defaultBottomMargin
        }

        // Registers this holder as its own destroy listener, so onDestroyed can tear down the row.
        setOnDestroyListener(this)
        binding.titleSubTv.text = (itemData.variantType.uppercase(Locale.getDefault()))

        if (this.isGotoCartVisible) {
            itemData.enableSelection = true
        }

        this.itemData = itemData

        // Only the start padding changes: 12dp on GeneralActivity and 16dp elsewhere. Top, end and
        // bottom keep their current values.
        if (activityName.equals("GeneralActivity", ignoreCase = true)) {
            binding.recyclerCommentView.setPaddingRelative(
                ViewHelpers.getDimensionPixels(R.dimen.margin_12_dp, itemView),
                binding.recyclerCommentView.paddingTop,
                binding.recyclerCommentView.paddingEnd,
                binding.recyclerCommentView.paddingBottom
            )
            binding.relativeLayout.setPaddingRelative(
                ViewHelpers.getDimensionPixels(R.dimen.margin_12_dp, itemView),
                binding.relativeLayout.paddingTop,
                binding.relativeLayout.paddingEnd,
                binding.relativeLayout.paddingBottom
            )
        } else {
            binding.relativeLayout.setPaddingRelative(
                ViewHelpers.getDimensionPixels(R.dimen.margin_16_dp, itemView),
                binding.relativeLayout.paddingTop,
                binding.relativeLayout.paddingEnd,
                binding.relativeLayout.paddingBottom
            )

            binding.recyclerCommentView.setPaddingRelative(
                ViewHelpers.getDimensionPixels(R.dimen.margin_16_dp, itemView),
                binding.recyclerCommentView.paddingTop,
                binding.recyclerCommentView.paddingEnd,
                binding.recyclerCommentView.paddingBottom
            )
        }

        // When size-chart images exist and the guide is allowed, opening the chart is left to
        // whoever handles OpenSizeChartEvent. Otherwise a non-empty sizeChart string opens a zoom
        // dialog right here. Both paths post the same clicked_cta analytics event.
        if (showSizeGuide && itemData.sizeChartImagesArr.size > 0) {
            CommonUtils.showView(binding.linearLayout)
            binding.linearLayout.setOnClickListener {
                EventBus.getDefault().post(OpenSizeChartEvent())
                val bundle = Bundle()
                bundle.putString("cta", "size_chart")
                bundle.putString("cta_type", "primary")
                EventBus.getDefault().post(
                    ViewHelpers.putStringAndCreateEvent(bundle, "parent", "size_chart", bundle, "clicked_cta")
                )
            }
        } else if (itemData.sizeChart.length > 0) {
            CommonUtils.showView(binding.linearLayout)
            binding.linearLayout.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("cta", "size_chart")
                bundle.putString("cta_type", "primary")
                EventBus.getDefault().post(
                    ViewHelpers.putStringAndCreateEvent(bundle, "parent", "size_chart", bundle, "clicked_cta")
                )
                val dialogBinding = DialogSizeChartBinding.inflate(LayoutInflater.from(itemView.context))
                val dialog: Dialog = ImageZoomDialog(
                    itemView.context,
                    itemData.sizeChart,
                    dialogBinding
                )
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The transparent background and the full-window layout make the zoom dialog fill
                // the screen. The layout size is set after show.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialog.setContentView(dialogBinding.root)
                dialog.show()
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        } else {
            CommonUtils.hideView(binding.linearLayout)
        }

        // With null or empty variant data, the option row is hidden and no adapter is built.
        if (itemData.data != null && itemData.data.size > 0) {
            val optionList = getFinalList(itemData.data, activityName)
            initRecyclerview(
                optionList,
                itemData.dispalyStyle.toInt(),
                itemData.variantType,
                itemData.enableSelection,
                sharedPreferencesUtil,
                activityName
            )
        } else {
            CommonUtils.hideView(binding.recyclerCommentView)
        }
    }

    override fun variantOptionName(title: String) {
    }

    /**
     * Redraws the options after the option objects change outside this holder.
     */
    fun notyData() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Clears the adapter field and the RecyclerView's adapter, layout manager and child views so
     * this holder no longer holds them.
     */
    override fun onDestroyed() {
        adapter = null
        binding.recyclerCommentView.adapter = null
        binding.recyclerCommentView.layoutManager = null
        binding.recyclerCommentView.removeAllViews()
    }

    /**
     * Passes the adapter's stock state on to the outer callback, if one is set.
     */
    override fun onOutOfStock(oos: Boolean) {
        if (outOfStockListener != null) outOfStockListener?.onOutOfStock(oos)

    }

    /**
     * Forwarded as is, with no change to the header.
     */
    override fun onSameVariantAddToCart(option: PdpVariantOption) {
        listener?.onSameVariantAddToCart(option)
    }

    /**
     * Updates the header at once, before the outer listener hears about the click.
     */
    override fun onVariantOptionCLicked(option: PdpVariantOption) {
        setTitleWithVariant(option.title)
        listener?.onVariantOptionCLicked(option);
    }

    /**
     * The map is kept by reference, so later edits to it by the caller show up on the next
     * bindView.
     */
    fun setSelectedHashMap(selectedMap: HashMap<String, String>) {
        this.selectedMap = selectedMap;
    }

    fun setVariantViewHolderListener(listener: PdpVariantSelectionListener) {
        this.listener = listener;
    }
}
