package app.component;

import android.app.Application;

import app.analytics.FirebaseAnalyticsUtil;
import app.jobs.AppLifecycleObserver;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.dispatch8.CallbackDispatcher;
import app.sync.DataSyncManager;

import in.landeno.pregnancy.baby.app.application.MyloApplication;

public abstract class BaseApplication extends Application implements lt.b_2 {

    public boolean injected = false;

    /**
     * Created with the instance, so s2() works before onCreate runs.
     */
    public final jt.f_2 componentManager =
            new jt.f_2(new CallbackDispatcher(this, 6));


    @Override
    public void onCreate() {
        // Fields of the application are injected only once, before the framework's onCreate.
        if (!injected) {
            injected = true;
            // The component must be a SingletonComponentImpl; any other type throws
            // ClassCastException at the next cast.
            ContestBannerController contestBannerController = (ContestBannerController) componentManager.s2();
            // Only a MyloApplication subclass works; any other subclass throws here.
            MyloApplication injectedBaseApplication = (MyloApplication) this;

            SingletonComponentImpl injectedMyloApplicationInjector = (SingletonComponentImpl) contestBannerController;
            injectedBaseApplication.appComponent = (ApiService) injectedMyloApplicationInjector.apiServiceProvider.get();
            injectedBaseApplication.appLifecycleObserver = (AppLifecycleObserver) injectedMyloApplicationInjector.lifecycleObserverProvider.get();
            injectedBaseApplication.sharedPreferencesUtil = (SharedPreferencesUtil) injectedMyloApplicationInjector.preferencesProvider.get();
            injectedBaseApplication.appTracker = (FirebaseAnalyticsUtil) injectedMyloApplicationInjector.analyticsProvider.get();
            injectedBaseApplication.dataSyncManager = (DataSyncManager) injectedMyloApplicationInjector.dataSyncProvider.get();
            // Unlike the fields above, this gets a wrapper around the provider rather than a value
            // resolved now.
            injectedBaseApplication.apiComponent = mt.a_2.a(injectedMyloApplicationInjector.apiComponentProvider);
        }
        // Runs after injection, so the fields are already set when framework startup continues.
        super.onCreate();
    }

    @Override
    public final Object s2() {
       return componentManager.s2();
    }
}
