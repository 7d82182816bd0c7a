/*
 * Result type with no members; it carries no data.
 */
package app.payload;

public final class EmptyResult {
}
