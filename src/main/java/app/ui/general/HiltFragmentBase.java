/*
 * Wires Hilt injection into a StripFragment by giving it a component-aware context. The first call
 * to ensureComponentManager wraps the base context once, and getContext and inflated views then
 * use that wrapper. Both onAttach overloads create the wrapper and then inject, so the injected
 * flag keeps injection to a single pass. Injection copies four singletons from the singleton
 * component into the StripFragment's fields.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import app.velnorex.ui.StripFragment;
import app.prefs.SharedPreferencesUtil;

public abstract class HiltFragmentBase extends StripFragment {
    public ContextWrapper componentManager4;
    public boolean needsContextHolder;
    public boolean injected = false;

    /**
     * Creates the wrapper only while it is null, so later calls keep the first wrapper and the
     * needsContextHolder value computed with it. It requires super.getContext() to be available,
     * which holds once the fragment is attached.
     */
    public final void ensureComponentManager() {
        if (this.componentManager4 == null) {
            this.componentManager4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextHolder = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // Returns null only when the base context is gone and needsContextHolder is false;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.needsContextHolder) {
            context = null;
        } else {
            ensureComponentManager();
            context = this.componentManager4;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around itself, so views inflated for this fragment
        // receive a component-aware context.
        ContextWrapper baseContextWrapper = FragmentComponentManager.createContextWrapper(localLayoutInflater, this);
        return localLayoutInflater.cloneInContext(baseContextWrapper);
    }

    @Override
    public final void injectFields() {
        // The flag is set before the fields are filled, so a second onAttach call does not inject
        // again.
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) get();
            // The cast requires this instance to be a ProfileTabFragment; any other subclass
            // throws a ClassCastException.
            StripFragment fragment = (ProfileTabFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonComponent;
            fragment.stripDataRepository = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            fragment.analyticsTracker = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            fragment.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            fragment.notificationDatabase = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager4;
        // Passes when no wrapper exists yet or when the wrapper's activity is the new one.
        // Attaching to a different activity fails the check with an IllegalStateException.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
