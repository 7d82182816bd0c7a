/*
 * Top-level helpers that serve several screens, and they fall into a few groups. One group keeps a
 * lazily built reaction catalog in reactionCache; getReactions fills it, bindReactionView and
 * getReactionIcon look entries up by code, and updateLikes keeps per-reaction counts in Likes
 * lists. Another group parses Gson JsonObjects into Datadog RUM model types and rewraps runtime
 * failures as JsonParseException. Others build Intents for the discussion, PDP and baby-info
 * screens, or post delayed main-thread work that holds views only weakly. The logging adapters
 * cast InternalLogger to HelpfulFeedbackBinding and use bit flags to drop or default some
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
@file:JvmName("AppUtils")

package app.comments

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.jobs.ResourceUtil
import app.title.Bounds
import app.util.EnumMappers
import com.google.android.gms.measurement.internal.zzab
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.datadog.android.rum.model.ViewEvent.Account
import com.datadog.android.rum.model.ActionEvent.ActionEventActionTarget
import com.datadog.android.rum.model.ViewEvent.Application
import com.datadog.android.rum.model.ViewEvent.Fcp
import com.datadog.android.rum.model.ResourceEvent.ResourceEventView
import com.datadog.android.rum.model.ViewEvent.Usr
import feedback.HelpfulFeedbackBinding
import gallery.GalleryClickListener
import com.datadog.android.telemetry.model.TelemetryErrorEvent.Device
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.Likes
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.PostedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2
import `in`.landeno.pregnancy.baby.app.utils.WeakViewRunnable
import actions.ActionConfig
import actions.ActionModifier
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import androidx.media3.common.util.ParsableByteArray
import messages.TypeProducer
import platform.SdkVersion
import reactions.ReactionIcon
import reactions.ReactionKind
import reflection.SuppressedMethod
import rum.event.View2
import sdk.SdkConfig
import status.ActionState
import androidx.compose.ui.Modifier
import com.google.gson.JsonParser

/**
 * Stays null until the first getReactions call fills it, then holds the same list for the life of
 * the process; setting it back to null makes the next call rebuild the seven entries.
 */
var reactionCache: ArrayList<Bounds>? = null

var measurementData: zzab? = null

var isFlagSet = false

fun forwardWithOptions(logger: InternalLogger, producer: Function0<Any?>, map: Map<*, *>, value: Float) {
    // The cast throws ClassCastException for any other InternalLogger implementation; after it,
    // the smart cast lets logMetric be called with a null last argument.
    logger as HelpfulFeedbackBinding
    logger.logMetric(producer, map, value, null)
}

/**
 * Linear interpolation: value 5 in 0..10 mapped to 100..200 gives ratio 0.5 and a result of 150.
 * Inputs outside the range extrapolate. Equal inMin and inMax divide by zero, which gives infinity
 * or NaN for doubles rather than an exception.
 */
fun mapRange(value: Double, inMin: Double, inMax: Double, outMin: Double, outMax: Double): Double {
    val ratio = (value - inMin) / (inMax - inMin)
    return (outMax - outMin) * ratio + outMin
}

/**
 * The comparison is case-sensitive, so "get" or "head" count as having a body.
 */
fun hasRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

