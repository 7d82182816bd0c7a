package app.rum.interaction

import app.rum.action.ActionType

/**
 * currentViewCreationTimestamp may be null, but TimeBasedInteractionIdentifier dereferences it
 * safely: a null timestamp makes it report the interaction as not valid.
 */
internal data class PreviousViewLastInteractionContext(
    val actionType: ActionType,
    val eventCreatedAtNanos: Long,
    val currentViewCreationTimestamp: Long?
)
