/*
 * Message type with no fields; its type alone carries meaning.
 */
package app.payload;

public final class EmptyMessage {
}
