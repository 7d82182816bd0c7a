/*
 * Abstract base type with no members; subclasses define the result data.
 */
package app.payload;

public abstract class BaseResult {
}
