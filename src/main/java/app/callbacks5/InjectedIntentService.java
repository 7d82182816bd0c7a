/*
 * Shares Hilt injection and component access among four IntentService subclasses; the
 * constructor's serviceKind says which one this instance is. The kind fixes the worker thread name
 * passed to IntentService. It also picks which concrete service's fields onCreate fills from the
 * singleton component's providers, and routes get() to the lazily created ServiceComponentManager.
 * Injection must run before super.onCreate(), which starts the worker thread that handles intents.
 */
package app.callbacks5;

import android.app.IntentService;

import app.analytics.FirebaseAnalyticsUtil;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import app.component.SingletonComponentImpl;
import app.component.ViewModelComponentImpl;
import app.function.ValueSupplier;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.services.FireEventService;
import in.landeno.pregnancy.baby.app.services.RatingSubmitService;
import in.landeno.pregnancy.baby.app.services.SaveLogsDataService;
import in.landeno.pregnancy.baby.app.services.TopStripDataLoadService;

public abstract class InjectedIntentService extends IntentService implements ValueSupplier {

    /**
     * Volatile so that a manager created under the lock on one thread is fully visible to another
     * thread that reads it without locking.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the fields are filled, so a second onCreate call on the same instance does not
     * inject again.
     */
    public boolean injected = false;
    /**
     * Kinds 0 to 3 map to the fire-event, rating-submit, save-logs and top-strip services in both
     * the thread name and onCreate.
     */
    public final int serviceKind;

    public InjectedIntentService(int serviceKind) {
        // The super constructor runs before the field is assigned, so the name comes from the
        // argument rather than from serviceKind.
        super(getServiceTag(serviceKind));
        this.serviceKind = serviceKind;
    }

    // Worker thread name for each kind of service
    private static String getServiceTag(int kind) {
        // IntentService uses this name for its worker thread. Kind 0 and any unmatched value fall
        // to the default.
        switch (kind) {
            case 1:
                return "RatingSubmitService";
            case 2:
                return "SaveLogsDataService";
            case 3:
                return "TopStripDataLoadService";
            default:
                return "FireEventService";
        }
    }

    @Override
    public void onCreate() {
        switch (serviceKind) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The component must implement this branch's interface and also be a
                    // ViewModelComponentImpl, because its singleton component holds the providers.
                    // Casting this to the concrete service throws ClassCastException if the
                    // subclass does not match serviceKind.
                    CategoryIconListener component = (CategoryIconListener) get();
                    FireEventService fireEventService = (FireEventService) this;
                    ViewModelComponentImpl impl = (ViewModelComponentImpl) component;
                    SingletonComponentImpl singleton = impl.singletonComponent;
                    fireEventService.preferences = (FirebaseAnalyticsUtil) singleton.analyticsProvider.get();
                    fireEventService.eventTracker = (ApiService) singleton.apiServiceProvider.get();
                    fireEventService.dataStore = (SharedPreferencesUtil) singleton.preferencesProvider.get();
                }
                // Called after injection so the service's fields are set before any intent is
                // handled.
                super.onCreate();
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    NotificationCallbackHolder component = (NotificationCallbackHolder) get();
                    RatingSubmitService ratingService = (RatingSubmitService) this;
                    ViewModelComponentImpl impl = (ViewModelComponentImpl) component;
                    SingletonComponentImpl singleton = impl.singletonComponent;
                    // The rating service receives the same three providers as the fire-event
                    // branch, assigned to its own field names.
                    ratingService.repository = (ApiService) singleton.apiServiceProvider.get();
                    ratingService.preferences = (SharedPreferencesUtil) singleton.preferencesProvider.get();
                    ratingService.analytics = (FirebaseAnalyticsUtil) singleton.analyticsProvider.get();
                }
                super.onCreate();
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    BannerClickListener component = (BannerClickListener) get();
                    SaveLogsDataService logsService = (SaveLogsDataService) this;
                    ViewModelComponentImpl impl = (ViewModelComponentImpl) component;
                    SingletonComponentImpl singleton = impl.singletonComponent;
                    // The save-logs service receives only the API and preferences providers.
                    logsService.repository = (ApiService) singleton.apiServiceProvider.get();
                    logsService.preferences = (SharedPreferencesUtil) singleton.preferencesProvider.get();
                }
                super.onCreate();
                break;
            default:
                if (!injected) {
                    injected = true;
                    ActivityRefLambda component = (ActivityRefLambda) get();
                    TopStripDataLoadService topService = (TopStripDataLoadService) this;
                    ViewModelComponentImpl impl = (ViewModelComponentImpl) component;
                    SingletonComponentImpl singleton = impl.singletonComponent;
                    topService.repository = (ApiService) singleton.apiServiceProvider.get();
                    topService.preferences = (SharedPreferencesUtil) singleton.preferencesProvider.get();
                    FirebaseAnalyticsUtil analytics = (FirebaseAnalyticsUtil) singleton.analyticsProvider.get();
                }
                super.onCreate();
                break;
        }
    }

    @Override
    public final Object get() {
        switch (serviceKind) {
            case 0:
                return getFireEventComponent();
            case 1:
                return getRatingSubmitComponent();
            case 2:
                return getSaveLogsComponent();
            default:
                // Double-checked locking: the unlocked read skips the lock once the manager
                // exists. The second check inside the lock stops two threads that both saw null
                // from each creating a manager.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new ServiceComponentManager(this);
                        }
                    }
                }
                // The component is requested from the manager on every call and is not cached in
                // this class.
                return componentManager.generatedComponent();
        }
    }

    /**
     * The three private getters repeat the lazy creation done in the default branch of get().
     */
    private Object getFireEventComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private Object getRatingSubmitComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private Object getSaveLogsComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
