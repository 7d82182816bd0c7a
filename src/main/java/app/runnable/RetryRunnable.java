package app.runnable;

import java.lang.ref.WeakReference;

import app.timer.RunnableNode;

/**
 * What {@link app.timer.DelayedRunnableQueue} posts in place of a queued runnable (kind 2, the only kind built,
 * by {@link RunnableNode}): it holds the runnable and its queue node weakly, so a posted task keeps neither alive.
 * When it runs it first takes its node out of the queue, then runs the runnable if it is still reachable.
 */
public final class RetryRunnable implements Runnable {
    public final int kind;
    public final WeakReference<Runnable> runnableRef;
    public final WeakReference<RunnableNode> nodeRef;

    public RetryRunnable(int kind, WeakReference runnableRef, WeakReference nodeRef, boolean unused) {
        this.kind = kind;
        this.runnableRef = runnableRef;
        this.nodeRef = nodeRef;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("RetryRunnable kind " + kind + " is not written");
        }
        Runnable runnable = runnableRef.get();
        RunnableNode node = nodeRef.get();
        if (node != null) {
            node.unlink();
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
