/*
 * Sync service states: SYNCING blocks new tasks, and STOPPED makes calls throw.
 */
package app.clock;

public enum SyncState {
    IDLE,
    SYNCING,
    STOPPED
};
