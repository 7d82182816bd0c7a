/*
 * Bundles a set of unrelated callback, parser and factory implementations into one class whose
 * integer kind selects how API error and success results are handled, while many other interface
 * methods have empty bodies. Playback support rejects any DRM-protected format by returning an
 * error-state session, and reports a matching crypto type. Other members build ciphers, SQLite
 * helpers and default crash settings, trim repeated stack frames, install the current Graph
 * profile and start signal collection on an executor. The companion builds a request error
 * classification, which getErrorClassification caches in a shared static field, and it also parses
 * error subcodes from JSON.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.callbacks3

import app.glide.AppServiceAdapter

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.util.Log

import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.UnsupportedDrmException

import io.reactivex.functions.Action
import app.analytics.EventSink
import app.auth2.ApiCallback
import org.greenrobot.eventbus.EventBus
import app.callbacks.KeyedCallback
import app.completion.Completion
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import app.consumer.ResultConsumer
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.google.crypto.tink.subtle.EngineWrapper
import java.io.InputStream
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
import app.dispatch.ActionRunnable2
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.ErrorStateDrmSession
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
import app.events.EventLogger
import app.events.EventParams
import androidx.media3.common.Format
import app.callbacks8.GeoPopupLoader
import androidx.media3.exoplayer.upstream.ParsingLoadable.Parser
import androidx.media3.exoplayer.analytics.PlayerId
import app.prefs.AppPreferences
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
import app.session.SessionConfig
import app.settings.CrashSettings
import app.settings.FeatureFlags
import app.settings.SettingsTransform
import app.sqlite.SqliteOpenHelper
import app.storage.KeyListener
import app.store.StoreHandle
import androidx.media3.common.util.Util

import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.internal.Utility.GraphMeRequestWithCacheCallback
import com.google.ads.interactivemedia.pal.PlatformSignalCollector
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.protobuf.StaticHelpers

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.UserMotherChildAge
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.StringResultCallback as FileResultListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import org.json.JSONObject

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ExecutorService

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import app.payload.EmptyMessage

/**
 * Only onError2, onSuccess(Any?) and toString read kind; every other member behaves the same
 * whatever value it holds, so supporting a new kind means adding a branch to those three.
 */
