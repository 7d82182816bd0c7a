// Stand-in for the YouTube Android Player API, which the registry does not serve and which needs the YouTube app:
// it plays nothing. The fragment shows nothing and its initialisation reports failure to the listener.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

/** A fragment with no view; every initialisation fails. */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    public YouTubePlayerSupportFragmentX() {
    }

    /** Reports failure to the listener at once: there is no player service here. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, null);
    }
}
