/*
 * Lists all tags as groups behind a toolbar with a back arrow. onViewCreated sets up the toolbar
 * and calls loadGroups. loadGroups shows a snackbar with Retry when offline, shows progress over
 * the list and requests all tags from the data manager. On success it builds a GroupAdapter from
 * the first response entry's items and installs it with a vertical layout manager; on error it
 * shows the base class error view over the list.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import adapters.GroupAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ApiResponseCallback;

import com.google.android.material.snackbar.Snackbar;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.data.models.ResponseListAllTagsData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import app.util.CommonUtils;

import callbacks.ActivityCallbacks;

/**
 * View fields are assigned by GroupFragment_ViewBinding and nulled by its unbind.
 */
public class GroupFragment extends BaseFragment implements ActivityCallbacks {
    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.rvQnAgroups)
    public RecyclerView rvQnAgroups;
    @BindView(R.id.ll_main)
    public LinearLayout llMain;
    @BindView(2131366460)
    public Toolbar toolbar;


    /**
     * Replaced with a new adapter on every successful loadGroups response.
     */
    public GroupAdapter groupAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * feedView is assigned before the base class creates the view; the returned view is whatever
     * the base class inflated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);

        return getView();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_group;
    }

    /**
     * Binding is done against the host activity rather than this fragment's view.
     */
    @Override
    public final void initFragment() {
        ButterKnife.bind(getActivity());
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The back arrow defers to the activity's back handling, and groups are fetched each time the
     * view is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.arrow_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        loadGroups();
    }

    @Override
    public final StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName("GroupFragment");
        data.setSharedPreferences(sharedPreferences);
        data.setFromlogin(false);
        return data;
    }

    public final void loadGroups() {
        // The connectivity check uses the host activity as context and needs getView() non-null
        // for the snackbar anchor.
        if (!CommonUtils.isNetworkAvailable(getActivity())) {
            Snackbar snackbar = Snackbar.make(getView(), R.string.noInternet, Snackbar.LENGTH_LONG);
            snackbar.n(getResources().getColor(R.color.colorPrimary));
            // Retry reruns the whole load, including the connectivity check and a new request.
            snackbar.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadGroups();
                }
            });
            snackbar.o();

        }
        // Progress is shown over the list before the request so it covers the wait for either
        // callback.
        showProgress(rvQnAgroups);

        dataManager.getAllTags(new ApiResponseCallback() {
            @Override
            public void onSuccess(Object responseData) {

                if (responseData != null) {
                    // Requires the response data to be a non-empty list whose first element is
                    // ResponseListAllTagsData; any other shape throws from the cast or get(0).
                    APICommonResponse response = (APICommonResponse) responseData;
                    // the first entry of the response holds the list of groups
                    ArrayList<CommonTagDetail> groups = ((ResponseListAllTagsData) ((ArrayList) response.getData()).get(0)).getItems();
                    // A null item list leaves the existing adapter and progress display as they
                    // were.
                    if (groups != null) {


                        groupAdapter = new GroupAdapter(getActivity(), groups, preferenceHelper, true);

                        // The layout manager is recreated and set alongside each new adapter.
                        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
                        rvQnAgroups.setLayoutManager(layoutManager);
                        rvQnAgroups.setAdapter(groupAdapter);

                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                // The error callback shows the error view over the list with no message argument.
                showError(rvQnAgroups, null);

            }
        });

    }

}
