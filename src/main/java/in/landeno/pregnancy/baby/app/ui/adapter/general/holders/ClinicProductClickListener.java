/*
 * Routes a click on a clinic product item to one of two static handlers on
 * ClinicProductNewViewHolder. It passes along the holder, row data, positions, screen and section
 * names, deeplink, event data and tab listener that were captured when the listener was built. One
 * listener class serves both handlers, and the int type chosen at construction decides which one
 * runs. All captured values are final, so a handler sees them as they were at bind time, not at
 * click time.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.callbacks8.TabPositionListener;

public final class ClinicProductClickListener implements View.OnClickListener {
    public final int type;
    public final ClinicProductNewViewHolder holder;
    public final ResponseGeneralData data;
    public final int position;
    public final String screenName;
    public final String sectionName;
    public final String deeplink;
    public final int itemPosition;
    public final EventsData eventsData;
    public final TabPositionListener tabPositionListener;

    /**
     * The type parameter comes last but is stored first; every other argument is kept unchanged
     * and handed to the chosen handler in the same order.
     */
    public ClinicProductClickListener(ClinicProductNewViewHolder clinicProductNewViewHolder, ResponseGeneralData responseGeneralData, int position, String screenName, String sectionName, String deeplink, int itemPosition, EventsData eventsData, TabPositionListener tabPositionListener, int type) {
        this.type = type;
        this.holder = clinicProductNewViewHolder;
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
        // Type 0 goes to onCardClick; every other value, including negatives, falls to
        // onButtonClick, so a type of 1 behaves the same as a type of 7.
        switch (this.type) {
            case 0:
                ClinicProductNewViewHolder.onCardClick(this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
            default:
                ClinicProductNewViewHolder.onButtonClick(this.holder, this.data, this.position, this.screenName, this.sectionName, this.deeplink, this.itemPosition, this.eventsData, this.tabPositionListener, view);
                return;
        }
    }
}
