// Stand-in for the YouTube Android Player API, which the registry does not serve and which needs the YouTube app:
// it plays nothing. The fragment shows nothing and its initialisation reports failure to the listener.
package com.google.android.youtube.player;

/**
 * Why initialisation failed. The callers read nothing from it and take it as nullable; the stand-in's
 * failure carries none (null).
 */
public final class YouTubeInitializationResult {
    private YouTubeInitializationResult() {
    }
}
