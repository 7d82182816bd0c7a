/*
 * Clickable "see more / see less" link for a discussion post. A tap restores the full text kept in
 * the TextView's tag, then asks the adapter to lay it out again as expanded or collapsed,
 * depending on the flag the span was built with.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer

class ReadMoreSpan(private val textView: TextView, private val expanded: Boolean, private val adapter: GeneralDiscussionChildAdapter, private val outer: CommonFeedV2Outer, private val position: Int, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Assigning the same params goes through setLayoutParams, which requests a new layout pass
        // so the view's height can change.
        textView.layoutParams = textView.layoutParams
        textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
        textView.invalidate()
        // An expanded span passes -1, no suffix and false. A collapsed one passes 5 lines, the
        // "...See More" suffix and true, so each span flips the text to the other state.
        if (expanded) adapter.makeTextViewResizable(textView, -1, "", false, outer, position, context)
        else adapter.makeTextViewResizable(textView, 5, "...See More", true, outer, position, context)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false // set to false to remove underline
        // The link is drawn in a fixed colour with no underline.
        ds.color = Color.parseColor("#6c80df")
    }

}
