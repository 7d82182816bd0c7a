/*
 * Runs one of three deferred jobs, picked by mode, and reads its untyped fields as whatever that
 * mode expects. Mode 0 advances a HomeActivity survey pager by one page if the activity is still
 * alive. Mode 1 hands its values to QuickToolsViewHolder.hideReminderAndSave. Any other mode
 * drives an UploadRunner. It runs a database action in the guard's critical section, then uploads
 * when a network is connected or runs a retry action in the critical section otherwise. It
 * reschedules on SynchronizationException, and the callback runs last in every case.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import callbacks.GuardedAction;
import app.prefs.SharedPreferencesUtil;
import retry.RetryAction;
import routing.TransportTarget;
import scheduling.TaskScheduler;
import storage.EventDatabase;
import storage.SqlEventDatabase;
import sync.CriticalSectionGuard;
import upload.UploadRunner;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.QuickToolsViewHolder;

public final class DeferredTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final int position;

    /**
     * Fixes mode 1, so run delegates to hideReminderAndSave.
     */
    public DeferredTaskRunnable(QuickToolsViewHolder quickToolsViewHolder, SharedPreferencesUtil sharedPreferencesUtil, ResponseGeneralData responseGeneralData, int position) {
        this.mode = 1;
        this.target = quickToolsViewHolder;
        this.extra = sharedPreferencesUtil;
        this.payload = responseGeneralData;
        this.position = position;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        int position = this.position;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) target;
                ViewPager2 viewPager2 = (ViewPager2) extra;
                Integer integer = (Integer) payload;
                Activity currentActivity = homeActivity.currentActivity;
                // Skips the work once the activity is gone or finishing, so a closing screen's
                // pager is not moved.
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    // position is the current page index. For position 2, page 3 is shown with
                    // animation, progress is updated with 4 and the payload Integer, and the CTA
                    // colors follow page 3.
                    int next = position + 1;
                    viewPager2.setCurrentItem(next, true);
                    homeActivity.updateSurveyProgress(position + 2, integer);
                    homeActivity.updateCtaColors(next);
                }
                return;
            }
            case 1:
                QuickToolsViewHolder.hideReminderAndSave((QuickToolsViewHolder) target, (SharedPreferencesUtil) extra, (ResponseGeneralData) payload, position);
                return;
            default: {
                UploadRunner runner = (UploadRunner) target;
                TransportTarget transportTarget = (TransportTarget) extra;
                Runnable callback = (Runnable) payload;
                CriticalSectionGuard guard = (CriticalSectionGuard) runner.guard;
                try {
                    EventDatabase eventDatabase = (EventDatabase) runner.eventDatabase;
                    GuardedAction action = new GuardedAction(eventDatabase, 2);
                    ((SqlEventDatabase) guard).runCriticalSection(action);
                    // "connectivity" is Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo returns
                    // null when there is no active network, which takes the retry path.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) runner.context)
                            .getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        runner.performUpload(transportTarget, position);
                    } else {
                        RetryAction retryAction = new RetryAction(runner, transportTarget, position);
                        ((SqlEventDatabase) guard).runCriticalSection(retryAction);
                    }
                } catch (SynchronizationException e) {
                    // A failed critical section reschedules the same target with position plus one
                    // instead of uploading or retrying now.
                    TaskScheduler scheduler = (TaskScheduler) runner.scheduler;
                    scheduler.schedule(transportTarget, position + 1, false);
                } finally {
                    // The callback runs even when an uncaught exception leaves run.
                    callback.run();
                }
                return;
            }
        }
    }

    /**
     * General constructor. The argument order (target, extra, position, payload, mode) differs
     * from the field order, and the objects must match the casts run uses for that mode.
     */
    public DeferredTaskRunnable(Object target, Object extra, int position, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.position = position;
        this.payload = payload;
    }
}
