/*
 * Runs one of several fixed bodies chosen by an integer kind, each working on a single target
 * object that the caller supplies and that the body casts to the type it needs. A caller builds an
 * ActionContinuation from a target and a kind, then either calls it as a two-argument function or
 * hands it to a coroutine builder. A call goes through create, which makes a fresh copy bound to
 * the given continuation, and then straight into invokeSuspend. No body suspends: each rethrows
 * any failure in the resumption result, then works synchronously or starts callbacks, executors,
 * handlers or other coroutines, and returns at once. Most bodies return Unit; kind 13 returns a
 * config string and kind 16 a worker result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.actions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ListenableWorker

import app.analytics.AnalyticsTracker as AnalyticsImpl

import common.PlayerCache

import app.ui.common.CallbackRouter

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.PdfViewerActivity

import app.tracker.CacheStore as ConfigStore
import app.tracker.PeriodTabLoadTask as PeriodDataTask

import coupons.CouponViewModel

import downloads.DownloadTask

import handlers.ResponseHandler

import helpers.AppHelper

import `in`.landeno.pregnancy.baby.app.data.models.DialogData
import `in`.landeno.pregnancy.baby.app.data.models.KeysForSysConfig
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPDiscussion
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NpsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundViewModel
import `in`.landeno.pregnancy.baby.app.services.NotificationPopUpDataLoadService
import `in`.landeno.pregnancy.baby.app.services.workmanager.CacheAppFireDetectWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.LogUserCrmEventWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.SplashAnimationDataWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.utils.NotifPopUpWebMDownloadWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.utils.SysConfigDataWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.NonLoginUserOnboarding
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import listeners.ResponseListener

import app.auth2.ApiCallback

import app.selrotra.FunctionObserverAdapter as ObserverAdapter

import pdf.PdfRenderTask

import app.prefs.AppPreferences as PreferenceHelper

import app.dialog.VoiceRecordDialog as VoiceRecorder

import responses.EmptyCallback

import runnables.RetryRunnable

import screens.MainScreen

import sysconfig.SysConfigCallback

import app.storage.PreferenceWriter as PrefsUtils

import wrappers.AppContextWrapper

import java.io.File

/**
 * Suspend block shared by several screens, services and workers.
 * [switch] selects which body runs and [target] is the object that body works on.
 */
