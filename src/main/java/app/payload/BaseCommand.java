/*
 * Abstract base type with no members, meant only for subclassing.
 */
package app.payload;

public abstract class BaseCommand {
}
