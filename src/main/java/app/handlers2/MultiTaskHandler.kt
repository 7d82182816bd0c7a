@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.handlers2

import app.prefs.AppPreferences
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity

import com.datadog.android.sessionreplay.internal.recorder.mapper.CheckableTextViewMapper
import com.facebook.applinks.AppLinkData
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.inappmessaging.CampaignAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.protobuf.StaticHelpers

import activation.ActivationContinuation
import activation.ConfigActivator


import builders.EventBuilder

import common.BroadcastProcessor
import common.MetricsBuilder
import common.StoredToken

import config.ConfigSnapshot
import config.RealtimeConfigClient

import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.dates.CommonUtils as DateFormats

import app.splash.DeepLinkResolver
import app.dalnolor.text.LinkCallback

import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider

import drawing.DrawableTransformer

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher as CompletionDispatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.TemperatureTracker
import `in`.landeno.pregnancy.baby.app.ui.activity.WeightTracker
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity
import `in`.landeno.pregnancy.baby.app.ui.customviews.DiscoverToolsView
import `in`.landeno.pregnancy.baby.app.utils.AppSession

import installations.InstallationToken

import io.DismissAction
import io.DismissKind
import io.DisplayError
import io.RenderErrorKind

import java.util.Collections

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.Executor

import listeners.RolloutsSubscriber

import com.google.android.datatransport.runtime.util.PriorityMapping

import messages.CampaignMessage

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import metrics.DroppedEvents
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import metrics.MetricsReport
import metrics.SourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import persistence.StoreConfig
import persistence.StoreFunction


import app.ui.general.SplashReviewHelper as InAppRatingHelper

import review.ReviewDetailsImpl
import review.ReviewResultReceiver

import reviewclient.ReviewLauncher

import rollouts.RolloutsMapper
import rollouts.RolloutsPublisher

import runnables.PublishTask

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.EncodedPayload

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler

import strings.StringUtils as StringJoin

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection

import text.StringExtensions

import tracking.CampaignMetricsLogger
import tracking.PendingConnectorHandle

import com.google.android.datatransport.Encoding

