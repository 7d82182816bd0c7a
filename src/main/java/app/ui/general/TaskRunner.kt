/*
 * Runs one of many small deferred actions through a single Runnable: the constructor pairs a
 * target object with an integer kind, and run() casts the target to the type that kind expects
 * before acting, so a caller must supply a target of the matching type or the cast throws
 * ClassCastException. Most kinds are short UI or state updates. Kind 12 recreates an activity,
 * kind 16 drains an event queue, kind 17 turns a Graph API app-events request into Conversions API
 * events and posts one batch over HTTP, and kind 19 validates a phone field. Kind 17 shares its
 * queue and credentials with AppEventsConversionsAPITransformerWebRequests across runs, and any
 * kind above 28 runs an action held by a DeferredActionHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.ui.general

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.compose.material.ripple.RippleHostView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView

import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.microsoft.clarity.g.S
import com.microsoft.clarity.i.P
import com.microsoft.clarity.i.q_2

import `in`.dortarix.hypersdk.safe.Godel
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.broadcasts.AppUpdateReceiver
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.AvailableOffersPdpViewHolderNewVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetPeriodInfoActivity
import `in`.landeno.pregnancy.baby.app.utils.UpdateHelper

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

import kotlin.UninitializedPropertyAccessException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import actions.ActionState
import analytics.AnalyticsHelper
import app.analytics.AnalyticsTracker
import birthplan.UpdateBumpPhotoBabyIdRunnable
import callbacks.CapiResponseCallback
import community.FestiveToolbarTask
import androidx.core.content.ContextCompat
import com.facebook.appevents.cloudbridge.AppEventUserAndAppDataField
import com.facebook.appevents.cloudbridge.AppEventType
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer
import com.facebook.appevents.cloudbridge.CustomEventField
import com.facebook.appevents.cloudbridge.ConversionsAPISection
import com.facebook.appevents.cloudbridge.OtherEventConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import db.BirthplanDb
import deferred.DeferredActionHolder
import app.editor.CreateStoryFragment as PostEditorFragment
import eventparams.EventParams
import eventqueue.EventQueueProcessor
import events.ExpiredEventMessage
import extensions.makeGone
import handlers.MainThreadAction
import listeners.UpdateStateListener
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import app.onboarding.listeners.LoginFieldWatcher
import messages.EventLogMessage
import app.storage.PreferenceWriter as PrefUtils
import recreate.ActivityRecreator
import recreate.LifecycleCheckCallbacks
import sales.SaleManager
import salesync.SaleSync
import screens.ScreenController
import state.ToggleState
import app.prefs.AppPreferences
import subtitles.SubtitleViewRegistrar
import sync.PendingSaleSync
import tasks.ResultTask
import com.google.android.play.core.appupdate.AppUpdateManager
import utils.AppUtils
import verification.SmsCodeWaiter
import webview.WebViewSheet

/**
 * target is held as Any and cast only inside run(), so whether kind and target type agree is found
 * out when the runnable fires, not when it is built. Kinds 0 to 28 have their own branches, and
 * every other value falls through to the DeferredActionHolder branch at the end.
 */
class TaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 forwards a back press to the activity hosting the fragment; the !! throws
            // NullPointerException if the fragment has been detached by the time this runs.
            0 -> (target as BackPressAction).fragment.activity!!.onBackPressed()
            1 -> {
                // Kind 1 opens the app's store listing with an ACTION_VIEW intent carrying a fixed
                // set of flags.
                val b = target as AppUpdateDialog
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.addFlags(1208483840)
                try {
                    // Nothing is started once the dialog is detached. playStoreOpened is set only
                    // after startActivity returns, so it stays false when no activity can handle
                    // the intent.
                    if (b.activity != null && b.isAdded) {
                        b.startActivity(intent)
                        b.playStoreOpened = true
                        b.dismiss()
                    }
                } catch (e: ActivityNotFoundException) {
                    // With no handler for the intent, startActivity throws before playStoreOpened
                    // and dismiss run, so the failure is recorded to Crashlytics and the dialog
                    // stays open.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                // Kind 2 hides the single Lottie animation and replaces the cart button label with
                // fixed text.
                val b = target as AddToCartSheet
                b.binding.lottieAnimSingle.makeGone()
                b.binding.cartButtonText.text = "GO TO CART"
            }
            3 -> {
                val b = target as NotificationFragment2
                // Kind 3 nudges the list by 2 along the y axis and 0 along x.
                b.binding.itemList.smoothScrollBy(0, 2)
            }
            4 -> {
                val b = target as ProfileFragment
                // Kind 4 runs after a due date is saved: it hides the loader, redraws the profile,
                // shows a confirmation toast and then logs date_submitted with screen_name and
                // parent parameters. The cast of analyticsTracker throws if it is not an
                // AnalyticsHelper.
                b.binding.dueDateLoader.loaderContainer.visibility = View.GONE
                b.refreshProfileView()
                Toast.makeText(
                    b.context, b.getString(R.string.due_date_updated_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                val analytics = b.analyticsTracker as AnalyticsHelper
                analytics.sendEvent(
                    EventParams.addParentEventParams(analytics, "screen_name", "my_profile_page", "parent", "Due Date"),
                    "date_submitted"
                )
            }
            5 -> {
                val b = target as BirthplanFragment
                // Kind 5 reloads the baby with the false flag, then, if birthplanDb is set, hands
                // the bump photo baby id update to the shared BirthplanDb.dbWriterExecutor instead
                // of running it inline. With a null db only the reload happens.
                b.loadBaby(b.babyId, false)
                b.birthplanDb?.let { BirthplanDb.dbWriterExecutor.execute(UpdateBumpPhotoBabyIdRunnable(it, b.babyId, OrderListCallback(b, 29), 6)) }
            }
            6 -> {
                // Kind 6 registers an update-state listener on the helper's update manager; the
                // cast throws if updateManager is not an AppUpdateManager.
                val b = target as UpdateHelper
                (b.updateManager as AppUpdateManager).registerListener(UpdateStateListener(b, 4))
            }
            7 -> {
                val b = target as WebViewSheet
                try {
                    // Kind 7 behaves like back navigation in the sheet: web history is stepped
                    // back first, and the close callback and dismiss run only when there is no
                    // page to go back to. A null webView does nothing.
                    b.webView?.apply {
                        if (canGoBack()) {
                            goBack()
                        } else {
                            b.sheetCallback?.onClose()
                            b.dialog?.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    // Failures from the web view, the callback or the dismiss are recorded to
                    // Crashlytics and do not propagate out of run().
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            8 -> {
                // Kind 8 delivers a finished result: a non-null value goes to every success
                // listener and a null value sends the result's exception to the failure listeners.
                // A null result delivers nothing.
                val b = target as ResultTask<Any>
                b.result?.run {
                    value?.let { item ->
                        // Clone in order to prevent concurrent modification
                        synchronized(b) {
                            // Delivery happens while holding the task's monitor, so other code
                            // that synchronizes on the same task waits until every listener has
                            // returned.
                            b.successListeners.toList().forEach {
                                it.onResult(item)
                            }
                        }
                    }
                        ?: b.notifyFailureListeners(exception)
                }
            }
            9 -> {
                val b = target as PostEditorFragment
                b.updatePublishButtonDelayed()
            }
            10 -> {
                val b = target as ToggleState
                // Kind 10 leaves active true only if it was true and blocked is false. E.g. active
                // true with blocked true becomes false, while active false stays false whatever
                // blocked holds.
                b.active = b.active && !b.blocked
            }
            11 -> {
                val b = target as Godel
                // Kind 11 resets the target's web view.
                b.resetWebView()
            }
            12 -> {
                // Kind 12 recreates the activity and does nothing for one that is already
                // finishing.
                val b = target as Activity
                if (b.isFinishing) return
                val handler = ActivityRecreator.mainHandler
                val relaunchMethod = ActivityRecreator.requestRelaunchMethod
                val sdkInt = Build.VERSION.SDK_INT
                // From API 28 plain recreate() is used. Below 28, a relaunch through reflected
                // activity-thread members is attempted first and recreate() is the fallback.
                if (sdkInt >= 28) {
                    b.recreate()
                } else {
                    // Relaunch through the activity thread by reflection; any failure falls back to recreate()
                    val relaunched = run relaunch@{
                        // API 26 and 27 need the reflected relaunch method, and every level below
                        // 28 needs at least one of the two performStop methods; without them the
                        // block returns false and recreate() runs instead.
                        if ((sdkInt == 26 || sdkInt == 27) && relaunchMethod == null) return@relaunch false
                        if (ActivityRecreator.performStopMethod == null && ActivityRecreator.performStopLegacyMethod == null) {
                            return@relaunch false
                        }
                        try {
                            // The activity's token and its activity thread come from reflected
                            // fields; a null from either also ends in the recreate() fallback.
                            val token = ActivityRecreator.tokenField.get(b) ?: return@relaunch false
                            val activityThread = ActivityRecreator.mainThreadField.get(b) ?: return@relaunch false
                            val application = b.application
                            // The lifecycle callbacks are registered on the application before the
                            // relaunch, and a main-thread action of kind 25 carrying them and the
                            // token is posted to the main handler.
                            val callbacks = LifecycleCheckCallbacks(b)
                            application.registerActivityLifecycleCallbacks(callbacks)
                            handler.post(MainThreadAction(25, callbacks, token, false))
                            try {
                                if (sdkInt == 26 || sdkInt == 27) {
                                    // On API 26 and 27 the thread's relaunch method is invoked
                                    // reflectively with the token and fixed null, zero and false
                                    // arguments; below 26 recreate() is called inside this guarded
                                    // block instead.
                                    relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                } else {
                                    b.recreate()
                                }
                            } finally {
                                // Posting in finally queues the kind 26 action with the
                                // application and callbacks even when the relaunch call throws.
                                handler.post(MainThreadAction(26, application, callbacks, false))
                            }
                            true
                        } catch (t: Throwable) {
                            // Any Throwable, reflection errors included, becomes false so that the
                            // plain recreate() below runs.
                            false
                        }
                    }
                    if (!relaunched) {
                        b.recreate()
                    }
                }
            }
            13 -> {
                val b = target as DefaultTimeBar
                b.d(false)
            }
            14 -> {
                val b = target as PlayerControlView
                b.o()
            }
            15 -> {
                // Kind 15 applies festive offer data to the community fragment's toolbar. It
                // switches only when offer data exists, is active, has non-empty toolbar_text and
                // no earlier switch has happened.
                val b = target as FestiveToolbarTask
                val ownerFragment = b.host
                val fragment = ownerFragment.communityFragment
                if (fragment.festiveOfferData != null && fragment.festiveOfferData.active && fragment.festiveOfferData.toolbar_text != null && !fragment.festiveOfferData.toolbar_text.isEmpty() && !fragment.toolbarSwitched) {
                    // Each offer value replaces the fragment's value only when non-empty, and the
                    // offer delay only when greater than zero, so values already on the fragment
                    // act as defaults.
                    if (fragment.festiveOfferData.toolbarImage != null && !fragment.festiveOfferData.toolbarImage.isEmpty()) {
                        fragment.toolbarImage = fragment.festiveOfferData.toolbarImage
                    }
                    if (fragment.festiveOfferData.toolbarTextHi != null && !fragment.festiveOfferData.toolbarTextHi.isEmpty()) {
                        fragment.toolbarTextHi = fragment.festiveOfferData.toolbarTextHi
                    }
                    if (fragment.festiveOfferData.toolbar_text != null && !fragment.festiveOfferData.toolbar_text.isEmpty()) {
                        fragment.toolbarText = fragment.festiveOfferData.toolbar_text
                    }
                    if (fragment.festiveOfferData.toolbarDelay > 0) {
                        fragment.toolbarDelay = fragment.festiveOfferData.toolbarDelay
                    }
                    // The switch needs a positive delay and non-empty text after merging; an empty
                    // toolbarTextHi falls back to toolbarText. E.g. offer text with delay 0 while
                    // the fragment delay is also 0 copies the text but animates nothing, and
                    // toolbarSwitched stays false.
                    if (fragment.toolbarDelay > 0 && !fragment.toolbarText.isEmpty()) {
                        if (fragment.toolbarTextHi.isEmpty()) {
                            fragment.toolbarTextHi = fragment.toolbarText
                        }
                        val animSlideLeftOut: Animation = android.view.animation.AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.slide_left_out
                        )
                        // The slide-out animation is set on the title and the title is hidden;
                        // ToolbarAnimationListener with kind 0 is attached to receive the
                        // animation's callbacks.
                        fragment.binding.toolbarTitle.setAnimation(animSlideLeftOut)
                        fragment.binding.toolbarTitle.setVisibility(View.INVISIBLE)
                        animSlideLeftOut.setAnimationListener(ToolbarAnimationListener(fragment, 0))
                        // Setting toolbarSwitched makes later runs skip the outer check, so the
                        // switch happens at most once while the flag stays true.
                        fragment.toolbarSwitched = true
                    }
                }
                // toolbarChecked is set on the owner whether or not the toolbar switched.
                ownerFragment.toolbarChecked = true
            }


            16 -> drainQueue()
            17 -> {
                // Turns a Graph API app-events request into Conversions API events. It then posts
                // one batch of at most 10 queued events to the endpoint built from
                // AppEventsConversionsAPITransformerWebRequests.credentials.
                val request = target as GraphRequest
                // The Graph path must split into exactly two segments, such as an id followed by
                // one edge name; any other shape is logged as a developer error and nothing is
                // queued or sent.
                val graphPathComponents = request.graphPath?.split("/")
                if (graphPathComponents != null && graphPathComponents.size == 2) {
                    // Reading credentials before they are assigned throws
                    // UninitializedPropertyAccessException, which is logged, and the run returns
                    // without queuing or sending anything.
                    val cbEndpoint = try {
                        val credentials = AppEventsConversionsAPITransformerWebRequests.credentials
                        "${credentials.cloudBridgeURL}/capi/${credentials.datasetID}/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        Logger.log(
                            LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s", e
                        )
                        return
                    }
                    val graphObject = request.graphObject
                    var events: List<Map<String, Any?>>? = null
                    if (graphObject != null) {
                        // The Graph parameters become a mutable map, and the request tag is added
                        // under custom_events; a null tag makes the cast to Any throw.
                        val params = Utility.convertJSONObjectToHashMap(graphObject).toMutableMap()
                        params["custom_events"] = request.tag as Any
                        val requestData = StringBuilder()
                        // Builds one key : value line per parameter, solely for the APP_EVENTS log
                        // below.
                        for (key in params.keys) {
                            requestData.append(key)
                            requestData.append(" : ")
                            requestData.append(params[key])
                            requestData.append(System.getProperty("line.separator"))
                        }
                        Logger.log(
                            LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n", requestData
                        )
                        val userData = LinkedHashMap<String, Any?>()
                        val appData = LinkedHashMap<String, Any?>()
                        val customEvents = ArrayList<Map<String, Any?>>()
                        val restOfData = LinkedHashMap<String, Any?>()
                        // The event parameter must be a String, or the cast throws. Only install
                        // and custom app events are transformed; any other value maps to OTHER,
                        // leaving events null so the run returns before sending.
                        val eventType = when (params["event"] as String) {
                            "MOBILE_APP_INSTALL" -> AppEventType.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> AppEventType.CUSTOM
                            else -> AppEventType.OTHER
                        }
                        if (eventType != AppEventType.OTHER) {
                            for ((key, value) in params) {
                                // Keys matching an AppEventUserAndAppDataField are routed by the section ordinal
                                // of their top-level mapping. Section 0 fills userData and section
                                // 1 fills appData.
                                val field = AppEventUserAndAppDataField.values().firstOrNull { it.rawValue == key }
                                if (field != null) {
                                    val mapping = AppEventsConversionsAPITransformer.topLevelMapping[field]
                                    if (mapping != null) {
                                        when (mapping.section.ordinal) {
                                            // USER_DATA holds a JSON string whose fields are
                                            // merged into userData; a malformed string is logged
                                            // and skipped while other keys are still processed.
                                            // Other section 0 fields are stored under their mapped
                                            // raw name.
                                            0 -> if (field == AppEventUserAndAppDataField.USER_DATA) {
                                                val userDataJson = value as String
                                                try {
                                                    userData.putAll(Utility.convertJSONObjectToHashMap(JSONObject(userDataJson)))
                                                } catch (e: JSONException) {
                                                    Logger.log(
                                                        LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                        "\n transformEvents JSONException: \n%s\n%s", userDataJson, e
                                                    )
                                                }
                                            } else {
                                                AppEventsConversionsAPITransformer.topLevelMapping[field]?.field?.let { userData[it.rawValue] = value }
                                            }
                                            // Section 1 fields are stored under their mapped raw
                                            // name in appData; fields whose mapping has any other
                                            // section ordinal are dropped.
                                            1 -> AppEventsConversionsAPITransformer.topLevelMapping[field]?.field?.let { appData[it.rawValue] = value }
                                        }
                                    }
                                } else {
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    // A String "custom_events" value is parsed only for custom
                                    // events. Every other unmapped key is kept only if it names an
                                    // OtherEventConstants.
                                    if (eventType != AppEventType.CUSTOM || !isCustomEvents || !isString) {
                                        // E.g. custom_events on an install event, or a
                                        // custom_events value that is not a String, is checked
                                        // here and dropped, because custom_events is not expected
                                        // among OtherEventConstants.
                                        val otherField = OtherEventConstants.values().firstOrNull { it.rawValue == key }
                                        if (otherField != null) {
                                            restOfData[key] = value
                                        }
                                    } else {
                                        // custom_events is a JSON array of strings, each holding
                                        // one JSON object; a parse failure or an empty array
                                        // yields null, so no custom events are added.
                                        val rawEvents = value as String
                                        val transformedCustomEvents = run parse@{
                                            val rawEventMaps = ArrayList<Map<String, Any?>>()
                                            try {
                                                for (eventString in Utility.convertJSONArrayToList(JSONArray(rawEvents))) {
                                                    rawEventMaps.add(Utility.convertJSONObjectToHashMap(JSONObject(eventString as String)))
                                                }
                                            } catch (e: JSONException) {
                                                Logger.log(
                                                    LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents JSONException: \n%s\n%s", rawEvents, e
                                                )
                                                return@parse null
                                            }
                                            if (rawEventMaps.isEmpty()) return@parse null
                                            val result = ArrayList<Map<String, Any?>>()
                                            for (rawEvent in rawEventMaps) {
                                                val customData = LinkedHashMap<String, Any?>()
                                                val transformedEvent = LinkedHashMap<String, Any?>()
                                                // Only event keys naming a CustomEventField that has
                                                // a transformation are carried over; unknown keys
                                                // are dropped.
                                                for (eventKey in rawEvent.keys) {
                                                    val customField = CustomEventField.values().firstOrNull { it.rawValue == eventKey }
                                                    val customMapping = customField?.let { AppEventsConversionsAPITransformer.customEventTransformations[it] }
                                                    if (customField != null && customMapping != null) {
                                                        val capiField = customMapping.field
                                                        val section = customMapping.section
                                                        if (section != null) {
                                                            // A key with a section goes into custom_data, after
                                                            // transformValue, only when that section is
                                                            // CUSTOM_DATA; keys with other sections are dropped.
                                                            if (section == ConversionsAPISection.CUSTOM_DATA) {
                                                                customData[capiField.rawValue] =
                                                                    AppEventsConversionsAPITransformer.transformValue(rawEvent[eventKey] as Any, eventKey) as Any
                                                            }
                                                        } else {
                                                            try {
                                                                // A section-less event name is replaced by its
                                                                // standard event name when
                                                                // standardEventTransformations has one and kept as
                                                                // is otherwise; continue skips the time check for
                                                                // this key.
                                                                if (customField == CustomEventField.EVENT_NAME && (rawEvent[eventKey] as String?) != null) {
                                                                    var eventName = rawEvent[eventKey] as String
                                                                    if (AppEventsConversionsAPITransformer.standardEventTransformations.containsKey(eventName)) {
                                                                        // A key present with a null mapping resolves to an
                                                                        // empty event name.
                                                                        eventName = AppEventsConversionsAPITransformer.standardEventTransformations[eventName]?.rawValue ?: ""
                                                                    }
                                                                    transformedEvent[capiField.rawValue] = eventName
                                                                    continue
                                                                }
                                                                // The event time must be an Int; any other type
                                                                // throws ClassCastException, which is logged, and
                                                                // the key is skipped.
                                                                if (customField == CustomEventField.EVENT_TIME && (rawEvent[eventKey] as Int?) != null) {
                                                                    transformedEvent[capiField.rawValue] =
                                                                        AppEventsConversionsAPITransformer.transformValue(rawEvent[eventKey] as Any, eventKey) as Any
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                Logger.log(
                                                                    LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ", AppUtils.stackTraceString(e)
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // custom_data is attached only when non-empty, and
                                                // an event with no matched keys is still added as an
                                                // empty map.
                                                if (customData.isNotEmpty()) {
                                                    transformedEvent["custom_data"] = customData
                                                }
                                                result.add(transformedEvent)
                                            }
                                            result
                                        }
                                        if (transformedCustomEvents != null) {
                                            customEvents.addAll(transformedCustomEvents)
                                        }
                                    }
                                }
                            }
                        }
                        // Builds the fields shared by every outgoing event: action_source app,
                        // user_data and app_data, followed by restOfData, which replaces any
                        // earlier value with the same key.
                        if (eventType != AppEventType.OTHER) {
                            val installTimestamp = params["install_timestamp"]
                            val commonData = LinkedHashMap<String, Any?>()
                            commonData["action_source"] = "app"
                            commonData["user_data"] = userData
                            commonData["app_data"] = appData
                            commonData.putAll(restOfData)
                            events = when (eventType) {
                                // An install event needs install_timestamp, and nothing is sent
                                // without it. E.g. event MOBILE_APP_INSTALL with install_timestamp
                                // 1700 yields one event named MobileAppInstall with event_time
                                // 1700 plus the shared fields.
                                AppEventType.MOBILE_APP_INSTALL -> if (installTimestamp != null) {
                                    val installEvent = LinkedHashMap<String, Any?>()
                                    installEvent.putAll(commonData)
                                    installEvent["event_name"] = "MobileAppInstall"
                                    installEvent["event_time"] = installTimestamp
                                    listOf(installEvent)
                                } else {
                                    null
                                }
                                // Each custom event is laid over its own copy of the shared
                                // fields, so its keys win on clashes. E.g. three parsed custom
                                // events produce three outgoing events with the same user_data and
                                // app_data.
                                AppEventType.CUSTOM -> if (customEvents.isNotEmpty()) {
                                    val combinedEvents = ArrayList<Map<String, Any?>>()
                                    for (customEvent in customEvents) {
                                        val combinedEvent = LinkedHashMap<String, Any?>()
                                        combinedEvent.putAll(commonData)
                                        combinedEvent.putAll(customEvent)
                                        combinedEvents.add(combinedEvent)
                                    }
                                    combinedEvents
                                } else {
                                    null
                                }
                                else -> null
                            }
                        }
                    }
                    // events stays null when graphObject is null, the event type is OTHER or the
                    // selected branch found nothing; in all these cases nothing is queued or sent.
                    if (events == null) return
                    // Keep at most 1000 queued events and send them in batches of 10
                    AppEventsConversionsAPITransformerWebRequests.transformedEvents.addAll(events)
                    // E.g. 995 queued plus 8 new gives 1003, so overflow is 3 and the three oldest
                    // events are dropped from the front, leaving 1000.
                    val overflow = Math.max(0, AppEventsConversionsAPITransformerWebRequests.transformedEvents.size - 1000)
                    if (overflow > 0) {
                        AppEventsConversionsAPITransformerWebRequests.transformedEvents =
                            AppEventsConversionsAPITransformerWebRequests.transformedEvents.drop(overflow) as MutableList<Map<String, Any?>>
                    }
                    // E.g. 1000 queued gives a batch of 10 and 4 queued gives a batch of 4; the
                    // empty-range branch covers a queue of size zero.
                    val batchSize = Math.min(AppEventsConversionsAPITransformerWebRequests.transformedEvents.size, 10)
                    val queuedEvents = AppEventsConversionsAPITransformerWebRequests.transformedEvents
                    val batchRange = IntRange(0, batchSize - 1)
                    val batch = if (batchRange.isEmpty()) {
                        emptyList<Map<String, Any?>>()
                    } else {
                        // toList copies the batch before the same range is cleared from the shared
                        // queue, so the clear does not change what is sent.
                        queuedEvents.subList(0, batchRange.last + 1).toList()
                    }
                    // Sent events leave the shared queue before the request; the batch copy is
                    // passed to CapiResponseCallback, so the response handling has the events that
                    // went out.
                    AppEventsConversionsAPITransformerWebRequests.transformedEvents.subList(0, batchSize).clear()
                    val jsonBodyMap = LinkedHashMap<String, Any?>()
                    jsonBodyMap["data"] = JSONArray(batch)
                    // The body carries the batch under data and the credentials' access key under
                    // accessKey.
                    jsonBodyMap["accessKey"] = AppEventsConversionsAPITransformerWebRequests.credentials.accessKey
                    val jsonBodyStr = JSONObject(jsonBodyMap)
                    // The access key stays out of the logged body
                    val loggedBody = JSONObject()
                    loggedBody.put("data", jsonBodyStr.opt("data"))
                    Logger.log(
                        LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                        "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                        cbEndpoint, request, loggedBody.toString(2)
                    )
                    val requestBody = jsonBodyStr.toString()
                    val headers = mapOf(Pair("Content-Type", "application/json"))
                    // The callback gets the response text and status code, or null with 503 when
                    // the host cannot be resolved.
                    val callback = CapiResponseCallback(batch, 14)
                    var openedConnection: HttpURLConnection? = null
                    try {
                        val connection = URL(cbEndpoint).openConnection() as HttpURLConnection
                        openedConnection = connection
                        connection.requestMethod = "POST"
                        for (key in headers.keys) {
                            connection.setRequestProperty(key, headers[key])
                        }
                        // doOutput follows the method so a request body can be written; with POST
                        // set above it is true. The connect timeout is 60000 ms, i.e. 60 seconds.
                        connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                        connection.connectTimeout = 60000
                        val stream: OutputStream = BufferedOutputStream(connection.outputStream)
                        val writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
                        // The writer and stream are closed in finally, so a failed write still
                        // releases them before the exception reaches the outer handlers.
                        try {
                            writer.write(requestBody)
                            writer.flush()
                        } finally {
                            writer.close()
                            stream.close()
                        }
                        val connResponseSB = StringBuilder()
                        // Reading responseCode completes the request. The body is read only for
                        // codes in acceptedResponseCodes; for any other code the text stays empty
                        // and the callback still receives the code.
                        if (AppEventsConversionsAPITransformerWebRequests.acceptedResponseCodes.contains(connection.responseCode)) {
                            BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                                var line = reader.readLine()
                                while (line != null) {
                                    connResponseSB.append(line)
                                    line = reader.readLine()
                                }
                            }
                        }
                        val connResponse = connResponseSB.toString()
                        Logger.log(
                            LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                            "\nResponse Received: \n%s\n%s", connResponse, connection.responseCode
                        )
                        callback.invoke(connResponse, connection.responseCode)
                    } catch (e: UnknownHostException) {
                        Logger.log(
                            LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                            "Connection failed, retrying: \n%s", e.toString()
                        )
                        callback.invoke(null, 503)
                    } catch (e: IOException) {
                        Logger.log(
                            LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                            "Send to server failed: \n%s", e.toString()
                        )
                    } finally {
                        // Runs on success and failure alike; openedConnection is null only if
                        // opening the connection threw.
                        openedConnection?.disconnect()
                    }
                } else {
                    Logger.log(
                        LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s", request
                    )
                }
            }
            // Kind 18 ends the SMS code wait, passing true.
            18 -> (target as SmsCodeWaiter).finishRetrieval(true)
            19 -> validatePhone()
            20 -> RippleHostView.a(target as RippleHostView)
            21 -> {
                val b = target as SubtitleViewRegistrar
                b.registerSubtitleView()
            }
            22 -> S.a(target as S)
            23 -> clearPending()
            24 -> {
                val b = target as GetPeriodInfoActivity
                // Kind 24 hides the data container before finishing the activity.
                b.binding.dataHolder.container.visibility = View.GONE
                b.finish()
            }
            25 -> P.a(target as P)
            26 -> q_2.b(target as q_2)
            27 -> {
                // Kind 27 records the previous app version and sets AnimationScreenShown to true
                // in the same preferences; both casts throw if sharedPreferencesUtil is not an
                // AppPreferences.
                val b = target as AppUpdateReceiver
                (b.sharedPreferencesUtil as AppPreferences).markAppPreviousVersion()
                PrefUtils.putBoolean(b.sharedPreferencesUtil as AppPreferences, "AnimationScreenShown", true)
            }
            // Kinds 16, 19, 23 and 28 delegate to the private helpers below.
            28 -> refreshOffers()

            else -> {
                // Runs the pending action unless its ActionState is cancelled or paused, then
                // clears pendingRunnable in every case, including when pendingAction is null.
                val b = target as DeferredActionHolder
                b.pendingAction?.let {
                    if (!(it.state as ActionState).let { pauseCallback ->
                            pauseCallback.cancelled || pauseCallback.paused
                        }
                    ) {
                        it.execute()
                    }
                }
                b.pendingRunnable = null

            }
        }
    }

    /**
     * Works through the target's pending events from the head while holding the target's monitor.
     * Invalid events, and events older than one second (1000000000 ns), are dropped and logged
     * when the sampler allows; a sendable event is polled and processed, and the first valid,
     * fresh event that cannot send stops the loop, leaving it and the events behind it queued.
     */
    private fun drainQueue() {
        target as EventQueueProcessor
        synchronized(target) {
            while (target.pendingEvents.isNotEmpty()) {
                val event = target.pendingEvents.peek() ?: continue
                // E.g. an event stamped 1.5 s ago gives 1500000000 ns, above the limit, so it is
                // dropped even if it could send. Validity is checked first, so an invalid event is
                // logged with EventLogMessage, not as expired.
                val ageNanos = System.nanoTime() - event.timestampNanos
                when {
                    !event.isValid() -> {
                        // The sampler limits only the log entry; the event is polled whether or
                        // not it is logged.
                        if (target.sampler.sample(Unit)) {
                            AppUtils.logEventWithDefaults(
                                target.logger as InternalLogger,
                                4,
                                listOf(Target.MAINTAINER, Target.TELEMETRY),
                                EventLogMessage(event, 7)
                            )
                        }
                        target.pendingEvents.poll()
                    }
                    ageNanos > 1000000000 -> {
                        if (target.sampler.sample(Unit)) {
                            AppUtils.logEventWithDefaults(
                                target.logger as InternalLogger,
                                4,
                                listOf(
                                    Target.MAINTAINER,
                                    Target.TELEMETRY
                                ),
                                ExpiredEventMessage(ageNanos, 0)
                            )
                        }
                        target.pendingEvents.poll()
                    }
                    event.canSend() -> { target.process(target.pendingEvents.poll()); }
                    else -> {
                        break
                    }

                }
            }
        }

    }


    /**
     * Marks every stored pending sale id as synced through SaleSync, then stores an empty list. A
     * null or empty list leaves preferences untouched.
     */
    private fun clearPending() {
        target as PendingSaleSync
        val preferences = target.preferences as AppPreferences
        val pendingSalesTemp = preferences.getPendingSaleIds()
        if (pendingSalesTemp != null) {
            if (pendingSalesTemp.size > 0) {
                for (saleId in pendingSalesTemp) {
                    SaleManager.getInstance(target.context)
                    SaleSync.markSynced(saleId)
                }
                val updatedPendingList = ArrayList<String>()
                // The empty list is written only after the loop, so an exception from markSynced
                // leaves every id stored for a later attempt.
                preferences.setPendingSaleIds(updatedPendingList)
            }
        }
    }


    private fun refreshOffers() {
        AvailableOffersPdpViewHolderNewVariant.refreshOffers(target as AvailableOffersPdpViewHolderNewVariant)
    }


    /**
     * Re-checks the login phone field on each call and updates the continue card, the icon and the
     * error text. A match is ten digits with the first digit 6 to 9, so a ten-digit entry starting
     * with 8 passes while one starting with 5 fails on its first digit.
     */
    private fun validatePhone() {
        target as LoginFieldWatcher
        val phone = target.activity.binding.inputPhone.text.toString()
        if (phone.matches("[6-9][0-9]{9}".toRegex())) {
            target.activity.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(target.activity, R.color.colorPrimary))
            target.activity.clearPhoneError()
            target.activity.binding.iconPrimary.visibility = View.VISIBLE
            target.activity.binding.iconPrimary.clearAnimation()
            val anim = AnimationUtils.loadAnimation(target.activity, R.anim.zoom_in)
            target.activity.binding.iconPrimary.startAnimation(anim)
            // On a match, the entered number itself is logged as entered_phone_number with
            // screen_name login_page; the cast throws if chatClient is not an AnalyticsTracker.
            val analyticsParams = Bundle()
            analyticsParams.putString("screen_name", "login_page")
            analyticsParams.putString("phone", phone)
            (target.activity.chatClient as AnalyticsTracker).logEvent("entered_phone_number", analyticsParams)
        } else {
            // On no match the card takes the btnDisabled color but is set enabled and clickable; a
            // ten-character value shows the invalid-phone error, any other length clears it, and
            // the icon is hidden.
            target.activity.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(target.activity, R.color.btnDisabled))
            target.activity.binding.cardView.isEnabled = true
            target.activity.binding.cardView.isClickable = true
            if (phone.length == 10) {
                target.activity.showInvalidPhoneError()
            } else {
                target.activity.clearPhoneError()
            }
            target.activity.binding.iconPrimary.clearAnimation()
            target.activity.binding.iconPrimary.visibility = View.GONE
        }
        // This length check runs after the match branch and can change its error state. E.g. an
        // eleven-digit entry first has the error cleared above and then shown again here.
        if (phone.length > 10) {
            target.activity.showInvalidPhoneError()
        } else if (phone.length < 10) {
            target.activity.clearPhoneError()
        } else {
            // At exactly ten characters, when isShowSignUpTermView is false, the card is disabled
            // and made unclickable, performClick is called on it and the keyboard is hidden; this
            // runs for any ten-character value, matched or not.
            if (phone.length == 10 && !target.activity.firebaseConfig.isShowSignUpTermView) {
                target.activity.binding.cardView.isClickable = false
                target.activity.binding.cardView.isEnabled = false
                target.activity.binding.cardView.performClick()
                // The input_method service is the InputMethodManager; the !! below throws if the
                // lookup returns null.
                val inputMethodManager = target.activity.context.getSystemService("input_method") as InputMethodManager?
                inputMethodManager!!.hideSoftInputFromWindow(target.activity.binding.inputPhone.windowToken, 0)
            }
        }
    }
}
