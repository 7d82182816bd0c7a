/*
 * Groups unrelated top-level helpers. They cover reflective lookup of Media3 effect builders,
 * stream copying, saving and loading the app locale choice in a small private XML file, menu
 * visibility for post actions, Intent and fragment factories, a bridge from Play services Tasks to
 * coroutines, and Gson parsers that turn runtime failures into JsonParseException. Shared state
 * lives in the top-level reflection handles, which initMedia3Reflection fills and later code can
 * reuse, and in the FrameRateUtils.frameDurationNanos cache that getFrameDurationNanos fills on
 * first use. saveAppLocales and loadAppLocales agree on the file named by SERIALIZABLE_PREF, with
 * the root tag "locales" and the attribute "application_locales". readAllBytes relies on
 * copyStream to do its reading.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.util.EnumMappers
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.Menu
import android.view.View
import app.pdp.AndroidLogger
import app.jobs.ResourceUtil
import com.bumptech.glide.c_2
import com.facebook.appevents.g_2
import com.facebook.appevents.i_2
import com.google.android.gms.tasks.Task
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import app.cart.BaseNotificationActivity
import app.viewhelpers.StartStopListener
import f2.LayoutCoordinates
import f2.LayoutHelpers
import app.helpers.parseReplayStats
import instrument.AnrReport
import com.facebook.internal.instrument.InstrumentData
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native.SpinNWinActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryFilterFragment
import `in`.landeno.pregnancy.baby.app.utils.Utility
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import lg.ReviewIntentFactory
import crash.ndk.NdkCrashLog
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.geometry.Rect
import p10.DirectExecutor
import pe.ActivityCallback
import pe.DdSession
import pe.Freeze
import pe.LongTask
import pe.PregnancyFragment
import pe.StatusNames
import pe.User
import ads.mediation.AppUtils
import app.util2.CommonUtils
import t7.ImpressionEntry
import t7.ImpressionTracker
import yl.FrameRateUtils
import com.google.gson.JsonParser
import com.facebook.internal.instrument.InstrumentUtility

/**
 * Cached no-arg constructor of the video frame processor factory builder; it stays null until
 * initMedia3Reflection succeeds for that group.
 */
var frameProcessorFactoryCtor: Constructor<*>? = null

const val zeroC = 0

const val zeroB = 0

/**
 * Cached no-arg constructor of the scale-and-rotate builder, set by initMedia3Reflection.
 */
var scaleRotateBuilderCtor: Constructor<*>? = null

/**
 * Cached build() of the scale-and-rotate builder, set together with its constructor and
 * setRotationDegreesMethod.
 */
var scaleRotateBuildMethod: Method? = null

/**
 * Cached build() of the frame processor factory builder, set together with
 * frameProcessorFactoryCtor.
 */
var frameProcessorBuildMethod: Method? = null

const val zeroA = 0

/**
 * Cached setRotationDegrees(float) of the scale-and-rotate builder.
 */
var setRotationDegreesMethod: Method? = null

/**
 * Resolves the two Media3 builder classes by name and caches their constructors and methods in the
 * top-level fields. Each group is looked up again only if any of its handles is still null, so
 * calls after a success do no reflection. If the library is missing at runtime, Class.forName
 * throws ClassNotFoundException to the caller. A failed lookup can leave a group partly filled;
 * because the null checks use "or", the next call retries that whole group.
 */
@Throws(ClassNotFoundException::class, NoSuchMethodException::class)
fun initMedia3Reflection() {
    if (scaleRotateBuilderCtor == null || setRotationDegreesMethod == null || scaleRotateBuildMethod == null) {
        // Reflection needs the JVM binary name of a nested class, which uses "$". The backslash
        // stops Kotlin from reading "$Builder" as a string template.
        val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
        scaleRotateBuilderCtor = builderClass.getConstructor()
        // Float::class.javaPrimitiveType is the primitive float class, which matches a float
        // parameter. Looking the method up with the boxed java.lang.Float class would throw
        // NoSuchMethodException.
        setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
        scaleRotateBuildMethod = builderClass.getMethod("build")
    }
    if (frameProcessorFactoryCtor == null || frameProcessorBuildMethod == null) {
        val cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
        frameProcessorFactoryCtor = cls.getConstructor()
        frameProcessorBuildMethod = cls.getMethod("build")
    }
}

/**
 * Reads the stream from its current position to end of stream and returns the bytes. The buffer
 * starts at 8192 bytes, or at available() if that is larger, which cuts regrowth for large
 * streams. The stream is not closed here.
 */
@Throws(IOException::class)
fun InputStream.readAllBytes(): ByteArray {
    val buffer = ByteArrayOutputStream(maxOf(8192, available()))
    copyStream(buffer)
    return buffer.toByteArray()
}

const val zeroI = 0

