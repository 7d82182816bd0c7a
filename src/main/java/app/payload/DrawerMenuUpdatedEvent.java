package app.payload;

/**
 * Posted on the EventBus after the cached drawer menu is rewritten (a new-dot was set on one of
 * its items). No fields, so the type alone distinguishes this value.
 */
public final class DrawerMenuUpdatedEvent {
}
