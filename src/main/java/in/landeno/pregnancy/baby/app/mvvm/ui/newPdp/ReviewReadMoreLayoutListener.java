/*
 * Shortens a review's text view to a line limit after layout and appends a label that the review
 * adapter makes clickable. On the first global layout it unregisters itself and computes a cut
 * offset from the view's Layout. It then writes the kept text plus a space and the label. Finally
 * it replaces that text with the spannable from addClickablePartTextViewResizable, which also
 * receives the image view, card view, holder and feed item.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ReviewReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final int maxLines;
    public final String text;
    public final PdpReviewAdapterNew reviewAdapter;
    public final boolean expanded;
    public final ImageView imageView;
    public final CardView cardView;
    public final PdpReviewAdapterNew.PDPReviewViewHolderNew holder;
    public final CommonFeedV2Outer feedItem;
     public ReviewReadMoreLayoutListener(TextView textView, int maxLines, String str, PdpReviewAdapterNew reviewAdapter, boolean bool,
                                              ImageView imageView,
                                              CardView cardView, PdpReviewAdapterNew.PDPReviewViewHolderNew holder, CommonFeedV2Outer commonFeedV2Outer) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.text = str;
        this.reviewAdapter = reviewAdapter;
        this.expanded = bool;
        this.imageView = imageView;
        this.cardView = cardView;
        this.holder = holder;
        this.feedItem = commonFeedV2Outer;
    }

    // Cuts the review text after the first layout pass and appends the clickable label.
    @Override
    public void onGlobalLayout() {
        int lastVisibleIndex;
        String displayText;
        TextView textView = this.textView;
        // Unregistering first makes the trim happen once; the setText calls below would otherwise
        // lead to more layout passes.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.maxLines == 0) {
            lastVisibleIndex = textView.getLayout().getLineEnd(0);
            displayText = CommonHelpers.appendSequenceCharString(
                    new StringBuilder(), CommonHelpers.subSequenceFromEnd(this.text, lastVisibleIndex, 1, textView.getText(), 0), ' ', this.text);
        } else if (this.maxLines <= 0 || textView.getLineCount() < this.maxLines) {
            // A negative limit, or text with fewer lines than the limit, keeps everything up to
            // the end of the last line.
            lastVisibleIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
            displayText = textView.getText().subSequence(0, lastVisibleIndex) + " " + this.text;
        } else {
            // Here the text has at least maxLines lines, so the cut is the end of line maxLines -
            // 1.
            lastVisibleIndex = textView.getLayout().getLineEnd(this.maxLines - 1);
            // Compares the cut offset with the label's length, not the body's. A cut at 120 with a
            // 9-character label takes the helper path, while a cut at 5 takes the plain substring
            // path.
            if (lastVisibleIndex > this.text.length()) {
                displayText = CommonHelpers.appendSequenceCharString(
                        new StringBuilder(), CommonHelpers.subSequenceFromEnd(this.text, lastVisibleIndex, 1, textView.getText(), 0), ' ', this.text);
            } else {
                displayText = textView.getText().subSequence(0, lastVisibleIndex) + " " + this.text;
            }
        }
        textView.setText(displayText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Mask 1 is Linkify.WEB_URLS, so web addresses in the review become tappable links.
        textView.setAutoLinkMask(1);
        textView.setLinksClickable(true);
        // The result is set as a SPANNABLE buffer so the adapter's click spans stay attached to
        // the text.
        textView.setText(this.reviewAdapter.addClickablePartTextViewResizable(new SpannableString(textView.getText().toString()), this.textView, lastVisibleIndex,
                this.text, this.expanded, this.imageView, this.cardView, this.holder, this.feedItem), TextView.BufferType.SPANNABLE);
    }
}
