/*
 * Shows a paged, pull-to-refresh feed of community posts for a tag, with the feed type picked by a
 * number from 1 to 7. newInstance packs the settings into a Bundle, storing the feed type as a
 * name, and initViews reads them back, turning the name into the number again. loadNextPage
 * applies the default filter on the first call, then asks notificationRepository for each page
 * through callback objects built with this fragment; hasMorePages decides from the last response's
 * meta whether another page exists. Ads are kept in two maps keyed by slot, handed to the adapter
 * together and destroyed in onDestroy. EventBus events, received only between onStart and onStop,
 * remove single items or refresh the whole feed.
 */
package app.feed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.payload.OptionalCount;

import app.databinding.FragmentFeedBinding;

import app.callbacks8.PermissionSharer;

import app.velnorex.ui.StripFragment;

import callbacks.ActivityCallbacks;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import sa.CallbackDispatcher;
import app.callbacks7.TaggedCallback;
import app.util.CommonUtils;
import config.AdSlotIds;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class TagFeedFragment extends StripFragment implements ActivityCallbacks, PermissionSharer {

    public static final int DEFAULT_INDEX = 0;
    public Bundle arguments;
    /**
     * Only the first entry is sent to the server, with square brackets stripped, as the tag id.
     */
    public ArrayList<String> requestGuids;
    public String groupName;
    public WrapContentLinearLayoutManager layoutManager;
    public FragmentFeedBinding binding;
    public FeedRecyclerAdapterNew feedAdapter;

    /**
     * Stays true until loadNextPage's first call, which applies defaultFilter and loads without
     * checking hasMorePages, because no response meta exists yet.
     */
    public boolean firstLoad = true;

    /**
     * hasMorePages reads the posts meta from this; resetFeed sets it to null, so hasMorePages
     * returns false until a new response is stored here.
     */
    public ResponseListFeedData feedResponse;
    public ArrayList<in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer> loadedItems = new ArrayList<>();
    public ArrayList<in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer> pendingItems = new ArrayList<>();
    /**
     * Sent with every page request and compared with the meta's page count; resetFeed puts it back
     * to 1.
     */
    public int pageNumber = 1;
    public int unusedIndex;
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set true by initViews and refreshFeed; loadIfNeeded only starts a load while this is true.
     */
    public boolean needsRefresh = true;
    public boolean hasRequestGuids = false;
    /**
     * Set true when loadFeed starts and cleared only by resetFeed; while true, loadNextPage
     * returns at once, so two page requests never overlap.
     */
    public boolean isLoading = false;
    public final int pageSize = 15;
    public boolean askQuestionVisible = true;
    public boolean fromFeedActivity = false;

    // 1 ALL, 2 FEATURED, 3 QUESTIONS, 4 STORIES, 5 VIDEOS, 6 POLLS, 7 LIVE_SESSION
    public int feedType = 1;
    /**
     * hasMorePages treats any remainder of this count divided by the per-page size as a short,
     * final page.
     */
    public int itemCount = 0;
    public boolean isHome = false;
    public String emptyText = "";
    /**
     * Applied once on the first load and then set to "", so later loads keep whatever feedType it
     * chose.
     */
    public String defaultFilter = "QUESTIONS";
    public ShareHelper shareCallback;
    public Boolean isInterestTag = false;
    public Boolean fromTopicDetail = false;
    public String searchText = "";
    public String tabName = "";

    /**
     * Keyed by the slot string from AdSlotIds.tagSlots; both maps always go to the adapter
     * together and every ad in them is destroyed in onDestroy.
     */
    public final HashMap nativeAds = new HashMap<>();
    public final HashMap adManagerAds = new HashMap<>();

    /**
     * Stores feedType as its name, so 4 becomes "STORIES" and initViews maps it back to 4; any
     * value outside 1 to 7 throws NullPointerException. The term-names entry is always stored as
     * null.
     */
    public static TagFeedFragment newInstance(ArrayList requestGuids, String searchTerm, String groupName, int feedType, boolean isHome, String defaultFilter,
                                              Boolean isInterestTag, boolean askQuestionButtonVisible, boolean fromFeedActivity, boolean fromTopicDetail, String tabName) {

        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", requestGuids);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", searchTerm);
        args.putString("group_name", groupName);
        String feedTypeName;
        switch (feedType) {
            case 1:
                feedTypeName = "ALL";
                break;
            case 2:
                feedTypeName = "FEATURED";
                break;
            case 3:
                feedTypeName = "QUESTIONS";
                break;
            case 4:
                feedTypeName = "STORIES";
                break;
            case 5:
                feedTypeName = "VIDEOS";
                break;
            case 6:
                feedTypeName = "POLLS";
                break;
            case 7:
                feedTypeName = "LIVE_SESSION";
                break;
            default:
                throw new NullPointerException();
        }
        args.putString("feedType", feedTypeName);
        args.putBoolean("isHome", isHome);
        args.putString("defaultFilter", defaultFilter);
        args.putBoolean("isInterestTag", isInterestTag);
        args.putBoolean("KEY_IS_ASK_QUESTION_VISIBLE", askQuestionButtonVisible);
        args.putBoolean("KEY_IS_FROM_FEED_ACTIVITY", fromFeedActivity);
        args.putBoolean("KEY_IS_FROM_TOPIC_DETAIL_PAGE", fromTopicDetail);
        args.putString("KEY_TAB_NAME", tabName);
        TagFeedFragment fragment = new TagFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public final void initViews() {
        binding = (FragmentFeedBinding) fragmentBinding;

        ViewPager viewPager = (ViewPager) getActivity().findViewById(R.id.viewPager);

        // Inside QnATabActivity an interest tag forces isInterestTag true, but when arguments
        // exist the value read from them below replaces this, defaulting to false.
        if (getActivity() != null && getActivity() instanceof QnATabActivity) {
            QnATabActivity activity = (QnATabActivity) getActivity();

            if (activity.tagDetail != null && activity.tagDetail.getInterest() != null) {
                if (activity.tagDetail.getInterest())
                    isInterestTag = true;
            }
        }
        arguments = getArguments();
        if (arguments != null) {
            requestGuids = (ArrayList) arguments.getSerializable("requestArrayGuids");
            ArrayList requestTermNames = (ArrayList) arguments.getSerializable("requestArrayTermNames");
            RequestMaps.getFeedRequest(requestGuids, requestTermNames);
            groupName = arguments.getString("group_name");
            String selectedFeedTypeName = arguments.getString("feedType");
            if (selectedFeedTypeName == null) {
                throw new NullPointerException("Name is null");
            }
            // Reverse of the mapping in newInstance; a name outside the seven known ones throws
            // IllegalArgumentException.
            switch (selectedFeedTypeName) {
                case "FEATURED":
                    feedType = 2;
                    break;
                case "ALL":
                    feedType = 1;
                    break;
                case "STORIES":
                    feedType = 4;
                    break;
                case "VIDEOS":
                    feedType = 5;
                    break;
                case "QUESTIONS":
                    feedType = 3;
                    break;
                case "POLLS":
                    feedType = 6;
                    break;
                case "LIVE_SESSION":
                    feedType = 7;
                    break;
                default:
                    throw new IllegalArgumentException(
                            "No enum constant in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.TagWithTypeFeedFragment.FEED_TYPE." + selectedFeedTypeName);
            }
            isHome = arguments.getBoolean("isHome");
            isInterestTag = arguments.getBoolean("isInterestTag", false);
            defaultFilter = arguments.getString("defaultFilter", "QUESTIONS");
            askQuestionVisible = arguments.getBoolean("KEY_IS_ASK_QUESTION_VISIBLE", true);
            fromFeedActivity = arguments.getBoolean("KEY_IS_FROM_FEED_ACTIVITY", false);
            fromTopicDetail = arguments.getBoolean("KEY_IS_FROM_TOPIC_DETAIL_PAGE", false);
            tabName = arguments.getString("KEY_TAB_NAME", "for_you");
        }

        if (requestGuids != null && requestGuids.size() > 0) {
            hasRequestGuids = true;
        }
        // Interest-tag feeds cannot be refreshed by swiping.
        if (isInterestTag) {
            binding.refreshLayout.setEnabled(false);
        }

        // Only shows the spinner; no request starts here, and needsRefresh being true lets
        // loadIfNeeded start the first load.
        if (CommonUtils.isNetworkConnected(getContext()))
            binding.refreshLayout.setRefreshing(true);

        binding.refreshLayout.setOnRefreshListener(this::refreshFeed);

        needsRefresh = true;

    }


    /**
     * Example: pageCount 3 and pageNumber 2 give true; with perPage 15, itemCount 30 leaves
     * remainder 0 and keeps true, while 37 leaves 7 and gives false. Any exception while reading
     * the meta, such as feedResponse being null, is recorded in Crashlytics and the result is
     * false.
     */
    public final boolean hasMorePages() {
        CommonMeta meta = null;
        try {
            meta = feedResponse.getPosts().get_meta();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (meta != null) {
            boolean hasMore = pageNumber <= meta.getPageCount();
            if (loadedItems != null) {
                if (itemCount % meta.getPerPage() > 0) {
                    hasMore = false;
                }
            }
            return hasMore;
        }
        return false;
    }

    public final void loadFeed() {
        isLoading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            // Post type sent to the server for the selected feed type
            String postType;
            // Shifted by one, so ALL (1) falls to the default "" and asks for no post type,
            // QUESTIONS (3) sends "post" and LIVE_SESSION (7) sends "live_session".
            switch (feedType - 1) {
                case 1:
                    postType = "featured";
                    break;
                case 2:
                    postType = "post";
                    break;
                case 3:
                    postType = "multimedia,article";
                    break;
                case 4:
                    postType = "videos";
                    break;
                case 5:
                    postType = "poll";
                    break;
                case 6:
                    postType = "live_session";
                    break;
                default:
                    postType = "";
                    break;
            }
            // A first guid of "[abc]" is sent as "abc", or null when there are no guids; the last
            // flag is true for interest tags or when opened from the feed activity. Results come
            // back through the dispatcher created with id 6.
            notificationRepository.postStringsIntBoolean(new CallbackDispatcher(this, 6), hasRequestGuids == true ? ((String) requestGuids.get(0)).replace("[", "").replace("]", "") : null,
                    postType,
                    pageNumber,
                    (isInterestTag || fromFeedActivity));

            // Interest tags also fetch featured posts, page 0, through a separate callback with id
            // 5.
            if (isInterestTag) {
                notificationRepository.postStringsIntBoolean(new TaggedCallback(this, 5), hasRequestGuids == true ? ((String) requestGuids.get(0)).replace("[", "").replace("]", "") : null,
                        "featured",
                        0,
                        (isInterestTag || fromFeedActivity));
            }

        } else {
            // Offline, isLoading stays true, so later loadNextPage calls return early until
            // resetFeed clears it.
            Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadNextPage() {
        if (isLoading)
            return;

        if (firstLoad) {
            firstLoad = false;
            if (defaultFilter.isEmpty() == false) {
                CommunityFilter communityFilter = CommunityFilter.ALL;
                // A name not listed here leaves the filter at ALL, and setFeedFilter then replaces
                // the feedType read from the arguments.
                switch (defaultFilter) {
                    case "QUESTIONS":
                        communityFilter = CommunityFilter.QUESTIONS;
                        break;
                    case "FEATURED":
                        communityFilter = CommunityFilter.FEATURED;
                        break;
                    case "POLLS":
                        communityFilter = CommunityFilter.POLLS;
                        break;
                    case "STORIES":
                        communityFilter = CommunityFilter.STORIES;
                        break;
                    case "VIDEOS":
                        communityFilter = CommunityFilter.VIDEOS;
                        break;
                }
                setFeedFilter(communityFilter);
                defaultFilter = "";
            }

            loadFeed();

        } else {
            // When no pages remain, showError(false) hides the header instead of sending a
            // request.
            if (hasMorePages()) {
                loadFeed();
            } else {
                showError(false);
                return;
            }
        }
    }


    /**
     * Resets paging, rebuilds the list and loads the first page. On any exception it records the
     * error and schedules itself again on the main thread after 1000 ms, repeating until a run
     * completes without throwing.
     */
    public final void retryLoad() {
        try {
            resetFeed();
            if (binding.refreshLayout != null && !binding.refreshLayout.isRefreshing()) {
                setupItemsRecycler(binding.recyclerView);
            }

            setupItemsRecycler(binding.recyclerView);
            loadNextPage();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> retryLoad(), 1000);
        }

    }

    public final void resetFeed() {
        firstLoad = true;
        isLoading = false;
        if (loadedItems != null) {
            // Loaded items are cleared and the adapter notified only while the refresh spinner is
            // not showing; the adapter's loading flag is computed before feedResponse is dropped
            // below.
            if (binding.refreshLayout != null && !binding.refreshLayout.isRefreshing()) {
                loadedItems.clear();
                if (feedAdapter != null) {
                    feedAdapter.isLoading = hasMorePages();
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
        // With the response dropped, firstLoad true and pageNumber 1, the next loadNextPage
        // behaves as the first load.
        feedAdapter = null;
        feedResponse = null;
        pageNumber = 1;
    }

    /**
     * Logs the event under reportKey with source "google", the ad id minus its network prefix as
     * parent, and the error message, through the analytics object cast to AnalyticsTracker.
     */
    public static void reportAdError(String reportKey, String adsId, String message, FirebaseAnalyticsUtil analytics) {
        Bundle bundle = StaticHelpers.bundleWithString("source", "google");
        bundle.putString("parent", adsId.replace("/YOUR_AD_MANAGER_NETWORK_CODE/", ""));
        bundle.putString("card_id", "YOUR_AD_MANAGER_NETWORK_CODE");
        bundle.putString("error_message", message);
        ((AnalyticsTracker) analytics).logEvent(reportKey, bundle);
    }

    /**
     * Stores the ad under the slot at index i, replacing any ad already there, then gives both
     * maps to the adapter; feedAdapter must not be null when this runs.
     */
    public static void addAd(TagFeedFragment tagFeedFragment, int i, NativeAd unifiedNativeAd) {

        HashMap adManagerAdsHashMap = tagFeedFragment.adManagerAds;
        HashMap nativeAdsHashMap = tagFeedFragment.nativeAds;
        String adPosition = (String) AdSlotIds.tagSlots.get(i);
        nativeAdsHashMap.put(adPosition, unifiedNativeAd);

        if (nativeAdsHashMap.size() <= 0 && adManagerAdsHashMap.size() <= 0){
            return;
        }

        tagFeedFragment.feedAdapter.adsData(nativeAdsHashMap, adManagerAdsHashMap);
    }

    /**
     * false hides the header; true shows it with the loading-error text and hides the progress
     * bar. Any exception, such as getResources throwing while the fragment is not attached, is
     * ignored.
     */
    public final void showError(boolean show) {
        try {
            String errorMessage = getResources().getString(R.string.error_loading_list_feed);
            if (!show) {
                binding.headerLayout.setVisibility(View.GONE);
                return;
            }
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            if (show) {
                binding.actionText.setVisibility(View.VISIBLE);
                binding.actionText.setText(errorMessage);
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.actionText.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Called by the swipe listener and by RefreshGroupFeed events. Online, it resets paging and
     * loads the first page with the spinner on; offline, it only stops a running spinner.
     */
    public final void refreshFeed() {
        needsRefresh = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            resetFeed();
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(true);
            }
            loadNextPage();
        } else {
            if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Lets a caller trigger the full retryLoad path only while needsRefresh is true.
     */
    public final void loadIfNeeded() {
        if (needsRefresh) {
            retryLoad();
        }
    }

    /**
     * Example: ordinal 2 (QUESTIONS) sets feedType 3; an ordinal above 5 leaves feedType
     * unchanged.
     */
    public final void setFeedFilter(CommunityFilter communityFilter) {
        // Filter ordinals follow the feed type values, offset by one
        switch (communityFilter.ordinal()) {
            case 0:
                feedType = 1;
                break;
            case 1:
                feedType = 2;
                break;
            case 2:
                feedType = 3;
                break;
            case 3:
                feedType = 4;
                break;
            case 4:
                feedType = 5;
                break;
            case 5:
                feedType = 6;
                break;
        }
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(TagFeedFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    /**
     * Removes the adapter item at the posted index; negative values are ignored.
     */
    @Subscribe
    public void getMessage(OptionalCount count) {
        if (count.count.intValue() >= 0)
            feedAdapter.removeItem(count.count);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the base class builds its view, so it inflates through data binding;
        // onCreateView sets it again.
        usesDataBinding = Boolean.TRUE;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The base class inflates the layout; the binding is then taken from fragmentBinding, and
        // the view the base class stored is returned.
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (FragmentFeedBinding) fragmentBinding;
        return getView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAds.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) nativeAds.entrySet()) {
                ((NativeAd) entry.getValue()).destroy();
            }
        }
        if (adManagerAds.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) adManagerAds.entrySet()) {
                ((AdManagerAdView) entry.getValue()).destroy();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public final void shareForPermission(ShareHelper shareCallback, String shareText) {
        this.shareCallback = shareCallback;
        if (shareCallback != null) {
            if (shareText != null && !shareText.isEmpty()) {
                this.shareCallback.loadImageAndShare(shareText);
            } else {
                this.shareCallback.shareContent();
            }
        }

    }

    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed refreshGroupFeedAfterSharing) {
        if (refreshGroupFeedAfterSharing != null) {
            refreshFeed();
        }
    }

    /**
     * The feed type read under the name the feed callbacks use: 1 ALL, 2 FEATURED, 3 QUESTIONS,
     * 4 STORIES, 5 VIDEOS, 6 POLLS (CommunityFilter's ordinal plus one, as setFeedFilter sets it).
     */
    public final int getContentFilter() {
        return feedType;
    }
}
