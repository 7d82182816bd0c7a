/*
 * Supplies Hilt injection for a StripFragment by wrapping its context in a component-aware
 * ContextWrapper that is built once and reused. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater around a wrapper so inflated views share the component.
 * The two onAttach overloads both create the wrapper before injecting, and the injected flag
 * limits injection to one run. The run copies four singletons into the StripFragment fields.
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
import in.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment;

public abstract class HiltTopicFragmentBase extends StripFragment {
    public ContextWrapper componentManager3;
    public boolean needsContextHolder;
    public boolean injected = false;

    /**
     * Builds the wrapper lazily and computes needsContextHolder in the same step, so both reflect
     * the first attached context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager3 == null) {
            this.componentManager3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextHolder = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // With no base context, null is returned unless needsContextHolder is true, in which case
        // the wrapper is still returned.
        if (super.getContext() == null && !this.needsContextHolder) {
            context = null;
        } else {
            ensureComponentManager();
            context = this.componentManager3;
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
        // The clone keeps the original inflater's settings but uses a wrapper, so inflated views
        // get a component-aware context.
        ContextWrapper baseContextWrapper = FragmentComponentManager.createContextWrapper(localLayoutInflater, this);
        return localLayoutInflater.cloneInContext(baseContextWrapper);
    }

    @Override
    public final void injectFields() {
        // Guarded by the injected flag because onAttach runs injection through both overloads.
        if (!injected) {
            injected = true;
            TopicFilterEntryPoint entryPoint = (TopicFilterEntryPoint) get();
            // The cast requires this instance to be a TopicFilterFragment; any other subclass
            // throws here.
            StripFragment fragment = (TopicFilterFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonComponent;
            // Each field is filled from a singleton provider, so every fragment receives the same
            // shared instances.
            fragment.stripDataRepository = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            fragment.analyticsTracker = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            fragment.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            fragment.notificationDatabase = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager3;
        // Allows a first attach or a re-attach to the same activity; any other activity fails with
        // an IllegalStateException.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
