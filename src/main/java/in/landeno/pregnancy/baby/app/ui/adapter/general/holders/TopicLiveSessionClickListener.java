/*
 * Click listener for a topic live session card. It forwards the holder, the feed, the position and
 * the clicked view to a static TopicLiveSessionViewHolder handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class TopicLiveSessionClickListener implements View.OnClickListener {
    public final CommonFeedV2Outer feed;
    public final TopicLiveSessionViewHolder holder;
    public final int position;

    /**
     * 0 handles a click on the expert's name; any other value handles a click on the expert's
     * image.
     */
    public final int mode;

    public TopicLiveSessionClickListener(TopicLiveSessionViewHolder holder, CommonFeedV2Outer feed, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.feed = feed;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TopicLiveSessionViewHolder.onExpertNameClicked(holder, this.feed, position, view);
                break;
            default:
                TopicLiveSessionViewHolder.onExpertImageClicked(holder, this.feed, position, view);
        }

    }
}
