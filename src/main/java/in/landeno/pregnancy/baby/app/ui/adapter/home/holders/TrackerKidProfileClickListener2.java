/*
 * Routes a click on the kid profile to the profile handler or to the profile action handler,
 * chosen by a stored action code.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

/**
 * Click listener for {@link TrackerKidProfileViewHolderNew}; {@code action} selects which holder
 * handler is called.
 */
public final class TrackerKidProfileClickListener2 implements View.OnClickListener {

    public final int action;
    public final TrackerKidProfileViewHolderNew trackerViewHolder;

    public TrackerKidProfileClickListener2(TrackerKidProfileViewHolderNew trackerViewHolder, int action) {
        this.action = action;
        this.trackerViewHolder = trackerViewHolder;
    }

    @Override
    public void onClick(View v) {
        // Only action 0 opens the profile; every other value runs the profile action handler.
        switch (action) {
            case 0 -> TrackerKidProfileViewHolderNew.onKidProfileClick(trackerViewHolder, v);
            default -> TrackerKidProfileViewHolderNew.onKidProfileActionClick(trackerViewHolder, v);
        }
    }
}
