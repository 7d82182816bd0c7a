/*
 * Callback with one method, onUpdate, taking no arguments and returning nothing.
 */
package app.ui.general;

public interface Callback {
    void onUpdate();
}