/**
 * Persists the locale string as one XML element. For example, "en-IN" is written as a locales tag
 * whose application_locales attribute is "en-IN". An empty string clears the record by deleting
 * the file rather than writing an empty attribute, which matches loadAppLocales deleting the file
 * when it reads back nothing. MODE_PRIVATE replaces any earlier contents.
 */
fun saveAppLocales(context: Context, appLocales: String) {
    if (appLocales == "") {
        context.deleteFile(SERIALIZABLE_PREF)
        return
    }
    var fos: FileOutputStream? = null
    try {
        // If the file cannot be opened, the method logs and returns; callers get no exception and
        // the old record, if any, stays unchanged.
        fos = context.openFileOutput(SERIALIZABLE_PREF, Context.MODE_PRIVATE)
    } catch (e: FileNotFoundException) {
        Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file $SERIALIZABLE_PREF for writing ")
        return
    }
    val serializer = Xml.newSerializer()
    try {
        serializer.setOutput(fos, null)
        // Declares UTF-8 and standalone; loadAppLocales parses the file with the same UTF-8
        // encoding.
        serializer.startDocument("UTF-8", true)
        serializer.startTag(null, "locales")
        serializer.attribute(null, "application_locales", appLocales)
        serializer.endTag(null, "locales")
        serializer.endDocument()
        Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: $appLocales persisted successfully.")
    } catch (e: Exception) {
        Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: $appLocales", e)
    } finally {
        try {
            // fos cannot be null here, because the open failure returned early. Close errors are
            // ignored because the write outcome has already been logged.
            fos!!.close()
        } catch (e: IOException) {
            // Ignore
        }
    }
}

const val zeroJ = 0

/**
 * Name of the record file in the app's private files directory. Both saveAppLocales and
 * loadAppLocales use it, so changing it orphans any file already saved.
 */
const val SERIALIZABLE_PREF = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"

/**
 * Removes one delegate from the tracker stored as this view's tag under R.id.metricsDelegator. The
 * removal is synchronized on the tracker, so it does not run alongside other code that locks the
 * same object. When the list becomes empty, the tracker is unhooked from pre-draw callbacks and
 * the tag is cleared, so no idle listener stays attached to the view. With no tracker present, the
 * call does nothing.
 */
fun View.removeMetricsDelegate(delegate: ImpressionEntry) {
    val viewObserver = getTag(R.id.metricsDelegator) as ImpressionTracker?
    if (viewObserver != null) {
        synchronized(viewObserver) {
            viewObserver.delegates.remove(delegate)
        }
        if(viewObserver.delegates.isEmpty()){
            viewTreeObserver.removeOnPreDrawListener(viewObserver)
            setTag(R.id.metricsDelegator, null)
        }
    }
}

/**
 * Returns the saved locale string, or "" when the file is missing or cannot be parsed. It walks
 * the XML events until it reaches the first start tag named "locales" and takes its
 * application_locales attribute. Text and end-tag events are skipped.
 */
fun loadAppLocales(context: Context): String {
    var appLocales: String = ""
    var fis: FileInputStream? = null
    try {
        fis = context.openFileInput(SERIALIZABLE_PREF)
    } catch (e: FileNotFoundException) {
        Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: $SERIALIZABLE_PREF")
        return appLocales
    }
    try {
        val parser = Xml.newPullParser()
        parser.setInput(fis, "UTF-8")
        // This is the depth before any event is read. The loop stops at end of document, or at an
        // end tag back at or above this depth, so it never reads past the outermost element. For
        // example, reading a file holding a locales element with application_locales="fr" returns
        // "fr" from the first start tag.
        val depth = parser.depth
        while (true) {
            val next = parser.next()
            if ((next != XmlPullParser.END_DOCUMENT) &&
                (next != XmlPullParser.END_TAG || parser.depth > depth)
            ) {
                if (next != XmlPullParser.END_TAG && next != XmlPullParser.TEXT) {
                    if (parser.name == "locales") {
                        appLocales = parser.getAttributeValue(null, "application_locales")
                        break
                    }
                }
            } else {
                break
            }
        }
    } catch (e: XmlPullParserException) {
        Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :$SERIALIZABLE_PREF")
    } catch (e: IOException) {
        Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :$SERIALIZABLE_PREF")
    } finally {
        try {
            // fis is non-null because the open failure already returned. Close errors are ignored
            // since the value is already read.
            fis!!.close()
        } catch (e: IOException) {
            // Ignore
        }
    }
    // An empty result deletes the file, so an unusable record is not parsed again on the next
    // call.
    if (appLocales.isNotEmpty()) {
        Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: $SERIALIZABLE_PREF , appLocales: $appLocales")
    } else {
        context.deleteFile(SERIALIZABLE_PREF)
    }
    return appLocales
}

