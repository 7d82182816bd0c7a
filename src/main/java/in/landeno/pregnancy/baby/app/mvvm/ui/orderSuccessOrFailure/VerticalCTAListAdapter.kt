/*
 * Shows a list of call-to-action buttons and handles their clicks for several host screens.
 * getItemViewType turns each CTAData's viewType and shape strings into an integer code.
 * onCreateViewHolder inflates the data-binding layout for that code, and onBindViewHolder gives
 * the holder its item, the stored context, preferences and analytics, then registers this adapter
 * as the holder's click listener. Each click comes back to onCTAClicked. It picks the host screen
 * by testing the stored context's class, then runs that screen's action: logging, dismissing a
 * sheet or dialog, starting a COD payment, or opening the deeplink.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.selrotra.CtaClickListener

import app.jobs.ResourceUtil.bundleTwoStrings

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.NativePdpFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.BorderRectangularViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.BorderRoundedViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.BorderSquircleViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.SolidRectangularViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.SolidRoundedViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.SolidSquircleViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.WithoutBorderCTAViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

import java.util.ArrayList

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

import app.databinding.LayoutCtaSolidRoundedBinding
import app.databinding.LayoutCtaSolidRectangularBinding
import app.databinding.LayoutCtaSolidSquircleBinding
import app.databinding.LayoutCtaBorderRoundedBinding
import app.databinding.LayoutCtaBorderRectangularBinding
import app.databinding.LayoutCtaBorderSquircleBinding
import app.databinding.LayoutCtaWithoutBorderBinding

import app.analytics.FirebaseAnalyticsUtil

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.dates.CommonUtils.Companion.appendInAppFlag

/**
 * The adapter is its own CtaClickListener, so every bound holder sends clicks back to onCTAClicked
 * in this class.
 */
class VerticalCTAListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, CtaClickListener {

    /**
     * Set only by the full constructor and passed to every holder at bind time; it is lateinit, so
     * reading it before that constructor runs throws.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * Set from outside. When true, the cart screen's view_saved_items and default click events get
     * an extra "parent" = "Empty Cart" entry; other screens ignore it.
     */
    var isFromEmptyCartViewHolder = false
    /**
     * Passed to each holder at bind time. The PDP buy_now branch casts it to AppPreferences, so it
     * must be an AppPreferences instance there or the cast throws ClassCastException.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Used both for binding and to pick the host screen in onCTAClicked. It stays null with the
     * no-arg constructor, so binding skips data and clicks match no screen.
     */
    private var context: Context? = null
    /**
     * Stored by reference, not copied. A null list makes getItemCount return 0.
     */
    private var ctaList: ArrayList<CTAData>? = null

