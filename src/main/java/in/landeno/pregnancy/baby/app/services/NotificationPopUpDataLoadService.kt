/*
 * Receives a popup id in its start intent and launches a GlobalScope coroutine with this service,
 * so that work is not tied to the service's lifecycle. Its dependencies are filled once in
 * onCreate from the singleton component reached through get, which builds the component manager
 * lazily. onStartCommand does not call super, so IntentService never queues the intent and
 * onHandleIntent is not reached. saveDialogItems takes the service for its popupId and preferences
 * and stores a dialog in the persisted popup list.
 */
package `in`.landeno.pregnancy.baby.app.services

import kotlinx.coroutines.launch
import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.recyclerview.widget.t_2
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.component.ViewModelComponentImpl
import app.coroutine.actions.ActionContinuation
import app.function.ValueSupplier
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import kotlinx.coroutines.GlobalScope
import `in`.landeno.pregnancy.baby.app.data.models.DialogData
import `in`.landeno.pregnancy.baby.app.data.models.DialogDataItems
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class NotificationPopUpDataLoadService() : IntentService("NotificationPopUpDataLoadService"), ValueSupplier {


    @Volatile
    private var componentManager: ServiceComponentManager? = null
    /**
     * Overwritten by each start that has extras, so saveDialogItems stamps the id from the latest
     * start; a missing extra gives an empty string.
     */
    var popupId: String = ""
    private val lock = Any()
    private var injected = false
    @Inject
    lateinit var dataManager: ApiService
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onCreate() {
        // Fields are filled before super.onCreate, and the flag keeps this to a single pass per
        // instance.
        if (!injected) {
            injected = true
            val singletonComponent = (get() as ViewModelComponentImpl).singletonComponent
            dataManager = singletonComponent.apiServiceProvider.get() as ApiService
            sharedPreferencesUtil = singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            singletonComponent.analyticsProvider.get()
        }
        super.onCreate()
    }
    override fun onHandleIntent(intent: Intent?) {

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system restart the service with a null intent, which this check
        // turns into a no-op.
        if (intent != null && intent.extras != null) {
            val bundle: Bundle = intent.extras!!
            popupId = bundle.getString("POPUP_ID", "")
            val v = ActionContinuation(this, null, 11)
            GlobalScope.launch(block = v as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        return START_STICKY
    }

    // Creates the component manager once, guarded by the lock.
    override fun get(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    companion object {
        @JvmStatic
        fun saveDialogItems(
            service: NotificationPopUpDataLoadService,
            screenDialog: DialogDataItems
        ) {


            try {
                val map: Map<String, DialogData?>? = screenDialog.screens
                if (map != null) {
                    // Every non-null screen dialog is stamped with the service's current popupId.
                    for (detail_screen in map.entries) {
                        val key = detail_screen.key
                        val data: DialogData? = detail_screen.value
                        if (data != null) {
                            data.popUpId = service.popupId
                        }
                    }
                }
                // Popup id p1 with expiry 100 gives the key p1_100.
                screenDialog.impressionKey = screenDialog.popup_id + "_" + screenDialog.expiry
                service.sharedPreferencesUtil.setNotifPopupVisible(false)

                var notifPopupDataList: ArrayList<DialogDataItems?>
                // Appends to a non-empty stored list without checking for an existing entry, so
                // saving the same popup twice keeps both; a null or empty list starts fresh.
                if (service.sharedPreferencesUtil.notifPopupDataList != null && service.sharedPreferencesUtil.notifPopupDataList.size > 0) {
                    notifPopupDataList = service.sharedPreferencesUtil.notifPopupDataList
                    notifPopupDataList!!.add(screenDialog)
                } else {
                    notifPopupDataList = ArrayList()
                    notifPopupDataList.add(screenDialog)
                }

                // Sorting is skipped for a single item; the whole list, old entries included, is
                // then written back.
                if (notifPopupDataList.size > 1) {
                    notifPopupDataList.sortWith(t_2(11))
                }

                service.sharedPreferencesUtil.notifPopupDataList = notifPopupDataList
            } catch (e: Exception) {
                // An exception skips the remaining steps and is only reported, so the caller never
                // sees it.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
