/*
 * Payload class that declares no fields or methods.
 */
package app.payload;

public final class EmptyPayload {
}
