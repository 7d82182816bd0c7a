/*
 * Review link span: on click, it first lets PdpReviewAdapterNew update the expand UI for this
 * holder and feed, then cuts the review text again through makeTextViewResizable.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer

// Updates the review's expand UI, then resizes the review text.
class PdpReviewToggleSpan(
    val adapter: PdpReviewAdapterNew,
    val textView: TextView,
    val imageView: ImageView,
    val cardView: CardView,
    val holder: PdpReviewAdapterNew.PDPReviewViewHolderNew,
    val feed: CommonFeedV2Outer,
    val expanded: Boolean,
) : PdpLinkSpan(0) {

    override fun onClick(widget: View) {
        // The expand UI is updated before the text is resized, and both calls receive the same
        // text view, image, card, holder and feed.
        adapter.handleExpandUi(textView, imageView, cardView, holder, feed)
        // With expanded set, -1 and an empty label are passed. Otherwise the limit is 5 lines with
        // the "...See More" label.
        if (expanded) {
            adapter.makeTextViewResizable(textView, -1, "", false, imageView, cardView, holder, feed)
        } else {
            adapter.makeTextViewResizable(
                textView, 5, "...See More", true, imageView, cardView, holder, feed,
            )
        }
    }
}