/**
 * Sets menu visibility for the reduced post menu. All 19 items are hidden first, so the result
 * depends only on the arguments and not on earlier menu state. After that, only the keys repost,
 * shadow_ban, comment_disable, boost_for_notification, report_spam, block_content,
 * freshdesk_ticket and report_user can make an item visible. The menu must contain every id looked
 * up here, because findItem returns null for a missing id and the property assignment would then
 * throw.
 */
fun applyPostMenuVisibility(
    menu: Menu,
    actions: ArrayList<String>?,
    shadowBan: Boolean,
) {

    // Find items
    val menuShareEverywhere = menu.findItem(R.id.menuShareEverywhere)
    val menuSavePrivately = menu.findItem(R.id.menuSavePrivately)
    val menuFollowPrivately = menu.findItem(R.id.menuFollowPrivately)
    val menuRepost = menu.findItem(R.id.menuRepost)
    val menuCopyLink = menu.findItem(R.id.menuCopyLink)
    val menuEditPost = menu.findItem(R.id.menuEditPost)
    val menuDeletePost = menu.findItem(R.id.menuDeletePost)
    val menuShadowBan = menu.findItem(R.id.menuShadowBan)
    val menuCommentDisable = menu.findItem(R.id.menuCommentDisable)
    val menuBoostPost = menu.findItem(R.id.menuBoostPost)
    val menuChangeTag = menu.findItem(R.id.menuChangeTag)
    val menuEditReportSupportTag = menu.findItem(R.id.menuEditReportSupportTag)
    val menuCloseIssue = menu.findItem(R.id.menuCloseIssue)
    val menuReopenIssue = menu.findItem(R.id.menuReopenIssue)
    val menuReportSpam = menu.findItem(R.id.menuReportSpam)
    val menuBlockContent = menu.findItem(R.id.menuBlockContent)
    val menuFreshdeskTicket = menu.findItem(R.id.menuFreshdeskTicket)
    val menuReportUser = menu.findItem(R.id.menuReportUser)
    val menuBlockUser = menu.findItem(R.id.menuBlockUser)


    menuShareEverywhere.isVisible = false
    menuSavePrivately.isVisible = false
    menuFollowPrivately.isVisible = false
    menuBoostPost.isVisible = false
    menuRepost.isVisible = false
    menuCopyLink.isVisible = false
    menuEditPost.isVisible = false
    menuDeletePost.isVisible = false
    menuShadowBan.isVisible = false
    menuCommentDisable.isVisible = false
    menuChangeTag.isVisible = false
    menuEditReportSupportTag.isVisible = false
    menuCloseIssue.isVisible = false
    menuReopenIssue.isVisible = false
    menuReportSpam.isVisible = false
    menuBlockContent.isVisible = false
    menuFreshdeskTicket.isVisible = false
    menuReportUser.isVisible = false
    menuBlockUser.isVisible = false

    // Show the actions the list allows
    if(actions !=null && actions.size > 0){
        if (actions.contains("repost"))
            menuRepost.isVisible = true

        if (actions.contains("shadow_ban")) {
            // The title reflects the current state. When shadowBan is true, the item offers
            // removal; otherwise it offers to apply the ban.
            if (shadowBan) {
                menuShadowBan.setTitle("Remove Shadow Ban")
            } else {
                menuShadowBan.setTitle("Apply Shadow Ban")
            }
            menuShadowBan.isVisible = true
        }
        if (actions.contains("comment_disable"))
            menuCommentDisable.isVisible = true

        if (actions.contains("boost_for_notification"))
            menuBoostPost.isVisible = true

            if (actions.contains("report_spam"))
                menuReportSpam.isVisible = true

            if (actions.contains("block_content"))
                menuBlockContent.isVisible = true

            if (actions.contains("freshdesk_ticket"))
                menuFreshdeskTicket.isVisible = true

        if (actions.contains("report_user"))
            menuReportUser.isVisible = true

    }
}

/**
 * Full version of the post menu logic, which adds the featured item for 20 items in total.
 * Everything is hidden first, then turned on by ownership, by content type, by action keys and by
 * isFeatured. For example, with isOwner true, contentType "poll" and actions ["report_user"], edit
 * and delete stay hidden because poll is not eligible, while Report User shows because poll is in
 * the allowed type list.
 */
