@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package webmessage

import actions.SuccessListener
import android.app.Activity
import android.net.Uri
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidComposeView
import app.auth2.ApiCallback
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.util.SntpClient
import androidx.collection.LongSparseArray
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import configs.FetchAction
import details.DetailsViewModel
import encoding.JsonEncoderConfig
import encoding.JsonValueWriter
import environment.SettingsEnvironment
import androidx.compose.ui.input.pointer.InternalPointerEvent
import failures.FailureListener
import fallback.DefaultTransform
import handlers.CallbackAdapter
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.PlacesPincodeData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListViewModel
import `in`.landeno.pregnancy.baby.app.utils.StringResultCallback as CacheListener
import androidx.compose.ui.input.pointer.PointerInputEvent
import insets.InsetsCallback
import insets.InsetsTracker
import java.util.concurrent.ConcurrentHashMap
import launching.Dispatch
import launching.Launcher
import androidx.webkit.WebViewCompat.WebMessageListener
import androidx.webkit.WebMessageCompat
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.internal.WebViewFeatureInternal
import models.Entry
import observers.ResultObserver
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject
import paging.PagedViewModel
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import playback.PlaybackSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventData
import pointer.PointerState
import ports.PortHolder
import products.ProductQuery
import responses.ResponseDispatch
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import screens.EntryHost
import selector.SelectorViewModel
import settings.Settings
import settings.SettingsTransform
import shared.BackgroundTask
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatSpringSpec
import status.StatusViewModel
import submit.SubmitViewModel
import tags.ConfigFetcher
import tags.TagConfigLoader
import tracking.ReferrerHandle
import versioned.VersionThreeTransform
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

