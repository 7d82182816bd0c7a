package app.compose.callbacks2

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The upload screen's send button (MediaListLambda) remembers ToggleActionLambda(sending, onSendClick)
 * as its click: a tap sends the files, but not while a send is already running.
 */
class ToggleActionLambdaTest {

    @Test
    fun sendTapSendsOnlyWhenNoSendIsRunning() {
        var sends = 0
        val onSendClick = { sends++; Unit }

        ToggleActionLambda(false, onSendClick).invoke()
        assertEquals(1, sends)

        ToggleActionLambda(true, onSendClick).invoke()
        assertEquals(1, sends)
    }
}
