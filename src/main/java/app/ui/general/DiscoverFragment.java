/*
 * Shows the tools screen on top of StripFragment, with the same context wrapping and one-time
 * field injection as BaseHiltFragment. newInstance stores two flags in the arguments. onCreateView
 * marks this fragment as the strip screen provider before the superclass builds the view.
 * initViews binds views, logs a screen-view event, starts a fetch keyed by the stored
 * DISCOVER_TIMESTAMP and attaches DiscoverClickListener instances. updateViews runs on every
 * resume and applies the argument flags to view visibility. startTimeMillis, scrollPercent,
 * previousScreen, drawerLayout and homeViewPager are shared with DiscoverClickListener, which
 * reads and updates them.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import callbacks.ActivityCallbacks;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import app.dispatch4.CallbackHandler;
import app.network2.ApiService;
import app.notifications.cache.NotificationCacheManager;
import app.velnorex.ui.StripFragment;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.databinding.FragmentDiscoverNewBinding;

public class DiscoverFragment
extends StripFragment
implements ActivityCallbacks {
    /**
     * Built lazily by initContextWrapper. getContext returns it while the fragment has a context
     * or contextValid2 is true.
     */
    public android.content.ContextWrapper contextWrapper5;
    public boolean contextValid2;
    public FragmentDiscoverNewBinding binding;
    /**
     * Set by updateViews from IS_DRAWER_LAYOUT; DiscoverClickListener uses it to pick the overflow
     * menu resource.
     */
    public boolean drawerLayout;
    /**
     * Looked up from the activity in initViews; it is null if the activity has no
     * R.id.viewPagerHome view.
     */
    public ViewPager2 homeViewPager;
    public boolean inactivityOpened = false;
    public boolean injected = false;
    /**
     * Sent as previous_screen in the screen-view and overflow-click events.
     */
    public String previousScreen = "home";
    /**
     * Sent as scroll_perc in the scroll_depth event.
     */
    public double scrollPercent;
    /**
     * Holds the creation timestamp in milliseconds from initViews until the back click turns it
     * into elapsed seconds.
     */
    public long startTimeMillis = 0L;

    /**
     * bl sets IS_DRAWER_LAYOUT and bl2 sets IS_OPEN_INACTIVITY; updateViews reads both.
     */
    public static DiscoverFragment newInstance(boolean bl, boolean bl2) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_DRAWER_LAYOUT", bl);
        bundle.putBoolean("IS_OPEN_INACTIVITY", bl2);
        DiscoverFragment discoverFragment = new DiscoverFragment();
        discoverFragment.setArguments(bundle);
        return discoverFragment;
    }

    /**
     * Creates the wrapper once per instance. Callers run it after super.onAttach, so
     * super.getContext() is the host context being wrapped.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper5 == null) {
            Context context = super.getContext();
            this.contextWrapper5 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextValid2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Depends on binding from initViews. A null binding or any other failure is caught and
     * recorded in Crashlytics rather than thrown.
     */
    public final void updateViews() {
        try {
            if (this.isAdded()) {
                // Drawer mode shows footerLayout. Otherwise the avatar is shown and loaded from
                // the saved login data at the R.dimen.image_44 size.
                if (this.getArguments() != null && this.getArguments().containsKey("IS_DRAWER_LAYOUT") && this.getArguments().getBoolean("IS_DRAWER_LAYOUT", false)) {
                    this.binding.footerLayout.setVisibility(0);
                    this.drawerLayout = true;
                } else {
                    this.drawerLayout = false;
                    this.binding.avatar.setVisibility(0);
                    ProfileImageLoader.ofLoginData(SessionManager2.getInstance(this.getActivity()).loginData, this.binding.avatar).setImageSizeAndLoad(this.getResources().getDimensionPixelSize(R.dimen.image_44));
                }
                // Inactivity mode shows iconOne and hides avatar and cardView, which overrides the
                // avatar shown just above. Otherwise only iconOne is hidden.
                if (this.getArguments() != null && this.getArguments().containsKey("IS_OPEN_INACTIVITY") && this.getArguments().getBoolean("IS_OPEN_INACTIVITY", false)) {
                    this.binding.iconOne.setVisibility(0);
                    this.binding.avatar.setVisibility(8);
                    this.binding.cardView.setVisibility(8);
                    this.inactivityOpened = true;
                } else {
                    this.inactivityOpened = false;
                    this.binding.iconOne.setVisibility(8);
                }
                // The divider acts as the hamburger dot and is updated only in drawer mode.
                // stripDataRepository must be an AppPreferences, or the cast fails into the inner
                // catch.
                try {
                    if (this.drawerLayout && this.isAdded()) {
                        if (((AppPreferences)this.stripDataRepository).isShowDotOnHamburger()) {
                            this.binding.divider.setVisibility(0);
                        } else {
                            this.binding.divider.setVisibility(8);
                        }
                    }
                }
                catch (Exception exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
                }
            }
        }
        catch (Exception exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final void initViews() {
        this.binding = (FragmentDiscoverNewBinding)this.fragmentBinding;
        // Starts the timer that the back click later converts into seconds spent.
        this.startTimeMillis = System.currentTimeMillis();
        this.homeViewPager = (ViewPager2)this.getActivity().findViewById(R.id.viewPagerHome);
        this.binding.titleText.setText(this.getString(R.string.explore_helpful_tools));
        FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil)this.analyticsTracker;
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "All Tools Screen");
        bundle.putString("previous_screen", this.previousScreen);
        bundle.putString("screen_type", "Tool");
        tracker.sendEvent(bundle, "viewed_general_screen");
        // Initial state: frameContainer visible, scrollView hidden.
        this.binding.frameContainer.setVisibility(0);
        this.binding.scrollView.setVisibility(8);
        // Fetches with CallbackHandler index 3, passing the DISCOVER_TIMESTAMP preference string,
        // or an empty string when none is stored.
        this.notificationRepository.fetchByString(new CallbackHandler(this, 3), ((AppPreferences)this.stripDataRepository).getContextPrefs().getString("DISCOVER_TIMESTAMP", ""));
        this.binding.iconThree.setOnClickListener(new DiscoverClickListener(this, 0));
        this.binding.avatar.setOnClickListener(new DiscoverClickListener(this, 1));
        this.binding.iconOne.setOnClickListener(new DiscoverClickListener(this, 2));
        this.binding.footerLayout.setOnClickListener(new DiscoverClickListener(this, 3));
        this.binding.cardView.setOnClickListener(new DiscoverClickListener(this, 4));
        this.binding.searchIcon.setOnClickListener(new DiscoverClickListener(this, 5));
    }

    @Override
    public final StripData getStripData() {
        // Identifies this screen to the strip by the class's simple name, with the shared
        // preferences and fromlogin set to false.
        StripData stripData = new StripData();
        stripData.setScreenName(DiscoverFragment.class.getSimpleName());
        stripData.setSharedPreferences(this.stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final Context getContext() {
        // Null only when there is no super context and contextValid2 is false; otherwise the
        // wrapper is returned, created on demand.
        if (super.getContext() == null && !this.contextValid2) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper5;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so initContextWrapper sees the host context. The injected flag
        // stops a second injection if both overloads run.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFields();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Both fields are set before super.onCreateView runs. The returned view comes from
        // getView(), not from the super call's result.
        this.stripScreenProvider = this;
        this.usesDataBinding = Boolean.TRUE;
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.getView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around each inflater request instead of reusing contextWrapper5.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the argument flags and the hamburger dot on every resume, so a preference
        // changed while the screen was away is picked up.
        this.updateViews();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_discover_new;
    }

    @Override
    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // get() is cast to FragmentHost and then to FragmentComponentImpl; all four fields
            // come from the singleton component's providers.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl)(FragmentHost)this.get()).singletonComponent;
            this.stripDataRepository = (SharedPreferencesUtil)singletonComponent.preferencesProvider.get();
            this.analyticsTracker = (AnalyticsTracker)singletonComponent.analyticsProvider.get();
            this.notificationRepository = (ApiService)singletonComponent.apiServiceProvider.get();
            this.notificationDatabase = (NotificationCacheManager)singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds when no wrapper exists yet, or when dagger.hilt.android.internal.managers.FragmentComponentManager.b of it is this activity, as the
        // message requires for a repeated attach.
        boolean bl = this.contextWrapper5 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper5) == activity;
        // On failure this throws IllegalStateException before any wrapper or injection work.
        dagger.hilt.internal.Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFields();
    }
}
