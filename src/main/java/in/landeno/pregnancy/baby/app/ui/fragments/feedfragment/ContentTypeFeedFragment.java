/*
 * Loads a paged feed through dataManager, merges server-sent cards into each first page, and shows
 * the result in a RecyclerView with pull-to-refresh, empty layouts, a bottom error row and
 * visibility tracking. Loading starts in readArguments, refreshFeed or loadOnFirstShow and goes
 * through loadNextPage to requestFeedData, which picks a user, contest, plain or personalised
 * request from userId and feedType. The callbacks defined here end in handleFeedData or
 * showLoadError, then finishLoading. handleFeedData advances page and passes the items to
 * appendFeedItems, which builds a new adapter when adapter is null and otherwise appends. page,
 * loadInProgress, firstLoad, feedItems and adapter are shared state that resetFeedState returns to
 * their starting values, and a cached JSON feed can fill an empty list before the network answers.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import utils.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import bus.EventHandler;
import org.greenrobot.eventbus.EventBus;

import dates.DateParser;

import app.payload.AppUpdateEvent;
import events.ContestEntryEvent;
import events.FeedEvent;
import events.FeedFollowEvent;
import events.FeedRefreshEvent;
import events.HelpfulThanksEvent;
import events.LiveSessionEvent;

import tasks.UpdateItemsTask;

import listeners.ContestFeedCallback;
import listeners.FeedScrollListener;
import listeners.RefreshListener;
import listeners.UserFeedCallback;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.CommunityLevel;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.ContestDataForYou;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.GUIDModel;
import in.landeno.pregnancy.baby.app.data.models.LiveSessionData;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestParseIdNType;
import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;
import in.landeno.pregnancy.baby.app.data.models.request.ImpressionContentModel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestForYouModel;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ScrollableContestEntries;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.FollowManager;
import in.landeno.pregnancy.baby.app.utils.ItemUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;


import api.ApiCallbacks;

import types.FeedTypeMapper;

import container.AppContainer;

import adapters.FeedAdapter;

import badges.BadgePopup;

import network.ApiResponseCallback;

import callbacks.ActivityCallbacks;

import helpers.FeedUtils;
import helpers.ImpressionTracker;
import app.util.CommonUtils;

import base.BaseFragment;

import dialogs.UserLevelDialog;

/**
 * Both interfaces are satisfied by overrides further down, among them onCachedFeedLoaded, which
 * receives the cached feed string, and getStripData.
 */
public class ContentTypeFeedFragment extends BaseFragment implements ActivityCallbacks, ApiCallbacks.FeedDataListener {



    /**
     * While true, loadNextPage requests without asking hasMorePages, because no response exists
     * yet to count pages from; loadNextPage clears it, and resetFeedState and reloadFeed set it
     * again.
     */
    public boolean firstLoad = true;
    /**
     * Backing list handed to the FeedAdapter constructor; it is cleared and appended in place and
     * never replaced, so every path that rebuilds the adapter passes this same list.
     */
    public ArrayList<CommonFeedV2Outer> feedItems = new ArrayList<>();
    /**
     * When true, the adapter built for the default feed types gets showExtras false, and
     * expertMode is copied from it after each adapter build.
     */
    public Boolean expertFlag=false;
    public int pageOffset;
    public int pageSkip;
    /**
     * Read from the "user_id" argument. A non-null value sends requests to getUserFeed, makes
     * isMainFeed false, forces adapter.hasMore to false, and turns off impression flushing and
     * cached feed loading.
     */
    public String userId;
    //for filters
    public ArrayList<ModerationFilters> filters;

    public String groupName;
    @BindView(R.id.main_layout)
    public CoordinatorLayout mainlayout;
    @BindView(R.id.ll_empty_layout)
    public LinearLayout llEmptyLayout;
    @BindView(R.id.tv_empty_layout)
    public TextView tv_emptyLayout;
    @BindView(R.id.ll_user_empty_layout)
    public RelativeLayout llUserEmptyLayout;
    @BindView(R.id.srl_feed)
    public SwipeRefreshLayout srlFeed;
    @BindView(R.id.rv_feed)
    public RecyclerView rvFeed;
    public WrapContentLinearLayoutManager layoutManager;
    public FeedAdapter adapter;
    /**
     * GUID list from the "requestArrayGuids" argument; hasGuids becomes true only when it has at
     * least one entry, and both go into the GUIDModel given to a newly built adapter.
     */
    public ArrayList<String> guids;
    @BindView(R.id.ll_bottom_loading)
    public LinearLayout llBottomLoading;
    @BindView(R.id.pb_load_more)
    public ProgressBar pbLoadMore;
    @BindView(R.id.tv_error_loading)
    public TextView tvErrorLoading;

    /**
     * Number of the next page to request, starting at 1. handleFeedData increments it after each
     * response, so a value of 1 marks the first page, where special cards are merged and the list
     * is rebuilt.
     */
    public int page = 1;

    /**
     * One-shot flag: appendFeedItems checks for an empty result only while it is true and then
     * clears it, so the empty layouts are evaluated once after each refresh or reload.
     */
    public boolean emptyCheckPending = true;
    public boolean hasGuids = false;
    /**
     * Last response, read by hasMorePages for paging metadata; resetFeedState sets it to null,
     * which makes hasMorePages return false until the next response arrives.
     */
    public ResponseListFeedData feedData;


    /**
     * Lets loadOnFirstShow load only once; readArguments clears it after starting its own first
     * load, so a later first show does not request the same page again.
     */
    public boolean initialLoad = true;
    public int perPage = 15;
    /**
     * Integer read back from the "feedType" argument string; it selects the request path, the
     * adapter constructor, the cards inserted on page one and whether contest entries are
     * collected.
     */
    public int feedType = 1;