fun applyFullMenuVisibility(
    menu: Menu,
    actions: ArrayList<String>?,
    isOwner: Boolean,
    contentType: String,
    isCategory: Boolean,
    isOpen: Boolean,
    shadowBan: Boolean,
    isFeatured: Boolean
) {

    // Find items
    val menuShareEverywhere = menu.findItem(R.id.menuShareEverywhere)
    val menuSavePrivately = menu.findItem(R.id.menuSavePrivately)
    val menuFollowPrivately = menu.findItem(R.id.menuFollowPrivately)
    val menuRepost = menu.findItem(R.id.menuRepost)
    val menuCopyLink = menu.findItem(R.id.menuCopyLink)
    val menuEditPost = menu.findItem(R.id.menuEditPost)
    val menuDeletePost = menu.findItem(R.id.menuDeletePost)

    val menuShadowBan = menu.findItem(R.id.menuShadowBan)
    val menuCommentDisable = menu.findItem(R.id.menuCommentDisable)
    val menuBoostPost = menu.findItem(R.id.menuBoostPost)
    val menuChangeTag = menu.findItem(R.id.menuChangeTag)
    val menuEditReportSupportTag = menu.findItem(R.id.menuEditReportSupportTag)
    val menuCloseIssue = menu.findItem(R.id.menuCloseIssue)
    val menuReopenIssue = menu.findItem(R.id.menuReopenIssue)
    val menuReportSpam = menu.findItem(R.id.menuReportSpam)
    val menuBlockContent = menu.findItem(R.id.menuBlockContent)
    val menuFreshdeskTicket = menu.findItem(R.id.menuFreshdeskTicket)
    val menuFeatured = menu.findItem(R.id.menuFeatured)
    val menuReportUser = menu.findItem(R.id.menuReportUser)
    val menuBlockUser = menu.findItem(R.id.menuBlockUser)


    menuShareEverywhere.isVisible = false
    menuSavePrivately.isVisible = false
    menuFollowPrivately.isVisible = false
    menuBoostPost.isVisible = false
    menuRepost.isVisible = false
    menuCopyLink.isVisible = false
    menuEditPost.isVisible = false
    menuDeletePost.isVisible = false
    menuShadowBan.isVisible = false
    menuCommentDisable.isVisible = false
    menuChangeTag.isVisible = false
    menuEditReportSupportTag.isVisible = false
    menuCloseIssue.isVisible = false
    menuReopenIssue.isVisible = false
    menuReportSpam.isVisible = false
    menuBlockContent.isVisible = false
    menuFreshdeskTicket.isVisible = false
    menuFeatured.isVisible = false
    menuReportUser.isVisible = false
    menuBlockUser.isVisible = false

    // Owner-only actions
    if (isOwner) {
            // Edit and delete depend only on ownership and content type, never on the actions
            // list.
            if (contentType == "question" || contentType == "media") {
                menuEditPost.isVisible = true
                menuDeletePost.isVisible = true
            }
        }

    // Show the actions the list allows
    if(actions !=null && actions.size > 0){
        if (actions.contains("share_anywhere"))
            menuShareEverywhere.isVisible = true

        if (actions.contains("save"))
            menuSavePrivately.isVisible = true

        if (actions.contains("follow"))
            menuFollowPrivately.isVisible = true

        if (actions.contains("repost"))
            menuRepost.isVisible = true

        if (actions.contains("copy_link"))
            menuCopyLink.isVisible = true

        if (actions.contains("shadow_ban")) {
            if (shadowBan) {
                menuShadowBan.setTitle("Remove Shadow Ban")
            } else {
                menuShadowBan.setTitle("Apply Shadow Ban")
            }
            menuShadowBan.isVisible = true
        }
        if (actions.contains("comment_disable"))
            menuCommentDisable.isVisible = true

        if (actions.contains("boost_for_notification"))
            menuBoostPost.isVisible = true

        if (actions.contains("change_interest_tag"))
            menuChangeTag.isVisible = true

        // Either key shows the same item. isCategory picks the title: false offers reporting, true
        // offers changing the category.
        if (actions.contains("change_mylo_support_category") || actions.contains("report_as_mylo_support")) {
            menuEditReportSupportTag.isVisible = true
            if (!isCategory) {
                menuEditReportSupportTag.setTitle("Report As Mylosupport")
            } else {
                menuEditReportSupportTag.setTitle("Change Mylosupport Category")
            }
        }

        if(actions.contains("change_support_status")){
            // Exactly one of close or reopen is shown, chosen by isOpen.
            if(isOpen){
                menuCloseIssue.isVisible = true
            }else{
                menuReopenIssue.isVisible = true
            }
        }

            if (actions.contains("report_spam"))
                menuReportSpam.isVisible = true

            if (actions.contains("block_content"))
                menuBlockContent.isVisible = true

            if (actions.contains("freshdesk_ticket"))
                menuFreshdeskTicket.isVisible = true

        // report_user and block_user are honored only for these five content types. For other
        // types they stay hidden even when listed.
        if(contentType == "own_article" || contentType == "media" || contentType == "poll" || contentType == "question" || contentType == "video"){
            if (actions.contains("report_user"))
                menuReportUser.isVisible = true

            if (actions.contains("block_user"))
                menuBlockUser.isVisible = true
        }


    }
    // This check sits outside the actions block, so the featured item can show even when actions
    // is null or empty.
    if (isFeatured)
        menuFeatured.isVisible = true
}

