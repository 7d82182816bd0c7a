/*
 * Handles a broadcast by first filling sharedPreferencesUtil from the Hilt singleton component,
 * then enqueuing local-notification work and running a TaskRunner built with this receiver and
 * selector 27 on a fresh single-thread executor.
 */
package in.landeno.pregnancy.baby.app.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.helpers.ServiceLocator;

import app.prefs.SharedPreferencesUtil;

import java.util.concurrent.Executors;

import app.ui.general.TaskRunner;

import app.component.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public class AppUpdateReceiver extends BroadcastReceiver {

    public SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Volatile so the unlocked first check in ensureInitialized sees a true written under
     * injectionLock by another thread.
     */
    public volatile boolean injected = false;

    public final Object injectionLock = new Object();

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Injection must finish before the TaskRunner below is created, since that task is handed
        // this receiver and runs on another thread.
        ensureInitialized(context, intent);

        BootCompleteReceiver.enqueueLocalNotificationWork(context);
        // A new executor is created for each broadcast; the task can still be running after
        // onReceive returns.
        Executors.newSingleThreadExecutor().execute(new TaskRunner(this, 27));
    }

    /**
     * Double-checked locking: the outer test skips the lock once injected, and the inner test
     * stops two threads that both passed it from injecting twice.
     */
    public final void ensureInitialized(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectionLock) {
                if (!this.injected) {
                    this.sharedPreferencesUtil = (SharedPreferencesUtil) ((SingletonComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context)).preferencesProvider.get();
                    this.injected = true;
                }
            }
        }
    }

}
