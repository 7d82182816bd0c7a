// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve with this API:
// it loads no ads. Internal types the app's R8-merged callbacks implement or receive, under the names they use.
package com.google.android.gms.internal.ads;

/** Told when a request of the SDK fails; the stand-in makes no requests, so nothing calls it. */
public interface zzaqf {
    void zza(zzaqk error);
}
