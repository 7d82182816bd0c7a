/*
 * Click listener for a video card that keeps the item data, holder, event, flag, tab tracker, url
 * and a FirebaseConfig, and on click forwards all of them with the view to
 * YoutubePlayerViewHolder. The two constructors take the same values in different orders, and the
 * order chosen fixes kind: 0 calls onVideoCardClick and 1 calls onVideoCardClickHome. Both
 * handlers receive the arguments in the same order, so only the target method differs between
 * kinds.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class YoutubePlayerConfigClickListener implements View.OnClickListener {

    public final int kind;
    public final ResponseGeneralData data;
    public final YoutubePlayerViewHolder holder;
    public final EventsData event;
    public final FirebaseConfig firebaseConfig;
    public final boolean enabled;
    public final TabPositionListener tracker;
    public final String url;

    /**
     * firebaseConfig comes third in this form and last in the other, so calling the other
     * constructor switches the handler.
     */
    public YoutubePlayerConfigClickListener(ResponseGeneralData responseGeneralData, YoutubePlayerViewHolder youtubePlayerViewHolder, FirebaseConfig firebaseConfig, EventsData eventsData, boolean enabled, TabPositionListener tabPositionListener, String url) {
        this.kind = 0;
        this.data = responseGeneralData;
        this.holder = youtubePlayerViewHolder;
        this.firebaseConfig = firebaseConfig;
        this.event = eventsData;
        this.enabled = enabled;
        this.tracker = tabPositionListener;
        this.url = url;
    }

    public YoutubePlayerConfigClickListener(ResponseGeneralData responseGeneralData, YoutubePlayerViewHolder youtubePlayerViewHolder, EventsData eventsData, boolean enabled, TabPositionListener tabPositionListener, String url, FirebaseConfig firebaseConfig) {
        this.kind = 1;
        this.data = responseGeneralData;
        this.holder = youtubePlayerViewHolder;
        this.event = eventsData;
        this.enabled = enabled;
        this.tracker = tabPositionListener;
        this.url = url;
        this.firebaseConfig = firebaseConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final TabPositionListener tabPositionListener = this.tracker;
                final String url = this.url;
                YoutubePlayerViewHolder.onVideoCardClick(this.data, this.holder, this.event, this.enabled, tabPositionListener, url, this.firebaseConfig, view);
                return;
            // Reached by kind 1; the arguments match the kind 0 call exactly, and only the handler
            // differs.
            default:
                final String videoUrl = this.url;
                final FirebaseConfig firebaseConfig = this.firebaseConfig;
                YoutubePlayerViewHolder.onVideoCardClickHome(this.data, this.holder, this.event, this.enabled, this.tracker, videoUrl, firebaseConfig, view);
                return;
        }
    }
}