@OptIn(DelicateCoroutinesApi::class)
class ActionContinuation(
    val target: Any?,
    completion: Continuation<Any?>?,
    val switch: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds a new instance with the same target and kind, bound to the given continuation. The
     * obj argument is ignored, so every body sees only target. Both invoke and the coroutine
     * machinery call this, so each run starts from a fresh object rather than reusing this one.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ActionContinuation(target, continuation as Continuation<Any?>, switch) as Continuation<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // obj2 must be a Continuation because it becomes the completion of the fresh copy.
        // invokeSuspend is then entered directly with a successful Unit result, so the chosen body
        // runs on the caller's thread and its return value comes back here.
        val result = (create(
            obj, obj2 as Continuation<*>
        ) as ActionContinuation).invokeSuspend(Result.success(Unit))
        // Only kinds 13 and 16 hand back what their body returns; the others finish with Unit.
        return if (switch == 13 || switch == 16) result else Unit
    }

    /**
     * Runs the body selected by [switch].
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Copying the kind into a local shadows the property, and the when below reads only this
        // copy.
        val switch: Int = this.switch
        val unit: Unit = Unit
        // Any value outside 0 to 22 falls to the else branch, which expects a SplashActivity
        // target. An unknown kind given some other target therefore throws ClassCastException.
        when (switch) {
            0 -> {
                // Every branch calls getOrThrow before any side effect, so a failed resumption
                // rethrows its exception. On the Unit success that invoke passes, the call does
                // nothing.
                result.getOrThrow()
                val galleryClickListener = this.target as GalleryClickListener
                // The gallery data comes back through a ResponseListener built around the same
                // listener, not through this coroutine, so the body returns before any data
                // arrives.
                galleryClickListener.dataManager.getGalleryData(ResponseListener(galleryClickListener, 16))
                return unit
            }

            1 -> {
                result.getOrThrow()
                val state = this.target as MutableState<Boolean>
                // Setting the Compose state to true makes any composable that reads it recompose.
                state.value = true
                return unit
            }

            2 -> {
                result.getOrThrow()
                val addEditAddressActivityStatic = this.target as AddEditAddressActivityStatic
                // Each of the three payment observations below casts getValue of this AppHelper to
                // PaymentViewModel, so getValue must yield one or the cast throws.
                val paymentViewModel: AppHelper = addEditAddressActivityStatic.paymentViewModel
                // Each observer is tied to the activity as LifecycleOwner, so LiveData stops
                // delivering to it once the activity is destroyed. Each source gets its own
                // AddEditAddressCallback number.
                addEditAddressActivityStatic.getAddressViewModel().saveAddressResult.observe(
                    addEditAddressActivityStatic,
                    ObserverAdapter(AddEditAddressCallback(addEditAddressActivityStatic, 1), 3)
                )
                val addressViewModel = addEditAddressActivityStatic.getAddressViewModel()
                // Example: a keyPrefix of "edit" gives the key "editAddressPage".
                val key = "${addEditAddressActivityStatic.keyPrefix}AddressPage"
                val addressId: String = addEditAddressActivityStatic.addressId
                // The address data is created and loaded only once per view model.
                if (addressViewModel.addressLiveData == null) {
                    addressViewModel.addressLiveData = MutableLiveData()
                    // addressLiveData is assigned before the launch, so a second run on the same
                    // view model skips this block instead of starting another fetch. The fetch
                    // lives in viewModelScope and is cancelled when the view model is cleared.
                    addressViewModel.viewModelScope.launch(
                        block = AddressFetchTask(addressViewModel, key, addressId, null, 3) as suspend CoroutineScope.() -> Unit
                    )
                }
                val addressData = addressViewModel.addressLiveData
                if (addressData != null) {
                    addressData.observe(
                        addEditAddressActivityStatic,
                        ObserverAdapter(
                            AddEditAddressCallback(
                                addEditAddressActivityStatic, 2
                            ), 3
                        )
                    )
                }
                (paymentViewModel.getValue() as PaymentViewModel).isLoading.observe(
                    addEditAddressActivityStatic,
                    ObserverAdapter(
                        AddEditAddressCallback(
                            addEditAddressActivityStatic, 3
                        ), 3
                    )
                )
                (paymentViewModel.getValue() as PaymentViewModel).progressState.observe(
                    addEditAddressActivityStatic,
                    ObserverAdapter(
                        AddEditAddressCallback(
                            addEditAddressActivityStatic, 4
                        ), 3
                    )
                )
                (paymentViewModel.getValue() as PaymentViewModel).errorMessage.observe(
                    addEditAddressActivityStatic,
                    ObserverAdapter(
                        AddEditAddressCallback(
                            addEditAddressActivityStatic, 5
                        ), 3
                    )
                )
                // Loader state is observed last. All observers are added again on every run, so
                // running this kind twice for one activity registers each source twice.
                addEditAddressActivityStatic.getAddressViewModel().loaderState.observe(
                    addEditAddressActivityStatic,
                    ObserverAdapter(AddEditAddressCallback(addEditAddressActivityStatic, 0), 3)
                )
                return unit
            }

            3 -> {
                result.getOrThrow()
                val npsViewModel = this.target as NpsViewModel
                // Only starts the NPS request; the reply reaches the view model through the
                // ResponseHandler bound to it.
                npsViewModel.dataManager.getNpsData(ResponseHandler(npsViewModel, 28))
                return unit
            }

            4 -> {
                result.getOrThrow()
                val orderListViewModel = this.target as OrderListViewModel
                // The user id comes from the preferences cast to the app's preference helper and
                // keys the order list request. The reply goes to a ClothDiaperCallback bound to
                // the view model.
                val userId: String = (orderListViewModel.sharedPreferencesUtil as PreferenceHelper).getUserId()
                orderListViewModel.dataManager.getOrderList(
                    ClothDiaperCallback(orderListViewModel, 1), userId
                )
                return unit
            }

            5 -> {
                result.getOrThrow()
                val productReviewsViewModel = this.target as ProductReviewsViewModel
                // Both the plain flag and loadingState are set before the request. postValue lets
                // this work from a background thread, since LiveData delivers the value on the
                // main thread later.
                productReviewsViewModel.isLoading = true
                productReviewsViewModel.loadingState.postValue(true)
                val productId: Int = productReviewsViewModel.productId
                val pageSize: Int = productReviewsViewModel.pageSize
                val page: Int = productReviewsViewModel.pageNumber
                val sortType: Int = productReviewsViewModel.sortType
                val filterType: Int = productReviewsViewModel.ratingType
                // The request carries the view model's current product id, page size, page number,
                // sort type and rating type, in that order around the fixed values. Example:
                // productId 42, pageSize 10 and page 2 give RequestPDPDiscussion(42, 1, false, 10,
                // 2, ...).
                productReviewsViewModel.dataManager.postPdpDiscussionB(
                    DueDateListenerAdapter(productReviewsViewModel, 2),
                    RequestPDPDiscussion(productId, 1, false, pageSize, page, sortType, filterType, 0, 0, false)
                )
                return unit
            }

            6 -> {
                result.getOrThrow()
                val refundViewModel = this.target as RefundViewModel
                // Starts the request and returns; results reach the view model through a
                // ClothDiaperCallback.
                refundViewModel.dataManager.fetchClothDiaperC(ClothDiaperCallback(refundViewModel, 6))
                return unit
            }

            7 -> {
                result.getOrThrow()
                val dalnoLorViewModel = this.target as DalnoLorViewModel
                // getInstance must return non-null here or the !! throws NullPointerException. The
                // loading then runs on ConfigStore's shared executor, not in this coroutine.
                val configStore = ConfigStore.getInstance(dalnoLorViewModel.context)!!
                val key: String = dalnoLorViewModel.key
                ConfigStore.executor.execute(PeriodDataTask(configStore, key, dalnoLorViewModel))
                return unit
            }

            8 -> {
                // Kind 8 treats target as a one-argument function, calls it with null and discards
                // its result.
                result.getOrThrow()
                (this.target as (Any?) -> Any?).invoke(null)
                return unit
            }

            9 -> {
                result.getOrThrow()
                val appHelper = this.target as AppHelper
                val context: Context = appHelper.context
                // A wrapped context is unwrapped to the one it wraps.
                if (context is AppContextWrapper) {
                    // Only one level of wrapping is removed, so the base context kept here may
                    // itself be another wrapper.
                    appHelper.resolvedContext = context.baseContext
                } else {
                    appHelper.resolvedContext = context
                }
                // resolvedContext is assigned before fetchDetails is called, so it is already set
                // when the request starts.
                appHelper.dataManager.fetchDetails(
                    AddressListCallback(appHelper, 12), appHelper.key
                )
                return unit
            }

            10 -> {
                result.getOrThrow()
                val voiceRecorder = this.target as VoiceRecorder
                // A new MediaRecorder is set up in the order MediaRecorder requires: audio source,
                // then output format, then output file and encoder, then prepare and start.
                val mediaRecorder = MediaRecorder()
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                val str: String = voiceRecorder.fileName
                val directory: File? = com.bumptech.glide.AppHelpers.getRecordingsDir()
                // Example: a directory of /x/rec and a fileName of a.aac give /x/rec/a.aac. If
                // getRecordingsDir returns null, the path begins with the text "null".
                val outputPath = "${directory?.absolutePath}${File.separator}$str"
                // A failure to create the file is only reported, and recording is still attempted
                // on the same path.
                try {
                    if (!File(outputPath).exists()) {
                        File(outputPath).createNewFile()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                mediaRecorder.setOutputFile(outputPath)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // 300000 ms caps one recording at five minutes.
                mediaRecorder.setMaxDuration(300000)
                // recording becomes true only after start succeeds. On any failure it is set false
                // and the error goes to Crashlytics and to the analytics tracker with code 223.
                try {
                    mediaRecorder.prepare()
                    mediaRecorder.start()
                    voiceRecorder.recording = true
                } catch (e2: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e2)
                    voiceRecorder.recording = false
                    (voiceRecorder.firebaseAnalyticsUtil as AnalyticsImpl).trackCodeError(
                        223, VoiceRecorder::class.java.simpleName, e2.message, ""
                    )
                }
                // The recorder is stored even when prepare or start failed, so later code finds it
                // in whatever state it reached.
                voiceRecorder.recorder = mediaRecorder
                return unit
            }

            11 -> {
                result.getOrThrow()
                val service = this.target as NotificationPopUpDataLoadService
                val notificationId = service.popupId
                // The popup id saved on the service selects the data requested, and the reply goes
                // to a CallbackRouter bound to the service.
                service.dataManager.getNotificationPopUpData(notificationId, CallbackRouter(service, 2))
                return unit
            }

            12 -> {
                result.getOrThrow()
                // Walks from the render task's callback owner to the PdfRendererView and its
                // status listener. The casts assume that owner is a PdfRendererView and that the
                // listener is a PaymentCallback owned by a PdfViewerActivity.
                val statusListener = ((this.target as PdfRenderTask).callback.owner as PdfRendererView).statusListener
                // When the view has no status listener, this kind does nothing.
                if (statusListener != null) {
                    val pdfViewerActivity = (statusListener as PaymentCallback).owner as PdfViewerActivity
                    pdfViewerActivity.d3(true)
                }
                return unit
            }

            13 -> {
                result.getOrThrow()
                // A null instance makes the !! throw before any read. Otherwise the value comes
                // from ConfigStore's static getString for the key.
                ConfigStore.getInstance((this.target as CouponViewModel).context)!!
                return ConfigStore.getString("HELP_COUPON_PAGE")
            }

            14 -> {
                result.getOrThrow()
                val preferences = (this.target as MainScreen).preferences
                // A MainScreen without preferences is left unchanged; otherwise its active flag is
                // cleared.
                if (preferences != null) {
                    (preferences as PreferenceHelper).setActive(false)
                }
                return unit
            }

            15 -> {
                result.getOrThrow()
                val cacheAppFireDetectWorker = this.target as CacheAppFireDetectWorker
                // The static helper receives the worker together with its own application context.
                CacheAppFireDetectWorker.reportAppStorageSize(cacheAppFireDetectWorker, cacheAppFireDetectWorker.appContext)
                return unit
            }

            16 -> {
                // Unlike the other branches, the target is cast before getOrThrow, so a wrong
                // target type throws even when the resumption failed.
                val worker = this.target as LogUserCrmEventWorker
                result.getOrThrow()
                return try {
                    // A missing json_data input makes the work fail. A present value must parse as
                    // a JSON object, or the catch below turns the exception into failure.
                    val input: String? = worker.inputData.getString("json_data")
                    if (input != null) {
                        val json: JsonObject = JsonParser.parseString(input).asJsonObject
                        val dataManager = worker.crmRepository
                        // With no repository the event is skipped, yet the worker still reports
                        // success. The request is only started here, so the result does not depend
                        // on the server's reply.
                        if (dataManager != null) {
                            dataManager.logUserCrmEvent(EmptyCallback(6), json)
                        }
                        ListenableWorker.Result.success()
                    } else {
                        ListenableWorker.Result.failure()
                    }
                } catch (e3: Exception) {
                    Log.e("LogUserCrmEventWorker", "Error while logging user CRM event", e3)
                    ListenableWorker.Result.failure()
                }
            }

            17 -> {
                result.getOrThrow()
                val splashAnimationDataWorker = this.target as SplashAnimationDataWorker
                val preferences = splashAnimationDataWorker.preferences
                // SplashAnimationCalled is written before the request, so it stays true even if
                // the fetch later fails or no data manager is set.
                if (preferences != null) {
                    PrefsUtils.putBoolean(
                        preferences as PreferenceHelper, "SplashAnimationCalled", true
                    )
                }
                val dataManager = splashAnimationDataWorker.dataManager
                // The animation data reply goes to an ApiCallback bound to the worker; nothing is
                // requested when dataManager is null.
                if (dataManager != null) {
                    dataManager.getSplashAnimationData(
                        ApiCallback(splashAnimationDataWorker, 17)
                    )
                }
                return unit
            }

            18 -> {
                result.getOrThrow()
                val notifPopUpWebMDownloadWorker = this.target as NotifPopUpWebMDownloadWorker
                val preferences = notifPopUpWebMDownloadWorker.preferenceHolder as PreferenceHelper?
                val httpFactory = g7.e_2(2)
                httpFactory.a = true
                // The object is stored on the worker before it is read back below to build the
                // upstream source.
                notifPopUpWebMDownloadWorker.httpDataSourceFactory = httpFactory
                val context: Context = notifPopUpWebMDownloadWorker.appContext
                context.applicationContext
                val evictor = u5.q_2()
                val applicationContext: Context = context.applicationContext
                val databaseProvider = bv.g_2(applicationContext, "exoplayer_internal.db", null, 1, 1)
                // The cache is shared across runs of the worker.
                if (PlayerCache.instance == null) {
                    PlayerCache.instance = u5.s_2(context.filesDir, evictor, databaseProvider)
                }
                // From here on, every run in the process uses this same cache object.
                val cache = PlayerCache.instance!!
                val upstream = notifPopUpWebMDownloadWorker.httpDataSourceFactory.e()
                val cacheSink = u5.b_2(cache, 5242880L)
                val fileSource = t5.n_2(false)
                // The stored data source combines the shared cache, the upstream built from the
                // worker's factory and the sink made just above.
                notifPopUpWebMDownloadWorker.cacheDataSource = u5.c_2(cache, upstream, fileSource, cacheSink, u5.f_2.a, 0)
                // getNotificationDialogs is called three times, and the list walked below is the
                // one from the third call.
                if (preferences?.getNotificationDialogs() != null) {
                    val dialogs: ArrayList<DialogData>? = preferences?.getNotificationDialogs()
                    // An empty list ends the work with nothing downloaded.
                    if (dialogs!!.size > 0) {
                        val arrayList: ArrayList<DialogData>? = preferences?.getNotificationDialogs()
                        var indices: IntRange? = null
                        if (arrayList != null) {
                            indices = arrayList.indices
                        }
                        var index = indices!!.first
                        val last = indices.last
                        // Example: for three dialogs whose isCacheDone values are true, false,
                        // true, the loop stops at index 1 and only that dialog is downloaded. If
                        // all are done, the body returns once index reaches the last one.
                        if (index <= last) {
                            // Only the first dialog that is not cached yet gets downloaded.
                            while (arrayList!![index].isCacheDone) {
                                if (index == last) {
                                    return unit
                                }
                                index++
                            }
                            val imageUrl: String? = arrayList[index].imageUrl
                            // A null or empty imageUrl ends the work without trying the dialogs
                            // after it.
                            if (imageUrl != null && imageUrl.length != 0) {
                                val uri = Uri.parse(imageUrl)
                                val dataSpec = t5.i_2(uri)
                                val downloadState = p0.i_2()
                                // The download runs in GlobalScope on the IO dispatcher, so it is
                                // not tied to the worker's lifetime and this body returns right
                                // after launching it.
                                GlobalScope.launch(
                                    Dispatchers.IO,
                                    block = DownloadTask(notifPopUpWebMDownloadWorker, dataSpec, downloadState, imageUrl, null, 7) as suspend CoroutineScope.() -> Unit
                                )
                            }
                            return unit
                        }
                    }
                }
                return unit
            }

            19 -> {
                result.getOrThrow()
                val sysConfigDataWorker = this.target as SysConfigDataWorker
                // The same key list goes into KeysForSysConfig and into SysConfigCallback, so the
                // request and its callback share one list object.
                val arrayList2 = ArrayList<String>()
                arrayList2.add("fb_meta_install_event_count")
                arrayList2.add("shop_first_bottom_nudge")
                arrayList2.add("congo_screen_preg_ttc")
                arrayList2.add("n_tool_tip_value")
                arrayList2.add("firebase_disabled_events")
                arrayList2.add("p2m_card_community")
                arrayList2.add("scan_tool")
                arrayList2.add("HELP_COUPON_PAGE")
                arrayList2.add("HELP_PAYMENT_PAGE")
                arrayList2.add("OnboardIngPregnancyMascot")
                arrayList2.add("weight_tracker")
                arrayList2.add("temperature_tool")
                arrayList2.add("notif_time")
                arrayList2.add("v1_version_validation_android")
                arrayList2.add("weight_tracker_preg")
                arrayList2.add("pay_online_strip")
                arrayList2.add("spin_faq")
                arrayList2.add("coin_tab")
                arrayList2.add("pay_online_strip_on_popup")
                arrayList2.add("duplicate_ques_settings")
                arrayList2.add("notif_screen_time")
                arrayList2.add("order_api_encryption")
                arrayList2.add("communityImpressionCount")
                arrayList2.add("pls_payment_loader_state")
                arrayList2.add("hindi_pdp_ui")
                arrayList2.add("smart_category_improvement")
                arrayList2.add("p2m_data_new")
                arrayList2.add("slang_ai_ui")
                arrayList2.add("mylo_cash_credit_tooltip")
                arrayList2.add("shiprocket_s2s")
                arrayList2.add("weekly_growth_tracker_animation")
                arrayList2.add("moderator_data")
                val keysForSysConfig = KeysForSysConfig(arrayList2)
                val dataManager = sysConfigDataWorker.dataManager
                // No request is made when the worker has no data manager.
                if (dataManager != null) {
                    dataManager.fetchSysConfig(
                        SysConfigCallback(23, arrayList2, sysConfigDataWorker, false), keysForSysConfig
                    )
                }
                return unit
            }

            20 -> {
                // Kind 20 does nothing except rethrow a failed resumption.
                result.getOrThrow()
                return unit
            }

            21 -> {
                result.getOrThrow()
                // The handler is bound to the main looper, so the retry runs on the main thread
                // whatever thread this body runs on.
                val handler = Handler(Looper.getMainLooper())
                val loginWithOtpActivity = this.target as LoginWithOtpActivity
                // Example: a value of "executing" schedules a RetryRunnable after 3000 ms, and any
                // other value opens the next screen at once. The stored value is read again inside
                // the condition.
                val nuxApiProcess: String = (loginWithOtpActivity.preferenceManager as PreferenceHelper).getNuxApiProcess()
                // While the NUX call is still running, check again after a delay.
                if (nuxApiProcess.length > 0 && (loginWithOtpActivity.preferenceManager as PreferenceHelper).getNuxApiProcess() == "executing") {
                    handler.postDelayed(
                        RetryRunnable(loginWithOtpActivity, handler, 4), 3000L
                    )
                } else {
                    LoginWithOtpActivity.openNextScreen(loginWithOtpActivity)
                }
                return unit
            }

            22 -> {
                result.getOrThrow()
                // Uses the same polling as kind 21 for the onboarding screen without login, with
                // RetryRunnable number 5 and the same 3000 ms delay.
                val handler = Handler(Looper.getMainLooper())
                val nonLoginUserOnboarding = this.target as NonLoginUserOnboarding
                val nuxApiProcess: String = (nonLoginUserOnboarding.preferenceManager as PreferenceHelper).getNuxApiProcess()
                // While the NUX call is still running, check again after a delay.
                if (nuxApiProcess.length > 0 && (nonLoginUserOnboarding.preferenceManager as PreferenceHelper).getNuxApiProcess() == "executing") {
                    handler.postDelayed(
                        RetryRunnable(nonLoginUserOnboarding, handler, 5), 3000L
                    )
                } else {
                    NonLoginUserOnboarding.openNextScreen(nonLoginUserOnboarding)
                }
                return unit
            }

            else -> {
                result.getOrThrow()
                // Every kind not matched above lands here, so the target must be a SplashActivity.
                // The AppHelper built from its package manager runs once per call.
                val packageManager = (this.target as SplashActivity).packageManager
                AppHelper(packageManager).execute()
                return unit
            }
        }
    }

}
