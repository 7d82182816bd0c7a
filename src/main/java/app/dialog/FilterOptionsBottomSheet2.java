/*
 * Shows contest filter choices as a list in a bottom sheet and wires the fragment into Hilt by
 * hand. The selected filter comes from the arguments and goes to ContestFilterOptionAdapter, which
 * reports back to this class as its AdapterCallbacks listener. The context wrapper and component
 * manager are both created lazily. onAttach builds the wrapper, getContext and onGetLayoutInflater
 * hand out Hilt wrappers instead of the raw host context, and get() supplies the generated
 * fragment component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.function.ValueSupplier;
import app.ui.general.ContestListFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.adapter.AdapterCallbacks;
import in.landeno.pregnancy.baby.app.ui.adapter.ContestFilterOptionAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

public class FilterOptionsBottomSheet2 extends BottomSheetDialogFragment implements AdapterCallbacks, ValueSupplier {
    public RecyclerView optionsList;
    public ContestListFragment componentContext;
    /**
     * Makes the component lookup in the two onAttach overloads run once per instance, whichever
     * overload is called first.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    public boolean contextReady;
    /**
     * Volatile, so the double-checked locking in get() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();

    @Override
    public Object get() {
        // The unlocked check avoids synchronizing on every call; the check under the lock stops
        // two threads from each creating a manager.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bottom_sheet_filter_options, container, false);
        optionsList = view.findViewById(R.id.rv_options);

        // Defaults to "all" when the key is absent. getArguments must not be null, or this throws
        // NullPointerException.
        String selectedFilter = getArguments().getString("selected_filter", "all");

        getContext();
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager();
        ContestFilterOptionAdapter adapter = new ContestFilterOptionAdapter(getContext(), selectedFilter);
        adapter.setListener(this);
        optionsList.setLayoutManager(manager);
        optionsList.setAdapter(adapter);

        return view;
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            // Before attach, with the get-context fix not disabled, this returns null rather than
            // wrapping a missing context.
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady takes the value of whether Hilt's fragment get-context fix is disabled
            // for this context. It is set only once, together with the wrapper.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper makes views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            FirebaseAnalyticsUtil analytics = (FirebaseAnalyticsUtil)
                    ((FragmentComponentImpl) (FilterOptionsInjector) get()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach produced a wrapper for a different
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FirebaseAnalyticsUtil analytics = (FirebaseAnalyticsUtil)
                    ((FragmentComponentImpl) (FilterOptionsInjector) get()).singletonComponent.analyticsProvider.get();
        }
    }
}
