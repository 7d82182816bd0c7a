/*
 * Gives product detail fragments a component-aware context and fills their shared dependencies on
 * attach. The first attach wraps the host context once, then copies the preferences helper,
 * analytics helper and API service from the singleton component into the base fragment's fields.
 * getContext and the layout inflater both hand out that wrapper, and later attaches reuse it.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.FirebaseAnalyticsUtil;
import app.notifications.cache.NotificationCacheManager;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.network2.ApiService;
import app.velnorex.ui.BaseInjectFragment;
import app.prefs.SharedPreferencesUtil;

public abstract class BasePdpFragment extends BaseInjectFragment {

    public android.content.ContextWrapper componentContext;
    public boolean hasBaseContext;
    /**
     * Guards injectFragment so the providers are read only on the first attach.
     */
    public boolean injected = false;

    // Fills the base fragment's dependencies from the component once.
    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) get();
            // Requires the concrete subclass to be NativePdpFragment; any other subclass fails
            // here with a ClassCastException.
            BaseInjectFragment fragment = (NativePdpFragment) this;
            SingletonComponentImpl singletonComponent = injector.singletonComponent;
            fragment.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            fragment.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            NotificationCacheManager notificationCacheManager = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
            fragment.dataHelper = (ApiService) singletonComponent.apiServiceProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag is unset; otherwise the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper lets views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if a fragment that already has a wrapper is attached to a different activity,
        // because the reused wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
