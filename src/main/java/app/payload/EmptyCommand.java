/*
 * Memberless class whose instances carry no data beyond their type.
 */
package app.payload;

public final class EmptyCommand {
}
