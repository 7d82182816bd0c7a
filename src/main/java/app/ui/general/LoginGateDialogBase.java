/*
 * Supplies LoginGateDialog's component-backed context and dependencies, and routes the Google
 * sign-in activity result back to it. Attach runs initComponentContext, then injectIfNeeded, which
 * pulls the fragment component from get() and copies three singleton providers into the dialog's
 * fields. getContext and onGetLayoutInflater both hand out wrappers tied to this fragment, so
 * views and lookups reach the same component.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.function.ValueSupplier;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-style base of LoginGateDialog: wraps the fragment context and, on first attach, injects the
 * dialog's preferences, analytics and API client from the singleton component. gateReady is the
 * injected flag, so injection runs once. It is also the dialog's Google sign-in base (as
 * GoogleSignInBaseActivity is for activities): the dialog builds googleSignInClient, startGoogleSignIn
 * launches its sign-in intent, and the result comes back to onGoogleSignInResult.
 */
public abstract class LoginGateDialogBase extends DialogFragment implements ValueSupplier {
    /**
     * Created once by initComponentContext from the base context and this fragment, then reused on
     * later attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag; when it is true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked creation in get() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean gateReady = false;
    /** Built in onViewCreated; signed out there and again after a successful login. */
    public GoogleSignInClient googleSignInClient;
    /** Matched in onActivityResult; the dialog passes its own code 100 to Truecaller. */
    public final int signInRequestCode = 1600;

    /**
     * Called only from onActivityResult, for results carrying signInRequestCode.
     */
    public abstract void onGoogleSignInResult(Task<GoogleSignInAccount> completedTask);

    /** Does nothing until onViewCreated has built the client. */
    public final void startGoogleSignIn() {
        if (googleSignInClient != null) {
            startActivityForResult(googleSignInClient.getSignInIntent(), signInRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Failures in reading the task or in the subclass handler are recorded to Crashlytics
        // instead of propagating out of the callback.
        try {
            if (requestCode == signInRequestCode) {
                onGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public Context getContext() {
        // Null only when detached with the flag false; otherwise the wrapper is built if needed
        // and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the fragment component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // with a retained fragment reattached elsewhere.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a context wrapped with this fragment rather than
        // the bare activity context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object get() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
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

    public final void injectIfNeeded() {
        // The flag is set before injecting, so onAttach(Context) and onAttach(Activity) together
        // still inject only once.
        if (!gateReady) {
            gateReady = true;
            // Only a LoginGateDialog can use this base; any other subclass fails here with
            // ClassCastException.
            LoginGateDialog dialog = (LoginGateDialog) this;
            SingletonComponentImpl sc = ((FragmentComponentImpl) get()).singletonComponent;
            dialog.prefs = (SharedPreferencesUtil) sc.preferencesProvider.get();
            dialog.analytics = (FirebaseAnalyticsUtil) sc.analyticsProvider.get();
            dialog.requestClient = (ApiService) sc.apiServiceProvider.get();
        }
    }
}
