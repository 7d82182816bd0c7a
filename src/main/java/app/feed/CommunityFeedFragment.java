package app.feed;

import android.content.Context;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.ui.general.CommunityFragment;
import app.ui.general.ReelsFragment;
import config.AdSlotIds;
import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;

/**
 * A community feed page: FeedFragment's paged list (binding, adapter, paging, refresh and the
 * content filter it sends with each request) for one FeedFilter, either for the whole community
 * (newInstance) or for one user's posts (newUserInstance). The content filter set by applyFilter
 * reaches the request through FeedFragment.filter, as on the other feed pages.
 */
public class CommunityFeedFragment extends FeedFragment {

    /** Which community feed this page shows; read from the "feed_filter" argument on attach. */
    public FeedFilter feedFilter = FeedFilter.ALL;
    /** The user's own activity feed (newUserInstance). */
    public boolean isMyActivity = false;
    /** A user feed opened from an expert profile (newUserInstance). */
    public boolean isExpert = false;
    /** Set by applyFilter and by the moderation filter event of CommunityFragment. */
    public boolean filterApplied = false;
    /** The moderation filters CommunityFragment's ItemList event applies (it also hands them to feedAdapter). */
    public boolean moderationFilterOn = false;
    public ArrayList<ModerationFilters> moderationFilters;
    /** CommunityFragment's pending P2M state, handed to the single for-you page when it is made. */
    public boolean pagerSlideDisabled = false;

    /** The community screen holding this page as its only feed (set by CommunityFragment). */
    public CommunityFragment feedHelper;
    public boolean singleTab = false;

    // Scroll state kept by FeedScrollListener2 between idle states; -1 until the first one.
    public int firstVisiblePosition = -1;
    public int lastVisiblePosition = -1;
    public int savedFirstPosition = -1;
    public int savedLastPosition = -1;
    public boolean contentLoaded = false;
    /** FeedScrollListener2 posts its delayed community-tab task only while this is false. */
    public boolean pendingAdRequest = false;
    /** FeedScrollListener2 skips its app-bar updates for one scroll callback while this is set, then clears it. */
    public boolean needsGuidRefresh = false;

    /** Ads of the community slots (AdSlotIds.communitySlots), keyed by slot. */
    public final HashMap<String, NativeAd> nativeAds = new HashMap<>();
    public final HashMap<String, AdManagerAdView> managerAdViews = new HashMap<>();

    public static CommunityFeedFragment newInstance(String title, FeedFilter feedFilter) {
        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", title);
        args.putString("group_name", "");
        // FeedFragment's own value for a feed of no tag.
        args.putString("tag_id", "-1");
        args.putSerializable("feed_filter", feedFilter);
        CommunityFeedFragment fragment = new CommunityFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** A community page of one user's posts: newInstance's arguments plus the user's. */
    public static CommunityFeedFragment newUserInstance(FeedFilter feedFilter, String userId, boolean isMyActivity, boolean isExpert) {
        CommunityFeedFragment fragment = newInstance("Community", feedFilter);
        Bundle args = fragment.getArguments();
        args.putString("user_id", userId);
        args.putBoolean("my_activity", isMyActivity);
        args.putBoolean("is_expert", isExpert);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            if (args.getSerializable("feed_filter") != null) {
                feedFilter = (FeedFilter) args.getSerializable("feed_filter");
            }
            isMyActivity = args.getBoolean("my_activity", false);
            isExpert = args.getBoolean("is_expert", false);
        }
    }

    /**
     * The feed type as the server names it (also sent with impressions). ALL is "for_you" for the
     * community feed and "" for a user's feed; UN_ANSWERED_QUESTIONS has no name of its own and
     * falls back to "for_you".
     */
    public final String getFeedTypeParam() {
        switch (feedFilter) {
            case ALL:
                return userId == null ? "for_you" : "";
            case QUESTIONS:
                return "post";
            case STORIES:
                return "multimedia,article";
            case VIDEOS:
                return "videos";
            case POLLS:
                return "poll";
            case NEW:
                return "new";
            case STAGE:
                return "stage_tag";
            case CONTEST:
                return "contest";
            case MODERATION:
                return "moderation";
            default:
                return "for_you";
        }
    }

    /** The content filter of the next requests; an adapter already built shows it at once. */
    public final void applyFilter(boolean applied, CommunityFilter contentFilter) {
        filterApplied = applied;
        filter = contentFilter;
        if (feedAdapter != null) {
            feedAdapter.setFilterState(applied, contentFilter);
        }
    }

    /** Ends a request: paging may load again and the pull-to-refresh spinner stops. */
    public final void finishRefresh() {
        loading = false;
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /** Loads the feed on the first showing of the page, and again whenever refresh is true. */
    public final void loadIfStale(boolean refresh) {
        if (firstLoad || refresh) {
            firstLoad = false;
            refreshData();
        }
    }

    /** Loads the feed on the first showing of the page only. */
    public final void loadIfPending() {
        if (firstLoad) {
            firstLoad = false;
            refreshData();
        }
    }

    public static void logAdError(String eventName, String adUnitId, String message, FirebaseAnalyticsUtil analyticsTracker) {
        ReelsFragment.logAdError(eventName, adUnitId, message, (AnalyticsTracker) analyticsTracker);
    }

    /** Keeps the native ad of community slot index and hands all loaded ads to the adapter. */
    public static void putNativeAd(CommunityFeedFragment fragment, int index, NativeAd ad) {
        fragment.nativeAds.put((String) AdSlotIds.communitySlots.get(index), ad);
        if (fragment.feedAdapter != null) {
            fragment.feedAdapter.adsData(fragment.nativeAds, fragment.managerAdViews);
        }
    }
}
