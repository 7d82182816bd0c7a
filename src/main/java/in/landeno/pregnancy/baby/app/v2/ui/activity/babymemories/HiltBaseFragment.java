/*
 * A Hilt-aware base class for a bottom sheet. It wraps the fragment's context in a Hilt context
 * wrapper, builds its component lazily, and runs a one-time injection step on the first attach.
 * getContext, both onAttach overloads and onGetLayoutInflater all rely on ensureComponentManager
 * to create the wrapper, so whichever runs first sets it up. The injected flag ties the two
 * onAttach overloads together, so the injection step runs once per instance.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set from the Hilt flag that decides whether getContext may still return the wrapper after
     * the fragment has lost its host context.
     */
    public boolean contextValid;
    public ContextWrapper _manager;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager _component;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone, unless the Hilt flag allowed the wrapper to
        // outlive it.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureComponentManager();
        return _manager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Guards the injection step so it runs only once, even though both onAttach overloads
        // contain it.
        if (!injected) {
            injected = true;
            MemoriesComponent memoriesComponent = (MemoriesComponent) this.generatedComponent();
            // This cast requires the concrete instance to be a MemoryOptionsBottomSheet, and
            // getClass on the component throws NullPointerException if the component is null.
            MemoryOptionsBottomSheet memoryOptionsBottomSheet = (MemoryOptionsBottomSheet) this;
            memoriesComponent.getClass();
        }
    }

    /**
     * Creates the context wrapper on first use.
     */
    public final void ensureComponentManager() {
        // The wrapper and the flag are computed only on first use. Later calls keep the same
        // wrapper even if the host context changes.
        if (_manager == null) {
            Context c = super.getContext();
            _manager = FragmentComponentManager.createContextWrapper(c, this);
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment receive the Hilt wrapper as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this._component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this._component == null) {
                    this._component = new FragmentComponentManager(this);
                }
            }
        }
        return this._component.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this._manager;
        // Fails if a wrapper already exists for a different activity, because the wrapper is never
        // rebuilt for the new host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            MemoriesComponent memoriesComponent = (MemoriesComponent) this.generatedComponent();
            MemoryOptionsBottomSheet memoryOptionsBottomSheet = (MemoryOptionsBottomSheet) this;
            memoriesComponent.getClass();
        }
    }
}
