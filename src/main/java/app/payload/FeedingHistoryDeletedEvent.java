package app.payload;

/**
 * Bus event posted after an entry of the feeding history is deleted, so the screens showing the
 * history reload it.
 */
public final class FeedingHistoryDeletedEvent {
}