    /**
     * Full constructor. It delegates to the empty constructor first, then fills every field, so
     * all lateinit properties are set.
     */
    constructor(
        context: Context,
        ctaList: ArrayList<CTAData>?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    ) : this() {
        // A Hilt fragment hands out a FragmentContextWrapper, not the activity itself. Taking its
        // baseContext lets the activity type checks in onCTAClicked (for example `is
        // CartAndOrderSummaryActivity`) match. Only one wrapper level is removed.
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.ctaList = ctaList
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    /**
     * No-arg constructor: context and ctaList stay null and the lateinit fields stay unset until
     * assigned from outside.
     */
    constructor()

    /**
     * The viewType codes come from getItemViewType. Each layout is inflated with attachToRoot
     * false, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            1 -> {
                val binding: LayoutCtaSolidRoundedBinding =
                    DataBindingUtil.inflate<LayoutCtaSolidRoundedBinding>(LayoutInflater.from(parent.context), R.layout.layout_cta_solid_rounded, parent, false)
                SolidRoundedViewHolder(binding)
            }

            2 -> {
                val binding: LayoutCtaSolidRectangularBinding =
                    DataBindingUtil.inflate<LayoutCtaSolidRectangularBinding>(LayoutInflater.from(parent.context), R.layout.layout_cta_solid_rectangular, parent, false)
                SolidRectangularViewHolder(binding)
            }

            3 -> {
                val binding: LayoutCtaSolidSquircleBinding =
                    DataBindingUtil.inflate<LayoutCtaSolidSquircleBinding>(LayoutInflater.from(parent.context), R.layout.layout_cta_solid_squircle, parent, false)
                SolidSquircleViewHolder(binding)
            }

            4 -> {
                val binding: LayoutCtaBorderRoundedBinding =
                    DataBindingUtil.inflate<LayoutCtaBorderRoundedBinding>(LayoutInflater.from(parent.context), R.layout.layout_cta_border_rounded, parent, false)
                BorderRoundedViewHolder(binding)
            }

            5 -> {
                val binding: LayoutCtaBorderRectangularBinding =
                    DataBindingUtil.inflate<LayoutCtaBorderRectangularBinding>(LayoutInflater.from(parent.context), R.layout.layout_cta_border_rectangular, parent, false)
                BorderRectangularViewHolder(binding)
            }

            6 -> {
                val binding: LayoutCtaBorderSquircleBinding =
                    DataBindingUtil.inflate<LayoutCtaBorderSquircleBinding>(LayoutInflater.from(parent.context), R.layout.layout_cta_border_squircle, parent, false)
                BorderSquircleViewHolder(binding)
            }

            7 -> {
                val binding: LayoutCtaWithoutBorderBinding =
                    DataBindingUtil.inflate<LayoutCtaWithoutBorderBinding>(LayoutInflater.from(parent.context), R.layout.layout_cta_without_border, parent, false)
                WithoutBorderCTAViewHolder(binding)
            }

            else -> {
                // Fallback for code 0 and any unknown code. It is inflated without data binding,
                // and onBindViewHolder has no branch for it, so it shows the layout unchanged and
                // never gets a click listener.
                VerticalGeneralViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
                )
            }
        }
    }

    /**
     * The seven branches differ only in holder class. Each binds only when context, the list and
     * the item at this position are all non-null, but registers the listener either way. For
     * example, a null list item leaves that holder showing whatever it was last bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SolidRoundedViewHolder) {
            context?.let { context ->
                ctaList?.let {
                    it[position]?.let { data ->
                        holder.bindDataView(
                            context,
                            data, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    }


                }
            }
            // Registering the adapter is what routes this holder's clicks into onCTAClicked.
            holder.setListener(this)
        } else if (holder is SolidRectangularViewHolder) {
            context?.let { context ->
                ctaList?.let {
                    it[position]?.let { data ->
                        holder.bindDataView(
                            context,
                            data, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    }


                }
            }
            holder.setListener(this)
        } else if (holder is SolidSquircleViewHolder) {
            context?.let { context ->
                ctaList?.let {
                    it[position]?.let { data ->
                        holder.bindDataView(
                            context,
                            data, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    }


                }
            }
            holder.setListener(this)
        } else if (holder is BorderRoundedViewHolder) {
            context?.let { context ->
                ctaList?.let {
                    it[position]?.let { data ->
                        holder.bindDataView(
                            context,
                            data, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    }


                }
            }
            holder.setListener(this)
        } else if (holder is BorderRectangularViewHolder) {
            context?.let { context ->
                ctaList?.let {
                    it[position]?.let { data ->
                        holder.bindDataView(
                            context,
                            data, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    }


                }
            }
            holder.setListener(this)
        } else if (holder is BorderSquircleViewHolder) {
            context?.let { context ->
                ctaList?.let {
                    it[position]?.let { data ->
                        holder.bindDataView(
                            context,
                            data, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    }


                }
            }
            holder.setListener(this)
        } else if (holder is WithoutBorderCTAViewHolder) {
            context?.let { context ->
                ctaList?.let {
                    it[position]?.let { data ->
                        holder.bindDataView(
                            context,
                            data, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    }


                }
            }
            holder.setListener(this)
        }
    }

    /**
     * Reports the list size, so every position passed to bind and getItemViewType is a valid
     * index.
     */
    override fun getItemCount(): Int {
        if (ctaList != null) {
            return ctaList?.size as Int
        }
        return 0
    }

    // 1-3: solid, 4-6: bordered, 7: without border, 0: fallback layout
    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive. viewType "BORDERED" with shape "SQUIRCLE" gives 6,
        // "SOLID" with "OVAL" gives 0, and "solid" in lowercase also gives 0, which leads to the
        // unbound fallback holder.
        return when (ctaList?.get(position)?.viewType) {
            "SOLID" -> {
                // Shape is read only for SOLID and BORDERED. For the two no-border spellings on
                // the last branch the shape is ignored and the code is always 7.
                when (ctaList?.get(position)?.shape) {
                    "ROUNDED" -> {
                        1
                    }

                    "RECTANGLE" -> {
                        2
                    }

                    "SQUIRCLE" -> {
                        3
                    }

                    else -> 0
                }
            }

            "BORDERED" -> {
                when (ctaList?.get(position)?.shape) {
                    "ROUNDED" -> {
                        4
                    }

                    "RECTANGLE" -> {
                        5
                    }

                    "SQUIRCLE" -> {
                        6
                    }

                    else -> 0
                }
            }

            "NO_BORDER", "WITHOUT_BORDER" -> 7

            else -> 0
        }
    }

