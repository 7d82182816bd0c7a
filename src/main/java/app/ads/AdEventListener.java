/*
 * Subclass of zzdm that passes each non-null event's b field, with the context given at
 * construction and two true flags, to the static zzay.e; null events are ignored.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzdm;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzay;

public final class AdEventListener extends zzdm {
    public final Context context;

    public AdEventListener(zzay util, Context context) {
        this.context = context;
    }

    @Override
    public final void zze(zze event) {
        if (event != null) {
            zzay.e(event.b, this.context, true, true);
        }
    }
}
