/*
 * Groups stateless helpers in one singleton: dialog launchers that first check that the host
 * activity is still alive, then set the dialog's fields, window feature, size and background
 * before calling show; date, age and locale text formatting built on SimpleDateFormat and
 * Calendar; number, packed-size and colour arithmetic; one-shot Firebase Realtime Database reads;
 * a mapping from auth error strings to play-services Status codes; Gson-based parsers for Datadog
 * event types that turn runtime failures into JsonParseException; and two Compose functions that
 * do their own composer change tracking. Two mutable fields are shared across calls: pluralCount,
 * set by callers and read by updateCountText, and unityPlayerClass, which sendUnityMessage fills
 * on first use. Most helpers swallow or record their exceptions and return a fallback value
 * instead of throwing.
 */
package app.utils.helpers

import app.util.EnumMappers
import app.lambda.r1_2
import app.suspend.a0_2
import an.t1_2
import app.analytics.params.HomeCardUtils
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.Status
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import androidx.compose.foundation.gestures.Orientation
import f1.h_2
import g0.t0
import app.helpers.ServiceLocator
import ui.compose.d_2
import ui.compose.ComposeBlockLambda
import ui.compose.u
import ui.compose.x_2
import androidx.compose.ui.platform.LocalGraphicsContext
import com.google.firebase.database.DatabaseReference
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.Age
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostDataModel
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.LanguageCodeText
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBadges
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSizeChartActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.FreeGiftSelectedActivityNew
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.CountUpdateCallback as ChildValueListener
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler as DatabaseHelper
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.LikeCountCallback as TextValueListener
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import j0.t_2
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.dialog.BadgeDialog
import app.dialog.BlockUserDialog
import app.dialog.ReactionFollowingDialog
import app.dialog.ReportUserDialog
import app.dialog.h0_2
import app.dialog.w0_2
import app.dialog.ThanksDialog
import `in`.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData
import kotlin.math.max
import androidx.databinding.DataBindingUtil
import pe.c3_2
import pe.c4_2
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.model.TelemetryDebugEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent
import app.databinding.ap0
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.component.f_2
import x0.e0
import x0.m2
import androidx.compose.runtime.Composer
import x0.w_2
import x0.z_2

/**
 * Deprecation warnings are silenced for the whole object, which covers calls such as the untyped
 * Bundle.get used in bundleToViewArguments.
 */
@Suppress("DEPRECATION")
object AppUiUtils {

    const val ZERO_INT_A = 0

    const val ZERO_INT_B = 0

    // Count written in front of the text by updateCountText
    @JvmField
    var pluralCount: Int = 0

    /**
     * Shows the h0_2 dialog for a list of badges; nothing is shown for a null context, a finishing
     * activity or a null or empty badge list.
     */
    fun createTopToBottomGradient(context: Context?, badgeName: String?, badges: ArrayList<ResponseBadges>?) {
        // The context must resolve to an Activity, because the result of getActivityFromContext is
        // force-unwrapped before isFinishing is read.
        if (context == null || HomeCardUtils.getActivityFromContext(context)!!.isFinishing || badges == null || badges.size == 0)
            return

        // All of the dialog's fields are set before show, and l_2 and n start as fresh empty lists
        // on each call, so no state is shared between two popups.
        val gradientDialog = h0_2(context)
        gradientDialog.l_2 = ArrayList()
        gradientDialog.n = ArrayList()
        gradientDialog.k = context
        gradientDialog.j = badges
        gradientDialog.m = badgeName
        // The title feature must be dropped before the dialog's content is installed, which
        // happens at the latest when show runs.
        gradientDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        gradientDialog.setCancelable(true)
        val displaymetrics = context.resources.displayMetrics
        val width = displaymetrics.widthPixels
        // The width is the screen width less 100 pixels, for example 980 on a 1080-pixel screen,
        // and the height wraps the content; the transparent background lets the layout's own shape
        // show.
        gradientDialog.window!!.setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        gradientDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        gradientDialog.show()
    }

    /**
     * Shows the badge detail dialog over the whole screen.
     *
     * @param context Activity used to create the dialog
     * @param badge The badge shown in the dialog
     */
    fun showBadgeDetailDialog(context: FragmentActivity?, badge: ResponseBadges?, origin: String?) {
        // Returns without showing anything for a null activity or one that is already finishing.
        if (context == null || context.isFinishing) {
            return
        }

        // The third argument is true here and false in showCompactBadgeDialog; apart from the
        // window size, that flag is what separates the two badge popups.
        val dialog: Dialog = BadgeDialog(context, badge, true, origin)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // The title feature is requested on the line before setContentView, because Android
        // rejects feature requests after content has been added.
        dialog.setContentView(R.layout.dialog_badge_detail_popup)

        // This variant fills the whole screen in both directions, while the compact variant uses a
        // fixed width and a wrapped height.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * The context is used for inflation and to build the dialog; the activity is used only for the
     * liveness check, as field b and for the screen width. A null or finishing activity shows
     * nothing.
     */
    fun showP2mPopup(context: Context, activity: dx.a_2?, p2MNewPopupModel: P2MNewData?) {
        if (activity != null && !activity.isFinishing) {
            val layoutInflater = LayoutInflater.from(context)
            // The popup_p2m_new layout is inflated with no parent and cast to ap0, so the layout's
            // binding type has to stay ap0 or this cast throws ClassCastException.
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, R.layout.popup_p2m_new, null, false) as ap0
            val p2mDialog = w0_2(context)
            p2mDialog.a = binding
            p2mDialog.b = activity
            p2mDialog.c = p2MNewPopupModel
            // The object registered in ServiceLocator under the ru.a_2 class is cast to f_2, and
            // its c() and b() results fill the dialog's f and e fields before show.
            val apiProvider = ServiceLocator.get(context, ru.a_2::class.java) as f_2
            p2mDialog.f = apiProvider.c()
            p2mDialog.e = apiProvider.b()
            p2mDialog.setCancelable(true)
            p2mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The binding's i view becomes the content view.
            val view = binding.i
            p2mDialog.setContentView(view)
            val displaymetrics = activity.resources.displayMetrics
            val width = displaymetrics.widthPixels
            // The width is the screen width less 30 pixels; -2 is
            // ViewGroup.LayoutParams.WRAP_CONTENT, and ColorDrawable(0) is a fully transparent
            // background.
            p2mDialog.window!!.setLayout(width - 30, -2)
            p2mDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            p2mDialog.show()
        }
    }

    @JvmStatic
    fun showReactionPopup(context: Context, type: String?) {
        // The session flag is checked before any activity test, so when it is set nothing is
        // created at all.
        if (SessionManager2.getInstance(context).shouldSkipReactionPopup()) {
            return
        }

        // Only contexts that are Activity instances are checked for finishing or destroyed; any
        // other context goes straight on to build the dialog.
        if (context is Activity) {
            val activity = HomeCardUtils.getActivityFromContext(context)
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
        }

        // The dialog starts in a loading state on page 1 with an empty list and a totalCount of
        // 10, and the type argument is stored as its postId.
        val reactionsDialog = ReactionFollowingDialog(context)
        reactionsDialog.isLoading = true
        reactionsDialog.userFollowFollowingArrayList = ArrayList()
        reactionsDialog.page = 1
        reactionsDialog.isListGridSwitched = false
        reactionsDialog.totalCount = 10
        reactionsDialog.context = context
        reactionsDialog.postId = type
        reactionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        reactionsDialog.setCancelable(true)
        reactionsDialog.setContentView(R.layout.dialog_reaction_popup)

        val displaymetrics = context.resources.displayMetrics
        val width = displaymetrics.widthPixels

        // The width is the screen width less 100 pixels with a wrapped height, the same sizing as
        // the compact badge popup.
        reactionsDialog.window!!.setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        reactionsDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        reactionsDialog.show()
    }

