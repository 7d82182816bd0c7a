/*
 * Bundles many unrelated roles into one class with two untyped slots, primary and secondary, plus
 * an integer mode. The roles include a media session wrapper, a JSON response converter, a keyed
 * lock pool, a subtitle track, a Maybe observer, a write filter and several API callbacks. Each
 * constructor fills the slots with the objects one role needs, and that role's methods cast the
 * slots back. Calling a method on an instance built for a different role therefore fails at the
 * cast. Mode only steers the int-only constructor, onError2, onSuccess and toString. The companion
 * object holds a shared pixel size set by the media constructor, bundle helpers, and a recursive
 * position-callback walk over a UI node tree.
 */
package android.support.v4.media.session

import action.Action
import action.ValueAction
import adload.AdLoadResult
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Typeface
import android.media.MediaMetadata
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import app.auth2.ApiCallback
import app.glide.BaseMyloActivity as BaseScreen
import brightness.BrightnessMessage
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import checks.Requires
import collect.FrozenList
import com.facebook.FacebookException
import com.facebook.internal.WebDialog.OnCompleteListener
import com.facebook.login.WebViewLoginMethodHandler
import com.facebook.login.LoginClient.Request
import com.facebook.login.WebLoginMethodHandler
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.zzaqf
import com.google.android.gms.internal.ads.zzaqk
import com.google.firebase.database.tubesock.WebSocketException
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import connection.SocketConnection
import connection.SocketErrorTask
import retrofit2.Converter
import coreprovider.CoreProvider
import androidx.media3.common.text.Cue
import database.DataPath
import database.PendingWrite
import views.BaseView as ErrorView
import eventdata.Event
import events.EventListener
import app.feed.FeedFragment
import fontcallback.FontCallback
import fontexec.CallbackExecutor
import fonts.FontFailureTask
import fonts.FontLoadResult
import okhttp3.ResponseBody
import inapp.AutoInitHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.RecylerBaseModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.contest.ContestData
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.LooperCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesPresenter as BabyMemoriesPresenter
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.FramesView as BabyMemoriesView
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import locks.WriteLock
import locks.WriteLockPool
import logext.LoggerExt
import logging.AppLogger
import com.datadog.android.api.InternalLogger.Target
import mapping.ValueMapper
import androidx.media3.common.util.Util
import androidx.media3.common.util.Assertions
import app.ui.actions.MediaPresenter as MemoryDetailPresenter
import app.ui.actions.LoadingScreen as MemoryDetailView
import modifier.ModifierNode
import monitor.MainLooperMonitor
import node.DelegatingNode
import node.NodeState
import node.NodeUtils
import node.PositionAwareNode
import node.UiNode
import io.reactivex.MaybeObserver
import java.util.concurrent.atomic.AtomicReference
import pending.PendingCall
import platform.PlatformContext
import prefs.AppPreferencesImpl
import presenter.BasePresenter
import query.RecordFilter
import reference.DataReference
import resutil.ResourceUtils
import sdkcore.SdkCore
import snapshot.SnapshotNode
import socket.SocketClient
import state.States
import androidx.media3.extractor.text.Subtitle
import tasks.CallbackTask
import tracking.TrackingFeature
import vector.NodeVector
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The class implements every interface at once, but each interface method only works when the
 * slots hold that role's objects; no method here checks the mode before casting except the few
 * that branch on it.
 */
class MultiModeHandler : OnCompleteListener, Converter<Any?, Any?>, EventListener, ApiCallback, zzaqf, Subtitle, RecordFilter, MaybeObserver<Any?> {

