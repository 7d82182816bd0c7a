package app.patterns;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns shared by the link and mention text views. Written from its callers.
 */
public final class PatternConstants {

    /** A web address, as Android recognises one. */
    public static final Pattern URL_PATTERN = Patterns.WEB_URL;

    private PatternConstants() {
    }
}
