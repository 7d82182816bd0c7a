/*
 * Paged community feed screen: it reads tag, group and user arguments, fetches pages from
 * ApiService filtered by tag and content type, and tracks paging through page, pageReady, loading
 * and feedResponse. Loads start at ensureFeedLoaded, reloadFeed or refreshData, each of which runs
 * resetFeedState before loadNextPage, and FeedScrollListener calls loadNextPage again as the list
 * nears its end. Responses come back through a ResponseDispatcher built with this fragment. While
 * started it listens on the default EventBus for follow toggles and group-feed refreshes, and on
 * pause it reports the deepest scroll position to analytics.
 */
package app.feed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TabTagDescription;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import app.payload.PositionHolder;

import app.databinding.FragmentFeedBinding;

import app.callbacks8.PermissionSharer;

import app.velnorex.ui.StripFragment;

import callbacks.ActivityCallbacks;


import app.analytics.FirebaseAnalyticsUtil;

import app.network2.ApiService;

import callbacks.ResponseDispatcher;


import app.dispatch9.TaskDispatcher;

import app.util.CommonUtils;

public class FeedFragment extends StripFragment implements ActivityCallbacks, PermissionSharer {
    public FragmentFeedBinding binding;

    /**
     * 1-based page number sent with each request; resetFeedState puts it back to 1, and
     * hasMorePages compares it with the page count in the last response's meta.
     */
    public int page = 1;

    public ResponseListFeedData feedResponse;
    public FeedRecyclerAdapterNew feedAdapter;
    /**
     * Tag sent with every page request; the "-1" default is replaced by the tag_id argument
     * whenever arguments are present.
     */
    public String tagId = "-1";
    public String groupName;

    public WrapContentLinearLayoutManager layoutManager;

    public String userId;

    /**
     * True from the moment fetchFeedPage starts until resetFeedState clears it; the scroll
     * listener requests no further page while it is set.
     */
    public boolean loading = false;

    public boolean isSupportTag;
    public boolean isCityTag = false;
    public boolean defaultFeed = true;
    public boolean hasRequestGuids = false;

    public ArrayList<String> requestGuids;
    public Bundle bundle;

    public boolean refreshRequested = true;
    /**
     * Number of items left below the last visible position at which the scroll listener asks for
     * the next page.
     */
    public final int loadThreshold = 15;
    /**
     * Furthest first visible position seen by the scroll listener, which only ever raises it;
     * onPause reports it when it is above 0.
     */
    public int lastReportedPosition = 0;
    /**
     * Set until the first page of the current load has been requested.
     */
    public boolean pageReady = true;

    /**
     * Forces ensureFeedLoaded to reload; it is set again in onCreateView, so a recreated view
     * fetches anew.
     */
    public boolean firstLoad = true;

    public boolean isTagSearch = false;

    public ArrayList pendingItems;

    public TabTagDescription tagDescription;

    public ShareHelper shareData;

    public CommunityFilter filter = CommunityFilter.ALL;
    /** Set by CommunityFragment with filter (as CommunityFeedFragment.filterApplied); the adapter is rebuilt with setFilterState(filterApplied, filter). */
    public boolean filterApplied = false;

    public int totalItemCount;

    /**
     * Taken modulo the response's per-page size in hasMorePages; a nonzero remainder makes it
     * report no more pages.
     */
    public int itemOffset = 0;

    /**
     * Items shown by the feed; resetFeedState clears it, and getMessage casts each entry to
     * CommonFeedV2Outer.
     */
    public final ArrayList feedItems = new ArrayList<>();

