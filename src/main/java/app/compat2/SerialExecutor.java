/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor. Each task is
 * wrapped in a DispatchRunnable of kind 21 that holds this executor. scheduleNext polls the next
 * wrapper into active and hands it to the executor. A new task starts that chain only when active
 * is null; otherwise it waits in the queue for a later scheduleNext call.
 */
package app.compat2;

import app.dispatch2.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    /**
     * Wrapper last handed to the executor, or null once the queue was found empty; while it is
     * non-null, new submissions only queue.
     */
    public Runnable active;
    // 0: backed by a Bolts executor; 1: backed by any executor.
    public final int mode;
    public final Object lock;
    public final ArrayDeque tasks;
    public final Executor executor;

    public SerialExecutor(Executor executor) {
        this.mode = 1;
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Used only in mode 0. It does the same queueing as the default branch of execute, under the
     * shared lock.
     */
    private final void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new DispatchRunnable(21, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public boolean hasPendingTasks() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }

    public final void scheduleNext() {
        // Mode 0 takes the lock itself. The default branch does not lock and relies on the caller
        // holding it, as execute does.
        switch (this.mode) {
            case 0: {
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((com.facebook.bolts.a_2) this.executor).execute(runnable);
                    }
                }
                return;
            }
            default: {
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.executor.execute(runnable);
                }
                return;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                enqueue(runnable);
                return;
            }
            default:
                // Adding the task and checking active in one locked block keeps two submitters
                // from both seeing null and starting two tasks at once.
                synchronized (this.lock) {
                    this.tasks.add(new DispatchRunnable(21, this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(com.facebook.bolts.a_2 executor) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = executor;
    }
}
