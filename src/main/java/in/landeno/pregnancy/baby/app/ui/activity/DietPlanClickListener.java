/*
 * Click handler for the diet plan screen. Kind 0 goes back, and any other kind jumps to the
 * current month.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import java.util.ArrayList;

public final class DietPlanClickListener implements View.OnClickListener {
    public final int kind;
    public final DietPlanActivity activity;

    public DietPlanClickListener(DietPlanActivity dietPlanActivity, int kind) {
        this.kind = kind;
        this.activity = dietPlanActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultIndex = DietPlanActivity.DEFAULT_INDEX;
                this.activity.onBackPressed();
                return;
            default:
                DietPlanActivity dietPlanActivity = this.activity;
                ArrayList arrayList = dietPlanActivity.tabs;
                // Jumping to the current month needs at least one tab, so a null or empty tab list
                // ignores the click.
                if (arrayList != null && arrayList.size() > 0) {
                    dietPlanActivity.onCurrentMonthClick();
                    return;
                }
                return;
        }
    }
}
