/*
 * Binds one recharge-option card in a RecyclerView list and handles what its taps lead to.
 * bindDataView fills texts, visibility and the radio tint from a PurchaseMyloCashRewardsData item,
 * then wires the radio, the card and the recharge button so that they all feed a single path. A
 * card tap either reports its position to the caller or, on an already selected card, acts as the
 * recharge button. rechargeNow then opens the item's deeplink directly or shows a bottom sheet
 * built from popupData. The sheet's CTA goes through onPopupCTA, which writes payment state to
 * AppPreferences and reaches redirectToPayment either at once or after an OTP dialog closes,
 * depending on the stored address id.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseMyloCashRewardsBinding
import com.google.gson.JsonArray
import com.google.protobuf.StaticHelpers
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.ShipRocketOtpDialog
import app.dates.CommonUtils
import app.json.JsonUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.PurchaseMyloCashRewardsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import app.analytics.params.HomeCardUtils
import extensions.getActivityFromContext
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import extensions.openSectionCardDefaults

/**
 * One instance is reused across list positions, so each bind sets every visibility both ways
 * rather than only showing views, and it replaces every listener it attaches.
 */
class PurchaseMyloCashRewardsItemViewHolder(var binding: PurchaseMyloCashRewardsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the sheet built by the latest popup tap, and stays null until one is shown. The close
     * icon, redirectToPayment and the OTP route all dismiss whatever sheet this field holds.
     */
    var purchaseMyloCashBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Created by onPopupCTA when no usable address id is stored; kept in a field so its dismiss
     * listener can be attached after show().
     */
    private var verifyOtpNewBottomDialogPopup: ShipRocketOtpDialog? = null

    /**
     * The listeners capture this call's item and position. This holder never changes selected
     * itself, so the checked state only moves when the caller updates the data and binds again,
     * normally in response to onItemSelected.
     */
    fun bindDataView(
        purchaseMyloCashRewardData: PurchaseMyloCashRewardsData,
        context: Context,
        recommendedProductPosition: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        attributionPage: Int,
        parentKey: String,
        appPreferences: SharedPreferencesUtil?,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        data: ResponseGeneralData,
        fromProductDetailScreen: Boolean = false,
        onItemSelected: (Int) -> Unit,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        HomeCardUtils.setHtmlText(binding.tvTitle, purchaseMyloCashRewardData.title)
        // The description and bonus rows collapse with GONE when their text is null or empty, so
        // no blank row takes up space.
        if (purchaseMyloCashRewardData.description != null && purchaseMyloCashRewardData.description!!.isNotEmpty()) {
            HomeCardUtils.setHtmlText(binding.tvDescription, purchaseMyloCashRewardData.description)
            makeVisible(binding.tvDescription)
        } else {
            makeGone(binding.tvDescription)
        }

        if (purchaseMyloCashRewardData.bonusCash != null && purchaseMyloCashRewardData.bonusCash!!.isNotEmpty()) {
            HomeCardUtils.setHtmlText(binding.tvBonusCash, purchaseMyloCashRewardData.bonusCash)
            makeVisible(binding.layoutBonusCash)
        } else {
            makeGone(binding.layoutBonusCash)
        }

        // Screens other than the product detail screen use INVISIBLE, not GONE, so viewFromPdp
        // still keeps its space in the layout.
        if (fromProductDetailScreen) {
            makeVisible(binding.viewFromPdp)
        } else {
            makeInvisible(binding.viewFromPdp)
        }

        if (purchaseMyloCashRewardData.selected) {
            makeVisible(binding.viewSelected)
        } else {
            makeGone(binding.viewSelected)
        }

        // Plain texts are assigned directly, and a null value shows as empty.
        binding.tvYouPay.text = purchaseMyloCashRewardData.youPay
        binding.tvYouGet.text = purchaseMyloCashRewardData.youGet
        binding.tvBonusCash.text = purchaseMyloCashRewardData.bonusCash
        binding.tvExtraBonusPerc.text = purchaseMyloCashRewardData.extraBonusPerc


        // The first state spec that matches wins. The negated attribute matches when state_checked
        // is absent, so an unchecked radio gets black_38 and a checked one gets vermilion.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
            intArrayOf(
                context.resources.getColor(R.color.black_38),
                context.resources.getColor(R.color.vermilion)
            )
        )

        binding.rbSelect.buttonTintList = colorStateList
        binding.rbSelect.invalidate()

        // The radio only mirrors the data flag. Taps on it are forwarded to the card rather than
        // toggling the radio on their own.
        binding.rbSelect.isChecked = purchaseMyloCashRewardData.selected

        // Logs a "preselected" event when the item arrives selected without isPreSelected. The
        // check runs on every bind that meets it, so binding the same row again logs again.
        if(binding.rbSelect.isChecked && !purchaseMyloCashRewardData.isPreSelected){
            var myloAnalyticsBundle = StaticHelpers.bundleWithString("support_variable", "preselected")
            myloAnalyticsBundle.putString("price", purchaseMyloCashRewardData.youPay)
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                "select_recharge_amount",
                myloAnalyticsBundle
            )
        }

        // Forwarding to the card's listener gives both tap targets one path and one analytics
        // event.
        binding.rbSelect.setOnClickListener { selectedClickEvent(it) }

        // The gradient runs from sectionGraphicColor to white, and any exception raised while
        // building it is swallowed here.
        try {
            binding.layoutGradient.background = HomeCardUtils.createLeftRightGradient(
                listOf(
                    purchaseMyloCashRewardData.sectionGraphicColor,
                    "#ffffff"
                )
            )
        } catch (e: java.lang.Exception) {
            // Ignored: the background stays unchanged
        }
        binding.viewSectionColor.setBackgroundColor(Color.parseColor(purchaseMyloCashRewardData.sectionGraphicColor))
        // Each tap logs "not_preselected". A tap on an unselected card only reports its position,
        // while a tap on the selected card acts as "recharge now". For example, an unselected card
        // at position 2 calls onItemSelected(2); after the caller rebinds it with selected = true,
        // the next tap clicks tvRechargeNow and runs rechargeNow.
        binding.layoutRewardItem.setOnClickListener {
            var imageState = StaticHelpers.bundleWithString("support_variable", "not_preselected")
            imageState.putString("price", purchaseMyloCashRewardData.youPay)
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                "select_recharge_amount",
                imageState
            )
            if(purchaseMyloCashRewardData.selected){
                binding.tvRechargeNow.performClick()
            }else{
                onItemSelected.invoke(recommendedProductPosition)
            }
        }

        // Passes every bind argument through, so rechargeNow can route the tap without keeping any
        // of them in fields.
        binding.tvRechargeNow.setOnClickListener {
            rechargeNow(
                purchaseMyloCashRewardData,
                firebaseAnalyticsUtil, appPreferences,
                data,
                context,
                recommendedProductPosition,
                screenName,
                sectionName,
                sectionId,
                attributionPage,
                eventsData,
                viewPagerListener,
                parentKey,
                it
            )
        }

    }


    /**
     * Runs the card's click listener, so the radio gets the same analytics and selection handling
     * as the card.
     */
    private fun selectedClickEvent(v: View) {
        binding.layoutRewardItem.performClick()
    }

    /**
     * Logs clicked_recharge_now on every tap, then takes one of two branches. A
     * PRODUCT_MYLO_CASH_PURCHASE item without popupData opens its deeplink directly, and any item
     * with popupData shows the confirmation sheet. Any other item only gets the log.
     */
    private fun rechargeNow(
        purchaseMyloCashRewardsData: PurchaseMyloCashRewardsData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        appPreferences: SharedPreferencesUtil?,
        responseGeneralData: ResponseGeneralData,
        context: Context,
        position: Int,
        previousScreenName: String,
        previousSectionName: String,
        previousSectionID: String,
        attributionPage: Int,
        mEventData: EventsData,
        viewPagerPositionListener: TabPositionListener,
        parent: String,
        v: View
    ) {

        val myloAnalyticsBundle = Bundle()
        myloAnalyticsBundle.putString("price", purchaseMyloCashRewardsData.youPay)
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
            "clicked_recharge_now",
            myloAnalyticsBundle
        )

        // The equals call used here accepts a null itemType, which simply fails the test.
        if(purchaseMyloCashRewardsData.itemType.equals("PRODUCT_MYLO_CASH_PURCHASE") && purchaseMyloCashRewardsData.popupData == null) {
            // For deeplink 86, store the order data and address for online payment
            if (purchaseMyloCashRewardsData.deeplink == 86) {
                // Only non-empty order data triggers the three writes. Each write repeats the null
                // check on appPreferences, and the cast throws if the object is not an
                // AppPreferences; that would happen before the try below.
                if (purchaseMyloCashRewardsData.orderAPIJSONData != null && purchaseMyloCashRewardsData.orderAPIJSONData!!.isNotEmpty()) {
                    if (appPreferences != null) {
                        (appPreferences as AppPreferences).setOrderApiStringData(
                            purchaseMyloCashRewardsData.orderAPIJSONData
                        )
                    }
                    if (appPreferences != null) {
                        (appPreferences as AppPreferences).initiateOnlinePayment("true")
                    }
                    if (appPreferences != null) {
                        (appPreferences as AppPreferences).setSelectedAddressId(
                            purchaseMyloCashRewardsData.addressId
                        )
                    }
                }
            }
            // heading is overwritten on the shared ResponseGeneralData before navigation, so the
            // opened screen gets this item's title. Missing deeplink fields fall back to 0 or
            // empty strings, and failures are recorded in Crashlytics rather than thrown.
            try {
                responseGeneralData.heading = purchaseMyloCashRewardsData.title
                openSectionCardDefaults(
                    context,
                    purchaseMyloCashRewardsData.deeplink ?: 0,
                    purchaseMyloCashRewardsData.deeplinkValue ?: "",
                    purchaseMyloCashRewardsData.queryParam ?: "",
                    responseGeneralData,
                    position,
                    previousScreenName,
                    previousSectionName,
                    previousSectionID,
                    attributionPage,
                    false,
                    mEventData,
                    viewPagerPositionListener,
                    parent,
                    true
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        else if (purchaseMyloCashRewardsData.popupData != null) {
            // A new sheet is built on every tap and stored in the field, so later dismiss calls
            // reach the newest sheet.
            purchaseMyloCashBottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetStyle)

            purchaseMyloCashBottomSheetDialog!!.setContentView(R.layout.item_purchase_mylo_cash_popup)

            // These views are looked up after setContentView. An id missing from the layout gives
            // null, and the ?. assignments below then skip that view.
            val imgPopupClose: ImageView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.imageStateCross)
            val tvRewardTitle: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvHeadingMyloCashRecharge)
            val tvRewardSubTitle : AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvSubHeadingMyloCashRecharge)
            val tvRewardHeading: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvSubMyloCashText)
            val tvRechargeTitle : AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvMyloCashRechargeText)
            val tvRechargeAmount : AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvMyloCashRechargeAmount)
            val tvBonusAmountTitle: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvMyloCashBonusText)
            val tvBonusAmount: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvMyloCashBonusAmount)
            val tvTotalAmountTitle: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvTotalMyloCashRechargeText)
            val tvTotalAmount: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvTotalMyloCashRechargeAmount)
            val tvTotalPayableAmount: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvTotalAmountPayableAmount)
            val tvInfoText: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvInfoText)
            val tvCTAText: AppCompatTextView? = purchaseMyloCashBottomSheetDialog?.findViewById(R.id.tvYouPay)

            // This branch runs only when popupData is non-null.
            val purchaseMyloCashPopupData = purchaseMyloCashRewardsData.popupData!!

            tvRewardTitle?.text = purchaseMyloCashPopupData.title ?: ""
            tvRewardSubTitle?.text = purchaseMyloCashPopupData.subTitle ?: ""
            tvRewardHeading?.text = purchaseMyloCashPopupData.heading ?: ""
            tvRechargeAmount?.text = "\u20B9" + CommonUtils.formatCount(purchaseMyloCashPopupData?.rechargeAmount)
            tvRechargeTitle?.text = purchaseMyloCashPopupData.rechargeAmountText ?: ""
            tvBonusAmount?.text = "\u20B9" + CommonUtils.formatCount(purchaseMyloCashPopupData?.bonusCashback)
            tvBonusAmountTitle?.text = purchaseMyloCashPopupData.bonusCashbackText ?: ""
            tvTotalAmount?.text = "\u20B9" + CommonUtils.formatCount(purchaseMyloCashPopupData?.totalCashback)
            tvTotalAmountTitle?.text = purchaseMyloCashPopupData.totalCashbackText ?: ""
            tvTotalPayableAmount?.text = "\u20B9" + CommonUtils.formatCount(purchaseMyloCashPopupData?.totalAmountPayable)
            tvCTAText?.text = purchaseMyloCashPopupData.ctaText.toString()
            HomeCardUtils.setHtmlText(tvInfoText!!, purchaseMyloCashPopupData.infoText ?: "")

            imgPopupClose?.setOnClickListener { dismissBottomSheet(it) }

            // Passes all routing arguments on to onPopupCTA, together with the tapped view.
            tvCTAText?.setOnClickListener { onPopupCTA(purchaseMyloCashRewardsData, appPreferences, context, position, previousScreenName, previousSectionName, previousSectionID, attributionPage, parent, mEventData, viewPagerPositionListener, responseGeneralData, firebaseAnalyticsUtil, it) }

            // viewed_popup is logged before show(), with parent fixed to wallet_recharge.
            var myloCashPopupShownBundle = Bundle()
            myloCashPopupShownBundle.putString("parent", "wallet_recharge")
            firebaseAnalyticsUtil.logEvent("viewed_popup", myloCashPopupShownBundle)

            purchaseMyloCashBottomSheetDialog?.show()

            purchaseMyloCashBottomSheetDialog?.setOnDismissListener {
                // No action needed when the popup is dismissed
            }

        }
    }

    /**
     * Close-icon handler. It dismisses the sheet currently held in the field.
     */
    private fun dismissBottomSheet(v: View) {
        purchaseMyloCashBottomSheetDialog?.dismiss()
    }

    /**
     * Opens the popup's own deeplink, then logs clicked_proceed_to_buy with product details parsed
     * from popupData.orderAPIJSONData. Navigation and logging share one try, so a parse failure
     * after navigation only drops the event. The sheet is dismissed afterwards in every case,
     * including when an exception was recorded.
     */
    private fun redirectToPayment(purchaseMyloCashRewardsData: PurchaseMyloCashRewardsData, context: Context, position: Int, previousScreenName: String,  previousSectionName: String,  previousSectionID: String, attributionPage: Int, parent: String, appPreferences : SharedPreferencesUtil, mEventData: EventsData, viewPagerPositionListener: TabPositionListener, responseGeneralData: ResponseGeneralData,  firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        try {
            responseGeneralData.heading = purchaseMyloCashRewardsData.title
            openSectionCardDefaults(
                context,
                purchaseMyloCashRewardsData.popupData!!.deeplink ?: 0,
                purchaseMyloCashRewardsData.popupData!!.deeplinkValue ?: "",
                purchaseMyloCashRewardsData.popupData!!.queryParam ?: "",
                responseGeneralData,
                position,
                previousScreenName,
                previousSectionName,
                previousSectionID,
                attributionPage,
                false,
                mEventData,
                viewPagerPositionListener,
                parent,
                true
            )

            val purchaseMyloCashBundle = Bundle()
            // Reads details.products, whose first element must have product_name and a sku_type
            // holding an integer string. For example,
            // {"details":{"products":[{"product_name":"A","sku_type":"2"}]}} puts name=A and
            // sku_type=CommonUtils.typeLabel(2). A missing details object or an empty array leaves
            // out both keys.
            val jsonObjectManager = JsonUtils.parseJsonString(purchaseMyloCashRewardsData.popupData?.orderAPIJSONData).asJsonObject
            val detailsJson = jsonObjectManager.get("details")?.asJsonObject
            detailsJson?.let {
                val productsJsonArray = detailsJson.get("products") as JsonArray
                if (productsJsonArray.size() > 0) {
                    val productJsonObj = productsJsonArray[0].asJsonObject
                    val productName = productJsonObj.get("product_name").asString
                    val productSKUType = productJsonObj.get("sku_type").asString
                    purchaseMyloCashBundle.putString("name", productName)
                    purchaseMyloCashBundle.putString("sku_type", CommonUtils.typeLabel(productSKUType.toInt()))
                }
            }
            // pricing_param is the recharge amount followed by two NA placeholders. A recharge
            // amount that prints as 500 gives "500, NA, NA", and a null amount leaves the key out.
            if(purchaseMyloCashRewardsData.popupData?.rechargeAmount != null)
                purchaseMyloCashBundle.putString("pricing_param",
                    ""+ purchaseMyloCashRewardsData.popupData?.rechargeAmount +", NA, NA"
                )

            // appPreferences is non-null here because both callers check it before calling
            // redirectToPayment.
            CommonUtils.sendAnalyticsEvent(
                context,
                firebaseAnalyticsUtil,
                appPreferences,
                previousScreenName,
                "clicked_proceed_to_buy",
                purchaseMyloCashBundle
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        purchaseMyloCashBottomSheetDialog?.dismiss()
    }

    /**
     * Writes payment state, then routes by the stored address id. A non-empty id other than "0"
     * goes straight to redirectToPayment. Otherwise an OTP dialog opens, and payment follows only
     * if an address and a mobile number are stored by the time it closes.
     */
    private fun onPopupCTA(purchaseMyloCashRewardsData: PurchaseMyloCashRewardsData, appPreferences: SharedPreferencesUtil?, context: Context, position: Int, previousScreenName: String,  previousSectionName: String,  previousSectionID: String, attributionPage: Int, parent: String, mEventData: EventsData, viewPagerPositionListener: TabPositionListener, responseGeneralData: ResponseGeneralData, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, v: View) {

        // For deeplink 86, store the order data and address for online payment
        if (purchaseMyloCashRewardsData.popupData!!.deeplink == 86) {
            if (purchaseMyloCashRewardsData.popupData!!.orderAPIJSONData != null && purchaseMyloCashRewardsData.popupData!!.orderAPIJSONData!!.isNotEmpty()) {
                if (appPreferences != null) {
                    (appPreferences as AppPreferences).setOrderApiStringData(
                        purchaseMyloCashRewardsData.popupData!!.orderAPIJSONData
                    )
                }
                if (appPreferences != null) {
                    (appPreferences as AppPreferences).initiateOnlinePayment("true")
                }
                // An addressId of "0" is stored as an empty string, which the check below treats
                // as no address, so the OTP route is taken. For example, "0" becomes "" and opens
                // the OTP dialog, while "123" redirects at once. When this write is skipped, the
                // id stored earlier decides the route.
                if (appPreferences != null) {
                    (appPreferences as AppPreferences).setSelectedAddressId(
                        if(purchaseMyloCashRewardsData.addressId == "0") "" else purchaseMyloCashRewardsData.addressId
                    )
                }
            }
        }

        // Written on every CTA tap as the string form of disableGooglePlayBilling, whatever the
        // deeplink.
        if (appPreferences != null) {
            (appPreferences as AppPreferences).setDisableGooglePlayBilling(purchaseMyloCashRewardsData.disableGooglePlayBilling.toString())
        }

        // The cast is repeated inside the condition, so later calls in the same expression see
        // appPreferences as AppPreferences.
        if (appPreferences != null && (appPreferences as AppPreferences).getSelectedAddressId() != null && appPreferences.getSelectedAddressId()!!.isNotEmpty() && appPreferences.getSelectedAddressId() != "0") {
            redirectToPayment(purchaseMyloCashRewardsData, context, position, previousScreenName, previousSectionName, previousSectionID, attributionPage, parent, appPreferences, mEventData, viewPagerPositionListener, responseGeneralData, firebaseAnalyticsUtil)
        }
        else{
            // Without a selected address, show the OTP popup and go on to payment once it is dismissed
            try {
                // Only three fields are set on the model; title keeps the model's default, and
                // that default is what goes into order_ids.
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink_value = ""
                responseListHomeBannerCardsDetails.previousScreenName = previousScreenName
                responseListHomeBannerCardsDetails.deeplinkExtraValue = ""
                verifyOtpNewBottomDialogPopup = ShipRocketOtpDialog()
                val bundle = Bundle()
                bundle.putString("deeplink_value", responseListHomeBannerCardsDetails.deeplink_value)
                bundle.putString("query_params", responseListHomeBannerCardsDetails.deeplinkExtraValue)
                bundle.putString("previous_screen", responseListHomeBannerCardsDetails.previousScreenName)
                bundle.putString("order_ids", responseListHomeBannerCardsDetails.title)
                // cta_data is a fixed JSON payload, the same for every item.
                bundle.putString(
                    "cta_data",
                    "{\"cta\":{\"addressId\":0,\"applicableOnAllProducts\":false,\"autoApply\":false,\"deeplink\":83,\"deeplinkValue\":\"\",\"isTapToCopy\":false,\"offerId\":\"\",\"prodId\":\"\",\"query_params\":\"\",\"text\":\"PROCEED\",\"toastText\":\"\"},\"priceDetails\":{\"detail\":\"View price details\",\"gstPrice\":\"39\",\"position\":3,\"tax\":\"(Incl. of all taxes)\",\"totalPayable\":\"588\"},\"quickPay\":false}"
                )
                verifyOtpNewBottomDialogPopup!!.arguments = bundle
                verifyOtpNewBottomDialogPopup!!.isCancelable = true
                // The item view's context must resolve to a HomeActivity. Any other host makes the
                // cast throw, the catch records it, no dialog appears and the sheet stays open.
                verifyOtpNewBottomDialogPopup!!.show(
                    (getActivityFromContext(itemView.context) as HomeActivity).supportFragmentManager,
                    "verify_otp_popup"
                )
                // The sheet is dismissed only after show() returns, so the OTP dialog replaces it
                // on screen.
                purchaseMyloCashBottomSheetDialog?.dismiss()
                // The listener rereads preferences when the dialog closes, so values written while
                // the dialog was open are seen. It needs both a usable address id and a non-empty
                // mobile number; otherwise closing the dialog does nothing more.
                verifyOtpNewBottomDialogPopup!!.onDismissListener = DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                        if (appPreferences != null) {
                            if ((appPreferences as AppPreferences).getSelectedAddressId() != null && appPreferences.getSelectedAddressId()!!.isNotEmpty() && appPreferences.getSelectedAddressId() != "0" && appPreferences.getSelectedMobileNumber() != null && appPreferences.getSelectedMobileNumber()!!.isNotEmpty()) {
                                    redirectToPayment(purchaseMyloCashRewardsData, context, position, previousScreenName, previousSectionName, previousSectionID, attributionPage, parent, appPreferences, mEventData, viewPagerPositionListener, responseGeneralData, firebaseAnalyticsUtil)
                            }
                        }
                    }

            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

}
