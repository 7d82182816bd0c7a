/*
 * Node of the doubly linked list used by DelayedRunnableQueue. It holds the caller's runnable, the
 * list-wide lock and a RetryRunnable built from weak references to that runnable and to this node.
 * unlink splices the node out under the lock and returns that RetryRunnable so it can be removed
 * from a handler.
 */
package app.timer;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.runnable.RetryRunnable;

public final class RunnableNode {
    public final Lock lock;
    public final Runnable runnable;
    public final RetryRunnable removal;
    public RunnableNode next;
    public RunnableNode prev;

    public RunnableNode(ReentrantLock lock, Runnable runnable) {
        this.runnable = runnable;
        this.lock = lock;
        // Only weak references are handed to the RetryRunnable, so it alone does not keep the
        // runnable or the node reachable.
        this.removal = new RetryRunnable(2, new WeakReference(runnable), new WeakReference(this), false);
    }

    public final RetryRunnable unlink() {
        RunnableNode previous;
        RunnableNode following;
        Lock lock = this.lock;
        lock.lock();
        try {
            previous = this.prev;
            // Each neighbour is patched only if present, so unlinking the last node, which has a
            // null next, works.
            if (previous != null) {
                previous.next = this.next;
            }
            following = this.next;
            if (following != null) {
                following.prev = previous;
            }
            // Clearing both links makes a repeated unlink leave the neighbours alone, though it
            // still returns the same removal object.
            this.prev = null;
            this.next = null;
            return this.removal;
        } finally {
            lock.unlock();
        }
    }
}