    @JvmStatic
    fun showReportUserDialog(context: Context, userId: Int, username: String?) {
        // Uses the same liveness guard as showReactionPopup, which applies only when the context
        // is itself an Activity.
        if (context is Activity) {
            val activity = HomeCardUtils.getActivityFromContext(context)
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
        }

        val reportUserDialog = ReportUserDialog(context)
        // reportReason and messageId are reset each time before the dialog is shown.
        reportUserDialog.reportReason = ""
        // No window feature or cancelable flag is set here, so the dialog keeps Android's defaults
        // for both.
        reportUserDialog.messageId = 0
        reportUserDialog.context = context
        reportUserDialog.userId = userId
        reportUserDialog.username = username
        reportUserDialog.setContentView(R.layout.custom_report_user_dialog)

        // Both dimensions wrap the content, so the layout alone decides the dialog's size.
        reportUserDialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        reportUserDialog.show()
    }

    /**
     * Formats millis in the device's default locale and time zone, so a pattern such as "dd MMM"
     * yields a localized month name; an invalid pattern is recorded to Crashlytics and gives an
     * empty string.
     */
    fun formatTimeMillis(millis: Long, pattern: String): String {
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            sdf.format(calendar.time)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    /**
     * Re-reads the receiver with oldPattern and writes it back out as yyyy-MM-dd; both formatters
     * use Locale.ENGLISH, so month names in the input must be English. A parse failure is recorded
     * and gives an empty string.
     */
    fun String.reformatDateToIso(oldPattern: String): String {
        return try {
            val oldFormatter = SimpleDateFormat(oldPattern, Locale.ENGLISH)
            val newFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            // Passing through a Calendar gives the same instant as the parsed Date, so the output
            // day matches the input day in the default time zone.
            calendar.time = oldFormatter.parse(this)
            newFormatter.format(calendar.time)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    /**
     * Tints the button's icon with the colour that colorStateList picks for the combined state of
     * the field and the button. It does nothing when the icon is missing or the list is null or
     * not stateful.
     */
    fun applyStatefulIconTint(layout: TextInputLayout, button: CheckableImageButton, colorStateList: ColorStateList?) {
        // The drawable is read before the null check and is then known to be non-null, because the
        // early return tests the same property.
        val originalDrawable = button.drawable
        if (button.drawable == null || colorStateList == null || !colorStateList.isStateful) return

        val fieldState = layout.drawableState
        val iconState = button.drawableState

        // The field's states come first and the icon's states are appended after them; for
        // example, a focused field and a checked icon give the set [focused, checked], and
        // getColorForState returns the first entry whose required states are all in that set.
        val combinedState = Arrays.copyOf(fieldState, fieldState.size + iconState.size)
        System.arraycopy(iconState, 0, combinedState, fieldState.size, iconState.size)

        val dynamicColor = colorStateList.getColorForState(combinedState, colorStateList.defaultColor)
        // mutate gives the icon its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        val tintedDrawable = originalDrawable.mutate()
        // The chosen colour is wrapped as a single-colour list, so the tint stays fixed until this
        // method runs again on the next state change.
        tintedDrawable.setTintList(ColorStateList.valueOf(dynamicColor))
        button.setImageDrawable(tintedDrawable)
    }

    /**
     * A broader form of applyStatefulIconTint: a stateful list is resolved against the combined
     * state as above, any other list, null included, is applied as it stands, and a non-null
     * tintMode is set as well.
     */
    fun applyIconTint(
        layout: TextInputLayout,
        button: CheckableImageButton,
        colorStateList: ColorStateList?,
        tintMode: PorterDuff.Mode?
    ) {
        var drawable = button.drawable
        if (drawable != null) {
            drawable = drawable.mutate()
            if (colorStateList != null && colorStateList.isStateful) {
                val fieldState = layout.drawableState
                val iconState = button.drawableState

                val combinedState = Arrays.copyOf(fieldState, fieldState.size + iconState.size)
                System.arraycopy(iconState, 0, combinedState, fieldState.size, iconState.size)

                drawable.setTintList(
                    ColorStateList.valueOf(
                        colorStateList.getColorForState(combinedState, colorStateList.defaultColor)
                    )
                )
            } else {
                // A null colorStateList reaches setTintList here, which clears any earlier tint
                // rather than leaving it in place.
                drawable.setTintList(colorStateList)
            }
            if (tintMode != null) {
                drawable.setTintMode(tintMode)
            }
        }
        // mutate may return the same object or a new one; the image is reset only when it is new,
        // so the button shows the tinted copy.
        if (button.drawable !== drawable) {
            button.setImageDrawable(drawable)
        }
    }

    /**
     * A String receiver is returned as it is; any other value gives its class's canonical name,
     * and the simple name is used when there is no canonical name, as with anonymous or local
     * classes.
     */
    fun Any.getObjectClassName(): String {
        return if (this is String) this else (this::class.java.canonicalName ?: javaClass.simpleName)
    }

    /**
     * NaN throws IllegalArgumentException, values past the Int range are clamped to Int.MAX_VALUE
     * or Int.MIN_VALUE, and everything else is rounded half up through Math.round, so 2.5 gives 3
     * and -2.5 gives -2. Infinities fall into the clamping branches.
     */
    fun Double.doubleToIntRound(): Int {
        return when {
            isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
            this > Int.MAX_VALUE -> Int.MAX_VALUE
            this < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(this).toInt()  // This will round the double
        }
    }


    /**
     * NaN throws; otherwise Math.round(Float) already returns an Int and saturates at the Int
     * range, so no clamping branch is needed.
     */
    fun Float.floatToIntRound(): Int {
        return when {
            isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
            else -> Math.round(this)  // Rounds the Float
        }
    }

    /**
     * NaN throws; otherwise Math.round(Double) returns the nearest Long, saturating at the Long
     * range, with halves rounded up.
     */
    fun Double.doubleToLongRound(): Long {
        return when {
            isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
            else -> Math.round(this)  // This will round the double to the closest Long
        }
    }

    /**
     * Holds the UnityPlayer class after the first successful lookup; it stays null while the class
     * cannot be found, so each later call tries the lookup again.
     */
    var unityPlayerClass: Class<*>? = null

    /**
     * Calls the static UnitySendMessage(String, String, String) through reflection, with a fixed
     * target object name and the caller's method name and message. Any failure, including the
     * class being absent, is logged under the tag "x00.a" and swallowed.
     */
    fun sendUnityMessage(methodName: String?, message: String?) {
        try {
            // Load the UnityPlayer class once
            if (unityPlayerClass == null) {
                // Class.forName runs only while the cache is empty, so the class is looked up once
                // per process after it first succeeds.
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
            }

            // Use reflection to call UnitySendMessage
            val unitySendMessageMethod = unityPlayerClass?.getMethod(
                "UnitySendMessage",
                String::class.java,
                String::class.java,
                String::class.java
            )
            // The method is looked up again on every call; the class passed as the receiver is
            // ignored by Method.invoke because the method is static.
            unitySendMessageMethod?.invoke(
                unityPlayerClass,
                "UnityFacebookSDKPlugin",
                methodName,
                message
            )
        } catch (e: Exception) {
            Log.e("x00.a", "Failed to send message to Unity", e)
        }
    }

    /**
     * Derives the button's interaction flags from its listeners: any click or long-click listener
     * makes it focusable and important for accessibility, while clickable and pressable follow the
     * click listener alone. The longClickListener argument is only tested for null here.
     */
    fun CheckableImageButton.updateClickableState(longClickListener: View.OnLongClickListener?) {
        val hasClick = hasOnClickListeners()
        val hasLongClick = longClickListener != null
        this.isFocusable = hasClick || hasLongClick
        this.isClickable = hasClick // Only enable clickable if an actual click listener exists
        this.isPressable = hasClick // Only enable tap feedback if it has a click listener
        this.isLongClickable = hasLongClick // Supports long press actions
        this.importantForAccessibility =
            if (hasClick || hasLongClick) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Converts a feed entry into a repost model holding its content type, feed id and the message,
     * question, title, body and url of its content. A null receiver gives null, and getContent
     * must not return null.
     */
    fun CommonFeedV2Outer?.toContentRepostModel(): ContentRepostModel? {
        if (this == null) return null
        val content = getContent()
        val model = ContentRepostModel()
        model.setContentType(getContentType())
        val contentData = ContentRepostDataModel()
        contentData.setId(getFeedId())
        contentData.setMessage(content.getMessage())
        contentData.setQuestion(content.getQuestion())
        contentData.setTitle(content.getTitle())
        contentData.setBody(content.getBody())
        contentData.setUrl(content.getUrl())
        // Only the first file's image url is copied, and only when the file list exists and is not
        // empty; that file must be a CommonFileV2 or the cast throws.
        if(content.getFiles()!=null && content.getFiles().size>0){
            contentData.setImageUrl((content.getFiles().get(0) as CommonFileV2).getImageUrl())
        }
        model.setContentData(contentData)
        return model
    }


    /**
     * Despite its name, reads the database node child(fallbackUrl).child(thumbnailUrl) once from
     * the DatabaseReference held in the second slot of DatabaseHelper.getInstance(), and hands the
     * result to a TextValueListener together with the view and the key. A null thumbnailUrl does
     * nothing.
     */
    @JvmStatic
    fun loadImageInto(thumbnailUrl: String?, fallbackUrl: String?, imageView: TextView?) {
        thumbnailUrl?.let {
            (DatabaseHelper.getInstance().second as DatabaseReference)
                .child(fallbackUrl)
                .child(it)
                .addListenerForSingleValueEvent(TextValueListener(imageView, it))
        }
    }

    /**
     * Treats packedValue as two Float bit patterns, with the first value in the high 32 bits and
     * the second in the low 32 bits, and reduces each by amount without going below zero. For
     * example, a pair of 100f and 40f shrunk by 50 becomes 50f and 0f.
     */
    fun shrinkPackedSize(packedValue: Long, amount: Float): Long {
        val newWidth = max(0f, Float.fromBits((packedValue shr 32).toInt()) - amount)
        val newHeight = max(0f, Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) - amount)
        // The low half is masked after toLong, because sign extension would otherwise fill the
        // high 32 bits whenever the float's top bit is set.
        return (newWidth.toRawBits().toLong() shl 32) or (newHeight.toRawBits().toLong() and 0xFFFFFFFFL)
    }


    /**
     * Packs the screen arguments into a Bundle and passes it, with the FreeGiftSelectedActivityNew
     * class, to EnumMappers.startActivityWithExtras. Both data objects travel as Gson JSON
     * strings, and a null object becomes the JSON text "null".
     */
    fun showFreeGiftScreen(context: Context, freebee: NewOfferFreebieData?, screenName: String, pdpPosition: ResponseGeneralData?, isFromP2M: Boolean) {
        val bundle = Bundle().apply {
            putString("FreeGiftSelected", Gson().toJson(freebee))
            putString("ProductData", Gson().toJson(pdpPosition))
            putString("ScreenName", screenName)
            putBoolean("isFromP2M",isFromP2M)
        }

        EnumMappers.startActivityWithExtras(context, FreeGiftSelectedActivityNew::class.java, bundle)
    }

    /**
     * Parses date with format in the default locale and returns epoch milliseconds. On any
     * failure, including a null date or format or text that does not match, the exception is
     * recorded and the current time is returned, so a failure looks the same as "now".
     */
    fun parseDateToMillis(date: String?, format: String?): Long {
        return try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.parse(date).time
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            System.currentTimeMillis()
        }
    }

    /**
     * Reads x as an unsigned 64-bit value: the top 53 bits, which convert to Double exactly, are
     * scaled by 2048 and the low 11 bits are added. For example, -1 gives about
     * 1.8446744073709552E19, which is 2^64 with rounding.
     */
    fun unsignedLongToDouble(x: Long): Double =
        (x ushr 11).toDouble() * 2048 + (x and 2047L).toDouble()

    /**
     * Prints x as an unsigned value in the given radix; non-negative values print directly. For a
     * negative x the last digit is split off by hand, because plain signed division would treat x
     * as negative.
     */
    fun unsignedLongToString(radix: Int, x: Long): String {
        if (x >= 0) return x.toString(radix)
        // Divide the unsigned value by the radix without overflowing
        var quotient = ((x ushr 1) / radix) shl 1
        // quotient * radix can wrap, but the subtraction wraps the same way, so the remainder is
        // exact. In the example it is 15, which is at least 10, so it becomes 5 and the quotient
        // becomes 1844674407370955161, and the result reads 18446744073709551615.
        var remainder = x - quotient * radix
        if (remainder >= radix) {
            remainder -= radix
            quotient += 1
        }
        return quotient.toString(radix) + remainder.toString(radix)
    }

    /**
     * toInt().toChar() keeps only the low 16 bits, so the round-trip check fails for any value
     * outside 0..65535. For example, 65536 becomes char 0, and Guava's checkArgument then throws
     * IllegalArgumentException with "Out of range: 65536".
     */
    fun checkedCharCast(value: Long): Char {
        val result = value.toInt().toChar()
        com.google.common.base.Preconditions.checkArgument(result.code.toLong() == value, "Out of range: %s", value)
        return result
    }

    /**
     * Copies every bundle entry into a map whose keys carry the prefix "view.arguments.". A null
     * bundle gives an empty map, and the LinkedHashMap keeps the order of the bundle's key set.
     */
    fun bundleToViewArguments(bundle: Bundle?): Map<String, Any?> {
        if (bundle == null) {
            return emptyMap()
        }
        val map = LinkedHashMap<String, Any?>()
        for (key in bundle.keySet()) {
            map["view.arguments." + key] = bundle.get(key)
        }
        return map
    }


    /**
     * Reads the node child(eventName).child(mixpanelId) once from the same DatabaseReference as
     * loadImageInto; the helper instance, both keys and the number 1 are passed to the
     * ChildValueListener that receives the result.
     */
    @JvmStatic
    fun logEvent(eventName: String?, mixpanelId: String?) {
        val databaseHelper = DatabaseHelper.getInstance()
        (databaseHelper.second as DatabaseReference).child(eventName).child(mixpanelId)
            .addListenerForSingleValueEvent(ChildValueListener(databaseHelper, eventName, mixpanelId, 1))
    }

    /**
     * Splits an auth error string at its first colon into a code and a message, trims both, and
     * maps them with mapAuthErrorCode. A null or empty string gives Status(17499) with no message.
     */
    fun String?.parseAuthErrorMessage(): Status {
        if (TextUtils.isEmpty(this)) {
            return Status(17499)
        }
        // limit = 2 keeps any later colons inside the message; for example, "WEAK_PASSWORD : too
        // short: use 6" gives the code "WEAK_PASSWORD" and the message "too short: use 6".
        val messageBits: MutableList<String?> = this!!.split(":".toRegex(), limit = 2).toMutableList()
        // The trim predicate removes spaces and all control characters at or below the space
        // character, not just ordinary whitespace.
        messageBits[0] = messageBits[0]?.trim { it <= ' ' }
        if (messageBits.size > 1) {
            messageBits[1] = messageBits[1]?.trim { it <= ' ' }
        }
        return when (messageBits.size) {
            1 -> mapAuthErrorCode(messageBits[0].toString(), null)
            2 -> mapAuthErrorCode(messageBits[0].toString(), messageBits[1])
            else -> { mapAuthErrorCode(messageBits[0].toString(), null)}
        }
    }

    /**
     * Matches errorCode exactly and case-sensitively, and returns that code's Status with
     * errorMessage passed through, which may be null. Several codes share one status; for example,
     * INVALID_EMAIL and INVALID_IDENTIFIER both give 17008.
     */
    fun mapAuthErrorCode(errorCode: String, errorMessage: String?): Status {
        return when (errorCode) {
            "ADMIN_ONLY_OPERATION" -> Status(17085, errorMessage)
            "CAPTCHA_CHECK_FAILED" -> Status(17056, errorMessage)
            "CREDENTIAL_MISMATCH" -> Status(17002, errorMessage)
            "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> Status(17014, errorMessage)
            "DYNAMIC_LINK_NOT_ACTIVATED" -> Status(17068, errorMessage)
            "EMAIL_CHANGE_NEEDS_VERIFICATION" -> Status(17090, errorMessage)
            "EMAIL_EXISTS" -> Status(17007, errorMessage)
            "EXPIRED_OOB_CODE" -> Status(17029, errorMessage)
            "FEDERATED_USER_ID_ALREADY_LINKED" -> Status(17025, errorMessage)
            "INTERNAL_SUCCESS_SIGN_OUT" -> Status(17091, errorMessage)
            "INVALID_APP_CREDENTIAL" -> Status(17028, errorMessage)
            "INVALID_CERT_HASH" -> Status(17064, errorMessage)
            "INVALID_CODE" -> Status(17044, errorMessage)
            "INVALID_CUSTOM_TOKEN" -> Status(17000, errorMessage)
            "INVALID_DYNAMIC_LINK_DOMAIN" -> Status(17074, errorMessage)
            "INVALID_EMAIL", "INVALID_IDENTIFIER" -> Status(17008, errorMessage)
            "INVALID_ID_TOKEN" -> Status(17017, errorMessage)
            "TOKEN_EXPIRED" -> Status(17021, errorMessage)
            "INVALID_IDP_RESPONSE", "INVALID_LOGIN_CREDENTIALS", "INVALID_PENDING_TOKEN" -> Status(17004, errorMessage)
            "INVALID_MESSAGE_PAYLOAD" -> Status(17031, errorMessage)
            "INVALID_MFA_PENDING_CREDENTIAL" -> Status(17083, errorMessage)
            "INVALID_PASSWORD" -> Status(17009, errorMessage)
            "INVALID_OOB_CODE" -> Status(17030, errorMessage)
            "INVALID_PHONE_NUMBER" -> Status(17042, errorMessage)
            "INVALID_PROVIDER_ID" -> Status(17071, errorMessage)
            "INVALID_RECAPTCHA_ACTION" -> Status(17203, errorMessage)
            "INVALID_RECAPTCHA_TOKEN" -> Status(17202, errorMessage)
            "INVALID_RECAPTCHA_VERSION" -> Status(17206, errorMessage)
            "INVALID_RECIPIENT_EMAIL" -> Status(17033, errorMessage)
            "INVALID_REQ_TYPE" -> Status(17207, errorMessage)
            "INVALID_SENDER" -> Status(17032, errorMessage)
            "INVALID_SESSION_INFO" -> Status(17046, errorMessage)
            "INVALID_TENANT_ID" -> Status(17079, errorMessage)
            "INVALID_VERIFICATION_PROOF" -> Status(17049, errorMessage)
            "MFA_ENROLLMENT_NOT_FOUND" -> Status(17084, errorMessage)
            "MISSING_CLIENT_IDENTIFIER" -> Status(17093, errorMessage)
            "MISSING_CLIENT_TYPE" -> Status(17204, errorMessage)
            "MISSING_CODE" -> Status(17043, errorMessage)
            "MISSING_CONTINUE_URI" -> Status(17040, errorMessage)
            "MISSING_EMAIL" -> Status(17034, errorMessage)
            "MISSING_MFA_ENROLLMENT_ID" -> Status(17082, errorMessage)
            "MISSING_MFA_PENDING_CREDENTIAL" -> Status(17081, errorMessage)
            "MISSING_OR_INVALID_NONCE" -> Status(17094, errorMessage)
            "MISSING_PASSWORD" -> Status(17035, errorMessage)
            "MISSING_PHONE_NUMBER" -> Status(17041, errorMessage)
            "MISSING_RECAPTCHA_TOKEN" -> Status(17201, errorMessage)
            "MISSING_RECAPTCHA_VERSION" -> Status(17205, errorMessage)
            "MISSING_SESSION_INFO" -> Status(17045, errorMessage)
            "NO_SUCH_PROVIDER" -> Status(17016, errorMessage)
            "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> Status(17006, errorMessage)
            "QUOTA_EXCEEDED" -> Status(17052, errorMessage)
            "RECAPTCHA_NOT_ENABLED" -> Status(17200, errorMessage)
            "REJECTED_CREDENTIAL" -> Status(17075, errorMessage)
            "REQUIRES_SECOND_FACTOR_AUTH" -> Status(17078, errorMessage)
            "RESET_PASSWORD_EXCEED_LIMIT", "TOO_MANY_ATTEMPTS_TRY_LATER" -> Status(17010, errorMessage)
            "SECOND_FACTOR_EXISTS" -> Status(17087, errorMessage)
            "SECOND_FACTOR_LIMIT_EXCEEDED" -> Status(17088, errorMessage)
            "SESSION_EXPIRED" -> Status(17051, errorMessage)
            "TIMEOUT", "<<Network Error>>" -> Status(17020, errorMessage)
            "UNAUTHORIZED_DOMAIN" -> Status(17038, errorMessage)
            "UNSUPPORTED_FIRST_FACTOR" -> Status(17089, errorMessage)
            "UNSUPPORTED_PASSTHROUGH_OPERATION" -> Status(17095, errorMessage)
            "UNSUPPORTED_TENANT_OPERATION" -> Status(17073, errorMessage)
            "UNVERIFIED_EMAIL" -> Status(17086, errorMessage)
            "USER_CANCELLED" -> Status(18001, errorMessage)
            "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED" -> Status(18002, errorMessage)
            "EMAIL_NOT_FOUND", "USER_NOT_FOUND" -> Status(17011, errorMessage)
            "USER_DISABLED" -> Status(17005, errorMessage)
            "WEAK_PASSWORD" -> Status(17026, errorMessage)
            "WEB_CONTEXT_ALREADY_PRESENTED" -> Status(17057, errorMessage)
            "WEB_CONTEXT_CANCELED" -> Status(17058, errorMessage)
            "WEB_INTERNAL_ERROR" -> Status(17062, errorMessage)
            "WEB_NETWORK_REQUEST_FAILED" -> Status(17061, errorMessage)
            "WEB_STORAGE_UNSUPPORTED" -> Status(17065, errorMessage)
            // Unknown codes keep the code itself in the message
            else -> if (errorMessage != null) {
                // For example, code "FOO" with message "bar" gives Status(17499, "FOO:bar"), so
                // the unmatched code can still be read from the message.
                Status(17499, errorCode + ":" + errorMessage)
            } else {
                Status(17499, errorCode)
            }
        }
    }

    // Composer bookkeeping of the vertical lazy layout: change flags, remembered values and restart scope
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun renderLazyList(
        modifier: Modifier,
        state: u,
        slots: i0.c_2,
        contentPadding: t0,
        flingBehavior: d0.l,
        userScrollEnabled: Boolean,
        verticalArrangement: g0.g_2,
        horizontalArrangement: g0.e_2,
        content: v00.c_2,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        // Each parameter owns a 3-bit slot in changed (for example modifier at mask 6 and state at
        // 0x30). When the caller leaves a slot at 0, the composer is asked, and 4 (changed) or 2
        // (same) is shifted into that slot of dirty.
        val composerImpl = composer as Composer
        // The key opens this function's restart group and must be matched by the endRestartGroup
        // call at the end on every path.
        composerImpl.startRestartGroup(-649686062)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 in changed chooses between changedInstance and changed for the slots
            // object.
            val slotsChanged = if ((changed and 0x200) == 0) composerImpl.changed(slots) else composerImpl.changedInstance(slots)
            dirty = dirty or (if (slotsChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // The slots at 0x6000 and 0x30000 are filled by comparing the constants false and
            // true, and those bits are read again by the semantic and measure checks further down.
            dirty = dirty or (if (composerImpl.changed(false)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(true)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(horizontalArrangement)) 536870912 else 268435456)
        }
        // content keeps its change bits in changed1 at mask 6 and is compared by instance.
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.changedInstance(content)) 4 else 2) else changed1
        // The mask keeps bit 0 and the lower bit of each of the ten slots; the test passes only
        // when every slot reads as unchanged (2 sets that bit, 4 does not) and bit 0 is clear, and
        // content must read as unchanged too. Only then, if the composer is skipping, is the body
        // skipped.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // Bit 0 of changed, when defaults are still valid, skips the defaults group.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // shifted3 moves the state slot down to bits 1 to 3 (mask 0xe), and the content slot
            // from dirty1 is placed at 0x70, so providerBits follows the usual slot layout.
            val shifted3 = dirty shr 3
            val stateBits = shifted3 and 0xe
            val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
            val latestContent = w_2.u(content, composerImpl)
            // For a slot s, (s xor 6) > 4 holds only when s is 0 or has its 8 bit set, and only
            // then is the composer asked. Otherwise s equal to 4 means changed; for example, state
            // flagged 4 rebuilds, state flagged 2 keeps the stored value, and state flagged 0 asks
            // changed(state). Only the state part, 0xe, is tested.
            val providerChanged =
                ((((providerBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (providerBits and 6) == 4)
            // Remembered values are read in order, in the sequence item provider, semantic state,
            // scope holder, measure policy, beyond-bounds state; the order of these blocks must
            // stay fixed, because the composer matches them by position.
            var itemProvider = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new provider is built from latestContent and state through e0 and h0.k_2 on first
            // composition or when the state check fires, then stored so later passes reuse it.
            if (providerChanged || itemProvider === empty) {
                val policy = x0.t0.d
                val derivedContent = e0(h0.l(latestContent, 1), policy)
                val derivedProvider = e0(a0.f_2(7, derivedContent, state), policy)
                itemProvider = h0.k_2(0, 1, m2::class.java, derivedProvider, "value", "getValue()Ljava/lang/Object;")
                composerImpl.updateRememberedValue(itemProvider)
            }
            val itemProviderLambda = itemProvider as c10.g_2
            val shifted9 = dirty shr 9
            // dirty shr 9 moves the false-constant slot from 0x6000 to 0x30, so this check covers
            // state plus that constant, and x_2 is rebuilt when either one fires.
            val semanticBits = stateBits or (shifted9 and 0x70)
            val semanticChanged =
                ((((semanticBits and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (semanticBits and 6) == 4) or
                    ((((semanticBits and 0x70) xor 0x30) > 32 && composerImpl.changed(false)) || (semanticBits and 0x30) == 32)
            var semanticState = composerImpl.rememberedValue()
            if (semanticChanged || semanticState === empty) {
                semanticState = x_2(state)
                composerImpl.updateRememberedValue(semanticState)
            }
            val layoutSemanticState = semanticState as x_2
            var scopeHolder = composerImpl.rememberedValue()
            // The holder has no change check; it is created once, with the value from w_2.k, and
            // lives as long as this group stays in the composition.
            if (scopeHolder === empty) {
                val scope = w_2.k(composerImpl)
                val holder = z_2(scope)
                composerImpl.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as z_2).a
            // The graphics context is read from a composition local, and any change to it also
            // forces a new measure policy.
            val graphicsContext = composerImpl.consume(LocalGraphicsContext)
            // Keeps dirty's slots from state through the true constant (mask 0x7fff0), moves
            // horizontalArrangement from 0x30000000 down to 0x180000 and verticalArrangement from
            // 0x6000000 down to 0xc00000; flingBehavior and userScrollEnabled are left out.
            val measureBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
            val stateChanged =
                (((measureBits and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (measureBits and 0x30) == 32
            // For example, verticalArrangement flagged 67108864 in dirty becomes 8388608 after the
            // shift by 3, which matches the 0xc00000 test, so the measure policy is rebuilt
            // without asking the composer.
            val measureChanged =
                ((((measureBits and 0x380) xor 0x180) > 256 && composerImpl.changed(slots)) || (measureBits and 0x180) == 256) or
                    stateChanged or
                    ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(contentPadding)) || (measureBits and 0xc00) == 2048) or
                    ((((measureBits and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(false)) || (measureBits and 0x6000) == 16384) or
                    ((((measureBits and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(true)) || (measureBits and 0x30000) == 131072) or
                    ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(horizontalArrangement)) || (measureBits and 0x180000) == 1048576) or
                    ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(verticalArrangement)) || (measureBits and 0xc00000) == 8388608) or
                    composerImpl.changed(graphicsContext)
            var measurePolicy = composerImpl.rememberedValue()
            // The policy is rebuilt from state, padding, provider, slots, both arrangements, the
            // held scope and the graphics context whenever any of them is reported as changed.
            if (measureChanged || measurePolicy === empty) {
                measurePolicy = i0.m_2(
                    state,
                    contentPadding,
                    itemProviderLambda,
                    slots,
                    verticalArrangement,
                    horizontalArrangement,
                    coroutineScope,
                    graphicsContext
                )
                composerImpl.updateRememberedValue(measurePolicy)
            }
            val orientation = Orientation.Vertical
            // The layout is fixed to vertical; state.i and state.j are chained onto the caller's
            // modifier before c_2.a adds the item and semantics handling, with userScrollEnabled
            // passed through.
            val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                modifier.then(state.i).then(state.j),
                itemProviderLambda,
                layoutSemanticState,
                orientation,
                userScrollEnabled
            )
            // Uses the same state-only test as the provider check, so d_2 is rebuilt exactly when
            // state is reported as changed.
            val beyondBoundsChanged = ((stateBits xor 6) > 4 && composerImpl.changed(state)) || (shifted3 and 6) == 4
            var beyondBoundsState = composerImpl.rememberedValue()
            if (beyondBoundsChanged || beyondBoundsState === empty) {
                beyondBoundsState = d_2(state)
                composerImpl.updateRememberedValue(beyondBoundsState)
            }
            // The last int given to t8.a_2.x carries the userScrollEnabled slot, moved to
            // 0x180000, and the false-constant slot, moved to 0xc00, with 0x200 always set.
            a.a_2.a(
                itemProviderLambda,
                bg.g_2.b0(
                    t8.a_2.x(
                        layoutModifier,
                        beyondBoundsState as d_2,
                        state.l,
                        composerImpl.consume(androidx.compose.ui.platform.LocalLayoutDirection),
                        orientation,
                        userScrollEnabled,
                        composerImpl,
                        (shifted3 and 0x380000) or ((shifted3 and 0x1c00) or 0x200)
                    ).then(state.k.i),
                    state,
                    orientation,
                    userScrollEnabled,
                    flingBehavior,
                    state.d,
                    composerImpl
                ),
                state.m,
                measurePolicy as v00.e_2,
                composerImpl,
                0
            )
        }
        // A non-null scope is given a lambda that reruns this function with the same arguments
        // when the group is invalidated.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The caller's changed and changed1, not dirty, go to ComposeBlockLambda, so a rerun repeats every
            // check from the caller's flags.
            restartScope.d = ComposeBlockLambda(
                modifier,
                state,
                slots,
                contentPadding,
                flingBehavior,
                userScrollEnabled,
                verticalArrangement,
                horizontalArrangement,
                content,
                changed,
                changed1
            )
        }
    }

    // Returns the modifier unchanged when alpha is 1
    fun Modifier.withAlpha(alpha: Float): Modifier {
        // Any other alpha is passed with null and the number 520187 to a_2.c; returning the
        // receiver itself when alpha is 1 adds no modifier element.
        return if (alpha == 1f) this else androidx.compose.ui.graphics.a_2.c(this, alpha, null, 520187)
    }

    // Composer bookkeeping of a single item: skips when nothing changed, else renders it through the holder
    fun renderItemContent(
        focusable: j0.u,
        view: Any,
        spannable: Int,
        timeSpan: Any?,
        composer: Composer,
        changed: Int
    ) {
        // Uses the same slot scheme as renderLazyList, for four parameters at masks 6, 0x30, 0x180
        // and 0xc00.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1439843069)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(focusable)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(view)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(spannable)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(timeSpan)) 2048 else 1024)
        }
        // 0x493 keeps bit 0 and the lower bit of each of the four slots; 1170 is that mask with
        // bit 0 clear, so the item is skipped only when every argument reads as unchanged and the
        // composer is skipping.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            (view as g1.c_2).f(
                timeSpan,
                h_2.e(980966366, r1_2(spannable, focusable, timeSpan), composerImpl),
                composerImpl,
                48
            )
        }
        // The restart lambda t_2 is built from the same arguments and the caller's changed, not
        // from dirty, so a rerun repeats the checks.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(t_2(focusable, view, spannable, timeSpan, changed))
        }
    }

    /**
     * Reads the shared pluralCount, not a parameter, so callers set it before calling. Java
     * callers use the name prependCountToText.
     */
    @JvmStatic
    @JvmName("prependCountToText")
    fun updateCountText(view: TextView) {
        try {
            val count = pluralCount
            // For counts above 1, every digit anywhere in the text is removed, the ends are
            // trimmed and the count is put in front; with pluralCount 5, "3 likes" becomes "5
            // likes", and inner digits also vanish.
            if (count > 1) {
                val text = view.text.toString().replace(Regex("[0-9]"), "").trim { it <= ' ' }
                view.text = "$pluralCount $text"
                return
            }
            // A count of 1 writes "1 " in front in the same way; a count of 0 leaves the text as
            // it was, and a negative count changes nothing.
            if (count == 1) {
                view.text = "1 " + view.text.toString().replace(Regex("[0-9]"), "").trim { it <= ' ' }
                return
            }
            if (count == 0) {
                view.text = view.text.toString()
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }

    /**
     * Encodes a linear channel value in 0..1 with the sRGB transfer curve: linear below 0.0031308,
     * then a 1/2.4 power. For example, 0.5 encodes to about 0.7354.
     */
    fun Float.srgbGammaEncode(): Float {
        return if (this <= 0.0031308f) {
            this * 12.92f
        } else {
            (Math.pow(this.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }
    }

    /**
     * Interpolates between two ARGB colours by ratio: alpha is interpolated directly, and the RGB
     * channels are decoded to linear light, interpolated, then encoded back. Equal colours are
     * returned unchanged; ratio 0 gives color1 and 1 gives color2.
     */
    fun blendColors(
        ratio: Float,
        color1: Int,
        color2: Int
    ): Int {
        if (color1 == color2) {
            return color1
        }
        val alpha1 = (color1 shr 24 and 0xff) / 255f
        val red1 = ((color1 shr 16 and 0xff) / 255f).srgbToLinear()
        val green1 = ((color1 shr 8 and 0xff) / 255f).srgbToLinear()
        val blue1 = ((color1 and 0xff) / 255f).srgbToLinear()
        val red2 = ((color2 shr 16 and 0xff) / 255f).srgbToLinear()
        val green2 = ((color2 shr 8 and 0xff) / 255f).srgbToLinear()
        val blue2 = ((color2 and 0xff) / 255f).srgbToLinear()
        // Only alpha is mixed without a curve, so half-transparent and opaque blended at 0.5 lands
        // exactly halfway.
        val alpha = ((color2 shr 24 and 0xff) / 255f - alpha1) * ratio + alpha1
        val red = (red2 - red1) * ratio + red1
        val green = (green2 - green1) * ratio + green1
        val blue = (blue2 - blue1) * ratio + blue1
        // Blending opaque black and white at 0.5 gives linear 0.5, which encodes to about 187.5
        // and rounds to 188, so the result is 0xFFBCBCBC rather than the 0xFF808080 of a plain
        // average.
        val redValue = red.srgbGammaEncode() * 255f
        val greenValue = green.srgbGammaEncode() * 255f
        val blueValue = blue.srgbGammaEncode() * 255f
        return (Math.round(alpha * 255f) shl 24) or
                (Math.round(redValue) shl 16) or
                (Math.round(greenValue) shl 8) or
                Math.round(blueValue)
    }


    /**
     * Decodes an sRGB-encoded channel in 0..1 to linear light, the inverse of srgbGammaEncode; for
     * example, 0.5 decodes to about 0.214.
     */
    fun Float.srgbToLinear(): Float {
        return if (this <= 0.04045f) {
            this / 12.92f
        } else {
            Math.pow(((this + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }
    }

    /**
     * id is required and current_locale is optional; IllegalStateException, NumberFormatException
     * and NullPointerException, including the one from a missing id, are rethrown as
     * JsonParseException with the cause kept.
     */
    @Throws(JsonParseException::class)
    fun parseApplication(json: JsonObject): ViewEvent.Application {
        return try {
            val id = json.get("id").asString
            val currentLocale = json.get("current_locale")?.asString

            ViewEvent.Application(id, currentLocale)
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Application",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Application",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Application",
                e
            )
        }
    }

    /**
     * uuid, name and is_system are required and the three address and arch fields are optional;
     * note that isSystem is the last constructor argument, not the third.
     */
    @Throws(JsonParseException::class)
    fun parseBinaryImage(json: JsonObject): ErrorEvent.BinaryImage {
        return try {
            val uuid = json.get("uuid").asString
            val name = json.get("name").asString
            val isSystem = json.get("is_system").asBoolean
            val loadAddress = json.get("load_address")?.asString
            val maxAddress = json.get("max_address")?.asString
            val arch = json.get("arch")?.asString
            ErrorEvent.BinaryImage(uuid, name, loadAddress, maxAddress, arch, isSystem)
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type BinaryImage",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type BinaryImage",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type BinaryImage",
                e
            )
        }
    }

    /**
     * id must be a JSON array of strings; every element is read with asString, in order.
     */
    @Throws(JsonParseException::class)
    fun parseAction(json: JsonObject): ErrorEvent.Action {
        return try {
            ErrorEvent.Action(json.get("id").asJsonArray.map { v -> v.asString })
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Action",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Action",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Action",
                e
            )
        }
    }

    /**
     * All four named fields are optional. Every other key, that is any key not in
     * RESERVED_PROPERTIES, is kept in additionalProperties in JSON order as its raw JsonElement.
     */
    @Throws(JsonParseException::class)
    fun parseUsr(json: JsonObject): ViewEvent.Usr {
        return try {
            val id = json.get("id")?.asString
            val name = json.get("name")?.asString
            val email = json.get("email")?.asString
            val anonymousId = json.get("anonymous_id")?.asString
            val additionalProperties = LinkedHashMap<String, Any?>()
            for ((key, value) in json.entrySet()) {
                if (key !in ViewEvent.Usr.RESERVED_PROPERTIES) {
                    additionalProperties[key] = value
                }
            }
            // additionalProperties is passed before anonymousId, which does not follow the order
            // the fields are read in.
            ViewEvent.Usr(id, name, email, additionalProperties, anonymousId)
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Usr",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Usr",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Usr",
                e
            )
        }
    }
    /**
     * date, application, session, view, _dd, type and resource are required; the other sections
     * are optional and parsed only when present, each by its own parser (usr through parseUsr).
     */
    @Throws(JsonParseException::class)
    fun parseResourceEvent(jsonObject: JsonObject): c4_2 {
        return try {
            val date = jsonObject.get("date").asLong
            val application = t8.a_2.j(jsonObject.get("application").asJsonObject)
            val service = jsonObject.get("service")?.asString
            val version = jsonObject.get("version")?.asString
            val buildVersion = jsonObject.get("build_version")?.asString
            val buildId = jsonObject.get("build_id")?.asString
            val ddtags = jsonObject.get("ddtags")?.asString
            val session = q20.a_2.v(jsonObject.get("session").asJsonObject)
            // When source is present it must equal c3_2.u of one of the entries from a0.k_2.f(8),
            // because first throws when none matches; when it is absent the value is 0.
            val source = jsonObject.get("source")?.asString?.let { sourceName ->
                a0.k_2.f(8).first { c3_2.u(it) == sourceName }
            } ?: 0
            val view = t8.a_2.k(jsonObject.get("view").asJsonObject)
            val usr = jsonObject.get("usr")?.asJsonObject?.let { parseUsr(it) }
            val account = jsonObject.get("account")?.asJsonObject?.let { pl.m_2.o(it) }
            val connectivity = jsonObject.get("connectivity")?.asJsonObject?.let { a0_2.t(it) }
            val display = jsonObject.get("display")?.asJsonObject?.let { com.bumptech.glide.f_2.n(it) }
            val synthetics = jsonObject.get("synthetics")?.asJsonObject?.let { vk.c_2.o(it) }
            val ciTest = jsonObject.get("ci_test")?.asJsonObject?.let { vk.c_2.n(it) }
            val os = jsonObject.get("os")?.asJsonObject?.let { hm.b_2.l(it) }
            val device = jsonObject.get("device")?.asJsonObject?.let { com.bumptech.glide.e_2.m(it) }
            val dd = com.bumptech.glide.c_2.x(jsonObject.get("_dd").asJsonObject)
            val context = jsonObject.get("context")?.asJsonObject?.let { a4.d_2.q(it) }
            val action = jsonObject.get("action")?.asJsonObject?.let { q20.a_2.u(it) }
            val container = jsonObject.get("container")?.asJsonObject?.let { t1_2.q(it) }
            val type = jsonObject.get("type").asString
            val resource = pl.m_2.p(jsonObject.get("resource").asJsonObject)
            // The type check runs only after every section has parsed, and its
            // IllegalStateException becomes a JsonParseException like the other failures.
            check(type == "resource")
            c4_2(
                date, application, service, version, buildVersion, buildId, ddtags, session, source, view,
                usr, account, connectivity, display, synthetics, ciTest, os, device, dd, context, action,
                container, resource
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type ResourceEvent",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type ResourceEvent",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type ResourceEvent",
                e
            )
        }
    }

    // Parse telemetry object
    fun parseTelemetry(json: JsonObject): TelemetryDebugEvent.Telemetry {
        // device, os and type are optional, while status and message are required. type and status
        // are only checked, never stored: type, when present, must be "log", and status must be
        // "debug", or the check failure becomes a JsonParseException.
        return try {
            val device = json.get("device")?.asJsonObject?.let { TelemetryErrorEvent.Device.fromJsonObject(it) }
            val os = json.get("os")?.asJsonObject?.let { articledetail.AppUtils.parseOs(it) }
            val type = json.get("type")?.asString
            val status = json.get("status").asString
            val message = json.get("message").asString
            val additionalProperties = LinkedHashMap<String, Any?>()
            // Every key not in RESERVED_PROPERTIES, the checked fields aside, is kept as its raw
            // JsonElement in JSON order.
            for ((key, value) in json.entrySet()) {
                if (key !in TelemetryDebugEvent.Telemetry.RESERVED_PROPERTIES) {
                    additionalProperties[key] = value
                }
            }
            if (type != null) {
                check(type == "log")
            }
            check(status == "debug")
            TelemetryDebugEvent.Telemetry(device, os, message, additionalProperties)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Telemetry", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Telemetry", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Telemetry", e)
        }
    }

    /**
     * count is required; a string value that is not a number throws NumberFormatException, which
     * is wrapped like the other failures.
     */
    @Throws(JsonParseException::class)
    fun parseFrozenFrame(json: JsonObject): ViewEvent.FrozenFrame {
        return try {
            ViewEvent.FrozenFrame(
                json.get("count").asLong
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type FrozenFrame", e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type FrozenFrame", e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type FrozenFrame", e
            )
        }
    }

    /**
     * Turns a date of birth into a localized age text measured at referenceTime. isFuture picks
     * the string set without or with the _past suffix, and an unparseable or null date gives null.
     */
    fun formatBabyAge(androidContext: Context, babyDobString: String?, referenceTime: Long, isFuture: Boolean): String? {
        // Flexible date parsing
        val babyDob = try {
            // A first dash-separated part of one or two characters is taken as a day (dd-MM-yyyy);
            // a longer first part is taken as a year (yyyy-MM-dd).
            if (babyDobString!!.split("-")[0].length <= 2)
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(babyDobString)
            else
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(babyDobString)
        } catch (e: Exception) {
            return null
        }

        // The age comes from calculateAge, so its rules decide whether a year, month or day text
        // is chosen.
        val ageData = calculateAge(babyDob, referenceTime)

        val years = ageData.years
        val months = ageData.months
        val days = ageData.days
        return if (isFuture) {
            when {
                // When years is positive only the years are shown, and months and days are
                // dropped; 1 picks the singular string.
                years > 0 -> {
                    // The variable named context holds a format string, not a Context.
                    val context = androidContext.getString(R.string.text_baby_x_year)
                    if (years == 1) String.format(context, years) else String.format(androidContext.getString(R.string.text_baby_x_years), years)
                }

                // When there are no whole years, months are shown with the day count, which
                // chooses among the no-day, one-day and many-day strings.
                months > 0 -> {
                    if (months == 1) {
                        val context = androidContext.getString(R.string.text_baby_x_month)
                        when (days) {
                            0 -> String.format(context, months)
                            1 -> String.format(androidContext.getString(R.string.text_baby_x_month_x_day), months, days)
                            else -> String.format(androidContext.getString(R.string.text_baby_x_month_x_days), months, days)
                        }
                    } else {
                        when (days) {
                            0 -> String.format(androidContext.getString(R.string.text_baby_x_months), months)
                            1 -> String.format(androidContext.getString(R.string.text_baby_x_months_x_day), months, days)
                            else -> String.format(androidContext.getString(R.string.text_baby_x_months_x_days), months, days)
                        }
                    }
                }

                // Zero days gives the new_born_baby text; a negative day count with no years or
                // months falls through to the empty string.
                days >= 0 -> {
                    if (days == 0) {
                        androidContext.getString(R.string.new_born_baby)
                    } else {
                        if (days == 1) {
                            String.format(androidContext.getString(R.string.text_baby_x_day), days)
                        } else {
                            String.format(androidContext.getString(R.string.text_baby_x_days), days)
                        }
                    }
                }

                else -> ""
            }
        } else {
            // Uses the same year, month and day choice as the branch above, with the _past
            // strings.
            when {
                years > 0 -> {
                    val context = androidContext.getString(R.string.text_baby_x_year_past)
                    if (years == 1) String.format(context, years) else String.format(androidContext.getString(R.string.text_baby_x_years_past), years)
                }

                months > 0 -> {
                    if (months == 1) {
                        val context = androidContext.getString(R.string.text_baby_x_month_past)
                        when (days) {
                            0 -> String.format(context, months)
                            1 -> String.format(androidContext.getString(R.string.text_baby_x_month_x_day_past), months, days)
                            else -> String.format(androidContext.getString(R.string.text_baby_x_month_x_days_past), months, days)
                        }
                    } else {
                        when (days) {
                            0 -> String.format(androidContext.getString(R.string.text_baby_x_months_past), months)
                            1 -> String.format(androidContext.getString(R.string.text_baby_x_months_x_day_past), months, days)
                            else -> String.format(androidContext.getString(R.string.text_baby_x_months_x_days_past), months, days)
                        }
                    }
                }

                days >= 0 -> {
                    if (days == 0) {
                        androidContext.getString(R.string.new_born_baby)
                    } else {
                        if (days == 1) {
                            String.format(androidContext.getString(R.string.text_baby_x_day_past), days)
                        } else {
                            String.format(androidContext.getString(R.string.text_baby_x_days_past), days)
                        }
                    }
                }

                else -> ""
            }
        }
    }


    /**
     * Computes whole years, months and days from dob to referenceTime. Only the reference is moved
     * to midnight, and the result is built as Age(days, months, years), in that order.
     */
    fun calculateAge(dob: Date, referenceTime: Long): Age {
        val dobCalendar = Calendar.getInstance().apply { timeInMillis = dob.time }
        val referenceCalendar = Calendar.getInstance().apply { timeInMillis = referenceTime }

        // Normalize the reference date to start of day (00:00:00.000)
        referenceCalendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Calculate years
        var years = referenceCalendar.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR)

        // Calculate months
        val referenceMonth = referenceCalendar.get(Calendar.MONTH) + 1
        // Both months are 1-based, so the difference equals that of the raw Calendar months.
        val dobMonth = dobCalendar.get(Calendar.MONTH) + 1
        val monthDiff = referenceMonth - dobMonth
        var months: Int
        // For example, a birth in month 10 and a reference in month 2 gives months 12 - 10 + 2 = 4
        // and one year fewer.
        if (monthDiff < 0) {
            years--
            months = 12 - dobMonth + referenceMonth
        } else if (monthDiff == 0 && referenceCalendar.get(Calendar.DAY_OF_MONTH) < dobCalendar.get(Calendar.DAY_OF_MONTH)) {
            // The same month with an earlier reference day is not yet a full year, so 12 is set
            // and the day branch below brings it down to 11.
            years--
            // One month is taken back below while counting the days
            months = 12
        } else {
            months = monthDiff
        }

        // Calculate days
        var days = 0
        // For example, a birth on day 20 of month 3 and a reference on day 5 of month 6 one year
        // later gives years 1 and months 3; since 5 is less than 20, the calendar moves back to
        // month 5 (31 days), months becomes 2 and days 5 + (31 - 20) = 16.
        if (referenceCalendar.get(Calendar.DAY_OF_MONTH) > dobCalendar.get(Calendar.DAY_OF_MONTH)) {
            days = referenceCalendar.get(Calendar.DAY_OF_MONTH) - dobCalendar.get(Calendar.DAY_OF_MONTH)
        } else if (referenceCalendar.get(Calendar.DAY_OF_MONTH) < dobCalendar.get(Calendar.DAY_OF_MONTH)) {
            val referenceDay = referenceCalendar.get(Calendar.DAY_OF_MONTH)
            // getActualMaximum is read after stepping back one month, so the days still owed in
            // the birth month are counted using the length of the month before the reference.
            referenceCalendar.add(Calendar.MONTH, -1)
            months--
            days = referenceDay + (referenceCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - dobCalendar.get(Calendar.DAY_OF_MONTH))
        } else if (months == 12) {
            years++
            months = 0
        }
        return Age(days, months, years)
    }

    /**
     * Reads the due date, in yyyy-MM-dd, from the stored login profile. On any failure, such as no
     * login data or a bad date, the exception is recorded and the current time is returned.
     */
    fun getPregnancyStartMillis(activity: SaveMemoryActivity): Long {
        return try {
            val loginData = SessionManager2.getInstance(activity).loginData
            val dueDate = loginData!!.profile.due_date
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dueDate)
            // 280 days before the due date
            calendar.add(Calendar.DAY_OF_YEAR, -280)
            // The result is local midnight of the start day, because the parsed date has no time
            // part.
            calendar.timeInMillis
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Builds an explicit intent for PdpSizeChartActivity with six extras under fixed keys; the
     * receiver reads them by those same names.
     */
    fun getPdpSizeChartIntent(
        variantData: String?,
        selectedMap: String?,
        variantList: String?,
        ctaText: String,
        context: Context?,
        selectedPosition: Int,
        isFashionReady: Boolean
    ): Intent {
        val intent = Intent(context, PdpSizeChartActivity::class.java)
        val bundle = Bundle().apply { putString("pdp_variant_data", variantData); putString("selected_map", selectedMap) }
        bundle.putString("pdp_variant_list", variantList)
        bundle.putString("cta_text", ctaText)
        bundle.putInt("selected_position", selectedPosition)
        bundle.putBoolean("isFashionReady", isFashionReady)
        intent.putExtras(bundle)
        return intent
    }

    // Text in the app language, English when that translation is missing or empty
    @JvmStatic
    fun getLocalizedText(context: Context, text: LanguageCodeText): String {
        // Each branch fetches SessionManager2 again. Hindi, Bangla and Telugu use their text when
        // it is non-empty, and every other case returns en, which must not be null because of the
        // !! operator.
        if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI) {
            if (text.hi != null && text.hi!!.length > 0) {
                return text.hi!!
            }
            return text.en!!
        }
        if (SessionManager2.getInstance(context).getLanguage() == Language.BANGLA) {
            if (text.bn != null && text.bn!!.length > 0) {
                return text.bn!!
            }
            return text.en!!
        }
        // Tamil is handled only by getLocalizedKeyText; here it takes the en result like any other
        // unmatched language.
        if (SessionManager2.getInstance(context).getLanguage() == Language.TELUGU) {
            if (text.te != null && text.te!!.length > 0) {
                return text.te!!
            }
            return text.en!!
        }
        return text.en!!
    }

    // Text in the app language, English when that translation is missing or empty
    @JvmStatic
    @JvmName("localizeKeys")
    fun getLocalizedKeyText(context: Context, text: MultiLanguageKeys): String {
        // Same rules as getLocalizedText, with a Tamil branch added; Java callers use the name
        // localizeKeys.
        if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI) {
            if (text.hi != null && text.hi!!.length > 0) {
                return text.hi!!
            }
            return text.en!!
        }
        if (SessionManager2.getInstance(context).getLanguage() == Language.BANGLA) {
            if (text.bn != null && text.bn!!.length > 0) {
                return text.bn!!
            }
            return text.en!!
        }
        if (SessionManager2.getInstance(context).getLanguage() == Language.TELUGU) {
            if (text.te != null && text.te!!.length > 0) {
                return text.te!!
            }
            return text.en!!
        }
        // A Tamil setting with a null or empty ta value returns en.
        if (SessionManager2.getInstance(context).getLanguage() == Language.TAMIL) {
            if (text.ta != null && text.ta!!.length > 0) {
                return text.ta!!
            }
            return text.en!!
        }
        return text.en!!
    }

    /**
     * Uses the same guard and layout as showBadgeDetailDialog, with compact mode false.
     */
    @JvmStatic
    fun showCompactBadgeDialog(context: Activity?, badge: ResponseBadges?, origin: String?) {
        if (context == null || context.isFinishing) {
            return
        }

        // Create dialog using g_2 in compact mode
        val dialog: Dialog = BadgeDialog(context, badge, false, origin)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_badge_detail_popup)

        val displaymetrics = context.resources.displayMetrics
        val width = displaymetrics.widthPixels

        // The width is the screen width less 100 pixels with a wrapped height, instead of the
        // full-screen size of the detail variant.
        dialog.window!!.setLayout(
            width - 100,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    @JvmStatic
    fun showBlockUserDialog(context: Context, userId: Int, username: String?) {
        // Skip when the activity is gone
        if (context is Activity) {
            // The guard applies only to Activity contexts, as in showReportUserDialog.
            val activity = HomeCardUtils.getActivityFromContext(context)
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
        }

        // Create and configure the dialog
        val blockUserDialog = BlockUserDialog(context).apply {
            // Set properties
            this.context = context
            // The fields are set inside apply before show; no window feature or cancelable flag is
            // set, so Android's defaults apply.
            this.userId = userId
            this.username = username

            // Set content view
            setContentView(R.layout.custom_block_user_dialog)

            // Set dialog window properties
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Show the dialog
        blockUserDialog.show()
    }

    @JvmStatic
    fun showHomeDialog(activity: Activity?) {
        // Ensure the activity is valid and not finishing
        if (activity == null || activity.isFinishing) {
            // A null or finishing activity shows nothing; a destroyed state is not tested here.
            return
        }

        // Create and configure the dialog
        val dialog = Dialog(activity).apply {
            // custom_home_dialog must contain btn_ok_dialog as a TextView or subclass; if it is
            // missing, setting the listener on the next line fails.
            setContentView(R.layout.custom_home_dialog)

            // Handle the OK button click to dismiss the dialog
            findViewById<TextView>(R.id.btn_ok_dialog).setOnClickListener {
                // The only dismiss action set here; back and outside taps keep Dialog's default
                // behaviour.
                dismiss()
            }

            // Set dialog window properties
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Show the dialog
        dialog.show()
    }

    /**
     * The call form the screens use, `AppUiUtils.toContentRepostModel(feedOuter)`: the conversion of
     * the extension above, for a feed that may be null.
     */
    @JvmStatic
    @JvmName("toContentRepostModelOf")
    fun toContentRepostModel(outer: CommonFeedV2Outer?): ContentRepostModel? = outer.toContentRepostModel()

    /**
     * The helpful users' "say thanks" dialog: [ThanksDialog] builds its view in onCreate from the
     * fields set here (the users whose content ids it thanks, an empty id list it fills, and the
     * card's created date that is stored once the thanks is sent; null from the badge winners list).
     */
    @JvmStatic
    fun showListDialog(context: Context?, createdDate: String?, users: ArrayList<HelpfulUserData>?) {
        // context must not be null, and no activity-state check is made. Every field is set before
        // show, because the first show triggers the onCreate that reads them.
        val thanksDialog = ThanksDialog(context!!)
        thanksDialog.context = context
        thanksDialog.helpfulUsers = users
        // A fresh empty list on each call, so ids gathered by one dialog never carry over to the
        // next.
        thanksDialog.contentIds = ArrayList()
        thanksDialog.createdDate = createdDate
        thanksDialog.show()
    }
}
