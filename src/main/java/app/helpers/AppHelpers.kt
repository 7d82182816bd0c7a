@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.helpers

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.lambda.y_2
import aa.q_2
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.constraintlayout.widget.ConstraintLayout
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.internal.client.zzey
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.inmobi.compliance.InMobiPrivacyCompliance
import app.helpers.l
import app.compose.callbacks.i1_2
import app.compose.callbacks.p2_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PathParser
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListActivity
import `in`.landeno.pregnancy.baby.app.utils.PermissionDialogClickListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.stream.Stream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.Socket
import java.util.Date
import androidx.appcompat.app.AppCompatActivity
import okio.RealBufferedSource
import okio.RealBufferedSink
import okio.Source as k0_2
import okio.source as okioSource
import okio.sink as okioSink
import okio.Sink
import okio.Timeout
import app.ui.compose.d1_2
import app.dispatch3.c0_2
import org.json.JSONException
import org.json.JSONObject
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ViewEvent
import pe.h3_2
import graphics.j0_2
import graphics.r_2
import androidx.appcompat.content.res.AppCompatResources
import vn.s_2
import vn.t_2
import vn.w_2
import androidx.compose.runtime.Composer

const val DEFAULT_FLAGS = 0

const val DEFAULT_MODE = 0

fun Context.loadDrawable(id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

fun getEditOvulationUrl(): String = "${SessionManager2.baseUrl}/api/editOvulation"

fun getEditUserProfileUrl(): String = "${SessionManager2.baseUrl}/api/editUserProfile"

fun getFeedsUrl(): String = "${SessionManager2.baseUrl}/api/v2/getFeeds"

fun getFeedDetailsUrl(): String = "${SessionManager2.baseUrl}/api/getFeedDetails"

fun getCardDetailUrl(): String = "${SessionManager2.baseUrl}/api/getCardDetail"

fun getContentDetailsUrl(): String = "${SessionManager2.baseUrl}/api/getContentDetails"

fun createOrderListIntent(
    context: Context,
    data: ResponseListHomeBannerCardsDetails,
): Intent =
    Intent(context, OrderListActivity::class.java).apply {
        putExtra("deeplink_value", data.getDeeplink_value())
        putExtra("query_params", data.getDeeplinkExtraValue())
        putExtra("previous_screen", data.getPreviousScreenName())
    }

fun getListTagsUrl(): String = "${SessionManager2.baseUrl}/api/list_tags"

fun Context.getFirebaseMessagingPreferences(): SharedPreferences =
    (applicationContext ?: this).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

fun buildPerformanceConsoleUrl(
    projectId: String,
    applicationId: String,
): String {
    return "https://console.firebase.google.com/project/$projectId/performance/app/android:${applicationId}"
}

fun createHomeTabs(): ArrayList<HomeTabsItem> {
    val arrayList = ArrayList<HomeTabsItem>()
    arrayList.add(
        HomeTabsItem(
            "Store",
            "स्टोर",
            "স্টোরে",
            "స్టోర్",
            "கடை",
            "ಅಂಗಡಿ",
            "സ്റ്റോർ",
            "https://images.example/mydo_upload/mydo_upload_1613730658_1861617712.png",
            "general",
            "shop_first_store",
            "myloshop",
            "",
            "https://images.example/NestJsUploads/1722850467857-store-filled.webp",
            "https://images.example/NestJsUploads/1722851855905-store-unfilled.webp",
        ),
    )
    arrayList.add(
        HomeTabsItem(
            "Categories",
            "कैटेगरी",
            "বিভাগ",
            "కేటగిరీలు",
            "வகைகள்",
            "ವಿಭಾಗಗಳು",
            "Categories",
            "https://images.example/mydo_upload/mydo_upload_1711099345_1753366072.png",
            "categories",
            "category",
            "",
            "",
            "https://images.example/NestJsUploads/1722850467857-categories-filled.webp",
            "https://images.example/NestJsUploads/1722851855904-categories-unfilled.webp",
        ),
    )
    arrayList.add(
        HomeTabsItem(
            "Wallet",
            "वॉलेट",
            "Wallet",
            "Wallet",
            "Wallet",
            "Wallet",
            "Wallet",
            "https://images.example/mydo_upload/mydo_upload_1721129756_392654440.png",
            "general",
            "rewards",
            "",
            "",
            "https://images.example/mydo_upload/mydo_upload_1723452524_758150676.webp",
            "https://images.example/mydo_upload/mydo_upload_1723452525_1174431828.webp",
        ),
    )
    arrayList.add(
        HomeTabsItem(
            "Daily",
            "होम",
            "হোম",
            "హోం",
            "ஹோம்",
            "Daily\u0bc1",
            "Daily",
            "https://images.example/mydo_upload/mydo_upload_1600241532_1968848752.png",
            "shop_first_empty",
            "parenting",
            "",
            "",
            "https://images.example/NestJsUploads/1747892839704-Tab_daily_selected.webp",
            "https://images.example/NestJsUploads/1747892839705-Tab_daily_not-selected.webp",
            "https://images.example/NestJsUploads/1747892839705-Tab_daily_highlighted.webp",
            71,
            "shop_first_content_free_page",
        ),
    )
    arrayList.add(
        HomeTabsItem(
            "Community",
            "कम्युनिटी",
            "কমিনিটি",
            "కమ్యూనిటీ",
            "கம்யூனிட்டி",
            "Community",
            "Community",
            "https://images.example/mydo_upload/mydo_upload_1600241532_293798058.png",
            "shop_first_empty_community",
            "parenting",
            "",
            "",
            "https://images.example/NestJsUploads/1722850467857-community-filled.webp",
            "https://images.example/NestJsUploads/1722851855904-community-unfilled.webp",
            "",
            71,
            "shop_first_content_free_page",
        ),
    )
    return arrayList
}

fun AssertionError.isSocketNameFailure(): Boolean =
    cause != null && message?.contains("getsockname failed") == true

fun logInstallReferrerVerbose(message: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
        Log.v("InstallReferrerClient", message)
    }
}

