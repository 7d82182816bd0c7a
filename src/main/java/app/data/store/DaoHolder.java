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
    public final EntityAdapter offerDao;
    public final EntityChangeAdapter cartDao;
    public final QueryStatement productDao;
    public final QueryStatement expertDao;

    public DaoHolder(RoomDataBase database) {
        // All four adapters are built from this same database instance.
        this.database = database;
        // The numbers select which variant of each adapter is built.
        this.offerDao = new EntityAdapter(database, 7, false);
        this.cartDao = new EntityChangeAdapter(database, 1);
        this.productDao = new QueryStatement(database, 16);
        this.expertDao = new QueryStatement(database, 17);
    }
}
