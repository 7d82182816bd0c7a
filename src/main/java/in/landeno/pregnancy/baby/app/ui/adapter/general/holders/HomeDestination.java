/*
 * Five feed card view holders share this click listener. It stores the card's data, title,
 * position, CTA flag and text, event and an actions value, and onClick hands them with the clicked
 * view to the static handler picked by mode. The general constructor takes the mode from the
 * caller for the event winners and reels holders, while the grid and staggered category
 * constructors fix it at 3 and 4. Only the staggered category path puts a tab name String in
 * actions instead of a TabPositionListener, and its branch casts to match.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;

public final class HomeDestination implements View.OnClickListener {

    // selects which view holder handler the click is routed to
    public final int mode;

    /**
     * Mode 0 routes to the winners listing, 1 to reels v2 and 2 to reels. The holder must be the
     * class that the chosen branch casts to.
     */
    public HomeDestination(ResponseGeneralData data, BaseViewHolder holder, String title, int position, boolean hasCta, EventsData event, TabPositionListener actions, String ctaText, int mode) {
        this.mode = mode;
        this.data = data;
        this.holder = holder;
        this.title = title;
        this.position = position;
        this.hasCta = hasCta;
        this.event = event;
        this.actions = actions;
        this.ctaText = ctaText;
    }

    public HomeDestination(HorizontalGridViewHolder holder, ResponseGeneralData data, int position, String title, boolean hasCta, EventsData event, TabPositionListener actions, String ctaText) {
        this.mode = 3;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.title = title;
        this.hasCta = hasCta;
        this.event = event;
        this.actions = actions;
        this.ctaText = ctaText;
    }

    /**
     * The tab name fills actions here, which makes this constructor the only source of a String in
     * that field and pairs it with the default branch.
     */
    public HomeDestination(StaggeredCatergoryViewHolder holder, ResponseGeneralData data, int position, String title, String ctaText, boolean hasCta, EventsData event, String tabName) {
        this.mode = 4;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.title = title;
        this.ctaText = ctaText;
        this.hasCta = hasCta;
        this.event = event;

        this.actions = tabName;
    }

    public final ResponseGeneralData data;
    /**
     * Widened to BaseViewHolder so every constructor can store its holder, and each branch casts
     * it back.
     */
    public final BaseViewHolder holder;
    public final String title;
    public final int position;
    public final boolean hasCta;
    public final EventsData event;
    // listener for most modes, tab name for the staggered category holder
    public final Object actions;
    public final String ctaText;

    @Override
    public final void onClick(View v) {
        // The reels and winners handlers take data before holder, while the grid and staggered
        // ones take holder first.
        switch (mode){
            case 0:
                EventsWinnerListingOuterViewHolder.handleBottomCtaClick(data,(EventsWinnerListingOuterViewHolder)holder,title,position,hasCta,event,(TabPositionListener)actions,ctaText, v);
                break;
            case 1:
                GeneralReelsV2ViewHolder.handleBottomCtaClick(data,(GeneralReelsV2ViewHolder)holder,title,position,hasCta,event,(TabPositionListener)actions,ctaText, v);
                break;
            case 2:
                GeneralReelsViewHolder.openDeeplink(data,(GeneralReelsViewHolder)holder,title,position,hasCta,event,(TabPositionListener)actions,ctaText, v);
                break;
            case 3:
                HorizontalGridViewHolder.handleCardClick((HorizontalGridViewHolder)holder,data,position,title,hasCta,event,(TabPositionListener)actions,ctaText, v);
                break;
            default:
                StaggeredCatergoryViewHolder.onCategoryClick((StaggeredCatergoryViewHolder)holder,data,position,title,ctaText,hasCta,event,(String)actions, v);
                break;
        }
    }
}
