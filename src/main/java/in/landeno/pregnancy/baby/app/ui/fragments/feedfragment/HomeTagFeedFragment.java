/*
 * Shows a paged list of tagged posts with pull-to-refresh, filtered by a guid and a content type
 * from the fragment arguments. newInstance packs the guid list, group title and feed-type name
 * into a Bundle, and initViews unpacks it once the views are bound. A load runs resetFeed, then
 * loadMore, then requestFeedPage, which asks dataManager for currentPage and passes the reply to a
 * FeedResponseListener built on this fragment. The fields firstLoad, loading, currentPage,
 * feedData and itemsSinceLastPage carry paging state between these calls, and hasMorePages reads
 * them. A RefreshGroupFeed bus event, received only between onStart and onStop, restarts the whole
 * cycle.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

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
import androidx.viewpager.widget.ViewPager;

import feedtype.FeedUtils;

import butterknife.BindView;

import listeners.FeedResponseListener;
import listeners.SwipeRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import mapping.FeedTypeMapper;

import adapters.FeedAdapter;

import app.util.CommonUtils;

import callbacks.ActivityCallbacks;

import base.BaseFragment;

public class HomeTagFeedFragment extends BaseFragment implements ActivityCallbacks {

    public static final int DEFAULT_POSITION = 0;
    /**
     * True until the first page is requested after a reset; while it is set, loadMore fetches
     * without checking page metadata.
     */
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
     * Items held for the adapter; resetFeed clears them only when the swipe indicator is not
     * showing.
     */
    public ArrayList<CommonFeedV2Outer> feedItems = new ArrayList<>();
    /**
     * One-based page number sent with each request; resetFeed sets it back to 1.
     */
    public int currentPage = 1;
    public int lastVisibleItem;
    public int loadedCount;
    /**
     * Set by initViews and refreshFeed; loadFeedIfPending loads only while it is true.
     */
    public boolean pendingLoad = true;
    public Bundle fragmentArgs;
    public ArrayList<String> requestGuids;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Latest response; its posts meta gives the page count and page size that hasMorePages uses,
     * and resetFeed clears it.
     */
    public ResponseListFeedData feedData;
    /**
     * True only when the guid list has at least one entry; decides whether requestFeedPage sends a
     * guid or null.
     */
    public boolean hasGuids = false;
    /**
     * Set when a page request starts; while it is true loadMore returns at once, and resetFeed
     * clears it.
     */
    public boolean loading = false;
    public int pageSizeLimit = 15;
    public String groupName;
    public boolean needsRefresh = true;
    @BindView(R.id.mainlayout)
    public CoordinatorLayout mainlayout;
    @BindView(R.id.llEmptyLayout)
    public LinearLayout llEmptyLayout;
    @BindView(R.id.tv_emptylayout)
    public TextView tv_emptyLayout;
    /**
     * Feed type as an int, parsed from its name in the arguments; FeedTypeMapper turns it into the
     * index that picks the content filter.
     */
    public int feedType = 1;
    /**
     * Checked against the page size in hasMorePages; any remainder means the last page came back
     * short.
     */
    public int itemsSinceLastPage = 0;
    public boolean isHome = false;
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public HomeTagFeedFragment() {
    }

    /**
     * The title is stored as the group_name argument and the int type is stored as its name via
     * FeedUtils; isHome is always true, and the title and term-name arguments are stored as null.
     */
    public static HomeTagFeedFragment newInstance(ArrayList<String> guids, String title, int feedType) {
        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", guids);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", null);
        args.putString("group_name", title);
        String feedTypeString = FeedUtils.toFeedTypeName(feedType);
        args.putString("feedType", feedTypeString);
        args.putBoolean("isHome", true);
        HomeTagFeedFragment fragment = new HomeTagFeedFragment();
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
    public void onDestroy() {
        super.onDestroy();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // feedView is set before the base class builds the view, and the method returns the view
        // the base class leaves in place.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void initViews() {


        ViewPager vp_feed_discovery = (ViewPager) getActivity().findViewById(R.id.vp_feed);
        // Arguments are null when the fragment was not built through newInstance; then the guids
        // stay null and feedType and isHome keep their defaults.
        fragmentArgs = getArguments();
        if (fragmentArgs != null) {
            requestGuids = (ArrayList<String>) fragmentArgs.getSerializable(
                    "requestArrayGuids");
            ArrayList<String> requestTermId = (ArrayList<String>) fragmentArgs.getSerializable(
                    "requestArrayTermNames");
            //Request Map for tag feed contains guids / term ids
            RequestMaps.getFeedRequest(requestGuids, requestTermId);

            groupName = fragmentArgs.getString("group_name");
            // Reverses the conversion in newInstance: a type stored there as its name is parsed
            // back to the same int here.
            feedType = FeedUtils.fromFeedTypeName(fragmentArgs.getString("feedType"));
            isHome = fragmentArgs.getBoolean("isHome");
        }

        if (requestGuids != null && requestGuids.size() > 0) {
            hasGuids = true;
        }
        needsRefresh = true;

        // The spinner is shown only when online, so an offline start shows no refresh indicator.
        if (CommonUtils.isNetworkConnected(getContext())) {
            srlFeed.setRefreshing(true);
        }
        srlFeed.setOnRefreshListener(new SwipeRefreshListener(this));

        pendingLoad = true;
    }


    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("HomeTagFeedFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when onStart runs again; together with the
        // unregister in onStop, events stop while the fragment is not started.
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
        if (refreshGroupFeed != null)
            refreshFeed();


    }


    /**
     * After a reset firstLoad is true, so page 1 is always requested, even though feedData is null
     * and hasMorePages would return false. Later calls fetch only while hasMorePages holds;
     * otherwise the bottom loading bar is hidden.
     */
    public void loadMore() {
        if (loading) {
            return;
        }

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
     * The layout animation runs only when the swipe spinner is not already showing. If any step
     * throws, the whole method runs again after one second on the main thread, and this repeats
     * while it keeps failing.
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
     * hasMore is computed before feedData is nulled, so it reflects the previous response. The
     * adapter, data and page number are reset in every case, but items are cleared only when the
     * spinner is hidden.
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
     * false hides the bottom bar. true shows the bar with the error text and no progress bar. Any
     * exception, such as getResources on a detached fragment, is swallowed and the call then does
     * nothing.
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
     * Online, it resets, shows the spinner and fetches page 1. Offline, it only stops a running
     * spinner; pendingLoad stays true, so loadFeedIfPending can still load later.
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
        if (pendingLoad) {
            loadFeed();
        }
    }

    public void requestFeedPage() {
        // Set before the network check, so further loadMore calls are ignored once a request has
        // started.
        loading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            // Only the first guid is sent, with square brackets stripped. The type index picks the
            // filter: 1 is featured, 2 post, 3 multimedia,article, 4 videos, 5 poll, and any other
            // index sends an empty string.
            dataManager.getTagFeed(new FeedResponseListener(this), hasGuids ? requestGuids.get(0).replace("[", "").replace("]", "") : null, FeedTypeMapper.toIndex(feedType) == 1 ? "featured" : FeedTypeMapper.toIndex(feedType) == 2 ? "post" : FeedTypeMapper.toIndex(feedType) == 3 ? "multimedia,article" : FeedTypeMapper.toIndex(feedType) == 4 ? "videos" : FeedTypeMapper.toIndex(feedType) == 5 ? "poll" : "", currentPage, false);
        } else {
            Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * For Last page, we need the previous page to loade fully, and the current page should have the appropriate number
     * of element as per the page limit. If they dont match, we know its the end of list, and also an indicator to
     * not load any elements.
     */
    public boolean hasMorePages() {
        // If feedData or its posts is null, the chain throws; the exception is swallowed,
        // commonMeta stays null and the method returns false.
        CommonMeta commonMeta = null;
        try {
            commonMeta = feedData.getPosts().get_meta();
        } catch (Exception e) {

        }
        if (commonMeta != null) {
            // Example: pageCount 4 and perPage 15. With currentPage 3 and itemsSinceLastPage 15, 3
            // <= 4 and 15 % 15 = 0, so the result is true. With itemsSinceLastPage 7, 7 % 15 = 7,
            // so the result is false.
            boolean hasMorePages = currentPage <= commonMeta.getPageCount();
            if (feedItems != null && ((itemsSinceLastPage % commonMeta.getPerPage()) > 0)) {
                hasMorePages = false;
            }
            return hasMorePages;
        }
        return false;
    }

}
