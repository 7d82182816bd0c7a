/*
 * Runs one of many unrelated background jobs chosen by the integer id given at construction, so a
 * single Runnable type can be handed to any executor. run() switches on that id: a few branches do
 * their work inline, such as caching prediction models in shared preferences, turning on integrity
 * flags, querying app settings, starting suggested-event tracking, reporting ANRs or posting
 * loading flags on the default EventBus, while most others make one static call. Branch 1 does no
 * work itself and only schedules branch 8 on the SDK executor. Failures in branches 0, 8 and 9 are
 * caught and dropped, so callers never see them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.handlers

import android.app.Activity
import android.app.ActivityManager
import android.os.Build

import androidx.compose.ui.platform.AndroidComposeView

import app.anr.AnrDetector
import app.payload.LoadingFlag

import org.greenrobot.eventbus.EventBus

import com.facebook.FacebookSdk
import com.facebook.appevents.i_2
import com.facebook.appevents.j_2
import com.facebook.appevents.l
import com.facebook.internal.d0_2
import com.facebook.internal.e0
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.inmobi.media.E3
import com.inmobi.media.Ea
import com.inmobi.media.Fc
import com.inmobi.media.Jc
import com.inmobi.media.K2
import com.inmobi.media.j5_2
import com.inmobi.media.u2_2

import events.EventCollection

import integrity.IntegrityFlags

import `in`.dortarix.hypersdk.core.PrefetchServices
import `in`.dortarix.hypersdk.core.SdkTracker
import `in`.landeno.pregnancy.baby.app.utils.StringResultCallback

import layout.LayoutDebug

import org.json.JSONException
import org.json.JSONObject

import parser.ModelInfoParser

import suggestions.EventSuggestionManager

import tracking.ActivityTracker

/**
 * Runnable that dispatches one of several background tasks selected by [id].
 */
class SdkBackgroundTask(val id: Int) : Runnable {

    /**
     * Both arguments are discarded; the task always gets id 16, whose branch in run() is empty.
     */
    constructor(callback: StringResultCallback, code: Int) : this(16)

    /**
     * Clears h_2.c first, then briefly takes the j_2.e monitor so the flush waits for any thread
     * already holding it, and only then calls h_2.a with l.TIMER.
     */
    private fun flushOnTimer() {
        com.facebook.appevents.h_2.c = null
        // Synchronizes with the flush-behaviour lock before flushing.
        synchronized(j_2.e) {}
        com.facebook.appevents.h_2.a(l.TIMER)
    }

    /**
     * Under the i_2 class monitor, copies every key's events from the current collection into a
     * store and writes it with g_2.M; checkNotNull throws if a key maps to null, which aborts the
     * save.
     */
    private fun persistEvents() {
        val collection = com.facebook.appevents.h_2.a
        synchronized(i_2::class.java) {
            val store = com.facebook.appevents.g_2.J()
            for (key in collection.keySet()) {
                val events = checkNotNull(collection.get(key))
                store.a(key, events.c())
            }
            com.facebook.appevents.g_2.M(store)
        }
        // The fresh collection is installed only after the old one's contents are written.
        com.facebook.appevents.h_2.a = EventCollection(2)
    }

    /**
     * Only the first size slots of the view vector's content are read. Below API 30 each view
     * re-reads the layout-bounds setting, and l(root) runs just for views whose value changed;
     * from API 30 on, l(root) runs for every view.
     */
    private fun refreshLayoutBounds() {
        val views = AndroidComposeView.K0
        synchronized(views) {
            if (Build.VERSION.SDK_INT < 30) {
                val content = views.content
                val size = views.size
                for (i in 0 until size) {
                    val view = content[i] as AndroidComposeView
                    val showLayoutBounds = view.showLayoutBounds
                    view.showLayoutBounds = LayoutDebug.isShowingLayoutBounds()
                    if (showLayoutBounds != view.showLayoutBounds) {
                        AndroidComposeView.l(view.root)
                    }
                }
            } else {
                val content = views.content
                val size = views.size
                for (i in 0 until size) {
                    AndroidComposeView.l((content[i] as AndroidComposeView).root)
                }
            }
        }
    }

    private fun doNothing() {}

