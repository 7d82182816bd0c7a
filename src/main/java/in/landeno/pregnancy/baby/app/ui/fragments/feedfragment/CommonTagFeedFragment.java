/*
 * Shows a paged, swipe-to-refresh list of posts for one tag. The factory methods put the tag id,
 * and optionally a tag detail, into the arguments. initFragment reads them, flags whether the tag
 * matches a support tag from the app config or is marked as a city tag, and wires the refresh
 * listener. Loading starts from loadFeedWithRetry, refreshFeed or loadFeedIfNeeded. Each resets
 * the paging state and calls requestFeedPage, which hands off to fetchFeedPage, and that asks the
 * data manager for one page filtered by content type. Whether another page exists is decided by
 * hasMorePages from the stored feedData meta, pageNumber and loadedCount.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import adapters.FeedAdapter;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;

import butterknife.BindView;

import core.AppContainer;

import eventbus.EventBus;
import eventbus.Subscribe;

import events.FeedFollowEvent;

import feed.FeedPageCallback;
import feed.FeedRefreshListener;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TabTagDescription;
import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;
import in.landeno.pregnancy.baby.app.data.models.request.RequestMaps;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import mapping.FeedTypeMapper;

import app.util.CommonUtils;

import callbacks.ActivityCallbacks;

/**
 * The bound view fields below are filled in by CommonTagFeedFragment_ViewBinding using the ids in
 * the annotations, and nulled again by its unbind.
 */
public class CommonTagFeedFragment extends BaseFragment implements ActivityCallbacks {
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


    /**
     * Set back to true in onCreateView, so loadFeedIfNeeded loads once per created view even if
     * feedData is still held.
     */
    public boolean firstLoad = true;
    public Bundle arguments;
    public ArrayList<String> requestGuids;
    public String groupName;
    public static final int DEFAULT_POSITION = 0;
    public String userId;
    public ArrayList<SupportTag> supportTags;
    public ResponseListFeedData feedData;
    public WrapContentLinearLayoutManager layoutManager;
    public FeedAdapter feedAdapter;
    /**
     * While true, requestFeedPage fetches without consulting hasMorePages; resetFeed sets it back
     * to true.
     */
    public boolean initialLoad = true;
    /**
     * Backing list shown by feedAdapter; getMessage flips follow state in place on these items.
     */
    public ArrayList<CommonFeedV2Outer> feedItems = new ArrayList<CommonFeedV2Outer>();
    /**
     * Page index sent with getTagFeed; resetFeed puts it back to 1, and hasMorePages compares it
     * with the meta page count.
     */
    public int pageNumber = 1;
    public boolean refreshPending = true;
    public boolean hasGuids = false;
    public boolean isLoading = false;
    public int pageSize = 15;
    public boolean allowUserFeed = true;
    public int scrollPosition = 0;
    public int feedCounter, feedOffset;
    /**
     * Stays "-1" until initFragment reads tag_id; it is sent as the request tag and used as the
     * preference key for the saved scroll position in onPause.
     */
    public String tagId = "-1";
    public TabTagDescription tagDescription;
    public boolean hasRequestedPage = false;
    /**
     * Selected feed type, mapped through FeedTypeMapper.toOrdinal in fetchFeedPage to pick the
     * content filter; applyPagePosition overwrites it.
     */
    public int sortType = 1;
    /**
     * Taken modulo the meta per-page size in hasMorePages; a non-zero remainder means the last
     * page was short.
     */
    public int loadedCount = 0;
    /**
     * Both start false; isSupportTag is set when tagId matches a support tag term id, isCityTag
     * when the tag detail's event text is "city_tag".
     */
    public boolean isSupportTag,isCityTag = false;

