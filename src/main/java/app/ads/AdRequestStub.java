/*
 * Adds no members of its own; it only combines zzcai with the zzaqg interface.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzaqg;
import com.google.android.gms.internal.ads.zzcai;

public final class AdRequestStub extends zzcai implements zzaqg {
}
