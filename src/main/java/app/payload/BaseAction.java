/*
 * Empty abstract base type with no members; subclasses supply all state.
 */
package app.payload;

public abstract class BaseAction {
}
