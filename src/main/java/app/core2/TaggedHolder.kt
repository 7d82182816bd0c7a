/*
 * Lets one object serve many callback and adapter roles: a constructor stores a single payload and
 * an integer kind, and each interface method casts the payload to the one type it expects. Only
 * onSuccess and onError2 branch on kind; every other method relies on the payload type alone. So a
 * method whose type doesn't match the constructor that was used fails with ClassCastException. The
 * SequenceableLoader methods treat the payload as an array of loaders and combine their answers.
 * The RequestDeque, migration-map, Parcel and preferences helpers work in place on whatever the
 * constructor stored.
 */
package app.core2

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View

import app.accessibility.CacheResult
import app.accessibility.ListenerFallback
import app.accessibility.ListenerHandler
import app.ads.gam.GamBannerListener
import app.ads.gam.NativeAdLoader
import app.analytics.FirebaseAnalyticsUtil
import app.async.DispatcherSet
import app.async.PendingRequest
import app.auth2.ApiCallback
import app.body.Key
import app.cache.DispatchingCallback
import app.callback2.TypedHandler
import androidx.core.content.ContextCompat
import app.coroutine.actions.StoreViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crypto.CipherFactory
import app.crypto.CipherProvider
import app.data.store.RecordValues
import app.dispatch.Dispatchable
import app.environment.EnvironmentSetup
import app.environment.EventSink
import telemetry.dto.ErrorLogDto
import telemetry.dto.VdoAdError
import retrofit2.CallAdapter
import retrofit2.Call
import app.flow.FlowHandler
import app.flow.FlowHolder
import app.flow.OptionalFinder
import app.frames.RequestHolder
import app.gesture.FeedItemBinder
import app.lambda.RefreshTask
import app.lambda.SplineSegment
import app.loading.SuccessCallback
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.LoadingInfo
import app.cache.DispatchingCallback as MedicinePresenter
import androidx.room.migration.Migration
import app.notifications.cache.NotificationCallback
import app.prefs.EncryptedPrefs
import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences
import app.profile.listeners.SharedDataViewModel
import app.provider.ConnectionCallbacks
import app.refresh.Refreshable
import app.results.ResultSink
import com.facebook.appevents.internal.ActivityLifecycleTracker
import app.sorting.ManifestRefresher
import app.gcm.NamedThreadFactory
import app.ui.general.Callback as ActivityCallback
import app.ui.general.ProfileFragment
import app.units.LongBits
import app.vectors.RequestDeque

import clicks.ProductDiscussionViewModel

import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.a_2
import com.google.android.gms.common.api.internal.zabz

import melrerio.AlarmListListener

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.medicinetime.medicine.MedicineFragment
import `in`.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieOuter
import `in`.landeno.pregnancy.baby.app.mvvm.services.OnboardingFreebieService
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.Optional
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock

import kotlin.math.min
import `in`.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio

