/*
 * Shortens a TextView to a line limit once it has been laid out, then hands the text to the owning
 * view holder, which returns the final spannable. The listener runs only once. It detaches itself,
 * reads line offsets from the finished layout, sets the shortened plain text and turns on link
 * movement and auto-linking. It then replaces that text with the result of the holder's
 * addClickablePartTextViewResizable. The four cases differ only in the classes that holder and
 * item are cast to, and in how the shortened text is built once the limit is reached.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ProductInfoPdpViewHolderNew;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.AboutSectionViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ProfileSectionViewHolder;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the case: 0 for ProductInfoPdpViewHolder, 1 for AboutSectionViewHolder, 2 for
     * ProfileSectionViewHolder, and any other value for ProductInfoPdpViewHolderNew.
     */
    public final int type;
    public final TextView textView;
    /**
     * Line limit. A value of 0 cuts after the first line. A positive value cuts after that many
     * lines once the text reaches it. A negative value keeps every laid-out line.
     */
    public final int maxLine;
    /**
     * Label appended after a single space. In case 0 and the default case, its length also decides
     * how the shortened text is built.
     */
    public final String expandText;
    public final RecyclerView.ViewHolder holder;
    public final boolean viewMore;
    public final Object item;

    public ReadMoreLayoutListener(TextView textView, int maxLine, String expandText, RecyclerView.ViewHolder holder, boolean viewMore, Object item, int type) {
        this.type = type;
        this.textView = textView;
        this.maxLine = maxLine;
        this.expandText = expandText;
        this.holder = holder;
        this.viewMore = viewMore;
        this.item = item;
    }

    // Cuts the text at the laid-out line limit, appends the expand label and makes it clickable.
    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0: {
                TextView textView = this.textView;
                // The listener is removed first because the setText calls below start another
                // layout pass. If it stayed registered, it would run again on text it has already
                // shortened.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String expandText = this.expandText;
                int maxLine = this.maxLine;
                int lineEnd;
                String text;
                if (maxLine == 0) {
                    // With maxLine 0, the cut offset is the end of the first laid-out line,
                    // however many lines there are.
                    lineEnd = textView.getLayout().getLineEnd(0);
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText);
                } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
                    // With maxLine 3 and five laid-out lines, lineEnd is getLineEnd(2), the offset
                    // just past the third line.
                    lineEnd = textView.getLayout().getLineEnd(maxLine - 1);
                    // If that offset is no longer than the label, the text up to the offset is
                    // kept whole and followed by a space and the label; otherwise the helper
                    // builds the prefix. For example, lineEnd 8 with a 9-character label keeps the
                    // text whole.
                    text = lineEnd > expandText.length()
                            ? CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText)
                            : textView.getText().subSequence(0, lineEnd) + " " + expandText;
                } else {
                    // Reached when maxLine is negative or the text has fewer lines than the limit.
                    // lineEnd is then the end of the last line, so the whole laid-out text gets
                    // the label appended; for example, maxLine 3 with two lines keeps both lines.
                    lineEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    text = textView.getText().subSequence(0, lineEnd) + " " + expandText;
                }
                // Plain text is set first so that the steps below read the combined string back
                // from the view.
                textView.setText(text);
                // LinkMovementMethod is what lets clickable spans in this view respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setAutoLinkMask(1);
                textView.setLinksClickable(true);
                ProductInfoPdpViewHolder holder = (ProductInfoPdpViewHolder) this.holder;
                // The spannable is built from the plain string now in the view, so any earlier
                // spans are dropped. The holder's method then receives it along with lineEnd, the
                // label and viewMore.
                SpannableString spannable = new SpannableString(textView.getText().toString());
                ProductInfoPdpViewHolder item = (ProductInfoPdpViewHolder) this.item;
                // The SPANNABLE buffer type keeps the returned text stored as a Spannable, so its
                // spans stay attached.
                textView.setText(holder.addClickablePartTextViewResizable(spannable, this.textView, lineEnd, this.expandText, this.viewMore, item),
                        TextView.BufferType.SPANNABLE);
                return;
            }
            case 1: {
                TextView textView = this.textView;
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String expandText = this.expandText;
                int maxLine = this.maxLine;
                int lineEnd;
                String text;
                if (maxLine == 0) {
                    lineEnd = textView.getLayout().getLineEnd(0);
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText);
                } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
                    lineEnd = textView.getLayout().getLineEnd(maxLine - 1);
                    // Unlike case 0, once the limit is reached this case always builds the
                    // shortened text with the helper, whatever the label's length.
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText);
                } else {
                    lineEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    text = textView.getText().subSequence(0, lineEnd) + " " + expandText;
                }
                textView.setText(text);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setAutoLinkMask(1);
                textView.setLinksClickable(true);
                // Case 1 expects an AboutSectionViewHolder and a CommonFeedV2Outer item; any other
                // objects here would throw ClassCastException.
                AboutSectionViewHolder holder = (AboutSectionViewHolder) this.holder;
                SpannableString spannable = new SpannableString(textView.getText().toString());
                CommonFeedV2Outer item = (CommonFeedV2Outer) this.item;
                textView.setText(holder.addClickablePartTextViewResizable(spannable, this.textView, lineEnd, this.expandText, this.viewMore, item),
                        TextView.BufferType.SPANNABLE);
                return;
            }
            case 2: {
                TextView textView = this.textView;
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String expandText = this.expandText;
                int maxLine = this.maxLine;
                int lineEnd;
                String text;
                if (maxLine == 0) {
                    lineEnd = textView.getLayout().getLineEnd(0);
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText);
                } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
                    lineEnd = textView.getLayout().getLineEnd(maxLine - 1);
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText);
                } else {
                    lineEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    text = textView.getText().subSequence(0, lineEnd) + " " + expandText;
                }
                textView.setText(text);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setAutoLinkMask(1);
                textView.setLinksClickable(true);
                // Same steps as case 1, but with a ProfileSectionViewHolder and a
                // CommonFeedV2Outer item.
                ProfileSectionViewHolder holder = (ProfileSectionViewHolder) this.holder;
                SpannableString spannable = new SpannableString(textView.getText().toString());
                CommonFeedV2Outer item = (CommonFeedV2Outer) this.item;
                textView.setText(holder.addClickablePartTextViewResizable(spannable, this.textView, lineEnd, this.expandText, this.viewMore, item),
                        TextView.BufferType.SPANNABLE);
                return;
            }
            // Any type other than 0, 1 or 2 lands here. It builds the text as case 0 does and
            // casts both holder and item to ProductInfoPdpViewHolderNew.
            default: {
                TextView textView = this.textView;
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String expandText = this.expandText;
                int maxLine = this.maxLine;
                int lineEnd;
                String text;
                if (maxLine == 0) {
                    lineEnd = textView.getLayout().getLineEnd(0);
                    text = CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText);
                } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
                    lineEnd = textView.getLayout().getLineEnd(maxLine - 1);
                    text = lineEnd > expandText.length()
                            ? CommonHelpers.appendSequenceCharString(new StringBuilder(), CommonHelpers.subSequenceFromEnd(expandText, lineEnd, 1, textView.getText(), 0), ' ', expandText)
                            : textView.getText().subSequence(0, lineEnd) + " " + expandText;
                } else {
                    lineEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    text = textView.getText().subSequence(0, lineEnd) + " " + expandText;
                }
                textView.setText(text);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setAutoLinkMask(1);
                textView.setLinksClickable(true);
                ProductInfoPdpViewHolderNew holder = (ProductInfoPdpViewHolderNew) this.holder;
                SpannableString spannable = new SpannableString(textView.getText().toString());
                ProductInfoPdpViewHolderNew item = (ProductInfoPdpViewHolderNew) this.item;
                textView.setText(holder.addClickablePartTextViewResizable(spannable, this.textView, lineEnd, this.expandText, this.viewMore, item),
                        TextView.BufferType.SPANNABLE);
                return;
            }
        }
    }
}
