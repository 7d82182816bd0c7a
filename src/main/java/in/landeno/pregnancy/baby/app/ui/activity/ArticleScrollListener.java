/*
 * Reacts to scroll changes on one of two detail screens, picked by mode at construction. Mode 0
 * passes the shared Rect, the feed's general items, the visible-item set and the events data to
 * DailyTipDetailActivity.trackVisibleItems. Mode 1 logs reaching the end, raises the stored
 * maximum scroll percentage, starts or cancels the impression timer, and hides or shows the bottom
 * bar. The one Rect is reused as the output of each getLocalVisibleRect call, so it holds the
 * visible part of the last view checked.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.cart.listeners.DelayedUiTask;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;

import java.io.Serializable;
import java.util.Timer;

public final class ArticleScrollListener implements View.OnScrollChangeListener {
    // 0: DailyTipDetailActivity, 1: HomeArticleDetailsActivity
    public final int mode;
    public final BaseActivity activity;
    public final Rect bounds;
    /**
     * EventsData in mode 0, CommonFeedV2Outer in mode 1; onScrollChange casts it by mode, so each
     * constructor must store the matching type.
     */
    public final Serializable payload;

    public ArticleScrollListener(DailyTipDetailActivity dailyTipDetailActivity, Rect rect, EventsData eventsData) {
        this.mode = 0;
        this.activity = dailyTipDetailActivity;
        this.bounds = rect;
        this.payload = eventsData;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int mode = this.mode;
        Rect rect = this.bounds;
        switch (mode) {
            case 0: {
                DailyTipDetailActivity dailyTipDetailActivity = (DailyTipDetailActivity) this.activity;
                EventsData eventsData = (EventsData) this.payload;
                dailyTipDetailActivity.trackVisibleItems(rect, dailyTipDetailActivity.feedResponse.getGeneralItems(),
                        dailyTipDetailActivity.visibleItems, eventsData);
                return;
            }
            // Any mode other than 0 lands here and casts the activity to
            // HomeArticleDetailsActivity.
            default: {
                HomeArticleDetailsActivity articleActivity = (HomeArticleDetailsActivity) this.activity;
                CommonFeedV2Outer outer = (CommonFeedV2Outer) this.payload;
                // Without a current activity the whole update is skipped, because the screen-size
                // lookup below needs its window manager.
                if (articleActivity.currentActivity != null) {
                    ViewGroup scrollView = articleActivity.binding.scrollView;
                    int bottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
                    int height = articleActivity.binding.scrollView.getHeight();
                    // The gap is zero only when the viewport bottom meets the last child's bottom
                    // exactly: bottom 2400, height 800 and scrollY 1600 log the event, while
                    // scrollY 1599 leaves 1 and does not. Each scroll change that lands there logs
                    // again.
                    if (bottom - (articleActivity.binding.scrollView.getScrollY() + height) == 0 && outer != null
                            && outer.getContent() != null) {
                        AnalyticsTracker tracker = articleActivity.analytics;
                        int feedId = outer.getFeedId();
                        int contentFeedId = outer.getContent().getFeedId();
                        ((AnalyticsTracker) tracker).trackScrolledToEnd(feedId, contentFeedId, "homeArticleDetail");
                    }
                    int scrollY = articleActivity.binding.scrollView.getScrollY();
                    int contentHeight = articleActivity.binding.scrollView.getChildAt(0).getHeight();
                    int screenHeight = com.google.protobuf.StaticHelpers
                            .displaySize(articleActivity.currentActivity.getWindowManager().getDefaultDisplay()).y;
                    Rect frame = new Rect();
                    Window window = articleActivity.getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(frame);
                    int top = frame.top;
                    // Gives a percentage with two decimals. It divides scrollY by the content
                    // height less the screen height and three times the content view's offset
                    // below the visible frame top, multiplies by 10000, rounds, then divides by
                    // 100. Example: scrollY 500, content 3000, offset 0 and screen 2000 give 0.5,
                    // then 5000, then 50.0.
                    double rounded = Math.round((float) scrollY
                            / (contentHeight - ((window.findViewById(android.R.id.content).getTop() - top) * 3 + screenHeight))
                            * 10000.0);
                    double maxPercent = 100.0;
                    double percent = rounded / 100.0;
                    // The stored maximum only grows, and values over 100, as from a tiny or zero
                    // denominator, are clamped to 100.
                    if (articleActivity.maxScrollPercent < percent) {
                        articleActivity.maxScrollPercent = !(percent > 100.0) ? percent : maxPercent;
                    }
                    View impressionView = articleActivity.binding.contentLayout.impressionView;
                    if (impressionView != null) {
                        // rect is filled with the visible part. A false return (nothing on screen)
                        // or less than 80% visible cancels a pending timer.
                        if (impressionView.getLocalVisibleRect(rect)) {
                            // A 200-pixel view with 170 visible (0.85) starts the timer; with 150
                            // visible (0.75) it cancels.
                            if ((float) rect.height() / articleActivity.binding.contentLayout.impressionView.getHeight() >= 0.8) {
                                if (!articleActivity.impressionLogged) {
                                    // The old timer is cancelled before being replaced, so the
                                    // field holds the only live one. The task runs with zero delay
                                    // on the new Timer's thread.
                                    if (articleActivity.impressionTimer != null) {
                                        articleActivity.impressionTimer.cancel();
                                    }
                                    (articleActivity.impressionTimer = new Timer())
                                            .schedule(new DelayedUiTask(articleActivity, outer, 3), 0L);
                                }
                            } else {
                                Timer timer = articleActivity.impressionTimer;
                                if (timer != null) {
                                    timer.cancel();
                                }
                            }
                        } else {
                            Timer timer = articleActivity.impressionTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                        }
                    }
                    // Runs only when a product list is present, the remote-config new-design flag
                    // is on and part of the list is visible; the visibility check also refreshes
                    // rect.
                    if (articleActivity.binding.productListView != null
                            && ((FirebaseConfig) articleActivity.remoteConfig.value)
                                    .getCommerce_article_product_listing().getNew_design_enable()
                            && articleActivity.binding.productListView.getLocalVisibleRect(rect)) {
                        // i2 and i4 are the new and old scrollY, so a positive difference means
                        // scrolling down. Going down, the bar hides only at exactly full
                        // visibility. Otherwise, over 99% hides it and sets the flag, and less
                        // than full with the flag set shows it and clears the flag. A 1000-pixel
                        // list with 995 visible hides the bar only when not scrolling down.
                        if (i2 - i4 > 0) {
                            if ((float) rect.height() / articleActivity.binding.productListView.getHeight() == 1.0f) {
                                articleActivity.binding.bottomBar.container.setVisibility(8);
                            } else {
                                articleActivity.isProductListFullyVisible = false;
                            }
                        } else if ((float) rect.height() / articleActivity.binding.productListView.getHeight() > 0.99) {
                            articleActivity.binding.bottomBar.container.setVisibility(8);
                            articleActivity.isProductListFullyVisible = true;
                        } else if ((float) rect.height() / articleActivity.binding.productListView.getHeight() < 1.0f
                                && articleActivity.isProductListFullyVisible) {
                            articleActivity.binding.bottomBar.container.setVisibility(0);
                            articleActivity.isProductListFullyVisible = false;
                        }
                    }
                }
                return;
            }
        }
    }

    public ArticleScrollListener(HomeArticleDetailsActivity homeArticleDetailsActivity, CommonFeedV2Outer commonFeedV2Outer, Rect rect) {
        this.mode = 1;
        this.activity = homeArticleDetailsActivity;
        this.payload = commonFeedV2Outer;
        this.bounds = rect;
    }
}
