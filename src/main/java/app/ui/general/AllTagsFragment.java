package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.adapter.AllTagsListAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import app.velnorex.ui.StripFragment;
import app.dispatch3.TaskDispatcher;
import callbacks.ActivityCallbacks;
import app.databinding.FragmentTagsAllBinding;

// Fragment showing all available tags
public class AllTagsFragment extends StripFragment implements ActivityCallbacks {
    // Binding for fragment views
    public FragmentTagsAllBinding binding;
    
    // Layout manager for the tags list
    public WrapContentLinearLayoutManager layoutManager;
    
    // Adapter for tags list
    public AllTagsListAdapter adapter;
    
    @Override
    public final void initViews() {
        // Initialize view binding
        binding = (FragmentTagsAllBinding) fragmentBinding;
    }
    
    @Override
    public final StripData getStripData() {
        // Create strip data for fragment
        StripData data = new StripData();
        // The screen name comes from the class name, so renaming the class changes the strip
        // data's screen name.
        data.setScreenName(AllTagsFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Register as strip screen and inflate view
        stripScreenProvider = this;
        usesDataBinding = true;
        // Both fields are assigned before super.onCreateView, so that call runs with them already
        // set.
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }
    
    @Override
    public final void onResume() {
        // Setup recycler and load tags data
        setupItemsRecycler(binding.recyclerView);
        // Every resume re-binds the recycler and fetches all tags again. This happens before
        // super.onResume.
        notificationRepository.fetchTask(new TaskDispatcher(this, 11));
        super.onResume();
    }

    @Override
    public final int getLayoutId() {
        return in.landeno.pregnancy.baby.app.R.layout.fragment_tags_all;
    }
}
