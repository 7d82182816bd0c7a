/*
 * Each handled intent schedules TaskRunner(this, 25) on the main thread one second later, leaving
 * the worker thread free at once. onCreate resolves the component through get() a single time,
 * before the IntentService setup. get() builds the ServiceComponentManager lazily, with
 * double-checked locking on lock.
 */
package in.landeno.pregnancy.baby.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.function.ValueSupplier;
import app.dispatch2.TaskRunner;
import app.background.BackgroundVideoListener;

public final class UserWeekDayUpdateService extends IntentService implements ValueSupplier {
    public final Object lock = new Object();
    public boolean injected = false;
    public volatile ServiceComponentManager component;

    public UserWeekDayUpdateService() {
        super("INITSERVICE");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // The task runs on the main looper, not on the IntentService worker thread that calls this
        // method.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this,25), 1000);
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            BackgroundVideoListener interfaze = (BackgroundVideoListener) get();
        }
        super.onCreate();
    }

    @Override
    public final Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
}
