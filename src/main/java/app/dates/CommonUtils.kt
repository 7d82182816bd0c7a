/*
 * Static helpers used across the app. They cover five groups: Gson parsers that turn JsonObject
 * fields into Datadog RUM and telemetry model objects, date parsing and formatting with
 * SimpleDateFormat, deeplink query trimming, analytics loggers and view, Compose, intent and graph
 * utilities. A deeplink logger first trims the link with trimQueryParams, stripping tracking ids,
 * and pulls ad ids out with filterAdParams. It then merges the caller's bundle and hands
 * everything to sendAnalyticsEvent, which adds screen and user-type keys before sending. No helper
 * keeps state between calls, and each call builds its own formatters and bundles.
 */
package app.dates

import android.app.ActivityManager
import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.cart.BaseNotificationActivity
import app.navigation.IntentFactory
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.android.gms.internal.firebase_auth_api.zzagq
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.FreshChat
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind

/**
 * Abstract holder whose only instance members are two empty Glide hooks; all working code lives in
 * the companion object.
 */
abstract class CommonUtils {

    /**
     * Does nothing here, so the Glide registry keeps its defaults unless an override adds
     * components.
     */
    open fun registerComponents(
        context: android.content.Context?,
        glide: com.bumptech.glide.Glide?,
        registry: com.bumptech.glide.Registry?
    ) {
    }

    /**
     * Does nothing here, so the builder keeps its settings unless an override changes them.
     */
    open fun applyOptions(context: android.content.Context?, builder: com.bumptech.glide.GlideBuilder?) {
    }