fun logInstallReferrerWarning(message: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
        Log.w("InstallReferrerClient", message)
    }
}

fun createBaseSource(
    paint: ba.d_2,
    coreSpace: q9.g_2,
): w9.a_2 =
    w9.a_2(
        0,
        q_2.a(
            paint,
            coreSpace,
            1f,
            aa.f_2.b,
            false,
        ),
    )

fun createScaledSource(
    paint: ba.c_2,
    coreSpace: q9.g_2,
    inverse: Boolean,
): w9.b_2 =
    w9.b_2(
        q_2.a(
            paint,
            coreSpace,
            if (inverse) ca.g_2.c() else 1f,
            aa.f_2.c,
            false,
        ),
        8,
    )

fun createSecondSource(
    paint: ba.d_2,
    coreSpace: q9.g_2,
): w9.a_2 =
    w9.a_2(
        2,
        q_2.a(
            paint,
            coreSpace,
            1f,
            aa.f_2.d,
            false,
        ),
    )

fun createThirdSource(
    paint: ba.d_2,
    coreSpace: q9.g_2,
): w9.a_2 =
    w9.a_2(
        3,
        q_2.a(
            paint,
            coreSpace,
            ca.g_2.c(),
            aa.f_2.f,
            true,
        ),
    )

/** Replaces a ".sv" placeholder map with a timestamp from [clock] or with an incremented number. */
fun resolveServerValue(
    `val`: Any?,
    node: l,
    clock: HashMap<String, Any>,
): Any? {
    var resolved: Any? = null
    if (`val` !is Map<*, *>) {
        return `val`
    }
    val valueAsMap = `val`
    if (!valueAsMap.containsKey(".sv")) {
        return `val`
    }
    val serverValueBlob = valueAsMap[".sv"]
    if (serverValueBlob is String) {
        val placeholder = serverValueBlob
        if ("timestamp" == placeholder) {
            resolved =
                if (clock.containsKey(placeholder)) clock[placeholder] else resolved
        }
    } else if (serverValueBlob is Map<*, *>) {
        val increment = serverValueBlob
        if (increment.containsKey("increment")) {
            val delta = increment["increment"]
            if (delta is Number) {
                resolved = delta
                val priority = node.K()
                if (priority.T() && priority.getValue() is Number) {
                    val incrementNumber = delta
                    val current = priority.getValue() as Number
                    if (resolved is Double ||
                        resolved is Float ||
                        current is Double ||
                        current is Float
                    ) {
                        // If we're using double or float arithmetic, just use doubles
                        resolved = (current.toDouble() + incrementNumber.toDouble())
                    } else {
                        val incremented = incrementNumber.toLong()
                        val currentLong = current.toLong()
                        val sum = incremented + currentLong
                        if ((sum xor incremented) >= 0 || (sum xor currentLong) >= 0) {
                            // If there is not overflow, use longs
                            resolved = sum
                        } else {
                            // Otherwise, use doubles
                            resolved = (current.toDouble() + incrementNumber.toDouble())
                        }
                    }
                }
            }
        }
    }
    return resolved ?: `val`
}

