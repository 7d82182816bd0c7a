/*
 * Shows a titled, auto-advancing carousel of feed items inside a RecyclerView row, with horizontal
 * progress bars as page indicators and an optional view-all link. handleUI binds a new pager
 * adapter, rebuilds the indicators, restarts the countdown timer and replaces the page-change
 * listener. The AutoScrollTimer and the CarouselPageChangeListener are both given this holder. As
 * a TimerControl it can pause the carousel by cancelling the timer, and resume it by restarting
 * with leftMS as the first duration instead of the full scroll time. The view-all link sends an
 * analytics event and then opens a deeplink through DeeplinkHandler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener;
import in.landeno.pregnancy.baby.app.ui.adapter.home.HomeBannerPagerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.home.TimerControl;
import in.landeno.pregnancy.baby.app.ui.customviews.SlowViewPager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import java.util.ArrayList;

public class GrowthTrackerSimilarProductOneLinerViewHolder extends RecyclerView.ViewHolder implements TimerControl {
    public boolean fireEvent = false;
    HomeBannerPagerAdapter adapter;
    /**
     * Page index, reset to 0 on every bind that has items.
     */
    int currentItem = 0;
    /**
     * Used as the first duration when resumeTimer restarts the carousel. Nothing in this class
     * assigns it, so it stays 0 unless code in the same package writes it.
     */
    long leftMS;
    ArrayList<Integer> impressionFiredForPFYCards = new ArrayList<>();
    /**
     * Row position from the last handleUI call, or -1 before the first bind.
     */
    int sectionPosition = -1;
    private ArrayList<CommonFeedV2Outer> items;
    private CountDownTimer timer;
    private int scrollTime;
    private RelativeLayout rlViewAll;
    private Activity activity;
    private TextView tvTitle;
    SlowViewPager viewPager;
    private LinearLayout llPageIndicator;
    /**
     * Holds one indicator bar per page, or an empty array when there are 0 or 1 pages. It is null
     * until setupPagerIndicators first runs.
     */
    ProgressBar progressBars[];
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public GrowthTrackerSimilarProductOneLinerViewHolder(View view, Activity activity, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(view);
        this.activity = activity;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        viewPager = (SlowViewPager) view.findViewById(R.id.vp_ads);
        llPageIndicator = (LinearLayout) view.findViewById(R.id.ll_page_indicator);
        rlViewAll = view.findViewById(R.id.rl_view_all);
        tvTitle = view.findViewById(R.id.tv_title);
    }

    /**
     * Returns true only when no item gets 2 from PdpUtils.getShoppable2, and a single such item
     * hides the link. An empty list would return true, but handleUI returns before calling this
     * with one.
     */
    private boolean checkForViewAll(ArrayList<CommonFeedV2Outer> feedData) {
        for (CommonFeedV2Outer data : feedData) {
            int shoppable = PdpUtils.getShoppable2(data);
            if (shoppable == 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the view-all event, then builds a minimal card with deeplink "59" and an empty value
     * and asks DeeplinkHandler for an Intent. An activity is started only when an Intent comes
     * back, so when no Intent comes back only the event is sent.
     */
    private void openProductsForYou(View view) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
        analyticsTracker.sendEvent(analyticsTracker.buildBaseBundle(), "clicked_view_all_products_for_you");
        ResponseListHomeBannerCardsDetails pfyData = new ResponseListHomeBannerCardsDetails();
        pfyData.setDeeplink("59");
        pfyData.setDeeplink_value("");
        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(activity);
        Intent deeplinkIntent = deeplinkHandler.getDeeplinkIntent(pfyData);
        if (deeplinkIntent != null)
            this.activity.startActivity(deeplinkIntent);
    }

    /**
     * Static bridge to the private openProductsForYou for callers outside this class.
     */
    public static void onViewAllClicked(GrowthTrackerSimilarProductOneLinerViewHolder viewHolder, View view) {
        viewHolder.openProductsForYou(view);
    }

    /**
     * With 0 or 1 pages the indicator row is hidden and progressBars becomes empty, so loops over
     * it do nothing. Otherwise each page gets a horizontal ProgressBar with max 100 and progress
     * 0, weight 1, and a weight sum equal to the page count. For example, 4 pages give four bars,
     * each taking about a quarter of the row minus a 4dp margin on each side.
     */
    private void setupPagerIndicators(int size) {
        if (size <= 1) {
            progressBars = new ProgressBar[0];
            llPageIndicator.setVisibility(View.GONE);
            return;
        }
        llPageIndicator.setVisibility(View.VISIBLE);
        progressBars = new ProgressBar[size];
        // Bars from a previous bind are removed first. Without this, a rebind would append a
        // second set after the old one.
        llPageIndicator.removeAllViews();
        llPageIndicator.setWeightSum(size);
        for (int i = 0; i < progressBars.length; i++) {
            progressBars[i] = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) activity.getResources().getDimension(R.dimen.margin_4_dp));
            layoutParam.weight = 1;
            layoutParam.setMargins((int) activity.getResources().getDimension(R.dimen.margin_4_dp), 0, (int) activity.getResources().getDimension(R.dimen.margin_4_dp), 0);
            progressBars[i].setLayoutParams(layoutParam);
            progressBars[i].setProgress(0);
            progressBars[i].setMax(100);
            progressBars[i].setProgressDrawable(activity.getDrawable(R.drawable.white_progress_bar));
            llPageIndicator.addView(progressBars[i]);
            // Raises the indicator row above overlapping siblings in the parent's drawing order.
            llPageIndicator.bringToFront();
        }
    }

    /**
     * Any running timer is cancelled before a new AutoScrollTimer replaces it in the field. The
     * new timer receives this holder, the items, both durations and a starting value of 0.
     */
    final void startTimer(final ArrayList<CommonFeedV2Outer> items, final long scrollTime, final long timerTime) {
        if (timer != null)
            timer.cancel();
        timer = new AutoScrollTimer(this, scrollTime, timerTime, items, 0);
        timer.start();
    }

    /**
     * Position, items and scroll time are stored before the empty check, so resumeTimer always
     * sees the latest call's values. A null or empty list returns early, which leaves the previous
     * adapter, title and any running timer in place.
     */
    public void handleUI(final ArrayList<CommonFeedV2Outer> items, String title, int scrollTime, int type, int position) {
        viewPager.setDurationScroll(500);
        this.sectionPosition = position;
        this.items = items;
        this.scrollTime = scrollTime;
        if (items == null || items.size() == 0)
            return;
        currentItem = 0;
        adapter = new HomeBannerPagerAdapter(activity, items, firebaseAnalyticsUtil, type, this, position);
        viewPager.setAdapter(adapter);
        tvTitle.setText(title);

        rlViewAll.setOnClickListener(new ActionClickListener(this, 2));

        if (timer != null)
            timer.cancel();
        setupPagerIndicators(items.size());
        // The first run passes scrollTime for both durations. resumeTimer passes leftMS first
        // instead.
        startTimer(items, scrollTime, scrollTime);
        // Clearing first stops listeners from earlier binds of this recycled holder from reacting
        // to the new items.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new CarouselPageChangeListener(this, items, scrollTime, 0));
        if (checkForViewAll(items)) {
            rlViewAll.setVisibility(View.VISIBLE);
        } else {
            rlViewAll.setVisibility(View.GONE);
        }
    }


    /**
     * Only cancels the timer. Resuming later depends on whatever value leftMS holds at that time.
     */
    @Override
    public void pauseTimer() {
        if (timer != null)
            timer.cancel();
    }

    /**
     * Restarts using the items and scrollTime stored by the last handleUI call, with leftMS as the
     * first duration.
     */
    @Override
    public void resumeTimer() {
        startTimer(items, leftMS, scrollTime);
    }
}
