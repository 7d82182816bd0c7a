/*
 * Base bottom sheet that wires a fragment into a Hilt component. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context and layout inflater in that
 * component's context. It also swaps in Hilt's view model factory. Both onAttach overloads make
 * sure the wrapped context exists and run a one-time injection step, guarded by the inject flag,
 * which casts the component to OrderListEntryPoint and the fragment to
 * TrackOrderStatusBottomSheet.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.function.ValueSupplier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class OrderListBaseFragment extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    /**
     * Set from Hilt's get-context flag when the wrapper is first created; it lets getContext keep
     * returning the wrapper after the underlying context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards the injection step so it runs once, even though both onAttach overloads may be
     * called.
     */
    public boolean inject = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is missing and the flag does not let the wrapper
        // outlive it; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.inject) {
            this.inject = true;
            // Only the component and fragment types are checked here
            OrderListEntryPoint entryPoint = (OrderListEntryPoint) get();
            TrackOrderStatusBottomSheet bottomSheet = (TrackOrderStatusBottomSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the wrapped context gives views inflated by this fragment the
        // component context instead of the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object get() {
        // Checked both outside and inside the lock, so only one manager is ever created and the
        // common path takes no lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContextWrapper = this.componentContext;
        // Throws if the fragment was already wrapped for a different activity, as happens when one
        // fragment instance is attached again after being retained.
        Preconditions.checkState(baseContextWrapper == null || FragmentComponentManager.findActivity(baseContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.inject) {
            this.inject = true;
            // Only the component and fragment types are checked here
            OrderListEntryPoint entryPoint = (OrderListEntryPoint) get();
            TrackOrderStatusBottomSheet bottomSheet = (TrackOrderStatusBottomSheet) this;
            entryPoint.getClass();
        }
    }
}