    /**
     * Constructors set this to 0 (media session), 1 (single-value constructor), 3, 15, 16, 18, 21,
     * 27 or 28; every other value comes from the integer constructors, and callbacks that branch
     * on it treat unknown values as their else case.
     */
    @JvmField
    var mode = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Note the argument order, secondary before primary, which is the reverse of the
     * three-argument constructor below; the boolean is ignored.
     */
    constructor(int: Int, secondary: Any?, primary: Any?, @Suppress("UNUSED_PARAMETER") ts: Boolean) {
        this.mode = int
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null, so only methods that never read the slots are usable on such an
     * instance.
     */
    constructor(int: Int, @Suppress("UNUSED_PARAMETER") ts: Boolean) {
        this.mode = int
    }

    /**
     * Same as the four-argument form but with primary first, for example new MultiModeHandler(12,
     * contest, activity) makes the contest primary.
     */
    constructor(int: Int, primary: Any?, secondary: Any?) {
        this.mode = int
        this.primary = primary
        this.secondary = secondary
    }

    // Initial state depends on the mode
    constructor(int: Int) {
        mode = int
        // Mode 4 gives failAll its pending set, 23 gives unlockKey its lock map and pool, and 26
        // gives getUnmodifiableMap its source map with secondary left null so the first call
        // builds the snapshot; 10 preallocates a node vector of 16 slots.
        when (int) {
            4 -> primary = HashSet<Any>()
            7 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            10 -> primary = NodeVector(arrayOfNulls<UiNode>(16))
            23 -> {
                primary = HashMap<Any, Any>()
                secondary = WriteLockPool(0)
            }
            26 -> primary = HashMap<Any, Any>()
            else -> primary = States.create(false)
        }
    }

    /**
     * Runs the integer constructor with mode 1 first, so primary becomes States.create(false) and
     * secondary is then replaced by a state built from the argument.
     */
    constructor(any: Any?) : this(1) {
        secondary = States.create(any)
        States.create(any)
    }

    /**
     * Builds the write filter used by matches: primary lists write ids to exclude and secondary is
     * the path writes are compared against.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Boolean, list: List<*>, path: DataPath) {
        mode = 18
        primary = list
        secondary = path
    }

    /**
     * Pairs a context with a logger for getScreenBrightness, which reads the first and reports
     * failures through the second.
     */
    constructor(context: Context, logger: AppLogger) {
        this.mode = 27
        this.primary = context
        this.secondary = logger
    }

    /**
     * Secondary starts null because createBackendFactory uses it as the lazily filled backend map.
     */
    constructor(context: Context) {
        mode = 15
        secondary = null
        this.primary = context
    }

    /**
     * The logger goes in primary and an empty insertion-ordered map in secondary.
     */
    constructor(logger: AppLogger) {
        this.mode = 3
        this.primary = logger
        this.secondary = LinkedHashMap<Any, Any>()
    }

    /**
     * Creates and configures the media session for the music service; the chosen session
     * implementation ends up in primary and mode stays 0.
     */
    constructor(
        service: MusicService, mediaButtonReceiver: ComponentName, mbrIntent: PendingIntent?
    ) {
        mode = 0
        secondary = ArrayList<Any>()
        // The check runs on a constant tag, and require throws IllegalArgumentException with the
        // given message if the tag were empty.
        fun checkStringNotNullOrEmpty(value: String?) {
            require(!TextUtils.isEmpty(value)) { "tag must not be null or empty" }
        }

        checkStringNotNullOrEmpty("RetroMusicPlayer")
        var mbrIntent = mbrIntent
        // Without a caller-supplied media-button intent, a broadcast to the given receiver is
        // built; API 31 and later require an explicit mutability flag, so FLAG_MUTABLE is passed
        // there and 0 below.
        if (mbrIntent == null) {
            val mediaButtonIntent = Intent(
                Intent.ACTION_MEDIA_BUTTON
            )
            mediaButtonIntent.component = mediaButtonReceiver
            mbrIntent = PendingIntent.getBroadcast(
                service, 0, mediaButtonIntent, if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            )
        }

        // Picks p_2 on API 29 and later, n_2 on API 28 and m_2 otherwise; all three results are
        // then used through the m_2 type.
        primary = when {
            Build.VERSION.SDK_INT >= 29 -> {
                p_2(service)
            }
            Build.VERSION.SDK_INT >= 28 -> {
                n_2(service)
            }
            else -> {
                m_2(service)
            }
        }

        // Callbacks are delivered on the calling thread's looper when it has one, otherwise on the
        // main looper, so constructing this on a plain worker thread still works.
        val handler = Handler(if (Looper.myLooper() != null) Looper.myLooper()!! else Looper.getMainLooper())
        (primary as m_2).e(h_2(), handler)
        (primary as m_2).a.setMediaButtonReceiver(mbrIntent)
        val extras = ConcurrentHashMap<Any, Any>()

        val mediaSession = (primary as m_2).b
        // API 29 and later take the g_2 path with the session, older levels take f_2.
        if (Build.VERSION.SDK_INT >= 29) {
            g_2(
                service, mediaSession
            )
        } else {
            f_2(
                service, mediaSession
            )
        }

        // Computed once per process, because the value is static and 0 means not yet set; 320 dp
        // is converted to pixels and 0.5 is added before truncation to round to nearest, so at
        // density 2.0 this gives 640.5, stored as 640.
        if (minSizePx == 0) {
            minSizePx = (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                320f,
                service.resources.displayMetrics
            ) + 0.5f).toInt()
        }
    }

