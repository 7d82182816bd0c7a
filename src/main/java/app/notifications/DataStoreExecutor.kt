package app.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivityNew

/**
 * Builds the intent of the notification permission screen for a popup's JSON, as SignUpTermsActivity
 * and ScreenChangeObserver build it inline: empty name and animation, the popup data, a new task.
 */
object DataStoreExecutor {
    @JvmStatic
    fun createPermissionIntent(context: Context, popupData: String?): Intent {
        val extras = Bundle()
        extras.putString("name", "")
        extras.putString("animationData", "")
        extras.putString("popup_data", popupData)
        val intent = Intent(context, NotificationPermissionActivityNew::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(extras)
        return intent
    }
}
