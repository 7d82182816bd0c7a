/*
 * Gives a bottom sheet dialog fragment Hilt dependency injection. On attach it wraps the host
 * context in a component context wrapper, then injects once. Injection builds the fragment
 * component lazily, reaches the singleton component through it, and assigns preferences and
 * analytics onto the AfterPurchaseSpinDialog subclass. getContext and the layout inflater both
 * hand out the wrapped context, and the view model factory goes through Hilt's fragment factories.
 * Because injection casts this to AfterPurchaseSpinDialog, any other subclass throws
 * ClassCastException on attach.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.FirebaseAnalyticsUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;

import app.function.ValueSupplier;

import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;

import app.prefs.SharedPreferencesUtil;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CartAndOrderBaseFragment extends BottomSheetDialogFragment implements ValueSupplier {
    /**
     * Context wrapper built on the first attach; null before that.
     */
    public ContextWrapper componentManager;
    /**
     * Ensures the fields are assigned only on the first attach, even if onAttach runs again.
     */
    public boolean hasInjected = false;
    /**
     * Records whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    public boolean injected;
    /**
     * Volatile together with componentLock gives double-checked locking, so get creates the
     * manager only once.
     */
    public volatile FragmentComponentManager componentImpl;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag off.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = true;
        // A second attach to a different activity fails the state check, because the wrapper was
        // built for the first activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment reach
        // the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object get() {
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dialog's dependencies once, on first attach
    public final void injectIfNeeded() {
        if (!this.hasInjected) {
            this.hasInjected = true;
            CartSummaryNavigator cartSummaryNavigator = (CartSummaryNavigator) get();
            AfterPurchaseSpinDialog afterPurchaseSpinDialog = (AfterPurchaseSpinDialog) this;
            // The component returned by get must be a FragmentComponentImpl to reach the singleton
            // providers.
            SingletonComponentImpl singletonComponentImpl = ((FragmentComponentImpl) cartSummaryNavigator).singletonComponent;
            afterPurchaseSpinDialog.sharedPreferencesUtil = (SharedPreferencesUtil) singletonComponentImpl.preferencesProvider.get();
            afterPurchaseSpinDialog.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singletonComponentImpl.analyticsProvider.get();
        }
    }
}
