package app.suspend

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/**
 * The message helpers the screens reach as `app.suspend.CollectionUtils`: a string resource shown
 * as a snackbar on a view, a text shown as a toast, and hiding the soft keyboard. (Its list
 * helpers are Kotlin's own `listOf`, `setOf`, ..., which the callers call directly.)
 */
object CollectionUtils {

    /** A long snackbar with the text of [resId] on [view] (length 0, as the app's own snackbars). */
    @JvmStatic
    fun showSnackbar(resId: Int, view: View?) {
        Snackbar.make(view!!, resId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The app's default error message (error_something_went_wrong) as a snackbar on [view], as the
     * feed detail screens show it.
     */
    @JvmStatic
    fun showErrorSnackbar(view: View?) {
        showSnackbar(`in`.landeno.pregnancy.baby.app.R.string.error_something_went_wrong, view)
    }

    @JvmStatic
    fun showMessage(resId: Int, view: View?) {
        showSnackbar(resId, view)
    }

    /** A short toast with [text]. */
    @JvmStatic
    fun showToast(context: Context?, text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context?, text: String?) {
        showToast(context, text)
    }

    @JvmStatic
    fun showError(context: Context?, text: String?) {
        showToast(context, text)
    }

    /** Hides the soft keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A dimension text such as "14sp" or " 12.5 dp " in pixels, by UnitParser's pattern and unit ids
     * (the TypedValue.COMPLEX_UNIT_* values). A text the pattern or the unit table rejects throws
     * NumberFormatException.
     */
    @JvmStatic
    fun parseDimension(text: String, metrics: DisplayMetrics): Float {
        val matcher = `in`.landeno.pregnancy.baby.app.utils.UnitParser.dimensionPattern.matcher(text)
        if (!matcher.matches()) throw NumberFormatException("Invalid dimension: $text")
        val unit = `in`.landeno.pregnancy.baby.app.utils.UnitParser.unitIds[matcher.group(3)]
            ?: throw NumberFormatException("Invalid unit in dimension: $text")
        return TypedValue.applyDimension(unit, matcher.group(1)!!.toFloat(), metrics)
    }
}
