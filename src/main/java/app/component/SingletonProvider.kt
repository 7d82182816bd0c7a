package app.component

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.articledetail.AppUtils
import app.auth2.MyloApiService
import app.client.ServiceFactory
import app.converter.ConverterFactory
import app.httplogging.LoggingInterceptor
import app.httputil.AppDefaults
import app.interceptors.ResponseInterceptor
import app.jobs.AppLifecycleObserver
import app.jobs.AppSessionManager
import app.network2.ApiService
import app.network2.ContextHolder
import app.network2.RemoteApiClient
import app.network3.HeaderInterceptor
import app.network3.ValueProvider
import app.notifications.cache.NotificationCacheManager
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.regex.Regex
import app.ads.RewardAdManager
import app.suspend.CollectionUtils
import app.util4.CacheStore
import app.util4.CipherSuite
import app.util4.ConnectionSpec
import app.util4.ConnectionSpecBuilder
import app.util4.OkHttpClient
import app.util4.OkHttpClientBuilder
import app.util4.TlsVersion
import `in`.landeno.pregnancy.baby.app.data.room.RoomDataBase
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import injection.LazySingleton
import injection.ScopedProvider
import java.util.concurrent.TimeUnit

/**
 * Each id names one binding. get() constructs a new object on every call, and an id outside 0..16
 * throws AssertionError.
 */
class SingletonProvider (
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val id: Int
): ScopedProvider {
    override fun get(): Any {
        return when (id) {
            0 -> {
                RemoteApiClient(
                    singletonComponent.apiComponentProvider.get() as MyloApiService,
                    singletonComponent.provider2.get() as ServiceFactory,
                    singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil,
                    singletonComponent.cacheProvider.context
                )
            }
            1 -> {
                (singletonComponent.provider2.get() as ServiceFactory).create(MyloApiService::class.java)
            }
            2 -> {
                // The Retrofit instance reuses the client from providerI instead of creating its
                // own.
                val okHttpClient = singletonComponent.provider3.get() as OkHttpClient
                AppTaskHandler(2).apply {
                    addInterceptor(ConverterFactory.create())
                    setBaseUrl("https://api.example")
                    client = okHttpClient
                }.buildRetrofit()
            }
            3 -> {
                val logging = singletonComponent.provider4.get() as LoggingInterceptor
                val headerInterceptor = singletonComponent.provider5.get() as CacheStore
                // This spec offers only TLS 1.3 and 1.2 with the three listed suites.
                // ConnectionSpec.FALLBACK is listed after it as the second choice.
                val connectionSpec = ConnectionSpecBuilder(ConnectionSpec.DEFAULT_TLS)
                    .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                    .cipherSuites(CipherSuite.PREFERRED_SUITE, CipherSuite.SECONDARY_SUITE, CipherSuite.TERTIARY_SUITE)
                    .build()
                OkHttpClient(OkHttpClientBuilder().apply {
                    // Connect, read and write timeouts are each 30 s, stored as 30000 ms.
                    connectTimeout = AppDefaults.toMillis(30L, TimeUnit.SECONDS)
                    readTimeout = AppDefaults.toMillis(30L, TimeUnit.SECONDS)
                    writeTimeout = AppDefaults.toMillis(30L, TimeUnit.SECONDS)
                    interceptors.add(logging)
                    interceptors.add(headerInterceptor)
                    interceptors.add(ResponseInterceptor.instance)
                    retryOnConnectionFailure = true
                    connectionSpecs(CollectionUtils.asList(arrayOf(connectionSpec, ConnectionSpec.FALLBACK)))
                })
            }
            4 -> {
                LoggingInterceptor()
            }
            5 -> {
                val context = singletonComponent.cacheProvider.context
                // Anchored at both ends, so the whole string must be four digits, dash, two
                // digits, dash, two digits. Only the shape is checked, so out-of-range months or
                // days still match.
                val datePattern = Regex("^\\d{4}-\\d{2}-\\d{2}$")
                // The lazy wrappers defer creating these values until HeaderInterceptor first
                // reads them.
                val firstValueLazy = AppUtils.lazy(ValueProvider(0))
                val contextValueLazy = AppUtils.lazy(androidx.lifecycle.y0_2(context, 27))
                val secondValueLazy = AppUtils.lazy(ValueProvider(1))
                HeaderInterceptor(contextValueLazy, firstValueLazy, datePattern, secondValueLazy)
            }
            6 -> {
                AnalyticsTracker(singletonComponent.cacheProvider.context)
            }
            7 -> {
                AppLifecycleObserver(
                    singletonComponent.provider8.get() as AppSessionManager,
                    singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil,
                    singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
                )
            }
            8 -> {
                AppSessionManager(
                    singletonComponent.cacheProvider.context,
                    singletonComponent.preferencesProvider.get() as SharedPreferencesUtil,
                    singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
                )
            }
            9 -> {
                AppPreferences(singletonComponent.cacheProvider.context)
            }
            10 -> {
                RewardAdManager(
                    singletonComponent.cacheProvider.context,
                    singletonComponent.apiServiceProvider.get() as app.network2.ApiService,
                    singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
                )
            }
            11 -> {
                // The DAOs are wrapped lazily, so opening their databases waits until the manager
                // first uses one.
                val receivedNotifsDao = LazySingleton.of(singletonComponent.provider12)
                val dismissedNotifsDao = LazySingleton.of(singletonComponent.provider13)
                val searchHistoryDao = LazySingleton.of(singletonComponent.provider14)
                val generalDataDao = LazySingleton.of(singletonComponent.provider15)
                NotificationCacheManager().apply {
                    this.receivedNotifsDao = receivedNotifsDao
                    this.dismissedNotifsDao = dismissedNotifsDao
                    this.searchHistoryDao = searchHistoryDao
                    this.generalDataDao = generalDataDao
                }
            }
            12 -> {
                val dao = RoomDataBase.getAllNotifsReceivedDb(singletonComponent.cacheProvider.context).analyticsDao()
                // Fails at construction if the database yields no DAO, instead of handing null to
                // consumers.
                AppUtils.checkNotNull(dao)
                dao
            }
            13 -> {
                val dao = RoomDataBase.getDismissedNotifsDb(singletonComponent.cacheProvider.context).historyDao()
                AppUtils.checkNotNull(dao)
                dao
            }
            14 -> {
                val dao = RoomDataBase.getSearchHistoryDb(singletonComponent.cacheProvider.context).dataDao()
                AppUtils.checkNotNull(dao)
                dao
            }
            15 -> {
                val dao = RoomDataBase.getGeneralDataDb(singletonComponent.cacheProvider.context).notifDao()
                AppUtils.checkNotNull(dao)
                dao
            }
            16 -> {
                // The context is assigned after construction, so ContextHolder's constructor
                // cannot see it.
                ContextHolder().apply { context = singletonComponent.cacheProvider.context }
            }
            else -> throw AssertionError(id)
        }
    }
}
