// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve with this API:
// it loads no ads. The custom-event listeners are types the app's R8-merged callbacks implement; nothing calls them.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
}