fun resolveChildren(
    children: nn.b_2,
    priorPath: y_2,
    path: nn.g_2,
    clock: HashMap<String, Any>,
): nn.b_2 {
    var result = nn.b_2.b
    @Suppress("UNCHECKED_CAST")
    for (entry in children.a as Iterable<Map.Entry<*, *>>) {
        val childPath = c0_2(priorPath, path.c(entry.key as nn.g_2))
        result = result.b(entry.key as nn.g_2, resolveNode(entry.value as s_2, childPath, clock))
    }
    return result
}

fun resolveNode(
    simplifiedNode: s_2,
    path: l,
    clock: HashMap<String, Any>,
): s_2 {
    val rawPriority: Any? = simplifiedNode.y().getValue()
    val resolvedPriority = resolveServerValue(rawPriority, path.B(vn.c_2.b(".priority")), clock)
    if (simplifiedNode.T()) {
        val resolved = resolveServerValue(simplifiedNode.getValue(), path, clock)
        if (resolved == simplifiedNode.getValue() && resolvedPriority == rawPriority) {
            // value and priority either unchanged, or didn't exist...
            return simplifiedNode
        }
        // Value or priority changed, so build a new node
        return t_2.a(resolved, w_2.b(null, resolvedPriority))
    } else if (simplifiedNode.isEmpty()) {
        return simplifiedNode
    } else {
        val childrenNode = simplifiedNode as vn.f_2
        val holder = nn.n_2(0)
        holder.b = childrenNode
        childrenNode.c(nn.m_2(path, clock, holder), false)
        if ((holder.b as s_2).y() != resolvedPriority) {
            return (holder.b as s_2).F(w_2.b(null, resolvedPriority))
        }
        return holder.b as s_2
    }
}

fun Source(stream: OutputStream): Sink {
    return stream.okioSink()
}

@Throws(IOException::class)
fun Socket.sink(): Sink {
    return okioSink()
}

fun createFileSource(file: File): k0_2 =
    file.okioSource()

fun Source(stream: InputStream): k0_2 {
    return stream.okioSource()
}

fun positionedPopup(
    handleState: r0.k_2,
    alignment: j1.d_2,
    content: f1.g_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(476043083)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.changed(handleState) else composerImpl.changedInstance(handleState)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val invalid =
            ((dirty and 0x70) == 32) or
                !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.changed(handleState)))
        var positionProvider: Any? = composerImpl.rememberedValue()
        if (invalid || positionProvider === Composer.Empty) {
            positionProvider = r0.j_2(alignment, handleState)
            composerImpl.updateRememberedValue(positionProvider)
        }
        i3.i_2.a(
            positionProvider as r0.j_2,
            null,
            i3.p_2(false, i3.q_2.Inherit, false),
            content,
            composerImpl,
            ((dirty shl 3) and 0x1c00) or 0x180,
            2,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(c0.a_2(handleState, alignment, content, changed, 5))
    }
}

@Throws(IOException::class)
fun Socket.source(): k0_2 {
    return okioSource()
}

