/*
 * Shows the winners list for one badge, read from the "badge" parcelable argument. initViews sends
 * that badge's term id to the API service with a ResponseDispatcher built on this fragment. On
 * attach, the Hilt code wraps the host context in a component-aware ContextWrapper and fills the
 * base class's repository fields from the singleton component. Attach must happen before
 * initViews, because the request uses notificationRepository, which is only set by injection.
 */
package app.badges;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import callbacks.ActivityCallbacks;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import app.velnorex.ui.StripFragment;
import dagger.hilt.internal.Preconditions;
import app.prefs.SharedPreferencesUtil;
import app.util.CommonUtils;
import app.databinding.FragmentBadgeWinnersListDetailBinding;
import callbacks.ResponseDispatcher;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.StripData;

public class BadgeWinnersListFragment extends StripFragment implements ActivityCallbacks {
    public ContextWrapper contextWrapper6;
    public boolean injected = false;
    /**
     * Copied from Hilt's get-context-fix flag. When it is true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean isContextValid;
    public ResponseBadges badges;
    public FragmentBadgeWinnersListDetailBinding callbacks;
    /**
     * The wrapper is built and the flag is read only while the field is null, so later attaches
     * reuse the first wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper6 == null) {
            contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void initViews() {
        // Assumes the layout's binding is a FragmentBadgeWinnersListDetailBinding; another binding throws
        // ClassCastException
        callbacks = (FragmentBadgeWinnersListDetailBinding) this.fragmentBinding;

        // Without arguments, no badge is read and no request is made.
        if (getArguments() != null) {
            badges = getArguments().getParcelable("badge");

            // When offline, the request is skipped and a short toast is shown instead; nothing
            // here retries it later.
            if (CommonUtils.isNetworkConnected(getContext())) {
                // Any exception while starting the request, including one from a missing badge, is
                // recorded to Crashlytics instead of crashing the screen.
                try {
                    this.notificationRepository.fetchByIdC(badges.getTerm_id(), new ResponseDispatcher(this, 20));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                Toast.makeText(getContext(), R.string.text_no_internet_access, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Identifies this screen to the strip logic by its simple class name, together with the shared
     * preferences and a not-from-login flag.
     */
    @Override
    public final StripData getStripData() {
        StripData sd = new StripData();
        sd.setScreenName(BadgeWinnersListFragment.class.getSimpleName());
        sd.setSharedPreferences(this.stripDataRepository);
        sd.setFromlogin(false);
        return sd;
    }

    @Override
    public final void injectFields() {
        // Both onAttach overloads call this, and one attach can reach both of them, so the flag
        // keeps the providers from being read twice.
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) (BadgeWinnersListFragment_GeneratedInjector) get()).singletonComponent;
            this.stripDataRepository = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            this.analyticsTracker = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            this.notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            this.notificationDatabase = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    /**
     * Returns null only when the host context is gone and the fix flag is off; otherwise it
     * returns the Hilt wrapper, building it first if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isContextValid) {
            return null;
        }
        initContextWrapper();
        return contextWrapper6;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    /**
     * Clones the inflater onto a Hilt wrapper, so views inflated for this fragment see the
     * fragment's Hilt context rather than the plain host one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper6;
        // Fails when a wrapper already exists for a different activity, which happens if one
        // fragment instance is attached to a second host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }

    @Override
    public final int getLayoutId() { return R.layout.fragment_badge_winners_list_detail; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both fields are set before super.onCreateView runs, so the base class already sees this
        // fragment as the strip provider and data binding as enabled.
        stripScreenProvider = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }
}
