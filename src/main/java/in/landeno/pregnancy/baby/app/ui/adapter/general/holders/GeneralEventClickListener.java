/*
 * Sends a click on a general or event section item to one of six static handlers spread over five
 * holder classes. The holder is kept as a plain RecyclerView.ViewHolder and cast to the class that
 * the stored type selects. The row data, positions, names, deeplink, event data and tab listener
 * are captured at construction and passed through unchanged, with the clicked view last.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.callbacks8.TabPositionListener;

public final class GeneralEventClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The common base class lets one listener serve several holder classes. onClick casts it to
     * the class its type expects, and a mismatch throws ClassCastException only when the view is
     * clicked, not when the listener is built.
     */
    public final RecyclerView.ViewHolder holder;
    public final ResponseGeneralData data;
    public final int position;
    public final String screenName;
    public final String sectionName;
    public final String deeplink;
    public final int itemPosition;
    public final EventsData eventsData;
    public final TabPositionListener tabPositionListener;

    /**
     * Nine of the ten arguments are stored only so they can be forwarded; the type is the only
     * value this class reads itself.
     */
    public GeneralEventClickListener(RecyclerView.ViewHolder holder, ResponseGeneralData responseGeneralData, int position, String screenName, String sectionName, String deeplink, int itemPosition, EventsData eventsData, TabPositionListener tabPositionListener, int type) {
        this.type = type;
        this.holder = holder;
        this.data = responseGeneralData;
        this.position = position;
        this.screenName = screenName;
        this.sectionName = sectionName;
        this.deeplink = deeplink;
        this.itemPosition = itemPosition;
        this.eventsData = eventsData;
        this.tabPositionListener = tabPositionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 4 each pick one holder class and handler, and type 5 or any other value
        // reaches the GeneralTimerWithCtaViewHolder branch. For example, type 2 casts the holder
        // to GeneralTimerInBannerBottomNewViewHolder and calls its onDeeplinkClick.
        switch (this.type) {
            case 0:
                ClinicPartnershipWithMyloViewHolder.onPartnershipClick((ClinicPartnershipWithMyloViewHolder) this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
            case 1:
                ClinicProductViewHolder.onProductClick((ClinicProductViewHolder) this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
            case 2:
                GeneralTimerInBannerBottomNewViewHolder.onDeeplinkClick((GeneralTimerInBannerBottomNewViewHolder) this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
            case 3:
                GeneralTimerInBannerBottomViewHolder.onCtaClick((GeneralTimerInBannerBottomViewHolder) this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
            case 4:
                GeneralTimerViewHolder.onBannerClick((GeneralTimerViewHolder) this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
            default:
                GeneralTimerWithCtaViewHolder.onCtaClick((GeneralTimerWithCtaViewHolder) this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
        }
    }
}
