/*
 * Shows a dismissible bottom sheet that nudges the user about either the stored due date ("DOB")
 * or the baby's name ("baby_name"). onViewCreated reads JSON and a screen key from the fragment
 * arguments and parses the JSON into P2MNewData with Gson. It then calls bindScreen, which fills
 * the text and wires the buttons, and logs "viewed_popup". Inset handling keeps the button rows
 * above the system bars. The separate listener classes receive this sheet and read its binding,
 * analytics and hostActivity, so binding must be inflated before any click arrives.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.cart.BaseNotificationActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.BottomSheetBackpressP2mBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.handlers.MultiCallback
import app.util3.AppHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.selrotra.ClickDispatcher
import app.selrotra.DispatchingClickListener
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.analytics.params.HomeCardUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class P2mPopupBottomSheet : BottomSheetDialogFragment() {

    /**
     * Used to load the heading font, and read by PopupButtonClickListener to decide whether to
     * call onBackPressed; this class never assigns it.
     */
    var hostActivity: BaseNotificationActivity? = null
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var windowHeight: Int = 0
    /**
     * Assigned in onCreateView; click listeners read textOne and textTwo from it when logging.
     */
    lateinit var binding: BottomSheetBackpressP2mBinding
    /**
     * Cast to FirebaseAnalyticsUtil for every event; while it is null, the logEvent calls are
     * skipped.
     */
    var analytics: AnalyticsTracker? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener is attached here, before the dialog is shown, so it runs on the first show.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A colour int of 0 is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_backpress_p2m,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        dialog!!.setCanceledOnTouchOutside(true)
        // From API 34 the window is drawn edge to edge, so the system-bar insets have to be
        // applied by hand below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            dialog?.window?.setDecorFitsSystemWindows(false)

            val window = dialog?.window!!
            // Pick the insets controller matching the platform version
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)

            insetsController.applySystemBarsBehavior()

            dialog?.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())

                // Keep the button rows and the content clear of the system bars
                with(binding) {
                    // Each button row keeps its left, top and right padding and takes the
                    // system-bar height as its bottom padding, so the buttons stay above the
                    // navigation bar.
                    clButtonsDob.setPadding(
                        clButtonsDob.paddingLeft,
                        clButtonsDob.paddingTop,
                        clButtonsDob.paddingRight,
                        systemBars.bottom
                    )
                    clButtonsName.setPadding(
                        clButtonsName.paddingLeft,
                        clButtonsName.paddingTop,
                        clButtonsName.paddingRight,
                        systemBars.bottom
                    )

                    root.setPadding(0, systemBars.bottom, 0, 0)

                }
                // The insets are returned unchanged after padding is applied.
                insets
            }
        }
        // This listener runs on every API level, not only the edge-to-edge branch above.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallback(this, 26))
        // Requests an inset dispatch now, so the listeners run on first layout instead of waiting
        // for the next inset change.
        ViewCompat.requestApplyInsets(view)
        // requireArguments throws if the sheet was created without arguments; "window_height"
        // defaults to 0 when absent.
        this.windowHeight = requireArguments().getInt("window_height", 0)
        try {
            // Get arguments
            val json = requireArguments().getString("data", "")
            val screenName = requireArguments().getString("screen", "")
            // With empty JSON, nothing is bound and no event is logged, so the layout's default
            // text shows.
            if (json != null && json.length > 0) {
                val g = Gson()
                val zone = g.fromJson(json, P2MNewData::class.java)
                if (zone != null) {
                    bindScreen(screenName!!, zone)
                    var bundle = Bundle()
                    bundle.putString("support_variable", "p2m_new")
                    // The "DOB" key is reported to analytics as "baby_info"; other keys are logged
                    // as passed.
                    if (screenName == "DOB") {
                        bundle.putString("screen_name", "baby_info")
                    } else {
                        bundle.putString("screen_name", screenName)
                    }
                    bundle.putString("parent", "P2M_nudge_section")
                    (analytics as FirebaseAnalyticsUtil?)?.logEvent("viewed_popup", bundle)
                }
            }
        } catch (e: Exception) {
            // Any parse or binding failure is recorded, and the sheet keeps whatever was bound
            // before the failure.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The screen key picks which button row is visible. Keys other than "DOB" and "baby_name" only
     * get the discard handlers and the hidden container at the end.
     */
    fun bindScreen(screenName: String, model: P2MNewData) {
        binding.imageOne.setOnClickListener(DiscardPopupClickListener(screenName, this, 0))
        if (screenName == "DOB") {
            HomeCardUtils.makeVisible(binding.clButtonsDob)
            HomeCardUtils.makeGone(binding.clButtonsName)
            HomeCardUtils.makeGone(binding.ivWarning)
            val dueDatemydata2 =
                SessionManager2.getInstance(null)
                    .getProfileField(AppConfigKeys.DUE_DATE)
            // The output starts as the raw stored value, so if parsing fails the heading shows
            // that text unformatted.
            val original = dueDatemydata2
            var outputDatemydata = original

            try {
                // Converts the stored "yyyy-MM-dd" value into a long form, month name then day and
                // year, using the device locale.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

                val date = inputFormat.parse(original)

                outputDatemydata = outputFormat.format(date)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            }

            val dateModel =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(
                    dueDatemydata2
                )
            val currentDateModel = Calendar.getInstance().time

            // The remind-later switch is shown only when the due date is after now. A null parse
            // result counts as future through the "?: true" fallback.
            if (dateModel?.after(currentDateModel) ?: true) {
                //future case
                HomeCardUtils.makeVisible(binding.tvSwitch)
            } else {
                HomeCardUtils.makeGone(binding.tvSwitch)
            }
            binding.tvSwitch.text = getString(R.string.remind_later_p2m)
            // The formatted date is put in bold only when the server heading contains the
            // {{dueDate}} placeholder; otherwise the string resource is filled with the same date.
            if (model.popupDob != null && model.popupDob?.heading != null && model.popupDob?.heading!!
                    .contains("{{dueDate}}")
            ) {
                val heading = model.popupDob?.heading?.replace("{{dueDate}}", "<b>$outputDatemydata</b>")
                binding.textThree.text =
                    AppHelpers.fromHtml(0, heading!!)
            } else {
                binding.textThree.text =
                    String.format(getString(R.string.heading_back_p2m, outputDatemydata))
            }
            // A missing sub-heading or CTA text leaves the layout's default text in place.
            if (model.popupDob != null && model.popupDob?.subHeading != null) {
                binding.textFour.text =
                    model.popupDob?.subHeading
            }
            if (model.popupDob != null && model.popupDob?.ctaText != null) {
                binding.titleText.text =
                    model.popupDob?.ctaText
            }

            // These two handlers are set only on the DOB path; the baby_name path leaves them
            // unset.
            binding.tvSwitch.setOnClickListener(DispatchingClickListener(this, 16))

            binding.cardOne.setOnClickListener(ClickDispatcher(21, model, this)
            )


        } else if (screenName == "baby_name") {
            HomeCardUtils.makeGone(binding.clButtonsDob)
            HomeCardUtils.makeVisible(binding.clButtonsName)
            HomeCardUtils.makeVisible(binding.ivWarning)
            // On API 26 and later the font is loaded through hostActivity; if that is null, the
            // typeface assigned is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.textThree.typeface =
                    hostActivity?.resources?.getFont(R.font.fsaldrin_bold)
            } else {
                binding.textThree.setTypeface(null, Typeface.BOLD)
            }
            if (model.popupName != null && model.popupName?.heading != null) {
                binding.textThree.text =
                    model.popupName?.heading
            }
            if (model.popupName != null && model.popupName?.subHeading != null) {
                binding.textFour.text =
                    model.popupName?.subHeading
            }
            if (model.popupName != null && model.popupName?.ctaText1 != null) {
                binding.textOne.text =
                    model.popupName?.ctaText1
            }
            if (model.popupName != null && model.popupName?.ctaText2 != null) {
                binding.textTwo.text =
                    model.popupName?.ctaText2
            }

            // Index 0 makes the listener follow the cta1 deep link and index 1 the cta2 link.
            binding.cardThree.setOnClickListener(PopupButtonClickListener(
                model, this, screenName, 0
            ))

            binding.cardTwo.setOnClickListener(PopupButtonClickListener(
                model, this, screenName, 1
            ))

        }
        // Both imageOne and layoutThree close the popup through the same listener class, each with
        // its own index.
        binding.layoutThree.setOnClickListener(DiscardPopupClickListener(screenName, this, 1))
        binding.container.setVisibility(View.GONE)
        binding?.footerLayout?.setOnClickListener(null)
    }
}
