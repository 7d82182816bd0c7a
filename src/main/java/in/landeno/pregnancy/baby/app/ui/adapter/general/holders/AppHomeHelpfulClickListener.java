/*
 * Click listener that holds one of two sets of captured card arguments and, on click, forwards
 * them with the clicked view to a static handler on either AppHomeHelpfulViewHolder or
 * PromoSurveyViewHolder. The constructor used fixes kind: 0 for the helpful-card form and 1 for
 * the promo-survey form. The untyped field target and the base-typed field holder carry different
 * classes in each form, so onClick restores both types by casting according to kind.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.promoSurvey.PromoSurveyViewHolder;
import app.prefs.SharedPreferencesUtil;

public final class AppHomeHelpfulClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Holds a FirebaseAnalyticsUtil when kind is 0 and a SharedPreferencesUtil when kind is 1; the
     * casts in onClick rely on this pairing.
     */
    public final Object target;
    public final String url;
    public final TabPositionListener tracker;
    public final EventsData event;
    public final boolean enabled;
    public final String subtitle;
    public final String title;
    public final int position;
    /**
     * Typed as the common RecyclerView.ViewHolder base so one field serves both forms; onClick
     * casts it back to the concrete holder chosen by kind.
     */
    public final RecyclerView.ViewHolder holder;
    public final ResponseGeneralData data;

    /**
     * Helpful-card form; the arguments are stored unchanged and passed to handleCardClick in the
     * same order, with the clicked view appended last.
     */
    public AppHomeHelpfulClickListener(ResponseGeneralData responseGeneralData, AppHomeHelpfulViewHolder appHomeHelpfulViewHolder, int position, String title, String subtitle, boolean enabled, EventsData eventsData, TabPositionListener tabPositionListener, String url, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.kind = 0;
        this.data = responseGeneralData;
        this.holder = appHomeHelpfulViewHolder;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.event = eventsData;
        this.tracker = tabPositionListener;
        this.url = url;
        this.target = firebaseAnalyticsUtil;
    }

    /**
     * Promo-survey form; the holder comes before the data here, and bindViewClick also receives
     * the holder first.
     */
    public AppHomeHelpfulClickListener(PromoSurveyViewHolder promoSurveyViewHolder, ResponseGeneralData responseGeneralData, int position, String title, String subtitle, boolean enabled, EventsData eventsData, TabPositionListener tabPositionListener, String url, SharedPreferencesUtil sharedPreferencesUtil) {
        this.kind = 1;
        this.holder = promoSurveyViewHolder;
        this.data = responseGeneralData;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.event = eventsData;
        this.tracker = tabPositionListener;
        this.url = url;
        this.target = sharedPreferencesUtil;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppHomeHelpfulViewHolder appHomeHelpfulViewHolder = (AppHomeHelpfulViewHolder) this.holder;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) this.target;
                AppHomeHelpfulViewHolder.handleCardClick(this.data, appHomeHelpfulViewHolder, this.position, this.title, this.subtitle, this.enabled, this.event, this.tracker, this.url, firebaseAnalyticsUtil, view);
                return;
            // Every kind other than 0 takes this branch, and since only the two constructors set
            // kind, that means kind 1.
            default:
                PromoSurveyViewHolder promoSurveyViewHolder = (PromoSurveyViewHolder) this.holder;
                SharedPreferencesUtil sharedPreferencesUtil = (SharedPreferencesUtil) this.target;
                PromoSurveyViewHolder.bindViewClick(promoSurveyViewHolder, this.data, this.position, this.title, this.subtitle, this.enabled, this.event, this.tracker, this.url, sharedPreferencesUtil, view);
                return;
        }
    }
}
