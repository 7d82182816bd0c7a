/*
 * Click listener for a product-zoom carousel and for two answers on a period nudge card. It keeps
 * two strings, an analytics handle and four untyped slots, and on click it casts the slots
 * according to kind and calls one static handler with the clicked view appended. Kind 0 routes to
 * HorizontalProdZoomCarouselViewHolder.handleProductClick, kind 1 to
 * PeriodCardNudgeViewHolder.onNoClicked and every other value to onDidYouGetPeriodNoClicked. The
 * first constructor always sets kind 0, while the general constructor takes kind from the caller.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.app.Activity;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActionHandler;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.PeriodCardNudgeViewHolder;
import app.prefs.SharedPreferencesUtil;

public final class CardClickListener implements View.OnClickListener {

    public final int kind;
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object dataD;
    public final FirebaseAnalyticsUtil analytics;
    public final String text;
    public final String extraText;

    /**
     * Carousel form; text and extraText become the first and seventh arguments of
     * handleProductClick, and holder, prefs, data and event fill dataA to dataD in that order.
     */
    public CardClickListener(String text, HorizontalProdZoomCarouselViewHolder horizontalProdZoomCarouselViewHolder, SharedPreferencesUtil sharedPreferencesUtil, ResponseGeneralData responseGeneralData, EventsData eventsData, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String extraText) {
        this.kind = 0;
        this.text = text;
        this.dataA = horizontalProdZoomCarouselViewHolder;
        this.dataB = sharedPreferencesUtil;
        this.dataC = responseGeneralData;
        this.dataD = eventsData;
        this.analytics = firebaseAnalyticsUtil;
        this.extraText = extraText;
    }

    /**
     * Callers pass kind directly. Kind 0 expects the carousel layout of the first constructor.
     * Kind 1 expects PredictedPeriodData, DalnoLorActionHandler, Activity,
     * PeriodCardNudgeViewHolder in dataA to dataD. Any other kind expects
     * PeriodCardNudgeViewHolder, SharedPreferencesUtil, String, DalnoLorActionHandler. A
     * wrong order is not caught here; it throws ClassCastException on click.
     */
    public CardClickListener(FirebaseAnalyticsUtil firebaseAnalyticsUtil, String text, String extraText, Object dataA, Object dataB, Object dataC, Object dataD, int kind) {
        // Stored without a range check; for example kind 5 is accepted and behaves like kind 2,
        // taking the default branch.
        this.kind = kind;
        this.analytics = firebaseAnalyticsUtil;
        this.text = text;
        this.extraText = extraText;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
        this.dataD = dataD;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HorizontalProdZoomCarouselViewHolder horizontalProdZoomCarouselViewHolder = (HorizontalProdZoomCarouselViewHolder) this.dataA;
                SharedPreferencesUtil sharedPreferencesUtil = (SharedPreferencesUtil) this.dataB;
                ResponseGeneralData responseGeneralData = (ResponseGeneralData) this.dataC;
                EventsData eventsData = (EventsData) this.dataD;
                HorizontalProdZoomCarouselViewHolder.handleProductClick(this.text, horizontalProdZoomCarouselViewHolder, sharedPreferencesUtil, responseGeneralData, eventsData, this.analytics, this.extraText, view);
                return;
            case 1:
                PredictedPeriodData predictedPeriodData = (PredictedPeriodData) this.dataA;
                DalnoLorActionHandler dalnoLorActionHandler = (DalnoLorActionHandler) this.dataB;
                // dataC is cast to Activity, so in kind 1 it must be an Activity instance and not
                // merely some other Context.
                Activity activity = (Activity) this.dataC;
                PeriodCardNudgeViewHolder periodCardNudgeViewHolder = (PeriodCardNudgeViewHolder) this.dataD;
                PeriodCardNudgeViewHolder.onNoClicked(this.analytics, this.text, this.extraText, predictedPeriodData, dalnoLorActionHandler, activity, periodCardNudgeViewHolder, view);
                return;
            // Any kind other than 0 or 1 lands here, negative values included.
            default:
                PeriodCardNudgeViewHolder nudgeHolder = (PeriodCardNudgeViewHolder) this.dataA;
                SharedPreferencesUtil prefs = (SharedPreferencesUtil) this.dataB;
                // dataC is a String only in this branch; in kind 1 the same slot holds an
                // Activity.
                String value = (String) this.dataC;
                DalnoLorActionHandler actionHandler = (DalnoLorActionHandler) this.dataD;
                PeriodCardNudgeViewHolder.onDidYouGetPeriodNoClicked(this.analytics, this.text, this.extraText, nudgeHolder, prefs, value, actionHandler, view);
                return;
        }
    }
}
