// Stand-in for the InMobi ads SDK (packages com.inmobi.*), which the registry does not serve:
// it loads and shows no ads. Initialisation reports failure to its listener, unified-id fetches report no
// ids, ad views stay empty. Only the members the app calls (some under the short names its callers use).
package com.inmobi.media;

/** An SDK object the app's dispatchers only pass along (cast and hand on); the stand-in never makes one. */
public class f5_2 {
}
