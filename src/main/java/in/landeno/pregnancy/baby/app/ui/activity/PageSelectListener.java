/*
 * One ViewPager listener serves six screens; pageKind, fixed at construction, decides which owner
 * type is cast and which branch of onPageSelected runs. Only page selection does work, since the
 * two scroll callbacks return for every pageKind. The baby-size and growth-tracker branches write
 * the selected week back into the activity, refresh its labels and scroll the current page's list
 * to the top. The notification, Q&A and topics branches report the chosen tab to analytics, and
 * the contest branch reports the swipe direction and updates the counter and title.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import com.google.protobuf.StaticHelpers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util2.CommonUtils;
import app.ui.general.BabySizeComparisonFragment;
import app.ui.general.GrowthTrackerFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestParseIdNType;
import app.prefs.AppPreferences;
import app.selrotra.ConfigurableSmoothScroller;

public final class PageSelectListener implements ViewPager.OnPageChangeListener {
    /**
     * Fixed per instance; see the constructor for the owner type each value requires.
     */
    private final int pageKind;

    /**
     * Cast afresh to the screen class for pageKind on every selection.
     */
    public final BaseActivity owner;

    /**
     * baseActivity must be the class that matches pageKind: 0 BabySizeComparisonNew, 1
     * GrowthTrackerActivity, 2 NotificationActivity, 3 QnATabActivity, 4 ScrollableContestEntries,
     * anything else ViewAllTopicsActivity. A mismatch is not caught here; onPageSelected throws
     * ClassCastException later.
     */
    public PageSelectListener(BaseActivity baseActivity, int pageKind) {
        this.pageKind = pageKind;
        this.owner = baseActivity;
    }

    private final void onPageEventA(int position) {
    }

    private final void onPageEventB(int position) {
    }

    private final void onPageEventC(int position) {
    }

    private final void onPageEventD(int position) {
    }

    private final void onPageEventE(int position) {
    }

    private final void onPageEventF(int position) {
    }

    private final void onPageScrollG(float positionOffset, int position, int positionOffsetPixels) {
    }

    private final void onPageScrollH(float positionOffset, int position, int positionOffsetPixels) {
    }

    private final void onPageScrollI(float positionOffset, int position, int positionOffsetPixels) {
    }

    private final void onPageScrollJ(float positionOffset, int position, int positionOffsetPixels) {
    }

    private final void onPageScrollK(float positionOffset, int position, int positionOffsetPixels) {
    }

    private final void onPageScrollL(float positionOffset, int position, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Every pageKind returns at once, so scroll-state changes have no effect on any screen.
        switch (this.pageKind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // As with scroll-state changes, every pageKind returns at once and scroll offsets are
        // ignored.
        switch (this.pageKind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.pageKind) {
            case 0:
                BabySizeComparisonNew babySizeComparisonNew = (BabySizeComparisonNew) this.owner;
                int previousWeek = babySizeComparisonNew.currentWeek;
                // The comparison week is the page index plus 5, but the stored week is the index
                // plus 4. For example, with currentWeek 12 and page 10 selected, 12 < 15, so
                // lastForwardScroll becomes 15 - initialWeek and currentWeek is set to 14. If
                // currentWeek equals position + 5, neither scroll counter changes.
                int selectedWeek = position + 5;
                if (previousWeek < selectedWeek) {
                    babySizeComparisonNew.lastForwardScroll = selectedWeek - babySizeComparisonNew.initialWeek;
                } else if (previousWeek > selectedWeek) {
                    babySizeComparisonNew.lastBackwardScroll = babySizeComparisonNew.initialWeek - selectedWeek;
                }
                int storedWeek = position + 4;
                babySizeComparisonNew.currentWeek = storedWeek;
                // The seek bar mirrors the stored week, and the app bar is expanded without
                // animation.
                babySizeComparisonNew.binding.weekSeekBar.setProgress(storedWeek);
                babySizeComparisonNew.binding.appBarLayout.setExpanded(true, false);
                // Lookups use the pager's current item rather than position. Any exception here, such as
                // an index past the fragments array, is recorded, and the rest of the page change
                // still runs.
                try {
                    if (babySizeComparisonNew.pagerAdapter != null && babySizeComparisonNew.pagerAdapter.fragments[babySizeComparisonNew.binding.pager.getCurrentItem()] != null) {
                        BabySizeComparisonFragment babySizeComparisonFragment = babySizeComparisonNew.pagerAdapter.fragments[babySizeComparisonNew.binding.pager.getCurrentItem()];
                        // The smooth scroller targets position 0, the top of the fragment's list,
                        // and is started only when the fragment already has items.
                        RecyclerView.SmoothScroller configurableSmoothScroller = new ConfigurableSmoothScroller(babySizeComparisonFragment.getContext(), 15);
                        configurableSmoothScroller.setTargetPosition(0);
                        if (babySizeComparisonFragment.items != null) {
                            babySizeComparisonFragment.binding.recyclerView.getLayoutManager().startSmoothScroll(configurableSmoothScroller);
                        }
                    }
                } catch (Exception e) {
                    // The exception is recorded to Crashlytics and not rethrown.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // After 1500 milliseconds an ActionRunnable with action 1, holding this listener,
                // runs on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 1), 1500L);
                // The status bar takes the theme_article colour before the week text and image are
                // refreshed from the new currentWeek.
                babySizeComparisonNew.currentActivity.getWindow().setStatusBarColor(babySizeComparisonNew.getResources().getColor(R.color.theme_article));
                babySizeComparisonNew.updateWeekText();
                babySizeComparisonNew.loadWeekImage();
                return;
            case 1:
                GrowthTrackerActivity growthTrackerActivity = (GrowthTrackerActivity) this.owner;
                // Unlike case 0, the growth tracker stores the raw page index as its week, with no
                // offset.
                growthTrackerActivity.selectedWeek = position;
                growthTrackerActivity.updateWeekLabels();
                growthTrackerActivity.pagerAdapter.notifyDataSetChanged();
                // Both temporary week-picture preference keys are reset to empty strings on every
                // page change, after the adapter has been notified.
                StaticHelpers.putString((AppPreferences) growthTrackerActivity.preferenceManager, "tempGrowthTrackerWeekPic", "");
                StaticHelpers.putString((AppPreferences) growthTrackerActivity.preferenceManager, "tempGrowthTrackerWeekPicWeek", "");
                growthTrackerActivity.binding.appBarLayout.setExpanded(true, false);
                try {
                    // pages is cast to GrowthTrackerFragment[]; a failing cast, a current item
                    // past the array or a missing layout manager is caught below and recorded,
                    // ending the selection there.
                    if (growthTrackerActivity.pagerAdapter != null && ((GrowthTrackerFragment[]) growthTrackerActivity.pagerAdapter.pages)[growthTrackerActivity.binding.viewPager.getCurrentItem()] != null) {
                        GrowthTrackerFragment growthTrackerFragment = ((GrowthTrackerFragment[]) growthTrackerActivity.pagerAdapter.pages)[growthTrackerActivity.binding.viewPager.getCurrentItem()];
                        RecyclerView.SmoothScroller configurableSmoothScroller2 = new ConfigurableSmoothScroller(growthTrackerFragment.getContext(), 17);
                        configurableSmoothScroller2.setTargetPosition(0);
                        if (growthTrackerFragment.items != null) {
                            growthTrackerFragment.binding.recyclerView.getLayoutManager().startSmoothScroll(configurableSmoothScroller2);
                            // Every path of this branch returns here; unlike case 0, nothing runs
                            // after the scroll.
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    return;
                }
            case 2:
                NotificationActivity notificationActivity = (NotificationActivity) this.owner;
                // Pages 0 to 7 map to tab names sent to both logNotificationTab and
                // trackNotificationTab; any other position sends nothing.
                if (position == 0) {
                    ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("all");
                    ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("all");
                    return;
                }
                if (position == 1) {
                    ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("Daily");
                    ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("Daily");
                    // Only pages 1 to 4 also update the adapter's dot through setDotActive with
                    // false; pages 0, 5, 6 and 7 leave the dots unchanged.
                    notificationActivity.pagerAdapter.setDotActive(position, false, notificationActivity);
                    return;
                }
                if (position == 2) {
                    ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("Mentions");
                    ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("Mentions");
                    notificationActivity.pagerAdapter.setDotActive(position, false, notificationActivity);
                    return;
                }
                if (position == 3) {
                    ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("Comments");
                    ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("Comments");
                    notificationActivity.pagerAdapter.setDotActive(position, false, notificationActivity);
                    return;
                }
                if (position == 4) {
                    ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("Like");
                    ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("Like");
                    notificationActivity.pagerAdapter.setDotActive(position, false, notificationActivity);
                    return;
                }
                if (position == 5) {
                    ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("1st Comment");
                    ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("1st Comment");
                    return;
                } else if (position == 6) {
                    ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("1st Post");
                    ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("1st Post");
                    return;
                } else {
                    if (position == 7) {
                        ((AnalyticsTracker) notificationActivity.chatClient).logNotificationTab("Spam Words");
                        ((AnalyticsTracker) notificationActivity.chatClient).trackNotificationTab("Spam Words");
                        return;
                    }
                    return;
                }
            case 3:
                QnATabActivity qnATabActivity = (QnATabActivity) this.owner;
                // The nested tests resolve from the inside out: position 5 is Videos, 4 Poll, 3
                // Stories, 2 Question, 1 Featured, and 0, handled last, All. Positions above 5 log
                // nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position == 5) {
                                        FirebaseAnalyticsUtil firebaseAnalyticsUtil = qnATabActivity.chatClient;
                                        String screenName = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                                        // weekText must parse as an int, for example 24; otherwise
                                        // Integer.parseInt throws NumberFormatException, which
                                        // nothing in this method catches.
                                        int parseInt = Integer.parseInt(qnATabActivity.weekText);
                                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                                        // Each tab is reported twice, to logTabSwitch and
                                        // trackTabSwitch, with the screen name formed as prefix
                                        // plus suffix, the label horizontal, an empty string and
                                        // false.
                                        analyticsTracker.logTabSwitch(screenName, "Videos", parseInt, "horizontal", "", false);
                                        FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = qnATabActivity.chatClient;
                                        String screenName2 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                                        int parseInt2 = Integer.parseInt(qnATabActivity.weekText);
                                        AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) firebaseAnalyticsUtil2;
                                        analyticsTracker2.trackTabSwitch(screenName2, "Videos", parseInt2, "horizontal", "", false);
                                        return;
                                    }
                                    return;
                                }
                                FirebaseAnalyticsUtil firebaseAnalyticsUtil3 = qnATabActivity.chatClient;
                                String screenName3 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                                int parseInt3 = Integer.parseInt(qnATabActivity.weekText);
                                AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) firebaseAnalyticsUtil3;
                                analyticsTracker3.logTabSwitch(screenName3, "Poll", parseInt3, "horizontal", "", false);
                                FirebaseAnalyticsUtil firebaseAnalyticsUtil4 = qnATabActivity.chatClient;
                                String screenName4 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                                int parseInt4 = Integer.parseInt(qnATabActivity.weekText);
                                AnalyticsTracker analyticsTracker4 = (AnalyticsTracker) firebaseAnalyticsUtil4;
                                analyticsTracker4.trackTabSwitch(screenName4, "Poll", parseInt4, "horizontal", "", false);
                                return;
                            }
                            FirebaseAnalyticsUtil firebaseAnalyticsUtil5 = qnATabActivity.chatClient;
                            String screenName5 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                            int parseInt5 = Integer.parseInt(qnATabActivity.weekText);
                            AnalyticsTracker analyticsTracker5 = (AnalyticsTracker) firebaseAnalyticsUtil5;
                            analyticsTracker5.logTabSwitch(screenName5, "Stories", parseInt5, "horizontal", "", false);
                            FirebaseAnalyticsUtil firebaseAnalyticsUtil6 = qnATabActivity.chatClient;
                            String screenName6 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                            int parseInt6 = Integer.parseInt(qnATabActivity.weekText);
                            AnalyticsTracker analyticsTracker6 = (AnalyticsTracker) firebaseAnalyticsUtil6;
                            analyticsTracker6.trackTabSwitch(screenName6, "Stories", parseInt6, "horizontal", "", false);
                            return;
                        }
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil7 = qnATabActivity.chatClient;
                        String screenName7 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                        int parseInt7 = Integer.parseInt(qnATabActivity.weekText);
                        AnalyticsTracker analyticsTracker7 = (AnalyticsTracker) firebaseAnalyticsUtil7;
                        analyticsTracker7.logTabSwitch(screenName7, "Question", parseInt7, "horizontal", "", false);
                        FirebaseAnalyticsUtil firebaseAnalyticsUtil8 = qnATabActivity.chatClient;
                        String screenName8 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                        int parseInt8 = Integer.parseInt(qnATabActivity.weekText);
                        AnalyticsTracker analyticsTracker8 = (AnalyticsTracker) firebaseAnalyticsUtil8;
                        analyticsTracker8.trackTabSwitch(screenName8, "Question", parseInt8, "horizontal", "", false);
                        return;
                    }
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil9 = qnATabActivity.chatClient;
                    String screenName9 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                    int parseInt9 = Integer.parseInt(qnATabActivity.weekText);
                    AnalyticsTracker analyticsTracker9 = (AnalyticsTracker) firebaseAnalyticsUtil9;
                    analyticsTracker9.logTabSwitch(screenName9, "Featured", parseInt9, "horizontal", "", false);
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil10 = qnATabActivity.chatClient;
                    String screenName10 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                    int parseInt10 = Integer.parseInt(qnATabActivity.weekText);
                    AnalyticsTracker analyticsTracker10 = (AnalyticsTracker) firebaseAnalyticsUtil10;
                    analyticsTracker10.trackTabSwitch(screenName10, "Featured", parseInt10, "horizontal", "", false);
                    return;
                }
                FirebaseAnalyticsUtil firebaseAnalyticsUtil11 = qnATabActivity.chatClient;
                String screenName11 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                int parseInt11 = Integer.parseInt(qnATabActivity.weekText);
                AnalyticsTracker analyticsTracker11 = (AnalyticsTracker) firebaseAnalyticsUtil11;
                analyticsTracker11.logTabSwitch(screenName11, "All", parseInt11, "horizontal", "", false);
                FirebaseAnalyticsUtil firebaseAnalyticsUtil12 = qnATabActivity.chatClient;
                String screenName12 = qnATabActivity.screenNamePrefix + qnATabActivity.screenNameSuffix;
                int parseInt12 = Integer.parseInt(qnATabActivity.weekText);
                AnalyticsTracker analyticsTracker12 = (AnalyticsTracker) firebaseAnalyticsUtil12;
                analyticsTracker12.trackTabSwitch(screenName12, "All", parseInt12, "horizontal", "", false);
                return;
            case 4:
                ScrollableContestEntries scrollableContestEntries = (ScrollableContestEntries) this.owner;
                int lastPosition = scrollableContestEntries.lastPosition;
                // A lastPosition above the new position reports a left swipe and one below it a
                // right swipe; reselecting the same page sends no event. For example, moving from
                // page 3 to page 4 reports right.
                if (lastPosition > position) {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil13 = scrollableContestEntries.chatClient;
                    // The id is read from the entry at currentPosition before it is updated below,
                    // so it belongs to the entry at the old currentPosition.
                    int id = ((ContestParseIdNType) scrollableContestEntries.contestEntries.get(scrollableContestEntries.currentPosition)).getId();
                    AnalyticsTracker analyticsTracker13 = (AnalyticsTracker) firebaseAnalyticsUtil13;
                    Bundle buildBaseBundle = analyticsTracker13.buildBaseBundle();
                    CommonUtils.putIntAsString(id, buildBaseBundle, "content_id", "Swipe", "left");
                    // Each swipe event starts from the tracker's base bundle, gets the content id
                    // and direction, and is sent as swipe_article.
                    analyticsTracker13.sendEvent(buildBaseBundle, "swipe_article");
                } else if (lastPosition < position) {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil14 = scrollableContestEntries.chatClient;
                    int id2 = ((ContestParseIdNType) scrollableContestEntries.contestEntries.get(scrollableContestEntries.currentPosition)).getId();
                    AnalyticsTracker analyticsTracker14 = (AnalyticsTracker) firebaseAnalyticsUtil14;
                    Bundle buildBaseBundle2 = analyticsTracker14.buildBaseBundle();
                    CommonUtils.putIntAsString(id2, buildBaseBundle2, "content_id", "Swipe", "right");
                    analyticsTracker14.sendEvent(buildBaseBundle2, "swipe_article");
                }
                scrollableContestEntries.lastPosition = position;
                scrollableContestEntries.currentPosition = position;
                // updateCounter receives a one-based number, so page 0 shows as 1.
                scrollableContestEntries.updateCounter(position + 1);
                int currentPosition = scrollableContestEntries.currentPosition;
                // The title is filled from the selected entry only while contestName equals the
                // empty string, and a null contestName makes equals throw.
                if (scrollableContestEntries.contestName.equals("")) {
                    // currentPosition now equals position, so this is the newly selected entry's
                    // contest name.
                    scrollableContestEntries.binding.titleText.setText(((ContestParseIdNType) scrollableContestEntries.contestEntries.get(currentPosition)).getContestName());
                }
                return;
            default:
                ViewAllTopicsActivity viewAllTopicsActivity = (ViewAllTopicsActivity) this.owner;
                // Pages 0 to 3 map to All, TTC, Pregnancy and Baby. Each is sent to logTabSwitch
                // and trackTabSwitch under View All Topics with week 0 and true, where the Q&A
                // branch sends a parsed week and false. Other positions send nothing.
                if (position == 0) {
                    AnalyticsTracker analyticsTracker15 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker15.logTabSwitch("View All Topics", "All", 0, "horizontal", "", true);
                    AnalyticsTracker analyticsTracker16 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker16.trackTabSwitch("View All Topics", "All", 0, "horizontal", "", true);
                    return;
                }
                if (position == 1) {
                    AnalyticsTracker analyticsTracker17 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker17.logTabSwitch("View All Topics", "TTC", 0, "horizontal", "", true);
                    AnalyticsTracker analyticsTracker18 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker18.trackTabSwitch("View All Topics", "TTC", 0, "horizontal", "", true);
                    return;
                }
                if (position == 2) {
                    AnalyticsTracker analyticsTracker19 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker19.logTabSwitch("View All Topics", "Pregnancy", 0, "horizontal", "", true);
                    AnalyticsTracker analyticsTracker20 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker20.trackTabSwitch("View All Topics", "Pregnancy", 0, "horizontal", "", true);
                    return;
                }
                if (position == 3) {
                    AnalyticsTracker analyticsTracker21 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker21.logTabSwitch("View All Topics", "Baby", 0, "horizontal", "", true);
                    AnalyticsTracker analyticsTracker22 = (AnalyticsTracker) viewAllTopicsActivity.analytics;
                    analyticsTracker22.trackTabSwitch("View All Topics", "Baby", 0, "horizontal", "", true);
                    return;
                }
                return;
        }
    }
}
