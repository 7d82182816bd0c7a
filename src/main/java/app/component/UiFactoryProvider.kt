/*
 * Creates the UI layer's view models and helper objects by id, wiring each one from the shared
 * providers of SingletonComponentImpl. Most ids need only the two shared services. Ids 10, 14 and
 * 15 add analytics or the notification cache, and id 40 assembles a splash view model from four
 * helpers built on the spot. The activity-retained component is read only in case 40, and only for
 * its own singletonComponent. Several classes share a simple name across packages, so the package
 * written or imported in each case decides which class an id yields.
 */
package app.component

import android.os.Bundle
import app.analytics.FirebaseAnalyticsUtil
import app.articledetail.ArticleFeedHolder
import app.articles.ArticleViewModel
import app.callback2.InstallReferrerHandler
import app.callbacks2.PdpLoadingState
import app.compose.callbacks2.CreatePostViewModel
import app.coroutine.actions.DataViewModel
import app.coroutine.actions.GeneralDataViewModel
import app.coroutine.actions.GeneralViewModel
import app.coroutine.actions.SelectLanguageViewModel
import app.coroutine.actions.SplashViewModel
import app.coroutine.actions.StoreViewModel
import app.coroutine.actions.TabViewModel
import app.network2.ApiService
import app.notifications.cache.NotificationCacheManager
import app.prefs.SharedPreferencesUtil
import app.profile.listeners.SharedDataViewModel
import app.splash.DeepLinkResolver
import app.splash.SplashNavigator
import app.ui.general.SplashReviewHelper
import app.ui.userinfo.UserInfoViewModel
import app.util.QandAViewModel
import app.topic.TopicDetailViewModel
import clicks.ProductDiscussionViewModel
import injection.ScopedProvider
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.SmsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.GeneralImageViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BuyOneGetOneViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PackagesViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnRequestedViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailViewModel
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel2

/**
 * Each id maps to one view model or holder. get() builds a fresh object on every call, and any id
 * outside 0..43 throws AssertionError. Almost every case takes ApiService from apiServiceProvider and
 * SharedPreferencesUtil from preferencesProvider. A provider returning another type fails here with
 * ClassCastException.
 */
