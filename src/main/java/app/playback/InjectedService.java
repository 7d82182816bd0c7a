/*
 * Base class for several services whose dependencies come from a generated component. kind is
 * fixed by the subclass constructor and picks both the injector type that get returns and which
 * fields of the concrete service onCreate fills. get builds one ServiceComponentManager per
 * instance on first use and returns its generated component. onCreate uses get once, guarded by
 * injected, copies provider values into fields, and only then runs Service.onCreate. A subclass
 * whose kind does not match its own class fails with ClassCastException on its first onCreate.
 */
package app.playback;

import android.app.Service;
import android.content.Context;

import app.function.ValueSupplier;

import app.analytics.FirebaseAnalyticsUtil;

import app.network2.ApiService;

import app.prefs.SharedPreferencesUtil;

import app.component.ViewModelComponentImpl;

import app.component.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.foreground.StoryUploadInjector;
import app.foreground.TimerNotificationServiceInjector;
import app.foreground.VoiceAnswerUploadServiceInjector;

import app.memory.MemoryUploadServiceInjector;

import app.timer.TimerServiceInjector;

import in.landeno.pregnancy.baby.app.musicplayer.MusicService;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.APICallService;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.APICallServiceInjector;
import in.landeno.pregnancy.baby.app.services.foregroundServices.TimerNotificationService;
import in.landeno.pregnancy.baby.app.services.foregroundServices.VoiceAnswerUploadService;
import in.landeno.pregnancy.baby.app.timer.TimerService;
import in.landeno.pregnancy.baby.app.v2.service.MemoryUploadService;

public abstract class InjectedService extends Service implements ValueSupplier {
    /**
     * Marked volatile so that the double-checked locking publishes a fully built holder to threads
     * that skip the lock.
     */
    public volatile ServiceComponentManager component;
    /**
     * The values are 0 music, 1 API call, 2 memory upload, 3 story upload, 4 timer notification
     * and 5 voice answer upload; anything else means timer service. Each value matches the casts
     * in its onCreate branch.
     */
    public final int kind;
    /**
     * A dedicated monitor used only for creating component, so locking on the service object
     * elsewhere does not block that creation.
     */
    public final Object lock;
    /**
     * Makes the injection block run at most once per instance. It is read and written only inside
     * onCreate.
     */
    public boolean injected;

    public InjectedService(int kind) {
        this.kind = kind;
        lock = new Object();
        injected = false;
    }

    /**
     * Creates the holder with double-checked locking. The unlocked check avoids locking once the
     * holder exists, and the locked recheck stops two racing threads from building two holders.
     * The other resolve methods and the default branch of get repeat this exactly.
     */
    private final Object resolveComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    /**
     * Identical to resolveComponent; get calls it for kind 1, and the next four methods serve
     * kinds 2 to 5 in the same way.
     */
    private final Object resolveComponentAlt() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    private final Object resolveComponentThird() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    private final Object resolveComponentFourth() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    private final Object resolveComponentFifth() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    private final Object resolveComponentSixth() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    // Field injection runs once per instance, before the service itself is created.
    @Override
    public void onCreate() {
        switch (kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The first get() also builds the component holder, so the first onCreate
                    // pays for that creation.
                    MusicServiceInjector injector = (MusicServiceInjector) get();
                    MusicService service = (MusicService) this;
                    // The object returned by get is also a ViewModelComponentImpl, whose
                    // singletonComponent holds the providers that each branch reads.
                    SingletonComponentImpl singleton = ((ViewModelComponentImpl) injector).singletonComponent;
                    service.analytics = (FirebaseAnalyticsUtil) singleton.analyticsProvider.get();
                    service.preferences = (SharedPreferencesUtil) singleton.preferencesProvider.get();
                }
                // Every branch injects before calling super.onCreate, so a subclass that calls
                // this first in its own onCreate finds its fields already set.
                super.onCreate();
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    APICallServiceInjector injector = (APICallServiceInjector) get();
                    APICallService service = (APICallService) this;
                    SingletonComponentImpl singleton = ((ViewModelComponentImpl) injector).singletonComponent;
                    // resolved but not kept by this service
                    singleton.analyticsProvider.get();
                    service.apiService = (ApiService) singleton.apiServiceProvider.get();
                }
                super.onCreate();
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    MemoryUploadServiceInjector injector = (MemoryUploadServiceInjector) get();
                    MemoryUploadService service = (MemoryUploadService) this;
                    SingletonComponentImpl singleton = ((ViewModelComponentImpl) injector).singletonComponent;
                    service.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singleton.analyticsProvider.get();
                    service.dataManager = (ApiService) singleton.apiServiceProvider.get();
                }
                super.onCreate();
                return;
            // This branch casts only the injector and never this, so any subclass passing kind 3
            // gets past the casts here.
            case 3:
                if (!injected) {
                    injected = true;
                    StoryUploadInjector injector = (StoryUploadInjector) get();
                    // resolved but not kept by this service
                    ((ViewModelComponentImpl) injector).singletonComponent.preferencesProvider.get();
                }
                super.onCreate();
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    TimerNotificationServiceInjector injector = (TimerNotificationServiceInjector) get();
                    ((TimerNotificationService) this).firebaseAnalyticsUtil =
                            (FirebaseAnalyticsUtil) ((ViewModelComponentImpl) injector).singletonComponent.analyticsProvider.get();
                }
                super.onCreate();
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    VoiceAnswerUploadServiceInjector injector = (VoiceAnswerUploadServiceInjector) get();
                    VoiceAnswerUploadService service = (VoiceAnswerUploadService) this;
                    SingletonComponentImpl singleton = ((ViewModelComponentImpl) injector).singletonComponent;
                    service.uploadRepository = (ApiService) singleton.apiServiceProvider.get();
                    service.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singleton.analyticsProvider.get();
                }
                super.onCreate();
                return;
            // Every kind outside 0 to 5 lands here and treats this as TimerService, filling three
            // of its fields.
            default:
                if (!injected) {
                    injected = true;
                    TimerServiceInjector injector = (TimerServiceInjector) get();
                    TimerService service = (TimerService) this;
                    SingletonComponentImpl singleton = ((ViewModelComponentImpl) injector).singletonComponent;
                    service.dataManager = (ApiService) singleton.apiServiceProvider.get();
                    service.sharePreferenceUtil = (SharedPreferencesUtil) singleton.preferencesProvider.get();
                    service.firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) singleton.analyticsProvider.get();
                }
                super.onCreate();
                return;
        }
    }

    @Override
    public final Object get() {
        // Every branch produces the same result, and the default branch inlines the same
        // double-checked creation.
        switch (kind) {
            case 0:
                return resolveComponent();
            case 1:
                return resolveComponentAlt();
            case 2:
                return resolveComponentThird();
            case 3:
                return resolveComponentFourth();
            case 4:
                return resolveComponentFifth();
            case 5:
                return resolveComponentSixth();
            default:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ServiceComponentManager(this);
                        }
                    }
                }
                return component.generatedComponent();
        }
    }

    /**
     * Returns the application context instead of the service itself, so a holder of the result
     * does not keep this service instance reachable.
     */
    public Context getViewContext() {
        return this.getApplicationContext();
    }

}