    override fun run() {
        when (id) {
            0 -> {
                try {
                    val sharedPreferences = FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                    val string = sharedPreferences.getString("models", null)
                    // A missing or empty stored string yields an empty object, which forces a
                    // refetch below.
                    var json = if (string != null && string.length != 0) {
                        JSONObject(string)
                    } else {
                        JSONObject()
                    }
                    val requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L)
                    // Refetches the models when the cache is empty or older than three days.
                    if (!FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) || json.length() == 0 || requestTimestamp == 0L
                        || System.currentTimeMillis() - requestTimestamp >= 259200000L) {
                        // A null fetch leaves run() at once, so neither the preferences nor the
                        // registry change.
                        json = ModelRegistry.fetchModels() ?: return
                        sharedPreferences.edit().putString("models", json.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                    }
                    val iterator = json.keys()
                    // An entry that fails to parse returns null and is skipped; a JSONException
                    // stops the loop but keeps models already added, and enableModels still runs.
                    try {
                        while (iterator.hasNext()) {
                            val model = ModelInfoParser.parse(json.getJSONObject(iterator.next())) ?: continue
                            ModelRegistry.models.put(model.key, model)
                        }
                    } catch (e: JSONException) {
                    }
                    ModelRegistry.enableModels()
                } catch (e: Exception) {
                }
            }
            1 -> {
                // Hands task 8 to the SDK executor while holding the EventSuggestionManager class
                // monitor.
                synchronized(EventSuggestionManager::class.java) {
                    FacebookSdk.getExecutor().execute(SdkBackgroundTask(8))
                }
            }
            2 -> {
                IntegrityFlags.enabled = true
                // The gatekeeper lookup defaults to false when no value is found for this app id.
                IntegrityFlags.sampleEnabled = FetchedAppGateKeepersManager.getGateKeeperForKey("FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false)
            }
            3 -> com.facebook.appevents.c_2.a()
            4 -> flushOnTimer()
            5 -> persistEvents()
            6 -> {
                // Collecting into a set means each app id is queried only once, even when several
                // collection keys share it.
                val appIds = HashSet<String>()
                for (key in com.facebook.appevents.h_2.a.keySet()) {
                    appIds.add(key.a)
                }
                for (appId in appIds) {
                    FetchedAppSettingsManager.queryAppSettings(appId, true)
                }
            }
            7 -> {
                val running = e0.b
                try {
                    // The finally resets e0.b to false even if a callback throws partway through
                    // the list.
                    for (callback in e0.a) {
                        (callback as d0_2).a(true)
                    }
                } finally {
                    running.set(false)
                }
            }
            8 -> {
                val initialized = EventSuggestionManager.initialized
                // The flag is set before any work, so a later failure is not retried by another
                // run of this branch.
                if (!initialized.get()) {
                    initialized.set(true)
                    try {
                        // Work continues only when the settings, their suggested-events value, at
                        // least one production or eligible event, and a file for the MTML
                        // prediction model are all present.
                        val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                        if (settings != null) {
                            val rawSettings = settings.suggestedEventsSetting
                            if (rawSettings != null) {
                                EventSuggestionManager.populateEventsFromSettings(rawSettings)
                                if (!EventSuggestionManager.productionEvents.isEmpty()
                                    || !EventSuggestionManager.eligibleEvents.isEmpty()) {
                                    val model = ModelRegistry.models.get(ModelTask.MTML_APP_EVENT_PREDICTION.toKey())
                                    val file = model?.file
                                    if (file != null) {
                                        com.bumptech.glide.c_2.N(file)
                                        // Activity tracking is skipped when no current activity is
                                        // recorded or its reference has been cleared.
                                        val activity = ActivityTracker.currentActivity?.get() as Activity?
                                        if (activity != null) {
                                            EventSuggestionManager.trackActivity(activity)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            9 -> {
                try {
                    // A failed lookup, a failed cast to ActivityManager or an error while
                    // reporting is caught and ignored.
                    val systemService = FacebookSdk.getApplicationContext().getSystemService("activity")
                    AnrDetector.reportAnrs(systemService as ActivityManager)
                } catch (e: Exception) {
                }
            }
            10 -> refreshLayoutBounds()
            11 -> PrefetchServices.a()
            12 -> SdkTracker.c()
            // Ids 13, 14 and 15 each post a new LoadingFlag(true) to default EventBus subscribers.
            13 -> {
                val loadingFlag = LoadingFlag(true)
                EventBus.getDefault().post(loadingFlag)
            }
            14 -> {
                val loadingFlag = LoadingFlag(true)
                EventBus.getDefault().post(loadingFlag)
            }
            15 -> {
                val loadingFlag = LoadingFlag(true)
                EventBus.getDefault().post(loadingFlag)
            }
            // This is the id set by the secondary constructor.
            16 -> {}
            // Ids 17 to 28 each make one static call; any id outside 0 to 28, negatives included,
            // runs u2_2.a().
            17 -> E3.L()
            18 -> E3.N()
            19 -> E3.R()
            20 -> E3.P()
            21 -> Ea.c()
            22 -> Ea.a()
            23 -> Fc.b()
            24 -> Jc.f()
            25 -> K2.a()
            26 -> j5_2.c()
            27 -> com.inmobi.media.s_2.e()
            28 -> com.inmobi.media.s_2.d()
            else -> u2_2.a()
        }
    }
}