class UiFactoryProvider(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activityRetainedComponent: ActivityRetainedComponentImpl,
    @JvmField val id: Int
): ScopedProvider {
    /**
     * Each branch calls apiServiceProvider.get() and preferencesProvider.get() anew. Whether two
     * view models share one ApiService or SharedPreferencesUtil depends on what those providers
     * return, not on this method. Arguments are passed by position, so swapping two values of the
     * same type would still compile.
     */
    override fun get(): Any {
        return when (id) {
            0 -> AddEditAddressViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            1 -> AddressListViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            // This is the qualified app.general.GeneralDataViewModel. It is a separate class from
            // the imported app.coroutine.actions.GeneralDataViewModel that id 14 builds with three
            // arguments.
            2 -> app.general.GeneralDataViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            3 -> SharedDataViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            4 -> DataViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            5 -> CartAndOrderSummaryViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            6 -> ExpertDetailViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            7 -> TabViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            8 -> ClothDiaperViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            // This is app.cart.data.DataViewModel, built with ApiService alone, unlike the
            // imported DataViewModel of id 4, which also takes SharedPreferencesUtil.
            9 -> app.cart.data.DataViewModel(singletonComponent.apiServiceProvider.get() as ApiService)
            // CreatePostViewModel also receives FirebaseAnalyticsUtil from analyticsProvider.
            10 -> CreatePostViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil, singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil)
            // A third DataViewModel, from app.compose, is also built with ApiService alone. The
            // package in each case is what separates ids 4, 9 and 11.
            11 -> app.compose.DataViewModel(singletonComponent.apiServiceProvider.get() as ApiService)
            // This is app.profile.GeneralDataViewModel, a two-argument class that shares its
            // simple name with the classes built by ids 2 and 14.
            12 -> app.profile.GeneralDataViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            13 -> GeneralImageViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            // Ids 14 and 15 also receive the NotificationCacheManager from notificationCacheManagerProvider.
            14 -> GeneralDataViewModel(
                singletonComponent.apiServiceProvider.get() as ApiService,
                singletonComponent.preferencesProvider.get() as SharedPreferencesUtil,
                singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
            )
            15 -> GeneralViewModel(
                singletonComponent.apiServiceProvider.get() as ApiService,
                singletonComponent.preferencesProvider.get() as SharedPreferencesUtil,
                singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
            )
            16 -> ArticleFeedHolder(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            17 -> ArticleViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            18 -> NeedHelpViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            19 -> SmsViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            20 -> OrderFaqViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            21 -> OrderListViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            // OrderViewModel is not imported, so the qualified name app.selrotra.OrderViewModel
            // chooses the class here.
            22 -> app.selrotra.OrderViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            23 -> PaymentViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            24 -> PackagesViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            25 -> BuyOneGetOneViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            26 -> PdpViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            27 -> DalnoLorViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            28 -> DalnoLorViewModel2(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            29 -> ProductDiscussionViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            30 -> ProductReviewsViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            // This is the imported app.coroutine.actions.SplashViewModel with two arguments. Id 40
            // builds the app.splash class of the same name with seven arguments.
            31 -> SplashViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            32 -> QandAViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            33 -> RefundViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            34 -> ReturnRequestedViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            35 -> SelectLanguageViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            36 -> PdpViewModel2(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            37 -> StoreViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            38 -> SelroTraViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            39 -> PdpLoadingState(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            // Only this case reads activityRetainedComponent. The view model's first three
            // arguments still come from this provider's own singletonComponent, while all four
            // helpers draw from the retained component's singletonComponent. If these are
            // different components, the view model and its helpers may hold different service
            // instances.
            40 -> {
                val retainedSingletonComponent = activityRetainedComponent.singletonComponent
                // The seven arguments are, in order: ApiService, SharedPreferencesUtil,
                // FirebaseAnalyticsUtil, SplashReviewHelper, InstallReferrerHandler,
                // DeepLinkResolver and SplashNavigator. All four helpers are created anew on each
                // call, so no two splash view models from this provider share a helper.
                // SplashNavigator is the only helper built without ApiService.
                app.splash.SplashViewModel(
                    singletonComponent.apiServiceProvider.get() as ApiService,
                    singletonComponent.preferencesProvider.get() as SharedPreferencesUtil,
                    singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil,
                    SplashReviewHelper(retainedSingletonComponent.apiServiceProvider.get() as ApiService, retainedSingletonComponent.preferencesProvider.get() as SharedPreferencesUtil, retainedSingletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil),
                    InstallReferrerHandler().apply {
                        // InstallReferrerHandler has a no-argument constructor. Its analytics,
                        // preferences and bundle fields are all assigned inside apply before it is
                        // passed to the view model, so the view model never receives it with these
                        // fields unassigned.
                        firebaseAnalyticsUtil = retainedSingletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
                        sharedPreferencesUtil = retainedSingletonComponent.preferencesProvider.get() as SharedPreferencesUtil
                        // Each handler gets its own new, empty Bundle; nothing is put into it
                        // here.
                        bundle = Bundle()
                    },
                    DeepLinkResolver(retainedSingletonComponent.apiServiceProvider.get() as ApiService, retainedSingletonComponent.preferencesProvider.get() as SharedPreferencesUtil, retainedSingletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil),
                    SplashNavigator(retainedSingletonComponent.preferencesProvider.get() as SharedPreferencesUtil, retainedSingletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil)
                )
            }
            // TopicDetailViewModel, like ids 9 and 11, takes only ApiService and no
            // SharedPreferencesUtil.
            41 -> TopicDetailViewModel(singletonComponent.apiServiceProvider.get() as ApiService)
            42 -> TopicFilterDetailViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            43 -> UserInfoViewModel(singletonComponent.apiServiceProvider.get() as ApiService, singletonComponent.preferencesProvider.get() as SharedPreferencesUtil)
            else -> throw AssertionError(id)
        }
    }
}
