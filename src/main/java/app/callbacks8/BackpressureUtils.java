/*
 * Lock-free helpers for an AtomicLong demand counter in which Long.MAX_VALUE means unbounded;
 * adding caps on overflow and subtracting stops at zero.
 */
package app.callbacks8;

import app.bundle.BundleHelper;
import app.util4.ClickableSpanListener;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureUtils {
    /**
     * Retries compareAndSet until it succeeds and returns the value from before the add; for
     * example, 5 plus 3 stores 8 and returns 5.
     */
    public static long addRequested(AtomicLong requested, long n) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, addCapped(current, n)));
        return current;
    }

    /**
     * An overflowing sum wraps to a negative number, so Long.MAX_VALUE plus 1 comes back as
     * Long.MAX_VALUE.
     */
    public static long addCapped(long a, long b) {
        long result = a + b;

        // Check for overflow
        if (result < 0) {
            return Long.MAX_VALUE;
        }
        return result;
    }

    public static void produced(AtomicLong requested, long n) {
        while (true) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
            long u = (r - n);
            // Producing 5 against 2 requested gives -3, which is reported and stored as 0.
            if (u < 0) {
                ClickableSpanListener.onError(new IllegalStateException(BundleHelper.concat(u, "More produced than requested: ")));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                return;
            }
        }
    }

    public static void notifyDefault(PopupListener listener, int currentDive) {
        listener.showPopup(currentDive, "", true, "");
    }
}