class MultiTaskHandler(val owner: Any?, val payload: Any?, val extra: Any?, val kind: Int) : DrawableTransformer,
    SuccessContinuation<Any?, Any?>, NativeAd.OnNativeAdLoadedListener,
    CriticalSection<Any?>, OnCompleteListener<Any?>, StoreFunction, OnSuccessListener<Any?>, DeferredHandler<AnalyticsConnector>,
    Continuation<Any?, Any?>, AppLinkData.CompletionHandler {

    // The callback argument is not kept; only the activity and the ad containers are.
    constructor(callback: KeyEvent.Callback?, activity: FragmentActivity?, layout: FrameLayout?, view: CardView?, kind: Int) :
            this(activity, layout, view, kind)

    override fun apply(o: Any?): Any? {
        when (kind) {
            // Stores one event, splitting large payloads into separate rows.
            9 -> {
                val store = owner as EventStore
                val event = payload as EventInternal
                val encodedPayload = event.encodedPayload
                val transportName = event.transportName
                val deliveryContext = extra as TransportContext
                val database = o as SQLiteDatabase
                val zero: Int = 0
                val pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val byteSize = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val rowId: Long
                if (byteSize >= config.maxStorageBytes) {
                    store.recordDroppedEvent(1L, Reason.CACHE_FULL, transportName)
                    rowId = -1L
                } else {
                    val existingId = EventStore.getContextId(database, deliveryContext)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", deliveryContext.backendName)
                        values.put("priority", PriorityMapping.toInt(deliveryContext.priority))
                        values.put("next_request_ms", zero)
                        val extras = deliveryContext.extras
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val maxBlobSize = config.maxBlobBytesPerRow
                    val bytes = encodedPayload.bytes
                    val isInline = bytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", encodedPayload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", zero)
                    values.put("inline", isInline)
                    values.put("payload", if (isInline) bytes else ByteArray(0))
                    values.put("product_id", event.productId)
                    values.put("pseudonymous_id", event.pseudonymousId)
                    values.put("experiment_ids_clear_blob", event.experimentIdsClear)
                    values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                    val insert = database.insert("events", null, values)
                    if (!isInline) {
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insert)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insert)
                        metadataValues.put("name", entry.key as String?)
                        metadataValues.put("value", entry.value as String?)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    rowId = insert
                }
                return rowId
            }

            // Reads stored events from the cursor, joining split payloads back together.
            10 -> {
                val store = owner as EventStore
                val events = payload as ArrayList<Any?>
                val deliveryContext = extra as TransportContext
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = EventBuilder(1)
                    builder.metadata = HashMap()
                    val transportName = cursor.getString(1)
                    if (transportName == null) {
                        throw NullPointerException("Null transportName")
                    }
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding.of(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding.of(encodingName)
                        val chunks = store.database()
                            .query("event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(id.toString()), null, null, "sequence_num")
                        val bytes = try {
                            val parts = ArrayList<ByteArray>()
                            var total = 0
                            while (chunks.moveToNext()) {
                                val blob = chunks.getBlob(0)
                                parts.add(blob)
                                total += blob.size
                            }
                            val joined = ByteArray(total)
                            var offset = 0
                            for (index in 0 until parts.size) {
                                val part = parts[index]
                                System.arraycopy(part, 0, joined, offset, part.size)
                                offset += part.size
                            }
                            joined
                        } finally {
                            chunks.close()
                        }
                        builder.payload = EncodedPayload(encoding, bytes)
                    }
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11)
                    }
                    val event = builder.build()
                    events.add(PersistedEvent.create(id, deliveryContext, event))
                }
                return null
            }

            // Collects dropped-event counts and storage figures into a metrics report.
            else -> {
                val store = owner as EventStore
                val sources = payload as HashMap<Any?, Any?>
                val builder = extra as MetricsBuilder
                val sourceMetrics = builder.logSourceMetrics as ArrayList<Any?>
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val name = cursor.getString(0)
                    val code = cursor.getInt(1)
                    var reason = Reason.REASON_UNKNOWN
                    if (code != 0) {
                        if (code == 1) {
                            reason = Reason.MESSAGE_TOO_OLD
                        } else if (code == 2) {
                            reason = Reason.CACHE_FULL
                        } else if (code == 3) {
                            reason = Reason.PAYLOAD_TOO_BIG
                        } else if (code == 4) {
                            reason = Reason.MAX_RETRIES_REACHED
                        } else if (code == 5) {
                            reason = Reason.INVALID_PAYLOD
                        } else if (code == 6) {
                            reason = Reason.SERVER_ERROR
                        } else {
                            com.google.android.datatransport.runtime.logging.Logging.i("SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                code)
                        }
                    }
                    val count = cursor.getLong(2)
                    if (!sources.containsKey(name)) {
                        sources[name] = ArrayList<Any?>()
                    }
                    (sources[name] as MutableList<Any?>).add(DroppedEvents(count, reason))
                }
                for (entry in sources.entries) {
                    val defaultCount = SourceMetrics.defaultCount
                    ArrayList<Any?>()
                    val key = entry.key as String?
                    val list = Collections.unmodifiableList(entry.value as List<Any?>)
                    sourceMetrics.add(SourceMetrics(key, list))
                }
                val now = store.clock.now()
                val database = store.database()
                database.beginTransaction()
                val window = try {
                    val stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>())
                    val result = try {
                        stateCursor.moveToNext()
                        val lastUpload = stateCursor.getLong(0)
                        TimeWindow(lastUpload, now)
                    } finally {
                        stateCursor.close()
                    }
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                builder.window = window
                val pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val byteSize = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val maxBytes = StoreConfig.DEFAULT.maxStorageBytes
                val storage = StorageMetrics(byteSize, maxBytes)
                builder.globalMetrics = GlobalMetrics(storage)
                builder.appNamespace = store.namespaceProvider.get() as String?
                return MetricsReport(builder.window as TimeWindow?, Collections.unmodifiableList(sourceMetrics),
                    builder.globalMetrics as GlobalMetrics?, builder.appNamespace as String?)
            }
        }
    }

    override fun execute(): Any? {
        val scheduler = owner as DefaultScheduler
        val deliveryContext = payload as TransportContext
        val event = extra as EventInternal
        val store = scheduler.eventStore as EventStore
        val priority = deliveryContext.priority
        val name = event.transportName
        val destination = deliveryContext.backendName
        val tag = com.facebook.appevents.g_2.C("SQLiteEventStore")
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + name + " for destination " + destination)
        }
        store.inTransaction(MultiTaskHandler(store, event, deliveryContext, 9)) as Long
        scheduler.workScheduler.schedule(deliveryContext, 1, false)
        return null
    }

    override fun handle(provider: Provider<AnalyticsConnector>) {
        val b = owner as PendingConnectorHandle
        val str = payload as String
        val b1 = extra as AnalyticsConnectorListener
        if (b.delegate === PendingConnectorHandle.NOOP) {
            return
        }
        val d = (provider.get() as AnalyticsConnector).registerAnalyticsConnectorListener(str, b1)
        b.delegate = d
        synchronized(b) {
            if (!b.pendingEventNames.isEmpty()) {
                d!!.registerEventNames(b.pendingEventNames)
                b.pendingEventNames = HashSet()
            }
        }
    }

    override fun transform(resources: Resources, drawable: Drawable): Drawable? {
        val b = owner as CheckableTextViewMapper
        val checkableTextView = payload as TextView
        val drawable2 = extra as Drawable
        return b.g(checkableTextView, drawable2)
    }

    override fun onComplete(task: Task<Any?>) {
        val b = owner as InAppRatingHelper
        val b1 = payload as ReviewLauncher
        val b2: Activity = extra as FragmentActivity
        val b3 = b.analyticsUtil
        if (task.isSuccessful()) {
            val reviewDetails = task.getResult() as ReviewDetailsImpl
            val nextTask: Task<Any?> = if (reviewDetails.noOp) Tasks.forResult<Any?>(
                null
            ) else {
                val intent = Intent(b2, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewDetails.pendingIntent)
                intent.putExtra("window_flags", b2.getWindow().getDecorView().getWindowSystemUiVisibility())
                val taskCompletionSource2 = TaskCompletionSource<Any?>()
                intent.putExtra(
                    "result_receiver", ReviewResultReceiver(
                        (b1.handler as Handler),
                        taskCompletionSource2
                    )
                )
                b2.startActivity(intent)
                taskCompletionSource2.getTask()
            }
            nextTask.addOnCompleteListener(CompletionDispatcher(b, 27))
        } else {
            val b11 = b.sharedPrefsUtil
            val timestamp = DateFormats.formatCalendar(Calendar.getInstance(), 5)
            val preferenceStore = b11 as AppPreferences
            preferenceStore.getContextEditor().putString("inapp_rating_last_shown_timestamp", timestamp)
            preferenceStore.getContextEditor().apply()
            val bundle2 = Bundle()
            bundle2.putString("status", "failure")
            (b3 as AnalyticsTracker).logEvent("launched_inapp_rating_google", bundle2)
        }
        val bundle3 = StaticHelpers.bundleWithString("status", "initiated")
        (b3 as AnalyticsTracker).logEvent("launched_inapp_rating_google", bundle3)
    }

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val splashActivity = owner as SplashActivity
        val bVar = payload as DeepLinkResolver
        val b = extra as LinkCallback
        if (appLinkData != null) {
            val argumentBundle: BaseBundle? = appLinkData.argumentBundle
            val str = argumentBundle?.getString("com.facebook.platform.APPLINK_NATIVE_URL")
            if (str != null) {
                val linkData = StringExtensions.cutAt(appLinkData.toString(), "?")
                AppSession.holder.get(splashActivity).deferredLink = linkData
                if (str.contains("app.parentapp.example", false)) {
                    val parse = Uri.parse(str)
                    val path = parse.path
                    val query = parse.query
                    val bundle = Bundle()
                    if (query != null) {
                        try {
                            val parts = query.split("&")
                            for (next in parts) {
                                val pair = next.split("=", limit = 2)
                                if (pair.size == 2) {
                                    bundle.putString(pair[0] as String?, pair[1] as String?)
                                }
                            }
                        } catch (e: Exception) {
                            bundle.putString("error", e.message)
                        }
                    }
                    try {
                        val refererData = appLinkData.refererData
                        if (refererData != null) {
                            val sb = refererData.toString()
                            bundle.putString("refererData", sb.take(99))
                        }
                        val it = appLinkData.ref
                        if (it != null) {
                            bundle.putString("refData", it.take(99))
                        }
                    } catch (e2: Exception) {
                        Log.e("DeepLinkResolver", "Error extracting referer data", e2)
                    }
                    if (path != null) {
                        bundle.putString("path", path)
                        val tracker = bVar.firebaseAnalyticsUtil
                        val b11 = tracker as AnalyticsTracker
                        b11.logEvent("installed_app", bundle)
                        bVar.handlePath(splashActivity, path, bundle, null, b)
                    }
                    return
                }
                val link = if (str.contains("parentapp://", false))
                    StringJoin.concat("https://links.parentapp.example", Uri.parse(str).path) else str
                bVar.openLink(splashActivity, link, b)
                return
            }
        }
        bVar.proceedWithoutLink(splashActivity, null, b)
    }

    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        when (kind) {
            2 -> {
                val dailyTipDetailActivity = owner as DailyTipDetailActivity

                val frameLayout = payload as FrameLayout?
                val frameLayout2 = extra as CardView?
                val executor = DailyTipDetailActivity.executor
                try {
                    val layoutInflater = dailyTipDetailActivity.getSystemService("layout_inflater") as LayoutInflater
                    val inflate: View = layoutInflater.inflate(R.layout.layout_custom_native_ads, null)
                    val nativeAdView = inflate as NativeAdView
                    if (frameLayout != null && frameLayout2 != null) {
                        frameLayout2.visibility = View.VISIBLE
                        frameLayout2.addView(nativeAdView)
                        val marginLayoutParams = (frameLayout2.layoutParams as ViewGroup.MarginLayoutParams)
                        marginLayoutParams.setMargins(8, 6, 8, 6)
                        frameLayout2.layoutParams = marginLayoutParams as ViewGroup.LayoutParams
                    }
                    nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.ivIcon)
                    nativeAdView.advertiserView = nativeAdView.findViewById(R.id.tvAdvertiser)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                    val headlineView2 = nativeAdView.headlineView as TextView

                    headlineView2.setText(unifiedNativeAd.headline)
                    nativeAdView.mediaView!!.setMediaContent(unifiedNativeAd.mediaContent)
                    if (unifiedNativeAd.body == null) {
                        nativeAdView.bodyView!!.visibility = View.GONE
                    } else {
                        nativeAdView.bodyView!!.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = unifiedNativeAd.body
                    }
                    if (unifiedNativeAd.callToAction == null) {
                        nativeAdView.callToActionView!!.visibility = View.GONE
                    } else {
                        nativeAdView.callToActionView!!.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as TextView).text = unifiedNativeAd.callToAction
                    }
                    if (unifiedNativeAd.icon == null) {
                        nativeAdView.iconView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.iconView as ImageView).setImageDrawable(unifiedNativeAd.icon!!.drawable)
                        nativeAdView.iconView!!.visibility = View.VISIBLE
                    }
                    if (unifiedNativeAd.advertiser == null) {
                        nativeAdView.advertiserView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.advertiserView as TextView).text = unifiedNativeAd.advertiser
                        nativeAdView.advertiserView!!.visibility = View.VISIBLE
                    }
                    nativeAdView.setNativeAd(unifiedNativeAd)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            3 -> {
                val temperatureTracker = owner as TemperatureTracker

                val frameLayout = payload as FrameLayout?
                val frameLayout2 = extra as CardView?
                val str3 = TemperatureTracker.DEFAULT_UTILITY
                try {
                    val layoutInflater = temperatureTracker.getSystemService("layout_inflater") as LayoutInflater
                    val inflate: View = layoutInflater.inflate(R.layout.layout_custom_native_ads, null)
                    val nativeAdView = inflate as NativeAdView
                    if (frameLayout != null && frameLayout2 != null) {
                        frameLayout2.visibility = View.VISIBLE
                        frameLayout2.addView(nativeAdView)
                        val marginLayoutParams = (frameLayout2.layoutParams as ViewGroup.MarginLayoutParams)
                        marginLayoutParams.setMargins(8, 6, 8, 6)
                        frameLayout2.layoutParams = marginLayoutParams as ViewGroup.LayoutParams
                    }
                    nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.ivIcon)
                    nativeAdView.advertiserView = nativeAdView.findViewById(R.id.tvAdvertiser)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                    (nativeAdView.headlineView as TextView).text = unifiedNativeAd.headline
                    nativeAdView.mediaView!!.setMediaContent(unifiedNativeAd.mediaContent)
                    if (unifiedNativeAd.body == null) {
                        nativeAdView.bodyView!!.visibility = View.GONE
                    } else {
                        nativeAdView.bodyView!!.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = unifiedNativeAd.body
                    }
                    if (unifiedNativeAd.callToAction == null) {
                        nativeAdView.callToActionView!!.visibility = View.GONE
                    } else {
                        nativeAdView.callToActionView!!.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as TextView).text = unifiedNativeAd.callToAction
                    }
                    if (unifiedNativeAd.icon == null) {
                        nativeAdView.iconView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.iconView as ImageView).setImageDrawable(unifiedNativeAd.icon!!.drawable)
                        nativeAdView.iconView!!.visibility = View.VISIBLE
                    }
                    if (unifiedNativeAd.advertiser == null) {
                        nativeAdView.advertiserView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.advertiserView as TextView).text = unifiedNativeAd.advertiser
                        nativeAdView.advertiserView!!.visibility = View.VISIBLE
                    }
                    nativeAdView.setNativeAd(unifiedNativeAd)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

            4 -> {
                val weightTracker = owner as WeightTracker
                val frameLayout = payload as FrameLayout?
                val frameLayout2 = extra as CardView?
                val str4 = WeightTracker.SCREEN_ID
                try {
                    val layoutInflater = weightTracker.getSystemService("layout_inflater") as LayoutInflater
                    val inflate: View = layoutInflater.inflate(R.layout.layout_custom_native_ads, null)
                    val nativeAdView = inflate as NativeAdView
                    if (frameLayout != null && frameLayout2 != null) {
                        frameLayout2.visibility = View.VISIBLE
                        frameLayout2.addView(nativeAdView)
                        val marginLayoutParams = (frameLayout2.layoutParams as ViewGroup.MarginLayoutParams)
                        marginLayoutParams.setMargins(8, 6, 8, 6)
                        frameLayout2.layoutParams = marginLayoutParams as ViewGroup.LayoutParams
                    }
                    nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.ivIcon)
                    nativeAdView.advertiserView = nativeAdView.findViewById(R.id.tvAdvertiser)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                    (nativeAdView.headlineView as TextView).text = unifiedNativeAd.headline
                    nativeAdView.mediaView!!.setMediaContent(unifiedNativeAd.mediaContent)
                    if (unifiedNativeAd.body == null) {
                        nativeAdView.bodyView!!.visibility = View.GONE
                    } else {
                        nativeAdView.bodyView!!.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = unifiedNativeAd.body
                    }
                    if (unifiedNativeAd.callToAction == null) {
                        nativeAdView.callToActionView!!.visibility = View.GONE
                    } else {
                        nativeAdView.callToActionView!!.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as TextView).text = unifiedNativeAd.callToAction
                    }
                    if (unifiedNativeAd.icon == null) {
                        nativeAdView.iconView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.iconView as ImageView).setImageDrawable(unifiedNativeAd.icon!!.drawable)
                        nativeAdView.iconView!!.visibility = View.VISIBLE
                    }
                    if (unifiedNativeAd.advertiser == null) {
                        nativeAdView.advertiserView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.advertiserView as TextView).text = unifiedNativeAd.advertiser
                        nativeAdView.advertiserView!!.visibility = View.VISIBLE
                    }
                    nativeAdView.setNativeAd(unifiedNativeAd)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            5 -> {
                val babyMusicActivity = owner as BabyMusicActivity

                val frameLayout = payload as FrameLayout?
                val frameLayout2 = extra as CardView?
                val str5 = BabyMusicActivity.SEED_ZERO
                try {
                    val layoutInflater = babyMusicActivity.getSystemService("layout_inflater") as LayoutInflater
                    val inflate: View = layoutInflater.inflate(R.layout.layout_custom_native_ads, null)
                    val nativeAdView = inflate as NativeAdView
                    if (frameLayout != null && frameLayout2 != null) {
                        frameLayout2.visibility = View.VISIBLE
                        frameLayout2.addView(nativeAdView)
                        val marginLayoutParams = (frameLayout2.layoutParams as ViewGroup.MarginLayoutParams)
                        marginLayoutParams.setMargins(8, 6, 8, 6)
                        frameLayout2.layoutParams = marginLayoutParams as ViewGroup.LayoutParams
                    }
                    nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.ivIcon)
                    nativeAdView.advertiserView = nativeAdView.findViewById(R.id.tvAdvertiser)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                    (nativeAdView.headlineView as TextView).text = unifiedNativeAd.headline
                    nativeAdView.mediaView!!.setMediaContent(unifiedNativeAd.mediaContent)
                    if (unifiedNativeAd.body == null) {
                        nativeAdView.bodyView!!.visibility = View.GONE
                    } else {
                        nativeAdView.bodyView!!.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = unifiedNativeAd.body
                    }
                    if (unifiedNativeAd.callToAction == null) {
                        nativeAdView.callToActionView!!.visibility = View.GONE
                    } else {
                        nativeAdView.callToActionView!!.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as TextView).text = unifiedNativeAd.callToAction
                    }
                    if (unifiedNativeAd.icon == null) {
                        nativeAdView.iconView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.iconView as ImageView).setImageDrawable(unifiedNativeAd.icon!!.drawable)
                        nativeAdView.iconView!!.visibility = View.VISIBLE
                    }
                    if (unifiedNativeAd.advertiser == null) {
                        nativeAdView.advertiserView!!.visibility = View.GONE
                    } else {
                        (nativeAdView.advertiserView as TextView).text = unifiedNativeAd.advertiser
                        nativeAdView.advertiserView!!.visibility = View.VISIBLE
                    }
                    nativeAdView.setNativeAd(unifiedNativeAd)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            else -> {
                val context = owner as Context?
                val frameLayout = payload as FrameLayout?
                val frameLayout2 = extra as CardView?
                val index = DiscoverToolsView.DEFAULT_INDEX
                try {
                    val layoutInflater = context!!.getSystemService("layout_inflater") as LayoutInflater
                    val inflate: View = layoutInflater.inflate(R.layout.layout_custom_native_ads, null)
                    val nativeAdView = inflate as NativeAdView
                    if (frameLayout != null && frameLayout2 != null) {
                        frameLayout2.visibility = View.VISIBLE
                        frameLayout2.addView(nativeAdView)
                        val marginLayoutParams =
                            (frameLayout2.layoutParams as ViewGroup.MarginLayoutParams)
                        marginLayoutParams.setMargins(8, 6, 8, 6)
                        frameLayout2.layoutParams = marginLayoutParams as ViewGroup.LayoutParams
                    }
                    nativeAdView.mediaView =
                        nativeAdView.findViewById<MediaView>(R.id.ad_media)
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.ivIcon)
                    nativeAdView.advertiserView = nativeAdView.findViewById(R.id.tvAdvertiser)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                    nativeAdView.callToActionView =
                        nativeAdView.findViewById(R.id.ad_call_to_action)
                    (nativeAdView.headlineView as TextView).text = unifiedNativeAd.headline
                    nativeAdView.mediaView!!.setMediaContent(unifiedNativeAd.mediaContent)
                    if (unifiedNativeAd.body == null) {
                        nativeAdView.bodyView!!.visibility = View.GONE
                    }
                    else {
                        nativeAdView.bodyView!!.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = unifiedNativeAd.body
                    }
                    if (unifiedNativeAd.callToAction == null) {
                        nativeAdView.callToActionView!!.visibility = View.GONE
                    }
                    else {
                        nativeAdView.callToActionView!!.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as TextView).text =
                            unifiedNativeAd.callToAction
                    }
                    if (unifiedNativeAd.icon == null) {
                        nativeAdView.iconView!!.visibility = View.GONE
                    }
                    else {
                        (nativeAdView.iconView as ImageView).setImageDrawable(unifiedNativeAd.icon!!.drawable)
                        nativeAdView.iconView!!.visibility = View.VISIBLE
                    }
                    if (unifiedNativeAd.advertiser == null) {
                        nativeAdView.advertiserView!!.visibility = View.GONE
                    }
                    else {
                        (nativeAdView.advertiserView as TextView).text =
                            unifiedNativeAd.advertiser
                        nativeAdView.advertiserView!!.visibility = View.VISIBLE
                    }
                    nativeAdView.setNativeAd(unifiedNativeAd)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    override fun onSuccess(o: Any?) {

        when (kind) {
            12 -> {
                val metricsLogger: CampaignMetricsLogger = owner as CampaignMetricsLogger
                val message: CampaignMessage = payload as CampaignMessage
                val dismissAction: DismissAction = extra as DismissAction
                val string2: String = o as String
                val eventLogger = metricsLogger.eventLogger
                val dismissKind = CampaignMetricsLogger.dismissTypes.get(dismissAction) as DismissKind?
                val builder = metricsLogger.createEventBuilder(message, string2)
                builder.setDismissKind(dismissKind)
                eventLogger.log((builder.build() as CampaignAnalytics).toByteArray())
            }

            13 -> {
                val metricsLogger: CampaignMetricsLogger = owner as CampaignMetricsLogger
                val message: CampaignMessage = payload as CampaignMessage
                val displayError: DisplayError = extra as DisplayError
                val string3: String = o as String
                val eventLogger = metricsLogger.eventLogger
                val renderError = CampaignMetricsLogger.errorReasons.get(displayError) as RenderErrorKind?
                val builder = metricsLogger.createEventBuilder(message, string3)
                builder.setRenderError(renderError)
                eventLogger.log((builder.build() as CampaignAnalytics).toByteArray())
            }

            else -> {

                val publisher: RolloutsPublisher = owner as RolloutsPublisher
                val l: Task<*> = payload as Task<*>
                val eventListener: RolloutsSubscriber = extra as RolloutsSubscriber
                val rolloutsState: ConfigSnapshot? = o as ConfigSnapshot?
                try {
                    val result = l.result as ConfigSnapshot?
                    if (result != null) {
                        val rolloutsState2 = (publisher.mapper as RolloutsMapper).toRolloutsState(result)
                        (publisher.executor as Executor).execute(PublishTask(eventListener, rolloutsState2, 1))
                    }
                } catch (e1: FirebaseRemoteConfigException) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                        e1)
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {

        when (kind) {
            15 -> {

                val activator: ConfigActivator = owner as ConfigActivator
                val taskL: Task<*> = payload as Task<*>
                val installationIdTask: Task<*> = extra as Task<*>
                val returnedTask: Task<*>
                if (taskL.isSuccessful() && taskL.result != null) {
                    val rolloutsStateFromCache: ConfigSnapshot = taskL.result as ConfigSnapshot
                    if (installationIdTask.isSuccessful()) {
                        val activeSnapshot = installationIdTask.result as ConfigSnapshot?
                        if (activeSnapshot != null && rolloutsStateFromCache.version.equals(activeSnapshot.version)) {
                            return Tasks.forResult(false)
                        }
                    }
                    returnedTask = activator.activatedCache.put(rolloutsStateFromCache)
                        .continueWith(activator.executor, ActivationContinuation(activator))
                } else {
                    returnedTask = Tasks.forResult(false)
                }
                return returnedTask

            }
            else -> {
                val client: RealtimeConfigClient = owner as RealtimeConfigClient
                val taskItemsState: Task<*> = payload as Task<*>
                val tokenTask: Task<*> = extra as Task<*>
                return if (taskItemsState.isSuccessful()) {
                    if (tokenTask.isSuccessful()) {
                        val openConnection: HttpURLConnection = try {
                            var url: URL?
                            try {
                                url = URL(client.realtimeUrl(client.namespace))
                            } catch (e1: MalformedURLException) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed")
                                url = null
                            }
                            val connection: HttpURLConnection = url!!.openConnection() as HttpURLConnection
                            val token: String? = (taskItemsState.result as InstallationToken).token
                            val result: String? = (tokenTask.result as String?)
                            client.setRequestParams(connection, result, token)
                            connection
                        } catch (e2: IOException) {
                            return Tasks.forException<Any?>(
                                FirebaseRemoteConfigClientException(
                                    "Failed to open HTTP stream connection",
                                    e2
                                )
                            )
                        }
                        Tasks.forResult(openConnection)
                    } else {
                        Tasks.forException<Any?>(
                            FirebaseRemoteConfigClientException(
                                "Firebase Installations failed to get installation ID for config update listener connection.",
                                tokenTask.getException()
                            ))
                    }
                } else {
                    Tasks.forException<Any?>(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            taskItemsState.getException()))

                }


            }
        }


    }

    override fun then(`object`: Any?): Task<Any?> {
        val b = owner as FirebaseMessaging
        val subtype = payload as String
        val cachedToken = extra as StoredToken?
        val str = `object` as String
        val tokenStore = FirebaseMessaging.c(b.b)
        val b2 = b.a

        b2.ensureAlive()
        val e: String? = if ("[DEFAULT]" == b2.name) "" else b2.persistenceKey()
        val e2 = b.h.appVersion()
        synchronized(tokenStore) {
            val a = StoredToken.encode(System.currentTimeMillis(), str, e2)
            if (a != null) {
                val edit = (tokenStore.preferences as SharedPreferences).edit()
                edit.putString(e + "|T|" + subtype + "|*", a)
                edit.commit()
            }
        }
        if (cachedToken == null || str != cachedToken.token) {
            val b2_2 = b.a
            b2_2.ensureAlive()
            if ("[DEFAULT]" == b2_2.name) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    b2_2.ensureAlive()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + b2_2.name)
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", str)
                BroadcastProcessor(b.b).process(intent)
            }
        }
        return Tasks.forResult<Any?>(str)
    }
}