    /**
     * Both request arrays are stored as null, so initViews leaves hasRequestGuids false, and no
     * user_id is stored, so defaultFeed stays true.
     */
    public static FeedFragment newInstance(final String tagId) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", "Community");
        args.putString("group_name", "");
        args.putString("tag_id", tagId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same arguments as newInstance plus tag_detail, which initViews reads to decide isCityTag.
     */
    public static FeedFragment newInstanceWithTag(final String tagId, final TabTagDescription tagDescription) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", "Community");
        args.putString("group_name", "");
        args.putString("tag_id", tagId);
        args.putSerializable("tag_detail", tagDescription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public final StripData getStripData() {
        StripData d = new StripData();
        d.setScreenName(FeedFragment.class.getSimpleName());
        d.setSharedPreferences(stripDataRepository);
        d.setFromlogin(false);
        return d;
    }

    @Override
    public final void initViews() {
        binding = (FragmentFeedBinding) fragmentBinding;
        bundle = getArguments();
        if (bundle != null) {
            requestGuids = (ArrayList) bundle.getSerializable("requestArrayGuids");
            ArrayList requestTermNames = (ArrayList) bundle.getSerializable("requestArrayTermNames");
            RequestMaps.getFeedRequest(requestGuids, requestTermNames);
            groupName = bundle.getString("group_name");
            // Bundle.getString gives null for a missing key, so userId stays null unless a caller
            // stored user_id.
            userId = bundle.getString("user_id");
            tagId = bundle.getString("tag_id");

            List<SupportTag> supportTagListFromInternalUser = new ArrayList<SupportTag>();
            // Support tags come from the remote config object held by TaskDispatcher; the first
            // term id that matches tagId sets isSupportTag and ends the scan.
            FirebaseConfig firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;
            supportTagListFromInternalUser.addAll(firebaseConfig.getMyloSupport().getSupportTagsInternalUser());
            if (supportTagListFromInternalUser.size() > 0) {
                for (SupportTag supportTag : supportTagListFromInternalUser) {
                    if (supportTag.getTermId().contentEquals(tagId)) {
                        isSupportTag = true;
                        break;
                    }
                }
            }

            if (bundle.containsKey("tag_detail")) {
                tagDescription = (TabTagDescription) bundle.getSerializable("tag_detail");
                // isCityTag is set only when the tag detail's event text is exactly "city_tag"; a
                // null detail or empty text leaves it false.
                if (tagDescription != null && tagDescription.getEventText() != null && !tagDescription.getEventText().isEmpty() && tagDescription.getEventText().equals("city_tag")) {
                    isCityTag = true;
                }
            }
        }

        if (requestGuids != null && requestGuids.size() > 0) {
            hasRequestGuids = true;
        }
        // Any user_id argument, even an empty string, turns off defaultFeed.
        if (userId != null) {
            defaultFeed = false;
        }

        // Swipe-to-refresh goes through reloadFeed, which resets state and loads page one again.
        binding.refreshLayout.setOnRefreshListener(this::reloadFeed);
        refreshRequested = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usesDataBinding = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        // Reset on each view creation so that ensureFeedLoaded fetches again instead of trusting
        // the previous response.
        firstLoad = true;
        return getView();
    }

    public final void fetchFeedPage() {
        // Set before the connectivity check, so when offline it stays true until resetFeedState
        // clears it, and the scroll listener does not trigger in the meantime.
        loading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            ApiService apiService = notificationRepository;

            ResponseDispatcher callback = new ResponseDispatcher(this, 7);
            String tag = tagId;

            // The filter's ordinal picks the content type: for example, ordinal 3 sends
            // "multimedia,article", while ordinals 0 and 1 and any above 5 send an empty string.
            int ordinal = filter.ordinal();
            String contentType = "";
            switch (ordinal) {
                case 2:
                    contentType = "post";
                    break;
                case 3:
                    contentType = "multimedia,article";
                    break;
                case 4:
                    contentType = "videos";
                    break;
                case 5:
                    contentType = "poll";
                    break;
            }
            apiService.postIntStringPair(page, callback, tag, contentType);
            return;
        } else if (getActivity() != null && !getActivity().isFinishing()) {
            // The toast is skipped when the activity is gone or finishing; 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(getContext(), getString(R.string.noInternet), 0).show();
        }
    }

    public final boolean hasMorePages() {
        // Any failure while reaching the meta, such as a null feedResponse before the first
        // response, leaves meta null and the result false.
        CommonMeta meta = null;
        try {
            meta = feedResponse.getPosts().get_meta();
        } catch (Exception ignored) {

        }
        boolean hasMore = false;
        if (meta != null) {
            // Example: page 2 with a page count of 3 and itemOffset 0 gives 0 % perPage = 0, so
            // the result is true; page 4 gives false.
            boolean pageInRange = page <= meta.getPageCount();
            if (feedItems == null || itemOffset % meta.getPerPage() <= 0) {
                hasMore = pageInRange;
            }
        }
        return hasMore;
    }

    public final void loadNextPage() {
        // The first call after a reset fetches without checking meta, since no response exists
        // yet; later calls fetch only while hasMorePages holds, and otherwise the header is
        // hidden.
        if (pageReady) {
            pageReady = false;
            fetchFeedPage();
        } else if (hasMorePages()) {
            fetchFeedPage();
        } else {
            showError(false);
        }
    }

    public final void refreshData() {
        try {
            resetFeedState();
            SwipeRefreshLayout refreshLayout = binding.refreshLayout;
            // The recycler is set up again only when no swipe refresh is showing; during a swipe
            // the existing list is left in place.
            if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                setupItemsRecycler(binding.recyclerView);
            }
            loadNextPage();
        } catch (Exception e) {
            // On failure the exception goes to FirebaseCrashlytics.getInstance() and SyncTask(this, 19) is posted on the
            // main thread after 1000 ms.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            // Each failed retry schedules another one, so attempts repeat every second for as long
            // as the exception persists.
            new Handler(Looper.getMainLooper()).postDelayed(() -> refreshData(), 1000L);
        }
    }

