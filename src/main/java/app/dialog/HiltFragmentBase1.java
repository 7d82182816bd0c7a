/*
 * Bottom-sheet fragment base that gives FeaturedTagBottomSheet a Hilt component context and
 * injects its fields once. Each onAttach overload calls super, builds the context wrapper from the
 * attached context in initComponentContext, and then calls injectIfNeeded. That method takes the
 * fragment component from get(), casts this to FeaturedTagBottomSheet and copies the API service
 * from the singleton component into it. Afterwards getContext and the layout inflater hand out the
 * wrapper.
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

// Hilt-style base that wraps the fragment context and injects FeaturedTagBottomSheet on attach.

public abstract class HiltFragmentBase1 extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    /**
     * Set at the same time as componentContext; when true, getContext keeps returning the wrapper
     * even after the fragment's own context is null.
     */
    public boolean contextInjected;
    // Created lazily in get() with double-checked locking on componentLock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase1() {
        super();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and contextInjected is false. Otherwise
        // the wrapper is built if needed and returned in place of the raw context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the factory Fragment would have used as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when the wrapper is built. Both
        // calls that follow are guarded, so later attaches do nothing.
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Delegate to Fragment first, then clone it with a base context wrapper
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Because componentManager is volatile, the unlocked first check sees either
                    // null or a fully built manager; generatedComponent is then asked for on every
                    // call.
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
            // The flag is set before any provider is resolved, so a second onAttach skips
            // injection. The cast below throws ClassCastException for any subclass other than
            // FeaturedTagBottomSheet.
            injected = true;
            CartAndOrderSummaryViewModel_HiltComp comp = (CartAndOrderSummaryViewModel_HiltComp) get();
            FeaturedTagBottomSheet fragment = (FeaturedTagBottomSheet) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) comp).singletonComponent;
            fragment.dataManager = (ApiService) sc.apiServiceProvider.get();
            // The remaining providers are resolved but their values are not stored.
            SharedPreferencesUtil sharedPreferencesUtil = (SharedPreferencesUtil) sc.preferencesProvider.get();
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) sc.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // checkState throws IllegalStateException when a wrapper already exists and belongs to a
        // different activity than the one now attaching, for example when the fragment is
        // reattached elsewhere.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
