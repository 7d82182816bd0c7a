package app.storage;

import app.prefs.AppPreferences;

/** Writes a value under a key of the CONTEXT preference file and applies it. */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    public static void putInt(AppPreferences prefs, String key, int value) {
        prefs.getContextEditor().putInt(key, value).apply();
    }

    public static void putBoolean(AppPreferences prefs, String key, boolean value) {
        prefs.getContextEditor().putBoolean(key, value).apply();
    }
}
