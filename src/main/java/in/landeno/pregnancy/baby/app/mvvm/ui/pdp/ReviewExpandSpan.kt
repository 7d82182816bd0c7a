/*
 * Makes part of a review's text clickable: a click lets PDPReviewAdapter update the expand UI and
 * then re-render the text in the other state.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpLinkSpan

// Clickable span that switches a review text between its expanded and collapsed form.
class ReviewExpandSpan( adapter: PDPReviewAdapter, textView: TextView,imageView: ImageView,cardView : CardView, holder: PDPReviewAdapter.PDPReviewViewHolder,feed : CommonFeedV2Outer,expanded : Boolean) : PdpLinkSpan(1) {
    val textView: TextView
    val imageView: ImageView
    /**
     * Fixed at construction, so every click on this span takes the same branch.
     */
    val expanded: Boolean
    val adapter: PDPReviewAdapter
    val cardView: CardView
    val holder: PDPReviewAdapter.PDPReviewViewHolder
    val feed : CommonFeedV2Outer

    init {
        this.adapter = adapter
        this.textView = textView
        this.imageView = imageView
        this.cardView = cardView
        this.holder = holder
        this.feed = feed
        this.expanded = expanded
    }

    override fun onClick(widget: View) {
        // The expand UI is updated before the text is re-rendered.
        adapter.handleExpandUi(textView, imageView, cardView, holder, feed)
        if (expanded) {
            // An expanded span passes -1, an empty suffix and false; a collapsed one passes 5, the
            // ...See More suffix and true.
            adapter.makeTextViewResizable(textView, -1, "", false,imageView,cardView,holder,feed)
        } else {
            adapter.makeTextViewResizable(textView, 5, "...See More", true,imageView,cardView,holder,feed)
        }
    }
}
