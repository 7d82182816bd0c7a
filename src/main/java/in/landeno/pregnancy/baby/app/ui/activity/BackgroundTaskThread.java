/*
 * Runs one of three background jobs on its own thread, chosen by kind. Kind 0 waits on behalf of
 * PersonalizationLoadingActivity and then posts ActionRunnable2 back to its UI thread. Kind 1
 * passes the target string to zzu.zza. Kind 2 drains a BufferDecoder until it reports no more
 * work.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.android.gms.ads.internal.util.client.zzu;

import decoder.BufferDecoder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class BackgroundTaskThread extends Thread {
    public final int kind;
    public final Object target;

    /**
     * The caller must pass a String for kind 1 and a PersonalizationLoadingActivity for kind 0.
     */
    public BackgroundTaskThread(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PersonalizationLoadingActivity personalizationLoadingActivity = (PersonalizationLoadingActivity) this.target;
                // Waits 3.5 s, then always hands back to the UI thread
                try {
                    super.run();
                    Thread.sleep(3500L);
                } catch (Exception exception) {
                    // An interrupted sleep lands here and is only recorded, so the UI hand-off in
                    // finally still happens.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                } finally {
                    personalizationLoadingActivity.runOnUiThread(new ActionRunnable2(this, 1));
                }
                return;
            case 1:
                new zzu(null).zza((String) this.target);
                return;
            default:
                BufferDecoder bufferDecoder = (BufferDecoder) this.target;
                try {
                    // Keeps decoding until decodeNext() returns false.
                    while (bufferDecoder.decodeNext()) {
                    }
                    return;
                } catch (InterruptedException interruptedException) {
                    // Interruption is rethrown unchecked, so it ends the thread with an exception
                    // instead of returning quietly.
                    throw new IllegalStateException(interruptedException);
                }
        }
    }

    /**
     * Gives the thread a fixed name and fixes kind to 2.
     */
    public BackgroundTaskThread(BufferDecoder bufferDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 2;
        this.target = bufferDecoder;
    }
}