/** Packs two ints into one long, [first] in the high 32 bits. */
fun packInts(first: Int, second: Int): Long =
    (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

/** Converts a long holding two packed ints into a long holding the same two values as packed floats. */
fun intPairToFloatPair(packed: Long): Long {
    val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
    return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun handleWithPopup(
    handleState: r0.k_2,
    isStart: Boolean,
    direction: ResolvedTextDirection,
    reversed: Boolean,
    offset: Long,
    modifierElement: SuspendPointerInputElement,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-843755800)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.changed(handleState) else composerImpl.changedInstance(handleState)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(isStart)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(reversed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifierElement)) 131072 else 65536)
    }
    var handleOffset = offset
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            defaultsDirty = dirty and 0xe000.inv()
        } else {
            defaultsDirty = dirty and 0xe000.inv()
            // default offset
            handleOffset = 9205357640488583168L
        }
        composerImpl.endDefaults()
        val pointsLeft =
            if (isStart) {
                (direction == ResolvedTextDirection.Ltr && !reversed) || (direction == ResolvedTextDirection.Rtl && reversed)
            } else {
                !((direction == ResolvedTextDirection.Ltr && !reversed) || (direction == ResolvedTextDirection.Rtl && reversed))
            }
        val alignment: j1.e_2 = if (pointsLeft) j1.a_2.b else j1.a_2.a
        val stateBits = defaultsDirty and 0xe
        val invalid =
            ((defaultsDirty and 0x70) == 32) or
                (stateBits == 4 || ((defaultsDirty and 8) != 0 && composerImpl.changedInstance(handleState))) or
                composerImpl.changed(pointsLeft)
        var callback: Any? = composerImpl.rememberedValue()
        if (invalid || callback === Composer.Empty) {
            callback = r0.e_2(handleState, isStart, pointsLeft)
            composerImpl.updateRememberedValue(callback)
        }
        val modifier = p2.m_2.a(modifierElement, false, callback as v00.c_2)
        val currentValue = composerImpl.consume(i1_2.s) as p2_2
        positionedPopup(
            handleState,
            alignment,
            f1.h_2.e(280174801, r0.c_2(currentValue, handleOffset, pointsLeft, modifier, handleState), composerImpl),
            composerImpl,
            stateBits or 0x180,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(r0.d_2(handleState, isStart, direction, reversed, handleOffset, modifierElement, changed))
    }
}