    /**
     * The holder supplies all five strings. type picks the action within a screen, and deeplink
     * "-1" on the cart and PDP screens means close the open sheet or dialog only. When the context
     * matches none of the four screen classes, the click does nothing.
     */
    override fun onCTAClicked(
        ctaText: String,
        deeplink: String,
        deeplinkValue: String,
        ctaType: String,
        type: String
    ) {
        // Uses plain let, not ?.let, so a null context still enters the block. It then fails every
        // `is` check and the click is dropped.
        context.let {
            if (it is OrderSuccessOrFailureActivity) {
                // Retry writes two boolean flags to shared preferences, logs the click, and
                // finishes the activity instead of opening any deeplink.
                if (type == "retry_payment") {

                    AppPreferences.contextEditor.putBoolean(
                        "retry_payment_click", true
                    )
                    // apply writes asynchronously. The second put/apply pair adds the quick-pay
                    // flag under its own key.
                    AppPreferences.contextEditor.apply()

                    AppPreferences.contextEditor.putBoolean(
                        "retry_payment_click_quick_pay", true
                    )
                    AppPreferences.contextEditor.apply()

                    val bundle = Bundle()
                    bundle.putString("cta", ctaText)
                    bundle.putString("cta_type", ctaType)
                    it.logAnalyticsEvent(bundle, "clicked_retry_payment")
                    it.finish()
                } else if (type == "pay_via_cod") {
                    val bundle = bundleTwoStrings("cta", ctaText, "cta_type", ctaType)
                    it.logAnalyticsEvent(bundle, "clicked_cod")
                    // Two failures are caught here: parsedJson being null fails the `!!`, and a
                    // selected address id that is not numeric makes parseInt throw
                    // NumberFormatException. Either one is recorded to Crashlytics and no payment
                    // starts.
                    try {
                        val paymentViewModel = it.paymentViewModel
                        paymentViewModel.startPayment(
                            it.parsedJson!!,
                            "1",
                            Integer.parseInt(it.preferenceManager.getSelectedAddressId()),
                            it.mobileNumber,
                            it.preferenceManager.getAdCampaign(),
                            appendInAppFlag(it.queryParams)
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    // Any other type on the order screen logs clicked_cta with the deeplink
                    // details and then hands the deeplink to the activity to open.
                    val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                    bundle.putString("deeplink_value", deeplinkValue)
                    bundle.putString("cta_type", ctaType)
                    it.logAnalyticsEvent(bundle, "clicked_cta")
                    it.openDeeplink(deeplink, deeplinkValue)
                }


            } else if (it is CartAndOrderSummaryActivity) {
                // With deeplink "-1", only the offer sheet is dismissed if it exists, otherwise
                // only the BOGO sheet. If neither exists, control falls to the else branch and
                // "-1" is passed to handleDeeplink.
                if (deeplink == "-1" && it.offerBottomSheet != null) {
                    it.offerBottomSheet?.dismiss()
                } else if (deeplink == "-1" && it.bogoBottomSheet != null) {
                    it.bogoBottomSheet?.dismiss()
                } else {
                    // Both sheets are closed before any action, so the follow-up screen or scroll
                    // is not hidden behind a sheet.
                    it.offerBottomSheet?.dismiss()
                    it.bogoBottomSheet?.dismiss()

                    // view_saved_items scrolls the cart list to the SAVE_LATER_PRODUCTS section,
                    // but only if the cart adapter exists; the event is logged either way.
                    if (type == "view_saved_items") {
                        val cartAdapter = it.cartAdapter
                        if (cartAdapter != null) {
                            cartAdapter.smoothScrollToSection(
                                "SAVE_LATER_PRODUCTS",
                                it.cartRecyclerView, false, ""
                            )
                        }
                        val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                        bundle.putString("deeplink_value", deeplinkValue)
                        bundle.putString("cta_type", ctaType)
                        if (isFromEmptyCartViewHolder) {
                            bundle.putString("parent", "Empty Cart")
                        }
                        it.trackEvent("clicked_cta", bundle, true)
                    } else if (type == "BOGO") {
                        val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                        bundle.putString("deeplink_value", deeplinkValue)
                        it.trackBogoEvent(bundle, "clicked_cta")
                    } else {

                        val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                        bundle.putString("deeplink_value", deeplinkValue)
                        bundle.putString("cta_type", ctaType)
                        if (isFromEmptyCartViewHolder) {
                            bundle.putString("parent", "Empty Cart")
                        }
                        it.trackEvent("clicked_cta", bundle, true)

                    }
                    // Runs for all three cart types after logging, including view_saved_items, so
                    // the scroll can be followed by deeplink handling.
                    it.handleDeeplink(deeplink, deeplinkValue, null)
                }
            } else if (it is PdpActivityNew) {
                // Clicks are ignored while the PDP activity has no fragment attached.
                val pdpFragment: NativePdpFragment? = it.pdpFragment
                if (pdpFragment != null) {
                    if (deeplink == "-1" && pdpFragment.bogoDialog != null) {
                        pdpFragment.bogoDialog?.dismiss()
                    } else {
                        pdpFragment.bogoDialog?.dismiss()
                        // This `when` has no else, so other types log nothing here and only reach
                        // openDeeplink below.
                        when (type) {
                            "buy_now" -> {
                                (sharedPreferencesUtil as AppPreferences).setBuyNowClicked("true")
                                (sharedPreferencesUtil as AppPreferences).setBuyNowProductIds(
                                    pdpFragment.productId.toString()
                                )
                                val bundle = Bundle()
                                bundle.putString("cta", ctaText)
                                bundle.putString("deeplink", deeplink)
                                bundle.putString("deeplink_value", deeplinkValue)
                                bundle.putString("type", type)
                                pdpFragment.trackBogoEvent(bundle, "clicked_cta")
                                // For buy_now and add_and_go_to_cart, the deeplink goes to
                                // observeVariantCheck rather than openDeeplink.
                                pdpFragment.observeVariantCheck(deeplink, deeplinkValue)
                            }

                            "BOGO" -> {
                                val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                                bundle.putString("deeplink_value", deeplinkValue)
                                pdpFragment.trackBogoEvent(bundle, "clicked_cta")
                            }

                            "add_and_go_to_cart" -> {
                                val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                                bundle.putString("deeplink_value", deeplinkValue)
                                bundle.putString("type", type)
                                pdpFragment.trackBogoEvent(bundle, "clicked_cta")
                                pdpFragment.observeVariantCheck(deeplink, deeplinkValue)
                            }
                        }
                        // Keeps the two variant-check types from also opening the deeplink
                        // directly. BOGO and all other types open it here.
                        if (type != "buy_now" && type != "add_and_go_to_cart") {
                            pdpFragment.openDeeplink(deeplink, deeplinkValue, "")
                        }
                    }
                }
            } else if (it is PdpInfoGraphicActivity) {
                // Same flow as the PDP fragment branch, but the dialog, preferences, tracking and
                // product fetch all belong to the activity itself.
                if (deeplink == "-1" && it.offerDialog != null) {
                    it.offerDialog?.dismiss()
                } else {
                    it.offerDialog?.dismiss()
                    when (type) {
                        "buy_now" -> {
                            (it.preferenceManager as AppPreferences).setBuyNowClicked("true")
                            (it.preferenceManager as AppPreferences).setBuyNowProductIds(
                                it.productId.toString()
                            )
                            val bundle = Bundle()
                            bundle.putString("cta", ctaText)
                            bundle.putString("deeplink", deeplink)
                            bundle.putString("deeplink_value", deeplinkValue)
                            bundle.putString("type", type)
                            it.trackViewedEvent(bundle, "clicked_cta")
                            // fetchProductDetails takes the deeplink for buy_now and
                            // add_and_go_to_cart, so these two skip openDeeplink below.
                            it.fetchProductDetails(deeplink, deeplinkValue)
                        }

                        "BOGO" -> {
                            val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                            bundle.putString("deeplink_value", deeplinkValue)
                            it.trackViewedEvent(bundle, "clicked_cta")
                        }

                        "add_and_go_to_cart" -> {
                            val bundle = bundleTwoStrings("cta", ctaText, "deeplink", deeplink)
                            bundle.putString("deeplink_value", deeplinkValue)
                            bundle.putString("type", type)
                            it.trackViewedEvent(bundle, "clicked_cta")
                            it.fetchProductDetails(deeplink, deeplinkValue)
                        }
                    }

                    // As on the PDP fragment, only types other than the two purchase actions open
                    // the deeplink directly.
                    if (type != "buy_now" && type != "add_and_go_to_cart") {
                        it.openDeeplink(deeplink, deeplinkValue, "")
                    }
                }
            }
        }

    }


    /**
     * Replaces the list reference without copying and redraws every row. Later edits to the
     * caller's list show only after the next notify call.
     */
    fun setCTAList(ctaList: ArrayList<CTAData>) {
        this.ctaList = ctaList
        // A full refresh, so view types are recomputed for every row, even those whose viewType or
        // shape did not change.
        notifyDataSetChanged()
    }
}
