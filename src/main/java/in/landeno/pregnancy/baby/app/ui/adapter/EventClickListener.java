/*
 * Captures the data for an event click and, when clicked, routes it to one of three static
 * handlers chosen by mode. Mode 0 goes to ProfilePackageViewHolder.handleFirstClick, 1 to
 * handleSecondClick, and every other value to ClinicDoctorProfileViewHolder.onDoctorClick. Each
 * handler receives the same captured arguments plus the clicked view. One constructor fixes mode
 * at 2, the other takes it as its last argument.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ClinicDoctorProfileViewHolder;
import app.callbacks8.TabPositionListener;

public final class EventClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction; 0 and 1 pick the profile package handlers, anything else the
     * doctor-profile handler.
     */
    public final int mode;

    public final EventsData eventsData;
    public final View               view;
    /**
     * Holds the constructor's eventsCount argument.
     */
    public final int eventIndex;
    public final String             label;
    /**
     * Holds the constructor's position argument, passed to handlers right after link.
     */
    public final int count;
    public final String             subtitle;
    public final String             link;
    public final TabPositionListener listener;
    public final ResponseGeneralData         responseData;

    /**
     * Mode is fixed at 2 here, so clicks from this constructor always reach onDoctorClick.
     */
    public EventClickListener(View view, ResponseGeneralData responseGeneralData, int eventsCount, String label, String subtitle, String link, int position, EventsData eventsData, TabPositionListener onTabClickListener) {
        this.mode = 2;
        this.view = view;
        this.responseData = responseGeneralData;
        this.eventIndex = eventsCount;
        this.label = label;
        this.subtitle = subtitle;
        this.link = link;
        this.count = position ;
        this.eventsData = eventsData;
        this.listener = onTabClickListener;
    }

    @Override
    public void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            TabPositionListener tabPositionListener = this.listener;
            // Two views are passed: the one captured at construction first and the clicked one
            // last.
            ProfilePackageViewHolder.handleFirstClick(this.view, this.responseData, this.eventIndex, this.label, this.subtitle, this.link, this.count,this.eventsData, tabPositionListener, view);
        } else if (i == 1) {
            TabPositionListener tabPositionListener = this.listener;
            ProfilePackageViewHolder.handleSecondClick(this.view, this.responseData, this.eventIndex, this.label, this.subtitle, this.link, this.count,this.eventsData, tabPositionListener, view);
        } else {
            ClinicDoctorProfileViewHolder.onDoctorClick(this.view, this.responseData, this.eventIndex, this.label, this.subtitle, this.link, this.count,this.eventsData, this.listener, view);
        }
    }

    /**
     * Fills the same fields as the other constructor, but takes eventsData first and mode last;
     * for example mode 1 sends clicks to handleSecondClick.
     */
    public EventClickListener(EventsData eventsData, View view, ResponseGeneralData responseGeneralData, int eventsCount, String label, String subtitle, String link, int position, TabPositionListener onTabClickListener, int mode) {
        this.mode = mode;
        this.eventsData = eventsData;
        this.view = view;
        this.responseData = responseGeneralData;
        this.eventIndex = eventsCount;
        this.label = label;
        this.subtitle = subtitle;
        this.link = link;
        this.count = position;
        this.listener = onTabClickListener;
    }
}
