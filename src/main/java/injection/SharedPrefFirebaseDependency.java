package injection;

import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;

/**
 * Entry point through which a view holder that Hilt does not inject pulls the app-wide preferences
 * and analytics from the singleton component (see TrackerKidProfileViewHolderNew).
 */
public interface SharedPrefFirebaseDependency {
    SharedPreferencesUtil getSharedPreferencesUtil();

    FirebaseAnalyticsUtil getFirebaseAnalyticsUtil();
}
