package app.data.dao;

import androidx.room.RoomDatabase;

import in.landeno.pregnancy.baby.app.data.room.RoomDataBase;

import app.callback2.CartDao;
import app.callback2.OfferDao;
import app.callback2.ProductDao;

public final class DaoHolder {
    public final RoomDatabase database;
    public final CartDao settingsDao;
    public final OfferDao tokenDao;
    public final ProductDao syncDao;

    /**
     * Every DAO is built on the same RoomDataBase instance.
     */
    public DaoHolder(RoomDataBase roomDataBase) {
        // This assignment compiles only because RoomDataBase is a RoomDatabase.
        database = roomDataBase;
        settingsDao = new CartDao(roomDataBase, 8, false);
        tokenDao = new OfferDao(roomDataBase, 2);
        // This DAO is built but kept in no field.
        new OfferDao(roomDataBase, 3);
        syncDao = new ProductDao(roomDataBase, 18);
    }
}
