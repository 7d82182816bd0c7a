/*
 * Builds the stepper from attributes (start 2, range 1 to 3) and calls onFinishInflate by
 * reflection so the add and remove buttons are wired, then clicks them. Each click that changes
 * the count should update tvCounter and report the new value to the StepperValueListener. A click
 * at either limit should keep the count, report nothing and show a toast. From 2, add gives 3, add
 * stays at 3 with the maximum toast, and three removes give 2, then 1, then stay at 1 with the
 * minimum toast.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.feed.visibility.StepperValueListener
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomNumberStepperForMotherTest {

    /**
     * Supplies R.style.AppTheme, as an activity's context would; the bare application carries no
     * theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun addAndRemoveStepWithinMinAndMaxAndReportEachMove() {
        // Values are strings, as in XML, and the view reads them as its start count and lower and
        // upper bounds.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.defaultCount, "2")
            .addAttribute(R.attr.minValue, "1")
            .addAttribute(R.attr.maxValue, "3")
            .build()
        val stepper = CustomNumberStepperForMother(context, attrs)
        // As when inflated from XML: onFinishInflate wires ivAdd and ivRemove.
        ReflectionHelpers.callInstanceMethod<Unit>(stepper, "onFinishInflate")
        val reported = mutableListOf<Int>()
        // Set after construction, so the starting count of 2 is never reported.
        stepper.setListener(StepperValueListener { reported.add(it) })
        val add = stepper.findViewById<View>(R.id.ivAdd)
        val remove = stepper.findViewById<View>(R.id.ivRemove)
        val counter = stepper.findViewById<TextView>(R.id.tvCounter)

        add.performClick()
        // ShadowToast gives null until a toast is shown, so this checks that a normal step shows
        // none.
        assertEquals(listOf("3", null), listOf(counter.text.toString(), ShadowToast.getTextOfLatestToast()))
        add.performClick()
        assertEquals(listOf("3", "Reached Maximum Value"), listOf(counter.text.toString(), ShadowToast.getTextOfLatestToast()))
        remove.performClick()
        remove.performClick()
        remove.performClick()
        assertEquals(listOf("1", "Reached Minimum Value"), listOf(counter.text.toString(), ShadowToast.getTextOfLatestToast()))
        // Only the three changing clicks are reported; the two blocked ones add nothing.
        assertEquals(listOf(3, 2, 1), reported)
    }
}
