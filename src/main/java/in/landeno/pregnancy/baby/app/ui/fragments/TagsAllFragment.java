/*
 * Screen that lists all tags in a RecyclerView. Its layout comes from getLayoutId and initViews
 * does nothing. On every resume it prepares rvGroupsAll1 with setupLoaderRecyclerView, then asks
 * dataManager for all tags, passing this fragment to an AllTagsCallback.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callbacks.AllTagsCallback;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import adapters.AllTagsAdapter;
import base.BaseFragment;
import callbacks.ActivityCallbacks;

public class TagsAllFragment extends BaseFragment implements ActivityCallbacks {


    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.rvGroupsAll1)
    public RecyclerView rvGroupsAll1;
    public WrapContentLinearLayoutManager layoutManager;
    public AllTagsAdapter groupsAdapter;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tags_all;
    }

    @Override
    public final void initViews() {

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
        stripData.setScreenName("TagsAllFragment");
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

        // Runs on every resume, so the list is requested again each time the screen comes back;
        // both steps happen before super.onResume().
        setupLoaderRecyclerView(rvGroupsAll1);
        dataManager.getAllTags(new AllTagsCallback(this));
        super.onResume();
    }
}
