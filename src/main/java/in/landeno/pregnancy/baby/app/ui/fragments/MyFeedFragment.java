/*
 * Shows a paged feed list. Each request goes through apiClient for the page number held in page,
 * using one of three endpoints chosen by feed type. The response arrives in onFeedLoaded, which
 * appends the posts, inserts an optional banner card on the first page, and builds or updates the
 * FeedAdapter. A scroll listener and tryLoadNextPage fetch further pages while hasMorePages
 * reports more on the server. Pull-to-refresh and RefreshGroupFeed events go through refreshFeed,
 * which resets paging to page 1. Follow toggles arrive as FeedFollowEvent over EventBus, which the
 * fragment listens to only between onStart and onStop.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.BindView;

import screens.FeedByIdCallback;
import screens.FeedListCallback;
import screens.FeedPageCallback;
import screens.FeedRefreshListener;
import screens.FeedScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.FeedFollowEvent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import feedtype.StripDataFactory;

import mapping.FeedTypeMapper;

import feed.FeedAdapter;

import callbacks.ActivityCallbacks;

import app.util.CommonUtils;

import base.BaseFragment;

public class MyFeedFragment extends BaseFragment implements ActivityCallbacks {

    public static final int DEFAULT_INDEX;
    /**
     * Last server response; hasMorePages reads the paging metadata from it, and refreshFeed clears
     * it.
     */
    public ResponseListFeedData feedData;
    public int visibleItemCount;
    public int totalItemCount;

    @BindView(R.id.llBottomLoading)
    public LinearLayout llBottomLoading;

    @BindView(R.id.llEmptyLayout)
    public LinearLayout llEmptyLayout;

    @BindView(R.id.mainlayout)
    public CoordinatorLayout mainlayout;

    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;

    @BindView(R.id.rvFeed)
    public RecyclerView rvFeed;

    @BindView(R.id.srlFeed)
    public SwipeRefreshLayout srlFeed;

    @BindView(R.id.tvErrorLoading)
    public TextView tvErrorLoading;

    @BindView(R.id.tv_emptylayout)
    public TextView tv_emptyLayout;
    public FeedAdapter feedAdapter = null;
    public WrapContentLinearLayoutManager layoutManager = null;
    /**
     * Makes the next tryLoadNextPage fetch without consulting hasMorePages, which returns false
     * while feedData is null.
     */
    public boolean firstLoad = true;
    public ArrayList<CommonFeedV2Outer> items = new ArrayList<>();
    /**
     * Next page to request; onFeedLoaded increments it after each response, so once page 1 has
     * arrived it holds 2.
     */
    public int page = 1;
    /**
     * Set by refreshFeed and cleared when a new adapter is built, so the empty-state check runs
     * only for the first build after a refresh.
     */
    public boolean refreshing = true;
    /**
     * True while a request is in flight; stopRefreshing and refreshFeed clear it.
     */
    public boolean loading = false;
    public int pageSize = 15;
    public boolean compactMode = true;
    public int lastPosition = 0;
    public int viewType = 1;
    /**
     * Number of posts in the last response, counted before any banner card is inserted.
     */
    public int itemCount = 0;
    public int feedType = 1;
    /**
     * RecyclerView that has already been given a FeedScrollListener, so onFeedLoaded adds a
     * listener only once per view instance.
     */
    private RecyclerView scrollListenerTarget = null;

    static {
        DEFAULT_INDEX = 0;
    }

    public void fetchFeedPage() {
        this.loading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            // Index 0 uses the plain feed endpoint, 1 the paged list and 2 the by-id endpoint; any
            // other index sends no request.
            int index = FeedTypeMapper.getIndex(this.feedType);
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        this.apiClient.fetchFeedsById(new FeedByIdCallback(this), "1002", "", this.page);
                        return;
                    }
                    return;
                } else {
                    this.apiClient.fetchFeedsPaged(new FeedListCallback(this), this.page, Boolean.FALSE);
                    return;
                }
            }
            this.apiClient.fetchFeeds(new FeedPageCallback(this), this.page);
            return;
        }
        // Without a network only a short toast is shown and no callback runs.
        Toast.makeText(getContext(), getString(R.string.noInternet), 0).show();
    }

    public boolean hasMorePages() {
        CommonMeta meta = null;
        try {
            // Any exception here, for example while feedData is still null before the first
            // response, leaves meta null and the result false.
            meta = this.feedData.getPosts().get_meta();
        } catch (Exception e) {
            // the feed data may not be loaded yet
        }
        boolean hasMore = false;
        if (meta != null) {
            // page already points past the loaded page: with pageCount 3, loading page 3 moves
            // page to 4, so this comparison becomes false.
            boolean withinPageCount = this.page <= meta.getPageCount();
            // a partly filled last page means there is nothing more to load
            if (this.items == null || this.itemCount % meta.getPerPage() <= 0) {
                // With perPage 15, a full page of 15 leaves remainder 0 and defers to
                // withinPageCount, while 7 items leave 7 and hasMore stays false.
                hasMore = withinPageCount;
            }
        }
        return hasMore;
    }

    public void onFeedLoaded(ResponseListFeedData response) {
        this.feedData = response;
        // The server's list is modified in place when a banner is inserted below.
        ArrayList<CommonFeedV2Outer> data = response.getPosts().getItems();
        this.itemCount = data.size();
        // A first-page response starts the list over, so stale items and the old adapter are
        // dropped.
        if (this.page == 1) {
            this.items.clear();
            this.feedAdapter = null;
            // The banner is inserted only at a position inside the page. With 15 posts and
            // position 3 it becomes item 3 and later posts shift down by one; a position of 15 or
            // more skips the banner.
            if (response.getBanner_card() != null && response.getBanner_card().getPosition() < data.size()) {
                CommonFeedV2Outer obj = new CommonFeedV2Outer();
                obj.setContentType("banner_card");
                CommonFeedV2 content = new CommonFeedV2();
                content.setFeedId(response.getBanner_card().getScreen());
                obj.setContent(content);
                data.add(response.getBanner_card().getPosition(), obj);
            }
        }
        ArrayList<CommonFeedV2Outer> arrayList = this.items;
        // Evaluated as (items non-null and the swipe spinner showing) or first page. The old
        // adapter is notified of the emptied list before it is dropped.
        if (arrayList != null && this.srlFeed.isRefreshing() || this.page <= 1) {
            arrayList.clear();
            FeedAdapter myFeedAdapter = this.feedAdapter;
            if (myFeedAdapter != null) {
                myFeedAdapter.hasMore = hasMorePages();
                this.feedAdapter.notifyDataSetChanged();
            }
            this.feedAdapter = null;
        }
        this.srlFeed.setRefreshing(false);
        // Incremented before hasMorePages runs below, so that check compares the next page number
        // against pageCount.
        this.page++;
        showBottomLoading(false);
        this.items.addAll(data);
        FeedAdapter myFeedAdapter2 = this.feedAdapter;
        // An existing adapter shares the items list, so a notify is enough to show the appended
        // page.
        if (myFeedAdapter2 != null) {
            myFeedAdapter2.hasMore = hasMorePages();
            this.feedAdapter.notifyDataSetChanged();
        } else {
            try {
                // A new adapter is built for the first page or after a reset, together with a
                // fresh layout manager; any exception during setup is printed.
                this.feedAdapter = new FeedAdapter(getActivity(), this.items, this.compactMode, null, getFragmentManager(), Boolean.FALSE);
                this.feedAdapter.fragmentManager = getFragmentManager();
                this.feedAdapter.showHeader = false;
                this.feedAdapter.viewType = this.viewType;
                this.layoutManager = new WrapContentLinearLayoutManager(getContext());
                this.rvFeed.setLayoutManager(this.layoutManager);
                this.rvFeed.setAdapter(this.feedAdapter);
                this.rvFeed.setHasFixedSize(true);
                this.rvFeed.setNestedScrollingEnabled(true);
                if (this.refreshing) {
                    this.refreshing = false;
                    if (this.items == null || this.items.size() != 0) {
                        // 8 is View.GONE and 0 is View.VISIBLE; the empty layout is shown only
                        // when the first page had no posts.
                        this.llEmptyLayout.setVisibility(8);
                    } else {
                        this.llEmptyLayout.setVisibility(0);
                        this.tv_emptyLayout.setText(R.string.text_no_posts_yet);
                        showEmptyState(this.rvFeed, null);
                    }
                }
                this.feedAdapter.hasMore = hasMorePages();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // onDestroyView clears the marker, so a recreated RecyclerView gets its own listener.
        if (this.scrollListenerTarget != this.rvFeed) {
            this.scrollListenerTarget = this.rvFeed;
            this.rvFeed.i(new FeedScrollListener(this));
        }
    }

    public void refreshFeed() {
        this.refreshing = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            // firstLoad makes tryLoadNextPage fetch even though feedData is cleared below.
            this.firstLoad = true;
            this.loading = false;
            ArrayList<CommonFeedV2Outer> arrayList = this.items;
            if (arrayList != null) {
                SwipeRefreshLayout swipeRefreshLayout = this.srlFeed;
                // When the swipe spinner is already showing, clearing is left to onFeedLoaded, so
                // the old posts stay on screen until the new page arrives.
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                    arrayList.clear();
                    FeedAdapter myFeedAdapter = this.feedAdapter;
                    if (myFeedAdapter != null) {
                        myFeedAdapter.hasMore = hasMorePages();
                        this.feedAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Dropping the adapter makes onFeedLoaded build a new one for page 1.
            this.feedAdapter = null;
            this.feedData = null;
            this.page = 1;
            SwipeRefreshLayout swipeRefreshLayout2 = this.srlFeed;
            if (swipeRefreshLayout2 != null) {
                swipeRefreshLayout2.setRefreshing(true);
            }
            tryLoadNextPage();
            return;
        }
        // Offline, only the spinner is stopped and the current list stays as it is.
        SwipeRefreshLayout swipeRefreshLayout3 = this.srlFeed;
        if (swipeRefreshLayout3 != null && swipeRefreshLayout3.isRefreshing()) {
            this.srlFeed.setRefreshing(false);
        }
    }

    public void showBottomLoading(boolean show) {
        try {
            // Any exception, for example from views not yet bound, is swallowed.
            String error = getResources().getString(R.string.error_loading_list_feed);
            // false hides the whole bottom area; true shows it with the progress bar hidden and
            // the error text displayed.
            if (!show) {
                this.llBottomLoading.setVisibility(8);
                return;
            }
            this.llBottomLoading.setVisibility(0);
            this.pbLoadMore.setVisibility(8);
            if (show) {
                this.tvErrorLoading.setVisibility(0);
                this.tvErrorLoading.setText(error);
                this.pbLoadMore.setVisibility(8);
                return;
            }
            this.tvErrorLoading.setVisibility(8);
        } catch (Exception e) {
        }
    }

    public void stopRefreshing() {
        this.loading = false;
        // srlFeed can be null before the view is bound, hence the null check.
        SwipeRefreshLayout swipeRefreshLayout = this.srlFeed;
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            this.srlFeed.setRefreshing(false);
        }
    }

    public void tryLoadNextPage() {
        // The first call after creation or a refresh fetches unconditionally. Later calls fetch
        // only while hasMorePages is true; otherwise the bottom area is hidden.
        if (this.firstLoad) {
            this.firstLoad = false;
            fetchFeedPage();
        } else if (hasMorePages()) {
            fetchFeedPage();
        } else {
            showBottomLoading(false);
        }
    }

    @Subscribe
    public void getMessage(FeedFollowEvent event) {
        for (int i = 0; i < this.items.size(); i++) {
            // Each matching item is toggled rather than set, so a repeated event flips the state
            // back; the adapter is redrawn once per match.
            if (this.items.get(i).getFeedId() == event.feedId) {
                this.items.get(i).getContent().setFollowed(!this.items.get(i).getContent().isFollowed());
                if (this.feedAdapter != null) {
                    this.feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // feedType selects the endpoint in fetchFeedPage; without arguments it stays 1.
            this.feedType = StripDataFactory.parseFeedType(arguments.getString("feedType"));
        }
        // Set before the first load, so the adapter built in onFeedLoaded receives false for
        // compact mode.
        this.compactMode = false;
        initRecyclerView(this.rvFeed);
        tryLoadNextPage();
        this.srlFeed.setOnRefreshListener(new FeedRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object is registered twice, hence the check; unregistering in
        // onStop stops delivery while the fragment is not started.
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

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("MyFeedFragment");
        stripData.setSharedPreferences(this.sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.scrollListenerTarget = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed refreshGroupFeed) {
        // Any non-null RefreshGroupFeed event reloads the feed from page 1.
        if (refreshGroupFeed != null) {
            refreshFeed();
        }
    }
}
