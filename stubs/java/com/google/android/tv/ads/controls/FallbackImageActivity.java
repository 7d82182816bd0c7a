// Stand-in for the Google TV ads controls (com.google.android.tv.ads), which the registry does not serve: it shows
// no ad menu or image. The app only names these screens (casts, a class name in an Intent).
package com.google.android.tv.ads.controls;

import android.app.Activity;

/** The fallback-image screen, launched by class name; not in the manifest, so an Intent to it finds no activity. */
public class FallbackImageActivity extends Activity {
}
