/*
 * Handles clicks for seven kinds of general-feed rows: category items, shop and coin tiles, daily
 * check-in, discussions, product-card filters and shop strips. Three constructors fill a common
 * set of fields. The holder and object fields are untyped and hold different things for each kind,
 * and onClick casts them back before calling the matching static handler with the clicked view.
 * The constructor decides which casts are valid, so kind and the slot contents must always be set
 * together.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.Context;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;

public final class MultiTypeGeneralClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds a view holder for most kinds and the Context for kind 2.
     */
    public final Object holder;
    /**
     * Holds a text string for the holder-based kinds, the PDPDiscussionResponse for kind 2 and the
     * FirebaseAnalyticsUtil for kind 5.
     */
    public final Object object;
    public final ResponseGeneralData response;
    public final int index;
    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean flag;
    public final EventsData events;
    public final TabPositionListener dataSource;
    public final String tag;

    /**
     * Discussion variant: fixes kind 2, so onClick reads holder as a Context and object as the
     * discussion response.
     */
    public MultiTypeGeneralClickListener(Context context, PDPDiscussionResponse pdpDiscussionResponse, ResponseGeneralData responseGeneralData, int index, String title, String subtitle, int count, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String tag) {
        this.kind = 2;
        this.holder = context;
        this.object = pdpDiscussionResponse;
        this.response = responseGeneralData;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts before calling, so a kind whose slot contents do not match its case
        // throws ClassCastException when clicked, not when constructed.
        switch (this.kind) {
            case 0: {
                CategoryGeneralNewViewHolder viewHolder = (CategoryGeneralNewViewHolder) this.holder;
                String text = (String) this.object;
                // The item handlers take tag before count, unlike the discussion and view-all
                // handlers, which take count right after subtitle and tag later.
                CategoryGeneralNewViewHolder.onItemClick(viewHolder, this.response, this.index, this.title, this.subtitle, this.tag, this.count, this.flag, this.events, this.dataSource, text, view);
                return;
            }
            case 1: {
                CategoryGeneralViewHolder viewHolder = (CategoryGeneralViewHolder) this.holder;
                String text = (String) this.object;
                CategoryGeneralViewHolder.onItemClick(viewHolder, this.response, this.index, this.title, this.subtitle, this.tag, this.count, this.flag, this.events, this.dataSource, text, view);
                return;
            }
            case 2: {
                Context context = (Context) this.holder;
                PDPDiscussionResponse pdpDiscussionResponse = (PDPDiscussionResponse) this.object;
                // Passes the discussion response right after the Context, ahead of the shared row
                // data.
                DiscussionParentViewHolder.onDiscussionClick(context, pdpDiscussionResponse, this.response, this.index, this.title, this.subtitle, this.count, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            }
            case 3: {
                EarnCoinShopGeneralViewHolder viewHolder = (EarnCoinShopGeneralViewHolder) this.holder;
                String text = (String) this.object;
                EarnCoinShopGeneralViewHolder.onItemClick(viewHolder, this.response, this.index, this.title, this.subtitle, this.tag, this.count, this.flag, this.events, this.dataSource, text, view);
                return;
            }
            case 4: {
                EarnDailyCheckInViewHolder viewHolder = (EarnDailyCheckInViewHolder) this.holder;
                String text = (String) this.object;
                EarnDailyCheckInViewHolder.onCheckInClick(viewHolder, this.response, this.index, this.title, this.subtitle, this.tag, this.count, this.flag, this.events, this.dataSource, text, view);
                return;
            }
            case 5: {
                ProductCardsFilterNewHomeV2ViewHolder viewHolder = (ProductCardsFilterNewHomeV2ViewHolder) this.holder;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) this.object;
                // The view-all handler takes the analytics object second and the response last,
                // just before the view.
                ProductCardsFilterNewHomeV2ViewHolder.onViewAllClick(viewHolder, firebaseAnalyticsUtil, this.index, this.title, this.subtitle, this.count, this.flag, this.events, this.dataSource, this.tag, this.response, view);
                return;
            }
            // Any kind outside 0 to 5 reaches ShopStripViewHolder, so the generic constructor
            // given 6 or -1 builds a shop-strip listener.
            default: {
                ShopStripViewHolder viewHolder = (ShopStripViewHolder) this.holder;
                String text = (String) this.object;
                ShopStripViewHolder.onItemClick(viewHolder, this.response, this.index, this.title, this.subtitle, this.tag, this.count, this.flag, this.events, this.dataSource, text, view);
                return;
            }
        }
    }

    /**
     * Generic holder variant: the caller supplies kind, and the text goes into object. Only kinds
     * 0, 1, 3, 4 or values outside 0 to 5 fit this constructor, since kind 2 would cast the holder
     * to Context and kind 5 would cast the text to FirebaseAnalyticsUtil.
     */
    public MultiTypeGeneralClickListener(androidx.recyclerview.widget.n2_2 viewHolder, ResponseGeneralData responseGeneralData, int index, String title, String subtitle, String tag, int count, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String text, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.response = responseGeneralData;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.count = count;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.object = text;
    }

    /**
     * Product-card variant: fixes kind 5 and stores the analytics utility in object for the
     * view-all handler.
     */
    public MultiTypeGeneralClickListener(ProductCardsFilterNewHomeV2ViewHolder productCardsFilterNewHomeV2ViewHolder, FirebaseAnalyticsUtil firebaseAnalyticsUtil, int index, String title, String subtitle, int count, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String tag, ResponseGeneralData responseGeneralData) {
        this.kind = 5;
        this.holder = productCardsFilterNewHomeV2ViewHolder;
        this.object = firebaseAnalyticsUtil;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.tag = tag;
        this.response = responseGeneralData;
    }
}
