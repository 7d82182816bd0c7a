/*
 * Click listener that captures arguments for either a baby-diet article tap or a video-review
 * call-to-action tap and, on click, forwards them with the view to a static handler on
 * BabyDietRvArticleViewHolder or VideoReviewViewHolder. The three Object slots dataA, dataB and
 * dataC change meaning with kind, so each constructor and its matching onClick branch must agree
 * on what goes in each slot. The typed fields data, title, position, event, tracker and analytics
 * are filled by both forms.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;

public final class BabyDietArticleClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Slot layout: kind 0 stores SharedPreferencesUtil, ArrayList and BabyDietRvArticleViewHolder
     * in dataA to dataC; kind 1 stores the textA String, VideoReviewViewHolder and the textB
     * String.
     */
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final FirebaseAnalyticsUtil analytics;
    public final EventsData event;
    public final TabPositionListener tracker;
    public final String title;
    public final ResponseGeneralData data;
    public final int position;

    /**
     * Article form; the list is kept as the same reference, so changes made to it before a click
     * are what onArticleClick sees.
     */
    public BabyDietArticleClickListener(EventsData eventsData, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil, ArrayList arrayList, BabyDietRvArticleViewHolder babyDietRvArticleViewHolder, ResponseGeneralData responseGeneralData, int position, String title, TabPositionListener tabPositionListener) {
        this.kind = 0;
        this.event = eventsData;
        this.analytics = firebaseAnalyticsUtil;
        this.dataA = sharedPreferencesUtil;
        this.dataB = arrayList;
        this.dataC = babyDietRvArticleViewHolder;
        this.data = responseGeneralData;
        this.position = position;
        this.title = title;
        this.tracker = tabPositionListener;
    }

    /**
     * Video-review form; title and position come before textA, matching the parameter order of
     * onCtaClick.
     */
    public BabyDietArticleClickListener(ResponseGeneralData responseGeneralData, String title, int position, String textA, FirebaseAnalyticsUtil firebaseAnalyticsUtil, VideoReviewViewHolder videoReviewViewHolder, String textB, EventsData eventsData, TabPositionListener tabPositionListener) {
        this.kind = 1;
        this.data = responseGeneralData;
        this.title = title;
        this.position = position;
        this.dataA = textA;
        this.analytics = firebaseAnalyticsUtil;
        this.dataB = videoReviewViewHolder;
        this.dataC = textB;
        this.event = eventsData;
        this.tracker = tabPositionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SharedPreferencesUtil sharedPreferencesUtil = (SharedPreferencesUtil) this.dataA;
                ArrayList arrayList = (ArrayList) this.dataB;
                BabyDietRvArticleViewHolder babyDietRvArticleViewHolder = (BabyDietRvArticleViewHolder) this.dataC;
                BabyDietRvArticleViewHolder.onArticleClick(this.event, this.analytics, sharedPreferencesUtil, arrayList, babyDietRvArticleViewHolder, this.data, this.position, this.title, this.tracker, view);
                return;
            default:
                // Casts restore the kind 1 slot types; a listener built with the article
                // constructor never reaches here because its kind is 0.
                final String textA = (String) this.dataA;
                final VideoReviewViewHolder videoReviewViewHolder = (VideoReviewViewHolder) this.dataB;
                final String textB = (String) this.dataC;
                final ResponseGeneralData responseGeneralData = this.data;
                final EventsData eventsData = this.event;
                final TabPositionListener tabPositionListener = this.tracker;
                final String title = this.title;
                VideoReviewViewHolder.onCtaClick(responseGeneralData, title, this.position, textA, this.analytics, videoReviewViewHolder, textB, eventsData, tabPositionListener, view);
                return;
        }
    }
}