class ActionCallback(@JvmField val kind: Int) :
    Parser<Any?>, ResultConsumer, DrmSessionManager, KeyedCallback, GraphMeRequestWithCacheCallback, ApiCallback, PlatformSignalCollector,
    KeyListener, SettingsTransform, StackTraceTrimmingStrategy, GeoPopupLoader, FileResultListener, EngineWrapper<Any>,
    EventLogger, Action, Factory {

    private fun onPopUpShownA(type: Int, from: Int, second: Boolean) {
    }

    private fun onPopUpShownB(type: Int, from: Int, second: Boolean) {
    }

    private fun logResult(result: Any?) {
    }

    override fun onKey(key: String, store: StoreHandle) {

    }

    override fun onValue(alias: String, key: Any?, spec: Completion) {

    }

    override fun setPlayer(looper: Looper, playerTag: PlayerId) {
    }

    /**
     * A format without DRM init data gets no session (null), while any format that carries DRM
     * init data gets a session already in the error state, built from an unsupported-scheme
     * exception, so protected content fails as soon as a session is acquired.
     */
    override fun acquireSession(cryptoObject: EventDispatcher?, authToken: Format): DrmSession? {
        if (authToken.drmInitData == null) {
            return null
        }
        return ErrorStateDrmSession(DrmSessionException(UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001))
    }

    /**
     * Always hands back the empty reference, so nothing is acquired ahead of time and releasing it
     * has nothing to undo.
     */
    override fun preacquireSession(eventDispatcher: EventDispatcher?, format: Format): DrmSessionReference {
        return DrmSessionReference.EMPTY
    }

    @Throws(IOException::class)
    override fun parse(
        context: Uri, decryptBuffer: InputStream
    ): Any {
        // Reads only the first line of the stream and parses it as an xs:dateTime, so the result
        // is the epoch-millisecond value from Util.parseXsDateTime and any further lines are
        // ignored.
        return Util.parseXsDateTime(BufferedReader(InputStreamReader(decryptBuffer)).readLine())
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(
        mode: String,
        signer: Provider?,
    ): Any {
        // A null provider falls back to the default provider lookup; otherwise the cipher must
        // come from the given provider, and either call throws the declared exceptions for an
        // unknown transformation or padding.
        if (signer == null) {
            return Cipher.getInstance(mode)
        }
        return Cipher.getInstance(mode, signer)
    }

    override fun create(config: Configuration): SupportSQLiteOpenHelper {
        // Copies the configuration fields one to one into SqliteOpenHelper; the context, name and
        // callback are cast to non-null types, so this factory expects a configuration in which
        // all three are set.
        return SqliteOpenHelper(
            config.context as Context,
            config.name as String,
            config.callback as Callback,
            config.useNoBackupDirectory,
            config.allowDataLossOnRecovery
        )
    }

    // Collapses repeated runs of frames, keeping a limited number of repetitions.
    @Suppress("UNCHECKED_CAST")
    override fun getTrimmedStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps a frame to the index where it last started a step, so meeting it again at i
        // suggests a block repeating with period i minus that index.
        val map = HashMap<StackTraceElement,Int>()
        val result = arrayOfNulls<StackTraceElement>(stackTrace.size)
        // Counts the copies of the current block already emitted; it starts at 1 for the first,
        // non-repeated copy and goes back to 1 whenever a frame is output as non-repeating.
        var recursiveCount = 1
        var outputOffset = 0
        var i = 0
        while (i <stackTrace.size){
            var stackElement: StackTraceElement = stackTrace[i]
            var lastOccurrence = map[stackElement]
            var isRecursive = false
            var lastIndex = i
            if(lastOccurrence != null) {
                val recursiveOffset = i - lastOccurrence
                // The whole candidate block must fit before the end of the array for the
                // comparison to stay in bounds; otherwise the frame is treated as non-repeating.
                if (i + recursiveOffset <= stackTrace.size) {
                    isRecursive = true
                    var j = 0
                    // Compares the earlier block element by element with the block starting at i;
                    // a single mismatch means no repetition.
                    while (isRecursive && j < recursiveOffset) {
                        val luds = stackTrace[lastOccurrence + j]
                        isRecursive = luds.equals(stackTrace[i + j])
                        j++
                    }
                    if (isRecursive) {
                        val skip = i - lastOccurrence
                        // The first copy plus nine repeats are kept, since the count runs from 1
                        // to 10; from the tenth repeat on, blocks are consumed but not written.
                        if (recursiveCount < 10) {
                            System.arraycopy(stackTrace, i, result, outputOffset, skip)
                            outputOffset += skip
                            recursiveCount++
                        }
                        // Jumps past the whole block whether or not it was copied, so skipped
                        // repeats cost no further comparisons.
                        lastIndex = i + skip - 1
                    }
                }
            }
            if (!isRecursive) {
                result[outputOffset++] = stackElement
                recursiveCount = 1
            }
            // Only the frame at i is recorded, so for a repeated block the start frame now points
            // at this latest copy and the next copy is found with the same period.
            map.put(stackElement, i)
            i = lastIndex + 1
        }
        var finalResult = arrayOfNulls<StackTraceElement>(outputOffset)
        System.arraycopy(result, 0, finalResult, 0, outputOffset)
        // Example: [A,B,A,B,A,B,C] has period-2 repeats at 2 and 4, both copied since the count
        // only reaches 3, so outputOffset is 7, equal to the size, and the original array is
        // returned; a shorter array comes back only when repeats were dropped, and an empty trace
        // returns itself.
        return if (outputOffset < stackTrace.size) {
           finalResult as Array<StackTraceElement>
        } else stackTrace
    }

    override fun accept(value: Any?) {
    }

    override fun onSuccess(result: JSONObject?) {
        val id = result?.optString("id")
        // When the result is null, no profile is built: a warning is logged and the current
        // profile is left as it was.
        if (result == null || id == null) {
            Log.w("f0", "No user ID returned on Me request")
            return
        }
        val link = result.optString("link")
        // The null default makes a missing picture give a null URI instead of a parsed empty
        // string.
        val picture = result.optString("profile_picture", null)
        val profile = Profile(
            id,
            result.optString("first_name"),
            result.optString("middle_name"),
            result.optString("last_name"),
            result.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null
        )
        // Replaces the process-wide current profile held by ProfileManager.
        ProfileManager.getInstance().currentProfile = profile
    }

    override fun collectSignals(
        context: Context,
        executorService: ExecutorService,
    ): Task<String?>? {
        // The completion source goes to ActionRunnable2 on the executor and this method returns
        // its task without waiting, so callers see a result only once something completes that
        // source.
        val insightsTask = TaskCompletionSource<String?>()
        executorService.execute(
            ActionRunnable2(10, insightsTask, context, false)
        )
        return insightsTask.task
    }

    override fun onError(error: String) {
    }

    override fun onSuccess(p0: String) {
    }

    override fun getCryptoType(cacheDecryptPolicy: Format): Int {
        // Returns 1 exactly for the formats that acquireSession answers with an error session and
        // 0 for those that get no session, keeping the two methods consistent.
        if (cacheDecryptPolicy.drmInitData != null) {
            return 1
        }
        return 0
    }

    override fun onFailure(error: FacebookException?) {
        Log.e("f0", "Got unexpected exception: $error")
    }

    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        // Builds the classification once and stores it in the shared static field, so later calls
        // return that same object instead of building a new one.
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = buildErrorClassification()
        }
        return FacebookRequestErrorClassification.e as FacebookRequestErrorClassification
    }

    private fun onApiErrorV(apiError: ApiError) {
    }

    private fun onApiErrorW(apiError: ApiError) {
    }

    private fun onApiErrorX(apiError: ApiError) {
    }

    private fun onApiErrorY(apiError: ApiError) {
    }

    private fun onApiErrorZ(apiError: ApiError) {
    }

    private fun logApiError(apiError: ApiError) {
    }

    override fun onError2(error: ApiError) {
        // Kinds 8, 10, 15 and 17 each go to their own handler, 24 and 25 share one, and every
        // other kind drops the error.
        if (kind == 8) {
            onApiErrorV(error)
            return
        }
        if (kind == 10) {
            onApiErrorW(error)
            return
        }
        if (kind == 15) {
            onApiErrorX(error)
            return
        }
        if (kind == 17) {
            onApiErrorY(error)
            return
        }
        if (kind == 24 ||kind ==25) {
            onApiErrorZ(error)
            return
        }
    }

    override fun onSuccess(response: Any?) {
        // Kind 17 attaches a deeplink listener, kinds 9, 19, 20 and 23 do nothing, and every other
        // kind falls to the else branch, which stores age data and posts an event.
        when (kind) {
            9 -> {
            }
            17 -> {
                DeeplinkHandler()
                    .attachListener()
            }
            19 -> {
            }
            20 -> {
            }
            23 -> {
            }
            else -> {
                // Both casts assume an APICommonResponse carrying UserMotherChildAge data; a
                // different type throws ClassCastException, while a null response gives a null
                // age, which Gson writes as the string null.
                val commonResponse = response as APICommonResponse<*>?
                val prefs = SessionManager2.instance?.prefs
                // Without a session or its prefs the write is skipped, but the event below is
                // still posted.
                if (prefs != null) {
                    val age = commonResponse?.data as UserMotherChildAge?
                    StaticHelpers.putString(
                        prefs as AppPreferences,
                        "UserMotherChildAgeData",
                        AppPreferences.gson.toJson(age)
                    )
                }
                // Runs on every else-branch call after the write attempt, so subscribers are
                // notified even when nothing was stored.
                EventBus.getDefault().post(EmptyMessage())
            }
        }
    }

    /**
     * The JSON is ignored; every call returns a fresh default from createDefaultConfig.
     */
    override fun fromJson(
        eventTarget: AppServiceAdapter,
        systemAccessProvider: JSONObject,
    ): CrashSettings = createDefaultConfig(eventTarget)

    override fun prepare() = Unit

    override fun run() {
    }

    override fun release() {
    }

    override fun toString(): String {
        // Only kind 28 has its own name; all other kinds use the default Object description.
        return when (kind) {
            28 -> "EmptyAction"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: ActionCallback? = null

        @JvmStatic
        fun buildErrorClassification(): FacebookRequestErrorClassification {
            // Each error code maps to null instead of a set of subcodes; the two maps become the
            // second and third constructor arguments and all other arguments are null.
            val errorCodes = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )
            val recoverableCodes = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )
            return FacebookRequestErrorClassification(null, errorCodes, recoverableCodes, null, null, null)
        }

        @JvmStatic
        fun createDefaultConfig(
            manager: AppServiceAdapter
        ): CrashSettings {
            val sessionConfig = SessionConfig(8)
            val featureFlags = FeatureFlags(true, false, false)
            // 3,600,000 ms is one hour, so the settings expire an hour after the call; for
            // example, a call at 1,000,000 ms gives an expiresAt of 4,600,000.
            val expiresAt = System.currentTimeMillis() + 3600000
            return CrashSettings(expiresAt, sessionConfig, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun parseErrorSubcodes(error: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = error.optJSONArray("items")
            var keys: HashMap<Int, HashSet<Int>?>? = null
            // Returns null when items is absent or empty; a non-empty array always yields a map,
            // which stays empty if every entry is skipped.
            if (items != null && items.length() != 0) {
                keys = HashMap<Int, HashSet<Int>?>();
                val n = items.length();
                for (i in 0 until n) {
                    val errorEntry = items.optJSONObject(i)
                    // Entries that are not objects, or whose code is missing, non-numeric or zero,
                    // are skipped, because optInt gives 0 in those cases.
                    if (errorEntry != null) {
                        val subErrorCode = errorEntry.optInt("code")
                        if (subErrorCode != 0) {
                            val subSubcodes = errorEntry.optJSONArray("subcodes")
                            var subcodes: HashSet<Int>? = null
                            // A code with no subcodes, or with an empty array, maps to null, and
                            // zero or non-numeric subcodes are dropped; for example, items
                            // [{"code":5,"subcodes":[7,0]},{"code":0}] gives {5: {7}}.
                            if (subSubcodes != null && subSubcodes.length() > 0) {
                                subcodes = HashSet<Int>();
                                val n = subSubcodes.length();
                                for (j in 0 until n) {
                                    val subcode = subSubcodes.optInt(j)
                                    if (subcode != 0) {
                                        subcodes.add(subcode)
                                    }
                                }
                            }
                            // A code that appears twice keeps the later entry's subcodes, because
                            // put replaces the earlier value.
                            keys.put(subErrorCode, subcodes)
                        }
                    }
                }
            }
            return keys
        }
    }

    override fun logEvent(fbEvent: String, params: EventParams, event: EventSink) {
    }

    override fun loadGeoPopUp(apiName1: Int, status: Int, s_status: Boolean) {
    }

}
