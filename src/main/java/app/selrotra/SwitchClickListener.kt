/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the handler by the
 * integer kind and holding up to five untyped values for it. On each click the matching branch
 * casts those values to the types its handler needs and passes them on, usually with the clicked
 * view. Kinds 0 and 1 run a time-slot confirmation inline; every other kind hands off to a handler
 * declared on a view holder or adapter. Each kind reads the fields in its own order, so the
 * creator must put each value in the position its kind casts.
 */
package app.selrotra

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BaseBottomSheetDialogFragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.callbacks8.GeoPopupLoader
import app.dalnolor.listeners.BackTodayListener

import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.calendar.UserCalendarData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ProductSelectMultipleAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorDataListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.LoggingCycleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.PeriodCardNudgeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.UserLogViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeCategoriesV2ViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ArticleHighlightsTrackerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.DiscussionTopicViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.LiveSessionTopicViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.TopicQuestionViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.M1RepeatAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsDetailViewHolder

/**
 * Nothing is checked when the listener is built; a value of the wrong type, or a null where a
 * branch casts to a non-null type, only fails when the view is clicked.
 */
class SwitchClickListener(
    private val target: Any?,
    private val payload: Any?,
    private val data: Any?,
    private val extra: Any?,
    private val context: Any?,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Fixes kind to 4 and moves the trailing argument into target, so that (p, d, e, c, t) becomes
     * the primary call (t, p, d, e, c, 4), the layout branch 4 reads.
     */
    constructor(
        payload: ResponseGeneralData?,
        data: ArticleHighlightsTrackerViewHolder?,
        extra: String?,
        context: FirebaseAnalyticsUtil?,
        target: Ref.ObjectRef<*>?,
    ) : this(target, payload, data, extra, context, 4)

    /**
     * Kinds 0 to 14 each have a branch; any other value, including a negative one, takes the final
     * branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Here target holds the chosen slot string, payload the open dialog, data the event
            // JSON and extra the analytics bundle, all on the order result screen.
            0 -> {
                target as Ref.ObjectRef<*>; payload as Dialog; data as JsonObject; extra as Bundle; context as OrderSuccessOrFailureActivity
                // An element equal to the empty string counts as no slot chosen: the dialog stays
                // open and a toast asks for one.
                if (target.element != "") {
                payload.dismiss()
            // The slot is written into the JSON first, so the serialized copy placed in the bundle
            // and logged with the event includes it.
            data.addProperty("date_time_stamp", target.element as String?)
            extra.putString("support_variable", data.toString())
            context.logAnalyticsEvent(extra, "clicked_confirm_slot")
            context.pendingText = target.element as String
            // The booking update is launched only when the confirmed slot differs from the one
            // held in preferences; confirming the same slot again only logs the event.
            if (context.pendingText != (context.preferenceManager as AppPreferences).getSelectedExpertDateTimeSlot()) {
                val text = context.pendingText
                val viewModel = context.orderViewModel
                // The update runs in the view model's scope, receiving the view model, the slot
                // text and the order id; the block object is cast to the suspend receiver type
                // that launch takes.
                viewModel.viewModelScope.launch(block = BookingSlotUpdateCoroutine(viewModel, text, context.orderId, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        } else {
            Toast.makeText(context, context.getString(R.string.select_a_time_slot), Toast.LENGTH_LONG).show()
        }
            }
            // The same confirmation flow on the cart screen, with two differences: the event goes
            // through trackEvent, and a changed slot is saved straight to preferences before the
            // cart adapter is told, with no coroutine.
            1 -> {
                target as Ref.ObjectRef<*>; payload as Dialog; data as JsonObject; extra as Bundle; context as CartAndOrderSummaryActivity
                if (target.element != "") {
                payload.dismiss()
            data.addProperty("date_time_stamp", target.element as String?)
            extra.putString("support_variable", data.toString())
            context.trackEvent("clicked_confirm_slot", extra, true)
            if ((context.preferenceManager as AppPreferences).getSelectedExpertDateTimeSlot() != target.element) {
                val dateAndTimeSlot = target.element as String
                (context.preferenceManager as AppPreferences).setSelectedExpertDateTimeSlot(dateAndTimeSlot)
                // The safe call skips the notification when the activity has no cart adapter; the
                // preference is already saved either way.
                context.cartAdapter?.notifySelectedExpertSlot(dateAndTimeSlot)
            }
        } else {
            Toast.makeText(context, context.getString(R.string.select_a_time_slot), Toast.LENGTH_LONG).show()
        }
            }
            // Kinds 2 to 13 cast every field to a nullable type, so nulls reach the handler
            // unchecked, and each forwards the clicked view as its last argument.
            2 -> { target as SharedPreferencesUtil?; payload as ProductSelectMultipleAdapter?; data as FirebaseAnalyticsUtil?; extra as ResponseGeneralData?; context as Context?; ProductSelectMultipleAdapter.ProductSelectMultipleViewHolder.handleProductImageClick(target, payload, data, extra, context, view) }
            3 -> { target as ResponseGeneralData?; payload as FirebaseAnalyticsUtil?; data as AppHomeCategoriesV2ViewHolder?; extra as String?; context as EventsData?; AppHomeCategoriesV2ViewHolder.onBottomCtaClick(target, payload, data, extra, context, view) }
            // The only delegating branch whose field order differs from the declared one: payload
            // comes first and target last, matching the secondary constructor.
            4 -> { payload as ResponseGeneralData?; data as ArticleHighlightsTrackerViewHolder?; extra as String?; context as FirebaseAnalyticsUtil?; target as Ref.ObjectRef<*>?; ArticleHighlightsTrackerViewHolder.bindViewClick(payload, data, extra, context, target, view) }
            // Kind 5 casts all fields except data to non-null types, so a null target, payload,
            // extra or context fails here before the handler runs.
            5 -> { target as ResponseGeneralData; payload as DiscussionTopicViewHolder; data as FirebaseAnalyticsUtil?; extra as EventsData; context as String; DiscussionTopicViewHolder.onViewAllClicked(target, payload, data, extra, context, view) }
            6 -> { target as ResponseGeneralData?; payload as LiveSessionTopicViewHolder?; data as FirebaseAnalyticsUtil?; extra as EventsData?; context as String?; LiveSessionTopicViewHolder.handleViewAllClick(target, payload, data, extra, context, view) }
            7 -> { target as MultipleItemsGeneralViewHolder?; payload as FirebaseAnalyticsUtil?; data as GeoPopupLoader?; extra as ResponseGeneralData?; context as SharedPreferencesUtil?; MultipleItemsGeneralViewHolder.onItemClicked(target, payload, data, extra, context, view) }
            8 -> { target as ResponseGeneralData?; payload as MultipleItemsGeneralViewHolder?; data as FirebaseAnalyticsUtil?; extra as String?; context as String?; MultipleItemsGeneralViewHolder.onHeaderCtaClicked(target, payload, data, extra, context, view) }
            9 -> { target as EventsData?; payload as TopicQuestionViewHolder?; data as CommonFeedV2Outer?; extra as FirebaseAnalyticsUtil?; context as CommonFeedV2?; TopicQuestionViewHolder.onCardClicked(target, payload, data, extra, context, view) }
            10 -> { target as CommonFeedV2Outer?; payload as CommonFeedV2?; data as M1RepeatAdapter.CardViewHolder?; extra as M1RepeatAdapter?; context as String?; M1RepeatAdapter.CardViewHolder.openWatchVideo(target, payload, data, extra, context, view) }
            11 -> { target as TagsDetailViewHolder?; payload as TagsWithID?; data as EventsData?; extra as BaseBottomSheetDialogFragment?; context as String?; TagsDetailViewHolder.onFollowTagClick(target, payload, data, extra, context, view) }
            12 -> { target as RecyclerView?; payload as PriceDetailViewHolder?; data as CartAndOrderSummaryItem?; extra as String?; context as FirebaseAnalyticsUtil?; PriceDetailViewHolder.handleSectionClick(target, payload, data, extra, context, view) }
            13 -> { target as FirebaseAnalyticsUtil?; payload as String?; data as String?; extra as LoggingCycleViewHolder?; context as BackTodayListener?; LoggingCycleViewHolder.handleLoggingClick(target, payload, data, extra, context, view) }
            // Kind 14 casts all five fields to non-null types and, unlike the other delegating
            // branches, does not pass the clicked view.
            14 -> { target as FirebaseAnalyticsUtil; payload as String; data as String; extra as PeriodCardNudgeViewHolder; context as Activity; PeriodCardNudgeViewHolder.onLogPeriodYesClicked(target, payload, data, extra, context) }
            else -> { target as FirebaseAnalyticsUtil; payload as String; data as String; extra as DalnoLorDataListener; context as UserCalendarData; UserLogViewHolder.onEditDueDateClick(target, payload, data, extra, context, view) }
        }
    }
}
