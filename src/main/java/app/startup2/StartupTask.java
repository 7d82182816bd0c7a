/*
 * Runs one startup job chosen by the type code given at construction. The registry purge walks a
 * snapshot of the executors: it removes the ones that are shut down and purges cancelled tasks
 * from the rest. The emoji branch runs inside a system trace section.
 */
package app.startup2;

import android.os.Trace;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.analytics.params.TraceMethods;

import app.executors.ExecutorRegistry;

import app.emoji.EmojiLoader;

/**
 * Runnable whose work depends on {@link #type}: 0 and 1 do nothing, 2 purges the
 * registered executors, any other value runs the EmojiCompat initializer.
 */
public final class StartupTask implements Runnable {
    public final int type;

    public StartupTask(int type) {
        this.type = type;
    }

    private void runEmpty() {
    }

    private void runEnd() {
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
            case 1:
                break;
            case 2:
                // Iterating over a copy of the keys lets shut-down executors be removed from the
                // registry during the loop without changing the collection being walked.
                for (ScheduledThreadPoolExecutor executor
                        : new ArrayList<>(ExecutorRegistry.executors.keySet())) {
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                    } else {
                        executor.purge();
                    }
                }
                break;
            default:
                // EmojiCompat initializer.
                try {
                    Method traceHook = TraceMethods.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading happens only when the loader reports that it is ready; otherwise the
                    // task does nothing inside the trace section.
                    if (EmojiLoader.isReady()) {
                        EmojiLoader.instance().load();
                    }
                } finally {
                    // Placed in finally so the trace section is always closed, even when loading
                    // throws.
                    Trace.endSection();
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
