package app.rum.interaction

import app.rum.action.ActionType

/**
 * currentViewCreationTimestamp may be null, but TimeBasedInteractionIdentifier dereferences it
 * with !! and throws in that case.
 */
internal data class PreviousViewLastInteractionContext(
    val actionType: ActionType,
    val eventCreatedAtNanos: Long,
    val currentViewCreationTimestamp: Long?
)
