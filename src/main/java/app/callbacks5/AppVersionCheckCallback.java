/*
 * Acts as both success and failure listener for a Play Core app-update check started by
 * AppVersionValidationService. A failure only reports a tracked code error. A success turns the
 * returned AppUpdateInfo into preference flags on the service's data repository: a drawer badge, a
 * flexible-update banner flag, a reset of the banner's dismissed state, and, when an update
 * exists, a push flag picked by updateLevel.
 */
package app.callbacks5;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.features.splash.SplashActivity;
import in.landeno.pregnancy.baby.app.services.AppVersionValidationService;

import app.analytics.AnalyticsTracker;
import app.dispatch9.TaskDispatcher;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AppVersionCheckCallback
        implements OnSuccessListener, OnFailureListener {

    public final AppVersionValidationService service;

    public AppVersionCheckCallback(AppVersionValidationService service) {
        this.service = service;
    }

    /**
     * The exception is not passed on. The report carries only the fixed code, the splash
     * activity's class name and a fixed message.
     */
    @Override
    public void onFailure(Exception e) {
        ((AnalyticsTracker) service.appPreferences).trackCodeError(
                718,
                SplashActivity.class.getName(),
                "Error on Update",
                ""
        );
    }

    /**
     * In Play Core, an availability value of 2 means an update is available. The banner flag also
     * needs clientVersionStalenessDays, a nullable Integer, so it is null-checked before being
     * unboxed against the remote-config threshold. For example, staleness 5 with threshold 3 gives
     * true, and null staleness gives false. The dismissed flag is cleared on every success,
     * whether or not there is an update.
     */
    @Override
    public void onSuccess(Object result) {

        // The task result arrives untyped, so it must be an AppUpdateInfo or this cast throws
        // ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) result;

        // Drawer badge
        PreferenceHelper.putBoolean(
                (AppPreferences) service.dataRepository,
                "drawer_update_available",
                info.updateAvailability() == 2
        );

        // Snackbar flag
        ((AppPreferences) service.dataRepository).setFlexibleUpdateBannerAvailable(
                info.updateAvailability() == 2 &&
                        info.clientVersionStalenessDays() != null &&
                        info.clientVersionStalenessDays() >=
                                ((FirebaseConfig) TaskDispatcher.getInstance()
                                        .target)
                                        .getApp_update_snackbar_after()
        );

        ((AppPreferences) service.dataRepository).setUpdateBannerDismissed(false);

        // Update push level
        if (info.updateAvailability() == 2) {
            // Only updateLevel 0 and 1 write a flag. Any other level leaves both push flags
            // unchanged, and this callback never writes false to either of them.
            switch (service.updateLevel) {
                case 0:
                    PreferenceHelper.putBoolean(
                            (AppPreferences) service.dataRepository,
                            "hard_push",
                            true
                    );
                    break;
                case 1:
                    PreferenceHelper.putBoolean(
                            (AppPreferences) service.dataRepository,
                            "soft_push",
                            true
                    );
                    break;
            }
        }
    }
}
