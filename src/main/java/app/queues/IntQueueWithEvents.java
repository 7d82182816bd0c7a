/*
 * Combines IntQueue with y20.b_2 without adding any members of its own.
 */
package app.queues;

public interface IntQueueWithEvents extends IntQueue, y20.b_2 {
}
