/*
 * Binds two "what happens next" steps into one reused holder. A step with a body sets the row
 * text. A step with an empty body leaves whatever text the row already shows.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding.LayoutItemAboutExtrasBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The "what happens next" steps of ReturnRequestedActivity, each row layout_item_about_extras bound
 * as the app's DataBinderMapperImpl binds it: LayoutItemAboutExtrasBindingImpl over its icon and text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReturnSubmittedAdapterTest {

    /**
     * AppTheme is wrapped so that the views built here resolve the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aStepShowsItsTextAndAStepWithoutTextLeavesTheRowAsItIs() {
        // The second step has both an empty icon and an empty body.
        val adapter = ReturnSubmittedAdapter(arrayListOf(Data(body = "Pickup within 48 hours"), Data(icon = "", body = "")))
        val text = TextView(context)
        // A single holder is bound to both positions, the way a recycled row would be.
        val holder = adapter.ReturnASubmittedViewHolder(LayoutItemAboutExtrasBindingImpl(null, FrameLayout(context), ImageView(context), text))

        adapter.onBindViewHolder(holder, 0)
        assertEquals("Pickup within 48 hours", text.text.toString())
        adapter.onBindViewHolder(holder, 1)
        // After binding the empty step, the row still shows the earlier step's text.
        assertEquals("Pickup within 48 hours", text.text.toString())
    }
}
