/*
 * Uses plain SharedPreferences under Robolectric to check two parts of EncryptedPrefs. Migration
 * must copy every value type from a legacy plain file into a target store, then empty the legacy
 * store and delete its XML file. getEncryptedPrefs must return the plain store under the bare
 * name, and return the same object on a repeated call.
 */
package app.prefs

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptedPrefsTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun legacyPlainSettingsMoveIntoTheNewStoreAndTheOldFileIsDeleted() {
        // commit writes synchronously, so the XML file exists by the next line. All six value
        // types are stored so that each one's copying gets checked.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
            .putString("name", "Asha").putInt("week", 20).putLong("lmp", 1704067200000L)
            .putFloat("weight", 61.5f).putBoolean("pregnant", true).putStringSet("topics", setOf("diet", "yoga"))
            .commit()
        // SharedPreferences keeps each store as shared_prefs/<name>.xml under the app's data
        // directory.
        val legacyFile = File(context.applicationInfo.dataDir, "shared_prefs/user.xml")
        assertTrue(legacyFile.exists())
        val target = context.getSharedPreferences("user_target", Context.MODE_PRIVATE)

        EncryptedPrefs.migrateLegacyPrefs(context, "user", target)
        // An empty task works as a barrier: get blocks until that task has run. The checks below
        // expect the migration to be finished by then.
        EncryptedPrefs.executor.submit { }.get()

        // Comparing the maps also checks the value types, so an Int stored as a Long, or a Float
        // stored as a Double, would fail.
        assertEquals(
            mapOf("name" to "Asha", "week" to 20, "lmp" to 1704067200000L, "weight" to 61.5f,
                "pregnant" to true, "topics" to setOf("diet", "yoga")),
            target.all,
        )
        assertTrue(context.getSharedPreferences("user", Context.MODE_PRIVATE).all.isEmpty())
        assertFalse(legacyFile.exists())
    }

    @Test
    fun withoutAKeystoreThePlainStoreUnderTheBareNameIsUsedAndCached() {
        val prefs = EncryptedPrefs.getEncryptedPrefs(context, "settings")
        // assertSame checks identity. The context returns its own cached instance for a given
        // name, so a match means no separate store was built.
        assertSame(context.getSharedPreferences("settings", Context.MODE_PRIVATE), prefs)
        assertSame(prefs, EncryptedPrefs.getEncryptedPrefs(context, "settings"))
    }
}
