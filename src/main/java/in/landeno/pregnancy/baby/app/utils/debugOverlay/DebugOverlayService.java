/*
 * A bound service that gives every client the same DebugOverlayBinder, which is created once with
 * the service; onDestroy adds nothing to the default teardown.
 */
package in.landeno.pregnancy.baby.app.utils.debugOverlay;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import overlay.DebugOverlayBinder;

public class DebugOverlayService extends Service {
    public final DebugOverlayBinder binder = new DebugOverlayBinder();

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