    /**
     * Guard against overlapping requests: requestFeedData sets it before calling the network,
     * finishLoading clears it, and loadNextPage returns at once while it is set.
     */
    public boolean loadInProgress = false;
    public Bundle arguments;
    /**
     * True only when there is no userId and feedType is not 9; it is passed to the adapter and
     * makes setupScrollTracking report position 1 instead of 0 first.
     */
    public boolean isMainFeed = true;
    /**
     * Reported as feed depth to analytics in onPause, and only when it is above zero.
     */
    public int lastPosition = 0;
    public boolean filterApplied = false;
    public boolean isExpert = false;
    /**
     * Passed through FeedTypeMapper.toOrdinal in getFilterKeys to choose a sub-type name when the
     * selected-filter path is not taken; it is also copied to the adapter.
     */
    public int filterPosition = 1;
    /**
     * Captured from the layout manager right after each adapter build; lastVisible is handed to
     * ImpressionTracker.flush for the main feedType 1 feed.
     */
    public int lastVisible = -1;
    public int firstVisible = -1;
    /**
     * Ensures the ForYouScrollListener is added to the RecyclerView at most once; later adapter
     * builds on that feed use setupScrollTracking.
     */
    public boolean scrollListenerAdded = false;
    /**
     * RecyclerView that has already received a FeedScrollListener. handleFeedData compares it by
     * identity, and onDestroyView sets it to null, so a recreated view gets a listener again while
     * the same view gets only one.
     */
    private RecyclerView feedScrollListenerTarget;
    public boolean isMyActivity = false;
    /**
     * True while the list comes from the cached feed; appendFeedItems then skips scrolling back to
     * the top. handleFeedData sets it to false before appending network items.
     */
    public boolean fromCache = false;
    /**
     * Number of server items in the last response, counted before any special cards are inserted;
     * hasMorePages treats a count below the page size as the last page.
     */
    public int itemCount = 0;
    /**
     * Id, content type and contest name of each visible contest entry, collected by
     * filterContestEntries and passed to ScrollableContestEntries when a ContestEntryEvent
     * arrives.
     */
    public ArrayList<ContestParseIdNType> contestEntries = new ArrayList<>();
    /**
     * Distinct from filterApplied: when true and feedType is 10, getFilterKeys builds the sub-type
     * from the selected moderation filters instead of filterPosition.
     */
    public boolean filtersApplied = false;
    public FeedListener listener;
    public boolean needsRefresh = true;
    /**
     * When true, appendFeedItems leaves the scroll position alone after building a new adapter;
     * reloadFeed resets it to false.
     */
    public boolean skipScroll = false;
    /**
     * Copied from every response in handleFeedData, but it only reaches the adapter when
     * appendFeedItems constructs a new one for the default feed types.
     */
    public boolean showCommunityP2M = false;
    public int savedPosition = -1;
    public int savedOffset = -1;
    public boolean hasPendingUpdate = false;

    public ContentTypeFeedFragment() {

    }


