/*
 * Joins a fragment to a Hilt fragment component by hand. Both onAttach overloads build a component
 * context wrapper once, then inject five fields of DalnoLorFragment from the singleton component's
 * providers. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, so views inflated here can reach the component. componentManager2 and
 * injected are the state these methods share. createComponentManager must run before getContext
 * can return a value, and injectFields does its work only once per instance.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.FirebaseAnalyticsUtil;
import app.velnorex.ui.StripFragment;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import app.prefs.SharedPreferencesUtil;

/**
 * Subclasses must be DalnoLorFragment, because injectFields casts this and fails otherwise.
 */
public abstract class DalnoLorBaseFragment extends StripFragment {
    /**
     * The wrapped context handed out by getContext. It stays null until createComponentManager
     * first runs, and is never rebuilt after that.
     */
    public android.content.ContextWrapper componentManager2;
    public boolean injected = false;
    /**
     * Holds Hilt's isFragmentGetContextFixDisabled result. When true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean needsContextFix;

    public final void createComponentManager() {
        if (componentManager2 == null) {
            componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null. Without the flag, this returns null rather than
        // the wrapper built for the earlier attach.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        createComponentManager();
        return componentManager2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component wrapper around the inflater itself, so views inflated from
        // it resolve against this fragment's component.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void injectFields() {
        if (!injected) {
            // The flag is set before the lookups, so a second onAttach call, from either overload,
            // skips injection.
            injected = true;
            DalnoLorComponentEntryPoint entryPoint = (DalnoLorComponentEntryPoint) get();
            DalnoLorFragment fragment = (DalnoLorFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonComponent;
            // stripDataRepository and sharedPreferencesUtil both come from preferencesProvider, so
            // each gets whatever that provider returns on its own call.
            fragment.stripDataRepository = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            fragment.analyticsTracker = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            fragment.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            fragment.notificationDatabase = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
            fragment.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment attaches to a different activity than the one its wrapper was
        // built for. A first attach passes because componentManager2 is still null.
        dagger.hilt.internal.Preconditions.checkState(componentManager2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectFields();
    }
}
