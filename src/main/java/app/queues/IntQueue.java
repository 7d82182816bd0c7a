/*
 * Extends the Queue contract with nextIndex, which maps one int to another.
 */
package app.queues;

public interface IntQueue extends Queue {
    int nextIndex(int i);
}
