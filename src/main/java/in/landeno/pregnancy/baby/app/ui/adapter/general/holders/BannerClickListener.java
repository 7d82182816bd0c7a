/*
 * Forwards a banner tap to one of two static handlers on BannerGeneralViewHolder. The tap carries
 * the banner data, titles, counters, analytics helper and tab callback captured when the listener
 * was built. The constructor used fixes the handler: the one starting with data and title sets
 * variant 0 for onBannerCtaClicked, and the one starting with data and callback sets variant 1 for
 * onSearchBannerClicked. Both handlers receive the same values plus the clicked view, so the two
 * constructors differ only in parameter order and in the handler they select.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 routes clicks to onBannerCtaClicked, and any other value
     * routes them to onSearchBannerClicked.
     */
    public final int variant;
    public final FirebaseAnalyticsUtil callback;
    public final int count;
    public final EventsData event;
    public final BannerGeneralViewHolder holder;
    public final boolean isTrending;
    public final ResponseGeneralData mData;
    public final String pos;
    public final int status;
    public final String subtitle;
    public final String title;
    public final String total;
    public final TabPositionListener url;

    /**
     * Variant 0 constructor. Every value is captured once into a final field, so a click reports
     * the data as it stood when this listener was created.
     */
    public BannerClickListener(ResponseGeneralData data, String title, int status, String subtitle, FirebaseAnalyticsUtil callback, BannerGeneralViewHolder holder, int count, String pos, String total, boolean isTrending, EventsData event, TabPositionListener url) {
        this.variant = 0;
        this.mData = data;
        this.title = title;
        this.status = status;
        this.subtitle = subtitle;
        this.callback = callback;
        this.holder = holder;
        this.count = count;
        this.pos = pos;
        this.total = total;
        this.isTrending = isTrending;
        this.event = event;
        this.url = url;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                EventsData event = this.event;
                TabPositionListener listener = this.url;
                BannerGeneralViewHolder.onBannerCtaClicked(this.mData, this.title, this.status, this.subtitle, this.callback, this.holder, this.count, this.pos, this.total, this.isTrending, event, listener, view);
                return;
            }
            default: {
                TabPositionListener listener = this.url;
                String total = this.total;
                BannerGeneralViewHolder.onSearchBannerClicked(this.mData, this.title, this.status, this.subtitle, this.callback, this.holder, this.count, this.pos, total, this.isTrending, this.event, listener, view);
                return;
            }
        }
    }

    /**
     * Variant 1 constructor. It fills the same fields as the variant 0 constructor, but the
     * differing parameter order lets overload resolution pick the handler from the argument types.
     */
    public BannerClickListener(ResponseGeneralData data, FirebaseAnalyticsUtil callback, BannerGeneralViewHolder holder, int status, String title, String subtitle, String pos, int count, boolean isTrending, EventsData event, TabPositionListener url, String total) {
        this.variant = 1;
        this.mData = data;
        this.callback = callback;
        this.holder = holder;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.pos = pos;
        this.count = count;
        this.isTrending = isTrending;
        this.event = event;
        this.url = url;
        this.total = total;
    }
}
