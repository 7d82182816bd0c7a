package feedback;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the "was this helpful" include (id helpfull) of the daily tip screen, found by
 * ActivityDailyTipDetailNewBindingImpl.bindHelpfulFeedback and read by DailyTipDetailActivity under their layout ids:
 * the question row (clHelpful10 with tvHelpfulText and the tvYes/tvNo answers) and the thank-you
 * row (clThanksFeedback with thanksText) shown once an answer is given.
 */
public final class HelpfulFeedbackBinding {
    public final ConstraintLayout clHelpful10;
    public final ConstraintLayout clThanksFeedback;
    public final TextView thanksText;
    public final TextView tvHelpfulText;
    public final TextView tvNo;
    public final TextView tvYes;

    public HelpfulFeedbackBinding(ConstraintLayout clHelpful10, ConstraintLayout clThanksFeedback, TextView thanksText,
            TextView tvHelpfulText, TextView tvNo, TextView tvYes) {
        this.clHelpful10 = clHelpful10;
        this.clThanksFeedback = clThanksFeedback;
        this.thanksText = thanksText;
        this.tvHelpfulText = tvHelpfulText;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }
}
