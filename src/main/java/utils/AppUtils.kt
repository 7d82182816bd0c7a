/*
 * Gathers unrelated helpers behind one abstract class: a metadata decoder that checks its input
 * buffer before delegating to a subclass, placeholder formatting and collection printing,
 * conversion of Retrofit responses and throwables into ApiError values, a bounds-checked parser
 * for a bit-packed motion format, Intent and Bundle builders, wrappers over Kotlin's coroutine
 * intrinsics, DESede encryption with Base64 text, and Gson parsers for RUM and telemetry models.
 * Every public function in the companion object carries @JvmStatic, so Java calls it as a plain
 * static method. showApiError and reportApiError branch on the status codes that fromThrowable and
 * buildErrorResponse assign. The public store field is the one mutable shared value, and nothing
 * here synchronizes access to it.
 */
package utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataInputBuffer

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.widget.Toast
import app.cart.BaseActivity
import codec.Base64Codec
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import app.payload.EmptyResult
import androidx.work.Constraints
import androidx.work.NetworkType
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent
import events.LogoutEvent
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ContentCta
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ReelsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import app.comments.openBabyInfoFetch
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import app.suspend.CollectionUtils
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.dispatch9.TaskDispatcher
import toast.ToastRunnable
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.Inflater
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import javax.crypto.spec.IvParameterSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation
import kotlin.math.ceil
import kotlin.math.log
import app.util.CommonUtils

/**
 * Template for metadata decoders: decode runs the shared buffer checks and the early-null case,
 * then hands the same ByteBuffer to the subclass's decodeBuffer.
 */
abstract class AppUtils {

    /**
     * Called only from decode, after the checks pass; buffer is input.data itself, so relative
     * reads through it also move that buffer's position. Returning null means nothing was decoded.
     */
    abstract fun decodeBuffer(
        input: MetadataInputBuffer,
        buffer: ByteBuffer
    ): Metadata?

    fun decode(input: MetadataInputBuffer): Metadata? {
        val buffer = input.data!!
        buffer.javaClass
        // Fails with IllegalArgumentException unless the buffer starts at position 0 and wraps an
        // accessible array at offset 0, so decodeBuffer can index buffer.array() with the same
        // positions the buffer reports.
        Assertions.checkArgument(
            buffer.position() == 0 &&
                    buffer.hasArray() &&
                    buffer.arrayOffset() == 0
        )

        // When this call with Int.MIN_VALUE returns true, null comes back and decodeBuffer is
        // never called.
        if (input.f(Int.MIN_VALUE)) {
            return null
        }

        return decodeBuffer(input, buffer)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var store: v1.f_2? = null

        /**
         * Returns the five bits starting at bit position shift, always in 0..31 because the mask
         * drops any sign bits that shr copies in. Example: value 3424 (binary 110101100000) with
         * shift 5 gives 107, binary 1101011, whose low five bits yield 11.
         */
        @JvmStatic
        fun readBitField(
            value: Int,
            shift: Int
        ): Int {
            return (value shr shift) and 0x1F
        }

        /**
         * Replaces each "%s" left to right with the next argument's string form and never fails
         * because of an argument. Surplus arguments are appended in square brackets; placeholders
         * without an argument stay literal, and a null template formats as "null". Example: "x=%s"
         * with 1, 2, 3 gives "x=1 [2, 3]", while "%s-%s" with 7 gives "7-%s".
         */
        @JvmStatic
        fun lenientFormat(
            template: String?,
            vararg args: Any?
        ): String {
            val templateText = template.toString()

            // The arguments are replaced in place by their string forms
            @Suppress("UNCHECKED_CAST")
            val normalizedArgs = args as Array<Any?>
            for (index in normalizedArgs.indices) {
                val arg = normalizedArgs[index]
                // A throwing toString is caught so one faulty argument still yields a full
                // message.
                normalizedArgs[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (ex: Exception) {
                        // Built like the default Object.toString form, class name plus hexadecimal
                        // identity hash, so the toString that just failed is not called again.
                        val id = "${arg.javaClass.name}@${
                            Integer.toHexString(
                                System.identityHashCode(
                                    arg
                                )
                            )
                        }"

                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $id",
                            ex
                        )

                        "<$id threw ${ex.javaClass.name}>"
                    }
                }
            }

            val builder = StringBuilder(templateText.length + normalizedArgs.size * 16)

            var templateStart = 0
            var argIndex = 0
            // Stops when the arguments run out or when no further "%s" follows templateStart,
            // whichever comes first; the tail copy below keeps any unfilled placeholders.
            while (argIndex < normalizedArgs.size) {
                val tokenIndex = templateText.indexOf("%s", templateStart)
                if (tokenIndex == -1) {
                    break
                }

                builder.append(templateText, templateStart, tokenIndex)
                builder.append(normalizedArgs[argIndex])
                templateStart = tokenIndex + 2
                argIndex++
            }

