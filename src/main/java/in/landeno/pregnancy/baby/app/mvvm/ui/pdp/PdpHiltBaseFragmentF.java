/*
 * Base bottom sheet that supplies a Hilt fragment component to a BottomWebViewFragment subclass
 * and stores the singleton preferences object in its viewModel field. ensureComponentContext wraps
 * the host context once and keeps it as a FragmentContextWrapper, and get() builds the component
 * manager lazily. Either onAttach overload then runs injectOnce a single time. getContext,
 * onGetLayoutInflater and the default ViewModel factory route through Hilt, so lookups from this
 * fragment reach its component.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import app.function.ValueSupplier;
import app.component.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.prefs.SharedPreferencesUtil;

public abstract class PdpHiltBaseFragmentF extends BottomSheetDialogFragment implements ValueSupplier {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Held as FragmentContextWrapper, so the cast in ensureComponentContext throws if Hilt returns
     * another wrapper type.
     */
    public FragmentContextWrapper componentContext;
    public boolean contextFromParent;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only when detached and contextFromParent is false; otherwise returns the wrapper,
        // creating it on first use.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so ViewModels get their dependencies from this
        // fragment's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object get() {
        // Creates the component manager on first use (double-checked locking).
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before any cast and never cleared, so injection happens at most once per
        // instance, even if it throws.
        if (injected) {
            return;
        }
        injected = true;
        PdpMarkerInterfaceD pdpMarkerInterfaceD = (PdpMarkerInterfaceD) get();
        BottomWebViewFragment bottomWebViewFragment = (BottomWebViewFragment) this;
        // The component must be a FragmentComponentImpl to reach the singleton preferences
        // provider.
        bottomWebViewFragment.viewModel = (SharedPreferencesUtil) ((FragmentComponentImpl) pdpMarkerInterfaceD).singletonComponent.preferencesProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}
