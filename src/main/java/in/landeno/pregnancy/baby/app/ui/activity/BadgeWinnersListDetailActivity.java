/*
 * When the network is connected, it requests activity data through notificationRepository with a
 * CallbackDispatcher using code 1; otherwise it shows a short no-internet toast. Dependencies are
 * set by hand: the constructor registers an ActivityInjector to run once a context is available,
 * and setupLayout copies the preferences, analytics, API service, API helper and notification
 * cache from the singleton component.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.notifications.cache.NotificationCacheManager;
import callbacks.ActivityCallbacks;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import network.ApiHelper;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.util.CommonUtils;

public class BadgeWinnersListDetailActivity extends BaseActivity implements ActivityCallbacks {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Guards setupLayout so the dependencies are fetched from the providers only on the first
     * call.
     */
    public boolean injected = false;

    public BadgeWinnersListDetailActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final void initViews() {

        setSupportActionBar((Toolbar) findViewById(R.id.toolbarAllGroup));

        FirebaseAnalytics.getInstance(getApplicationContext()).setCurrentScreen(this, "BadgeWinnersListDetailActivity", null);


        // The request starts only when connected; an exception while starting it is recorded to
        // Crashlytics and does not crash the screen.
        if (CommonUtils.isNetworkConnected(this)) {
            try {
                notificationRepository.fetchActivityData(new CallbackDispatcher(this, 1));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            Toast.makeText(this, R.string.text_no_internet_access, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(BadgeWinnersListDetailActivity.class.getSimpleName());
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void setupLayout() {
        if (!injected) {
            injected = true;
            // The cast chain expects generatedComponent to return the app component, and each
            // provider's result is then cast to the type of its field.
            SingletonComponentImpl singletonComponent = ((AppComponentImpl) (ActivityMarker) generatedComponent()).singletonComponent;
            preferenceManager = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            chatClient = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
            notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            apiHelper = (ApiHelper) singletonComponent.apiHelperProvider.get();
            dataLoader = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_badge_winners_list_detail;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        super.onCreate(savedInstanceState);
    }
}
