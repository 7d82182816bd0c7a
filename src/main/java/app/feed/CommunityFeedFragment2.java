/*
 * Shows one tag's community feed in a pull-to-refresh list and loads it one page at a time.
 * initViews reads the tag and request arguments, loadFeed sends the page request with content
 * types chosen from the filter's ordinal, and hasNextPage reads the paging meta in feedData to
 * decide whether another page may be requested. FeedScrollListener3 reads layoutManager,
 * isLoading, pageSize and lastVisiblePosition directly to trigger loadNextPage and to track scroll
 * depth, which onPause reports. Swipe-to-refresh and RefreshGroupFeed events both go through
 * refreshFeed, which first resets paging to page 1, and events arrive only between onStart and
 * onStop.
 */
package app.feed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.velnorex.ui.StripFragment;
import app.network2.ApiService;
import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.analytics.FirebaseAnalyticsUtil;
import app.dispatch9.TaskDispatcher;
import app.payload.PositionHolder;
import app.databinding.FragmentFeedBinding;
import callbacks.ResponseDispatcher;
import callbacks.ActivityCallbacks;
import app.callbacks8.LocationUpdater;
import app.callbacks8.PermissionSharer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GUIDModel;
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

public class CommunityFeedFragment2 extends StripFragment
        implements ActivityCallbacks, PermissionSharer, LocationUpdater {

    public Bundle arguments;
    public CommunityFilter filter = CommunityFilter.ALL;
    /** Set by CommunityFragment with filter (as CommunityFeedFragment.filterApplied). */
    public boolean filterApplied = false;
    public FeedRecyclerAdapterNew feedAdapter;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Term GUIDs from the requestArrayGuids argument; newInstance stores null there, so fragments
     * built by it keep this null and hasRequestGuids false.
     */
    public ArrayList<String> requestGuids;
    public String groupName;
    public String userId;
    /**
     * Latest page response whose posts' paging meta hasNextPage reads; resetFeed clears it, so
     * hasNextPage answers false until it is set again.
     */
    public ResponseListFeedData feedData;
    public ShareHelper shareCallback;
    public TabTagDescription tagDetail;
    /**
     * True when tagId equals the term id of any internal-user support tag from the remote config;
     * set in initViews and never cleared here.
     */
    public boolean tagMatched;
    public LocationUpdater locationListener;
    public boolean firstLoad = true;
    /**
     * Despite the name, marks that the first page has not been requested yet: loadNextPage
     * requests without checking hasNextPage while it is true and clears it, and resetFeed sets it
     * again.
     */
    public boolean loading = true;
    public FragmentFeedBinding binding;
    public final ArrayList feedItems = new ArrayList();
    public int page = 1;
    public boolean refreshPending = true;
    public boolean hasRequestGuids = false;
    /**
     * Raised by loadFeed before its connectivity check and lowered here only by resetFeed;
     * FeedScrollListener3 requests no page while it is set, so after an offline attempt scrolling
     * loads nothing until a reset.
     */
    public boolean isLoading = false;
    /**
     * Also the prefetch distance for FeedScrollListener3: a page is requested once the item count
     * is within 15 of the last visible position.
     */
    public final int pageSize = 15;
    public boolean noUserId = true;
    /**
     * Holds the adapter item count written by FeedScrollListener3 on each scroll, not a pixel
     * offset.
     */
    public int scrollY;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed;
    }
    /**
     * Largest first-visible position seen while scrolling, kept by FeedScrollListener3 and
     * reported by onPause when above 0.
     */
    public int lastVisiblePosition = 0;
    /**
     * Holds "-1" only until initViews copies tag_id from the arguments, which makes it null when
     * that key is absent.
     */
    public String tagId = "-1";
    public boolean isHome = false;
    /**
     * hasNextPage reports no further page when this is not a multiple of the meta's per-page
     * count; 0 always passes.
     */
    public int offset = 0;
    public final boolean showFilters = true;

    public CommunityFeedFragment2() {
    }

    /**
     * Builds arguments with no GUIDs, no term names, an empty group name and no user_id, so the
     * fragment keeps noUserId true and its feed is scoped only by tagId.
     */
    public static CommunityFeedFragment2 newInstance(String tagId, TabTagDescription tagDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("requestArrayGuids", null);
        bundle.putSerializable("requestArrayTermNames", null);
        bundle.putString("title", "Community");
        bundle.putString("group_name", "");
        bundle.putString("tag_id", tagId);
        bundle.putSerializable("tag_detail", tagDetail);

        CommunityFeedFragment2 fragment = new CommunityFeedFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void loadFeed() {
        isLoading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            // notificationRepository is the base class's API service; the request carries the
            // current page, the tag id and the content-type string.
            ApiService networkService = notificationRepository;
            ResponseDispatcher callback = new ResponseDispatcher(
                    this,
                    9
            );

            // content types requested for the selected filter position
            String filterValue = null;
            // Only ordinals 2 to 5 name types; 0, 1 and any ordinal above 5 send an empty string.
            // For example, a filter at ordinal 3 requests "multimedia,article".
            switch (filter.ordinal()) {

                case 2:
                    filterValue = "post";
                    break;

                case 3:
                    filterValue = "multimedia,article";
                    break;

                case 4:
                    filterValue = "videos";
                    break;

                case 5:
                    filterValue = "poll";
                    break;

                default:
                    filterValue = "";
            }

            networkService.postIntStringPair(page, callback, tagId, filterValue);

        } else {
            // The toast is skipped when the fragment has no activity or it is finishing, since
            // getString needs an attached fragment.
            if (getActivity() != null && !getActivity().isFinishing())
                Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final StripData getStripData() {
        // The screen name is the simple class name "CommunityFeedFragment2", with the base class's
        // stripDataRepository as preferences and the from-login flag off.
        StripData stripData = new StripData();
        stripData.setScreenName(CommunityFeedFragment2.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);

        return stripData;
    }


    @Override
    public final void initViews() {
        // Casts the base class's binding to this layout's type; every later view access in this
        // class goes through binding.
        binding = (FragmentFeedBinding) fragmentBinding;

        arguments = getArguments();
        if (arguments != null) {

            requestGuids = (ArrayList) arguments.getSerializable("requestArrayGuids");
            ArrayList<String> arrayListTermNames = (ArrayList<String>) arguments.getSerializable("requestArrayTermNames");
            RequestMaps.getFeedRequest(requestGuids, arrayListTermNames);
            groupName = arguments.getString("group_name");
            userId = arguments.getString("user_id");
            tagId = arguments.getString("tag_id");

            // marks tags reserved for internal support users
            ArrayList<SupportTag> data = new ArrayList<>();
            // Copies the remote config's internal-user support tags from TaskDispatcher's target;
            // tag_id must be present whenever any exist, because contentEquals throws on a null
            // tagId.
            data.addAll(((FirebaseConfig) TaskDispatcher.getInstance().target).getMyloSupport().getSupportTagsInternalUser());
            if (data.size() > 0) {
                for (SupportTag tag : data) {
                    if (tag.getTermId().contentEquals(tagId)) {
                        tagMatched = true;
                        break;
                    }
                }
            }

            if (arguments.containsKey("tag_detail")) {
                tagDetail = (TabTagDescription) arguments.getSerializable("tag_detail");
            }
        }
        // A null or empty GUID list leaves hasRequestGuids false.
        if (requestGuids != null && requestGuids.size() > 0) {
            hasRequestGuids = true;
        }

        // Any user_id argument, even an empty string, switches off the default feed reported by
        // getDefaultFeed.
        if (userId != null) {
            noUserId = false;
        }

        // Pull-to-refresh goes through refreshFeed, the same path a RefreshGroupFeed event takes.
        binding.refreshLayout.setOnRefreshListener(this::refreshFeed);
        refreshPending = true;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // These base-class fields are set before super.onCreateView runs; its return value is
        // dropped, and the fragment's view is returned through getView() instead.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);


        firstLoad = true;
        return getView();

    }

    /**
     * Answers false whenever feedData, its posts or their meta is missing, since any exception
     * while reading them leaves meta null. Otherwise more pages remain while page does not exceed
     * the page count; for example, page 2 of 3 gives true. The exception is an offset that is not
     * a multiple of the per-page size: offset 20 with 15 per page leaves 5 and forces false.
     */
    public final boolean hasNextPage() {
        CommonMeta meta = null;
        try {
            meta = feedData.getPosts().get_meta();
        } catch (Exception e) {
        }

        boolean more = false;
        if (meta != null) {
            more = page <= meta.getPageCount();
            if (feedItems != null && (offset % meta.getPerPage()) > 0) {
                more = false;
            }
        }
        return more;
    }

    public final void loadNextPage() {

        // the first page is always requested, later ones only while more remain
        if (loading) {
            loading = false;
            loadFeed();
        } else {
            // With no further page, the header is hidden through showErrorView(false) rather than
            // showing error text.
            if (hasNextPage())
                loadFeed();
            else showErrorView(false);

        }
    }

    /**
     * Resets paging, rebuilds the list through setupItemsRecycler only when no swipe refresh is in
     * progress, then requests page 1. Any exception is reported to Crashlytics and the whole
     * refresh is retried one second later on the main thread, and this repeats on each failure.
     */
    public final void refresh() {
        try {

            resetFeed();
            if (binding.refreshLayout != null && !binding.refreshLayout.isRefreshing())
                setupItemsRecycler(binding.recyclerView);

            loadNextPage();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            new Handler(Looper.getMainLooper()).postDelayed(() -> refresh(), 1000);
        }
    }

    public final void resetFeed() {
        loading = true;
        isLoading = false;

        // Rows are cleared and the adapter notified only when no swipe refresh is showing, so
        // during a pull-to-refresh the old rows stay on screen. The adapter's loading flag is
        // computed while feedData still holds the previous meta, before it is cleared below.
        if (feedItems != null && binding.refreshLayout != null && !binding.refreshLayout.isRefreshing()) {
            feedItems.clear();
            if (feedAdapter != null) {
                feedAdapter.isLoading = hasNextPage();
                feedAdapter.notifyDataSetChanged();
            }
        }

        // The adapter, data and page are reset even when the rows were kept.
        feedAdapter = null;
        feedData = null;
        page = 1;
    }

    /**
     * false hides the whole header; true shows it with the feed-loading error text and hides the
     * progress bar. Any exception, such as binding not yet being set, is swallowed.
     */
    public final void showErrorView(boolean show) {

        try {
            String errorMsg = getResources().getString(R.string.error_loading_list_feed);

            if (!show) {
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);

                if (show) {
                    binding.actionText.setVisibility(View.VISIBLE);
                    binding.actionText.setText(errorMsg);
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.actionText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Runs on the posting thread, as no thread mode is given, for any RefreshGroupFeed posted to
     * the default EventBus while the fragment is started, and reloads from page 1.
     */
    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed refreshGroupFeed) {
        if (refreshGroupFeed != null) {
            refreshFeed();
        }
    }

    /**
     * When online, it resets paging, shows the swipe spinner and requests page 1. When offline, it
     * only stops a running spinner and leaves the current rows in place.
     */
    public final void refreshFeed() {
        refreshPending = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            resetFeed();
            if (binding.refreshLayout != null)
                binding.refreshLayout.setRefreshing(true);
            loadNextPage();
        } else if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Flips the followed flag on every item whose feed id equals holder.position and redraws the
     * list once per match. Every element of feedItems must be a CommonFeedV2Outer, or the cast
     * throws.
     */
    @Subscribe
    public void getMessage(PositionHolder holder) {

        for (int i = 0; i < feedItems.size(); i++) {
            if (((CommonFeedV2Outer) feedItems.get(i)).getFeedId() == holder.position) {
                ((CommonFeedV2Outer) feedItems.get(i)).getContent().setFollowed(!((CommonFeedV2Outer) feedItems.get(i)).getContent().isFollowed());
                if (feedAdapter != null)
                    feedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Nothing is sent until the user has scrolled past the first item; tagId is turned into
        // text, so a null tag is sent as "null".
        if (lastVisiblePosition > 0) {
            ((FirebaseAnalyticsUtil) analyticsTracker).trackFeedScroll(lastVisiblePosition, tagId + "");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering only while started keeps both @Subscribe handlers inactive while the
        // fragment is stopped; the isRegistered checks avoid EventBus's error on registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps the helper, then shares with an image loaded for the named package, or shares plain
     * content when the name is null or empty; a null helper is stored but nothing is shared.
     */
    @Override
    public final void shareForPermission(ShareHelper shareCallback, String packageName) {
        this.shareCallback = shareCallback;
        if (shareCallback != null) {
            if (packageName != null && !packageName.isEmpty()) {
                this.shareCallback.loadImageAndShare(packageName);
            } else {
                this.shareCallback.shareContent();
            }
        }
    }

    /**
     * Does nothing unless locationListener has been set; otherwise it forwards the update and
     * makes the card container visible.
     */
    @Override
    public final void updateLocationOnServer() {
        if (locationListener != null) {
            locationListener.updateLocationOnServer();
            GUIDModel guidModel = new GUIDModel();
            guidModel.setGUIDAvailable(hasRequestGuids);
            guidModel.setGuids(requestGuids);
            guidModel.setGroup_name(groupName);
            binding.cardLayout.container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cleared when the community screen's toggle resets this page to page 1; nothing here sets it.
     */
    public boolean lastPageReached;

    /**
     * The adapter flag the feed callback reads under FeedFragment's name: noUserId, set as
     * FeedFragment sets defaultFeed (true unless a user_id argument came).
     */
    public final boolean getDefaultFeed() {
        return noUserId;
    }
}
