/*
 * A single SQLiteOpenHelper class serves three schemas, chosen by the variant field. Variant 0,
 * the only one getInstance builds, stores the current and original playing queues in two tables
 * with identical columns; saveQueue rewrites them and loadQueue reads them back as Song lists.
 * Variant 1 creates nothing and, on downgrade, drops every object listed in sqlite_master. Other
 * variants hold pill, alarm, link and history tables. On upgrade, variant 0 and the other variants
 * drop and recreate their tables, discarding stored rows, while variant 1 leaves the database
 * untouched.
 */
package app.playback;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import in.landeno.pregnancy.baby.app.data.models.Song;
import android.util.Log;

import java.util.ArrayList;

public final class PlaybackStateDatabase extends SQLiteOpenHelper {
    /**
     * Built lazily by getInstance and then reused for the rest of the process.
     */
    public static PlaybackStateDatabase instance;
    // 0: playing queue tables, 1: drops every table on downgrade, other: pill reminder tables
    public final int variant;

    /**
     * SQLiteOpenHelper compares version with the stored version to decide whether onCreate,
     * onUpgrade or onDowngrade runs; variant then picks the schema each of those handles.
     */
    public PlaybackStateDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int variant) {
        super(context, name, factory, version);
        this.variant = variant;
    }

    public static PlaybackStateDatabase getInstance(final Context context) {
        if (instance == null) {
            // The application context keeps the helper from holding a shorter-lived component.
            // Version 10 with variant 0 gives the playing-queue schema.
            instance = new PlaybackStateDatabase(context.getApplicationContext(), "music_playback_state.db", null, 10, 0);
        }

        return instance;
    }

    private void createTables(SQLiteDatabase db) {
    }

    private void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Reads every row of the named table with no ordering clause, so songs come back in SQLite's
     * row order; a null cursor yields an empty list. tableName must be one of the variant-0 queue
     * tables, because readSongs requires all of their columns.
     */
    public ArrayList loadQueue(final String tableName) {
        Cursor cursor = getReadableDatabase().query(
                tableName,
                null,
                null,
                null,
                null,
                null,
                null);

        ArrayList songs = null;
        try {
            songs = readSongs(cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return songs;
    }

    /**
     * Replaces the table's contents: a delete in its own transaction, then inserts in batches of
     * 20 rows per transaction. Because these are separate transactions, an exception partway
     * leaves the table cleared or only partly refilled. An empty list just clears the table.
     * synchronized keeps two saves from interleaving their deletes and inserts.
     */
    public synchronized void saveQueue(final String tableName, ArrayList songs) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        try {
            database.delete(tableName, null, null);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }


        final int NUMBER_OF_SONGS_PER_INSERT = 20;
        // Example: 45 songs run as batches 0–19, 20–39 and 40–44; the inner songs.size() bound
        // stops the last batch short.
        for (int audioStartIndex = 0; audioStartIndex < songs.size(); audioStartIndex += NUMBER_OF_SONGS_PER_INSERT) {
            database.beginTransaction();

            try {
                for (int audioInsertionIndex = audioStartIndex; audioInsertionIndex < songs.size() && audioInsertionIndex < audioStartIndex + NUMBER_OF_SONGS_PER_INSERT; audioInsertionIndex++) {
                    Song song = (Song) songs.get(audioInsertionIndex);
                    // 4 is only the initial capacity; the map grows to hold all 13 columns.
                    ContentValues values = new ContentValues(4);
                    values.put(BaseColumns._ID, song.getId());
                    values.put(MediaStore.Audio.AudioColumns.TITLE, song.getTitle());
                    values.put(MediaStore.Audio.AudioColumns.TRACK, song.getTrackNumber());
                    values.put(MediaStore.Audio.AudioColumns.YEAR, song.getYear());
                    values.put(MediaStore.Audio.AudioColumns.DURATION, song.getDuration());
                    values.put(MediaStore.Audio.AudioColumns.DATA, song.getData());
                    values.put(MediaStore.Audio.AudioColumns.DATE_MODIFIED, song.getDateModified());
                    values.put(MediaStore.Audio.AudioColumns.ALBUM_ID, song.getAlbumId());
                    values.put(MediaStore.Audio.AudioColumns.ALBUM, song.getAlbumName());
                    values.put(MediaStore.Audio.AudioColumns.ARTIST_ID, song.getArtistId());
                    values.put(MediaStore.Audio.AudioColumns.ARTIST, song.getArtistName());
                    // Composer and imageurl are the only nullable columns. A null in any other NOT
                    // NULL column makes insert fail for that row, and insert reports that by
                    // returning -1 rather than throwing, so the batch still commits.
                    values.put(MediaStore.Audio.AudioColumns.COMPOSER, song.getComposer());

                    values.put("imageurl", song.getImageUrl());

                    database.insert(tableName, null, values);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (variant) {
            case 0:
                // Both queue tables use the same column set that saveQueue writes and readSongs
                // reads. A column added to one must also be added to the other and to both
                // methods.
                db.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "playing_queue" +
                        "(" +
                        BaseColumns._ID + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.TITLE + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.TRACK + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.YEAR + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.DURATION + " LONG NOT NULL," +
                        MediaStore.Audio.AudioColumns.DATA + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.DATE_MODIFIED + " LONG NOT NULL," +
                        MediaStore.Audio.AudioColumns.ALBUM_ID + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.ALBUM + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.ARTIST_ID + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.ARTIST + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.COMPOSER + " STRING," +
                        "imageurl" + " STRING" +
                        ");");
                db.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "original_playing_queue" +
                        "(" +
                        BaseColumns._ID + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.TITLE + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.TRACK + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.YEAR + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.DURATION + " LONG NOT NULL," +
                        MediaStore.Audio.AudioColumns.DATA + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.DATE_MODIFIED + " LONG NOT NULL," +
                        MediaStore.Audio.AudioColumns.ALBUM_ID + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.ALBUM + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.ARTIST_ID + " INT NOT NULL," +
                        MediaStore.Audio.AudioColumns.ARTIST + " STRING NOT NULL," +
                        MediaStore.Audio.AudioColumns.COMPOSER + " STRING," +
                        "imageurl" + " STRING" +
                        ");");
                break;
            case 1:
                break;
            default:
                // The pill schema: pills, alarms, a pill_alarm table pairing pill ids with alarm
                // ids, and a histories table.
                db.execSQL("create table pills(id integer primary key not null,pillName text not null)");
                db.execSQL("create table alarms(id integer primary key,intent text,hour integer,minute integer,pillName text not null,date text,dose_quantity text,dose_units text,enabled integer,pill_id real,isDefault real,week_days_enabled text)");
                db.execSQL("create table pill_alarm(id integer primary key not null,pill_id integer not null,alarm_id integer not null)");
                db.execSQL("CREATE TABLE histories(id integer primary key, pillName text not null, dose_quantity text,dose_units text,date text, hour integer, action integer, minute integer )");
                break;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (variant) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS " + "playing_queue");
                db.execSQL("DROP TABLE IF EXISTS " + "original_playing_queue");
                // Variant 0 handles a downgrade like an upgrade: both queue tables are dropped and
                // recreated empty.
                onCreate(db);
                break;
            case 1:
                // drops every schema object except sqlite_sequence
                String[] columns = new String[]{"type", "name"};
                // Lists every table, index, view and trigger. sqlite_sequence is skipped because
                // SQLite maintains it and refuses to drop it.
                Cursor c = db.query("sqlite_master", columns, null, null, null, null, null);
                try {
                    while (c.moveToNext()) {
                        String name = c.getString(1);
                        if ("sqlite_sequence".equals(name)) {
                            continue;
                        }

                        // Builds statements such as "DROP table IF EXISTS pills" from the type and
                        // name columns. A failed drop is logged and the loop moves on to the next
                        // object.
                        String dropCommand = "DROP " + c.getString(0) + " IF EXISTS " + name;

                        try {
                            db.execSQL(dropCommand);
                        } catch (SQLException e) {
                            Log.e("SADatabaseProvider", "Error executing " + dropCommand, e);
                        }
                    }
                } catch (Throwable error) {
                    // On any error the cursor is closed, a failure while closing is attached as
                    // suppressed, and the original error is rethrown; the normal path closes the
                    // cursor after the loop.
                    try {
                        c.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }

                    throw error;
                }

                c.close();
                break;
            default:
                // Other variants keep SQLiteOpenHelper's default, which throws on a downgrade.
                super.onDowngrade(db, oldVersion, newVersion);
                break;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (variant) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS " + "playing_queue");
                db.execSQL("DROP TABLE IF EXISTS " + "original_playing_queue");
                onCreate(db);
                break;
            case 1:
                // Variant 1 keeps its data across upgrades.
                break;
            default:
                // An upgrade drops all four pill tables, losing saved pills, alarms and history,
                // then recreates them empty.
                db.execSQL("DROP TABLE IF EXISTS pills");
                db.execSQL("DROP TABLE IF EXISTS alarms");
                db.execSQL("DROP TABLE IF EXISTS pill_alarm");
                db.execSQL("DROP TABLE IF EXISTS histories");
                onCreate(db);
                break;
        }
    }


    /** The songs of a queue table in row order, read from the columns saveQueue writes. */
    private static ArrayList readSongs(Cursor cursor) {
        // Each column is looked up by name, so column order does not matter, but every named
        // column must exist or getColumnIndexOrThrow throws.
        ArrayList<Song> songs = new ArrayList<>();
        // On an empty table moveToFirst returns false, so an empty list is returned.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                songs.add(new Song(
                        cursor.getInt(cursor.getColumnIndexOrThrow(BaseColumns._ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TRACK)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.YEAR)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_MODIFIED)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.COMPOSER)),
                        cursor.getString(cursor.getColumnIndexOrThrow("imageurl"))));
            } while (cursor.moveToNext());
        }
        return songs;
    }
}
