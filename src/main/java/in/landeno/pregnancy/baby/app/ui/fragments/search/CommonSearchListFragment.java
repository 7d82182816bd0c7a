/*
 * Shows one search result tab whose kind comes from the SEARCH_TYPE argument. onViewCreated maps
 * that type to a search category, an adapter mode and a list or grid layout, and starts with the
 * empty state showing. Results are pushed in through showResults or showResultsWithStrip; both
 * clear the list with resetResults, fill the adapter and set resultsLoaded, which blocks further
 * loads until the next reset. loadMore asks dataManager for the next page with a
 * SearchPageCallback bound to this fragment. An optional strip card logs an impression when shown,
 * and on tap logs a click and opens its deeplink.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.search;

import bundles.StripDataFactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import events.PaginationEvent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.searchnew.Search;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchStrip;
import in.landeno.pregnancy.baby.app.ui.adapter.search.SearchResultAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

import java.util.ArrayList;
import java.util.List;

import searchcallbacks.SearchListScrollListener;
import searchcallbacks.SearchPageCallback;

import appconfig.AppContainer;

import app.comments.AppUtils;

import callbacks.ActivityCallbacks;

import base.BaseFragment;

public class CommonSearchListFragment extends BaseFragment implements ActivityCallbacks {

    @BindView
    public RecyclerView rvSearchResult;
    @BindView
    public LinearLayout llEmptyState;
    @BindView
    public TextView tvSearchPlaceholder;

    @BindView
    public ConstraintLayout cardViewnew;
    @BindView
    public TextView tvText;

    /**
     * Both managers are made in onViewCreated. The grid one is used only for the tags tab, and the
     * linear one for every other type.
     */
    public WrapContentLinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;

    public SearchResultAdapter adapter;
    /**
     * The last page requested. resetResults sets it to 0 and loadMore raises it before each
     * request, so the first extra page asked for is 1.
     */
    public int pageNumber = 0;
    /**
     * Types 5 and 6 are utilities and products. Any other value gets an empty category and adapter
     * mode 0.
     */
    public int searchType = 0; //0=Q&A, 1=Article, 2=Video, 3=Tags, 4=People
    public boolean startForCommentSnippet;
    public boolean isLoading = false;
    public boolean pendingLoad = false;
    /**
     * True once a result set is on screen. While it is set, showResults ignores calls, and
     * showResultsWithStrip does too unless the call carries sections.
     */
    public boolean resultsLoaded = false;
    @BindView
    public LinearLayout llBottomLoading;

    /**
     * Packs the three values under the same keys onViewCreated reads back. The type needs to be 0
     * to 6 to get a named category.
     */
    public static CommonSearchListFragment newInstance(int type, boolean startForCommentSnippet, String queryParam) {
        Bundle bundle = new Bundle();
        bundle.putInt("SEARCH_TYPE", type);
        bundle.putBoolean("START_FOR_COMMENT_SNIPPET", startForCommentSnippet);
        bundle.putString("KEY_QUERY_PARAM", queryParam);
        CommonSearchListFragment commonSearchListFragment = new CommonSearchListFragment();
        commonSearchListFragment.setArguments(bundle);
        return commonSearchListFragment;
    }

    public String searchCategory;
    public SearchStrip strip = null;
    public boolean isProductsTab = false;
    public String queryParam = "";

    // Sections support
    public boolean hasSections = false;
    public boolean showTitles = false;

    /**
     * stripQuery and stripSubtab are captured when the strip impression is logged, so the later
     * click event reports the query the card was shown for.
     */
    public String subtabQuery = "";
    public String stripQuery = "";
    public String stripSubtab = "";
    public ArrayList<SearchItem> searchItems = new ArrayList<>();

    /**
     * Returns the name handed to the adapter. For type 0 this is "qna", lowercase, unlike the
     * "QnA" category passed to searchByType; an unknown type gives an empty string.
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
        }

        return "";
    }

    public String query;

    /**
     * Requests the next page for the current query. Queries under 3 characters return at once,
     * leaving the page number and loading state untouched. The page is sent as text, so the first
     * call after a reset sends "1". This method only sets isLoading and shows the bottom loader.
     */
    public final void loadMore() {
        String query = this.query;
        this.query = query;
        if (query.length() < 3)
            return;

        pageNumber++;
        isLoading = true;
        llBottomLoading.setVisibility(View.VISIBLE);

        dataManager.searchByType(query, pageNumber + "", searchCategory, false, new SearchPageCallback(this));
    }

    /**
     * Show search results
     */
    public final void showResults(List<SearchItem> results, String query) {
        // A second result set is dropped until resetResults clears the flag.
        if (resultsLoaded) {
            return;
        }

        this.query = query;
        adapter.query = query;

        // The list is cleared before new items go in, so results never add to an old set. An empty
        // list swaps the waiting placeholder written by the reset for the no-result text.
        resetResults();
        if (results.size() > 0) {
            searchItems = new ArrayList<>(results);
            adapter.setItems(results, showTitles);
            llEmptyState.setVisibility(View.GONE);
        } else {
            tvSearchPlaceholder.setText(R.string.text_no_search_result);
            llEmptyState.setVisibility(View.VISIBLE);
        }
        resultsLoaded = true;
    }

    /**
     * Show search results with strip and sections support
     */
    public final void showResultsWithStrip(List<SearchItem> items, List<Search> sections, String query,
                                     String subtab, boolean hasSections, int strengthenerPosition,
                                     SearchStrip strip, Boolean showTitles) {
        // Calls that carry sections get through even after results are loaded, so a section update
        // can replace a list already shown; other repeat calls are dropped.
        if (resultsLoaded && !hasSections) {
            return;
        }

        this.query = query;
        this.subtabQuery = subtab;
        this.strip = strip;
        this.showTitles = showTitles;

        // The card text is set before the bundle is built, so card_name holds the new strip text.
        // The impression is always logged with the products subtab, whatever subtab was passed in.
        if (strip != null) {
            cardViewnew.setVisibility(View.VISIBLE);
            tvText.setText(strip.getText());

            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "search");
            bundle.putString("deeplink", "" + strip.getDeeplink());
            bundle.putString("deeplink_value", strip.getDeeplinkValue());
            bundle.putString("card_name", tvText.getText().toString());
            bundle.putString("query", query);
            bundle.putString("shape", "search_strip");
            stripSubtab = "products";
            stripQuery = query;
            bundle.putString("subtab_screen_name", "products");

            analytics.logEvent("impression_card_in_search", bundle);
        } else {
            cardViewnew.setVisibility(View.GONE);
        }

        // Update adapter with query info
        adapter.query = query;
        adapter.subtab = subtab;
        adapter.strengthenerPosition = strengthenerPosition;

        resetResults();

        // Set sections
        if (sections.size() > 0) {
            // This field is set only to true, here. An empty section list gives the adapter a
            // fresh empty list instead of leaving the old one in place.
            this.hasSections = true;
            adapter.sections = sections;
        } else {
            adapter.sections = new ArrayList<>();
        }

        // Display items, grouped into rows for GRID subtab
        if (items.size() > 0) {
            // searchItems keeps the full flat list, while the adapter gets the row-grouped form
            // when the subtab is GRID.
            searchItems = new ArrayList<>(items);
            List<SearchItem> filteredItems = groupIntoRows(searchItems, subtab);
            adapter.setItems(filteredItems, this.showTitles);
            llEmptyState.setVisibility(View.GONE);
        } else {
            tvSearchPlaceholder.setText(R.string.text_no_search_result);
            llEmptyState.setVisibility(View.VISIBLE);
        }
        resultsLoaded = true;
    }

    @OnClick
    public void onClick() {
        // Same click flow as the all tab's strip, but the query and subtab come from stripQuery
        // and stripSubtab, saved at impression time. A null strip still logs the click but opens
        // nothing.
        Bundle bundle = StripDataFactory.createBundle("screen_name", "search");
        if (strip != null) {
            bundle.putString("deeplink", "" + strip.getDeeplink());
            bundle.putString("deeplink_value", strip.getDeeplinkValue());
        }
        bundle.putString("card_name", tvText.getText().toString());
        bundle.putString("query", stripQuery);
        bundle.putString("subtab_screen_name", stripSubtab);
        bundle.putString("shape", "search_strip");
        analytics.logEvent("clicked_card_in_search", bundle);

        if(strip != null) {
            ResponseListHomeBannerCardsDetails cardsDetails = new ResponseListHomeBannerCardsDetails();
            cardsDetails.setDeeplink_value(strip.getDeeplinkValue());
            cardsDetails.setDeeplink("" + strip.getDeeplink());
            android.content.Intent intent = null;
            intent = new DeeplinkHandler(getActivity()).buildIntent(cardsDetails);
            if (intent != null && getActivity() != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // feedView is set before the base call, so it is in place while the base fragment builds
        // the view.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Unregister this subscriber if it is registered
            if (d0_2.r().f(this)) {
                d0_2.r().n(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Register this subscriber unless it is already registered
            if (!d0_2.r().f(this)) {
                d0_2.r().l(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initialize() {}

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("CommonSearchListFragment");
        stripData.setSharedPreferences(this.preferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_common_search;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // searchType must be read before the switch and before getSearchTypeName is called for the
        // adapter, since both depend on it. A missing SEARCH_TYPE reads as 0, the Q&A tab.
        searchType = getArguments().getInt("SEARCH_TYPE");
        queryParam = getArguments().getString("KEY_QUERY_PARAM", "");
        startForCommentSnippet = getArguments().getBoolean("START_FOR_COMMENT_SNIPPET", false);

        switch (searchType) {
            case 0:
                searchCategory = "QnA";
                break;
            case 1:
                searchCategory = "article";
                break;
            case 2:
                searchCategory = "video";
                break;
            case 3:
                searchCategory = "tags";
                break;
            case 4:
                searchCategory = "people";
                break;
            case 5:
                searchCategory = "utilities";
                break;
            case 6:
                searchCategory = "products";
                isProductsTab = true;
                break;
            default:
                searchCategory = "";
        }

        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());

        // Grid manager used for the tags tab
        int spanCount = AppContainer.getInstance().config.getSpanCountForTopic().getSearch_span_count();
        // The grid manager is built for every type. Its span count, taken from the app config, is
        // also passed to the tags adapter.
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);

        // Adapter mode by type: people 1, tags 2, utilities 3, products 4, and 0 for Q&A, article,
        // video or any other value. Only tags get the grid and an 8 dp top margin.
        if(searchType == 4) {
            adapter = new SearchResultAdapter(getActivity(), 1, startForCommentSnippet, getSearchTypeName(), queryParam, searchCategory);
            rvSearchResult.setLayoutManager(linearLayoutManager);
        } else if (searchType == 3){
            adapter = new SearchResultAdapter(getActivity(), 2, startForCommentSnippet, getSearchTypeName(), queryParam, searchCategory);
            adapter.spanCount = spanCount;
            rvSearchResult.setLayoutManager(gridLayoutManager);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, AppUtils.dpToPx(8), 0, 0);
            rvSearchResult.setLayoutParams(layoutParams);
        } else if (searchType == 5) {
            adapter = new SearchResultAdapter(getActivity(), 3, startForCommentSnippet, getSearchTypeName(), queryParam, searchCategory);
            rvSearchResult.setLayoutManager(linearLayoutManager);
        } else if (searchType == 6) {
            adapter = new SearchResultAdapter(getActivity(), 4, startForCommentSnippet, getSearchTypeName(), queryParam, searchCategory);
            rvSearchResult.setLayoutManager(linearLayoutManager);
        } else {
            adapter = new SearchResultAdapter(getActivity(), 0, startForCommentSnippet, getSearchTypeName(), queryParam, searchCategory);
            rvSearchResult.setLayoutManager(linearLayoutManager);
        }

        rvSearchResult.setAdapter(adapter);

        rvSearchResult.i(new SearchListScrollListener(this));

        // Initially show empty state
        llEmptyState.setVisibility(View.VISIBLE);
    }

    /**
     * Reset results and clear the adapter
     */
    public final void resetResults() {
        // With no adapter, only resultsLoaded is cleared. Otherwise the adapter's list is emptied
        // in place and redrawn, the waiting placeholder comes back, searchItems is emptied, and
        // paging restarts from page 0.
        if (adapter != null) {
            ArrayList items = adapter.items;
            if (items != null) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            tvSearchPlaceholder.setText(R.string.text_your_search_result_will_display_here);
            llEmptyState.setVisibility(View.VISIBLE);
            searchItems.clear();
            pageNumber = 0;
        }

        resultsLoaded = false;
    }

    /**
     * Group items into rows for GRID subtab (2 items per row)
     * For other subtabs, return items as-is
     */
    public final List<SearchItem> groupIntoRows(List<SearchItem> items, String subtab) {
        // For GRID (exact, case-sensitive), every even index starts a row holding that item and
        // the next one. Items without general data are left out, yet the row is added even if both
        // are left out. Example: five items give rows {0,1}, {2,3} and {4}. With an odd count, the
        // last row's second slot is a fresh SearchItem, which joins the row only if its general
        // data is non-null. Any other subtab gets a copy of the input list.
        ArrayList<SearchItem> newItems= new ArrayList<>(items);
        ArrayList<SearchItem> rows = new ArrayList<>();
        if (subtab.equals("GRID")) {
            for (int i = 0; i < items.size(); i++) {
                if (i % 2 == 0) {
                    SearchItem first = new SearchItem();
                    SearchItem second = new SearchItem();
                    if (i < items.size()) {
                        first = items.get(i);
                    }
                    int next = i + 1;
                    if (next < items.size()) {
                        second = items.get(next);
                    }
                    // Only items with general data go into the row
                    ArrayList<SearchItem> products = new ArrayList<>();
                    if (first.getGeneralData() != null) {
                        products.add(first);
                    }
                    if (second.getGeneralData() != null) {
                        products.add(second);
                    }
                    SearchItem row = new SearchItem();
                    row.setShowTitle(false);
                    row.setProductList(new ArrayList<>(products));
                    rows.add(row);
                }
            }
            return rows;
        }

        return newItems;
    }

    /**
     * Receives a PaginationEvent but does nothing with it.
     */
    @ew.i_2
    public void pagination(PaginationEvent event) {}
}
