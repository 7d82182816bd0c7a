/*
 * Loads and shows, page by page, the users followed by the user whose id comes in the "user_id"
 * argument. initViews resets the paging state and calls loadNextPage, which requests a page of the
 * "following" list from FollowApi. The success callback adds the page to users and either builds
 * the adapter or reports the inserted range. It advances currentPage and, on the first load, shows
 * an empty-state message when no one came back. The fragment is then passed to a fresh
 * ImpressionScrollListener, and the getters at the end expose totalCount, visibleCount and
 * loading.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.followunfollowview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonResponseFollowDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import app.bogo.ImpressionScrollListener;

import java.util.ArrayList;

import in.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter;

import app.auth2.ApiCallback;

import callbacks.ActivityCallbacks;

import app.util.CommonUtils;

import base.BaseFragment;


public class FollowingFragment extends BaseFragment implements ActivityCallbacks {

    public final static int FIRST_PAGE = 0;
    @BindView(R.id.rvFollow)
    public RecyclerView rvFollow;
    @BindView(R.id.llBottomLoading)
    public LinearLayout llBottomLoading;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.tvErrorLoading)
    public TextView tvErrorLoading;
    @BindView(R.id.llEmptyLayout)
    public LinearLayout llEmptyLayout;
    @BindView(R.id.tv_emptylayout)
    public TextView tv_emptyLayout;


    /**
     * Null until a page with a data list arrives; the callback uses null to choose between
     * creating an adapter and notifying this one of inserted rows.
     */
    public FollowFollowingUserAdapter adapter;

    public WrapContentLinearLayoutManager layoutManager;
    /**
     * In this class totalCount changes only through setTotalItemCount and visibleCount is never
     * written, so it stays 0.
     */
    public int visibleCount, totalCount;
    /**
     * Zero-based index of the next page to request, sent as text; each successful non-null
     * response adds one, so requests go 0, 1, 2.
     */
    public int currentPage = 0;
    /**
     * When set, loadNextPage drops the adapter and rows and requests currentPage before checking
     * for a further page.
     */
    public boolean needsReload = true;
    public boolean firstLoad = true;
    public boolean loading = false;
    public ArrayList<ResponseFollowUserDetailsArray> users = new ArrayList<>();
    public String userId;
    /**
     * Last successful response; loadNextPage reads its last-page flag, and initViews resets it to
     * null.
     */
    public CommonResponseFollowDetails response;
    public int pageSize = 15;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_followers;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Without arguments userId keeps its previous value. Resetting before loadNextPage makes the
     * first request ask for page 0 with needsReload set; firstLoad is set after loadNextPage
     * returns and must be true when the first page arrives.
     */
    @Override
    public final void initViews() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userId = bundle.getString("user_id", null);
        }
        needsReload = true;
        loading = false;
        if (users != null)
            users.clear();
        adapter = null;
        response = null;
        currentPage = 0;
        setupLoaderRecyclerView(rvFollow);
        loadNextPage();
        firstLoad = true;

    }

    /**
     * feedView points at this fragment before the base class builds the view; the base call's
     * result is ignored and getView() is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName("FollowingFragment");
        data.setSharedPreferences(sharedPreferences);
        data.setFromlogin(false);
        return data;
    }


    /**
     * Requests page currentPage of the "following" list for userId, with the page number as
     * decimal text; the outcome arrives in the callback below.
     */
    public final void loadFollowing() {
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append(currentPage);
        FollowApi.getFollowDetails(userId, "following", stringBuilder.toString(), new ApiCallback() {

            // Clears loading, hides the bottom row and, while a context exists, shows an error
            // toast; currentPage is unchanged, so a retry asks for the same page.
            @Override
            public final void onError2(ApiError error) {
                loading = false;
                updateLoadingState(false, true, null);
                if (FollowingFragment.this.getContext() != null) {
                    Toast.makeText(FollowingFragment.this.getContext(), R.string.error_loading_list_feed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public final void onSuccess(Object result) {
                CommonResponseFollowDetails data = (CommonResponseFollowDetails) result;
                if (data != null) {
                    response = data;
                    ArrayList<ResponseFollowUserDetailsArray> users = response.getResult().getData();

                    // currentPage still at 0 marks the first page: leftover rows and the old
                    // adapter go, and a new adapter is built below.
                    if (currentPage == FIRST_PAGE) {
                        FollowingFragment.this.users.clear();
                        adapter = null;
                    }

                    currentPage++;
                    // Cleared only inside the non-null branch, after currentPage has advanced.
                    loading = false;
                    updateLoadingState(false, false, null);

                    if (users != null) {
                        // The insert position is the adapter's count before the page is added.
                        // Example: 15 rows shown and 15 arriving give startIndex 15, users grows
                        // to 30 and notifyItemRangeInserted(15, 15) is sent.
                        int startIndex = 0;
                        if (adapter != null) {
                            startIndex = adapter.getItemCount();
                        }
                        FollowingFragment.this.users.addAll(users);

                        if (adapter != null) {
                            int numOfItemsAdded = FollowingFragment.this.users.size() - startIndex;
                            adapter.notifyItemRangeInserted(startIndex, numOfItemsAdded);
                        } else {
                            // Exceptions while setting up the adapter, layout manager or empty
                            // state are printed and otherwise ignored.
                            try {
                                adapter = new FollowFollowingUserAdapter(getActivity(), FollowingFragment.this.users, analytics, sharedPreferences, "following_fragment");
                                layoutManager = new WrapContentLinearLayoutManager(getContext());
                                rvFollow.setLayoutManager(layoutManager);
                                rvFollow.setAdapter(adapter);
                                rvFollow.setHasFixedSize(false);
                                rvFollow.setNestedScrollingEnabled(false);
                                // Only for the first adapter after initViews: an empty first page
                                // shows the empty layout, its text chosen by whether userId is
                                // "0"; otherwise that layout is hidden.
                                if (firstLoad) {
                                    firstLoad = false;
                                    if (FollowingFragment.this.users != null && FollowingFragment.this.users.size() == 0) {
                                        llEmptyLayout.setVisibility(View.VISIBLE);
                                        if (userId.equals("0"))
                                            tv_emptyLayout.setText("You are not following anyone yet.");
                                        else
                                            tv_emptyLayout.setText("User is not following anyone.");
                                        setupRecyclerView(rvFollow, null);
                                    } else
                                        llEmptyLayout.setVisibility(View.GONE);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Clearing first leaves a single ImpressionScrollListener on the list instead
                    // of one more per page.
                    rvFollow.clearOnScrollListeners();
                    rvFollow.addOnScrollListener(new ImpressionScrollListener(FollowingFragment.this, 18));

                }
            }
        });


    }

    /**
     * On a reload it clears rows and adapter and requests currentPage, then requests again only if
     * the stored response is not the last page. Right after initViews response is null, so the
     * lookup throws, hasNextPage stays false and only the reload request is sent.
     */
    public final void loadNextPage() {
        loading = true;

        boolean hasNextPage = false;
        if (needsReload) {
            needsReload = false;
            adapter = null;
            users.clear();
            loadFollowing();
        }
        try {
            hasNextPage = !response.getResult().isLastPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hasNextPage)
            loadFollowing();
        else {
            updateLoadingState(false, false, null);
        }

    }


    /**
     * Shows a toast whenever the network is unavailable at call time, then sets the bottom row.
     * Each call here passes tempLoading false, which hides the row; true would show it with its
     * progress bar and hide the error text.
     */
    public final void updateLoadingState(boolean tempLoading, boolean isError, String errorLoading) {


        // Only the offline toast and the bottom progress row are handled here
        try {
            if (!CommonUtils.isNetworkAvailable(FollowingFragment.this.getActivity())) {
                if (FollowingFragment.this.getContext() != null) {
                    Toast.makeText(FollowingFragment.this.getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        }
        try {

            String message = FollowingFragment.this.getResources().getString(R.string.error_loading_list_feed);
            if (!tempLoading) {
                llBottomLoading.setVisibility(View.GONE);
            } else {
                llBottomLoading.setVisibility(View.VISIBLE);
                if (tempLoading) {
                    pbLoadMore.setVisibility(View.VISIBLE);
                } else {

                    pbLoadMore.setVisibility(View.GONE);
                }
                tvErrorLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }


    }

    /**
     * The paging state under the names bogo.ImpressionScrollListener's type 18 reads: the
     * listener app.dispatch4.CallbackHandler adds to rvFollow keeps the item count in totalCount
     * and compares it with visibleCount, the two ints declared together above that nothing else
     * reads, and waits while loading is set.
     */
    public final int getTotalItemCount() {
        return totalCount;
    }

    public final void setTotalItemCount(int count) {
        totalCount = count;
    }

    public final int getVisibleThreshold() {
        return visibleCount;
    }

    public final boolean isLoading() {
        return loading;
    }
}
