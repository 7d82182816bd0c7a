/*
 * Supplies Hilt wiring for a fragment whose concrete class must be CategoryFilterFragment: it
 * wraps the host context in a component context and fills four dependencies from the singleton
 * component. Both onAttach overloads call super first, then build the wrapper, then inject, so
 * super.getContext() is already set when the wrapper is made. getContext and onGetLayoutInflater
 * hand out that wrapper instead of the raw host context. The fieldsInjected and componentContext
 * fields keep injection and wrapper creation to at most once per instance.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.velnorex.ui.StripFragment;

public abstract class HiltFragmentBase extends StripFragment {
    /**
     * Set before the fields are assigned, so a repeated attach skips injection; nothing here
     * resets it.
     */
    public boolean fieldsInjected = false;
    /**
     * Copied from Hilt's FragmentGetContextFix flag when the wrapper is built; when true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean useActivityContext;

    @Override
    public final void injectFields() {
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            // The component from get() must be a FragmentComponentImpl and this must be a
            // CategoryFilterFragment, or these casts throw ClassCastException.
            TopicFilterDetailEntryPoint topicFilterDetailEntryPoint = (TopicFilterDetailEntryPoint) get();
            CategoryFilterFragment categoryFilterFragment = (CategoryFilterFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) topicFilterDetailEntryPoint;
            SingletonComponentImpl singletonComponentImpl = fragmentComponent.singletonComponent;
            // Each field gets its value from a provider on the singleton component reached through
            // the fragment component.
            categoryFilterFragment.stripDataRepository = singletonComponentImpl.preferencesProvider.get();
            categoryFilterFragment.analyticsTracker = singletonComponentImpl.analyticsProvider.get();
            categoryFilterFragment.notificationRepository = singletonComponentImpl.apiServiceProvider.get();
            categoryFilterFragment.notificationDatabase = singletonComponentImpl.notificationCacheManagerProvider.get();
        }
    }

    /**
     * Lazily built wrapper around the host context; stays null until the first
     * ensureComponentContext2 call after attach.
     */
    public ContextWrapper componentContext;

    public final void ensureComponentContext2() {
        // Only the first call builds the wrapper; later calls keep it even if the host context
        // changes, which onAttach(Activity) checks for.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.useActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the component wrapper as its context, so views this fragment
        // inflates get the wrapper rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        Context context = super.getContext();
        // With no host context and the flag false, null is returned as for a detached fragment;
        // otherwise the cached wrapper is returned, built on demand.
        if (context == null && !this.useActivityContext) {
            return null;
        }
        ensureComponentContext2();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, for
        // example a fragment kept across recreation and attached to a new activity.
        Preconditions.checkState(baseContextWrapper == null || FragmentComponentManager.findActivity(baseContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext2();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload, without the same-activity check.
        super.onAttach(context);
        ensureComponentContext2();
        injectFields();
    }
}
