/*
 * Forwards a general feed card's data, titles, CTA flag, event, tab callbacks and clicked view to
 * a static handler on one of three view holders, chosen by mode. The first constructor takes the
 * mode from the caller and carries a CTA text. The second is fixed to mode 0 for the past winners
 * holder and is the only one that sets the analytics helper.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;

public final class ComposerKt implements View.OnClickListener {

    // selects which view holder handler the click is routed to
    public final int mode;
    /**
     * n of 1 sends clicks to MultipleItemsGeneralViewHolder and any value above 1 to
     * ProductCardsFilterViewHolder. With n of 0 the analytics helper passed to the past winners
     * handler stays null.
     */
    public ComposerKt(BaseViewHolder holder, ResponseGeneralData data, int position, String title, String subTitle, boolean hasCta, EventsData event, TabPositionListener actions, String ctaText, int n) {
        this.mode = n;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.title = title;
        this.subTitle = subTitle;
        this.hasCta = hasCta;
        this.event = event;
        this.actions = actions;
        this.ctaText = ctaText;
    }

    /**
     * Leaves ctaText unset, and the mode 0 handler is never passed it.
     */
    public ComposerKt(ResponseGeneralData data, String title, int position, String subTitle, FirebaseAnalyticsUtil analyticsUtil, EventPastWinnersOuterViewHolder holder, boolean hasCta, EventsData event, TabPositionListener actions) {
        this.mode = 0;
        this.data = data;
        this.title = title;
        this.position = position;
        this.subTitle = subTitle;
        this.analyticsUtil = analyticsUtil;
        this.holder = holder;
        this.hasCta = hasCta;
        this.event = event;
        this.actions = actions;
    }

    public final BaseViewHolder holder;
    public final ResponseGeneralData data;
    public final int position;
    public final String title;
    public final String subTitle;
    public final boolean hasCta;
    public final EventsData event;
    public final TabPositionListener actions;
    /**
     * Not final, because the second constructor does not assign it and it keeps the default null.
     */
    public String ctaText;
    public FirebaseAnalyticsUtil analyticsUtil;

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                EventPastWinnersOuterViewHolder.bindViewCtaClick(data,title,position,subTitle,analyticsUtil,(EventPastWinnersOuterViewHolder)holder,hasCta,event,actions, v);
                break;
            case 1:
                MultipleItemsGeneralViewHolder.onItemClick((MultipleItemsGeneralViewHolder)holder,data,position,title,subTitle,hasCta,event,actions,ctaText, v);
                break;
            default:
                ProductCardsFilterViewHolder.openDeeplinkOnClick((ProductCardsFilterViewHolder)holder,data,position,title,subTitle,hasCta,event,actions,ctaText, v);
                break;
        }
    }
}
