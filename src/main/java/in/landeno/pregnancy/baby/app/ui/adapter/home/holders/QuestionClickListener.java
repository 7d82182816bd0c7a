/*
 * Click listener that passes a question and the clicked view to one of two static CTA handlers on
 * DailyTipViewHolder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.Question;

public final class QuestionClickListener implements View.OnClickListener {
    /**
     * 0 calls onCta1Clicked; any other value calls onCta2Clicked.
     */
    public final int variant;
    public final DailyTipViewHolder holder;
    /**
     * Bound at construction, so a click acts on this question even if the holder shows another one
     * later.
     */
    public final Question question;

    public QuestionClickListener(DailyTipViewHolder dailyTipViewHolder, Question question, int i) {
        this.variant = i;
        this.holder = dailyTipViewHolder;
        this.question = question;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DailyTipViewHolder.onCta1Clicked(this.holder, this.question, view);
                return;
            default:
                DailyTipViewHolder.onCta2Clicked(this.holder, this.question, view);
                return;
        }
    }
}
