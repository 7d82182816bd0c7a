/*
 * Expands the sheet of a BottomSheetDialog when run. Every value of mode takes the same steps: it
 * finds the design_bottom_sheet frame inside the dialog and sets that frame's BottomSheetBehavior
 * to state 3, which is the Material library's STATE_EXPANDED.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.landeno.pregnancy.baby.app.R

class BottomSheetExpandRunnable(val dialog: DialogInterface,val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            0 -> {
                // The dialog must be a BottomSheetDialog whose layout already holds
                // design_bottom_sheet; otherwise one of the casts throws before the state is set.
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens to its full height.
                BottomSheetBehavior.from(bottomSheet!!).setState(3)
            }
            1 -> {
                dialog.let {
                    val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    BottomSheetBehavior.from(bottomSheet!!).setState(3)
                }
            }
            else ->{
                dialog?.let {
                    val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    BottomSheetBehavior.from(bottomSheet!!).setState(3)
                }
            }
        }



    }
}
