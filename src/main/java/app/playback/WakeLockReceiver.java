/*
 * Keeps state shared by all its receivers in static fields, and creates one MediaButtonHandler on
 * the main looper when the class loads.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.os.Looper;
import android.os.PowerManager;

public abstract class WakeLockReceiver extends BroadcastReceiver {
    public static PowerManager.WakeLock wakeLock;
    public static int count;
    public static long time;
    public static final MediaButtonHandler handler;

    static {
        Looper looper = Looper.getMainLooper();
        handler = new MediaButtonHandler(looper, 0);
    }

}
