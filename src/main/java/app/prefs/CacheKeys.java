/*
 * Lists six cache key names in a single public static string array.
 */
package app.prefs;

public abstract class CacheKeys {
    public static final String[] keys = {
            "login_credentials",
            "homeData",
            "profileData",
            "groupsData",
            "jobSchedularWeekly",
            "remoteConfigData"
    };
}
