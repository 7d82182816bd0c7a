/*
 * Marker class with no members; instances differ only by identity.
 */
package app.payload;

public final class EmptyMarker {
}
