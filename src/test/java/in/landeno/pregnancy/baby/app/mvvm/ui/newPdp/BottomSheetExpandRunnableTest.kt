/*
 * Checks that BottomSheetExpandRunnable takes a shown BottomSheetDialog from collapsed to
 * expanded. The test finds the sheet's frame by the standard material id and reads the state from
 * the behavior attached to that frame.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens a shown bottom sheet all the way, as PdpDialogShowListener posts it from the sheets' show
 * listener (types 0 to 2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetExpandRunnableTest {

    @Test
    fun aShownSheetIsExpanded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The material views inside the dialog read their attributes from this theme.
        val dialog = BottomSheetDialog(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_BottomSheetDialog)
        dialog.setContentView(View(activity).apply { minimumHeight = 2000 })
        // The sheet frame and its behavior are in place once the dialog is shown.
        dialog.show()
        // This frame holds the content, and its BottomSheetBehavior is the one whose state the
        // runnable changes.
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_COLLAPSED
        // The start state is checked, so the expanded state seen later can only come from the
        // runnable.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).state)

        // run is called directly rather than posted, so the new state is set before the next line
        // reads it.
        BottomSheetExpandRunnable(dialog, 0).run()

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
    }
}
