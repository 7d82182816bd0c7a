/*
 * Sends a new push token to the server as a profile field change named fcm_deviceid, on
 * IntentService's worker thread. The API service is taken once in onCreate from the component
 * built lazily in getComponent under double-checked locking.
 */
package `in`.landeno.pregnancy.baby.app.services

import android.app.IntentService
import android.content.Intent
import components.ComponentManager
import callbacks.UpdateCallback
import app.component.ViewModelComponentImpl
import app.function.ValueSupplier
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import javax.inject.Inject

class UpdateFCMtoServer : IntentService("INITSERVICE"), ValueSupplier {
    /**
     * Volatile so the unlocked null check in getComponent sees a manager built by another thread.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private val lock = Any()
    private var injected = false
    @Inject
    lateinit var dataManager: ApiService

    override fun onCreate() {
        if (!injected) {
            injected = true
            dataManager = (getComponent() as ViewModelComponentImpl)
                .singletonComponent.apiServiceProvider.get()
        }
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // The intent must not be null; a missing token extra leaves field_value null and is still
        // sent.
        val token = intent!!.getStringExtra("token")
        val request = RequestProfileFieldChange()
        request.internal_field_name = "fcm_deviceid"
        request.field_value = token
        val preferenceHolder = AppUtils.PreferenceHolderInstance.getInstance(applicationContext)
        // Without a stored GUID nothing is sent, so the token from this start is dropped.
        if (preferenceHolder.hasGuid()) {
            dataManager.changeProfileField(UpdateCallback(0), request)
        }
    }

    // Creates the component manager once, guarded by the lock.
    override fun getComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.getComponent()
    }
}
