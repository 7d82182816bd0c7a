/*
 * Runs one of several independent startup jobs, chosen by the task id fixed at construction, so
 * one class can be handed to an executor once per job. Ids 4 to 7 read state from FacebookSdk: id
 * 4 reloads keyword rules into EntryRegistry and sets AppUtils.isEnabledFlag, while ids 6 and 7
 * collect purchase data and pass it to InAppPurchaseTracker.logPurchases. Id 5 posts a LoadingFlag
 * on the default EventBus, and ids 8 and 9 both refresh PathDataUtils. Any unlisted id rebuilds
 * SessionTracker.currentSession from default shared preferences when no session is set. The jobs
 * share only these static fields, so running an id again repeats its job against them.
 */
package app.startup

import android.os.Bundle
import android.preference.PreferenceManager

import session.SessionInfo

import com.facebook.FacebookSdk
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.inmobi.sdk.InMobiSdk
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.rajat.pdfviewer.PdfRendererView

import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetPeriodInfoActivity

import java.util.ArrayList
import java.util.UUID

import app.payload.LoadingFlag
import org.greenrobot.eventbus.EventBus
import billing.InAppPurchaseHelper
import billing.InAppPurchaseTracker
import registry.EntryRegistry
import app.util3.AppHelpers
import config.AppUtils
import source.SourceApplicationInfo

import org.json.JSONException
import org.json.JSONObject

import app.util5.PathDataUtils

import tracking.SessionTracker

/**
 * The id is final; the same instance always runs the same branch.
 */
class StartupTask(@JvmField val taskId: Int) : Runnable{

