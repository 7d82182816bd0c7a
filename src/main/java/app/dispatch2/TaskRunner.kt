/*
 * Runs one of many unrelated jobs as a Runnable, choosing the job by the integer taskId and
 * casting target to the type that job needs. The jobs include forwarding to library helpers,
 * restyling a topic follow header, checking content-capture changes and loading native crash data.
 * Others collect network details for analytics, schedule a notification reminder, submit cached
 * feedback, period or onboarding data, show a referral popup, release a video surface and start a
 * constrained delegate worker. The runner keeps no state beyond the pair it is built with, so each
 * run reads everything again from target and from app-wide singletons. Any id outside 0..28 falls
 * through to the feed-loading job.
 */
package app.dispatch2

import android.text.TextUtils
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.WebView
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.inmobi.media.A0
import com.inmobi.media.a7_2
import com.inmobi.media.aa_2
import com.inmobi.media.cb
import com.inmobi.media.dd_2
import com.inmobi.media.m3_2
import com.inmobi.media.n2_2
import com.inmobi.media.r1_2
import com.inmobi.media.v1_2
import com.inmobi.media.w4_2
import com.inmobi.media.xd_2
import com.inmobi.media.yd_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import community.ReferralSharePopupFragment
import app.tracker.CacheStore
import app.analytics.AnalyticsTracker as Analytics
import app.glide.BaseMyloActivity
import app.callbacks5.CardViewBinder
import app.callbacks5.MultiTaskRunnable
import app.callbacks5.ViewUtils
import app.capture.CaptureEvent
import app.capture.CaptureEventType
import app.capture.ContentCaptureTracker
import app.comments.logEventWithDefaults
import app.constraints.ConstraintsChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.ShipRocketOtpDialog
import app.dispatch9.TaskDispatcher
import app.feed.FeedFragment
import app.files.Preconditions2
import app.futures.ForegroundWorkerMarker
import app.helpers3.CommonHelpers
import app.analytics.params.HomeCardUtils
import com.datadog.android.api.InternalLogger.Target
import app.prefs.AppPreferences
import app.helpers4.CommonHelper as ProfileUpdater
import app.regex.CharsetHolder
import app.tracker.CacheStore as LocalStore
import app.helpers3.CommonHelpers as StringBuilders
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.ListenableWorker.Result.Retry
import androidx.work.Logger
import androidx.work.WorkManager
import app.topic.TopicDetailViewModel
import app.util.CommonUtils
import app.util.EnumMappers
import app.worker.constraints.TAG
import crash.ndk.NdkCrashHandler
import crash.ndk.NdkCrashLog
import crash.ndk.NdkCrashMessages
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.UserNetworkData
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.notifexperiment.NotifExperiment
import `in`.landeno.pregnancy.baby.app.data.models.notifexperiment.NotifExperimentResponse
import `in`.landeno.pregnancy.baby.app.data.models.notifexperiment.PhoneConfiguration
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.ReferralSharePopup
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.services.FireEventService
import `in`.landeno.pregnancy.baby.app.services.NotificationForegroundService
import `in`.landeno.pregnancy.baby.app.services.RatingSubmitService
import `in`.landeno.pregnancy.baby.app.services.SaveLogsDataService
import `in`.landeno.pregnancy.baby.app.services.TopStripDataLoadService
import `in`.landeno.pregnancy.baby.app.services.UserMotherChildAgeUpdateService
import `in`.landeno.pregnancy.baby.app.services.UserWeekDayUpdateService
import `in`.landeno.pregnancy.baby.app.services.workmanager.NotificationReminderWorker
import `in`.landeno.pregnancy.baby.app.utils.NumberPatterns
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Pairs an opaque target with a job id. Both are fixed at construction and read only inside run(),
 * so an instance runs the same job every time it is posted.
 */
