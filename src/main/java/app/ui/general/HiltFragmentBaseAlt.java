/*
 * Gives a StripFragment Hilt injection through a context wrapper that is created once and reused
 * by getContext and by layout inflation. Each onAttach overload ensures the wrapper exists and
 * then calls injectFields. The injected flag makes only the first of those calls fill the
 * fragment's preferences, analytics, API and notification cache fields from the singleton
 * component. The fragment may not be re-attached to a different activity.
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

public abstract class HiltFragmentBaseAlt extends StripFragment {
    public ContextWrapper componentManager5;
    public boolean needsContextHolder;
    public boolean injected = false;

    /**
     * The wrapper and needsContextHolder are set together on the first call only; the base context
     * must be non-null by then.
     */
    public final void ensureComponentManager() {
        if (this.componentManager5 == null) {
            this.componentManager5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextHolder = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // A detached fragment yields null unless needsContextHolder is true, in which case the
        // existing or newly made wrapper is returned.
        if (super.getContext() == null && !this.needsContextHolder) {
            context = null;
        } else {
            ensureComponentManager();
            context = this.componentManager5;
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
        // Wrapping the inflater itself lets views inflated by this fragment resolve dependencies
        // through the fragment's component.
        ContextWrapper baseContextWrapper = FragmentComponentManager.createContextWrapper(localLayoutInflater, this);
        return localLayoutInflater.cloneInContext(baseContextWrapper);
    }

    @Override
    public final void injectFields() {
        // Marking injected first turns any repeat call from either onAttach overload into a no-op.
        if (!injected) {
            injected = true;
            EmptyShopEntryPoint entryPoint = (EmptyShopEntryPoint) generatedComponent();
            // This cast only succeeds when the concrete instance is an EmptyShopFragment.
            StripFragment fragment = (EmptyShopFragment) this;
            // All four values come from singleton-scoped providers of the same component, read
            // once per fragment instance.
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
        ContextWrapper wrapper = this.componentManager5;
        // A wrapper bound to another activity fails this precondition, so a retained fragment
        // re-attached elsewhere throws instead of keeping stale dependencies.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
