/*
 * Hooks a bottom sheet fragment into Hilt's generated fragment component. Either onAttach overload
 * first builds a context wrapper from the host context through ensureComponentManager, then runs
 * injectOnce. injectOnce pulls the fragment component through get() and reads the analytics and
 * preferences providers from its singleton component. getContext returns the wrapper, and
 * onGetLayoutInflater wraps the inflater with the same component manager, while componentLock
 * guards the lazy creation of that manager.
 */
package community;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.function.ValueSupplier;
import app.prefs.SharedPreferencesUtil;
import dagger.hilt.internal.Preconditions;

/**
 * Base BottomSheetDialogFragment with Hilt integration that provides ViewModel factory defaults,
 * lazy component management, and ensures proper Hilt injection lifecycle.
 */
public abstract class BaseHiltFragment extends BottomSheetDialogFragment implements ValueSupplier {
    /**
     * Volatile so that the unlocked null check in get() sees a manager fully published by another
     * thread.
     */
    public volatile FragmentComponentManager component;

    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is built; while it is false,
     * getContext returns null once the host context is gone.
     */
    public boolean injected;

    /**
     * Guards injectOnce and is set before any provider lookup, so repeated attaches never inject
     * twice.
     */
    public boolean hiltInjected = false;

    @Override
    public final Context getContext() {
        // With no host context and the flag false, callers get null instead of the cached wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt context wrapper means views inflated by this fragment
        // see a component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock entirely.
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built once, from the first host context, and later attaches reuse it;
            // onAttach(Activity) depends on this when it checks the activity.
            Context parentContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            final ComponentProvider provider = (ComponentProvider) this.get();
            // Casts this to ReferralSharePopupFragment, so any other subclass fails here with
            // ClassCastException during attach.
            final ReferralSharePopupFragment frag = (ReferralSharePopupFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) provider).singletonComponent;
            AnalyticsTracker analytics = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
            SharedPreferencesUtil sharedPrefsUtil = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // Rejects a second attach to a different activity, because the cached wrapper still points
        // at the first one; a null wrapper means a first attach and passes.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectOnce();
    }
}
