/*
 * One RecyclerView scroll listener whose behaviour is picked by the integer type given at
 * construction. Type 0 flushes impressions and stops adapter timers on every scroll-state change,
 * works out the visible, active and scrolled-past cards once scrolling goes idle, and adjusts the
 * festive toolbar gradient, app bar and tooltip while scrolling. Type 1 only chooses the active
 * card at idle, and type 2 only drives paging from onScrolled. All position fields and flags live
 * on the CommunityFeedFragment, so values written during one callback are read by the next.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;

import app.analytics.params.HomeCardUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.helpers3.CommonHelpers;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.ui.general.CommunityFragment;
import app.ui.general.TaskRunner;

import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommunityFestiveOfferData;
import in.landeno.pregnancy.baby.app.data.models.ImpressionToViewModel;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Types 0, 1 and 2 each select a branch. Any other value makes onScrollStateChanged do nothing and
 * onScrolled only call the superclass.
 */
public final class FeedScrollListener2 extends RecyclerView.OnScrollListener {
    /**
     * Fixed at construction with no setter, so one instance keeps a single behaviour for its whole
     * life.
     */
    public final int type;
    /**
     * Holds the layout manager, adapter, saved positions and flags that every branch reads and
     * updates.
     */
    public final CommunityFeedFragment fragment;

    public FeedScrollListener2(CommunityFeedFragment feedFragment, int i) {
        super();
        this.type = i;
        this.fragment = feedFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                // The tracker is a process-wide instance reached through the application context,
                // so its timer and queue are shared beyond this fragment.
                ImpressionTracker instance = ImpressionTracker.getInstance(MyloApplication.getInstance().getApplicationContext());
                CommunityFeedFragment feedFragment = this.fragment;
                SharedPreferencesUtil sharedPreferencesUtil = feedFragment.stripDataRepository;

                // Runs on every state change, including the start of a drag, not only at idle.
                // Setting the field to null records that no timer is pending.
                Timer timer = instance.timer;
                if (timer != null) {
                    timer.cancel();
                    instance.timer = null;
                }

                // Each queued impression is recorded as a scroll. The repository null check sits
                // inside the loop, so with a null repository the loop still runs but records
                // nothing. The queue itself is not cleared here.
                ArrayList<ImpressionToViewModel> arrayList = instance.queue;
                if (arrayList != null) {
                    for (ImpressionToViewModel impressionToViewModel : arrayList) {
                        if (sharedPreferencesUtil != null) {
                            instance.recordScroll(impressionToViewModel.getContentId(), sharedPreferencesUtil);
                        }
                    }
                }

                // All five adapter timers are stopped on any state change, before the idle check,
                // so they also stop as soon as a drag begins.
                FeedRecyclerAdapterNew feedRecyclerAdapterNew1 = feedFragment.feedAdapter;
                if (feedRecyclerAdapterNew1 != null) {
                    feedRecyclerAdapterNew1.stopQuestionForYouTimer();
                    feedRecyclerAdapterNew1.stopCarouselBannerTimer();
                    feedRecyclerAdapterNew1.stopHelpfulUserTimer();
                    feedRecyclerAdapterNew1.stopOfferWinnerTimer();
                    feedRecyclerAdapterNew1.stopContestOfferTimer();
                }

                // Makes sure the multi-card scan below hands at most one card per idle event to
                // handleFirstVisibleCard.
                boolean firstCardHandled = false;
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. The activity check guards the display
                // lookup, which needs a window manager.
                if (newState == 0 && feedFragment.getActivity() != null) {
                    int firstVisibleItemPosition = feedFragment.layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = feedFragment.layoutManager.findLastVisibleItemPosition();
                    Display defaultDisplay = feedFragment.getActivity().getWindowManager().getDefaultDisplay();
                    int screenHeight = StaticHelpers.displaySize(defaultDisplay).y;
                    // Both ends must differ from the saved idle positions. With saved 3..6, a new
                    // range of 4..6 leaves contentLoaded untouched, while 4..7 sets it. This code
                    // never sets it back to false.
                    if (feedFragment.savedFirstPosition != firstVisibleItemPosition && feedFragment.savedLastPosition != lastVisibleItemPosition) {
                        feedFragment.contentLoaded = true;
                    }

                    // -1 is RecyclerView.NO_POSITION, returned when nothing is laid out. In that
                    // case only the saved positions below are updated.
                    if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                        ArrayList<Integer> arrayList2 = new ArrayList<>();
                        // A single card filling the view is reported and made active without any
                        // visibility check. This branch fires no impression section.
                        if (firstVisibleItemPosition == lastVisibleItemPosition && feedFragment.feedAdapter != null) {
                            arrayList2.add(firstVisibleItemPosition);
                            feedFragment.feedAdapter.handleVisiblePositions(arrayList2, feedFragment.contentLoaded);
                            feedFragment.feedAdapter.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition));
                        } else {
                            int position = firstVisibleItemPosition;
                            while (position <= lastVisibleItemPosition) {
                                View itemView = feedFragment.layoutManager.findViewByPosition(position);
                                if (itemView != null) {
                                    Rect rect = new Rect();
                                    itemView.getGlobalVisibleRect(rect);
                                    // The ratio is computed in double, so a 480 px visible slice
                                    // of a 600 px card gives 0.8 and is added directly. A
                                    // zero-height view yields a non-finite ratio rather than an
                                    // exception.
                                    double visibleRatio = (double) rect.height() / itemView.getHeight();
                                    double screenHeightValue = screenHeight;

                                    if (visibleRatio >= 0.8) {
                                        arrayList2.add(position);
                                    } else {
                                        int visibleHeight = rect.height();
                                        if (visibleHeight / screenHeightValue >= 0.4 || rect.height() / screenHeightValue >= 0.0) {
                                            arrayList2.add(position);
                                        }
                                    }

                                    // The first card that is at least 40% visible becomes the active card
                                    if ((double) rect.height() / itemView.getHeight() >= 0.4 && !firstCardHandled) {
                                        // Unlike the 0.8 test, this 40% threshold is measured
                                        // against the card's own height. A 600 px card therefore
                                        // needs 240 px on screen to become active.
                                        FeedRecyclerAdapterNew feedRecyclerAdapterNew3 = feedFragment.feedAdapter;
                                        if (feedRecyclerAdapterNew3 != null) {
                                            feedRecyclerAdapterNew3.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(position));
                                            firstCardHandled = true;
                                        }
                                    }
                                }
                                position++;
                            }


