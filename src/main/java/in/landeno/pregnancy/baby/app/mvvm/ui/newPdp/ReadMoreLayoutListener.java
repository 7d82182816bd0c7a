/*
 * Trims a discussion text view to a line limit once it has been laid out, then appends a label
 * that the adapter makes clickable. It works as a one-shot global layout listener. It unregisters
 * itself and reads a cut offset from the view's Layout. It writes the kept text followed by a
 * space and the label, then shows the spannable returned by addClickablePartTextViewResizable.
 * Mode 0 casts the adapter to PdpDiscussionAdapterNew, and any other mode casts it to
 * PDPDiscussionAdapter.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PDPDiscussionAdapter;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * If the mode does not match the adapter's real class, the cast in onGlobalLayout throws
     * ClassCastException.
     */
    public final int layoutMode;
    public final TextView textView;
    /**
     * A limit of 0 keeps one line, a positive limit keeps up to that many lines, and a negative
     * limit keeps every laid-out line.
     */
    public final int maxLines;
    /**
     * The label placed after the kept part of the view's current text; it is also handed to the
     * adapter.
     */
    public final String text;
    public final RecyclerView.Adapter adapterCallback;

    public final boolean expanded;

    public final CommonFeedV2Outer feedItem;

    public final int feedPosition;
    /**
     * position is the feed position and mode the layout mode. Swapping them compiles but misroutes the
     * adapter cast.
     */
    public ReadMoreLayoutListener(TextView textView, int maxLines, String text, RecyclerView.Adapter adapterCallback, boolean expanded,
                                   CommonFeedV2Outer commonFeedV2Outer, int position, int mode) {
        this.layoutMode = mode;
        this.textView = textView;
        this.maxLines = maxLines;
        this.text = text;
        this.adapterCallback = adapterCallback;
        this.expanded = expanded;
        this.feedItem = commonFeedV2Outer;
        this.feedPosition = position;
    }

    // Cuts the text after the first layout pass and appends the clickable label.
    @Override
    public void onGlobalLayout() {
        switch (layoutMode) {
            case 0: {
                TextView textView = this.textView;
                // Removing the listener first makes the trim run once, because the setText calls
                // below would otherwise start further layout passes. getLayout is only reliable
                // after layout, which is why the trim runs in this callback.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lastVisibleIndex;
                String text;
                if (this.maxLines == 0) {
                    lastVisibleIndex = textView.getLayout().getLineEnd(0);
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(this.text, lastVisibleIndex, 1, textView.getText(), 0), ' ', this.text);
                } else if (this.maxLines > 0 && textView.getLineCount() >= this.maxLines) {
                    // Reached only when the text fills at least maxLines lines; with maxLines 3,
                    // the cut is the end offset of line index 2.
                    lastVisibleIndex = textView.getLayout().getLineEnd(this.maxLines - 1);
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(this.text, lastVisibleIndex, 1, textView.getText(), 0), ' ', this.text);
                } else {
                    // Covers a negative limit or fewer lines than the limit: the cut is the end of
                    // the last line, so all current text is kept before the label.
                    lastVisibleIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    text = textView.getText().subSequence(0, lastVisibleIndex) + " " + this.text;
                }
                // This plain text is only an intermediate step; the adapter builds the final
                // spannable from it.
                textView.setText(text);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // Mask 1 is Linkify.WEB_URLS, so web addresses become links; LinkMovementMethod
                // lets link spans react to taps.
                textView.setAutoLinkMask(1);
                textView.setLinksClickable(true);
                PdpDiscussionAdapterNew discussionAdapter = (PdpDiscussionAdapterNew) this.adapterCallback;
                // The adapter receives the rebuilt string, the view, the cut offset, the label,
                // the flag, the feed item and its position. Setting the result as SPANNABLE keeps
                // its click spans attached.
                textView.setText(discussionAdapter.addClickablePartTextViewResizable(new SpannableString(textView.getText().toString()), this.textView, lastVisibleIndex, this.text, this.expanded, this.feedItem, this.feedPosition), TextView.BufferType.SPANNABLE);
                return;
            }
            default: {
                int lastVisibleIndex2;
                TextView textView2 = this.textView;
                textView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String text2;
                if (this.maxLines == 0) {
                    lastVisibleIndex2 = textView2.getLayout().getLineEnd(0);
                    text2 = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(this.text, lastVisibleIndex2, 1, textView2.getText(), 0), ' ', this.text);
                } else if (this.maxLines > 0 && textView2.getLineCount() >= this.maxLines) {
                    lastVisibleIndex2 = textView2.getLayout().getLineEnd(this.maxLines - 1);
                    text2 = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(this.text, lastVisibleIndex2, 1, textView2.getText(), 0), ' ', this.text);
                } else {
                    lastVisibleIndex2 = textView2.getLayout().getLineEnd(textView2.getLayout().getLineCount() - 1);
                    text2 = textView2.getText().subSequence(0, lastVisibleIndex2) + " " + this.text;
                }
                textView2.setText(text2);
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                textView2.setAutoLinkMask(1);
                textView2.setLinksClickable(true);
                // This branch differs from mode 0 only in the adapter class it casts to.
                PDPDiscussionAdapter discussionAdapter2 = (PDPDiscussionAdapter) this.adapterCallback;
                textView2.setText(discussionAdapter2.addClickablePartTextViewResizable(new SpannableString(textView2.getText().toString()), this.textView, lastVisibleIndex2, this.text, this.expanded, this.feedItem, this.feedPosition), TextView.BufferType.SPANNABLE);
            }
        }
    }
}
