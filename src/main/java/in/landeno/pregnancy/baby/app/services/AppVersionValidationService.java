/*
 * Background service that loads version rules (a minimum supported version, scrapped versions and
 * soft-push versions) and rates this build against them. onHandleIntent first tries the copy saved
 * in encrypted preferences; if none parses, it reads a JSON string from CacheStore, builds an
 * AppVersionValidation from it and saves it. Either path ends in validateVersion, which sets
 * updateLevel and then asks the Play app update manager for update info, passing both success and
 * failure to AppVersionCheckCallback. Dependencies are injected in onCreate from the component
 * returned by get().
 */
package in.landeno.pregnancy.baby.app.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.analytics.FirebaseAnalyticsUtil;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.tracker.CacheStore;
import app.component.ViewModelComponentImpl;
import app.component.SingletonComponentImpl;
import app.function.ValueSupplier;
import app.prefs.EncryptedPrefs;
import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;
import app.callbacks5.AppVersionCheckCallback;
import app.background.BackgroundTaskListener;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.landeno.pregnancy.baby.app.data.models.AppVersionValidation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class AppVersionValidationService extends IntentService implements ValueSupplier {
    /**
     * Created lazily by get() with double-checked locking; volatile so other threads see the fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public FirebaseAnalyticsUtil appPreferences;
    /**
     * This build's version code as a string; parsed as an int for the minimum check and matched as
     * text against the version lists.
     */
    public final String currentVersion = "10757";
    public SharedPreferencesUtil dataRepository;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public AppVersionValidation versionValidation;

    public AppVersionValidationService() {
        super("INITSERVICE");
    }

    /**
     * Starts at 2; validateVersion lowers it to 0 for a forced case or 1 for a soft push, and
     * otherwise leaves it unchanged.
     */
    public int updateLevel = 2;

    public final void validateVersion() {
        AppVersionValidation appVersionValidation = this.versionValidation;
        if (appVersionValidation != null) {
            // The update-info request is created first, but its listeners are added only after
            // updateLevel has been set.
            Task fetchUpdateInfo = AppUpdateManagerFactory.create(getApplicationContext()).getAppUpdateInfo();
            // Example: with minimum "10800", 10757 < 10800 gives level 0; with minimum "10700" and
            // soft_push containing "10757", the level is 1; with neither, it stays 2. A scrapped
            // match takes priority over soft push.
            if (Integer.parseInt(this.currentVersion) < Integer.parseInt(this.versionValidation.getMin_supported_version().trim()) || this.versionValidation.getScrapped_versions().contains(this.currentVersion)) {
                this.updateLevel = 0;
            } else if (this.versionValidation.getSoft_push().contains(this.currentVersion)) {
                this.updateLevel = 1;
            }
            fetchUpdateInfo.addOnSuccessListener(new AppVersionCheckCallback(this));
            fetchUpdateInfo.addOnFailureListener(new AppVersionCheckCallback(this));
        }
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The component from get() is cast through BackgroundTaskListener to
            // ViewModelComponentImpl to reach the singleton component; any other component type
            // throws ClassCastException.
            SingletonComponentImpl singletonComponent = ((ViewModelComponentImpl) (BackgroundTaskListener) get()).singletonComponent;
            this.appPreferences = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            this.dataRepository = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
        }
        // Injection runs before super.onCreate, so the fields are set before any intent reaches
        // onHandleIntent.
        super.onCreate();
    }

    @Override // android.app.IntentService
    public final void onHandleIntent(Intent intent) {
        // The context comes from the injected preferences object, so onCreate must have run first.
        Context context = ((AppPreferences) this.dataRepository).context;
        String storedJson = null;
        String cachedJson = null;
        try {
            cachedJson = EncryptedPrefs.getEncryptedPrefs(context, "snippet_data").getString("app_version_validation", null);
        } catch (Exception e) {
            // unreadable preferences count as no cached data
        }
        // Gson returns null for a null string, so a missing or unreadable entry goes on to the
        // CacheStore path.
        if ((AppVersionValidation) AppPreferences.gson.fromJson(cachedJson, AppVersionValidation.class) != null) {
            Context storedContext = ((AppPreferences) this.dataRepository).context;
            try {
                // Reads the same key again and keeps the parsed result in versionValidation for
                // validateVersion.
                storedJson = EncryptedPrefs.getEncryptedPrefs(storedContext, "snippet_data").getString("app_version_validation", null);
            } catch (Exception e) {
                // unreadable preferences count as no cached data
            }
            this.versionValidation = (AppVersionValidation) AppPreferences.gson.fromJson(storedJson, AppVersionValidation.class);
            validateVersion();
            return;
        }
        try {
            CacheStore.getInstance(getApplicationContext());
            // An empty string ends the run without validating; otherwise the JSON must hold
            // scrapped_versions and soft_push arrays and a min_supported_version.
            String value = CacheStore.getString("v1_version_validation_android");
            if (!value.isEmpty()) {
                JsonObject json = (JsonObject) new Gson().fromJson(value, JsonObject.class);
                ArrayList<String> arrayList = new ArrayList<>();
                // Each array element is taken as a string, so entries are compared with
                // currentVersion as text.
                for (int i = 0; i < json.get("scrapped_versions").getAsJsonArray().asList().size(); i++) {
                    arrayList.add(((JsonElement) json.get("scrapped_versions").getAsJsonArray().asList().get(i)).getAsString());
                }
                ArrayList<String> arrayList2 = new ArrayList<>();
                for (int i2 = 0; i2 < json.get("soft_push").getAsJsonArray().asList().size(); i2++) {
                    arrayList2.add(((JsonElement) json.get("soft_push").getAsJsonArray().asList().get(i2)).getAsString());
                }
                // The rules are stored through the preferences helper before validating.
                AppVersionValidation validation = this.versionValidation = new AppVersionValidation(json.get("min_supported_version").getAsString(), arrayList, arrayList2);
                ((AppPreferences) this.dataRepository).setAppVersionValidation(validation);
                validateVersion();
                return;
            }
            return;
        } catch (Exception e) {
            // Any failure here, such as a missing key or malformed JSON, is recorded to
            // Crashlytics and ends the run.
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
    }
}
