/*
 * Builds the collapsed review text once its TextView has been laid out, then hands it to
 * PDPReviewAdapter to add the clickable expand part. onGlobalLayout picks a cut point from the
 * TextView's layout based on maxLines and joins the text up to that point, a space and fullText.
 * It sets that text with web link handling, then passes the spannable result and the cut index to
 * addClickablePartTextViewResizable.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView reviewText;
    public final int maxLines;
    public final String fullText;
    public final PDPReviewAdapter reviewAdapter;
    public final boolean expandEnabled;
    public final ImageView imageView;
    public final CardView cardView;
    public final PDPReviewAdapter.PDPReviewViewHolder viewHolder;
    public final CommonFeedV2Outer feedItem;

    public ReadMoreLayoutListener(TextView reviewText, int maxLines, String fullText, PDPReviewAdapter pdpReviewAdapter, boolean expandEnabled, ImageView imageView, CardView cardView, PDPReviewAdapter.PDPReviewViewHolder viewHolder, CommonFeedV2Outer commonFeedV2Outer) {
        this.reviewText = reviewText;
        this.maxLines = maxLines;
        this.fullText = fullText;
        this.reviewAdapter = pdpReviewAdapter;
        this.expandEnabled = expandEnabled;
        this.imageView = imageView;
        this.cardView = cardView;
        this.viewHolder = viewHolder;
        this.feedItem = commonFeedV2Outer;
    }

    @Override
    public final void onGlobalLayout() {
        String finalString;
        // Removed first so the setText calls below, which trigger another layout, do not re-enter
        // this method.
        reviewText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int lineEndIndex;
        // The three cases by example: maxLines 0 cuts after the first line. maxLines 3 with 2
        // laid-out lines, or any negative maxLines, keeps every line. maxLines 3 with 5 lines cuts
        // at the end of the third line, which is index 2.
        if (this.maxLines == 0) {
            // The prefix here comes from CommonHelpers.subSequenceFromEnd rather than a plain
            // subSequence of the shown text.
            lineEndIndex = reviewText.getLayout().getLineEnd(0);
            StringBuilder type = new StringBuilder();
            type.append(CommonHelpers.subSequenceFromEnd(fullText, lineEndIndex, 1, reviewText.getText(), 0));
            type.append(' ');
            type.append(fullText);
            finalString = type.toString();
        } else if (this.maxLines <= 0 || reviewText.getLineCount() < this.maxLines) {
            lineEndIndex = reviewText.getLayout().getLineEnd(reviewText.getLayout().getLineCount() - 1);
            StringBuilder type = new StringBuilder();
            type.append(reviewText.getText().subSequence(0, lineEndIndex));
            type.append(" ");
            type.append(fullText);
            finalString = type.toString();
        } else {
            lineEndIndex = reviewText.getLayout().getLineEnd(this.maxLines - 1);
            // If the third line ends at index 120 and fullText has at least 120 characters, the
            // first 120 shown characters are kept; a cut past fullText's length goes through the
            // helper instead.
            if (lineEndIndex <= fullText.length()) {
                StringBuilder type = new StringBuilder();
                type.append(reviewText.getText().subSequence(0, lineEndIndex));
                type.append(" ");
                type.append(fullText);
                finalString = type.toString();
            } else {
                StringBuilder type = new StringBuilder();
                type.append(CommonHelpers.subSequenceFromEnd(fullText, lineEndIndex, 1, reviewText.getText(), 0));
                type.append(' ');
                type.append(fullText);
                finalString = type.toString();
            }

        }
        reviewText.setText(finalString);
        reviewText.setMovementMethod(LinkMovementMethod.getInstance());
        // Mask 1 is Linkify.WEB_URLS, so web addresses in the text become links;
        // LinkMovementMethod above makes them, and the later spans, respond to taps.
        reviewText.setAutoLinkMask(1);
        reviewText.setLinksClickable(true);
        SpannableString spannableString = new SpannableString(reviewText.getText().toString());
        reviewText.setText(reviewAdapter.addClickablePartTextViewResizable(
                spannableString, reviewText, lineEndIndex, this.fullText,
                expandEnabled, imageView, cardView, viewHolder, feedItem), TextView.BufferType.SPANNABLE);
    }
}
