/*
 * Defers one of many small actions behind a single Runnable. A kind code set at construction picks
 * the action, and two untyped payloads, first and second, carry its arguments. run() switches on
 * kind and casts the payloads to the types that action needs, so whoever creates it must pair each
 * kind with matching payload types or the cast throws. Kinds 0 to 2 hold app logic: a memory-usage
 * log, reading soft-push data from JSON, and sending a share once an image download finishes.
 * Every other kind hands both payloads to a static method of an InMobi media class.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.app.Activity
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.WindowInsets
import android.widget.RelativeLayout
import com.google.gson.JsonObject
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.B1
import com.inmobi.media.C1
import com.inmobi.media.C7
import com.inmobi.media.C8
import com.inmobi.media.E0
import com.inmobi.media.G6
import com.inmobi.media.I0
import com.inmobi.media.Ic
import com.inmobi.media.Mc
import com.inmobi.media.N3
import com.inmobi.media.P7
import com.inmobi.media.Q0
import com.inmobi.media.Q5
import com.inmobi.media.Q7
import com.inmobi.media.Ya
import com.inmobi.media.ac_2
import com.inmobi.media.b2_2
import com.inmobi.media.b6_2
import com.inmobi.media.d2_2
import com.inmobi.media.d9_2
import com.inmobi.media.g6_2
import com.inmobi.media.h6_2
import com.inmobi.media.h7_2
import com.inmobi.media.l6_2
import com.inmobi.media.md_2
import com.inmobi.media.q8_2
import com.inmobi.media.rc_2
import com.inmobi.media.t8_2
import `in`.landeno.pregnancy.baby.app.data.models.firebase.SoftPushUpdateData
import `in`.landeno.pregnancy.baby.app.ui.activity.ActionRunnable3
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import org.json.JSONObject
import app.tracker.CacheStore
import app.dates.CommonUtils

/**
 * Fields are fixed at construction, so run() can be called again. Kind 2 guards itself through
 * shareHelper's state, while kind 1 repeats its work each time.
 */
class DispatchRunnable : Runnable {
    val first: Any?
    val kind: Int
    val second: Any?

    constructor(json: JsonObject?, homeActivity: HomeActivity?, appLifecycleTracker: AppLifecycleTracker?) {
        this.kind = 1
        this.first = json
        this.second = homeActivity
    }