class TaskRunner(
    val target: Any?,
    val taskId: Int,
) : Runnable {
    /**
     * Jobs that change views or show fragments (13, 14, 26) depend on the Android rule that views
     * are changed only on the main thread, so those ids must be posted there.
     */
    override fun run() {
        // The cast in each branch is the only check that target fits the id, so a wrong pairing
        // throws ClassCastException here and not at construction. Any id not listed, negatives
        // included, runs the else branch, which treats target as a FeedFragment and calls
        // ensureFeedLoaded.
        when (taskId) {
            // Ids 0 through 12 only cast target and pass it to a static method of a library class;
            // their behaviour lives entirely in those methods.
            0 ->
                a7_2.a(target as a7_2)
            1 -> {
                aa_2.b(target as JSONObject)
                return
            }
            2 -> {
                com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)
                return
            }
            3 ->
                com.inmobi.media.c0_2.a(target as com.inmobi.media.c0_2)
                
            4 ->
                cb.a(target as cb)
                
            5 ->
                dd_2.a(target as dd_2)
                
            // Ids 6 and 7 take platform objects, a Network and a WebView, as target instead of an
            // instance of the receiving class.
            6 ->
                m3_2.b(target as Network)
                
            7 ->
                n2_2.a(target as WebView)
                
            8 ->
                r1_2.b(target as com.inmobi.media.k_2)
                
            9 ->
                v1_2.a(target as v1_2)
                
            10 ->
                w4_2.a(target as w4_2)
                
            11 ->
                xd_2.a(target as yd_2)
                
            12 ->
                com.inmobi.media.z0_2.a(target as A0)
                
            13 -> {
                // tagDetail must already be set, because the !! throws NullPointerException before
                // any view is touched.
                val activity = target as TopicDetailActivity
                // The analytics source string is prefix followed by searchQuery, e.g. prefix
                // "search_" and query "yoga" give "search_yoga".
                val prefix = activity.newTopicPrefix
                val tagDetail = activity.tagDetail!!
                // isFollow selects the followed style, primary-coloured "following" text on a
                // white card, and logs clicked_follow. The else branch logs clicked_unfollow.
                if (tagDetail.isFollow) {
                    activity.binding.captionText.setTextColor(activity.resources.getColor(R.color.colorPrimary))
                    activity.binding.headerCard.setCardBackgroundColor(activity.resources.getColor(R.color.white))
                    activity.binding.captionText.setText(R.string.text_following)
                    (activity.chatClient as Analytics).trackTagScreenView(
                        activity.tagId,
                        "clicked_follow",
                        StringBuilders.newBuilderFrom(prefix).append(activity.searchQuery)
                            .toString(),
                        activity.searchQuery,
                    )
                } else {
                    // -1 as an ARGB colour int has every bit set, which is opaque white. The card
                    // takes the primary colour, so the followed style is inverted.
                    activity.binding.captionText.setTextColor(-1)
                    activity.binding.headerCard.setCardBackgroundColor(activity.resources.getColor(R.color.colorPrimary))
                    activity.binding.captionText.setText(R.string.text_follow)
                    (activity.chatClient as Analytics).trackTagScreenView(
                        activity.tagId,
                        "clicked_unfollow",
                        StringBuilders.newBuilderFrom(prefix).append(activity.searchQuery)
                            .toString(),
                        activity.searchQuery,
                    )
                }
                // After the header update, any cached topic details entry for the view model's
                // selected index is dropped.
                val topicDetailViewModel: TopicDetailViewModel = activity.viewModel
                activity.tagDetail!!
                val appCache2: CacheStore = CacheStore.getInstance(topicDetailViewModel.activity)
                // The key is the fixed prefix plus selectedIndex, e.g. index 2 gives
                // "topic_details_2". The same key is built again below for the removal.
                val stringBuilder2 = StringBuilder()
                stringBuilder2.append("topic_details_")
                stringBuilder2.append(topicDetailViewModel.selectedIndex)
                // Only a non-empty stored value leads to a removal.
                if (CacheStore.getString(stringBuilder2.toString()).length > 0) {
                    val appCache: CacheStore = CacheStore.getInstance(topicDetailViewModel.activity)
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("topic_details_")
                    stringBuilder.append(topicDetailViewModel.selectedIndex)
                    // LocalStore is the same CacheStore class imported under a second name.
                    LocalStore.remove(stringBuilder.toString())
                }
            }
            14 -> {
                // Hides only the input row of the dialog's binding; nothing else on the dialog
                // changes.
                HomeCardUtils.makeGone((target as ShipRocketOtpDialog).binding.inputRow)
                return
            }
            15 ->
                InMobiUnifiedIdService.a(target as InMobiUserDataModel)
                
            16 ->
                InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
                
            17 -> {
                // Compares the previous semantics snapshot with the current nodes, reports ids
                // that vanished and nodes that appeared, then stores the current state as the new
                // baseline. Nothing happens while the tracker is disabled.
                val tracker = target as ContentCaptureTracker
                if (tracker.isEnabled()) {
                    // The trace sections nest. This outer one is closed by the last finally and
                    // the send-appear section by its own finally, so an exception still leaves the
                    // trace stack balanced.
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        tracker.view.s(true)
                        // The previous ids use a packed layout. metadata holds one 64-bit word per
                        // group of eight one-byte slots, and elements holds the ids, with slot k
                        // of group g at index g*8+k.
                        val changeSet = tracker.previousSemanticsNodeIds
                        val elements = changeSet.elements
                        val metadata = changeSet.metadata
                        // Walk the packed id set and report ids whose nodes are gone
                        for (groupIndex in 0..(metadata.size - 2)) {
                            var word = metadata[groupIndex]
                            // When the masked word equals the constant, the whole group is skipped
                            // without visiting its slots. Otherwise each slot byte is examined
                            // below.
                            if (((((word.inv() shl 7) and word) and -9187201950435737472L) ) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last scanned one and 7
                                // for the last. Example: with metadata.size 4, groups 0 and 1 scan
                                // 8 slots. For group 2, 2-2 is 0, whose inverse -1 shifted right
                                // by 31 gives 1, so it scans 7.
                                val slotCount = 8 - ((groupIndex - (metadata.size - 2)).inv() ushr 31)
                                var slot = 0
                                while (slot < slotCount) {
                                    // The low byte of word belongs to the current slot, and only
                                    // bytes below 128 are read as holding an id. Shifting right by
                                    // 8 moves on to the next slot.
                                    if ((word and 255) < 128) {
                                        // For example, group 2 slot 3 reads elements[19].
                                        val id = elements[(groupIndex shl 3) + slot]
                                        // An id missing from the current nodes becomes a
                                        // VIEW_DISAPPEAR event stamped with eventTimestamp, and
                                        // one Unit is offered to changeChannel for each such id.
                                        if (!tracker.currentSemanticsNodes().contains(id)) {
                                            tracker.pendingEvents.add(CaptureEvent(id, tracker.eventTimestamp, CaptureEventType.VIEW_DISAPPEAR, null))
                                            tracker.changeChannel.offer(Unit)
                                        }
                                    }
                                    word = word shr 8
                                    slot++
                                }
                                // A group scanned with fewer than eight slots is the last one, so
                                // the loop ends after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events come from comparing the current semantics root with
                            // previousSemanticsRoot, while the old root is still in place.
                            tracker.sendAppearEvents(tracker.view.semanticsOwner.a(), tracker.previousSemanticsRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // Order matters: buffered nodes and the semantics copy are replaced only
                        // after both the disappear and appear passes have read the old baseline.
                        tracker.updateBufferedNodes(tracker.currentSemanticsNodes())

                        tracker.updateSemanticsCopy()
                        // The flag is cleared only when every step above finishes without
                        // throwing.
                        tracker.checkingForSemanticsChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
                return
            }
            18 -> {
                // Loads the last native crash report and its JSON companion, then clears the
                // stored crash data. Nothing runs when the existence check fails.
                val handler = target as NdkCrashHandler
                val context = handler.ndkCrashDataDirectory
                val file = handler.internalLogger
                // existsSafe receives the crash data directory and the handler's internal logger;
                // the local names context and file hold those two values.
                if (Preconditions2.existsSafe(context, file)) {
                    try {
                        // lastJson is set first, so it is kept even if listing or reading files
                        // fails afterwards.
                        handler.lastJson = handler.jsonProvider.invoke() as JsonObject
                        val files = Preconditions2.listFilesSafe(context, file)
                        if (files != null) {
                            // Only a file named exactly crash_log is read. A null read result
                            // stores null in lastCrashLog instead of keeping an older log.
                            for (file2 in files) {
                                if (file2.name == "crash_log") {
                                    val content = Preconditions2.readTextSafe(
                                        file2,
                                        CharsetHolder.DEFAULT_CHARSET,
                                        handler.internalLogger
                                    )
                                    handler.lastCrashLog =
                                        if (content != null) handler.crashLogDeserializer.deserialize(content) as NdkCrashLog? else null
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        // Only SecurityException is caught and logged to the maintainer and
                        // telemetry targets. Other exceptions propagate once the finally block has
                        // run.
                        logEventWithDefaults(
                            handler.internalLogger,
                            5,
                            listOf(
                                Target.MAINTAINER,
                                Target.TELEMETRY
                            ),
                            NdkCrashMessages.readFailedMessage,
                            e,
                            null,
                            48
                        )
                    } finally {
                        // clearCrashData runs whether reading succeeded or threw, so stored crash
                        // data is cleared after every attempt once the existence check passes.
                        handler.clearCrashData()
                    }
                }
            }
            19 -> {
                // Collects Wi-Fi and mobile network details for analytics and uploads them as
                // UserNetworkData. This runs only when there is no stored user id and the
                // userDataSave preference is still false.
                val fireEventService = target as FireEventService
                val executor = FireEventService.executor
                // TextUtils.isEmpty treats null and "" alike, so a missing user id counts as
                // empty.
                if (TextUtils.isEmpty(
                        SessionManager2.getInstance(
                            fireEventService.applicationContext
                        ).getUserId()
                    ) && !(fireEventService.dataStore as AppPreferences).getContextPrefs()
                        .getBoolean("userDataSave", false)
                ) {
                    try {
                        val context = fireEventService.applicationContext
                        // wifiInfo stays null unless the active network is connected and reported
                        // as Wi-Fi. Any exception during this lookup is recorded to Crashlytics,
                        // and the code continues without Wi-Fi details.
                        var wifiInfo: WifiInfo? = null
                        try {
                            var connectInfo: NetworkInfo? = null
                            if (context != null) {
                                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                                if (cm != null) {
                                    val activeInfo = cm.activeNetworkInfo
                                    if (activeInfo != null && activeInfo.isConnected) {
                                        connectInfo = cm.activeNetworkInfo
                                    }
                                }
                            }
                            // The network type text is compared ignoring case, so "WI-FI" and
                            // "wi-fi" both qualify.
                            if (connectInfo != null && connectInfo.isConnected && CommonUtils.getNetworkType(
                                    context
                                ).equals("Wi-Fi", ignoreCase = true)
                            ) {
                                wifiInfo = (context.applicationContext
                                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        // The wifi_info event is sent only when Wi-Fi details were obtained. The
                        // mobile details below are sent in both cases.
                        if (wifiInfo != null) {
                            val ssid = wifiInfo.ssid
                            val mac = CommonUtils.getWlanMacAddress()
                            val bssid = wifiInfo.bssid
                            val wifiAnalytics = fireEventService.preferences as Analytics
                            val bundle = wifiAnalytics.buildBaseBundle()
                            bundle.putString("wifi_ssid", ssid)
                            bundle.putString("wifi_bssid", bssid)
                            bundle.putString("wifi_mac", mac)
                            wifiAnalytics.sendEvent(bundle, "wifi_info")
                        }
                        // Each value is read from the platform here, and the same values are read
                        // again below for UserNetworkData, so the event and the upload can differ
                        // if the state changes in between.
                        val networkOperatorName = (fireEventService.applicationContext
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
                        val networkType = CommonUtils.getNetworkType(fireEventService.applicationContext)
                        val dataSpeed = CommonUtils.getLinkDownstreamBandwidth(fireEventService.applicationContext)
                        val simCount = (fireEventService.applicationContext.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager).phoneCount.toString()
                        // lastEvent supplies the signal strength as text. It is sent unchanged in
                        // the event and parsed to an int for the upload.
                        val signalStrength = fireEventService.lastEvent
                        val simState = CommonUtils.getSimStateText(fireEventService.applicationContext)
                        val analytics = fireEventService.preferences as Analytics
                        // buildBundle takes the analytics object followed by key and value pairs,
                        // here isp and network_type. The remaining fields are added one by one.
                        val bundle2: Bundle =
                            EnumMappers.buildBundle(
                                analytics,
                                "isp",
                                networkOperatorName,
                                "network_type",
                                networkType
                            )
                        bundle2.putString("data_speed", dataSpeed)
                        bundle2.putString("sim_count", simCount)
                        bundle2.putString("signal_strength", signalStrength)
                        bundle2.putString("sim_state", simState)
                        analytics.sendEvent(
                            bundle2,
                            "mobile_network_details"
                        )
                        // Each run replaces the service's UserNetworkData with a new instance.
                        fireEventService.networkData = UserNetworkData()
                        fireEventService.networkData.setSim1Isp(
                            (fireEventService.applicationContext.getSystemService(
                                Context.TELEPHONY_SERVICE
                            ) as TelephonyManager).networkOperatorName
                        )
                        fireEventService.networkData.setDataSpeed(
                            CommonUtils.getLinkDownstreamBandwidth(
                                fireEventService.applicationContext
                            )
                        )
                        fireEventService.networkData.setNetworkType(
                            CommonUtils.getNetworkType(
                                fireEventService.applicationContext
                            )
                        )
                        fireEventService.networkData.setSim1Status(
                            CommonUtils.getSimStateText(fireEventService.applicationContext)
                        )
                        fireEventService.networkData.setNetworkwifiMacType(
                            CommonUtils.getWlanMacAddress()
                        )
                        val numSim = (fireEventService.applicationContext.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager).phoneCount.toString()
                        // When the phone count text matches numberPattern, the stored count is 0;
                        // otherwise the text is parsed with toInt.
                        if (NumberPatterns.numberPattern.matcher(numSim).matches()) {
                            fireEventService.networkData.setNumSim(0)
                        } else {
                            fireEventService.networkData.setNumSim(numSim.toInt())
                        }
                        val lastSignal = fireEventService.lastEvent
                        // Signal strength follows the same rule, and a null lastEvent goes to the
                        // parse branch.
                        if (lastSignal != null && NumberPatterns.numberPattern.matcher(lastSignal).matches()) {
                            fireEventService.networkData.setSignalStrength(0)
                        } else {
                            fireEventService.networkData.setSignalStrength(
                                fireEventService.lastEvent.toInt()
                            )
                        }
                        // Any exception thrown inside this try block is recorded to Crashlytics,
                        // and this submit is then skipped.
                        fireEventService.eventTracker.submitNetworkData(
                            DueDateListenerAdapter(
                                fireEventService,
                                23
                            ), fireEventService.networkData
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            20 -> {
                // Schedules one notification reminder from remote config for the device's brand,
                // then stops the service. The stop runs on every path, including when config or a
                // matching brand is missing.
                val notificationForegroundService = target as NotificationForegroundService
                // The config comes from the TaskDispatcher singleton's target, and a null value
                // skips scheduling.
                val firebaseConfig: FirebaseConfig? =
                    TaskDispatcher.getInstance().target as FirebaseConfig?
                if (firebaseConfig != null) {
                    val notifExperimentResponse: NotifExperimentResponse? =
                        firebaseConfig.notifExperimentResponse
                    if (notifExperimentResponse != null) {
                        val notifExperiment: NotifExperiment? =
                            notifExperimentResponse.notifExperiment
                        // When the master switch is off, no reminder is scheduled and none is
                        // cancelled.
                        if (notifExperiment != null && notifExperiment.isMasterSwitch()) {
                            var notifPhoneConfig: PhoneConfiguration? = null
                            val phoneConfigurations = notifExperiment.data
                            if (phoneConfigurations != null) {
                                // The first configuration whose brand equals Build.MANUFACTURER,
                                // ignoring case, is used; later entries for the same brand are
                                // ignored.
                                for (phone in phoneConfigurations) {
                                    if (Build.MANUFACTURER.equals(phone.brand, true)
                                    ) {
                                        notifPhoneConfig = phone
                                        break
                                    }
                                }
                            }
                            if (notifPhoneConfig != null) {
                                val calendar =
                                    Calendar
                                        .getInstance()
                                // The delay is pulseHour hours from now. A pulseHour of 3 gives
                                // about 10,800,000 ms, slightly less because the second Calendar
                                // is created a moment later.
                                calendar.add(
                                    Calendar.HOUR,
                                    notifPhoneConfig.pulseHour
                                )
                                val delay =
                                    calendar.timeInMillis - Calendar.getInstance().timeInMillis
                                // The worker receives pulse_mode, brand and pulse_hour as input
                                // data.
                                val map = HashMap<String?, Any?>()
                                map["pulse_mode"] =
                                    notifExperiment.pulseMode
                                map["brand"] = notifPhoneConfig.brand
                                map["pulse_hour"] =
                                    notifPhoneConfig.pulseHour
                                val inputData = Data(map)
                                Data.toByteArrayInternal(inputData)
                                val workRequest =
                                    OneTimeWorkRequest.Builder(
                                        NotificationReminderWorker::class.java
                                    ).setInitialDelay(
                                        delay,
                                        TimeUnit.MILLISECONDS
                                    ).setInputData(inputData)
                                        .addTag("NOTIFICATION_REMINDER_WORKER")
                                        .build()
                                // Cancelling by tag before enqueueing leaves only the new request
                                // pending under NOTIFICATION_REMINDER_WORKER, so repeated runs
                                // replace reminders instead of stacking them.
                                WorkManager.getInstance(
                                    notificationForegroundService
                                ).cancelAllWorkByTag("NOTIFICATION_REMINDER_WORKER")
                                WorkManager.getInstance(
                                    notificationForegroundService
                                ).enqueue(workRequest)
                            }
                        }
                    }
                }
                // stopForeground(true) also removes the notification, and stopSelf then ends the
                // service.
                notificationForegroundService.stopForeground(true)
                notificationForegroundService.stopSelf()
            }
            21 -> {
                // Submits the feedback stored in preferences. Delivery feedback goes to
                // submitFeedback; anything else goes to submitProductRating with its product id
                // and rating.
                val ratingSubmitService = target as RatingSubmitService
                val appCache = ratingSubmitService.preferences as AppPreferences
                val feedBackSubmit = appCache.feedbackSubmit
                if (feedBackSubmit.isDelivery) {
                    ratingSubmitService.repository.submitFeedback(
                        DueDateListenerAdapter(
                            ratingSubmitService,
                            25
                        ), feedBackSubmit
                    )
                } else {
                    ratingSubmitService.repository.submitProductRating(
                        feedBackSubmit.prdId,
                        feedBackSubmit.rating,
                        MultiCallback(ratingSubmitService, 27), feedBackSubmit
                    )
                }
            }
            22 -> {
                // Sends the stored period data: an empty mangoId goes to submitPeriodData, a
                // non-empty one goes to updatePeriodLog with that id, and null data does nothing.
                val saveLogsDataService = target as SaveLogsDataService
                val periodScheduleDetailsData =
                    (saveLogsDataService.preferences as AppPreferences).requestPeriodData
                if (periodScheduleDetailsData != null) {
                    if (periodScheduleDetailsData.mangoId.isEmpty()) {
                        val repository =
                            saveLogsDataService.repository
                        repository.submitPeriodData(
                            CardViewBinder(), periodScheduleDetailsData
                        )
                    } else {
                        val mangoUUID = periodScheduleDetailsData.mangoId
                        val repository2 =
                            saveLogsDataService.repository
                        repository2.updatePeriodLog(
                            ViewUtils(0), periodScheduleDetailsData, mangoUUID
                        )
                    }
                }
            }
            23 -> {
                // Parses the JSON held in the offerOrderId preference as a RequestNuxBody and
                // submits it.
                val topStripDataLoadService = target as TopStripDataLoadService
                val executor = TopStripDataLoadService.executor
                try {
                    val nuxBodyJson = (topStripDataLoadService.preferences as AppPreferences).offerOrderId
                    // The process state is set to executing only after parsing succeeds. Malformed
                    // or missing JSON leaves the stored state unchanged and is only recorded to
                    // Crashlytics.
                    val requestNuxBody = Gson().fromJson(nuxBodyJson, RequestNuxBody::class.java) as RequestNuxBody
                    (topStripDataLoadService.preferences as AppPreferences).setNuxApiProcess("executing")
                    topStripDataLoadService.repository.submitNux(
                        TaggedCallback(topStripDataLoadService, 29), requestNuxBody
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            24 -> {
                val userMotherChildAgeUpdateService = target as UserMotherChildAgeUpdateService
                // Both profile jobs, 24 and 25, pass the service's application context and true.
                ProfileUpdater.refreshMotherAge(
                    userMotherChildAgeUpdateService.applicationContext,
                    true
                )
            }
            25 -> {
                val userWeekDayUpdateService = target as UserWeekDayUpdateService
                ProfileUpdater.refreshWeekDay(
                    userWeekDayUpdateService.applicationContext,
                    true
                )
            }
            26 -> {
                // Shows the referral share popup from remote config and sets the activity's flags
                // to not scheduled and paused.
                val myloSessionActivity = target as BaseMyloActivity
                var referralSharePopup: ReferralSharePopup? = null
                val firebaseConfig = myloSessionActivity.firebaseConfig
                if (firebaseConfig != null) {
                    referralSharePopup = firebaseConfig.referralSharePopUp
                }
                // The popup config must be present: a null config or a null referralSharePopUp
                // throws NullPointerException here, before any flag changes or the fragment is
                // shown.
                referralSharePopup!!
                val newInstance: ReferralSharePopupFragment =
                    ReferralSharePopupFragment()
                val bundle = Bundle()
                // The popup data reaches the fragment as a Serializable argument under the key
                // data.
                bundle.putSerializable("data", referralSharePopup)
                newInstance.setArguments(bundle)
                // The flags change before show is called.
                myloSessionActivity.referralPopupScheduled = false
                myloSessionActivity.referralPopupPaused = true
                newInstance.show(
                    myloSessionActivity.supportFragmentManager,
                    "referral_popup"
                )
            }
            27 -> {
                // Clears the video surface on the listeners' players, releases g and h, and sets
                // both fields to null.
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val surface = sphericalGLSurfaceView.h
                if (surface != null) {
                    // Players are detached only when h is non-null. Each listener in a has its
                    // player's video surface set to null before h is released.
                    for (listener in sphericalGLSurfaceView.a) {
                        listener.player.setVideoSurface(null)
                    }
                }
                if (sphericalGLSurfaceView.g != null) {
                    sphericalGLSurfaceView.g.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // With both fields null after release, a second run skips every release call.
                sphericalGLSurfaceView.g = null
                sphericalGLSurfaceView.h = null
            }
            28 -> {
                // Checks constraints and starts the delegate worker named in the input data. Every
                // path that cannot start it completes h with Failure or Retry.
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                // If h already holds a ForegroundWorkerMarker value, the job returns without doing
                // anything.
                if (constraintTrackingWorker.h.value is ForegroundWorkerMarker) {
                    return
                }
                val className =
                    constraintTrackingWorker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = Logger.get()
                // A null or empty class name is logged as an error and fails at once.
                if (className == null || className.isEmpty()) {
                    logger.error(
                        TAG,
                        "No worker to delegate to."
                    )
                    constraintTrackingWorker.h.complete(Failure())
                } else {
                    // The delegate is created through workerFactory from the class name and e, and
                    // a null result also fails.
                    constraintTrackingWorker.i =
                        constraintTrackingWorker.workerFactory
                            .createWorker(
                                constraintTrackingWorker.applicationContext,
                                className,
                                constraintTrackingWorker.e
                            )
                    if (constraintTrackingWorker.i == null) {
                        logger.debug(
                            TAG,
                            "No worker to delegate to."
                        )
                        constraintTrackingWorker.h.complete(Failure())
                    } else {
                        val workManager = WorkManager.getInstance(
                            constraintTrackingWorker.applicationContext
                        )
                        // The worker's own id is used to look up its WorkSpec. A missing spec
                        // fails without checking constraints.
                        val workSpec = workManager.workDatabase.workSpecDao().getWorkSpec(
                            constraintTrackingWorker.id.toString()
                        )
                        if (workSpec == null) {
                            constraintTrackingWorker.h.complete(Failure())
                            return
                        }
                        val constraintsChecker =
                            ConstraintsChecker(
                                workManager.trackers,
                                constraintTrackingWorker
                            )
                        // The checker is given only this spec before it checks whether all
                        // constraints for this id are met. Unmet constraints complete with Retry,
                        // not Failure.
                        constraintsChecker.replace(listOf(workSpec))
                        if (!constraintsChecker.areAllConstraintsMet(
                                constraintTrackingWorker.id.toString()
                            )
                        ) {
                            logger.debug(
                                TAG,
                                "Constraints not met for delegate $className. Requesting retry."
                            )
                            constraintTrackingWorker.h.complete(Retry())
                            return
                        }
                        logger.debug(
                            TAG,
                            "Constraints met for delegate $className"
                        )
                        try {
                            val listenableWorker =
                                constraintTrackingWorker.i
                            // A MultiTaskRunnable built with 6, this worker and the startWork
                            // future is attached to that future as a listener on the background
                            // executor.
                            val startWork = listenableWorker!!.startWork()
                            startWork.addListener(
                                MultiTaskRunnable(
                                    6, constraintTrackingWorker, startWork
                                ), constraintTrackingWorker.backgroundExecutor
                            )
                        } catch (throwable: Throwable) {
                            val message = "Delegated worker " + className + " threw exception in startWork."
                            // The stack trace is logged only when the logging level is DEBUG or
                            // lower.
                            if (logger.loggingLevel <= Log.DEBUG) {
                                Log.d(TAG, message, throwable)
                            }
                            // Under the lock f, g decides the outcome: true logs unmet constraints
                            // and completes with Retry, while false completes with Failure.
                            synchronized(constraintTrackingWorker.f) {
                                if (constraintTrackingWorker.g) {
                                    logger.debug(
                                        TAG,
                                        "Constraints were unmet, Retrying."
                                    )
                                    constraintTrackingWorker.h.complete(Retry())
                                } else {
                                    constraintTrackingWorker.h.complete(Failure())
                                }
                            }
                        }
                    }
                }
            }
            else ->
                (target as FeedFragment).ensureFeedLoaded()
        }
    }
}
