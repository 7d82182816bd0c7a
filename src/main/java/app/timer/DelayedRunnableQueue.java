/*
 * Delays runnables on a Looper-bound handler while tracking them in a doubly linked list, so that
 * they can be cancelled by identity. postDelayed puts a node at the front of the list behind a
 * sentinel head and posts the node's removal runnable. cancelRunnable finds the matching node,
 * unlinks it and takes that same removal runnable off the handler. One ReentrantLock is shared by
 * the queue and every node, so all list edits are serialized.
 */
package app.timer;

import android.os.Looper;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.playback.MediaButtonHandler;
import app.runnable.RetryRunnable;

public final class DelayedRunnableQueue {
    public final MediaButtonHandler handler;
    public final RunnableNode head;
    public final ReentrantLock lock;

    public DelayedRunnableQueue(Looper looper) {
        ReentrantLock reentrantLock = new ReentrantLock();
        this.lock = reentrantLock;
        // The sentinel carries no runnable; passing the shared lock lets any node's unlink guard
        // the same list.
        this.head = new RunnableNode(reentrantLock, null);
        this.handler = new MediaButtonHandler(looper, 1);
    }

    public final void postDelayed(Runnable runnable, long delayMillis) {
        // Null is rejected before any node is created, so the list never holds a node without a
        // runnable.
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode node = new RunnableNode(this.lock, runnable);
        RunnableNode headNode = this.head;
        Lock lock = headNode.lock;
        lock.lock();
        try {
            // Insertion at the front: the old first node, if any, is linked after the new one.
            RunnableNode first = headNode.next;
            if (first != null) {
                first.prev = node;
            }
            node.next = first;
            headNode.next = node;
            node.prev = headNode;
        } finally {
            lock.unlock();
        }
        // The handler receives node.removal, not the caller's runnable, so a cancel must remove
        // that exact object. The post happens after the lock is released.
        this.handler.postDelayed(node.removal, delayMillis);
    }

    public final void cancelRunnable(Runnable runnable) {
        RunnableNode node;
        RunnableNode headNode = this.head;
        Lock lock = headNode.lock;
        lock.lock();
        RetryRunnable removal = null;
        try {
            node = headNode.next;
            while (true) {
                if (node == null) {
                    break;
                }
                // Matching is by reference, not equals. Because insertion is at the front, a
                // runnable posted twice has its most recent entry cancelled first.
                if (node.runnable == runnable) {
                    // unlink takes the same ReentrantLock again; re-entry by the holding thread is
                    // allowed, so this does not deadlock.
                    removal = node.unlink();
                    break;
                }
                node = node.next;
            }
        } finally {
            lock.unlock();
        }
        // Without a match the handler is left untouched, for example when the runnable was never
        // posted here or was already cancelled.
        if (removal != null) {
            this.handler.removeCallbacks(removal);
        }
    }
}
