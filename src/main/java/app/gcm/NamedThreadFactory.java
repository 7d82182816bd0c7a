/*
 * Thread factory with three naming schemes chosen by factoryType; state holds a per-factory
 * AtomicInteger counter for the int constructor and the DatabaseRunLoop for the other.
 */
package app.gcm;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.database.DatabaseRunLoop;
import app.listeners.CheckInClickListener;
import strings.StringUtils;

public final class NamedThreadFactory implements ThreadFactory {
    public final int factoryType;
    public final Object state;

    public NamedThreadFactory(DatabaseRunLoop runLoop) {
        this.factoryType = 2;
        this.state = runLoop;
    }

    /**
     * Type 1 counts from 0 and every other type from 1, so type 1 names threads arch_disk_io_0,
     * arch_disk_io_1 and so on, while type 0 numbers from 1.
     */
    public NamedThreadFactory(int i) {
        Object atomicInteger;
        this.factoryType = i;
        switch (this.factoryType) {
            case 1:
                atomicInteger = new AtomicInteger(0);
                break;
            default:
                atomicInteger = new AtomicInteger(1);
                break;
        }
        this.state = atomicInteger;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.factoryType) {
            case 0:
                thread = new Thread(runnable, StringUtils.concat("gcm-task#", ((AtomicInteger) this.state).getAndIncrement()));
                // Priority 4 is one below Thread.NORM_PRIORITY (5), so these threads run below
                // normal priority.
                thread.setPriority(4);
                return thread;
            case 1:
                thread = new Thread(runnable);
                thread.setName(new StringBuilder("arch_disk_io_").append(((AtomicInteger) this.state).getAndIncrement()).toString());
                return thread;
            default:
                thread = Executors.defaultThreadFactory().newThread(runnable);
                thread.setName("FirebaseDatabaseWorker");
                // Daemon threads do not keep the JVM alive; uncaught exceptions go to a
                // CheckInClickListener built with this factory.
                thread.setDaemon(true);
                thread.setUncaughtExceptionHandler(new CheckInClickListener(this, 0));
                return thread;
        }
    }
}
