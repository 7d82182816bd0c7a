/*
 * Runnable whose taskType selects one of five jobs, with owner and four untyped slots carrying
 * that job's inputs. Type 0 runs a GcmTaskService task inside a named zzp tracer and reports the
 * int from gcmTaskService.a() through reportResult; type 1 moves a WorkRunner job into the
 * foreground and completes a future; types 2 and 3 call remote.h on zzkx's zzfl, handing the
 * result to a shared AtomicReference or to a zzdg receiver; any other type cancels a subscription
 * and may dispatch a snapshot. The typed constructors fill the slots for types 0 and 2; the
 * generic one relies on the caller matching types to taskType.
 */
package app.gcm;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.suspend.WorkRequestSpec;
import app.tasks.WorkSchedulerBridge;
import app.callback2.WorkInfoHolder;
import app.util.StringFormatUtils;

import com.bumptech.glide.e_2;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.zzg;
import com.google.android.gms.gcm.zzh;
import com.google.android.gms.gcm.zzp;
import com.google.android.gms.internal.gcm.zzq;
import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.measurement.internal.zzfl;
import com.google.android.gms.measurement.internal.zzkx;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zzo;

import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;

import app.foreground.ForegroundServiceIntents;
import app.foreground.ForegroundUpdater;

import app.work.WorkRunner;

import app.futures.ForegroundWorkerMarker;
import app.futures.ListenableFutureHolder;

import app.observable.ObservableSnapshot;

