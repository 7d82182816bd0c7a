/*
 * One click listener class for a baby size comparison screen, where the mode picks the action:
 * tracking a 3D-view analytics event, going back, stepping to the previous or next week, or
 * showing a coming-soon toast.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;

public final class BabySizeClickListener implements View.OnClickListener {
    public final BabySizeComparisonNew activity;
    public final int mode;

    public BabySizeClickListener(BabySizeComparisonNew babySizeComparisonNew, int i) {
        this.mode = i;
        this.activity = babySizeComparisonNew;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BabySizeComparisonNew babySizeComparisonNew = this.activity;
        // Several modes share a behaviour. Modes 1 and 2 both go back, 3 and the default (7 or any
        // other value) step to the previous week, and 4 and 6 step to the next week, so different
        // views can use separate modes for the same action.
        switch (i) {
            // Mode 0 only tracks the event through chatClient cast to AnalyticsTracker; it opens
            // no screen.
            case 0: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                ((AnalyticsTracker) babySizeComparisonNew.chatClient).trackSimpleEvent("clicked_view_in_3d");
                return;
            }
            case 1: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                babySizeComparisonNew.onBackPressed();
                return;
            }
            case 2: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                babySizeComparisonNew.onBackPressed();
                return;
            }
            case 3: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                babySizeComparisonNew.moveToPreviousWeek();
                return;
            }
            case 4: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                babySizeComparisonNew.moveToNextWeek();
                return;
            }
            case 5: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(babySizeComparisonNew.activityContext, "Feature coming soon", 0).show();
                return;
            }
            case 6: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                babySizeComparisonNew.moveToNextWeek();
                return;
            }
            default: {
                int defaultTab = BabySizeComparisonNew.DEFAULT_TAB;
                babySizeComparisonNew.moveToPreviousWeek();
                return;
            }
        }
    }
}
