/*
 * Shows a paged feed of posts for one tag, with swipe-to-refresh and a bottom row that shows
 * loading or an error. newInstance packs the options into arguments, and initViews reads them back
 * into fields. loadFeed decides between the first fetch, which applies the default filter, and the
 * next page; fetchFeed then asks dataManager for posts through FeedCallback, and also through
 * FeaturedFeedCallback for interest tags. The fields isFirstLoad, isLoading, currentPage, feedData
 * and feedItems are the shared paging state. resetFeed returns them to first-page values, and
 * refreshFeed, reloadFeed and a RefreshGroupFeed event each start over from there. EventBus
 * delivers events only between onStart and onStop.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import enums.FeedTypes;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import events.FeedEvent;

import listeners.FeaturedFeedCallback;
import listeners.FeedCallback;
import listeners.RefreshListener;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import mapping.FeedTypeMapper;

import adapters.FeedAdapter;

import callbacks.ActivityCallbacks;

import app.util.CommonUtils;

import base.BaseFragment;

public class TagWithTypeFeedFragment extends BaseFragment implements ActivityCallbacks {
    public static final int NO_OP_INDEX = 0;
    public int loadedCount, errorCount;
    public ArrayList<String> guids;
    public Bundle arguments;
    /**
     * Cleared by the first loadFeed call and set again by resetFeed; while true, loadFeed skips
     * the canLoadMore check and applies defaultFilter.
     */
    public boolean isFirstLoad = true;

    static {
        new Handler(Looper.getMainLooper());
    }

    @BindView(R.id.rvFeed)
    public RecyclerView rvFeed;
    @BindView(R.id.srlFeed)
    public SwipeRefreshLayout srlFeed;
    @BindView(R.id.llEmptyLayout)
    public LinearLayout llEmptyLayout;
    @BindView(R.id.tv_emptylayout)
    public TextView tv_emptyLayout;
    @BindView(R.id.llBottomLoading)
    public LinearLayout llBottomLoading;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.tvErrorLoading)
    public TextView tvErrorLoading;
    @BindView(R.id.mainlayout)
    public CoordinatorLayout mainlayout;

    public FeedAdapter adapter;
    public ResponseListFeedData feedData;
    public ArrayList<CommonFeedV2Outer> feedItems = new ArrayList<>();
    public ArrayList<CommonFeedV2Outer> cachedItems = new ArrayList<>();
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Starts at 1 and is set back to 1 by resetFeed; it is sent as the page number to getTagFeed
     * and compared with the page count in canLoadMore.
     */
    public int currentPage = 1;
    public String groupName;
    /**
     * isLoading blocks loadFeed. fetchFeed sets it, and within this class only resetFeed clears
     * it.
     */
    public boolean shouldRefresh = true, hasRequestGuids = false, isLoading = false;
    public int pageLimit = 15;
    public boolean isAskQuestionVisible = true, isFromFeedActivity = false;
    public int feedType = 1;
    public int totalPostCount = 0;
    public boolean isHome = false;
    public String filterText = "";
    /**
     * Read once, on the first load, then set to an empty string so later loads keep whatever feed
     * type has been chosen since.
     */
    public String defaultFilter = "QUESTIONS";
    public Boolean isInterestTag = false;
    public Boolean isFromTopicDetail = false;

    public String lastQuery = "";
    public String tabName = "";

    /**
     * The bundle keys written here are the ones initViews reads. feedType travels as a name from
     * FeedTypes.toName and is turned back into a number with FeedTypes.fromName; the term-names
     * entry is always stored as null.
     */
    public static TagWithTypeFeedFragment newInstance(ArrayList guids, String title, String groupName, int feedType,
            boolean isHome, String defaultFilter, Boolean isInterestTag, boolean isAskQuestionVisible,
            boolean isFromFeedActivity, boolean isFromTopicDetailPage, String tabName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("requestArrayGuids", guids);
        bundle.putSerializable("requestArrayTermNames", null);
        bundle.putString("title", title);
        bundle.putString("group_name", groupName);
        bundle.putString("feedType", FeedTypes.toName(feedType));
        bundle.putBoolean("isHome", isHome);
        bundle.putString("defaultFilter", defaultFilter);
        bundle.putBoolean("isInterestTag", isInterestTag);
        bundle.putBoolean("KEY_IS_ASK_QUESTION_VISIBLE", isAskQuestionVisible);
        bundle.putBoolean("KEY_IS_FROM_FEED_ACTIVITY", isFromFeedActivity);
        bundle.putBoolean("KEY_IS_FROM_TOPIC_DETAIL_PAGE", isFromTopicDetailPage);
        bundle.putString("KEY_TAB_NAME", tabName);
        TagWithTypeFeedFragment fragment = new TagWithTypeFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Strips square brackets from the first guid, so "[abc]" becomes "abc". Returns null when
     * initViews found no guids, and that null is passed on to getTagFeed.
     */
    public final String getTagGuid() {
        if (hasRequestGuids) {
            return guids.get(0).replace("[", "").replace("]", "");
        }
        return null;
    }

    /**
     * Any exception while reading the meta, for example when feedData is null after resetFeed,
     * yields false. Otherwise more is allowed while currentPage <= pageCount and totalPostCount is
     * a multiple of perPage. With pageCount 3, currentPage 2 and perPage 15, a total of 30 gives
     * 30 % 15 = 0, so the result is true; a total of 31 leaves a remainder of 1, so it is false.
     */
    public final boolean canLoadMore() {
        CommonMeta meta;
        try {
            meta = feedData.getPosts().get_meta();
        } catch (Exception e) {
            e.printStackTrace();
            meta = null;
        }
        boolean canLoad = false;
        if (meta != null) {
            boolean hasNextPage = currentPage <= meta.getPageCount();
            if (feedItems == null || totalPostCount % meta.getPerPage() <= 0) {
                canLoad = hasNextPage;
            }
        }
        return canLoad;
    }

    /**
     * A call made while a fetch is flagged as in progress is dropped.
     */
    public final void loadFeed() {
        if (isLoading) {
            return;
        }
        if (isFirstLoad) {
            isFirstLoad = false;
            if (!defaultFilter.isEmpty()) {
                // For example, "QUESTIONS" gives filter type 3, which setFeedType turns into
                // feedType 3.
                setFeedType(getFilterType(defaultFilter));
                defaultFilter = "";
            }
            fetchFeed();
            return;
        }
        if (canLoadMore()) {
            fetchFeed();
        } else {
            // When there are no more pages, the bottom loading row is hidden, not turned into an
            // error.
            showBottomError(false);
        }
    }

    /**
     * If any step throws, for example because the views are not bound yet, the same reload is
     * posted again on the main thread after one second. This repeats for as long as the exception
     * keeps happening.
     */
    public final void reloadFeed() {
        try {
            resetFeed();
            if (srlFeed != null && !srlFeed.isRefreshing()) {
                setupLoaderRecyclerView(rvFeed);
            }
            setupLoaderRecyclerView(rvFeed);
            loadFeed();
        } catch (Exception e) {
            e.printStackTrace();
            // retry once the views are ready
            new Handler(Looper.getMainLooper()).postDelayed(() -> reloadFeed(), 1000L);
        }
    }

    /**
     * The list is cleared and the adapter notified only when no swipe refresh is running.
     * isLoadMoreEnabled is computed before feedData is nulled, so it still uses the previous
     * response's meta. After this, adapter and feedData are null until new data arrives.
     */
    public final void resetFeed() {
        isFirstLoad = true;
        isLoading = false;
        if (feedItems != null) {
            if (srlFeed != null && !srlFeed.isRefreshing()) {
                feedItems.clear();
                if (adapter != null) {
                    adapter.isLoadMoreEnabled = canLoadMore();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        adapter = null;
        feedData = null;
        currentPage = 1;
    }

    /**
     * Does nothing when no adapter exists yet, for example right after resetFeed.
     */
    public final void setSelection(boolean selected, int position) {
        if (adapter != null) {
            adapter.hasSelection = true;
            adapter.selectedPosition = position;
        }
    }

    /**
     * false hides the whole bottom row. true shows the row with the error text and hides the
     * spinner. Any exception, for example from getResources() on a detached fragment or from
     * unbound views, is swallowed.
     */
    public final void showBottomError(boolean showError) {
        try {
            String errorText = getResources().getString(R.string.error_loading_list_feed);
            if (!showError) {
                llBottomLoading.setVisibility(View.GONE);
            } else {
                llBottomLoading.setVisibility(View.VISIBLE);
                pbLoadMore.setVisibility(View.GONE);
                if (showError) {
                    tvErrorLoading.setVisibility(View.VISIBLE);
                    tvErrorLoading.setText(errorText);
                    pbLoadMore.setVisibility(View.GONE);
                } else {
                    tvErrorLoading.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * shouldRefresh is set even when offline. In that case only a running spinner is stopped, and
     * the feed is neither reset nor reloaded.
     */
    public final void refreshFeed() {
        shouldRefresh = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            resetFeed();
            if (srlFeed != null) {
                srlFeed.setRefreshing(true);
            }
            loadFeed();
        } else {
            if (srlFeed != null && srlFeed.isRefreshing()) {
                srlFeed.setRefreshing(false);
            }
        }
    }

    public final void refreshIfNeeded() {
        if (shouldRefresh) {
            reloadFeed();
        }
    }

    /**
     * Re-renders the single item at event.position. Negative positions are ignored, and adapter
     * must already exist.
     */
    @Subscribe
    public void getMessage(FeedEvent event) {
        if (event.position >= 0) {
            adapter.updateItemAt(event.position);
        }
    }

    /**
     * srlFeed is used directly here, so views must be bound before this runs.
     */
    @Override
    public final void initViews() {
        ViewPager viewPager = (ViewPager) getActivity().findViewById(2131367942);
        if (getActivity() != null && getActivity() instanceof QnATabActivity) {
            QnATabActivity activity = (QnATabActivity) getActivity();
            CommonTagDetail tagDetail = activity.tagDetail;
            // The activity's tag detail counts only when both the detail and its interest flag are
            // non-null; otherwise it is treated as false.
            boolean isInterest = tagDetail != null && tagDetail.getInterest() != null
                    ? activity.tagDetail.getInterest() : Boolean.FALSE;
            if (isInterest) {
                isInterestTag = Boolean.TRUE;
            }
        }
        arguments = getArguments();
        if (arguments != null) {
            guids = (ArrayList<String>) arguments.getSerializable("requestArrayGuids");
            ArrayList termNames = (ArrayList) arguments.getSerializable("requestArrayTermNames");
            RequestMaps.getFeedRequest(guids, termNames);
            groupName = arguments.getString("group_name");
            feedType = FeedTypes.fromName(arguments.getString("feedType"));
            isHome = arguments.getBoolean("isHome");
            // When arguments exist, this overwrites any true value taken from the activity's tag
            // detail above.
            isInterestTag = arguments.getBoolean("isInterestTag", false);
            defaultFilter = arguments.getString("defaultFilter", "QUESTIONS");
            isAskQuestionVisible = arguments.getBoolean("KEY_IS_ASK_QUESTION_VISIBLE", true);
            isFromFeedActivity = arguments.getBoolean("KEY_IS_FROM_FEED_ACTIVITY", false);
            isFromTopicDetail = arguments.getBoolean("KEY_IS_FROM_TOPIC_DETAIL_PAGE", false);
            tabName = arguments.getString("KEY_TAB_NAME", "for_you");
        }
        // An empty list leaves hasRequestGuids false, so getTagGuid returns null.
        if (guids != null && guids.size() > 0) {
            hasRequestGuids = true;
        }
        // Interest-tag feeds cannot be pulled to refresh.
        if (isInterestTag) {
            srlFeed.setEnabled(false);
        }
        // The spinner starts only when a network is available, because fetchFeed does no request
        // offline.
        if (CommonUtils.isNetworkConnected(getContext())) {
            srlFeed.setRefreshing(true);
        }
        srlFeed.setOnRefreshListener(new RefreshListener(this));
        shouldRefresh = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView's return value is ignored; the fragment's current view is returned
        // instead.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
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
    public final StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName("TagWithTypeFeedFragment");
        data.setSharedPreferences(sharedPreferences);
        data.setFromlogin(false);
        return data;
    }

    /**
     * isLoading is set before the connectivity check, so when offline it stays true until
     * resetFeed runs. The last argument asks for the interest or feed-activity form of the
     * request.
     */
    public final void fetchFeed() {
        isLoading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            dataManager.getTagFeed(new FeedCallback(this), getTagGuid(), getFeedTypeParam(), currentPage,
                    isInterestTag || isFromFeedActivity);
            if (isInterestTag) {
                // Interest tags also fetch the featured strip, always with page 0, through a
                // separate callback.
                dataManager.getTagFeed(new FeaturedFeedCallback(this), getTagGuid(), "featured", 0,
                        isInterestTag || isFromFeedActivity);
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A value of 0 throws NullPointerException. Values 1 to 6 set feedType to the same number, and
     * any other value leaves feedType unchanged.
     */
    public final void setFeedType(int filterType) {
        if (filterType == 0) {
            throw new NullPointerException();
        }
        switch (filterType - 1) {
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

    /**
     * FeedTypeMapper turns feedType into a case number. Any number outside 1–6 gives an empty type
     * string.
     */
    public final String getFeedTypeParam() {
        switch (FeedTypeMapper.ordinal(feedType)) {
            case 1:
                return "featured";
            case 2:
                return "post";
            case 3:
                return "multimedia,article";
            case 4:
                return "videos";
            case 5:
                return "poll";
            case 6:
                return "live_session";
            default:
                return "";
        }
    }

    /**
     * Filter names must match exactly in upper case; any other string, including an empty one,
     * maps to 1.
     */
    public final int getFilterType(String filter) {
        switch (filter) {
            case "VIDEOS":
                return 5;
            case "STORIES":
                return 4;
            case "POLLS":
                return 6;
            case "FEATURED":
                return 2;
            case "QUESTIONS":
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed feed) {
        if (feed != null) {
            refreshFeed();
        }
    }
}
