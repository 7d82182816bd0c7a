/*
 * Shows one tab of search results for a single content type, which is picked by the integer
 * SEARCH_TYPE argument. newInstance packs the arguments, and onViewCreated turns the type into a
 * request label, an adapter mode and a list layout. Results are then pushed in through
 * updateResults or updateSearchResults. Both are guarded by resultsLoaded and both reset the list
 * through clearResults. loadNextPage advances currentPage and asks the repository for the next
 * page of lastQuery. The fragment is registered on the default EventBus from onStart until
 * onDestroy.
 */
package search.ui;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.velnorex.ui.StripFragment;


import app.dispatch9.TaskDispatcher;

import app.analytics.AnalyticsTracker;

import org.greenrobot.eventbus.Subscribe;

import app.payload.BaseEvent;

import app.bogo.ImpressionScrollListener;

import app.dispatch8.CallbackDispatcher;

import app.databinding.FragmentCommonSearchBinding;

import coupon.ui.ClickRouter;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchStrip;
import in.landeno.pregnancy.baby.app.ui.adapter.search.SearchResultAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.greenrobot.eventbus.EventBus;
import app.comments.AppUtils;

public class CommonSearchFragment extends StripFragment implements  ActivityCallbacks {
    /**
     * Query of the results on screen, set by either update method and read by loadNextPage; it is
     * null until one of them runs.
     */
    public String lastQuery;
    /**
     * clearResults resets this to 0, and loadNextPage increments it before each request, so the
     * first request after new results asks for page 1.
     */
    public int currentPage = 0;

    public GridLayoutManager gridLayoutManager;
    public WrapContentLinearLayoutManager linearLayoutManager;
    public FragmentCommonSearchBinding binding;
    public int searchType = 0;
    public boolean isLoading = false;
    public boolean isSearching = false;
    public SearchResultAdapter searchAdapter;
    public boolean forComment;
    public SearchStrip searchStrip = null; //products strip
    public boolean isProductsTab = false;
    public String searchTypeLabel;
    public String queryParam = "";
    /**
     * Once true, updateResults ignores all calls, and updateSearchResults ignores calls without
     * loadMore, until clearResults sets it back to false.
     */
    public boolean resultsLoaded = false;

    public boolean hasCategories = false;

    public boolean productFlag = false;
    public String viewType = "";

    public String trackedQuery = "";
    public String subTabName = "";
    /**
     * Holds a copy of the last non-empty item list before any grid pairing.
     */
    public ArrayList<SearchItem> searchItems = new ArrayList<>();


