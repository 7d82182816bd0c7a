package events;

/**
 * Posted on the event bus when the stored unread notification count changes; it carries no
 * data, as subscribers read the count from the preferences.
 */
public final class UnreadNotificationCountEvent {
}
