/*
 * Runs one suspend lambda type that carries out many small, unrelated coroutine jobs, choosing the
 * job by taskIndex and casting receiver and argument to the types that job expects. Most kinds
 * take a view model's data manager and start one network call with a callback built from the same
 * view model and a fixed number. Other kinds attach a lifecycle observer, schedule a WorkManager
 * request, update LiveData or Compose state, or run a blocking block interruptibly. Indices
 * outside 0 to 28 treat receiver as a Retrofit Response and argument as a ResultCallback. A caller
 * must pair each index with matching receiver and argument types, or the casts throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.tracker.CacheStore
import app.environment.EnvironmentSetup
import callback.ResultCallback
import com.facebook.FacebookSdk
import com.google.gson.JsonObject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.cache.DispatchingCallback
import app.coroutine.actions.GeneralDataViewModel
import app.helpers.ServiceLocator
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runInterruptible
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.CommentProgressBar
import `in`.landeno.pregnancy.baby.app.data.models.SMSPayload
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryRequest
import `in`.landeno.pregnancy.baby.app.data.models.calendar.MotherPeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PostReturnRequest
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ViewModelApiCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.APICallService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.GeneralImageViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.CodOrderCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter as PaymentPageCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpResponseCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnRequestedViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraViewModel
import `in`.landeno.pregnancy.baby.app.services.workmanager.utils.SysConfigDataWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorEstimateCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel2
import app.prefs.AppPreferences
import app.util.QandAViewModel
import app.dispatch9.TaskDispatcher as CallbackRelay
import result.ValueFailure
import result.ValueSuccess
import retrofit2.Response
import app.callbacks5.MultiTaskRunnable
import androidx.compose.runtime.MutableState
import app.ui.userinfo.UserInfoViewModel

/**
 * Holds the two operands for one job plus the index that selects it; an instance is invoked as a
 * suspend function of the coroutine scope, so it can be passed wherever a launch or async block is
 * expected.
 */