                            // Impressions go out only from this multi-card branch, tagged with the
                            // fragment's feed type, two empty strings and FALSE.
                            if (arrayList2.size() > 0) {
                                FeedRecyclerAdapterNew feedRecyclerAdapterNew4 = feedFragment.feedAdapter;

                                if (feedRecyclerAdapterNew4 != null) {
                                    feedRecyclerAdapterNew4.handleVisiblePositions(arrayList2, feedFragment.contentLoaded);
                                    feedRecyclerAdapterNew4.fireImpressionSection(arrayList2, feedFragment.getFeedTypeParam(), "", "", Boolean.FALSE);
                                }

                            }
                        }

                        // Collect the positions scrolled past since the previous idle state
                        if (feedFragment.lastVisiblePosition >= 0) {
                            ArrayList<Integer> arrayList3 = new ArrayList<>();

                            {
                                // lastVisiblePosition and firstVisiblePosition still hold the
                                // previous idle range here, because they are overwritten only
                                // after this block.
                                int previousLast = feedFragment.lastVisiblePosition;
                                // Scrolling down from a previous range of 2..5 to a new range of
                                // 9..12 collects 6, 7 and 8, the cards that passed fully off
                                // screen. If the new first card is at or just after position 6,
                                // nothing is collected.
                                if (previousLast < lastVisibleItemPosition) {
                                    int scrolledPosition = previousLast + 1;
                                    while (scrolledPosition < firstVisibleItemPosition) {
                                        if (scrolledPosition >= 0) {
                                            arrayList3.add(scrolledPosition);
                                        }
                                        scrolledPosition++;
                                    }
                                } else if (previousLast > lastVisibleItemPosition) {
                                    for (int scrolledPosition = lastVisibleItemPosition; scrolledPosition < feedFragment.firstVisiblePosition; scrolledPosition++) {
                                        if (scrolledPosition >= 0) {
                                            arrayList3.add(scrolledPosition);
                                        }
                                    }
                                }
                            }


                            if (arrayList3.size() > 0) {

                                FeedRecyclerAdapterNew feedRecyclerAdapterNew5 = feedFragment.feedAdapter;

                                if (feedRecyclerAdapterNew5 != null) {
                                    // The adapter receives the scrolled-past positions together
                                    // with the recycler's context.
                                    feedRecyclerAdapterNew5.handleScrolledPositions(arrayList3, feedFragment.binding.recyclerView.getContext());

                                }

                            }
                        }
                    }

                    // Written even when the positions are -1. A stored -1 then makes the next idle
                    // event skip the scrolled-past collection through the >= 0 guard.
                    feedFragment.lastVisiblePosition = lastVisibleItemPosition;
                    feedFragment.firstVisiblePosition = firstVisibleItemPosition;
                    // The saved copies exist only for the contentLoaded comparison made at the
                    // next idle event.
                    feedFragment.savedFirstPosition = firstVisibleItemPosition;
                    feedFragment.savedLastPosition = lastVisibleItemPosition;
                }
                return;
            case 1:
                // Type 1 keeps only the active-card choice from type 0, with no impressions,
                // timers or position bookkeeping.
                if (newState == 0) {
                    CommunityFeedFragment feedFragment4 = this.fragment;
                    int firstPosition = feedFragment4.layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = feedFragment4.layoutManager.findLastVisibleItemPosition();
                    if (firstPosition != -1 && lastPosition != -1) {
                        // A lone card becomes active without a ratio test. If the adapter is null,
                        // the loop below runs but cannot act.
                        if (firstPosition == lastPosition) {
                            FeedRecyclerAdapterNew feedRecyclerAdapterNew = feedFragment4.feedAdapter;
                            if (feedRecyclerAdapterNew != null) {

                                feedRecyclerAdapterNew.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstPosition));
                                return;
                            }
                        }
                        // Stops at the first card whose visible height is at least 40% of its own.
                        // A 500 px card with 200 px showing qualifies. If no card reaches that
                        // share, none is made active.
                        while (firstPosition <= lastPosition) {
                            View itemView = feedFragment4.layoutManager.findViewByPosition(firstPosition);

                            if (itemView != null && ((double) CommonHelpers.getVisibleHeight(itemView)) / ((double) itemView.getHeight()) >= 0.4d) {

                                FeedRecyclerAdapterNew feedRecyclerAdapterNew2 = feedFragment4.feedAdapter;
                                if (feedRecyclerAdapterNew2 != null) {

                                    feedRecyclerAdapterNew2.handleFirstVisibleCard(recyclerView.findViewHolderForAdapterPosition(firstPosition));
                                    return;
                                }
                            }
                            firstPosition++;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                super.onScrolled(recyclerView, dx, dy);
                CommunityFeedFragment feedFragment = this.fragment;
                // The festive gradient is shown only while position 0 is at least partly visible.
                // The cast requires stripDataRepository to be an AppPreferences, and every link of
                // the offer data must be non-null and active.
                if (feedFragment.layoutManager.findFirstVisibleItemPosition() == 0) {
                    if (((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData() != null && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getCommunity() != null && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getActive() && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getCommunity().getActive() && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getCommunity().getToolbarGradient() != null) {
                        CommunityFragment feedHelper = feedFragment.feedHelper;
                        if (feedHelper != null) {
                            try {
                                CommunityFestiveOfferData communityFestiveOfferData = feedHelper.festiveOfferData;
                                // Exactly two gradient entries are required. A null or empty entry
                                // falls back to white, and a malformed colour string makes
                                // Color.parseColor throw. That exception is caught and sent to
                                // Crashlytics, so scrolling is not interrupted.
                                if (communityFestiveOfferData != null && communityFestiveOfferData.getToolbarGradient() != null && feedHelper.festiveOfferData.getToolbarGradient().size() == 2) {
                                    feedHelper.statusBarDirty = Boolean.TRUE;
                                    feedHelper.applyStatusBarColor();

                                    int color = Color.parseColor("#ffffff");
                                    int color2 = Color.parseColor("#ffffff");


                                    if (feedHelper.festiveOfferData.getToolbarGradient().get(0) != null && !feedHelper.festiveOfferData.getToolbarGradient().get(0).isEmpty()) {
                                        color = Color.parseColor(feedHelper.festiveOfferData.getToolbarGradient().get(0));
                                    }


                                    if (feedHelper.festiveOfferData.getToolbarGradient().get(1) != null && !feedHelper.festiveOfferData.getToolbarGradient().get(1).isEmpty()) {
                                        color2 = Color.parseColor(feedHelper.festiveOfferData.getToolbarGradient().get(1));
                                    }
                                    int[] startColors = {color};
                                    int[] gradientColors = HomeCardUtils.appendColor(startColors, color2);
                                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);


                                    feedHelper.binding.rightColumn.setBackground(gradientDrawable);
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            // Sits outside the try block, so the delayed task is still posted when
                            // the gradient fails. It runs 2000 ms later on the main looper, and
                            // only when no ad request is pending and the current tab is
                            // "community".
                            if (!feedFragment.pendingAdRequest) {
                                if (((AppPreferences) feedFragment.stripDataRepository).getCurrentTab().equals("community")) {
                                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this, 15), 2000);
                                }
                            }
                        }
                    }
                } else if (((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData() != null && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getCommunity() != null && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getActive() && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getCommunity().getActive() && ((AppPreferences) feedFragment.stripDataRepository).getFestiveOfferData().getCommunity().getToolbarGradient() != null) {
                    CommunityFragment feedHelper2 = feedFragment.feedHelper;
                    if (feedHelper2 != null) {
                        feedHelper2.applyDefaultGradient();
                    }
                }
                // When needsGuidRefresh is set, this event only clears the flag. The app bar logic
                // then resumes from the next onScrolled call on a single-tab feed.
                if (feedFragment.singleTab && !feedFragment.needsGuidRefresh) {
                    if (dy == 0) {
                        CommunityFragment feedHelper3 = feedFragment.feedHelper;
                        if (feedHelper3 != null) {
                            feedHelper3.updateAppBar(Boolean.TRUE);
                        }
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) feedFragment.binding.recyclerView.getLayoutManager();
                    // A first fully visible position of 0 shows the app bar, and anything above 1
                    // hides it. Exactly 1, or -1 when no card is fully visible, leaves the app bar
                    // as it is.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        CommunityFragment feedHelper4 = feedFragment.feedHelper;
                        if (feedHelper4 != null) {
                            feedHelper4.updateAppBar(Boolean.TRUE);
                        }
                    } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 1) {
                        CommunityFragment feedHelper5 = feedFragment.feedHelper;
                        if (feedHelper5 != null) {
                            feedHelper5.updateAppBar(Boolean.FALSE);
                        }
                    }
                } else {
                    feedFragment.needsGuidRefresh = false;
                }
                // The cast requires the recycler's layout manager to be a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) feedFragment.binding.recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager2.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager2.findLastVisibleItemPosition();
                if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    // Collects every visible position inclusively, so a range of 4..7 gives [4, 5,
                    // 6, 7].
                    while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                        arrayList.add(firstVisibleItemPosition);
                        firstVisibleItemPosition++;
                    }

                    // The thresholds are asymmetric. A downward move of more than 10 px hides the
                    // community app bar and reports the tooltip as TRUE. An upward move of more
                    // than 20 px hands the visible cards to handleVisibleCard and reports FALSE.
                    // Moves in between change nothing.
                    if (dy > 10) {
                        if (feedFragment.getActivity() instanceof HomeActivity && ((HomeActivity) feedFragment.getActivity()).communityFragment != null) {
                            ((HomeActivity) feedFragment.getActivity()).communityFragment.hideAppBar();
                        }
                        if (feedFragment.getActivity() instanceof HomeActivity) {
                            ((HomeActivity) feedFragment.getActivity()).isTooltipShowing(Boolean.TRUE);
                        }
                    } else if (dy < -20) {
                        if (!arrayList.isEmpty() && feedFragment.feedAdapter != null) {
                            feedFragment.feedAdapter.handleVisibleCard(arrayList);
                        }
                        if (feedFragment.getActivity() instanceof HomeActivity) {
                            ((HomeActivity) feedFragment.getActivity()).isTooltipShowing(Boolean.FALSE);
                        }
                    }
                }
                return;
            case 2:
                super.onScrolled(recyclerView, dx, dy);
                CommunityFeedFragment feedFragment2 = this.fragment;
                // The item count is stored on the fragment for use elsewhere before the paging
                // test.
                int itemCount = feedFragment2.layoutManager.getItemCount();
                feedFragment2.totalItemCount = itemCount;
                int lastVisible = feedFragment2.layoutManager.findLastVisibleItemPosition();
                // Paging starts once the item count is no more than the last visible position plus
                // loadThreshold. With 50 items and a threshold of 5, reaching position 45 gives 50
                // <= 50, so the next page loads. The loading flag is not set here.
                if (!feedFragment2.loading && itemCount <= lastVisible + feedFragment2.loadThreshold && feedFragment2.hasMorePages() && !feedFragment2.loading) {
                    feedFragment2.loadNextPage();
                }
                int firstVisible = feedFragment2.layoutManager.findFirstVisibleItemPosition();
                // lastReportedPosition only ever grows, so it tracks the furthest first-visible
                // position reached.
                if (feedFragment2.lastReportedPosition < firstVisible) {
                    feedFragment2.lastReportedPosition = firstVisible;
                    return;
                }
                return;
            default:
                super.onScrolled(recyclerView, dx, dy);
                return;
        }
    }
}
