package data.cache;

import e8.k_2;

import app.callback2.OfferDao;

import in.landeno.pregnancy.baby.app.data.room.RoomDataBase;

public final class CacheStore {
   public final k_2 database;
   public final OfferDao cache;

   /**
    * The same database instance backs both the field and the OfferDao.
    */
   public CacheStore(RoomDataBase database) {
      this.database = database;
      this.cache = new OfferDao(database, 10, false);
   }
}
