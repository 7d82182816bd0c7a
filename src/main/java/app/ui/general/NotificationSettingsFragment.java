/*
 * Preference screen for notification settings, with Hilt-style wiring done by hand. On attach the
 * fragment wraps its context through FragmentComponentManager and, once only, pulls an ApiService
 * and an AnalyticsTracker from the singleton component reached through get(). onCreatePreferences
 * first copies the profile's horoscope flag from the session into the default shared preferences,
 * then inflates notification_prefrences and sets the root screen. While the fragment is resumed it
 * listens for shared preference changes and reports each changed key with its boolean value to
 * analytics, sending any failure to Crashlytics.
 */
package app.ui.general;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.component.FragmentComponentImpl;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.function.ValueSupplier;
import app.network2.ApiService;
import androidx.preference.PreferenceFragmentCompat;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginDataProfile;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class NotificationSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener, ValueSupplier {
    /**
     * Context wrapper built once by ensureContext; getContext returns it in place of the base
     * context.
     */
    public ContextWrapper injectedContext;
    /**
     * Holds the isFragmentGetContextFixDisabled result; when true, getContext keeps returning the
     * wrapper even after the base context has become null.
     */
    public boolean contextInjected;
    /**
     * Guards injectDependencies so the two onAttach overloads inject only once between them.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public ApiService repository;
    /**
     * Declared as AnalyticsTracker but cast to FirebaseAnalyticsUtil wherever events are sent.
     */
    public AnalyticsTracker notificationRepository;

    public String userId;

    public String profileId;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the fix flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so Hilt view models can be
        // created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The androidx Fragment calls onAttach(Activity) from inside onAttach(Context) when an
        // activity hosts it, so the guards in ensureContext and injectDependencies turn the second
        // round of calls into no-ops.
        super.onAttach(context);
        ensureContext();
        injectDependencies();
    }

    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The component from get() must be a FragmentComponentImpl; the casts throw
            // ClassCastException otherwise.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) (ScreenHost) get()).singletonComponent;
            this.repository = (ApiService) singletonComponent.apiServiceProvider.get();
            this.notificationRepository = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a Hilt context wrapper, so views inflated by this fragment see
        // the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering on pause, matched with registering on resume, means preference changes are
        // reported only while the fragment is resumed.
        androidx.preference.PreferenceManager manager = getPreferenceScreen().getPreferenceManager();
        (manager != null ? manager.getSharedPreferences() : null).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        androidx.preference.PreferenceManager manager = getPreferenceScreen().getPreferenceManager();
        (manager != null ? manager.getSharedPreferences() : null).registerOnSharedPreferenceChangeListener(this);
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The ids are copied into locals so both analytics calls send the same pair.
        String profileId = this.profileId;
        String userId = this.userId;
        try {
            AnalyticsTracker notificationRepository = this.notificationRepository;
            ((FirebaseAnalyticsUtil) notificationRepository).trackSettingClick(userId, profileId, key, sharedPreferences.getBoolean(key, false));
            ((FirebaseAnalyticsUtil) this.notificationRepository).trackSettingUpdated(userId, profileId, key, sharedPreferences.getBoolean(key, false));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContextWrapper = this.injectedContext;
        // Passes on the first attach, when no wrapper exists yet, or when re-attaching to the same
        // activity; attaching to a different activity throws IllegalStateException with this
        // message.
        Preconditions.checkState(baseContextWrapper == null || FragmentComponentManager.findActivity(baseContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectDependencies();
    }

    @Override // app.function.ValueSupplier
    public final Object get() {
        // Double-checked locking on the volatile field means at most one FragmentComponentManager is
        // created, even if get() runs on several threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The same component manager is reused, so every call asks one manager for the generated
        // component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreatePreferences(Bundle bundle, String rootKey) {
        // The flag is written to the default shared preferences before the screen is inflated;
        // apply() writes to disk asynchronously.
        SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        ResponseLoginData loginData = SessionManager2.getInstance(getContext()).loginData;
        ResponseLoginDataProfile profile;
        boolean horoscopeNotifFlag;
        // With no login data or no profile the horoscope flag falls back to false.
        if (loginData != null && (profile = loginData.getProfile()) != null) {
            horoscopeNotifFlag = profile.isHoroscope_notif_flag();
        } else {
            horoscopeNotifFlag = false;
        }
        editorEdit.putBoolean("notif_daily_horoscope", horoscopeNotifFlag).apply();

        // Inflate the preference XML and make it the root screen
        androidx.preference.PreferenceManager manager = getPreferenceManager();
        // getPreferenceManager is null until the base onCreate has run.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = getContext();
        PreferenceScreen screen = manager.inflateFromResource(context, R.xml.notification_prefrences, null);
        Preference preference = screen;
        // With a null rootKey the whole inflated screen becomes the root; otherwise the nested
        // screen with that key does, and a missing key or a preference of another type throws
        // IllegalArgumentException.
        if (rootKey != null) {
            preference = screen.findPreference(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) preference;
        setPreferenceScreen(rootScreen);

        androidx.preference.PreferenceManager pillManager = getPreferenceManager();
        Preference horoscopePreference = null;
        Preference pillReminderPreference;
        PreferenceGroup pillScreen;
        // Both lookups read the screen just set; a null manager, a null screen or a missing key
        // leaves the preference null, and its assignment below is skipped.
        if (pillManager != null && (pillScreen = pillManager.getPreferenceScreen()) != null) {
            pillReminderPreference = pillScreen.findPreference("notif_pill_reminder");
        } else {
            pillReminderPreference = null;
        }
        if (pillReminderPreference != null) {
            pillReminderPreference.e = this;
        }
        androidx.preference.PreferenceManager horoscopeManager = getPreferenceManager();
        if (horoscopeManager != null) {
            PreferenceGroup horoscopeScreen = horoscopeManager.getPreferenceScreen();
            if (horoscopeScreen != null) {
                horoscopePreference = horoscopeScreen.findPreference("notif_daily_horoscope");
            }
        }
        if (horoscopePreference != null) {
            horoscopePreference.e = this;
        }
    }

    public final void ensureContext() {
        // The wrapper and the fix flag are computed together, both from the base context, and only
        // the first time.
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
