package app.rum.interaction

import app.rum.action.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeBasedInteractionIdentifierTest {

    private fun validAt(viewCreatedNanos: Long?) =
        TimeBasedInteractionIdentifier().validate(PreviousViewLastInteractionContext(ActionType.TAP, 3_000_000_000L, viewCreatedNanos))

    /** A view created 2 s after the event is within the 3 s timeout; a missing creation time is not valid. */
    @Test
    fun anInteractionIsValidOnlyWithAViewCreatedWithinTheTimeout() {
        assertEquals(listOf(true, false), listOf(validAt(5_000_000_000L), validAt(null)))
    }
}
