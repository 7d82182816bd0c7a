/*
 * Holds the settings and shared state of a clock-sync service and hands sync work to one
 * background thread. The state reference, counter and settings are public fields, and startSync
 * passes the service itself into each SyncTask it queues. startSync first calls checkNotShutdown,
 * so once state is STOPPED it throws IllegalStateException instead of queuing anything.
 */
package app.clock;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.callback2.TypedHandler;
import app.callbacks6.MultiCallbackHandler;
import app.drawable.SyncTask;
import app.media.JsonModelDecoder;
import app.ui.helpers.ViewHelper;

public final class KronosSyncService {
    /**
     * Starts at IDLE. startSync reads it to skip queuing while SYNCING, and checkNotShutdown reads
     * it to reject STOPPED.
     */
    public final AtomicReference<SyncState> state =
            new AtomicReference<>(SyncState.IDLE);
    public final AtomicLong counter = new AtomicLong(0);
    /**
     * A single worker thread, so queued sync tasks run one after another and never in parallel;
     * KronosThreadFactory names the thread.
     */
    public final ExecutorService executor =
            Executors.newSingleThreadExecutor(KronosThreadFactory.INSTANCE);

    public final MultiCallbackHandler clock;
    public final TypedHandler scheduler;
    public final JsonModelDecoder uploader;
    public final List servers;

    public final long minWaitMillis;

    public final long maxWaitMillis;

    public final long timeoutMillis;

    public final long retryDelayMillis;

    public KronosSyncService(MultiCallbackHandler clock, ViewHelper viewHelper, TypedHandler scheduler,
                      JsonModelDecoder uploader, List servers, long minWaitTimeBetweenSyncsInMs,
                      long maxWaitTimeBetweenSyncsInMs, long timeoutInMs, long retryDelayInMs) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.servers = servers;
        this.minWaitMillis = minWaitTimeBetweenSyncsInMs;
        this.maxWaitMillis = maxWaitTimeBetweenSyncsInMs;
        this.timeoutMillis = timeoutInMs;
        this.retryDelayMillis = retryDelayInMs;
    }

    public void checkNotShutdown() {
        if (state.get() == SyncState.STOPPED) {
            throw new IllegalStateException("Service already shutdown");
        }
    }

    /**
     * Submits a sync task to the executor unless a sync is already running.
     */
    public void startSync() {
        checkNotShutdown();
        final SyncState state = this.state.get();
        // Only SYNCING suppresses a new task. IDLE queues one, and STOPPED never reaches this
        // point because checkNotShutdown has already thrown.
        if (state != SyncState.SYNCING) {
            executor.submit(new SyncTask(this, 12));
        }
    }
}
