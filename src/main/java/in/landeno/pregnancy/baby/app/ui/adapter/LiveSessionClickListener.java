/*
 * Click handler for a live-session feed card that passes the holder, the feed item and the
 * position to static LiveSessionCardViewHolder handlers.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class LiveSessionClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder;
    public final CommonFeedV2Outer outer;
    public final int position;

    public LiveSessionClickListener(FeedRecyclerAdapterNew.LiveSessionCardViewHolder liveSessionCardViewHolder, CommonFeedV2Outer commonFeedV2Outer, int position, int mode) {
        this.mode = mode;
        this.holder = liveSessionCardViewHolder;
        this.outer = commonFeedV2Outer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 routes to the doctor-image handler and every other value to the doctor-info
        // handler.
        switch (this.mode) {
            case 0:
                FeedRecyclerAdapterNew.LiveSessionCardViewHolder.onDoctorImageClick(this.holder, this.outer, this.position, view);
                return;
            default:
                FeedRecyclerAdapterNew.LiveSessionCardViewHolder.onDoctorInfoClick(this.holder, this.outer, this.position, view);
        }
    }
}
