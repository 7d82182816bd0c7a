/*
 * Signal class with no state; only its type is meaningful.
 */
package app.payload;

public final class EmptySignal {
}
