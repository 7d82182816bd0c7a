/*
 * Shows the "all" search tab: a list of result sections built by AllSearchAdapter, plus a strip
 * card the user can tap. onViewCreated reads the arguments and builds the section adapter and its
 * scroll listener. Unless the fragment is opened for a comment snippet, it then works out the
 * user's stage from SessionManager2 and asks dataManager for the search landing data, with a
 * SearchLandingCallback bound to this fragment. When scrolling comes to rest, each section row
 * that is mostly on screen logs one impression, tracked in the adapter. Any other scroll state
 * hides the soft keyboard.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.search;

import bundles.StripDataFactory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.searchnew.Search;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchStrip;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ScrollKeyboardHelper;

import java.util.ArrayList;

import allsearch.AllSearchAdapter;

import browse.BrowseAdapter;

import callbacks.ActivityCallbacks;

import searchcallbacks.SearchLandingCallback;

import base.BaseFragment;

public class AllSearchResultFragment extends BaseFragment implements ActivityCallbacks, AllSearchAdapter.QueryProvider {

    public static final int DEFAULT_POSITION = 0;

    public BrowseAdapter adapter;
    public AllSearchAdapter.QueryProvider sectionListener;
    public AllSearchAdapter sectionAdapter;
    public String queryParam = "";

    @BindView
    public RecyclerView rvAllSearchResult;
    @BindView
    public LinearLayout llEmptyState;
    @BindView
    public TextView tvSearchPlaceholder;
    @BindView
    public LinearLayout llBrowse;
    @BindView
    public ConstraintLayout cardViewnew;
    @BindView
    public TextView tvText;

    public AllSearchAdapter.TrackingListener trackingListener;
    public boolean startForCommentSnippet;

    /**
     * Largest lastVisible seen when the list comes to rest. It starts at -1, so the first idle
     * state with a real position replaces it.
     */
    public int lastVisiblePosition = -1;

    @OnClick
    public void onClick() {
        // The click is logged before any navigation, so the event is sent even when strip is null;
        // in that case the deeplink keys are left out and no screen opens. query and
        // subtabScreenName are sent as they stand, and both are empty by default.
        Bundle bundle = StripDataFactory.createBundle("screen_name", "search");
        if (strip != null) {
            bundle.putString("deeplink", "" + strip.getDeeplink());
            bundle.putString("deeplink_value", strip.getDeeplinkValue());
        }
        bundle.putString("card_name", tvText.getText().toString());
        bundle.putString("query", query);
        bundle.putString("subtab_screen_name", subtabScreenName);
        bundle.putString("shape", "search_strip");
        analytics.logEvent("clicked_card_in_search", bundle);

        // The deeplink is copied into a banner-card model because buildIntent takes that type. The
        // "" + prefix turns a null deeplink into the text "null" rather than a null value.
        if(strip != null) {
            ResponseListHomeBannerCardsDetails cardsDetails = new ResponseListHomeBannerCardsDetails();
            cardsDetails.setDeeplink_value(strip.getDeeplinkValue());
            cardsDetails.setDeeplink("" + strip.getDeeplink());
            Intent intent = null;
            intent = new DeeplinkHandler(getActivity()).buildIntent(cardsDetails);
            if (intent != null && getActivity() != null) {
                startActivity(intent);
            }
        }
    }

    public SearchStrip strip = null;
    public String query = "";
    public String subtabScreenName = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // feedView is pointed at this fragment before the base call, so it is already set while
        // that call runs. The method then returns whatever view the base fragment now holds.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arguments must be read before setupAdapter, because the adapter is built with
        // startForCommentSnippet and queryParam as they stand at that moment. Reading them later
        // would leave the adapter with the defaults. getArguments() must not be null here.
        startForCommentSnippet = getArguments().getBoolean("START_FOR_COMMENT_SNIPPET", false);
        Bundle arguments = getArguments();
        String userStage = "";
        queryParam = arguments.getString("KEY_QUERY_PARAM", "");
        setupAdapter();
        if (!startForCommentSnippet) {
            try {
                // The shared instance is created on first use
                FragmentActivity activity = getActivity();
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(activity));
                }
                // Stages are tried in the order ttc, mother, pregnant, and the first true one
                // wins. If none holds, userStage stays empty and the request still goes out with
                // it.
                if (SessionManager2.Companion.getInstance().isTtc()) {
                    userStage = "ttc";
                } else {
                    FragmentActivity motherActivity = getActivity();
                    if (SessionManager2.Companion.getInstance() == null) {
                        SessionManager2.Companion.setInstance(new SessionManager2(motherActivity));
                    }
                    if (SessionManager2.Companion.getInstance().isMother()) {
                        userStage = "mother";
                    } else {
                        FragmentActivity pregnancyActivity = getActivity();
                        if (SessionManager2.Companion.getInstance() == null) {
                            SessionManager2.Companion.setInstance(new SessionManager2(pregnancyActivity));
                        }
                        if (SessionManager2.Companion.getInstance().isPregnant()) {
                            userStage = "pregnancy";
                        }
                    }
                }
                // Any exception thrown while resolving the stage or making the call is printed and
                // swallowed. If it is thrown before this line, no landing request is sent.
                dataManager.getSearchLanding(new SearchLandingCallback(this), userStage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the query request straight to sectionListener. This fragment is handed to the adapter
     * as its QueryProvider, so the adapter's answer really comes from sectionListener, which must
     * be set before the adapter asks.
     */
    @Override
    public final String getSearchQuery() {
        return sectionListener.getSearchQuery();
    }

    @Override
    public final void initialize() {

    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_search_result;
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("AllSearchResultFragment");
        stripData.setSharedPreferences(this.preferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    /**
     * Falls back to browse content when the section adapter has no rows: the list switches to the
     * BrowseAdapter in adapter on a fresh layout manager, turns white, and llBrowse is shown.
     * sectionAdapter must already exist, so setupAdapter has to run first. With one or more rows,
     * nothing changes.
     */
    public final void setupRecyclerView() {
        if (rvAllSearchResult != null) {
            if (sectionAdapter.getItemCount() <= 0) {
                WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());
                rvAllSearchResult.setLayoutManager(manager);
                rvAllSearchResult.setHasFixedSize(false);
                rvAllSearchResult.setNestedScrollingEnabled(false);
                rvAllSearchResult.setAdapter(adapter);

                rvAllSearchResult.setBackgroundColor(Color.WHITE);
                llBrowse.setVisibility(View.VISIBLE);

                // On API 23 and up, a drag hides the keyboard, but only while the empty state is
                // showing.
                if (rvAllSearchResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    rvAllSearchResult.i(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && llEmptyState.getVisibility() == View.VISIBLE) {
                                ScrollKeyboardHelper.hideKeyboard(getActivity());
                            }
                        }
                    });
            }
        }
    }

    /**
     * Builds the section adapter with the current startForCommentSnippet, trackingListener and
     * queryParam, and attaches it with a new layout manager. The scroll listener below keeps using
     * that same manager to read the visible range, and rvAllSearchResult must already be bound.
     */
    public final void setupAdapter() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvAllSearchResult.setLayoutManager(layoutManager);
        sectionAdapter = new AllSearchAdapter(getActivity(), startForCommentSnippet, trackingListener, this, queryParam, getContext());
        rvAllSearchResult.setAdapter(sectionAdapter);
        rvAllSearchResult.setBackground(null);

        rvAllSearchResult.i(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Impressions are counted only when the list is at rest, so rows a fling merely
                // passes over log nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisible = layoutManager.Y0();
                    int lastVisible = layoutManager.a1();

                    // Check if valid visible range
                    if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
                        ArrayList<Integer> sectionPositions = new ArrayList<>();

                        // Each view from firstVisible to lastVisible inclusive is measured against
                        // its height, and a ratio of at least 0.8 keeps its position. Example: a
                        // 400 px row measuring 360 gives 0.9 and is kept, while one measuring 200
                        // gives 0.5 and is skipped.
                        for (int i = firstVisible; i <= lastVisible; i++) {
                            View view = layoutManager.t(i);
                            if (view != null) {
                                double visibilityRatio = Double.valueOf(android.support.v4.media.a_2.b(view)) /
                                        Double.valueOf(view.getHeight());
                                if (visibilityRatio >= 0.8) {
                                    sectionPositions.add(i);
                                }
                            }
                        }
                        // Log one impression per section that is at least 80% visible
                        if (sectionPositions.size() > 0) {
                            AllSearchAdapter currentAdapter = sectionAdapter;
                            if (currentAdapter != null) {
                                for (Integer position : sectionPositions) {
                                    int index = position;
                                    // Positions past the end of the section list are skipped, and
                                    // a position already in trackedPositions is not logged again,
                                    // so each section gives at most one impression while it stays
                                    // tracked. Example: resting on rows 2 to 4, with 3 and 4
                                    // mostly shown, logs sections 3 and 4; scrolling back to 3
                                    // later logs nothing. The index is sent both as position and
                                    // as section_position.
                                    if (currentAdapter.sections.size() > index && !currentAdapter.trackedPositions.contains(index)) {
                                        currentAdapter.trackedPositions.add(Integer.valueOf(index));
                                        Search search = currentAdapter.sections.get(index);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("query_params", currentAdapter.query);
                                        bundle.putString("subtab_screen_name", "all");
                                        bundle.putString("section_name", search.getKey());
                                        bundle.putInt("position", index);
                                        bundle.putInt("section_position", index);
                                        currentAdapter.analytics.logEvent("impression_section_in_search", bundle);
                                    }
                                }
                            }
                        }
                    }
                    // Runs on every idle state, valid range or not. NO_POSITION is -1, the same as
                    // the starting value, so it never raises lastVisiblePosition.
                    if (lastVisiblePosition < lastVisible) lastVisiblePosition = lastVisible;
                }

                // Any drag or settle hides the soft keyboard from the focused view. If the
                // fragment has lost its activity, the resulting exception is caught and printed.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
