/*
 * Callback that writes one key/value pair into the local record store once a lookup result
 * arrives. It reuses the record it was given when that record already has a non-empty key, and
 * otherwise creates a new one. The variant only changes the text of the debug log line; both paths
 * write the same data.
 */
package app.coroutine.actions;

import android.util.Log;
import app.data.store.RecordValues;
import app.notifications.cache.NotificationCallback;

public final class GeneralCacheConsumer implements NotificationCallback {
    public final String key;
    public final String value;
    /**
     * Supplies dbRepository, which receives every update or insert made here.
     */
    public final GeneralDataViewModel cache;

    public GeneralCacheConsumer(String key, String value, GeneralDataViewModel cache, int variant) {
        this.variant = variant;
        this.key = key;
        this.value = value;
        this.cache = cache;
    }

    // Updates the cached record if it already has a key, otherwise inserts a new one.
    @Override
    public final void onResult2(Object result) {
        // Variant 0 logs with the prefix "2::", and any other variant logs with "1::".
        switch (this.variant) {
            case 0: {
                RecordValues dbItem = (RecordValues) result;
                // A null result, a null key or an empty key all lead to insert. For example, a
                // record whose key is "" gets a fresh record rather than an update.
                if (dbItem != null && dbItem.key != null && dbItem.key.length() > 0) {
                    // Both key and value are overwritten before update, so the stored record ends
                    // up holding exactly this consumer's pair.
                    dbItem.key = this.key;
                    dbItem.value = this.value;
                    Log.d("fatal::General_cache", "2::" + this.value);
                    this.cache.dbRepository.update(dbItem);
                } else {
                    // The new record gets only value and key set; its other fields keep whatever
                    // RecordValues starts with.
                    RecordValues newItem = new RecordValues();
                    newItem.value = this.value;
                    newItem.key = this.key;
                    this.cache.dbRepository.insert(newItem);
                }
                break;
            }
            default: {
                RecordValues dbItem = (RecordValues) result;
                if (dbItem != null && dbItem.key != null && dbItem.key.length() > 0) {
                    dbItem.key = this.key;
                    dbItem.value = this.value;
                    Log.d("fatal::General_cache", "1::" + this.value);
                    this.cache.dbRepository.update(dbItem);
                } else {
                    RecordValues newItem = new RecordValues();
                    newItem.value = this.value;
                    newItem.key = this.key;
                    this.cache.dbRepository.insert(newItem);
                }
                break;
            }
        }


    }

    public final int variant;
}
