/*
 * Ties the in-app update flow to this activity's lifecycle and reports each outcome to analytics.
 * The update manager is built lazily on the first getAppUpdateManager call. onResume registers
 * this activity as the install-state listener and onPause removes it, so state callbacks arrive
 * only while the activity is resumed. requestAppUpdateCheck records the soft flag and passes the
 * fetched update info to UpdateAndAddressCallback, which may start the flow. onActivityResult
 * later handles that flow's request codes, logging the chosen button and moving on or closing an
 * attached UpdateAvailableActivity.
 */
package appupdate

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LazyInitializers
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import app.component.AppComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.BottomSheetCallback
import app.dispatch9.TaskDispatcher
import app.dispatch5.SwitchingCallback as MultiCallback
import com.google.android.play.core.install.InstallStateUpdatedListener
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.selrotra.ActivityActionRunner
import app.selrotra.CallbackDispatcher
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UpdateAvailableActivity

abstract class AppUpdateBaseActivity : BaseActivity(), InstallStateUpdatedListener, BottomSheetCallback {

    /**
     * With LazyThreadSafetyMode.NONE the first access takes no lock. Every read goes through
     * getAppUpdateManager, which casts the value to AppUpdateManager.
     */
    private val appUpdateManager: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, LazyInitializers(this, 4))

    /**
     * Assigned by UpdateAndAddressCallback as soon as update info arrives. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateInfo: AppUpdateInfo

    /**
     * Set only by requestAppUpdateCheck. onActivityResult reads it to choose between the soft and
     * hard popup names it logs.
     */
    var softUpdate: Boolean = false

    /**
     * When non-null, an accepted install shows a toast, clears its banner flags and navigates it
     * onward. A cancel asks it to finish if the update was soft.
     */
    var updateActivity: UpdateAvailableActivity? = null

    init {
        // Registered in init so the runner fires as soon as the activity's context becomes
        // available, early in onCreate.
        addOnContextAvailableListener(ActivityActionRunner(this, 5))
    }

    override fun setupLayout() {
        // The isInjected guard, declared at the bottom of the class, makes the injection run once
        // even if setupLayout is called again.
        if (!isInjected) {
            isInjected = true
            val component = generatedComponent() as AppComponentImpl
            component.singletonComponent.preferencesProvider.get().let { p ->
                preferenceManager = p as app.prefs.SharedPreferencesUtil
            }
            component.singletonComponent.analyticsProvider.get().let { chatClient = it as app.analytics.FirebaseAnalyticsUtil }
            component.singletonComponent.apiServiceProvider.get().let { notificationRepository = it as app.network2.ApiService }
            component.singletonComponent.contextHolderProvider.get().let { contextHolder = it as app.network2.ContextHolder }
            component.singletonComponent.notificationCacheManagerProvider.get().let { dataLoader = it as app.notifications.cache.NotificationCacheManager }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // UpdateAndAddressCallback uses 6363 for a flexible flow and 3636 for an immediate
            // one. Both codes take the same path here, and softUpdate, not the code, decides the
            // logged parent.
            3636, 6363 -> {
                if (resultCode == RESULT_OK) {
                    val params = Bundle()
                    val userType = (TaskDispatcher.getInstance().target as FirebaseConfig).getUser_type()
                    params.putString("user_type", userType)
                    if (softUpdate) {
                        params.putString("parent", "app_soft_update_popup")
                    } else {
                        params.putString("parent", "app_hard_update_popup")
                    }
                    params.putString("cta", "Install")
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", params)
                    // Both push flags are cleared whichever kind of update was accepted.
                    PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "hard_push", false)
                    PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "soft_push", false)
                    if (updateActivity != null) {
                        Toast.makeText(updateActivity, updateActivity!!.getString(R.string.downloading_in_background), Toast.LENGTH_LONG).show()
                        (updateActivity!!.preferenceManager as AppPreferences).setFlexibleUpdateBannerAvailable(false)
                        (updateActivity!!.preferenceManager as AppPreferences).setUpdateBannerDismissed(false)
                        updateActivity!!.navigateToNextScreen()
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    val params = Bundle()
                    val userType = (TaskDispatcher.getInstance().target as FirebaseConfig).getUser_type()
                    params.putString("user_type", userType)
                    if (softUpdate) {
                        params.putString("parent", "app_soft_update_popup")
                    } else {
                        params.putString("parent", "app_hard_update_popup")
                    }
                    params.putString("cta", "cancel")
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", params)
                    // Result codes other than OK and CANCELED are ignored.
                    if (updateActivity != null) updateActivity!!.finishIfSoftUpdate()
                }
            }
        }
    }

    override fun onPause() {
        val manager = getAppUpdateManager()
        // Registration and removal both lock on the same manager instance, so they never overlap.
        synchronized(manager) {
            manager.unregisterListener(this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            val manager = getAppUpdateManager()
            synchronized(manager) {
                manager.registerListener(this)
            }
            // Only SplashActivity and HomeActivity query update info on resume. Other subclasses
            // just listen for install-state changes.
            if (this is SplashActivity || this is HomeActivity) {
                val appUpdateInfoTask = getAppUpdateManager().appUpdateInfo
                val updateCallback = CallbackDispatcher(this, 2)
                appUpdateInfoTask.addOnSuccessListener(MultiCallback(updateCallback, 14))
            }
        } catch (ex: Exception) {
            // A failure while registering or querying is reported to Crashlytics, and onResume
            // still completes.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    fun getAppUpdateManager(): AppUpdateManager {
        return appUpdateManager.value as AppUpdateManager
    }

    // variant -> true = soft, false = hard
    fun requestAppUpdateCheck(variant: Boolean) {
        // Stored before the asynchronous query so that onActivityResult sees the same flag later.
        softUpdate = variant
        val appUpdateInfoTask = getAppUpdateManager().appUpdateInfo
        // Variant 0 routes to flexibleUpdate, and variant is passed on as isFlexible.
        val onSuccess = UpdateAndAddressCallback(this, variant, 0)
        appUpdateInfoTask.addOnSuccessListener(MultiCallback(onSuccess, 15))
    }

    override fun onStateUpdate(state: InstallState) {
        handleInstallState(state)
    }

    open fun handleInstallState(state: InstallState) {
        // An analytics event is logged only when the status equals 4. The method is open, so
        // subclasses can replace this handling.
        if (state.installStatus() == 4) {
            val params = StaticHelpers.bundleWithString("parent", "app_update_popup")
            (chatClient as AnalyticsTracker).logEvent("updated_app", params)
        }
    }

    var isInjected: Boolean = false
}
