/*
 * Shows the tags the user follows, inside a card. Each onResume calls loadFollowedTags, which
 * warns when offline, prepares the list and requests the followed tags. On success it builds a
 * fresh GroupAdapter and layout manager and hides the card when the list is empty. On error it
 * shows an error view and hides the card.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import adapters.GroupAdapter;
import api.ApiResponseCallback;
import app.util.CommonUtils;
import callbacks.ActivityCallbacks;
import base.BaseFragment;

public class TagsFollowedFragment extends BaseFragment implements ActivityCallbacks {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.rvQnAgroups)
    public RecyclerView rvQnAgroups;
    @BindView(R.id.cvRv1)
    public CardView cvRv1;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    public GroupAdapter followedAdapter;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tags_followed;
    }

    @Override
    public final void initViews() {

        ButterKnife.bind(getActivity());

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final StripData getStripData() {
        // Builds a new StripData on every call, named after this class and marked as not coming
        // from login.
        StripData stripData = new StripData();
        stripData.setScreenName("TagsFollowedFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Called after super.onResume(), so the followed list reloads every time the fragment
        // resumes.
        loadFollowedTags();
    }

    public final void loadFollowedTags() {

        // Offline: offer a retry, the request below is still sent
        if (CommonUtils.isNetworkAvailable(getActivity()) == false) {
            // The snackbar is attached to nsv, so nsv must already be bound; Retry calls
            // loadFollowedTags again, which sends another request.
            Snackbar snackbar = Snackbar.make(nsv, R.string.noInternet, Snackbar.LENGTH_LONG);
            snackbar.n(getResources().getColor(R.color.colorPrimary));
            snackbar.setAction("Retry", new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    loadFollowedTags();
                }
            });
            snackbar.o();
        }

        // Runs on every call, including each Retry.
        setupLoaderRecyclerView(rvQnAgroups);

        dataManager.getFollowedTags(new ApiResponseCallback() {
            @Override
            public final void onSuccess(Object result) {
                // The result is cast to APICommonResponse; a null response is ignored, leaving the
                // previous list and card state as they were.
                APICommonResponse response = (APICommonResponse) result;
                if (response != null) {

                    // getData() is cast to ResponseListTagsData; a null item list skips the block
                    // and leaves the views unchanged.
                    ArrayList<CommonTagDetail> followedGroups = ((ResponseListTagsData) response.getData()).getFollowedList().getItems();

                    if (followedGroups != null) {

                        // Every successful load replaces the adapter and the layout manager with
                        // new ones.
                        followedAdapter = new GroupAdapter(getActivity(), followedGroups, analytics);

                        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
                        rvQnAgroups.setLayoutManager(layoutManager);
                        rvQnAgroups.setAdapter(followedAdapter);

                        // The card shows only when there is at least one item; for example, an
                        // empty list sets it to GONE.
                        if (followedAdapter.getItemCount() == 0) {
                            cvRv1.setVisibility(View.GONE);
                        } else {
                            cvRv1.setVisibility(View.VISIBLE);
                        }


                    }
                }

            }

            @Override
            public final void onError(ApiError apiError) {
                // On failure the error view is shown over rvQnAgroups and the card is hidden.
                showErrorView(rvQnAgroups, null);
                cvRv1.setVisibility(View.GONE);

            }
        });
    }
}
