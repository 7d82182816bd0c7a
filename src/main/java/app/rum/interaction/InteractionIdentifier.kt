package app.rum.interaction

/**
 * Decides whether the last interaction of the previous view counts toward the next view (as
 * TimeBasedInteractionIdentifier does, by a time limit).
 */
internal interface InteractionIdentifier {
    fun validate(context: PreviousViewLastInteractionContext): Boolean
}
