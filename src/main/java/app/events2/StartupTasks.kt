/*
 * Holds a one-time Datadog setup run at app start, plus thin suspend adapters that forward their
 * arguments to other objects. runSplashTimer waits, then calls initDatadog, which reads the user
 * profile and the onboarding value and, only when that value is "0", calls initDatadogClient. That
 * method starts the core, then RUM, then a text and image masking feature, and sets
 * ComponentInjector.injected. Every later initDatadog call checks that shared flag first and
 * returns early. dispatchLifecycle sends lifecycle messages through a Messenger and hands a
 * message to the client's fallback when the Messenger is null or a send fails.
 */
package app.events2

import android.content.Context
import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import app.component2.ComponentInjector
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.splash.SplashViewModel
import app.text.RangeResolver
import com.datadog.android.sessionreplay.ImagePrivacy
import com.datadog.android.sessionreplay.TextAndInputPrivacy
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow

class StartupTasks {
    /**
     * Does nothing once ComponentInjector.injected is set, or when the preferences object is null.
     * Any Exception inside the try is logged and not rethrown. The flag is set only by
     * initDatadogClient, so a failed or skipped attempt leaves it unset and a later call tries
     * again.
     */
    fun initDatadog(context: Context, sharedPreferencesUtil: SharedPreferencesUtil?) {
        if (!ComponentInjector.injected) {
            if (sharedPreferencesUtil == null) {
                Log.w("DatadogInitializer", "sharedPreferencesUtil is null — skipping Datadog init")
                return
            }
            // Only the re-check is guarded; initialization itself runs outside the lock.
            synchronized(ComponentInjector.instance) {
                // Another caller may have finished setup between the first check and this one;
                // returning here prevents a second setup in that case.
                if (ComponentInjector.injected) return
            }
            try {
                val appContext = context.applicationContext
                val profile = try {
                    AppUtils.PreferenceHolderInstance.getInstance(appContext)
                } catch (e: Exception) {
                    Log.e("DatadogInitializer", "Failed to get UserProfileSingleton", e)
                    null
                }
                // A missing profile ends the attempt without touching the flag.
                if (profile == null) {
                    Log.w("DatadogInitializer", "UserProfileSingleton is null — skipping Datadog init")
                    return
                }
                try {
                    profile.isLogin()
                } catch (e: Exception) {
                    Log.e("DatadogInitializer", "isLogin() threw exception", e)
                }
                // The preferences object must really be an AppPreferences. If the cast or the read
                // throws, lastDigit becomes null and the client is not started.
                val lastDigit = try {
                    (sharedPreferencesUtil as AppPreferences).getLastDigitOnboarding()
                } catch (e: Exception) {
                    Log.e("DatadogInitializer", "getLastDigitOnboarding() threw exception", e)
                    null
                }
                // Only the exact string "0" starts the client. Any other value, including null,
                // leaves Datadog off.
                if (lastDigit == "0") {
                    // The client starts only when e10.l.p0 returns false for both strings;
                    // otherwise the error below is logged.
                    if (!e10.l.p0("YOUR_DATADOG_CLIENT_TOKEN") &&
                        !e10.l.p0("YOUR_DATADOG_APPLICATION_ID")) {
                        initDatadogClient(appContext)
                    } else {
                        Log.e("DatadogInitializer", "Datadog client token or app ID is empty — skipping init")
                    }
                }
            } catch (e: Exception) {
                Log.e("DatadogInitializer", "Error initializing Datadog", e)
            }
        }
    }

    /**
     * Sets the flag on both paths, so after a normal return initDatadog stops at its first check.
     * startDatadogCore is not wrapped in a try, so if it throws, the exception reaches
     * initDatadog's catch and the flag stays unset. RUM and the masking feature each log their own
     * failure without stopping the other.
     */
    private fun initDatadogClient(appContext: Context) {
        if (datadogAlreadyInitialized()) {
            Log.w("DatadogInitializer", "Datadog already initialized — skipping duplicate init")
            ComponentInjector.injected = true
            return
        }
        startDatadogCore(appContext)
        enableRum()
        enableNorlaVo()
        ComponentInjector.injected = true
    }

