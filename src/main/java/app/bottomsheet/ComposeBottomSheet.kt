/*
 * Shows a Compose page inside a Material bottom sheet dialog. onCreate applies the sheet style and
 * reads two boolean flags from the fragment arguments. onCreateView then builds a ComposeView that
 * renders BottomSheetPage with those flags, the host callback, a close action that dismisses the
 * sheet, and a lambda that passes a home-screen index on to the host.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.compose.callbacks.t1_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivityCallback

class ComposeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set from outside after creation; while it is null, goToHomescreen does nothing because of
     * the safe call.
     */
    var host: HomeActivityCallback? = null
    var anyContestAvailable: Boolean = false
    var isFatherUser: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        arguments?.let {
            // Bundle.getBoolean returns false for a missing key, so a sheet created without
            // arguments keeps both flags false.
            anyContestAvailable = it.getBoolean("any_contest_available")
            isFatherUser = it.getBoolean("is_father_user")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(t1_2.b)
            setContent {
                BottomSheetPage(
                    host = host,
                    onClose = { dismiss() },
                    anyContestAvailable = anyContestAvailable,
                    isFatherUser = isFatherUser,
                    goToHomescreen = { index -> host?.goToHomeScreen(index,LEFT_ICON)}
                )
            }
        }
    }
}
