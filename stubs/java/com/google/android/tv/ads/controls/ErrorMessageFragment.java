// Stand-in for the Google TV ads controls (com.google.android.tv.ads), which the registry does not serve: it shows
// no ad menu or image. The app only names these screens (casts, a class name in an Intent).
package com.google.android.tv.ads.controls;

import androidx.fragment.app.Fragment;

/** The error-message screen: a fragment with no view. */
public class ErrorMessageFragment extends Fragment {
}
