/*
 * One BroadcastReceiver class serves many unrelated listeners, and the `kind` fixed at
 * construction picks which branch of `onReceive` runs for every broadcast. `target` holds the
 * object that branch acts on, and each branch casts it to its own type, so a constructor call must
 * pair a kind with a matching target. Most branches pass the intent to that target or update its
 * fields and views; kind 23 goes through `dispatchInstallUpdate`, and kind 21 uses `getInt` to
 * classify the active network. Kind 4 has a fixed order: `target` must be set before
 * `registerConnectivityListener` registers the receiver, and the receiver unregisters itself and
 * clears `target` after one successful pass. Kind 3 also does work in `finalize`, when the
 * instance is collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.network

import androidx.media3.common.util.Util
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import app.dispatch3.CallbackAdapter
import app.dispatch3.TaskDispatcher
import app.ui.general.BabyMemoriesFragment
import app.ui.general.BabySizeComparisonFragment
import app.ui.general.CommunityFragment
import app.ui.general.GrowthTrackerFragment
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.FacebookSdk
import com.google.android.gms.ads.internal.util.zzci
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.play.core.install.zza
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.crashlytics.FirebaseCrashlytics
import intents.IntentHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDeferredRunnable
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ChooseFreeGiftActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.DietPlanActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ReportPregnancyActivity
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity
import power.PowerSaveState
import refresh.Refreshable

class MultiTypeReceiver : BroadcastReceiver {
    /**
     * Set once by a constructor and read by both `onReceive` and `finalize`; 0 to 23 have their
     * own branches, and any other value falls to the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped, so a kind paired with the wrong target type fails with
     * ClassCastException only when a broadcast arrives. Kind 4 sets it back to null after its one
     * pass.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 4 with no target: until `target` is set, the kind 4 branch sees null and ignores
     * broadcasts.
     */
    constructor() : super() {
        kind = 4
    }

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Keeps the application context rather than the argument, so the receiver never holds a
     * shorter-lived Activity context; `finalize` reads this value for kind 3.
     */
    constructor(context: Context) : super() {
        kind = 3
        target = context.applicationContext
    }


    companion object {
        @JvmField
        var instance: MultiTypeReceiver? = null
    }

    /**
     * Runs only if the runtime finalizes the instance. Only kind 3 acts here, handing this
     * receiver to the object returned by `l5.b_2.a` for the stored context; every other kind does
     * nothing.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            3 -> {
                val mDbManager = l5.b_2.a(target as Context)
                mDbManager.d(this)
            }

            else -> Unit
        }
    }


    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                val networkBroadcastReceiver = target as CtaClickListener2

                // Kind 0 hands the work to the shared executor as a ButtonReadyEvent with tag 2,
                // so `onReceive` returns without running it itself.
                CtaClickListener2.mExecutor.execute(ButtonReadyEvent(networkBroadcastReceiver, 2));

            }

            1 -> {
                val customTabActivity = target as CustomTabActivity
                customTabActivity.finish()
            }

            2 -> {
                val customTabMainActivity = target as CustomTabMainActivity
                // Kind 2 relaunches CustomTabMainActivity with the refresh action and copies the
                // URL extra from the received broadcast; if that extra is absent, the copied value
                // is null.
                val makeMainSelectorActivity =
                    Intent(customTabMainActivity, CustomTabMainActivity::class.java)
                makeMainSelectorActivity.setAction(CustomTabMainActivity.REFRESH_ACTION)
                makeMainSelectorActivity.putExtra(
                    CustomTabMainActivity.EXTRA_URL,
                    intent.getStringExtra(CustomTabMainActivity.EXTRA_URL)
                )
                makeMainSelectorActivity.addFlags(603979776)
                customTabMainActivity.startActivity(makeMainSelectorActivity)
            }

            3 -> {
                val logger = com.facebook.appevents.InternalAppEventsLogger(context, null)

                // Find the event name in the intent.
                val eventName = "${intent?.getStringExtra("event_name")}bf_"


                // Copy the captured parameters under sanitized keys.
                val capturedEventParameters = intent?.getBundleExtra("event_args")
                // Each key is cleaned in order: characters other than letters, digits, space,
                // underscore and dash become '-', trailing spaces and dashes are cut, and then
                // leading ones. Example: "user.id " becomes "user-id ", then "user-id". Two keys
                // that clean to the same text keep only one value, and a non-String value throws
                // ClassCastException on the cast.
                val facebookParameters = Bundle()
                if (capturedEventParameters != null) {

                    for (key in capturedEventParameters.keySet()) {

                        var value = capturedEventParameters.get(key)
                        facebookParameters.putString(
                            java.util.regex.Pattern.compile("[^0-9a-zA-Z _-]")
                                .matcher(java.util.regex.Pattern.compile("^[ -]*")
                                    .matcher(java.util.regex.Pattern.compile("[ -]*$")
                                        .matcher(java.util.regex.Pattern.compile("[^0-9a-zA-Z _-]")
                                            .matcher(key).replaceAll("-")).replaceAll("")
                                    ).replaceAll("")).replaceAll("-"), value as String?
                        )
                    }


                }

                // With automatic event logging turned off, the event and its cleaned parameters
                // are dropped.
                if (FacebookSdk.getAutoLogAppEventsEnabled()) logger.logEvent(
                    eventName,
                    facebookParameters
                )
            }

            4 -> {
                // A null target means an earlier pass already ran, so later connectivity
                // broadcasts do nothing.
                val registrationTokenManager = target as dp.s_2?

                if (registrationTokenManager != null && registrationTokenManager.a()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                        || Build.VERSION.SDK_INT == Build.VERSION_CODES.M
                        && Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }

                    // This call runs before unregistering, and clearing `target` afterwards means
                    // it fires at most once per registration, and only once `a()` returns true.
                    FirebaseMessaging.b(target as dp.s_2, 0)

                    ((target as dp.s_2).d as FirebaseMessaging).b.unregisterReceiver(this)
                    target = null
                }
            }

            5 -> {
                val callback = target as IntentHandler
                callback.handleIntent(intent)
            }

            6 -> {
                val productDetailsFragment = target as PdpClinicFragment
                // Kind 6 starts the adapter animation at once and then posts PdpDeferredRunnable
                // with tag 2 to the main thread 1000 ms later, which keeps the fragment referenced
                // until it runs.
                if (intent != null) {
                    productDetailsFragment.adapter?.showAnimation()
                    Handler(Looper.getMainLooper()).postDelayed(PdpDeferredRunnable(productDetailsFragment, 2), 1000)
                }
            }

            7 -> {
                val pdpSearchActivity = target as PdpSearchActivity
                pdpSearchActivity.loadProducts(pdpSearchActivity.productId.toInt(), false)
            }

            8 -> {
                val chooseFreeGiftActivityNew = target as ChooseFreeGiftActivityNew
                // A failure while finishing is recorded to Crashlytics, so it never propagates out
                // of `onReceive`.
                try {
                    chooseFreeGiftActivityNew.finish()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // A tab moves only when selectedTab is between 0 and size minus 2, so the last tab
            // never moves. Example with 4 tabs and selectedTab 1: redirection true goes to 0 and
            // false goes to 2. At tab 0, redirection true takes the else branch and goes to 1.
            9 -> if (intent != null && intent.extras != null) {
                val dietPlanActivity = target as DietPlanActivity
                val redirection: Boolean = intent.getExtras()!!.getBoolean("redirection")
                if (dietPlanActivity.selectedTab > -1 && dietPlanActivity.selectedTab < dietPlanActivity.tabs.size - 1) {
                    if (redirection && dietPlanActivity.selectedTab != 0) {
                        dietPlanActivity.binding.viewPager.setCurrentItem(
                            dietPlanActivity.selectedTab - 1
                        )
                    } else if (dietPlanActivity.selectedTab < dietPlanActivity.tabs.size - 1) {
                        dietPlanActivity.binding.viewPager.setCurrentItem(
                            dietPlanActivity.selectedTab + 1
                        )
                    }
                }
            }

            // The extras must exist, but their content is not read here.
            10 -> if (intent != null && intent.extras != null) {
                val reportPregnancyActivity = target as ReportPregnancyActivity
                reportPregnancyActivity.handleReportBroadcast()
            }

            11 -> {
                val memoriesActivity = target as MemoriesActivity
                val defaultIndex = MemoriesActivity.DEFAULT_INDEX
                memoriesActivity.handlePostSuccessIntent(intent, true)
            }

            12 -> {
                // Matching receivers are collected first and called afterwards, so a receiver that
                // changes the map during its own callback doesn't break the loop. The lock is
                // reentrant, so that same thread can still take it.
                val broadcastRegistry = target as zzci
                synchronized(broadcastRegistry) {
                    val arrayList: MutableList<BroadcastReceiver> =
                        ArrayList<BroadcastReceiver>()
                    for (entry in broadcastRegistry.b.entries) {
                        if ((entry.value as IntentFilter).hasAction(intent.action)) {
                            arrayList.add(entry.key as BroadcastReceiver)
                        }
                    }
                    for (i in 0 until arrayList.size) {
                        arrayList[i].onReceive(context, intent)
                    }
                }
            }

            13 -> {
                val deviceStateUtil = target as zzs
                // Actions other than these two leave `e` as it was.
                if (Intent.ACTION_USER_PRESENT == intent.action) {
                    deviceStateUtil.e = true
                } else if (Intent.ACTION_SCREEN_OFF == intent.action) {
                    deviceStateUtil.e = false
                }
            }


            14 -> {
                if (intent != null) {
                    // The comparison is case-sensitive. Because the loop never breaks, the last
                    // matching index wins when items repeat. A missing extra matches a null item,
                    // since Kotlin's nullable `equals` treats two nulls as equal, and a non-String
                    // item throws on the cast.
                    val redirection: String? = intent.getStringExtra("redirection")

                    val topicDetailActivity = target as TopicDetailActivity
                    for ((i2, d) in topicDetailActivity.pendingItems.withIndex()) {
                        if (redirection.equals(d as String?, false)) {
                            topicDetailActivity.binding.viewPager.setCurrentItem(i2)
                        }
                    }
                }
            }

            15 -> {
                val menuFragment = target as Refreshable
                menuFragment.refresh()
            }

            16 -> {
                val babySizeComparisonFragment = target as BabySizeComparisonFragment
                // When the fragment is visible it fetches again for its current week and userType
                // with a TaskDispatcher tagged 7. Otherwise the broadcast only sets
                // `receiverRegistered`.
                if (babySizeComparisonFragment.visible) {
                    babySizeComparisonFragment.notificationRepository.fetchByTwoIntsB(
                        TaskDispatcher(
                            babySizeComparisonFragment,
                            7
                        ), babySizeComparisonFragment.week, babySizeComparisonFragment.userType
                    );
                } else {
                    babySizeComparisonFragment.receiverRegistered = true
                }
            }

            17 -> {
                // Throws NullPointerException if the fragment is detached and has no activity, and
                // ClassCastException if its host is not a HomeActivity.
                val homeActivity = (target as CommunityFragment).activity as HomeActivity?
                homeActivity!!.recordShopTooltipShown()
            }

            18 -> {

                // The first article with an upload card shown and card data present takes the
                // image and hides the card, and the loop stops there. The week card image is set
                // whether or not such an article exists, and a null article item throws on `!!`.
                var updated_image = false
                var growthTrackerFragment = target as GrowthTrackerFragment
                val imageUrl = intent.getStringExtra("POSTED_IMAGE")
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    if (growthTrackerFragment.growthData != null && growthTrackerFragment.growthData!!.articleData != null) {
                        for (data in growthTrackerFragment.growthData!!.articleData) {
                            if (data!!.isShowUploadPhotoCard && data.uploadPhotoCardData != null) {
                                data.uploadPhotoCardData.uploaded_image = imageUrl
                                data.isShowUploadPhotoCard = false
                                updated_image = true
                                break
                            }
                        }
                        if (growthTrackerFragment.growthData!!.week_card != null) growthTrackerFragment.growthData!!.week_card.baby_image =
                            imageUrl
                        if (growthTrackerFragment.adapter != null) growthTrackerFragment.adapter!!.notifyDataSetChanged()
                    }
                }
                // A refetch happens only when no upload card took the image, even if the week card
                // did. A missing or empty POSTED_IMAGE comes straight here.
                if (growthTrackerFragment.isVisibleToUser == true && !updated_image) {
                    growthTrackerFragment.notificationRepository.fetchByTwoIntsB(
                        CallbackAdapter(
                            growthTrackerFragment,
                            11
                        ), growthTrackerFragment.week, growthTrackerFragment.userType
                    );
                }
            }

            19 -> {
                var babyMemoriesFragment = target as BabyMemoriesFragment
                babyMemoriesFragment.handleIntentExtras(intent, true)
            }
            20 -> {
                val homeActivity = (target as TopicFilterFragment).activity as HomeActivity?
                homeActivity!!.recordShopTooltipShown()
            }
            21 -> {
                // On SDK 31 and later, a result of 5 from `getInt` (WiMAX or LTE) goes to
                // `q5.l.a`; every other result, and every result on older SDKs, goes to
                // `q5.m_2.a`. Example: LTE on SDK 30 passes 5 to `q5.m_2.a`.
                val followUnfollowCallback = target as q5.m_2
                val cm = context.getSystemService("connectivity") as ConnectivityManager?
                val networkType = getInt(cm)
                if (Util.SDK_INT >= 31 &&
                    networkType == 5
                ) {
                    q5.l.a(context, followUnfollowCallback)
                } else {
                    q5.m_2.a(followUnfollowCallback, networkType)
                }
            }

            22 -> {
                // Cache the current power save mode when the power manager is available.
                val powerManager = (target as PowerSaveState).powerManager
                val powerSaveMode = powerManager?.isPowerSaveMode
                // A null powerManager gives null through the safe call, so the cached mode keeps
                // its earlier value.
                if (powerSaveMode != null) {
                    (target as PowerSaveState).powerSaveMode = powerSaveMode
                }
            }
            23 -> {
                dispatchInstallUpdate(context, intent)
            }
            else -> {
                // Only kinds outside 0 to 23, including negative ones, get here, and `target` must
                // then be a `c8.b_2`.
                if (!isInitialStickyBroadcast()) { // skip the initial sticky broadcast
                    c8.b_2.a(target as c8.b_2, z5.c_2.b(context, intent))
                }
            }
        }

    }


    /**
     * Drops broadcasts whose package.name differs from this app's package, after logging them. It
     * then logs every extra and builds a `zza` from the status, byte counts, error code and
     * package name, with missing numbers defaulting to 0. Each listener in `d` receives it.
     */
    private fun dispatchInstallUpdate(context: Context, intent: Intent) {
        val receivingHandler = target as wk.j_2

        val getPackageName = context.packageName
        val getStringExtra = intent.getStringExtra("package.name")
        if (getPackageName != getStringExtra) {
            receivingHandler.a.c(
                "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                intent.getStringExtra("package.name")
            )
            return
        }
        receivingHandler.a.c("List of extras in received intent:")
        // The `!!` cannot fail here: `packageName` is never null, so passing the check means the
        // package.name extra exists.
        for (key in intent.extras!!.keySet()) {
            receivingHandler.a.c(
                "Key: %s; value: %s",
                key,
                intent.extras!![key]
            )
        }
        val logger = receivingHandler.a
        logger.c("List of extras in received intent needed by fromUpdateIntent:")
        logger.c(
            "Key: %s; value: %s",
            "install.status",
            intent.getIntExtra("install.status", 0)
        )
        logger.c("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))

        val installState = zza(
            intent.getIntExtra("install.status", 0),
            intent.getLongExtra("bytes.downloaded", 0),
            intent.getLongExtra("total.bytes.to.download", 0),
            intent.getIntExtra("error.code", 0),
            intent.getStringExtra("package.name")
        )
        receivingHandler.a.c("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
        synchronized(receivingHandler) {
            // Iterates a copy of the listener set, so a listener that registers or unregisters
            // during its callback doesn't invalidate the iteration.
            val it: Iterator<*> =
                HashSet(receivingHandler.d).iterator()
            while (it.hasNext()) {
                (it.next() as xk.a_2).a(installState)
            }
        }

    }

    /**
     * Used with kind 4: `target` must already be a `dp.s_2`, or the cast throws. The matching
     * unregister happens in the kind 4 branch once `a()` returns true.
     */
    fun registerConnectivityListener() {
        // Listen for connectivity changes so the pending sync task can be resumed.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.M
            && Log.isLoggable("FirebaseMessaging", Log.DEBUG)
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        ((target as dp.s_2).d as FirebaseMessaging).b.registerReceiver(this, filter)
    }

    /**
     * Reduces the active network to a code for kind 21: 0 when the manager is missing or reading
     * it throws SecurityException, and 1 when there is no network or it is not connected.
     */
    private fun getInt(cm: ConnectivityManager?): Int {
        if (cm == null) {
            return 0
        }
        val net: NetworkInfo? = try {
            cm.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        if (net == null || !net.isConnected) {
            return 1
        }
        // Wi-Fi gives 2, WiMAX 5 and Ethernet 7. The three mobile types go on to check the
        // subtype.
        when (net.type) {
            ConnectivityManager.TYPE_WIFI -> return 2
            ConnectivityManager.TYPE_WIMAX -> return 5
            ConnectivityManager.TYPE_ETHERNET -> return 7
            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                when (net.subtype) {
                    // GPRS and EDGE give 3, and the listed older cellular subtypes give 4. LTE
                    // gives 5, the same as WiMAX, and IWLAN gives 2, the same as Wi-Fi.
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> return 3
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> return 4
                    TelephonyManager.NETWORK_TYPE_LTE -> return 5
                    TelephonyManager.NETWORK_TYPE_IWLAN -> return 2
                    TelephonyManager.NETWORK_TYPE_NR -> {
                        // NR counts as 9 only on SDK 29 and later; on older SDKs it gives 0.
                        if (Util.SDK_INT >= 29) {
                            return 9
                        }
                        return 0
                    }
                }
                // Any other mobile subtype gives 6, and any other network type gives 8.
                return 6
            }
        }
        return 8
    }

}
