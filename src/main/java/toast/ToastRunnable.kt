package toast

import android.content.Context
import android.widget.Toast

/**
 * Posted to the main looper to show [message] as a short toast, so that callers off the main
 * thread (utils.AppUtils.showApiError) can report an error. [kind] is the caller's variant
 * (2: an API error message).
 */
class ToastRunnable(
    private val context: Context,
    private val message: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
