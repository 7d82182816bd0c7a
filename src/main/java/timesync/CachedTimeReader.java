/*
 * Returns the current wall-clock time corrected by the last cached time sync, and falls back to
 * the device clock when no usable sync is stored. It reads the cached timestamp, elapsed-realtime
 * stamp and offset from the sync service's preferences. It discards them if they no longer match
 * the current boot. It starts a new sync when none is stored or when the stored one is at least
 * timeoutMs old, but only if at least maxWaitMs has passed since the last attempt.
 */
package timesync;

import android.os.SystemClock;

import com.facebook.g0_2;

import app.clock.KronosSyncService;
import app.clock.SyncState;
import app.clock.SyncTimes;
import app.ui.helpers.ViewHelper;
import kronos.KronosTime;
import timecache.SyncTimesCache;

public final class CachedTimeReader {

    public final KronosSyncService syncService;

    public CachedTimeReader(KronosSyncService syncService, ViewHelper questionViewStateResolver) {
        this.syncService = syncService;
    }

    public final long getCorrectedTime() {
        KronosTime kronosTime;
        syncService.ensureReady();
        SyncTimesCache timesCache = syncService.timesCache;
        g0_2 preferences = (g0_2) timesCache.preferences;
        long currentTime = preferences.a.getLong("com.lyft.kronos.cached_current_time", 0L);
        long elapsedTime = preferences.a.getLong("com.lyft.kronos.cached_elapsed_time", 0L);
        long offset = preferences.a.getLong("com.lyft.kronos.cached_offset", 0L);
        SyncTimes syncTimes;
        // getLong returns the default 0 for a missing key, so an elapsed stamp of 0 is treated as
        // nothing cached.
        if (elapsedTime == 0L) {
            syncTimes = null;
        } else {
            syncTimes = new SyncTimes(currentTime, elapsedTime, offset, (ViewHelper) timesCache.helper);
        }

        // A cached sync from before the last reboot no longer matches the elapsed-time clock, so drop it.
        if (syncService.syncState.get() == SyncState.IDLE && syncTimes != null && Math.abs(
                syncTimes.timestamp - syncTimes.rawTime - (
                        System.currentTimeMillis() - SystemClock
                                .elapsedRealtime())) >= 1000) {
            // The stored values are cleared while holding the cache's lock, so a concurrent write
            // to the same cache object is not interleaved with the clear.
            SyncTimesCache lockedCache = syncService.timesCache;
            synchronized (lockedCache) {
                ((g0_2) lockedCache.preferences).a.edit().clear().apply();
                syncTimes = null;
            }
        }
        if (syncTimes == null) {
            // This rate-limits sync attempts: a new sync starts only if at least maxWaitMs has
            // passed since syncAttemptTime.
            if (SystemClock.elapsedRealtime() - syncService.syncAttemptTime.get()
                    >= syncService.maxWaitMs) {
                syncService.startSync();
            }
            kronosTime = null;
        } else {
            long timeSinceSync = SystemClock.elapsedRealtime() - syncTimes.rawTime;
            if (timeSinceSync >= syncService.timeoutMs && SystemClock
                    .elapsedRealtime() - syncService.syncAttemptTime.get()
                    >= syncService.maxWaitMs) {
                syncService.startSync();
            }
            // The corrected time is the synced timestamp plus the offset plus the realtime elapsed
            // since the sync; for example, timestamp 1,000,000, offset 50, rawTime 2,000 and
            // elapsedRealtime 5,000 give 1,003,050.
            kronosTime = new KronosTime(
                    syncTimes.offset + syncTimes.timestamp + SystemClock
                            .elapsedRealtime() - syncTimes.rawTime, timeSinceSync);
        }
        KronosTime storedTime = kronosTime;
        if (storedTime == null) {
            // With no sync, the unadjusted system clock is returned, and the null second argument
            // records that there is no sync age.
            storedTime = new KronosTime(System.currentTimeMillis(), null);
        }
        return storedTime.posixTimeMs;
    }
}
