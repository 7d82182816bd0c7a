package app.viewmodel;

import android.os.Looper;

import app.errors.AppUtils;

import java.util.HashSet;
import java.util.Iterator;

import util.StringFormatUtils;

/**
 * Registry whose {@link #closeAll()} is attached as a Closeable to the ViewModels
 * created by {@link HiltViewModelFactory}.
 */
public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    /**
     * Must be called on the main thread; any registered entry is treated as a failure.
     */
    public final void closeAll() {
        // The main thread is resolved lazily, on the first call, and cached in a shared static.
        if (AppUtils.sMainThread  == null) {
            AppUtils.sMainThread  = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != AppUtils.sMainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // The first entry found throws, so only an empty set lets closeAll return normally.
        Iterator iterator = closeables.iterator();
        while (iterator.hasNext()) {
            throw StringFormatUtils.unexpectedElement(iterator);
        }
    }
}
