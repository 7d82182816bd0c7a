/*
 * Forwards a tap on a manual carousel arrow to a static handler on ManualCarousalDotsViewHolder,
 * along with the item data, the holder and the analytics helper. The constructor overload alone
 * picks the handler, because both overloads take the same three types in a different order.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class ManualCarouselDotsClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int switching_field;
    public final ResponseGeneralData data;
    public final ManualCarousalDotsViewHolder holder;
    public final FirebaseAnalyticsUtil listener;

    /**
     * Analytics-before-holder order sets mode 1, which routes taps to onRightArrowClick.
     */
    public ManualCarouselDotsClickListener(ResponseGeneralData responseGeneralData, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ManualCarousalDotsViewHolder manualCarousalDotsViewHolder) {
        this.switching_field = 1;
        this.data = responseGeneralData;
        this.listener = firebaseAnalyticsUtil;
        this.holder = manualCarousalDotsViewHolder;
    }

    /**
     * Holder-before-analytics order sets mode 0, which routes taps to onLeftArrowClick, so
     * swapping these two arguments at a call site flips the arrow direction.
     */
    public ManualCarouselDotsClickListener(ResponseGeneralData responseGeneralData, ManualCarousalDotsViewHolder manualCarousalDotsViewHolder, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.switching_field = 0;
        this.data = responseGeneralData;
        this.holder = manualCarousalDotsViewHolder;
        this.listener = firebaseAnalyticsUtil;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ManualCarousalDotsViewHolder manualCarousalDotsViewHolder = this.holder;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.listener;
                ManualCarousalDotsViewHolder.onLeftArrowClick(data, manualCarousalDotsViewHolder, firebaseAnalyticsUtil, view);
                return;
            // Reached only in mode 1, since neither constructor sets any other value.
            default:
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = this.listener;
                ManualCarousalDotsViewHolder manualCarousalDotsViewHolder2 = this.holder;
                ManualCarousalDotsViewHolder.onRightArrowClick(data, manualCarousalDotsViewHolder2, firebaseAnalyticsUtil2, view);
                return;
        }
    }
}
