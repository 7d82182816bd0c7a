package engagement;

import android.content.Context;

import app.helpers2.SharedHelpers;
import app.prefs.SharedPreferencesUtil;

/**
 * The step the poll contest entry runs at the end of its set-up, after its refresh listener: the
 * first-visit animation dialog (shown while SHOW_ANIMATION is stored), as the image and article
 * contest entries call SharedHelpers.showAnimationDialog with the same two arguments there.
 */
public final class EngagementHelper {

    private EngagementHelper() {
    }

    public static void init(Context context, SharedPreferencesUtil preferences) {
        SharedHelpers.showAnimationDialog(context, preferences);
    }
}
