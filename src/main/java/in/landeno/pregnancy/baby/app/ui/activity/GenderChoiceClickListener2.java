/*
 * Click listener for the two gender choices on the Q&A screen: action 0 selects male and every
 * other action selects female. Each click first gives a short vibration through the activity's
 * context, then passes the choice and the captured P2MNewData to QnATabActivity.selectGender.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.params.HomeCardUtils;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;

public final class GenderChoiceClickListener2 implements View.OnClickListener {
    private final int action;

    private final QnATabActivity activity;

    /**
     * The same data object is handed to selectGender whichever choice is made.
     */
    private final P2MNewData data;

    public GenderChoiceClickListener2(QnATabActivity qnATabActivity, P2MNewData p2MNewData, int i) {
        this.action = i;
        this.activity = qnATabActivity;
        this.data = p2MNewData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                QnATabActivity qnATabActivity = this.activity;
                HomeCardUtils.vibrateShort(qnATabActivity.activityContext);
                QnATabActivity.selectGender(qnATabActivity, "male", this.data);
                return;
            default:
                QnATabActivity qnATabActivity2 = this.activity;
                HomeCardUtils.vibrateShort(qnATabActivity2.activityContext);
                QnATabActivity.selectGender(qnATabActivity2, "female", this.data);
                return;
        }
    }
}
