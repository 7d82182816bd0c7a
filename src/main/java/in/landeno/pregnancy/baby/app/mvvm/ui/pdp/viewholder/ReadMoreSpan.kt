/*
 * Toggles a text view between its collapsed and expanded form. Each tap reloads the text kept in
 * the view's tag and hands the view back to the holder's makeTextViewResizable, with arguments
 * chosen by the expanded flag. The link text is drawn in a fixed colour without an underline.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ProductInfoPdpViewHolderNew

// Mode 0 works with ProductInfoPdpViewHolder, any other mode with ProductInfoPdpViewHolderNew.
class ReadMoreSpan(
        val textView: TextView,
        val expanded: Boolean,
        val holder: RecyclerView.ViewHolder,
        val extraHolder: RecyclerView.ViewHolder,
        val mode: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (mode) {
            0 -> {
                // Reassigning the same layout params makes the view request a new layout before
                // the text is replaced.
                textView.layoutParams = textView.layoutParams
                textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
                textView.invalidate()
                // Both holder and extraHolder must be of the class this mode expects, or the cast
                // throws. When expanded, the call passes -1, an empty label and false; when
                // collapsed, it passes 5, "...See More" and true.
                if (expanded) (holder as ProductInfoPdpViewHolder).makeTextViewResizable(textView, -1, "", false, extraHolder as ProductInfoPdpViewHolder) else (holder as ProductInfoPdpViewHolder).makeTextViewResizable(textView, 5, "...See More", true, extraHolder as ProductInfoPdpViewHolder)
            }
            else -> {
                textView.layoutParams = textView.layoutParams
                textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
                textView.invalidate()
                // Same steps as mode 0, with the same argument pairs, cast to the other holder
                // class.
                if (expanded) (holder as ProductInfoPdpViewHolderNew).makeTextViewResizable(textView, -1, "", false, (extraHolder as ProductInfoPdpViewHolderNew)) else (holder as ProductInfoPdpViewHolderNew).makeTextViewResizable(textView, 5, "...See More", true, (extraHolder as ProductInfoPdpViewHolderNew))
            }
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#0481c4")
    }
}