    /**
     * The single string goes under "tag_id"; guid and term-name lists are stored as null, so
     * hasGuids stays false and no tag_detail is present.
     */
    public static CommonTagFeedFragment newInstance(String tagDescption) {
        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", "Community");
        args.putString("group_name", "");
        args.putString("tag_id", tagDescption);
        CommonTagFeedFragment fragment = new CommonTagFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same arguments as newInstance plus the serializable tag detail, which initFragment inspects
     * to set isCityTag.
     */
    public static CommonTagFeedFragment newInstanceWithDetail(String tagId, TabTagDescription tagDetail) {
        Bundle args = new Bundle();
        args.putSerializable("requestArrayGuids", null);
        args.putSerializable("requestArrayTermNames", null);
        args.putString("title", "Community");
        args.putString("group_name", "");
        args.putString("tag_id", tagId);
        args.putSerializable("tag_detail", tagDetail);
        CommonTagFeedFragment fragment = new CommonTagFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first call after a reset always fetches and clears initialLoad; later calls fetch only
     * while hasMorePages is true, otherwise the bottom loading row is hidden.
     */
    public final void requestFeedPage() {

        if (initialLoad) {
            initialLoad = false;
            fetchFeedPage();
        } else if (hasMorePages()) {
            fetchFeedPage();
        } else {
            updateBottomLoading(false);

        }
    }

    /**
     * Resets paging, shows progress over the list when the srlFeed check passes, then requests the
     * first page; if any step throws, the whole sequence is posted again 1000 ms later on the main
     * thread, repeating until a run completes.
     */
    public final void loadFeedWithRetry() {
        try {
            resetFeed();

            if (srlFeed != null && !srlFeed.f) {
                showProgress(rvFeed);
            }
            requestFeedPage();
        } catch (Exception e) {
            e.printStackTrace();
            // retry the whole load a second later
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFeedWithRetry();
                }
            }, 1000);
        }
    }

    /**
     * Marks the next request as initial and drops the adapter, feedData and page index. The
     * adapter's hasMoreItems is computed before feedData is cleared, so it reflects the previous
     * page's meta.
     */
    public final void resetFeed() {

        initialLoad = true;
        isLoading = false;

        if (feedItems != null && srlFeed != null && !srlFeed.f) {
            feedItems.clear();

            if (feedAdapter != null) {
                feedAdapter.hasMoreItems = hasMorePages();
                feedAdapter.notifyDataSetChanged();
            }
        }

        // With feedData null, hasMorePages returns false until a new page response is stored.
        feedAdapter = null;
        feedData = null;
        pageNumber = 1;
    }

    /**
     * Records the chosen position as sortType so the next fetchFeedPage uses its content filter,
     * and pushes the same position into the adapter if one exists.
     */
    public final void applyPagePosition(boolean refresh, int itemPosition) {
        hasRequestedPage = true;
        sortType = itemPosition;

        if (feedAdapter != null) {
            feedAdapter.ignoreAdjustPagePosition = true;
            feedAdapter.pagePosition = itemPosition;
        }
    }

    /**
     * With isFailed true the row is shown with the error text and the spinner hidden; with false
     * the whole row is hidden. Any exception, such as from views already unbound, is swallowed.
     */
    public final void updateBottomLoading(boolean isFailed) {
        try {
            String errorText = getResources().getString(R.string.error_loading_list_feed);
            if (isFailed) {
                llBottomLoading.setVisibility(View.VISIBLE);
                pbLoadMore.setVisibility(View.GONE);
                if (isFailed) {
                    tvErrorLoading.setVisibility(View.VISIBLE);
                    tvErrorLoading.setText(errorText);
                    pbLoadMore.setVisibility(View.GONE);

                } else {
                    tvErrorLoading.setVisibility(View.GONE);
                }
            } else {
                llBottomLoading.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    public final void refreshFeed() {

        // reloading complete feed data from server
        refreshPending = true;

        // Offline, the feed is left untouched and only a running refresh spinner is stopped.
        if (CommonUtils.isNetworkAvailable(getContext())) {
            // Reset comes first so requestFeedPage sees initialLoad true and fetches page 1
            // unconditionally.
            resetFeed();
            if (srlFeed != null) {
                srlFeed.setRefreshing(true);
            }

            requestFeedPage();

        } else {
            if (srlFeed != null && srlFeed.f) {
                srlFeed.setRefreshing(false);
            }
        }

    }

    /**
     * Loads on the first call after view creation, or whenever no data is stored or the stored
     * page had zero items; later calls with data present do nothing.
     */
    public final void loadFeedIfNeeded() {

        if (firstLoad || feedData == null || feedData.getPosts().getItems().size() == 0) {
            firstLoad = false;
            loadFeedWithRetry();
        }
    }

    /**
     * Any non-null RefreshGroupFeed event triggers a full refresh; events arrive only between
     * onStart and onStop, while registered.
     */
    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed feed) {
        if (feed != null)
            refreshFeed();
    }

    @Subscribe
    public void getMessage(FeedFollowEvent event) {
        // toggle the follow state of every item with the event's feed id
        for (int i = 0; i < feedItems.size(); i++) {
            if (feedItems.get(i).getFeedId() == event.feedId) {
                feedItems.get(i).getContent().setFollowed(!feedItems.get(i).getContent().isFollowed());
                // Notified once per matching item, so duplicate feed ids cause repeated full
                // rebinds.
                if (feedAdapter != null) {
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public final void initFragment() {
        // Arguments come from newInstance or newInstanceWithDetail; with no arguments every
        // tag-related field keeps its default.
        arguments = getArguments();

        if (arguments != null) {
            requestGuids = (ArrayList<String>) arguments.getSerializable("requestArrayGuids");
            ArrayList<String> requestArrayTermNames = (ArrayList<String>) arguments.getSerializable("requestArrayTermNames");
            RequestMaps.getFeedRequest(requestGuids, requestArrayTermNames);
            groupName = arguments.getString("group_name");
            userId = arguments.getString("user_id");
            tagId = arguments.getString("tag_id");

            //check if support tag
            ArrayList<SupportTag> tags = new ArrayList<>();
            // Support tags come from the app config; the first whose term id equals tagId sets
            // isSupportTag and ends the scan.
            tags.addAll(AppContainer.getInstance().config.getMyloSupport().getSupportTagsInternalUser());
            if (tags.size() > 0) {
                for (SupportTag tag : tags) {

                    if (tag.getTermId().contentEquals(tagId)) {
                        isSupportTag = true;
                        break;
                    }

                }
            }

            if (arguments.containsKey("tag_detail")) {
                tagDescription = (TabTagDescription) arguments.getSerializable("tag_detail");
                // Only the exact event text "city_tag" marks a city tag; a null or empty text
                // leaves isCityTag false.
                if(tagDescription!=null && tagDescription.getEventText()!=null && !tagDescription.getEventText().isEmpty() && tagDescription.getEventText().equals("city_tag")) {
                    isCityTag = true;
                }
            }
        }

        // hasGuids is true only for a non-empty guid list, so both factory methods leave it false.
        if (requestGuids != null && requestGuids.size() > 0) {
            hasGuids = true;
        }

        // A missing user_id key yields null from getString, keeping allowUserFeed true.
        if (userId != null) {
            allowUserFeed = false;
        }

        srlFeed.setOnRefreshListener(new FeedRefreshListener(this));
        refreshPending = true;
    }

    /**
     * firstLoad is reset here so a recreated view reloads through loadFeedIfNeeded; the view
     * returned is whatever the base class inflated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        firstLoad = true;
        return getView();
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
    public final void onResume() {
        super.onResume();
    }

    /**
     * The scroll position is saved under the tag id only when positive, so a position of 0 never
     * overwrites a stored value.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (scrollPosition > 0) {
            preferenceHelper.saveInt(new StringBuilder("")
                    .append(tagId).toString(), scrollPosition);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated start calls from registering the same instance
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering on stop means refresh and follow events sent while stopped are not
        // received.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fixed screen name and not-from-login flag; the shared preferences come from the base class.
     */
    @Override
    public final StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName("CommonTagFeedFragment");
        data.setSharedPreferences(sharedPreferences);
        data.setFromlogin(false);
        return data;
    }

    /**
     * isLoading is set before the network check. Offline, a short toast is shown only while the
     * host activity exists and is not finishing.
     */
    public final void fetchFeedPage() {


        isLoading = true;

        if (CommonUtils.isNetworkAvailable(getContext())) {
            FeedPageCallback callback = new FeedPageCallback(this);
            // map the selected feed type to the content type filter of the request
            int type = FeedTypeMapper.toOrdinal(sortType);
            String contentType;
            // Example: ordinal 2 sends "post", ordinal 3 sends "multimedia,article"; every ordinal
            // not listed, including 1, sends an empty filter.
            switch (type) {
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
                default:
                    contentType = "";
                    break;
            }
            // Sends the tag id, content filter and current pageNumber; the response goes to the
            // FeedPageCallback built around this fragment.
            dataManager.getTagFeed(callback, tagId, contentType, pageNumber);
        } else {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getContext(), getString(R.string.noInternet), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Any exception reading the meta, for example with feedData null, leaves meta null and the
     * result false. Example with pageCount 3 and perPage 15: pageNumber 2 and loadedCount 30 give
     * 2 <= 3 and 30 % 15 = 0, so true; loadedCount 37 leaves remainder 7, so false.
     */
    public final boolean hasMorePages() {

        CommonMeta meta = null;
        boolean hasMorePages = false;

        try {
            meta = feedData.getPosts().get_meta();
        } catch (Exception e) {
        }

        if (meta != null) {
            hasMorePages = pageNumber <= meta.getPageCount();
            if (feedItems != null) {
                int a = loadedCount % meta.getPerPage();
                if (a > 0) {
                    hasMorePages = false;
                }
            }
        }

        return hasMorePages;
    }

}
