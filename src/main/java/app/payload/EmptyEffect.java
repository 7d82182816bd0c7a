/*
 * Class with no state; only its type conveys meaning.
 */
package app.payload;

public final class EmptyEffect {
}
