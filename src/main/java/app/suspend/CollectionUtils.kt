package app.suspend

import android.content.Context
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
}
