/*
 * Abstract base type with no fields or methods of its own.
 */
package app.payload;

public abstract class BaseUiState {
}
