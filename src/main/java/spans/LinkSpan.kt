package spans

import android.text.style.ClickableSpan
import android.view.View

/**
 * The span on each web link found in a bio or description text (ProfileFragment's bio,
 * LiveVideoSessionActivity's description): a tap runs the click listener it wraps, which opens that
 * link. The kind is the number its callers pass with it (1 for these links).
 */
class LinkSpan(val listener: View.OnClickListener, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
