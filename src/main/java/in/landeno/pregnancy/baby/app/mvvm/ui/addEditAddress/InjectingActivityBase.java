/*
 * Injects five dependency fields into one of sixteen activity types, picking the type from an
 * integer screen id chosen at construction. setupLayout() reads the activity's generated component
 * through rootView(), casts it to a per-screen marker type and then to AppComponentImpl, and
 * copies one value from each of five providers on that component's singletonComponent into fields
 * inherited from BaseNotificationActivity. The injected3 flag makes later setupLayout() calls on
 * the same instance return without touching the fields. Only the no-argument constructor registers
 * an ActivityActionRunner as a context-available listener.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartPaymentCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentActionListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentPageActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpCartMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpEventMarker2;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpListenerMarker;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnFlowCallbacks;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailCallbacks;
import in.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.ChangeDueDateP2M;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesCallbacks;

import app.selrotra.ActivityActionRunner;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import app.cart.BaseNotificationActivity;
import app.network2.ApiService;
import app.network2.ContextHolder;
import app.notifications.cache.NotificationCacheManager;
import app.onboarding.listeners.OnboardingHelper;
import app.onboarding.listeners.OnboardingCallback;
import app.onboarding.listeners.OnboardingRecord;
import app.prefs.SharedPreferencesUtil;
import app.topic.TopicEntry;
import app.ui.userinfo.UserInfoListener;

/**
 * Base for the activities that share one setupLayout() switch. Each subclass passes its own screenId,
 * and setupLayout() casts this to the activity type tied to that id and fills the same five fields from
 * the singleton component.
 */
public abstract class InjectingActivityBase extends BaseActivity {

    /**
     * Picks the setupLayout() branch and is fixed at construction. Ids 0 to 14 each name one activity
     * type. Every other value, negatives included, falls to the LoginWithOtpActivity branch.
     */
    public final int screenId;

    /**
     * Becomes true the first time setupLayout() runs on this instance and is never cleared here, so
     * injection happens at most once per instance.
     */
    public boolean injected3;

    /**
     * The id must match the concrete subclass, because setupLayout() casts this to the type tied to
     * that id. A mismatch throws ClassCastException on the first setupLayout() call. This constructor
     * adds no context-available listener.
     */
    public InjectingActivityBase(int screenId) {
        // injected3 is left at its default false, so the first setupLayout() call on this instance
        // performs the injection; screenId is final and cannot be changed later to send it to
        // another branch.
        this.screenId = screenId;
    }

