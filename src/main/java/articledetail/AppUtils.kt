/*
 * Collects static helpers behind one abstract class whose only instance member is the abstract
 * onPointUpdate callback; everything else lives in the companion and is exposed to Java through
 * @JvmStatic and @JvmField. Most helpers build bundles and intents for the post editor, article
 * detail, onboarding and topic filter screens. Share texts, icons, snippet variants and the
 * referral share are all looked up by page name in the remote config object that TaskDispatcher
 * returns, and a null entry makes the view helpers hide their views. Other helpers turn status
 * lines, Gson objects, org.json objects and string maps into library model types, or work on
 * bytes, trace sections and view trees. The only mutable shared state is the reflective trace
 * cache that isTraceEnabled fills on its first call below API 29.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package articledetail

import app.util.EnumMappers
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.dates.CommonUtils
import app.dispatch9.TaskDispatcher
import app.ui.general.LoginGateDialog
import okhttp3.Protocol
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.ReferralSnippet
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentPost
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.NonLoginUserOnboarding
import `in`.landeno.pregnancy.baby.app.utils.AppServicesProvider
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import layout.CacheStore
import layout.ButtonReadyEvent
import layout.IndexInterval
import layout.KeyedItem
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.ProtocolException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import org.json.JSONException
import org.json.JSONObject
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.model.TelemetryDebugEvent
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent
import com.facebook.appevents.codeless.internal.ViewHierarchy
import androidx.compose.runtime.collection.MutableVector
import okhttp3.internal.http.StatusLine
import badge.BadgeImageListener
import tracking.ViewSessionContext
import prefs.PreferenceHelper
import graphics.ColorFilterParams

/**
 * Subclasses implement only onPointUpdate; the companion helpers below need no instance and never
 * touch subclass state.
 */
abstract class AppUtils {
    /**
     * Subclasses supply this callback; none of the companion members in this class call it.
     */
    abstract fun onPointUpdate(colorFilterParams: ColorFilterParams?, f: Float, f2: Float)