    /**
     * The keys written here are the ones onViewCreated reads; AllSearchFragment reads the same
     * comment-mode and query keys.
     */
    public static CommonSearchFragment newInstance(int searchType, String query, boolean forComment) {
        Bundle args = new Bundle();
        args.putInt("SEARCH_TYPE", searchType);
        args.putBoolean("START_FOR_COMMENT_SNIPPET", forComment);
        args.putString("KEY_QUERY_PARAM", query);
        CommonSearchFragment fragment = new CommonSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter, empty text, footer, item copy and page counter are reset only when an adapter
     * exists, but resultsLoaded is cleared in every case.
     */
    public final void clearResults() {
        if (searchAdapter != null) {
            searchAdapter.clearList();
            binding.emptyText.setText(R.string.text_your_search_result_will_display_here);
            binding.footerLayout.setVisibility(View.VISIBLE);
            searchItems.clear();
            currentPage = 0;
        }
        resultsLoaded = false;
    }

    /**
     * Uses the same mapping as searchTypeLabel in onViewCreated, except that type 0 yields "qna"
     * here but "QnA" there; the adapter receives both.
     */
    public final String getSearchTypeName() {
        switch (searchType) {
            case 0:
                return "QnA".toLowerCase();
            case 1:
                return "article";
            case 2:
                return "video";
            case 3:
                return "tags";
            case 4:
                return "people";
            case 5:
                return "utilities";
            case 6:
                return "products";
            default:
                return "";
        }
    }

    public final void loadNextPage() {
        lastQuery = lastQuery;

        // Queries shorter than 3 characters leave the page counter untouched. This method requires
        // lastQuery to have been set by an update method first.
        if (lastQuery.length() < 3) {
            return;
        }

        currentPage++;
        isLoading = true;
        // The value sent is the incremented page counter as text, for example "2" on the second
        // call after fresh results.
        String pageSize = (currentPage) + "";
        binding.headerLayout.setVisibility(View.VISIBLE);

        notificationRepository.searchContent(lastQuery, pageSize,searchTypeLabel, false, new CallbackDispatcher(this, 2));

    }

    /**
     * Sets the items on the adapter as given, without grid pairing. An empty list shows the
     * no-result text with the footer.
     */
    public final void updateResults(String query, List<SearchItem> items) {

        // Don't rebuild if results are already loaded

        if (resultsLoaded) {
            return;
        }
        lastQuery = query;
        searchAdapter.setQuery(query);


        // Runs after the guard, so resultsLoaded is cleared here and set to true again at the end;
        // currentPage also returns to 0.
        clearResults();

        if (items.size() > 0) {
            searchItems = new ArrayList(items);
            searchAdapter.setData(items,productFlag);
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.emptyText.setText(R.string.text_no_search_result);
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
        resultsLoaded = true;
    }


    /**
     * With loadMore the guard is skipped, but clearResults still runs before the new items are
     * set, so the shown rows are replaced and currentPage returns to 0.
     */
    public final void updateSearchResults(ArrayList<SearchItem> items, ArrayList categoryItems, String query, String viewType,
                                     boolean loadMore, int product_count, SearchStrip strip, Boolean productFlag) {
        // Don't rebuild if results are already loaded unless it's loadMore
        if (resultsLoaded && !loadMore) {
            return;
        }

        lastQuery = query;
        this.viewType = viewType;
        searchStrip = strip;
        // productFlag unboxes into the boolean field, so the caller must pass a non-null value.
        this.productFlag = productFlag;


        // A strip shows the banner and logs one impression event per call. trackedQuery and
        // subTabName are assigned only on this path.
        if (strip != null) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.errorText.setText(strip.getText());

            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "search");
            bundle.putString("deeplink", "" + strip.getDeeplink());
            bundle.putString("deeplink_value", strip.getDeeplinkValue());
            // The card name is read back from the view, so it matches the strip text set just
            // above.
            bundle.putString("card_name", binding.errorText.getText().toString());
            bundle.putString("query", query);
            subTabName = "products";
            trackedQuery = query;
            bundle.putString("subtab_screen_name", subTabName);
            bundle.putString("shape", "search_strip");
            ((AnalyticsTracker) analyticsTracker).logEvent("impression_card_in_search", bundle);

        } else
            binding.rootLayout.setVisibility(View.GONE);


        searchAdapter.setQuery(query);
        searchAdapter.setViewType(viewType);
        searchAdapter.setProdCount(product_count);

        clearResults();

        // An empty category list still replaces the adapter's categories, so earlier ones do not
        // linger. hasCategories stays true once any call has supplied categories.
        if (categoryItems.size() > 0) {
            hasCategories = true;
            searchAdapter.setCategoryData(categoryItems);
        } else
            searchAdapter.setCategoryData(new ArrayList<>());

        if (items.size() > 0) {
            searchItems = new ArrayList(items);
            // The adapter receives paired rows in grid view, while searchItems keeps the unpaired
            // list.
            searchAdapter.setData(buildGridRows(viewType, items),productFlag);
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.emptyText.setText(R.string.text_no_search_result);
            binding.footerLayout.setVisibility(View.VISIBLE);
        }

        resultsLoaded = true;
    }

    // In grid view, pairs the items into rows of two; otherwise returns a copy of the list
    public static ArrayList<SearchItem> buildGridRows(String viewType, List<SearchItem> allCategories) {
        // Only an exact, case-sensitive "GRID" pairs items; viewType must not be null. Example:
        // five items a to e become rows [a,b], [c,d] and [e], built at i = 0, 2 and 4.
        ArrayList<SearchItem> searchItems = new ArrayList<>(allCategories);
        ArrayList<SearchItem> gridItems = new ArrayList<>();

        if (viewType.equals("GRID")) {
            for (int i = 0; i < allCategories.size(); i++) {
                SearchItem rowItem = new SearchItem();

                if (i % 2 == 0) {
                    SearchItem item1;
                    SearchItem item2;
                    // A fresh SearchItem stands in when there is no partner at i + 1. It is left
                    // out of the row only if its getGeneralData() returns null, and any real item
                    // with null general data is dropped the same way.
                    item1 = new SearchItem();
                    item2 = new SearchItem();
                    if (i < allCategories.size()) {
                        item1 = allCategories.get(i);
                    }
                    if ((i + 1) < allCategories.size()) {
                        item2 = allCategories.get(i + 1);
                    }

                    List<SearchItem> items = new ArrayList<>();
                    if (item1.getGeneralData() != null){
                        items.add(item1);
                    }
                    if (item2.getGeneralData() != null){ items.add(item2);
                    }

                            // Each row hides its title and carries its pair as a product list
                            // copied from the temporary list.
                            rowItem.setShowTitle(false);
                            rowItem.setProductList(new ArrayList<>(items));
                            gridItems.add(rowItem);
                }
            }
        } else {
            gridItems = searchItems;
        }
        return gridItems;
    }

