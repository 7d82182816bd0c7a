/*
 * Broadcast receiver with two behaviours chosen by mode: mode 0 sets zzl.c and zzl.d to false
 * while holding zzl.b, logs through zzo.g, then calls zzd.a with the context outside that lock;
 * any other mode shows a short toast and unregisters itself.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzd;

public final class DownloadReceiver extends BroadcastReceiver {
    public final int mode;

    public DownloadReceiver(int i) {
        this.mode = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                synchronized (zzl.b) {
                    zzl.c = false;
                    zzl.d = false;
                    zzo.g("Ad debug logging enablement is out of date.");
                }
                zzd.a(context);
                return;
            default:
                Toast.makeText(context, "File is Downloaded Successfully", 0).show();
                if (context != null) {
                    // Unregistering from the delivering context limits this receiver to one
                    // broadcast per registration.
                    context.unregisterReceiver(this);
                    return;
                }
                return;
        }
    }
}
