// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve with this API:
// it loads no ads. Internal types the app's R8-merged callbacks implement or receive, under the names they use.
package com.google.android.gms.ads.nonagon.signalgeneration;

/** The result a {@code zzgcx} is handed when the SDK's signal step is done; the stand-in never makes one. */
public class zzbk {
}