/** Formats [value] with one decimal place. */
fun formatDecimal(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        if (value < 0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    val decimals = Math.max(1, 0)
    val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * multiplier
    val whole = scaled.toInt()
    val rounded = (if (scaled - whole >= 0.5f) whole + 1 else whole) / multiplier
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

fun handleBox(
    modifier: androidx.compose.ui.Modifier,
    drawContent: v00.a_2,
    isLeft: Boolean,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2111672474)
    val dirty =
        (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
            (if (composerImpl.changedInstance(drawContent)) 32 else 16) or
            (if (composerImpl.changed(isLeft)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        g0.c_2.b(
            j1.a_2.a(
                androidx.compose.foundation.layout.d_2.i(modifier, r0.u.a, r0.u.b),
                d1_2(drawContent, isLeft, 1),
            ),
            composerImpl,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(r0.f_2(modifier, drawContent, isLeft, changed))
    }
}

/** Checks that all views of the loader layout exist; throws with the first missing id otherwise. */
fun validateLoaderLayout(view: View) {
    var missingId = R.id.cardView7
    run {
        if ((ViewBindings.findChildViewById<View>(view, R.id.cardView7) as CardView?) == null) return@run
        missingId = R.id.cardView8
        if ((ViewBindings.findChildViewById<View>(view, R.id.cardView8) as CardView?) == null) return@run
        missingId = R.id.cl1
        if ((ViewBindings.findChildViewById<View>(view, R.id.cl1) as ConstraintLayout?) == null) return@run
        missingId = R.id.cl2
        if ((ViewBindings.findChildViewById<View>(view, R.id.cl2) as ConstraintLayout?) == null) return@run
        missingId = R.id.clB1
        if ((ViewBindings.findChildViewById<View>(view, R.id.clB1) as ConstraintLayout?) == null) return@run
        missingId = R.id.clB2
        if ((ViewBindings.findChildViewById<View>(view, R.id.clB2) as ConstraintLayout?) == null) return@run
        missingId = R.id.image_icon
        if ((ViewBindings.findChildViewById<View>(view, R.id.image_icon) as CardView?) == null) return@run
        missingId = R.id.image_icon1
        if ((ViewBindings.findChildViewById<View>(view, R.id.image_icon1) as CardView?) == null) return@run
        missingId = R.id.image_icon2
        if ((ViewBindings.findChildViewById<View>(view, R.id.image_icon2) as CardView?) == null) return@run
        missingId = R.id.image_icon3
        if ((ViewBindings.findChildViewById<View>(view, R.id.image_icon3) as CardView?) == null) return@run
        missingId = R.id.ll1
        if ((ViewBindings.findChildViewById<View>(view, R.id.ll1) as LinearLayout?) == null) return@run
        missingId = R.id.ll2
        if ((ViewBindings.findChildViewById<View>(view, R.id.ll2) as LinearLayout?) == null) return@run
        missingId = R.id.loaderMid
        if ((ViewBindings.findChildViewById<View>(view, R.id.loaderMid) as ConstraintLayout?) == null) return@run
        missingId = R.id.ltv1
        if ((ViewBindings.findChildViewById<View>(view, R.id.ltv1) as LoaderTextView?) == null) return@run
        // the root itself must be a ConstraintLayout
        view as ConstraintLayout
        return
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}

fun k0_2.buffer(): okio.BufferedSource = RealBufferedSource(this)

fun Sink.buffer(): okio.BufferedSink = RealBufferedSink(this)

fun createInMobiExtras(context: Context, thirdPartyName: String, bundle: Bundle?): bh.h_2 {
    val map = HashMap<String, String?>()
    if (bundle != null && bundle.keySet() != null) {
        for (key in bundle.keySet()) {
            if (!key.contains("IABUSPrivacy_String")) {
                map[key] = bundle.getString(key)
            }
        }
    }
    val privacyString = context.getSharedPreferences("NonNullPackage", 0).getString("IABUSPrivacy_String", null)
    if (privacyString != null) {
        InMobiPrivacyCompliance.setUSPrivacyString(privacyString)
    }
    map["tp"] = thirdPartyName
    zzey.e()
    val parts = TextUtils.split("24.4.0", "\\.")
    val info =
        if (parts.size != 3) {
            VersionInfo(0, 0, 0)
        } else {
            try {
                VersionInfo(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
            } catch (e: NumberFormatException) {
                VersionInfo(0, 0, 0)
            }
        }
    map["tp-ver"] = info.toString()
    zzey.e().g!!
    map["coppa"] = "0"
    val extras = bh.h_2()
    extras.a = map
    return extras
}

fun checkMediaPermissions(activity: AppCompatActivity): Boolean {
    if (Build.VERSION.SDK_INT >= 33) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(true)
                builder.setTitle("Permission necessary")
                builder.setMessage("External storage permission is necessary")
                builder.setPositiveButton(android.R.string.yes, PermissionDialogClickListener(activity, 0))
                builder.create().show()
                return false
            }
            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), 123)
            return false
        }
    } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0 &&
        ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0 &&
        ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0
    ) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(true)
            builder.setTitle("Permission necessary")
            builder.setMessage("External storage permission is necessary")
            builder.setPositiveButton(android.R.string.yes, PermissionDialogClickListener(activity, 1))
            builder.create().show()
            return false
        }
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO",
            ),
            123,
        )
        return false
    }
    return true
}

