/*
 * Shows a paged feed for a single tag id with pull-to-refresh. It uses the same reset, loadMore
 * and requestFeedPage cycle as the home tag feed, but fetches through
 * dataManager.getTagFeedByTagId and sends replies to a TagFeedListener. newInstance stores the tag
 * id and a TabTagDescription; initViews reads them back and marks the tag as a support tag when it
 * matches an internal-user support tag in AppContainer. loadFeedIfPending loads once per created
 * view, and again later only when the last response held no items. Bus events either refresh the
 * feed or flip the followed flag of matching items, and onPause saves the scroll position under
 * the tag id.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import eventbus.EventBus;
import eventbus.Subscribe;

import events.FeedFollowEvent;

import listeners.LocationRefreshListener;
import listeners.TagFeedListener;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.GUIDModel;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TabTagDescription;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import callbacks.RefreshListener;

import mapping.FeedTypeMapper;

import config.AppContainer;

import adapters.FeedAdapter;

import app.util.CommonUtils;

import callbacks.ActivityCallbacks;

import base.BaseFragment;

public class LocationTagFeedFragment extends BaseFragment implements ActivityCallbacks, RefreshListener {

    public static final int DEFAULT_POSITION = 0;
    public boolean firstLoad = true;
    //feed
    @BindView(R.id.rvFeed)
    public RecyclerView rvFeed;
    @BindView(R.id.srlFeed)
    public SwipeRefreshLayout srlFeed;



    @BindView(R.id.llBottomLoading)
    public LinearLayout llBottomLoading;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.tvErrorLoading)
    public TextView tvErrorLoading;
    public FeedAdapter feedAdapter;
    /**
     * Items held for the adapter; getMessage changes them in place, and resetFeed clears them only
     * when the swipe spinner is hidden.
     */
    public ArrayList<CommonFeedV2Outer> feedItems = new ArrayList<>();
    public int currentPage = 1;
    public int lastPosition;
    public int totalCount;
    public boolean pendingLoad = true;
    public Bundle fragmentArgs;
    public ArrayList<String> requestGuids;
    public WrapContentLinearLayoutManager layoutManager;
    public ResponseListFeedData feedData;
    public boolean hasGuids = false;
    public boolean loading = false;
    public int pageSizeLimit = 15;
    public String groupName;
    public boolean needsRefresh = true;
    public String userId;
    @BindView(R.id.progressDialog)
    public LinearLayout progressDialog;
    @BindView(R.id.mainlayout)
    public CoordinatorLayout mainlayout;
    /**
     * Set to false in initViews when a user_id argument is present.
     */
    public boolean needsUserFilter = true;
    /**
     * Saved to preferences in onPause under the tag id, and only when it is greater than 0.
     */
    public int savedScrollPosition = 0;
    /**
     * Tag id sent with every page request and used as the preference key for the scroll position;
     * initViews replaces it with the tag_id argument.
     */
    public String tagId = "-1";
    /**
     * When set, onRefreshRequested passes refresh requests on to it.
     */
    public RefreshListener refreshListener;
    /**
     * True when the tag id equals the term id of one of the internal-user support tags.
     */
    public boolean isSupportTag;
    public TabTagDescription tagDetail;
    @BindView(R.id.llEmptyLayout)
    public LinearLayout llEmptyLayout;
    @BindView(R.id.llNearMeNotFound)
    public LinearLayout llNearMeNotFound;
    @BindView(R.id.tv_emptylayout)
    public TextView tv_emptyLayout;
    public boolean noMoreItems = false;
    public int feedType = 1;
    public int itemsSinceLastPage = 0;
    /**
     * Set to true each time the view is created and cleared by loadFeedIfPending, so each new view
     * loads its feed once.
     */
    public boolean initialLoad = true;
    public LocationTagFeedFragment() {
    }

    /**
     * The guid and term-name arguments are stored as null, so hasGuids stays false; the tag id and
     * description carry the filter instead.
     */
    public static LocationTagFeedFragment newInstance(String tagId, TabTagDescription tabTagDescription) {
        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", "Community");
        args.putString("group_name", "");
        args.putString("tag_id", tagId);
        args.putSerializable("tag_detail",tabTagDescription);
        LocationTagFeedFragment fragment = new LocationTagFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        // Makes loadFeedIfPending load again for this new view even if data from an earlier view
        // is still held.
        this.initialLoad = true;
        return getView();
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }


    @Override
    public void onPause() {
        super.onPause();
        // A position of 0 is never written here, so a saved position is not overwritten with 0.
        if (savedScrollPosition > 0) {
            // The key is the tag id as text, so tag 42 is saved under "42"; a null tagId gives the
            // key "null".
            preferenceHelper.putInt(new StringBuilder().append(tagId).toString(), savedScrollPosition);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefreshRequested() {

        if (refreshListener != null) {
            refreshListener.onRefreshRequested();
            GUIDModel feedModel = new GUIDModel();
            feedModel.setGUIDAvailable(hasGuids);
            feedModel.setGuids(requestGuids);
            feedModel.setGroup_name(groupName);
            progressDialog.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void getMessage(FeedFollowEvent followItemEvent) {
        for (int i = 0; i < feedItems.size(); i++) {
            if (feedItems.get(i).getFeedId() == followItemEvent.feedId) {
                feedItems.get(i).getContent().setFollowed(!feedItems.get(i).getContent().isFollowed());
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initViews() {

        fragmentArgs = getArguments();
        if (fragmentArgs != null) {
            requestGuids = (ArrayList<String>) fragmentArgs.getSerializable(
                    "requestArrayGuids");
            ArrayList<String> requestTermId = (ArrayList<String>) fragmentArgs.getSerializable(
                    "requestArrayTermNames");
            RequestMaps.getFeedRequest(requestGuids, requestTermId);

            groupName = fragmentArgs.getString("group_name");
            userId = fragmentArgs.getString("user_id");
            tagId = fragmentArgs.getString("tag_id");
            List<SupportTag> supportTagList = new ArrayList<>();
            // Copies the internal-user support tags from the app-wide container; the loop stops at
            // the first term id that equals tagId.
            supportTagList.addAll(AppContainer.getInstance().appData.getMyloSupport().getSupportTagsInternalUser());
            if (supportTagList.size() > 0) {
                for (SupportTag supportTag:supportTagList){
                    if (supportTag.getTermId().contentEquals(tagId)){
                        isSupportTag = true;
                        break;
                    }
                }
            }
            // tag_detail is read only when it is present; otherwise tagDetail stays null.
            if (fragmentArgs.containsKey("tag_detail")){
                tagDetail = (TabTagDescription) fragmentArgs.getSerializable("tag_detail");
            }
        }

        if (requestGuids != null && requestGuids.size() > 0) {
            hasGuids = true;
        }
        if (userId != null) {
            needsUserFilter = false;
        }

        // Pull-to-refresh goes through a LocationRefreshListener that wraps this fragment.
        srlFeed.setOnRefreshListener(new LocationRefreshListener(this));
        pendingLoad = true;
    }


    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("LocationTagFeedFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed refreshGroupFeed) {
        // Any non-null RefreshGroupFeed triggers a full refresh.
        if (refreshGroupFeed != null)
            refreshFeed();


    }


    /**
     * After a reset firstLoad forces a request for page 1, even though feedData is null. Later
     * calls fetch only while hasMorePages is true; otherwise the bottom loading bar is hidden.
     */
    public void loadMore() {


        if (firstLoad) {
            firstLoad = false;
            requestFeedPage();
        } else if (hasMorePages()) {
            requestFeedPage();
        } else {
            showBottomLoading(false);
        }
    }

    /**
     * Resets state, runs the layout animation when no spinner is showing, then fetches. On any
     * exception it runs again after one second on the main thread, and repeats while it keeps
     * failing.
     */
    public void loadFeed() {

        try {
            resetFeed();
            if (srlFeed != null && !srlFeed.isRefreshing()) {
                runLayoutAnimation(rvFeed);

            }

            loadMore();
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFeed();
                }
            }, 1000);
        }


    }

    /**
     * hasMore is taken from the old response before feedData is nulled. Items stay while the
     * spinner shows; the adapter, data and page number are reset in every case.
     */
    public void resetFeed() {
        firstLoad = true;
        loading = false;
        if (feedItems != null && srlFeed != null && !srlFeed.isRefreshing()) {
            feedItems.clear();
            if (feedAdapter != null) {
                feedAdapter.hasMore = hasMorePages();
                feedAdapter.notifyDataSetChanged();
            }
        }
        feedAdapter = null;
        feedData = null;
        currentPage = 1;
    }


    /**
     * false hides the bottom bar; true shows it with the error text and no progress bar. Any
     * exception is swallowed.
     */
    public void showBottomLoading(boolean errorOnly) {

        try {
            String errorMessage = getResources().getString(R.string.error_loading_list_feed);
            if (!errorOnly) {
                llBottomLoading.setVisibility(View.GONE);
            } else {
                llBottomLoading.setVisibility(View.VISIBLE);
                pbLoadMore.setVisibility(View.GONE);
                if (errorOnly) {
                    tvErrorLoading.setVisibility(View.VISIBLE);
                    tvErrorLoading.setText(errorMessage);
                    pbLoadMore.setVisibility(View.GONE);
                } else {
                    tvErrorLoading.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }


    /**
     * Online, it resets, shows the spinner and requests page 1. Offline, it only stops a spinner
     * that is running.
     */
    public void refreshFeed() {
        pendingLoad = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            resetFeed();
            if (srlFeed != null) {
                srlFeed.setRefreshing(true);
            }
            loadMore();
        } else {
            if (srlFeed != null && srlFeed.isRefreshing()) {
                srlFeed.setRefreshing(false);
            }
        }
    }

    public void loadFeedIfPending() {

        // Skips only when this view has already loaded once and the last response held items.
        // Example: after a load that returned 15 items, a second call returns; if it returned 0
        // items, the feed reloads.
        if (!initialLoad && feedData != null && feedData.getPosts().getItems().size() != 0) {
            return;
        }
        initialLoad = false;
        loadFeed();
    }

    public void requestFeedPage() {
        // Marks a request as started before the network check.
        loading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            int typeIndex = FeedTypeMapper.toIndex(feedType);
            // Type index 2 sends post, 3 multimedia,article, 4 videos and 5 poll. Index 1 and any
            // other index send an empty string, so this feed has no featured filter.
            dataManager.getTagFeedByTagId(new TagFeedListener(this), tagId, typeIndex == 2 ? "post" :
                    typeIndex == 3 ? "multimedia,article" :
                            typeIndex == 4 ? "videos" :
                                    typeIndex == 5 ? "poll" : "", currentPage);
        } else {
            // The toast is skipped when the fragment has no activity or the activity is finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * For Last page, we need the previous page to loade fully, and the current page should have the appropriate number
     * of element as per the page limit. If they dont match, we know its the end of list, and also an indicator to
     * not load any elements.
     */
    public boolean hasMorePages() {
        CommonMeta commonMeta = null;
        try {
            // If feedData or its posts is null, the call throws inside the try and commonMeta
            // stays null, so the method returns false.
            commonMeta = feedData.getPosts().get_meta();
        } catch (Exception e) {

        }
        if (commonMeta != null) {
            // Example: pageCount 3, perPage 15 and currentPage 2. itemsSinceLastPage 30 gives 30 %
            // 15 = 0, so the result is true; 20 gives 5, so the result is false.
            boolean hasMorePages = currentPage <= commonMeta.getPageCount();
            if (feedItems != null && ((itemsSinceLastPage % commonMeta.getPerPage()) > 0)) {
                hasMorePages = false;
            }
            return hasMorePages;
        }
        return false;
    }
}