fun playDefaultRingtone(context: Context) {
    try {
        // The numeric part is a raw resource id joined onto the package name; RingtoneManager
        // resolves the android.resource URI against this app's own resources.
        val uri = Uri.parse("android.resource://" + context.packageName + "/2131820576")
        RingtoneManager.getRingtone(context, uri).play()
    } catch (e: Exception) {
        // Every failure, including a null Ringtone that makes play() throw, is only recorded in
        // Crashlytics, and the call returns normally without sound.
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

// Reads the clock reference from the packet's adaptation field, if the packet carries one.
fun readTimestamp(buffer: ParsableByteArray, position: Int, pid: Int): Long {
    // Later reads advance the position. Each failed check therefore returns one above
    // Long.MIN_VALUE as the no-timestamp result, and no value is decoded.
    buffer.setPosition(position)
    if (buffer.bytesLeft() < 5) {
        return -9223372036854775807L
    }
    val headerInt = buffer.readInt()
    // The header integer must fit: the checks need this bit clear and the bits under mask 2096896,
    // shifted right by 8, equal to pid.
    if ((headerInt and 8388608) != 0) {
        return -9223372036854775807L
    }
    if ((headerInt and 2096896) shr 8 != pid) {
        return -9223372036854775807L
    }
    // The conditions run in order and each readUnsignedByte consumes a byte. The first read takes
    // the length byte, which must be at least 7. The second read takes a flags byte that must have
    // bit 16 set, so reordering the checks would read the wrong bytes.
    if ((headerInt and 32) != 0 && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && (buffer.readUnsignedByte() and 16) == 16) {
        val pts = ByteArray(6)
        buffer.readBytes(pts, 0, 6)
        // Only the first five of the six bytes feed the result, which is a 33-bit value. For
        // example, bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
        return (pts[0].toLong() and 255) shl 25 or
            ((pts[1].toLong() and 255) shl 17) or
            ((pts[2].toLong() and 255) shl 9) or
            ((pts[3].toLong() and 255) shl 1) or
            ((pts[4].toLong() and 255) shr 7)
    }
    return -9223372036854775807L
}

/**
 * BitmapDrawable input reuses its bitmap. Vector input, framework or compat, is drawn onto a new
 * ARGB_8888 bitmap of width by height, and its bounds are changed as a side effect. Any other
 * Drawable subclass throws IllegalArgumentException.
 */
fun toBitmapDrawable(context: Context, drawable: Drawable, width: Int, height: Int): BitmapDrawable {
    val bitmap: Bitmap?
    if (drawable is BitmapDrawable) {
        bitmap = drawable.bitmap
    } else if (drawable is VectorDrawableCompat) {
        bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).apply {
            val canvas = android.graphics.Canvas(this)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    } else if (drawable is VectorDrawable) {
        bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).apply {
            val canvas = android.graphics.Canvas(this)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    } else {
        throw IllegalArgumentException("Unsupported drawable type")
    }
    // Every path is rescaled to width by height with filtering, so a BitmapDrawable of any size
    // comes out at the requested size. Non-positive sizes make the Bitmap factory calls throw.
    return BitmapDrawable(context.resources, Bitmap.createScaledBitmap(bitmap, width, height, true))
}

fun createVideoFile(context: Context, path: String?): File? {
    if (path == null) return null
    val baseFile = File(path)
    // The current millis are prefixed so repeated exports of one source rarely collide: a
    // timestamp of 1234 and the path "/x/clip.mov" give "1234_clip.mov.mp4".
    val fileName = "${System.currentTimeMillis()}_${baseFile.name}.mp4"
    // When getExternalFilesDir returns null, File(null, name) falls back to a path relative to the
    // working directory.
    val outputDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
    val file = File(outputDir, fileName)
    if (file.exists()) {
        file.delete()
    }
    // The IOException is only recorded, and the File is still returned, so callers may receive a
    // path that was not created.
    try {
        file.createNewFile()
    } catch (e: IOException) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    return file
}

fun bindReactionView(i: Int, view: AppCompatImageView, view1: TextView) {
    // Inputs 0 and 7 both resolve through findCode(7); any other input goes through findCode with
    // itself.
    val targetType = if (i == 0 || i == 7) EnumMappers.findCode(7) else EnumMappers.findCode(i)
    val bounds = getReactions().firstOrNull { it.right == targetType }
    // The !! throws NullPointerException when no catalog entry has a matching right code. In each
    // entry, top holds the drawable, left the string and bottom the color.
    view.setImageResource(bounds!!.top)
    view1.text = view1.context.getString(bounds.left)
    view1.setTextColor(view1.context.resources.getColor(bounds.bottom))
}

fun scrollToPositionDelayed(position: Int, view: RecyclerView) {
    // The weak reference lets the RecyclerView be collected if it goes away during the 200 ms
    // delay, so the posted callback does not keep it alive.
    val viewRef = WeakReference(view)
    Handler(Looper.getMainLooper()).postDelayed(PostedCallback(viewRef, position, 4), 200L)
}

fun Exception.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // The flush is needed so that everything printStackTrace wrote is in the StringWriter before
    // it is read.
    printWriter.flush()
    return stringWriter.toString()
}

fun openProductDiscussion(context: Context, productId: String?, queryParams: String) {
    val intent = ResourceUtil.buildIntentExtra(context, ProductDiscussionActivity::class.java, "product_id", productId)
    // productId goes in through buildIntentExtra under "product_id", and the query string is added
    // as a separate extra.
    intent.putExtra("query_params", queryParams)
    context.startActivity(intent)
}

fun openBabyInfoForDob(context: Context, data: String, screenName: String?) {
    val bundle = Bundle().apply {
        putString("pageType", "DOB")
        putBoolean("FOR_STAGE_CHANGE", true)
        putBoolean("IS_FROM_P2M", true)
        putString("dataForP2M", data)
        putString("SCREEN_NAME", screenName)
    }
    val intent = Intent(context, GetBabyInfoP2M::class.java).apply {
        // FLAG_ACTIVITY_NEW_TASK lets these intents be started from a non-Activity context such as
        // an application or service.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        putExtras(bundle)
    }
    context.startActivity(intent)
}

/**
 * Unlike openBabyInfoForDob, this puts no dataForP2M and sets toFetchData instead, with the same
 * stage-change flags.
 */
fun openBabyInfoFetch(context: Context) {
    val bundle = Bundle().apply {
        putString("pageType", "DOB")
        putBoolean("FOR_STAGE_CHANGE", true)
        putBoolean("IS_FROM_P2M", true)
        putBoolean("toFetchData", true)
        putString("genderFromNotification", "")
    }
    val intent = Intent(context, GetBabyInfoP2M::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        putExtras(bundle)
    }
    context.startActivity(intent)
}

/**
 * Uses the same bundle keys as the two launchers above but returns the Intent, so the caller
 * decides how to start it, for example wrapped in a PendingIntent.
 */
fun createBabyInfoIntent(context: Context, pageType: String?, data: String, gender: String?): Intent {
    val bundle = Bundle().apply {
        putString("pageType", pageType)
        putBoolean("FOR_STAGE_CHANGE", true)
        putBoolean("IS_FROM_P2M", true)
        putString("dataForP2M", data)
        putString("genderFromNotification", gender)
    }
    return Intent(context, GetBabyInfoP2M::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        putExtras(bundle)
    }
}

fun Throwable.addSuppressedException(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given the receiver itself, so
    // self-suppression is skipped here.
    if (this === exception) return
    val version = SdkVersion.value
    // A null version or 19 and above uses the direct call, since Android added addSuppressed at
    // API level 19. Lower versions go through the reflective method, and nothing happens when that
    // method is null.
    if (version == null || version >= 19) {
        return addSuppressed(exception)
    }
    val addSuppressed = SuppressedMethod.method
    addSuppressed?.invoke(this, exception)
}

fun postHolderDelayed(holder: CommentHolderV2) {
    // Same weak-reference delay pattern as scrollToPositionDelayed, but with 300 ms and the
    // WeakViewRunnable variant selected by 3.
    val viewRef = WeakReference<CommentHolderV2>(holder)
    Handler(Looper.getMainLooper()).postDelayed(WeakViewRunnable(3, viewRef), 300L)
}

/**
 * Builds comma-separated tags. Service "app", version "1.0", sdk version "2.0", env "prod" and an
 * empty variant give "service:app,version:1.0,sdk_version:2.0,env:prod"; variant is appended only
 * when non-empty.
 */
fun describeSdkConfig(context: SdkConfig): String {
    val builder = StringBuilder()
    builder.append("service:" + context.service)
    builder.append(",")
    builder.append("version:" + context.version)
    builder.append(",")
    builder.append("sdk_version:" + context.sdkVersion)
    builder.append(",")
    builder.append("env:" + context.env)
    if (context.variant.isNotEmpty()) {
        builder.append(",")
        builder.append("variant:" + context.variant)
    }
    return builder.toString()
}

fun dpToPx(i: Int): Int {
    // System resources are used, so the density is the device's own, and the result is truncated
    // toward zero: 10 dp at density 2.625 gives 26.25, which becomes 26.
    val displayMetrics = Resources.getSystem().displayMetrics
    return (i * displayMetrics.density).toInt()
}

fun postLayoutDelayed(layout: RelativeLayout) {
    val viewRef = WeakReference<RelativeLayout>(layout)
    Handler(Looper.getMainLooper()).postDelayed(WeakViewRunnable(2, viewRef), 300L)
}

/**
 * Returns a View2 only when "type" is "view". Any other type is logged through
 * logErrorWithDefaults and gives null. Gson reports malformed text itself as JsonSyntaxException,
 * which is a JsonParseException.
 */
fun parseRumViewEvent(json: String?, internalLogger: InternalLogger): View2? {
    try {
        val jsonObject = JsonParser.parseString(json).asJsonObject
        val typeElement = jsonObject.get("type")
        val typeName = typeElement.asString
        return if (typeName == "view") {
            // viewId and documentVersion are required, and a missing key makes get return null, so
            // the call throws NullPointerException. hasAccessibility is optional and defaults to
            // false.
            View2(
                jsonObject.get("viewId").asString,
                jsonObject.get("documentVersion").asLong,
                jsonObject.get("hasAccessibility")?.asBoolean ?: false
            )
        } else {
            // With bits 56, both the 8 and 16 flags are set, so the logged event carries no
            // throwable and attach is false.
            logErrorWithDefaults(internalLogger, 5, Target.USER, TypeProducer(typeName, 23), null, false, 56)
            null
        }
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into RUM event meta", e)
    } catch (e: ClassCastException) {
        throw JsonParseException("Unable to parse json into RUM event meta", e)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into RUM event meta", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into RUM event meta", e)
    }
}

