/*
 * Bottom-sheet fragment base that gives ShipRocketOtpDialog a Hilt component context and injects
 * its fields once. Both onAttach overloads call super, create the wrapper once in
 * initComponentContext and then run injectIfNeeded. That method reaches the singleton component
 * through get() and assigns the preferences util and the analytics util to the ShipRocketOtpDialog
 * instance. getContext and the inflater return the wrapper, and ViewModels go through Hilt's
 * fragment factory.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.function.ValueSupplier;
import app.prefs.SharedPreferencesUtil;

// Hilt-style base that wraps the fragment context and injects ShipRocketOtpDialog on attach.

public abstract class HiltFragmentBase6 extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    /**
     * Captured when the wrapper is built; when true, getContext keeps returning the wrapper after
     * the fragment's own context is null.
     */
    public boolean contextInjected;
    // Created lazily in get() with double-checked locking on componentLock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase6() {
        super();
    }

    @Override
    public final Context getContext() {
        // Only a detached fragment with contextInjected false receives null; in every other case
        // the wrapper is ensured and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given Fragment's default factory to fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super must run first so the context the wrapper is built from is non-null; later
        // attaches are no-ops for both guarded calls.
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Delegate to Fragment first, then clone it with a base context wrapper
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the component wrapper as their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner null check under the lock means a race between two callers still
                // produces one manager.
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

    /**
     * Injects the dependencies once; called from onAttach after the context wrapper is set up.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so injection runs once. Casting to ShipRocketOtpDialog throws
            // if a different class extends this base.
            injected = true;
            ProductScrollListener_HiltComp comp = (ProductScrollListener_HiltComp) get();
            ShipRocketOtpDialog fragment = (ShipRocketOtpDialog) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) comp).singletonComponent;
            fragment.sharedPreferencesUtil = (SharedPreferencesUtil) sc.preferencesProvider.get();
            fragment.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) sc.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // IllegalStateException results when the wrapper was built for a different activity than
        // the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
