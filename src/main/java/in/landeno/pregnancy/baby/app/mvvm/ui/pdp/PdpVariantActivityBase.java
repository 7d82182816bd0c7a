/*
 * Provides the Hilt setup for CallbackRequestDialogFragment, a Material bottom sheet dialog. It
 * has a lazily built FragmentComponentManager, a context wrapper tied to its component, and a
 * Hilt-wrapped view model factory. Each onAttach overload creates the wrapper, then calls
 * injectMembers. injectMembers fills the dialog's API service, preferences and analytics fields
 * from the singleton component, only on its first call. getContext and onGetLayoutInflater both
 * return the wrapped context.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.function.ValueSupplier;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import dagger.hilt.internal.Preconditions;

public abstract class PdpVariantActivityBase extends BottomSheetDialogFragment implements ValueSupplier {
  public final Object componentLock = new Object();

  /**
   * Set once inside the componentLock block in get(). volatile makes the set value visible to
   * threads that never take the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;

  public FragmentContextWrapper componentContext;

  public boolean contextLoaded;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores whether Hilt's getContext fix flag is disabled. If it is, getContext returns the
      // wrapper even after the base context is gone.
      contextLoaded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach, a dialog without a base context gets null here.
    if (super.getContext() == null && !contextLoaded) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Object get() {
    // Double-checked locking. The volatile field lets later calls skip synchronization, and the
    // inner check ensures a single FragmentComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Runs after the wrapper is built. The Activity overload calls it as well, and the injected
    // flag turns the second call into a no-op.
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void injectMembers() {
    if (!injected) {
      // Ensures only one injection per fragment instance.
      injected = true;
      PdpComponentMarker injector = (PdpComponentMarker) get();
      // Throws ClassCastException unless the runtime class is CallbackRequestDialogFragment.
      CallbackRequestDialogFragment variantActivity = (CallbackRequestDialogFragment) this;
      SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
      // Each field takes the provider matching the type it is cast to. appAnalytics gets the
      // ApiService, and firebaseAnalyticsUtil gets the analytics helper viewed as
      // AnalyticsTracker.
      variantActivity.appAnalytics = (ApiService) singletonComponent.apiServiceProvider.get();
      variantActivity.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
      variantActivity.firebaseAnalyticsUtil = (app.analytics.AnalyticsTracker) singletonComponent.analyticsProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the existing wrapper belongs to another activity than the
    // one attaching now.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, so injected view models can be created
    // for this dialog.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
