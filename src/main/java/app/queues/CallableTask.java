/*
 * Marker interface that adds nothing to the raw Callable it extends.
 */
package app.queues;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
