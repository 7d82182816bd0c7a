/*
 * Bottom-sheet fragment base that supplies NpsRatingDialog with a Hilt component context and
 * one-time field injection. Either onAttach overload calls super, then initComponentContext, which
 * wraps the attached context once, then injectIfNeeded, which reaches the singleton component
 * through get() and assigns the API service, the preferences util and the analytics util to the
 * NpsRatingDialog instance. getContext and onGetLayoutInflater then expose the wrapper, and
 * ViewModels are created through Hilt's fragment factory.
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
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;

// Hilt-style base that wraps the fragment context and injects NpsRatingDialog on attach.

public abstract class HiltFragmentBase2 extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even once the underlying context is gone; it is
     * computed together with the wrapper.
     */
    public boolean contextInjected;
    // Created lazily in get() with double-checked locking on componentLock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase2() {
        super();
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null only while contextInjected is false; any other call builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is passed to Hilt as the fallback for ViewModels that
        // Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The order matters: super attaches first, so the wrapper can be built from a non-null
        // context, and injection needs the component that get() builds.
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Delegate to Fragment first, then clone it with a base context wrapper
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views therefore receive the component wrapper as their context, not the
        // inflater's original one.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The manager is built at most once per fragment; the volatile field lets the
                    // outer check skip the lock after that.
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
            // Setting the flag first makes repeated onAttach calls a no-op. The cast requires this
            // object to be an NpsRatingDialog and throws otherwise.
            injected = true;
            FilterCallback_HiltComp comp = (FilterCallback_HiltComp) get();
            NpsRatingDialog fragment = (NpsRatingDialog) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) comp).singletonComponent;
            fragment.dataManager = (ApiService) sc.apiServiceProvider.get();
            fragment.sharedPreferencesUtil = (SharedPreferencesUtil) sc.preferencesProvider.get();
            fragment.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) sc.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException if an existing wrapper points to a different activity
        // than the one passed in, so a retained fragment cannot move between activities.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
