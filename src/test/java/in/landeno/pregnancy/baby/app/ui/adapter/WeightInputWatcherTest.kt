/*
 * Attaches WeightInputWatcher to an EditText and checks the save CardView after each setText.
 * Inside the range the card is enabled, clickable and at alpha 1.0; at or outside it, the card is
 * disabled, unclickable and at alpha 0.3.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Application
import android.widget.EditText
import androidx.cardview.widget.CardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightInputWatcherTest {

    @Test
    fun saveCardIsEnabledOnlyForWeightsStrictlyBetween29And151Kg() {
        val context = RuntimeEnvironment.getApplication()
        val save = CardView(context)
        val input = EditText(context).apply { addTextChangedListener(WeightInputWatcher(save)) }

        // setText fires the watcher synchronously, so the card can be read right after it; folding
        // the three values into one string makes a failure show all of them.
        fun state(text: String): String {
            input.setText(text)
            return "$text:${save.isEnabled}/${save.isClickable}/${save.alpha}"
        }

        assertEquals("29.5:true/true/1.0", state("29.5"))
        assertEquals("29:false/false/0.3", state("29"))
        assertEquals("150.9:true/true/1.0", state("150.9"))
        // Text that is not a number yet disables the card instead of throwing.
        assertEquals(".:false/false/0.3", state("."))
        assertEquals("151:false/false/0.3", state("151"))
        // Clearing the field keeps the last decision.
        assertEquals(":false/false/0.3", state(""))
    }
}
