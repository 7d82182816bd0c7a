/*
 * Link at the end of a discussion post: it puts back the full text kept in the TextView's tag,
 * then has PdpDiscussionAdapterNew cut it again. The expanded flag fixed at construction picks the
 * line limit and label passed.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.view.View
import android.widget.TextView
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer

// Restores the full discussion text from the view's tag, then resizes it again.
class PdpDiscussionToggleSpan(
    val textView: TextView,
    val expanded: Boolean,
    val adapter: PdpDiscussionAdapterNew,
    val feed: CommonFeedV2Outer,
    val position: Int,
) : PdpLinkSpan(0) {

    override fun onClick(widget: View) {
        val s = textView
        // Setting the same layout params again requests a new layout pass for the replaced text.
        s.setLayoutParams(s.getLayoutParams())
        s.setText(s.getTag().toString(), TextView.BufferType.SPANNABLE)
        s.invalidate()
        val element = feed
        val posVal = position
        if (expanded) {
            adapter.makeTextViewResizable(textView, -1, "", false, element, posVal)
        } else {
            // When not expanded, the limit is 5 lines with the "...See More" label. When expanded,
            // -1 and an empty label are passed.
            adapter.makeTextViewResizable(textView, 5, "...See More", true, element, posVal)
        }
    }
}