    /**
     * Every branch has the same shape: test and set injected3, cast the component and this, assign
     * the five fields, then return. For example, an instance built with screenId 8 runs only the
     * ReturnActivity branch on its first call; a second call enters the same case, finds injected3
     * true and returns at once. Being final, this method cannot be replaced by a subclass, so
     * every subclass goes through this switch.
     */
    @Override
    public final void setupLayout() {
        // screenId tells which activity subclass this instance is.
        switch (screenId) {
            // Id 0: this must be an AddEditAddressActivityStatic and the generated component must
            // implement AddEditAddressComponent.
            case 0:
                // The flag is set before any cast or provider call. If a cast throws
                // ClassCastException or a get() throws, injected3 is already true, so a later
                // setupLayout() call returns without retrying and any field not yet assigned keeps
                // whatever value it had.
                if (!injected3) {
                    injected3 = true;
                    // AddEditAddressComponent declares no methods, so this cast only checks the
                    // component's type and the value is used solely to reach the AppComponentImpl
                    // cast below. rootView() is called only inside the guard, so repeat calls
                    // never read the component again.
                    AddEditAddressComponent catalogueComponent = (AddEditAddressComponent) rootView();
                    // The variable is typed BaseNotificationActivity, so the five fields written below are
                    // the ones declared on BaseNotificationActivity or above. The cast to the concrete
                    // activity only checks the runtime type.
                    BaseNotificationActivity addressActivity = (AddEditAddressActivityStatic) this;
                    // The same object must also be an AppComponentImpl, otherwise this cast throws
                    // after injected3 has been set. All five dependencies are read from the
                    // singletonComponent field on it.
                    SingletonComponentImpl singletonComponentImpl = ((AppComponentImpl) catalogueComponent).singletonComponent;
                    // Field and provider pairs are the same in every branch: preferenceManager
                    // from preferencesProvider, chatClient from analyticsProvider,
                    // notificationRepository from apiServiceProvider, contextHolder from
                    // contextHolderProvider, dataLoader from notificationCacheManagerProvider. A new
                    // branch must keep this pairing, because a provider that yields another type
                    // fails the cast at run time, not at compile time.
                    addressActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl.preferencesProvider.get();
                    addressActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl.analyticsProvider.get();
                    addressActivity.notificationRepository = (ApiService) singletonComponentImpl.apiServiceProvider.get();
                    addressActivity.contextHolder = (ContextHolder) singletonComponentImpl.contextHolderProvider.get();
                    // The five get() calls run in the order written; a throw at any of them leaves
                    // this field and any later ones unassigned.
                    addressActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl.notificationCacheManagerProvider.get();
                }
                // Returning here keeps control from falling into the next case; the switch has no
                // shared code after it.
                return;
            // Id 1: the instance must be a CartAndOrderSummaryActivity and the component a
            // CartPaymentCallback.
            case 1:
                if (!injected3) {
                    injected3 = true;
                    // As in every branch, the marker cast checks the component's type and the same
                    // object is then used as an AppComponentImpl; no CartPaymentCallback method is
                    // called.
                    CartPaymentCallback injectForActivity = (CartPaymentCallback) rootView();
                    BaseNotificationActivity cartAndOrderSummaryActivity = (CartAndOrderSummaryActivity) this;
                    SingletonComponentImpl singletonComponentImpl2 = ((AppComponentImpl) injectForActivity).singletonComponent;
                    cartAndOrderSummaryActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl2.preferencesProvider.get();
                    cartAndOrderSummaryActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl2.analyticsProvider.get();
                    cartAndOrderSummaryActivity.notificationRepository = (ApiService) singletonComponentImpl2.apiServiceProvider.get();
                    cartAndOrderSummaryActivity.contextHolder = (ContextHolder) singletonComponentImpl2.contextHolderProvider.get();
                    cartAndOrderSummaryActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl2.notificationCacheManagerProvider.get();
                }
                return;
            // Id 2: the PdpActivityNew branch. The no-argument constructor fixes screenId to 2, so
            // every subclass built through it is injected here and must be a PdpActivityNew.
            case 2:
                if (!injected3) {
                    injected3 = true;
                    // Written with its full name because the type is the PdpMarker from the newPdp
                    // package, while the markers of ids 5 to 7 come from the pdp package.
                    in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpMarker pdpMarker = (in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpMarker) rootView();
                    BaseNotificationActivity pdpActivityNew = (PdpActivityNew) this;
                    SingletonComponentImpl singletonComponentImpl3 = ((AppComponentImpl) pdpMarker).singletonComponent;
                    pdpActivityNew.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl3.preferencesProvider.get();
                    pdpActivityNew.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl3.analyticsProvider.get();
                    pdpActivityNew.notificationRepository = (ApiService) singletonComponentImpl3.apiServiceProvider.get();
                    pdpActivityNew.contextHolder = (ContextHolder) singletonComponentImpl3.contextHolderProvider.get();
                    pdpActivityNew.dataLoader = (NotificationCacheManager) singletonComponentImpl3.notificationCacheManagerProvider.get();
                }
                return;
            // Id 3: PaymentPageActivity with a PaymentCallback component; id 4 below is a separate
            // branch for StandardPaymentPageActivity, so the two screens are told apart only by
            // the id each passes in.
            case 3:
                if (!injected3) {
                    injected3 = true;
                    PaymentCallback injectForActivity2 = (PaymentCallback) rootView();
                    BaseNotificationActivity paymentPageActivity = (PaymentPageActivity) this;
                    SingletonComponentImpl singletonComponentImpl4 = ((AppComponentImpl) injectForActivity2).singletonComponent;
                    paymentPageActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl4.preferencesProvider.get();
                    paymentPageActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl4.analyticsProvider.get();
                    paymentPageActivity.notificationRepository = (ApiService) singletonComponentImpl4.apiServiceProvider.get();
                    paymentPageActivity.contextHolder = (ContextHolder) singletonComponentImpl4.contextHolderProvider.get();
                    paymentPageActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl4.notificationCacheManagerProvider.get();
                }
                return;
            // Id 4: StandardPaymentPageActivity, whose component is cast to PaymentActionListener
            // rather than the PaymentCallback used for id 3.
            case 4:
                if (!injected3) {
                    injected3 = true;
                    PaymentActionListener injectForActivity3 = (PaymentActionListener) rootView();
                    BaseNotificationActivity standardPaymentPageActivity = (StandardPaymentPageActivity) this;
                    SingletonComponentImpl singletonComponentImpl5 = ((AppComponentImpl) injectForActivity3).singletonComponent;
                    standardPaymentPageActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl5.preferencesProvider.get();
                    standardPaymentPageActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl5.analyticsProvider.get();
                    standardPaymentPageActivity.notificationRepository = (ApiService) singletonComponentImpl5.apiServiceProvider.get();
                    standardPaymentPageActivity.contextHolder = (ContextHolder) singletonComponentImpl5.contextHolderProvider.get();
                    standardPaymentPageActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl5.notificationCacheManagerProvider.get();
                }
                return;
            // Id 5: PdpBannerActivity, with its component checked through the PdpListenerMarker
            // interface.
            case 5:
                if (!injected3) {
                    injected3 = true;
                    // The marker variable is only a path to singletonComponent; none of its own
                    // methods are called here.
                    PdpListenerMarker pdpListenerMarker = (PdpListenerMarker) rootView();
                    BaseNotificationActivity pdpBannerActivity = (PdpBannerActivity) this;
                    SingletonComponentImpl singletonComponentImpl6 = ((AppComponentImpl) pdpListenerMarker).singletonComponent;
                    pdpBannerActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl6.preferencesProvider.get();
                    pdpBannerActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl6.analyticsProvider.get();
                    pdpBannerActivity.notificationRepository = (ApiService) singletonComponentImpl6.apiServiceProvider.get();
                    pdpBannerActivity.contextHolder = (ContextHolder) singletonComponentImpl6.contextHolderProvider.get();
                    pdpBannerActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl6.notificationCacheManagerProvider.get();
                }
                return;
            // Id 6: PdpInfoGraphicActivity pairs with PdpCartMarker. The marker for each id is
            // fixed in this switch, not derived from the activity's name, so a new branch has to
            // name its marker explicitly.
            case 6:
                if (!injected3) {
                    injected3 = true;
                    PdpCartMarker pdpCartMarker = (PdpCartMarker) rootView();
                    BaseNotificationActivity pdpInfoGraphicActivity = (PdpInfoGraphicActivity) this;
                    SingletonComponentImpl singletonComponentImpl7 = ((AppComponentImpl) pdpCartMarker).singletonComponent;
                    pdpInfoGraphicActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl7.preferencesProvider.get();
                    pdpInfoGraphicActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl7.analyticsProvider.get();
                    pdpInfoGraphicActivity.notificationRepository = (ApiService) singletonComponentImpl7.apiServiceProvider.get();
                    pdpInfoGraphicActivity.contextHolder = (ContextHolder) singletonComponentImpl7.contextHolderProvider.get();
                    pdpInfoGraphicActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl7.notificationCacheManagerProvider.get();
                }
                return;
            // Id 7: PdpSearchActivity, with the component cast to PdpEventMarker2.
            case 7:
                if (!injected3) {
                    injected3 = true;
                    PdpEventMarker2 pdpEventMarker = (PdpEventMarker2) rootView();
                    BaseNotificationActivity pdpSearchActivity = (PdpSearchActivity) this;
                    SingletonComponentImpl singletonComponentImpl8 = ((AppComponentImpl) pdpEventMarker).singletonComponent;
                    pdpSearchActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl8.preferencesProvider.get();
                    pdpSearchActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl8.analyticsProvider.get();
                    pdpSearchActivity.notificationRepository = (ApiService) singletonComponentImpl8.apiServiceProvider.get();
                    pdpSearchActivity.contextHolder = (ContextHolder) singletonComponentImpl8.contextHolderProvider.get();
                    pdpSearchActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl8.notificationCacheManagerProvider.get();
                }
                return;
            // Id 8: ReturnActivity, with its component checked as ReturnFlowCallbacks.
            case 8:
                if (!injected3) {
                    injected3 = true;
                    ReturnFlowCallbacks returnFlowCallbacks = (ReturnFlowCallbacks) rootView();
                    BaseNotificationActivity returnActivity = (ReturnActivity) this;
                    SingletonComponentImpl singletonComponentImpl9 = ((AppComponentImpl) returnFlowCallbacks).singletonComponent;
                    returnActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl9.preferencesProvider.get();
                    returnActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl9.analyticsProvider.get();
                    returnActivity.notificationRepository = (ApiService) singletonComponentImpl9.apiServiceProvider.get();
                    returnActivity.contextHolder = (ContextHolder) singletonComponentImpl9.contextHolderProvider.get();
                    returnActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl9.notificationCacheManagerProvider.get();
                }
                return;
            // Id 9: TopicFilterDetailActivity with TopicFilterDetailCallbacks.
            case 9:
                if (!injected3) {
                    injected3 = true;
                    TopicFilterDetailCallbacks topicFilterDetailCallbacks = (TopicFilterDetailCallbacks) rootView();
                    BaseNotificationActivity topicFilterDetailActivity = (TopicFilterDetailActivity) this;
                    SingletonComponentImpl singletonComponentImpl10 = ((AppComponentImpl) topicFilterDetailCallbacks).singletonComponent;
                    topicFilterDetailActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl10.preferencesProvider.get();
                    topicFilterDetailActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl10.analyticsProvider.get();
                    topicFilterDetailActivity.notificationRepository = (ApiService) singletonComponentImpl10.apiServiceProvider.get();
                    topicFilterDetailActivity.contextHolder = (ContextHolder) singletonComponentImpl10.contextHolderProvider.get();
                    topicFilterDetailActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl10.notificationCacheManagerProvider.get();
                }
                return;
            // Id 10: MemoriesActivity from the v2 ui package, with MemoriesCallbacks as its
            // marker.
            case 10:
                if (!injected3) {
                    injected3 = true;
                    MemoriesCallbacks memoriesCallbacks = (MemoriesCallbacks) rootView();
                    BaseNotificationActivity memoriesActivity = (MemoriesActivity) this;
                    SingletonComponentImpl singletonComponentImpl11 = ((AppComponentImpl) memoriesCallbacks).singletonComponent;
                    memoriesActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl11.preferencesProvider.get();
                    memoriesActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl11.analyticsProvider.get();
                    memoriesActivity.notificationRepository = (ApiService) singletonComponentImpl11.apiServiceProvider.get();
                    memoriesActivity.contextHolder = (ContextHolder) singletonComponentImpl11.contextHolderProvider.get();
                    memoriesActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl11.notificationCacheManagerProvider.get();
                }
                return;
            // Id 11: TopicDetailActivity; its marker is TopicEntry from app.topic, though the
            // local variable is named for callbacks.
            case 11:
                if (!injected3) {
                    injected3 = true;
                    TopicEntry topicDetailCallbacks = (TopicEntry) rootView();
                    BaseNotificationActivity topicDetailActivity = (TopicDetailActivity) this;
                    SingletonComponentImpl singletonComponentImpl12 = ((AppComponentImpl) topicDetailCallbacks).singletonComponent;
                    topicDetailActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl12.preferencesProvider.get();
                    topicDetailActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl12.analyticsProvider.get();
                    topicDetailActivity.notificationRepository = (ApiService) singletonComponentImpl12.apiServiceProvider.get();
                    topicDetailActivity.contextHolder = (ContextHolder) singletonComponentImpl12.contextHolderProvider.get();
                    topicDetailActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl12.notificationCacheManagerProvider.get();
                }
                return;
            // Id 12: UserInfoActivity, with the component cast to UserInfoListener.
            case 12:
                if (!injected3) {
                    injected3 = true;
                    // The listener-typed variable is only used to reach AppComponentImpl; no
                    // UserInfoListener method is called.
                    UserInfoListener userInfoCallbacks = (UserInfoListener) rootView();
                    BaseNotificationActivity userInfoActivity = (UserInfoActivity) this;
                    SingletonComponentImpl singletonComponentImpl13 = ((AppComponentImpl) userInfoCallbacks).singletonComponent;
                    userInfoActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl13.preferencesProvider.get();
                    userInfoActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl13.analyticsProvider.get();
                    userInfoActivity.notificationRepository = (ApiService) singletonComponentImpl13.apiServiceProvider.get();
                    userInfoActivity.contextHolder = (ContextHolder) singletonComponentImpl13.contextHolderProvider.get();
                    userInfoActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl13.notificationCacheManagerProvider.get();
                }
                return;
            // Id 13: ChangeDueDateP2M, checked through OnboardingCallback.
            case 13:
                if (!injected3) {
                    injected3 = true;
                    OnboardingCallback changeDueDateListener = (OnboardingCallback) rootView();
                    BaseNotificationActivity changeDueDateP2M = (ChangeDueDateP2M) this;
                    SingletonComponentImpl singletonComponentImpl14 = ((AppComponentImpl) changeDueDateListener).singletonComponent;
                    changeDueDateP2M.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl14.preferencesProvider.get();
                    changeDueDateP2M.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl14.analyticsProvider.get();
                    changeDueDateP2M.notificationRepository = (ApiService) singletonComponentImpl14.apiServiceProvider.get();
                    changeDueDateP2M.contextHolder = (ContextHolder) singletonComponentImpl14.contextHolderProvider.get();
                    changeDueDateP2M.dataLoader = (NotificationCacheManager) singletonComponentImpl14.notificationCacheManagerProvider.get();
                }
                return;
            // Id 14: GetBabyInfoP2M with OnboardingRecord; this is the highest id with its own
            // branch.
            case 14:
                if (!injected3) {
                    injected3 = true;
                    OnboardingRecord getBabyInfoListener = (OnboardingRecord) rootView();
                    BaseNotificationActivity getBabyInfoP2M = (GetBabyInfoP2M) this;
                    SingletonComponentImpl singletonComponentImpl15 = ((AppComponentImpl) getBabyInfoListener).singletonComponent;
                    getBabyInfoP2M.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl15.preferencesProvider.get();
                    getBabyInfoP2M.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl15.analyticsProvider.get();
                    getBabyInfoP2M.notificationRepository = (ApiService) singletonComponentImpl15.apiServiceProvider.get();
                    getBabyInfoP2M.contextHolder = (ContextHolder) singletonComponentImpl15.contextHolderProvider.get();
                    getBabyInfoP2M.dataLoader = (NotificationCacheManager) singletonComponentImpl15.notificationCacheManagerProvider.get();
                }
                return;
            // Any id outside 0 to 14 lands here. For example, a TopicDetailActivity built by
            // mistake with id 15 instead of 11 reaches this branch and fails the OnboardingHelper
            // or LoginWithOtpActivity cast.
            default:
                if (!injected3) {
                    // As in the other branches the flag is set first, so in that mismatch case no
                    // field is written and a repeat call does not try again.
                    injected3 = true;
                    OnboardingHelper cacheStore = (OnboardingHelper) rootView();
                    BaseNotificationActivity loginWithOtpActivity = (LoginWithOtpActivity) this;
                    SingletonComponentImpl singletonComponentImpl16 = ((AppComponentImpl) cacheStore).singletonComponent;
                    loginWithOtpActivity.preferenceManager = (SharedPreferencesUtil) singletonComponentImpl16.preferencesProvider.get();
                    loginWithOtpActivity.chatClient = (FirebaseAnalyticsUtil) singletonComponentImpl16.analyticsProvider.get();
                    loginWithOtpActivity.notificationRepository = (ApiService) singletonComponentImpl16.apiServiceProvider.get();
                    loginWithOtpActivity.contextHolder = (ContextHolder) singletonComponentImpl16.contextHolderProvider.get();
                    loginWithOtpActivity.dataLoader = (NotificationCacheManager) singletonComponentImpl16.notificationCacheManagerProvider.get();
                }
                return;
        }
    }

    /**
     * Fixes screenId to 2, which sends setupLayout() into the PdpActivityNew branch. Any other subclass
     * built through this constructor fails that cast.
     */
    public InjectingActivityBase() {
        // The value 2 ties this constructor to the PdpActivityNew branch; screenId is final, so
        // this is its only assignment.
        this.screenId = 2;
        // Starting false means the first setupLayout() call on this instance injects.
        this.injected3 = false;
        // Added during construction, so the runner is registered before the activity's context
        // becomes available; it receives this instance.
        addOnContextAvailableListener(new ActivityActionRunner(this, 15));
    }

    /**
     * The activity's generated component, the object setupLayout's branches cast to their marker
     * and to AppComponentImpl (BaseActivity.setupLayout reads it as generatedComponent()).
     */
    public final Object rootView() {
        // Calls generatedComponent() on every use rather than caching it; setupLayout() calls it
        // at most once per instance, inside the injected3 guard.
        return generatedComponent();
    }
}
