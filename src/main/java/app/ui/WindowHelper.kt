package app.ui

import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Window helpers the bottom sheets call on their dialog's window: the window's background as one
 * colour (0, fully transparent, lets the sheet's own rounded background show).
 */
object WindowHelper {

    @JvmStatic
    fun setBackgroundColor(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun applyBackgroundColor(color: Int, window: Window) = setBackgroundColor(color, window)
}
