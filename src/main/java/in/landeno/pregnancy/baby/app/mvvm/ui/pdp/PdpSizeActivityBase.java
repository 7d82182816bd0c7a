/*
 * Provides the Hilt setup for ReturnPriceBottomSheet, a Material bottom sheet dialog. It has a
 * lazily created FragmentComponentManager, a context wrapper over its component, and a view model
 * factory wrapped by Hilt. On attach the wrapper is built before the component is requested, and
 * one flag keeps that request to a single time per instance. Nothing is assigned into the sheet.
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
import dagger.hilt.internal.Preconditions;

public abstract class PdpSizeActivityBase extends BottomSheetDialogFragment implements ValueSupplier {
  public final Object componentLock = new Object();

  /**
   * Created at most once, by get(). Reads outside the lock rely on volatile to see the finished
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;

  /**
   * Built once by initComponentContext and reused for every later getContext call.
   */
  public FragmentContextWrapper componentContext;

  public boolean contextLoaded;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextLoaded is true when Hilt's getContext fix flag is disabled. Then the cached wrapper
      // is still returned after the base context goes away.
      contextLoaded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Until the flag is set, a missing base context means null and no wrapper is built.
    if (super.getContext() == null && !contextLoaded) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Object get() {
    // Double-checked locking. The volatile field and the inner check keep it to one
    // FragmentComponentManager per instance.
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
    // Both onAttach overloads run this, and the flag lets only the first pass through.
    // getComponent creates the FragmentComponentManager if needed.
    if (!injected) {
      injected = true;
      // The fragment has no members to inject.
      PdpSizeCallback_GeneratedInjector injector = (PdpSizeCallback_GeneratedInjector) get();
      // Throws ClassCastException if the subclass is not ReturnPriceBottomSheet.
      ReturnPriceBottomSheet sizeCallback = (ReturnPriceBottomSheet) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context wrapper that resolves to this sheet's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the wrapper was made for a different activity, as with a
    // sheet retained across hosts.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // The fragment has no members to inject.
      PdpSizeCallback_GeneratedInjector injector = (PdpSizeCallback_GeneratedInjector) get();
      ReturnPriceBottomSheet sizeCallback = (ReturnPriceBottomSheet) this;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models needing injection can be
    // created for this sheet.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
