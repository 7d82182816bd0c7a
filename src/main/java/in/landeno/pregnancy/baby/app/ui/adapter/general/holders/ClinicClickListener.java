/*
 * Routes clicks on clinic package and procedure rows to static handlers on three different holder
 * classes, selected by a kind code. Unlike the banner listener it carries a Context instead of a
 * holder. Every handler gets the same captured row values followed by the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.Context;
import android.view.View;

import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class ClinicClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final ResponseGeneralData response;
    public final int index;
    public final String title;
    public final String subtitle;
    public final String link;
    public final int count;
    public final EventsData events;
    public final TabPositionListener dataSource;

    /**
     * All ten fields are final, so the values passed here are the ones every later click sees.
     */
    public ClinicClickListener(Context context, ResponseGeneralData responseGeneralData, int index, String title, String subtitle, String link, int count, EventsData eventsData, TabPositionListener tabPositionListener, int kind) {
        this.kind = kind;
        this.context = context;
        this.response = responseGeneralData;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        this.count = count;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the package holder and 1 to ClinicArticleProceduresView; every other
        // value, not only 2, reaches ClinicProceduresView.
        switch (this.kind) {
            case 0:
                ClinicArticlePackageViewHolder.onPackageClick(this.context, this.response, this.index, this.title, this.subtitle, this.link, this.count, this.events, this.dataSource, view);
                return;
            case 1:
                ClinicArticleProceduresView.onProcedureClick(this.context, this.response, this.index, this.title, this.subtitle, this.link, this.count, this.events, this.dataSource, view);
                return;
            default:
                ClinicProceduresView.onProcedureClick(this.context, this.response, this.index, this.title, this.subtitle, this.link, this.count, this.events, this.dataSource, view);
                return;
        }
    }
}
