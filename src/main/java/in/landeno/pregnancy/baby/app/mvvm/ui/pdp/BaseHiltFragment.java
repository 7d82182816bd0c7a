/*
 * Connects a bottom-sheet dialog fragment to Hilt. The host context is wrapped once by
 * FragmentComponentManager, the component is built lazily in supply(), and the preferences field
 * is injected on attach. Both onAttach overloads build the wrapper before injecting. getContext,
 * the layout inflater and the view-model factory all hand out component-aware versions.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.function.ValueSupplier;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.base2.ComponentManager;
import app.prefs.SharedPreferencesUtil;

// Wraps the fragment context, builds the component lazily and injects fields on attach
public abstract class BaseHiltFragment extends BottomSheetDialogFragment
        implements ValueSupplier {
    public ContextWrapper componentManager;  // ContextWrapper

    /**
     * True when Hilt's getContext fix is disabled for this context; then getContext keeps
     * returning the wrapper even after super.getContext() becomes null, for example after detach.
     */
    public boolean componentAttached;

    /**
     * Volatile so the double-checked locking in supply publishes a fully built holder to other
     * threads.
     */
    public volatile ComponentManager componentHolder;

    public final Object componentLock = new Object();
    // ── Injection guard ──
    public boolean injected = false;


    // ── getContext() override ──
    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && !componentAttached) {
            return null;
        }
        injectComponentIfNeeded();
        return componentManager;
    }
    // ── Create component wrapper on first context access ──
    public final void injectComponentIfNeeded() {
        // The wrapper is built once and never replaced, which is why onAttach(Activity) insists a
        // second attach uses the same activity.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            componentAttached =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // ── getDefaultViewModelProviderFactory() ──
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }



    // ── onGetLayoutInflater override ──
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone inflater with component-wrapped context for DI in child views
        LayoutInflater baseInflater =
                super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    //thread-safe lazy holder
    @Override
    public final Object supply() {
        // The outer check skips the lock once the holder exists; the inner check stops two threads
        // that both saw null from creating two holders.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder.supply();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponentIfNeeded();
        injectFragment();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        // checkState throws IllegalStateException when the existing wrapper's activity differs
        // from the one now attaching.
        super.onAttach(activity);
        // An existing wrapper must belong to the same activity
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(
                        componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectComponentIfNeeded();
        injectFragment();
    }

    // ── Field injection via component hierarchy ──
    public final void injectFragment() {
        // The flag is set before the lookup, so a failing cast below still marks the fragment
        // injected and later attaches do not retry.
        if (!injected) {
            injected = true;
            // The base is only usable by ServiceFormPopupFragment subclasses: this is cast to that
            // type so its sharedPreferencesUtil can be set from the singleton component's
            // preferences provider.
            PdpActionMarker2 component =
                    (PdpActionMarker2)
                            supply();
            ((ServiceFormPopupFragment) this).sharedPreferencesUtil =
                    (SharedPreferencesUtil) ((FragmentComponentImpl) component).singletonComponent
                            .preferencesProvider.get();
        }
    }
}
