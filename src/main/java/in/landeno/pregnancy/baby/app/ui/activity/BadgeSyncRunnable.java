/*
 * Opens the badge detail dialog for the given badges over HomeActivity's current screen. At run
 * time it reads two visibility flags from the activity's preference manager and skips the dialog
 * while an overlay activity or a notification popup is showing, so the dialog never appears on top
 * of either one. The user id passed to the dialog comes from the profile that SessionManager2
 * keeps. Both switch branches make the same check and the same call, so mode does not change the
 * result.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;
import session.SessionHelper;

/**
 * Shows the badge dialog on HomeActivity when badges are present and no
 * overlay activity or notification popup is visible.
 */
public final class BadgeSyncRunnable  implements Runnable  {
    public final int mode;
    public final HomeActivity activity;
    public final ResponseBadges badges;

    public BadgeSyncRunnable(HomeActivity activity, ResponseBadges badges, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.badges = badges;
    }

    @Override
    public final void run() {
        SessionManager2.Companion helper = SessionManager2.Companion;
        switch (mode) {
            case 0: {
                // A null badges object or either visible flag makes run() do nothing. The flags
                // are read when the runnable executes, not when it is built, so they reflect the
                // screen state at that later moment.
                if (badges != null && !((AppPreferences) activity.preferenceManager).isOverlayActivityVisible()
                        && !((AppPreferences) activity.preferenceManager).isNotifPopupVisible()) {
                    String userId = helper.getInstance(activity.activityContext)
                            .getProfileField(AppConfigKeys.USER_ID);
                    helper.getInstance(activity.activityContext)
                            .getProfileField(AppConfigKeys.FIRSTNAME);
                    // The dialog is attached to activity.currentActivity, and the profile lookup
                    // above uses activity.activityContext.
                    AppUiUtils.showBadgeDetailDialog(activity.currentActivity, badges, userId);
                }
                return;
            }
            default: {
                if (badges != null && !((AppPreferences) activity.preferenceManager).isOverlayActivityVisible()
                        && !((AppPreferences) activity.preferenceManager).isNotifPopupVisible()) {
                    String userId = helper.getInstance(activity.activityContext)
                            .getProfileField(AppConfigKeys.USER_ID);
                    helper.getInstance(activity.activityContext)
                            .getProfileField(AppConfigKeys.FIRSTNAME);
                    AppUiUtils.showBadgeDetailDialog(activity.currentActivity, badges, userId);
                }
                return;
            }
        }
    }
}
