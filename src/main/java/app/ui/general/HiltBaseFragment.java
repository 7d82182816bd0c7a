/*
 * Gives a StripFragment subclass hand-wired Hilt injection. On attach it creates a fragment
 * context wrapper and fills the repository, analytics, API and cache fields once from the
 * singleton component. It also clones the layout inflater into that wrapper. injectFields casts
 * the instance to BabyMemoriesFragment, so a subclass of any other type throws ClassCastException
 * on attach.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.network2.ApiService;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.velnorex.ui.StripFragment;
import app.notifications.cache.NotificationCacheManager;
import app.prefs.SharedPreferencesUtil;

public abstract class HiltBaseFragment extends StripFragment {

    public ContextWrapper contextWrapper3;
    /**
     * Stores the Hilt flag result, which lets getContext return the wrapper while the base context
     * is null.
     */
    public boolean contextWrapperReady;
    public boolean injectionDone = false;

    public void initContextWrapper() {
        if (this.contextWrapper3 == null) {
            Context context = super.getContext();
            this.contextWrapper3 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the flag is false. Otherwise the
        // wrapper is built on first use.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper3;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void injectFields() {
        // The flag keeps both onAttach overloads from pulling the providers twice.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ContentMarker2 contentMarker = (ContentMarker2) get();
            BabyMemoriesFragment fragment = (BabyMemoriesFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) contentMarker;
            SingletonComponentImpl a1 = fragmentComponentImpl.singletonComponent;
            fragment.stripDataRepository = (SharedPreferencesUtil) a1.preferencesProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) a1.analyticsProvider.get();
            fragment.notificationRepository = (ApiService) a1.apiServiceProvider.get();
            fragment.notificationDatabase = (NotificationCacheManager) a1.notificationCacheManagerProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContextWrapper = this.contextWrapper3;
        // Throws IllegalStateException when the existing wrapper belongs to another activity, so
        // an instance cannot be reattached elsewhere.
        Preconditions.checkState(baseContextWrapper == null || FragmentComponentManager.findActivity(baseContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }
}
