/*
 * Collects unrelated app helpers in one abstract class: the companion functions manage a
 * recordings folder, build Android intents, WorkManager requests and media requests, read Gson
 * JSON into view, action and telemetry event types, fill a profile age label from session data,
 * send suggested-event data to the Facebook SDK and replace view click listeners through
 * reflection. The parse* functions read fields from a JsonObject and turn IllegalStateException,
 * NumberFormatException or NullPointerException into JsonParseException with the cause kept. The
 * only shared mutable state these functions touch is CardScrollListener.processedViews, which
 * trackClickListener reads and then extends. Subclasses supply process, and execute runs it so
 * that callers only ever see a NullPointerException when it fails.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.Html
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import async.Resumable
import binders.BinderWrapper
import app.jobs.ResourceUtil
import callbacks.MappingCallback
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.UriUtil
import com.datadog.android.sessionreplay.ImagePrivacy
import com.facebook.FacebookSdk
import com.google.android.youtube.player.internal.w
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import app.dispatch9.TaskDispatcher
import kotlin.coroutines.Continuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dispatch.DispatchHelper
import androidx.compose.ui.text.input.TextFieldValue
import errors.ExceptionHelper
import app.helpers4.CommonHelper
import helpers.MessageProvider
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.NewWeekdayLogic
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.services.workmanager.TtcInAppNotificationsWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.rum.ids.ViewLifecycleListener
import logging.LoggerDefaults
import com.datadog.android.api.InternalLogger.Target
import logs.SdkLogger
import mappers.ViewMapper
import maps.ViewModelClassMap
import media.PlaylistSegment
import media.SegmentRange
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent
import org.json.JSONException
import org.json.JSONObject
import plugins.ErrorPlugins
import results.ResultUtils
import androidx.compose.ui.layout.ScaleFactor
import sources.ClickSource
import streams.StreamSubscriber
import suggested.CardScrollListener
import suggested.FormFieldUtils
import support.AppUtils
import transfer.TransformRequest
import v1.VectorImage
import wireframe.ActionReceiver
import wireframe.CacheStore
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Abstract base whose instance side is one template method: execute wraps the subclass's process,
 * and apply is left fully to subclasses.
 */
