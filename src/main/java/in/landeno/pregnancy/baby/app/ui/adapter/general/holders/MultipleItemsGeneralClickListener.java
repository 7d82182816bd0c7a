/*
 * Routes three click targets of a multi-item row (an item, view-all and the title) to static
 * handlers on MultipleItemsGeneralViewHolder. Each target has its own constructor that fixes the
 * kind, and the argument orders differ between them. onClick always passes the fields in one
 * order: response, title, subtitle, tracker, holder, index, tag, label, count, flag, events,
 * listener, then the view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class MultipleItemsGeneralClickListener implements View.OnClickListener {
    public final int kind;
    public final ResponseGeneralData response;
    public final String title;
    public final String subtitle;
    /**
     * The tracker is a FirebaseAnalyticsUtil in all three variants; only the position of its
     * constructor argument changes.
     */
    public final FirebaseAnalyticsUtil tracker;
    public final MultipleItemsGeneralViewHolder holder;
    public final int index;
    public final String tag;
    public final String label;
    public final int count;
    public final boolean flag;
    public final EventsData events;
    public final TabPositionListener dataSource;

    /**
     * Title variant: fixes kind 2, which onClick sends through the default branch to onTitleClick.
     */
    public MultipleItemsGeneralClickListener(ResponseGeneralData responseGeneralData, String title, String subtitle, FirebaseAnalyticsUtil firebaseAnalyticsUtil, MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder, int index, String tag, String label, int count, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener) {
        this.kind = 2;
        this.response = responseGeneralData;
        this.title = title;
        this.subtitle = subtitle;
        this.tracker = firebaseAnalyticsUtil;
        this.holder = multipleItemsGeneralViewHolder;
        this.index = index;
        this.tag = tag;
        this.label = label;
        this.count = count;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 reaches onItemClick and kind 1 reaches onViewAllClick; 2, the only other value a
        // constructor sets, ends in onTitleClick.
        switch (this.kind) {
            case 0:
                MultipleItemsGeneralViewHolder.onItemClick(this.response, this.title, this.subtitle, this.tracker, this.holder, this.index, this.tag, this.label, this.count, this.flag, this.events, this.dataSource, view);
                return;
            case 1:
                MultipleItemsGeneralViewHolder.onViewAllClick(this.response, this.title, this.subtitle, this.tracker, this.holder, this.index, this.tag, this.label, this.count, this.flag, this.events, this.dataSource, view);
                return;
            default:
                MultipleItemsGeneralViewHolder.onTitleClick(this.response, this.title, this.subtitle, this.tracker, this.holder, this.index, this.tag, this.label, this.count, this.flag, this.events, this.dataSource, view);
                return;
        }
    }

    /**
     * Item variant: fixes kind 0. Here the events object comes fourth and label comes last, unlike
     * the title variant, so callers must follow this order.
     */
    public MultipleItemsGeneralClickListener(ResponseGeneralData responseGeneralData, FirebaseAnalyticsUtil firebaseAnalyticsUtil, MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder, EventsData eventsData, int index, String title, String subtitle, String tag, int count, boolean flag, TabPositionListener tabPositionListener, String label) {
        this.kind = 0;
        this.response = responseGeneralData;
        this.tracker = firebaseAnalyticsUtil;
        this.holder = multipleItemsGeneralViewHolder;
        this.events = eventsData;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.count = count;
        this.flag = flag;
        this.dataSource = tabPositionListener;
        this.label = label;
    }

    /**
     * View-all variant: fixes kind 1 and takes the holder first and the tracker last. Title,
     * subtitle, tag and label are all strings, so swapping them still compiles but sends the wrong
     * text to the handler.
     */
    public MultipleItemsGeneralClickListener(MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder, ResponseGeneralData responseGeneralData, int index, String title, String subtitle, String tag, int count, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String label, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.kind = 1;
        this.holder = multipleItemsGeneralViewHolder;
        this.response = responseGeneralData;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.count = count;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.label = label;
        this.tracker = firebaseAnalyticsUtil;
    }
}
