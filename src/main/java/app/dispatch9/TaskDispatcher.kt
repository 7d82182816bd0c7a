/*
 * Implements many unrelated callback interfaces in one class: the kind number chosen at
 * construction decides which branch a shared callback takes, and target holds the object that
 * branch casts and acts on. Constructors set kind and fill target, some with a fresh collection or
 * list. A few methods later replace target: build caches its transition there, and
 * fetchRemoteConfig stores the config that getConfig reads back. Results from network, Retrofit,
 * ad and profile-installer callbacks flow into view models, views, continuations or logs. A method
 * called on an instance whose target has another type throws ClassCastException.
 */
package app.dispatch9

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import android.util.Log
import com.airbnb.lottie.network.FileExtension
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableLongList
import androidx.collection.mutableLongListOf
import androidx.fragment.app.FragmentActivity
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import ads.mediation.VdoInterstitialAdapter
import app.ads.gam.AdController
import app.ads.gam.TagClient
import app.auth2.ApiCallback
import app.callback2.NotificationDeeplinkHandler
import app.cart.BaseNotificationActivity
import app.coroutine.actions.ProfileFetchedEvent
import app.coroutine.actions.SelectLanguageViewModel
import app.dispatch.SyncController
import app.environment.AdLoadListener
import app.firebase.ConfigFetchListener
import app.gesture.AppLinkDispatcher
import app.gesture.TagListCallback
import app.background.ButtonReadyEvent
import app.lambda.EventItem
import notifications.ReceivedNotification
import app.notifications.cache.NotificationCallback
import app.prefs.AppPreferences
import app.selrotra.OrderViewModel
import app.suspend.DispatchRunnable
import app.tags.TagRefreshListener
import app.tasks.ConfigFailureListener
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.tasks.Tasks
import community.FeedItemController as PollFeedCardHandler
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.NPSOrderSuccessRatingViewHolder
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.StoryUpload
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Route
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Shared callback whose behaviour is selected by [kind]; [target] holds the object it acts on. */
open class TaskDispatcher : ButtonReadyEvent, ApiCallback, Callback<Any?>, ProfileInstaller.DiagnosticsCallback,
    TagListCallback, NotificationCallback, em.h_2, TransitionFactory<Drawable>,
    AdLoadListener, TagRefreshListener {

    /**
     * Selects which branch each shared callback takes; it is fixed at construction and never
     * changes afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * The object the selected branch acts on; its type depends on kind, and build and
     * fetchRemoteConfig overwrite it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only the kind, leaving target null until a method such as fetchRemoteConfig fills it.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * General form: pairs a kind with the object its branches will cast target to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always uses kind 20, with target taken from the given argument as a zzai.
     */
    constructor(billingResult: y8.j_2) {
        kind = 20
        target = billingResult.b as zzai
    }

    /**
     * Gives target a fresh empty container: kind 27 gets an empty map (associateWith over an empty
     * list), and every other kind gets a LinkedHashSet, which is what removeRoute expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            27 -> emptyList<Any?>().associateWith { it }
            else -> LinkedHashSet<Any?>()
        }
    }

    /**
     * Always uses kind 22; target is a long list copied from values, or an empty one with room for
     * 16 when values is null.
     */
    constructor(values: LongArray?) {
        kind = 22
        target = if (values != null) mutableLongListOf(*values) else MutableLongList(16)
    }

    /**
     * Synchronized on this instance so concurrent removals from the shared set do not interleave.
     * Target must be the LinkedHashSet made by the kind-only constructor, and removing an absent
     * route does nothing.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    private fun reportError(e: ApiError) {}
    private fun reportErrorDetail(e: ApiError) {}

    /**
     * Clears the loading state of the view model or upload held in target; kinds other than 3, 14,
     * 25 and 28 ignore the error.
     */
    override fun onError2(e: ApiError?) {
        when (kind) {
            3 -> {
                (target as OrderViewModel).loadingLiveData.setValue(false)
            }
            // Writes a copy of the current UI state with isLoading off, so the other fields of the
            // state stay as they were.
            14 -> {
                val uiState = (target as SelectLanguageViewModel).uiState
                val newState = uiState.value.copy(isLoading = false)
                uiState.value = newState
            }
            25 -> {
                val handler = target as NotificationDeeplinkHandler
                Throwable(e!!.message)
                val storyUpload = handler.context as StoryUpload
                // Media uploads are left alone here; any other upload type is marked as failed.
                if (storyUpload.uploadType != "media") {
                    storyUpload.onUploadFailed()
                }
            }
            // Both the address and the loading flag are reset, so observers see null rather than a
            // stale address.
            28 -> {
                val viewModel = target as AddEditAddressViewModel
                viewModel.addressLiveData!!.setValue(null)
                viewModel.loadingLiveData.setValue(false)
            }
        }
    }

    /**
     * Routes a successful result by kind, casting it per branch. Any kind without its own branch
     * treats the result as a login response and saves it for the FragmentActivity in target.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                val viewModel = target as OrderViewModel
                viewModel.successLiveData.setValue(true)
                viewModel.loadingLiveData.setValue(false)
            }
            6 -> {
                (target as NPSOrderSuccessRatingViewHolder).showThankYouCard()
            }
            // A null response changes nothing. Otherwise loading ends, the login flag is set in
            // preferences, and a ProfileFetchedEvent built from the response data is handed to the
            // view model's events.
            14 -> {
                val response = result as APICommonResponse<*>?
                val viewModel = target as SelectLanguageViewModel
                if (response != null) {
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(isLoading = false)
                    val login = ResponseLogin()
                    login.data = response.data as ResponseLoginData?
                    (viewModel.preferences as AppPreferences).setLoggedIn(true)
                    viewModel.events.n(ProfileFetchedEvent(login))
                }
            }
            // On success, a media upload stores the returned string as the story image and passes
            // 83 to the upload progress. Other types rewrite the story body and continue the
            // upload. An unsuccessful response fails non-media uploads only.
            25 -> {
                val response = result as APICommonResponse<*>
                val handler = target as NotificationDeeplinkHandler
                val storyUpload = handler.context as StoryUpload
                if (response.isSuccess) {
                    val data = response.data as String?
                    val imagePath = handler.imagePath as String?
                    if (storyUpload.uploadType == "media") {
                        storyUpload.story.image = data
                        storyUpload.uploadProgress.n(83)
                    } else {
                        val body = storyUpload.story.body
                        // Both forms of the local image tag are swapped for the uploaded image.
                        val placeholderTag = "<img src=\"" +
                            "android.resource://" + storyUpload.packageName + "/drawable/pattern.png" + "\" " +
                            "alt=\"" + imagePath +
                            "\" image\"=\"\" style=\"width:95%; height:auto; filter:blur(10px)\" \"=\"\">"
                        // Example: with imagePath /s/a.jpg and returned data u, the tag whose src
                        // is /s/a.jpg becomes one whose src is u and whose style has no blur.
                        val localTag = "<img src=\"" + imagePath +
                            "\" alt=\"image\" style=\"width:95%; height:auto; filter:blur(10px)\" \"=\"\">"
                        val uploadedTag = "<img src=\"" + data +
                            "\" alt=\"image\" style=\"width:95%; height:auto; \"\"=\"\">"
                        // The body must be non-null here. The placeholder is replaced first, and a
                        // tag absent from the body leaves it unchanged. Only exact matches of
                        // these strings, attribute order and spacing included, are swapped.
                        val updatedBody = body!!.replace(placeholderTag, uploadedTag).replace(localTag, uploadedTag)
                        storyUpload.story.body = updatedBody
                        storyUpload.continueUpload()
                    }
                } else if (storyUpload.uploadType != "media") {
                    storyUpload.onUploadFailed()
                }
            }
            // Publishes the response as it is, null included, then ends loading.
            28 -> {
                val response = result as APICommonResponse<*>?
                val viewModel = target as AddEditAddressViewModel
                viewModel.addressLiveData!!.setValue(response)
                viewModel.loadingLiveData.setValue(false)
            }
            else -> {
                // A null response saves nothing; target must be a FragmentActivity so that
                // SessionManager2 can be reached through it.
                val response = result as APICommonResponse<*>?
                if (response != null) {
                    val login = ResponseLogin()
                    login.data = response.data as ResponseLoginData?
                    val activity = target as FragmentActivity
                    SessionManager2.getInstance(activity).saveLogin(login)
                }
            }
        }
    }

    override fun onSuccess() {
        // No tag config is passed here, so this always fails.
        throw NullPointerException("tagConfigDto")
    }

    /**
     * Marks a received notification as seen before saving it through the activity's data loader,
     * so the stored copy carries the seen flag; null is ignored.
     */
    override fun onResult2(data: Any?) {
        val notification = data as ReceivedNotification?
        if (notification != null) {
            notification.seen = true
            (target as BaseNotificationActivity).dataLoader.saveReceivedNotification(notification)
        }
    }

    /**
     * Returns the same EventItem held in target for any index.
     */
    override fun get(index: Int): EventItem = target as EventItem

    /**
     * Memory-cache hits share one fixed result; other sources create one cross-fade transition on first use and
     * reuse it afterwards.
     */
    override fun build(dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Transition<Drawable> {
        if (dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
            return NoTransition.get()
        }
        // A null target means no transition has been cached yet; any other value that is not this
        // transition fails the cast. The transition uses a 300 ms duration with isCrossFadeEnabled
        // false.
        if (target as DrawableCrossFadeTransition? == null) {
            target = DrawableCrossFadeTransition(300, false)
        }
        return target as DrawableCrossFadeTransition
    }

    /**
     * Bridges a Retrofit call to the suspended coroutine held in target: a transport failure
     * resumes it with the throwable.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation = target as CancellableContinuation<Any?>
        // A 2xx response resumes with its body, which may be null; any other status resumes with
        // an HttpException wrapping the response.
        if (response.isSuccessful) {
            continuation.resumeWith(Result.success(response.body()))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    /**
     * Logs the same compressed-profile message whatever code or data arrive.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Enables the poll vote button once at least one tag is chosen, and disables it when the list
     * is null or empty.
     */
    override fun onTagsSelected(tags: ArrayList<*>?) {
        val handler = target as PollFeedCardHandler
        if (tags != null && tags.size > 0) {
            handler.host.isOptionSelected = true
            // The attention animation plays only when the button goes from disabled to enabled,
            // not on each further selection.
            if (!handler.binding.footer.ivFeedPollVote.isEnabled) {
                handler.binding.footer.ivFeedPollVote.startAnimation(handler.vibrateAnimation)
            }
            handler.binding.footer.ivFeedPollVote.isEnabled = true
            handler.binding.footer.ivFeedPollVote.alpha = 1.0f
            return
        }
        // Alpha is left as it was when disabling.
        handler.host.isOptionSelected = false
        handler.binding.footer.ivFeedPollVote.isEnabled = false
    }

    /**
     * Turns a profile install result code into its name for logging, then stores the code on the
     * ProfileInstallReceiver in target. Codes 6, 7 and 8 are logged as errors with data as the
     * throwable, and unknown codes such as 9 log an empty message at debug level.
     */
    override fun onResultReceived(resultCode: Int, data: Any?) {
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message,
                    data as Throwable?
            )
        } else {
            Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Tries GmsCore_OpenSSL, then AndroidOpenSSL, skipping any that is not installed, and returns
     * the factory result for the first provider whose call does not throw. For example, if only
     * AndroidOpenSSL is installed and its call throws, the last call with a null provider decides
     * the result, and its exceptions propagate.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun w(algorithm: String?): Any? {
        val factory = target as em.j_2
        val providerNames =
            arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val availableProviders: MutableList<Provider> =
            ArrayList()
        for (providerName in providerNames) {
            val provider = Security.getProvider(providerName)
            if (provider != null) {
                availableProviders.add(provider)
            }
        }
        var exception: Exception? = null
        for (provider in availableProviders) {
            try {
                return factory.d(algorithm, provider)
            } catch (e: Exception) {
                if (exception == null) {
                    exception = e
                }
            }
        }
        // None of the preferred providers worked; fall back to the default one.
        return factory.d(algorithm, null)
    }

    /**
     * Logs the ad load failure and records it through the controller, then informs the sync
     * controller's stored controller. A preload failure stops there, while a normal load failure
     * also tells the interstitial adapter, if there is one.
     */
    override fun reportFailure(failureType: Int, errorMessage: String?) {
        val controller = target as AdController
        Log.e(controller.tag, "onFailure >>>>> $errorMessage")
        controller.logEvent(1, null, errorMessage)
        val syncController = controller.session.syncController as SyncController
        if (syncController.isPreload) {
            (syncController.controller as AdController?)?.onPreloadFailed()
            return
        }
        (syncController.controller as AdController?)?.onLoadFailed()
        val adapter = syncController.adapter as VdoInterstitialAdapter?
        // Maps the incoming failure type to the adapter's failure code.
        val i = if (failureType != 0) {
            if (failureType == 1) 2
            else if (failureType == 2) 4
            else if (failureType == 3) 3
            else 5
        } else 1
        // For example, failureType 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 3, and 7 gives 5.
        adapter?.onAdFailed(i)
    }

    companion object {
        @JvmField
        var instance: TaskDispatcher? = null

        /**
         * Creates a kind-19 instance on the first call and returns that same object afterwards.
         */
        @JvmStatic
        fun getInstance(): TaskDispatcher {
            if (instance == null) {
                instance = TaskDispatcher(19, false)
            }
            return instance!!
        }

        @JvmStatic
        fun cacheFileName(baseUrl: String, fileExtension: FileExtension, isTemp: Boolean): String {
            val key = fileExtension.extension
            val sb = StringBuilder(21)
            sb.append("lottie_cache_")
            sb.append(baseUrl.replace("\\W+".toRegex(), ""))
            sb.append(if (isTemp) ".temp$key" else key)
            return sb.toString()
        }

        /**
         * Wraps a non-hierarchical accessibility CollectionInfo with the given rows, columns and
         * selection mode as a kind-17 instance.
         */
        @JvmStatic
        fun create(rowCount: Int, columnCount: Int, selectionMode: Int): TaskDispatcher {
            val collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount, columnCount, false, selectionMode
            )
            return TaskDispatcher(collectionInfo, 17)
        }
    }

    /**
     * Sets up remote config under the name firebase: applies 300 as the minimum fetch interval,
     * loads the XML defaults, attaches completion and failure listeners to a task from the config,
     * and finally stores a FirebaseConfig in target. Target is set before that task finishes, so
     * getConfig works as soon as this returns.
     */
    fun fetchRemoteConfig() {
        val remoteConfig = (hm.g_2.e().c(tp.f_2::class.java) as tp.f_2).b("firebase")
        val settingsBuilder = n20.f_2()
        if (300L < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " + 300L + " is an invalid argument"
            )
        }
        settingsBuilder.b = 300L
        val settings = n20.f_2(settingsBuilder)
        Tasks.call(remoteConfig.c, bc.h_2(8, remoteConfig, settings))
        val context = remoteConfig.a
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.firebase_remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // Pull parsing works like this: a start tag records its name, text under key or
                // value is held, and the end of an entry commits the pair only if both were seen,
                // then clears them. Example: <entry><key>a</key><value>b</value></entry> adds a=b,
                // while an entry without a value is skipped with a warning.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Clearing the name on every end tag keeps whitespace text between tags
                        // from being taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse error stops reading; pairs gathered before it stay in defaults and are still
            // applied.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        // Turns the collected defaults into a JSON object. If that fails, the error is logged and
        // only this defaults step is skipped; the listeners below are still attached.
        run {
            val defaultsContainer = try {
                val builder = up.f_2.c()
                builder.a = JSONObject(defaults as Map<*, *>)
                builder.a()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult<Void?>(null)
                return@run
            }
            remoteConfig.f.e(defaultsContainer).onSuccessTask(tm.h_2.INSTANCE, ro.w_2(21))
        }
        remoteConfig.a()
            .addOnCompleteListener(ConfigFetchListener(6, this, remoteConfig))
            .addOnFailureListener(ConfigFailureListener(21))
        target = FirebaseConfig(remoteConfig)
    }

    /**
     * fetchRemoteConfig must have run on this instance first; otherwise target is not a
     * FirebaseConfig and the cast throws.
     */
    fun getConfig(): FirebaseConfig {
        return target as FirebaseConfig
    }

    /**
     * Hides the soft keyboard for the window of the View in target; a null target does nothing.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val inputMethodManager = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    /**
     * Returns the lottie_network_cache directory under the app cache dir, creating it if missing.
     * A plain file with that name is deleted first so the directory can be created. The
     * dispatcher's context must be non-null.
     */
    fun getLottieCacheDir(): File {
        val outer = target as AppLinkDispatcher
        val cacheDirOld: File = File(outer.context!!.getCacheDir(), "lottie_network_cache")
        if (cacheDirOld.isFile()) {
            cacheDirOld.delete()
        }
        if (!cacheDirOld.exists()) {
            cacheDirOld.mkdirs()
        }
        return cacheDirOld
    }

    /**
     * Fetches the tag config on Dispatchers.IO and hands it, on that IO thread, to a kind-22
     * CallbackDispatcher for the same client. Any exception is logged, and the callback is then
     * not called.
     */
    override fun requestTagData() {
        val client = target as TagClient
        val retrofitService = client.retrofitService
        val packageName = client.packageName
        val tagName = client.tagName
        val callback = CallbackDispatcher(client, 22)

        CoroutineScope(Dispatchers.IO).launch {
            try {
                callback.onTagConfig(retrofitService.getTagConfig(packageName, tagName))
            } catch (e: Exception) {
                Log.e("TaskDispatcher", "Tag config request did not complete", e)
            }
        }
    }

    /**
     * Picks the view to act on: the target itself, after requesting focus, when it edits text or
     * is in edit mode; else the focused view in its window; else the content root. The
     * DispatchRunnable is posted only when that view's window has focus, so it runs later on the
     * UI thread.
     */
    fun focusView() {
        val view = target as View?
        if (view != null) {
            var focusedView: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.getRootView().findFocus()
            }
            if (focusedView == null) {
                focusedView = view.getRootView().findViewById<View?>(android.R.id.content)
            }
            if (focusedView != null && focusedView.hasWindowFocus()) {
                focusedView.post((DispatchRunnable(focusedView, 23)))
            }
        }
    }

    /**
     * Copies the stream into the temporary-named cache file in 1 KB chunks and returns that file.
     * Both streams are closed even when copying throws, so the caller must not reuse inputStream,
     * and an existing file with that name is overwritten.
     */
    @Throws(IOException::class)
    fun writeCacheFile(url: String, inputStream: InputStream, fileExtension: FileExtension): File {
        val fileNameTmp = cacheFileName(url, fileExtension, true)
        val file = File(getLottieCacheDir(), fileNameTmp)
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    /**
     * The remote config as a property, for the Kotlin callers that read it so; Java callers call
     * getConfig(), which this property leaves under its name.
     */
    @get:JvmName("configProperty")
    val config: FirebaseConfig
        get() = getConfig()
}
