/*
 * Shows the outcome of an order as either a success or a failure screen, based on the extras
 * passed in through start. onCreate reads those extras and sets up observers on the order, payment
 * and expert view models; order data from the view model is passed to an adapter that
 * setupRecyclerView builds during onCreate. On success it clears the saved coupon, buy-now and
 * slot preferences, and it may show a notification nudge. Back presses can show a one-time image
 * popup, then move on through openDeeplink. A shared preference flag or an EventBus event triggers
 * a reload of the order data, and a realtime database listener stays registered from onCreate
 * until onDestroy. The companion helpers keep date and time slot selection in sync with their
 * adapters.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.glide.BaseMyloActivity

import app.util.EnumMappers.putTermId

import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.JsonObject

import app.dates.CommonUtils.Companion.logDeeplinkFromSource
import extensions.makeVisible

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.LayoutAvailableCouponBinding
import app.databinding.ActivityOrderSuccessOrFailureBinding
import app.databinding.LayoutExpertSlotSelectionPopupDialogBinding
import app.databinding.LayoutBottomSheetOfferDetailPopupDialogBinding

import org.greenrobot.eventbus.Subscribe

import app.payload.RefreshEvent

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.BackPressImagePopup
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.ExpertDateTimeSlots
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.AfterPurchaseSpinDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertDateSlotAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertTimeSlotAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale


import kotlin.jvm.internal.Ref

import app.callbacks5.NotificationPermissionManager

import app.notification.NotificationDispatcher

import app.selrotra.OrderViewModel

import extensions.loadImageAny
import extensions.makeGone

import windowext.applyBackgroundTint
import com.google.gson.JsonParser

@AndroidEntryPoint
class OrderSuccessOrFailureActivity : BaseMyloActivity() {
    val orderViewModel: OrderViewModel by viewModels()
    /**
     * Read from the "order_id" extra and 0 when absent; passed both to the view model fetches and
     * to the adapter.
     */
    var orderId: Int = 0
    lateinit var orderSuccessOrFailureAdapter: OrderSuccessOrFailureAdapter
    lateinit var rvOrderSuccessOrFailure: RecyclerView
    lateinit var binding: ActivityOrderSuccessOrFailureBinding
    private var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Holds the saved order API response parsed in onCreate; it stays null if parsing fails. The
     * slot helpers add "date_selected" and "time_selected" properties to it.
     */
    var parsedJson: JsonObject? = null
    var dateSlotAdapter: ExpertDateSlotAdapter? = null
    var timeSlotAdapter: ExpertTimeSlotAdapter? = null
    /**
     * Makes the back-press popup appear at most once per activity instance; later back presses
     * skip straight to navigation.
     */
    var backPopupShown = false
    /**
     * When null, onBackPressed never shows the image popup.
     */
    @JvmField
    var backPressPopup: BackPressImagePopup? = null
    /**
     * Non-null only while the coupon popup is open; showCouponPopup uses it to avoid stacking a
     * second dialog, and the dismiss listener resets it.
     */
    var offerDialog: Dialog? = null
    var selectedIndex: Int = -1
    var consumedFlag: Boolean = false
    private lateinit var databaseReference: DatabaseReference
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate added.
     */
    private lateinit var eventCostListener: ValueEventListener
    internal val cartViewModel: ExpertDetailViewModel by viewModels()
    val paymentViewModel: PaymentViewModel by viewModels()
    private lateinit var notificationManager: NotificationPermissionManager
    val screenName: String = ""
    var screenType: String = ""
    /**
     * When true, back presses and the delayed check in setupRecyclerView both route through
     * openDeeplink("59", "").
     */
    var cancelPending: Boolean = false
    var queryParams: String = ""
    val sourceScreen: String = ""
    var mobileNumber: String = ""
    /**
     * Joined with commas into the title of the "79" deeplink in openDeeplink.
     */
    private val selectedTitles = ArrayList<String>()
    var pendingText: String = ""


    /**
     * Shows a bottom-sheet coupon detail dialog and logs "viewed_popup" when it opens, on close,
     * and on copy. Returns at once if a popup is already showing.
     */
    fun showCouponPopup(data: CouponOrOfferData) {
        if (offerDialog != null) {
            return
        }
        offerDialog = Dialog(this@OrderSuccessOrFailureActivity, R.style.BottomSheetStyle)
        val binding: LayoutBottomSheetOfferDetailPopupDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_bottom_sheet_offer_detail_popup_dialog,
            null,
            false
        )
        val detailsBinding: LayoutAvailableCouponBinding = binding.pillBinding
        offerDialog!!.setContentView(binding.root)
        offerDialog!!.show()
        // One bundle is reused for every event from this popup, so each "cta" value overwrites the
        // previous one. For example, copy and then close logs "copy_code" and then "close".
        val bundle = Bundle()
        putTermId(data, bundle, "term_id", "parent", "copy_coupon_popup")

        bundle.putString("screen_name", screenName)
        bundle.putString("title", data.name)
        bundle.putString("offer_name", data.name)
        bundle.putInt("coupon_id", data.coupon_id ?: 0)
        chatClient.logEvent("viewed_popup", bundle)
        // A later setOnClickListener on the same view replaces this listener, so the handler set
        // further down is the one that runs.
        binding.imageView.setOnClickListener {
            offerDialog?.dismiss()
            bundle.putString("cta", "close")
            chatClient.logEvent("viewed_popup", bundle)
        }

        // Set meta description based on language
        if (SessionManager2.getInstance(this).getLangObj().language_term == Language.HINDI) {
            detailsBinding.tvAvailableCouponBody.text = data.hindi_meta_description
        } else {
            detailsBinding.tvAvailableCouponBody.text = data.meta_description
        }
        detailsBinding.apply {
            val tncWebView = this.tncWebView
            val copyButton = tvApplyCouponCodeCTA

            // Load coupon image
            ivCouponImage.loadImageAny(data.icon)

            // Set coupon details
            tvAvailableCouponHeading.text = data.name
            tvCouponCode.text = data.code

            tvErrorInfo.makeGone()

            // Check if the coupon code is already copied
            val clipboard = this@OrderSuccessOrFailureActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label reads "copied" only when the first clipboard item's text equals the coupon
            // code. An empty clipboard or other text shows "tap to copy".
            copyButton.text = if (clipboard.primaryClip?.getItemAt(0)?.text?.let { it == data.code!! } == true) {
                getString(R.string.text_coupon_copied)
            } else {
                getString(R.string.text_tap_to_copy)
            }

            // Handle clipboard content
            if (clipboard.primaryClip != null && clipboard.primaryClip?.getItemAt(0)?.text?.equals(data.code!!) != false) {
                copyButton.alpha = 0.38f
            } else {
                copyButton.setOnClickListener {
                    clipboard.setPrimaryClip(ClipData.newPlainText("coupon_code", data.code))
                    bundle.putString("cta", "copy_code")
                    chatClient.logEvent("viewed_popup", bundle)
                }
            }

            // Format and display expiration date
            val formattedDateString = try {
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val formatter = SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault())
                val date = parser.parse(data.expire_date!!)
                formatter.format(date!!)
            } catch (e: Exception) {
                ""
            }

            // An empty result hides the clock icon and both validity labels, so no blank "valid
            // till" row appears.
            if (formattedDateString.isNotEmpty()) {
                tvValidTillDateTime.makeVisible()
                tvValidTill.makeVisible()
                ivClockImage.makeVisible()
                tvValidTillDateTime.text = formattedDateString
            } else {
                tvValidTillDateTime.makeGone()
                tvValidTill.makeGone()
                ivClockImage.makeGone()
            }

            // The CTA row appears only when cta text is non-empty; otherwise it is hidden.
            if (data.cta != null && data.cta!!.text != null && data.cta!!.text!!.isNotEmpty()) {
                tvViewProducts.text = data.cta!!.text
                tvViewProducts.setOnClickListener {
                    offerDialog?.dismiss()
                    // Concatenating with "" turns a null cta deeplink into the text "null" before
                    // it reaches openDeeplink.
                    openDeeplink("" + data.cta?.deeplink, data.cta?.query_params)
                }
            } else {
                tvViewProducts.makeGone()
            }

            // Setup TNC WebView
            val tncUrl = data.tnc
            // With terms present, the web view gets a fixed height from the value_310 dimension so
            // the page has room inside the sheet.
            if (tncUrl != null) {
                tncWebView.loadUrl(tncUrl)
                tncWebView.layoutParams.height =
                    this@OrderSuccessOrFailureActivity.resources.getDimension(R.dimen.value_310).toInt()
            }
        }
        // Hides the content, dismisses, and logs "close" with the shared bundle.
        binding.imageView.setOnClickListener {
            binding.root.visibility = View.GONE
            offerDialog?.dismiss()
            bundle.putString("cta", "close")
            chatClient.logEvent("viewed_popup", bundle)
        }

        // Clearing the field lets the next showCouponPopup call create a fresh dialog.
        offerDialog!!.setOnDismissListener {
            offerDialog = null
        }
        // Dismiss the dialog when clicking outside
        binding.divider.setOnClickListener {
            offerDialog?.dismiss()
        }
    }

    /**
     * Shows or hides the full-screen loading overlay; the loadingLiveData observer in onCreate
     * calls these.
     */
    override fun hideProgressBar() {
        binding.itemAnimation.container.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.itemAnimation.container.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.activity_order_success_or_failure


    companion object {

        const val DEFAULT_INT = 0

        /**
         * Marks only the date at position as selected and redraws only the rows whose state
         * changed. It then clears the time choice and loads that date's times into the time
         * adapter. The Ref parameters are mutable holders shared with the caller, so the caller
         * can read the new date index and time value afterwards.
         */
        fun selectDateSlot(
            position: Int,
            bundle: Bundle,
            parsedJson: JsonObject,
            activity: OrderSuccessOrFailureActivity,
            dateTimeSlots: ArrayList<ExpertDateTimeSlots>,
            selectedDatePosition: Ref.IntRef,
            selectedTimeSlot: Ref.ObjectRef<String>,
            detailsBinding: LayoutExpertSlotSelectionPopupDialogBinding
        ) {
            // Example: three dates, index 0 selected, position 2. Index 0 has isChanged true and
            // is redrawn, index 1 is left alone, and index 2 becomes selected, is redrawn, and
            // sets selectedDatePosition to 2.
            dateTimeSlots.forEachIndexed { index, dateItem ->
                val isChanged = (dateItem.isSelected && position != index)
                dateItem.isSelected = (position == index)

                if (dateItem.isSelected) {
                    activity.dateSlotAdapter?.notifyItemChanged(index)
                    selectedDatePosition.element = index
                    // Passing -1 clears every time flag across all dates and resets the chosen
                    // timestamp, so no time from the previous date stays selected.
                    selectTimeSlot(
                        -1,
                        bundle,
                        parsedJson,
                        activity,
                        dateTimeSlots,
                        selectedDatePosition,
                        selectedTimeSlot,
                        detailsBinding
                    )
                    // Runs after selectedDatePosition is updated, so the time list shown belongs
                    // to the newly chosen date.
                    activity.timeSlotAdapter?.setUpdatedTimeSlots(dateTimeSlots[selectedDatePosition.element].time)
                    detailsBinding.moreText.text =
                        String.format(activity.getString(R.string.select_time_slot_s), dateItem.dateText)
                    val variableJson = JsonObject()
                    variableJson.addProperty("date_selected", dateItem.dateText)
                    parsedJson.addProperty("date_selected", dateItem.dateText)
                    bundle.putString("support_variable", variableJson.toString())
                    activity.logAnalyticsEvent(bundle, "selected_consult_date")
                }
                if (isChanged) {
                    activity.dateSlotAdapter?.notifyItemChanged(index)
                }
            }
        }

        /**
         * Selects the time at position within the currently selected date and clears the time
         * flags on every other date. Position -1 selects nothing and only resets the choice.
         */
        fun selectTimeSlot(
            position: Int,
            bundle: Bundle,
            parsedJson: JsonObject,
            activity: OrderSuccessOrFailureActivity,
            dateTimeSlots: ArrayList<ExpertDateTimeSlots>,
            selectedDatePosition: Ref.IntRef,
            selectedTimeSlot: Ref.ObjectRef<String>,
            detailsBinding: LayoutExpertSlotSelectionPopupDialogBinding
        ) {
            val selectedTimeSlotTextView = detailsBinding.titleText
            // With -1, the chosen timestamp becomes empty and the title is shown in the gray_pink
            // colour; selecting a real slot below switches it to colorPrimary.
            if (position == -1) {
                selectedTimeSlot.element = ""
                selectedTimeSlotTextView.setBackgroundColor(activity.resources.getColor(R.color.gray_pink))
            }
            // selectedDatePosition must already point at the date whose times are shown; times of
            // all other dates are deselected.
            dateTimeSlots.forEachIndexed { index, dateItem ->
                if (selectedDatePosition.element == index) {
                    dateItem.time.forEachIndexed { timeIndex, timeItem ->
                        val isChanged =
                            (timeItem.isSelected && position != timeIndex)
                        timeItem.isSelected = (position == timeIndex)
                        if (timeItem.isSelected) {
                            selectedTimeSlot.element = timeItem.timestamp
                            activity.timeSlotAdapter?.notifyItemChanged(timeIndex)
                            val variableJson = JsonObject()
                            variableJson.addProperty("time_selected", timeItem.text)
                            parsedJson.addProperty("time_selected", timeItem.text)
                            bundle.putString("support_variable", variableJson.toString())
                            // Logged without a bundle, so the "support_variable" just written into
                            // bundle goes only into later events that pass that bundle.
                            activity.logAnalyticsEvent(null, "selected_consult_time")
                            selectedTimeSlotTextView.setBackgroundColor(activity.resources.getColor(R.color.colorPrimary))
                        }
                        if (isChanged) {
                            activity.timeSlotAdapter?.notifyItemChanged(timeIndex)
                        }
                    }
                } else {
                    dateItem.time.forEachIndexed { _, timeItem ->
                        timeItem.isSelected = false
                    }
                }
            }
        }

        /**
         * Opens the order's result page with the page type ("success" or "failure"), order id and
         * query params extras that onCreate reads. The payment loader calls this with the
         * "failure" default when its wait runs out.
         */
        @JvmStatic
        fun start(context: Context, orderId: Int, queryParams: String?, pageType: String = "failure") {
            val intent = android.content.Intent(context, OrderSuccessOrFailureActivity::class.java)
            intent.putExtra("page_type", pageType)
            intent.putExtra("order_id", orderId)
            // A null queryParams is stored as null; onCreate's getString with a default then
            // returns "" and falls back to "deeplink_value".
            intent.putExtra("query_params", queryParams)
            context.startActivity(intent)
        }
    }

    /**
     * The first back press with a popup configured shows the image dialog. Dismissing that dialog
     * calls onBackPressed again, which now takes the backPopupShown path. On that path, success
     * screens open deeplink "59" and other screen types finish through super.
     */
    override fun onBackPressed() {
        // This branch does not return, so after opening the deeplink the method still runs the
        // popup or navigation logic below.
        if (cancelPending)
            openDeeplink("59", "")
        if (!backPopupShown) {
            if (backPressPopup != null) {
                val bundle = Bundle()
                if (backPressPopup?.itemName != null && (backPressPopup?.itemName?.isNotEmpty() == true)) {
                    bundle.putString("parent", backPressPopup?.itemName)
                }
                logAnalyticsEvent(bundle, "viewed_popup")
                backPopupShown = true
                val inflater = layoutInflater
                val onClick = { logAnalyticsEvent(bundle, "clicked_popup") }
                // Dismissing the popup, by banner tap or otherwise, re-enters this method, and
                // backPopupShown is already true by then.
                val onDismiss = { onBackPressed() }
                val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                // The holder lets the banner click lambda refer to the dialog before create()
                // assigns it on the next lines; no click can happen before show().
                val alertDialog = Ref.ObjectRef<AlertDialog>()
                val dialogView: View =
                    inflater.inflate(R.layout.layout_general_image_popup, null)
                (dialogView.findViewById<ImageView>(R.id.ivBanner))
                    .loadImageAny(backPressPopup?.image)
                (dialogView.findViewById<ImageView>(R.id.ivBanner)).setOnClickListener {
                    onClick()
                    alertDialog.element.dismiss()
                }
                alertDialogBuilder.setView(dialogView)
                alertDialog.element = alertDialogBuilder.create()
                val window: Window? = alertDialog.element.window
                if (window != null) applyBackgroundTint(
                    R.color.overlay_background,
                    window
                )
                alertDialog.element.show()
                // The listener is attached after show() and still fires on the later dismiss.
                alertDialog.element.setOnDismissListener {
                    onDismiss()
                }
            } else {
                if (screenType == "success") {
                    openDeeplink("59", "")
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            if (screenType == "success") {
                openDeeplink("59", "")
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The setup order matters. Extras set screenType and orderId first, the binding must exist
     * before the observers touch the loader views, and setupRecyclerView creates the adapter that
     * the observers write into.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            // Missing "page_type" defaults to "failure", matching the default in start.
            screenType = extras.getString("page_type", "failure")
            orderId = extras.getInt("order_id", 0)
            queryParams = extras.getString("query_params", "")
            // Deeplink launches can supply the value under "deeplink_value" instead of
            // "query_params".
            if (queryParams == "")
                queryParams = extras.getString("deeplink_value", "")
        }

        // Initialize notification manager
        notificationManager = NotificationPermissionManager(
            preferenceManager,
            chatClient
        )

        // dataBinding comes from the base activity inflating getLayoutId(), so it is already this
        // binding type.
        binding =
            dataBinding as ActivityOrderSuccessOrFailureBinding
        binding.itemState.recyclerView.visibility = View.GONE
        binding.itemState.pendingView.visibility = View.GONE
        // Resetting the flag stops onResume from reloading again right after the fresh fetch
        // started below.
        preferenceManager.setRefreshOrderSuccessData("false")

        // Setting true before observing makes the first delivery show the loader until the view
        // model reports otherwise.
        orderViewModel.loadingLiveData.value = true
        orderViewModel.loadingLiveData.observe(this@OrderSuccessOrFailureActivity, Observer {
            if (it as Boolean) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        })
        // getData may return null, in which case nothing is observed. LiveData delivers only once
        // the activity is started, which is after setupRecyclerView has assigned the adapter in
        // the success or failure branch.
        orderViewModel.getData(screenType, orderId)?.observe(this@OrderSuccessOrFailureActivity, Observer {
            if (it != null)
                orderSuccessOrFailureAdapter.setOrderData(it)
        })
        paymentViewModel.progressState.observe(
            this@OrderSuccessOrFailureActivity,
            Observer { showHideProgressBar(it as Int) })
        paymentViewModel.errorMessage
            .observe(this@OrderSuccessOrFailureActivity, Observer { showError(it as String) })
        orderViewModel.successLiveData
            .observe(this@OrderSuccessOrFailureActivity, Observer { showSuccess(it as String) })
        val orderDataParsed = preferenceManager.getOrderApiStringData()

        // If parsing fails the error is recorded and parsedJson stays null, and the screen still
        // loads.
        try {
            parsedJson = JsonParser.parseString(orderDataParsed).asJsonObject
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // An empty profile mobile number falls back to the number saved in preferences.
        mobileNumber = SessionManager2.getInstance(applicationContext).getProfileField(AppConfigKeys.MOBILE)
        if (mobileNumber == "")
            mobileNumber = preferenceManager.getSelectedMobileNumber()

        // A successful order clears the coupon, buy-now, slot, BOGO and onboarding-freebie state
        // that the checkout left behind.
        if (screenType == "success") {
            Glide.with(this@OrderSuccessOrFailureActivity)
            preferenceManager.setCoupon("")
            preferenceManager.setCouponApplyFromPdp("")
            preferenceManager.setRemoveCouponCode("false")
            preferenceManager.setSelectedExpertDateTimeSlot("")
            preferenceManager.setBuyNowProductIds("")
            preferenceManager.setBogoBottomPopup(false)
            preferenceManager.saveBoolean("user_onboarding_freebie_activated", false)
            preferenceManager.setOnboardingFreebieProduct(null)
            if (SessionManager2.getInstance(context).loginTypeEnum == LoginType.SHOP_FIRST) {
                preferenceManager.putBooleanOnce(
                    "ShopFirstBottomNudgeOrderPlaceWithoutOnboarding",
                    true
                )
            }
            // On success, the footer and a tap on the list both lead to deeplink "59".
            binding.itemState.footerView.visibility = View.VISIBLE
            binding.itemState.footerView.setOnClickListener {
                openDeeplink("59", "")
            }
            binding.itemState.itemAnimation.visibility = View.INVISIBLE
            binding.itemState.recyclerView.setOnClickListener {
                openDeeplink("59", "")
            }
            // The observer body is empty; observing only keeps the expert detail LiveData active
            // while the screen is started.
            cartViewModel.getExpertDetail().observe(this@OrderSuccessOrFailureActivity, Observer {
            })
            setupRecyclerView()
        } else if (screenType == "failure") {
            binding.itemState.footerView.visibility = View.VISIBLE
            binding.itemState.footerView.setOnClickListener {
                openDeeplink("31", "")
            }
            binding.itemState.recyclerView.visibility = View.GONE
            binding.itemState.pendingView.visibility = View.GONE
            binding.itemState.subtitleView.text = getString(R.string.my_order_failure)
            setupRecyclerView()
        }
        // Marks the intro product order as completed when the "IntroProductOrder" preference was
        // set.
        if (preferenceManager.getContextPrefs()
                .getBoolean("IntroProductOrder", false)
        ) preferenceManager.setIntroProductOrderCompleted(true)

        // Show notification popup after order success
        if (screenType == "success" && notificationManager.shouldShowNudge(this)) {
            // The nudge is shown only on success, and only when shouldShowNudge allows it for this
            // activity.
            notificationManager.showNotificationPopup(
                this,
                getString(
                    R.string.notification_popup_heading,
                    getString(R.string.order_success_popup_heading)
                ),
                getString(
                    R.string.notification_popup_subheading,
                    getString(R.string.order_success_popup_subheading)
                ),
                getString(R.string.order_success_screen)
            )
        }

        // Initialize Firebase Realtime Database reference
        databaseReference = FirebaseDatabase.getInstance("https://app-config-db.example/")
            .getReference("eventCostMultiplier")

        // Define the event listener
        eventCostListener = object : ValueEventListener {
            // Runs on registration and on each later change; a missing or non-numeric value resets
            // the multiplier to 1.0.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                eventCostMultiplier = dataSnapshot.getValue(Double::class.java) ?: 1.0
            }

            // Read failures are recorded, and the multiplier keeps its last value.
            override fun onCancelled(error: DatabaseError) {
                FirebaseCrashlytics.getInstance().recordException(error.toException())
            }
        }

        // Add the listener to the database reference
        databaseReference.addValueEventListener(eventCostListener)
    }

    /**
     * Unregisters the listener that onCreate added, so the database stops delivering updates to
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove the listener when the activity is destroyed
        databaseReference.removeEventListener(eventCostListener)
    }

    /**
     * Logs the user's answer to the notification permission request, then syncs the notification
     * status.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            // Only request code 1001 is handled. A grant logs "allow" and republishes the list, a
            // denial logs "deny", and an empty result array, as from an interrupted request, logs
            // "dismiss".
            if (requestCode == 1001) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val bundle = Bundle()
                    bundle.putString("parent", "notification_permission_android")
                    bundle.putString("screen_name", screenName)
                    bundle.putString("cta", "allow")
                    chatClient.logEvent("native_notif_permission", bundle)
                    // The list is sent again as a copy without a NOTIFICATION_CARD entry, since
                    // permission is now granted.
                    if (summaryProductList != null) {
                        val list = ArrayList(summaryProductList)
                        orderSuccessOrFailureAdapter.setOrderSuccessOrFailureList(list)
                    }
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    val bundle = Bundle()
                    bundle.putString("parent", "notification_permission_android")
                    bundle.putString("screen_name", screenName)
                    bundle.putString("cta", "deny")
                    chatClient.logEvent("native_notif_permission", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("parent", "notification_permission_android")
                    bundle.putString("screen_name", screenName)
                    bundle.putString("cta", "dismiss")
                    chatClient.logEvent("native_notif_permission", bundle)
                }
            }
        } catch (e: Exception) {
            // Returning here skips the status sync below when logging or the list update throws.
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        try {
            // Exceptions from the sync are swallowed so that a failure cannot interrupt the
            // permission callback.
            NotificationDispatcher(this).syncNotificationStatus()
        } catch (_: Exception) {
        }
    }

    /**
     * Reloads order data when another screen set the refresh flag, then rebuilds the adapter list
     * from a copy of summaryProductList.
     */
    override fun onResume() {
        super.onResume()
        notificationManager.onSettingsResult(this@OrderSuccessOrFailureActivity)
        if (preferenceManager.getContextPrefs()
                .getString("refreshOrderSuccessData", "false") == "true"
        ) {
            reloadOrderData()
        }
        // A NOTIFICATION_CARD item is appended only while permission is missing. For example,
        // three items without permission publish four, and with permission publish three.
        if (summaryProductList != null) {
            val list = ArrayList(summaryProductList)
            if (!NotificationPermissionManager.hasNotificationPermission(this)) {
                list.add(CartAndOrderSummaryItem(viewType = "NOTIFICATION_CARD"))
            }
            orderSuccessOrFailureAdapter.setOrderSuccessOrFailureList(list)
        }
    }

    /**
     * Runs when EventBus posts a RefreshEvent to a bus this activity is registered with.
     */
    @Subscribe
    fun refreshData(refreshData: RefreshEvent) {
        reloadOrderData()
    }

    /**
     * Clears the refresh flag before fetching, so the next onResume does not fetch a second time.
     */
    fun reloadOrderData() {
        preferenceManager.setRefreshOrderSuccessData("false")
        orderViewModel.fetchOrderData(screenType, orderId)
    }

    /**
     * Builds a banner-card payload carrying this screen type as the previous screen and
     * queryParams as the extra value, then starts the intent returned by DeeplinkHandler. A null
     * deeplinkValue does nothing, and any exception is recorded rather than thrown.
     */
    fun openDeeplink(deeplink: String, deeplinkValue: String?) {
        if (deeplinkValue != null) {
            try {
                val responseData = ResponseListHomeBannerCardsDetails()
                responseData.deeplink = deeplink
                responseData.deeplink_value = deeplinkValue
                responseData.previousScreenName = screenType
                responseData.deeplinkExtraValue = queryParams
                // Only deeplink "79" gets a title, made from the selected titles joined by commas,
                // for example "A,B".
                if ("79" == responseData.deeplink) {
                    selectedTitles.joinToString(",").also {
                        responseData.title = it
                    }
                }
                // Deeplinks "59" and "61" set a flag so the tab they open refreshes after the
                // spin.
                if (responseData.deeplink == "59" || responseData.deeplink == "61") {
                    preferenceManager.setRefreshTabAfterSpin("true")
                }
                startActivity(DeeplinkHandler(this@OrderSuccessOrFailureActivity).getIntent(responseData))

            } catch (e: Exception) {
                // Covers both intent building and startActivity, so an unresolvable deeplink
                // leaves the user on this screen.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Shows the spin bottom sheet with an order id and the current query params as fragment
     * arguments.
     */
    fun showSpinWinBottomSheet(value: String?) {
        // Null or empty text gives -1; any other value must be numeric, because toInt throws
        // otherwise.
        val orderId = if (value != null && value.isNotEmpty()) value.toInt() else -1
        val preQueryParams = queryParams
        val bottomSheet = AfterPurchaseSpinDialog().apply {
            val args = Bundle().apply {
                putInt("order_id", orderId)
                putString("query_params", preQueryParams)
            }
            arguments = args
        }
        bottomSheet.show(this@OrderSuccessOrFailureActivity.supportFragmentManager, "SPIN_N_WIN_BOTTOM_SHEET")
    }

    /**
     * Requires setupRecyclerView to have run, since rvOrderSuccessOrFailure is assigned there.
     */
    fun scrollToCartProducts() {
        orderSuccessOrFailureAdapter.smoothScrollToSection("CART_PRODUCTS", rvOrderSuccessOrFailure)
    }

    /**
     * binding.recyclerView is the same view that setupRecyclerView stores in
     * rvOrderSuccessOrFailure.
     */
    fun scrollToPosition(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Copies the caller's bundle so the logging step cannot change it. The source is "order_" plus
     * screenType, for example "order_success".
     */
    fun logAnalyticsEvent(bundle: Bundle?, eventName: String) {
        val logBundle = Bundle()
        if (bundle != null)
            logBundle.putAll(bundle)
        logDeeplinkFromSource(
            this,
            chatClient,
            preferenceManager,
            "order_$screenType",
            eventName,
            queryParams,
            logBundle
        )
    }


    /**
     * A local of the same name in setupRecyclerView shadows this field; onResume and the
     * permission callback read this field.
     */
    val summaryProductList: ArrayList<CartAndOrderSummaryItem>? = ArrayList()
    /**
     * Updated by the realtime database listener registered in onCreate.
     */
    var eventCostMultiplier = 1.0  // Default multiplier value
    /**
     * Creates the adapter with a single loading row, attaches it with a prefetching layout
     * manager, and schedules a delayed check of cancelPending.
     */
    private fun setupRecyclerView() {
        val summaryProductList = ArrayList<CartAndOrderSummaryItem>()
        // The LOADING row occupies the list until the order observer passes real data to the
        // adapter.
        summaryProductList.add(CartAndOrderSummaryItem(viewType = "LOADING"))
        val context: Context = this@OrderSuccessOrFailureActivity
        rvOrderSuccessOrFailure = binding.recyclerView
        orderSuccessOrFailureAdapter = OrderSuccessOrFailureAdapter(context, summaryProductList, preferenceManager, chatClient, notificationRepository, WeakReference(this@OrderSuccessOrFailureActivity), supportFragmentManager)
        orderSuccessOrFailureAdapter.orderId = orderId
        orderSuccessOrFailureAdapter.screenType = screenType
        rvOrderSuccessOrFailure.adapter = orderSuccessOrFailureAdapter
        layoutManager = WrapContentLinearLayoutManager()
        // Prefetches 11 items on the first layout and keeps 5 off-screen views cached, which cuts
        // rebinding while scrolling the summary sections.
        layoutManager!!.initialPrefetchItemCount = 11
        rvOrderSuccessOrFailure.setLayoutManager(layoutManager)
        rvOrderSuccessOrFailure.setItemViewCacheSize(5)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
        // Posts to the looper of the calling thread, which is the main thread during onCreate.
        // After 1000 × 3 = 3000 ms, a pending cancellation opens deeplink "59".
        Handler(Looper.myLooper()!!).postDelayed({
            if (cancelPending)
                openDeeplink("59", "")
        }, (1000 * 3).toLong())
    }
}