    private fun datadogAlreadyInitialized(): Boolean = qb.b_2.c()

    private fun startDatadogCore(appContext: Context) {
        // Builds the core configuration for the US5 site. It is then combined with the client
        // token string, two "production" strings and an empty map.
        val coreConfiguration = yb.d_2.a(yb.e_2.h, qb.c_2.US5, 7934)
        val configuration = yb.e_2(
            coreConfiguration, "YOUR_DATADOG_CLIENT_TOKEN",
            "production", "production", null, true, emptyMap()
        )
        qb.b_2.b(appContext, configuration)
    }

    private fun enableRum() {
        try {
            val rumFeatureConfiguration = pd.j_2.a(
                pd.j_2.a(pd.n_2.K, 0.0f, i00.m_2.t0(arrayOf<je.c_2>()), je.e_2(), null, -97),
                0.0f, null, null, qe.m_2(ComponentInjector()), -129
            )
            // A sample rate stored in the additional configuration overrides the default one.
            var sampleRate: Float? = null
            // For example, an Integer 25 stored under this key is a Number, so sampleRate becomes
            // 25.0f. The String "25" is not a Number and is ignored.
            val configuredRate = rumFeatureConfiguration.s["_dd.telemetry.configuration_sample_rate"]
            if (configuredRate is Number) {
                sampleRate = configuredRate.toFloat()
            }
            // With no override, the configuration built above is enabled unchanged.
            val finalConfiguration = if (sampleRate != null) {
                pd.j_2.a(rumFeatureConfiguration, sampleRate, null, null, null, -9)
            } else {
                rumFeatureConfiguration
            }
            com.bumptech.glide.d_2.l(nd.d_2(finalConfiguration))
        } catch (e: Exception) {
            Log.e("DatadogInitializer", "Failed to enable RUM", e)
        }
    }

    private fun enableNorlaVo() {
        try {
            val builder = re.c_2()
            // builder.a() is called only after both fields are set, so the built configuration
            // masks sensitive inputs and large images.
            builder.g = TextAndInputPrivacy.MASK_SENSITIVE_INPUTS
            builder.d = ImagePrivacy.MASK_LARGE_ONLY
            vk.c_2.g(builder.a())
        } catch (e: Exception) {
            Log.e("DatadogInitializer", "Failed to enable NorlaVo", e)
        }
    }

    /**
     * Suspends until the flow completes, passing each emitted value to a collector built from
     * state.
     */
    suspend fun collectFlow(flow: Flow<Any?>, state: x0.m1_2) {
        flow.collect(x0.k2_2(state, 1))
    }

    suspend fun forwardSessionUpdate(source: y7.a_2, uri: Uri) {
        source.a.U(uri)
    }

    /**
     * An IOException from the write is logged as a warning and not rethrown. Other exceptions,
     * including a failed cast to r4.d_2, reach the caller.
     */
    suspend fun updateSessionId(sessionsDatastore: yp.z_2, sessionId: String) {
        try {
            val dataStore = yp.z_2.f.a(sessionsDatastore.a, yp.w_2.a[0]) as r4.d_2
            dataStore.b(u4.c_2(ns.a_2(sessionId, null, 6), null, 1))
        } catch (e: IOException) {
            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
        }
    }