class CoroutineTasks(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val taskIndex: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves receiver null, for kinds that read only argument, such as 0 and 4.
     */
    constructor(argument: Any?, taskIndex: Int) : this(null, argument, taskIndex)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each branch casts receiver and argument before any side effect, and for generic types
        // only the raw class is checked; a mismatch throws ClassCastException out of invoke,
        // except in kind 2, whose casts sit inside a try and are recorded to Crashlytics.
        when (taskIndex) {
            0 -> {
                val observer = argument as LifecycleCoroutineScopeImpl
                val lifecycle = observer.lifecycle
                // Lifecycle states order DESTROYED below INITIALIZED, so the observer is
                // registered in every state except DESTROYED; a destroyed lifecycle instead
                // cancels the scope's job, which stops work launched in that scope.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(observer)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                return Unit
            }
            1 -> {
                val list = argument as ArrayList<String>
                // A null or finishing activity skips the whole check, so no work is scheduled for
                // a screen that is going away.
                val activity = receiver as Activity?
                if (activity != null && !activity.isFinishing) {
                    for (location in list) {
                        val store = CacheStore.getInstance(activity)
                        val value = store.getString(location)
                        // Stops at the first location whose cached string is empty, enqueues one
                        // request and returns, so at most one request is scheduled per call; with
                        // locations [a, b] where only b is empty, a is passed over and b triggers
                        // it, and if all have values nothing is enqueued.
                        if (value.length == 0) {
                            val builder = OneTimeWorkRequest.Builder(
                                SysConfigDataWorker::class.java).addTag("SYS_CONFIG"
                            )
                            val constraintsBuilder = Constraints.Builder()
                            // The trigger-content delay setter exists only from API 24, so older
                            // devices get the default constraints.
                            if (Build.VERSION.SDK_INT >= 24) {
                                constraintsBuilder.setTriggerContentMaxDelay(0L, TimeUnit.SECONDS)
                            }
                            builder.setConstraints(constraintsBuilder.build())
                            val request = builder.build()
                            try {
                                // Uses the SDK's application context rather than the activity;
                                // WorkManager.getInstance throws IllegalStateException when
                                // WorkManager is not initialized, and that is recorded and then
                                // treated like a normal return.
                                WorkManager.getInstance(FacebookSdk.getApplicationContext()).enqueue(request)
                            } catch (e: IllegalStateException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            return Unit
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // LiveData.setValue must run on the main thread; any failure here, including a
                // wrong receiver or argument type, is recorded and leaves the LiveData unchanged.
                try {
                    val store = CacheStore.getInstance(receiver as Context)
                    val time = store.getString("notif_time")
                    (argument as MutableLiveData<String>).setValue(time)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                return Unit
            }
            3 -> {
                val liveData = (receiver as GeneralDataViewModel).apiResponse
                // The ?. call does nothing when the view model's apiResponse is null.
                liveData?.k(argument as APICommonResponse<*>)
                return Unit
            }
            4 -> {
                // The block's own return value becomes this invocation's result, unlike most
                // kinds, which return Unit.
                val block = argument as () -> Any?
                // Runs the blocking block on this thread and interrupts it if the scope's job is cancelled
                return runInterruptible(scope.coroutineContext) { block() }
            }
            5 -> {
                val viewModel = receiver as AddEditAddressViewModel
                val street = argument as String
                // The token is read from preferences at invocation time, not when the task was
                // built, and sent alongside the street string.
                val token = (viewModel.sharedPreferencesUtil as AppPreferences).getToken()
                viewModel.dataManager.fetchCalendarStrings(CallbackRelay(viewModel, 28), street, token)
                return Unit
            }
            6 -> {
                val viewModel = receiver as SmsViewModel
                val payload = argument as HashMap<String, Any>
                viewModel.dataManager.postAddressMap(ViewModelApiCallback(viewModel, 0), payload)
                return Unit
            }
            7 -> {
                val viewModel = receiver as SmsViewModel
                val mobileInput = argument as String?
                val mobileStr = mobileInput ?: ""
                // A null mobile becomes an empty text/plain part rather than being left out, while
                // verifiedByOtp is always the literal "true".
                val mobileRequest = mobileStr.toRequestBody("text/plain".toMediaType())
                val verifiedRequest = "true".toRequestBody("text/plain".toMediaType())
                val params = HashMap<String, RequestBody>()
                params["verifiedByOtp"] = verifiedRequest
                params["mobile"] = mobileRequest
                viewModel.dataManager.verifyMobile(ApiCallbackDispatcher(viewModel, 0), params)
                return Unit
            }
            8 -> {
                val viewModel = receiver as SmsViewModel
                val body = argument as SMSPayload
                viewModel.dataManager.sendSms(MultiCallback(viewModel, 1), body)
                return Unit
            }
            9 -> {
                val service = receiver as APICallService
                val refStr = argument as String
                val body = JsonObject()
                // The reference string is wrapped as a one-member JSON object under the key
                // "data".
                body.addProperty("data", refStr)
                val manager = service.apiService
                // apiService is nullable; the !! makes a missing service throw
                // NullPointerException before any request is sent.
                manager!!.submitAddressRequest(MultiCallback(service, 2), body)
                return Unit
            }
            10 -> {
                val viewModel = receiver as GeneralImageViewModel
                val userName = argument as String
                val wrapper = CallbackDispatcher(viewModel, 2)
                viewModel.dataManager.getImagePage(wrapper, userName)
                return Unit
            }
            11 -> {
                val viewModel = receiver as OrderFaqViewModel
                val orderId = argument as String
                viewModel.dataManager.getOrderFaq(MultiCallback(viewModel, 4), orderId)
                return Unit
            }
            12 -> {
                val viewModel = receiver as PaymentViewModel
                val subs = argument as String
                val prefs = viewModel.sharedPreferencesUtil as AppPreferences
                val token = prefs.getToken()
                val user = prefs.getUserInfo()
                // offer_term_id falls back to an empty string when unset.
                val offerTermId = prefs.getContextPrefs().getString("offer_term_id", "")
                // The flag is true only when subs is neither "1" nor empty: "1" gives false, ""
                // gives false, "3" gives true.
                val flag = !subs.equals("1") && !subs.equals("")
                viewModel.dataManager.postPaymentDetails(CodOrderCallback(viewModel, 1), token, user, offerTermId, flag)
                return Unit
            }
            13 -> {
                val viewModel = receiver as PdpViewModel
                val request = argument as NddSddData
                val responseCallback = PdpResponseCallback(viewModel, 1)
                viewModel.dataManager.submitNddSdd(responseCallback, request)
                return Unit
            }
            14 -> {
                PdpViewModel.loadData(receiver as PdpViewModel, argument as String)
                return Unit
            }
            15 -> {
                val viewModel = receiver as ReturnRequestedViewModel
                val request = argument as PostReturnRequest
                viewModel.dataManager.submitPostReturn(CallbackDispatcher(viewModel, 6), request)
                return Unit
            }
            16 -> {
                val viewModel = receiver as ReturnRequestedViewModel
                val files = argument as ArrayList<File>?
                val multipart = HashMap<String, RequestBody>()
                // A null or empty list still posts, with an empty map.
                if (files != null && files.size != 0) {
                    for (index in files.indices) {
                        // The key closes the part name's quotes and appends a filename attribute,
                        // so inside a quoted name a file photo.jpg yields name="files";
                        // filename="photo.jpg"; two files with the same name share a key, and the
                        // later one replaces the earlier in the map.
                        val key = "files\"; filename=\"" + files[index].name
                        val file = files[index]
                        // Falls back to image/png when the extension has no known MIME type or the
                        // lookup throws; report.pdf yields application/pdf, while an unrecognised
                        // extension keeps image/png.
                        var mimeType = "image/png"
                        try {
                            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(files[index]).toString())
                            val candidate = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                            if (candidate != null) {
                                mimeType = candidate
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        multipart[key] = file.asRequestBody(mimeType.toMediaType())
                    }
                }
                viewModel.dataManager.postMapWithPaymentPage(PaymentPageCallback(viewModel, 3), multipart)
                return Unit
            }
            17 -> {
                val viewModel = receiver as SelroTraViewModel
                viewModel.requestSubTab(argument as String, true)
                return Unit
            }
            18 -> {
                val viewModel = receiver as DalnoLorViewModel2
                val request = argument as MotherPeriodData
                viewModel.dataManager.submitMotherPeriod(ApiCallbackDispatcher(viewModel, 9), request)
                return Unit
            }
            19 -> {
                val viewModel = receiver as DalnoLorViewModel2
                val request = argument as RequestPeriodData
                viewModel.dataManager.submitPeriodData(CallbackDispatcher(viewModel, 9), request)
                return Unit
            }
            20 -> {
                val viewModel = receiver as DalnoLorViewModel2
                val request = argument as CalendarHistoryRequest
                viewModel.dataManager.fetchCalendarHistory(DalnoLorEstimateCallback(viewModel, 1), request)
                return Unit
            }
            21 -> {
                (receiver as (File) -> Unit).invoke(argument as File)
                return Unit
            }
            22 -> {
                val viewModel = receiver as UserInfoViewModel
                val body = argument as JsonObject
                // addProperty replaces any country value already present, and it changes the
                // caller's JsonObject itself, so the caller sees the added field afterwards.
                body.addProperty("country", "India")
                viewModel.dataManager.updateUserInfo(PaymentPageCallback(viewModel, 19), body)
                return Unit
            }
            23 -> {
                val viewModel = receiver as QandAViewModel
                val request = argument as RequestFavouriteFeed
                // The parameter map is built from the post id, content type and favourite flag,
                // and the callback also receives the original request alongside the view model.
                val map = ServiceLocator.buildFavouriteParams(request.getPostId(), request.getContent_type(), request.isFavorite)
                viewModel.dataManager.postStringMap(map, DispatchingCallback(13, viewModel, request))
                return Unit
            }
            24 -> {
                val viewModel = receiver as QandAViewModel
                val request = argument as RequestFollowFeed
                viewModel.dataManager.followFeed(ApiCallbackDispatcher(viewModel, 25), request)
                return Unit
            }
            25 -> {
                val viewModel = receiver as QandAViewModel
                val payload = argument as HashMap<String, Any>
                try {
                    // A failure while starting the call is recorded instead of propagating; the
                    // payload map is passed through unchanged.
                    viewModel.dataManager.sendFeedAction(payload, CallbackDispatcher(viewModel, 28))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                return Unit
            }
            26 -> {
                QandAViewModel.addComment(receiver as QandAViewModel, argument as RequestCreateComment)
                return Unit
            }
            27 -> {
                val viewModel = receiver as QandAViewModel
                val request = argument as RequestEditComment
                try {
                    // Progress is published before the edit call starts; if the call throws, the
                    // exception is recorded and the progress value stays as set, and setValue here
                    // also requires the main thread.
                    val progress = CommentProgressBar(true, false)
                    val liveData = (viewModel.boostLiveData)
                    liveData.setValue(progress)
                    viewModel.dataManager.editComment(request, MultiCallback(viewModel, 24))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                return Unit
            }
            28 -> {
                (receiver as MutableState<Bitmap>).value = argument as Bitmap
                return Unit
            }
            else -> {
                // Maps the response to a result; failures are handed to the callback on the main thread
                val callback = argument as ResultCallback
                val container = receiver as Response<*>
                val response = container.raw()
                val body = container.body()
                // Success needs all three conditions: a 2xx raw response, exactly code 200 and a
                // non-null body; a 201, or a 204 with no body, becomes ValueFailure carrying the
                // whole Response.
                val result = if (response.isSuccessful && response.code == 200 && body != null) {
                    ValueSuccess(body)
                } else {
                    ValueFailure(container)
                }
                when (result) {
                    is ValueSuccess -> {
                        val inner = result.data
                        if (inner == null) {
                            callback.onSuccess()
                            throw NullPointerException()
                        } else {
                            callback.onSuccess()
                            return Unit
                        }
                    }
                    is ValueFailure -> {
                        // The main-looper Handler is created on first failure and cached in
                        // EnvironmentSetup.handler, so later failures reuse the same instance.
                        if (EnvironmentSetup.handler == null) {
                            EnvironmentSetup.handler = Handler(Looper.getMainLooper())
                        }
                        val handler = EnvironmentSetup.handler
                            ?: throw UninitializedPropertyAccessException("handler")
                        // This kind returns post's Boolean, true when the runnable was queued,
                        // rather than Unit, and the callback only runs once the main looper
                        // reaches it.
                        return handler.post(MultiTaskRunnable(4, callback, result))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * The coroutine-lambda form, with a completion slot before the index (DalnoLorClickListener2
     * kinds 18 and 19, HomeDelayedTooltipTask kind 1 pass null there); the completion is not kept.
     */
    constructor(receiver: Any?, argument: Any?, completion: Any?, taskIndex: Int) : this(receiver, argument, taskIndex)
}
