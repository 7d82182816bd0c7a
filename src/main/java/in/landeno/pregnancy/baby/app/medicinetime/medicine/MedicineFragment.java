/*
 * Lists the user's medicine alarms and starts adding new ones. The adapter is built once in
 * onCreate and bound to the list in onCreateView. Both the title text and the host activity's add
 * button get an AddMedicineClickListener, and every onResume asks the repository for the alarms
 * through a TaggedHolder wrapping the presenter. The presenter is used there without a null check,
 * so it must already be set. Hilt plumbing adds a lazily built FragmentComponentManager, a wrapped
 * context used by getContext and layout inflation, and one-time injection of the analytics helper
 * in onAttach.
 */
package in.landeno.pregnancy.baby.app.medicinetime.medicine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.FirebaseAnalyticsUtil;

import app.databinding.FragmentMedicineBinding;

import app.cache.DispatchingCallback;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.component.FragmentComponentImpl;

import app.core2.TaggedHolder;

import app.function.ValueSupplier;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.google.android.material.snackbar.Snackbar;

import androidx.databinding.DataBindingUtil;
import progressHelper.ListenerHolder;

import sa.CallbackDispatcher;

public final class MedicineFragment extends Fragment implements MedicineCallbacks, ValueSupplier {

    /**
     * Never assigned in this class; onActivityResult and onResume read it.
     */
    public DispatchingCallback presenter;
    public MedicineAdapter adapter;
    public FragmentMedicineBinding binding;
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        DispatchingCallback presenter = this.presenter;
        // -1 is Activity.RESULT_OK; only request 1, the add flow, leads to the saved message.
        if (1 == requestCode && -1 == resultCode) {
            Fragment view = (MedicineFragment) presenter.view;
            String message = view.getString(R.string.successfully_saved_me_message);
            if (view.getView() != null) {
                // Duration 0 is Snackbar.LENGTH_LONG. The getView check skips the message when the
                // fragment has no view.
                Snackbar.make(view.getView(), message, 0).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so the same adapter and its data survive
        // view recreation and are only reattached.
        adapter = new MedicineAdapter(new ArrayList<>(0), this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicine, container, false);
        binding.setLifecycleOwner(this);
        binding.itemList.setAdapter(adapter);
        // Called for its side effect: getContext builds the wrapped context through
        // initializeComponentContext.
        getContext();
        binding.itemList.setLayoutManager(new WrapContentLinearLayoutManager());
        binding.itemList.setHasFixedSize(true);
        // Any value other than 0 selects the plain launch path without the analytics event.
        binding.titleText.setOnClickListener(new AddMedicineClickListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FloatingActionButton fab =
                getActivity().findViewById(R.id.fab_add_task);
        fab.setImageResource(R.drawable.ic_add);
        // Value 0 selects the path that also logs the add-button click.
        fab.setOnClickListener(new AddMedicineClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        DispatchingCallback presenter = this.presenter;
        ((CallbackDispatcher) presenter.repository).getAlarms(new TaggedHolder(presenter, 29));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        for (ListenerHolder holder : binding.observers) {
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the context fix is disabled; when it is disabled, the
        // wrapper is returned even without a base context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, and the flag keeps the analytics helper
        // from being fetched twice.
        if (!injected) {
            injected = true;
            firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) ((FragmentComponentImpl) (ComponentOwner) get())
                    .singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the component context so views inflated by this fragment get
        // the same Hilt-aware context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager once, guarded by the lock.
    @Override
    public final Object get() {
        // Double-checked locking on the volatile field, so exactly one manager is created even
        // with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper and the context-fix flag are both derived from the base context and computed
        // once, on first attach or the first getContext call.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity than the one the wrapper was built for fails with
        // IllegalStateException, since the cached wrapper would point at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) ((FragmentComponentImpl) (ComponentOwner) get())
                    .singletonComponent.analyticsProvider.get();
        }
    }
}
