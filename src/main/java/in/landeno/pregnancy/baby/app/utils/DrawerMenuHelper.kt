/*
 * Marks drawer menu entries whose deeplink matches the given menu with a new-dot flag, then saves
 * the result. The drawer JSON is read from CacheStore, parsed with Gson, updated in place, and
 * written back under the same key. The combined "any dot" flag goes to both the drawer data and
 * the SHOW_DOT_ON_HAMBURGER preference. A DrawerMenuUpdatedEvent is then posted on the default
 * EventBus. If the cache is empty or cannot be parsed, nothing is changed or posted.
 */
package `in`.landeno.pregnancy.baby.app.utils

import com.google.gson.Gson
import android.content.Context
import app.tracker.CacheStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.DrawerMenuUpdatedEvent
import `in`.landeno.pregnancy.baby.app.data.models.drawermenu.DrawerData
import `in`.landeno.pregnancy.baby.app.data.models.drawermenu.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

object DrawerMenuHelper {
   val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

   // Marks the drawer items matching the menu's deeplink with a new-dot and stores the updated drawer data
   fun updateHamburgerDot(context: Context, menu: Menu, session: SharedPreferencesUtil) {
        // Stays null when the cached string is empty or parsing throws, and in that case the rest
        // of the method does nothing.
        var drawerData: DrawerData? = null
        try {
            CacheStore.getInstance(context)
            val json = CacheStore.getString("slider_data_v335")
            if (json.isNotEmpty()) {
                val type = DrawerDataType().type
                drawerData = Gson().fromJson<DrawerData>(json, type)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        if (drawerData != null) {
            var anyDot = false
            // The !! on sections, menu and common throws NullPointerException when the cached JSON
            // lacks those fields.
            val sectionCount = drawerData.sections!!.size
            for (sectionIndex in 0 until sectionCount) {
                val sectionItems = drawerData.sections!![sectionIndex].menu!!
                val common = drawerData.common!!
                for (item in sectionItems) {
                    // This is a case-sensitive comparison through Kotlin's nullable String.equals,
                    // so an item with a null deeplink matches a menu whose deeplink is also null.
                    if (item.deeplink.equals(menu.deeplink, false)) {
                        item.isNewDot = true
                    }
                    if (item.isNewDot) {
                        anyDot = true
                    }
                }
                // The common list is scanned again for every section. Setting the flag a second
                // time changes nothing.
                for (commonItems in common) {
                    if (commonItems.deeplink.equals(menu.deeplink, false)) {
                        commonItems.isNewDot = true
                    }
                    if (commonItems.isNewDot) {
                        anyDot = true
                    }
                }
                // anyDot is never reset between sections, so once it is true it stays true. The
                // preference write, cache write and event below run once per section; with three
                // sections they happen three times. An empty sections list skips them all.
                drawerData.showDot = anyDot
                val preferences = session as AppPreferences
                preferences.contextEditor.putBoolean("SHOW_DOT_ON_HAMBURGER", anyDot)
                preferences.contextEditor.apply()
                val updatedJson = Gson().toJson(drawerData)
                try {
                    CacheStore.getInstance(context)
                    CacheStore.putString("slider_data_v335", updatedJson)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                EventBus.getDefault().post(DrawerMenuUpdatedEvent())
            }
        }
    }
}
