/*
 * Sends HTTP requests for Volley `Request` objects over `HttpURLConnection`, and also serves as a
 * grab-bag of callbacks and companion helpers. `executeRequest` merges headers, opens the
 * connection, lets `setConnectionParametersForRequest` choose the verb and write any body through
 * `addBody`, and turns response headers into a list with `toHeaderList`. The companion also builds
 * okio `ByteString` values from base64, hex, UTF-8 or raw bytes, downsizes image files, and
 * creates a gallery fragment. Shared state is limited to the companion `instance` field and the
 * float table cached in `SharedTables`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.net

import actions.ActionListener
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.os.Bundle
import android.view.View
import app.auth2.ApiCallback
import okio.ByteString
import collections.ArrayUtils
import collections.MapUtils
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.e_2
import com.facebook.FacebookSdk
import com.facebook.appevents.g_2
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cta.CtaClickListener
import com.google.crypto.tink.subtle.EngineWrapper
import app.function.ValueSupplier
import hex.HexDigits
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerFragment
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import listeners.DataChangedListener
import loggers.LoggerHolder
import com.datadog.android.api.InternalLogger.Target
import logutil.LogHelper
import messages.HashErrorMessage
import com.android.volley.Header
import com.android.volley.Request
import payloads.Payload
import tables.SharedTables
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider

/**
 * Most of the interface callbacks below have empty bodies. `type` is fixed per instance at
 * construction.
 */