    /**
     * Builds a fragment for a general feed: null GUID and term lists, an empty group name, and
     * feedType stored as the string from a_2.v, which readArguments reads back through a_2.A.
     */
    public static ContentTypeFeedFragment newFeedInstance(String strTitle, int feedType) {

        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames",null);
        args.putString("title", strTitle);
        args.putString("feedType", android.support.v4.media.session.a_2.v(feedType));
        args.putString("group_name","");
        ContentTypeFeedFragment fragment = new ContentTypeFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same arguments as newFeedInstance plus user_id, my_activity and is_expert, with the title
     * fixed to "Community". A non-null user id later routes every request to getUserFeed.
     */
    public static ContentTypeFeedFragment newUserFeedInstance(int feedType, String userId, boolean isMyActivity, boolean isExpert) {

        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames",null);
        args.putString("title", "Community");
        args.putString("group_name","");
        args.putString("feedType", android.support.v4.media.session.a_2.v(feedType));
        args.putString("user_id", userId);
        args.putBoolean("my_activity", isMyActivity);
        args.putBoolean("is_expert",isExpert);
        ContentTypeFeedFragment fragment = new ContentTypeFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loadInProgress is set first, so loadNextPage cannot start a second request while this one
     * runs. The branches are checked in order: a user id wins over feedType 8, and the remaining
     * types go to fetchPersonalizedFeed for feedType 1 and 10 or to fetchFeed otherwise.
     */
    public final void requestFeedData() {
        loadInProgress = true;
        if (CommonUtils.isNetworkConnected(getContext())) {

            if (userId != null) {

                // Requests the current page of the user's posts with the API type name from
                // getFeedTypeName; the callback object receives this fragment so it can deliver
                // the result back.
                dataManager.getUserFeed(
                        new UserFeedCallback(this),
                        getFeedTypeName(),
                        userId,
                        page,
                        isExpert, 0
                );
            }
            else if (feedType == 8) {
                dataManager.getContestFeed(new ContestFeedCallback(this), page,isExpert);


            } else if (sharedPreferences.isPersonalizedFeedEnabled()) {
                if (feedType != 10 && feedType != 1) {
                    fetchFeed();
                } else {
                    fetchPersonalizedFeed();
                }
            } else {
                if (feedType != 10 && feedType != 1) {
                    fetchFeed();
                } else {
                    fetchPersonalizedFeed();
                }
            }
        } else {
            // Without a connection no request is sent; clearing loadInProgress lets the next
            // scroll or refresh try again, while page and the list stay as they were.
            Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
            loadInProgress = false;
        }
    }

    /**
     * Collects a ContestParseIdNType for every item whose creator is not hidden for this user and
     * removes hidden items from the given list in place. An item with a null created_by stays in
     * the list without an entry and is only logged. created_by must parse as an int, otherwise
     * Integer.parseInt throws.
     */
    public final void filterContestEntries(ArrayList<CommonFeedV2Outer> itemsTemp) {

        for (int k = 0; k < itemsTemp.size(); k++) {
            CommonFeedV2 updatedItem = itemsTemp.get(k).getContent();
            if (updatedItem.getCreated_by() != null)
                if (!ItemUtils.isHiddenForUser(itemsTemp.get(k), Integer.parseInt(updatedItem.getCreated_by()), getActivity())) {
                    ContestParseIdNType contestParseIdNType = new ContestParseIdNType();
                    contestParseIdNType.setId(itemsTemp.get(k).getContent().getFeedId());
                    contestParseIdNType.setContentType(itemsTemp.get(k).getContentType());

                    // The contest name is the description of the first tag, or an empty string
                    // when the item has no tags.
                    if (itemsTemp.get(k).getContent().getTagsWithId().size() > 0) {
                        contestParseIdNType.setContestName(itemsTemp.get(k).getContent().getTagsWithId().get(0).getDescription());
                    } else {
                        contestParseIdNType.setContestName("");
                    }

                    contestEntries.add(contestParseIdNType);
                } else {
                    // After a removal the next item shifts into slot k, so k is stepped back to
                    // test it. Example: [hidden A, B] removes A at k 0, k becomes -1, the loop
                    // raises it to 0 and B is checked.
                    itemsTemp.remove(k);
                    k--;
                }
            else {
                analytics.logError("ContentTypeFeedFragment", 1234, "created_by null::", itemsTemp.get(k).getContentType() + updatedItem.getFeedId());
            }
        }
    }

    /**
     * Resets the paging flags and page to 1, then refreshes when either Y0() on the layout manager
     * is not 0 or isBack is false, and the device is online. When isBack is true and that test
     * fails, the activity's back press runs instead; when isBack is false and there is no network,
     * only the flags are reset.
     */
    public final void reloadFeed(boolean isBack) {
        if (feedType == 1 && userId == null)
            ImpressionTracker.getInstance(getActivity()).flush(analytics, page - 1, lastVisible);

        emptyCheckPending = true;
        firstLoad = true;
        loadInProgress = false;
        page = 1;
        skipScroll = false;
        // The layout manager is taken from the RecyclerView when this fragment has not built one
        // yet, so the y0 and Y0 calls below can run.
        if (layoutManager == null && rvFeed.getLayoutManager() != null)
            layoutManager = (WrapContentLinearLayoutManager) rvFeed.getLayoutManager();

        if (feedItems != null && feedItems.size() > 0 && layoutManager != null)
            layoutManager.y0(0);
        if (((layoutManager != null && layoutManager.Y0() != 0) || !isBack) && CommonUtils.isNetworkConnected(getContext())) {
            if (srlFeed != null)
                srlFeed.setRefreshing(true);
            refreshFeed(false);
        } else if (isBack) {
            getActivity().onBackPressed();
        }
    }


    /**
     * Has no methods; it only gives the listener field its type.
     */
    public interface FeedListener {
    }


    @Override
    public final int getLayoutId() {
        // Layout that holds every view bound with @BindView above.
        return R.layout.fragment_feed;
    }

    @Override
    public final void readArguments() {
        // srlFeed and rvFeed are used further down, so the bound views must exist before this
        // runs.
        arguments = getArguments();
        if (arguments != null) {
            guids = (ArrayList<String>) arguments.getSerializable("requestArrayGuids");
            ArrayList<String> concerns = (ArrayList<String>) arguments.getSerializable("requestArrayTermNames");
            RequestMaps.getFeedRequest(guids,concerns);
            groupName=arguments.getString("group_name");
            feedType = android.support.v4.media.session.a_2.A(arguments.getString("feedType"));
            userId = arguments.getString("user_id", null);
            isMyActivity = arguments.getBoolean("my_activity", false);
            isExpert=arguments.getBoolean("is_expert",false);

        }


        // Contest entries are cleared before any load so entries from earlier arguments do not mix
        // with the new feed.
        contestEntries.clear();
        if (guids != null && guids.size() > 0) {
            hasGuids = true;
        }

        if (userId == null && feedType != 9) {
            isMainFeed = true;
        } else {
            isMainFeed = false;

        }
        // Loads at once only for a feedType other than 9 that is either a general feed or the
        // user's own activity; other cases wait for loadOnFirstShow or loadIfNeeded. showLoading
        // runs only when srlFeed.f is false, and initialLoad is cleared so the first show does not
        // load the first page again.
        if ((feedType != 9)) {
            if (userId == null || isMyActivity) {
                resetFeedState();
                if (!srlFeed.f)
                    showLoading(rvFeed);
                loadNextPage();
                initialLoad = false;
            }
        }

        // The refresh listener receives this fragment, so pull-to-refresh is handled through the
        // fragment's own methods.
        srlFeed.setOnRefreshListener(new RefreshListener(this));
        emptyCheckPending = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Depth is logged under the "FOR_YOU" label whatever feedType this fragment shows.
        if (lastPosition > 0) {
            analytics.logFeedDepth("FOR_YOU", lastPosition);
        }
        // Any playing video is paused and its controller stopped, so playback does not go on
        // behind a paused screen.
        if (adapter != null && adapter.videoHolder != null && adapter.videoHolder.controller != null) {
            if (adapter.videoHolder.controller.player != null) adapter.videoHolder.controller.player.pause();
            adapter.videoHolder.controller.stop();
        }



    }

    /**
     * Stores filterPosition and marks a filter as applied, copying both to the adapter when one
     * exists. The boolean parameter is not read. No request is made here; the new position is used
     * by getFilterKeys on the next load.
     */
    public final void applyFilter(boolean filter, int filterPosition) {
        filterApplied = true;
        this.filterPosition = filterPosition;
        if (adapter != null) {
            adapter.filterApplied = filterApplied;
            adapter.filterPosition = filterPosition;
        }
    }

    public final String getFeedTypeName() {
        String postTypeStr = "";
        // Maps the ordinal from FeedTypeMapper to the type name sent to the API. Example: ordinal
        // 2 gives "multimedia,article". Ordinal 0 gives "for_you" only when there is no userId,
        // otherwise an empty string, and any unlisted ordinal falls back to "for_you".
        switch (FeedTypeMapper.toOrdinal(feedType)) {
            case 0:
                if (userId == null)
                    postTypeStr="for_you";
                break;
            // normal posts
            case 1:
                postTypeStr="post";
                break;
            // articles - > multimedia
            case 2:
                postTypeStr="multimedia,article";
                break;
            case 3:
                postTypeStr="videos";
                break;
            case 4:
                postTypeStr="poll";
                break;
            case 5:
                postTypeStr="new";
                break;
            case 6:
                postTypeStr="stage_tag";
                break;
            case 8:
                postTypeStr="contest";
                break;
            case 9:
                postTypeStr="moderation";
                break;
            default:
                postTypeStr="for_you";
                break;

        }
        return postTypeStr;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering this fragment twice
        // with d0_2.r(); onStop undoes it.
        if (!d0_2.r().isRegistered(this)) {
            d0_2.r().register(this);

        }
    }

    @EventHandler
    public void getMessage(FeedEvent event) {

        // Only non-negative positions are refreshed, and only once an adapter exists; the position
        // is unboxed here, so the event must carry a value.
        if (event.position.intValue() >= 0 && adapter != null) {
            adapter.refreshItem(event.position);

        }

    }

    @EventHandler
    public void getMessage(ContestEntryEvent event) {

        // index keeps the last entry whose id equals the event id and stays 0 when none match, so
        // the viewer then opens at the first entry; nothing opens while the list is empty.
        int index = 0;
        for (int i = 0; i < contestEntries.size(); i++) {
            if (event.id == contestEntries.get(i).getId())
                index = i;
        }
        if (contestEntries.size() > 0)
            ScrollableContestEntries.launch(getActivity(), index, contestEntries, "");
    }

    @EventHandler
    public void getMessage(FeedFollowEvent event) {
        // Every item with the event's feed id has its followed flag flipped, and the whole adapter
        // is notified once per match.
        for (int i = 0; i < feedItems.size(); i++) {
            if (feedItems.get(i).getFeedId() == event.feedId) {
                feedItems.get(i).getContent().setFollowed(!feedItems.get(i).getContent().isFollowed());
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    @EventHandler
    public void subscribeHellpfulUserThank(HelpfulThanksEvent helpfulThanksEvent) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @EventHandler
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed feed) {
        // Any non-null event triggers a full refresh from page 1.
        if (feed != null)
            refreshFeed(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // feedView is assigned before the base call, and the view returned is getView() rather
        // than the value super produces.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }
    @Override
    public final void onStop() {
        super.onStop();

        if (d0_2.r().isRegistered(this)) {
            d0_2.r().unregister(this);
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the remembered target lets handleFeedData attach a FeedScrollListener to the
        // RecyclerView of the next view.
        feedScrollListenerTarget = null;
        d0_2.r().unregister(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Impressions are flushed only for the general feedType 1 feed, the same condition
        // reloadFeed and refreshFeed use.
        if (feedType == 1 && userId == null)
            ImpressionTracker.getInstance(getActivity()).flush(analytics,page-1,lastVisible);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void fetchFeed() {
        // Sends the type name, filter keys, page and expert flag. finishLoading runs on every
        // outcome so loadInProgress is cleared; on success it runs after handleFeedData, so the
        // refresh event follows the new items.
        this.dataManager.getFeed(
                new ApiResponseCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        APICommonResponse response = (APICommonResponse) o;
                        // A null response or null data is treated like an error and shows the
                        // bottom error row.
                        if (response != null && response.getData() != null) {
                            handleFeedData((ResponseListFeedData) response.getData());
                            finishLoading();
                        } else {
                            try {
                                showLoadError(true);
                                finishLoading();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void onError(ApiError e) {
                        AppUtils.showApiError(getActivity(), e);
                        showLoadError(true);
                        finishLoading();
                    }
                },
                getFeedTypeName(),
                getFilterKeys(),
                page,
                isExpert
        );
    }

    public final void fetchPersonalizedFeed() {
        // With Monday as the first day of the week, a week number that differs from the stored one
        // marks a new week and is saved. Example: stored 12 and now 13 gives true once and false
        // on later calls that week. Only the week number is compared, so the same week number in
        // another year counts as the same week.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        boolean isNewWeek;
        if (sharedPreferences.getLastFeedWeek() != week) {
            sharedPreferences.setLastFeedWeek(week);
            isNewWeek = true;
        } else {
            isNewWeek = false;
        }
        RequestForYouModel request = new RequestForYouModel();
        ImpressionTracker tracker = ImpressionTracker.getInstance(getActivity());
        // content seen at least three times moves to the served impressions
        try {
            // Impressions counted three or more times move to servedImpressions and the remaining
            // map is rebuilt; any exception in this move is printed and the request still goes
            // out.
            for (Integer contentId : tracker.impressions.keySet()) {
                if (tracker.impressions.get(contentId).getCount() >= 3) {
                    tracker.servedImpressions.put(contentId, tracker.impressions.get(contentId));
                    tracker.impressions.remove(contentId);
                }
            }
            tracker.impressions = tracker.rebuild(tracker.impressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<ImpressionContentModel> served = new ArrayList<>(ImpressionTracker.getInstance(getActivity()).servedImpressions.values());
        ArrayList<ImpressionContentModel> impressions = new ArrayList<>();
        for (ImpressionContentModel impression : served) {
            // A served impression is left out only when the stored counts hold its content id with
            // a count below the threshold. Example: threshold 5 drops a stored count of 2 but
            // keeps 5 or an absent id.
            if (sharedPreferences.getImpressionCounts().containsKey(impression.getContentId())
                    && ((Integer) sharedPreferences.getImpressionCounts().get(impression.getContentId())).intValue() < sharedPreferences.getImpressionThreshold()) {
                continue;
            }
            impressions.add(impression);
        }
        request.setImpressionContent(impressions);
        // The request also carries tracked interactions and the ids the user follows, read fresh
        // on every call.
        request.setInteractedContent(new ArrayList<>(ImpressionTracker.getInstance(getActivity()).interactions.values()));
        request.setFollowing(FollowManager.getInstance(getActivity()).getFollowing());
        // Later pages of a non-empty list use the next-page call, which also sends the last item's
        // feed id; otherwise the first-page call is used.
        if (feedItems.size() > 0 && page > 1) {
            dataManager.getForYouFeedNextPage(
                    new ApiResponseCallback() {
                        @Override
                        public final void onSuccess(Object o) {
                            APICommonResponse response = (APICommonResponse) o;
                            handleFeedData((ResponseListFeedData) response.getData());
                            finishLoading();
                        }

                        @Override
                        public final void onError(ApiError e) {
                            AppUtils.showApiError(getActivity(), e);
                            showLoadError(true);
                            finishLoading();
                        }
                    },
                    getFeedTypeName(),
                    getFilterKeys(),
                    page,
                    request,
                    AppContainer.getInstance().config.getEnable_question_for_you(),
                    isNewWeek,
                    feedItems.get(feedItems.size() - 1).getFeedId(),
                    isExpert
            );
        } else {
            dataManager.getForYouFeed(
                    new ApiResponseCallback() {
                        @Override
                        public final void onSuccess(Object o) {
                            APICommonResponse response = (APICommonResponse) o;
                            // Filters are kept only for feedType 10 and only when the response
                            // carries at least one, so an empty list does not overwrite earlier
                            // filters.
                            if (feedType == 10
                                    && ((ResponseListFeedData) response.getData()).getFilters() != null
                                    && ((ResponseListFeedData) response.getData()).getFilters().size() > 0) {
                                filters = ((ResponseListFeedData) response.getData()).getFilters();
                            }
                            handleFeedData((ResponseListFeedData) response.getData());
                            finishLoading();
                        }

                        @Override
                        public final void onError(ApiError e) {
                            AppUtils.showApiError(getActivity(), e);
                            showLoadError(true);
                            finishLoading();
                        }
                    },
                    getFeedTypeName(),
                    getFilterKeys(),
                    page,
                    request,
                    AppContainer.getInstance().config.getEnable_question_for_you(),
                    isNewWeek,
                    isExpert
            );
        }
    }

    /**
     * Builds the sub-type string sent with feed requests. For feedType 10 with filtersApplied it
     * joins the keys of selected filters with commas, for example selected keys a and c give
     * "a,c". Otherwise the ordinal of filterPosition maps 2 to 5 to a name and any other ordinal
     * gives an empty string.
     */
    public final String getFilterKeys() {
        String strSubType = "";
        if (feedType == 10 && filtersApplied) {
            for (int i = 0; i < filters.size(); i++) {
                if (filters.get(i).getSelected() != null && filters.get(i).getSelected()) {
                    if (strSubType.equals(""))
                        strSubType = filters.get(i).getKey();
                    else strSubType = strSubType + "," + filters.get(i).getKey();
                }
            }
        }
        else {

            switch (FeedTypeMapper.toOrdinal(filterPosition)) {
                // normal posts
                case 2:
                    strSubType = "post";
                    break;
                // articles - > multimedia
                case 3:
                    strSubType = "multimedia,article";
                    break;
                case 4:
                    strSubType = "videos";
                    break;
                case 5:
                    strSubType = "poll";
                    break;
            }
        }
        return strSubType;
    }

    public final void finishLoading() {
        loadInProgress = false;
        // The spinner is stopped only when srlFeed.f is set.
        if (srlFeed != null && srlFeed.f) {
            srlFeed.setRefreshing(false);
        }
        // Only the non-expert feedType 1 feed posts a FeedRefreshEvent, on the default EventBus
        // and with no fields set here.
        if (!isExpert&&feedType == 1) {
                FeedRefreshEvent feedRefreshEvent = new FeedRefreshEvent();
                if(feedItems!=null&&feedItems.size()>0) {
                    feedItems.get(0).getGeneralData();
                }
                EventBus.getDefault().post(feedRefreshEvent);
        }
    }

    // Helpers
    public final boolean hasMorePages() {
        // Returns false without a response or without page metadata. A page shorter than the page
        // size also ends paging; otherwise it compares page, already advanced past the loaded
        // page, with the page count. Example: page count 3 and page size 15: after page 2 with 15
        // items page is 3, so true; after page 3 it is 4, so false.
        if (feedData == null) {
            return false;
        }
        CommonMeta meta = null;
        try {
            meta = feedData.getPosts().get_meta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (meta != null) {
            boolean hasPages = page <= meta.getPageCount();
            if (feedItems != null && itemCount < meta.getPerPage()) {
                return false;
            }
            return hasPages;
        }
        return false;
    }

    public final void loadCachedFeed() {
        // The cache is read only for an empty general feed with an attached activity; this
        // fragment is passed to CachedFeedTask as the FeedDataListener, and any exception when
        // starting the task is printed.
        if ((feedItems == null || (feedItems != null && feedItems.size() == 0)) && userId == null)
            if (getActivity() != null)
                try {
                    ApiCallbacks.getInstance(getActivity()).new CachedFeedTask(android.support.v4.media.session.a_2.v(feedType), this)
                            .execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadCachedFeed();
        if(getContext() instanceof HomeActivity){
            ((HomeActivity) getContext()).onFeedResumed();
        }
        // A stored value of zero or more asks for one refresh; it is reset to -1 first so the
        // refresh runs only once.
        if (sharedPreferences.getPendingRefresh() >= 0) {
            sharedPreferences.setPendingRefresh(-1);
            refreshFeed(false);
        }
        try {
            // layoutManager is null until the first adapter is built, and the resulting exception
            // is caught below; a -1 from Y0 or a1 also ends the check early.
            int first = layoutManager.Y0();
            int last = layoutManager.a1();
            if (first == -1 || last == -1) {
                return;
            }
            ArrayList<Integer> positions = new ArrayList<>();
            for (int i = first; i <= last; i++) {
                View view = layoutManager.t(i);
                if (view != null) {
                    Rect bounds = new Rect();
                    view.getGlobalVisibleRect(bounds);
                    // Fraction of the row inside its visible rectangle; rows at 70 percent or more
                    // are tracked. Example: height 400 with 300 visible gives 0.75 and is tracked,
                    // 250 visible gives 0.625 and is not.
                    double percentage = ((double) bounds.height()) / view.getHeight();
                    if (percentage >= 0.70) {
                        positions.add(i);
                    }
                }
            }
            if (positions.size() > 0 && adapter != null) adapter.trackVisibleItems(positions, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the bottom error row, then either appends to the existing adapter or, when adapter is
     * null, builds a new one over feedItems. A null list changes nothing beyond hiding the row.
     */
    public final void appendFeedItems(ArrayList<CommonFeedV2Outer> newItems) {
        showLoadError(false);
        if (newItems != null) {
            if (adapter != null) {
                if (userId == null) adapter.hasMore = hasMorePages();
                else adapter.hasMore = false;
                // For feedType 9, filterContestEntries runs before adding, so hidden items are
                // dropped from newItems and never reach the list.
                if (feedType == 9) {
                    filterContestEntries(newItems);
                }
                feedItems.addAll(newItems);
                adapter.notifyDataSetChanged();
            } else {
                feedItems.addAll(newItems);

                try {
                    GUIDModel guidModel = new GUIDModel();
                    guidModel.setGUIDAvailable(hasGuids);
                    guidModel.setGuids(guids);
                    guidModel.setGroup_name(groupName);
                    // The update card is inserted at the top before the empty check, so for
                    // feedType 10 an empty page with an update pending gets only that card and no
                    // "noPost" item.
                    if (sharedPreferences.isUpdateAvailable() && !sharedPreferences.isUpdateCardDismissed()) {
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setFeedId(0);
                        feedItem.setContentType("Update_Available");
                        feedItems.add(0, feedItem);

                    }
                    if(feedType==10 && feedItems.size()==0){
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setFeedId(0);
                        feedItem.setContentType("noPost");
                        feedItems.add(0, feedItem);
                    }

                    // For feedType 9 the contest entries are rebuilt from the whole list, which
                    // also removes hidden items from feedItems before the adapter sees them.
                    if (feedType == 9) {
                        contestEntries.clear();
                        filterContestEntries(feedItems);
                        adapter = new FeedAdapter(getActivity(),  feedItems, isMainFeed, guidModel,getFragmentManager());

                    } else if (feedType == 10) {

                        adapter = new FeedAdapter(getActivity(), feedItems, isMainFeed, guidModel, 10,getFragmentManager(),false);
                    } else {
                        adapter = new FeedAdapter(getActivity(), feedItems, isMainFeed, guidModel, 1,getFragmentManager(),showCommunityP2M);
                        if(expertFlag)
                            adapter.showExtras=false;
                    }
                    // The feedType 10 adapter gets the moderation filters; the others get
                    // filterPosition.
                    if (feedType == 10) {
                        adapter.filterApplied = filterApplied;
                        adapter.moderationFilters = filters;
                    } else {
                        adapter.filterApplied = filterApplied;
                        adapter.filterPosition = filterPosition;
                    }

                    // A new layout manager is created with every new adapter, so Y0 and a1 results
                    // from an older manager do not apply to the new list.
                    layoutManager = new WrapContentLinearLayoutManager(getContext());
                    rvFeed.setLayoutManager(layoutManager);
                    if (userId == null) adapter.hasMore = hasMorePages();
                    else adapter.hasMore = false;
                    rvFeed.setHasFixedSize(true);
                    rvFeed.setNestedScrollingEnabled(true);
                    rvFeed.setAdapter(adapter);


                    if (feedType == 1) {
                        // The general feedType 1 feed gets a ForYouScrollListener on the first
                        // build only; once scrollListenerAdded is set, later builds go to
                        // setupScrollTracking instead.
                        if (!scrollListenerAdded && feedType == 1 && userId == null) {
                            scrollListenerAdded = true;
                            rvFeed.i(new ForYouScrollListener(this));
                            rvFeed.k0(0);
                        } else {
                            setupScrollTracking();
                        }
                    }
                    else{
                        setupScrollTracking();
                    }
                    // Network lists scroll back to the top; cached lists and skipScroll keep the
                    // current position.
                    if(!fromCache &&!skipScroll) {
                        rvFeed.m0(0, 2);
                        FeedUtils.resetScroll(rvFeed);
                    }
                    firstVisible = layoutManager.Y0();
                    lastVisible = layoutManager.a1();
                    // An empty list shows the user layout on the user's own activity and the
                    // general "no posts" layout otherwise. A feedType 10 list holding only the
                    // "noPost" item also shows the general layout.
                    if (emptyCheckPending) {
                        emptyCheckPending = false;
                        if (feedItems != null && feedItems.size() == 0) {
                            if (isMyActivity) {
                                llUserEmptyLayout.setVisibility(View.VISIBLE);
                                llEmptyLayout.setVisibility(View.GONE);
                            } else {
                                llUserEmptyLayout.setVisibility(View.GONE);
                                llEmptyLayout.setVisibility(View.VISIBLE);
                                tv_emptyLayout.setText(R.string.text_no_posts_yet);
                            }

                            hideLoading(rvFeed, null);
                        } else {
                            if(feedType==10 && feedItems.size()==1){
                                if(feedItems.get(0).getContentType().equals("noPost")){
                                    llUserEmptyLayout.setVisibility(View.GONE);
                                    llEmptyLayout.setVisibility(View.VISIBLE);
                                    tv_emptyLayout.setText(R.string.text_no_posts_yet);
                                }
                                else {
                                    llUserEmptyLayout.setVisibility(View.GONE);
                                    llEmptyLayout.setVisibility(View.GONE);
                                }
                            }
                            else {
                                llUserEmptyLayout.setVisibility(View.GONE);
                                llEmptyLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    // expertMode follows expertFlag whichever constructor built the adapter;
                    // exceptions during the build are printed and leave whatever state was
                    // reached.
                    adapter.expertMode = expertFlag;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onCachedFeedLoaded(String data) {
        // Parsing runs before anything is cleared, so malformed cache data leaves the current list
        // untouched. On success the list and entries are cleared, the old adapter is notified and
        // dropped so appendFeedItems builds a new one, and fromCache keeps the scroll position.
        Type listType = new FeedListType().getType();
        if (data != null) {
            try {
                ArrayList<CommonFeedV2Outer> cachedFeedItems = new com.google.gson.Gson().fromJson(data, listType);
                feedItems.clear();
                contestEntries.clear();
                if (adapter != null) {
                    if (userId == null) adapter.hasMore = hasMorePages();
                    else adapter.hasMore = false;

                    adapter.notifyDataSetChanged();
                }
                adapter = null;
                fromCache = true;
                appendFeedItems(cachedFeedItems);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * false hides the bottom row; true shows it with the error text and hides the progress bar.
     * Exceptions, such as views that are not bound yet, are ignored.
     */
    public final void showLoadError(boolean show) {
        try {
            String message = this.getResources().getString(R.string.error_loading_list_feed);
            if (!show) {
                llBottomLoading.setVisibility(View.GONE);
            } else {
                llBottomLoading.setVisibility(View.VISIBLE);
                pbLoadMore.setVisibility(View.GONE);

                if (show) {
                    tvErrorLoading.setVisibility(View.VISIBLE);
                    tvErrorLoading.setText(message);
                    pbLoadMore.setVisibility(View.GONE);
                } else {
                    tvErrorLoading.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the response, counts its server items into itemCount, merges special cards into the
     * first page, logs a "served" event for the first item, decides whether the list is rebuilt or
     * extended, advances page and appends. Badge and user-level pop-ups follow last.
     */
    public final void handleFeedData(ResponseListFeedData feedData) {
        this.feedData = feedData;
        showCommunityP2M=feedData.isShowCommunityP2M();

       ArrayList<CommonFeedV2Outer> items = feedData.getPosts().getItems();
        itemCount = items.size();
        // On page 1 each card goes to its server position, or to the end when that position is at
        // or past the current size. Insertions run in this order and shift later items. Example:
        // 15 items, question card at 3 and then banner at 3 leaves the banner at 3 and the
        // question at 4.
        if (page == 1) {
            // add item special card
            if (feedType == 1)
                if (feedData.getQuestionForYou() != null) {
                    if (feedData.getQuestionForYou().getData() != null && feedData.getQuestionForYou().getData().size() > 0) {
                        int position = feedData.getQuestionForYou().getPosition();
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setContentType("Question_for_you");
                        feedItem.setQuestionForYou(feedData.getQuestionForYou());
                        for (int i = 0; i < feedData.getQuestionForYou().getData().size(); i++) {
                            Integer feedId = feedData.getQuestionForYou().getData().get(i).getContent().getFeedId();
                            analytics.logQuestionForYouServed("" + feedId);
                        }
                        if (position < items.size()) {
                            items.add(position, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                    }
                }
            if (feedType == 1)
                if (feedData.getExploreMoreInterest() != null) {
                    if (feedData.getExploreMoreInterest().getData() != null && feedData.getExploreMoreInterest().getData().size() > 0) {
                        int position = feedData.getExploreMoreInterest().getPosition();
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setContentType("Explore_more_interest");
                        CommonFeedV2 content = new CommonFeedV2();
                        content.setTitle(feedData.getExploreMoreInterest().getText());
                        feedItem.setExploreMoreInterest(feedData.getExploreMoreInterest());
                        if (position < items.size()) {
                            items.add(position, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                    }
                }

            if (feedData.getBanner_card() != null) {
                if (feedData.getBanner_card().getData() != null && feedData.getBanner_card().getData().size() > 0) {
                    int position = feedData.getBanner_card().getPosition();
                    CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                    feedItem.setContentType("banner_card");
                    feedItem.setBanner_card(feedData.getBanner_card());
                    if (position < items.size()) {
                        items.add(position, feedItem);
                    } else {
                        items.add(feedItem);
                    }
                }
            }
            if (feedData.getContest_data() != null) {
                if (feedData.getContest_data().getData() != null && feedData.getContest_data().getData().size() > 0) {
                    try {
                        int position = feedData.getContest_data().getPosition();
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setContentType("contest_card");
                        ContestDataForYou feedCard = new ContestDataForYou();
                        feedCard.setContestData(feedData.getContest_data());
                        feedItem.setContestDataForYou(feedCard);
                        if (position < items.size()) {
                            items.add(position, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                    } catch (Exception e) {

                    }
                }
            }
            if (feedData.getOffer_data() != null) {
                if (feedData.getOffer_data().getData() != null && feedData.getOffer_data().getData().size() > 0) {
                    try {
                        int position = feedData.getOffer_data().getPosition();
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setContentType("offer_card");
                        ContestDataForYou feedCard = new ContestDataForYou();
                        feedCard.setContestData(feedData.getOffer_data());
                        feedItem.setContestDataForYou(feedCard);
                        if (position < items.size()) {
                            items.add(position, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                        analytics.logCarouselServed("offer_contest_carousel");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // A session whose parsed start time is already past is put at the top and a
            // LiveSessionEvent is posted; a future session is put at the top only when the user
            // has not hidden the card.
            if (feedData != null && feedData.getLive_session_data() != null) {

                CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                feedItem.setContentType("live_session");

                feedItem.setLiveSessionData(feedData.getLive_session_data());
                Date end = DateParser.parse(feedData.getLive_session_data().getBody().getStarttime()).getTime();
                if (end.before(Calendar.getInstance().getTime())) {
                if (items.size() > 0) {
                    items.add(0, feedItem);
                } else {
                    items.add(feedItem);
                }
                LiveSessionEvent event = new LiveSessionEvent(feedData.getLive_session_data());
                d0_2.r().post(event);
                }
                else{
                    if (!sharedPreferences.isLiveSessionCardHidden()) {

                        if (items.size() > 0) {
                            items.add(0, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                    }
                }

            }
                if (feedData.getFollowSuggestions() != null) {
                    if (feedData.getFollowSuggestions().getData() != null && feedData.getFollowSuggestions().getData().size() > 0) {
                        int position = feedData.getFollowSuggestions().getPosition();
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setContentType("follow_user_suggestions");
                        feedItem.setFollowSuggestions(feedData.getFollowSuggestions());
                        if (position < items.size()) {
                            items.add(position, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                    }
                }
                if (feedData.getHelpful_user() != null) {
                    if (feedData.getHelpful_user().getData() != null && feedData.getHelpful_user().getData().size() > 0) {
                        int position = feedData.getHelpful_user().getPosition();
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setContentType("helpful_user");
                        feedItem.setHelpful_user(feedData.getHelpful_user());
                        if (position < items.size()) {
                            items.add(position, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                    }
                }
                // The offer_user carousel is stored through setHelpful_user but tagged
                // "offer_user", so the adapter can tell it apart by content type.
                if (feedData.getOffer_user() != null) {
                    if (feedData.getOffer_user().getData() != null && feedData.getOffer_user().getData().size() > 0) {
                        int position = feedData.getOffer_user().getPosition();
                        CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                        feedItem.setContentType("offer_user");
                        feedItem.setHelpful_user(feedData.getOffer_user());
                        if (position < items.size()) {
                            items.add(position, feedItem);
                        } else {
                            items.add(feedItem);
                        }
                        analytics.logCarouselServed("offer_winner_carousel");
                    }
                }

            if (feedData.getGeneralItems() != null && feedData.getGeneralItems().size() > 0)
                for (int i = 0; i < feedData.getGeneralItems().size(); i++) {
                    int position = feedData.getGeneralItems().get(i).getCommunityPosition();

                    CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                    feedItem.setContentType(FeedUtils.getGeneralItemType(feedData.getGeneralItems().get(i)));
                    feedItem.setGeneralData(feedData.getGeneralItems().get(i));
                    CommonFeedV2 content = new CommonFeedV2();
                    feedItem.setContent(content);
                    feedItem.setGeneralItem(true);
                    // General items are placed only at a position from 0 up to size minus 1; a
                    // negative or too large position appends the item instead.
                    if (position < items.size() && position > -1) {
                        items.add(position, feedItem);
                    } else {
                        items.add(feedItem);
                    }
                    ResponseGeneralData homeSectionsData = feedData.getGeneralItems().get(i);
                    String strTabTitle = getFeedTypeName();
                    try {
                        ArrayList<String> itemIds = new ArrayList<>();
                        // SUBSTAGE_SELECTOR sections are still inserted above, but continue skips
                        // their analytics event.
                        if(homeSectionsData.getItemType().equals("SUBSTAGE_SELECTOR"))
                            continue;
                        if (homeSectionsData.getItems() != null && homeSectionsData.getItems().size() > 0) {
                            for (int j = 0; j < homeSectionsData.getItems().size(); j++) {
                                ResponseGeneralData generalData = homeSectionsData.getItems().get(j);
                                itemIds.add(generalData.getId());

                            }
                        }

                        String strCardIds = itemIds.toString();
                        // The id list is cut to 99 characters for the analytics value. Example: a
                        // 150-character "[id1, id2, ...]" keeps only its first 99 characters.
                        if (strCardIds.length() > 99) {
                            strCardIds = strCardIds.substring(0, 99);
                        }
                        if(homeSectionsData.getItemName().equals("Shop Home Category")){
                            Bundle bundle=new Bundle();
                            bundle.putString("category_ids",strCardIds);
                            analytics.logCategoryEvent("served_category",bundle);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("card_ids", strCardIds);
                        bundle.putString("num_of_cards", String.valueOf(itemIds.size()));
                        bundle.putString("section_id", homeSectionsData.getId());
                        bundle.putInt("section_position", position);
                        bundle.putString("section_name", homeSectionsData.getItemName());
                        bundle.putString("section_title", homeSectionsData.getHeading());
                        bundle.putString("section_display_style", homeSectionsData.getItemType());
                        bundle.putString("screen_name", "community");
                        bundle.putString("subtab_screen_name", strTabTitle);
                        bundle.putInt("section_grid_row_size", homeSectionsData.getGridSize());
                        bundle.putString("section_card_ui", homeSectionsData.getViewType());
                        bundle.putString("shape",homeSectionsData.getItemType());

                        bundle.putInt("deeplink", homeSectionsData.getDeeplink());
                        String params = FeedUtils.getQueryParams(homeSectionsData.getDeeplinkValue(), new EventsData(), "");
                        bundle.putString("query_params", params);
                        // For deeplink 90 the raw value is logged both as deeplink_value and as
                        // post_id; other deeplinks log the value from FeedUtils.getDeeplinkValue.
                        if (homeSectionsData.getDeeplink() == 90) {
                            String id = homeSectionsData.getDeeplinkValue();
                            bundle.putString("deeplink_value", id);
                            bundle.putString("post_id", id);
                        } else {
                            bundle.putString("deeplink_value", FeedUtils.getDeeplinkValue(homeSectionsData.getDeeplinkValue()));
                        }
                        analytics.logEvent("served_section_in_community", bundle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            int count = items.size();
            // The first page clears the list and drops the adapter before UpdateItemsTask is
            // started on the AsyncTask executor with the merged items.
            feedItems.clear();
            contestEntries.clear();
            adapter = null;
            AsyncTask.execute(new UpdateItemsTask(this, items, 11));

        }
        // Later pages merge only general items, with the same position rule as page 1 and without
        // analytics.
        if (feedData.getGeneralItems() != null && feedData.getGeneralItems().size() > 0 && page > 1) {


            for (int i = 0; i < feedData.getGeneralItems().size(); i++) {
                int position = feedData.getGeneralItems().get(i).getCommunityPosition();
                CommonFeedV2Outer feedItem = new CommonFeedV2Outer();
                feedItem.setContentType(FeedUtils.getGeneralItemType(feedData.getGeneralItems().get(i)));
                feedItem.setGeneralData(feedData.getGeneralItems().get(i));
                CommonFeedV2 content = new CommonFeedV2();
                feedItem.setContent(content);
                feedItem.setGeneralItem(true);
                if (position < items.size() && position > -1) {
                    items.add(position, feedItem);
                } else {
                    items.add(feedItem);
                }
            }


        }
        // Only feedType 1 logs a "served" event for its first item: a live session logs as an
        // article with is_live 1 when the config enables event serving, and any other item logs
        // its own id, type, shoppable data and source logic with is_live 0.
        if(feedType== 1 && items.size()>0) {
            CommonFeedV2Outer item = items.get(0);
            if (item.getContentType() != null && item.getContentType().equalsIgnoreCase("live_session")) {
                LiveSessionData event = item.getLiveSessionData();
                if(event!=null&& AppContainer.getInstance().config.getEventsFirstCardForYou().getEnable_serve_event()) {
                    String feedId = event.getId();
                    String contentType = "Article";
                    String shoppable = "n/a";
                    String sourceLogic = "n/a";
                    if (event.getSource_logic() != null)
                        sourceLogic = event.getSource_logic();
                    else
                        sourceLogic = "live_session";

                    String experiments = event.getTitle();
                    String action = "n/a";
                    int is_live=1;
                    analytics.logFeedItemEvent("served", feedId, contentType, shoppable, sourceLogic, experiments, action,is_live);
                }
            }
            else {

                String sourceLogic = "n/a";
                if (item.getSource_logic() != null)
                    sourceLogic = item.getSource_logic();
                String userCommented = "n/a";
                if (item.getUser_commented() != null)
                    userCommented = item.getUser_commented();
                String action = "n/a";
                String shoppable = "n/a";


                if (item.getContent() != null && item.getContent().getContent_shoppable() != null) {
                    ContentShoppable content_shoppable = item.getContent().getContent_shoppable();
                    shoppable = "" + content_shoppable.getShoppable();
                    action = content_shoppable.getCta_text();
                }
                try {
                    analytics.logFeedItemEvent("served", item.getFeedId(), item.getContentType(), shoppable, sourceLogic, userCommented, action, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Read as (feedItems != null && srlFeed.f) || page <= 1: a refresh or a first page clears
        // the list and drops the adapter so appendFeedItems builds a new one; other pages append
        // to the existing adapter.
        if (feedItems != null && srlFeed.f || page <= 1) {
            feedItems.clear();
            contestEntries.clear();
            if (adapter != null) {
                if (userId == null) adapter.hasMore = hasMorePages();
                else adapter.hasMore = false;
                adapter.notifyDataSetChanged();
            }
            adapter = null;

        }
        srlFeed.setRefreshing(false);

        // page advances before appendFeedItems, so hasMorePages there already compares against the
        // next page; fromCache is cleared so network items scroll to the top.
        page++;
        fromCache = false;
        appendFeedItems(items);
        if (feedScrollListenerTarget != rvFeed) {
            feedScrollListenerTarget = rvFeed;
            rvFeed.i(new FeedScrollListener(this));
        }
        ResponseBadges notifyBadges = feedData.getNotify_badge();
        if (notifyBadges != null) {
            FragmentActivity fragmentActivity = getActivity();
            Context context = getContext();
            // SessionManager2 is created from the current context when no instance exists yet,
            // before each text is read for the badge pop-up.
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            String badgeText = SessionManager2.Companion.getInstance().getText(6);
            Context context1 = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context1));
            }
            BadgePopup.show(fragmentActivity, notifyBadges, badgeText, SessionManager2.Companion.getInstance().getText(1));
        }
        CommunityLevel communityLevel = feedData.getShowUserLevelBanner();
        // The user-level dialog needs flag 1, the preference saying it has not been shown, and an
        // activity that is not finishing.
        if (communityLevel != null && communityLevel.getFlag() == 1 && !sharedPreferences.isUserLevelBannerShown()) {

            final Activity parentActivity = getActivity();


            if (parentActivity != null && !parentActivity.isFinishing()) {
                UserLevelDialog uld = new UserLevelDialog(getContext(), parentActivity, communityLevel);
                uld.setCancelable(true);
                uld.requestWindowFeature(Window.FEATURE_NO_TITLE);
                uld.setContentView(R.layout.popup_community_level);
                uld.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                uld.show();
            }
        }

    }

    /**
     * Runs at most once: it starts a refresh and, when the list is still empty, also reads the
     * cached feed so something shows until page 1 arrives.
     */
    public final void loadOnFirstShow() {
        if (initialLoad) {
            initialLoad = false;
            refreshFeed(false);
            if (feedItems == null || (feedItems != null && feedItems.size() == 0)) loadCachedFeed();
        }
    }

    /**
     * Same as loadOnFirstShow, except refresh true forces it even after the first load.
     */
    public final void loadIfNeeded(boolean refresh) {
        if (initialLoad || refresh) {
            initialLoad = false;
            refreshFeed(false);
            if (feedItems == null || (feedItems != null && feedItems.size() == 0)) loadCachedFeed();
        }
    }

    public final void loadNextPage() {
        // A running request makes this a no-op. The first call always requests; later calls
        // request only while hasMorePages is true and otherwise hide the bottom row.
        if (loadInProgress) return;
        if (firstLoad) {
            firstLoad = false;
            requestFeedData();
        } else {
            if (hasMorePages()) {
                requestFeedData();
            } else {
                showLoadError(false);
            }
        }
    }

    /**
     * Puts paging back to page 1 with no response stored, so hasMorePages returns false until new
     * data arrives. The list is cleared only when srlFeed.f is false, but the adapter is always
     * dropped, so the next append builds a new one.
     */
    public final void resetFeedState() {
        firstLoad = true;
        loadInProgress = false;
        needsRefresh = true;
        if (feedItems != null && !srlFeed.f) {
            feedItems.clear();
            contestEntries.clear();
            if (adapter != null) {
                if (userId == null) adapter.hasMore = hasMorePages();
                else adapter.hasMore = false;
                adapter.notifyDataSetChanged();
            }
        }
        adapter = null;

        feedData = null;
        page = 1;
    }

    /**
     * Contest entries are cleared and impressions flushed first. Online, state is reset and page 1
     * requested with the spinner shown; offline, only the spinner is stopped and the current list
     * stays. The Boolean parameter is not read.
     */
    public final void refreshFeed(Boolean isPullToRefresh) {
        contestEntries.clear();
        if (feedType == 1 && userId == null)
            ImpressionTracker.getInstance(getActivity()).flush(analytics,lastVisible,page-1);

        emptyCheckPending = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            resetFeedState();
            if (srlFeed != null)
                srlFeed.setRefreshing(true);
            loadNextPage();
        } else {
            if (srlFeed != null && srlFeed.f) srlFeed.setRefreshing(false);
        }
    }



    @EventHandler
    public void removeAppupdateCard(AppUpdateEvent event) {
        // Only an existing adapter is asked to drop its update card.
        if (adapter != null)
            adapter.removeUpdateCard();
    }
    /**
     * adapter is used at once, so it must be set before this runs. Each call reports the first
     * tracked row, position 1 on the main feed and 0 otherwise, and adds a new scroll listener
     * that reports visible rows when scrolling stops.
     */
    public final void setupScrollTracking() {
        int position = isMainFeed ? 1 : 0;
        adapter.onItemVisible(rvFeed.H(position), position);
        rvFeed.i(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = layoutManager.Y0();
                    int last = layoutManager.a1();
                    if (first == -1 || last == -1) {
                        return;
                    }
                    // With one row on screen that row is reported; otherwise the first row where
                    // a_2.b(view) divided by its height reaches 0.40 is reported and the scan
                    // stops. Example: height 500 and value 250 gives 0.5, so that row is reported.
                    if (first == last) {
                        if (adapter != null) {
                            adapter.onItemVisible(recyclerView.H(first), first);
                            return;
                        }
                    } else {
                        for (int i = first; i <= last; i++) {
                            View view = layoutManager.t(i);
                            if (view == null) continue;
                            double percentage = (double) android.support.v4.media.a_2.b(view) / view.getHeight();
                            if (percentage >= 0.40) {
                                if (adapter != null) {
                                    adapter.onItemVisible(recyclerView.H(i), i);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });
    }
    @Override
    public final StripData getStripData() {
        // Identifies this screen by the fixed name "ContentTypeFeedFragment" and carries the
        // shared preferences, with fromlogin false.
        StripData stripData = new StripData();
        stripData.setScreenName("ContentTypeFeedFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    public static final int NO_VALUE = 0;

}