    companion object {

        // Holds the value of Trace.TRACE_TAG_APP read by reflection; it stays 0 until the first
        // lookup below API 29 succeeds, and it is passed to every later reflective call.
        @JvmField
        var traceTagApp: Long = 0

        // Cached reflective handle to Trace.isTagEnabled(long). Null means the lookup has not run
        // or threw before this field was assigned, so isTraceEnabled tries the lookup again on its
        // next call.
        @JvmField
        var tagEnabledMethod: Method? = null

        // Reports whether platform tracing is on. API 29 and above use the public Trace.isEnabled;
        // older releases look up the hidden tag field and method once, cache both in the fields
        // above, and call isTagEnabled with the app tag.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Trace.isEnabled exists only from API 29, so older devices must take the reflective
            // path below.
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                // The tag is read before the method so that a failure on either leaves
                // tagEnabledMethod null, and neither field is used half-filled; a later call
                // repeats the whole lookup.
                if (tagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    tagEnabledMethod = Trace::class.java.getMethod(
                        "isTagEnabled",
                        java.lang.Long.TYPE
                    )
                }
                // The target is static, so the receiver is null; the boxed Boolean result is cast
                // back to Boolean.
                return tagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled itself is not a lookup failure: a
                // RuntimeException cause is rethrown unchanged and any other cause is wrapped, so
                // the caller sees the real error instead of false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup failures, such as a missing field or method or denied access, are logged
                // at verbose level and treated as tracing being off.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                return false
            }
        }

        // Thin wrapper over the standard lazy so that Java callers can choose the thread-safety
        // mode; the initializer runs on first access to value.
        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            lazy(mode, initializer)

        // Uses the default lazy mode, which is synchronized: the initializer runs at most once
        // even when several threads read value at the same time.
        @JvmStatic
        fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        // Returns true as soon as any string in list contains any string in list2 as a
        // case-sensitive substring. For example ["hello world"] and ["World", "wor"] gives true
        // through "wor"; either list being empty gives false.
        @JvmStatic
        fun containsAnyMatch(list: ArrayList<String>, list2: ArrayList<String>): Boolean {
            for (text in list) {
                for (part in list2) {
                    if (text.contains(part, false)
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Parses an HTTP/1.0, HTTP/1.1 or ICY status line into protocol, code and reason.
         */
        @JvmStatic
        fun parseStatusLine(statusLine: String): StatusLine {
            // Index where the three status-code digits begin; it depends on which prefix matched.
            val i: Int
            var protocol: Protocol = Protocol.HTTP_1_0
            if (statusLine.startsWith("HTTP/1.", false)
            ) {
                // "HTTP/1.x " is nine characters, so the code starts at index 9, and index 8 must
                // hold the space after the version digit.
                i = 9
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Only the minor version digit at index 7 is read: '0' keeps HTTP_1_0, '1'
                // switches to HTTP_1_1, and any other character is rejected.
                val version = statusLine[7] - '0'
                if (version != 0) {
                    if (version != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = Protocol.HTTP_1_1
                }
            } else {
                if (!statusLine.startsWith("ICY ", false)) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // An ICY line has no version digit; the code starts right after "ICY ", and the
                // protocol stays HTTP_1_0.
                i = 4
            }
            // The code is exactly three characters, so a line shorter than codeEnd cannot hold a
            // full code.
            val codeEnd: Int = i + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                // Non-numeric characters in the three code positions raise NumberFormatException,
                // which is turned into the same ProtocolException as every other malformed line.
                code = statusLine.substring(i, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String
            if (statusLine.length > codeEnd) {
                // if there's anything after the 3 digits, it must be a space
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // the rest of the string is the reason
                message = statusLine.substring(i + 4)
            } else {
                // A line that ends right after the code, such as "HTTP/1.1 204", gets an empty
                // reason rather than null.
                message = ""
            }
            // Trace for "HTTP/1.1 404 Not Found": the prefix matches, index 7 is '1' so the
            // protocol is HTTP_1_1, the code is substring(9, 12) = "404", index 12 is a space, and
            // the reason is substring(13) = "Not Found".
            return StatusLine(protocol, code, message)
        }

        // Fills a share label for the page named by str: the text follows the saved language and
        // gender, and the icon comes from the config's icon name. When the page has no config
        // entry the label is hidden; in every other case its visibility is left as it was.
        @JvmStatic
        fun setShareTextWithIcon(textView: TextView, str: String) {
            val shareTextIconValues = getShareTextIconValues(str)
            // Unknown page names and pages whose config entry is null both come back null from
            // getShareTextIconValues and end here.
            if (shareTextIconValues == null) {
                textView.visibility = View.GONE
                return
            }
            // Four text variants: Hindi or English crossed with isMale, where the male case uses
            // the ft_ prefixed fields. Any language other than Hindi takes an English field.
            val q = SessionManager2.Companion
            if (q.getInstance(textView.context.applicationContext)
                    .getLanguage() == Language.HINDI
            ) {
                if (q.getInstance(textView.context.applicationContext).isMale()) {
                    textView.text = shareTextIconValues.ft_hi_text
                } else {
                    textView.text = shareTextIconValues.hi_text
                }
            } else if (q.getInstance(textView.context.applicationContext).isMale()) {
                textView.text = shareTextIconValues.ft_en_text
            } else {
                textView.text = shareTextIconValues.en_text
            }
            // The drawable goes to the start (left) slot; 0 for the other slots means no drawable
            // there. An icon name that matches none of the three cases, including null, gets the
            // default share drawable.
            when (shareTextIconValues.icon) {
                "filled_whatsapp" -> textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.share_ab_filled_whatsapp,
                    0,
                    0,
                    0
                )

                "grey_whatsapp" -> textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.share_ab_grey_whatsapp,
                    0,
                    0,
                    0
                )

                "unfilled_whatsapp" -> textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.share_ab_unfilled_whatsapp,
                    0,
                    0,
                    0
                )

                else -> textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.share_ab_share_default,
                    0,
                    0,
                    0
                )
            }
        }

        // Same lookup as setShareTextWithIcon, but the icon is set on a separate image view and
        // hides both views when the page has no config entry.
        @JvmStatic
        fun setShareImageWithText(str: String, textView: TextView, appCompatImageView: AppCompatImageView) {
            val shareTextIconValues = getShareTextIconValues(str)
            if (shareTextIconValues == null) {
                textView.visibility = View.GONE
                appCompatImageView.visibility = View.GONE
                return
            }
            // Unlike setShareTextWithIcon, this chooses only by language and never reads the
            // gender, so the ft_ fields are not used here.
            if (SessionManager2.getInstance(textView.context.applicationContext)
                    .getLanguage() == Language.HINDI
            ) {
                textView.text = shareTextIconValues.hi_text
            } else {
                textView.text = shareTextIconValues.en_text
            }
            // Icon names map to the same four drawables as in setShareTextWithIcon, with the
            // default share drawable for any unmatched name.
            when (shareTextIconValues.icon) {
                "filled_whatsapp" -> appCompatImageView.setImageDrawable(
                    appCompatImageView.getContext().getResources().getDrawable(R.drawable.share_ab_filled_whatsapp)
                )

                "grey_whatsapp" -> appCompatImageView.setImageDrawable(
                    appCompatImageView.getContext().getResources().getDrawable(R.drawable.share_ab_grey_whatsapp)
                )

                "unfilled_whatsapp" -> appCompatImageView.setImageDrawable(
                    appCompatImageView.getContext().getResources()
                        .getDrawable(R.drawable.share_ab_unfilled_whatsapp)
                )

                else -> appCompatImageView.setImageDrawable(
                    appCompatImageView.getContext().getResources().getDrawable(R.drawable.share_ab_share_default)
                )
            }
        }

        // Guest users are shown the login gate instead of the referral share; everyone else goes
        // straight on to showReferralShare.
        @JvmStatic
        fun showReferral(context: Context) {
            val q = SessionManager2.Companion
            if (q.getInstance(context).isGuestLogin()) {
                // The context must be a FragmentActivity here, or the cast throws
                // ClassCastException.
                LoginGateDialog.show(
                    1,
                    context as FragmentActivity,
                    AppServicesProvider(context)
                )
                return
            }
            showReferralShare(context)
        }

        // Builds the extras for a new question post (editMode false, no contest, no feedback)
        // carrying the prefilled value and repost tags, then passes them with CreateContentPost to
        // EnumMappers.startActivityWithExtras.
        @JvmStatic
        fun openQuestionPost(context: Context, str: String?, list: ArrayList<out Parcelable>?) {
            val bundle: Bundle = Bundle()
            bundle.putString("content_type", "question")
            bundle.putString("value", str)
            bundle.putBoolean("editMode", false)
            bundle.putParcelableArrayList("repost_tags", list)
            bundle.putBoolean("isContest", false)
            bundle.putBoolean("isFeedback", false)
            // The null value or tag list is stored as given; CreateContentPost reads these keys.
            EnumMappers.startActivityWithExtras(context, CreateContentPost::class.java, bundle)
        }

        // Starts the article detail screen with the feed item passed as a string extra.
        @JvmStatic
        fun openArticleDetail(context: Context, commonFeedV2Outer: CommonFeedV2Outer) {
            val intent: Intent = Intent(context, HomeNewArticleDetailsActivity::class.java)
            val bundle: Bundle = Bundle()
            // The same EXTRA_COMMON_FEED_V2 key is filled from notification data in
            // notificationArticleIntent, so the detail screen reads one key for both sources; here
            // it holds whatever commonFeedV2Outer.toString() returns.
            bundle.putString("EXTRA_COMMON_FEED_V2", commonFeedV2Outer.toString())
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Opens the post editor in edit mode for an existing question, passing its content id,
        // feed id and current message so the editor can load and update that post.
        @JvmStatic
        fun openEditQuestionPost(context: FragmentActivity, contentId: String, feedId: String, contentMessage: String) {
            val bundle: Bundle = Bundle()
            bundle.putString("content_type", "question")
            bundle.putString("content_id", contentId)
            bundle.putString("feed_id", feedId)
            bundle.putString("content_message", contentMessage)
            bundle.putString("value", "QandAFeedDetailActivity")
            // editMode true is what separates this from the create paths, which all pass false and
            // no content_id.
            bundle.putBoolean("editMode", true)
            bundle.putBoolean("isContest", false)
            bundle.putBoolean("isFeedback", false)

            val intent: Intent = Intent(context, CreateContentPost::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Forwards both deeplink strings unchanged to the onboarding screen for users who are not
        // logged in; either may be null.
        @JvmStatic
        fun openOnboardingWithDeeplink(splashActivity: SplashActivity, deeplink: String?, deeplinkValue: String?) {
            val intent: Intent = Intent(splashActivity, NonLoginUserOnboarding::class.java)
            intent.putExtra("deeplink", deeplink)
            intent.putExtra("deeplink_value", deeplinkValue)
            splashActivity.startActivity(intent)
        }

        // Starts the post editor for a repost of the given content type and also returns the
        // intent it started, so callers can reuse its extras.
        @JvmStatic
        fun openRepostPost(
            activity: Context,
            str: String?,
            contentRepostModel: ContentRepostModel?,
            arrayList: ArrayList<out Parcelable>?
        ): Intent {
            val bundle: Bundle = Bundle()
            bundle.putString("value", "")
            bundle.putString("content_type", str)
            // The repost model travels as a Serializable extra, so CreateContentPost must read it
            // back under the same "ContentRepostDataModel" key.
            bundle.putSerializable("ContentRepostDataModel", contentRepostModel)
            bundle.putBoolean("editMode", false)
            bundle.putParcelableArrayList("repost_tags", arrayList)
            bundle.putBoolean("isContest", false)
            bundle.putBoolean("isFeedback", false)

            val intent: Intent = Intent(activity, CreateContentPost::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            return intent
        }

        // Like openQuestionPost, but the caller's text becomes the prefilled content_message and
        // value is fixed to "QAFragmentRiley".
        @JvmStatic
        fun openQuestionPostWithMessage(context: Context, str: String?, list: ArrayList<out Parcelable>?) {
            val bundle: Bundle = Bundle()
            bundle.putString("content_type", "question")
            bundle.putString("value", "QAFragmentRiley")
            bundle.putString("content_message", str)
            bundle.putBoolean("editMode", false)
            bundle.putParcelableArrayList("repost_tags", list)
            bundle.putBoolean("isContest", false)
            bundle.putBoolean("isFeedback", false)
            EnumMappers.startActivityWithExtras(context, CreateContentPost::class.java, bundle)
        }

        // XORs length bytes from byteBuffer2 and byteBuffer3 into byteBuffer, using each buffer's
        // current position and remaining count.
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun xorBuffers(
            byteBuffer: ByteBuffer,
            byteBuffer2: ByteBuffer,
            byteBuffer3: ByteBuffer,
            length: Int
        ) {
            // All bounds are checked before any byte moves, so when the check fails no buffer
            // position changes. For example, with 3 bytes left in byteBuffer and length 4 the call
            // throws.
            if (length < 0 || byteBuffer2.remaining() < length || byteBuffer3.remaining() < length || byteBuffer.remaining() < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            // Each step advances the positions of byteBuffer2 and byteBuffer3 by one read and
            // byteBuffer by one write. A successful call moves all three positions forward by length.
            for (step in 0 until length) {
                byteBuffer.put(((byteBuffer2.get().toInt() xor byteBuffer3.get().toInt()).toByte()))
            }
        }

        // Returns a new array of length bytes where result[k] = bArr[offset + k] xor
        // bArr2[otherOffset + k]; neither input is changed.
        @JvmStatic
        fun xorRange(
            bArr: ByteArray,
            offset: Int,
            bArr2: ByteArray,
            otherOffset: Int,
            length: Int
        ): ByteArray {
            // Written as size - length < offset so that offset + length is never computed and
            // cannot overflow. For a 10-byte bArr and length 4, offset 6 passes and reads indices
            // 6 to 9, while offset 7 throws.
            if (length < 0 || bArr.size - length < offset || bArr2.size - length < otherOffset) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            // A length of 0 passes the checks and yields an empty array.
            val result = ByteArray(length)
            for (index in 0 until length) {
                result[index] = ((bArr[offset + index].toInt() xor bArr2[otherOffset + index].toInt()).toByte())
            }
            return result
        }

        // Whole-array XOR of two equal-length arrays; unequal lengths make require throw
        // IllegalArgumentException with the given message.
        @JvmStatic
        fun xorArrays(bArr: ByteArray, bArr2: ByteArray): ByteArray {
            require(
                bArr.size == bArr2.size
            ) { "The lengths of x and y should match." }
            // Offsets 0 and the shared size always satisfy xorRange's bounds check once the sizes
            // match.
            return xorRange(bArr, 0, bArr2, 0, bArr.size)
        }

        // Reads an optional object written as an int flag followed by the object: a flag of 0
        // yields null and reads nothing more, any other flag lets creator read the object from the
        // following data.
        @JvmStatic
        fun readNullableParcelable(
            parcel: Parcel,
            creator: Parcelable.Creator<*>
        ): Any? {
            // The writer must have written the int flag first, or the parcel position goes out of
            // step for every later read.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        // Opens a trace section named by name, cut to its first 127 characters, which is the
        // longest section name the platform accepts. A null name throws NullPointerException at
        // the !! check.
        @JvmStatic
        fun beginTraceSection(name: String?) {
            // Each beginSection must be closed by Trace.endSection on the same thread; nothing
            // here closes it.
            Trace.beginSection(
                if (name!!.length > 127) name.substring(0, 127) else name
            )
        }

        /**
         * Collects the indices of the items in [mapToImageIndex] that lie outside the range spanned
         * by the intervals in [visibleItems], followed by every index of that range.
         */
        @JvmStatic
        fun findVisibleIndices(
            layoutInfo: ButtonReadyEvent,
            mapToImageIndex: CacheStore,
            visibleItems: ApiCallbackDispatcher
        ): List<Int> {
            // visibleItems.target must be a MutableVector of IndexInterval, or the casts throw
            // ClassCastException.
            val vector = visibleItems.target as MutableVector<*>
            // With no intervals and no keyed items there is nothing to report, so an empty list
            // comes back at once.
            if (vector.size == 0 && mapToImageIndex.items.isEmpty()) {
                return emptyList()
            }
            val result = mutableListOf<Int>()
            // bounds runs from the smallest start to the largest end, capped at the last item
            // index. For intervals [2, 5] and [8, 10] with 9 items, min is 2, max is 10, and
            // bounds is 2..8.
            val bounds = if (vector.size != 0) {
                val first = vector[0] as IndexInterval
                var min = first.start
                var max = first.end
                for (i in 0 until vector.size) {
                    val item = vector[i] as IndexInterval
                    min = minOf(min, item.start)
                    max = maxOf(max, item.end)
                }
                // A negative start means the intervals are invalid, so this throws rather than
                // producing negative indices.
                if (min < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }
                min..minOf(max, layoutInfo.getItemCount() - 1)
            } else {
                // Without intervals every resolved keyed index falls outside bounds and is checked
                // only against the item count.
                IntRange.EMPTY
            }
            for (i in 0 until mapToImageIndex.items.size) {
                val keyedItem = mapToImageIndex[i] as KeyedItem
                // Each keyed item is resolved to a current index through
                // CommonUtils.findIndexByKey, using its stored int index and its key.
                val imageIndex = CommonUtils.findIndexByKey(
                    keyedItem.indexState.getIntValue(),
                    layoutInfo,
                    keyedItem.key
                )
                // Indices already inside bounds are skipped because the loop over bounds below
                // adds them. Indices outside bounds are kept only when they fall in 0 until
                // itemCount, and repeats are not removed.
                if (imageIndex !in bounds) {
                    // Valid only if within global range
                    if (imageIndex in 0 until layoutInfo.getItemCount()) {
                        result.add(imageIndex)
                    }
                }
            }
            // The range is appended last and in ascending order, so the result lists out-of-range
            // indices first, then every index in bounds. An item count of 0 makes bounds empty.
            for (i in bounds) {
                result.add(i)
            }
            return result
        }

        // Throws NullPointerException when a provider returned null; a non-null value passes
        // silently.
        @JvmStatic
        fun requireNonNullProvide(provideReturn: Any?) {
            if (provideReturn == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Same check and message as requireNonNullProvide.
        @JvmStatic
        fun requireNonNullProvideAlt(provideReturn: Any?) {
            if (provideReturn == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Joins the given arrays in argument order into one new array; calling it with no
        // arguments returns an empty array.
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg bArr: ByteArray): ByteArray {
            var totalSize = 0
            for (part: ByteArray in bArr) {
                // The check runs before adding, so the int total never wraps: once the sum would
                // pass Int.MAX_VALUE, GeneralSecurityException is thrown and nothing is allocated.
                if (totalSize > Int.MAX_VALUE - part.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totalSize += part.size
            }

            // For parts of sizes 3 and 5 the result has 8 bytes, with the first part copied to
            // positions 0 to 2 and the second to 3 to 7.
            val result: ByteArray = ByteArray(totalSize)
            var position = 0
            for (part: ByteArray in bArr) {
                System.arraycopy(part, 0, result, position, part.size)
                position += part.size
            }
            return result
        }

        // Rebuilds a ViewSessionContext from a string-keyed map. A value that is missing or of the
        // wrong type becomes null, false, 0 or the documented default, so this never throws a
        // ClassCastException on a bad entry.
        @JvmStatic
        fun parseRumViewContext(map: Map<String, Any?>): ViewSessionContext {
            val applicationId: String? = map.get("application_id") as? String
            val sessionId: String? = map.get("session_id") as? String
            val sessionActive: Boolean? = map.get("session_active") as? Boolean
            val sessionStateText: String? = map.get("session_state") as? String
            // Each enum-like field is found by walking its candidate codes and comparing
            // PreferenceHelper's name for each code with the map's text. The first match wins; no
            // match, or a missing text, leaves 0.
            val sessionStateArr: IntArray = intArrayOf(1, 2, 3)
            var sessionState: Int = 0
            var stateIndex: Int = 0
            // The loop exits only through its two breaks: on a match, or after the last candidate
            // with 0.
            while (true) {
                if (stateIndex >= sessionStateArr.size) {
                    sessionState = 0
                    break
                }
                val inEnum: Int = sessionStateArr.get(stateIndex)
                if (PreferenceHelper.sessionStateName(inEnum) == sessionStateText) {
                    sessionState = inEnum
                    break
                }
                stateIndex++
            }
            val startReasonText: String? = map.get("session_start_reason") as? String

            // Same name-matching scan as for the session state, over the start-reason codes.
            val sessionStartReasonArr: IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7)
            var reasonIndex: Int = 0
            var sessionStartReason: Int = 0
            while (true) {
                if (reasonIndex >= sessionStartReasonArr.size) {
                    sessionStartReason = 0
                    break
                }
                val inEnum2: Int = sessionStartReasonArr.get(reasonIndex)
                if (PreferenceHelper.startReasonName(inEnum2) == startReasonText) {
                    sessionStartReason = inEnum2
                    break
                }
                reasonIndex++
            }
            val viewId: String? = map.get("view_id") as? String
            val viewName: String? = map.get("view_name") as? String
            val viewUrl: String? = map.get("view_url") as? String
            val viewTypeText: String? = map.get("view_type") as? String

            // Same name-matching scan again, over the view-type codes.
            val viewTypeArr: IntArray = intArrayOf(1, 2, 3, 4)
            var viewType: Int = 0
            var typeIndex: Int = 0
            while (true) {
                if (typeIndex >= viewTypeArr.size) {
                    viewType = 0
                    break
                }
                val inEnum3: Int = viewTypeArr.get(typeIndex)
                if (PreferenceHelper.viewTypeName(inEnum3) == viewTypeText) {
                    viewType = inEnum3
                    break
                }
                typeIndex++
            }
            val actionId: String? = map.get("action_id") as? String
            val syntheticsTestId: String? = map.get("synthetics_test_id") as? String
            val syntheticsResultId: String? = map.get("synthetics_result_id") as? String
            // A missing or non-Boolean view_has_replay counts as false.
            val hasReplay: Boolean = (map.get("view_has_replay") as? Boolean) ?: false
            // as? Long succeeds only for a boxed Long; a timestamp stored as an Int or a Double
            // also falls back to 0.
            val viewTimestamp: Long = (map.get("view_timestamp") as? Long) ?: 0L
            val viewTimestampOffset: Long = (map.get("view_timestamp_offset") as? Long) ?: 0L

            // A code left at 0 because nothing matched is replaced by 1 for state, start reason
            // and view type, so the context always gets one of the listed candidate codes. Missing
            // ids become ViewSessionContext.DEFAULT_ID.
            return ViewSessionContext(
                applicationId ?: ViewSessionContext.DEFAULT_ID,
                sessionId ?: ViewSessionContext.DEFAULT_ID,
                sessionActive ?: false,
                viewId,
                viewName,
                viewUrl,
                actionId,
                if (sessionState == 0) 1 else sessionState,
                if (sessionStartReason == 0) 1 else sessionStartReason,
                if (viewType == 0) 1 else viewType,
                syntheticsTestId,
                syntheticsResultId,
                viewTimestamp,
                viewTimestampOffset,
                hasReplay
            )
        }

        /**
         * ActionEventSession.
         *
         * @param model The Json representation of ActionEventSession.
         * @return An instance of ActionEventSession.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseActionEventSession(model: JsonObject): ActionEvent.ActionEventSession {
            // id and type are required: a missing key gives null, and calling asString on it
            // throws NullPointerException, which is rethrown as JsonParseException.
            try {
                val id = model.get("id").asString
                val type = model.get("type").asString
                // The session type is the enum constant whose jsonValue equals the text exactly,
                // so the case must match.
                for (element in ActionEvent.ActionEventSessionType.values()
                ) {
                    if (element.jsonValue == type) {
                        // has_replay is optional: a missing key leaves it null instead of failing.
                        val hasReplay = model.get("has_replay")?.asBoolean
                        return ActionEvent.ActionEventSession(id, element, hasReplay)
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ActionEventSession", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ActionEventSession", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ActionEventSession", e)
            }
        }

        /**
         * Action.
         *
         * @param model The Json representation of Action.
         * @return An instance of Action.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseAction(model: JsonObject): ErrorEvent.Action {
            try {
                // asJsonArray throws IllegalStateException when id is not an array, and that is
                // reported as JsonParseException; an empty array gives an Action with no ids.
                val idElements = model.get("id").asJsonArray.asList()
                val ids = ArrayList<String>(idElements.size)
                // Each element must be a JSON primitive; asString on an object or array element
                // fails the whole parse.
                for (idElement in idElements) {
                    ids.add((idElement as JsonElement).asString)
                }
                return ErrorEvent.Action(ids)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            }
        }

        /**
         * Viewport.
         *
         * @param model The Json representation of Viewport.
         * @return An instance of Viewport.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseViewport(model: JsonObject): ErrorEvent.Viewport {
            try {
                // width and height are both required and are kept as Number, so integer and
                // decimal values pass through unchanged.
                val width = model.get("width").asNumber
                val height = model.get("height").asNumber
                return ErrorEvent.Viewport(width, height)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        /**
         * Cellular.
         *
         * @param model The Json representation of Cellular.
         * @return An instance of Cellular.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseCellular(model: JsonObject): ErrorEvent.Cellular {
            try {
                // Both fields are optional; only a present key whose value cannot be read as a
                // string fails the parse.
                val technology = model.get("technology")?.asString
                val carrierName = model.get("carrier_name")?.asString
                return ErrorEvent.Cellular(technology, carrierName)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            }
        }

        /**
         * Ssl.
         *
         * @param model The Json representation of Ssl.
         * @return An instance of Ssl.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseSsl(model: JsonObject): ResourceEvent.Ssl {
            try {
                // duration and start are required; a value that is not numeric fails asLong and
                // becomes JsonParseException.
                val duration = model.get("duration").asLong
                val start = model.get("start").asLong
                return ResourceEvent.Ssl(duration, start)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Ssl", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Ssl", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Ssl", e)
            }
        }

        /**
         * Fid.
         *
         * @param model The Json representation of Fid.
         * @return An instance of Fid.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseFid(model: JsonObject): ViewEvent.Fid {
            try {
                // duration and timestamp are required longs, while target_selector may be absent.
                val duration = model.get("duration").asLong
                val timestamp = model.get("timestamp").asLong
                val targetSelector = model.get("target_selector")?.asString
                return ViewEvent.Fid(duration, timestamp, targetSelector)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Fid", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Fid", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Fid", e)
            }
        }

        /**
         * Os.
         *
         * @param model The Json representation of Os.
         * @return An instance of Os.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseOs(model: JsonObject): TelemetryDebugEvent.Os {
            try {
                // All three fields are optional, so an empty object yields an Os with every field
                // null.
                val buildId = model.get("build")?.asString
                val name = model.get("name")?.asString
                val version: String? = model.get("version")?.asString
                return TelemetryDebugEvent.Os(buildId, name, version)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            }
        }

        /**
         * Returns the 1-based position of the non-deleted comment with the most likes (more than 3),
         * or -1 if there is none.
         */
        @JvmStatic
        fun findMostLikedCommentPosition(arrayList: ArrayList<CommonCommentV2>): Int {
            // Scans the whole list, keeping the highest like count seen so far in maxLikes and its
            // 1-based position in position.
            var maxLikes = 0
            var position = -1
            for (currentIndex in 0 until arrayList.size) {
                val commonCommentV2 = arrayList[currentIndex]
                // A comment qualifies only with more than 3 likes, more likes than the best so
                // far, and a deleted_by that is present and 0. Because the comparison is strict,
                // ties keep the earlier comment. For like counts [5, 2, 5] with deleted_by 0
                // everywhere the result is 1.
                if (commonCommentV2.commentLikes != null
                    && commonCommentV2.commentLikes.size > 3
                    && maxLikes < commonCommentV2.commentLikes.size
                    && commonCommentV2.deleted_by != null
                    && commonCommentV2.deleted_by.toInt() == 0
                ) {
                    position = currentIndex + 1
                    maxLikes = commonCommentV2.commentLikes.size
                }
            }
            return position
        }

        // Starts the post editor for a blank new question with no message or tags and returns the
        // intent it used.
        @JvmStatic
        fun openCreateQuestionPost(activity: Context): Intent {
            val bundle: Bundle = Bundle()
            bundle.putString("value", "")
            bundle.putString("content_type", "question")
            bundle.putBoolean("editMode", false)
            bundle.putBoolean("isContest", false)
            bundle.putBoolean("isFeedback", false)

            val intent: Intent = Intent(activity, CreateContentPost::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            return intent
        }

        // Builds one event binding from its JSON form. Missing required keys make getString or
        // getJSONArray throw JSONException, which the method passes on to the caller.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventMapping(obj: JSONObject): EventBinding {
            val eventName: String = obj.getString("event_name")
            val locale = Locale.ENGLISH
            // Lowercase text is upper-cased with Locale.ENGLISH so that the device language cannot
            // change letters before the enum match; text matching no constant makes valueOf throw
            // IllegalArgumentException.
            val method = EventBinding.MappingMethod.valueOf(obj.getString("method").uppercase(locale))
            val eventType = EventBinding.ActionType.valueOf(obj.getString("event_type").uppercase(locale))
            val appVersion = obj.getString("app_version")
            val jsonArray = obj.getJSONArray("path")
            val path = ArrayList<PathComponent>()
            for (i in 0 until jsonArray.length()) {
                // Every path entry must be a JSON object, and each one is parsed by
                // PathComponent's own constructor.
                val jsonPath = jsonArray.getJSONObject(i)
                path.add(PathComponent(jsonPath))
            }
            // path_type defaults to "absolute" when absent, while parameters may be missing
            // altogether and then stays an empty list.
            val pathType = obj.optString("path_type", "absolute")
            val optJSONArray = obj.optJSONArray("parameters")
            val parameters = ArrayList<ParameterComponent>()
            if (optJSONArray != null) {
                for (i in 0 until optJSONArray.length()) {
                    val jsonParameter = optJSONArray.getJSONObject(i)
                    parameters.add(ParameterComponent(jsonParameter))
                }
            }
            // optString returns an empty string for a missing component_id or activity_name, so
            // neither is ever null.
            val componentId = obj.optString("component_id")
            val activityName = obj.optString("activity_name")
            // The arguments follow the constructor's order, which puts componentId before
            // pathType, not the order in which they were read above.
            return EventBinding(
                eventName,
                method,
                eventType,
                appVersion,
                path,
                parameters,
                componentId,
                pathType,
                activityName
            )
        }

        // Builds, without starting, the article detail intent for a notification; the
        // notification's extra string goes under EXTRA_COMMON_FEED_V2 and may be null.
        @JvmStatic
        fun notificationArticleIntent(context: Context, notificationData: NotificationData): Intent {
            val intent: Intent = Intent(context, HomeNewArticleDetailsActivity::class.java)
            val bundle: Bundle = Bundle()
            val str: String? = notificationData.extra
            bundle.putString("EXTRA_COMMON_FEED_V2", str)

            intent.putExtras(bundle)
            return intent
        }

        // Builds, without starting, an article detail intent that names the article only by its
        // int id.
        @JvmStatic
        fun articleIntentById(i: Int, context: Context): Intent {
            val intent: Intent = Intent(context, HomeNewArticleDetailsActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt("id", i)
            intent.putExtras(bundle)
            return intent
        }

        // Like articleIntentById, plus the source tag and is_loading_visible set to true for the
        // detail screen.
        @JvmStatic
        fun articleIntentWithSource(context: Context, i: Int, str: String?): Intent {
            val intent: Intent = Intent(context, HomeNewArticleDetailsActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt("id", i)
            bundle.putString("SOURCE", str)
            bundle.putBoolean("is_loading_visible", true)
            intent.putExtras(bundle)
            return intent
        }

        // Shares the referral message only when the user has a referral code; with an empty code
        // nothing happens.
        @JvmStatic
        fun showReferralShare(context: Context) {
            val q = SessionManager2.Companion
            // The config object must be a FirebaseConfig, or the cast throws ClassCastException.
            if (!q.getInstance(context).getReferralCode().isEmpty()) {
                val referralSnippet: ReferralSnippet =
                    (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).referral_snippet
                val str = if (q.getInstance(context).getLanguage() == Language.HINDI) {
                    referralSnippet.text.hi
                } else {
                    referralSnippet.text.en
                }
                // The context must be an Activity for ShareHelper, or the cast throws
                // ClassCastException. The message text follows the saved language, Hindi or
                // otherwise English.
                val shareHelper = ShareHelper(
                    context as Activity,
                    "https://play.google.com/store/apps/details?id=com.example.app",
                    str,
                    4,
                    "refer",
                    false
                )
                // A configured image URL makes the share load and attach the image; a null or
                // empty URL shares the text alone.
                val imageUrl = referralSnippet.img_url
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    shareHelper.loadImageAndShare(imageUrl)
                    return
                }
                shareHelper.shareContent()
            }
        }

        /**
         * Returns the snippet variant configured in the remote config for [str], or "A" if the
         * page is unknown.
         */
        @JvmStatic
        fun getSnippetVariantForType(str: String): String {
            // Keys match those in getShareTextIconValues, and "reels_video" reads the
            // article_detail_new entry. Because toString is called on a nullable value, a page
            // entry or snippet_variant that is null yields the text "null", not "A"; only an
            // unlisted page name yields "A".
            return when (str) {
                "infant_weekly_tip" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .infant_weekly_tip?.snippet_variant.toString()
                "daily_tip_feed" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .daily_tip_feed?.snippet_variant.toString()
                "growth_tracker_videos" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .growth_tracker_videos?.snippet_variant.toString()
                "article_detail" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_detail?.snippet_variant.toString()
                "naughty_daily_tip_detail1" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .naughty_daily_tip_detail1?.snippet_variant.toString()
                "naughty_daily_tip_detail2" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .naughty_daily_tip_detail2?.snippet_variant.toString()
                "memory" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .memory?.snippet_variant.toString()
                "article_feed" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_feed?.snippet_variant.toString()
                "cute_daily_tip_detail1" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .cute_daily_tip_detail1?.snippet_variant.toString()
                "cute_daily_tip_detail2" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .cute_daily_tip_detail2?.snippet_variant.toString()
                "poll" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .poll?.snippet_variant.toString()
                "media" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .media?.snippet_variant.toString()
                "story" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .story?.snippet_variant.toString()
                "topic" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .topic?.snippet_variant.toString()
                "video" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .video?.snippet_variant.toString()
                "contest_entry" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .contest_entry?.snippet_variant.toString()
                "daily_tip_detail1" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .daily_tip_detail1?.snippet_variant.toString()
                "daily_tip_detail2" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .daily_tip_detail2?.snippet_variant.toString()
                "memory_community" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .memory_community?.snippet_variant.toString()
                "infographic" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .infographic?.snippet_variant.toString()
                "question_detail" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .question_detail?.snippet_variant.toString()
                "growth_tracker_articles" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .growth_tracker_articles?.snippet_variant.toString()
                "reels_video" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_detail_new?.snippet_variant.toString()
                "article_detail_new" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_detail_new?.snippet_variant.toString()
                else -> "A"
            }
        }

        /**
         * Recursively collects the lowercased text of the TextViews within a view tree whose text
         * is non-empty and shorter than 100 characters; EditTexts are skipped.
         */
        @JvmStatic
        fun collectTextViewTexts(view: View): ArrayList<String> {
            // Each call builds its own list, and nested results are merged into it, so callers may
            // change the returned list freely.
            val arrayList = ArrayList<String>()
            // EditText extends TextView, so it must be tested first, or editable fields would be
            // read as text.
            if (view is EditText) {
                return arrayList
            }
            if (view is TextView) {
                val k = view.text.toString()
                // Text that is empty or 100 characters or longer is dropped, and the view's
                // children are not searched either. For "Buy Now" the list is ["buy now"],
                // lowercased by the default locale.
                if (k.length > 0 && k.length < 100) {
                    val lowerCase = k.lowercase(Locale.getDefault())
                    arrayList.add(lowerCase)
                    return arrayList
                }
            } else {
                // Only views returned by ViewHierarchy.getChildrenOfView are visited. Their texts are appended
                // depth-first in that order.
                for (nested in ViewHierarchy.getChildrenOfView(view)) {
                    val nestedTexts = collectTextViewTexts(nested as View)
                    arrayList.addAll(nestedTexts)
                }
            }
            return arrayList
        }

        /**
         * @param str contains the name of different page
         */
        @JvmStatic
        fun getShareTextIconValues(str: String): ShareTextIconValues? {
            // Reads the current config on every call, so results follow config updates.
            // "reels_video" shares the article_detail_new entry, and unknown names return null,
            // which makes the share view helpers hide their views.
            return when (str) {
                "infant_weekly_tip" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .infant_weekly_tip
                "daily_tip_feed" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .daily_tip_feed
                "growth_tracker_videos" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .growth_tracker_videos
                "article_feed" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_feed
                "naughty_daily_tip_detail1" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .naughty_daily_tip_detail1
                "naughty_daily_tip_detail2" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .naughty_daily_tip_detail2
                "memory" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .memory
                "article_detail" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_detail
                "cute_daily_tip_detail1" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .cute_daily_tip_detail1
                "cute_daily_tip_detail2" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .cute_daily_tip_detail2
                "poll" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .poll
                "media" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .media
                "story" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .story
                "topic" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .topic
                "video" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .video
                "contest_entry" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .contest_entry
                "daily_tip_detail1" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .daily_tip_detail1
                "daily_tip_detail2" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .daily_tip_detail2
                "memory_community" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .memory_community
                "infographic" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .infographic
                "question_detail" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .question_detail
                "growth_tracker_articles" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .growth_tracker_articles
                "reels_video" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_detail_new
                "article_detail_new" -> (TaskDispatcher.getInstance().getConfig() as FirebaseConfig).share_text_icon
                    .article_detail_new
                else -> null
            }
        }

        // True when any of the four image slots is set or extras holds at least one entry; false
        // only when all are empty.
        @JvmStatic
        fun hasAnyValue(badgeImageListener: BadgeImageListener): Boolean {
            return (badgeImageListener.secondary != null
                    || badgeImageListener.primary != null
                    || badgeImageListener.tertiary != null
                    || badgeImageListener.quaternary != null
                    || !badgeImageListener.extras.isEmpty())
        }

        /** Opens the topic filter screen on all topics (no page type: the explore-all tabs). */
        @JvmStatic
        fun openTopicFilter(context: Context) {
            // No extras are added, so the topic filter screen starts with its own defaults.
            val intent = Intent(context, `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity::class.java)
            context.startActivity(intent)
        }

        /** Gives the avatar's ring the colour hex ("#RRGGBB"); no colour keeps the ring as it is. */
        @JvmStatic
        fun setBorderColorFromHex(view: de.hdodenhof.circleimageview.CircleImageView, hex: String?) {
            // Null or empty input returns early and leaves the current border colour.
            if (hex.isNullOrEmpty()) return
            // Color.parseColor also accepts "#AARRGGBB" and named colours, and throws
            // IllegalArgumentException for text it cannot parse.
            view.borderColor = android.graphics.Color.parseColor(hex)
        }
    }
}
