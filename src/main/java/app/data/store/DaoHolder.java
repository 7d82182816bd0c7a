package app.data.store;

import dbadapters.EntityAdapter;
import dbadapters.EntityChangeAdapter;
import dbadapters.QueryStatement;
import androidx.room.RoomDatabase;

import in.landeno.pregnancy.baby.app.data.room.RoomDataBase;

/**
 * Holds the database and the adapters created from it.
 */
public final class DaoHolder {
    /**
     * Typed as RoomDatabase, so the RoomDataBase passed in must be assignable to it.
     */
    public final RoomDatabase database;
    public final EntityAdapter insertionAdapter;
    public final EntityChangeAdapter updateAdapter;
    public final QueryStatement clearStatement;
    public final QueryStatement deleteByKeyStatement;

    public DaoHolder(RoomDataBase database) {
        // All four adapters are built from this same database instance.
        this.database = database;
        // The numbers select which variant of each adapter is built.
        this.insertionAdapter = new EntityAdapter(database, 7, false);
        this.updateAdapter = new EntityChangeAdapter(database, 1);
        this.clearStatement = new QueryStatement(database, 16);
        this.deleteByKeyStatement = new QueryStatement(database, 17);
    }
}
