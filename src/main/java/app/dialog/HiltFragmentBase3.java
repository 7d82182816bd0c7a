/*
 * Bottom-sheet fragment base that gives VariantSelectionBottomSheet a Hilt component context and
 * injects its fields once. Each onAttach overload calls super, creates the wrapper once in
 * initComponentContext, and then runs injectIfNeeded. That method gets the fragment component via
 * get() and assigns the preferences util and the analytics util from the singleton component; no
 * API service is set. The wrapper backs getContext and the inflater, and ViewModels go through
 * Hilt's fragment factory.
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

// Hilt-style base that wraps the fragment context and injects VariantSelectionBottomSheet on attach.

public abstract class HiltFragmentBase3 extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    /**
     * Computed alongside the wrapper; when true, getContext still returns the wrapper after the
     * fragment has lost its context.
     */
    public boolean contextInjected;
    // Created lazily in get() with double-checked locking on componentLock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase3() {
        super();
    }

    @Override
    public final Context getContext() {
        // Only a detached fragment with contextInjected false gets null; every other call ensures
        // the wrapper exists and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from Fragment so Hilt can supply ViewModels and fall back to the
        // default for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first because initComponentContext reads super.getContext();
        // the calls after it do nothing once the wrapper exists and injection has happened.
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Delegate to Fragment first, then clone it with a base context wrapper
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater keeps its configuration but inflates with the component wrapper as
        // context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating separate managers.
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
            // The flag is set before resolving, so injection happens once. Casting this to
            // VariantSelectionBottomSheet throws if another subclass extends this base.
            injected = true;
            AnimationEndListener_HiltComp comp = (AnimationEndListener_HiltComp) get();
            VariantSelectionBottomSheet fragment = (VariantSelectionBottomSheet) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) comp).singletonComponent;
            fragment.sharedPreferencesUtil = (SharedPreferencesUtil) sc.preferencesProvider.get();
            fragment.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) sc.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a previously built wrapper's activity is not the
        // activity now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
