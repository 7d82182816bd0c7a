/*
 * A single click listener that picks one of five behaviours by an integer code, and each behaviour
 * casts the six untyped constructor arguments to the types it needs. Code 0 confirms a slot on the
 * expert profile, code 1 closes a callback popup, and code 2 opens a list item's deeplink and logs
 * the tap. Code 3 and every other code pass the arguments on to static handlers on
 * GeneralMainAdapter and PeriodCardNudgeViewHolder. The caller must supply arguments whose runtime
 * types match the casts of the chosen code, or onClick throws ClassCastException. Ref.ObjectRef
 * holders let a click read values that were set after the listener was built.
 */
package app.profile.listeners

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import app.callbacks8.TabPositionListener
import com.google.gson.JsonObject
import com.google.protobuf.StaticHelpers
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashPurchasePopupData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ServiceOfferedData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CallbackPopupSubmitTask
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.PeriodCardNudgeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import java.io.Serializable
import kotlin.jvm.internal.Ref
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.openSectionCardDefaults

/**
 * Any argument position can hold any type, so its meaning depends on clickListenerCode.
 */
class ActionClickListener(
    private val one: Any,
    private val two: Any,
    private val three: Any,
    private val four: Any,
    private val five: Any,
    private val six: Any,
    private val clickListenerCode: Int
) :
    View.OnClickListener {

    /**
     * Stores the arguments as (three, one, two), so the Ref.ObjectRef passed third lands in `one`, where
     * codes 0 to 3 cast it.
     */
    constructor(
        one: Any,
        two: Any,
        three: Ref.ObjectRef<*>,
        four: Serializable,
        five: Any,
        six: Any,
        clickListenerCode: Int
    ) : this(
        three,
        one,
        two,
        four,
        five,
        six,
        clickListenerCode
    )

    override fun onClick(v: View) {
        // Codes 0 to 3 match exactly, and any other value, negative ones included, falls to the
        // period-nudge handler.
        when (clickListenerCode) {
            0 -> {
                val slots = one as Ref.ObjectRef<*>
                val selectSlotSheetDialog = two as Dialog
                val activity = three as ExpertProfileActivity
                val selectedServiceData = four as ServiceOfferedData
                val finalJsonObj = five as JsonObject
                val analyticsBundle = six as Bundle
                // The slot key is read at click time from the shared holder, so a key chosen after
                // the sheet opened is used. An empty key leaves the sheet open and shows a toast
                // instead.
                if (slots.element != "") {
                    selectSlotSheetDialog.dismiss()
                    // The activity fields are set before onBookAppointmentClicked because that
                    // call runs last and reads the chosen slot and service.
                    activity.selectedSlotKey = slots.element as String?
                    activity.selectedSlotId = selectedServiceData.id
                    activity.nickname = selectedServiceData.name
                    // The chosen key is added to the JSON, and the JSON is then copied as a string
                    // into the bundle. Properties added later do not reach this event.
                    finalJsonObj.addProperty("date_time_stamp", slots.element as String?)
                    analyticsBundle.putString("support_variable", finalJsonObj.toString())
                    activity.sendAnalyticsEvent(
                        analyticsBundle,
                        "clicked_confirm_slot"
                    )
                    activity.onBookAppointmentClicked()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.select_a_time_slot),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val handler = one as Ref.ObjectRef<*>
                val setBusyActionsTask = two as CallbackPopupSubmitTask
                val handler2 = three as Ref.ObjectRef<*>
                val setOfflineActionsTask = four as CallbackPopupSubmitTask
                val bottomSheetDialog = five as BottomSheetDialog
                val pdpClinicFragment = six as PdpClinicFragment
                // Each handler slot may still be null if no task was posted. Removing the pending
                // busy and offline tasks keeps them from running after the popup is closed.
                if (handler.element != null) (handler.element as Handler?)!!.removeCallbacks(setBusyActionsTask)
                if (handler2.element != null) (handler2.element as Handler?)!!.removeCallbacks(
                    setOfflineActionsTask
                )
                // The sheet is dismissed before the discard event is logged, so the event is
                // logged only after the handlers are cleared.
                bottomSheetDialog.dismiss()
                val bundle = Bundle()
                bundle.putString("parent", "request_callback_popup")
                pdpClinicFragment.trackEvent("discard_popup", bundle)
            }
            2 -> {
                val baseNotificationActivity = two as SelroTraDetailActivityNew
                val smartData = three as ResponseGeneralList
                val sn = one as Ref.ObjectRef<*>
                val en = four as Ref.ObjectRef<*>
                val ai = five as Ref.ObjectRef<*>
                val fr = six as Ref.ObjectRef<*>
                // fabDeeplinkValue fills two argument positions. The four holders are read when
                // the click happens, not when the listener is built.
                try {
                    openSectionCardDefaults(
                        baseNotificationActivity,
                        smartData.fabDeeplink,
                        smartData.fabDeeplinkValue,
                        smartData.fabDeeplinkValue,
                        null,
                        0,
                        sn.element as String?,
                        "",
                        "",
                        0,
                        false,
                        en.element as EventsData?,
                        ai.element as TabPositionListener?,
                        fr.element as String?
                    )
                } catch (e: Exception) {
                    // A navigation failure is recorded rather than thrown, so the cart-fab event
                    // below is still logged.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // This tracking runs whether or not the deeplink call threw.
                val bundleScreen =
                    StaticHelpers.bundleWithString("support_variable", "pfy")
                (baseNotificationActivity.chatClient!! as AnalyticsTracker).trackWithPageType(
                    bundleScreen,
                    "clicked_cart_fab"
                )
            }
            // The arguments are reordered for the adapter's signature, and the clicked view v is
            // passed as well.
            3 -> GeneralMainAdapter.onMyloCashPurchaseClicked(
                two as MyloCashPurchasePopupData,
                three as GeneralMainAdapter,
                one as Ref.ObjectRef<*>,
                four as ResponseGeneralData,
                five as View,
                six as BottomSheetDialog,
                v
            )
            else -> PeriodCardNudgeViewHolder.onYesClicked(
                one as PredictedPeriodData,
                two as FirebaseAnalyticsUtil,
                three as String,
                four as String,
                five as PeriodCardNudgeViewHolder,
                six as Activity
            )
        }
    }
}
