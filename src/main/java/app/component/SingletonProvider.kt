/*
 * Builds, for the id it holds, one object of the app-wide graph: the HTTP stack, the API clients,
 * the analytics tracker, the session and lifecycle objects, the ad manager and the notification
 * cache with its DAOs. Each case gets its dependencies from other providers on the same
 * SingletonComponentImpl, so the graph is resolved on demand. For example, the API cases read a
 * Retrofit from provider2, the Retrofit case reads an OkHttpClient from provider3, and the client
 * case reads its interceptors from provider4 and provider5. get() keeps no state of its own and
 * runs its case's constructor or factory again on every call.
 */
package app.component

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import articledetail.AppUtils
import app.auth2.MyloApiService
import okhttp3.brotli.BrotliInterceptor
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
import app.ads.RewardAdManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import `in`.landeno.pregnancy.baby.app.data.room.RoomDataBase
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import injection.LazySingleton
import injection.ScopedProvider
import java.util.concurrent.TimeUnit

/**
 * The id chooses the case in get(), and singletonComponent supplies the other providers and the
 * context that the cases read.
 */
class SingletonProvider (
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val id: Int
): ScopedProvider {
    /**
     * The return type is Any, so callers cast the result to the type their id yields. The cases
     * below cast other providers' results the same way, and a provider that returns another type
     * fails with ClassCastException at that cast.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                // The context from cacheProvider is passed on as it is, possibly null. Most later
                // cases apply !! to it instead and throw NullPointerException when it is unset.
                RemoteApiClient(
                    singletonComponent.apiComponentProvider.get() as MyloApiService,
                    singletonComponent.provider2.get() as Retrofit,
                    singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil,
                    singletonComponent.cacheProvider.context
                )
            }
            // Retrofit.create returns an implementation of the MyloApiService interface whose
            // calls use this Retrofit's base URL, converter and client.
            1 -> {
                (singletonComponent.provider2.get() as Retrofit).create(MyloApiService::class.java)
            }
            2 -> {
                // Every call through the Retrofit built here uses this client's timeouts,
                // interceptors and TLS settings.
                val okHttpClient = singletonComponent.provider3.get() as OkHttpClient
                // The base URL is the server setting base_url_new, as SessionManager2 holds it.
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(SessionManager2.baseUrl)
                    .client(okHttpClient)
                    .build()
            }
            3 -> {
                val logging = singletonComponent.provider4.get() as HttpLoggingInterceptor
                val headerInterceptor = singletonComponent.provider5.get() as Interceptor
                // Starts from MODERN_TLS but narrows it to TLS 1.3 and 1.2 and to three
                // AES-128-GCM cipher suites.
                val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
                    )
                    .build()
                OkHttpClient.Builder().apply {
                    // Connect, read and write timeouts are each 30 s.
                    connectTimeout(30L, TimeUnit.SECONDS)
                    readTimeout(30L, TimeUnit.SECONDS)
                    writeTimeout(30L, TimeUnit.SECONDS)
                    // Application interceptors run in the order they are added. So logging sees
                    // each request before the header interceptor adds its headers. On the way
                    // back, BrotliInterceptor, added last, handles the response before the header
                    // and logging interceptors see it.
                    addInterceptor(logging)
                    addInterceptor(headerInterceptor)
                    addInterceptor(BrotliInterceptor)
                    retryOnConnectionFailure(true)
                    // OkHttp tries the specs in list order and may fall back to COMPATIBLE_TLS
                    // after a failed handshake with the narrower spec.
                    connectionSpecs(listOf(connectionSpec, ConnectionSpec.COMPATIBLE_TLS))
                }.build()
            }
            4 -> {
                // No level is set, so it keeps the library default of NONE and logs nothing unless
                // a level is set on it elsewhere.
                HttpLoggingInterceptor()
            }
            5 -> {
                val context = singletonComponent.cacheProvider.context
                // Anchored at both ends, so only a whole string of the form dddd-dd-dd matches.
                // For example, 1234-56-78 matches, while 1234-5-78 and " 1234-56-78" do not.
                val datePattern = Regex("^\\d{4}-\\d{2}-\\d{2}$")
                // Each producer is wrapped in lazy, so it runs at most once, on the interceptor's
                // first read, and not while this case runs.
                val firstValueLazy = lazy(ValueProvider(0) as () -> String)
                val contextValueLazy = lazy(androidx.lifecycle.LazyInitializers(context, 27) as () -> String)
                val secondValueLazy = lazy(ValueProvider(1) as () -> String)
                // Arguments are passed by position in the order context value, first value,
                // pattern, second value, which is not the order in which they are declared above.
                HeaderInterceptor(contextValueLazy, firstValueLazy, datePattern, secondValueLazy)
            }
            6 -> {
                // The !! throws NullPointerException if cacheProvider has no context yet, so ids
                // 6, 8, 9, 10 and 12 to 15 only work once the context is set.
                AnalyticsTracker(singletonComponent.cacheProvider.context!!)
            }
            7 -> {
                // This needs the AppSessionManager from provider8, so building the observer also
                // builds whatever that provider returns.
                AppLifecycleObserver(
                    singletonComponent.provider8.get() as AppSessionManager,
                    singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil,
                    singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
                )
            }
            8 -> {
                AppSessionManager(
                    singletonComponent.cacheProvider.context!!,
                    singletonComponent.preferencesProvider.get() as SharedPreferencesUtil,
                    singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
                )
            }
            9 -> {
                AppPreferences(singletonComponent.cacheProvider.context!!)
            }
            10 -> {
                RewardAdManager(
                    singletonComponent.cacheProvider.context!!,
                    singletonComponent.apiServiceProvider.get() as app.network2.ApiService,
                    singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
                )
            }
            11 -> {
                // Only LazySingleton wrappers of the four DAO providers are made here. No
                // provider's get() is called directly in this case.
                val receivedNotifsDao = LazySingleton.of(singletonComponent.provider12)
                val dismissedNotifsDao = LazySingleton.of(singletonComponent.provider13)
                val searchHistoryDao = LazySingleton.of(singletonComponent.provider14)
                val generalDataDao = LazySingleton.of(singletonComponent.provider15)
                // The manager has a no-argument constructor. Its four provider fields are assigned
                // inside apply, so it is fully wired before get() returns it.
                NotificationCacheManager().apply {
                    this.receivedDaoProvider = receivedNotifsDao
                    this.generalDataDaoProvider = dismissedNotifsDao
                    this.notificationDaoProvider = searchHistoryDao
                    this.generalCacheDaoProvider = generalDataDao
                }
            }
            12 -> {
                // Each DAO case opens its own database through RoomDataBase and passes the DAO to
                // AppUtils.requireNonNullProvide before returning it. Ids 13 to 15 repeat this
                // pattern with other databases.
                val dao = RoomDataBase.getAllNotifsReceivedDb(singletonComponent.cacheProvider.context!!).analyticsDao()
                AppUtils.requireNonNullProvide(dao)
                dao
            }
            13 -> {
                val dao = RoomDataBase.getDismissedNotifsDb(singletonComponent.cacheProvider.context!!).historyDao()
                AppUtils.requireNonNullProvide(dao)
                dao
            }
            14 -> {
                val dao = RoomDataBase.getSearchHistoryDb(singletonComponent.cacheProvider.context!!).dataDao()
                AppUtils.requireNonNullProvide(dao)
                dao
            }
            15 -> {
                val dao = RoomDataBase.getGeneralDataDb(singletonComponent.cacheProvider.context!!).notifDao()
                AppUtils.requireNonNullProvide(dao)
                dao
            }
            16 -> {
                // The context is assigned without !!, so the holder may hold null if cacheProvider
                // has none yet.
                ContextHolder().apply { context = singletonComponent.cacheProvider.context }
            }
            else -> throw AssertionError(id)
        }
    }
}
