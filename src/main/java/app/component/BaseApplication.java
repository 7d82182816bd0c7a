/*
 * Makes the application's component manager available from the moment the instance exists. The
 * first time onCreate runs, it fills six fields of the application from the singleton component's
 * providers, then hands over to the framework.
 */
package app.component;

import android.app.Application;

import app.analytics.FirebaseAnalyticsUtil;
import app.jobs.AppLifecycleObserver;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.ads.RewardAdManager;
import app.dispatch8.CallbackDispatcher;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import injection.LazySingleton;

import in.landeno.pregnancy.baby.app.application.MyloApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Flips to true on the first onCreate and is never reset, which is what keeps the field setup
     * from running a second time.
     */
    public boolean injected = false;

    /**
     * Created with the instance, so generatedComponent() works before onCreate runs.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new CallbackDispatcher(this, 6));


    @Override
    public void onCreate() {
        // Fields of the application are injected only once, before the framework's onCreate.
        if (!injected) {
            injected = true;
            // Both casts require the manager to produce a SingletonComponentImpl, and the cast on
            // the next line requires this application to be a MyloApplication; any other type ends
            // in a ClassCastException.
            ContestBannerController contestBannerController = (ContestBannerController) componentManager.generatedComponent();
            MyloApplication injectedBaseApplication = (MyloApplication) this;

            SingletonComponentImpl injectedMyloApplicationInjector = (SingletonComponentImpl) contestBannerController;
            injectedBaseApplication.appComponent = (ApiService) injectedMyloApplicationInjector.apiServiceProvider.get();
            injectedBaseApplication.appLifecycleObserver = (AppLifecycleObserver) injectedMyloApplicationInjector.lifecycleObserverProvider.get();
            injectedBaseApplication.sharedPreferencesUtil = (SharedPreferencesUtil) injectedMyloApplicationInjector.preferencesProvider.get();
            injectedBaseApplication.appTracker = (FirebaseAnalyticsUtil) injectedMyloApplicationInjector.analyticsProvider.get();
            injectedBaseApplication.dataSyncManager = (RewardAdManager) injectedMyloApplicationInjector.dataSyncProvider.get();
            // Unlike the five fields above, which receive resolved instances, this field receives
            // the provider itself, wrapped by LazySingleton.
            injectedBaseApplication.apiComponent = LazySingleton.of(injectedMyloApplicationInjector.apiComponentProvider);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
       return componentManager.generatedComponent();
    }
}
