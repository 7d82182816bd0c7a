/*
 * Covers the three behaviours the tests check. Saved queues are written and reloaded through the
 * shared instance from getInstance. A file written at another version loses both queues when
 * getInstance reopens it. The medicine tables are written and read back directly with SQL. After
 * each test, closeDbs closes the cached instance and clears it, so the next getInstance opens the
 * file again.
 */
package app.playback

import android.app.Application
import android.content.ContentValues
import `in`.landeno.pregnancy.baby.app.data.models.Song
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The helper's two uses: the music service's saved queues (getInstance, variant 0, as
 * WeakHandler saves and PlaybackTask and MusicPlayerManager restore them) and the pill reminder's
 * "medicine.db" (variant 2, version 1, as MedicineActivity, ReminderActivity and
 * LoginActivitySeperatedV2 build it; rows written and read as sa.CallbackDispatcher does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackStateDatabaseTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every field varies with i, so each song is distinct. The loaded lists are compared with
     * these using equals.
     */
    private fun song(i: Int) = Song(
        i, "Lullaby $i", i, 2024, 180_000L + i, "/storage/emulated/0/Music/lullaby_$i.mp3", 1_760_000_000L + i,
        3, "Sleep songs", 7, "Mylo", "", "https://example.com/covers/$i.jpg",
    )

    /**
     * The order is fixed: the playing queue first, then the original queue.
     */
    private fun PlaybackStateDatabase.queues() = listOf(loadQueue("playing_queue"), loadQueue("original_playing_queue"))

    @After
    fun closeDbs() {
        PlaybackStateDatabase.instance?.close()
        PlaybackStateDatabase.instance = null
    }

    @Test
    fun savedQueuesComeBackInOrderAndASaveReplacesOnlyItsOwnQueue() {
        val db = PlaybackStateDatabase.getInstance(app)
        // 45 songs are written in batches of 20, 20 and 5.
        val queue = (1..45).map(::song)
        // The two queues are saved under different names, and the second one is reversed, so
        // mixing them up would show in the comparison.
        db.saveQueue("playing_queue", ArrayList(queue))
        db.saveQueue("original_playing_queue", ArrayList(queue.reversed()))
        assertEquals(listOf(queue, queue.reversed()), db.queues())

        // song(2) was already in the old queue, so getting exactly this two-song list back shows
        // that a save replaces the queue rather than merging into it. The other queue is left
        // untouched.
        db.saveQueue("playing_queue", arrayListOf(song(46), song(2)))
        assertEquals(listOf(listOf(song(46), song(2)), queue.reversed()), db.queues())
    }

    @Test
    fun aVersionChangeEitherWayDropsBothSavedQueues() {
        // For each version, the file is written by a helper opened at that version. getInstance is
        // then expected to find no rows when it reopens the file.
        for (oldVersion in listOf(9, 11)) {
            // Uses the same file name as the saved queues, with variant 0. The helper is closed
            // before getInstance opens the file.
            PlaybackStateDatabase(app, "music_playback_state.db", null, oldVersion, 0).apply {
                saveQueue("playing_queue", arrayListOf(song(1)))
                saveQueue("original_playing_queue", arrayListOf(song(1)))
                close()
            }
            val db = PlaybackStateDatabase.getInstance(app)
            assertEquals("from version $oldVersion", listOf(emptyList<Song>(), emptyList()), db.queues())
            // Clears the cached instance so that the next pass opens the file fresh at its own
            // version.
            closeDbs()
        }
    }

    @Test
    fun medicineDatabaseKeepsAPillItsAlarmAndItsDoseHistory() {
        // Asking for the writable database is what creates the variant 2 tables at version 1.
        val db = PlaybackStateDatabase(app, "medicine.db", null, 1, 2).writableDatabase
        try {
            // scheduleAlarm: the pill row first, whose generated id the alarm and its link carry.
            val pillId = db.insert("pills", null, ContentValues().apply { put("pillName", "Folic acid") })
            // The alarm stores the pill's generated row id in pill_id, and the link row stores the
            // same id.
            val alarmId = db.insert("alarms", null, ContentValues().apply {
                put("hour", 9); put("minute", 30); put("week_days_enabled", "true,false,true,false,true,false,true")
                put("pillName", "Folic acid"); put("pill_id", pillId); put("dose_quantity", "1")
                put("dose_units", "tablet(s)"); put("date", "Mar 5, 2026"); put("enabled", true); put("isDefault", true)
            })
            db.insert("pill_alarm", null, ContentValues().apply { put("pill_id", pillId); put("alarm_id", alarmId) })
            // addHistory: one row per dose taken or skipped.
            db.insert("histories", null, ContentValues().apply {
                put("pillName", "Folic acid"); put("date", "Mar 5, 2026"); put("hour", 9); put("minute", 30)
                put("dose_quantity", "1"); put("dose_units", "tablet(s)"); put("action", 1)
            })
            // insert returns the row id, and each row is the first in a new table, so both ids are
            // 1.
            assertEquals(listOf(1L, 1L), listOf(pillId, alarmId))

            // getAlarms and pillExists read the rows back by these columns.
            db.rawQuery("SELECT * FROM alarms GROUP BY pill_id", null).use { c ->
                c.moveToFirst()
                // getColumnIndexOrThrow fails on a missing column, so this comparison also checks
                // the column names.
                fun col(name: String) = c.getColumnIndexOrThrow(name)
                // The Boolean values put through ContentValues are stored as integers, which is
                // why they read back as 1.
                assertEquals(
                    listOf<Any>(1, 9, 30, "Folic acid", "1", "tablet(s)", "Mar 5, 2026", 1, 1, 1L, "true,false,true,false,true,false,true"),
                    listOf<Any>(
                        c.getInt(col("id")), c.getInt(col("hour")), c.getInt(col("minute")), c.getString(col("pillName")),
                        c.getString(col("dose_quantity")), c.getString(col("dose_units")), c.getString(col("date")),
                        c.getInt(col("enabled")), c.getInt(col("isDefault")), c.getLong(col("pill_id")),
                        c.getString(col("week_days_enabled")),
                    ),
                )
            }
            // Each query joins one row's columns with ':' into a single string. The three strings
            // are then joined with '|' so that one comparison covers the pill, the link and the
            // history row.
            assertEquals(
                "1:Folic acid|1:1:1|Folic acid:1:9:30",
                listOf(
                    "SELECT id || ':' || pillName FROM pills",
                    "SELECT id || ':' || pill_id || ':' || alarm_id FROM pill_alarm",
                    "SELECT pillName || ':' || action || ':' || hour || ':' || minute FROM histories",
                ).joinToString("|") { sql -> db.rawQuery(sql, null).use { it.moveToFirst(); it.getString(0) } },
            )
        } finally {
            // Runs even when an assertion fails. This is needed because the @After method only
            // closes the cached instance, not this helper.
            db.close()
        }
    }
}
