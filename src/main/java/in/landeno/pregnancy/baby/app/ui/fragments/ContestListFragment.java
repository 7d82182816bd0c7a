/*
 * Shows a paged, pull-to-refresh list of contests fetched from contestService, and records whether
 * any loaded contest has status 1. initViews connects the RecyclerView to the adapter and an
 * EndlessScrollListener, then starts the first load. Swipe-to-refresh always reloads from page
 * one. loadContests is the only path that fetches data. It updates page, isLoading and
 * hasReachedEnd before the request, and its callback replaces or appends the adapter's items.
 * These public fields therefore carry state from one call to the next.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import dr.EndlessScrollListener;
import tp.ContestAdapter;
import um.ApiResponseCallback;
import callbacks.ActivityCallbacks;
import base.BaseFragment;
import yq.FilterPicker;

public class ContestListFragment extends BaseFragment implements ActivityCallbacks, ContestAdapter.Listener, FilterPicker.Listener {
    @BindView(R.id.rvContestList)
    public RecyclerView rvContestList;
    @BindView(R.id.srlContestList)
    public SwipeRefreshLayout srlContestList;

    @BindView(R.id.llProgressBar)
    public View llProgressBar;
    /**
     * Set when any contest loaded since the last reload has status 1. Only a reload clears it, so
     * appended pages can set it but never unset it.
     */
    public boolean hasActiveContest = false;

    public static final int DEFAULT_OFFSET =  0;
    public WrapContentLinearLayoutManager layoutManager;
    public ContestAdapter adapter;
    /**
     * Page last requested, starting at 1. A reload resets it to 1, and a next-page load increments
     * it before the request goes out.
     */
    public int page = 1;
    /**
     * Passed with every request, alongside page.
     */
    public String filter = "";

    /**
     * True from the start of loadContests until its callback runs, whether that callback is
     * success or error.
     */
    public boolean isLoading = false;
    /**
     * Set once a response holds fewer than ten items. A reload clears it.
     */
    public boolean hasReachedEnd = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contest_list;
    }

    @Override
    public final void initViews() {
        // The adapter is attached before loadContests runs, so the first response has a list to
        // fill.
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        adapter = new ContestAdapter(getActivity(), this);
        rvContestList.setLayoutManager(layoutManager);
        rvContestList.setAdapter(adapter);
        rvContestList.i(new EndlessScrollListener(this));
        loadContests(false);
        srlContestList.setOnRefreshListener(()->loadContests(false));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // feedView is assigned before super.onCreateView runs, so it is already in place for work
        // done inside the base class.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final StripData getStripData() {
        // Describes this screen with a fixed name, the shared preferences and a false login flag.
        StripData stripData = new StripData();
        stripData.setScreenName("ContestListFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    // false reloads from the first page, true fetches the next page
    public final void loadContests(boolean hadLoaded) {
        // isLoading is raised before anything else, so it stays true for the whole time the
        // request is pending.
        isLoading = true;
        if (!hadLoaded) {
            hasActiveContest = false;
            hasReachedEnd = false;
            page = 1;
            // A reload shows the swipe spinner. A next-page load shows the bottom progress view
            // instead.
            srlContestList.setRefreshing(true);
        } else {
            llProgressBar.setVisibility(View.VISIBLE);
            page++;
        }

        contestService.getContests(new ApiResponseCallback() {
            @Override
            public final void onSuccess(Object o) {
                // The response data is treated as a list, and each use below casts it to
                // ArrayList.
                APICommonResponse response = (APICommonResponse) o;
                // On page one the adapter's list is replaced; on later pages the new items are
                // appended. Example: pages 1 and 2 of ten contests each leave twenty items.
                if (page == 1) {
                    adapter.items = (ArrayList) response.getData();
                    adapter.notifyDataSetChanged();
                } else {
                    ArrayList data = (ArrayList) response.getData();
                    adapter.items.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                srlContestList.setRefreshing(false);
                isLoading = false;
                // a page with fewer than 10 contests is the last one
                if (((ArrayList) response.getData()).size() < 10) {
                    // Example: a reload that returns 7 contests ends paging at once, while a page
                    // of exactly 10 leaves paging open.
                    hasReachedEnd = true;
                }
                llProgressBar.setVisibility(View.GONE);
                // Only contests in this response are scanned, and the loop stops at the first one
                // with status 1.
                for (ContestData contestData : (ArrayList<ContestData>) response.getData()) {
                    if (contestData.getStatus() == 1){
                        hasActiveContest = true;
                        break;
                    }
                }
            }

            @Override
            public final void onError(ApiError error) {
                // On error the list is left as it was, and both loading indicators are cleared.
                isLoading = false;
                srlContestList.setRefreshing(false);
                llProgressBar.setVisibility(View.GONE);
            }
        }, page, filter);
    }
}
