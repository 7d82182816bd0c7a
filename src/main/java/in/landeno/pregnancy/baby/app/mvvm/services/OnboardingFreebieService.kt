/*
 * Posts, for each intent, the "stage" and "language" extras together with the device's ANDROID_ID
 * through ApiService.postStringTriple. As an IntentService it handles queued intents one at a time
 * off the main thread. Dependencies are pulled from the Hilt component in onCreate, before any
 * intent is handled.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.services

import android.app.IntentService
import android.content.Intent
import android.provider.Settings
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.core2.TaggedHolder
import app.component.ViewModelComponentImpl as ServiceComponentImpl
import app.function.ValueSupplier
import app.network2.ApiService
import dagger.hilt.internal.GeneratedComponent
import app.prefs.SharedPreferencesUtil

class OnboardingFreebieService : IntentService("INITSERVICE"),
    ValueSupplier {

    @Volatile
    var componentManager: ServiceComponentManager? = null

    val componentManagerLock = Any()

    var injected = false

    lateinit var dataManager: ApiService

    lateinit var sharedPreferences: SharedPreferencesUtil

    /**
     * Injection runs once and before super.onCreate, so dataManager is set before onHandleIntent
     * can run.
     */
    override fun onCreate() {
        if (!injected) {
            injected = true
            val singletonComponent =
                ((get() as GeneratedComponent) as ServiceComponentImpl).singletonComponent
            dataManager = singletonComponent.apiServiceProvider.get() as ApiService
            sharedPreferences = singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
        }
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        val stage = intent!!.getStringExtra("stage")
        val androidId = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID)
        val language = intent.getStringExtra("language")

        dataManager.postStringTriple(
            TaggedHolder(this, 23), stage, androidId, language
        )
    }

    /**
     * Lazily creates the component manager under the lock, rechecking null so only one is made.
     */
    override fun get(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
