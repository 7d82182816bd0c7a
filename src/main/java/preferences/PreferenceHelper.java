package preferences;

import app.prefs.AppPreferences;

/**
 * Writes a boolean under a key of the CONTEXT preference file and applies it.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static void putBoolean(AppPreferences prefs, String key, boolean value) {
        prefs.getContextEditor().putBoolean(key, value).apply();
    }

    public static void setBoolean(AppPreferences prefs, String key, boolean value) {
        prefs.getContextEditor().putBoolean(key, value);
        prefs.getContextEditor().apply();
    }
}
