/*
 * Gives a bottom sheet its Hilt fragment component and injects it. get() builds one
 * FragmentComponentManager on first use and returns its component. Both onAttach overloads build
 * the component context wrapper first and then inject, and getContext returns that same wrapper.
 * The wrapper is built once and kept afterwards. Injection takes the preferences provider from the
 * singleton component, reached through the fragment component, and passes it to the
 * ProductWebSheetFragment subclass.
 */
package app.lorrefen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.function.ValueSupplier;
import app.prefs.SharedPreferencesUtil;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-style base of ProductWebSheetFragment: wraps the fragment context and, on first attach,
 * injects the sheet's preferences (tracker) from the singleton component, once.
 */
public abstract class ProductWebSheetBase extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * The field is volatile and creation is guarded by componentLock, so a thread that reads
     * outside the lock in get() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach the base context is null; unless contextInjected is set, null is returned
        // rather than a wrapper built on a null base.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes, because componentContext is still null. A re-attach to a
        // different activity would keep a wrapper of the old one, so checkState throws
        // IllegalStateException instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper of this fragment, so views the sheet inflates see
        // the fragment's component context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock ensures that two threads passing the first
                // check build only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so a later onAttach call on the same instance does not inject
            // again.
            injected = true;
            // The concrete subclass must be ProductWebSheetFragment; any other subclass fails this
            // cast with ClassCastException.
            ProductWebSheetFragment sheet = (ProductWebSheetFragment) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) get()).singletonComponent;
            sheet.setTracker((SharedPreferencesUtil) sc.preferencesProvider.get());
        }
    }
}
