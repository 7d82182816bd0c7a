/*
 * Provides the Hilt setup for ProductNotBoughtBottomSheet, which extends AppDialogFragment. It has
 * a lazily built ComponentManager, a context wrapper tied to that component, and a view model
 * factory wrapped by Hilt. Both onAttach overloads build the wrapper, then fetch the component
 * once behind the injected flag; no fields are assigned. getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the raw one.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.callback.AppDialogFragment;
import app.function.ValueSupplier;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.base2.ComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PdpCartActivityBase extends AppDialogFragment implements ValueSupplier {
  public final Object componentLock = new Object();

  public volatile ComponentManager componentManager;

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextLoaded;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores whether Hilt's getContext fix flag is disabled. If it is, getContext keeps
      // returning the wrapper after the base context disappears.
      contextLoaded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Until the flag above is set, a missing base context gives null, as a plain fragment would.
    if (super.getContext() == null && !contextLoaded) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Object getComponent() {
    // The lock and second null check allow only one ComponentManager per instance. The volatile
    // read lets later calls skip the lock.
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
    // super.onAttach(context) can itself call the Activity overload below, so this flag stops the
    // component being fetched twice.
    if (!injected) {
      injected = true;
      // The bottom sheet has no members to inject.
      ProductNotBoughtBottomSheet_GeneratedInjector injector = (ProductNotBoughtBottomSheet_GeneratedInjector) getComponent();
      // These casts throw ClassCastException unless the component and the subclass are of the
      // expected types.
      ProductNotBoughtBottomSheet bottomSheet = (ProductNotBoughtBottomSheet) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper built for one activity meets a different one, as
    // happens if the dialog is retained across hosts.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // The bottom sheet has no members to inject.
      ProductNotBoughtBottomSheet_GeneratedInjector injector = (ProductNotBoughtBottomSheet_GeneratedInjector) getComponent();
      ProductNotBoughtBottomSheet bottomSheet = (ProductNotBoughtBottomSheet) this;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, so view models that need injection can
    // be created for this dialog.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