    /**
     * General form; a kind outside 0 to 28, such as 29 or -1, reaches the final l6_2 branch.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun run() {
        when (this.kind) {
            // These are non-null casts, and nothing here catches the exception, so a null or
            // mistyped payload throws out of run().
            0 -> CommonUtils.logMemoryUsage(
                this.first as Activity,
                (this.second as AppLifecycleTracker).analytics,
                "end"
            )
            1 -> {
                val json = this.first as JsonObject
                val activity = this.second as HomeActivity
                try {
                    // Gson writes the tree to text and org.json parses it back, so that has() and
                    // getString() can be used on the top-level key.
                    val jsonExistingSoftPushData = AppLifecycleTracker.gson.toJson(json)
                    val softPushDataObj: JSONObject = JSONObject(jsonExistingSoftPushData)
                    if (softPushDataObj.has("soft_push_data")) {
                        val jsonSoftPushData: String = softPushDataObj.getString("soft_push_data")
                        // Called for its effect ahead of the static putString; the returned
                        // instance is not kept.
                        CacheStore.getInstance(activity.applicationContext)
                        // The raw string is cached before parsing, so it is stored even if
                        // fromJson then fails or returns null.
                        CacheStore.putString("soft_push_data", jsonSoftPushData)
                        val softPushData = AppLifecycleTracker.gson.fromJson(jsonSoftPushData, SoftPushUpdateData::class.java) as SoftPushUpdateData?
                        if (softPushData != null) {
                            val preference =
                                SessionManager2.getInstance(activity.applicationContext)
                            val userId: Int = preference.getId()
                            var shouldShowSoftPush = false
                            val softPushNewuserIds = softPushData.softPushNewuserIDs
                            // A linear scan that stops at the first match: user id 42 with the
                            // list [7, 42, 42] sets the flag at the second entry and stops, and an
                            // empty list leaves it false.
                            for (currentUserId in softPushNewuserIds) {
                                if (userId == currentUserId) {
                                    shouldShowSoftPush = true
                                    break
                                }
                            }
                            // runOnUiThread makes the follow-up run on the main thread whether or
                            // not this runnable does; the 3 is passed to ActionRunnable3
                            // unchanged.
                            activity.runOnUiThread(ActionRunnable3(activity, shouldShowSoftPush, 3))
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in this block, such as bad JSON or a failed cast, is logged and
                    // swallowed, and then no UI runnable is posted.
                    Log.e("ActivityLifeCycle", "Error parsing soft push data", e)
                }
            }
            2 -> {
                val shareHelper = this.first as ShareHelper
                val uri = this.second as Uri?
                val finalType = shareHelper.shareType
                val finalShareTarget = shareHelper.shareTarget
                val finalContext = shareHelper.context
                val finalShareLink = shareHelper.link
                // Acts only while the state is "downloading" and moves it to "imgDownloaded"
                // first, so a second run for the same helper does nothing.
                if (shareHelper.avifDownloadState == "downloading") {
                    shareHelper.avifDownloadState = "imgDownloaded"
                    val dialog2 = shareHelper.loadingDialog
                    if (dialog2 != null) {
                        dialog2.dismiss()
                    }
                    // Without an image URI, the helper's own shareContent() handles the share;
                    // with one, the text is built in one of the ways below.
                    if (uri != null) {
                        // For referrals, {{branch_link}} is filled here first; the later template
                        // branches replace it again and find nothing left to change.
                        if (finalType == "refer") {
                            shareHelper.shareText = shareHelper.shareText.replace("{{branch_link}}", finalShareLink)
                        }
                        if (shareHelper.useTemplate) {
                            // A template poll with a non-empty link gives the link to both
                            // placeholders.
                            if (shareHelper.isPoll && finalShareLink != null && !finalShareLink.isEmpty()) {
                                shareHelper.shareText = shareHelper.shareText.replace("{{web_url}}", finalShareLink)
                                shareHelper.shareText = shareHelper.shareText.replace("{{branch_link}}", finalShareLink)
                                // Target 1 sends to a fixed package only when that app is
                                // installed; otherwise no package is passed. On API level 23
                                // exactly, only the text is shared and the image is dropped. The
                                // same rule repeats in each branch below.
                                if (finalShareTarget == 1 && shareHelper.isWhatsAppInstalled()) {
                                    GlideAndShareUtils.shareTextAndImage(finalContext, shareHelper.shareText, uri, "com.whatsapp")
                                } else {
                                    val sdk_int = Build.VERSION.SDK_INT
                                    if (sdk_int == 23) {
                                        GlideAndShareUtils.shareText(finalContext, shareHelper.shareText, null as String?)
                                    } else {
                                        GlideAndShareUtils.shareTextAndImage(finalContext, shareHelper.shareText, uri, null as String?)
                                    }
                                }
                            } else {
                                shareHelper.shareText = shareHelper.shareText.replace("{{branch_link}}", finalShareLink)
                                // Without a poll link, {{web_url}} is blanked, so "Vote
                                // {{web_url}}" becomes "Vote ".
                                shareHelper.shareText = shareHelper.shareText.replace("{{web_url}}", "")
                                if (finalShareTarget == 1 && shareHelper.isWhatsAppInstalled()) {
                                    GlideAndShareUtils.shareTextAndImage(finalContext, shareHelper.shareText, uri, "com.whatsapp")
                                } else {
                                    val sdk_int2 = Build.VERSION.SDK_INT
                                    if (sdk_int2 == 23) {
                                        GlideAndShareUtils.shareText(finalContext, shareHelper.shareText, null as String?)
                                    } else {
                                        GlideAndShareUtils.shareTextAndImage(finalContext, shareHelper.shareText, uri, null as String?)
                                    }
                                }
                            }
                        } else if (shareHelper.isPoll && finalShareLink != null && !finalShareLink.isEmpty()) {
                            // Builds a separate string and leaves shareHelper.shareText unchanged.
                            // Example: message "Hi" and link "L" give "Hi L Want to take part in
                            // Contest, Download app: L".
                            val finalSharingTextWithLink = shareHelper.shareText + " " + finalShareLink + " " + "Want to take part in Contest, Download app: " + finalShareLink
                            if (finalShareTarget == 1 && shareHelper.isWhatsAppInstalled()) {
                                GlideAndShareUtils.shareTextAndImage(finalContext, finalSharingTextWithLink, uri, "com.whatsapp")
                            } else {
                                val sdk_int3 = Build.VERSION.SDK_INT
                                if (sdk_int3 == 23) {
                                    GlideAndShareUtils.shareText(finalContext, finalSharingTextWithLink, null as String?)
                                } else {
                                    GlideAndShareUtils.shareTextAndImage(finalContext, finalSharingTextWithLink, uri, null as String?)
                                }
                            }
                        } else {
                            if (finalType == "refer") {
                                shareHelper.shareText = shareHelper.shareText.replace("{{branch_link}}", finalShareLink)
                            } else {
                                // Non-referral text gets the link appended after a space, so "Hi"
                                // with link "L" gives "Hi L"; the result is written back into
                                // shareHelper.shareText.
                                shareHelper.shareText = shareHelper.shareText + " " + finalShareLink
                            }
                            if (finalShareTarget == 1 && shareHelper.isWhatsAppInstalled()) {
                                GlideAndShareUtils.shareTextAndImage(finalContext, shareHelper.shareText, uri, "com.whatsapp")
                            } else {
                                val sdk_int4 = Build.VERSION.SDK_INT
                                if (sdk_int4 == 23) {
                                    GlideAndShareUtils.shareText(finalContext, shareHelper.shareText, null as String?)
                                } else {
                                    GlideAndShareUtils.shareTextAndImage(finalContext, shareHelper.shareText, uri, null as String?)
                                }
                            }
                        }
                    } else {
                        shareHelper.shareContent()
                    }
                }
            }
            // Each remaining kind hands both payloads to one static method of the named class. The
            // nullable casts let a null payload through, leaving null handling to that method.
            3 -> C1.a(this.first as C1?, this.second as RelativeLayout?)
            4 -> C7.a(this.first as C7?, this.second as md_2?)
            5 -> G6.a(this.first as G6?, this.second as Context?)
            6 -> I0.a(this.first as P7?, this.second as Q0?)
            7 -> Ic.a(this.first as Ic?, this.second)
            8 -> Mc.a(this.first as Mc?, this.second as String?)
            // Kinds 8 to 12 all call Mc.a, and the type of the second cast selects the overload,
            // so the second payload must match its kind or the cast throws.
            9 -> Mc.a(this.first as Mc?, this.second as B1?)
            10 -> Mc.a(this.first as Mc?, this.second as ByteArray?)
            11 -> Mc.a(this.first as Mc?, this.second as AdMetaInfo?)
            12 -> Mc.a(this.first as Mc?, this.second as rc_2?)
            13 -> N3.a(this.first as MutableMap<String?, String?>?, this.second as Context?)
            14 -> N3.b(this.first as WindowInsets?, this.second as Context?)
            // This reuses N3.a from kind 13, and the Int cast of the first payload selects this
            // overload instead.
            15 -> N3.a(this.first as Int?, this.second as Context?)
            16 -> Q0.a(this.first as Q0?, this.second as rc_2?)
            17 -> Q0.a(this.first as Q0?, this.second as JSONObject?)
            18 -> Q0.a(this.first as Context?, this.second as Q0?)
            19 -> Q5.a(this.first as Q5?, this.second as E0?)
            20 -> Q7.a(this.first, this.second as Q7?)
            21 -> Ya.a(this.first as Ya?, this.second as String?)
            22 -> com.inmobi.media.a1_2.a(this.first as com.inmobi.media.a1_2?, this.second as ApplicationExitInfo?)
            23 -> ac_2.a(this.first as Intent?, this.second as Context?)
            24 -> b6_2.a(this.first as b6_2?, this.second as C8?)
            25 -> d9_2.a(
                this.first as q8_2?,
                this.second as t8_2?
            )
            26 -> g6_2.a(
                this.first as g6_2?,
                this.second as d2_2?
            )
            27 -> com.inmobi.media.h1_2.a(this.first as Context?, this.second as com.inmobi.media.h1_2?)
            28 -> h7_2.a(this.first as b2_2?, this.second as h7_2?)
            else -> l6_2.a(
                this.first as LinkedHashMap<*, *>?,
                this.second as h6_2?
            )
        }
    }
}