/** Closes [stream], attaching a close failure to [cause] when there is one. */
fun closeFinally(stream: Stream<*>?, cause: Throwable?) {
    if (stream != null) {
        if (cause == null) {
            stream.close()
            return
        }
        try {
            stream.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

fun createAccessTokenFromNativeLogin(bundle: Bundle, applicationId: String): AccessToken? {
    val expires =
        Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
    val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dataAccessExpirationTime =
        Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))
    if (token.isNullOrEmpty()) {
        return null
    }
    val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
    if (userId.isNullOrEmpty()) {
        return null
    }
    val graphDomain = bundle.getString("graph_domain")
    return AccessToken(
        token,
        applicationId,
        userId,
        permissions,
        null,
        null,
        AccessTokenSource.FACEBOOK_APPLICATION_SERVICE,
        expires,
        Date(),
        dataAccessExpirationTime,
        graphDomain,
    )
}

fun createAccessTokenFromWebBundle(
    requestedPermissions: HashSet<String>?,
    bundle: Bundle,
    source: AccessTokenSource?,
    applicationId: String,
): AccessToken? {
    var permissions: Collection<String?>? = requestedPermissions
    val expires = Utility.getBundleLongAsDate(bundle, "expires_in", Date())
    val token = bundle.getString("access_token") ?: return null
    val dataAccessExpirationTime = Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0L))
    val grantedScopes = bundle.getString("granted_scopes")
    if (grantedScopes != null && grantedScopes.length > 0) {
        permissions = arrayListOf(*grantedScopes.split(",").toTypedArray())
    }
    val deniedScopes = bundle.getString("denied_scopes")
    val declinedPermissions =
        if (deniedScopes != null && deniedScopes.length > 0) {
            arrayListOf(*deniedScopes.split(",").toTypedArray())
        } else {
            null
        }
    val expiredScopes = bundle.getString("expired_scopes")
    val expiredPermissions =
        if (expiredScopes != null && expiredScopes.length > 0) {
            arrayListOf(*expiredScopes.split(",").toTypedArray())
        } else {
            null
        }
    if (Utility.isNullOrEmpty(token)) {
        return null
    }
    val graphDomain = bundle.getString("graph_domain")
    val signedRequest = bundle.getString("signed_request")
    if (signedRequest == null || signedRequest.length == 0) {
        throw FacebookException("Authorization response does not contain the signed_request")
    }
    var userId: String? = null
    try {
        val parts = signedRequest.split(".")
        if (parts.size == 2) {
            val data = Base64.decode(parts[1], 0)
            userId = JSONObject(String(data, Charsets.UTF_8)).getString("user_id")
        }
    } catch (e: UnsupportedEncodingException) {
        // reported below as a missing user id
    } catch (e: JSONException) {
        // reported below as a missing user id
    }
    if (userId == null) {
        throw FacebookException("Failed to retrieve user_id from signed_request")
    }
    return AccessToken(
        token,
        applicationId,
        userId,
        permissions,
        declinedPermissions,
        expiredPermissions,
        source,
        expires,
        Date(),
        dataAccessExpirationTime,
        graphDomain,
    )
}

fun createAuthenticationTokenFromWebBundle(bundle: Bundle, nonce: String?): AuthenticationToken? {
    val token = bundle.getString("id_token")
    if (token.isNullOrEmpty() || nonce.isNullOrEmpty()) {
        return null
    }
    return try {
        AuthenticationToken(token, nonce)
    } catch (e: Exception) {
        throw FacebookException(e.message, e)
    }
}

/** Draws the handle shape into a shared cached bitmap that is at least twice [radius] wide and high. */
fun createHandleBitmap(drawScope: n1.c_2, radius: Float): q1.f_2 {
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var bitmap = l.d
    var canvas = l.e
    var drawScopeCache = l.f
    if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
        bitmap = j0_2.f(size, size, 1)
        l.d = bitmap
        canvas = j0_2.a(bitmap)
        l.e = canvas
    }
    if (drawScopeCache == null) {
        drawScopeCache = s1.b_2()
        l.f = drawScopeCache
    }
    val drawParams = drawScopeCache.a
    val layoutDirection = drawScope.a.getLayoutDirection()
    val imageBitmap = bitmap.a
    val bitmapSize = hm.b_2.a(imageBitmap.width, imageBitmap.height)
    val previousDensity = drawParams.a
    val previousLayoutDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = drawScope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = bitmapSize
    canvas.l()
    r5.e_2.f(0.0f, 58, r_2.b, drawScopeCache.b.s(), drawScopeCache)
    r5.e_2.f(0.0f, 120, j0_2.d(4278190080L), hm.b_2.a(radius, radius), drawScopeCache)
    r5.e_2.b(radius, 120, j0_2.d(4278190080L), l.b(radius, radius), drawScopeCache)
    canvas.i()
    drawParams.a = previousDensity
    drawParams.b = previousLayoutDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    return bitmap
}

