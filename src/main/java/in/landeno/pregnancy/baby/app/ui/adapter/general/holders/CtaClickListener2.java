/*
 * Handles the CTA buttons of event discussion and user claim cards, storing about a dozen card
 * values and forwarding them with the clicked view to one of three static handlers. There is no
 * mode argument, because each constructor fixes its own mode. The first two take the same types
 * for the same discussions holder, so only the parameter order decides between the view-all
 * handler and the CTA handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;

public final class CtaClickListener2 implements View.OnClickListener {

    // selects which view holder handler the click is routed to
    public final int mode;

    /**
     * Taking title and then holder first selects mode 0, the view-all handler.
     */
    public CtaClickListener2(String title, EventDiscussionsOuterViewHolder holder, ResponseGeneralData data, EventsData event, String subtitle, int position, String tag, FirebaseAnalyticsUtil analytics, String ctaText, boolean hasCta, TabPositionListener callbacks) {
        this.mode = 0;
        this.title = title;
        this.holder = holder;
        this.data = data;
        this.event = event;
        this.subtitle = subtitle;
        this.position = position;
        this.tag = tag;
        this.analytics = analytics;
        this.ctaText = ctaText;
        this.hasCta = hasCta;
        this.callbacks = callbacks;
    }

    /**
     * Taking title and then data first selects mode 1, the discussions CTA handler. Writing the
     * arguments in the other order quietly switches which handler runs.
     */
    public CtaClickListener2(String title, ResponseGeneralData data, String subtitle, int position, String tag, FirebaseAnalyticsUtil analytics, EventDiscussionsOuterViewHolder holder, String ctaText, boolean hasCta, EventsData event, TabPositionListener callbacks) {
        this.mode = 1;
        this.title = title;
        this.data = data;
        this.subtitle = subtitle;
        this.position = position;
        this.tag = tag;
        this.analytics = analytics;
        this.holder = holder;
        this.ctaText = ctaText;
        this.hasCta = hasCta;
        this.event = event;
        this.callbacks = callbacks;
    }

    /**
     * Taking data and then title first, with a claim card holder, selects mode 2.
     */
    public CtaClickListener2(ResponseGeneralData data, String title, int position, String subtitle, FirebaseAnalyticsUtil analytics, String tag, GeneralUserClaimCardViewHolder holder, String ctaText, boolean hasCta, EventsData event, TabPositionListener callbacks) {
        this.mode = 2;
        this.data = data;
        this.title = title;
        this.position = position;
        this.subtitle = subtitle;
        this.analytics = analytics;
        this.tag = tag;
        this.holder = holder;
        this.ctaText = ctaText;
        this.hasCta = hasCta;
        this.event = event;
        this.callbacks = callbacks;
    }

    public final ResponseGeneralData data;
    public final String title;
    public final int position;
    public final String subtitle;
    public final FirebaseAnalyticsUtil analytics;
    public final String tag;
    /**
     * Typed as BaseViewHolder so that all three constructors can share it, and each branch casts
     * it back to the class its constructor took.
     */
    public final BaseViewHolder holder;
    public final String ctaText;
    public final boolean hasCta;
    public final EventsData event;
    public final TabPositionListener callbacks;

    @Override
    public final void onClick(View v) {
        // Both discussion handlers receive identical argument lists, so the mode is the only
        // difference between them. The claim card handler takes data and title in the opposite
        // order.
        switch (mode){
            case 0:
                EventDiscussionsOuterViewHolder.handleViewAllClick(title,data,subtitle,position,tag,analytics, (EventDiscussionsOuterViewHolder) holder,ctaText,hasCta,event,callbacks, v);
                break;
            case 1:
                EventDiscussionsOuterViewHolder.handleCtaClick(title,data,subtitle,position,tag,analytics, (EventDiscussionsOuterViewHolder) holder,ctaText,hasCta,event,callbacks, v);
                break;
            default:
                GeneralUserClaimCardViewHolder.handleCtaClick(data,title,position,subtitle,analytics,tag, (GeneralUserClaimCardViewHolder) holder,ctaText,hasCta,event,callbacks, v);
                break;
        }
    }
}
