/*
 * Adds Hilt setup to PdpGalleryFragment, a StripFragment subclass. It builds a context wrapper
 * tied to the fragment's component and fills four inherited StripFragment fields once. Each
 * onAttach overload builds the wrapper, then calls injectFields. injectFields reads the
 * preferences, analytics, API service and notification cache providers from the singleton
 * component. The component comes from get(), which is inherited from StripFragment.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.velnorex.ui.StripFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import dagger.hilt.internal.Preconditions;

public abstract class PdpGalleryBaseFragment extends StripFragment {
  public boolean injected = false;

  public FragmentContextWrapper componentContext;

  public boolean contextLoaded;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set when Hilt's getContext fix flag is disabled. Then getContext keeps handing out the
      // wrapper even after the base context is gone.
      contextLoaded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before any wrapper exists, a fragment with no base context reports null.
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
    // Called after the wrapper exists. injectFields is also reached from the Activity overload,
    // and its flag makes the second call do nothing.
    injectFields();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void injectFields() {
    if (!injected) {
      // Ensures only one injection per fragment instance.
      injected = true;
      PdpGalleryFragment_GeneratedInjector injector = (PdpGalleryFragment_GeneratedInjector) get();
      // The cast throws ClassCastException unless this is a PdpGalleryFragment. The fields are
      // then set through the StripFragment type.
      StripFragment fragment = (PdpGalleryFragment) this;
      SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
      fragment.stripDataRepository = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
      fragment.analyticsTracker = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
      fragment.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
      fragment.notificationDatabase = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the existing wrapper belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFields();
  }
}
