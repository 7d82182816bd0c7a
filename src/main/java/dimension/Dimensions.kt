package dimension

import android.content.res.Resources

/**
 * This many dp in pixels at the system display density, truncated (the same conversion as
 * app.comments.dpToPx).
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The same conversion in the call form the PDP adapters use (8.dpToPx()). */
fun Int.dpToPx(): Int = this.dp
