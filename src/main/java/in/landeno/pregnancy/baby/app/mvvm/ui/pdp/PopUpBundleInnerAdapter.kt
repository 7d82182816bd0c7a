/*
 * Shows the variant rows of a bundle popup in one of two modes, picked by the viewType string: an
 * add mode where each product has a quantity counter with add, plus and minus controls, and a
 * select mode where products are tapped to pick them, shown as a title or a banner image. Both
 * holders are inner classes, so they read and write the adapter's shared counters and redraw
 * through notifyItemChanged or notifyDataSetChanged. Each change is sent to PrdItemListener with
 * the running count, the item and the mode string. Most taps also log an analytics event when the
 * activity is a PdpActivityNew. In single-pick select mode the saved BUNDLE_ITEM list in
 * preferences is rewritten as well.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBundleProductAddViewBinding
import databinding.ItemBundleProductSelectViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import app.helpers3.CommonHelpers as WidthMath
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import extensions.makeGone
import extensions.loadImage
import extensions.makeVisible

/**
 * The PopUpBundleVariant objects in list are changed in place (userSelectedQuantity,
 * selectedPosition, preSelected), so the caller's list shows the user's choices. totalQuantity is
 * the cap that both modes check before adding or picking more.
 */
class PopUpBundleInnerAdapter(
    var list: ArrayList<PopUpBundleVariant>,
    var viewType: String,
    var itemListener: PrdItemListener,
    var totalQuantity: Int,
    var userSelectedQuantity: Int,
    var isBundlePdpPage: Boolean,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    var activity: FragmentActivity?,
    var bundleData: BundleData,
    var section_name: String?,
    var popupHeading: String,
    var widthOfTheScreen: Int,
    var sharedPreferencesUtil: SharedPreferencesUtil,
    var is_counsultation: Boolean,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Running total of units added across all add-mode rows, not per item, so the cap check in any
     * row counts what was added in every other row.
     */
    var quantityOfAddProduct = 0
    /**
     * Product id of the current pick in single-pick select mode. It starts at 0 and is used to
     * drop that product from the saved list when another one is picked.
     */
    var selectedPrdId = 0
    /**
     * Number of rows currently picked in multi-pick select mode, compared against totalQuantity.
     */
    var selectedQuantity = 0
    /**
     * Position highlighted in select mode, or -1 when nothing is highlighted. It is shared by all
     * rows and rewritten during binding.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every row gets the same type, chosen by the adapter-level mode string rather than by the
     * item, so a list never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        if (viewType == ADAPTER_PDP_BUNDLE_PRODUCT_ADD)
            return VIEW_TYPE_PRODUCT_ADD_PDP_BUNDLE
        else if (viewType == ADAPTER_PDP_BUNDLE_PRODUCT_SELECT)
            return VIEW_TYPE_PRODUCT_SELECT_PDP_BUNDLE
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PopUpBundleProductAddOuterViewHolder -> {
                // Add rows get list.size - 1 so bindView can spot the last index and give it
                // trailing margin.
                holder.bindView(
                    list[position],
                    itemListener,
                    totalQuantity,
                    userSelectedQuantity,
                    position,
                    widthOfTheScreen,
                    list.size - 1,
                    list
                )
            }

            is PopUpBundleProductSelectOuterViewHolder -> {
                // Select rows get the full size instead, because bindView only needs to know
                // whether the list has exactly one entry.
                holder.bindView(
                    list[position],
                    position,
                    itemListener,
                    totalQuantity,
                    userSelectedQuantity,
                    list.size,
                    is_counsultation,
                    widthOfTheScreen

                )

            }
        }
    }

    /**
     * Here viewType is the Int from getItemViewType and hides the String property of the same
     * name. Code inside the inner holders still sees the String.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_PRODUCT_ADD_PDP_BUNDLE -> {
                val v: ItemBundleProductAddViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.item_bundle_product_add_view, parent, false
                    )
                vh = PopUpBundleProductAddOuterViewHolder(v)
            }

            VIEW_TYPE_PRODUCT_SELECT_PDP_BUNDLE -> {
                val v: ItemBundleProductSelectViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.item_bundle_product_select_view, parent, false
                    )
                vh = PopUpBundleProductSelectOuterViewHolder(v)
            }
        }

        // Only the two constants above produce a holder.
        return vh!!
    }

    inner class PopUpBundleProductAddOuterViewHolder(val binding: ItemBundleProductAddViewBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Belongs to this holder, not to the item. After the first bind of a pre-selected item
         * reports it, this flag stops later binds of the same holder from reporting it again.
         */
        var preSelected: Boolean = true

        fun bindView(
            item: PopUpBundleVariant,
            itemListener: PrdItemListener,
            totalQuantity: Int,
            userSelectedQuantity: Int,
            position: Int,
            widthOfTheScreen: Int,
            lastIndex: Int,
            list : ArrayList<PopUpBundleVariant>,

            ) {

            val padding15 = binding.root.resources.getDimension(R.dimen.value_15).toInt()
            val padding20 = binding.root.resources.getDimension(R.dimen.value_20).toInt()

            // Item width derived from the screen width
            val dynamicWidth = WidthMath.offsetDivide(80, WidthMath.offsetRemainder(10, 3, widthOfTheScreen), 3)

            // Margins depend on position: the first and middle rows get only a left gap of
            // value_15, and the last row gets value_20 on both sides so the row ends with space.
            // With a single item, position 0 matches the first branch, so it gets no right margin.
            val params: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(dynamicWidth, LinearLayout.LayoutParams.WRAP_CONTENT)

            if (position == 0) {
                params.setMargins(padding15, 0, 0, 0)
            } else if (lastIndex == position) {
                params.setMargins(padding20, 0, padding20, 0)
            } else {
                params.setMargins(padding15, 0, 0, 0)
            }

            binding.expertInfoLayout.layoutParams = params


            // The image is square, with each side equal to the computed item width.
            val paramsIcon =
                LinearLayout.LayoutParams(dynamicWidth, dynamicWidth)

            binding.image.let {
                it.layoutParams = paramsIcon
                it.loadImage(item.image)
            }
            binding.verifiedView.text = item.title
            binding.hospitalView.text = item.userSelectedQuantity.toString()
            // A quantity of 0 shows the add button. Any quantity above 0 swaps it for the
            // plus/minus counter, so a rebind after a count change updates which control is
            // visible.
            binding.plusCl.let {
                if (item.userSelectedQuantity > 0) {
                    binding.addCl.makeGone()
                    it.makeVisible()
                } else {
                    it.makeGone()
                    binding.addCl.makeVisible()
                }
            }

            // Reports a pre-selected item to the listener once, with false as the last argument,
            // unlike the taps below. A saved quantity above 1 replaces the shared total, while 0
            // or 1 adds one to it. For example, quantity 3 sets the total to 3, and quantity 1
            // with a total of 2 makes it 3.
            if (item.preSelected && preSelected) {
                if (item.userSelectedQuantity > 1) {
                    quantityOfAddProduct = item.userSelectedQuantity
                } else {
                    quantityOfAddProduct += 1
                }

                itemListener.prdItemListener(
                    quantityOfAddProduct,
                    item,
                    viewType,
                    false
                )
                preSelected = false
            }



            // The cap is checked against the shared total. With totalQuantity 4 and four units
            // already added anywhere in the list, the tap only shows a toast.
            binding.addCl.setOnClickListener {
                if (quantityOfAddProduct >= totalQuantity) {
                    //  can't add more
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context?.getString(R.string.text_cant_add_more_products_bundle),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    quantityOfAddProduct += 1
                    item.userSelectedQuantity = item.userSelectedQuantity + 1

                    // Uses the position captured at bind time to rebind this row, so the counter
                    // text and the add/plus visibility follow the new quantity.
                    notifyItemChanged(position)
                    itemListener.prdItemListener(
                        quantityOfAddProduct,
                        item,
                        viewType,
                        true
                    )
                }
                // The analytics event is logged after the if/else, so it is sent whether or not
                // the add went through. Bundle pages use trackEvent, and other pages use
                // trackPdpEvent with the bundle's name and price added.
                if (isBundlePdpPage) {

                    if (activity is PdpActivityNew) {
                        (activity as PdpActivityNew).trackEvent(
                            "clicked_cta",
                            Bundle().apply {
                                putString("cta", "add")
                                putString("section_name", section_name)
                                putString("parent", popupHeading)
                                putInt("id", item.product_id)
                            }
                        )
                    }
                } else {
                    if (activity is PdpActivityNew) {
                        (activity as PdpActivityNew).trackPdpEvent(
                            Bundle().apply {
                                putString("cta", "add")
                                putString("parent", popupHeading)
                                putInt("id", item.product_id)
                                putString("section_name", section_name)
                                putString("sku_name", bundleData.name)
                                putString("selling_price", bundleData.price)
                            },
                            "clicked_cta"

                        )
                    }
                }
            }
            // Tapping the image counts as an add only while the add button is showing, which means
            // only while this item's quantity is 0.
            binding.image.setOnClickListener {
                if (binding.addCl.visibility == View.VISIBLE) binding.addCl.performClick()
            }
            // The plus control follows the same cap and increment rules as the add button, but
            // logs update_quantity with cta "+".
            binding.subtitleView.setOnClickListener {
                if (quantityOfAddProduct >= totalQuantity) {
                    //  can't add more
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context?.getString(R.string.text_cant_add_more_products_bundle),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    quantityOfAddProduct += 1
                    item.userSelectedQuantity = item.userSelectedQuantity + 1

                    notifyItemChanged(position)
                    itemListener.prdItemListener(
                        quantityOfAddProduct,
                        item,
                        viewType,
                        true
                    )
                }
                if (isBundlePdpPage) {

                    if (activity is PdpActivityNew) {
                        (activity as PdpActivityNew).trackEvent(
                            "update_quantity",
                            Bundle().apply {
                                putString("cta", "+")
                                putString("section_name", section_name)
                                putString("parent", popupHeading)
                                putInt("id", item.product_id)
                            }
                        )
                    }
                } else {
                    if (activity is PdpActivityNew) {
                        (activity as PdpActivityNew).trackPdpEvent(
                            Bundle().apply {
                                putString("cta", "+")
                                putString("parent", popupHeading)
                                // This second put on the same key replaces "+", so the logged cta
                                // is bundleData.cta.
                                putString("cta", bundleData.cta)
                                putInt("id", item.product_id)
                                putString("sku_name", bundleData.name)
                                putString("section_name", section_name)
                                putString("selling_price", bundleData.price)
                            },
                            "update_quantity"

                        )
                    }
                }
            }
            // The minus control decides by the shared total, not by this item's count. When the
            // total is 1 or less, both the total and this item drop to 0. Otherwise each goes down
            // by one. preSelected is cleared in both cases so a later rebind does not report the
            // item as pre-selected again.
            binding.specializationView.setOnClickListener {
                if (quantityOfAddProduct <= 1) {
                    quantityOfAddProduct = 0
                    item.userSelectedQuantity = 0
                    item.preSelected = false
                    notifyItemChanged(position)
                } else {
                    quantityOfAddProduct -= 1
                    item.userSelectedQuantity = item.userSelectedQuantity - 1
                    item.preSelected = false

                    notifyItemChanged(position)
                }
                if (isBundlePdpPage) {

                    if (activity is PdpActivityNew) {
                        (activity as PdpActivityNew).trackEvent(
                            "update_quantity",
                            Bundle().apply {
                                putString("cta", "-")
                                putString("section_name", section_name)
                                putString("parent", popupHeading)
                                putInt("id", item.product_id)
                            }
                        )


                    }
                } else {
                    if (activity is PdpActivityNew) {
                        (activity as PdpActivityNew).trackPdpEvent(
                            Bundle().apply {
                                putInt("id", item.product_id)
                                putString("sku_name", bundleData.name)
                                putString("selling_price", bundleData.price)
                                putString("cta", "-")
                                putString("section_name", section_name)
                                putString("parent", popupHeading)
                            },
                            "update_quantity"
                        )


                    }
                }
                // Unlike the add paths, the listener is called after the analytics event, and it
                // runs on every minus tap.
                itemListener.prdItemListener(
                    quantityOfAddProduct,
                    item,
                    viewType,
                    true
                )
            }
        }

    }

    inner class PopUpBundleProductSelectOuterViewHolder(val binding: ItemBundleProductSelectViewBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindView(
            items: PopUpBundleVariant,
            position: Int,
            itemListener: PrdItemListener,
            totalQuantity: Int,
            userSelectedQuantity: Int,
            listSize: Int,
            isCounsultation: Boolean,
            widthOfTheScreen: Int,


            ) {
            val item = items


            // A consultation item with a non-empty image is shown as a full-screen-width banner,
            // and the text title and titlell are hidden. Any other item shows its title text.
            if (isCounsultation && item.image != null && item?.image?.length!! > 0) {


                val paramsIcon =
                    LinearLayout.LayoutParams(
                        widthOfTheScreen,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                binding.titleImg.let {
                    it.layoutParams = paramsIcon
                }
                binding.titleTv.makeGone()
                binding.titleImg.makeVisible()
                binding.titlell.makeGone()
                binding.titleImg.loadImage(item.image)

            } else {
                binding.titleTv.makeVisible()
                binding.titleImg.makeGone()
                binding.titlell.makeVisible()
                binding.titleTv.text = item!!.title
            }
            // Initialize selectedPosition for the bound item
            if (listSize == 1) {
                selectedPosition = position
                item.selectedPosition = position
                item.userSelectedQuantity = 1
                item.isDefaultSelected = true

                var itemsList = ArrayList<PopUpBundleItemSelected>()
                var presentInList = false
                itemsList = (sharedPreferencesUtil as AppPreferences).getBundleItems()!! as ArrayList<PopUpBundleItemSelected>
                if (itemsList.size > 0) {


                    // Product is there in the saved preference list
                    for (index in 0 until itemsList.size) {
                        if (itemsList[index].productId == item.product_id) {
                            presentInList = true
                            break // item found
                        }
                    }
                }


            } else if (totalQuantity != 1) {
                selectedPosition = item.selectedPosition
            }
            // Example in multi-pick mode: the item at index 2 with selectedPosition 2 gets the
            // pink background, and the same item with -1 gets the grey one.
            if (selectedPosition == position) {
                binding.titleTv.background =
                    ContextCompat.getDrawable(
                        binding.root.context!!,
                        R.drawable.ic_round_selected_pink
                    )
            } else {
                binding.titleTv.background =
                    ContextCompat.getDrawable(
                        binding.root.context!!,
                        R.drawable.ic_round_unselected_grey
                    )
            }
            binding.headerLayout.setOnClickListener {

                // A one-item list with a cap of 1 is already picked by binding, so taps do nothing
                // apart from analytics.
                if (totalQuantity == 1 && listSize == 1) {
                    //ignore

                } else if (totalQuantity == 1) {
                    selectedPosition = position
                    item.selectedPosition = position
                    item.userSelectedQuantity = 1

                    var itemsList = ArrayList<PopUpBundleItemSelected>()
                    itemsList = (sharedPreferencesUtil as AppPreferences?)?.getBundleItems()!! as ArrayList<PopUpBundleItemSelected>

                    // Removes the previously picked product from the saved list. If several
                    // entries match, the loop keeps the last index, so only that one entry is
                    // removed.
                    if (itemsList.size > 0) {
                        var removeIndex = -1
                        for (index in 0 until itemsList.size) {
                            if (itemsList[index].productId == selectedPrdId) {
                                removeIndex = index
                            }
                        }
                        if (removeIndex > -1) {
                            itemsList.removeAt(removeIndex)
                        }
                    }
                    (sharedPreferencesUtil as AppPreferences?)?.let {
                        // Writes the reduced list back under the BUNDLE_ITEM key before
                        // selectedPrdId is moved to the new product.
                        PdpUtils.saveListToPrefs(
                            AppPreferences.gson,
                            itemsList,
                            it.getContextEditor(),
                            "BUNDLE_ITEM"
                        )
                    }
                    selectedPrdId = item.product_id
                    itemListener.prdItemListener(1, item, viewType, true)

                    // Redraws every row so the old highlight clears and the new one shows.
                    notifyDataSetChanged()
                } else {
                    if (item.selectedPosition == position) {
                        selectedQuantity -= 1
                        item.selectedPosition = -1
                        notifyDataSetChanged()
                    } else if (selectedQuantity >= totalQuantity) {
                        //  can't add more
                        Toast.makeText(
                            binding.root.context,
                            binding.root.context?.getString(R.string.text_cant_add_more_products_bundle),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        selectedQuantity += 1
                        item.userSelectedQuantity = 1
                        item.selectedPosition = position
                        notifyDataSetChanged()
                    }
                    // The listener is called on all three branches, including the toast branch,
                    // where the count is unchanged.
                    itemListener.prdItemListener(
                        selectedQuantity,
                        item,
                        viewType,
                        true
                    )
                }
                // On bundle pages the event goes through nativePdpFragment, and if that is null
                // nothing is logged. Other pages log with the bundle's name and price and
                // section_type "selected".
                if (isBundlePdpPage) {

                    if (activity is PdpActivityNew) {
                        val bundle = Bundle().apply {
                            putString("section_name", section_name)
                            putString("parent", popupHeading)
                            putInt("id", item.product_id)
                        }
                        (activity as PdpActivityNew).nativePdpFragment?.logEvent("clicked_cta", bundle)
                    }
                } else {
                    if (activity is PdpActivityNew) {
                        (activity as PdpActivityNew).trackPdpEvent(
                            Bundle().apply {
                                putString("parent", popupHeading)
                                putInt("id", item.product_id)
                                putString("section_name", section_name)
                                putString("sku_name", bundleData.name)
                                putString("selling_price", bundleData.price)
                                putString("section_type", "selected")
                            },
                            "clicked_cta"

                        )
                    }
                }

            }
        }

    }

    /**
     * The two Int codes only tell the layouts apart in onCreateViewHolder. The two strings are the
     * values the adapter's viewType is matched against.
     */
    companion object {
        private const val VIEW_TYPE_PRODUCT_ADD_PDP_BUNDLE = 257
        private const val ADAPTER_PDP_BUNDLE_PRODUCT_ADD = "PDP_BUNDLE_PRODUCT_ADD"
        private const val ADAPTER_PDP_BUNDLE_PRODUCT_SELECT = "PDP_BUNDLE_PRODUCT_SELECT"
        private const val VIEW_TYPE_PRODUCT_SELECT_PDP_BUNDLE = 258
    }
}
