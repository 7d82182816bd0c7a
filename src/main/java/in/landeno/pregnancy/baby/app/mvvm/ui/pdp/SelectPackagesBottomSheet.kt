/*
 * Parses the packages from the "list" argument, lists them through ClinicPackagePlanAdapter, and
 * receives the chosen row in onVariantSelected. Choosing one stores the buy-now flag and the
 * package's deeplink value in the parent PdpClinicFragment's preferences, opens its deeplink
 * through that fragment, then closes the sheet. The sheet must be a child of a PdpClinicFragment,
 * since onVariantSelected casts parentFragment to that type.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ViewSelectPackagesBottomsheetBindingImpl
import app.prefs.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.TopRightCta
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener

/**
 * The packages of a clinic page to choose from (arguments: "list", the packages as JSON, and
 * "popupHeading"); choosing one books it as PdpClickHandler books a page's only package. Shown by
 * PdpClinicFragment in its child fragment manager.
 */
class SelectPackagesBottomSheet : BottomSheetDialogFragment(), PdpVariantCallbacks {

    lateinit var binding: ViewSelectPackagesBottomsheetBindingImpl
    /**
     * Stays an empty list when "list" is absent or empty, so the recycler shows no rows and
     * selectedCardIds stays empty.
     */
    private var packages = ArrayList<PdpVariantOption>()
    /** The card ids (book-now values) of the packages shown. */
    val selectedCardIds = ArrayList<String>()

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setOnShowListener(BottomSheetShowListener(this, 7))
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_select_packages_bottomsheet, container, false) as ViewSelectPackagesBottomsheetBindingImpl
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val json = args.getString("list", "")
        // Parsing is skipped for a missing or empty argument, keeping the empty list.
        if (!json.isNullOrEmpty()) {
            packages = Gson().fromJson(json, object : TypeToken<ArrayList<PdpVariantOption>>() {}.type)
        }
        // Holds one id per package in list order, so index i here matches row i of the adapter.
        packages.forEach { selectedCardIds.add(it.bookNowCtaDeeplinkValue) }
        binding.titleText.text = args.getString("popupHeading", "")
        binding.iconImage.setOnClickListener(PdpDialogClickListener(this, 14))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ClinicPackagePlanAdapter(packages, this)
    }

    override fun onVariantSelected(option: PdpVariantOption) {
        // Throws if the sheet has no parent fragment or its parent is not a PdpClinicFragment.
        val fragment = parentFragment as PdpClinicFragment
        (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
        (fragment.sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(option.bookNowCtaDeeplinkValue)
        // The same deeplink value stored above as the buy-now product id goes out with the
        // deeplink.
        fragment.openDeeplink(option.bookNowCtaDeeplink.toString(), option.bookNowCtaDeeplinkValue, "")
        dismiss()
    }

    /** The sheet has no top-right CTA of its own. */
    override fun showTopRightCta(topRightCta: TopRightCta) {}
}
