/*
 * A minimal queue contract with offer, poll, isEmpty and clear, and no size or iteration.
 */
package app.queues;

public interface Queue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
