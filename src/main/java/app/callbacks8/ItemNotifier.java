/*
 * Single-method callback, notifyi, with no parameters or result.
 */
package app.callbacks8;

public interface ItemNotifier {
    void notifyi();
}
