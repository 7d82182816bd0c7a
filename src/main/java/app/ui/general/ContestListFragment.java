/*
 * Paged, pull-to-refresh list of contests. initViews wires the recycler view, its scroll listener
 * and the refresh listener, then starts the first load. loadContests either restarts at page 1 or
 * moves on one page, then asks notificationRepository for that page with the current search text.
 * The reply is routed through a CallbackRouter bound to this fragment.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.adapter.ContestListRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.ContentMarker;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher;

import app.databinding.FragmentContestListBinding;
import app.bogo.ImpressionScrollListener;
import app.ui.common.CallbackRouter;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;

public class ContestListFragment extends StripFragment implements ActivityCallbacks, ContentMarker {

    public ContestListRecyclerAdapter contestAdapter;
    public WrapContentLinearLayoutManager layoutManager;
    public FragmentContestListBinding binding;
    /**
     * Paging flags that a fresh load in loadContests clears to false.
     */
    public boolean isLastPage = false;
    public boolean isRefreshing = false;
    /**
     * Page last requested: 1 after a fresh load, then raised by one for each next-page load.
     */
    public int page = 1;
    /**
     * Sent with every request; empty by default.
     */
    public String searchText = "";
    public boolean hasMore = false;

    @Override
    public void initViews() {

        // binding is set here rather than in onCreateView, so loadContests can run only after
        // initViews.
        binding = (FragmentContestListBinding) fragmentBinding;

        getActivity();
        layoutManager = new WrapContentLinearLayoutManager();
        contestAdapter = new ContestListRecyclerAdapter(getActivity(), this);
        binding.commentList.setLayoutManager(layoutManager);
        binding.commentList.setAdapter(contestAdapter);
        binding.commentList.addOnScrollListener(new ImpressionScrollListener(this, 5));

        // The first load is a fresh one, so it starts from page 1.
        loadContests(false);

        binding.refreshLayout.setOnRefreshListener(new OrderListDispatcher(this, 23));
    }

    @Override
    public StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(ContestListFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contest_list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    public final void loadContests(boolean isNextPage) {
        isRefreshing = true;
        // A fresh load resets paging and shows the pull-to-refresh spinner. A next-page load shows
        // the footer progress bar and moves on one page, e.g. page 3 becomes 4 before the request.
        if (!isNextPage) {
            isLastPage = false;
            hasMore = false;
            page = 1;
            binding.refreshLayout.setRefreshing(true);
        } else {
            binding.commentBinding.progressBar.setVisibility(View.VISIBLE);
            page++;
        }

        // The request carries the page value set above together with the current searchText.
        notificationRepository.fetchIntString(new CallbackRouter(this, 13),
                page, searchText);
    }

}
