// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

/** An SDK object the app's dispatchers pass along; the stand-in never makes one. Its steps do nothing. */
public class g4_2 {

    /** A pending step of the SDK, handed over by the app's merged dispatchers: there is no SDK at work, nothing to do. */
    public static void a(g4_2 g4, Object value, boolean flag) {
    }
}
