/*
 * Shows product variant choices in a bottom sheet. The choices arrive as JSON under cta_data in
 * the arguments and are parsed into VariantsBottomSheetData. The first variant group's items feed
 * a PdpVariantSelectionInnerAdapter, which reports back through this sheet as its
 * VariantSelectionListener. On dismissal the sheet asks the host GeneralActivity's tab fragment to
 * refresh its variant section when a preference flag says so.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import `in`.landeno.pregnancy.baby.app.data.models.VariantsBottomSheetData
import app.databinding.ItemPdpVariantSelectionBindingImpl as ItemPdpVariantSelectionBinding
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.BottomSheetShowListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantSelectionInnerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import app.util2.CommonUtils
import javax.inject.Inject
import callbacks.VariantSelectionListener
import app.jobs.ResourceUtil

@AndroidEntryPoint
class VariantSelectionBottomSheet() : HiltFragmentBase3(), VariantSelectionListener {
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var binding: ItemPdpVariantSelectionBinding
    /**
     * Both view models are created lazily and scoped to this fragment.
     */
    private val orderSummaryViewModel: AddressListViewModel by viewModels()
    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Public so that a caller may set it, but onViewCreated overwrites it whenever the arguments
     * carry non-empty JSON.
     */
    var variantsData: VariantsBottomSheetData? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(context), R.layout.item_pdp_variant_selection, null, false) as ItemPdpVariantSelectionBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog window is set up before the content view is returned: its background goes
        // through ResourceUtil, it resizes for the keyboard, and a show listener is attached.
        dialog?.window?.let { window ->
            ResourceUtil.setWindowBackgroundColor(0, window)
        }
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog?.setOnShowListener(BottomSheetShowListener(this, 16))
        // This binding replaces the one made in onCreate, and its root is the view the fragment
        // shows.
        binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(context), R.layout.item_pdp_variant_selection, null, false) as ItemPdpVariantSelectionBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displaymetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
        var height = displaymetrics.heightPixels

        val params = binding.container.layoutParams
        // The list container gets the display height minus 550 pixels, so a display 2400 px tall
        // gives a 1850 px container.
        params.height = height - 550
        binding.container.layoutParams = params
        binding.imageView.bringToFront()
        var bundle = Bundle()
        bundle.putString("parent", "PdpVariantSelectionBottomPopup")
        // variantsData is read here before the arguments are parsed below, so screen_name holds
        // whatever was assigned before the view was created, or null.
        bundle.putString("screen_name", variantsData?.tabkey)
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_popup",bundle)
        // requireArguments throws when no bundle was set; a missing key yields an empty string,
        // which leaves variantsData unchanged.
        val jsonString = requireArguments().getString("cta_data", "")!!
        if (jsonString.isNotEmpty()) {
            variantsData = CommonUtils.fromJson(VariantsBottomSheetData::class.java, jsonString) as VariantsBottomSheetData?
        }
        binding.secondaryText.text = variantsData?.heading
        // From Android N the subheading is rendered as HTML; older versions show it as plain text,
        // tags included.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            binding.primaryText.text =
                Html.fromHtml(variantsData?.subHeading, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.primaryText.text = variantsData?.subHeading
        }

        binding.imageView.setOnClickListener { _ ->
            dismiss()
        }
        // Only the first variant group is listed; if any link in this chain is null, the recycler
        // gets no adapter and stays empty.
        val variants = variantsData?.variantData?.get(0)?.data
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)
        val adapter = if (variants != null) {
            PdpVariantSelectionInnerAdapter(requireContext(),sharedPreferencesUtil,firebaseAnalyticsUtil,variants, this,variantsData?.tabkey?:"")
        } else {
            null
        }
        recyclerView.adapter = adapter
        // Turning off change animations stops the crossfade when a row is rebound; the cast throws
        // if the animator is not a SimpleItemAnimator.
        val itemAnimator = recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host must be a GeneralActivity. The !! below throws if the tab fragment's
        // sharedPreferences is null, and a true RefreshVarinatSection flag, false by default,
        // triggers the refresh.
        val generalFragment = (activity as GeneralActivity).generalFragment
        if (generalFragment != null) {
            if (generalFragment.sharedPreferences?.let {
                PdpUtils.getPrefBoolean(
                    it as AppPreferences, "RefreshVarinatSection", false)
            }!!) {
                generalFragment.generalTabFragment?.refreshVariantSection()
            }
        }
    }
}
