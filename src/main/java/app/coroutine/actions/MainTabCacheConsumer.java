/*
 * Callback that records a page's main-tab entry in the local record store after a lookup. A found
 * record with a non-empty key has its key reset and is then updated. Otherwise a new record is
 * inserted, with its value built by PdpUtils.concatTwo from pageId and "_main_tab". The variant
 * only changes the logged text.
 */
package app.coroutine.actions;

import android.util.Log;
import app.data.store.RecordValues;
import app.notifications.cache.NotificationCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

public final class MainTabCacheConsumer implements NotificationCallback {
    public final String key;
    public final GeneralViewModel store;
    public final String pageId;

    public MainTabCacheConsumer(String key, GeneralViewModel store, String pageId, int variant) {
        this.variant = variant;
        this.key = key;
        this.store = store;
        this.pageId = pageId;
    }

    // Updates the cached record if it already has a key, otherwise inserts a new one.
    @Override
    public final void onResult2(Object result) {
        // Variant 0 logs "4", and any other variant logs "5"; the store writes are the same for
        // both.
        switch (this.variant) {
            case 0: {
                RecordValues dbItem = (RecordValues) result;
                // A null result, a null key or an empty key all fall through to the insert path.
                if (dbItem != null && dbItem.key != null && dbItem.key.length() > 0) {
                    // Only the key is changed on update, so the record's existing value is kept.
                    // This differs from the insert path, which builds the value from pageId.
                    dbItem.key = this.key;
                    Log.d("fatal::General_cache", "4");
                    this.store.dbRepository.update(dbItem);
                } else {
                    RecordValues newItem = new RecordValues();
                    newItem.value = PdpUtils.concatTwo(this.pageId, "_main_tab");
                    newItem.key = this.key;
                    this.store.dbRepository.insert(newItem);
                }
                break;
            }
            default: {
                RecordValues dbItem = (RecordValues) result;
                if (dbItem != null && dbItem.key != null && dbItem.key.length() > 0) {
                    dbItem.key = this.key;
                    Log.d("fatal::General_cache", "5");
                    this.store.dbRepository.update(dbItem);
                } else {
                    RecordValues newItem = new RecordValues();
                    newItem.value = PdpUtils.concatTwo(this.pageId, "_main_tab");
                    newItem.key = this.key;
                    this.store.dbRepository.insert(newItem);
                }
                break;
            }
        }


    }

    public final int variant;
}
