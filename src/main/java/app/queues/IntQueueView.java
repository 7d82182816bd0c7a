package app.queues;

/**
 * Combines IntQueue with Disposable and adds nothing of its own.
 */
public interface IntQueueView extends IntQueue, io.reactivex.disposables.Disposable {
}