    suspend fun dispatchLifecycle(client: j9.h_2, arguments: ArrayList<Any?>) {
        val subscribers = zp.c_2.a.b() as Map<*, *>
        if (subscribers.isEmpty()) {
            Log.d("SessionLifecycleClient", "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent.")
        } else {
            // One subscriber whose check returns true is enough for messages to be sent.
            val dataCollectionEnabled = subscribers.values.any { (it as ym.j_2).a.c() }
            if (!dataCollectionEnabled) {
                Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
            } else {
                // Builds two messages from the same client and arguments, which differ only in the
                // final argument (2, then 1).
                val messages = i00.o_2.i0(
                    a9.a0_2.G(arrayOf(j9.h_2.a(client, arguments, 2), j9.h_2.a(client, arguments, 1)))
                )
                (i00.o_2.z0(yp.j0_2(), messages) as List<Message>).forEach { msg ->
                    try {
                        // A null messenger sends the message to client.B instead. A
                        // RemoteException from send also hands the same message to client.B, so
                        // each message reaches one of the two paths.
                        val messenger = client.b as Messenger?
                        if (messenger != null) {
                            Log.d("SessionLifecycleClient", "Sending lifecycle ${msg.what} to service")
                            messenger.send(msg)
                        } else {
                            client.B(msg)
                        }
                    } catch (e: RemoteException) {
                        Log.w("SessionLifecycleClient", "Unable to deliver message: ${msg.what}", e)
                        client.B(msg)
                    }
                }
            }
        }
    }

    /**
     * check throws IllegalStateException unless the counter is positive on entry. Each pass first
     * checks that the scope is still active, so cancellation ends the loop with a
     * CancellationException. It then hands one queue value to the consumer. With the counter
     * starting at 3, the body runs three times. An increment from another thread during the loop
     * adds passes.
     */
    suspend fun dispatchAppTask(handler: AppTaskHandler) {
        val remainingMessages = handler.remainingMessages as AtomicInteger
        check(remainingMessages.get() > 0)
        do {
            (handler.scope as CoroutineScope).coroutineContext.ensureActive()
            val consumer = handler.consumer as suspend (Any?) -> Any?
            val messageQueue = handler.messageQueue as i10.c_2
            consumer(messageQueue.h())
        } while (remainingMessages.decrementAndGet() != 0)
    }

    /**
     * Waits 500 ms, then runs initDatadog with the application context. If the coroutine is
     * cancelled during the delay, setup is skipped.
     */
    suspend fun runSplashTimer(activity: SplashActivity, viewModel: SplashViewModel) {
        delay(500L)
        val appContext = activity.applicationContext
        val prefs = viewModel.sharedPreferencesUtil
        initDatadog(appContext, prefs)
    }

    /**
     * tracker must be a b2.i0_2 at runtime; any other b2.v_2 makes the cast throw
     * ClassCastException.
     */
    suspend fun runNotificationFlow(tracker: b2.v_2, callback: v00.c_2) {
        (tracker as b2.i0_2).v0(b0.f_2(callback, null, 3))
    }

    suspend fun runInScope(scope: b2.v_2, state: n0.u0_2) {
        g10.f0_2.i(dy.c0_2(scope, state, null, 17))
    }

    suspend fun runPermissionCheck(listener: r4.p_2, values: List<Any?>) {
        lv.f_2.e(values, listener)
    }

    suspend fun runPdfLoad(loader: z7.a_2, request: b8.a_2): Any? {
        return loader.a.F(request)
    }

    // Never returns normally.
    suspend fun runFeatureStart(dataClick: CardClickListener2, featureConfiguration: a0.g_2): Nothing =
        RangeResolver.resolve(dataClick, featureConfiguration)

    /**
     * Animates toward 1.0f with the given spec. animateToZero does the reverse on holder.c, which
     * must be an a0.d_2 or the cast throws.
     */
    suspend fun animateToOne(animatable: a0.d_2, spec: a0.y1_2) {
        a0.d_2.c(animatable, 1.0f, spec, null, 12)
    }

    suspend fun animateToZero(holder: b2.u, spec: a0.n_2) {
        a0.d_2.c(holder.c as a0.d_2, 0.0f, spec, null, 12)
    }
}