/**
 * Callback shared by several call sites; [tag] selects the behaviour and [target] holds the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class TaggedCallback : WebMessageListenerBoundaryInterface,
    Animations,
    OnApplyWindowInsetsListener,
    ApiCallback,
    CacheListener,
    InstallReferrerStateListener,
    ResultObserver,
    SuccessListener,
    ActivityResultCallback<Any?>, FetchAction,
    FailureListener,
    Subtitle {


    val tag: Int


    var target: Any? = null

    constructor(tag: Int, flag: Boolean) : super() {
        this.tag = tag

    }

    constructor(target: Any?, tag: Int) : super() {
        this.tag = tag
        this.target = target
    }
    constructor(f: Float, f2: Float) {
        target = FloatSpringSpec(f, f2, 0.01F)

        tag = 1
    }
    constructor(tag: Int) : super() {
        this.tag = tag
        target = when (tag) {
            14 -> {
                ArrayList<Any>()
            }

            19 -> {
                ConcurrentHashMap<Any, Any>()
            }

            else -> {
                LongSparseArray<Any?>()
            }
        }

    }


    constructor(target: InstallReferrerClient, elements: ReferrerHandle) : super() {
        this.tag = 11
        this.target = target
    }

    override fun onError2(error: ApiError?) {
        when (tag) {
            5 -> {
                (target as StatusViewModel).isLoading.k(false)
            }
            13 -> {
                (target as PagedViewModel).isLoading.k(false)
            }
            16 -> {

            }
            26 -> {

                (target as SubmitViewModel).isLoading.k(false)}
            28 -> {

            (target as AddEditAddressViewModel).loadingLiveData.setValue(false)}
            else -> {

                (target as AddressListViewModel).loadingStatus.setValue(false)}
        }
    }

    override fun onActivityResult(result: Any?) {

        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val dialogResult = result as ActivityResult


        val resultIntent = dialogResult.data
        val responseCode: Int = zzb.zze(resultIntent, "ProxyBillingActivityV2").a
        val resultReceiver: ResultReceiver? = proxyBillingActivityV2.Y1
        resultReceiver?.send(responseCode, resultIntent?.extras)
        val resultCode = dialogResult.resultCode
        val billingResponseCode: Int = responseCode
        if (resultCode != Activity.RESULT_OK || billingResponseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " +
                        resultCode + " and billing's responseCode: " + billingResponseCode
            )
        }
        proxyBillingActivityV2.finish()
    }

    fun syncTimeOffset() {
        val alarmClockGlobal = target as PlaybackSource
        val offset: Long
        run {
            // fall back to an unset offset until the time sync is initialized
            offset =
                if (SntpClient.isInitialized()) SntpClient.getElapsedRealtimeOffsetMs() else -9223372036854775807L
        }

        alarmClockGlobal.elapsedRealtimeOffsetMs = offset
        alarmClockGlobal.refresh(true)
    }


    override fun getNextEventTimeIndex(time: Long): Int {
        return if (time < 0) 0
        else -1
    }

    override fun getCues(time: Long): List<Cue> {
        return if (time >= 0)
            target as List<Cue>
        else Collections.emptyList<Cue>()
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat) : WindowInsetsCompat {
        val bubbleTracker = target as InsetsTracker
        bubbleTracker.callback?.let{
            bubbleTracker.owner.callbacks.remove(it)
        }
        bubbleTracker.callback = InsetsCallback(bubbleTracker.target, windowInsets)

        if (!bubbleTracker.owner.callbacks.contains(bubbleTracker.callback)) {
            bubbleTracker.owner.callbacks.add(bubbleTracker.callback!!)
        }
        return windowInsets
    }

    fun validateProductList(budgetProductList: ArrayList<*>){
        if(budgetProductList.isEmpty())throw IllegalArgumentException("Product list cannot be empty.")
        val nameSet=HashSet<String>()
        for(item in budgetProductList){
            val product=item as ProductQuery
          if("play_pass_subs"!=product.productType)
              nameSet.add(product.productType)
      }
        if(nameSet.size>1)throw IllegalArgumentException("All products should be of the same product type.")
        this.target= zzai.zzj(budgetProductList)
    }
     internal fun buildPointerInputEvent(eventPb: PointerInputEvent, localView: AndroidComposeView): InternalPointerEvent {
        val positionCalculator = target as LongSparseArray<PointerState>
        val eventPositionList = eventPb.pointers as List<*>
        val result = LongSparseArray<PointerInputChange>(eventPositionList.size)
        for (i in eventPositionList.indices) {
            val ppe = eventPositionList[i] as PointerInputEventData
            val previousTime: Long
            val previousPosition: Long
            val isPrevPositionValid: Boolean
            val id = ppe.id
            val previousPressed: PointerState? = positionCalculator.get(id)
            if (previousPressed == null) {
                previousTime = ppe.uptime
                previousPosition = ppe.position
                isPrevPositionValid = false
            } else {
                previousTime = previousPressed.uptime
                isPrevPositionValid = previousPressed.down
                previousPosition = localView.E(previousPressed.positionOnScreen)
            }
            val id1 = ppe.id
            result.put(
                id1,
                PointerInputChange(
                    id1, ppe.uptime, ppe.position,
                    ppe.down, ppe.canUsePosition, previousTime, previousPosition,
                    isPrevPositionValid,
                    ppe.isInitialEvent,
                    ppe.consumed,
                    ppe.historical,
                    ppe.scrollDelta
                )
            )
            val down = ppe.down
            if (down) {
                positionCalculator.put(
                    id,
                    PointerState(
                        ppe.uptime,
                        ppe.positionOnScreen,
                        down
                    )
                )
            } else {
                positionCalculator.remove(id)
            }
        }
        return InternalPointerEvent(result, eventPb)
    }

    fun serializeToString(element: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val valueWriter = JsonValueWriter(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            valueWriter.add(element)
            valueWriter.close()
            valueWriter.jsonWriter.flush()
        } catch (ignored: IOException) {
            // write errors are ignored
        }
        return writer.toString()
    }


    fun parseSettings(json: JSONObject): Settings {
        val settingsVersion = json.getInt("settings_version")

        val settingsJsonTransform: SettingsTransform
        settingsJsonTransform = if (settingsVersion == 3) {
            VersionThreeTransform(13)
        } else {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
                null
            )
            DefaultTransform(13)
        }
        return settingsJsonTransform.buildFromJson(target as SettingsEnvironment, json)
    }

    override fun onError(error: String?) {
        Log.w("f", "Failed to cache " + (target as String?) + ": " + error)
    }

    override fun onSuccess(uri: String?) {
        Log.d("f", "Successfully cached: " + (target as String?))
    }


    override fun onResult2(data: Any?) {
        val entry = data as Entry?
        if (entry != null) {
            entry.handled = true
            (target as EntryHost).entryEvents.post(entry)
        }
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0
    }

    override fun onSuccess() {
        throw NullPointerException()
    }


    override fun get(index: Int): FloatAnimationSpec {
        return target as FloatSpringSpec
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun onPostMessage(
        view: WebView,
        messageHandler: InvocationHandler?,
        uri: Uri,
        flag: Boolean,
        replyHandler: InvocationHandler?,
    ) {
        val message = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java,
            messageHandler) as WebMessageBoundaryInterface
        val ports = message.ports
        val messagePorts = arrayOfNulls<PortHolder>(
            ports.size
        )
        for (i in ports.indices) {
            val ports2 = ports[i]
            val port = PortHolder(24)
            port.boundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java,
                ports2) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        // Transferred ports go with the message. A message without ports keeps null ports.
        val wrappedMessage: WebMessageCompat?
        wrappedMessage = if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            val messagePayload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface::class.java,
                message.messagePayload) as WebMessagePayloadBoundaryInterface

            // payload type 0 is a string, 1 an array buffer
            when (messagePayload.type) {
                0 -> {
                    if (messagePorts.isEmpty())
                        WebMessageCompat(messagePayload.asString)
                    else WebMessageCompat(messagePayload.asString, messagePorts)
                }

                1 -> {
                    if (messagePorts.isEmpty())
                        WebMessageCompat(messagePayload.asArrayBuffer)
                    else WebMessageCompat(messagePayload.asArrayBuffer, messagePorts)
                }

                else -> null
            }
        } else {
            if (messagePorts.isEmpty())
                WebMessageCompat(message.data)
            else WebMessageCompat(message.data, messagePorts)
        }
        if (wrappedMessage != null) {
            val jsReplyProxyBoundaryInterface: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java,
                replyHandler) as JsReplyProxyBoundaryInterface

            val replyProxy = jsReplyProxyBoundaryInterface.getOrCreatePeer(
                { JavaScriptReplyProxyImpl(jsReplyProxyBoundaryInterface as JsReplyProxyBoundaryInterface) }
            ) as JavaScriptReplyProxy
            (target as WebMessageListener).onPostMessage(
                view,
                wrappedMessage,
                uri,
                flag,
                replyProxy
            )
        }
    }

    override fun onSuccess(idPair: Any?) {
        when (tag) {
            5 -> {
                val response = idPair as APICommonResponse<*>?
                (target as StatusViewModel).let {
                    ResponseDispatch.publish(it.response, response)
                    it.isLoading.k(false)
                }
            }
            13 -> {
                val response = idPair as APICommonResponse<*>?
                (target as PagedViewModel).let {
                    ResponseDispatch.publish(it.response, response)
                    it.page += 1
                    it.isLoading.k(false)
                }
            }
            16 -> {
                val response = idPair as APICommonResponse<*>?
                if (response != null && response.data != null) {
                    (target as DetailsViewModel).data.k(response.data!!)
                }
            }
            26 -> {
                val response = idPair as APICommonResponse<*>?
                (target as SubmitViewModel).let {
                    ResponseDispatch.publish(it.response, response)
                    it.isLoading.k(false)
                }
            }
            28 -> {
                val zCLResetPasswordData = idPair as PlacesPincodeData?
                val viewModel = target as AddEditAddressViewModel
                if (zCLResetPasswordData != null && zCLResetPasswordData.results.size > 0) {
                    var pincode = 0
                    if (zCLResetPasswordData.results[0].address_components != null) {
                        val address_components = zCLResetPasswordData.results[0].address_components
                        for (componentIndex in address_components!!.indices) {
                            val address_component_types = address_components[componentIndex].types
                            for (typeIndex in address_component_types!!.indices) {
                                val addcomptype = address_components[componentIndex].types?.get(typeIndex)
                                if (addcomptype!! == "postal_code") {
                                    if (address_components[componentIndex].long_name.length > 0) {
                                        pincode = address_components[componentIndex].long_name.toInt()
                                    }
                                    viewModel.errorLiveData.setValue(pincode.toString())
                                }
                            }
                        }
                    }
                }

                viewModel.loadingLiveData.setValue(false)
            }
            else -> {
                val response = idPair as APICommonResponse<*>?
                (target as AddressListViewModel).let {
                    it.isSuccess?.k(response?.isSuccess ?: false)
                    it.loadingStatus.setValue(false)
                }
            }
        }

    }



    private fun discardError(error: ApiError?) {

    }

    override fun getEventTimeCount() = 1

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val ia = target as InstallReferrerClient

        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val response: ReferrerDetails
                try {
                    response = ia.installReferrer
                } catch (e: RemoteException) {
                    runCatching { ia.endConnection() }
                    return
                }
                val referrerUrl = response.installReferrer

                // only Facebook referrers are stored
                if (referrerUrl != null &&
                    (referrerUrl.contains("fb", false)
                            || referrerUrl.contains("facebook", false))) {
                    val appEventsValue = com.facebook.appevents.j_2.c
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putString("install_referrer", referrerUrl)
                        .apply()
                }

                FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .edit()
                    .putBoolean("is_referrer_updated", true)
                    .apply()
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .edit()
                    .putBoolean("is_referrer_updated", true)
                    .apply()

            else -> {
            }
        }
        try {
            ia.endConnection()
        } catch (e: Exception) {
        }
    }

    override fun fetchTagConfig() {
        val receiver = target as TagConfigLoader
        val retrofitService = receiver.retrofitService
        val packageName = receiver.packageName
        val tagName = receiver.tagName
        val callback = CallbackAdapter(receiver, 23)
        Launcher.launch(
            Launcher.scopeOf(Dispatch.background),
            null,
            BackgroundTask(retrofitService, packageName, tagName, callback, null, 11),
            3
        )
    }

    override fun onFailure(i: Int, errorMessage: String?) {
        val configRefresher = target as ConfigFetcher
        Log.e(configRefresher.logTag, "onFailure >>>>> $errorMessage")
        var errorStatus = 1
        configRefresher.report(1, null, errorMessage)
        val viewModel = configRefresher.owner.viewModel as SelectorViewModel
        if (viewModel.isStarted) {
            val fetcher = viewModel.fetcher
            if (fetcher != null && fetcher.isActive) {
                fetcher.finish()
            }
        } else {
            val fetcher = viewModel.fetcher
            fetcher?.finish()
            // map the failure code to the status reported to the listener
            if (i != 0) {
                errorStatus = when (i) {
                    1 -> 2
                    2 -> 4
                    3 -> 3
                    else -> 5
                }
            }
            viewModel.listener?.onStatus(errorStatus)
        }
    }
}
