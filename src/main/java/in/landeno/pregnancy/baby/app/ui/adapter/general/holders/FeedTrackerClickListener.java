/*
 * Click listener that forwards its holder and the clicked view to one of five static
 * FeedTrackerViewHolder handlers, chosen by mode.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class FeedTrackerClickListener implements View.OnClickListener {
    public final FeedTrackerViewHolder holder;
    /**
     * 0 is the duration date, 1 save and finish, 2 the time field and 3 the bottle date edit; any
     * other value goes to the time field edit handler.
     */
    public final int mode;

    public FeedTrackerClickListener(FeedTrackerViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                FeedTrackerViewHolder.onDurationDateClicked(holder, view);
                break;
            case 1:
                FeedTrackerViewHolder.onSaveAndFinishClicked(holder, view);
                break;
            case 2:
                FeedTrackerViewHolder.onTimeFieldClicked(holder, view);
                break;
            case 3:
                FeedTrackerViewHolder.onEditBottleDateClicked(holder, view);
                break;
            default:
                FeedTrackerViewHolder.onEditTimeFieldClicked(holder, view);
                break;
        }
    }
}
