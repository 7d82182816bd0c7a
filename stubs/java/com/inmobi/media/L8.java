// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

import android.media.MediaPlayer;

/** An SDK object the app's dispatchers pass along; the stand-in never makes one. Its steps do nothing. */
public class L8 {

    /** The SDK's player heard its media end: there is no ad media, nothing to do. */
    public static void a(L8 player, MediaPlayer mediaPlayer) {
    }

    /** The SDK's player heard a media error: the stand-in handles none (false: not handled). */
    public static boolean a(L8 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
