/*
 * Single no-argument callback fired when some state changes.
 */
package app.callbacks8;

public interface StateListener {
    void onStateChanged();
}
