package app.queues;

/**
 * Combines IntQueue with hz.b_2 and adds nothing of its own.
 */
public interface IntQueueView extends IntQueue, hz.b_2 {
}
