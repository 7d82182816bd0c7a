/*
 * Builds three adapter objects and one query statement from a single RoomDataBase when
 * constructed, and keeps the database for later use.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import in.landeno.pregnancy.baby.app.data.room.RoomDataBase;

import dbadapters.EntityAdapter;
import dbadapters.EntityChangeAdapter;
import dbadapters.QueryStatement;

public final class DaoHolder {
    public final RoomDatabase database;
    public final EntityAdapter insertionAdapter;
    public final EntityChangeAdapter deletionAdapter;
    public final QueryStatement clearStatement;

    public DaoHolder(RoomDataBase roomDataBase) {
        // This assignment compiles only because RoomDataBase is a RoomDatabase.
        database = roomDataBase;
        insertionAdapter = new EntityAdapter(roomDataBase, 8, false);
        deletionAdapter = new EntityChangeAdapter(roomDataBase, 2);
        // This adapter is built like the others but is not stored in any field.
        new EntityChangeAdapter(roomDataBase, 3);
        // The numeric arguments are passed through unchanged; their meaning lives in the adapter
        // classes.
        clearStatement = new QueryStatement(roomDataBase, 18);
    }
}