            builder.append(templateText, templateStart, templateText.length)

            if (argIndex < normalizedArgs.size) {
                builder.append(" [")
                builder.append(normalizedArgs[argIndex])
                for (i in argIndex + 1 until normalizedArgs.size) {
                    builder.append(", ").append(normalizedArgs[i])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Turns a finished Retrofit response into an ApiError with the raw HTTP code and message,
         * its success flag, and the error body text, or a null body when there is none. An
         * exception while building, such as an IOException while reading the body, is sent to
         * Crashlytics and replaced by a fallback whose body is the exception's stack frames.
         */
        @JvmStatic
        fun buildErrorResponse(
            call: Retrofit?,
            response: Response<*>
        ): ApiError {
            val interceptedEndpoint = response.raw()
            var status = interceptedEndpoint.code
            var message = interceptedEndpoint.message

            return try {
                ApiError(
                    status,
                    message,
                    interceptedEndpoint.isSuccessful,
                    response.errorBody()?.let(::readBody)
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)

                // The fallback never keeps status 0: it becomes 600, the code fromThrowable uses
                // for unclassified throwables, and an empty message gets fixed text.
                if (status == 0) {
                    status = 600
                }
                if (message.isNullOrEmpty()) {
                    message = "Something when wrong."
                }

                // Only the frames are written, one per line; the exception's class and message are
                // not included.
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                for (stackTraceElement in e.stackTrace) {
                    pw.println(stackTraceElement)
                }

                ApiError(
                    status,
                    message,
                    interceptedEndpoint.isSuccessful,
                    sw.toString()
                )
            }
        }

        /**
         * Decodes with the charset from the Content-Type header, UTF-8 when absent, though
         * readBomAsCharset lets a leading byte-order mark pick the charset and skips that mark.
         * use closes the source even when reading fails.
         */
        private fun readBody(body: ResponseBody): String {
            return body.source().use { source ->
                val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                source.readString(source.readBomAsCharset(charset))
            }
        }

        /**
         * Returns the motions found, or null when any check fails; an empty list means no section
         * carried the motion tag. The buffer must report 0 from u(); after G(7), the next g()
         * value selects the encoding: one tag means raw-deflate data inflated into a fresh buffer,
         * another means the bytes are read in place, and anything else is rejected.
         */
        @JvmStatic
        fun parseMotionData(buffer: q5.n_2): ArrayList<n6.d_2>? {
            if (buffer.u() != 0) {
                return null
            }
            buffer.G(7)

            var payload = buffer
            when (payload.g()) {
                0x64666C38 -> {
                    // Compressed data is inflated into a new buffer
                    payload = q5.n_2()
                    // true selects raw deflate without zlib header or checksum; end() in the
                    // finally block frees the inflater's native memory whether inflation succeeds,
                    // fails or throws.
                    val inflater = Inflater(true)
                    try {
                        if (!q5.v_2.D(buffer, payload, inflater)) {
                            return null
                        }
                    } finally {
                        inflater.end()
                    }
                }

                0x72617720 -> {
                    // Uncompressed data is read in place
                }

                else -> return null
            }

            val motions = ArrayList<n6.d_2>()

            var sectionStart = payload.b
            val sectionEnd = payload.c

            while (sectionStart < sectionEnd) {
                // Despite its name this is the section's end offset, its start plus the length
                // value read here. Example: start 100 with length 40 gives 140.
                val sectionSize = sectionStart + payload.g()
                // Rejects zero or negative lengths and sections running past the data, which also
                // keeps the loop moving forward. Example: start 100 with length 0 gives 100, so
                // the parse returns null.
                if (sectionSize <= sectionStart || sectionSize > sectionEnd) {
                    return null
                }

                // Only sections whose next value equals this tag are parsed, with the value after
                // it as the float count; a single malformed motion voids the whole result.
                if (payload.g() == 0x6D657368) {
                    val motion = parseMotion(payload, payload.g()) ?: return null
                    motions.add(motion)
                }

                // Jumps to the section end however much parseMotion consumed, so trailing bytes
                // inside a section are ignored.
                payload.F(sectionSize)
                sectionStart = sectionSize
            }

            return motions
        }

        /**
         * Decodes one motion: a table of valueCount floats, then frameCount frames of five indices
         * into that table, then windows whose points index into the frames. Counts are capped at
         * 10000 floats, 32000 frames and 128000 points per window, and any index out of range
         * returns null.
         */
        private fun parseMotion(payload: q5.n_2, valueCount: Int): n6.d_2? {
            if (valueCount > 10000) {
                return null
            }

            // Each value's 32 bits are reinterpreted as an IEEE-754 float, not converted
            // numerically.
            val floatValues = FloatArray(valueCount) {
                Float.fromBits(payload.g())
            }

            val frameCount = payload.g()
            if (frameCount > 32000) {
                return null
            }

            // Bits per encoded difference: ceil(log2(2 * valueCount)), room for a zigzag code of
            // any difference within the table. Example: valueCount 100 gives log2(200), about
            // 7.64, so 8 bits.
            val motionWindowSizeA = ceil(log(valueCount * 2.0, 2.0)).toInt()
            val motionBitReaderA = i7.f_2(payload.a, payload.a.size).apply {
                p(payload.b * 8)
            }

            // Five floats per frame, row by row, so frame f occupies indices 5f to 5f+4.
            val frameValues = FloatArray(frameCount * 5)
            var valueAccessor = 0
            // One running index per axis, carried across frames, so each difference is relative to
            // the same axis in the previous frame.
            val previousIndices = IntArray(5)

            // Each value is a zigzag-encoded delta from the previous index on the same axis
            for (frame in 0 until frameCount) {
                for (motionAxis in 0 until 5) {
                    val previousIndex = previousIndices[motionAxis]
                    val encodedDiff = motionBitReaderA.i(motionWindowSizeA)
                    // Zigzag decoding maps codes 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. Example:
                    // previous index 5 and code 3 give 5 + (1 xor -1) = 5 - 2 = 3.
                    val floatIndex = previousIndex + (encodedDiff shr 1 xor -(encodedDiff and 1))
                    if (floatIndex >= valueCount || floatIndex < 0) {
                        return null
                    }
                    frameValues[valueAccessor++] = floatValues[floatIndex]
                    previousIndices[motionAxis] = floatIndex
                }
            }

            // Continue at the next byte boundary
            motionBitReaderA.p((motionBitReaderA.g() + 7) and 7.inv())

            // Same width rule for frame indices. Example: frameCount 1000 gives log2(2000), about
            // 10.97, so 11 bits.
            val motionWindowSizeB = ceil(log(frameCount * 2.0, 2.0)).toInt()
            val windows = arrayOfNulls<jy.b_2>(motionBitReaderA.i(32))

            for (windowIndex in windows.indices) {
                val timestampDelta = motionBitReaderA.i(8)
                val duration = motionBitReaderA.i(8)
                val pointCount = motionBitReaderA.i(32)
                if (pointCount > 128000) {
                    return null
                }

                // Unlike the per-axis indices above, this running frame index restarts at 0 in
                // every window and accumulates across that window's points.
                var previousIndex = 0
                val positionValues = FloatArray(pointCount * 3)
                val inMotionValues = FloatArray(pointCount * 2)

                for (pointIndex in 0 until pointCount) {
                    val encodedDiff = motionBitReaderA.i(motionWindowSizeB)
                    previousIndex += (encodedDiff shr 1 xor -(encodedDiff and 1))
                    if (previousIndex < 0 || previousIndex >= frameCount) {
                        return null
                    }
                    // The frame's first three floats go to positionValues and its last two to
                    // inMotionValues. Example: frame 2 starts at 10, so floats 10 to 12, then 13
                    // and 14.
                    val frameIndex = previousIndex * 5
                    positionValues[pointIndex * 3] = frameValues[frameIndex]
                    positionValues[pointIndex * 3 + 1] = frameValues[frameIndex + 1]
                    positionValues[pointIndex * 3 + 2] = frameValues[frameIndex + 2]
                    inMotionValues[pointIndex * 2] = frameValues[frameIndex + 3]
                    inMotionValues[pointIndex * 2 + 1] = frameValues[frameIndex + 4]
                }
                windows[windowIndex] = jy.b_2(
                    timestampDelta,
                    duration,
                    positionValues,
                    inMotionValues
                )
            }
            // Every slot of windows is filled by now, because the loop either fills each index or
            // has already returned null.
            return n6.d_2(windows)
        }

        /**
         * Clears slots from start inclusive to end exclusive; start >= end changes nothing, and
         * indices outside the array throw ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun fillNull(
            array: Array<Any?>,
            start: Int,
            end: Int
        ) {
            for (i in start until end) {
                array[i] = null
            }
        }

        /**
         * Maps a failure without an HTTP response to an unsuccessful ApiError: unknown host 601,
         * socket timeout 602, failed connect 603, malformed JSON 604, anything else 600 with the
         * localized message, where a null message becomes the text "null". Only the JSON case goes
         * to Crashlytics. The body gets the stack frames, one per line.
         */
        @JvmStatic
        fun fromThrowable(e: Throwable): ApiError {
            val newApiError = ApiError()
            newApiError.setSuccess(false)

            if (e is UnknownHostException) {
                newApiError.setMessage("No internet connection. Please try again later.")
                newApiError.setStatusCode(601)
            } else if (e is SocketTimeoutException) {
                newApiError.setMessage("Application server could not respond. Please try later.")
                newApiError.setStatusCode(602)
            } else if (e is ConnectException) {
                newApiError.setMessage("No internet connection. Please try again later.")
                newApiError.setStatusCode(603)
            } else if (e is JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                newApiError.setMessage("Parsing error")
                newApiError.setStatusCode(604)
            } else {
                newApiError.setMessage("" + e.localizedMessage)
                newApiError.setStatusCode(600)
            }

            val sw = StringWriter()
            val pw = PrintWriter(sw)
            for (stackTraceElement in e.stackTrace) {
                pw.println(stackTraceElement)
            }

            newApiError.setBody(sw.toString())
            return newApiError
        }

        /**
         * Shows a toast chosen by status code: 401 an expired login, 601 and 603 no connection,
         * every other code, including 602 and 604, the generic text. A null context returns
         * silently, while a null apiError throws.
         */
        @JvmStatic
        fun showApiError(context: Context?, apiError: ApiError?) {
            if (null==context) return
            val errorMsg = when (apiError!!.getStatusCode()) {
                401 -> context.getString(R.string.login_expire)
                601, 603 -> context.getString(R.string.error_no_internet_access)
                else -> context.getString(R.string.error_something_went_wrong)
            }

            try {
                // Posting to the main looper lets callers on background threads use this; a
                // failure while posting is recorded, not thrown.
                Handler(Looper.getMainLooper()).post(
                    ToastRunnable(
                        context,
                        errorMsg,
                        2
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Starts the reels screen at once with paging values and isFromDeeplink false, which
         * separates it from the two intent builders below that set it true.
         */
        @JvmStatic
        fun openReels(
            context: Context, dataString: String?, skip: Int, limit: Int,
            totalReels: Int, redirectionKey: String, screenName: String
        ) {
            val intent = Intent(context, ReelsActivity::class.java)
            val bundle = ResourceUtil.bundleTwoStrings(
                "dataString",
                dataString,
                "redirectionKey",
                redirectionKey
            )
            bundle.putInt("skip", skip)
            bundle.putInt("limit", limit)
            bundle.putInt("totalReels", totalReels)
            bundle.putBoolean("isFromDeeplink", false)
            bundle.putString("screen_name", screenName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openProductReviews(context: Context?, productId: String, analyticsData: PDPAnalyticsData?) {
            val intent = Intent(context, ProductReviewsActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putExtra("query_params", "")
            intent.putExtra("pdp_analytics_data", analyticsData)

            context!!.startActivity(intent)
        }

        /**
         * Returns, without starting, a reels intent flagged isFromDeeplink and carrying
         * deeplinkValue; createReelsIntent differs only by omitting that value.
         */
        @JvmStatic
        fun createReelsDeeplinkIntent(context: Context, deeplinkValue: String): Intent {
            val intent = Intent(context, ReelsActivity::class.java)
            val extras = Bundle()
            extras.putBoolean("isFromDeeplink", true)
            extras.putString("deeplinkValue", deeplinkValue)
            intent.putExtras(extras)
            return intent
        }

        @JvmStatic
        fun createReelsIntent(context: Context): Intent {
            val intent = Intent(context, ReelsActivity::class.java)
            val extras = Bundle()
            extras.putBoolean("isFromDeeplink", true)
            intent.putExtras(extras)
            return intent
        }

        /**
         * Runs block with receiver at once on the calling thread, skipping any dispatcher. It
         * returns COROUTINE_SUSPENDED if the block suspended, and completion is resumed later;
         * otherwise it returns the result directly and completion is not called.
         */
        @JvmStatic
        fun <R, T> startCoroutineWithReceiver(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ): Any? {
            return block.startCoroutineUninterceptedOrReturn(receiver, completion)
        }

        /**
         * Prints size elements starting at offset as "[a, b]"; an element identical to
         * thisCollection prints as "(this Collection)", so a collection holding itself does not
         * recurse forever. size 0 gives "[]".
         */
        @JvmStatic
        fun collectionToString(
            collection: Array<Any?>,
            offset: Int,
            size: Int,
            thisCollection: Collection<*>
        ): String {
            val result = StringBuilder(size * 3 + 2)

            result.append("[")

            for (i in 0 until size) {
                if (i > 0) {
                    result.append(", ")
                }

                val element = collection[offset + i]
                if (element === thisCollection) {
                    result.append("(this Collection)")
                } else {
                    result.append(element)
                }
            }
            result.append("]")

            return result.toString()
        }

        /**
         * Checks in order: a non-null transform handles every element; null appends "null";
         * CharSequence and Char are appended directly; anything else via toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(
            builder: StringBuilder,
            element: Any?,
            transform: ((Any?) -> CharSequence)?
        ) {
            if (transform != null) {
                builder.append(transform(element))
                return
            }
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        /**
         * Stores each value by runtime type; a repeated key keeps the last value. null is stored
         * as a null String, and reference arrays are matched before Serializable because JVM
         * arrays are Serializable too. Unsupported types throw IllegalArgumentException naming the
         * key. Example: arrayOf("a") uses putStringArray, arrayOf(1, 2) putSerializable.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            // String precedes CharSequence so string arrays are stored with
                            // putStringArray.
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            // Other element classes must be Serializable; the whole array is then
                            // stored as one Serializable.
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $canonicalName for key \"$key\""
                                )
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        /**
         * Wraps the continuation with its context's ContinuationInterceptor, usually a dispatcher,
         * so resuming goes through it; with no interceptor the continuation itself comes back.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.interceptedContinuation()
        }

        /**
         * Creates the coroutine without starting it; resume(Unit) on the result runs block. It is
         * not intercepted, so passing it through intercepted first makes the start use the
         * context's dispatcher.
         */
        @JvmStatic
        fun <R, T> createCoroutine(
            receiver: R,
            completion: Continuation<T>,
            block: suspend R.() -> T
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        @Throws(
            UnsupportedEncodingException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Base64-decodes message through Base64Codec, decrypts with DESede in CBC mode with PKCS5
         * padding, and reads the plaintext as UTF-8. A null or empty key or iv throws
         * NullPointerException before any crypto work. The key's UTF-8 bytes must number at least
         * 24 and the iv's exactly 8; a wrong key or iv usually surfaces as BadPaddingException.
         */
        fun decryptDesede(message: String, key: String?, iv: String?): String {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
                throw NullPointerException("u should init first")
            }
            val dks = DESedeKeySpec(key!!.toByteArray())
            val keyFactory = SecretKeyFactory.getInstance("desede")
            val key = keyFactory.generateSecret(dks)
            val cipher = Cipher.getInstance("desede/CBC/PKCS5Padding")
            val ips = IvParameterSpec(iv!!.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, key, ips)
            val stream = ByteArrayOutputStream()
            try {
                // Decoding failures become a RuntimeException with neither message nor cause.
                Base64Codec.decode(message, stream)
            } catch (e: IOException) {
                throw RuntimeException()
            }
            val decodedBytes = stream.toByteArray()
            try {
                stream.close()
            } catch (e: IOException) {
                System.err.println("Error while decoding BASE64: " + e.toString())
            }
            val decryptedBytes = cipher.doFinal(decodedBytes)
            return String(decryptedBytes, charset("utf-8"))
        }

        @JvmStatic
        @Throws(
            UnsupportedEncodingException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Encrypts content's UTF-8 bytes with DESede in CBC mode with PKCS5 padding, key and iv
         * following decryptDesede's rules, and writes the result as Base64 with
         * Base64Codec.ALPHABET. Padding makes the ciphertext a multiple of 8 bytes: 5 content
         * bytes become 8, 8 become 16. Equal inputs with the same key and iv give equal output.
         */
        fun encryptDesede(content: String, key: String?, iv: String?): String {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
                throw NullPointerException("u should init first")
            }
            val dks = DESedeKeySpec(key!!.toByteArray())
            val keyFactory = SecretKeyFactory.getInstance("desede")
            val secretKey = keyFactory.generateSecret(dks)
            val cipher = Cipher.getInstance("desede/CBC/PKCS5Padding")
            val ips = IvParameterSpec(iv!!.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ips)
            val encodedBytes = cipher.doFinal(content.toByteArray(charset("utf-8")))

            // Base64 output with a space after every 15 groups of four characters
            val alphabet = Base64Codec.ALPHABET
            val length = encodedBytes.size
            val buffer = StringBuffer(encodedBytes.size * 3 / 2)
            val lastFullGroup = length - 3
            var index = 0
            var groupCount = 0
            while (index <= lastFullGroup) {
                // Masking with 0xff stops negative bytes from sign-extending. Example: bytes 0x4D,
                // 0x61, 0x6E pack to 0x4D616E, whose 6-bit groups are 19, 22, 5 and 46.
                val chunk = ((encodedBytes[index].toInt() and 0xff) shl 16) or
                        ((encodedBytes[index + 1].toInt() and 0xff) shl 8) or
                        (encodedBytes[index + 2].toInt() and 0xff)
                buffer.append(alphabet[(chunk shr 18) and 0x3f])
                buffer.append(alphabet[(chunk shr 12) and 0x3f])
                buffer.append(alphabet[(chunk shr 6) and 0x3f])
                buffer.append(alphabet[chunk and 0x3f])
                index += 3
                // A space follows every fifteenth group; when the last full group is a fifteenth
                // one, that space precedes any padding group.
                if (groupCount >= 14) {
                    buffer.append(" ")
                    groupCount = 0
                } else {
                    groupCount++
                }
            }
            // Two leftover bytes carry 16 bits: three characters and "=". Example: 8 ciphertext
            // bytes give two full groups, then index 6 equals length - 2, for 12 characters.
            if (index == length - 2) {
                val chunk = ((encodedBytes[index].toInt() and 0xff) shl 16) or
                        ((encodedBytes[index + 1].toInt() and 0xff) shl 8)
                buffer.append(alphabet[(chunk shr 18) and 0x3f])
                buffer.append(alphabet[(chunk shr 12) and 0x3f])
                buffer.append(alphabet[(chunk shr 6) and 0x3f])
                buffer.append("=")
            } else if (index == length - 1) {
                // One leftover byte gives two characters and "==", as with 16 ciphertext bytes.
                val chunk = (encodedBytes[index].toInt() and 0xff) shl 16
                buffer.append(alphabet[(chunk shr 18) and 0x3f])
                buffer.append(alphabet[(chunk shr 12) and 0x3f])
                buffer.append("==")
            }
            return buffer.toString()
        }

        /**
         * Reads last_update_date_ns as a number and resource_hashes as a string list. A missing
         * key raises NullPointerException, rethrown with IllegalStateException and
         * NumberFormatException as JsonParseException with the cause kept.
         */
        @JvmStatic
        fun parseResourceHashes(jsonObject: JsonObject): hf.m0_2 {
            try {
                return hf.m0_2(
                    jsonObject.get("last_update_date_ns").asNumber,
                    jsonObject.get("resource_hashes").asJsonArray.map {
                        it.asString
                    },
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ResourceHashesEntry", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ResourceHashesEntry", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ResourceHashesEntry", e)
            }
        }

        /**
         * Needs a view object and a source string matched exactly against each ViewEventSource's
         * jsonValue. An unmatched source throws NoSuchElementException, which none of the catch
         * clauses match, so it reaches the caller unwrapped.
         */
        @JvmStatic
        fun parseContainer(jsonObject: JsonObject): ViewEvent.Container {
            try {
                return ViewEvent.Container(
                    ViewEvent.ContainerView.fromJsonObject(jsonObject.get("view").asJsonObject),
                    jsonObject.get("source").asString.let { value ->
                        ViewEvent.ViewEventSource.values().firstOrNull { item ->
                            item.jsonValue == value
                        } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                    },
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Container", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Container", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Container", e)
            }
        }

        /**
         * status is required; interfaces, effective_type and cellular may be absent and then
         * become null. One unknown interface entry fails the whole parse with
         * NoSuchElementException, which escapes the JsonParseException wrapping. cellular goes to
         * articledetail.AppUtils.parseCellular.
         */
        @JvmStatic
        fun parseConnectivity(jsonObject: JsonObject): ErrorEvent.Connectivity {
            try {
                return ErrorEvent.Connectivity(
                    jsonObject.get("status").asString.let { value ->
                        ErrorEvent.ConnectivityStatus.values().firstOrNull { item ->
                            item.jsonValue == value
                        } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                    },
                    jsonObject.get("interfaces")?.asJsonArray?.map {
                        it.asString.let { value ->
                            ErrorEvent.Interface.values().firstOrNull { item ->
                                item.jsonValue == value
                            } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                        }
                    },
                    jsonObject.get("effective_type")?.asString?.let { v ->
                        ErrorEvent.EffectiveType.values().firstOrNull { item ->
                            item.jsonValue == v
                        } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                    },
                    jsonObject.get("cellular")?.asJsonObject?.let { complexT ->
                        articledetail.AppUtils.parseCellular(complexT)
                    },
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            }
        }

        /**
         * Same rules as parseConnectivity for ActionEvent types, with cellular parsed by
         * app.dates.CommonUtils.parseCellular.
         */
        @JvmStatic
        fun parseConnectivityState(jsonObject: JsonObject): ActionEvent.Connectivity {
            try {
                return ActionEvent.Connectivity(
                    jsonObject.get("status").asString.let { value ->
                        ActionEvent.Status.values().firstOrNull { item ->
                            item.jsonValue == value
                        } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                    },
                    jsonObject.get("interfaces")?.asJsonArray?.map {
                        it.asString.let { value ->
                            ActionEvent.Interface.values().firstOrNull { item ->
                                item.jsonValue == value
                            } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                        }
                    },
                    jsonObject.get("effective_type")?.asString?.let { v ->
                        ActionEvent.EffectiveType.values().firstOrNull { item ->
                            item.jsonValue == v
                        } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                    },
                    jsonObject.get("cellular")?.asJsonObject?.let { complexT ->
                        app.dates.CommonUtils.parseCellular(complexT)
                    },
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            }
        }

        /**
         * Copies every key with its raw JsonElement as the value, not converted; an empty object
         * gives an empty map.
         */
        @JvmStatic
        fun parseContext(jsonObject: JsonObject): ActionEvent.Context {
            try {
                val additionalProperties = mutableMapOf<String, Any?>().also { map ->
                    for (key in jsonObject.keySet()) {
                        val jsonElement = jsonObject.get(key)
                        map[key] = jsonElement
                    }
                }
                return ActionEvent.Context(
                    additionalProperties,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            }
        }

        /**
         * count is required and read as a Long; numeric strings are accepted, non-numeric text is
         * rethrown as JsonParseException.
         */
        @JvmStatic
        fun parseAction(jsonObject: JsonObject): ViewEvent.Action {
            try {
                return ViewEvent.Action(
                    jsonObject.get("count").asLong,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            }
        }

        /**
         * name, version and version_major are required; only build may be absent.
         */
        @JvmStatic
        fun parseOs(jsonObject: JsonObject): ActionEvent.Os {
            try {
                return ActionEvent.Os(
                    jsonObject.get("name").asString,
                    jsonObject.get("version").asString,
                    jsonObject.get("build")?.asString,
                    jsonObject.get("version_major").asString,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            }
        }

        /**
         * Both fields are optional, so an empty object gives an Error with two nulls.
         */
        @JvmStatic
        fun parseError(jsonObject: JsonObject): TelemetryErrorEvent.Error {
            try {
                return TelemetryErrorEvent.Error(
                    jsonObject.get("stack")?.asString,
                    jsonObject.get("kind")?.asString,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) throw IllegalArgumentException()
        }

        /**
         * Throws when either value is not positive; equal values name only size. Example: 0 and 0
         * give "size 0 must be greater than zero.", while 3 and -1 name both.
         */
        @JvmStatic
        fun checkWindowArgs(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                val message =
                    if (size != step) "Both size $size and step $step must be greater than zero."
                    else "size $size must be greater than zero."
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) throw NullPointerException(message)
        }

        /**
         * The message comes before the condition, the reverse of the usual order.
         */
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) throw IllegalArgumentException(message)
        }

        /**
         * Builds WorkManager constraints that require nothing: network NOT_REQUIRED, the four
         * boolean requirements off, an empty content URI trigger set and a -1 update delay. The
         * maximum content-trigger delay is 0 ms on API 24 and above, -1 below.
         */
        @JvmStatic
        fun defaultConfig(): Constraints {
            val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
            val sdkInt = Build.VERSION.SDK_INT
            // The else branch below sets -1 again for older releases, so both assignments agree.
            var contentTriggerMaxDelayMs = if (sdkInt >= 24) TimeUnit.SECONDS.toMillis(0L) else -1L
            val contentUriTriggers: Set<Constraints.ContentUriTrigger>
            if (sdkInt >= 24) {
                contentUriTriggers = triggers.toSet()
            } else {
                contentUriTriggers = emptySet()
                contentTriggerMaxDelayMs = -1L
            }
            // First argument is the network type code
            return Constraints(
                NetworkType.NOT_REQUIRED,
                false,
                false,
                false,
                false,
                -1L,
                contentTriggerMaxDelayMs,
                contentUriTriggers
            )
        }

        @JvmStatic
        fun createChooseImageIntent(
            context: Context,
            frames: Frames,
            selectedFrameNumber: Int,
            memoryEntrySource: String
        ): Intent {
            val intent = Intent(context, ChooseImageActivity::class.java)
            intent.putExtra("FRAME_DATA", frames)
            intent.putExtra("SELECTED_FRAME", selectedFrameNumber)
            intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", memoryEntrySource)
            intent.putExtra("QUERY_PARAMS", "")
            return intent
        }

        @JvmStatic
        fun createNorleTixIntent(context: Context, tabKey: String): Intent {
            val intent = ResourceUtil.buildIntentExtra(
                context,
                NorleTixActivity::class.java,
                "tabKey",
                tabKey
            )
            intent.putExtra("is_notification", true)
            return intent
        }

        /**
         * Sends status code, attempt number, message and tag to analytics, then, for 401 only,
         * posts a LogoutEvent on the default EventBus. firebaseUtil must be a
         * FirebaseAnalyticsUtil and e non-null, or the cast or !! throws before anything is
         * tracked.
         */
        @JvmStatic
        fun reportApiError(
            e: ApiError?,
            firebaseUtil: AnalyticsTracker, tag: String?, attemptNumber: Int
        ) {
            (firebaseUtil as FirebaseAnalyticsUtil).trackInBackground(
                e!!.getStatusCode(),
                attemptNumber,
                e.getMessage(),
                tag
            )

            if (e.getStatusCode() == 401) {
                var datalake = LogoutEvent()
                EventBus.getDefault().post(datalake)
            }
        }

        /**
         * Tracks the CTA click, then acts only when the network is connected: stage-change CTAs
         * save the exit deeplink and open an onboarding screen; otherwise type 1 opens a web page,
         * 3 follows a deeplink, 4 shows a coming-soon message, and other types post EmptyResult.
         * Offline a short toast appears. Any exception, including a null contentCta or a failed
         * cast, is recorded and swallowed.
         */
        @JvmStatic
        fun handleContentCta(
            context: Context,
            contentCta: ContentCta?,
            firebaseUtil: AnalyticsTracker,
            cta: String?,
            contentId: Int,
            sharedPreferencesUtil: SharedPreferencesUtil
        ) {
            try {
                (firebaseUtil as FirebaseAnalyticsUtil).trackCommunityCtaClick(
                    contentId,
                    cta,
                    contentCta!!.deeplink,
                    contentCta.deeplink_value,
                    contentCta.type,
                    contentCta.sub_text,
                    contentCta.btn_text
                )

                if (CommonUtils.isNetworkConnected(context)) {
                    if (contentCta.isForStageChange) {
                        if (contentCta.deeplink != null) {
                            // A missing value is set to an empty string on the CTA itself, so the
                            // stored preference is never null.
                            if (contentCta.deeplink_value == null) {
                                contentCta.deeplink_value = ""
                            }
                            // The deeplink must be numeric text; otherwise NumberFormatException
                            // is caught below and nothing is stored.
                            val deeplink = contentCta.deeplink!!.toInt()
                            val preferences = sharedPreferencesUtil as AppPreferences
                            preferences.getContextEditor().putInt("exit_deeplink_path", deeplink)
                            preferences.getContextEditor().apply()
                            preferences.getContextEditor().putString("exit_deeplink_value", contentCta.deeplink_value)
                            preferences.getContextEditor().apply()
                            preferences.setExitDeeplinkEntrySource("for_you_card")

                            // Only values 0 to 4 open a screen; any other value leaves the saved
                            // exit deeplink in place and starts nothing.
                            when (contentCta.onBoardingScreen) {
                                0 -> {
                                    SelectLanguageActivity.start(context)
                                }
                                1 -> {
                                    val stageNumber = SessionManager2.getInstance(context).getStage()
                                    StageSelector.startForStageChange(context, stageNumber)
                                }
                                2 -> {
                                    GetBabyInfo.startWithPageType(context, "Pregnancy", true)
                                }
                                3 -> {
                                    openBabyInfoFetch(context)
                                }
                                4 -> {
                                    GetBabyInfoNewTtc.startWithPageType(context, "Ttc", true)
                                }
                            }
                        }
                    } else if (contentCta.type == 1) {
                        // Adds the configured discover parameters with "&" when the value already
                        // has "?" and with "?" otherwise. Example: "page?a=1" becomes "page?a=1&"
                        // plus parameters, "page" becomes "page?" plus them.
                        val builder = StringBuilder(contentCta.value)
                        val config = TaskDispatcher.getInstance().getConfig() as FirebaseConfig
                        if (builder.toString().contains("?")) {
                            builder.append("&" + config.discover_query_params)
                        } else {
                            builder.append("?" + config.discover_query_params)
                        }
                        DiscoverWebActivity.start(
                            context,
                            builder.toString(),
                            contentCta.sub_text,
                            ""
                        )
                    } else if (contentCta.type == 3) {
                        // The deeplink travels in a banner-card model titled for_you_card for
                        // DeeplinkHandler; when no intent results, nothing opens.
                        var responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                        responseListHomeBannerCardsDetails.deeplink = contentCta.deeplink
                        responseListHomeBannerCardsDetails.deeplink_value = contentCta.deeplink_value
                        responseListHomeBannerCardsDetails.title = "for_you_card"

                        var deepLinkHandler = DeeplinkHandler(context)
                        var intent = deepLinkHandler.getDeeplinkIntent(responseListHomeBannerCardsDetails)
                        if (intent != null) {
                            context.startActivity(intent)
                        }
                    } else if (contentCta.type == 4) {
                        CollectionUtils.showMessage(
                            R.string.comming_soon_tool,
                            (context as BaseActivity).findViewById(android.R.id.content)
                        )
                    } else {
                        var event = EmptyResult()
                        EventBus.getDefault().post(event)
                    }
                } else {
                    Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * The throwable's stack trace as text: Kotlin's Throwable.stackTraceToString(), which the
         * Facebook SDK's conversions-API transformer logs on a ClassCastException (javap of
         * facebook-core's AppEventsConversionsAPITransformer).
         */
        @JvmStatic
        fun stackTraceString(e: Throwable): String = e.stackTraceToString()
    }
}
