/*
 * Shared-preferences listener for the file named prefsName: on each change it scans the zzbz
 * entries in registry.b and, for each entry whose map a lists the changed key under prefsName,
 * calls zzv.D.h.zzi().i(false).
 */
package app.ads;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.internal.zzv;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final zzcb registry;
    public final String prefsName;

    public PrefsChangeListener(zzcb registry, String prefsName) {
        this.registry = registry;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The scan holds the registry's monitor, so code locking the same registry cannot run
        // alongside it; a key listed by two entries triggers two calls.
        synchronized (this.registry) {
            Iterator it = this.registry.b.iterator();
            while (it.hasNext()) {
                zzbz entry = (zzbz) it.next();
                String name = this.prefsName;
                HashMap map = entry.a;
                if (map.containsKey(name)) {
                    if (((Set) map.get(name)).contains(key)) {
                        zzv.D.h.zzi().i(false);
                    }
                }
            }
        }
    }
}
