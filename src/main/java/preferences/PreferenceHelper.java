package preferences;

import app.prefs.AppPreferences;

/**
 * Writes a boolean under a key of the CONTEXT preference file and applies it.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static void putBoolean(app.prefs.SharedPreferencesUtil prefs, String key, boolean value) {
        prefs.getContextEditor().putBoolean(key, value).apply();
    }

    /** The static form of SharedPreferencesUtil.saveBoolean: the same key and file (context preferences). */
    public static void saveBoolean(app.prefs.SharedPreferencesUtil prefs, String key, boolean value) {
        prefs.saveBoolean(key, value);
    }

    public static void setBoolean(AppPreferences prefs, String key, boolean value) {
        prefs.getContextEditor().putBoolean(key, value);
        prefs.getContextEditor().apply();
    }

    /**
     * The text split around matches of the regular expression into at most limit parts (the last
     * keeps the rest of the text); a limit of 0 or less splits at every match.
     */
    public static java.util.List<String> split(int limit, String regex, CharSequence input) {
        return java.util.Arrays.asList(java.util.regex.Pattern.compile(regex).split(input, limit));
    }

    /** Strip data of a screen: its name; the caller sets the preferences and the login flag. */
    public static in.landeno.pregnancy.baby.app.data.models.StripData createStripData(String screenName) {
        in.landeno.pregnancy.baby.app.data.models.StripData stripData = new in.landeno.pregnancy.baby.app.data.models.StripData();
        stripData.setScreenName(screenName);
        return stripData;
    }

    /**
     * The value between a prefix and a suffix, as one text: prefix + value + suffix (for example
     * "{'joined' : " and "}" around 1 give "{'joined' : 1}").
     */
    public static String wrapValue(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The holder's activity check FeaturedTopicsViewHolder makes before it fills the subheading,
     * the one its twin DiscussionTopicViewHolder makes through ViewHelpers.fromContext (same view
     * and expression): the activity of the view's context, or null when there is none.
     */
    public static android.app.Activity hasPreference(android.view.View view, String expression) {
        return app.helpers20.ViewHelpers.fromContext(view, expression);
    }
}
