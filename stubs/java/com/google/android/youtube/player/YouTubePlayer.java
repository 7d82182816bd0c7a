// Stand-in for the YouTube Android Player API, which the registry does not serve and which needs the YouTube app:
// it plays nothing. The fragment shows nothing and its initialisation reports failure to the listener.
package com.google.android.youtube.player;

/** The player handed to a successful initialisation; the stand-in makes none. */
public interface YouTubePlayer {

    /** What initialises a player (the fragment). */
    interface Provider {
    }

    /** Told how initialisation ended. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
