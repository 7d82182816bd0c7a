/*
 * Gives a PdpClinicFragment its Hilt setup: a lazily built FragmentComponentManager, a context
 * wrapper tied to that component, and a one-time field injection. On attach, the wrapper is built
 * first. Then the fragment's preferences, analytics and API service fields are filled from the
 * singleton component. getContext and onGetLayoutInflater both hand out the wrapped context
 * instead of the raw one.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.function.ValueSupplier;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import dagger.hilt.internal.Preconditions;

public abstract class PdpBaseFragment extends Fragment implements ValueSupplier {
  public boolean injected = false;

  @Override
  public final Object get() {
    // Double-checked locking on the volatile componentManager gives at most one manager per
    // instance. Calls after the first skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final Object componentLock = new Object();
  public volatile FragmentComponentManager componentManager;

  public final void injectFragment() {
    if (!injected) {
      // Ensures only one injection per fragment instance.
      injected = true;
      PdpComponentMarker injector = (PdpComponentMarker) get();
      // Throws ClassCastException unless this instance is a PdpClinicFragment.
      PdpClinicFragment fragment = (PdpClinicFragment) this;
      SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
      fragment.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
      fragment.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
      NotificationCacheManager notificationCacheManager = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
      fragment.dataManager = (ApiService) singletonComponent.apiServiceProvider.get();
    }
  }

  public ContextWrapper componentContext;

  public boolean contextLoaded;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextLoaded records whether Hilt's getContext fix flag is disabled. When it is,
      // getContext keeps returning the cached wrapper even after the base context is gone.
      contextLoaded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach contextLoaded is false, so a fragment with no base context answers
    // null here rather than building a wrapper around nothing.
    if (super.getContext() == null && !contextLoaded) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Runs after super.onAttach and initComponentContext, so the fragment has its host and wrapper
    // before the component is requested.
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context wrapper tied to this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for a different activity, for
    // example when a retained fragment is reattached to a new host.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
