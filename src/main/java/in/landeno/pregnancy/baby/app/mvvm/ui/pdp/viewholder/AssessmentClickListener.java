/*
 * Forwards clicks on a clinic assessment card to ClinicUserAssesMentViewHolder, passing the card
 * data, context, activity, holder and clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;

public final class AssessmentClickListener implements View.OnClickListener {
    public final int type;
    public final PdpCardsData cardsData;
    public final Context context;
    public final Activity activity;
    public final ClinicUserAssesMentViewHolder holder;

    /**
     * Argument order picks the action. This order sets type 1, so clicks go to onCta1Click; the
     * overload that takes the holder first sets type 0. Swapping the argument order therefore
     * changes which handler runs.
     */
    public AssessmentClickListener(PdpCardsData cardsData, Context context, Activity activity, ClinicUserAssesMentViewHolder holder) {
        this.type = 1;
        this.cardsData = cardsData;
        this.context = context;
        this.activity = activity;
        this.holder = holder;
    }

    public AssessmentClickListener(ClinicUserAssesMentViewHolder holder, PdpCardsData cardsData, Context context, Activity activity) {
        this.type = 0;
        this.holder = holder;
        this.cardsData = cardsData;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A nonzero type, which only the constructor above produces, calls onCta1Click and returns
        // before the assessment handler can run.
        if (this.type != 0) {
            ClinicUserAssesMentViewHolder.onCta1Click(this.cardsData, this.context, this.activity, this.holder, view);
            return;
        }
        ClinicUserAssesMentViewHolder.onAssesmentClick(this.cardsData, this.context, this.activity, this.holder, view);
    }
}
