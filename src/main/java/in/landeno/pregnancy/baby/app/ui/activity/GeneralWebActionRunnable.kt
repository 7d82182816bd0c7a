/*
 * Runs one UI action on a GeneralWebActivity, picked by the integer actionType given at
 * construction. run switches on that code and reads or writes the activity's public state: its
 * result, web view, permission and upload launchers, preferences, and flags such as
 * hasReloadedWithoutApi, pendingNotificationCheck and hasPendingRedirect. Codes 0 and 3 finish the
 * activity with a result string, 2 and 5 deal with the notification permission, and 6 and 12 open
 * UploadMediaActivity. Any code without its own branch pushes stored extra data into the web page.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import app.jobs.ResourceUtil
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import preferences.PreferenceHelper

class GeneralWebActionRunnable(val activity: GeneralWebActivity, val actionType:Int):Runnable {
    override fun run() {
        when(actionType) {
            0 -> {
                // The "result" extra is what lets the caller of this activity tell the two
                // outcomes apart: this branch sends "addToCart", and code 3 sends "buyNow" in the
                // same way.
                val resultIntent = Intent()
                resultIntent.putExtra("result", "addToCart")
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
            3 -> {
                val resultIntent1 = Intent()
                resultIntent1.putExtra("result", "buyNow")
                activity.setResult(Activity.RESULT_OK, resultIntent1)
                activity.finish()
            }
            4 -> {
                // If back handling throws, the exception goes to Crashlytics instead of crashing
                // the app.
                try{  activity.onBackPressed() }catch( e:Exception){ FirebaseCrashlytics.getInstance().recordException(e);
                } }
            2 -> {
                // The event parameters name the vaccination popup and tracker screen, and the CTA
                // is added as a third key.
                val bundle10 = ResourceUtil.bundleTwoStrings("parent", "vaccination_notification_popup", "screen_name", "vaccination_tracker")
                bundle10.putString("cta", "allow_notifications")
                (activity.chatClient as FirebaseAnalyticsUtil).logEvent("clicked_cta", bundle10) // Log analytics for enabling notifications
                // Check if we're on Android 13+ (API level 33+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Every step below runs only when the permission is still missing; if it is
                    // already granted, the activity is told so at once.
                    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        val sharedPrefs = (activity.preferenceManager as AppPreferences).getContextPrefs()
                        // The permission request is launched directly only the first time
                        if (sharedPrefs.getBoolean("show_dialog", true)) {
                            // The flag is cleared before the launch, so a second tap never reaches
                            // this branch and goes on to the rationale check instead.
                            PreferenceHelper.putBoolean((activity.preferenceManager as AppPreferences), "show_dialog", false)
                            activity.requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            // After a first request, a true rationale means the system dialog can
                            // still be shown. False means it would not appear, so the user is sent
                            // to the app's notification settings.
                            if(ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.POST_NOTIFICATIONS)){
                                activity.requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)

                            }else {
                                val intent = Intent()
                                intent.action  = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.packageName)
                                // The flag is set before startActivity, so it is already true when
                                // the activity pauses and later resumes.
                                activity.hasReloadedWithoutApi = true
                                activity.startActivity(intent)
                                Log.d("GeneralWebActivity", "Opening notification settings for vaccination notifications")
                            }

                        }

                    }else { activity.notifyPermissionGranted(true);    Log.d("GeneralWebActivity", "Notification permission already granted for vaccination notifications")
                    }
                } else {
                    // On Android 12 and below, open notification settings directly
                    val intent = Intent()
                    intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    activity.hasReloadedWithoutApi = true
                    activity.startActivity(intent)
                    Log.d("GeneralWebActivity", "Opening notification settings for vaccination notifications")
                }
            }
            10 -> {
                SearchActivity.startSearchWithTab(activity.context, "Products", "")
            }
            7 -> {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a bad statusBarColorHex is recorded and the bar keeps its colour; a value
                // such as "#FF5722" is applied.
                try{ activity.applyStatusBarColor(Color.parseColor(activity.statusBarColorHex))}catch( e:Exception ){ FirebaseCrashlytics.getInstance().recordException(e) }
            }
            12 -> {
                val uploadMediaIntent = Intent(activity.currentActivity, UploadMediaActivity::class.java)
                activity.uploadMediaLauncher.launch(uploadMediaIntent)
            }
            5 -> {
                // The page is marked finished before the permission check.
                // pendingNotificationCheck is then false when a request was just launched, and
                // true when no request is needed (already granted, or below API 33).
                activity.isPageFinished = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        activity.pendingNotificationCheck = false
                    } else {
                        activity.pendingNotificationCheck = true
                    }
                } else {
                    activity.pendingNotificationCheck = true
                }
            }
            1 -> {
                if (activity.hasPendingRedirect) {
                    // The non-null assertion throws if the web view has not been created, and the
                    // flag is then left set.
                    activity.mainWebView!!.loadUrl("javascript:showPaymentError()") // Call JavaScript function in the web app
                    activity.hasPendingRedirect = false // Reset flag
                }
            }
            9 -> {
                activity.onBackPressed()
            }
            6 -> {
                val bundle = Bundle()
                val uploadMediaIntent = Intent(activity.currentActivity, UploadMediaActivity::class.java)
                // This extra is the only difference from code 12, which launches the same screen
                // with no extras.
                bundle.putBoolean("showPdfUpload", true)
                uploadMediaIntent.putExtras(bundle)
                activity.uploadMediaLauncher.launch(uploadMediaIntent)
            }
            11 -> {
                try{  activity.binding.headerLayout.headerView.visibility = View.GONE }catch( e:Exception){ FirebaseCrashlytics.getInstance().recordException(e) }
            }
            8 -> {
                try{ activity.finish()}catch( e:Exception){ FirebaseCrashlytics.getInstance().recordException(e) }
            }
            else -> {
                // offerOrderId holds JSON that is parsed as RequestNuxBody, and only when it is
                // non-null and non-empty. fromJson throws on malformed JSON, and nothing here
                // catches it.
                if ((activity.preferenceManager as AppPreferences).offerOrderId != null && (activity.preferenceManager as AppPreferences).offerOrderId.length > 0) {
                    val obj = Gson().fromJson(
                        (activity.preferenceManager as AppPreferences).offerOrderId,
                        RequestNuxBody::class.java
                    ) as RequestNuxBody
                    if (obj.extra_values != null) {
                        if (obj.extra_values.length > 0) {
                            // extra_values is pasted into the script as it stands, so it must be a
                            // valid JavaScript expression: an extra_values of {"a":1} produces
                            // javascript:setExtraData({"a":1}).
                            activity.mainWebView!!.loadUrl("javascript:setExtraData(" + obj.extra_values + ")")
                        }
                    }
                }
            }
        }
    }

}
