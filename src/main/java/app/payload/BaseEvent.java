/*
 * Abstract base type for events; it has no members of its own.
 */
package app.payload;

public abstract class BaseEvent {
}
