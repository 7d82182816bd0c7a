package app.launch;

import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;

/**
 * Entry point through which code outside injection asks for the singleton component.
 * Its accessor is the singleton binding its callers read (SingletonComponentImpl implements it).
 */
public interface AppEntryPoint {
    FirebaseAnalyticsUtil getCache();

    SharedPreferencesUtil sharedPreferencesUtil();
}
