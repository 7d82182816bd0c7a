package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.MyFeedActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew;
import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.ArrayList;

import app.databinding.FragmentFeedBinding;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;
import app.callbacks8.PermissionSharer;
import app.util.CommonUtils;
import app.dispatch3.TaskDispatcher;
import app.dispatch3.CallbackAdapter;
import app.dispatch4.CallbackHandler;
import app.bogo.ImpressionScrollListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.payload.PositionHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * This is a paged list of the user's saved, unanswered or skipped posts with pull-to-refresh.
 * Paging state lives in currentPage, feedData and itemCount.
 */
public class MyFeedFragment extends StripFragment implements ActivityCallbacks, PermissionSharer {

    public ShareHelper pendingShareHelper;
    public final int pageSize = 15;
    public final CommunityFilter filter = CommunityFilter.ALL;
    /**
     * The first load skips the hasMorePages check, because feedData does not exist yet.
     */
    public boolean isFirstLoad = true;
    public ResponseListFeedData feedData;
    /**
     * This is the size of the last page as returned by the server, counted before any banner card
     * is inserted.
     */
    public int itemCount = 0;
    public final ArrayList<CommonFeedV2Outer> feedItems = new ArrayList<>();
    public FeedRecyclerAdapterNew adapter;
    public WrapContentLinearLayoutManager layoutManager;
    public boolean isInitialLoad = true;
    /**
     * The page number is 1-based and advances by one after each loaded page.
     */
    public int currentPage = 1;
    public boolean isFirstPage = true;
    public boolean isLoadingMore = false;
    public int scrollPosition;
    public int retryCount = 0;
    // 1 = SAVED, 2 = UNANSWERED, 3 = SKIPPED
    public int feedType = 1;

    public FragmentFeedBinding binding;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public final void initViews() {
        // Without arguments, feedType stays 1 (SAVED). A bundle lacking feedType throws
        // NullPointerException, and an unknown value throws IllegalArgumentException.
        if(getArguments() != null) {
            String feedTypes = getArguments().getString("feedType");
            if (feedTypes == null) {
                throw new NullPointerException("Name is null");
            }
            if (feedTypes.equals("SAVED")) {
                this.feedType = 1;
            } else if (feedTypes.equals("UNANSWERED")) {
                this.feedType = 2;
            } else if (feedTypes.equals("SKIPPED")) {
                this.feedType = 3;
            } else {
                throw new IllegalArgumentException("No enum constant in.landeno.pregnancy.baby.app.ui.fragments.MyFeedFragment.FEED_TYPE."
                        .concat(feedTypes));
            }
        }
         binding = ((FragmentFeedBinding) fragmentBinding);
        // This is cleared before the first adapter is built, so the adapter always receives false
        // for isAppendList.
        isInitialLoad = false;
        setupItemsRecycler(binding.recyclerView);
        loadNextPage();
        binding.refreshLayout.setOnRefreshListener(
                () -> {
                    refreshFeed();
                }
        );
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(MyFeedFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, parent, savedInstanceState);
        binding = ((FragmentFeedBinding) fragmentBinding);
        return getView();
    }

