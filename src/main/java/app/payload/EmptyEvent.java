/*
 * Event type with no fields or methods of its own.
 */
package app.payload;

public final class EmptyEvent {
}
