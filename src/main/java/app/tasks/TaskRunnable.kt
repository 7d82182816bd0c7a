/*
 * Runs one small job per instance: run() switches on the integer kind and casts target and
 * argument to the types that branch expects, so each kind must be paired with matching objects or
 * the first cast throws ClassCastException. The branches share no state in this class beyond the
 * three constructor values, and any kind outside 0 to 28 falls to the final else branch. Several
 * branches finish a TaskCompletionSource or count down a latch so a waiting thread is released.
 * The text-loading kinds read a file path on the calling thread and post the text back through the
 * loader's handler.
 */
package app.tasks

import activity.BackAwareActivity
import activity.BackDispatcher
import ads.ValueProducer
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Pair
import android.view.Surface
import android.widget.ImageView
import auth.SdkChecks
import callbacks.SessionIdCallback
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.facebook.b0_2
import com.facebook.GraphResponse
import com.facebook.GraphRequest
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.inmobi.ads.InMobiBanner
import config.CoreConfiguration
import androidx.work.impl.constraints.ConstraintListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import drm.SessionReference
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekMap.Unseekable
import futures.ForegroundWorkerMarker
import helpers.BundleHelper
import installations.BlockingValueSource
import `in`.dortarix.hypernfc.NfcActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailViewModel
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel2
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodsTabsItemListTypeToken
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import listeners.ArticleTextListener
import app.tracker.CacheStore as FileTextLoader
import app.tracker.PeriodLoadTask
import app.tracker.DataLoadedListener as TextLoadCallback
import androidx.media3.common.Format
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.Processor
import monitoring.ContextInitializer
import monitoring.SdkCore
import pending.PendingFuture
import perf.ComposerKt
import com.google.android.datatransport.Priority
import rum.WriterDetails
import screens.ContentScreen
import screens.DetailScreen
import com.facebook.appevents.internal.ActivityLifecycleTracker
import source.MediaPeriodImpl
import telemetry.ConfigurationEvent
import androidx.work.impl.constraints.trackers.ConstraintTracker
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import video.VideoSurfaceListener

