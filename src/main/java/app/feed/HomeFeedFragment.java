/*
 * Shows a community feed of one content type, optionally limited to a group term, in a
 * pull-to-refresh list loaded page by page. newInstance stores the type as a name from ALL to
 * POLLS, initViews turns it back into feedTypeIndex 1 to 6, and requestPage maps that index to
 * content tags and sends them with the page and the first request GUID. loading blocks a second
 * request while one is outstanding, and firstLoad lets the first page through without checking
 * hasNextPage; resetFeed restores both. Swipe-to-refresh and RefreshGroupFeed events reset to page
 * 1 through refreshFeed, and events arrive only between onStart and onStop.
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

import app.velnorex.ui.StripFragment;
import app.network2.ApiService;
import sa.CallbackDispatcher;
import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.databinding.FragmentFeedBinding;
import callbacks.ActivityCallbacks;
import app.callbacks8.PermissionSharer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.ArrayList;

public class HomeFeedFragment extends StripFragment
        implements ActivityCallbacks, PermissionSharer {

    /**
     * Shared by all instances and bound to the main looper, so retries posted by refresh run on
     * the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public static final int INITIAL_INDEX = 0;



    public Bundle arguments;
    public String groupName;
    /**
     * Group term GUIDs; requestPage sends only the first, with square brackets stripped.
     */
    public ArrayList<String> requestGuids;


    public FeedRecyclerAdapterNew feedAdapter;

    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Latest page response whose paging meta hasNextPage reads; resetFeed clears it.
     */
    public ResponseListFeedData feedData;
    public int scrollY;
    /** The adapter's item count, stored by SimpleFeedScrollListener on each scroll before its load check (FeedFragment's totalItemCount). */
    public int unusedCounter;
    public ShareHelper shareCallback;
    /**
     * While true, the next loadNextPage requests without consulting hasNextPage; resetFeed sets it
     * again.
     */
    public boolean firstLoad = true;

    public FragmentFeedBinding binding;
    public final ArrayList<in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer> feedItems = new ArrayList();
    public int page = 1;

    public boolean refreshPending = true;
    public boolean hasRequestGuids = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed;
    }

    /**
     * True from the start of requestPage until resetFeed, the only place in this class that lowers
     * it; while it is set, loadNextPage returns at once.
     */
    public boolean loading = false;
    public final int pageSize = 15;
    public boolean canLoadMore = true;
    /**
     * 1 (ALL) by default; requestPage subtracts one from it to pick content tags.
     */
    public int feedTypeIndex = 1;
    /**
     * hasNextPage forbids further pages when this is not a multiple of the per-page count; 0
     * always passes.
     */
    public int scrollOffset = 0;
    public boolean isHome = false;

    public HomeFeedFragment() {
    }

    /**
     * feedType must be 1 to 6; any other value reaches throw null, which raises a
     * NullPointerException. The arguments carry the given GUID list and group name, the type's
     * name, and isHome set to true.
     */
    public static HomeFeedFragment newInstance(int feedType, String str, ArrayList arrayList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("requestArrayGuids", arrayList);
        bundle.putSerializable("requestArrayTermNames", null);
        bundle.putString("title", null);
        bundle.putString("group_name", str);
        String feedName;
        switch (feedType) {
            case 1:
                feedName = "ALL";
                break;
            case 2:
                feedName = "FEATURED";
                break;
            case 3:
                feedName = "QUESTIONS";
                break;
            case 4:
                feedName = "STORIES";
                break;
            case 5:
                feedName = "VIDEOS";
                break;
            case 6:
                feedName = "POLLS";
                break;
            default:
                throw null;
        }
        bundle.putString("feedType", feedName);
        bundle.putBoolean("isHome", true);
        HomeFeedFragment homeTagFeedFragment = new HomeFeedFragment();
        homeTagFeedFragment.setArguments(bundle);
        return homeTagFeedFragment;
    }

    public final void requestPage() {
        loading = true;
        if (CommonUtils.isNetworkConnected(getContext())) {
            ApiService networkService = notificationRepository;
            CallbackDispatcher callback = new CallbackDispatcher(this, 5);

            // Only the first GUID is sent, with "[" and "]" removed, so "[abc]" becomes "abc";
            // without GUIDs the term is null.
            String term = hasRequestGuids ? ((String) requestGuids.get(0)).replace("[", "").replace("]", "") : null;

            // content types requested for the selected feed type
            String tags = "";
            // feedTypeIndex 1 (ALL) gives 0, which no case matches, so the tags stay empty;
            // VIDEOS, index 5, gives case 4 and "videos".
            switch (feedTypeIndex - 1) {
                case 1:
                    tags = "featured";
                    break;
                case 2:
                    tags = "post";
                    break;
                case 3:
                    tags = "multimedia,article";
                    break;
                case 4:
                    tags = "videos";
                    break;
                case 5:
                    tags = "poll";
                    break;
            }

            networkService.postStringsIntBoolean(callback, term, tags, page, false);
        } else {
            // loading stays true after this offline path, so loadNextPage does nothing more until
            // resetFeed runs.
            Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(HomeFeedFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);

        return stripData;
    }

    @Override
    public final void initViews() {
        binding = (FragmentFeedBinding) fragmentBinding;
        ViewPager pager = getActivity().findViewById(R.id.viewPager);

        arguments = getArguments();
        if (arguments != null) {
            requestGuids = (ArrayList) arguments.getSerializable("requestArrayGuids");
            ArrayList<String> arrayListTermNames = (ArrayList<String>) arguments.getSerializable("requestArrayTermNames");
            RequestMaps.getFeedRequest(requestGuids, arrayListTermNames);
            groupName = arguments.getString("group_name");

            // A missing feedType argument throws NullPointerException and an unknown name throws
            // IllegalArgumentException, so the arguments must use the names newInstance writes.
            String feed_name = arguments.getString("feedType");
            if (feed_name == null) {
                throw new NullPointerException("Name is null");
            }

            int feedType;
            switch (feed_name) {
                case "ALL":
                    feedType = 1;
                    break;
                case "FEATURED":
                    feedType = 2;
                    break;
                case "QUESTIONS":
                    feedType = 3;
                    break;
                case "STORIES":
                    feedType = 4;
                    break;
                case "VIDEOS":
                    feedType = 5;
                    break;
                case "POLLS":
                    feedType = 6;
                    break;
                default:
                    throw new IllegalArgumentException("No enum constant in.landeno.pregnancy.baby.app.ui.fragments.feedfragment.HomeTagFeedFragment.FEED_TYPE." + feed_name);
            }

            feedTypeIndex = feedType;
            isHome = arguments.getBoolean("isHome");
        }
        if (requestGuids != null && requestGuids.size() > 0) {
            hasRequestGuids = true;
        }

        this.canLoadMore = true;
        // The spinner starts only when online; offline, the list opens without it.
        if (CommonUtils.isNetworkConnected(getContext())) {
            binding.refreshLayout.setRefreshing(true);
        }
        binding.refreshLayout.setOnRefreshListener(this::refreshFeed);
        refreshPending = true;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // usesDataBinding is set here and again in onCreateView before super.onCreateView is
        // called.
        super.onCreate(savedInstanceState);
        usesDataBinding = true;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is taken from the base class's binding here and again in initViews.
        binding = (FragmentFeedBinding) fragmentBinding;

        return getView();

    }

    /**
     * Returns false when feedData, its posts or their meta is missing, since the exception is
     * swallowed and meta stays null. Otherwise, page 1 of 4 gives true, but a scrollOffset of 10
     * with 15 per page leaves a remainder and gives false.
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
            if (feedItems != null && (scrollOffset % meta.getPerPage()) > 0) {
                more = false;
            }
        }
        return more;
    }

    public final void loadNextPage() {
        // Returns at once while a request is outstanding, so repeated calls do not send duplicate
        // requests.
        if (loading) return;

        // the first page is always requested, later ones only while more remain
        if (firstLoad) {
            firstLoad = false;
            requestPage();
        } else {
            // Without another page, the header is hidden through showErrorView(false).
            if (hasNextPage())
                requestPage();
            else showErrorView(false);

        }
    }

    /**
     * Resets to page 1, rebuilds the list with setupItemsRecycler only when no swipe refresh is
     * running, then loads. On any exception it reports to Crashlytics and posts itself again one
     * second later, and this repeats on every failure.
     */
    public final void refresh() {
        try {

            resetFeed();
            if (binding.refreshLayout != null && !binding.refreshLayout.isRefreshing())
                setupItemsRecycler(binding.recyclerView);

            loadNextPage();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            handler.postDelayed(() -> refresh(), 1000);
        }
    }

    public final void resetFeed() {
        firstLoad = true;
        loading = false;

        // Old rows are cleared only when no swipe refresh is showing; the adapter's loading flag
        // comes from hasNextPage while feedData still holds the previous meta.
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
     * false hides the header; true shows it with the error text and no progress bar. Any
     * exception, such as binding not yet being set, is swallowed.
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
     * Runs on the thread that posted the event, as no thread mode is given, and reloads the feed
     * from page 1.
     */
    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed refreshGroupFeed) {
        if (refreshGroupFeed != null) {
            refreshFeed();
        }
    }

    /**
     * When online, it resets, shows the spinner and requests page 1. When offline, it only stops a
     * running spinner and keeps the current rows.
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
     * refreshPending is only ever set to true in this class, so each call runs refresh().
     */
    public final void refreshIfPending() {
        if (refreshPending)
            refresh();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is limited to the started state; the isRegistered checks avoid EventBus's
        // error on registering the same subscriber twice.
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
     * A named package shares with an image loaded for it, and a null or empty name shares plain
     * content; a null helper is kept, but nothing is shared.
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
     * The feed type read under the name the feed callbacks use: 1 ALL to 6 POLLS, as initViews
     * sets feedTypeIndex from the feedType argument.
     */
    public final int getContentFilter() {
        return feedTypeIndex;
    }
}