/**
 * Builds a CategoryFilterFragment with its inputs packed into the arguments Bundle under fixed
 * string keys. Null strings are stored as null values. putSerializable requires TagsWithID to be
 * Serializable for this to compile.
 */
fun newTopicFilterFragment(
    tagkey: String?, pageType: String, nextTabData: String?, filterData: TagsWithID?,
    queryParams: String, nextTabColor: String?, viewAll: Boolean
): CategoryFilterFragment {
    val args = Bundle()
    args.putString("KEY_TAG_KEY", tagkey)
    args.putString("KEY_TAG_TYPE", pageType)
    args.putString("KEY_NEXT_TAB_DATA", nextTabData)
    args.putSerializable("KEY_FILTER_DATA", filterData)
    args.putString("query_params", queryParams)
    args.putString("KEY_NEXT_TAB_COLOR", nextTabColor)
    args.putBoolean("KEY_VIEW_ALL", viewAll)
    val fragment = CategoryFilterFragment()
    fragment.arguments = args
    return fragment
}

/**
 * Resolves attr against the platform style Animation_Activity rather than the context's theme. It
 * returns -1 when that style does not supply the attribute. The TypedArray is recycled before
 * returning because these arrays are pooled.
 */
@SuppressLint("ResourceType")
fun getThemeResourceId(attr: Int, context: Context): Int {
    val typedArray = context.obtainStyledAttributes(
        android.R.style.Animation_Activity,
        intArrayOf(attr)
    )
    val resIdReturn = typedArray.getResourceId(0, -1)
    typedArray.recycle()
    return resIdReturn
}

/**
 * Suspends until the Task finishes, then returns its result or throws its exception. A task that
 * is already complete is answered at once without suspending. The exception is checked before
 * cancellation, so a failed task always rethrows its own exception. A cancelled task with no
 * exception becomes a CancellationException.
 */
suspend fun <T> Task<T>.awaitTaskResult(): T =
    if (isComplete) {
        val e = exception
        if (e == null) {
            @Suppress("UNCHECKED_CAST")
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result as T
            }
        } else {
            throw e
        }
    } else {
        // While the task is pending, the listener runs on DirectExecutor, so the continuation
        // resumes on whatever thread completes the task. Cancelling the waiting coroutine only
        // stops the wait; nothing here cancels the Task itself.
        suspendCancellableCoroutine { cont ->
            addOnCompleteListener(DirectExecutor) {
                val e = it.exception
                if (e == null) {
                    @Suppress("UNCHECKED_CAST")
                    if (it.isCanceled) cont.cancel() else cont.resume(it.result as T)
                } else {
                    cont.resumeWithException(e)
                }
            }
        }
    }