/**
 * Runnable that performs one of several small tasks, selected by [kind], on [target] and [argument].
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    // The loader itself is not kept; only the path and the callback are used.
    constructor(loader: FileTextLoader, path: String?, callback: Any?, kind: Int) : this(kind, path, callback)

    /**
     * Calls g_2.J(), passes its result with sessionState.c() to a(), then hands the same object to
     * g_2.M(), all while holding the lock on the i_2 class object, so the three steps cannot
     * interleave with other code synchronized on that class.
     */
    private fun persistEvents() {
        val accessTokenAppId = target as com.facebook.appevents.b_2?
        val sessionState = argument as com.facebook.appevents.p_2
        synchronized(com.facebook.appevents.i_2::class.java) {
            val persisted = com.facebook.appevents.g_2.J()
            persisted.a(accessTokenAppId, sessionState.c())
            com.facebook.appevents.g_2.M(persisted)
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as Processor).onExecuted(argument as WorkGenerationalId, false)
            1 -> {
                val runner = target as WorkRunner
                val future: Future<*> = argument as PendingFuture
                // The pending future is cancelled, with interruption, only when the runner's
                // result future is in a ForegroundWorkerMarker state; in any other state it is
                // left running.
                if (runner.resultFuture.state is ForegroundWorkerMarker) {
                    future.cancel(true)
                }
            }
            2 -> ContextInitializer.initialize(target as ContextInitializer?, argument as Context?)
            3 -> {
                val core = target as SdkCore
                // A null id reaches update() as null, because id?.toString() yields null, so the
                // holder is cleared rather than set to a text value.
                val id = argument as UUID?
                core.getState().idHolder.update(id?.toString())
            }
            4 -> {
                val core = target as SdkCore
                val configuration = argument as CoreConfiguration
                // Nothing is sent when no feature is registered under "rum".
                val feature = core.getFeature("rum")
                if (feature != null) {
                    val crashReportsEnabled = configuration.crashReportsEnabled
                    val settings = configuration.coreSettings
                    // The three settings are converted by BundleHelper before being packed into
                    // the event; the fourth event argument is always false here.
                    val batchSize = BundleHelper.toBatchSizeValue(settings.batchSize)
                    val uploadFrequency = BundleHelper.toUploadFrequencyValue(settings.uploadFrequency)
                    val processingLevel = BundleHelper.toProcessingLevelValue(settings.batchProcessingLevel)
                    feature.sendEvent(ConfigurationEvent(crashReportsEnabled, batchSize, uploadFrequency, false, processingLevel))
                }
            }
            5 -> {
                val applicationId = target as String
                val event = argument as com.facebook.appevents.AppEvent
                // sendCustomEvents takes a list, so the single event is wrapped in a one-element
                // list.
                val events = listOf(event)
                RemoteServiceWrapper.sendCustomEvents(applicationId, events)
            }
            6 -> {
                val reference = target as SessionReference
                val format = argument as Format?
                val manager = reference.owner
                // A session is acquired only while the manager has a nonzero prepare count and the
                // reference is not released; otherwise the reference keeps no session and is not
                // added to preacquiredReferences.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    val looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false)
                    manager.preacquiredReferences.add(reference)
                }
            }
            7 -> {
                val completed = target as ArrayList<*>
                val batch = argument as b0_2
                // Every stored callback is first invoked with its paired response, in list order,
                // before any refresh state is processed.
                val size = completed.size
                var index = 0
                while (index < size) {
                    val pair = completed[index] as Pair<*, *>
                    index++
                    (pair.first as GraphRequest.Callback).onCompleted(pair.second as GraphResponse)
                }
                val refreshStates = batch.d
                val stateCount = refreshStates.size
                var stateIndex = 0
                while (stateIndex < stateCount) {
                    val state = refreshStates[stateIndex] as com.facebook.d_2
                    stateIndex++
                    val result = state.a
                    val token = state.b
                    val permissionsFetched = state.c
                    val permissions = state.d
                    val declinedPermissions = state.e
                    val expiredPermissions = state.f
                    val refreshInProgress = state.g.d
                    val accessToken = result.a as String?
                    val expiresAt = result.c
                    val dataAccessExpirationTime = result.e as Long?
                    val graphDomain = result.b as String?
                    try {
                        val provider = com.facebook.g_2.f
                        if (provider.getInstance().c != null) {
                            val current = provider.getInstance().c
                            // The token is replaced only when the current token's i is the same
                            // object, compared with ===, as the refreshing token's i.
                            if ((if (current == null) null else current.i) === token.i) {
                                // Nothing new arrived when permissions were not fetched, no access
                                // token came back and expiresAt is zero; the update is then
                                // skipped.
                                if (permissionsFetched.get() || accessToken != null || expiresAt != 0) {
                                    var expirationTime = token.a
                                    // An absolute value in result.c wins, else result.d is added
                                    // to now, else the old expiration stays; for example result.c
                                    // = 0 and result.d = 3600 gives now plus 3,600,000 ms.
                                    if (result.c != 0) {
                                        expirationTime = Date(result.c * 1000L)
                                    } else if (result.d != 0) {
                                        val now = Date().time
                                        expirationTime = Date(result.d * 1000L + now)
                                    }
                                    // Each field falls back to the old token when the refresh gave
                                    // nothing: a null access token or graph domain, unfetched
                                    // permissions, or a null data access expiration, which is
                                    // otherwise converted from seconds to milliseconds.
                                    val refreshed = com.facebook.AccessToken(
                                        accessToken ?: token.e,
                                        token.h,
                                        token.i,
                                        if (!permissionsFetched.get()) token.b else permissions,
                                        if (!permissionsFetched.get()) token.c else declinedPermissions,
                                        if (!permissionsFetched.get()) token.d else expiredPermissions,
                                        token.f,
                                        expirationTime,
                                        Date(),
                                        if (dataAccessExpirationTime != null) Date(dataAccessExpirationTime * 1000L) else token.j,
                                        graphDomain ?: token.k
                                    )
                                    provider.getInstance().c(refreshed, true)
                                }
                            }
                        }
                    } finally {
                        // The flag is cleared in finally, so it resets whether the token was
                        // replaced, skipped or the update threw.
                        refreshInProgress.set(false)
                    }
                }
            }
            8 -> {
                val accessTokenAppId = target as com.facebook.appevents.AccessTokenAppIdPair
                val event = argument as com.facebook.appevents.AppEvent?
                val collection = com.facebook.appevents.h_2.a
                // The event is added to the existing entry for its key while the collection's lock
                // is held; with no entry for that key the event is dropped.
                synchronized(collection) {
                    val sessionEvents = collection.get(accessTokenAppId)
                    sessionEvents?.a(event)
                }
                SdkChecks.verify()
                // More than 100 events calls h_2.a with EVENT_THRESHOLD at once; otherwise a task
                // is scheduled 15 seconds ahead only if h_2.c holds none, so a burst of events
                // shares one scheduled task.
                if (com.facebook.appevents.h_2.a.getEventCount() > 100) {
                    com.facebook.appevents.h_2.a(com.facebook.appevents.l.EVENT_THRESHOLD)
                } else if (com.facebook.appevents.h_2.c == null) {
                    com.facebook.appevents.h_2.c = com.facebook.appevents.h_2.b.schedule(
                        com.facebook.appevents.h_2.d,
                        15L,
                        TimeUnit.SECONDS
                    )
                }
            }
            9 -> persistEvents()
            10 -> {
                val context = target as Context
                val logger = argument as com.facebook.appevents.InternalAppEventsLogger
                val bundle = Bundle()
                // The two arrays are parallel: the class at each index pairs with the key and the
                // bit at the same index, so both must keep the same order and the same length of
                // 11.
                val kitClasses = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val kitKeys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                var index = 0
                // Bit i is set when class i loads; for example, if only the first two classes
                // load, the bitmask is 0b11 = 3.
                var bitmask = 0
                while (true) {
                    val next = index + 1
                    val className = kitClasses[index]
                    val key = kitKeys[index]
                    // A kit counts as included when its class can be loaded.
                    try {
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                    }
                    // next exceeds 10 only when index is 10, the last of the 11 entries, so the
                    // loop visits every entry exactly once.
                    if (next > 10) {
                        val preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        // The event is logged only when the mask differs from the stored one, so
                        // an unchanged set of kits logs nothing on later runs; the new mask is
                        // written first with apply(), which saves asynchronously.
                        if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                            preferences.edit().putInt("kitsBitmask", bitmask).apply()
                            logger.logEventImplicitly("fb_sdk_initialize", null, bundle)
                        }
                        return
                    }
                    index = next
                }
            }
            11 -> {
                val messaging = target as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val completion = argument as TaskCompletionSource<Any?>
                try {
                    // An Exception from the call goes into the completion source instead of
                    // escaping run(), so waiters receive either the result or that exception.
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            12 -> {
                val source = target as BlockingValueSource
                @Suppress("UNCHECKED_CAST")
                val completion = argument as TaskCompletionSource<Any?>
                try {
                    // As in kind 11, a failing fetch completes the source exceptionally rather
                    // than throwing from run().
                    completion.setResult(source.fetch())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            13 -> {
                val activity = target as BackAwareActivity
                val dispatcher = argument as BackDispatcher
                BackAwareActivity.`access$addObserverForBackInvoker`(activity, dispatcher)
            }
            14 -> {
                val view = target as SphericalGLSurfaceView
                val texture = argument as SurfaceTexture
                // The previous texture and surface are kept so they can be released after the new
                // pair is installed.
                val oldTexture = view.g
                val oldSurface = view.h
                val surface = Surface(texture)
                view.g = texture
                view.h = surface
                val iterator = view.a.iterator()
                if (iterator.hasNext()) {
                    // Registered listeners cannot be notified here and fail with a NullPointerException.
                    iterator.next() as VideoSurfaceListener
                    throw NullPointerException()
                }
                // This point is reached only when the listener set is empty; a null old texture or
                // surface is skipped.
                oldTexture?.release()
                oldSurface?.release()
            }
            15 -> {
                val reporter = target as EventReporter
                val latch = argument as CountDownLatch
                // Exceptions are swallowed so the latch below is still counted down and the
                // waiting thread is released.
                try {
                    val holder = reporter.transportHolder
                    val priority = Priority.HIGHEST
                    val event = (holder.value as TransportContext).withPriority(priority)
                    TransportRuntime.getInstance().uploader.logAndUpdateState(event, 1)
                } catch (e: Exception) {
                }
                latch.countDown()
            }
            16 -> (target as ContentScreen).onTextLoaded(argument as String?)
            17 -> {
                // The file text is read on the current thread and the result is posted to the
                // loader's handler; a null path gives empty text.
                val path = target as String?
                val callback = argument as DalnoLorViewModel2?
                val text = if (path != null) FileTextLoader.getString(path) else ""
                // Both callback and path must be non-null here; either one being null throws
                // before anything is posted.
                FileTextLoader.handler.post(PeriodLoadTask(callback!!, text, path!!))
            }
            18 -> (target as DetailScreen).onTextReady(argument as String?)
            19 -> {
                val activity = target as DalnoLorActivity
                val json = argument as String?
                try {
                    // A null json throws inside the try and lands in the catch, an empty string
                    // shows the empty state, and any other string replaces tabs with the parsed
                    // list before rendering.
                    if (json!!.length > 0) {
                        val type: Type = PeriodsTabsItemListTypeToken().type
                        activity.tabs = Gson().fromJson(json, type)
                        activity.renderPeriods()
                        activity.showEmptyState(false)
                    } else {
                        activity.showEmptyState(true)
                    }
                } catch (e: Exception) {
                    // Parse or render failures are recorded with Crashlytics and fall back to the
                    // empty state.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    activity.showEmptyState(true)
                }
            }
            20 -> {
                // Kind 17 reads the text the same way, but here listener, text, path and the value
                // 12 are posted without any null assertion.
                val path = target as String?
                val listener = argument as ArticleTextListener?
                val text = if (path != null) FileTextLoader.getString(path) else ""
                FileTextLoader.handler.post(androidx.fragment.app.l(listener, text, path, 12))
            }
            21 -> {
                val path = target as String?
                val callback = argument as TextLoadCallback?
                val text = if (path != null) FileTextLoader.getString(path) else ""
                // Unlike kind 17, a null path or callback is passed to DataLoadedTask unchanged
                // instead of being asserted.
                FileTextLoader.handler.post(DataLoadedTask(callback, text, path))
            }
            22 -> {
                val path = target as String?
                val viewModel = argument as TopicFilterDetailViewModel?
                val text = if (path != null) FileTextLoader.getString(path) else ""
                // Same as kind 20, except that the view model and the value 10 are posted.
                FileTextLoader.handler.post(androidx.fragment.app.l(viewModel, text, path, 10))
            }
            23 -> {
                val monitor = target as DatadogRumMonitor
                val callback = argument as SessionIdCallback
                var sessionId: String? = null
                // The result is null unless a scope exists, its session state is not 1 and its id
                // differs from WriterDetails.NULL_UUID; the callback is invoked exactly once in
                // every case.
                val scope = monitor.g.e()
                if (scope != null) {
                    val details = scope.d()
                    val id = details.sessionId
                    if (details.sessionState != 1 && id != WriterDetails.NULL_UUID) {
                        sessionId = id
                    }
                }
                callback.invoke(sessionId)
            }
            24 -> {
                val period = target as MediaPeriodImpl
                val seekIndex = argument as SeekMap
                var live = false
                // With metadata headers present, an unseekable map carrying the sentinel duration
                // is stored instead of the extractor's map, yet durationUs still comes from the
                // extractor's map.
                period.seekMap = if (period.metadataHeaders == null) seekIndex else Unseekable(-9223372036854775807L)
                period.durationUs = seekIndex.getDurationUs()
                // The period is live only when its length is unknown and the reported duration
                // equals that same sentinel; live gives dataType 7, otherwise 1.
                if (!period.hasKnownLength && seekIndex.getDurationUs() == -9223372036854775807L) {
                    live = true
                }
                period.isLive = live
                period.dataType = if (live) 7 else 1
                // Seekability is read from the extractor's map, not from the stored map, so the
                // listener can hear seekable even when an unseekable map was stored.
                period.listener.onSourceInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.isLive)
                // A period that is already prepared skips the finishing step, so preparation
                // completes once.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            25 -> InMobiBanner.a(target as InMobiBanner?, argument as ValueProducer?)
            26 -> {
                val listeners = target as List<*>
                val tracker = argument as ConstraintTracker<*>
                // tracker.state is read again for each listener, so each one gets the state
                // current at its turn.
                for (item in listeners) {
                    @Suppress("UNCHECKED_CAST")
                    val listener = item as ConstraintListener<Any?>
                    val state = tracker.state
                    listener.onConstraintChanged(state)
                }
            }
            27 -> {
                val cache = target as ComposerKt
                val context = argument as Context?
                if (cache.sharedPreferences == null && context != null) {
                    cache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            // The integer is read from the shared Ref box when the task runs, not when it is
            // built, so any later change to the box is seen.
            28 -> (target as AllCategoriesAdapter).expandView((argument as kotlin.jvm.internal.Ref.IntRef).element)
            else -> NfcActivity.Z2(target as NfcActivity?, argument as ImageView?)
        }
    }
}