/**
 * name is required, and its absence surfaces as JsonParseException.
 */
fun parseActionTarget(jsonObject: JsonObject): ActionEventActionTarget {
    try {
        return ActionEventActionTarget(
            jsonObject.get("name").asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e)
    }
}

/**
 * id is required and name is optional. Every key outside Account.RESERVED_PROPERTIES goes into the
 * extra-properties map with its JsonElement value unchanged.
 */
fun parseAccount(jsonObject: JsonObject): Account {
    try {
        return Account(
            jsonObject.get("id").asString,
            jsonObject.get("name")?.asString,
            jsonObject.entrySet().filter { it.key !in Account.RESERVED_PROPERTIES }.associate { (k, v) -> k to v }
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Account", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Account", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Account", e)
    }
}

/**
 * Every named field is optional. The additional-properties map is built the same way as for
 * Account, but filtered by Usr.RESERVED_PROPERTIES.
 */
fun parseUser(jsonObject: JsonObject): Usr {
    try {
        return Usr(
            jsonObject.get("id")?.asString,
            jsonObject.get("name")?.asString,
            jsonObject.get("email")?.asString,
            jsonObject.entrySet().filter { it.key !in Usr.RESERVED_PROPERTIES }.associate { (k, v) -> k to v },
            jsonObject.get("anonymous_id")?.asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    }
}

fun parseApplication(jsonObject: JsonObject): Application {
    try {
        return Application(
            jsonObject.get("id").asString,
            jsonObject.get("current_locale")?.asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    }
}

/**
 * id and url are required; referrer and name may be absent.
 */
fun parseResourceEventView(jsonObject: JsonObject): ResourceEventView {
    try {
        return ResourceEventView(
            jsonObject.get("id").asString,
            jsonObject.get("referrer")?.asString,
            jsonObject.get("url").asString,
            jsonObject.get("name")?.asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ResourceEventView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ResourceEventView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ResourceEventView", e)
    }
}

/**
 * A timestamp that is a non-numeric string raises NumberFormatException, which is rewrapped like
 * the other failures.
 */
fun parseFcp(jsonObject: JsonObject): Fcp {
    try {
        return Fcp(
            jsonObject.get("timestamp").asLong
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Fcp", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Fcp", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Fcp", e)
    }
}

/**
 * All three fields are optional, so an empty object gives a Device with three nulls.
 */
fun parseDevice(jsonObject: JsonObject): Device {
    try {
        return Device(
            jsonObject.get("architecture")?.asString,
            jsonObject.get("brand")?.asString,
            jsonObject.get("model")?.asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    }
}

fun indexOfCommentById(comments: ArrayList<CommonCommentV2>, id: Int): Int {
    // forEach is inline, so the return exits the whole function at the first comment with that id.
    // An empty list or no match gives -1.
    comments.forEach { if (it.id == id) return comments.indexOf(it) }
    return -1
}

/**
 * Builds a fresh list on each call in the order Heart, Star, Thumb, unlike getReactions, which
 * shares one cached list.
 */
fun createReactionList(): ArrayList<ReactionIcon> {
    val list = ArrayList<ReactionIcon>()
    list.add(ReactionIcon(R.drawable.heart_on, R.drawable.heart_off, ReactionKind.Heart))
    list.add(ReactionIcon(R.drawable.star_on, R.drawable.star_off, ReactionKind.Star))
    list.add(ReactionIcon(R.drawable.thumb_on, R.drawable.thumb_off, ReactionKind.Thumb))
    return list
}

/**
 * productId rides on "product_id" through buildIntentExtra; the other extras use the lowercase
 * keys "fulllist" and "hospitalid".
 */
fun createPdpSearchIntent(context: Context, productId: String, hospitalId: Int, fullList: Boolean): Intent {
    val intent = ResourceUtil.buildIntentExtra(context, PdpSearchActivity::class.java, "product_id", productId)
    intent.putExtra("fulllist", fullList)
    intent.putExtra("hospitalid", hospitalId)
    return intent
}

fun createCategoryDiscussionIntent(context: Context, categoryId: String, isFromCategory: Boolean, eventId: Int, isRewardFaq: Boolean): Intent {
    // The category id is stored under the "product_id" key, so the discussion screen receives it
    // the same way as a product id.
    val intent = ResourceUtil.buildIntentExtra(context, ProductDiscussionActivity::class.java, "product_id", categoryId)
    intent.putExtra("is_from_category", isFromCategory)
    intent.putExtra("event_id", eventId)
    intent.putExtra("is_reward_faq", isRewardFaq)
    return intent
}

fun getReactions(): ArrayList<Bounds> {
    // The global is read into a local once, so the rest of the function works on a non-null list.
    // The returned list is the cache itself, and any changes a caller makes to it persist.
    var localCache = reactionCache
    if (localCache == null) {
        localCache = ArrayList<Bounds>()
        reactionCache = localCache

        val like = Bounds()
        like.left = R.string.text_like
        like.right = 1
        like.top = R.drawable.ic_like
        like.bottom = R.color.like_color
        localCache.add(like)

        val consultDr = Bounds()
        consultDr.left = R.string.text_consult_dr
        // right holds the numeric code that bindReactionView, getReactionIcon and updateLikes
        // match on. Codes run from 1 to 7 in list order.
        consultDr.right = 2
        consultDr.top = R.drawable.ic_doc
        consultDr.bottom = R.color.consult_dr_color
        localCache.add(consultDr)

        val congratulation = Bounds()
        congratulation.left = R.string.text_congratulation
        congratulation.right = 3
        congratulation.top = R.drawable.ic_congrt
        congratulation.bottom = R.color.congrts_color
        localCache.add(congratulation)

        val sad = Bounds()
        sad.left = R.string.text_sad
        sad.right = 4
        sad.top = com.landeno.dalnolor.R.drawable.ic_sad
        sad.bottom = R.color.sad_color
        localCache.add(sad)

        val love = Bounds()
        love.left = R.string.text_love
        love.right = 5
        love.top = R.drawable.ic_love
        love.bottom = R.color.love_color
        localCache.add(love)

        val haha = Bounds()
        haha.left = R.string.text_haha
        haha.right = 6
        haha.top = R.drawable.ic_haha
        haha.bottom = R.color.haha_color
        localCache.add(haha)

        val thumbUp = Bounds()
        // Codes 7 and 1 share the text_like string, but code 7 uses a different icon and color.
        thumbUp.left = R.string.text_like
        thumbUp.right = 7
        thumbUp.top = R.drawable.ic_thumb_up_button
        thumbUp.bottom = R.color.actualBlack_38
        localCache.add(thumbUp)
    }
    return localCache
}

fun toReactionType(value: String?): Int {
    try {
        // A null or non-numeric string, or any exception from findCode, is recorded and gives 1;
        // for example, "abc" gives 1.
        return EnumMappers.findCode(Integer.parseInt(value))
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    return 1
}

/**
 * Gives 1, not 0, on failure, so "12" gives 12 while null or "x" gives 1 after a Crashlytics
 * record.
 */
fun parseIntOrDefault(value: String?): Int {
    try {
        return Integer.parseInt(value)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    return 1
}

/**
 * Linear search over the cached catalog by code; code 5 gives ic_love. An unknown code such as 9
 * falls back to ic_like, the same icon as code 1.
 */
fun getReactionIcon(code: Int): Int {
    val reactionsList = getReactions()
    for (i in reactionsList) {
        if (i.right == code) {
            return i.top
        }
    }
    return R.drawable.ic_like
}

fun sumLikeCounts(likes: ArrayList<Likes>?): Int {
    var sum = 0
    // A null list sums to 0. The Int sum wraps on overflow.
    likes?.forEach { sum += it.count }
    return sum
}

/**
 * The list is updated in place where possible, but a null or empty list is replaced by a new one,
 * so callers must use the return value. When reaction is null, "7" or "0", the new reaction is
 * counted. Any other reaction string is first decremented, and then the function recurses with "0"
 * to count reactionType unless it is 7.
 */
fun updateLikes(reactionType: Int, reaction: String?, list: ArrayList<Likes>?): ArrayList<Likes>? {
    if (reaction == null || reaction == "7" || reaction == "0") {
        if (reactionType == 7) {
            return list
        }
        if (list != null && list.size != 0) {
            list.forEach {
                // Entries are compared as integers through parseIntOrDefault, so an unparsable
                // entry reads as 1 and matches when checkCode(reactionType) is 1. The return
                // inside the inline forEach exits updateLikes.
                if (EnumMappers.checkCode(reactionType) == parseIntOrDefault(it.reaction)) {
                    it.count = it.count + 1
                    return list
                }
            }
            val newReaction = Likes()
            newReaction.count = 1
            newReaction.reaction = "" + EnumMappers.checkCode(reactionType)
            list.add(newReaction)
            return list
        }
        val newList = ArrayList<Likes>()
        val newReaction = Likes()
        newReaction.count = 1
        newReaction.reaction = "" + EnumMappers.checkCode(reactionType)
        newList.add(newReaction)
        return newList
    } else {
        if (list != null) {
            for (like in list) {
                // This branch compares the raw strings, ignoring case, unlike the integer
                // comparison above.
                if (reaction.equals(like.reaction, ignoreCase = true)) {
                    like.count = like.count - 1
                    // The break must follow the remove: continuing a for-each loop after removing
                    // from an ArrayList throws ConcurrentModificationException.
                    if (like.count == 0) list.remove(like)
                    break
                }
            }
        }
        // Example: a list holding reaction "3" with count 1, reaction "3" and reactionType 5. The
        // entry drops to 0 and is removed. The recursive call with "0" then sees an empty list and
        // returns a new list holding checkCode(5) with count 1.
        return if (reactionType != 7) {
            updateLikes(reactionType, "0", list)
        } else {
            list
        }
    }
}

/**
 * When enabled is false the receiver is returned before remember runs, so toggling enabled changes
 * which composable calls happen. Otherwise the ActionModifier is rebuilt only when config,
 * dispatcher, state or listener change.
 */
@Composable
fun Modifier.rememberAddressListAction(config: ActionConfig, dispatcher: ApiCallbackDispatcher, state: ActionState, listener: GalleryClickListener, enabled: Boolean): Modifier {
    if (!enabled) return this
    val modifier = remember(config, dispatcher, false, state, listener) {
        ActionModifier(config, dispatcher, state, listener)
    }
    return then(modifier)
}

/**
 * Bit 8 of i drops the throwable, bit 16 forces attach to false and bit 32 drops the map. For
 * example, i = 24 sends no throwable, sets attach to false and keeps the map.
 */
fun logEventWithDefaults(logger: InternalLogger, kind: Int, list: List<*>?, producer: Function0<Any?>, e: Throwable?, map: Map<*, *>?, i: Int) {
    var ev: Throwable? = e
    var attach = true
    if (i and 8 != 0) ev = null
    if (i and 16 != 0) attach = false
    val mp = if (i and 32 != 0) null else map
    logger as HelpfulFeedbackBinding
    logger.log(kind, list, producer, ev, attach, mp)
}

/**
 * Only bits 8 and 16 are checked, and the map argument is always null, so bit 32 in bits has no
 * effect here.
 */
fun logErrorWithDefaults(logger: InternalLogger, i: Int, category: Target, producer: Function0<Any?>, e: Throwable?, attach: Boolean, bits: Int) {
    var ev: Throwable? = e
    var flag = attach
    if (bits and 8 != 0) ev = null
    if (bits and 16 != 0) flag = false
    logger as HelpfulFeedbackBinding
    logger.log(i, category, producer, ev, flag, null)
}
