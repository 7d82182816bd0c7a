// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve with this API:
// it loads no ads. Internal types the app's R8-merged callbacks implement or receive, under the names they use.
package com.google.android.gms.internal.ads;

/** Told how a pending step of the SDK ended (failed, or done with its result); the stand-in runs none, so nothing calls it. */
public interface zzgcx<V> {
    void zza(Throwable throwable);

    void zzb(V result);
}
