/*
 * Accepts an interaction when the view was created less than three seconds after the event.
 */
package app.rum.interaction

import java.util.concurrent.TimeUnit

internal class TimeBasedInteractionIdentifier : InteractionIdentifier {
    val timeoutNanos = TimeUnit.MILLISECONDS.toNanos(3000L)

    override fun validate(
        context: PreviousViewLastInteractionContext
    ): Boolean {
        // A null view timestamp gives false; a view created 2.5 s after the event passes, while
        // one at 3 s fails.
        return context.currentViewCreationTimestamp?.let { it.minus(context.eventCreatedAtNanos) < timeoutNanos } ?: false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimeBasedInteractionIdentifier
        return timeoutNanos == other.timeoutNanos
    }

    override fun hashCode(): Int = timeoutNanos.hashCode()
}