    /**
     * Registers this object as the client's event handler, so client errors reach onSocketError,
     * which needs the connection kept in secondary.
     */
    constructor(connection: SocketConnection, wsCallback: SocketClient) {
        mode = 16
        this.secondary = connection
        primary = wsCallback
        wsCallback.eventHandler = this
    }

    /**
     * Detects the development platform: primary receives a platform label or null, and secondary
     * receives a version string or null.
     */
    constructor(platformContext: PlatformContext) {
        mode = 28

        // Unity
        val context = platformContext.context as Context
        // A resource id of 0 means no string resource by that name exists in the app, which sends
        // detection on to the asset probe.
        val unityVersionValue = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (unityVersionValue != 0) {
            primary = "Unity"
            val unityVersion = context.resources.getString(unityVersionValue)
            secondary = unityVersion
            val unityVerMsg = "Unity Editor version is: " + unityVersion
            // The version message is only written when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", unityVerMsg, null)
            }
        } else {
            // Flutter
            var isFlutter = false
            if (context.assets != null) {
                try {
                    // Only the existence of the asset matters; opening succeeds only when it is
                    // packaged, the stream is closed at once, and any IOException leaves the flag
                    // false.
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    isFlutter = true
                } catch (ignored: IOException) {
                }
            }
            if (isFlutter) {
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // With neither marker found, both slots are null, meaning no platform was
                // detected.
                primary = null
                secondary = null
            }
        }
    }

    /**
     * Builds a main-looper monitor wired to the SDK core's logger, a CoreProvider created with 1,
     * a LooperCallback and a main-thread Handler, and stores it in primary; nothing here starts
     * the monitor.
     */
    constructor(feature: TrackingFeature) {
        mode = 21
        secondary = feature
        val sdkCore: SdkCore = feature.sdkCore
        val logger = sdkCore.getLogger()
        val coreProvider = CoreProvider(sdkCore, 1)
        val callback = LooperCallback()
        val mainLooper = Looper.getMainLooper()
        val handler = Handler(mainLooper)
        val monitor = MainLooperMonitor()
        monitor.logger = logger
        monitor.coreProvider = coreProvider
        monitor.callback = callback
        monitor.handler = handler
        primary = monitor
    }

    /**
     * Mode 12 ignores the error, 13 and the else branch update a presenter's view only while it is
     * attached, and 20 shows a toast; any other mode, including 22, is treated as a memory-detail
     * presenter.
     */
    override fun onError2(error: ApiError) {
        when (mode) {
            12 -> {
            }
            13 -> {
                val viewModel: BasePresenter = primary as BabyMemoriesPresenter
                if (viewModel.isViewAttached()) {
                    (viewModel.view as BabyMemoriesView).hideProgressBar()
                    val errorView: ErrorView = viewModel.view as BabyMemoriesView
                    errorView.showError(error.message)
                }
            }
            20 -> {
                // Uses the fragment's activity as the toast context, so this needs the fragment to
                // still be attached when the error arrives.
                Toast.makeText((primary as FeedFragment).activity, "Something went wrong. Please retry", Toast.LENGTH_LONG).show()
            }
            else -> {
                val viewModel: BasePresenter = primary as MemoryDetailPresenter
                if (viewModel.isViewAttached()) {
                    ((viewModel.view as MemoryDetailView) as BaseScreen).hideProgressBar()
                    val view = viewModel.view as MemoryDetailView
                    (view as BaseScreen).showError(error.message)
                }
            }
        }
    }

    private fun onErrorIgnored(@Suppress("UNUSED_PARAMETER") error: ApiError) {
    }

    /**
     * Builds a message from the URL stored in primary and the error text, passes it to zzo.g, and
     * then completes the stored ad load result with null.
     */
    override fun zza(error: zzaqk) {
        val description = error.toString()
        val message = "Failed to load URL: " + (primary as String?) + "\n" + description
        zze.b
        zzo.g(message)
        (secondary as AdLoadResult).zzc(null)
    }

    /**
     * Reads exactly one value with the TypeAdapter in secondary, using the Gson instance's
     * leniency flag; the body is closed in finally whether reading succeeds or throws.
     */
    override fun convert(body: Any?): Any? {
        val responseBody = body as ResponseBody
        val gson = primary as Gson
        val reader: Reader = responseBody.charStream()
        val jsonReader = JsonReader(reader)
        jsonReader.setLenient(gson.h)
        try {
            val result = (secondary as TypeAdapter<*>).read(jsonReader)
            // Trailing content is rejected: for a body such as {"a":1} {"b":2}, the adapter reads
            // the first object, peek then reports BEGIN_OBJECT, and a JsonIOException is thrown.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            responseBody.close()
        }
    }

    /**
     * Marks the compat session destroyed and kills its extra controller callbacks before touching
     * the framework session, so no callback is dispatched while the session is being released.
     */
    fun releaseSession() {
        val impl = primary as MediaSessionCompat.MediaSessionImplApi21
        val mediaSession = impl.mSessionFwk
        impl.mDestroyed = true
        impl.mExtraControllerCallbacks.kill()
        // Only on API 27 are pending messages of the framework session's private callback Handler
        // cleared via reflection; any failure there is logged and release continues.
        if (Build.VERSION.SDK_INT == 27) {
            // Clear pending messages of the framework callback handler via reflection
            try {
                val mCallbackField: Field = mediaSession.javaClass.getDeclaredField("mCallback")
                mCallbackField.isAccessible = true
                val callback = mCallbackField[mediaSession] as Handler?
                callback?.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
                Log.w(
                    "MediaSessionCompat",
                    "Exception happened while accessing MediaSession.mCallback.",
                    e
                )
            }
        }
        // The callback is cleared before release so the framework session holds no reference to it
        // afterwards.
        mediaSession.setCallback(null)
        mediaSession.release()
    }

    /**
     * Keeps the compat metadata on the implementation and pushes its framework form to the
     * session; passing null clears the metadata on both.
     */
    fun setMetadataCompat(metadata: MediaMetadataCompat?) {
        val impl = primary as MediaSessionCompat.MediaSessionImplApi21
        impl.mMetadata = metadata
        val mediaSession = impl.mSessionFwk
        val metadataFwk: MediaMetadata?
        if (metadata == null) {
            metadataFwk = null
        } else {
            // Convert to the framework metadata once, through a parcel
            metadataFwk = metadata.mediaMetadata as MediaMetadata
        }
        mediaSession.setMetadata(metadataFwk)
    }

    /**
     * Synchronized so concurrent first calls build only one snapshot; it copies the primary map
     * once, and later changes to primary are not seen until secondary is reset.
     */
    @Synchronized
    fun getUnmodifiableMap(): MutableMap<Any, Any> {
        if (secondary == null) {
            @Suppress("UNCHECKED_CAST")
            secondary =
                Collections.unmodifiableMap(HashMap<Any, Any>((primary as HashMap<Any, Any>)))
        }
        // The returned map is read-only despite the MutableMap type, so any attempt to modify it
        // throws UnsupportedOperationException.
        @Suppress("UNCHECKED_CAST")
        return secondary as MutableMap<Any, Any>
    }

    /**
     * Releases one holder of the per-key lock: the count is decremented under this object's
     * monitor, and the lock itself is unlocked after leaving that monitor so other callers are not
     * blocked while it is released.
     */
    fun unlockKey(rawKey: String) {
        @Suppress("UNCHECKED_CAST")
        val locks = primary as HashMap<String, WriteLock>
        val value: WriteLock = synchronized(this) {
            val entry = locks[rawKey]
            // The key must already have an entry, meaning a matching acquire happened earlier; a
            // missing entry fails here.
            Requires.notNull(entry, "Argument must not be null")
            val count = entry!!.interestedThreads
            if (count < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + rawKey + ", interestedThreads: " + entry.interestedThreads
                )
            }
            // For example, a count of 2 drops to 1 and the entry stays; a count of 1 drops to 0
            // and the entry is removed and offered back to the pool for reuse.
            entry.interestedThreads = count - 1
            if (entry.interestedThreads == 0) {
                val removed = locks.remove(rawKey)
                if (removed != entry) {
                    throw IllegalStateException(
                        ("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + rawKey)
                    )
                }
                (secondary as WriteLockPool).offer(removed!!)
            }
            entry
        }
        value.lock.unlock()
    }

    /**
     * True when the snapshot's node has any content.
     */
    fun hasPendingItems(): Boolean = !(primary as SnapshotNode).node.isEmpty()

    /**
     * Secondary holds the event times, which must be sorted ascending because getCues and
     * getNextEventTimeIndex binary-search them.
     */
    override fun getEventTimeCount() = (secondary as LongArray).size

    override fun getEventTime(index: Int): Long {
        val value = secondary as LongArray
        // An index outside 0 until size fails the argument checks instead of reading the array.
        Assertions.checkArgument(index >= 0)
        Assertions.checkArgument(index < value.size)
        return value[index]
    }

    /**
     * Finds the last event time at or before timeUs; with times [0, 1000, 3000], timeUs 2000 gives
     * index 1 and the cue at primary[1], while timeUs -5 gives -1 and an empty list.
     */
    override fun getCues(timeUs: Long): MutableList<Cue> {
        val index = Util.binarySearchFloor(secondary as LongArray, timeUs, true, false)
        if (index != -1) {
            @Suppress("UNCHECKED_CAST")
            val cues = (primary as Array<Cue>)[index]
            // An entry equal to Cue.EMPTY marks a gap with no text, so it also yields an empty
            // list.
            if (cues !== Cue.EMPTY) {
                return Collections.singletonList(cues)
            }
        }
        return Collections.emptyList()
    }

    override fun invokeAction() {
        (secondary as Action).invoke()
    }

    override fun onEvent(event: Event) {
        (primary as ValueAction).invoke(event)
    }

    /**
     * Stores the subscription for later disposal; if one is already set, DisposableHelper.setOnce
     * disposes the new one and reports it instead of replacing the old.
     */
    override fun onSubscribe(d: Disposable) {
        @Suppress("UNCHECKED_CAST")
        DisposableHelper.setOnce(secondary as AtomicReference<Disposable>, d)
    }

    /**
     * True only when the write is not in the excluded id list and its path overlaps the filter
     * path; because includes is tested in both directions, the order of the two paths does not
     * matter.
     */
    override fun matches(item: Any?): Boolean {
        val write = item as PendingWrite
        val path = secondary as DataPath
        val writePath = write.path
        return !(primary as List<*>).contains(write.writeId) && (writePath.includes(path) || path.includes(writePath))
    }

    /**
     * Returns Int.MIN_VALUE when the setting is missing, a value outside the normal brightness
     * range that callers must treat as unavailable; the failure is logged to the maintainer
     * target.
     */
    fun getScreenBrightness(): Int {
        return try {
            Settings.System.getInt((primary as Context).contentResolver, "screen_brightness")
        } catch (e: Settings.SettingNotFoundException) {
            val logger = secondary as AppLogger
            LoggerExt.logWithDefaults(logger, 4, Target.MAINTAINER, BrightnessMessage(0), e, false, 48)
            Int.MIN_VALUE
        }
    }

    // Shared preferences take precedence over the manifest flag, which takes precedence over the runtime default
    fun isAutoInitEnabled(): Boolean {
        // checkNotDeleted runs before every context access, so calling this after the app is
        // deleted fails instead of reading stale state.
        val helper = primary as AutoInitHelper
        val app = helper.app
        app.checkNotDeleted()
        if ((app.applicationContext as Application).getSharedPreferences("com.google.firebase.inappmessaging", 0)
                .contains("auto_init")
        ) {
            val prefsApp = helper.app
            prefsApp.checkNotDeleted()
            val sharedPrefs: SharedPreferences = (prefsApp.applicationContext as Application)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0)
            // If the key disappears between the two checks, the result defaults to true.
            if (sharedPrefs.contains("auto_init")) {
                return sharedPrefs.getBoolean("auto_init", true)
            }
            return true
        }
        val manifestApp = helper.app
        manifestApp.checkNotDeleted()
        val context: Context = manifestApp.applicationContext as Application
        // Any lookup error is treated as the manifest not having the flag.
        val manifestHasFlag = try {
            val packageManager = context.packageManager
            val ai: ApplicationInfo? = packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            ai?.metaData != null &&
                    ai.metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // When the flag is present but cannot be read on the second lookup, the result is true.
        if (manifestHasFlag) {
            val flagApp = helper.app
            flagApp.checkNotDeleted()
            val flagContext: Context = flagApp.applicationContext as Application
            try {
                val packageManager = flagContext.packageManager
                if (packageManager != null) {
                    val ai: ApplicationInfo? =
                        packageManager.getApplicationInfo(flagContext.packageName, PackageManager.GET_META_DATA)
                    if (ai != null) {
                        val metaData = ai.metaData
                        if (metaData != null &&
                            metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
                        ) {
                            return ai.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled")
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return true
        }
        // With no preference and no manifest flag, the runtime default held in secondary decides.
        return (secondary as AtomicBoolean).get()
    }

    /**
     * Modes 12, 13, 20 and 22 consume the response here; any other mode forwards it to the
     * downstream observer held in primary.
     */
    override fun onSuccess(p0: Any) {
        when (mode) {
            12 -> {
                val response = p0 as APICommonResponse<*>
                val activity = secondary as ContestDetailActivity
                val model = primary as ContestData
                // Puts the contest header at adapter position 1 before winners are added below it.
                activity.adapter!!.setData(RecylerBaseModel(model, 1), 1)
                // The empty-winner placeholder is added only while canLoadMore is true, and that
                // flag is cleared after every response, so at most one placeholder is added.
                if ((response.data as ArrayList<*>).size == 0 && activity.canLoadMore) {
                    activity.adapter!!.addEmptyWinner(model)
                } else
                    activity.adapter!!.addWinners(response.data as ArrayList<`in`.landeno.pregnancy.baby.app.data.models.contest.WinnersDetail>?)
                activity.canLoadMore = false
            }
            13 -> {
                val response = p0 as APICommonResponse<*>
                val viewModel: BasePresenter = primary as BabyMemoriesPresenter
                if (viewModel.isViewAttached()) {
                    (viewModel.view as BabyMemoriesView).hideProgressBar()
                    (viewModel.view as BabyMemoriesView).showFrameList(secondary as ArrayList<*>)
                }
            }
            20 -> {
                val response = p0 as APICommonResponse<*>
                val activity = primary as FeedFragment
                activity.binding.actionView.performClick()
                val preferences = activity.stripDataRepository as AppPreferencesImpl
                // The id in secondary is stored as text in the saved list only if it is not
                // already there, so repeated successes do not duplicate it.
                val id = (secondary as Int?).toString()
                val ids = preferences.getSavedIds()
                if (!ids.contains(id)) {
                    ids.add(id)
                }
                preferences.saveIds(ids)
                val adapter = activity.binding.recyclerView.adapter as? GeneralMainAdapter
                if (adapter != null) {
                    val items = activity.feedItems
                    if (items != null) {
                        val size = items.size
                        // Refreshes only the first item of type EXPERT_CONSULTATION_CARD and
                        // returns, so the feed must contain that card for any row to update.
                        for (index in 0 until size) {
                            if ((items[index] as ResponseGeneralData).itemType == "EXPERT_CONSULTATION_CARD") {
                                adapter.notifyItemChanged(index)
                                return
                            }
                        }
                    }
                }
            }
            22 -> {
                val response = p0 as APICommonResponse<*>
                val viewModel: BasePresenter = primary as MemoryDetailPresenter
                if (viewModel.isViewAttached()) {
                    ((viewModel.view as MemoryDetailView) as BaseScreen).hideProgressBar()
                    val view = viewModel.view as MemoryDetailView
                    // The image list must contain at least one element, and its first element must
                    // be Parcelable, because it becomes the result extra.
                    val images = secondary as ArrayList<*>
                    val activity = view as MemoryDetailActivity
                    activity.showToast(R.string.deleted_success)
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("MEMORY_IMAGE", images[0] as Parcelable)
                    )
                    activity.finish()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (primary as MaybeObserver<Any?>).onSuccess(p0)
            }
        }
    }

    override fun onComplete() {
        @Suppress("UNCHECKED_CAST")
        (primary as MaybeObserver<Any?>).onComplete()
    }

    override fun onError(p0: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (primary as MaybeObserver<Any?>).onError(p0)
    }

    /**
     * Returns the index of the first event time strictly after timeStamp, or -1 when none exists;
     * with times [0, 1000, 3000], 1000 gives 2 and 3000 gives 3, which is mapped to -1.
     */
    override fun getNextEventTimeIndex(timeStamp: Long): Int {
        val data = secondary as LongArray
        val index = Util.binarySearchCeil(data, timeStamp, false, false)
        return if (index < data.size) index else -1
    }

    /**
     * Passes the dialog outcome, a result bundle or an error, to the web login handler together
     * with the request stored when this was built.
     */
    override fun onComplete(bundle: Bundle?, e: FacebookException?) {
        val handler: WebLoginMethodHandler = primary as WebViewLoginMethodHandler
        val request = secondary as Request
        handler.onComplete(request, bundle, e)
    }

    /**
     * On the first call, this builds a map from backend name to class name out of the discovery
     * service's metadata and caches it in secondary. Every failure caches an empty map, so the
     * lookup is never retried and later calls return null.
     */
    fun createBackendFactory(name: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            val metadata: Bundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val info: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (info != null) {
                        info.metaData
                    } else {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            if (metadata == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                secondary = Collections.emptyMap<Any, Any>()
            } else {
                val backends: MutableMap<String, String> = HashMap()
                for (key in metadata.keySet()) {
                    val value = metadata[key]
                    // Only string values under keys beginning with "backend:" count; substring(8)
                    // strips that 8-character prefix, so "backend:Foo" = "a, b" maps both a and b
                    // to "Foo".
                    if (value is String && key.startsWith("backend:")) {
                        for (s in value.split(",")) {
                            val trimmed = s.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                // Blank names from stray commas are skipped; a name listed under
                                // two keys keeps whichever key is visited last, and the bundle
                                // defines no order for its keys.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                secondary = backends
            }
        }
        // An unknown name returns null without any reflection.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        return try {
            val clazz = Class.forName(className).asSubclass(
                CctBackendFactory::class.java
            )
            // The class needs an accessible no-argument constructor; each reflective failure is
            // logged and turned into null.
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        }
    }

    /**
     * Errors are handed to the connection's executor rather than handled on the socket thread.
     */
    fun onSocketError(error: WebSocketException) {
        (secondary as SocketConnection).executor.execute(SocketErrorTask(1, this, error))
    }

    /**
     * Clears secondary, copies the pending set, and empties it before failing each call, so fail
     * callbacks that change the set do not disturb this iteration. Each call receives 1 when
     * doCancelFire is true and 3 otherwise.
     */
    fun failAll(why: Exception?, doCancelFire: Boolean) {
        secondary = null
        val hadPending = primary as HashSet<*>
        val listDup = FrozenList.copyOf(hadPending)
        hadPending.clear()
        val it = listDup.listIterator(0)
        while (it.hasNext()) {
            (it.next() as PendingCall).fail(if (doCancelFire) 1 else 3, why)
        }
    }

    /**
     * Mode 11 describes a snapshot as its key and its node value, mode 29 returns the stored
     * string as-is, and every other mode uses the default object description.
     */
    override fun toString(): String {
        return when (mode) {
            11 -> "DataSnapshot { key = " + (secondary as DataReference).getKey() + ", value = " + (primary as SnapshotNode).node.toValue(true) + " }"
            29 -> primary as String
            else -> super.toString()
        }
    }

    /**
     * Converts the snapshot node's raw value to the requested type through ValueMapper.
     */
    fun getValueAs(type: Class<*>): Any? = ValueMapper.convert(type, (primary as SnapshotNode).node.getValue())

    /**
     * A result code of 0 posts the loaded typeface to the callback, and any other code posts a
     * failure task carrying that code; both run on the callback executor.
     */
    fun onFontLoaded(data: FontLoadResult) {
        val executor = secondary as CallbackExecutor
        val textView = primary as FontCallback
        val result = data.resultCode
        if (result == 0) {
            val font: Typeface? = data.typeface
            executor.execute(CallbackTask(2, textView, font, false))
            return
        }
        executor.execute(FontFailureTask(textView, result, 0))
    }

    /**
     * The text is encoded with the client's UTF-8 charset before sending.
     */
    fun sendMessage(msg: String) {
        val client = primary as SocketClient
        // Sent as a single frame with opcode 1
        synchronized(client) {
            client.send(1.toByte(), msg.toByteArray(SocketClient.UTF8))
        }
    }

    companion object {
        /**
         * Shared by all instances; 0 means not yet computed, and the first media-session instance
         * fills it.
         */
        @JvmField
        var minSizePx = 0

        @JvmStatic
        fun unparcelBundle(bundle: Bundle?): Bundle? {
            // A null bundle yields null; otherwise the same bundle is returned, or null if its
            // contents cannot be unparcelled.
            if (bundle == null) return null
            // The class loader is set before the bundle is touched so custom Parcelable types
            // inside can be resolved during unparcelling.
            ensureClassLoader(bundle)
            return try {
                // Touching the bundle forces unparcelling, which throws on malformed data
                bundle.isEmpty
                bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                null
            }
        }

        @JvmStatic
        fun ensureClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                // Uses the class loader that loaded this class.
                bundle.classLoader = MultiModeHandler::class.java.classLoader
            }
        }

        // Notifies the position-aware modifier nodes of this node, then recurses into the children
        @JvmStatic
        fun dispatchPositionCallbacks(node: UiNode) {
            // Only nodes whose callback count is above zero are visited, so entire subtrees
            // without registered callbacks are skipped.
            if (node.callbackCount > 0) {
                // This node's own modifiers are notified only when its layout is idle, no measure
                // or layout is pending, and it is attached and active; its children are still
                // visited when this check fails.
                if (node.layoutDelegate.state == NodeState.Idle && !node.isMeasurePending() && !node.isLayoutPending() &&
                    !node.isDeactivated && node.isAttached()
                ) {
                    val first = node.nodeChain.head as ModifierNode
                    // The head's aggregate kind set has the 0x100 bit only if some node in the
                    // chain has it, so chains without it are skipped entirely.
                    if ((first.aggregateKindSet and 0x100) != 0) {
                        var head: ModifierNode? = first
                        while (head != null) {
                            if ((head.kindSet and 0x100) != 0) {
                                var current: ModifierNode? = head
                                var stack: NodeVector<ModifierNode>? = null
                                while (current != null) {
                                    // Position-aware nodes receive their coordinator, looked up
                                    // with 256, which is the same 0x100 bit.
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                        var delegate: ModifierNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Continues with the next node taken from the stack, and the
                                    // inner loop ends when NodeUtils.pop yields null.
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            // Stops walking the chain once no later node carries the bit.
                            if ((head.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            head = head.child
                        }
                    }
                }
                // The flag is cleared even when this node's own callbacks were skipped by the
                // readiness check.
                node.needsCallbacks = false
                val children = node.children()
                val content = children.content
                val size = children.size
                // Recursion depth grows with tree depth, since each child is dispatched through a
                // nested call.
                for (i in 0 until size) {
                    dispatchPositionCallbacks(content[i] as UiNode)
                }
            }
        }
    }
}
