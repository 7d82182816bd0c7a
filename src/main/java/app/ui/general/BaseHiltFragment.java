/*
 * Supplies Hilt-style wiring for a StripFragment subclass. It wraps the host context once, clones
 * layout inflaters around a fresh wrapper, and fills four fields from the singleton component's
 * providers. Both onAttach overloads call the superclass first, then make sure the wrapper exists,
 * then run injectFields. getContext returns the same shared wrapper, creating it lazily by the
 * same steps. contextWrapper4, contextValid and injected30 are the shared state: the wrapper is
 * created once per instance, and injection runs once, guarded by the flag.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import app.velnorex.ui.StripFragment;
import app.prefs.SharedPreferencesUtil;

/**
 * Shared base whose variant only chooses the type get() is cast to during injection. Context
 * wrapping, inflater cloning and the attach check are the same for every variant.
 */
public abstract class BaseHiltFragment
extends StripFragment {
    /**
     * Only assigned when still null, by whichever ensure method the variant selects, so after the
     * first creation every caller gets the same wrapper.
     */
    public android.content.ContextWrapper contextWrapper4;
    /**
     * Set together with the wrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled.
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean contextValid;
    // Selects which fragment's component wiring is used.
    public final int variant;
    /**
     * Guards injectFields so the providers are read once per instance, even though both onAttach
     * overloads call it.
     */
    public boolean injected30 = false;

    /**
     * Variants 0 and 1 have their own branches; every other value takes the fallback path.
     */
    public BaseHiltFragment(int variant) {
        this.variant = variant;
    }

    /**
     * Builds the wrapper from the current super context, so it must run after super.onAttach has
     * made that context available. Both onAttach overloads keep that order.
     */
    public void ensureContextBase() {
        if (this.contextWrapper4 == null) {
            Context context = super.getContext();
            this.contextWrapper4 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureContextBase; used by variant 1.
     */
    public void ensureContextAlt() {
        if (this.contextWrapper4 == null) {
            Context context = super.getContext();
            this.contextWrapper4 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps again; used by every variant other than 0 and 1.
     */
    public void ensureContextFallback() {
        if (this.contextWrapper4 == null) {
            Context context = super.getContext();
            this.contextWrapper4 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no super context and contextValid is false; otherwise it
        // makes sure the wrapper exists and returns it. Example: before attach, with contextValid
        // still false, the result is null rather than a new wrapper built on a null context.
        switch (this.variant) {
            case 0: {
                if (super.getContext() == null && !this.contextValid) {
                    return null;
                }
                this.ensureContextBase();
                return this.contextWrapper4;
            }
            case 1: {
                if (super.getContext() == null && !this.contextValid) {
                    return null;
                }
                this.ensureContextAlt();
                return this.contextWrapper4;
            }
        }
        // Fallback for any variant other than 0 and 1.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.ensureContextFallback();
        return this.contextWrapper4;
    }

    @Override
    public final void onAttach(Context context) {
        // Order matters: super.onAttach comes first so the ensure method sees the host context,
        // and injection runs last, once the wrapper exists.
        switch (this.variant) {
            case 0: {
                super.onAttach(context);
                this.ensureContextBase();
                this.injectFields();
                return;
            }
            case 1: {
                super.onAttach(context);
                this.ensureContextAlt();
                this.injectFields();
                return;
            }
        }
        super.onAttach(context);
        this.ensureContextFallback();
        this.injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call builds a new android.content.ContextWrapper around the inflater rather than reusing contextWrapper4.
        switch (this.variant) {
            case 0: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                // The wrapper is built from the superclass inflater and this fragment.
                // cloneInContext returns a new inflater bound to it, and the superclass inflater
                // is left unchanged.
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 1: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
        }
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Only the marker cast differs: 0 BadgeImageListener, 1 FragmentEntryPoint, any other
     * ToolsComponent. Each is then cast to FragmentComponentImpl, so get() must return an object
     * of both types or a ClassCastException follows.
     */
    @Override
    public final void injectFields() {
        SingletonComponentImpl singletonComponent;
        switch (this.variant) {
            case 0: {
                // The flag is set before get() and the casts. If a cast throws, later calls will
                // not try the injection again.
                if (!this.injected30) {
                    this.injected30 = true;
                    BadgeImageListener entryPoint = (BadgeImageListener)this.get();
                    singletonComponent = ((FragmentComponentImpl)entryPoint).singletonComponent;
                    // All four fields come from the same singleton component, whatever the
                    // variant.
                    this.stripDataRepository = (SharedPreferencesUtil)singletonComponent.preferencesProvider.get();
                    this.analyticsTracker = (AnalyticsTracker)singletonComponent.analyticsProvider.get();
                    this.notificationRepository = (ApiService)singletonComponent.apiServiceProvider.get();
                    this.notificationDatabase = (NotificationCacheManager)singletonComponent.notificationCacheManagerProvider.get();
                    return;
                }
                return;
            }
            case 1: {
                if (!this.injected30) {
                    this.injected30 = true;
                    FragmentEntryPoint entryPoint = (FragmentEntryPoint)this.get();
                    singletonComponent = ((FragmentComponentImpl)entryPoint).singletonComponent;
                    this.stripDataRepository = (SharedPreferencesUtil)singletonComponent.preferencesProvider.get();
                    this.analyticsTracker = (AnalyticsTracker)singletonComponent.analyticsProvider.get();
                    this.notificationRepository = (ApiService)singletonComponent.apiServiceProvider.get();
                    this.notificationDatabase = (NotificationCacheManager)singletonComponent.notificationCacheManagerProvider.get();
                    return;
                }
                return;
            }
        }
        // Fallback branch for other variants. When the fields are already injected, it does
        // nothing and returns.
        if (!this.injected30) {
            this.injected30 = true;
            ToolsComponent entryPoint = (ToolsComponent)this.get();
            singletonComponent = ((FragmentComponentImpl)entryPoint).singletonComponent;
            this.stripDataRepository = (SharedPreferencesUtil)singletonComponent.preferencesProvider.get();
            this.analyticsTracker = (AnalyticsTracker)singletonComponent.analyticsProvider.get();
            this.notificationRepository = (ApiService)singletonComponent.apiServiceProvider.get();
            this.notificationDatabase = (NotificationCacheManager)singletonComponent.notificationCacheManagerProvider.get();
            return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0: {
                super.onAttach(activity);
                // True on the first attach, when no wrapper exists. Later it requires dagger.hilt.android.internal.managers.FragmentComponentManager.b of
                // the wrapper to be this activity, as the message states.
                boolean bl = this.contextWrapper4 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper4) == activity;
                // Throws IllegalStateException when the check fails, before the wrapper or the
                // injection is touched.
                dagger.hilt.internal.Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextBase();
                this.injectFields();
                return;
            }
            case 1: {
                super.onAttach(activity);
                boolean bl = this.contextWrapper4 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper4) == activity;
                dagger.hilt.internal.Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextAlt();
                this.injectFields();
                return;
            }
        }
        super.onAttach(activity);
        // Same attach check for the fallback variants.
        boolean bl = this.contextWrapper4 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper4) == activity;
        dagger.hilt.internal.Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextFallback();
        this.injectFields();
    }
}
