/*
 * Turns one Tag Manager custom tag call into side effects, all inside execute and all driven by
 * its parameter map. A first pass over the keys settles the event name. A second pass treats
 * is_facebook_event, start_clarity_recording and is_internal_event as flags, copies other keys
 * into a Bundle as strings, and enqueues a CRM log work request for internal events. The Facebook
 * event is sent only after both passes, so it carries the finished bundle.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.annotation.Keep
import com.facebook.FacebookSdk
import com.google.android.gms.tagmanager.CustomTagProvider
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import helpers.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.services.workmanager.LogUserCrmEventWorker
import manager.WorkScheduler
import maps.MapUtils
import org.json.JSONObject
import app.prefs.SharedPreferencesUtil
import app.suspend.DispatchRunnable
import androidx.work.Data
import app.suspend.WorkConstraints
import java.util.concurrent.TimeUnit

/**
 * Custom Tag Manager tag that forwards tag events to Facebook App Events,
 * starts Clarity recording and logs internal events through [LogUserCrmEventWorker].
 */
@Keep
class TagProviderImpl : CustomTagProvider {

    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    override fun execute(parameters: Map<String, Any>) {
        // This bundle will hold parameters that will be passed to Facebook App Events
        val bundleParams = Bundle()
        // The event name defaults to "dummy_event"; a parameter "event_name" or
        // "tag_event_name" replaces it, and "tag_event_name" takes precedence
        var eventName = "dummy_event"
        var isFbeventType = false


        // Matching ignores case, and the break ends the scan at tag_event_name, so no event_name
        // key after it can overwrite the name.
        for (key in parameters.keys) {
            if (key.equals("event_name", ignoreCase = true)) {
                Log.e("TagName", "eventName" + parameters[key].toString())
                eventName = parameters[key].toString()
            }
            if (key.equals("tag_event_name", ignoreCase = true)) {
                Log.e("TagName", "tag eventName" + parameters[key].toString())
                eventName = parameters[key].toString()
                break
            }
        }

        // Only the presence of a flag key counts, never its value. Flag keys and the two name keys
        // stay out of the bundle, except is_internal_event, which the else branch still copies
        // because its own check is a separate if.
        for (key in parameters.keys) {
            if (key.equals("is_facebook_event", ignoreCase = true)) {
                isFbeventType = true
            } else if (key.equals("start_clarity_recording", ignoreCase = true)) {
                // Clarity is initialized again on every call that contains this key.
                val clarityConfig = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
                clarityConfig.applicationFramework = ApplicationFramework.Native
                clarityConfig.logLevel = LogLevel.None
                // Uses the stored integer user id when it is not 0 and otherwise falls back to the
                // device's ANDROID_ID.
                clarityConfig.userId = if (PreferenceHolderInstance.getHelperInstance(FacebookSdk.getApplicationContext()).userIdInt != 0) PreferenceHolderInstance.getHelperInstance(FacebookSdk.getApplicationContext()).userIdInt.toString() else Settings.Secure.getString(MyloApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
                Clarity.initialize(MyloApplication.getInstance(), clarityConfig)
            } else if (!key.equals("tag_event_name", ignoreCase = true) && !key.equals("event_name", ignoreCase = true)) {
                bundleParams.putString(key, parameters[key].toString())
            }
            if (key.equals("is_internal_event", ignoreCase = true)) {
                // Hand the whole tag payload to the CRM log worker
                val json = JSONObject(parameters)
                val myContext = FacebookSdk.getApplicationContext()
                val jsondata = json.toString()
                val dataParam = MapUtils.singleEntryMap("json_data", jsondata)
                val inputData = Data(dataParam)
                Data.toByteArrayInternal(inputData)
                val requestBuilder = PreferenceHelper.newRequestBuilder(LogUserCrmEventWorker::class.java, "Log_crm").setInputData(inputData)
                val contentUriTriggers = LinkedHashSet<Any>()
                val sdkInt = Build.VERSION.SDK_INT
                // On API 24 and up the maximum delay is 0 ms. Below 24 it is -1. The trigger set
                // is empty in both cases, so the request never has content URI triggers.
                var maxDelayMillis = if (sdkInt >= 24) TimeUnit.SECONDS.toMillis(0L) else -1L
                val triggers: Set<Any>
                if (sdkInt >= 24) {
                    triggers = contentUriTriggers.toSet()
                } else {
                    triggers = emptySet()
                    maxDelayMillis = -1L
                }
                val constraints = WorkConstraints(1, false, false, false, false, -1L, maxDelayMillis, triggers)
                requestBuilder.spec.constraints = constraints
                val logUserWorkRequest = requestBuilder.build()
                // An IllegalStateException from enqueue goes to Crashlytics and is swallowed, so
                // the loop carries on with the remaining keys.
                try {
                    WorkScheduler.getInstance(myContext).enqueue(logUserWorkRequest)
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        Log.e("TagName", "bundleParams:::$bundleParams")
        MyloApplication.getInstance()
        // Without an is_facebook_event key, the collected bundle is only logged and never sent.
        if (isFbeventType) {
            com.facebook.appevents.j_2(MyloApplication.getInstance(), null).a(bundleParams, eventName)
            com.facebook.appevents.h_2.b.execute(DispatchRunnable(com.facebook.appevents.l.EXPLICIT, 10))

        }

    }
}
