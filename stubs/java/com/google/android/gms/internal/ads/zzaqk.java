// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve with this API:
// it loads no ads. Internal types the app's R8-merged callbacks implement or receive, under the names they use.
package com.google.android.gms.internal.ads;

/** The failure handed to a {@link zzaqf}; an SDK object the callbacks only print and pass on. The stand-in never makes one. */
public class zzaqk {
}
