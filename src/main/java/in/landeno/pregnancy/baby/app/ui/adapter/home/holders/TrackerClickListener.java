/*
 * Routes a click on the pregnant-tracker kid profile card to one of two static handlers on
 * TrackerKidProfileViewHolderPregnant, passing the captured holder, position and clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

public final class TrackerClickListener implements View.OnClickListener {

    public final int mode;

    public final TrackerKidProfileViewHolderPregnant kidProfile;

    public final int position;

    public TrackerClickListener(TrackerKidProfileViewHolderPregnant kidProfile, int position, int mode) {
        this.mode = mode;
        this.kidProfile = kidProfile;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 goes to the main card handler; any other mode goes to the week card handler.
        switch (mode) {
            case 0:
                TrackerKidProfileViewHolderPregnant.handleCardClick(kidProfile, position, v);
                return;
            default:
                TrackerKidProfileViewHolderPregnant.handleWeekCardClick(kidProfile, position, v);
                return;
        }
    }
}