    public override fun run() {
        when(taskId){
            0 ->{
                InMobiSdk.b()
            }
            1->{
                InMobiUnifiedIdService.a()
            }
            2->{
                PdfRendererView.j
            }

            3->{
                AlarmManagerSchedulerBroadcastReceiver.a
            }

            4->{
                val applicationContext = FacebookSdk.getApplicationContext()
                val identifiers = AttributionIdentifiers.getAttributionIdentifiers(applicationContext)
                // Proceeds when identifiers are unavailable or tracking is not limited; otherwise
                // neither the rules nor the flag change.
                if (identifiers == null || !identifiers.isTrackingLimited) {
                    FetchedAppSettingsManager
                    val u = FetchedAppSettingsManager.queryAppSettings(
                        FacebookSdk.getApplicationId(),
                        false
                    )
                    // A null settings result skips rule loading, but the flag below is still set.
                    if (u != null) {
                        val string = u.rawAamRules
                        if (string != null) {
                            try {
                                // The registry is cleared first so the loaded rules replace
                                // earlier entries. If the JSON is malformed, the exception is
                                // dropped and the registry keeps whatever state it has at that
                                // point.
                                EntryRegistry.entries.clear()
                                AppHelpers.loadKeywordRules(JSONObject(string))
                            } catch (unused: JSONException) {
                            }
                        }
                    }
                    AppUtils.isEnabledFlag = true
                }
            }

            5->{
                GetPeriodInfoActivity.DEFAULT_VALUE
                EventBus.getDefault().post(LoadingFlag(true))
            }

            6->{
                val applicationContext = FacebookSdk.getApplicationContext()
                InAppPurchaseHelper.cache
                // Current in-app purchases come first; purchase history is queried only when this
                // filtered list is empty.
                val inappPurchaseDataList: ArrayList<String> =
                    InAppPurchaseHelper.filterPurchases(
                        InAppPurchaseHelper.getPurchases(applicationContext, InAppPurchaseTracker.billingService, "inapp")
                    )
                val history: ArrayList<String>
                if (inappPurchaseDataList.isEmpty()) {
                    val billingService = InAppPurchaseTracker.billingService
                    var recentPurchases = ArrayList<String>()
                    if (billingService != null) {
                        val billingClass = InAppPurchaseHelper.loadClass(
                            applicationContext,
                            "com.android.vending.billing.IInAppBillingService"
                        )
                        // History is read only if the billing interface class loads and exposes
                        // getPurchaseHistory; otherwise the empty list is logged.
                        if (billingClass != null && InAppPurchaseHelper.findMethod(billingClass, "getPurchaseHistory") != null) {
                            val purchaseDataList = ArrayList<String>()
                            if (InAppPurchaseHelper.isBillingSupported(applicationContext, billingService, "inapp")) {
                                var continuationToken: String? = null
                                var queriedCount = 0
                                var reachedOldPurchase = false
                                // Pages through history until 30 items are collected, no
                                // continuation token arrives, or an old purchase is met. The count
                                // is checked only between pages, so one page can push it past 30.
                                do {
                                    val result = InAppPurchaseHelper.invokeMethod(
                                        applicationContext,
                                        "com.android.vending.billing.IInAppBillingService",
                                        "getPurchaseHistory",
                                        billingService,
                                        arrayOf<Any?>(6, InAppPurchaseHelper.packageName, "inapp", continuationToken, Bundle())
                                    )
                                    // Cleared before each page, so a null result, a non-zero
                                    // response code or a missing data list ends the loop.
                                    continuationToken = null
                                    if (result != null) {
                                        val nowSeconds = System.currentTimeMillis() / 1000L
                                        val bundle = result as Bundle
                                        if (bundle.getInt("RESPONSE_CODE") == 0) {
                                            val dataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                                            if (dataList != null) {
                                                for (purchaseData in dataList) {
                                                    try {
                                                        // only purchases from the last 20 minutes are collected
                                                        if (nowSeconds - JSONObject(purchaseData).getLong("purchaseTime") / 1000L <= 1200L) {
                                                            purchaseDataList.add(purchaseData)
                                                            queriedCount++
                                                            continue
                                                        }
                                                        // Marks the page as having reached an old purchase,
                                                        // which stops both this page and the outer loop.
                                                        reachedOldPurchase = true
                                                    } catch (e: JSONException) {
                                                        // An entry that does not parse is skipped, and the
                                                        // scan moves on to the next entry.
                                                        continue
                                                    }
                                                    break
                                                }
                                                // The token is read even after an early break, but
                                                // the loop condition then stops further paging.
                                                continuationToken = bundle.getString("INAPP_CONTINUATION_TOKEN")
                                            }
                                        }
                                    }
                                } while (queriedCount < 30 && continuationToken != null && !reachedOldPurchase)
                            }
                            recentPurchases = InAppPurchaseHelper.filterPurchases(purchaseDataList)
                        }
                    }
                    history = recentPurchases
                } else {
                    history = inappPurchaseDataList
                }
                // In this branch the third argument is false; task 7 passes true only for
                // subscriptions.
                InAppPurchaseTracker.logPurchases(applicationContext, history,false)
            }

            7->{
                val applicationContext = FacebookSdk.getApplicationContext()
                InAppPurchaseHelper.cache
                InAppPurchaseTracker.logPurchases(
                    applicationContext,
                    InAppPurchaseHelper.filterPurchases(
                        InAppPurchaseHelper.getPurchases(applicationContext, InAppPurchaseTracker.billingService, "inapp")
                    ),
                    false
                )
                // Subscriptions are logged separately from in-app purchases, and they are not
                // given a history fallback.
                InAppPurchaseTracker.logPurchases(
                    applicationContext,
                    InAppPurchaseHelper.filterPurchases(
                        InAppPurchaseHelper.getPurchases(applicationContext, InAppPurchaseTracker.billingService, "subs")
                    ),
                    true
                )
            }
            8->{
                PathDataUtils.refresh()
            }

            // Same job as id 8.
            9->{
                PathDataUtils.refresh()
            }
            else->{
                // Restores a session only when none is current, so a live session is never
                // overwritten here.
                if (SessionTracker.currentSession == null) {
                    val defaultSharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(
                            FacebookSdk.getApplicationContext()
                        )
                    val long = defaultSharedPreferences
                        .getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                    val long2 = defaultSharedPreferences
                        .getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                    val string2 = defaultSharedPreferences
                        .getString(
                            "com.facebook.appevents.SessionInfo.sessionId", null
                        )
                    var sessionInfo: SessionInfo? = null
                    // All three stored values must be present; a missing one leaves currentSession
                    // null.
                    if (long != 0L && long2 != 0L && string2 != null) {
                        sessionInfo = SessionInfo(long, long2)
                        sessionInfo.interruptionCount = defaultSharedPreferences.getInt(
                            "com.facebook.appevents.SessionInfo.interruptionCount", 0
                        )
                        val defaultSharedPreferences2 = PreferenceManager
                            .getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                        // Source info is attached only when the calling package key exists, and
                        // openedByApplink defaults to false.
                        val sourceApplicationInfo: SourceApplicationInfo? =
                            if (defaultSharedPreferences2
                                    .contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")
                            ) {
                                val string3 = defaultSharedPreferences2
                                    .getString(
                                        "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                        null
                                    )
                                val boolean = defaultSharedPreferences2
                                    .getBoolean(
                                        "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                        false
                                    )
                                SourceApplicationInfo(2, string3, boolean)
                            } else {
                                null
                            }
                        sessionInfo.sourceApplicationInfo=(sourceApplicationInfo)
                        // The resume time is set to now rather than taken from a stored value.
                        sessionInfo.lastResumeTime=(System.currentTimeMillis())
                        // UUID.fromString throws IllegalArgumentException for a stored id that is
                        // not a UUID, and the exception leaves run before currentSession is
                        // assigned.
                        sessionInfo.sessionId=(UUID.fromString(string2))
                    }
                    SessionTracker.currentSession = sessionInfo
                }
            }
        }
    }

}
