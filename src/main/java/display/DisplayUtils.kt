package display

import android.util.DisplayMetrics
import android.view.View

object DisplayUtils {
    /** The display metrics of the resources the view is shown with. */
    @JvmStatic
    fun getDisplayMetrics(view: View): DisplayMetrics = view.resources.displayMetrics
}