    @Subscribe
    public void getMessage(PositionHolder holder) {
        // Every item whose feed id equals holder.position has its followed flag toggled. The loop
        // does not stop at the first match.
        for(int i=0;i<feedItems.size();i++){
            if(feedItems.get(i).getFeedId()==(holder.position)){
                feedItems.get(i).getContent().setFollowed(!feedItems.get(i).getContent().isFollowed());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop. The isRegistered checks keep repeated calls
        // from double-registering.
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

    /**
     * A null or empty title falls back to "Unanswered question". Nothing happens unless the host
     * activity is MyFeedActivity.
     */
    public static void setTitle(MyFeedFragment fragment, String title)
    {
        if (fragment.getActivity() instanceof MyFeedActivity) {
            MyFeedActivity myFeedActivity = (MyFeedActivity) fragment.getActivity();
            if (title != null && !title.isEmpty()) {
                myFeedActivity.getSupportActionBar().setTitle(title);
                return;
            }
            myFeedActivity.getSupportActionBar().setTitle("Unanswered question");
        }
    }
    public final void loadFeed() {
        isLoadingMore = true;
        if (!CommonUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
            return;
        }
        // zero-based position of feedType
        switch (feedType - 1) {
            case 0:
                notificationRepository.getSavedFeed(
                        new CallbackAdapter(this, 12),
                        currentPage

                );
                break;
            // Ordinal 2 is SKIPPED, which is fetched through the user-action feed with the code
            // "1002".
            case 2:
                notificationRepository.getFeedByUserAction(
                        currentPage,
                        new CallbackHandler(this, 4),
                        "1002",""
                );
                break;
            case 1:
                notificationRepository.getUnansweredFeed(
                        new TaskDispatcher(this, 10),
                        currentPage,

                        false
                );
                break;
            default:
                break;

        }

    }
    /**
     * Page 1 replaces the list and drops the adapter. Later pages append to the existing list.
     */
    public final void onFeedLoaded(ResponseListFeedData responseLisFeedData) {
        feedData = responseLisFeedData;
        ArrayList<CommonFeedV2Outer> feedItemsResponse = feedData.getPosts().getItems();
        ArrayList<CommonFeedV2Outer> activeFeedItems;
        itemCount=feedItemsResponse.size();
        if (currentPage==1)
        {
            feedItems.clear();
            adapter=null;
            // The banner is inserted only at a position inside the page. For example, position 3
            // in 15 items becomes the fourth entry, while position 15 is ignored.
            if (feedData.getBanner_card() != null && feedData.getBanner_card().getPosition() < feedItemsResponse.size())
            {
                CommonFeedV2Outer CommonFeedV2Outer=new CommonFeedV2Outer();
                CommonFeedV2Outer.setContentType("banner_card");
                CommonFeedV2 commonFeedV2=new CommonFeedV2();
                commonFeedV2.setFeedId(feedData.getBanner_card().getScreen());
                CommonFeedV2Outer.setContent(commonFeedV2);
                feedItemsResponse.add(feedData.getBanner_card().getPosition(),CommonFeedV2Outer);
            }

        }
        // A refresh in progress also clears the list. The old adapter is notified of the empty
        // list before it is dropped, so a new adapter is built below.
        if ((feedItems != null && binding.refreshLayout.isRefreshing()) || currentPage<=1)
        {
            feedItems.clear();
            if(adapter!=null)
            {
                adapter.isLoading = hasMorePages();
                adapter.notifyDataSetChanged();
            }
            adapter=null;

        }
        binding.refreshLayout.setRefreshing(false);
        activeFeedItems = feedItems;
        // The page number advances before hasMorePages runs, so it compares the next page with
        // pageCount. After page 3 of 3, currentPage is 4 and paging stops.
        currentPage=currentPage+1;
        showError(false);
        activeFeedItems.addAll(feedItemsResponse);
        if (adapter != null)
        {
            adapter.isLoading = hasMorePages();
            adapter.notifyDataSetChanged();
        }
        else
        {
            // A failure while building the adapter is only reported. The list then stays without
            // an adapter.
            try {
                boolean isAppendList=isInitialLoad;
                adapter = new FeedRecyclerAdapterNew(activeFeedItems, isAppendList,null, getFragmentManager(), Boolean.FALSE,this.getActivity().getClass().getSimpleName(),stripDataRepository,analyticsTracker, notificationRepository);
                adapter.setFragmentManager(getFragmentManager());
                adapter.setFilterState(false, filter);
                adapter.setSharePermissionListener(this);
                layoutManager = new WrapContentLinearLayoutManager();
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(true);
                // The empty-state message is decided only on the first page of each load cycle,
                // and refreshFeed resets that cycle.
                if (isFirstPage) {
                    isFirstPage= false;
                    if(activeFeedItems.size()==0) {

                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.messageText.setText(R.string.text_no_posts_yet);
                        setupRecyclerWithoutAdapter(binding.recyclerView, null);
                    }else{
                        binding.contentLayout.setVisibility(View.GONE);
                    }

                }

                adapter.isLoading = hasMorePages();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
        binding.recyclerView.addOnScrollListener(new ImpressionScrollListener(this, 8));
    }
    /**
     * On failure the refresh spinner stops. The list and currentPage are left as they were.
     */
    public final void onFeedFailed()
    {
        isLoadingMore = false;
        if(binding.refreshLayout!=null && binding.refreshLayout.isRefreshing() )
        {
            binding.refreshLayout.setRefreshing(false);
        }
    }
    /**
     * This returns false when feedData or its meta is missing. A short page also ends paging: with
     * perPage 15, 12 items give 12 % 15 > 0, so the answer is false.
     */
    public final boolean hasMorePages() {
        CommonMeta meta = null;
        try {
            meta = feedData.getPosts().get_meta();
        } catch (Exception e) {
        }
        if (meta != null) {
            boolean hasMorePages = currentPage <= meta.getPageCount();
            // A perPage of zero would throw ArithmeticException here, because this line is outside
            // the try.
            if (feedItems != null && itemCount % meta.getPerPage() > 0) {
                hasMorePages = false;
            }
            return hasMorePages;
        }
        return false;
    }
    /**
     * The first call always loads. Later calls load only while hasMorePages is true, and otherwise
     * just hide the header.
     */
    public final void loadNextPage() {
        if (isFirstLoad) {
            isFirstLoad = false;

            loadFeed();
        } else {
            if (hasMorePages()) {
                loadFeed();
            } else {
                showError(false);
            }
        }
    }

    /**
     * false hides the header, and true shows it with the error text and no progress bar. Any
     * exception is swallowed, including getResources on a detached fragment.
     */
    public final void showError(boolean isError) {
        try {
            String errorMessage = getResources().getString(R.string.error_loading_list_feed);
            if (!isError) {
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                if (isError) {
                    binding.actionText.setVisibility(View.VISIBLE);
                    binding.actionText.setText(errorMessage);
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.actionText.setVisibility(View.GONE);
                }
            }

        } catch (Exception ex) {
        }
    }
    /**
     * When offline, this only stops the spinner and keeps the current list. Otherwise it resets
     * paging and reloads page 1.
     */
    public final void refreshFeed() {
        isFirstPage=true;
        if( !CommonUtils.isNetworkConnected(getContext()) )
        {
            if(binding.refreshLayout!=null && binding.refreshLayout.isRefreshing() )
            {
                binding.refreshLayout.setRefreshing(false);
            }
            return;
        }
        isFirstLoad = true;
        isLoadingMore = false;
        // During a user pull the spinner is already showing, so the old list stays until new data
        // arrives and onFeedLoaded clears it.
        if (feedItems != null && binding.refreshLayout !=null && !binding.refreshLayout.isRefreshing() ) {
            feedItems.clear();
            if(adapter!=null) {
                adapter.isLoading = hasMorePages();
                adapter.notifyDataSetChanged();
            }
        }
        adapter=null;
        // With feedData null, hasMorePages returns false. isFirstLoad is set true above so that
        // loadNextPage bypasses that check.
        feedData = null;
        currentPage = 1;
        if(binding.refreshLayout!=null) {
            binding.refreshLayout.setRefreshing(true);
        }
        loadNextPage();
    }
    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed singleWeeklyUpdates) {
        // Any non-null RefreshGroupFeed event triggers a full reload from page 1.
        if(singleWeeklyUpdates!=null)
        {
            refreshFeed();
        }
    }

    @Override
    public final void shareForPermission(ShareHelper shareHelper, String imageUrl) {
        // A null or empty image URL shares the content without an image. A null helper does
        // nothing.
        pendingShareHelper = shareHelper;
        if(pendingShareHelper != null) {
            if(imageUrl == null || imageUrl.isEmpty()) {
                pendingShareHelper.shareContent();
            }
            else {
                pendingShareHelper.loadImageAndShare(imageUrl);
            }
        }
    }
}
