/*
 * Binds a home-screen carousel of recommended products to a SlowViewPager, with an auto-advancing
 * timer and a row of progress-bar page indicators. handleUI runs on each bind. It stores the card
 * and timing values, sizes the pager, installs a fresh adapter and page-change listener, rebuilds
 * the indicators, starts an AutoScrollTimer and moves to the saved page. startTimer, pauseTimer,
 * stopClick and handleUI all share the timer field, and each cancels the old timer before
 * replacing or stopping it. resumeTimer and resumeClick reuse the stored cardData, leftMS and
 * scrollTime, so they assume handleUI has already run.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;


import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;


import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.AutoScrollTimer;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.CarouselPageChangeListener;
import in.landeno.pregnancy.baby.app.ui.adapter.home.HomeBannerPagerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.home.TimerControl;
import in.landeno.pregnancy.baby.app.ui.customviews.SlowViewPager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.analytics.FirebaseAnalyticsUtil;

import java.util.ArrayList;
import app.comments.AppUtils;

public class ProductAdsViewHolder extends RecyclerView.ViewHolder implements TimerControl {
    /**
     * One bar per carousel item, rebuilt on every bind. It becomes an empty array when there are
     * one or fewer items, so code walking it finds no stale bars.
     */
    public ProgressBar[] progressBars;
    public SlowViewPager viewPager;
    public HomeBannerPagerAdapter adapter;
    public int currentItem = 0;
    private CountDownTimer timer;
    private int scrollTime;
    public boolean fireEvent = false;
    public int impressionEventTime;
    /**
     * Remaining time that resumeTimer and resumeClick hand to startTimer; this class reads it but
     * never assigns it.
     */
    public long leftMS;
    public ArrayList<Integer> impressionFiredForPFYCards = new ArrayList<>();
    private RecommendedProductData cardData;
    private RelativeLayout rlViewAll;
    public int position = -1;
    public Boolean isNewView = false;
    private  LinearLayout llPageIndicator;
    public int lastServedPos = 0;
    private int defaultPagerHeight;

    public SharedPreferencesUtil sharedPreferencesUtil;
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public ProductAdsViewHolder(View itemView, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(itemView);
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        viewPager = itemView.findViewById(R.id.vp_ads);
        // Read before any bind changes the height, so the taller new-view size can later be undone
        // on a recycled holder.
        defaultPagerHeight = viewPager.getLayoutParams().height;
        llPageIndicator = itemView.findViewById(R.id.ll_page_indicator);
        rlViewAll = itemView.findViewById(R.id.rl_view_all);
    }

    /**
     * Opens the view-all destination through DeeplinkHandler with a fixed deeplink type. The
     * card's view-all URL is sent as the value only when it is non-null and the is_native_shop
     * preference (default false) is false; otherwise an empty value is sent. If no intent comes
     * back, nothing is started.
     */
    public void showViewAll(RecommendedProductData cardData, View itemView) {
        ResponseListHomeBannerCardsDetails response = new ResponseListHomeBannerCardsDetails();
        response.setDeeplink("61");
        if(cardData.getViewAllUrl() != null && !((AppPreferences)this.sharedPreferencesUtil).getContextPrefs().getBoolean("is_native_shop", false))
            response.setDeeplink_value(cardData.getViewAllUrl());
        else
            response.setDeeplink_value("");

        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(itemView.getContext());
        Intent intent = deeplinkHandler.getDeeplinkIntent(response);
        if (intent != null)
            itemView.getContext().startActivity(intent);
    }

    /**
     * For a count of 1 or less the row is hidden. Otherwise it holds count bars of equal weight:
     * for example, count 4 gives weightSum 4 and weight 1 per bar, so each bar takes a quarter of
     * the row after its 4dp side margins.
     */
    private void setupPagerIndicators(int count) {

        if(count <=1 ){
            progressBars = new ProgressBar[]{};
            llPageIndicator.setVisibility(View.GONE);

            return;
        }

        llPageIndicator.setVisibility(View.VISIBLE);
        progressBars = new ProgressBar[count];
        // A recycled holder still holds the previous card's bars, and without clearing them the
        // new ones would pile up after them.
        llPageIndicator.removeAllViews();
        llPageIndicator.setWeightSum(count);
        for (int i = 0; i < progressBars.length; i++) {
            progressBars[i] = new ProgressBar(itemView.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int)itemView.getResources().getDimension(R.dimen.margin_4_dp));
            layoutParams.weight =1.0F;
            layoutParams.setMargins((int)itemView.getResources().getDimension(R.dimen.margin_4_dp),0,(int)itemView.getResources().getDimension(R.dimen.margin_4_dp),0);
            progressBars[i].setLayoutParams(layoutParams);
            progressBars[i].setProgress(0);
            progressBars[i].setMax(100);
            if (isNewView)
                progressBars[i].setProgressDrawable(itemView.getContext().getDrawable(R.drawable.grey_progress_bar));
            else
                progressBars[i].setProgressDrawable(itemView.getContext().getDrawable(R.drawable.white_progress_bar));



            llPageIndicator.addView(progressBars[i]);
            llPageIndicator.bringToFront();
        }
    }



    /**
     * Cancelling first keeps two timers from running for the same holder at once.
     */
    public final void startTimer(RecommendedProductData cardData, long leftMS, long scrollTime) {

        if (timer != null) {
            timer.cancel();
        }
        timer = new AutoScrollTimer(this,leftMS, scrollTime, cardData, 1);

        timer.start();
    }

    @Override
    public void pauseTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void resumeTimer() {
        startTimer(cardData, leftMS, scrollTime);
    }

    public void resumeClick() {
        startTimer(cardData, leftMS, scrollTime);
    }

    public void stopClick() {
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * When the item list is null or empty, only position, card data, scrollTime and
     * impressionEventTime are stored. The pager, adapter and any running timer stay as the
     * previous bind left them.
     */
    public void handleUI(RecommendedProductData recommendedProductData, int scrollTime, int adapterType, int impressionEventTime, int position) {

        viewPager.setDurationScroll(600);
        this.position = position;
        this.cardData = recommendedProductData;
        this.scrollTime = scrollTime;
        this.impressionEventTime = impressionEventTime;
        if(recommendedProductData.getItems()!=null && recommendedProductData.getItems().size() != 0) {
            currentItem = 0;
            isNewView = recommendedProductData.isNewView();
            if(isNewView) {
                // New-view cards get a fixed 415dp pager. Others get back the layout height,
                // because a recycled holder may still carry the taller value.
                viewPager.getLayoutParams().height = AppUtils.dpToPx(415);
                // Saved page index from the last_served preference, default 0; it is read only for
                // new-view cards.
                lastServedPos = ((AppPreferences)this.sharedPreferencesUtil).getContextPrefs().getInt("last_served",0);
            } else {
                viewPager.getLayoutParams().height = defaultPagerHeight;
            }


            adapter = new HomeBannerPagerAdapter(itemView.getContext(), recommendedProductData.getItems(), this.firebaseAnalyticsUtil, adapterType, this, position );

            adapter.showGradient=isNewView;
            adapter.sharedPreferencesUtil = this.sharedPreferencesUtil;
            viewPager.setAdapter(adapter);

            rlViewAll.setVisibility(View.GONE);

            rlViewAll.setOnClickListener(view -> showViewAll(recommendedProductData, itemView));


            if (timer != null) {
                timer.cancel();
            }

            setupPagerIndicators(recommendedProductData.getItems().size());

            // A fresh bind passes scrollTime as both the remaining time and the interval, so the
            // first countdown lasts one full interval.
            startTimer(recommendedProductData, scrollTime, scrollTime);

            // Without this, a recycled holder would keep the listener from every earlier bind and
            // each one would react to page changes.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new CarouselPageChangeListener(this, recommendedProductData, scrollTime, 1));

            // Resume at the last served page when it is still within the item range
            if(lastServedPos < recommendedProductData.getItems().size())
            {

                // Example: with 3 items a saved position of 2 is restored, while 5 falls back to
                // page 0. The true flag animates the move.
                viewPager.setCurrentItem(lastServedPos, true);
            }
            else
            {
                viewPager.setCurrentItem(0, true);
            }

        }
    }

}
