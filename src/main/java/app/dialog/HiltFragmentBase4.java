/*
 * Bottom-sheet fragment base that gives VerifyAddressDialog a Hilt component context. Both
 * onAttach overloads call super, build the wrapper once in initComponentContext and then run
 * injectIfNeeded, which casts this to VerifyAddressDialog and resolves two providers from the
 * singleton component. getContext and the layout inflater return the wrapper, and ViewModels are
 * created through Hilt's fragment factory. The wrapper, the injected flag and the lazily made
 * component manager are shared by these steps.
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

// Hilt-style base that wraps the fragment context for VerifyAddressDialog.

public abstract class HiltFragmentBase4 extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    /**
     * Filled in with the wrapper; when true, getContext returns the wrapper even after the
     * fragment's own context has become null.
     */
    public boolean contextInjected;
    // Created lazily in get() with double-checked locking on componentLock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase4() {
        super();
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment only when contextInjected is false; otherwise it
        // builds the wrapper on demand and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory from Fragment, which serves
        // as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super attaches first, so super.getContext() is available to the wrapper; repeat attaches
        // pass through both guards without effect.
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Delegate to Fragment first, then clone it with a base context wrapper
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the component wrapper as their context instead of the inflater's own
        // context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Double-checked locking creates the manager once; because the field is
                    // volatile, unsynchronized readers never see a partly built manager.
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
     * Resolves the dependencies once; called from onAttach after the context wrapper is set up.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before anything else, so a later onAttach does not resolve the
            // providers again. The cast to VerifyAddressDialog throws for any other subclass.
            injected = true;
            ShopLayoutType_HiltComp comp = (ShopLayoutType_HiltComp) get();
            VerifyAddressDialog fragment = (VerifyAddressDialog) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) comp).singletonComponent;
            // The providers are resolved but their values are not stored.
            SharedPreferencesUtil sharedPreferencesUtil = (SharedPreferencesUtil) sc.preferencesProvider.get();
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) sc.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // IllegalStateException is thrown when a wrapper exists from an earlier attach to a
        // different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
