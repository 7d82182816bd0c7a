/*
 * Shows the tags the user follows in a list that is reloaded each time the screen resumes.
 * onCreateView makes the fragment its own strip-data provider and lets the base class inflate the
 * layout with data binding, after which initViews casts the shared binding. On every resume
 * loadFollowedTags warns when offline, sets up the recycler and asks the notification repository
 * for the followed tags, which come back through a callback object bound to this fragment.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.adapter.AllTagsAdapter;

import app.velnorex.ui.StripFragment;
import app.dispatch3.CallbackAdapter;
import app.callback.ClickHandler;
import callbacks.ActivityCallbacks;
import app.util.CommonUtils;
import com.google.android.material.snackbar.Snackbar;
import app.databinding.FragmentTagsFollowedBinding;

// Fragment showing user's followed tags
public class FollowedTagsFragment extends StripFragment implements ActivityCallbacks {

    public FragmentTagsFollowedBinding binding; // Binding for fragment views

    public AllTagsAdapter adapter;

    @Override
    public final void initViews() {
        // Initialize view binding
        binding = (FragmentTagsFollowedBinding) fragmentBinding;
    }

    @Override
    public final StripData getStripData() {
        // Create strip data for fragment
        StripData data = new StripData();
        data.setScreenName(FollowedTagsFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Register as strip screen and inflate view
        stripScreenProvider = this;
        // Both fields are assigned before super.onCreateView, so they are already in place while
        // the base class runs.
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onResume() {
        // Load followed tags when view resumes
        super.onResume();
        // Loading runs after super.onResume, so the list is fetched again on every return to this
        // screen, not only on first creation.
        loadFollowedTags();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tags_followed;
    }

    public final void loadFollowedTags() {
        // Check network and load followed tags
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            Snackbar snackbar = Snackbar.make(binding.rootLayout, R.string.noInternet, 0);
            ViewGroup view = (ViewGroup) snackbar.getView();
            ((SnackbarContentLayout) view.getChildAt(0)).getActionView().setTextColor(getResources().getColor(R.color.colorPrimary));
            ClickHandler callback = new ClickHandler(this, 20);
            snackbar.setAction("Retry", callback);
            snackbar.show();
        }

        setupItemsRecycler(binding.recyclerView);
        CallbackAdapter callback = new CallbackAdapter(this, 13);
        notificationRepository.fetchFollowedTags(callback);
    }
}
