/*
 * Provides the Hilt setup for PdpReviewActivity, a Material bottom sheet dialog. It has a lazily
 * built ComponentManager, a context wrapper tied to its component, and a Hilt-wrapped view model
 * factory. On attach the wrapper is created first, then injectMembers fills the preferences and
 * API service fields from the singleton component, once per instance. getContext and
 * onGetLayoutInflater return the wrapped context instead of the raw one.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.function.ValueSupplier;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.base2.ComponentManager;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import dagger.hilt.internal.Preconditions;

public abstract class PdpReviewActivityBase extends BottomSheetDialogFragment implements ValueSupplier {
  public final Object componentLock = new Object();

  /**
   * Written once inside the componentLock block. volatile lets other threads see it without taking
   * the lock.
   */
  public volatile ComponentManager componentManager;

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextLoaded;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether Hilt's getContext fix is disabled. When it is, the wrapper keeps being
      // returned after the base context is gone.
      contextLoaded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A dialog with no base context yet, and contextLoaded still false, gets null here.
    if (super.getContext() == null && !contextLoaded) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Object getComponent() {
    // The second null check inside the lock stops two threads from each creating a
    // ComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Comes after the wrapper is built. The Activity overload calls it too, and the injected flag
    // makes the repeat a no-op.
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
      PdpReviewActivity_GeneratedInjector injector = (PdpReviewActivity_GeneratedInjector) getComponent();
      // Throws ClassCastException unless this dialog is a PdpReviewActivity.
      PdpReviewActivity reviewActivity = (PdpReviewActivity) this;
      SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
      reviewActivity.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
      reviewActivity.apiService = (ApiService) singletonComponent.apiServiceProvider.get();
      FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper made for one activity is attached to another.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, so view models with injected
    // dependencies can be created here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