// Each corner is packed into one long: x bits in the high half, y bits in the low half.
fun transformRect(layoutCoordinates: LayoutCoordinates): Rect {
    // Transforms the element's bounds through layoutCoordinates and returns the result as a
    // Compose Rect. Only the top-left and bottom-right corners are mapped, and they become the new
    // left/top and right/bottom.
    val bounds = LayoutHelpers.boundsOf(layoutCoordinates)

    // The mask is needed because toLong sign-extends, so a negative coordinate (sign bit set)
    // would otherwise fill the high half and overwrite x. For example, left 10f and top 20f pack
    // to 0x41200000 in the high half and 0x41A00000 in the low half.
    val topLeft = layoutCoordinates.transformPacked(
        (bounds.left.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    val bottomRight = layoutCoordinates.transformPacked(
        (bounds.right.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    return Rect(
        left = Float.fromBits((topLeft shr 32).toInt()),
        top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
        right = Float.fromBits((bottomRight shr 32).toInt()),
        bottom = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Copies in chunks of up to 8192 bytes until read returns -1 and returns the total copied. A read
 * of 0 bytes keeps the loop going. Neither stream is closed or flushed here.
 */
@Throws(IOException::class)
fun InputStream.copyStream(out: OutputStream): Long {
    var transferred: Long = 0
    val buffer = ByteArray(8192)
    var read: Int
    while (read(buffer).also { read = it } >= 0) {
        out.write(buffer, 0, read)
        transferred += read.toLong()
    }
    return transferred
}

/**
 * Parses this string as a JSON object into an NdkCrashLog. signal, timestamp, signal_name, message
 * and stacktrace are required: a missing key makes get return null and throws
 * NullPointerException. time_since_app_start_ms may be absent or JSON null, and both give null.
 * Failures are not wrapped in JsonParseException, unlike the parsers below.
 */
fun String.parseCrashSignal(): NdkCrashLog  {
    val el = JsonParser.parseString(this)
    val jo: JsonObject = el.asJsonObject
    return NdkCrashLog(
        signal = jo.get("signal").asInt,
        timestamp = jo.get("timestamp").asLong,
        timeSinceAppStartMs = (jo.get("time_since_app_start_ms")
            ?.let { if (it is JsonNull) null else it.asLong }),
        signalName = jo.get("signal_name").asString,
        message = jo.get("message").asString,
        stacktrace = jo.get("stacktrace").asString,
    )
}

/**
 * Tries to read the element first as a string and then as a long, and returns the first non-null
 * result, so the string form wins when both succeed. A non-primitive element fails both attempts.
 * The final exception then lists both collected messages, one per line.
 */
fun parseStringOrLong(jsonElement: JsonElement): PregnancyFragment {
    val errors = mutableListOf<Exception>()
    val stringValue = try {
        if (jsonElement !is JsonPrimitive) throw JsonParseException("Unable to parse json into type kotlin.String")
        ReviewIntentFactory.parseString(jsonElement)
    } catch (e: JsonParseException) {
        errors.add(e)
        null
    }

    val longValue = try {
        if (jsonElement !is JsonPrimitive) throw JsonParseException("Unable to parse json into type kotlin.Long")
        AppUtils.parseLongPrimitive(jsonElement)
    } catch (e: JsonParseException) {
        errors.add(e)
        null
    }


    return listOf<PregnancyFragment?>(
        stringValue,
        longValue
    ).firstOrNull { it != null } ?: throw JsonParseException("Unable to parse json into one of type \nPath\n${errors.joinToString("\n") { it.message.toString() }}")
}

/**
 * Reads the required "count" field. A missing key (NullPointerException), a non-primitive value
 * (IllegalStateException) or a non-numeric string (NumberFormatException) are all rethrown as
 * JsonParseException. Gson's asLong also parses numeric strings, so {"count":"12"} gives 12 while
 * {"count":"x"} fails.
 */
fun parseCountRecord(jsonObject: JsonObject): LongTask {
    try {
        val count = jsonObject.get("count").asLong
        return LongTask(count)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTask", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTask", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTask", e)
    }
}

/**
 * Same pattern as parseCountRecord, applied to the required "duration" field.
 */
fun parseDurationRecord(jsonObject: JsonObject): Freeze {
    try {
        val duration = jsonObject.get("duration").asLong
        return Freeze(duration)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Freeze", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Freeze", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Freeze", e)
    }
}

/**
 * Both fields are optional, and an absent key becomes 0. A present name is matched against the
 * values from EnumMappers.values(4) using StatusNames. An unknown name raises
 * NoSuchElementException, which the catch clauses below do not convert, so it reaches the caller
 * as is.
 */
fun parseStatusAndError(jsonObject: JsonObject): ActivityCallback {
    try {
        val status = (jsonObject.get("status")?.asString?.let { searchName -> EnumMappers.values(4).firstOrNull { StatusNames.statusName(it) == searchName } ?: throw NoSuchElementException("Array contains no element matching the predicate.") }) ?: 0
        val errorReason = (jsonObject.get("error_reason")?.asString?.let { searchName -> EnumMappers.values(4).firstOrNull { StatusNames.errorReasonName(it) == searchName } ?: throw NoSuchElementException("Array contains no element matching the predicate.") }) ?: 0
        return ActivityCallback(status = status, errorReason = errorReason)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Profiling", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Profiling", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Profiling", e)
    }
}

/**
 * format_version and document_version are required. All other fields are optional and parsed by
 * their own helpers only when present. check(formatVersion == 2L) runs after every nested parse,
 * so a failure inside a nested object surfaces before a version mismatch. A mismatch throws
 * IllegalStateException, which is rewrapped as JsonParseException like the other caught failures.
 */
fun parseDdSession(jsonObject: JsonObject): DdSession {
    try {
        val formatVersion = jsonObject.get("format_version").asLong
        val session = jsonObject.get("session")?.let { ReviewIntentFactory.parseSession(it.asJsonObject) }
        val configuration = jsonObject.get("configuration")?.let { g_2.s(it.asJsonObject) }
        val browserSdkVersion = jsonObject.get("browser_sdk_version")?.asString
        val sdkName = jsonObject.get("sdk_name")?.asString
        val documentVersion = jsonObject.get("document_version").asLong
        val pageStates = jsonObject.get("page_states")?.asJsonArray?.map { c_2.z(it.asJsonObject) }?.toMutableList()
        val replayStats = jsonObject.get("replay_stats")?.let { it.asJsonObject.parseReplayStats() }
        val cls = jsonObject.get("cls")?.let { AppUtils.parseDevicePixelRatio(it.asJsonObject) }
        val profiling = jsonObject.get("profiling")?.let { i_2.p(it.asJsonObject) }
        check(formatVersion == 2L)
        return DdSession(
            session = session,
            configuration = configuration,
            browserSdkVersion = browserSdkVersion,
            sdkName = sdkName,
            documentVersion = documentVersion,
            pageStates = pageStates,
            replayStats = replayStats,
            cls = cls,
            profiling = profiling
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    }
}

/**
 * id, name, email and anonymous_id are optional strings. Every entry whose key is not in
 * User.reservedKeys is copied into additionalProperties with its raw JsonElement value, so unknown
 * fields survive parsing.
 */
fun parseUser(jsonObject: JsonObject): User {
    try {
        val id = jsonObject.get("id")?.asString
        val name = jsonObject.get("name")?.asString
        val email = jsonObject.get("email")?.asString
        val anonymousId = jsonObject.get("anonymous_id")?.asString
        val additionalProperties = jsonObject.entrySet().asSequence().filterNot { it.key in User.reservedKeys }.associate { it.key to it.value }.toMutableMap()
        return User(
            id = id,
            name = name,
            email = email,
            additionalProperties = additionalProperties,
            anonymousId = anonymousId
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    }
}

/**
 * Formats the user's age in at most two units: years with months, years with days when months is
 * 0, months with days, or days alone. Plural strings are used only for values above 1. The result
 * is "0" when every part is 0. When years is 0, the text starts with a space. For example, 1 year,
 * 0 months and 5 days gives the singular year string, a space, then the plural days string.
 */
fun BaseNotificationActivity.formatAge(): String {
    val age = Utility.userAge(this)
    var newAge = ""

    if (age.year > 0) {
        newAge = if (age.year > 1) {
            String.format(getString(R.string.value_years), age.year)
        } else {
            String.format(getString(R.string.value_year), age.year)
        }

        if (age.month > 0) {
            newAge += " " + if (age.month > 1) {
                String.format(getString(R.string.value_months), age.month)
            } else {
                String.format(getString(R.string.value_month), age.month)
            }
        } else if (age.day > 0) {
            newAge += " " + if (age.day > 1) {
                String.format(getString(R.string.value_days), age.day)
            } else {
                String.format(getString(R.string.value_day), age.day)
            }
        }
    } else if (age.month > 0) {
        newAge = if (age.month > 1) {
            " " + String.format(getString(R.string.value_months), age.month)
        } else {
            " " + String.format(getString(R.string.value_month), age.month)
        }

        // In this branch any non-zero day count is appended, while the years branch above requires
        // day > 0.
        if (age.day != 0) {
            newAge += " " + if (age.day > 1) {
                String.format(getString(R.string.value_days), age.day)
            } else {
                String.format(getString(R.string.value_day), age.day)
            }
        }
    } else if (age.day != 0) {
        newAge = if (age.day > 1) {
            " " + String.format(getString(R.string.value_days), age.day)
        } else {
            " " + String.format(getString(R.string.value_day), age.day)
        }
    } else {
        newAge = "0"
    }
    return newAge
}

/**
 * Computes the display frame duration once and caches it in FrameRateUtils.frameDurationNanos; a
 * negative value there means not computed yet. A null view, a non-Activity context, or a refresh
 * rate outside 30..200 Hz falls back to 60 Hz. For example, 60 Hz gives 1000/60 ≈ 16.67 ms, about
 * 16,666,666 ns, and 120 Hz gives about 8,333,333 ns. After the first call the view is ignored, so
 * the first caller's display decides the value.
 */
fun View?.getFrameDurationNanos(): Long {
    if (FrameRateUtils.frameDurationNanos < 0) {
        val ctx = this?.context
        val window = (ctx as? Activity)?.window
        val refreshRate = window?.windowManager?.defaultDisplay?.refreshRate ?: 60f
        val rate = if (refreshRate < 30f || refreshRate > 200f) 60f else refreshRate
        FrameRateUtils.frameDurationNanos = (1000 / rate * 1_000_000).toLong()
    }
    return FrameRateUtils.frameDurationNanos
}

/**
 * Opens the standard payment page, carrying the banner's deeplink value, extra query parameters
 * and previous screen name.
 */
fun createPaymentPageIntent(context: Context, data: ResponseListHomeBannerCardsDetails): Intent {
    val intent = Intent(context, StandardPaymentPageActivity::class.java)
    intent.putExtra("deeplink_value", data.deeplink_value)
    intent.putExtra("query_params", data.deeplinkExtraValue)
    intent.putExtra("previous_screen", data.previousScreenName)
    return intent
}

/**
 * pdp_basic_data is added only when basicData is non-null, so in that case the extra is absent
 * rather than present with a null value.
 */
fun createPdpIntent(context: Context, productId: String, queryParams: String, basicData: PdpBasicData?): Intent {
    val intent = ResourceUtil.buildIntentExtra(context, PdpActivityNew::class.java, "product_id", productId)
    intent.putExtra("query_params", queryParams)
    basicData?.let { intent.putExtra("pdp_basic_data", it) }
    return intent
}

/**
 * Same three extras as createPaymentPageIntent, but it targets SpinNWinActivity.
 */
fun createSpinWinIntent(context: Context, data: ResponseListHomeBannerCardsDetails): Intent {
    val intent = Intent(context, SpinNWinActivity::class.java)
    intent.putExtra("deeplink_value", data.deeplink_value)
    intent.putExtra("query_params", data.deeplinkExtraValue)
    intent.putExtra("previous_screen", data.previousScreenName)
    return intent
}

/**
 * The declared return type requires AndroidLogger to be a MiscTest.
 */
fun createLogger(type: Class<*>): MiscTest {

    return if (System.getProperty("java.vm.name").equals("Dalvik", ignoreCase = true)) {
        type.simpleName
        AndroidLogger()
    } else {
        val simpleName = type.simpleName
        val logger = AndroidLogger()
        Logger.getLogger(simpleName)
        logger
    }
}

/**
 * The notification url is passed on as the deeplink value.
 */
fun createSpinNotificationIntent(context: Context, data: NotificationData): Intent {
    val intent = Intent(context, SpinNWinActivity::class.java)
    intent.putExtra("deeplink_value", data.url)
    return intent
}

/**
 * Returns null whenever any step throws, including when url is not a decimal int, so callers must
 * handle null. product_id is set only for a positive id. When url2 is empty, the fallback starts
 * with that empty url2, so a source of "push" and a campaignId of "42" give
 * "s=notif&m=push&cm=42".
 */
fun createPdpNotificationIntent(context: Context, data: NotificationData): Intent? {
    val intent = Intent(context, PdpActivityNew::class.java)
    return try {
        if (data.url.toInt() > 0) {
            intent.putExtra("product_id", data.url)
        }
        val queryParams = data.url2
        intent.putExtra("query_params", queryParams.ifEmpty {
            data.url2 + "s=notif&m=" + data.source + "&cm=" + data.campaignId
        })
        intent
    } catch (e: Exception) {
        null
    }
}

/**
 * Opens the wallet screen with the notification url as the deeplink value.
 */
fun createWalletNotificationIntent(context: Context, data: NotificationData): Intent {
    val intent = Intent(context, MyloCashWalletActivity::class.java)
    intent.putExtra("deeplink_value", data.url)
    return intent
}

/**
 * Either id may be null, and it is then stored as a null extra.
 */
fun createPdpIntentFromIds(context: Context, productId: String?, queryParams: String?): Intent {
    val intent = Intent(context, PdpActivityNew::class.java)
    intent.putExtra("product_id", productId)
    intent.putExtra("query_params", queryParams)
    return intent
}

/**
 * Builds an AnrReport from a log file. The type comes from the file-name prefix, and any unmatched
 * prefix gives Unknown. If InstrumentUtility.readFile returns null, the report carries only the
 * file name and type. Otherwise a missing timestamp becomes 0, and missing string fields become
 * null through the explicit fallback.
 */
fun File.parseCrashLog(): AnrReport {
    val report = AnrReport()
    val fileName = this.name
    report.fileName = fileName
    report.type = when {
        fileName.startsWith("crash_log_") -> InstrumentData.Type.CrashReport
        fileName.startsWith("shield_log_") -> InstrumentData.Type.CrashShield
        fileName.startsWith("thread_check_log_") -> InstrumentData.Type.ThreadCheck
        fileName.startsWith("analysis_log_") -> InstrumentData.Type.Analysis
        fileName.startsWith("anr_log_") -> InstrumentData.Type.AnrReport
        else -> InstrumentData.Type.Unknown
    }
    val json = InstrumentUtility.readFile(fileName, true) ?: return report
    report.timestamp = json.optLong("timestamp", 0)
    report.appVersion = json.optString("app_version", null)
    report.reason = json.optString("reason", null)
    report.callstack = json.optString("callstack", null)
    report.featureNames = json.optJSONArray("feature_names")
    return report
}

/**
 * Abstract base for chunk handlers, keyed by a chunk type, a length and a byte array. onStart and
 * onStop are no-ops, so subclasses override only the callbacks they need.
 */
abstract class MiscTest : StartStopListener {
    abstract fun processChunk(type: Int, len: Int, data: ByteArray): Int

    abstract fun describeChunk(type: Int, len: Int, data: ByteArray): String

    /**
     * Encodes length bytes of data, starting at offset, under the optional id.
     */
    abstract fun encodeChunk(id: String?, data: ByteArray, offset: Int, length: Int): Int

    /**
     * By default, a chunk is valid exactly when processChunk returns 0, so a subclass's
     * processChunk decides validity unless this method is overridden.
     */
    open fun isChunkValid(type: Int, len: Int, data: ByteArray): Boolean {
        return processChunk(type, len, data) == 0
    }

    override fun onStart() {}

    override fun onStop() {}
}
