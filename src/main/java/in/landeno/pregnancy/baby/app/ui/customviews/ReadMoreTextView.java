/*
 * Shows text cut to showingChar characters, followed by "... " and a read-more string coloured
 * with highlightColor. Text that fits gets one normalColor span. Every setText call passes through
 * the override, including the one the super constructor makes. Changing showingChar takes effect
 * only on the next setText.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import androidx.core.content.ContextCompat;


import app.helpers3.CommonHelpers;

public class ReadMoreTextView  extends SocialTextView {
    public final String ellipsis = "... ";
    public final String readMoreText = getContext().getString(R.string.read_more_new);

    public final int highlightColor;

    public int getShowingChar() {
        return showingChar;
    }

    public void setShowingChar(int showingChar) {
        this.showingChar = showingChar;
    }

    public final int normalColor;

    /**
     * The default cut length. Text of exactly this length is shown whole.
     */
    public int showingChar = 130;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlightColor = ContextCompat.getColor(context, R.color.colorPrimaryDarkBoy);
        normalColor = ContextCompat.getColor(context,R.color.colorBlack);
        // Applies again the text set during inflation, now that the colours and readMoreText are
        // ready.
        setText(getText());
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        final SpannableString spanText;

        // Called from the super constructor before fields are set; the constructor applies it again.
        if (readMoreText == null) {
            super.setText(text, type);
            return;
        }

        // For example, a 200-character text becomes its first 130 characters plus "... " and the
        // read-more string. Only the trailing read-more characters get the highlight span.
        // Converting to String drops any spans already on the input.
        if (showingChar  < text.length()) {
            final String abbreviatedText = app.util2.CommonUtils.appendTwo(CommonHelpers.newBuilderFrom(text.toString().substring(0, showingChar)), ellipsis, readMoreText);
            spanText = new SpannableString(abbreviatedText);
            spanText.setSpan(new ForegroundColorSpan(highlightColor), abbreviatedText.length() - readMoreText.length(), abbreviatedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanText = new SpannableString(text.toString());
            spanText.setSpan(new ForegroundColorSpan(normalColor), 0, text.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        }

        super.setText(spanText, type);
    }


}
