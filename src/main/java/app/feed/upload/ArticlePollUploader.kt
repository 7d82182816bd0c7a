/*
 * Bundles several unrelated jobs behind two untyped fields whose contents depend on the
 * constructor used. The jobs are a clamped sample rate with a lazily made SecureRandom, a reusable
 * byte stream pair for encoding messages, two counters, a callback for creating a poll post, and a
 * merger of two item sources. Each method casts first and second to what its own constructor
 * stored, so it works only on an instance built that way. Any other pairing, or a call after
 * reset, fails at the cast.
 */
package app.feed.upload

import app.actions.ActionClickListener
import app.auth2.ApiCallback
import app.callbacks5.ViewUtils
import app.core2.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.feed.reactions.FeedPostView
import app.feedback.HelpfulFeedbackBinding
import com.datadog.android.api.InternalLogger.Target
import app.logging.LoggerHolder
import app.logging.dispatch.LogDispatcher
import app.network2.ApiService
import app.sheets.BasePriceBottomSheet
import app.splash.SplashAnimationManager
import app.tasks2.TextBoundaries
import app.tracking.EventTracker
import app.util4.ContentTypes
import app.util4.FormPart
import app.util4.FormParts
import app.util4.RequestContent
import com.bumptech.glide.c_2
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestAddTag
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

class ArticlePollUploader : ApiCallback, EventTracker {

    // What these hold depends on the constructor that was used.
    var first: Any? = null
    var second: Any? = null

    /**
     * Stores the raw rate in a SplashAnimationManager for getSampleRate; the SecureRandom is
     * created only when sample first needs a random draw.
     */
    constructor(sampleRate: Float) {
        first = SplashAnimationManager(sampleRate, 1)
        second = lazy { SecureRandom() }
    }

    /**
     * Unlike onSuccess, a failure only hides the post view's loading state and posts no feed
     * refresh.
     */
    override fun onError2(e: ApiError) {
        ((second as HelpfulFeedbackBinding).postView as FeedPostView).hideLoading()
    }

    fun reset() {
        first = null
        second = null
    }