    public final void resetFeedState() {
        // With pageReady true, the next loadNextPage fetches page 1 without consulting meta.
        pageReady = true;
        loading = false;
        if (feedItems != null) {
            SwipeRefreshLayout refreshLayout = binding.refreshLayout;
            // Items are cleared only when no swipe refresh is showing, so a swipe keeps the old
            // list visible.
            if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                feedItems.clear();
                if (feedAdapter != null) {
                    // hasMorePages still reads the old feedResponse here, because it is nulled
                    // only afterwards.
                    feedAdapter.isLoading = hasMorePages();
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
        feedAdapter = null;
        feedResponse = null;
        page = 1;
    }

    public final void showError(boolean z) {
        try {
            String string = getResources().getString(R.string.error_loading_list_feed);
            // Passing false hides the whole header; true shows it with the error text and hides
            // the progress bar. Any exception, such as getResources on a detached fragment, is
            // swallowed.
            if (!z) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                binding.headerLayout.setVisibility(8);
                return;
            }
            binding.headerLayout.setVisibility(0);
            binding.progressBar.setVisibility(8);
            if (z) {
                binding.actionText.setVisibility(0);
                binding.actionText.setText(string);
                binding.progressBar.setVisibility(8);
                return;
            }
            binding.actionText.setVisibility(8);
        } catch (Exception ignored) {

        }
    }

    public final void reloadFeed() {
        refreshRequested = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            // State is reset before the spinner is switched on, so a reload not started by a
            // swipe, such as one from RefreshGroupFeed, still clears the list in resetFeedState.
            resetFeedState();
            SwipeRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
            loadNextPage();
            return;
        }
        // When offline, only a running spinner is stopped and nothing is fetched.
        SwipeRefreshLayout refreshLayout2 = binding.refreshLayout;
        if (refreshLayout2 != null && refreshLayout2.isRefreshing()) {
            refreshLayout2.setRefreshing(false);
        }
    }

    public final void ensureFeedLoaded() {
        // Reloading is skipped only when this is not the first load and the last response holds at
        // least one item; for example, an empty previous response triggers a fresh refreshData.
        if (!firstLoad) {
            if (feedResponse != null) {
                if (feedResponse.getPosts().getItems().size() != 0) {
                    return;
                }
            }
        }
        firstLoad = false;
        refreshData();
    }

    @Override
    public final void shareForPermission(final ShareHelper shareData, final String imgUrl) {
        // The helper is kept on the fragment; a non-empty image URL then selects an image share,
        // and anything else a plain content share.
        this.shareData = shareData;
        ShareHelper shareHelper = this.shareData;
        if (shareHelper != null) {
            if (imgUrl != null && !imgUrl.isEmpty()) {
                shareHelper.loadImageAndShare(imgUrl);
            } else {
                shareHelper.shareContent();
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void getMessage(final PositionHolder event) {
        // Every item whose feed id equals event.position has its followed flag flipped and the
        // adapter refreshed; all entries must be CommonFeedV2Outer, or the cast throws.
        for (int i = 0; i < feedItems.size(); i++) {
            if (((CommonFeedV2Outer) feedItems.get(i)).getFeedId() == event.position) {
                ((CommonFeedV2Outer) feedItems.get(i)).getContent().setFollowed(!((CommonFeedV2Outer) feedItems.get(i)).getContent().isFollowed());
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while stopped are not
        // received; the isRegistered check keeps EventBus from rejecting a second registration.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // A position of 0 means no scroll was recorded, so nothing is reported; the tag is sent as
        // a string, "null" when tagId is null.
        if (lastReportedPosition > 0) {
            ((FirebaseAnalyticsUtil) analyticsTracker).trackFeedScroll(lastReportedPosition, "" + tagId);

        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed event) {
        // Any non-null RefreshGroupFeed reloads the feed from page 1 by the same path as a swipe.
        if (event != null) {
            reloadFeed();
        }
    }

    /**
     * Cleared when the community screen's toggle resets this page to page 1; nothing here sets it.
     */
    public boolean lastPageReached;
}
