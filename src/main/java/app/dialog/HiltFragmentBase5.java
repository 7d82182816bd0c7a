/*
 * Bottom-sheet fragment base that gives VerifyOtpDialog a Hilt component context and a one-time
 * injection step. Each onAttach overload calls super, builds the wrapper once in
 * initComponentContext, and then calls injectIfNeeded. That method gets the fragment component
 * from get() and assigns only the preferences util from the singleton component to the
 * VerifyOtpDialog instance. The wrapper is returned by getContext and used by the layout inflater,
 * and ViewModels come from Hilt's fragment factory.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.function.ValueSupplier;
import app.prefs.SharedPreferencesUtil;

// Hilt-style base that wraps the fragment context and injects VerifyOtpDialog on attach.

public abstract class HiltFragmentBase5 extends BottomSheetDialogFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    /**
     * Set along with the wrapper; when true, the wrapper is still handed out after the fragment's
     * own context becomes null.
     */
    public boolean contextInjected;
    // Created lazily in get() with double-checked locking on componentLock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase5() {
        super();
    }

    @Override
    public final Context getContext() {
        // Null comes back only for a detached fragment whose contextInjected is false; otherwise
        // the wrapper is created if missing and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is the fallback inside Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first means the wrapper is built from the real attached context, and
        // injection runs only after that.
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Delegate to Fragment first, then clone it with a base context wrapper
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views the component wrapper as context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Checked again under the lock so that concurrent callers share a single
                    // manager; volatile makes the first, unlocked check reliable.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the dependencies once; called from onAttach after the context wrapper is set up.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // Marked as injected before resolving, so the work happens once. The cast requires
            // this object to be a VerifyOtpDialog.
            injected = true;
            FormResultListener_HiltComp comp = (FormResultListener_HiltComp) get();
            VerifyOtpDialog fragment = (VerifyOtpDialog) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) comp).singletonComponent;
            fragment.sharedPreferencesUtil = (SharedPreferencesUtil) sc.preferencesProvider.get();
            // The analytics provider is resolved but its value is not stored.
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) sc.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check throws IllegalStateException if the existing wrapper's activity differs from
        // the one being attached.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