    /**
     * Needs the stream pair from the Int constructor: second writes through into first, so
     * resetting first makes each result hold only this message. The layout is scheme, a zero byte,
     * value (empty when null), a zero byte, duration and id as 8-byte longs, then data. For
     * example, scheme "ab", a null value and 4 data bytes give 2+1+0+1+8+8+4 = 24 bytes.
     */
    fun encode(message: MetadataMessage): ByteArray {
        val output = second as DataOutputStream
        val buffer = first as ByteArrayOutputStream
        buffer.reset()
        try {
            output.writeBytes(message.scheme)
            output.writeByte(0)
            output.writeBytes(message.value ?: "")
            output.writeByte(0)
            output.writeLong(message.duration)
            output.writeLong(message.id)
            output.write(message.data)
            output.flush()
            return buffer.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Clamps the stored rate to 0..100 and logs each out-of-range value: -5 becomes 0, 150 becomes
     * 100 and 42 stays 42. NaN fails both tests and is returned as is.
     */
    fun getSampleRate(): Float {
        var floatValue = (first as SplashAnimationManager).value
        var limit = 0.0f
        val category = Target.USER
        if (floatValue < 0.0f) {
            LogDispatcher.log(LoggerHolder.defaultLogger, 4, category, SplashAnimationManager(floatValue, 2), null, false, 56)
            floatValue = limit
        } else {
            limit = 100.0f
            if (floatValue > 100.0f) {
                LogDispatcher.log(LoggerHolder.defaultLogger, 4, category, SplashAnimationManager(floatValue, 3), null, false, 56)
                floatValue = limit
            }
        }
        return floatValue
    }

    /**
     * Returns the source's itemsFrom(null) list. When the listener's index is zero or more, it
     * appends the collection c_2.e builds from the listener, start, that index and the item there.
     * A negative index returns the source items alone, and the plus always builds a new list.
     */
    override fun itemsFrom(start: Int?): List<Any?> {
        val blocks: List<Any?> = (first as EventTracker).itemsFrom(null)
        val listener = second as ActionClickListener
        val ind = listener.index
        if (ind < 0) return blocks
        @Suppress("UNCHECKED_CAST")
        val spans = c_2.e(listener, start, ind, listener.itemAt(ind, listener.content)) as Collection<Any?>
        return blocks + spans
    }

    /**
     * A rate of 0 always gives false and 100 always gives true, and neither touches the random
     * generator. Otherwise a draw in [0, 100) at or below the rate passes, so 25 passes about a
     * quarter of calls. A NaN rate makes every comparison false, so nothing passes.
     */
    fun sample(item: Any): Boolean {
        val floatValue = getSampleRate()
        return floatValue != 0.0f &&
            (floatValue == 100.0f || ((second as Lazy<*>).value as SecureRandom).nextFloat() * 100 <= floatValue)
    }

    /**
     * A null response does nothing, not even hiding the loader or refreshing the feed. Each id
     * falls back to 0 when data, post or post content is missing.
     */
    override fun onSuccess(t: Any?) {
        val response = t as APICommonResponse?
        val request = first as RequestCreateArticlePoll
        val binding = second as HelpfulFeedbackBinding
        val postView = binding.postView
        if (response != null) {
            val contentID: Int = if (response.data != null && (response.data as ResponseListFeedData).post != null) {
                (response.data as ResponseListFeedData).post!!.content_id
            } else {
                0
            }
            val feedID: Int = if (response.data != null && (response.data as ResponseListFeedData).post != null && (response.data as ResponseListFeedData).post!!.content != null) {
                (response.data as ResponseListFeedData).post!!.content!!.feedId
            } else {
                0
            }
            val createPost = binding.createPost as Boolean
            val apiService = binding.apiService as ApiService

            // The upload runs only for a post being created with both ids found and a compressed
            // video present; any other case just hides the loader.
            if (createPost && contentID != 0 && feedID != 0 && request.compressedVideoFile != null) {

                // A tagging failure is recorded to Crashlytics and does not stop the upload below.
                try {
                    val addTags = RequestAddTag()
                    addTags.setContentID("" + contentID)
                    addTags.setGuid("00000000-0000-0000-0000-000000000000")
                    addTags.setTags("shadow_ban")
                    apiService.addTag(addTags, ViewUtils(21))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                val compressedVideoFile = request.compressedVideoFile
                val productId: Int = request.productId
                try {
                    val extra = HashMap<String, RequestContent>()
                    extra["contentId"] = RequestContent.create(contentID.toString(), ContentTypes.parse("text/plain"))
                    extra["objectId"] = RequestContent.create(feedID.toString(), ContentTypes.parse("text/plain"))
                    // productId is sent only when positive, so 0 or less leaves the field out.
                    if (productId > 0) {
                        extra["productId"] = RequestContent.create(
                                productId.toString(),
                                ContentTypes.parse("text/plain"))
                    }
                    val poll = (postView as FeedPostView).articlePollRequest
                    val videoPart: FormPart? = if (compressedVideoFile != null) {
                        val mediaType = ContentTypes.parse("video/mp4")
                        val requestFile = BasePriceBottomSheet(mediaType, compressedVideoFile, 1)
                        FormParts.createFormData("file", compressedVideoFile.name, requestFile)
                    } else {
                        null
                    }
                    apiService.postTextMap(
                            TextBoundaries(
                                    binding,
                                    contentID,
                                    feedID,
                                    poll), extra, videoPart)

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)

                }
            } else {
                (postView as FeedPostView).hideLoading()
            }

            // Every non-null response ends with this refresh event, whether or not the upload
            // branch ran.
            val event = RefreshGroupFeed()
            event.setRefresh(true)
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Kind 3 stores two AtomicIntegers; any other kind builds the 512-byte buffer and the
     * DataOutputStream over it that encode needs.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            else -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
        }
    }

    constructor(binding: HelpfulFeedbackBinding, request: RequestCreateArticlePoll) {
        second = binding
        first = request
    }

    constructor(source: EventTracker, listener: ActionClickListener) {
        first = source
        second = listener
    }

    constructor()
}
