package `in`.landeno.pregnancy.baby.app.utils

import android.content.Context
import kotlinx.coroutines.launch

/**
 * What a feed screen does after a post is saved: like the other detail screens' onFeedDetailLoaded,
 * it refreshes the drawer menu's new-dot on the drawer's scope, off the main thread.
 */
object SavedPostsHelper {

    @JvmStatic
    fun onPostSaved(context: Context, needsUpdate: Boolean) {
        DrawerMenuHelper.scope.launch {
            updateMenuIfNeeded(context, needsUpdate)
        }
    }
}
