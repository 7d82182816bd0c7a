/*
 * Handles the main product tap for two card layouts, the new card and the vertical card, and
 * forwards it to each layout's static onProductClick. The constructor chosen fixes kind and the
 * holder type stored in holderView, and onClick casts that holder back. The two handlers take the
 * same values in different orders: the SharedPreferencesUtil comes second for the new card and
 * just before the view for the vertical card.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;
import app.prefs.SharedPreferencesUtil;

public final class ShopProductCardActionListener implements View.OnClickListener {
    public final int kind;
    public final ResponseGeneralData response;
    /**
     * Holds the SharedPreferencesUtil given at construction, which is passed through untouched to
     * either handler.
     */
    public final SharedPreferencesUtil category;
    public final String title;
    public final String subtitle;
    public final String link;
    public final FirebaseAnalyticsUtil tracker;
    /**
     * Typed as BaseViewHolder so that both card holders fit; the cast in onClick relies on kind
     * matching the stored subtype.
     */
    public final BaseViewHolder holderView;
    public final int position;
    public final String tag;
    public final int index;
    public final boolean flag;
    public final EventsData events;
    public final TabPositionListener dataSource;
    public final String extra;

    /**
     * New-card variant: fixes kind 0 and stores the ShopProductCardNewViewHolder.
     */
    public ShopProductCardActionListener(ResponseGeneralData responseGeneralData, SharedPreferencesUtil sharedPreferencesUtil, String title, String subtitle, String link, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ShopProductCardNewViewHolder shopProductCardNewViewHolder, int position, String tag, int index, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String extra) {
        this.kind = 0;
        this.response = responseGeneralData;
        this.category = sharedPreferencesUtil;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        this.tracker = firebaseAnalyticsUtil;
        this.holderView = shopProductCardNewViewHolder;
        this.position = position;
        this.tag = tag;
        this.index = index;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the vertical path, which only the second constructor sets
        // up.
        switch (this.kind) {
            case 0: {
                ShopProductCardNewViewHolder holder = (ShopProductCardNewViewHolder) this.holderView;
                ShopProductCardNewViewHolder.onProductClick(this.response, this.category, this.title, this.subtitle, this.link, this.tracker, holder, this.position, this.tag, this.index, this.flag, this.events, this.dataSource, this.extra, view);
                return;
            }
            default: {
                ShopProductCardVerticalViewHolder holder = (ShopProductCardVerticalViewHolder) this.holderView;
                // The vertical handler takes the response first and the SharedPreferencesUtil
                // last, just before the view.
                ShopProductCardVerticalViewHolder.onProductClick(this.response, this.title, this.subtitle, this.link, this.tracker, holder, this.position, this.tag, this.index, this.flag, this.events, this.dataSource, this.extra, this.category, view);
                return;
            }
        }
    }

    /**
     * Vertical-card variant: fixes kind 1. Its parameters match the new-card constructor except
     * that the SharedPreferencesUtil moves to the end.
     */
    public ShopProductCardActionListener(ResponseGeneralData responseGeneralData, String title, String subtitle, String link, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ShopProductCardVerticalViewHolder shopProductCardVerticalViewHolder, int position, String tag, int index, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String extra, SharedPreferencesUtil sharedPreferencesUtil) {
        this.kind = 1;
        this.response = responseGeneralData;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        this.tracker = firebaseAnalyticsUtil;
        this.holderView = shopProductCardVerticalViewHolder;
        this.position = position;
        this.tag = tag;
        this.index = index;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.extra = extra;
        this.category = sharedPreferencesUtil;
    }
}