class HttpHelper(@JvmField val type: Int) :
    Continuation<Boolean, Any?>,
    DataChangedListener,
    ActionListener,
    EngineWrapper<Any>,
    CtaClickListener,
    ApiCallback,
    OnApplyWindowInsetsListener {

    /**
     * Both arguments are ignored, and the instance always gets type 26.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(26)

    private fun ignoreError(e: ApiError) {}

    private fun skipError(e: ApiError) {}

    private fun dropError(e: ApiError) {}

    private fun discardError(e: ApiError) {}

    private fun swallowError(e: ApiError) {}

    private fun muteError(e: ApiError) {}

    override fun onError2(error: ApiError) {
    }

    override fun onCtaClicked() {
    }

    override fun onAction() {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        if (provider == null) {
            return MessageDigest.getInstance(algorithm)
        }
        return MessageDigest.getInstance(algorithm, provider)
    }

    override fun onDataChanged(data: Payload) {
    }

    /**
     * Runs one request synchronously on the calling thread and throws `IOException` on transport
     * failure. A response with a body leaves the connection open for the stream; a bodiless one
     * disconnects before returning.
     */
    @Throws(IOException::class)
    fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        val url = request.url
        // Request headers are put after the additional ones, so on a duplicate key the request's
        // own value wins.
        val map = HashMap<String, String>()
        map.putAll(additionalHeaders)
        map.putAll(request.headers)
        val parsedUrl = URL(url)
        val connection = parsedUrl.openConnection() as HttpURLConnection
        // Uses the JVM-wide redirect default instead of a per-request choice.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeoutMs = request.timeoutMs
        // The single request timeout bounds both connecting and each read, so the total wait can
        // exceed it.
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        // the connection stays open while the body stream is handed to the caller
        var keepConnectionOpen = false
        connection.useCaches = false
        connection.doInput = true
        "https" == parsedUrl.protocol
        val response: HttpResponse
        try {
            for (headerName in map.keys) {
                connection.setRequestProperty(headerName, map[headerName])
            }
            // Headers must be set before this call, because `addBody` only adds a Content-Type
            // when no header already supplied one.
            setConnectionParametersForRequest(connection, request)
            // Reading the code is what actually connects and sends the request; -1 means no valid
            // status line was received.
            val responseCode = connection.responseCode
            if (responseCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // A body is returned only when the verb is not HEAD (method 4 in
            // `setConnectionParametersForRequest`) and the status is outside 100–199 and is
            // neither 204 nor 304. For example, a GET answered with 200 keeps its stream, while
            // the same GET answered with 304 falls through.
            if (request.method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204
                && responseCode != 304
            ) {
                keepConnectionOpen = true
                return HttpResponse(
                    responseCode, toHeaderList(connection.headerFields),
                    connection.contentLength, e_2(connection)
                )
            }
            // Bodiless responses report content length -1 and a null body.
            response = HttpResponse(responseCode, toHeaderList(connection.headerFields), -1, null)
        } catch (e: Throwable) {
            // If the body response is already being handed out, the connection is left open;
            // otherwise it is closed before the exception propagates.
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
            throw e
        }
        connection.disconnect()
        return response
    }

    /**
     * Hashes the UTF-8 bytes of the input with SHA-256 and hex-encodes the 32-byte digest through
     * `ArrayUtils`.
     */
    fun hashSha256(input: String): String? {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = input.toByteArray(Charsets.UTF_8)
            digest.update(bytes)
            val hashBytes = digest.digest()
            return ArrayUtils.toHexString(hashBytes)
        } catch (e: NoSuchAlgorithmException) {
            // When SHA-256 is unavailable, the failure is logged for the user target and the
            // caller gets null instead of an exception.
            val logger = LoggerHolder.instance
            LogHelper.log(logger, 5, Target.USER, HashErrorMessage.INSTANCE, e, false, 48)
            return null
        }
    }

    /**
     * Synchronized on this instance. If no app settings have been fetched yet for the current
     * application id, it falls back to the SDK's default classification.
     */
    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        val settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId()) ?: return FacebookRequestErrorClassification.defaultErrorClassification
        return settings.errorClassification
    }

    /**
     * Pads the view so its content clears the bars. Left, top and right always come from mask 519.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val impl = insets
        val imeVisible = impl.isVisible(8)
        val systemBars = impl.getInsets(519)
        val ime = impl.getInsets(8)
        // While the inset type with mask 8 is visible, its bottom inset replaces the bars' bottom
        // inset, so content is lifted above it.
        val bottom = if (imeVisible) ime.bottom else systemBars.bottom
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, bottom)
        // The insets are returned unchanged, not consumed, so child views still receive them.
        return insets
    }

    /**
     * The cast is the method's only effect: a response of any other type, or null, makes it throw
     * instead of returning.
     */
    override fun onSuccess(response: Any?) {
        // every callback type receives an APICommonResponse and ignores it
        response as APICommonResponse<*>
    }

    /**
     * Turns a false task result into a failure. Throwing `ApiException` here fails the continued
     * task with status code 13, while true yields a null result.
     */
    @Throws(ApiException::class)
    override fun then(task: Task<Boolean>): Any? {
        if (!(task.result as Boolean)) {
            throw ApiException(Status(13, "listener already unregistered", null, null))
        }
        return null
    }

    fun trackEvent(campaign: String, name: String) {
        mapOf("track" to campaign)
    }

    companion object {
        @JvmField
        var instance: HttpHelper? = null

        /**
         * Creates the shared table once and caches it in `SharedTables`, so later calls return the
         * same array. A new table holds 91 zeros until callers fill it.
         */
        @JvmStatic
        fun getFloatTable(): FloatArray {
            val table = SharedTables.floatTable
            if (table != null) {
                return table
            }
            val created = FloatArray(91)
            SharedTables.floatTable = created
            return created
        }

        /**
         * Enables output and streams the whole body in one write. Closing the stream completes the
         * request body before the response is read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun addBody(connection: HttpURLConnection, request: Request<*>, body: ByteArray) {
            connection.doOutput = true
            // A Content-Type already set from the merged headers is kept; the request's body
            // content type is only a fallback.
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }
            val out: OutputStream = DataOutputStream(connection.outputStream)
            out.write(body)
            out.close()
        }

        /**
         * Flattens multi-valued header fields into one `Header` per value, so a key with two
         * values yields two entries. The initial capacity counts keys, not values.
         */
        @JvmStatic
        fun toHeaderList(headers: Map<String?, List<String?>>): ArrayList<Header> {
            val headerList = ArrayList<Header>(headers.size)
            for ((key, value) in headers) {
                // `HttpURLConnection` reports the status line under a null key, and that entry is
                // dropped.
                if (key != null) {
                    for (v in value) {
                        headerList.add(Header(key, v))
                    }
                }
            }
            return headerList
        }

        /**
         * Decodes standard or URL-safe base64, returning null on any character outside the two
         * alphabets.
         */
        @JvmStatic
        fun decodeBase64(text: String): ByteString? {
            var limit = text.length
            // Trailing padding and whitespace are trimmed first. An input that is all padding
            // leaves limit 0 and decodes to an empty `ByteString`.
            while (limit > 0) {
                val c = text[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // This is an upper bound: 4 characters give 24 bits and 3 bytes, and 3 characters give
            // 18 / 8 = 2 bytes. Interior whitespace is counted here but skipped below, so the
            // array may be trimmed at the end.
            val outCount = (limit * 6L / 8L).toInt()
            val out = ByteArray(outCount)
            var inCount = 0
            var word = 0
            var outPos = 0
            var pos = 0
            while (pos < limit) {
                // `A`–`Z` become 0–25, `a`–`z` become 26–51 (97 − 71), and `0`–`9` become 52–61
                // (48 + 4). Whitespace inside the text is skipped, and an interior `=` is
                // rejected.
                val c = text[pos].code
                // map the standard and URL-safe alphabets to 6-bit values
                val bits = when (c) {
                    in 65..90 -> c - 65
                    in 97..122 -> c - 71
                    in 48..57 -> c + 4
                    43, 45 -> 62
                    47, 95 -> 63
                    10, 13, 32, 9 -> {
                        pos++
                        continue
                    }
                    else -> return null
                }
                // Each character adds 6 bits. After every fourth character the 24-bit word holds
                // exactly three bytes, written high byte first.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outPos++] = (word shr 16).toByte()
                    out[outPos++] = (word shr 8).toByte()
                    out[outPos++] = word.toByte()
                }
                pos++
            }
            // Leftover characters after the last full group decide the tail: one leftover carries
            // only 6 bits, not enough for a byte, so the input is rejected.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    // Two leftovers hold 12 bits. Shifting left 12 then right 16 keeps the top 8
                    // of them as one byte.
                    out[outPos++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    // Three leftovers hold 18 bits. Shifting left 6 makes a 24-bit word whose top
                    // two bytes are the output.
                    val shifted = word shl 6
                    out[outPos++] = (shifted shr 16).toByte()
                    out[outPos++] = (shifted shr 8).toByte()
                }
            }
            // The array is copied down only when skipped whitespace left it larger than the bytes
            // written.
            if (outPos == outCount) {
                return ByteString(out)
            }
            return ByteString(out.copyOf(outPos))
        }

        /**
         * Decodes two hex digits per byte. An odd length throws before any work is done.
         */
        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first digit is the high nibble: for "1f", 1 shl 4 = 16, plus 15 gives 31.
                val high = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                result[i] = (HexDigits.decodeHexDigit(hex[i * 2 + 1]) + high).toByte()
            }
            return ByteString(result)
        }

        /**
         * Stores the source string in the `ByteString`'s `utf8` field alongside the encoded bytes.
         */
        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            val byteString = ByteString(text.toByteArray(Charsets.UTF_8))
            byteString.utf8 = text
            return byteString
        }

        /**
         * Loads an image file scaled to fit within 1080 wide by 1920 tall, keeping its aspect
         * ratio. It applies EXIF rotation and returns a JPEG-recompressed copy. On any failure it
         * returns whatever the earlier decode produced, which may be null.
         */
        @JvmStatic
        fun decodeScaledBitmap(filePath: String): Bitmap? {
            val options = BitmapFactory.Options()
            // A bounds-only decode returns null but fills `outWidth` and `outHeight`. For a
            // missing file both stay 0, `createBitmap` later fails, and the method ends up
            // returning null.
            options.inJustDecodeBounds = true
            var resultBitmap: Bitmap? = BitmapFactory.decodeFile(filePath, options)
            try {
                var actualHeight = options.outHeight
                var actualWidth = options.outWidth

//              max height and width values of the compressed image are 1920x1080
                val maxHeight = 1920.0f
                val maxWidth = 1080.0f
                var imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
                val maxRatio = maxWidth / maxHeight

//              width and height values are set maintaining the aspect ratio of the image
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    // The limiting side is scaled to its maximum. For a 4000x3000 photo, the ratio
                    // 1.33 exceeds 0.5625, so the factor is 1080/4000 = 0.27 and the target
                    // becomes 1080x810.
                    if (imgRatio < maxRatio) {
                        imgRatio = maxHeight / actualHeight
                        actualWidth = (imgRatio * actualWidth).toInt()
                        actualHeight = maxHeight.toInt()
                    } else if (imgRatio > maxRatio) {
                        imgRatio = maxWidth / actualWidth
                        actualHeight = (imgRatio * actualHeight).toInt()
                        actualWidth = maxWidth.toInt()
                    } else {
                        actualHeight = maxHeight.toInt()
                        actualWidth = maxWidth.toInt()
                    }
                }

                //setting inSampleSize value allows to load a scaled down version of the original image
                var inSampleSize = 1 //Default subsampling size

                // With a 1080x810 target, both ratios round 3.7 up to 4, giving `inSampleSize` 4.
                if (options.outHeight > actualHeight || options.outWidth > actualWidth) {
                    //use the smaller of the height and width ratios
                    val heightRatio =
                        Math.round(options.outHeight.toFloat() / actualHeight.toFloat())
                    val widthRatio = Math.round(options.outWidth.toFloat() / actualWidth.toFloat())
                    inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
                }
                val totalPixels = (options.outWidth * options.outHeight).toFloat()
                val totalReqPixelsCap = (actualWidth * actualHeight * 2).toFloat()
                // The sample size grows until the decoded pixels are at most twice the target
                // area. For the example, 12,000,000 / 16 = 750,000 is already below 1,749,600, so
                // it stays at 4.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }
                options.inSampleSize = inSampleSize

                // decode bitmap with inSampleSize set
                options.inJustDecodeBounds = false
                options.inDither = false
                options.inPurgeable = true
                options.inInputShareable = true
                options.inTempStorage = ByteArray(16 * 1024)
                try {
                    // If this decode throws, `resultBitmap` is still null from the bounds pass,
                    // the `!!` below throws, and the outer catch returns null.
                    resultBitmap = BitmapFactory.decodeFile(filePath, options)
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                // If the target bitmap cannot be allocated, the `!!` below throws, and the outer
                // catch returns the subsampled but unscaled decode.
                var scaledBitmap: Bitmap? = try {
                    Bitmap.createBitmap(
                        actualWidth,
                        actualHeight,
                        Bitmap.Config.ARGB_8888
                    )
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    null
                }

                // After a real decode, `outWidth` and `outHeight` hold the subsampled size,
                // 1000x750 in the example. Both ratios are then 1.08, and the drawing, centred and
                // scaled about the middle, fills the 1080x810 target.
                val ratioX = actualWidth / options.outWidth.toFloat()
                val ratioY = actualHeight / options.outHeight.toFloat()
                val middleX = actualWidth / 2.0f
                val middleY = actualHeight / 2.0f
                val scaleMatrix = Matrix()
                scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
                val canvas = Canvas(scaledBitmap!!)
                canvas.setMatrix(scaleMatrix)
                canvas.drawBitmap(
                    resultBitmap!!,
                    middleX - resultBitmap.width / 2,
                    middleY - resultBitmap.height / 2,
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )

//              check the rotation of the image and display it properly
                try {
                    // EXIF orientations 6, 3 and 8 map to 90, 180 and 270 degrees. Any other value
                    // keeps the identity matrix, and a failure here keeps the unrotated bitmap.
                    val exif = ExifInterface(filePath)
                    val orientation: Int =
                        exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, 0
                        )
                    val matrix = Matrix()
                    if (orientation == 6) {
                        matrix.postRotate(90f)
                    } else if (orientation == 3) {
                        matrix.postRotate(180f)
                    } else if (orientation == 8) {
                        matrix.postRotate(270f)
                    }
                    scaledBitmap = Bitmap.createBitmap(
                        scaledBitmap,
                        0,
                        0,
                        scaledBitmap.width,
                        scaledBitmap.height,
                        matrix,
                        true
                    )
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                val out = ByteArrayOutputStream()
                // Compressing at JPEG quality 85 and decoding again means the returned bitmap
                // carries JPEG artifacts, not the raw scaled pixels.
                scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 85, out)
                val decoded = out.toByteArray()
                return BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                return resultBitmap
            }
        }

        /**
         * Builds a `PdpBannerFragment` whose arguments carry the URL list, the brand name under
         * `IMG_ITEM`, the section name, `VIEW_TYPE` "img" and `VIDEO_POSITION` -1, with the
         * boolean flags off.
         */
        @JvmStatic
        fun newGalleryFragment(
            urlStringList: ArrayList<String>,
            brandName: String?,
            from: String
        ): PdpBannerFragment {
            val args = Bundle()
            val fragment = PdpBannerFragment()
            args.putBoolean("IS_FROM_VIEW_HOLDER", false)
            args.putStringArrayList("ITEM_LIST", urlStringList)
            args.putString("IMG_ITEM", brandName)
            args.putString("VIEW_TYPE", "img")
            args.putString("section_name", from)
            args.putInt("VIDEO_POSITION", -1)
            args.putBoolean("FASHION_READY", false)
            args.putString("USER_REVIEW_IMAGE", "")
            if ("".isNotEmpty()) args.putString("GALLERY_TABS", "")
            if ("".isNotEmpty()) args.putString("GALLERY_CTA_DATA", "")
            args.putBoolean("SHOW_PRODUCT_GALLERY_UX", false)
            fragment.arguments = args
            return fragment
        }

        /**
         * Passes the array size, start 0 and count to `g_2.g`, then wraps a copy of the whole
         * array made by `ArrayUtils.copyOfRange`.
         */
        @JvmStatic
        fun copyToByteString(bytes: ByteArray): ByteString {
            val byteCount = bytes.size
            g_2.g(bytes.size, 0, byteCount)
            return ByteString(ArrayUtils.copyOfRange(0, byteCount, bytes))
        }

        /**
         * Maps Volley's method code to an HTTP verb, and writes the body only for the codes that
         * carry one. Any code outside -1..7 throws `IllegalStateException`.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun setConnectionParametersForRequest(connection: HttpURLConnection, request: Request<*>) {
            when (request.method) {
                -1 -> {
                    // Code -1 switches to POST only when a legacy post body exists; otherwise the
                    // connection keeps its default GET.
                    val postBody = request.postBody
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        addBody(connection, request, postBody)
                    }
                }
                0 -> connection.requestMethod = "GET"
                // POST, PUT and PATCH set their verb even when the body is null, and then send no
                // body.
                1 -> {
                    connection.requestMethod = "POST"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                }
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }
    }
}