import app.subscription.ListenerEntry;
import app.subscription.ProfileHost;
import app.subscription.SubscriptionTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable shared by several tasks; taskType selects the task and the other fields hold its arguments.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object primary;
    /**
     * For type 0 at most one of tertiary (a zzg callback) and quaternary (a Messenger) is
     * non-null, and reportResult replies through the messenger when quaternary is set.
     */
    public final Object tertiary;
    public final Object secondary;
    public final Object quaternary;

    /**
     * Generic constructor. Arguments must be typed for task taskType and given in owner, primary,
     * secondary, tertiary, quaternary order.
     */
    public TaskRunnable(Object owner, Object primary, Object secondary, Object tertiary, Object quaternary, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                GcmTaskService gcmTaskService = (GcmTaskService) this.owner;
                String tag = String.valueOf((String) this.primary);
                // String.valueOf makes a null tag "null"; tag "sync" gives the tracer name
                // "nts:client:onRunTask:sync", and an empty tag gives just the prefix.
                zzp tracer = new zzp(tag.length() != 0 ? "nts:client:onRunTask:".concat(tag) : new String("nts:client:onRunTask:"));
                Throwable failure = null;
                try {
                    gcmTaskService.g.zzd("onRunTask", com.google.android.gms.internal.gcm.zzp.zzdo);
                    reportResult(gcmTaskService.a());
                } catch (Throwable th) {
                    failure = th;
                    throw th;
                } finally {
                    // The tracer closes on both paths; closeTracer keeps the body's failure as the
                    // exception thrown.
                    closeTracer(failure, tracer);
                }
                return;
            }
            case 1:
                // Any throwable in this block, including a ClassCastException from a wrongly typed
                // slot, completes the future exceptionally instead of escaping run.
                try {
                    // If the future's value is already a ForegroundWorkerMarker, the foreground
                    // steps are skipped and the future just completes with null.
                    if (!(((ListenableFutureHolder) this.primary).value instanceof ForegroundWorkerMarker)) {
                        String id = ((UUID) this.secondary).toString();
                        WorkInfoHolder spec = ((WorkRunner) this.owner).specStore.getSpec(id);
                        // A missing spec or one whose state StringFormatUtils.isFinished accepts
                        // raises the exception, which the catch below delivers through the future
                        // rather than to the caller.
                        if (spec == null || StringFormatUtils.isFinished(spec.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundUpdater updater = ((WorkRunner) this.owner).foregroundUpdater;
                        ((WorkSchedulerBridge) updater).startForeground(id, (WorkRequestSpec) this.tertiary);
                        Context context = (Context) this.quaternary;
                        // The service starts with an intent built from the context, e_2.q(spec)
                        // and the same WorkRequestSpec just passed to startForeground.
                        context.startService(ForegroundServiceIntents.buildStartIntent(context, e_2.q(spec), (WorkRequestSpec) this.tertiary));
                    }
                    ((ListenableFutureHolder) this.primary).set(null);
                    return;
                } catch (Throwable th) {
                    ((ListenableFutureHolder) this.primary).setException(th);
                    return;
                }
            case 2:
                // A thread waiting on this AtomicReference is woken by the notify in finally,
                // which is legal only because this block holds the reference's monitor.
                synchronized (((AtomicReference) this.secondary)) {
                    try {
                        zzkx measurement = (zzkx) this.owner;
                        zzfl remote = measurement.e;
                        if (remote != null) {
                            if (TextUtils.isEmpty(null)) {
                                ((AtomicReference) this.secondary).set(remote.h((String) this.primary, (String) this.tertiary, (zzo) this.quaternary));
                            } else {
                                ((AtomicReference) this.secondary).set(remote.K(null, (String) this.primary, (String) this.tertiary));
                            }
                            measurement.W();
                            return;
                        }
                        // When not connected, and likewise after a RemoteException, the reference
                        // gets an empty list, so the waiter is woken with a value on both handled
                        // failures.
                        measurement.zzj().g.d("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.primary, (String) this.tertiary);
                        ((AtomicReference) this.secondary).set(Collections.EMPTY_LIST);
                    } catch (RemoteException e) {
                        ((zzkx) this.owner).zzj().g.d("(legacy) Failed to get conditional properties; remote exception", null, (String) this.primary, e);
                        ((AtomicReference) this.secondary).set(Collections.EMPTY_LIST);
                    } finally {
                        ((AtomicReference) this.secondary).notify();
                    }
                }
                return;
            case 3: {
                zzo params = (zzo) this.tertiary;
                String name = (String) this.secondary;
                String origin = (String) this.primary;
                zzdg receiver = (zzdg) this.quaternary;
                zzkx measurement = (zzkx) this.owner;
                // list stays empty unless the remote call succeeds, so the finally block hands the
                // receiver an empty list when not connected or after a RemoteException.
                ArrayList list = new ArrayList<>();
                try {
                    zzfl remote = measurement.e;
                    if (remote != null) {
                        // The return still runs the finally block, which is where the converted
                        // list reaches the receiver through measurement.D().b0.
                        list = zznp.z0(remote.h(origin, name, params));
                        measurement.W();
                        return;
                    }
                    measurement.zzj().g.c("Failed to get conditional properties; not connected to service", origin, name);
                } catch (RemoteException e) {
                    measurement.zzj().g.d("Failed to get conditional properties; remote exception", origin, name, e);
                    return;
                } finally {
                    measurement.D().b0(receiver, list);
                }
                return;
            }
            default: {
                // Every listener except the one in secondary gets
                // SubscriptionTask.CANCELLED_RESULT, e.g. three entries with one in secondary
                // yield two notifications.
                for (ListenerEntry listenerEntry : (Collection<ListenerEntry>) this.primary) {
                    if (listenerEntry != (ListenerEntry) this.secondary) {
                        listenerEntry.listener.notifyResult(SubscriptionTask.CANCELLED_RESULT);
                    }
                }
                // cancel(false) does not interrupt a thread already running the future; null
                // futures are skipped.
                if (((Future) this.tertiary) != null) {
                    ((Future) this.tertiary).cancel(false);
                }
                if (((Future) this.quaternary) != null) {
                    ((Future) this.quaternary).cancel(false);
                }
                SubscriptionTask subscriptionTask = (SubscriptionTask) this.owner;
                AppTaskHandler appTaskHandler = ((ProfileHost) subscriptionTask.parent.host).taskHandler;
                ObservableSnapshot snapshot;
                // Removal and the empty check share the first lock, so with two tasks pending only
                // the second to finish finds the set empty and takes the third field as the
                // snapshot.
                synchronized (appTaskHandler.first) {
                    ((HashSet) appTaskHandler.second).remove(subscriptionTask);
                    if (((HashSet) appTaskHandler.second).isEmpty()) {
                        snapshot = (ObservableSnapshot) appTaskHandler.third;
                        appTaskHandler.second = new HashSet<>();
                    } else {
                        snapshot = null;
                    }
                }
                // dispatch runs after the lock is released, so dispatcher code never runs while
                // appTaskHandler.first is held.
                if (snapshot != null) {
                    ((ProfileHost) appTaskHandler.fourth).dispatcher.dispatch(snapshot);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Typed constructor for task 2: str and str2 are the two strings passed to remote.h, params
     * its zzo argument, and atomicReference receives the result.
     */
    public TaskRunnable(zzkx measurement, AtomicReference atomicReference, String str, String str2, zzo params) {
        this.taskType = 2;
        this.secondary = atomicReference;
        this.owner = measurement;
        this.primary = str;
        this.tertiary = str2;
        this.quaternary = params;
    }

    /**
     * Task 0 built from a Messenger: results go back as messages through it and no callback is
     * stored.
     */
    public TaskRunnable(GcmTaskService gcmTaskService, String tag, Messenger messenger, Bundle bundle, long j, ArrayList arrayList) {
        this.taskType = 0;
        this.owner = gcmTaskService;
        this.primary = tag;
        this.quaternary = messenger;
        this.secondary = arrayList;
        this.tertiary = null;
    }

    /**
     * Task 0 built from a binder: a local zzg is used directly, otherwise the binder is wrapped in
     * zzh for the callback interface; a null binder leaves no callback.
     */
    public TaskRunnable(GcmTaskService gcmTaskService, String tag, IBinder iBinder, Bundle bundle, long j, ArrayList arrayList) {
        zzg callback;
        this.taskType = 0;
        this.owner = gcmTaskService;
        this.primary = tag;
        if (iBinder == null) {
            callback = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gcm.INetworkTaskCallback");
            callback = queryLocalInterface instanceof zzg ? (zzg) queryLocalInterface : new zzh(iBinder, "com.google.android.gms.gcm.INetworkTaskCallback");
        }
        this.tertiary = callback;
        this.secondary = arrayList;
        this.quaternary = null;
    }

    /**
     * Reports result resultCode for this tag. Reports are serialised on the service's lock.
     */
    public void reportResult(int resultCode) {
        synchronized (((GcmTaskService) this.owner).a) {
            try {
                try {
                    GcmTaskService service = (GcmTaskService) this.owner;
                    // When service.f.d returns true for this tag and the service's class name,
                    // nothing is sent, but the finally block still runs.
                    if (service.f.d((String) this.primary, service.e.getClassName())) {
                        return;
                    }
                    Messenger messenger = (Messenger) this.quaternary;
                    if (messenger != null) {
                        Message message = Message.obtain();
                        // The reply carries what 3, the result code in arg1, and a bundle holding
                        // the service's e value under "component" and the tag.
                        message.what = 3;
                        message.arg1 = resultCode;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("component", ((GcmTaskService) this.owner).e);
                        bundle.putString("tag", (String) this.primary);
                        message.setData(bundle);
                        messenger.send(message);
                    } else {
                        ((zzg) this.tertiary).zzf(resultCode);
                    }
                } catch (RemoteException e) {
                    // A failed delivery is only logged, e.g. tag "sync" appends "sync" to the
                    // prefix and a null tag appends "null"; the finally block still runs.
                    String prefix = "Error reporting result of operation to scheduler for ";
                    String tag = String.valueOf((String) this.primary);
                    Log.e("GcmTaskService", tag.length() != 0 ? prefix.concat(tag) : new String(prefix));
                }
            } finally {
                GcmTaskService service = (GcmTaskService) this.owner;
                // service.f.b runs for the tag on every path, including the early return and a
                // RemoteException.
                service.f.b((String) this.primary, service.e.getClassName());
                // Without a messenger the service stops itself once no tasks remain
                if (this.quaternary == null && !service.f.c(service.e.getClassName())) {
                    service.stopSelf(service.b);
                }
            }
        }
    }

    private static void closeTracer(Throwable failure, zzp tracer) {
        // After a failed body, a close error is handed to zzq.zzd with the failure and dropped, so
        // the body's exception still propagates; after success a close error is thrown as is.
        if (failure != null) {
            try {
                tracer.close();
                return;
            } catch (Throwable closeError) {
                zzq.zzd(failure, closeError);
                return;
            }
        }
        tracer.close();
    }
}