abstract class AppHelpers {
    companion object {

        /**
         * Mutable shared value held in the companion, so every user of AppHelpers sees the same
         * reference.
         */
        var cachedConfig: VectorImage? = null
        /**
         * Flag value toExtractedText reports for text that contains a line break.
         */
        const val NO_FLAGS = 0

        /**
         * Builds the path from the recordings folder and deletes the file only if it exists; an
         * exception is recorded to Crashlytics and swallowed, so callers get no signal that
         * deletion failed.
         */
        fun deleteRecordingFile(fileName: String) {
            val dir = getRecordingsDir()
            val filePath = "${dir?.absolutePath}${File.separator}$fileName"
            try {
                if (File(filePath).exists()) {
                    File(filePath).delete()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        /**
         * Returns filesDir/mylo/recordings under the application context, creating the folders on
         * first use; it returns null only when an exception is thrown, after recording it to
         * Crashlytics.
         */
        fun getRecordingsDir(): File? {
            return try {
                val root =
                    MyloApplication.Companion.getAppContext().filesDir.absolutePath + File.separator + "mylo" + File.separator + "recordings"
                val file = File(root)
                if (!file.exists()) {
                    file.mkdirs()
                }
                return file
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

        /**
         * Instantiates the given class through reflection with a public constructor taking three
         * IBinder arguments and a primitive boolean, and returns the new object cast to IBinder.
         */
        @JvmStatic
        fun newInstanceWithBinders(
            dynamicModuleLoader: Class<*>,
            iGooglePlayServicesDynamite: BinderWrapper,
            iObjectWrapper: BinderWrapper,
            iObjectWrapper2: IBinder
        ): IBinder? {
            try {
                // getConstructor matches only a public constructor whose parameter types are
                // exactly IBinder, IBinder, IBinder and the primitive boolean; the
                // java.lang.Boolean.TYPE entry selects that primitive parameter.
                val declaredConstructor = dynamicModuleLoader.getConstructor(
                    IBinder::class.java,
                    IBinder::class.java,
                    IBinder::class.java,
                    java.lang.Boolean.TYPE
                )
                // The three binder arguments are passed in their given order, and the boolean
                // argument is always false.
                return declaredConstructor.newInstance(
                    iGooglePlayServicesDynamite,
                    iObjectWrapper,
                    iObjectWrapper2,
                    java.lang.Boolean.FALSE
                ) as IBinder
            } catch (dynamiteModuleExceptionArr: NoSuchMethodException) {
                val valueOf = dynamicModuleLoader.name
                // Each of the four reflection failures builds a message from a fixed prefix plus
                // the class name, hands it and the caught exception to w.a, and throws the result.
                // With an empty name the message is the prefix alone.
                throw w.a(
                    if (valueOf.length != 0) "Could not find the right constructor for ".plus(
                        valueOf
                    ) else "Could not find the right constructor for ", dynamiteModuleExceptionArr
                )
            } catch (iObjectWrapperArr: InvocationTargetException) {
                val valueOf2 = dynamicModuleLoader.name
                throw w.a(
                    if (valueOf2.length != 0) "Exception thrown by invoked constructor in ".plus(
                        valueOf2
                    ) else "Exception thrown by invoked constructor in ", iObjectWrapperArr
                )
            } catch (iBinderArr: InstantiationException) {
                val valueOf3 = dynamicModuleLoader.name
                throw w.a(
                    if (valueOf3.length != 0) "Unable to instantiate the dynamic class ".plus(
                        valueOf3
                    ) else "Unable to instantiate the dynamic class ", iBinderArr
                )
            } catch (dynamiteModuleExceptionArr2: IllegalAccessException) {
                val valueOf4 = dynamicModuleLoader.name
                throw w.a(
                    if (valueOf4.length != 0) "Unable to call the default constructor of ".plus(
                        valueOf4
                    ) else "Unable to call the default constructor of ", dynamiteModuleExceptionArr2
                )
            }

        }

        /**
         * Creates a coroutine from e with receiver a and continuation completion, intercepts it,
         * then resumes it with Unit through DispatchHelper.resumeCancellable.
         */
        fun startCancellable(e: Function2<Any?, Any?, Any?>, a: Resumable, completion: Resumable) {
            try {
                val c: Continuation = AppUtils.intercepted(AppUtils.createCoroutine(a, completion, e))
                DispatchHelper.resumeCancellable(Unit, c)
            } catch (throwable: Throwable) {
                // If creating or starting the coroutine throws, completion is first resumed with
                // the wrapped failure so its waiter is not left hanging, and the same throwable is
                // still rethrown to the caller.
                completion.resumeWith(ResultUtils.wrapException(throwable))
                throw throwable
            }

        }

        /**
         * A scale of 1 on both axes, so content keeps its measured size.
         */
        fun noAnimationScale(): ScaleFactor {
            return ScaleFactor(1f, 1f)
        }

        /**
         * Converts a Compose text field state into the platform ExtractedText form, always
         * reporting the whole text rather than a changed range.
         */
        fun toExtractedText(result: TextFieldValue): ExtractedText {
            val text = result.annotatedString
            val extractedText = ExtractedText()
            val value = text.text
            extractedText.text = value
            // The text starts at offset 0 and partialEndOffset is the full length, so for "hello"
            // the reported range is 0 to 5.
            extractedText.startOffset = 0
            extractedText.partialEndOffset = value.length
            // A partialStartOffset of -1 tells the input method that the full text is reported,
            // not a partial change.
            extractedText.partialStartOffset = -1
            val selection = result.selection
            // Selection ends are copied unchanged, so a selection made backwards keeps start
            // greater than end.
            extractedText.selectionStart = selection.start
            extractedText.selectionEnd = selection.end
            // single-line text is flagged with 1
            extractedText.flags = if (result.annotatedString.text.contains('\n')) NO_FLAGS else 1
            return extractedText
        }

        /**
         * Builds a TransformRequest for one slide: the image address is slide.reference resolved
         * against storyId, and the thumbnail key falls back to a resolved address when the segment
         * has no cache key.
         */
        fun buildImageRequest(
            thumbnail: PlaylistSegment,
            storyId: String?,
            slide: SegmentRange,
            number: Int
        ): TransformRequest {
            val headers = Collections.emptyMap<String, String>()
            val imageUrl = UriUtil.resolve(storyId, slide.reference)
            val uri = Uri.parse(imageUrl)
            val startTime = slide.start
            // slide.length, not an end offset computed from slide.start, is passed in the position
            // after the start value.
            val endTime = slide.length
            var thumbnailUrl = thumbnail.cacheKey()
            if (thumbnailUrl == null) {
                // The fallback resolves against the first base URL, so baseUrls must be non-empty
                // whenever cacheKey() returns null, or get(0) throws.
                thumbnailUrl =
                    UriUtil.resolve(thumbnail.baseUrls.get(0).url, slide.reference).let { Uri.parse(it).toString() }
            }
            Assertions.checkStateNotNull(uri, "The uri must be set.")
            // The fixed values 0L, 1, null and ViewModelClassMap.EMPTY fill the other
            // TransformRequest parameters, and number is passed through as the final argument.
            return TransformRequest(
                uri,
                0L,
                1,
                null,
                ViewModelClassMap.EMPTY,
                startTime,
                endTime,
                thumbnailUrl,
                number
            )
        }


        /**
         * Forwards everything to factory.map, but buttonType acts as a bit mask that overrides
         * three arguments. For example, 0x4200 swaps onLoading for CommonHelper(27), keeps
         * foreground because bit 0x800 is clear, and passes "drawable".
         */
        fun mapWithDefaults(
            factory: ViewMapper,
            itemView: View,
            width: ImagePrivacy,
            height: Int,
            widthPercent: Long,
            heightPercent: Long,
            marginStart: Int,
            marginEnd: Int,
            normalizedWidth: Boolean,
            normalizedHeight: Drawable,
            onLoading: MappingCallback,
            attachedToWindow: ViewLifecycleListener,
            foreground: ActionReceiver?,
            borderType: String,
            buttonType: Int
        ): CacheStore {
            // borderType goes last, after the drawable key chosen from bit 0x4000, so the argument
            // order differs from this function's parameter order.
            return factory.map(
                itemView,
                width,
                height,
                widthPercent,
                heightPercent,
                marginStart,
                marginEnd,
                normalizedWidth,
                normalizedHeight,
                if ((buttonType and 0x200) != 0) CommonHelper(27) else onLoading,
                attachedToWindow,
                if ((buttonType and 0x800) != 0) null else foreground,
                if ((buttonType and 0x4000) != 0) "drawable" else "backgroundDrawable",
                borderType
            )
        }


        /**
         * Plain explicit intent to RefundActivity with no extras, so RefundActivity receives no
         * input from this path.
         */
        fun createRefundIntent(context: Context): Intent {
            return Intent(context, RefundActivity::class.java)
        }

        /**
         * Enqueues one run of TtcInAppNotificationsWorker, passing is9PmJob as input key
         * IS_9PM_JOB and tagging it "ttc_notification_new" so the work can be looked up or
         * cancelled by tag.
         */
        fun scheduleTtcNotification(context: Context, is9PmJob: Boolean) {
            val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(TtcInAppNotificationsWorker::class.java)
            val dataMap = HashMap<String, Any?>()
            dataMap["IS_9PM_JOB"] = is9PmJob
            val data = Data(dataMap)
            // Serializes the input data; the returned bytes are not kept and the request is built
            // from data itself.
            Data.toByteArrayInternal(data)
            val taggedBuilder: OneTimeWorkRequest.Builder =
                (builder.setInputData(data) as OneTimeWorkRequest.Builder)
                    .addTag("ttc_notification_new") as OneTimeWorkRequest.Builder

            // No entries are ever added to targetUrls, so the triggers passed to Constraints are
            // empty on every SDK level.
            val targetUrls = LinkedHashSet<Constraints.ContentUriTrigger>()
            val sdkInt = Build.VERSION.SDK_INT
            var triggerMaxContentDelay: Long
            // Content URI triggers exist only from API 24, so below that the maximum trigger delay
            // is -1, and at 24 or higher it is 0 seconds, which is 0 ms.
            if (sdkInt >= 24) {
                val unit = TimeUnit.SECONDS
                triggerMaxContentDelay = unit.toMillis(0L)
            } else {
                triggerMaxContentDelay = -1L
            }
            val triggers: Set<Constraints.ContentUriTrigger>
            if (sdkInt >= 24) {
                triggers = targetUrls.toSet()
            } else {
                triggers = emptySet()
                triggerMaxContentDelay = -1L
            }

            // No network is required, all four boolean requirements are false and there is no
            // content trigger, so the worker can run as soon as WorkManager schedules it.
            val constraints = Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, triggerMaxContentDelay, triggers)
            taggedBuilder.setConstraints(constraints)
            val workRequest = taggedBuilder.build()
            try {
                // An IllegalStateException, for example from a WorkManager that is not
                // initialized, is recorded to Crashlytics and the notification is simply not
                // scheduled.
                WorkManager.getInstance(context).enqueue(workRequest)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        /**
         * Wraps the view's click handling in a CardScrollListener once per view, preferring to
         * write View's internal listener field directly and falling back to setOnClickListener.
         */
        fun trackClickListener(
            view: View,
            constant: View,
            originalListener: String
        ) {
            // Views are keyed by hashCode, so any view whose hash is already in processedViews is
            // skipped.
            val viewHash = view.hashCode()

            // Check if already processed
            if (CardScrollListener.processedViews.contains(viewHash)) {
                return
            }

            // Create click listener
            val clickListener = CardScrollListener(view, constant, originalListener)

            try {
                // Get reflection fields
                var getListenerInfo: Field? = null
                var setOnClickListener: Field? = null

                try {
                    // The View.mListenerInfo field and the ListenerInfo.mOnClickListener field are
                    // looked up by name; if either lookup fails, both stay unusable and the code
                    // uses the public setter instead.
                    getListenerInfo =
                        Class.forName("android.view.View").getDeclaredField("mListenerInfo")
                    setOnClickListener =
                        Class.forName("android.view.View\$ListenerInfo")
                            .getDeclaredField("mOnClickListener")
                } catch (e: ClassNotFoundException) {
                    // Ignore
                } catch (e: NoSuchFieldException) {
                    // Ignore
                }

                if (getListenerInfo != null && setOnClickListener != null) {
                    getListenerInfo.isAccessible = true
                    setOnClickListener.isAccessible = true

                    var listenerInfo: Any? = null

                    try {
                        getListenerInfo.isAccessible = true
                        listenerInfo = getListenerInfo.get(view)
                    } catch (e: IllegalAccessException) {
                        // ignore
                    }

                    // mListenerInfo is created lazily by View, so a null value means the view has
                    // no listener holder yet and the public setter must create it.
                    if (listenerInfo == null) {
                        view.setOnClickListener(clickListener)
                    } else {
                        // Writing the field replaces the stored click listener directly instead of
                        // calling setOnClickListener.
                        setOnClickListener.set(listenerInfo, clickListener)
                    }
                } else {
                    view.setOnClickListener(clickListener)
                }
            } catch (e: Exception) {
                // Do nothing
            }

            // Mark as processed
            CardScrollListener.processedViews.add(viewHash)
        }

        /**
         * Pairs the spec's id with its generation, so two runs of the same id in different
         * generations give different keys.
         */
        fun WorkSpec.toInfo(): WorkGenerationalId {
            return WorkGenerationalId(id, generation)
        }

        /**
         * Every Device field is optional: a missing key yields null, while a present value of the
         * wrong shape throws and becomes JsonParseException.
         */
        fun parseDevice(json: JsonObject): ViewEvent.Device {
            try {
                // The type string is matched against each DeviceType's jsonValue rather than the
                // enum constant name.
                val type = json.get("type")?.asString?.let { typeName ->
                    ViewEvent.DeviceType.values().first { it.jsonValue == typeName }
                }
                val name = json.get("name")?.asString
                val model = json.get("model")?.asString
                val brand = json.get("brand")?.asString
                val architecture = json.get("architecture")?.asString
                val locale = json.get("locale")?.asString
                val localesElement = json.get("locales")
                val locales: ArrayList<String>?
                if (localesElement != null) {
                    val elements = localesElement.asJsonArray
                    locales = ArrayList(elements.size())
                    for (element in elements) {
                        locales.add(element.asString)
                    }
                } else {
                    locales = null
                }
                val timeZone = json.get("time_zone")?.asString
                val batteryLevel = json.get("battery_level")?.asNumber
                val powerSavingMode = json.get("power_saving_mode")?.asBoolean
                val brightnessLevel = json.get("brightness_level")?.asNumber
                return ViewEvent.Device(
                    type,
                    name,
                    model,
                    brand,
                    architecture,
                    locale,
                    locales,
                    timeZone,
                    batteryLevel,
                    powerSavingMode,
                    brightnessLevel
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            }
        }

        /**
         * Copies every entry in iteration order into a LinkedHashMap and keeps values as
         * JsonElement, so an empty object gives a context with an empty map.
         */
        fun parseContext(json: JsonObject): ViewEvent.Context {
            try {
                val additionalProperties = LinkedHashMap<String, Any?>()
                for ((key, value) in json.entrySet()) {
                    additionalProperties[key] = value
                }
                return ViewEvent.Context(additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            }
        }

        /**
         * Same copy as parseContext, but builds the ActionEvent form of Context.
         */
        fun parseMapContext(json: JsonObject): ActionEvent.Context {
            try {
                val additionalProperties = LinkedHashMap<String, Any?>()
                for ((key, value) in json.entrySet()) {
                    additionalProperties[key] = value
                }
                return ActionEvent.Context(additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            }
        }

        /**
         * test_execution_id is required: when it is missing, get returns null, the dereference
         * throws NullPointerException, and the caller gets JsonParseException.
         */
        fun parseCiTest(json: JsonObject): ViewEvent.CiTest {
            try {
                val testExecutionId = json.get("test_execution_id").asString
                return ViewEvent.CiTest(testExecutionId)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            }
        }

        /**
         * score is required and read as a Number; timestamp, target_selector and both rects are
         * optional, and both rects use the PreviousRect parser.
         */
        fun parsePerformanceCls(json: JsonObject): ViewEvent.PerformanceCls {
            try {
                val score = json.get("score").asNumber
                val timestamp = json.get("timestamp")?.asLong
                val targetSelector = json.get("target_selector")?.asString
                val previousRect = json.get("previous_rect")?.let { ViewEvent.PreviousRect.fromJsonObject(it.asJsonObject) }
                val currentRect = json.get("current_rect")?.let { ViewEvent.PreviousRect.fromJsonObject(it.asJsonObject) }
                return ViewEvent.PerformanceCls(score, timestamp, targetSelector, previousRect, currentRect)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type PerformanceCls", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type PerformanceCls", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type PerformanceCls", e)
            }
        }

        /**
         * Only NumberFormatException becomes null, after a telemetry log built from this element;
         * any other failure of asLong reaches the caller.
         */
        fun JsonElement.asLongOrNull(internalLogger: SdkLogger): Long? {
            return try {
                this.asLong
            } catch (e: NumberFormatException) {
                LoggerDefaults.log(
                    internalLogger,
                    5,
                    Target.TELEMETRY,
                    MessageProvider(this, 10),
                    e,
                    false,
                    48
                )
                null
            }

        }

        /**
         * status and message are required; device, os, type and error are optional. Every key not
         * in RESERVED_PROPERTIES is kept as an extra property with its raw JsonElement value.
         */
        fun parseTelemetry(json: JsonObject): TelemetryErrorEvent.Telemetry {
            try {
                val device = json.get("device")?.let { TelemetryErrorEvent.Device.fromJsonObject(it.asJsonObject) }
                val os = json.get("os")?.let { articledetail.AppUtils.parseOs(it.asJsonObject) }
                val type = json.get("type")?.asString
                val status = json.get("status").asString

                val message = json.get("message").asString
                val error = json.get("error")?.let { utils.AppUtils.parseError(it.asJsonObject) }

                val additionalProperties = LinkedHashMap<String, Any?>()
                for ((key, value) in json.entrySet()) {
                    if (key !in TelemetryErrorEvent.Telemetry.RESERVED_PROPERTIES) {
                        additionalProperties[key] = value
                    }
                }
                // These checks run after parsing, so with status "warn" or type "debug" check
                // throws IllegalStateException, which the catch turns into JsonParseException.
                check(type == null || type == "log")
                check(status == "error")

                // type and status are only checked and are not passed on to Telemetry.
                return TelemetryErrorEvent.Telemetry(device, os, message, error, additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Telemetry", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Telemetry", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Telemetry", e)
            }
        }

        /**
         * Any element that is not a JsonObject, including arrays, primitives and JsonNull, is
         * logged to telemetry and turned into null instead of throwing.
         */
        fun JsonElement.asJsonObjectOrNull(internalLogger: SdkLogger): JsonObject? {
            return if (this is JsonObject) {
                this.asJsonObject
            } else {
                LoggerDefaults.log(
                    internalLogger,
                    5,
                    Target.TELEMETRY,
                    ClickSource(this, 1),
                    null,
                    false,
                    56
                )
                null
            }

        }

        /**
         * count is required and must read as a long, for example {"count":3} gives Crash(3); a
         * missing key or a non-numeric string ends in JsonParseException.
         */
        fun parseCrash(json: JsonObject): ViewEvent.Crash {
            try {
                val count = json.get("count").asLong
                return ViewEvent.Crash(count)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Crash", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Crash", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Crash", e)
            }
        }

        @Throws(JSONException::class)
        fun getStringOrNull(key: String, json: JSONObject): String? {
            if (json.has(key)) {
                return json.getString(key)
            }
            return null
        }

        /**
         * Fills the profile label by checking isMother first, then isPregnant; if neither applies,
         * it shows the non-TTC or trying-to-conceive text.
         */
        fun setPregnancyAgeText(context: Context, txtAgeConversion: TextView) {
            val sessionManager = SessionManager2.getInstance(context)
            if (sessionManager.isMother()) {
                val userMotherChildAge = SessionManager2.cache.getUserMotherChildAge(context)
                val year = userMotherChildAge.year
                val month = userMotherChildAge.month
                val days = userMotherChildAge.day
                // An age of exactly zero days shows the newborn text for the session's gender and
                // skips building an age phrase.
                if (year == 0 && month == 0 && days == 0) {
                    txtAgeConversion.text =
                        if (sessionManager.isMale()) context.getString(R.string.text_father_of_newborn_baby) else context.getString(
                            R.string.text_mother_of_newborn_baby
                        )
                    return
                }
                var motherOfNewbornText: String?

                if (year >= 1) {
                    motherOfNewbornText =
                        if (year == 1) " $year" + context.getString(R.string.value_year_en, "") else " $year" + context.getString(
                            R.string.value_years_en, ""
                        )
                    if (month >= 1) {
                        motherOfNewbornText =
                            if (month == 1) "$motherOfNewbornText $month" + context.getString(R.string.value_month_en, "") else "$motherOfNewbornText $month" + context.getString(
                                R.string.value_months_en, ""
                            )
                    } else if (days >= 1) {
                        motherOfNewbornText =
                            if (days == 1) "$motherOfNewbornText $days" + context.getString(R.string.value_day_en, "") else "$motherOfNewbornText $days" + context.getString(
                                R.string.value_days_en, ""
                            )
                    }
                } else if (month >= 1) {
                    motherOfNewbornText =
                        if (month == 1) " $month" + context.getString(R.string.value_month_en, "") else " $month" + context.getString(
                            R.string.value_months_en, ""
                        )
                    if (days >= 1) {
                        motherOfNewbornText =
                            if (days == 1) "$motherOfNewbornText $days" + context.getString(R.string.value_day_en, "") else "$motherOfNewbornText $days" + context.getString(
                                R.string.value_days_en, ""
                            )
                    }
                } else if (days >= 1) {
                    motherOfNewbornText =
                        if (days == 1) " $days" + context.getString(R.string.value_day_en, "") else " $days" + context.getString(
                            R.string.value_days_en, ""
                        )
                } else {
                    // Reached only when no unit is at least one but they are not all zero, for
                    // example with negative values, and then the age phrase is empty.
                    motherOfNewbornText = ""
                }

                // English puts the phrase between the parent prefix and old_text; other languages
                // put the phrase before the parent text.
                if (SessionManager2.getInstance(context).isEnglish()) {
                    txtAgeConversion.text = if (sessionManager.isMale()) {
                        context.getString(R.string.text_father_new, "") +
                                motherOfNewbornText +
                                context.getString(R.string.old_text, "")
                    } else {
                        context.getString(R.string.text_mother_of_new, "") +
                                motherOfNewbornText +
                                context.getString(R.string.old_text, "")
                    }
                    return
                }

                txtAgeConversion.text = if (sessionManager.isMale()) {
                    motherOfNewbornText +
                            context.getString(R.string.text_father_new, "")
                } else {
                    motherOfNewbornText +
                            context.getString(R.string.text_mother_of_new, "")
                }
                return
            }

            if (sessionManager.isPregnant()) {
                val userWeekDay = SessionManager2.cache.getUserWeekDay(context)
                // The remote config and its new_weekday_logic must both be present, or the !!
                // operators throw NullPointerException.
                val config = TaskDispatcher.getInstance().target as FirebaseConfig?
                val newWeekdayLogic: NewWeekdayLogic? = config!!.new_weekday_logic
                // Users whose id is at least afterUserId get the newer label, but only the 40+
                // week text uses it.
                val isWeekdayNewUI =
                    SessionManager2.getInstance(context).getUserIdInt() >= newWeekdayLogic!!.afterUserId
                // Week 40 and above collapse to "40+"; week 39 with 0 days shows the week and
                // pregnant strings only, and otherwise days are added, as in "12 <week> 3 <days>
                // <pregnant>".
                if (userWeekDay.week > 39) {
                    txtAgeConversion.text = if (isWeekdayNewUI)
                        Html.fromHtml("40+" + context.getString(R.string.text_week_pregnant_profile))
                    else
                        Html.fromHtml("40+" + context.getString(R.string.text_week_of_pregnancy))
                } else {
                    txtAgeConversion.text = if (userWeekDay.days == 0)
                        Html.fromHtml(
                            userWeekDay.week.toString() + " " +
                                    context.getString(R.string.week_txts) +
                                    " " +
                                    context.getString(R.string.pregnant_txt)
                        )
                    else
                        Html.fromHtml(
                            userWeekDay.week.toString() + " " +
                                    context.getString(R.string.week_txt) +
                                    " " +
                                    userWeekDay.days.toString() +
                                    " " +
                                    context.getString(R.string.days_txt) +
                                    " " +
                                    context.getString(R.string.pregnant_txt)
                        )
                }
                return
            }

            if (sessionManager.isNonTtc()) {
                txtAgeConversion.setText(R.string.avoid_pregnancy)
            } else {
                txtAgeConversion.setText(R.string.trying_to_conceive)
            }
        }

        /**
         * Sends a suggested event in one of two ways depending on which set contains eventName; a
         * name in neither set is ignored.
         */
        fun logSuggestedEvent(
            eventName: String,
            buttonText: String,
            densePredictions: FloatArray
        ) {
            if (FormFieldUtils.loggedEventNames.contains(eventName)) {
                val ctx = FacebookSdk.getApplicationContext()
                val logger = com.facebook.appevents.InternalAppEventsLogger(ctx, null)
                // Events in loggedEventNames are logged locally with _is_suggested_event set to
                // "1" and the button text, and upload is skipped.
                val tmpParams =
                    ResourceUtil.bundleTwoStrings(
                        "_is_suggested_event",
                        "1",
                        "_button_text",
                        buttonText
                    )
                logger.logEvent(eventName, tmpParams)
                return
            }

            if (FormFieldUtils.uploadedEventNames.contains(eventName)) {
                val eventParams = Bundle()
                try {
                    eventParams.putString("event_name", eventName)

                    val metaDataJson = JSONObject()

                    val sb = StringBuilder()
                    // Every prediction is followed by a comma, so [0.5, 1.0] is sent as
                    // "0.5,1.0,".
                    for (predictions in densePredictions) {
                        sb.append(predictions)
                        sb.append(",")
                    }
                    metaDataJson.put("dense", sb.toString())
                    metaDataJson.put("button_text", buttonText)
                    eventParams.putString("metadata", metaDataJson.toString())

                    // Posts to "<app id>/suggested_events" with the event name and metadata.
                    // executeAndWait blocks until the request finishes, so this path must not run
                    // on the main thread.
                    val request = com.facebook.GraphRequest.newPostRequest(
                        null,
                        java.lang.String.format(
                            Locale.US,
                            "%s/suggested_events",
                            *arrayOf<Any?>(FacebookSdk.getApplicationId())
                        ),
                        null,
                        null
                    )

                    request.parameters =
                            eventParams
                    request.executeAndWait()
                } catch (e: JSONException) {
                    // ignore
                }

            }
        }
        /**
         * Opens the period calendar history; isRefixed is sent as ISOPEN_CALENDARTRACKER and
         * previousscreen as previous_screen.
         */
        fun createPeriodCalendarIntent(
            context: Context,
            previousscreen: String,
            isRefixed: Boolean
        ): Intent {
            val intent = Intent(context, PeriodCalendarHistoryActivity::class.java)
            intent.putExtra("ISOPEN_CALENDARTRACKER", isRefixed)
            intent.putExtra("previous_screen", previousscreen)

            return intent
        }

        /**
         * Same target as createPeriodCalendarIntent, but previous_screen is fixed to "Period
         * Tracker", and the list with predicted_card=true marks the launch as coming from a
         * predicted card.
         */
        fun createPredictedCardIntent(
            context: Context,
            arrayList: ArrayList<*>?,
            isRefixed: Boolean
        ): Intent {
            val intent =
                Intent(
                    context,
                    PeriodCalendarHistoryActivity::class.java
                )
            intent.putExtra("ISOPEN_CALENDARTRACKER", isRefixed)
            intent.putExtra("previous_screen", "Period Tracker")
            // The list is stored through the Serializable putExtra overload, so its elements must
            // be serializable for the intent to be delivered.
            intent.putExtra("selectedList", arrayList)
            intent.putExtra("predicted_card", true)
            return intent
        }
    }

    /**
     * Runs process so that callers see only NullPointerException: an NPE passes through unchanged,
     * and any other throwable is first reported to both error hooks.
     */
    fun execute(input: StreamSubscriber) {
        try {
            process(input)
        } catch (npe: NullPointerException) {
            throw npe
        } catch (throwable: Throwable) {
            ExceptionHelper.invokeOnCancellation(throwable)
            ErrorPlugins.handleCoroutineException(throwable)
            // The thrown NPE carries the original throwable as its cause, so handlers must read
            // getCause to find the real error.
            val ex = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            ex.initCause(throwable)
            throw ex
        }
    }

    /**
     * Subclass work run by execute; execute relies on it for the actual behaviour.
     */
    abstract fun process(input: StreamSubscriber)
    abstract fun apply(animation: Any?, valueAnimator: Any?)
}