    companion object {
        const val NONE: Int = 0

        /**
         * Reads the required count field as a long. A missing key makes get return null, so asLong
         * throws NullPointerException. A non-numeric string throws NumberFormatException. Each of
         * the three caught exceptions is rethrown as JsonParseException with the original as
         * cause, so callers catch one type.
         */
        @JvmStatic
        fun parseFrustration(json: JsonObject): com.datadog.android.rum.model.ViewEvent.Frustration {
            try {
                val count = json.get("count").asLong
                return com.datadog.android.rum.model.ViewEvent.Frustration(
                    count
                )
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Frustration", e)
            }
        }

        /**
         * Same pattern as parseFrustration for a single required id string; any of the three
         * caught read failures surfaces as JsonParseException.
         */
        @JvmStatic
        fun parseView(json: JsonObject): com.datadog.android.telemetry.model.TelemetryDebugEvent.View {
            try {
                val id = json.get("id").asString
                return com.datadog.android.telemetry.model.TelemetryDebugEvent.View(
                    id
                )
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type View", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type View", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type View", e)
            }
        }

        /**
         * Splits the link on every ? and &, and keeps only key=value pieces whose key is exactly
         * AdsetID or AdID, rejoined with &. Example: page?AdID=5&utm_source=a&AdsetID=9 gives
         * AdID=5&AdsetID=9. Null input, or a link with neither key, gives an empty string.
         */
        @JvmStatic
        fun filterAdParams(url: String?): String {
            return try {
                val urlStr = url ?: ""
                val regex = "[?&]".toRegex()
                val parts = urlStr.split(regex)
                var result = ""
                for (part in parts) {
                    if (part.contains("=")) {
                        val kv = part.split("=")
                        // A piece with more than one = splits into three or more parts and is
                        // skipped, so a value that itself contains = is never kept.
                        if (kv.size == 2) {
                            val key = kv[0]
                            if (key == "AdsetID" || key == "AdID") {
                                // The & goes only between kept pieces, so the result never starts
                                // with a separator.
                                if (result.isNotEmpty()) {
                                    result += "&" + part
                                } else {
                                    result += part
                                }
                            }
                        }
                    }
                }
                result
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Expects yyyy-MM-dd HH:mm:ss in the default locale and time zone. Any failure is reported
         * to Crashlytics and ends in null; this includes null text, which makes parse throw.
         */
        @JvmStatic
        fun parseCalendar(dateText: String?): java.util.Calendar? {
            val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            try {
                val date = simpleDateFormat.parse(dateText)
                val cal = java.util.Calendar.getInstance()
                cal.time = date

                return cal
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            return null
        }

        /**
         * Reads entry index as a float and accepts only 0 to 1 inclusive, so 0.4 passes and 1.2
         * throws. A null array, an index out of range or non-numeric text also throw, and none of
         * them are caught here.
         */
        @JvmStatic
        fun readControlPoint(index: Int, arrayOfStrings: Array<String>?): Float {
            val array = arrayOfStrings!!
            val f = array[index].toFloat()
            if (f < 0.0f || f > 1.0f) {
                throw java.lang.IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $f")
            }
            return f
        }

        @JvmStatic
        fun formatNow(formatId: Int): String {
            return formatCalendar(java.util.Calendar.getInstance(), formatId)
        }

        /**
         * Returns the weekday name, a comma, then day, short month and year, all in English. When
         * the date is today, Today replaces the weekday. Blank input gives an empty string.
         * Unparseable input is reported to Crashlytics and also gives an empty string.
         */
        @JvmStatic
        fun formatDateLabel(dateText: String?): String {
            try {
                // The trim treats every character up to and including the space as blank, so text
                // of only tabs or newlines counts as empty.
                if (dateText == null || dateText.trim { it <= ' ' }.isEmpty()) return ""
                val locale = java.util.Locale.ENGLISH
                val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", locale)
                val simpleDateFormat2 = java.text.SimpleDateFormat("dd MMM yyyy", locale)
                val simpleDateFormat3 = java.text.SimpleDateFormat("EEEE", locale)
                val parse = simpleDateFormat.parse(dateText)
                // Formatting the parsed date back to yyyy-MM-dd gives a plain day string. The
                // comparison with today's day string therefore ignores any time or trailing text
                // in dateText.
                val upperCase = simpleDateFormat.format(parse)
                val upperCase2 = simpleDateFormat3.format(parse)
                return if (upperCase == simpleDateFormat.format(java.util.Calendar.getInstance().time)) {
                    "Today, " + simpleDateFormat2.format(parse)
                } else {
                    java.lang.String.valueOf(upperCase2) + ", " + simpleDateFormat2.format(parse)
                }
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            return ""
        }

        /**
         * Parses with the pattern that PdpUtils.getDatePattern gives for formatId, in English.
         * Null, empty or unparseable text falls back to the current time instead of failing, so
         * callers always get a Date.
         */
        @JvmStatic
        fun parseDate(formatId: Int, dateText: String?): java.util.Date {
            if (dateText == null || dateText.isEmpty()) return java.util.Date()
            val format = java.text.SimpleDateFormat(PdpUtils.getDatePattern(formatId), java.util.Locale.ENGLISH)
            return try {
                format.parse(dateText) ?: java.util.Date()
            } catch (e: java.text.ParseException) {
                java.util.Date()
            }
        }

        /**
         * The English locale is fixed, so month and day names do not follow the device language.
         */
        @JvmStatic
        fun formatDate(formatId: Int, date: java.util.Date): String {
            return java.text.SimpleDateFormat(
                PdpUtils.getDatePattern(formatId),
                java.util.Locale.ENGLISH
            ).format(date)
        }

        /**
         * Unlike formatDate, no locale is passed, so names follow the device's default locale and
         * can differ between devices.
         */
        @JvmStatic
        fun formatCalendar(calendar: java.util.Calendar, formatId: Int): String {
            return java.text.SimpleDateFormat(PdpUtils.getDatePattern(formatId)).format(calendar.time)
        }

        /**
         * Uses the pattern for id 7 and forces the UTC zone, so the text shows the UTC clock time
         * of date rather than local time.
         */
        @JvmStatic
        fun formatUtc(date: java.util.Date): String {
            val toDateFormat = java.text.SimpleDateFormat(
                PdpUtils.getDatePattern(7),
                java.util.Locale.ENGLISH
            )
            toDateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
            return toDateFormat.format(date)
        }

        /**
         * Wraps the Android key code in a Compose Key and returns that Key's keyCode value.
         */
        @JvmStatic
        fun keyEventId(keyEvent: android.view.KeyEvent): Long {
            return androidx.compose.ui.input.key.Key(keyEvent.keyCode).keyCode
        }

        /**
         * Returns the view's real parent. When the view has none, it falls back to a parent stored
         * in the view's tag under R.id.view_tree_disjoint_parent. A tag of another type yields
         * null, and a null view throws at the !!.
         */
        @JvmStatic
        fun findViewTreeParent(view: android.view.View?): android.view.ViewParent? {
            val parent = view!!.parent
            return parent
                ?: (view.getTag(R.id.view_tree_disjoint_parent) as? android.view.ViewParent)
        }

        /**
         * Keeps only the query part, always led by ?, and appends inApp=true when that text is
         * absent. Example: page?a=1 becomes ?a=1inApp=true, with no & added. A string without ? is
         * taken as all query, so a=1 gives the same result. Null becomes ?inApp=true.
         */
        @JvmStatic
        fun appendInAppFlag(url: String?): String {
            return try {
                var str2 = url ?: ""
                if (str2.contains("?")) {
                    // Only the text between the first and second ? is kept; anything after a
                    // second ? is dropped.
                    str2 = "?" + str2.split("?")[1]
                } else {
                    str2 = "?$str2"
                }
                return if (!str2.contains("inApp=true")) {
                    str2 + "inApp=true"
                } else
                    str2
            } catch (e: Exception) {
                "?"
            }
        }

        /**
         * Maps codes 1 to 4 to fixed type names, and any other code gives an empty string. The map
         * is rebuilt on every call.
         */
        @JvmStatic
        fun typeLabel(typeCode: Int): String {
            return java.util.HashMap<Int, String>().apply {
                put(1, "SHOP_PRODUCT")
                put(2, "MYLO_EXPERT_VIDEO_CONSULTATION")
                put(3, "SERVICES")
                put(4, "LAB_TEST")
            }.get(typeCode) ?: ""
        }

        /**
         * Translates KeyEvent.action: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and any
         * other action gives 0.
         */
        @JvmStatic
        fun keyActionType(keyEvent: android.view.KeyEvent): Int {
            return when (keyEvent.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        /**
         * Rewrites a yyyy-MM-dd string as full month name, day and year in the default locale.
         * Text that fails to parse is reported to Crashlytics and returned unchanged.
         */
        @JvmStatic
        fun TimerViewModel3(dateText: String): String {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd")
            val sdf2 = java.text.SimpleDateFormat("MMMM dd, yyyy")
            try {
                return sdf2.format(sdf.parse(dateText))
            } catch (e: java.text.ParseException) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                return dateText
            }
        }

        /**
         * Float.hashCode is the float's raw bit pattern as an int, so 0.0f and -0.0f give
         * different results.
         */
        @JvmStatic
        fun reformatFloatHash(value: Float): Int {
            return value.hashCode()
        }

        /**
         * GONE also removes the view from layout, unlike makeInvisible, which keeps its space.
         */
        @JvmStatic
        fun hideView(view: android.view.View) {
            view.visibility = android.view.View.GONE
        }

        /**
         * DecimalFormat uses only the last grouping interval of the pattern, so digits group in
         * threes: 1234567 gives 1,234,567 with the locale's separator. A null count makes format
         * throw, and the fallback then returns the text null.
         */
        @JvmStatic
        fun formatCount(count: Int?): String {
            return try {
                java.text.DecimalFormat("##,##,##,##,###").format(count)
            } catch (e: Exception) {
                count.toString()
            }
        }

        /**
         * INVISIBLE hides the view but keeps its layout space.
         */
        @JvmStatic
        fun makeInvisible(view: android.view.View) {
            view.visibility = android.view.View.INVISIBLE
        }

        /**
         * True when str is str2 followed by an opening parenthesis and str ends with a closing
         * one. Example: with str2 max, max(a, b) gives true and max(a gives false.
         */
        @JvmStatic
        fun isWrappedIn(str: String, str2: String): Boolean {
            return str.startsWith("$str2(") && str.endsWith(")")
        }

        /**
         * Turns a deeplink into a short query string for analytics. A link containing m=categories
         * or m=all_categories skips rewriting and is only cut to length. Any other link keeps only
         * the part after its first ?, with utm_ keys shortened to s, cm, m, c and t,
         * firstPage=true removed, and ad and click ids dropped when stripTracking is set.
         */
        @JvmStatic
        fun trimQueryParams(url: String?, stripTracking: Boolean): String {
            var ttt = url ?: ""
            var addItemUrl = ttt
            return try {
                if (!addItemUrl.contains("m=categories") && !addItemUrl.contains("m=all_categories")) {
                    if (!addItemUrl.contains("?")) addItemUrl = "?$addItemUrl"
                    if (addItemUrl.contains("?")) {
                        addItemUrl = addItemUrl.split("?")[1]
                        // These are plain substring replacements, so a matching text inside a
                        // value is rewritten as well.
                        addItemUrl = addItemUrl.replace("utm_source", "s")
                        addItemUrl =
                            addItemUrl.replace("utm_campaign", "cm")
                        addItemUrl = addItemUrl.replace("utm_medium", "m")
                        addItemUrl =
                            addItemUrl.replace("utm_content", "c")
                        addItemUrl = addItemUrl.replace("utm_term", "t")
                        // The form with the trailing & is removed first. That way a firstPage=true
                        // in the middle of the query leaves no doubled separator, and the bare
                        // form then catches one at the end.
                        addItemUrl =
                            addItemUrl.replace("firstPage=true&", "")
                        addItemUrl = addItemUrl.replace("firstPage=true", "")
                        if (stripTracking) {
                            // Example: utm_source=fb&firstPage=true&AdID=3 becomes s=fb&AdID=3,
                            // and stripping leaves s=fb&.
                            addItemUrl = stripTrackingParams(addItemUrl)
                        }
                    }
                }
                // The 99-character cap also applies to category links, which keep their full
                // original text, path included.
                if (addItemUrl.length > 99)
                    addItemUrl = addItemUrl.substring(0, 99)
                addItemUrl
            } catch (e: Exception) {
                // On any failure the raw url is returned, cut to 99 characters, or an empty string
                // if even that fails.
                val safeUrl = url ?: ""
                try {
                    if (safeUrl.length > 99) safeUrl.substring(0, 99) else safeUrl
                } catch (ee: Exception) {
                    ""
                }
            }
        }

        /**
         * Splits the Long o of layoutResult: Vertical takes the low 32 bits, and any other
         * orientation, null included, takes the high 32 bits. Example: o = 0x0000006400000032
         * gives 50 for Vertical and 100 otherwise.
         */
        @JvmStatic
        fun getSizeForOrientation(
            layoutResult: i0.p_2,
            orientation: Orientation?
        ): Int {
            val packedSize = layoutResult.o
            return (if (orientation === Orientation.Vertical) 4294967295L and packedSize else packedSize shr 32).toInt()
        }

        /**
         * Expects a bare query with no leading path. It deletes the text of each key=value pair
         * whose key is exactly AdsetID, AdID or fbclid, then collapses the && left behind.
         * Example: a=1&AdID=2&b=3 becomes a=1&&b=3 and then a=1&b=3.
         */
        @JvmStatic
        fun stripTrackingParams(url: String): String {
            return try {
                var addItemUrl = url
                for (pair in addItemUrl.split("&".toRegex())) {
                    if (pair.contains("=")) {
                        val keyValue = pair.split("=".toRegex())
                        if (keyValue.size != 2) {
                            continue
                        }
                        if (!(keyValue[0] == "AdsetID" || keyValue[0] == "AdID" || keyValue[0] == "fbclid")) {
                            continue
                        }
                        // replace deletes every occurrence of the pair's text in the whole string,
                        // not only the one at this position.
                        addItemUrl =
                            addItemUrl.replace(pair, "")
                    }
                }
                // Two passes collapse runs of up to four & into one. A leading or trailing & left
                // by a removed first or last pair stays, so AdID=2&b=3 gives &b=3.
                addItemUrl.replace("&&", "&").replace("&&", "&")
            } catch (e: java.lang.Exception) {
                var safeUrl = url
                try {
                    if (safeUrl.length > 99) safeUrl.substring(0, 99) else safeUrl
                } catch (e2: java.lang.Exception) {
                    ""
                }
            }
        }

        @JvmStatic
        fun withDefaultSize(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier {
            // A graphics layer that clips to the shape, every other layer property at its default.
            return modifier.clip(shape)
        }

        /**
         * Same removal as stripTrackingParams, but only for utm_campaign, and null counts as
         * empty. Example: utm_source=a&utm_campaign=b&c=d becomes utm_source=a&c=d. In
         * page?utm_campaign=b the first key is page?utm_campaign, so nothing is removed.
         */
        @JvmStatic
        fun stripCampaignParams(url: String?): String {
            var addItemUrl = url ?: ""
            return try {
                val split = addItemUrl.split("&".toRegex())
                var result = addItemUrl
                for (arg in split) {
                    if (arg.contains("=")) {
                        val ttt = arg.split("=".toRegex())
                        if (ttt.size == 2) {
                            if (!(ttt[0] == "utm_campaign")) {
                                continue
                            }
                            result =
                                result.replace(arg, "")
                        }
                    }
                }
                result.replace("&&", "&").replace("&&", "&")
            } catch (e: java.lang.Exception) {
                val safeUrl = url ?: ""
                try {
                    if (safeUrl.length > 99) safeUrl.substring(0, 99) else safeUrl
                } catch (ee: java.lang.Exception) {
                    ""
                }
            }
        }

        @JvmStatic
        fun showView(view: android.view.View) {
            view.visibility = android.view.View.VISIBLE
        }

        @androidx.compose.runtime.Composable
        @JvmStatic
        fun RenderDrawable(
            modifier: androidx.compose.ui.Modifier,
            onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit
        ) {
            // The Spacer has no content of its own, so the drawing area is exactly the size that
            // modifier gives it.
            androidx.compose.foundation.layout.Spacer(modifier.drawBehind(onDraw))
        }

        // Keeps awaiting events on the final pass while any change in the latest event has its flag set.
        @JvmStatic
        suspend fun b2.h0_2.awaitFinalState() {
            var changes = f.t.a as List<b2.r_2>
            // When no entry of the starting list has d set, the loop never runs and the function
            // returns without awaiting anything.
            while (changes.any { it.d }) {
                changes = a(b2.k_2.Final).a as List<b2.r_2>
            }
        }

        /**
         * Delegates to IntentFactory with ClothDiaperActivity as the target and value under the
         * extra key deeplink_value.
         */
        @JvmStatic
        fun createDeeplinkIntent(context: android.content.Context, value: String): android.content.Intent {
            return IntentFactory.createIntent(
                context,
                ClothDiaperActivity::class.java,
                "deeplink_value",
                value
            )
        }

        @JvmStatic
        suspend fun b2.v_2.collectInto(
            block: v00.e_2
        ) {
            // The caller's coroutine context is captured and passed along with block. A receiver
            // that is not a b2.i0_2 throws ClassCastException at the cast.
            val context = coroutineContext
            (this as b2.i0_2).v0(d0.m0_2(context, block, null))
        }

        @JvmStatic
        fun createFreshChatIntent(
            context: android.content.Context,
            freshchatData: FreshchatData
        ): android.content.Intent {
            // Carries freshchatData under the FRESHCHATDATA extra, the key the chat activity must
            // read it from.
            return Intent(context, FreshChat::class.java).apply {
                putExtra(
                    "FRESHCHATDATA",
                    freshchatData
                )
            }
        }

        /**
         * Checks the range from i up to but not including length against size. (2, 5, 5) and the
         * empty (3, 3, 5) pass. (0, 6, 5) and (-1, 3, 5) throw IndexOutOfBoundsException, and (4,
         * 3, 5) throws IllegalArgumentException. The bounds test runs first, so (6, 3, 5) reports
         * bounds only if length exceeds size.
         */
        @JvmStatic
        fun checkFromToIndices(i: Int, length: Int, size: Int) {
            if (i < 0 || length > size) {
                throw java.lang.IndexOutOfBoundsException("fromIndex: $i, toIndex: $length, size: $size")
            }
            if (i > length) {
                throw java.lang.IllegalArgumentException("fromIndex: $i > toIndex: $length")
            }
        }

        /**
         * Maps each Firebase auth factor record through toFactorInfo and drops records it returns
         * null for, keeping input order. Null or empty input gives a new empty list, never null.
         */
        @JvmStatic
        fun convertAuthFactors(factorInfos: List<zzafq>?): java.util.ArrayList<qm.m_2> {
            if (factorInfos != null && !factorInfos.isEmpty()) {
                val secondFactors = java.util.ArrayList<qm.m_2>()
                val iterator = factorInfos.iterator()
                while (iterator.hasNext()) {
                    val mMultiFactorInfo = iterator.next()
                    val secondFactorInfo = toFactorInfo(mMultiFactorInfo)
                    if (secondFactorInfo != null) {
                        secondFactors.add(secondFactorInfo)
                    }
                }
                return secondFactors
            } else {
                return java.util.ArrayList<qm.m_2>()
            }
        }

        /**
         * A record with non-empty zze() builds a qm.t_2 and takes priority. Otherwise a non-null
         * zzb() builds a qm.w_2. Null, or a record with neither, gives null. The two constructors
         * take zza, zzd and zzc in different orders, so the argument order must stay as written.
         */
        @JvmStatic
        fun toFactorInfo(info: zzafq?): qm.m_2? {
            if (info != null) {
                if (!TextUtils.isEmpty(info.zze())) {
                    val displayName = info.zzd()
                    val uid = info.zzc()
                    val timestamp = info.zza()
                    val phoneNumber = info.zze()
                    Preconditions.checkNotEmpty(phoneNumber)
                    return qm.t_2(timestamp, displayName, uid, phoneNumber)
                }
                if (info.zzb() != null) {
                    val displayName = info.zzd()
                    val uid = info.zzc()
                    val timestamp = info.zza()
                    val totpInfo: zzagq? = info.zzb()
                    Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.")
                    return qm.w_2(displayName, uid, timestamp, totpInfo)
                }
            }
            return null
        }

        @JvmStatic
        fun withDefaults(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
            // A graphics layer that clips to its bounds, every other layer property at its default.
            return modifier.clipToBounds()
        }

        /**
         * Parses with hh hours in English and writes only yyyy-MM-dd in the default locale, so the
         * time part never reaches the output. Blank input gives an empty string. Failures are
         * reported to Crashlytics and also give an empty string.
         */
        @JvmStatic
        fun reformatDate(dateText: String?): String {
            try {
                if (dateText == null || dateText.trim { it <= ' ' }.isEmpty()) return ""
                val parse = java.text.SimpleDateFormat(
                    "yyyy-MM-dd hh:mm:ss",
                    java.util.Locale.ENGLISH
                ).parse(dateText)
                return java.text.SimpleDateFormat("yyyy-MM-dd").format(parse)
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            return ""
        }

        /**
         * Only validates and returns nothing. It groups components into nodes by provided type,
         * links each node to the nodes that provide its dependencies, and peels the graph. It
         * throws DependencyCycleException when the number of peeled nodes differs from
         * arrayList.size.
         */
        @JvmStatic
        fun resolveComponentOrder(arrayList: java.util.ArrayList<sm.b_2>) {
            // A key pairs a provided type with whether component.e is non-zero, so the same type
            // can have one node set per flag.
            val hashMap = java.util.HashMap<sm.h_2, java.util.HashSet<sm.g_2>>(
                arrayList.size
            )
            for (component in arrayList) {
                val node = sm.g_2(component)
                val it = component.b.iterator()
                while (it.hasNext()) {
                    val providedType = it.next() as sm.o_2
                    val key = sm.h_2(
                        providedType,
                        component.e != 0
                    )
                    if (!hashMap.containsKey(key)) {
                        hashMap.put(key, java.util.HashSet())
                    }
                    val hashSet = hashMap.get(key)!!
                    // For a component whose e is 0, a second provider of the same key throws.
                    // Components with non-zero e may share a key, and each adds its own node.
                    if (!hashSet.isEmpty() && component.e == 0) {
                        throw kotlin.IllegalArgumentException("Multiple components provide $providedType.")
                    }
                    hashSet.add(node)
                }
            }
            for (hashSet2 in hashMap.values) {
                val it2 = hashSet2.iterator()
                while (it2.hasNext()) {
                    val dependentNode = it2.next() as sm.g_2
                    val it3 = dependentNode.a.c.iterator()
                    while (it3.hasNext()) {
                        val dependency = it3.next() as sm.i_2
                        // Dependencies with non-zero c are skipped, as are dependencies whose key
                        // (a_4, b equal to 2) has no provider; neither case adds edges.
                        if (dependency.c != 0) continue
                        val set = hashMap.get(
                            sm.h_2(
                                dependency.a_4,
                                dependency.b == 2
                            )
                        ) ?: continue
                        val it4 = set.iterator()
                        while (it4.hasNext()) {
                            val providerNode = it4.next() as sm.g_2
                            // Edges are kept both ways: the dependent's b gains the provider, and
                            // the provider's c gains the dependent.
                            dependentNode.b.add(providerNode)
                            providerNode.c.add(dependentNode)
                        }
                    }
                }
            }
            // Gathers every node once, since a component providing several types reuses one node
            // object across sets.
            val hashSet3 = java.util.HashSet<sm.g_2>()
            for (hashSet4 in hashMap.values) {
                hashSet3.addAll(hashSet4)
            }
            // Repeatedly take nodes with no remaining incoming edges; anything left over is part of a cycle.
            val hashSet5 = java.util.HashSet<sm.g_2>()
            for (candidate in hashSet3) {
                if (candidate.c.isEmpty()) {
                    hashSet5.add(candidate)
                }
            }
            var removedCount = 0
            // Example: A depends on B, so B.c holds A and A.b holds B. The start set is {A}.
            // Removing A empties B.c, so B is added, and the count reaches 2. If A and B depend on
            // each other, neither starts, and the count stays 0.
            while (!hashSet5.isEmpty()) {
                val it5 = hashSet5.iterator()
                val next = it5.next()
                it5.remove()
                removedCount++
                val it6 = next.b.iterator()
                while (it6.hasNext()) {
                    val dependent = it6.next() as sm.g_2
                    dependent.c.remove(next)
                    if (dependent.c.isEmpty()) {
                        hashSet5.add(dependent)
                    }
                }
            }
            if (removedCount != arrayList.size) {
                val arrayList2 = java.util.ArrayList<Any?>()
                for (remaining in hashSet3) {
                    // Only nodes still having both dependents and providers are named in the
                    // message, which is what a cycle leaves behind.
                    if (!remaining.c.isEmpty() && !remaining.b.isEmpty()) {
                        arrayList2.add(remaining.a)
                    }
                }
                throw com.google.firebase.components.DependencyCycleException(
                    "Dependency cycle detected: " + java.util.Arrays.toString(
                        arrayList2.toTypedArray()
                    )
                )
            }
        }

        @JvmStatic
        fun findIndexOf(lastKnownIndex: Int, provider: j0.u, key: Any?): Int {
            var index = lastKnownIndex
            // The hint index lastKnownIndex is returned unchanged when key is null, when b() is 0, or when e(lastKnownIndex)
            // already equals key. Otherwise a(key) replaces it, unless a(key) returns -1.
            if (key != null && provider.b() != 0 && (index >= provider.b() || key != provider.e(
                    index
                ))
            ) {
                // A hint at or beyond b() forces this lookup without calling e, so e only ever
                // sees an index below b(). Example: hint 7 with b() equal to 5 asks a(key), and if
                // that gives -1 the 7 is still returned.
                val a = provider.a(key)
                if (a != -1) {
                    index = a
                }
            }
            return index
        }

        /**
         * Costs j_2 and p_2 nodes at 8, a_2 at 4, and y_2 at its c length plus 2; any other type
         * throws. A non-empty a adds 24 plus its own estimate, recursively. Example: a y_2 with c
         * of length 5 and empty a gives 7. If its a is a j_2 with empty a, the result is 7 + 24 +
         * 8 = 39.
         */
        @JvmStatic
        fun estimateNodeBytes(node: vn.o_2): Long {
            var length: Long = 8
            if (!(node is vn.j_2) && !(node is vn.p_2)) {
                if (node is vn.a_2) {
                    length = 4
                } else {
                    if (node !is vn.y_2) {
                        throw java.lang.IllegalArgumentException("Unknown leaf node type: " + node.javaClass.toString())
                    }
                    length = node.c.length.toLong() + 2
                }
            }
            if (node.a.isEmpty) {
                return length
            }
            return length + 24 + estimateNodeBytes(node.a as vn.o_2)
        }

        @JvmStatic
        fun estimateTreeBytes(node: vn.s_2): Long {
            // An empty node costs 4. A node with T() true is costed by estimateNodeBytes alone.
            if (node.isEmpty) return 4
            if (node.T()) return estimateNodeBytes(node as vn.o_2)
            qn.l.b(
                "Unexpected node type: " + node.javaClass.toString(),
                node is vn.f_2
            )
            // Starts at 1 and, for each child, adds the length of its a.a text plus 4 and the
            // child's own estimate. A non-empty y() adds 12 more plus its node estimate. Example:
            // one child with a name of length 3 and an empty value gives 1 + 3 + 4 + 4 = 12.
            var length: Long = 1
            val it = node.iterator()
            while (it.hasNext()) {
                val namedNode = it.next() as vn.q_2
                length += namedNode.a.a.length.toLong() + 4
                length += estimateTreeBytes(namedNode.b)
            }
            if (!node.y().isEmpty) {
                length += 12 + estimateNodeBytes(node.y() as vn.o_2)
            }
            return length
        }

        /**
         * Builds query_params with tracking ids removed, and adds ad_params only when the link
         * carries AdID or AdsetID, so those ids are reported there instead. The caller's bundle is
         * copied last, so its keys override both. The event is then sent through
         * sendAnalyticsEvent under the given screen name.
         */
        @JvmStatic
        fun logDeeplinkEvent(
            context: android.content.Context,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            screenName: String,
            eventName: String?,
            deeplinkValue: String,
            bundle: Bundle
        ) {
            val bundle2 = Bundle()
            bundle2.putString("query_params", trimQueryParams(deeplinkValue, true))
            val filterAdParams = filterAdParams(deeplinkValue)
            if (filterAdParams.length > 0) {
                bundle2.putString("ad_params", filterAdParams)
            }
            bundle2.putAll(bundle)
            sendAnalyticsEvent(
                context,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                screenName,
                eventName,
                bundle2
            )
        }

        /**
         * Same steps as logDeeplinkEvent with the screen name fixed to saved_address_list. A null
         * bundle adds nothing.
         */
        @JvmStatic
        fun logSavedAddressEvent(
            context: android.content.Context,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            eventName: String,
            deeplinkValue: String,
            bundle: Bundle?
        ) {
            val bundle2 = Bundle()
            bundle2.putString("query_params", trimQueryParams(deeplinkValue, true))
            val filterAdParams = filterAdParams(deeplinkValue)
            if (filterAdParams.length > 0) {
                bundle2.putString("ad_params", filterAdParams)
            }
            if (bundle != null) {
                bundle2.putAll(bundle)
            }
            sendAnalyticsEvent(
                context,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                "saved_address_list",
                eventName,
                bundle2
            )
        }

        /**
         * Same steps as logDeeplinkEvent, but eventName may not be null here.
         */
        @JvmStatic
        fun logScreenView(
            context: android.content.Context,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            screenName: String,
            eventName: String,
            deeplinkValue: String,
            bundle: Bundle
        ) {
            val bundle2 = Bundle()
            bundle2.putString("query_params", trimQueryParams(deeplinkValue, true))
            val filterAdParams = filterAdParams(deeplinkValue)
            if (filterAdParams.length > 0) {
                bundle2.putString("ad_params", filterAdParams)
            }
            bundle2.putAll(bundle)
            sendAnalyticsEvent(
                context,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                screenName,
                eventName,
                bundle2
            )
        }

        /**
         * Puts screen_name and user_type first: user_type is App 1 when getShopUserType() equals
         * A, and App 2 otherwise. The caller's bundle then overrides either key. Any Exception,
         * including a failed cast to AppPreferences or AnalyticsTracker, is swallowed, and the
         * event is dropped without notice.
         */
        @JvmStatic
        fun sendAnalyticsEvent(
            context: android.content.Context,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            screenName: String,
            eventName: String?,
            bundle: Bundle
        ) {
            try {
                val bundle2 = Bundle()
                bundle2.putString("screen_name", screenName)
                bundle2.putString(
                    "user_type",
                    if ((sharedPreferencesUtil as AppPreferences).getShopUserType().equals("A")) "App 1" else "App 2"
                )
                bundle2.putAll(bundle)
                (firebaseAnalyticsUtil as AnalyticsTracker).sendEvent(bundle2, eventName)
            } catch (e: Exception) {
            }
        }

        /**
         * Reports device available and total memory and the runtime's max, total and free heap.
         * Each figure is in whole mebibytes, bytes divided by 1024 twice with the remainder
         * dropped, so 3221225472 gives 3072. Phase start logs app_start_ram and end logs
         * app_close_ram. Any other phase gathers the figures but sends nothing, and nothing here
         * is caught.
         */
        @JvmStatic
        fun logMemoryUsage(
            context: android.content.Context,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            phase: String
        ) {
            val bundle = Bundle()
            val memoryInfo = ActivityManager.MemoryInfo()
            // The service name activity is Context.ACTIVITY_SERVICE, and the cast to
            // ActivityManager relies on it.
            val activityManager = context.getSystemService("activity") as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            bundle.putString("available_memory", (((memoryInfo.availMem / 1024) / 1024).toString()))
            val memoryInfo2 = ActivityManager.MemoryInfo()
            val activityManager2 = context.getSystemService("activity") as ActivityManager
            activityManager2.getMemoryInfo(memoryInfo2)
            bundle.putString("total_memory", (((memoryInfo2.totalMem / 1024) / 1024).toString()))
            bundle.putString(
                "runtime_max_memory",
                (((java.lang.Runtime.getRuntime().maxMemory() / 1024) / 1024).toString())
            )
            bundle.putString(
                "runtime_total_memory",
                (((java.lang.Runtime.getRuntime().totalMemory() / 1024) / 1024).toString())
            )
            bundle.putString(
                "runtime_free_memory",
                (((java.lang.Runtime.getRuntime().freeMemory() / 1024) / 1024).toString())
            )
            if ((phase == "start")) {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("app_start_ram", bundle)
            } else if ((phase == "end")) {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("app_close_ram", bundle)
            }
        }

        /**
         * Same steps as logDeeplinkEvent, with the activity passed on as the context.
         */
        @JvmStatic
        fun logDeeplinkFromSource(
            activity: BaseNotificationActivity,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            screenName: String,
            eventName: String,
            deeplinkValue: String,
            bundle: Bundle
        ) {
            val bundle2 = Bundle()
            bundle2.putString("query_params", trimQueryParams(deeplinkValue, true))
            val filterAdParams = filterAdParams(deeplinkValue)
            if (filterAdParams.length > 0) {
                bundle2.putString("ad_params", filterAdParams)
            }
            bundle2.putAll(bundle)
            sendAnalyticsEvent(
                activity,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                screenName,
                eventName,
                bundle2
            )
        }

        /**
         * Same steps as logDeeplinkEvent with the screen name fixed to pdp.
         */
        @JvmStatic
        fun logPdpEvent(
            contextWrapper: android.content.ContextWrapper,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            eventName: String?,
            deeplinkValue: String,
            bundle: Bundle
        ) {
            val bundle2 = Bundle()
            bundle2.putString("query_params", trimQueryParams(deeplinkValue, true))
            val filterAdParams = filterAdParams(deeplinkValue)
            if (filterAdParams.length > 0) {
                bundle2.putString("ad_params", filterAdParams)
            }
            bundle2.putAll(bundle)
            sendAnalyticsEvent(
                contextWrapper,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                "pdp",
                eventName,
                bundle2
            )
        }

        /**
         * Same steps as logDeeplinkEvent, taking a ContextWrapper as the context.
         */
        @JvmStatic
        fun logDeeplinkScreenEvent(
            contextWrapper: android.content.ContextWrapper,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            screenName: String,
            eventName: String?,
            deeplinkValue: String,
            bundle: Bundle
        ) {
            val bundle2 = Bundle()
            bundle2.putString("query_params", trimQueryParams(deeplinkValue, true))
            val filterAdParams = filterAdParams(deeplinkValue)
            if (filterAdParams.length > 0) {
                bundle2.putString("ad_params", filterAdParams)
            }
            bundle2.putAll(bundle)
            sendAnalyticsEvent(
                contextWrapper,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                screenName,
                eventName,
                bundle2
            )
        }

        /**
         * Same steps as logDeeplinkEvent with the screen name fixed to payment.
         */
        @JvmStatic
        fun logPaymentEvent(
            activity: BaseNotificationActivity,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            eventName: String,
            deeplinkValue: String,
            bundle: Bundle
        ) {
            val bundle2 = Bundle()
            bundle2.putString("query_params", trimQueryParams(deeplinkValue, true))
            val filterAdParams = filterAdParams(deeplinkValue)
            if (filterAdParams.length > 0) {
                bundle2.putString("ad_params", filterAdParams)
            }
            bundle2.putAll(bundle)
            sendAnalyticsEvent(
                activity,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                "payment",
                eventName,
                bundle2
            )
        }

        /**
         * Both fields are optional, so ?. turns a missing key into null instead of a
         * NullPointerException.
         */
        @JvmStatic
        fun parseCellular(json: JsonObject): com.datadog.android.rum.model.ActionEvent.Cellular {
            try {
                val technology = json.get("technology")?.asString
                val carrierName = json.get("carrier_name")?.asString
                return com.datadog.android.rum.model.ActionEvent.Cellular(
                    technology,
                    carrierName
                )
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Cellular", e)
            }
        }

        /**
         * message and source are required, while type and stack may be missing. source is matched
         * against each ErrorSource jsonValue with first, which throws NoSuchElementException when
         * no constant matches.
         */
        @JvmStatic
        fun parseCause(json: JsonObject): com.datadog.android.rum.model.ErrorEvent.Cause {
            try {
                val message = json.get("message").asString
                val type = json.get("type")?.asString
                val stack = json.get("stack")?.asString
                val source = json.get("source").asString
                return com.datadog.android.rum.model.ErrorEvent.Cause(
                    message,
                    type,
                    stack,
                    com.datadog.android.rum.model.ErrorEvent.ErrorSource.values().first { it.jsonValue == source }
                )
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Cause", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Cause", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Cause", e)
            }
        }

        /**
         * id is required and current_locale may be missing, in which case it is passed as null.
         */
        @JvmStatic
        fun parseApplication(json: JsonObject): com.datadog.android.rum.model.ViewEvent.Application {
            try {
                val id = json.get("id").asString
                val currentLocale = json.get("current_locale")?.asString
                return com.datadog.android.rum.model.ViewEvent.Application(
                    id,
                    currentLocale
                )
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Application", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Application", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Application", e)
            }
        }

        /**
         * session_sample_rate is required. The other two rates may be missing and then pass as
         * null. asNumber hands over the JSON number without choosing an integer or decimal type.
         */
        @JvmStatic
        fun parseConfiguration(json: JsonObject): com.datadog.android.rum.model.ViewEvent.Configuration {
            try {
                val sessionSampleRate = json.get("session_sample_rate").asNumber
                val norlaVoSampleRate = json.get("session_replay_sample_rate")?.asNumber
                val profilingSampleRate = json.get("profiling_sample_rate")?.asNumber
                return com.datadog.android.rum.model.ViewEvent.Configuration(
                    sessionSampleRate,
                    norlaVoSampleRate,
                    profilingSampleRate
                )
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Configuration", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Configuration", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Configuration", e)
            }
        }

        /**
         * Both width and height are required; either one missing raises JsonParseException through
         * the NullPointerException branch.
         */
        @JvmStatic
        fun parseViewport(json: JsonObject): com.datadog.android.rum.model.ErrorEvent.Viewport {
            try {
                val width = json.get("width").asNumber
                val height = json.get("height").asNumber
                return com.datadog.android.rum.model.ErrorEvent.Viewport(
                    width,
                    height
                )
            } catch (e: IllegalStateException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw com.google.gson.JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        /**
         * Marks each @name of message (LinkPatterns.MENTION_PATTERN) in the app's primary colour and
         * bold, as HTML for Html.fromHtml.
         */
        @JvmStatic
        fun getMentionedMessage(context: android.content.Context, message: String): String {
            // Masking with 0xFFFFFF drops the alpha byte so the colour prints as six hex digits;
            // for example, 0xFF2196F3 becomes #2196F3.
            val color = String.format("#%06X", 0xFFFFFF and androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary))
            val matcher = app.dalnolor.text.LinkPatterns.MENTION_PATTERN.matcher(message)
            val out = StringBuffer()
            while (matcher.find()) {
                // quoteReplacement stops a $ or backslash in the matched text from being read as a
                // group reference by appendReplacement.
                matcher.appendReplacement(out, java.util.regex.Matcher.quoteReplacement("<font color='" + color + "'><b>" + matcher.group() + "</b></font>"))
            }
            // Adds the text after the last mention. When there is no mention, the whole message is
            // copied unchanged.
            matcher.appendTail(out)
            return out.toString()
        }

        /** Opens the question feedId as a notification opens it (the detail loads it by id). */
        @JvmStatic
        fun openQuestionNotification(feedId: Int, context: android.content.Context) {
            `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity.startWithComment(context, feedId, 0, false)
        }

        /** Opens the question screen of feedId for the feed card postData (postId is the card's id). */
        @JvmStatic
        fun openFeedDetail(context: android.content.Context, feedId: Int, postId: Int, postData: `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer?) {
            `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity.openFeedDetail(context, feedId, postId, postData)
        }
    }
}
