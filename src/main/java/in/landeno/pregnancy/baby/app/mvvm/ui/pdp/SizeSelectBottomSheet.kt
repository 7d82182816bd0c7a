/*
 * Presents the options of one product variant type in a bottom sheet and maps a tapped option to a
 * product. onViewCreated reads the variant, the map of options already chosen for each type and
 * the full variant list from the arguments. It drops options with repeated titles and hands the
 * rest to PdpVariantOptionAdapter, which reports taps back through onVariantOptionCLicked. That
 * method records the choice in selectedMap, narrows the product ids across all variant types and
 * passes the result, with an analytics event, to the host PdpActivityNew's nativePdpFragment. The
 * CTA cards dismiss the sheet or finish the activity, logging the CTA text when it is set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.jobs.ResourceUtil
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BottomSheetPdpSizeBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import app.dates.CommonUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class SizeSelectBottomSheet : BottomSheetDialogFragment(), PdpVariantOptionListener,
    PdpVariantOptionCallback {

    /**
     * Inflated in onCreateView; setCtaText and every listener depend on it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: BottomSheetPdpSizeBinding

    private var adapter: PdpVariantOptionAdapter? = null

    /**
     * Selected map to maintain all the selcted option
     */
    lateinit var selectedMap: HashMap<String, String>

    /**
     * Position of the last clicked option, -1 until the user taps one.
     */
    var selectedPosition: Int = -1

    /**
     * Primary object to send data to and perform action with this dialog.
     */
    lateinit var pdpVariantData: PdpVariant

    /**
     * List to maintain the current variable data which have all the previous current data.
     */
    lateinit var pdpVariantList: ArrayList<PdpVariant>

    /**
     * Applies the BottomSheetStyle theme to the sheet's dialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, since the fragment returns the root and the system
        // attaches it.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_sheet_pdp_size,
            container, false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Maintain the flag to know if the user has selected any option.
     */
    var userSelected: Boolean = false

    /**
     * Works out which product the tap points to. Every product id under the clicked type with the
     * clicked title is collected, then any id that appears under another type with a title other
     * than that type's chosen one is removed. Example: Size has S(1), S(2) and M(3), Color has
     * Red(1) and Blue(2), and Blue is chosen; tapping S gives [1, 2], Red removes 1, and [2] is
     * left.
     */
    override fun onVariantOptionCLicked(pdpVariantOption: PdpVariantOption) {
        pdpVariantOption.let {
            userSelected = true
            // Written before the search, so the clicked type's entry in selectedMap already holds
            // the new title.
            selectedMap[it.variantType] = it.title
            val variantType = pdpVariantOption.variantType
            selectedPosition = pdpVariantOption.position

            val list = pdpVariantList
            val optionTitle = pdpVariantOption.title

            val selectedOptionList = selectedMap.values.toList()
            // Ids of products that still match, rebuilt on every tap from pdpVariantList.
            val productIdList = arrayListOf<Int>()
            val optionMap = HashMap<String, String>()
            // Collect the product ids that carry the clicked option
            for (i in 0 until list.size) {
                if (variantType == (list[i].variantType)) {
                    for (data in list[i].data) {
                        if (data.title == optionTitle) {
                            productIdList.add(data.productID)
                        }
                    }
                }
            }
            // Drop the ids that don't match the options selected for the other variant types
            for (i in 0 until list.size) {
                if (variantType != (list[i].variantType)) {
                    // When a type has no entry in selectedMap this is null, so every id listed
                    // under that type is removed.
                    val selectedOption = selectedMap[list[i].variantType]
                    for (data in list[i].data) {
                        if (data.title != selectedOption && productIdList.contains(data.productID)) {
                            productIdList.remove(data.productID)
                        }
                    }
                }
            }
            // Nothing is selected or logged unless the sheet is hosted by PdpActivityNew; the !!
            // throws if that activity has no nativePdpFragment.
            if (requireContext() is PdpActivityNew) {
                val activity = requireContext() as PdpActivityNew
                // Exactly one surviving id is used; zero or several ids fall back to the clicked
                // option's own productID.
                if (productIdList.size == 1) {
                    activity.nativePdpFragment!!.onVariantSelected(
                        productIdList[0],
                        it,
                        true
                    )
                } else {
                    activity.nativePdpFragment!!.onVariantSelected(
                        it.productID,
                        it,
                        true
                    )
                }
                if (context is PdpActivityNew) {
                    with(context as PdpActivityNew) {
                        val data = ResourceUtil.bundleTwoStrings(
                            "attribute",
                            variantType,
                            "option",
                            optionTitle
                        )
                        // The event carries the variant type as attribute and the option title as
                        // option, tagged with screen PDP and parent select_size.
                        data.putString("screen_name", "PDP")
                        data.putString("parent", "select_size")
                        nativePdpFragment?.trackEvent("clicked_option", data)
                    }
                }
            }

            if (requireContext() is PdpActivityNew) {
                val activity = requireContext() as PdpActivityNew
                if (productIdList.size == 1) {
                    activity.nativePdpFragment!!.onVariantSelected(
                        productIdList[0],
                        it,
                        true
                    )
                } else {
                    activity.nativePdpFragment!!.onVariantSelected(
                        it.productID,
                        it,
                        true
                    )
                }

                if (context is PdpActivityNew) {
                    with(context as PdpActivityNew) {
                        val data = ResourceUtil.bundleTwoStrings(
                            "attribute",
                            variantType,
                            "option",
                            optionTitle
                        )
                        data.putString("screen_name", "PDP")
                        data.putString("parent", "select_size")
                        nativePdpFragment?.trackEvent("clicked_option", data)
                    }
                }
            }

        }
    }

    override fun variantOptionName(optionTitle: String) {
    }

    /**
     * Toggles between the buy card and the out-of-stock card. Non-empty text shows the
     * out-of-stock card with that text and hides the buy card; empty text does the reverse.
     */
    fun setCtaText(buttonText: String) {

        if (buttonText.isNotEmpty()) {
            CommonUtils.hideView(binding.cvCta)
            binding.tvCtaOutOfStock.text = buttonText
            CommonUtils.showView(binding.cvOutOfStock)
        } else {
            CommonUtils.showView(binding.cvCta)
            CommonUtils.hideView(binding.cvOutOfStock)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing through this view dismisses the sheet's dialog when one exists.
        binding.ivDismiss.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }

        // requireArguments throws if the fragment has no arguments, and a missing key makes the
        // cast fail, so all three serialized values must be supplied; cta_text and isFashionReady
        // default to empty and false.
        pdpVariantData = requireArguments().getSerializable("pdp_variant_data") as PdpVariant
        selectedMap = requireArguments().getSerializable("selected_map") as HashMap<String, String>
        pdpVariantList = requireArguments().getSerializable("pdp_variant_list") as ArrayList<PdpVariant>
        val ctaText = requireArguments().getString("cta_text", "")
        val isFashionReady = requireArguments().getBoolean("isFashionReady", false)


        binding.tvVariantType.setText(String.format("", *(arrayOf(pdpVariantData.variantType, R.string.text_select))))
        binding.tvCtaBuy.text = ctaText

        // The buy card logs the CTA only when it has text, then closes the sheet.
        binding.cvCta.setOnClickListener {
            if (ctaText.isNotEmpty()) {
                trackCtaClick(ctaText)
            }
            if (dialog != null) {
                dialog?.dismiss()
            }
        }

        // Passes isFashionReady and the first option's productID, or null when the variant has no
        // options, to the host activity, then finishes it.
        binding.fourthText.setOnClickListener {
            if (ctaText.isNotEmpty()) {
                trackCtaClick(ctaText)
            }

            if (context is PdpActivityNew) {
                val productId = if (pdpVariantData.data.firstOrNull()?.productID != null) {
                    pdpVariantData.data.firstOrNull()?.productID
                } else {
                    null
                }

                with(context as PdpActivityNew){
                    addFashionReady(isFashionReady, productId)
                    finish()
                }
            }
        }

        val data: ArrayList<PdpVariantOption> = ArrayList()
        // A LinkedHashMap keeps the first option seen for each title in first-seen order, so
        // titles S, M, S yield S then M.
        val seenTitles: MutableMap<String, PdpVariantOption> = LinkedHashMap()

        pdpVariantData.data.forEach { option ->
            if (!seenTitles.containsKey(option.title)) {
                seenTitles[option.title] = option
            }
        }

        data.addAll(seenTitles.values)

        selectedMap.values

        // A lone option is shown as selected. Otherwise each option starts unselected, has
        // selection disabled and is stamped with this sheet's variant type.
        if (data.size == 1) {
            data[0].selected = "1"
        } else {
            data.indices.forEach {
                data[it].selected = "0"
                data[it].enableSelection = false
                data[it].variantType = pdpVariantData.variantType
            }
        }

        // The adapter is given this sheet as its option listener, which routes taps to
        // onVariantOptionCLicked.
        adapter = PdpVariantOptionAdapter(
            data, requireContext(),
            pdpVariantData.dispalyStyle.toInt(), pdpVariantData.variantType,
            showBackgroundOnSelection = false,
            setSelectedSrInBackground = true
        ).also { it.setOptionListener(this) }
        // A span count of 1 lays the options out in a single column.
        binding.rvVariants.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvVariants.setHasFixedSize(true)
        binding.rvVariants.adapter = adapter
        adapter!!.notifyDataSetChanged()
        CommonUtils.showView(binding.rvVariants)
    }

    /**
     * Logs clicked_option with screen PDP, the given CTA text and parent select_size, only when
     * the sheet sits in PdpActivityNew.
     */
    fun trackCtaClick(text: String?) {
        if (context is PdpActivityNew) {
            (context as PdpActivityNew).run {
                val data = ResourceUtil.bundleTwoStrings(
                    "screen_name",
                    "PDP",
                    "cta", text
                )
                data.putString("parent", "select_size")
                trackEvent("clicked_option", data)
            }
        }
    }
}
