package com.landeno.dalnolor.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Moves the child by half the distance between a bottom sheet dependency and the parent's bottom
 * while the sheet sits at or below its peek height.
 */
class DalnoLorCalendar<V : ViewGroup>(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<V>() {

    /**
     * Returns true only when translationY is changed; every other path returns false, so the
     * coordinator knows whether the child moved.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (isBottomSheet(dependency)) {
            // The !! cannot fail here, because isBottomSheet has already confirmed a is a non-null
            // BottomSheetBehavior.
            val behavior = (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
            val peekHeight = behavior!!.peekHeight
            // Without a fixed peek height, fall back to 9/16 of the parent's height
            val imageHeight = if (peekHeight < 0) (parent.height * 1.0 / 16.0 * 9.0).toInt() else peekHeight
            if (dependency.top >= imageHeight) {
                // Example: a parent 1600 tall and a sheet top of 1000 give (1000 - 1600) / 2 =
                // -300, so the child moves up 300 px. With a negative peek height, 1600 * 9 / 16
                // gives a threshold of 900.
                child.translationY = ((dependency.top - parent.height) / 2).toFloat()
                return true
            }
        }
        return false
    }

    companion object {
        private fun isBottomSheet(view: View): Boolean {
            val params: ViewGroup.LayoutParams = view.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                return params.behavior is BottomSheetBehavior<*>
            }
            return false
        }
    }
}
