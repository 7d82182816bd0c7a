/*
 * Receives a ValueProvider from which it can pull a value.
 */
package app.functional3;

public interface ValueReceiver {
    void collectValue(ValueProvider provider);
}