// Shared callback holder: [kind] selects which role the object held in [payload] plays.
open class TaggedHolder : SequenceableLoader, ApiCallback, ConnectionCallbacks,
    ActivityCallback, CallAdapter<Any?, Any>, OptionalFinder, zabz, Dispatchable,
    NotificationCallback, CipherProvider, Refreshable, EventSink, AlarmListListener, SuccessCallback {
    /**
     * Each constructor assigns this. Kind 28 leaves it null, and the Uri constructor may store
     * null. Readers cast it without checking the kind.
     */
    var payload: Any? = null

    /**
     * Fixed at construction. Only onError2 and onSuccess read it, so it matters only for the API
     * callback roles.
     */
    val kind: Int

    /**
     * Stores the pair unchecked. The caller must match kind to the type the callbacks will cast
     * to, for example kind 14 with a ProductDiscussionViewModel.
     */
    constructor(payload: Any?, kind: Int) {

        this.payload = payload
        this.kind = kind
    }

    /**
     * Kind 12 builds an events logger with a null app id. Kind 16 uses a preferences store guarded
     * by a no-backup marker file. Any other kind stores the app's manifest meta-data Bundle.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                this.payload = InternalAppEventsLogger(context, null)
            }

            16 -> {
                // Payload is set before the marker check because clearPreferences casts payload to
                // SharedPreferences.
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                this.payload = sharedPreferences

                // The no-backup directory is excluded from backup. After a restore, the
                // preferences can come back while this marker file is missing.
                val noBackupDir: File? = ContextCompat.getNoBackupFilesDir(context)
                val appIdNoBackupFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
                if (!appIdNoBackupFile.exists()) {
                    try {
                        // createNewFile returns false if the file appeared meanwhile, and then
                        // nothing is cleared.
                        if (appIdNoBackupFile.createNewFile()) {
                            // Uses the same monitor as the @Synchronized clearPreferences, so the
                            // emptiness check and the clearing don't interleave with another
                            // clear.
                            val empty = synchronized(this) {
                                sharedPreferences.getAll().isEmpty()
                            }
                            // A fresh install has no marker and empty preferences, so it keeps
                            // them. Only a missing marker combined with existing entries wipes the
                            // store.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // On an I/O failure the preferences stay as they are, and the error is
                        // logged only when DEBUG logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d(
                                "FirebaseMessaging",
                                "Error creating file in no backup dir: " + e.message
                            )
                        }
                    }
                }
            }

            else -> {
                // getApplicationInfo can throw PackageManager.NameNotFoundException, which is not
                // caught here.
                val metaData = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                // metaData is null when the manifest declares none. Bundle.EMPTY lets
                // isSessionsEnabled read it without a null check.
                this.payload = metaData ?: Bundle.EMPTY
            }
        }
    }

    /**
     * Same result as the kind-12 branch above, but passes an explicit app id to the logger.
     */
    constructor(context: Context, appId: String?) {
        this.kind = 12
        this.payload = InternalAppEventsLogger(context, appId)
    }

    /**
     * The payload becomes Array<Array<SplineSegment?>?> with one row per time interval. A single
     * time value gives an empty array, and an empty time array makes arrayOfNulls(-1) throw
     * NegativeArraySizeException.
     */
    constructor(schemeFrags: IntArray, time: FloatArray, prDebug: Array<FloatArray>) {
        this.kind = 1

        // One segment per interval and per (x, y) pair of values.
        val lastIndex = time.size - 1
        // There are time.size - 1 intervals. Each reads rows k and k + 1 of prDebug, so prDebug
        // needs at least time.size rows and schemeFrags at least time.size - 1 entries.
        val segments = arrayOfNulls<Array<SplineSegment?>>(lastIndex)
        // dt and px carry over between intervals. A code outside 0..5 keeps the previous px, and
        // code 3 flips dt relative to the last value set.
        var dt: Int = 1
        var px: Int = 1
        for (k in 0..<lastIndex) {
            // Worked example: codes [1, 3, 3, 0] give px 1, then 2 (dt 1 becomes 2), then 1 (dt 2
            // becomes 1), then 3 with dt left at 1.
            when (schemeFrags[k]) {
                0 -> px = 3
                1 -> {
                    dt = 1
                    px = dt
                }
                2 -> {
                    dt = 2
                    px = dt
                }
                3 -> {
                    dt = if (dt == 1) 2 else 1
                    px = dt
                }
                4 -> px = 4
                5 -> px = 5
            }
            val v0pv = prDebug[k]
            val xyPoints = v0pv.size / 2
            // This is ceil(size / 2). A row of 4 values gives 2 segments, reading the pairs at
            // indices (0,1) and (2,3).
            val numSegments = xyPoints + (v0pv.size % 2)
            segments[k] = arrayOfNulls<SplineSegment?>(numSegments)
            for (idx in 0..<numSegments) {
                val valueIndex = idx * 2
                // Each segment spans time[k] to time[k + 1], from the pair in row k to the pair at
                // the same index in row k + 1. Row k + 1 therefore needs at least as many values
                // as row k reads.
                segments[k]!![idx] = (
                        SplineSegment(
                            px,
                            time[k],
                            time[k + 1],
                            prDebug[k][valueIndex], prDebug[k][valueIndex + 1],
                            prDebug[k + 1][valueIndex], prDebug[k + 1][valueIndex + 1],
                        )
                        )
            }
        }
        this.payload = segments
    }

    /**
     * Kind 19 gives the map used by addMigrations. Kind 21 gives a listener handler chosen by API
     * level, and kind 28 leaves payload null. Any other kind gives a RequestDeque over a 16-slot
     * array, which cancelAll and resumeAll read.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                this.payload = LinkedHashMap<Any, Any>()
            }

            21 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    // API 26 and above get ListenerHandler, older releases get ListenerFallback.
                    // Both are handed this holder.
                    this.payload = ListenerHandler(this)
                } else {
                    this.payload = ListenerFallback(this)
                }
            }

            28 -> {
            }

            else -> {
                this.payload = RequestDeque(arrayOfNulls<RequestHolder>(16))
            }
        }
    }

    constructor(threadFactory: NamedThreadFactory) {
        this.kind = 2
        // Core size 0 with an unbounded maximum and a SynchronousQueue means each task goes
        // straight to an idle thread or a new one. Threads idle for 60 seconds end, so an unused
        // pool holds no threads.
        this.payload = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    }

    constructor(context: Context, uri: Uri) {
        this.kind = 6
        // Unstable clients are returned null when no provider serves the uri. close and
        // queryFontData both accept that null.
        this.payload = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    private fun ignoreLoginError(error: ApiError) {}

    private fun ignoreDiscussionError(error: ApiError) {}

    private fun ignoreFreebieError(error: ApiError) {}

    /**
     * Enqueues the call asynchronously with a FlowHandler bound to the holder. It returns the
     * holder at once, before any response arrives.
     */
    override fun adapt(call: Call<Any?>): Any {
        val holder = FlowHolder(call)
        call.enqueue(FlowHandler(holder, 0))
        return holder
    }

    /**
     * Kinds 5, 18 and 23 ignore errors. Kind 14 resets the discussion view model. Every other
     * kind, including unexpected ones, casts payload to SharedDataViewModel and posts false.
     */
    override fun onError2(error: ApiError?) {
        when (kind) {
            5 -> {
            }

            14 -> {
                val media = payload as ProductDiscussionViewModel
                // Mirrors the kind-14 branch of onSuccess, so the loading flag and comments state
                // reset whether the call succeeds or fails.
                media.isLoading = false
                media.commentsLiveData.k(false)
            }

            18, 23 -> {
            }

            else -> {
                (payload as SharedDataViewModel).liveData.setValue(false)
            }
        }
    }

    /**
     * Forwards the position to every wrapped loader in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        for (loader in this.payload as Array<SequenceableLoader>) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Stores the result and calls a_2.m while holding the client's lock m. The finally block
     * releases the lock even if that call throws.
     */
    override fun zaa(connectionResult: ConnectionResult) {

        val mGoogleApiClient: a_2 = payload as a_2
        mGoogleApiClient.m.lock()
        try {
            mGoogleApiClient.j = connectionResult
            a_2.m(mGoogleApiClient)
        } finally {
            mGoogleApiClient.m.unlock()
        }
    }

    fun cancelAll(cause: CancellationException?) {
        val requestDeque = payload as RequestDeque
        val count: Int = requestDeque.size
        // Requests are copied out before any is cancelled, so changes to the deque during
        // cancellation don't alter which requests get reached.
        val requests: Array<PendingRequest?> = arrayOfNulls<PendingRequest?>(count)
        for (i in 0..count - 1) {
            requests[i] = (requestDeque.content[i] as RequestHolder).request
        }
        for (i in 0..count - 1) {
            requests[i]!!.cancel(cause)
        }
        // Throws if a request is still queued after every cancel, for example one added while
        // cancelling.
        if (requestDeque.size != 0) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    fun getEmptyResult(cm: Int): CacheResult? {

        return null
    }

    /**
     * Same monitor as the constructor's emptiness check. commit writes synchronously, so the store
     * is empty on disk when this returns.
     */
    @Synchronized
    fun clearPreferences() {
        (payload as SharedPreferences).edit().clear().commit()
    }

    fun writeByte2(value: Byte) {
        (this.payload as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (this.payload as Parcel).writeFloat(value)
    }

    /**
     * Example: a unit type of 4294967296 writes byte 1 and then the magnitude float, while a type
     * of 0 writes only byte 0. Any other nonzero type writes byte 0 and still writes the float.
     */
    fun writeEncodedLong(value: Long) {
        // Unit type as one byte (0, 1 or 2), then the value unless the type is 0.
        val bits = LongBits.unitType(value)
        var exponent = 0
        if (bits != 0L) {
            if (bits == 4294967296L) {
                exponent = 1
            } else if (bits == 8589934592L) {
                exponent = 2
            }
        }
        writeByte2(exponent.toByte())
        if (LongBits.unitType(value) != 0L) {
            writeFloat2(LongBits.magnitude(value))
        }
    }

    fun writeLongAdjusted(value: Long) {
        // Low six bits of 16 or more are stepped down by one before writing.
        val bottomBits = value and 0x3fL
        // Examples: low bits 0x13 become 0x12, 0x10 becomes 0x0F, and 0x0F is written unchanged.
        // The upper bits are kept, so 0x53 is written as 0x52.
        val adjusted = if (bottomBits.toULong() >= 16uL) {
            (value and 0x3fL.inv()) or (bottomBits - 1L)
        } else {
            value
        }
        (payload as Parcel).writeLong(adjusted)
    }

    fun getFallback(cm: Int): CacheResult? {

        return null
    }

    /**
     * Returns null when the key is absent, so callers can tell "not set" from false. The payload
     * must be the meta-data Bundle from the Context constructor's default branch.
     */
    fun isSessionsEnabled(): Boolean? {
        val metaData = payload as Bundle
        if (metaData.containsKey("firebase_sessions_enabled")) {
            return metaData.getBoolean("firebase_sessions_enabled")
        }
        return null
    }

    fun logEventImplicitly(parameters: Bundle?, eventName: String?) {
        // Nothing is logged while automatic app event logging is disabled in the Facebook SDK. The
        // payload must be the kind-12 logger.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            val logger = payload as InternalAppEventsLogger
            logger.logEventImplicitly(eventName, null, parameters)
        }
    }

    fun performAction(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun resumeAll() {
        val requestDeque = payload as RequestDeque
        // The loop range is fixed from the size before resuming, and each request is resumed with
        // Unit in deque order. clear() then empties the deque.
        for (i in 0..requestDeque.size - 1) {
            (requestDeque.content[i] as RequestHolder).request.resumeWith(Unit)
        }
        requestDeque.clear()
    }

    /**
     * The loader's own error is rethrown first. The stored stale-manifest error is thrown only if
     * the loader raised nothing.
     */
    override fun maybeThrowError() {
        val source = payload as ManifestRefresher
        source.loader.maybeThrowError()
        val error = source.staleManifestError
        if (error != null) {
            throw error
        }
    }

    /**
     * Adopts the session Bundle when none is held; otherwise putAll merges it, overwriting equal
     * keys. A null session keeps the current one. Then j is set and a_2.m runs, all under lock m.
     */
    override fun zab(session: Bundle?) {
        val client: a_2 = payload as a_2
        client.m.lock()
        try {
            val current = client.i
            if (current == null) {
                client.i = session
            } else if (session != null) {
                current.putAll(session)
            }
            client.j = ConnectionResult.e
            a_2.m(client)
        } finally {
            client.m.unlock()
        }

    }

    override fun close() {
        // A null payload, meaning no provider was found for the uri, makes this a no-op.
        val provider = payload as ContentProviderClient?
        provider?.close()
    }

    override fun getBufferedPositionUs(): Long {
        // Takes the minimum over loaders, skipping Long.MIN_VALUE, which media3 uses for end of
        // source. Example: 5000, MIN_VALUE and 3000 give 3000. All MIN_VALUE, or no loaders, gives
        // MIN_VALUE.
        var bufferedPositionUs: Long = Long.MAX_VALUE
        for (loader in this.payload as Array<SequenceableLoader>) {
            val loaderBufferedPositionUs = loader.getBufferedPositionUs()
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = min(bufferedPositionUs, loaderBufferedPositionUs)
            }
        }
        return if ((bufferedPositionUs == Long.MAX_VALUE)) Long.MIN_VALUE else bufferedPositionUs
    }

    override fun isLoading(): Boolean {
        // True as soon as any loader is loading. An empty array gives false.
        for (loader in this.payload as Array<SequenceableLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun onResult2(result: Any?) {
        val task = payload as ResultSink<Any?>
        // Both branches pass the result through unchanged to the ResultSink held in payload.
        if (result != null) {
            task.resumeWith(result)
        } else {
            task.resumeWith(null)
        }
    }

    override fun responseType(): Type {
        // Pairs with adapt so that this holder can act as a Retrofit CallAdapter, provided the
        // payload was built as a Type.
        return payload as Type
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAlarmsLoaded(alarms: ArrayList<*>) {
        // The presenter's view must be the MedicineFragment, or the cast throws.
        val fragment = (payload as MedicinePresenter).view as MedicineFragment
        // An empty list hides the list and shows the footer with the no-medicine text and the pill
        // icon. It returns before replaceData, so the adapter keeps its previous items.
        if (alarms.isEmpty()) {
            val string = fragment.resources.getString(R.string.no_medicine_added)
            fragment.binding.itemList.visibility = View.GONE
            fragment.binding.footerLayout.visibility = View.VISIBLE
            fragment.binding.footerText.text = string
            fragment.binding.iconImage.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_pill_fab))
            fragment.binding.titleText.visibility = View.VISIBLE
            return
        }
        // Sorts the caller's list in place by natural order. Each element must be Comparable with
        // the others, or sorting throws ClassCastException.
        Collections.sort(alarms as MutableList<Comparable<Any>>)
        fragment.adapter.replaceData(alarms as List<MelreRio>)
        fragment.binding.itemList.visibility = View.VISIBLE
        fragment.binding.footerLayout.visibility = View.GONE
    }

    override fun queryFontData(
        uri: Uri?,
        projection: Array<out String>?,
        queryFonts: Array<out String>?,
    ): Cursor? {
        // Returns null without querying when no provider client was acquired.
        val provider: ContentProviderClient = payload as ContentProviderClient? ?: return null
        try {
            // The selection binds queryFonts to the "query = ?" placeholder. uri!! throws
            // NullPointerException for a null uri, and only RemoteException is caught and turned
            // into null.
            return provider.query(
                uri!!,
                projection,
                "query = ?",
                queryFonts,
                null,
                null
            )
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    override fun onUpdate() {
        // Shows the follow button and enables following before asking the binder to request login.
        val binder = this.payload as FeedItemBinder
        binder.binding.followTv.setVisibility(View.VISIBLE)
        binder.followEnabled = true
        binder.requestLogin()
    }

    override fun findOptional(key: Any?): Any? {
        val value = key as Key
        // Wraps the delegate's answer, so a missing value comes back as Optional.empty() rather
        // than null. The key must be a Key, or the cast throws.
        return Optional.ofNullable((payload as OptionalFinder).findOptional(value))
    }

    override fun onSuccess() {
        throw NullPointerException()
    }

    fun onEventLogged(
        eventType: Int,
        feedbackLocalityDetails: CacheResult,
        eventName: String,
        isPrivateEvent: Bundle
    ) {
    }

    /**
     * Groups migrations by start version, then by end version in a TreeMap kept in ascending
     * order. Example: 1→2, 1→3 and 2→3 give {1: {2, 3}, 2: {3}}. A repeated start/end pair
     * replaces the earlier migration with a warning.
     */
    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val end = migration.endVersion
            val targetMap = payload as LinkedHashMap<Int, TreeMap<Int, Migration>>
            var migrations = targetMap[start]


            if (migrations == null) {
                migrations = TreeMap<Int, Migration>()
                targetMap[start] = migrations
            }
            if (migrations.containsKey(end)) {
                Log.w(
                    "ROOM",
                    ("Overriding migration " + migrations[end]
                            + " with " + migration)
                )
            }
            migrations[end] = migration
        }
    }

    override fun fetchConfig() {
        synchronized(payload as GamBannerListener) {
        }
        // Launches RefreshTask on the io dispatcher in a new scope and returns without waiting.
        // Results come back through a DispatchingCallback of kind 21.
        val loader = payload as GamBannerListener
        val store = loader.retrofitService
        val appPackageName = loader.packageName
        val tagName = loader.tagName
        val callback = DispatchingCallback(loader, 21)

        CoroutineScope(DispatcherSet.io).launch(block = RefreshTask(store, appPackageName, tagName, callback, null, 11))
    }

    /**
     * Repeats passes while any loader advanced. Each pass continues the loaders at the overall
     * minimum buffered position and any unfinished loader at or behind playback. Example: playback
     * at 10000 with loaders at 8000 and 12000 continues only the first. The loop stops when
     * nothing advanced or every loader returns MIN_VALUE.
     */
    override fun continueLoading(loadingInfo: LoadingInfo): Boolean {
        val positionUs = loadingInfo.playbackPositionUs
        var advanced = false
        var advancedThisIteration: Boolean
        do {
            advancedThisIteration = false
            val bufferedPositionUs = getBufferedPositionUs()
            if (bufferedPositionUs == Long.MIN_VALUE) {
                // No loading in any of the loaders.
                break
            }
            for (loader in this.payload as Array<SequenceableLoader>) {
                val loaderBufferedPositionUs = loader.getBufferedPositionUs()
                if (loaderBufferedPositionUs == bufferedPositionUs
                    || (loaderBufferedPositionUs != Long.MIN_VALUE
                            && loaderBufferedPositionUs <= positionUs)
                ) {
                    advancedThisIteration = advancedThisIteration or loader.continueLoading(loadingInfo)
                }
            }
            advanced = advanced or advancedThisIteration
        } while (advancedThisIteration)
        return advanced
    }

    @Throws(GeneralSecurityException::class)
    override fun getCipherWithProvider(
        transformation: String?
    ): Any? {
        // Providers are tried in this order, and names that aren't installed are skipped.
        val prefixes = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (influentialPackagePrefix in prefixes) {
            val influentialProvider = Security.getProvider(influentialPackagePrefix)
            if (influentialProvider != null) {
                providers.add(influentialProvider)
            }
        }
        var lastException: Exception? = null
        // The first provider for which the factory succeeds is returned. The first failure is kept
        // as the cause, which is null if no listed provider is installed.
        for (provider in providers) {
            try {
                return (this.payload as CipherFactory).getInstance(transformation, provider)
            } catch (e: Exception) {
                if (lastException == null) {
                    lastException = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", lastException)
    }

    override fun onAdLoadFailed(
        code: Int,
        errorMessage: String?
    ) {
        val loader = payload as NativeAdLoader
        Log.e(loader.tag, "onFailure >>>>> " + errorMessage)

        val adUnitId = loader.adUnitId
        // A null message becomes an empty string for the error log entry. Both report calls use
        // the loader's ad unit and placement ids.
        val message = errorMessage ?: ""
        val defaultState = EnvironmentSetup.DEFAULT_STATE

        EnvironmentSetup.runReleaseInit(adUnitId, loader.eventSender, ErrorLogDto(message, loader.placementId))

        val releaseData = EnvironmentSetup.newTag(
            loader.adFormat,
            loader.placementId,
            "error",
            null,
            "api_failure"
        )
        EnvironmentSetup.runReleaseSetup(loader.context, adUnitId, loader.requestId, releaseData)

        // The VdoAdError is only built to be logged. It is not passed back to the listener.
        val error2 = VdoAdError(code, "", errorMessage, VdoAdError.FailureType.API)
        Log.d(loader.listener.logTag, "onAdFailedToLoad>>>>>>>>>>>>>>>>>>>>>>" + error2 + ".")
    }

    /**
     * Under lock m: if l is unset and k is non-null with d0() true, it sets l and calls
     * onConnectionSuspended, then returns; finally still unlocks. Otherwise it clears l, calls
     * b.y, and nulls k and j.
     */
    override fun zac(cause: Int, b: Boolean) {
        val adapter: a_2 = payload as a_2
        val lock: Lock = adapter.m
        lock.lock()
        try {
            if (!adapter.l) {
                val trustLevel: ConnectionResult? = adapter.k
                if (trustLevel != null && trustLevel.d0()) {
                    adapter.l = true
                    adapter.e.onConnectionSuspended(cause)
                    return
                }
            }
            adapter.l = false
            adapter.b.y(cause, b)
            adapter.k = null
            adapter.j = null
        } finally {
            lock.unlock()
        }
    }

    override fun getNextLoadPositionUs(): Long {
        // Same rule as getBufferedPositionUs: the minimum over loaders ignoring MIN_VALUE, and
        // MIN_VALUE when every loader is done.
        var nextLoadPositionUs: Long = Long.MAX_VALUE
        for (loader in this.payload as Array<SequenceableLoader>) {
            val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = min(nextLoadPositionUs, loaderNextLoadPositionUs)
            }
        }
        return if ((nextLoadPositionUs == Long.MAX_VALUE)) Long.MIN_VALUE else nextLoadPositionUs
    }

    override fun onSuccess(result: Any?) {
        // Kind 5 saves a login for the profile screen. Kind 14 appends a discussion page, 18 posts
        // a successful login, and 23 stores the onboarding freebie. Any other kind hands the
        // response to a SharedDataViewModel.
        when (kind) {
            5 -> {
                val res = result as APICommonResponse<*>
                val loginResponse = ResponseLogin()
                loginResponse.data = res.data as ResponseLoginData
                // The payload is a TypedHandler whose bg must be the ProfileFragment.
                val profileFragment = (payload as TypedHandler).bg as ProfileFragment
                // Any exception in the steps below is recorded to Crashlytics, and the remaining
                // steps are skipped.
                try {
                    val holder = SessionManager2.Companion
                    holder.getInstance(profileFragment.context).saveLogin(loginResponse)
                    val tracker = profileFragment.analyticsTracker
                    val firstInstallDate = holder.getInstance(profileFragment.context).getCreatedAt()
                    tracker.setUserProperty("first_install_date", firstInstallDate)
                    profileFragment.refreshProfileView()
                    val session = holder.getInstance(profileFragment.context)
                    val key = AppConfigKeys.HIDE_PROFILE
                    // An empty HIDE_PROFILE sets false here, and the next step sets it again from
                    // the same value. The answer is true only when the stored value is exactly
                    // "1".
                    if (session.getValue(key).isEmpty()) {
                        profileFragment.stripDataRepository.setAnswer(false)
                    }
                    val preferences = profileFragment.stripDataRepository
                    val hidden = holder.getInstance(profileFragment.context).getValue(key).equals("1")
                    preferences.setAnswer(hidden)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            14 -> {

                val response = result as APICommonResponse<*>
                val media = payload as ProductDiscussionViewModel
                val discussions = media.discussionsLiveData
                discussions.setValue(response)

                // Counts each page that loaded successfully, then clears the loading state just as
                // onError2 does.
                media.totalPages = media.totalPages + 1
                media.isLoading = false
                media.commentsLiveData.k(false)
            }

            18 -> {
                val response = result as APICommonResponse<*>
                // Unsuccessful responses are dropped without posting anything.
                if (response.isSuccess) {
                    val login = ResponseLogin()
                    login.data = response.data as ResponseLoginData
                    (payload as StoreViewModel).errorLiveData.k(login)
                }
            }

            23 -> {
                val response = result as APICommonResponse<*>?
                val service = payload as OnboardingFreebieService
                // Saves only when the response, its data and a non-empty freebieProductDetails are
                // all present; otherwise nothing is written.
                if (response != null && response.data != null && (response.data as OnboardingFreebieOuter).freebieProductDetails != null && !(response.data as OnboardingFreebieOuter).freebieProductDetails.isNullOrEmpty()) {
                    val sharedPreferences = service.sharedPreferences
                    // The same data is stored twice: through setOnboardingFreebieProduct and as
                    // JSON in encrypted preferences. A failure in the encrypted write is recorded,
                    // but the first write has already happened.
                    sharedPreferences.setOnboardingFreebieProduct(response.data as OnboardingFreebieOuter)
                    val data = response.data as OnboardingFreebieOuter
                    val preferencesUtil = service.sharedPreferences as AppPreferences
                    val json = AppPreferences.gson.toJson(data)
                    val context = preferencesUtil.context
                    try {
                        val editor = EncryptedPrefs.getEncryptedPrefs(context, "OnboardingFreebieTooltipData").edit()
                        editor.putString("OnboardingFreebieTooltipData", json)
                        // apply commits in memory at once and writes to disk asynchronously.
                        editor.apply()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            else -> {

                // Default branch: pendingLiveData!! throws if it is null, and in that case the
                // loading flag is never reset to false.
                val response = result as APICommonResponse<*>
                val fragment = payload as SharedDataViewModel
                val synckey = fragment.pendingLiveData
                synckey!!.setValue(response)
                fragment.liveData.setValue(false)

            }
        }
    }

}
