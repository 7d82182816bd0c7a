/*
 * Once the TextView has a layout, cuts its text at a line limit and appends a label. It then
 * passes the result to GeneralDiscussionChildAdapter.addClickablePartTextViewResizable, whose
 * spannable replaces the text. onGlobalLayout runs once, because it unregisters itself first, and
 * it needs a real layout to find line ends.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GeneralDiscussionChildAdapter adapter;
    public final boolean isExpandable;
    public final int maxLines;
    public final String moreText;
    public final Context context;
    public final CommonFeedV2Outer feedData;
    public final int position;
    public final TextView textView;

    public ReadMoreLayoutListener(TextView textView, int maxLines, String moreText, GeneralDiscussionChildAdapter adapter,
            boolean isExpandable, CommonFeedV2Outer feedData, int position, Context context) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.moreText = moreText;
        this.adapter = adapter;
        this.isExpandable = isExpandable;
        this.feedData = feedData;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onGlobalLayout() {
        int endIndex;
        String string;
        // Unregister before setText: the new text starts another layout pass, which would
        // otherwise call this listener again and cut the already shortened text.
        this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int lines = this.maxLines;
        // Cut the text at the line limit and append the "more" label
        if (lines == 0) {
            // With a limit of 0 the cut falls at the end of the first line, the same as a limit of
            // 1.
            endIndex = this.textView.getLayout().getLineEnd(0);
            string = j3.a_2.n(new StringBuilder(), j3.a_2.d(this.moreText, endIndex, 1, this.textView.getText(), 0),
                    ' ', this.moreText);
        } else if (lines > 0 && this.textView.getLineCount() >= this.maxLines) {
            endIndex = this.textView.getLayout().getLineEnd(this.maxLines - 1);
            string = j3.a_2.n(new StringBuilder(), j3.a_2.d(this.moreText, endIndex, 1, this.textView.getText(), 0),
                    ' ', this.moreText);
        } else {
            // Reached for a negative limit or for text shorter than the limit, such as two lines
            // with maxLines 3; nothing is cut, and the label follows the whole text.
            TextView textView = this.textView;
            endIndex = textView.getLayout().getLineEnd(this.textView.getLayout().getLineCount() - 1);
            string = this.textView.getText().subSequence(0, endIndex) + " " + this.moreText;
        }
        this.textView.setText(string);
        this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Mask 1 is Linkify.WEB_URLS, so web addresses in the text become links.
        this.textView.setAutoLinkMask(1);
        this.textView.setLinksClickable(true);
        // The adapter receives endIndex, the label and the expand flag, and its returned spannable
        // replaces the plain text set above.
        this.textView.setText(this.adapter.addClickablePartTextViewResizable(new SpannableString(this.textView.getText().toString()), this.textView,
                endIndex, this.moreText, this.isExpandable, feedData, this.position, this.context), TextView.BufferType.SPANNABLE);
    }
}
