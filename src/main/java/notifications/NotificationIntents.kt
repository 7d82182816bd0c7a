package notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivity

/**
 * Builds the intent of the notification permission screen that is put over home after login, as
 * SignUpTermsActivity and ClickRouter build it inline: NotificationPermissionActivity with an empty
 * extras bundle, so the screen falls back to the "home" screen name.
 */
object NotificationIntents {
    @JvmStatic
    fun permissionIntent(context: Context): Intent {
        val intent = Intent(context, NotificationPermissionActivity::class.java)
        intent.putExtras(Bundle())
        return intent
    }
}