    @Override
    public final void initViews() {
        binding = (FragmentCommonSearchBinding) fragmentBinding;
        binding.rootLayout.setOnClickListener(new ClickRouter(this, 19));
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(CommonSearchFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The isRegistered check avoids unregistering an object the bus does not hold.
            // Registration lasts from onStart to onDestroy, so it also spans stopped periods.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // The check prevents a second registration when onStart runs again after a stop, since
            // EventBus rejects registering the same subscriber twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the tab acts as type 0 with an empty query and normal mode.
        searchType = args != null ? args.getInt("SEARCH_TYPE") : 0;
        queryParam = args != null ? args.getString("KEY_QUERY_PARAM", "") : "";
        forComment = args != null && args.getBoolean("START_FOR_COMMENT_SNIPPET", false);

        // This label is sent with every next-page request. Only type 6 marks the tab as the
        // products tab.
        switch(searchType){
            case 0:
                searchTypeLabel = "QnA";
                break;
            case 1:
                searchTypeLabel = "article";
                break;
            case 2:
                searchTypeLabel = "video";
                break;
            case 3:
                searchTypeLabel = "tags";
                break;
            case 4:
                searchTypeLabel = "people";
                break;
            case 5:
                searchTypeLabel = "utilities";
                break;
            case 6:
                searchTypeLabel = "products";
                isProductsTab = true;
                break;
            default:
                searchTypeLabel = "";
                break;
        }

       linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());

        // Reads the span count from the config value held by the TaskDispatcher singleton, so that
        // value must already be loaded when the view is created.
        int span = ((FirebaseConfig) TaskDispatcher.getInstance().value).getSpanCountForTopic().getSearch_span_count();
        gridLayoutManager = new GridLayoutManager(getActivity(), span);

        // Types 4, 3, 5 and 6 get adapter modes 1, 2, 3 and 4, and every other type gets mode 0.
        // Only tags use the grid manager with the configured span; the linear manager is used
        // everywhere else.
        if (searchType == 4){
            searchAdapter = new SearchResultAdapter(getActivity(), 1, forComment, getSearchTypeName(), queryParam, searchTypeLabel);
            binding.itemList.setLayoutManager(linearLayoutManager);
        } else if (searchType == 3) {
            searchAdapter = new SearchResultAdapter(getActivity(), 2, forComment, getSearchTypeName(), queryParam, searchTypeLabel);
            searchAdapter.setSpanCount(span);
            binding.itemList.setLayoutManager(gridLayoutManager);

            // Only the tags list gets new layout params: match-parent width, wrap-content height
            // and an 8 dp top margin.
            ViewGroup.MarginLayoutParams margin1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            margin1.setMargins(0, AppUtils.dpToPx(8), 0, 0);
            binding.itemList.setLayoutParams(margin1);
        } else if (searchType == 5){
            searchAdapter = new SearchResultAdapter(getActivity(), 3, forComment, getSearchTypeName(), queryParam, searchTypeLabel);
            binding.itemList.setLayoutManager(linearLayoutManager);
        } else if (searchType == 6){
            searchAdapter = new SearchResultAdapter(getActivity(), 4, forComment, getSearchTypeName(), queryParam, searchTypeLabel);
            binding.itemList.setLayoutManager(linearLayoutManager);
        } else {
            searchAdapter = new SearchResultAdapter(getActivity(), 0, forComment, getSearchTypeName(), queryParam,searchTypeLabel);
            binding.itemList.setLayoutManager(linearLayoutManager);
        }

        binding.itemList.setAdapter(searchAdapter);
        binding.itemList.addOnScrollListener(new ImpressionScrollListener(this,21));
        // The footer with its placeholder text stays visible until an update method delivers
        // non-empty results.
        binding.footerLayout.setVisibility(View.VISIBLE);
    }



    @Subscribe
    public void pagination(BaseEvent event) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_common_search;
    }
}
