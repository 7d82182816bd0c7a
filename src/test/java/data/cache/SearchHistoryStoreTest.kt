package data.cache

import android.app.Application
import `in`.landeno.pregnancy.baby.app.data.room.RoomDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The search-history store, reached as the app reaches it through
 * RoomDataBase.getSearchHistoryDb(...).dataDao(): each search is saved as a row with a generated
 * id and read back with its query and filter. Runs on a background thread, as Room requires.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryStoreTest {

    @After
    fun closeDb() {
        RoomDataBase.searchHistoryDb?.close()
    }

    @Test
    fun savedSearchesComeBackWithGeneratedIdsQueryAndFilter() = Executors.newSingleThreadExecutor().submit {
        val store = RoomDataBase.getSearchHistoryDb(RuntimeEnvironment.getApplication()).dataDao()
        store.insertAdapter.insert(CacheEntry().apply { key = "folic acid"; payload = "articles" })
        store.insertAdapter.insert(CacheEntry().apply { key = "baby names"; payload = "products" })

        val saved = store.database.query("SELECT `id`, `query`, `filter` FROM SearchHistory ORDER BY `id`", null).use { c ->
            generateSequence { if (c.moveToNext()) "${c.getLong(0)}:${c.getString(1)}/${c.getString(2)}" else null }.toList()
        }
        assertEquals(listOf("1:folic acid/articles", "2:baby names/products"), saved)
    }.get().let { }
}
