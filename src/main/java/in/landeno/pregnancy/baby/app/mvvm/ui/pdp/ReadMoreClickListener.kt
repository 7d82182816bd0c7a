/*
 * Restores a truncated discussion text when its link span is clicked, using the full text kept in
 * the view's tag, and has the adapter apply its resizing again.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.View
import android.widget.TextView
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpLinkSpan

class ReadMoreClickListener(
    private val textView: TextView,
    private val isView: Boolean,
    private val adapter: PDPDiscussionAdapter,
    private val feedItem: CommonFeedV2Outer,
    private val position: Int
) : PdpLinkSpan(1) {
    override fun onClick(widget: View) {
        // Assigning the same layout params makes the view request a new layout for the changed
        // text.
        textView.layoutParams = textView.layoutParams
        textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
        textView.invalidate()
        // isView selects no line limit with an empty label; otherwise five lines with See More.
        if (isView) {
            adapter.makeTextViewResizable(
                textView, -1,
                "", false, feedItem, position
            )
        } else {
            adapter.makeTextViewResizable(
                textView, 5, "...See More",
                true, feedItem, position
            )
        }
    }
}
