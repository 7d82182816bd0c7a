package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.params.HomeCardUtils;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;

/**
 * The two gender cards of the daily tip's P2M section. Kind 0 picks "male"; any other kind picks
 * "female". As on the other P2M gender buttons (GenderChoiceClickListener2, GenderClickListener),
 * a short vibration comes before the choice is handed to the screen.
 */
public final class GenderChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final DailyTipDetailActivity activity;
    public final P2MNewData data;

    public GenderChoiceClickListener(DailyTipDetailActivity dailyTipDetailActivity, P2MNewData p2MNewData, int kind) {
        this.kind = kind;
        this.activity = dailyTipDetailActivity;
        this.data = p2MNewData;
    }

    @Override
    public final void onClick(View view) {
        HomeCardUtils.vibrateShort(this.activity.activityContext);
        this.activity.onP2mNewCtaClicked(this.kind == 0 ? "male" : "female", this.data);
    }
}
