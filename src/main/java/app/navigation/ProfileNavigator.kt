package app.navigation

import android.content.Context
import android.content.Intent
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileTabActivity

/**
 * Opens the user's own profile (ProfileTabActivity) from the profile buttons of the home,
 * community and general tabs.
 */
object ProfileNavigator {
    @JvmStatic
    fun openProfile(context: Context) {
        context.startActivity(Intent(context, ProfileTabActivity::class.java))
    }
}
