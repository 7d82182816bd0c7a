/*
 * Holds a view id, an action type and an event creation time in nanoseconds as an immutable value
 * that is compared and hashed field by field over all three.
 */
package app.interaction

import app.rum.action.ActionType

class InteractionContext(val viewId: String, val actionType: ActionType, val eventCreatedAtNanos: Long) {

    override fun toString(): String {
        return "InternalInteractionContext(viewId=" + this.viewId + ", actionType=" + this.actionType + ", eventCreatedAtNanos=" + this.eventCreatedAtNanos + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InteractionContext) {
            return false
        }
        if (this.viewId != other.viewId) {
            return false
        }
        if (this.actionType != other.actionType) {
            return false
        }
        return this.eventCreatedAtNanos == other.eventCreatedAtNanos
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 mix of the three fields, so contexts that are equal under
        // equals share a hash code.
        return (((this.viewId.hashCode() * 31) + this.actionType.hashCode()) * 31) + this.eventCreatedAtNanos.hashCode()
    }
}
