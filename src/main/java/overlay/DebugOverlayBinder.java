package overlay;

import android.os.Binder;

/**
 * The binder DebugOverlayService hands to every client that binds to it. Its one caller (the
 * service) only creates it and returns it from onBind, so it adds nothing to Binder.
 */
public final class DebugOverlayBinder extends Binder {
}
