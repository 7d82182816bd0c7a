/*
 * Holds a Room database and an EntityAdapter built from it with arguments 10 and false, both set
 * once in the constructor.
 */
package data.cache;

import androidx.room.RoomDatabase;

import dbadapters.EntityAdapter;

import in.landeno.pregnancy.baby.app.data.room.RoomDataBase;

public final class CacheStore {
   public final RoomDatabase database;
   public final EntityAdapter insertAdapter;

   public CacheStore(RoomDataBase database) {
      this.database = database;
      this.insertAdapter = new EntityAdapter(database, 10, false);
   }
}