@Throws(IOException::class)
fun dropFtsSyncTriggers(db: androidx.sqlite.db.SupportSQLiteDatabase) {
    val triggerNames =
        buildList {
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
    for (triggerName in triggerNames) {
        if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

fun parseDdSession(jsonObject: JsonObject): ViewEvent.DdSession =
    try {
        val plan =
            jsonObject.get("plan")?.asString?.let { planString ->
                ViewEvent.Plan.values().first { it.jsonValue.toString() == planString }
            }
        var sessionPrecondition: ViewEvent.SessionPrecondition? = null
        jsonObject.get("session_precondition")?.asString?.let { sessionPreconditionString ->
            sessionPrecondition = ViewEvent.SessionPrecondition.values().first { it.jsonValue == sessionPreconditionString }
        }
        ViewEvent.DdSession(plan, sessionPrecondition)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    }

fun parseDevice(jsonObject: JsonObject): ViewEvent.Device =
    try {
        var type: ViewEvent.DeviceType? = null
        jsonObject.get("type")?.asString?.let { typeString ->
            type = ViewEvent.DeviceType.values().first { it.jsonValue == typeString }
        }
        ViewEvent.Device(
            type,
            jsonObject.get("name")?.asString,
            jsonObject.get("model")?.asString,
            jsonObject.get("brand")?.asString,
            jsonObject.get("architecture")?.asString,
            jsonObject.get("locale")?.asString,
            jsonObject.get("locales")?.asJsonArray?.map { localesElement ->
                localesElement.asString
            },
            jsonObject.get("time_zone")?.asString,
            jsonObject.get("battery_level")?.asNumber,
            jsonObject.get("power_saving_mode")?.asBoolean,
            jsonObject.get("brightness_level")?.asNumber,
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    }

fun parseDisplay(jsonObject: JsonObject): ErrorEvent.Display =
    try {
        ErrorEvent.Display(jsonObject.get("viewport")?.asJsonObject?.let { viewportObject -> articledetail.AppUtils.parseViewport(viewportObject) })
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    }

fun parseError(jsonObject: JsonObject): h3_2 =
    try {
        val message = jsonObject.get("message").asString
        val code = jsonObject.get("code")?.asString
        val locations =
            jsonObject.get("locations")?.asJsonArray?.map { locationsElement ->
                gq.h_2.q(locationsElement.asJsonObject)
            }
        val path =
            jsonObject.get("path")?.asJsonArray?.map { pathElement ->
                PathParser.parsePathElement(pathElement)
            }
        h3_2(message, code, locations, path)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Error", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Error", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Error", e)
    }

fun parseContainer(jsonObject: JsonObject): ViewEvent.Container =
    try {
        val view = ViewEvent.ContainerView.fromJsonObject(jsonObject.get("view").asJsonObject)
        val sourceString = jsonObject.get("source").asString
        ViewEvent.Container(view, ViewEvent.ViewEventSource.values().first { it.jsonValue == sourceString })
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    }

fun parseReplayStats(jsonObject: JsonObject): ViewEvent.ReplayStats =
    try {
        ViewEvent.ReplayStats(
            jsonObject.get("records_count")?.asLong,
            jsonObject.get("segments_count")?.asLong,
            jsonObject.get("segments_total_raw_size")?.asLong,
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e)
    }

fun qn.a_2.createTimestampMap(): HashMap<String, Any> {
    val timestamp = HashMap<String, Any>()
    timestamp["timestamp"] = this.millis()
    return timestamp
}

fun getOrderNewUrl(): String = "${SessionManager2.baseUrl}/api/order/new"

fun getAllContestUrl(): String = "${SessionManager2.baseUrl}/api/getAllContest"

fun getAnonymousUserUrl(): String = "${SessionManager2.baseUrl}/api/anonymousUser"

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun getDefaultAlpha(composer: Composer): Float {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(621183615)
    composerImpl.startReplaceableGroup(-1528360391)
    val color = (composerImpl.consume(s0.c0_2.a) as r_2).a
    if ((composerImpl.consume(s0.w_2.a) as s0.u).d()) {
        j0_2.l(color)
    } else {
        j0_2.l(color)
    }
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()
    return 0.38f
}
