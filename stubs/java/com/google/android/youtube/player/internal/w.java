// Stand-in for the YouTube Android Player API, which the registry does not serve and which needs the YouTube app:
// it plays nothing. The fragment shows nothing and its initialisation reports failure to the listener.
package com.google.android.youtube.player.internal;

/** The helper the player-service loading code (merged into the app) throws its failures through. */
public final class w {
    private w() {
    }

    /** An unchecked exception carrying the message and, as its cause, the failure. */
    public static RuntimeException a(String message, Throwable cause) {
        return new IllegalStateException(message, cause);
    }
}
