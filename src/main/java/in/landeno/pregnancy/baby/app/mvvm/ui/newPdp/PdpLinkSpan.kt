/*
 * Base for the page's clickable text links. Subclasses supply onClick, while the final
 * updateDrawState gives every link a fixed colour and no underline.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

// Clickable span drawn as a link colour without underline.
abstract class PdpLinkSpan(val kind: Int) : ClickableSpan() {
    final override fun updateDrawState(tp: TextPaint) {
        // Both branches set identical paint, so kind currently does not change a link's look.
        when (kind) {
            0 -> {
                tp.isUnderlineText = false
                tp.color = Color.parseColor("#6c80df")
            }
            else -> {
                tp.isUnderlineText = false
                tp.color = Color.parseColor("#6c80df")
            }
        }
    }
}
